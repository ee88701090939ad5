/*
 * A Dialog subclass that adds nothing beyond building itself with the given context.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;

public class DefectCategorySnagDialog extends Dialog {
    public DefectCategorySnagDialog(Context context) {
        super(context);
    }
}
