package com.app.wrench.smartproject;

import android.content.DialogInterface;

import com.app.wrench.smartproject.customDataClasses.NucleusCustomClass;

import java.util.List;

class Workflow$51$15 implements DialogInterface.OnClickListener {
    final StageChoiceClickListener this$1;
    final List val$names;

    Workflow$51$15(final StageChoiceClickListener this$1, final List val$names) {
        this.this$1 = this$1;
        this.val$names = val$names;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // Single-choice pick: customStages is cleared first, then every custom stage whose name
        // equals the tapped entry is added, so same-named stages all end up selected.
        this.this$1.activity.customStages.clear();
        for (int i = 0; i < this.this$1.activity.customStageList.size(); ++i) {
            if (this.this$1.activity.customStageList.get(i).getStageName().equals(this.val$names.get(n))) {
                this.this$1.activity.customStages.add(this.this$1.activity.customStageList.get(i));
            }
        }
    }
}
