/*
 * Applies a status chosen in the preference-enabled dialog to the row and item held by the
 * CheckListStatusClickListener. It shows the label, colours the description by result, and stores
 * both the result id and its text on the item.
 */
package com.app.wrench.smartproject;

import android.graphics.Color;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ChecklistStatusType;
import com.app.wrench.smartproject.interfaces.ChecklistStatusListener;

class PassFailStatusListener implements ChecklistStatusListener {
    final CheckListStatusClickListener clickListener;

    PassFailStatusListener(CheckListStatusClickListener checkListStatusClickListener) {
        this.clickListener = checkListStatusClickListener;
    }

    public void checklistStatusValueSelected(String value, int id) {
        this.clickListener.holder.itemStatusText.setText(value);
        if (id == ChecklistStatusType.NA.getChecklistStatusType()) {
            this.clickListener.holder.itemDescriptionText.setTextColor(Color.parseColor("#A9A9A9"));
        } else if (id == ChecklistStatusType.PASS.getChecklistStatusType()) {
            this.clickListener.holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
        } else if (id == ChecklistStatusType.FAIL.getChecklistStatusType()) {
            this.clickListener.holder.itemDescriptionText.setTextColor(Color.parseColor("#ff0000"));
        } else {
            this.clickListener.holder.itemDescriptionText.setTextColor(Color.parseColor("#000000"));
        }
        this.clickListener.adapter.items.get(this.clickListener.position).setCHECK_RESULT(id);
        // The label is kept alongside the id, so the item carries the text that was shown.
        this.clickListener.adapter.items.get(this.clickListener.position).setCHECK_RESULT_DESC(value);
        // Only NA clears ITEM_STATUS and the checkbox. Every other id, including ones outside the
        // three known types, marks the item done with 1.
        if (id == ChecklistStatusType.NA.getChecklistStatusType()) {
            this.clickListener.adapter.items.get(this.clickListener.position).setITEM_STATUS(0);
            this.clickListener.holder.itemCheckBox.setChecked(false);
            return;
        }
        this.clickListener.adapter.items.get(this.clickListener.position).setITEM_STATUS(1);
        this.clickListener.holder.itemCheckBox.setChecked(true);
    }
}
