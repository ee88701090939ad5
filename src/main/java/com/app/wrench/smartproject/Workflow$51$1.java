package com.app.wrench.smartproject;

import android.content.DialogInterface;

/**
 * Click handler that does nothing; it only satisfies the listener interface.
 */
class Workflow$51$1 implements DialogInterface.OnClickListener {
    final StageChoiceClickListener this$1;

    Workflow$51$1(final StageChoiceClickListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {

    }
}
