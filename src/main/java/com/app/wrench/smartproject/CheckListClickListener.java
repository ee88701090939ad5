/*
 * Click handler for one task row: when a connection is available, it records the row position and
 * "task" object type on the Search screen, asks a checklist presenter for the task's triggered
 * checklists, shows the progress dialog and closes the bottom sheet. Offline, the click does
 * nothing.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class CheckListClickListener implements View.OnClickListener {
    final Search search;
    final Search.SearchAdapter adapter;
    final int position;
    final BottomSheetDialog dialog;

    CheckListClickListener(Search search, Search.SearchAdapter adapter, int position, BottomSheetDialog dialog) {
        this.search = search;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (search.commonService33.checkConnection()) {
            search.checkPos = position;
            search.checkListObjectType = "task";
            CheckListPresenter checkListPresenter = new CheckListPresenter(search);
            // The task id is held as a string and parsed here, so a non-numeric id throws
            // NumberFormatException before the progress dialog is shown.
            checkListPresenter.getTriggeredCheckLists(Integer.valueOf(adapter.tasks.get(position).getTaskId()), null, EnumeratorValues.ObjectType.TASK.getObjectType(), null, null);
            search.progressDialog24.show();
            dialog.dismiss();
        }
    }
}
