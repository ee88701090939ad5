package com.app.wrench.smartproject.TokenAutoComplete;

import android.content.Context;
import android.util.AttributeSet;

import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.TokenTextViewCorrespondence;

/**
 * The view of one token (layout contact_token). Selecting it shows it as a chip with a cancel
 * mark, as the correspondence token does.
 */
public class TokenTextView extends TokenTextViewCorrespondence {
    public TokenTextView(Context context) {
        super(context);
    }

    public TokenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
