package com.app.wrench.smartproject.PhotoEditorPackage;

import android.widget.TextView;

/**
 * The style of a text added to the photo.
 */
public class TextStyleBuilder {
    private Integer textColor;

    public void withTextColor(int color) {
        textColor = color;
    }

    void applyStyle(TextView textView) {
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
    }
}
