package com.app.wrench.smartproject;

import android.content.DialogInterface;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;

import java.util.List;

class Workflow$51$3 implements DialogInterface.OnMultiChoiceClickListener {
    final StageChoiceClickListener this$1;
    final List val$names;
    final List val$selectedStages;

    Workflow$51$3(final StageChoiceClickListener this$1, final List val$names, final List val$selectedStages) {
        this.this$1 = this$1;
        this.val$names = val$names;
        this.val$selectedStages = val$selectedStages;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n, final boolean b) {
        // Checkbox toggle for bypass stages, matched by name against bypassStages2. Checking adds
        // every same-named stage and unchecking removes them.
        for (int i = 0; i < this.this$1.activity.bypassStages2.size(); ++i) {
            if (this.this$1.activity.bypassStages2.get(i).getStageName().equals(this.val$names.get(n)) && b) {
                this.val$selectedStages.add(this.this$1.activity.bypassStages2.get(i));
            } else if (this.this$1.activity.bypassStages2.get(i).getStageName().equals(this.val$names.get(n)) && !b) {
                // Replace unchecked entries with null, then strip the nulls
                for (int j = 0; j < this.val$selectedStages.size(); ++j) {
                    // Removal compares stage names exactly, with case.
                    if (((GetNextStage) this.val$selectedStages.get(j)).getStageName().equals(this.this$1.activity.bypassStages2.get(i).getStageName())) {
                        // A null placeholder keeps indices stable, so no entry is skipped
                        // mid-loop.
                        this.val$selectedStages.remove(j);
                        this.val$selectedStages.add(j, (GetNextStage) null);
                    }
                }
                // Remove one null per call until none remain.
                while (this.val$selectedStages.remove(null)) {
                }
            }
        }
    }
}
