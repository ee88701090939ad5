/*
 * Applies a status chosen in the three-option dialog to the row and item held by the
 * CheckListStatusClickListener. It writes the label and result id, colours the description, and
 * sets ITEM_STATUS and the row's checkbox.
 */
package com.app.wrench.smartproject;

import android.graphics.Color;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ChecklistStatusType;
import com.app.wrench.smartproject.interfaces.ChecklistStatusListener;

class OtherStatusListener implements ChecklistStatusListener {
    final CheckListStatusClickListener clickListener;

    OtherStatusListener(CheckListStatusClickListener checkListStatusClickListener) {
        this.clickListener = checkListStatusClickListener;
    }

    public void checklistStatusValueSelected(String value, int id) {
        this.clickListener.holder.itemStatusText.setText(value);
        // Ids other than NA, PASS and FAIL leave the description colour unchanged.
        if (id == ChecklistStatusType.NA.getChecklistStatusType()) {
            this.clickListener.holder.itemDescriptionText.setTextColor(Color.parseColor("#555555"));
        } else if (id == ChecklistStatusType.PASS.getChecklistStatusType()) {
            this.clickListener.holder.itemDescriptionText.setTextColor(Color.parseColor("#009688"));
        } else if (id == ChecklistStatusType.FAIL.getChecklistStatusType()) {
            this.clickListener.holder.itemDescriptionText.setTextColor(Color.parseColor("#ff0000"));
        }
        this.clickListener.adapter.items.get(this.clickListener.position).setCHECK_RESULT(id);
        // PASS and FAIL count as done, with ITEM_STATUS 1 and a ticked box; NA or any other id
        // gives 0 and an unticked box. No result description is stored here.
        if (id == ChecklistStatusType.PASS.getChecklistStatusType() || id == ChecklistStatusType.FAIL.getChecklistStatusType()) {
            this.clickListener.adapter.items.get(this.clickListener.position).setITEM_STATUS(1);
            this.clickListener.holder.itemCheckBox.setChecked(true);
            return;
        }
        this.clickListener.adapter.items.get(this.clickListener.position).setITEM_STATUS(0);
        this.clickListener.holder.itemCheckBox.setChecked(false);
    }
}
