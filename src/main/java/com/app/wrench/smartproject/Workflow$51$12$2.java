package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

class Workflow$51$12$2 implements View.OnClickListener {
    final Workflow$51$12 this$2;
    final DialogInterface val$dialogInterface;

    Workflow$51$12$2(final Workflow$51$12 this$2, final DialogInterface val$dialogInterface) {
        this.this$2 = this$2;
        this.val$dialogInterface = val$dialogInterface;
    }

    @Override
    public void onClick(final View view) {
        // Negative button only closes the dialog; the pick list is left as it is.
        this.val$dialogInterface.dismiss();
    }
}
