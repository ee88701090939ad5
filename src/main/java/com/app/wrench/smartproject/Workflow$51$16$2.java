package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

class Workflow$51$16$2 implements View.OnClickListener {
    final Workflow$51$16 this$2;
    final DialogInterface val$dialogInterface;

    Workflow$51$16$2(final Workflow$51$16 this$2, final DialogInterface val$dialogInterface) {
        this.this$2 = this$2;
        this.val$dialogInterface = val$dialogInterface;
    }

    @Override
    public void onClick(final View view) {
        // Cancel drops the custom pick only when no stage name is shown yet, so an earlier
        // confirmed pick survives.
        if (this.this$2.this$1.activity.stageNameView.getText().toString().equalsIgnoreCase("")) {
            this.this$2.this$1.activity.customStages.clear();
        }
        this.val$dialogInterface.dismiss();
    }
}
