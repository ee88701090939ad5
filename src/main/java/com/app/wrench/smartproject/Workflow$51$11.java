package com.app.wrench.smartproject;

import android.content.DialogInterface;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;

import java.util.List;

class Workflow$51$11 implements DialogInterface.OnMultiChoiceClickListener {
    final StageChoiceClickListener this$1;
    final List val$names;
    final List val$selectedStages;

    Workflow$51$11(final StageChoiceClickListener this$1, final List val$names, final List val$selectedStages) {
        this.this$1 = this$1;
        this.val$names = val$names;
        this.val$selectedStages = val$selectedStages;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n, final boolean b) {
        // Checkbox toggle: the tapped name is matched against changedStages, so checking adds
        // every stage with that name and unchecking removes them.
        for (int i = 0; i < this.this$1.activity.changedStages.size(); ++i) {
            if (this.this$1.activity.changedStages.get(i).getStageName().equals(this.val$names.get(n)) && b) {
                this.val$selectedStages.add(this.this$1.activity.changedStages.get(i));
            } else if (this.this$1.activity.changedStages.get(i).getStageName().equals(this.val$names.get(n)) && !b) {
                // Replace unchecked entries with null, then strip the nulls
                for (int j = 0; j < this.val$selectedStages.size(); ++j) {
                    // Removal matches names ignoring case, while the match above is exact.
                    if (((GetNextStage) this.val$selectedStages.get(j)).getStageName().equalsIgnoreCase((String) this.val$names.get(n))) {
                        // A null placeholder keeps later indices in place, so the loop never skips
                        // the next entry.
                        this.val$selectedStages.remove(j);
                        this.val$selectedStages.add(j, (GetNextStage) null);
                    }
                }
                // Each remove(null) drops one null, so loop until none remain.
                while (this.val$selectedStages.remove(null)) {
                }
            }
        }
    }
}
