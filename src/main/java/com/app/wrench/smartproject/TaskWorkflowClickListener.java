/*
 * Opens the workflow operations bottom sheet for one task row of the search results. The task at
 * the clicked position is copied into a task detail with zeroed routing and run ids. That detail
 * is passed as a one-item list with the task object type, and the row's options dialog is then
 * closed.
 */
package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

class TaskWorkflowClickListener implements View.OnClickListener {
    final Search search;
    final Search.SearchAdapter adapter;
    final int position;
    final BottomSheetDialog dialog;

    TaskWorkflowClickListener(Search search, Search.SearchAdapter adapter, int position, BottomSheetDialog dialog) {
        this.search = search;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        List<SmartFolderTaskDetail> smartFolderTaskDetailList = new ArrayList<>();
        // With an empty task list the sheet still opens, but with an empty detail list.
        if (adapter.tasks.size() > 0) {
            SmartFolderTaskDetail smartFolderTaskDetail = new SmartFolderTaskDetail();
            smartFolderTaskDetail.setTaskID(Integer.valueOf(adapter.tasks.get(position).getTaskId()));
            smartFolderTaskDetail.setTaskName(adapter.tasks.get(position).getTaskName());
            smartFolderTaskDetail.setProjectNumber(adapter.tasks.get(position).getProjectId());
            // No routing context is carried from search, so the routing, run and routing sub ids
            // are all 0.
            smartFolderTaskDetail.setRoutingId(0);
            smartFolderTaskDetail.setRunId(0);
            smartFolderTaskDetail.setRoutingSubId(0);

            smartFolderTaskDetailList.add(smartFolderTaskDetail);
        }
        WorkflowOperationsBottomSheet workflowOperationBottomSheet = new WorkflowOperationsBottomSheet(new ArrayList<>(), smartFolderTaskDetailList, EnumeratorValues.ObjectType.TASK.getObjectType(), 0);
        workflowOperationBottomSheet.show(search.getSupportFragmentManager(), workflowOperationBottomSheet.getTag());
        // The options dialog is dismissed only after the sheet has been handed to the activity's
        // fragment manager.
        dialog.dismiss();
    }
}
