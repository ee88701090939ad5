package com.app.wrench.smartproject;

import android.content.DialogInterface;

/**
 * Click handler that does nothing; it only satisfies the listener interface.
 */
class Workflow$51$1 implements DialogInterface.OnClickListener {
    final Workflow$51 this$1;

    Workflow$51$1(final Workflow$51 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {

    }
}
