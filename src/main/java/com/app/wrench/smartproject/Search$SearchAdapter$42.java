package com.app.wrench.smartproject;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Click handler for one search result row. It opens a bottom sheet of task actions, all bound to
 * the task at the captured position.
 */
class Search$SearchAdapter$42 implements View.OnClickListener {
    final Search.SearchAdapter searchAdapter;
    final int position;
    Search$SearchAdapter$42(Search.SearchAdapter adapter, int position) {
        this.searchAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // Integer.parseInt throws NumberFormatException on a non-numeric order or task id, which
        // aborts the click before the sheet is shown.
        searchAdapter.search.preferencesEditor8 = searchAdapter.search.preferences11.edit();
        searchAdapter.search.preferencesEditor8.putInt("TaskResourceTabProject",
                Integer.parseInt(searchAdapter.tasks.get(position).getOrderID()));
        searchAdapter.search.preferencesEditor8.putInt("TaskGenoKey",
                searchAdapter.tasks.get(position).getTaskGenoKey());
        searchAdapter.search.preferencesEditor8.putInt("NewTaskID",
                Integer.parseInt(searchAdapter.tasks.get(position).getTaskId()));
        // apply() writes to disk in the background, but readers of the same preferences see the
        // new values at once.
        searchAdapter.search.preferencesEditor8.apply();

        View popupView = LayoutInflater.from(searchAdapter.search).inflate(R.layout.fragment_task_list_dialog, (ViewGroup) searchAdapter.search.getWindow().getDecorView().getRootView(), false);

        final BottomSheetDialog dialog = new BottomSheetDialog(searchAdapter.search);
        dialog.setContentView(popupView);
        // Must come after setContentView, because popupView gets its parent only then and the
        // behavior is taken from that parent.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) popupView.getParent());

        // The show listener gets the behavior and view so it can act on them once the sheet is on
        // screen.
        dialog.setOnShowListener(new Search$SearchAdapter$42$1(this, mBehavior, popupView));
        dialog.show();

        // These views exist from the inflate call, so looking them up after show() is fine.
        final LinearLayout taskListLink = (LinearLayout) popupView.findViewById(R.id.fragment_task_list_link);
        final LinearLayout referTaskTV = (LinearLayout) popupView.findViewById(R.id.fragment_task_list_refer);
        final LinearLayout fileType = (LinearLayout) popupView.findViewById(R.id.fragment_task_list_file);
        LinearLayout linkDoc = (LinearLayout) popupView.findViewById(R.id.fragment_task_existing_link_document);
        LinearLayout referDoc = (LinearLayout) popupView.findViewById(R.id.fragment_task_existing_refer_document);
        LinearLayout commentAttach = (LinearLayout) popupView.findViewById(R.id.fragment_task_list_comment_attach);
        LinearLayout checkList = (LinearLayout) popupView.findViewById(R.id.fragment_task_checkList);
        LinearLayout timeenale = (LinearLayout) popupView.findViewById(R.id.fragment_task_time_sheet);
        LinearLayout defectncr = (LinearLayout) popupView.findViewById(R.id.fragment_task_defect_ncr);
        LinearLayout operation = (LinearLayout) popupView.findViewById(R.id.fragment_workflow_operation);

        // Defect/NCR needs a connection. Without one the click does nothing and the sheet stays
        // open.
        defectncr.setOnClickListener(v -> {
            if (searchAdapter.search.commonService33.checkConnection()) {
                dialog.dismiss();

                // The progress dialog is shown before the license request and stays up while it
                // runs.
                searchAdapter.search.progressDialog24.show();
                SmartFolderTaskDetail taskListDetailsTemp = new SmartFolderTaskDetail();

                taskListDetailsTemp.setTaskObjectNo(searchAdapter.tasks.get(position).getTaskObjectNo());
                taskListDetailsTemp.setTaskID(Integer.parseInt(searchAdapter.tasks.get(position).getTaskId()));
                taskListDetailsTemp.setTaskName(searchAdapter.tasks.get(position).getTaskName());
                taskListDetailsTemp.setProjectID(Integer.parseInt(searchAdapter.tasks.get(position).getOrderID()));
                taskListDetailsTemp.setProjectNumber(searchAdapter.tasks.get(position).getProjectId());
                taskListDetailsTemp.setProjectDescription(searchAdapter.tasks.get(position).getProjectDescription());
                taskListDetailsTemp.setCommitmentId(Search.parseIntOrNull(searchAdapter.tasks.get(position).getCommitmentId()));

                taskListDetailsTemp.setCommitmentRefNo(searchAdapter.tasks.get(position).getCommitmentRefNo());

                // selectedTasks is replaced by a one-element list. An existing approvableTasks
                // list is cleared and refilled in place, so other holders of it see the new task.
                searchAdapter.search.selectedTasks = new ArrayList<>();
                searchAdapter.search.selectedTasks.add(taskListDetailsTemp);
                if (searchAdapter.search.approvableTasks == null) {
                    searchAdapter.search.approvableTasks = new ArrayList<>();
                } else {
                    searchAdapter.search.approvableTasks.clear();
                }
                searchAdapter.search.approvableTasks.addAll(searchAdapter.search.selectedTasks);

                // The license check continues this flow once it answers.
                searchAdapter.search.homePagePresenter.getModuleLicenseDetailsPre();
            }
        });
        operation.setOnClickListener(new Search$SearchAdapter$42$2(this, dialog));
        // Timesheet keeps the sheet open while validation runs. It is dismissed only in the
        // success callback, after the timesheet screen starts.
        timeenale.setOnClickListener(v -> {
            if (searchAdapter.search.commonService33.checkConnection()) {
                SmartFolderTaskDetail taskListDetailsTemp = new SmartFolderTaskDetail();
                taskListDetailsTemp.setTaskID(Integer.parseInt(searchAdapter.tasks.get(position).getTaskId()));
                taskListDetailsTemp.setTaskName(searchAdapter.tasks.get(position).getTaskName());
                // The revision number is parsed strictly, so a non-numeric value throws here.
                taskListDetailsTemp.setTaskRevisionNumber(Integer.parseInt(searchAdapter.tasks.get(position).getTaskRevisionNumber()));
                taskListDetailsTemp.setTaskStatus(searchAdapter.tasks.get(position).getTaskStatus());
                taskListDetailsTemp.setProjectID(Integer.parseInt(searchAdapter.tasks.get(position)
                        .getOrderID()));
                // The WBS level is copied only when present; otherwise the detail keeps its
                // default.
                if (searchAdapter.tasks.get(position).getWBS_LEVEL_STRING() != null)
                    taskListDetailsTemp.setWBSLevelString(searchAdapter.tasks.get(position).getWBS_LEVEL_STRING());
                taskListDetailsTemp.setProjectNumber(searchAdapter.tasks.get(position).getProjectId());
                taskListDetailsTemp.setProjectDescription(searchAdapter.tasks.get(position)
                        .getProjectDescription());

                searchAdapter.search.validateTimesheetEntryUseCase.invoke(
                        searchAdapter.search,
                        taskListDetailsTemp,
                        () -> {
                            Intent createTimesheetIntent = new Intent(searchAdapter.search, CreateTimeSheet.class);
                            createTimesheetIntent.putExtra("ObjectId", Integer.parseInt(searchAdapter.tasks.get(position).getTaskId()));
                            createTimesheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                            createTimesheetIntent.putExtra("TaskListTemp", taskListDetailsTemp);
                            createTimesheetIntent.putExtra("type", "addToTimesheet");
                            searchAdapter.search.startActivity(createTimesheetIntent);
                            searchAdapter.search.overridePendingTransition(R.anim.enter, R.anim.exit);
                            dialog.dismiss();
                        });
            }
        });

        checkList.setOnClickListener(new Search$SearchAdapter$42$3(this, dialog));

        commentAttach.setOnClickListener(new Search$SearchAdapter$42$4(this, dialog));

        linkDoc.setOnClickListener(new Search$SearchAdapter$42$5(this, dialog));

        referDoc.setOnClickListener(new Search$SearchAdapter$42$6(this));

        taskListLink.setOnClickListener(new Search$SearchAdapter$42$7(this, dialog));

        referTaskTV.setOnClickListener(new Search$SearchAdapter$42$8(this, dialog));

        fileType.setOnClickListener(new Search$SearchAdapter$42$9(this, dialog));
    }

}
