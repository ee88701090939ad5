package com.app.wrench.smartproject.helper;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits an approved quantity shown with grouping commas: commas are not counted, so up to
 * digitsBefore integer digits and digitsAfter fraction digits are allowed, with no sign.
 */
public class DecimalDigitsInputFilterForApprove implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilterForApprove(int digitsBefore, int digitsAfter) {
        pattern = Pattern.compile("[0-9]{0," + digitsBefore + "}(\\.[0-9]{0," + digitsAfter + "})?");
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
