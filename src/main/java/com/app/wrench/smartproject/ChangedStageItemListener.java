/*
 * Tracks the changed stage dialog's checked rows. Checking a row adds each changedStages entry
 * whose name equals the row's name, and unchecking drops every selected stage with that name.
 * Names are matched exactly when finding changedStages entries, but case is ignored when removing
 * from the selection.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;

import java.util.List;

class ChangedStageItemListener implements DialogInterface.OnMultiChoiceClickListener {
    final StageChoiceClickListener clickListener;
    final List names;
    final List selectedStages;

    ChangedStageItemListener(final StageChoiceClickListener clickListener, final List names, final List selectedStages) {
        this.clickListener = clickListener;
        this.names = names;
        this.selectedStages = selectedStages;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n, final boolean b) {
        for (int i = 0; i < this.clickListener.activity.changedStages.size(); ++i) {
            if (this.clickListener.activity.changedStages.get(i).getStageName().equals(this.names.get(n)) && b) {
                this.selectedStages.add(this.clickListener.activity.changedStages.get(i));
            } else if (this.clickListener.activity.changedStages.get(i).getStageName().equals(this.names.get(n)) && !b) {
                // Replace unchecked entries with null, then strip the nulls
                for (int j = 0; j < this.selectedStages.size(); ++j) {
                    if (((GetNextStage) this.selectedStages.get(j)).getStageName().equalsIgnoreCase((String) this.names.get(n))) {
                        // Removing and then inserting null at the same index keeps the list's
                        // size, so j still points at the next entry and none is skipped.
                        this.selectedStages.remove(j);
                        this.selectedStages.add(j, (GetNextStage) null);
                    }
                }
                // Each remove(null) drops one null; the loop ends when none is left.
                while (this.selectedStages.remove(null)) {
                }
            }
        }
    }
}
