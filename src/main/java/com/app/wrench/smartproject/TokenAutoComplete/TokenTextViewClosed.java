package com.app.wrench.smartproject.TokenAutoComplete;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The view of the token of a user who has already approved or closed (layout
 * contact_token_closed). It keeps its look when selected.
 */
public class TokenTextViewClosed extends AppCompatTextView {
    public TokenTextViewClosed(Context context) {
        super(context);
    }

    public TokenTextViewClosed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
