/*
 * Row handler of the custom stage dialog. Each tap replaces customStages with the customStageList
 * entries whose name equals the tapped row's name. Only the latest pick is kept, and it holds more
 * than one entry if names repeat.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;

import com.app.wrench.smartproject.customDataClasses.NucleusCustomClass;

import java.util.List;

class CustomStageItemListener implements DialogInterface.OnClickListener {
    final StageChoiceClickListener clickListener;
    final List names;

    CustomStageItemListener(final StageChoiceClickListener clickListener, final List names) {
        this.clickListener = clickListener;
        this.names = names;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.clickListener.activity.customStages.clear();
        for (int i = 0; i < this.clickListener.activity.customStageList.size(); ++i) {
            if (this.clickListener.activity.customStageList.get(i).getStageName().equals(this.names.get(n))) {
                this.clickListener.activity.customStages.add(this.clickListener.activity.customStageList.get(i));
            }
        }
    }
}
