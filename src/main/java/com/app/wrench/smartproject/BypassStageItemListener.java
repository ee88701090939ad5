/*
 * Keeps a multi-choice dialog's selection in step with its checked rows. Checking a row adds every
 * bypassStages2 entry whose stage name equals that row's name, and unchecking removes every
 * selected entry with that name. The stage list is reached through the activity held by the click
 * listener.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;

import java.util.List;

class BypassStageItemListener implements DialogInterface.OnMultiChoiceClickListener {
    final StageChoiceClickListener clickListener;
    final List names;
    final List selectedStages;

    BypassStageItemListener(final StageChoiceClickListener clickListener, final List names, final List selectedStages) {
        this.clickListener = clickListener;
        this.names = names;
        this.selectedStages = selectedStages;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n, final boolean b) {
        for (int i = 0; i < this.clickListener.activity.bypassStages2.size(); ++i) {
            if (this.clickListener.activity.bypassStages2.get(i).getStageName().equals(this.names.get(n)) && b) {
                this.selectedStages.add(this.clickListener.activity.bypassStages2.get(i));
            } else if (this.clickListener.activity.bypassStages2.get(i).getStageName().equals(this.names.get(n)) && !b) {
                // Replace unchecked entries with null, then strip the nulls
                for (int j = 0; j < this.selectedStages.size(); ++j) {
                    if (((GetNextStage) this.selectedStages.get(j)).getStageName().equals(this.clickListener.activity.bypassStages2.get(i).getStageName())) {
                        // Removing and then inserting null at the same index keeps the list's
                        // size, so j still points at the next entry and none is skipped.
                        this.selectedStages.remove(j);
                        this.selectedStages.add(j, (GetNextStage) null);
                    }
                }
                // Each remove(null) drops one null and returns false once none is left, so the
                // loop strips them all.
                while (this.selectedStages.remove(null)) {
                }
            }
        }
    }
}
