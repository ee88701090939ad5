package com.app.wrench.smartproject;

import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

class WorkflowSheetClickListener implements View.OnClickListener{
    final TaskRowOptionsListener menu;
    final BottomSheetDialog dialog;
    WorkflowSheetClickListener(TaskRowOptionsListener instance,
                               BottomSheetDialog dialog){
        this.menu=instance; this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        // The workflow sheet takes lists, so the single task at index menu.position is wrapped in a
        // one-element list. The first list argument is passed empty.
        List<SmartFolderTaskDetail> adder = new ArrayList<>();
        adder.add(menu.adapter.taskDetails.get(menu.position));
        // Create and present the bottom sheet modal for workflow operations
        WorkflowOperationsBottomSheet bottomSheet = new WorkflowOperationsBottomSheet(
                new ArrayList<>(),
                adder,
                EnumeratorValues.ObjectType.TASK.getObjectType(),
                menu.adapter.taskList.folderCriteriaId
        );
        bottomSheet.show(menu.adapter.taskList.getSupportFragmentManager(), bottomSheet.getTag());
        // The options sheet is dismissed only after the workflow sheet has been handed to the
        // fragment manager.
        dialog.dismiss();
    }
}
