package com.app.wrench.smartproject.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits a quantity field to a plain decimal: up to digitsBefore integer digits, then an optional
 * "." with up to digitsAfter fraction digits.
 */
public class InputFilterDecimal implements InputFilter {
    private final Pattern pattern;

    public InputFilterDecimal(int digitsBefore, int digitsAfter) {
        pattern = Pattern.compile("[0-9]{0," + digitsBefore + "}(\\.[0-9]{0," + digitsAfter + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Grouping commas, as in a quantity set from code, are dropped
        String typed = source.subSequence(start, end).toString().replace(",", "");
        // The text as it would read after the edit
        String result = dest.toString().substring(0, dstart) + typed + dest.toString().substring(dend);
        // null keeps the edit, "" drops it
        if (!pattern.matcher(result).matches()) return "";
        return typed.length() == end - start ? null : typed;
    }
}
