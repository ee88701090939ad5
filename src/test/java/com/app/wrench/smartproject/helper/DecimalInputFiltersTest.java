/*
 * Passes one typed string through each decimal InputFilter, as if appended at the end of the
 * current text, and checks whether the edit is kept or dropped. The checks cover digit limits
 * before and after the point, grouping commas, minus signs and a second point. One case checks a
 * replacement the filter returns in place of the typed text.
 */
package com.app.wrench.smartproject.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.text.SpannedString;

import com.app.wrench.smartproject.widget.InputFilterDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;

/** The limits that the quantity and measurement fields put on what can be typed. */
@RunWith(AppTestRunner.class)
public class DecimalInputFiltersTest {

    /** null keeps the edit, "" drops it. */
    private static CharSequence type(InputFilter filter, String current, String typed) {
        // Both dest positions equal the current length, so this models typing at the end of the
        // text with nothing selected.
        return filter.filter(typed, 0, typed.length(), new SpannedString(current), current.length(), current.length());
    }

    @Test
    public void measurementFilterCountsDigitsNotGroupingCommas() {
        // With 5 and 3, "12,345" already holds five integer digits and the comma is not counted,
        // so a sixth digit is dropped; after the point, three decimals fit and a fourth is
        // dropped.
        InputFilter filter = new DecimalDigitsInputFilterWithComma(5, 3, false);
        assertNull(type(filter, "12,34", "5"));
        assertEquals("", type(filter, "12,345", "6"));
        assertNull(type(filter, "12,345.12", "3"));
        assertEquals("", type(filter, "12,345.123", "4"));
    }

    @Test
    public void measurementFilterTakesASignOnlyWhereNegativeIsAllowed() {
        // Only the instance built with true as its third argument takes a leading minus on empty
        // text.
        assertNull(type(new DecimalDigitsInputFilterWithComma(15, 5, true), "", "-"));
        assertEquals("", type(new DecimalDigitsInputFilterWithComma(5, 3, false), "", "-"));
    }

    @Test
    public void approvedQuantityFilterRejectsSignsAndExtraDecimals() {
        InputFilter filter = new DecimalDigitsInputFilterForApprove(14, 4);
        assertNull(type(filter, "1,234.567", "8"));
        assertEquals("", type(filter, "1,234.5678", "9"));
        assertEquals("", type(filter, "", "-"));
    }

    @Test
    public void plainQuantityFilterRejectsCommasAndASecondPoint() {
        InputFilter filter = new InputFilterDecimal(10, 4);
        assertNull(type(filter, "123", "."));
        assertEquals("", type(filter, "123.4", "."));
        assertEquals("", type(filter, "1", ","));
        // an earned quantity set with its grouping commas keeps its digits
        assertEquals("1234.5", type(filter, "", "1,234.5").toString());
        // Ten integer digits are already there with 10 as the first argument, so an eleventh is
        // dropped.
        assertEquals("", type(filter, "1234567890", "1"));
    }
}
