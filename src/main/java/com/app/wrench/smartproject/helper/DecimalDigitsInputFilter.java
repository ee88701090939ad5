/*
 * An input filter that builds the full candidate text after each edit and accepts it only when it
 * matches mPattern. The first alternative of mPattern allows an optional minus sign, up to
 * digitsBefore digits or commas, and an optional dot followed by up to maxDigitsAfter digits.
 */
package com.app.wrench.smartproject.helper;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    private static final Pattern mFormatPattern = Pattern.compile("\\d+\\.\\d+");

    private Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBefore, int maxDigitsAfter) {
        // With digitsBefore 3 and maxDigitsAfter 2, "-12.5" and "1,2" match. "1234" and "1.234" do
        // not, because the possessive quantifier will not give back digits.
        mPattern = Pattern.compile("-?[0-9,]{0," + digitsBefore + "}+((\\.[0-9]{0,"
                + maxDigitsAfter + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        String getEventText = dest.toString().substring(0, dstart) + source.toString().substring(start, end) +
        dest.toString().substring(dend, dest.toString().length());

        // A text that is just "-" or "." skips the pattern. When end is 0, meaning nothing is
        // inserted, "" lets the edit proceed. Otherwise the whole text is returned as the
        // replacement.
        if(getEventText.equals("-") || getEventText.equals("."))
        {
            if(end==0)
            {
                return "";
            }

            return getEventText;
        }
        Matcher matcher = mPattern.matcher(getEventText);
        if (matcher.matches())
            return null;
        else
            return "";
    }
}
