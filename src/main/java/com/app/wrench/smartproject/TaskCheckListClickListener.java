/*
 * Handles a tap on the checklist option in a task row's bottom sheet: it records the row's task,
 * then, only when the connection check passes, asks a CheckListPresenter for that task's triggered
 * checklists, shows the progress dialog and closes the sheet.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class TaskCheckListClickListener implements View.OnClickListener{
    final TaskRowOptionsListener menu;
    final BottomSheetDialog dialog;
    TaskCheckListClickListener(TaskRowOptionsListener instance,
                           BottomSheetDialog dialog){
        this.menu=instance; this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        // The task is added before the connection check, so it is recorded even when offline,
        // while the sheet then stays open.
        menu.adapter.taskList.tempTaskDetails.add(menu.adapter.taskDetails.get(menu.position));
        if (menu.adapter.taskList.commonService.checkConnection()) {
            CheckListPresenter presenter1 = new CheckListPresenter(menu.adapter.taskList);
            presenter1.getTriggeredCheckLists(menu.adapter.taskDetails.get(menu.position).getTaskID(),null, EnumeratorValues.ObjectType.TASK.getObjectType(), null, null);
            menu.adapter.taskList.progressDialog.show();
            dialog.dismiss();
        }
    }
   
}
