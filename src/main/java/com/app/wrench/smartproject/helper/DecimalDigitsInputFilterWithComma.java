package com.app.wrench.smartproject.helper;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits a measurement field shown with grouping commas: commas are not counted, so up to
 * digitsBefore integer digits and digitsAfter fraction digits are allowed. A leading minus is
 * allowed only where the value may be negative.
 */
public class DecimalDigitsInputFilterWithComma implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilterWithComma(int digitsBefore, int digitsAfter, boolean allowNegative) {
        pattern = Pattern.compile((allowNegative ? "-?" : "") + "[0-9]{0," + digitsBefore + "}(\\.[0-9]{0,"
                + digitsAfter + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit, without its grouping commas
        String result = dest.toString().substring(0, dstart) + source.subSequence(start, end)
                + dest.toString().substring(dend);
        result = result.replace(",", "");
        // null keeps the edit, "" drops it
        return pattern.matcher(result).matches() ? null : "";
    }
}
