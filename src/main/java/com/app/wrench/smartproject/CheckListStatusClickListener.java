/*
 * Handles a tap on a checklist row's status by opening a ChecklistStatusDialog with the row's
 * current status preselected. A stored preference flag picks the mode. When the flag is set, the
 * dialog shows the host dialog's existing statusOptions and the choice goes to
 * PassFailStatusListener. Otherwise statusOptions is rebuilt as Pass, Fail and Not applicable, and
 * the choice goes to OtherStatusListener. Both listeners reach back through this object's adapter,
 * holder and position to update the row and its item.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ChecklistStatusType;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;

class CheckListStatusClickListener implements View.OnClickListener {
    /**
     * Read by the status listeners after the user picks; position indexes adapter.items and must
     * still match holder when that happens.
     */
    final CheckListDetailDialog.CheckListDetailDialogAdapter adapter;
    final CheckListDetailDialog.CheckListDetailDialogAdapter.ViewHolder holder;
    final int position;

    CheckListStatusClickListener(CheckListDetailDialog.CheckListDetailDialogAdapter checkListDetailDialogAdapter, CheckListDetailDialog.CheckListDetailDialogAdapter.ViewHolder viewHolder, int i) {
        this.adapter = checkListDetailDialogAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    public void onClick(View v) {
        // Matches the row's displayed text against statusOptions, ignoring case. The first match
        // gives the id, and -1 stays when nothing matches, which the dialog treats as no
        // selection.
        int selectedId = -1;
        for (int i = 0; i < this.adapter.dialog.statusOptions.size(); i++) {
            if (this.adapter.dialog.statusOptions.get(i).getValue().equalsIgnoreCase(this.holder.itemStatusText.getText().toString())) {
                selectedId = this.adapter.dialog.statusOptions.get(i).getId();
                break;
            }
        }
        if (this.adapter.dialog.preferences.getBoolean(this.adapter.dialog.getString(R.string.checklistStatusFlag), false)) {
            ChecklistStatusDialog checklistStatusDialog = new ChecklistStatusDialog(this.adapter.dialog.getContext(), this.adapter.dialog.statusOptions, this.adapter.dialog.getString(R.string.Str_Status), selectedId);
            checklistStatusDialog.setCanceledOnTouchOutside(false);
            checklistStatusDialog.setCancelable(true);
            checklistStatusDialog.show();
            checklistStatusDialog.setChecklistStatusListener(new PassFailStatusListener(this));
        } else {
            // Clears and refills the host dialog's shared statusOptions list itself, so that list
            // keeps only these three entries afterwards, whatever it held before.
            this.adapter.dialog.statusOptions.clear();
            DocTaskStatus passStatus = new DocTaskStatus();
            passStatus.setId(ChecklistStatusType.PASS.getChecklistStatusType());
            passStatus.setValue(this.adapter.dialog.getString(R.string.str_pass));
            this.adapter.dialog.statusOptions.add(passStatus);
            DocTaskStatus failStatus = new DocTaskStatus();
            failStatus.setId(ChecklistStatusType.FAIL.getChecklistStatusType());
            failStatus.setValue(this.adapter.dialog.getString(R.string.str_fail));
            this.adapter.dialog.statusOptions.add(failStatus);
            DocTaskStatus naStatus = new DocTaskStatus();
            naStatus.setId(ChecklistStatusType.NA.getChecklistStatusType());
            naStatus.setValue(this.adapter.dialog.getString(R.string.str_not_applicable));
            this.adapter.dialog.statusOptions.add(naStatus);
            int dialogSelectedId = -1;
            // An empty status text keeps -1. Otherwise the id found before the rebuild is the
            // fallback, and the last match in the new list wins. For example, a text equal to the
            // Fail label picks the FAIL id.
            if (!this.holder.itemStatusText.getText().toString().equalsIgnoreCase("")) {
                dialogSelectedId = selectedId;
                for (int i2 = 0; i2 < this.adapter.dialog.statusOptions.size(); i2++) {
                    if (this.adapter.dialog.statusOptions.get(i2).getValue().equalsIgnoreCase(this.holder.itemStatusText.getText().toString())) {
                        dialogSelectedId = this.adapter.dialog.statusOptions.get(i2).getId();
                    }
                }
            }
            ChecklistStatusDialog checklistStatusDialog2 = new ChecklistStatusDialog(this.adapter.dialog.getContext(), this.adapter.dialog.statusOptions, this.adapter.dialog.getString(R.string.Str_Status), dialogSelectedId);
            checklistStatusDialog2.setCanceledOnTouchOutside(false);
            checklistStatusDialog2.setCancelable(true);
            checklistStatusDialog2.show();
            checklistStatusDialog2.setChecklistStatusListener(new OtherStatusListener(this));
        }
    }
}
