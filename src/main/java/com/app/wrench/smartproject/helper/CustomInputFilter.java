/*
 * An input filter for numeric fields that rejects an edit when the resulting text, with commas
 * removed, contains anything other than digits and dots, or has too many digits before or after
 * the first dot.
 */
package com.app.wrench.smartproject.helper;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class CustomInputFilter implements InputFilter {
    private final Pattern pattern;
    private final int beforeDecimal, afterDecimal;

    public CustomInputFilter(int beforeDecimal, int afterDecimal) {
        this.beforeDecimal = beforeDecimal;
        this.afterDecimal = afterDecimal;
        pattern=Pattern.compile("[\\d,\\.]*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {



        // Candidate text is dest with the range dstart..dend replaced by source.
        String original = new StringBuilder(dest)
                .replace(dstart, dend, source.subSequence(start, end).toString())
                .toString();

        // Commas are removed before every check, so grouping separators never count toward the
        // limits; "1,234.5" counts as four digits before the dot.
        if(original.contains(",")){
            original = original.replaceAll(",","");
        }

        if(!pattern.matcher(original).matches()){
            // The combination of the two character sequences doesn't match
            return "";
        }



        // Returning "" drops the typed input, and null keeps it as typed. With limits 3 and 2,
        // "123.45" passes while "1234" and "1.234" are rejected.
        if (original.indexOf('.') == -1) {
            if (original.length() > beforeDecimal) {
                return "";
            }
        } else {
            String intBit = original.substring(0, original.indexOf('.'));
            String postDot = original.substring(original.indexOf('.') + 1, original.length());
            if (intBit.length() > beforeDecimal || postDot.length() > afterDecimal) {
                return "";
            }
        }
       return null;
    }
}
