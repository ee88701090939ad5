/*
 * Reacts to the options button on one task row of the Search activity's result list. It first
 * stores the row's project id, task geno key and task id in preferences, then opens a bottom sheet
 * of task actions and attaches a handler to each action. The handlers find the tapped task through
 * the adapter's task list at the captured position. They write their input into fields and
 * preferences on the Search activity, which later screens or presenter responses read. The defect,
 * timesheet and checklist actions check the connection and do nothing when offline. Ids arrive as
 * strings and most are parsed with Integer.parseInt, so a non-numeric id throws
 * NumberFormatException.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Captures the adapter and the row index. Each handler reads the task with
 * searchAdapter.tasks.get(position) at click time rather than copying it here.
 */
class SearchTaskRowOptionsListener implements View.OnClickListener {
    final Search.SearchAdapter searchAdapter;
    final int position;
    SearchTaskRowOptionsListener(Search.SearchAdapter adapter, int position) {
        this.searchAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // A new editor is stored in the activity's shared preferencesEditor8 field, and the three
        // ints are applied before the sheet opens. For example, an order id of "12" and a task id
        // of "345" store TaskResourceTabProject as 12 and NewTaskID as 345.
        searchAdapter.search.preferencesEditor8 = searchAdapter.search.preferences11.edit();
        searchAdapter.search.preferencesEditor8.putInt("TaskResourceTabProject",
                Integer.parseInt(searchAdapter.tasks.get(position).getOrderID()));
        searchAdapter.search.preferencesEditor8.putInt("TaskGenoKey",
                searchAdapter.tasks.get(position).getTaskGenoKey());
        searchAdapter.search.preferencesEditor8.putInt("NewTaskID",
                Integer.parseInt(searchAdapter.tasks.get(position).getTaskId()));
        searchAdapter.search.preferencesEditor8.apply();

        // The view is inflated against the activity's root view so its layout params resolve, but
        // it is not attached there, because the dialog takes it next.
        View popupView = LayoutInflater.from(searchAdapter.search).inflate(R.layout.fragment_task_list_dialog, (ViewGroup) searchAdapter.search.getWindow().getDecorView().getRootView(), false);

        final BottomSheetDialog dialog = new BottomSheetDialog(searchAdapter.search);
        dialog.setContentView(popupView);
        // popupView.getParent() is the container that the dialog wrapped the view in, and it
        // exists only after setContentView. The behavior is read from that container and passed to
        // SheetShowListener together with the view.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) popupView.getParent());

        dialog.setOnShowListener(new SheetShowListener(mBehavior, popupView));
        dialog.show();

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

        // Defect/NCR: when online, the sheet closes and the progress dialog shows. The tapped task
        // then becomes the only entry of both selectedTasks and approvableTasks before the module
        // license request starts. The response is handled outside this class.
        defectncr.setOnClickListener(v -> {
            if (searchAdapter.search.commonService33.checkConnection()) {
                dialog.dismiss();

                searchAdapter.search.progressDialog24.show();
                SmartFolderTaskDetail taskListDetailsTemp = new SmartFolderTaskDetail();

                taskListDetailsTemp.setTaskObjectNo(searchAdapter.tasks.get(position).getTaskObjectNo());
                taskListDetailsTemp.setTaskID(Integer.parseInt(searchAdapter.tasks.get(position).getTaskId()));
                taskListDetailsTemp.setTaskName(searchAdapter.tasks.get(position).getTaskName());
                taskListDetailsTemp.setProjectID(Integer.parseInt(searchAdapter.tasks.get(position).getOrderID()));
                taskListDetailsTemp.setProjectNumber(searchAdapter.tasks.get(position).getProjectId());
                taskListDetailsTemp.setProjectDescription(searchAdapter.tasks.get(position).getProjectDescription());
                // Unlike the other ids, the commitment id goes through Search.parseIntOrNull
                // instead of Integer.parseInt.
                taskListDetailsTemp.setCommitmentId(Search.parseIntOrNull(searchAdapter.tasks.get(position).getCommitmentId()));

                taskListDetailsTemp.setCommitmentRefNo(searchAdapter.tasks.get(position).getCommitmentRefNo());

                searchAdapter.search.selectedTasks = new ArrayList<>();
                searchAdapter.search.selectedTasks.add(taskListDetailsTemp);
                // An existing approvableTasks list is cleared in place, so the activity keeps the
                // same list object. It ends up holding the same single task object as
                // selectedTasks.
                if (searchAdapter.search.approvableTasks == null) {
                    searchAdapter.search.approvableTasks = new ArrayList<>();
                } else {
                    searchAdapter.search.approvableTasks.clear();
                }
                searchAdapter.search.approvableTasks.addAll(searchAdapter.search.selectedTasks);

                searchAdapter.search.homePagePresenter.getModuleLicenseDetailsPre();
            }
        });
        operation.setOnClickListener(new SearchTaskWorkflowClickListener(this, dialog));
        // Timesheet: builds the task detail, including revision, status and project, and hands it
        // to the injected validation use case. The create-timesheet screen starts, and the sheet
        // closes, only inside the callback passed as the third argument.
        timeenale.setOnClickListener(v -> {
            if (searchAdapter.search.commonService33.checkConnection()) {
                SmartFolderTaskDetail taskListDetailsTemp = new SmartFolderTaskDetail();
                taskListDetailsTemp.setTaskID(Integer.parseInt(searchAdapter.tasks.get(position).getTaskId()));
                taskListDetailsTemp.setTaskName(searchAdapter.tasks.get(position).getTaskName());
                taskListDetailsTemp.setTaskRevisionNumber(Integer.parseInt(searchAdapter.tasks.get(position).getTaskRevisionNumber()));
                taskListDetailsTemp.setTaskStatus(searchAdapter.tasks.get(position).getTaskStatus());
                taskListDetailsTemp.setProjectID(Integer.parseInt(searchAdapter.tasks.get(position)
                        .getOrderID()));
                // The WBS string is copied only when the row has one. Otherwise the detail keeps
                // its own default.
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
                            // ObjectId is parsed again from the row instead of being read from
                            // taskListDetailsTemp. Both hold the same task id.
                            createTimesheetIntent.putExtra("ObjectId", Integer.parseInt(searchAdapter.tasks.get(position).getTaskId()));
                            createTimesheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                            // The detail object is put in the intent directly, which requires
                            // SmartFolderTaskDetail to be Parcelable or Serializable.
                            createTimesheetIntent.putExtra("TaskListTemp", taskListDetailsTemp);
                            createTimesheetIntent.putExtra("type", "addToTimesheet");
                            searchAdapter.search.startActivity(createTimesheetIntent);
                            searchAdapter.search.overridePendingTransition(R.anim.enter, R.anim.exit);
                            dialog.dismiss();
                        });
            }
        });

        checkList.setOnClickListener(new SearchTaskCheckListClickListener(this, dialog));

        commentAttach.setOnClickListener(new SearchTaskCommentClickListener(this, dialog));

        linkDoc.setOnClickListener(new SearchExistingLinkClickListener(this, dialog));

        // ReferDocumentClickListener is the only handler here that is built without the sheet
        // dialog.
        referDoc.setOnClickListener(new ReferDocumentClickListener(this));

        taskListLink.setOnClickListener(new LinkClickListener(this, dialog));

        referTaskTV.setOnClickListener(new ReferClickListener(this, dialog));

        fileType.setOnClickListener(new DocumentClickListener(this, dialog));
    }

}

/**
 * Handles the Operations choice in the bottom sheet: the workflow operations sheet opens for the
 * tapped task alone.
 */
class SearchTaskWorkflowClickListener implements View.OnClickListener {
    final BottomSheetDialog dialog;
    final SearchTaskRowOptionsListener outer;

    SearchTaskWorkflowClickListener(SearchTaskRowOptionsListener outer, BottomSheetDialog bottomSheetDialog) {
        this.outer = outer;
        dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        Search search = outer.searchAdapter.search;
        SearchTask task = outer.searchAdapter.tasks.get(outer.position);
        // Unlike the defect path, this detail also carries the revision number and the task geno
        // key. It does not carry the project description.
        SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
        taskDetail.setTaskObjectNo(task.getTaskObjectNo());
        taskDetail.setTaskID(Integer.parseInt(task.getTaskId()));
        taskDetail.setTaskName(task.getTaskName());
        taskDetail.setTaskRevisionNumber(Integer.parseInt(task.getTaskRevisionNumber()));
        taskDetail.setTaskGenoKey(task.getTaskGenoKey());
        taskDetail.setProjectID(Integer.parseInt(task.getOrderID()));
        taskDetail.setProjectNumber(task.getProjectId());
        List<SmartFolderTaskDetail> tasks = new ArrayList<>();
        tasks.add(taskDetail);
        WorkflowOperationsBottomSheet bottomSheet = new WorkflowOperationsBottomSheet(new ArrayList<>(), tasks, EnumeratorValues.ObjectType.TASK.getObjectType(), 0);
        // getTag() is read before the fragment is added, and a fragment's tag is null at that
        // point, so the sheet is shown without a tag.
        bottomSheet.show(search.getSupportFragmentManager(), bottomSheet.getTag());
    }
}

/**
 * Handles the Checklist choice in the bottom sheet: asks for the checklists triggered on the
 * tapped task. Without a connection the sheet stays open and nothing is asked.
 */
class SearchTaskCheckListClickListener implements View.OnClickListener {
    final BottomSheetDialog dialog;
    final SearchTaskRowOptionsListener outer;

    SearchTaskCheckListClickListener(SearchTaskRowOptionsListener outer, BottomSheetDialog bottomSheetDialog) {
        this.outer = outer;
        dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        Search search = outer.searchAdapter.search;
        if (search.commonService33.checkConnection()) {
            dialog.dismiss();
            // The response reads the row and object type back from the activity.
            search.checkPos = outer.position;
            search.checkListObjectType = "task";
            CheckListPresenter checkListPresenter = new CheckListPresenter(search);
            // The task id is parsed from the tapped row and sent with the TASK object type. The
            // remaining three arguments are null.
            checkListPresenter.getTriggeredCheckLists(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskId()), null,
                    EnumeratorValues.ObjectType.TASK.getObjectType(), null, null);
            // The progress dialog shows only after the request has been issued.
            search.progressDialog24.show();
        }
    }
}

/**
 * Handles the Comment choice in the bottom sheet: opens the comments of the tapped task.
 */
class SearchTaskCommentClickListener implements View.OnClickListener {
    final BottomSheetDialog dialog;
    final SearchTaskRowOptionsListener outer;

    SearchTaskCommentClickListener(SearchTaskRowOptionsListener outer, BottomSheetDialog bottomSheetDialog) {
        this.outer = outer;
        dialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        Search search = outer.searchAdapter.search;
        // The comment screen reads the task id from CommentsTaskID, stored as a string.
        search.preferencesEditor8 = search.preferences11.edit();
        search.preferencesEditor8.putString("CommentsTaskID", outer.searchAdapter.tasks.get(outer.position).getTaskId());
        search.preferencesEditor8.apply();
        // This TaskDetail carries only the object number and the id. It travels as Gson JSON under
        // commentValue, and the object number also goes under uniqueId.
        TaskDetail commentTask = new TaskDetail();
        commentTask.setTaskObjectNo(outer.searchAdapter.tasks.get(outer.position).getTaskObjectNo());
        commentTask.setTaskObjectID(outer.searchAdapter.tasks.get(outer.position).getTaskId());
        // Preferences are applied and the payload is built before the sheet closes and the
        // comments screen starts.
        dialog.dismiss();
        Intent intent = new Intent(search, Comment_CardiView1.class);
        intent.putExtra("uniqueId", outer.searchAdapter.tasks.get(outer.position).getTaskObjectNo());
        intent.putExtra("commentValue", new Gson().toJson(commentTask));
        search.startActivity(intent);
        search.overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}

/**
 * Handles a click that links an existing document from a search result, as the refer choice does
 * for refer. It saves the selection and search state to preferences, then either shows the add
 * options or reopens Search.
 */
class SearchExistingLinkClickListener implements View.OnClickListener{

    final BottomSheetDialog dialog;
    final SearchTaskRowOptionsListener outer;

    SearchExistingLinkClickListener(SearchTaskRowOptionsListener outer, BottomSheetDialog bottomSheetDialog){
        this.outer = outer;
        dialog = bottomSheetDialog;
    }

    public void onClick(View v) {
        // The sheet closes before any state is written.
        dialog.dismiss();
        Search search = outer.searchAdapter.search;
        search.preferencesEditor8 = search.preferences11.edit();
        // searchCriterionListtemp is removed and applied through its own editor, before the second
        // editor below is opened.
        search.preferencesEditor8.remove("searchCriterionListtemp");
        search.preferencesEditor8.apply();
        // existingAttachCustom lives on the activity and is reused across taps. When the row's
        // geno key is null or empty, setGenoKey is skipped and the previous value stays.
        if (outer.searchAdapter.tasks.get(outer.position).getGenoKey() != null && !outer.searchAdapter.tasks.get(outer.position).getGenoKey().equalsIgnoreCase(""))
            search.existingAttachCustom.setGenoKey(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getGenoKey()));
        search.existingAttachCustom.setFrom("Link");
        // The order id works the same way: an empty string keeps whatever order id was set before.
        if (!outer.searchAdapter.tasks.get(outer.position).getOrderID().equalsIgnoreCase(""))
            search.existingAttachCustom.setOrderId(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getOrderID()));
        // The revision number and task id are parsed without an emptiness check.
        search.existingAttachCustom.setRevisionNumber(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskRevisionNumber()));
        search.existingAttachCustom.setTaskId(Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getTaskId()));
        search.existingAttachCustom.setSelectionFrom(search.linkTypeSelected);
        search.preferencesEditor8 = search.preferences11.edit();
        Gson gson = new Gson();
        // The object is serialized only after every setter above has run, so the stored JSON
        // reflects this row.
        String json = gson.toJson(search.existingAttachCustom);
        search.preferencesEditor8.putString("existingAttachCustom", json);
        search.preferencesEditor8.putBoolean("existing_document_attach_search", true);
        // The criteria lists and the search text are saved under task-specific keys, next to the
        // attach payload.
        String json3 = gson.toJson(search.searchCriteriaList);
        search.preferencesEditor8.putString("searchCriteriaDetailsList_task", json3);
        String json4 = gson.toJson(search.customCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json4);
        String json5 = gson.toJson(search.customLovCriteriaDetails);
        search.preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json5);
        // An empty stored search string falls back to the trimmed text in the search box.
        // Otherwise the stored string is kept, even if the box now shows something else.
        if(search.searchString.equalsIgnoreCase(""))
        {
            search.searchString= search.searchTextView.getText().toString().trim();
        }
        search.preferencesEditor8.putString("Search String", search.searchString);
        search.minTextSize = 10;
        search.fileIndex = 18;
        // Document_geno_key: a null value leaves the key unwritten, and a blank value writes 0.
        // Otherwise the parsed number is written, so "57" writes 57.
        if (outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey() != null) {
            if (!outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey().trim().equalsIgnoreCase(""))
                search.preferencesEditor8.putInt("Document_geno_key", Integer.parseInt(outer.searchAdapter.tasks.get(outer.position).getDocumentGenoKey()));
            else
                search.preferencesEditor8.putInt("Document_geno_key", 0);
        }

        // Stored as the string "false", not as a boolean.
        search.preferencesEditor8.putString("attached_comment_task_search", "false");
        // Every value written by the second editor reaches preferences in this one apply, before
        // either branch below runs.
        search.preferencesEditor8.apply();
        // When CommonService reports a current version at or above the given one, the add options
        // are shown in this activity. Otherwise a new Search is started and this one is finished.
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
           search.showLinkedDocumentAddOptions("existing link document");
        } else {
            Intent intent = new Intent(search, Search.class);
            search.startActivity(intent);
            search.overridePendingTransition(R.anim.enter, R.anim.exit);
            search.finish();
        }
    }
}
