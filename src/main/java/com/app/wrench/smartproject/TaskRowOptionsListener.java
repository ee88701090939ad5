/*
 * Handles taps on a task row's options button. The tap first stores the task's project ID, geno
 * key and task ID in the activity's shared preferences. It then opens a bottom sheet of option
 * rows, each wired to its own handler. Each handler dismisses the sheet and then either starts
 * another screen with the task's values as intent extras, or writes more preference values and
 * calls the activity's callDialog. All handlers read and mutate state on adapter.taskList,
 * including preferences15 and preferencesEditor12, and look the task up by the stored position
 * when they are clicked.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class TaskRowOptionsListener implements View.OnClickListener {
    /**
     * Gives access to both the row data in taskDetails and the owning TaskList activity whose
     * fields the handlers change.
     */
    final TaskList.TaskListAdapter adapter;
    /**
     * Fixed index into adapter.taskDetails. Handlers call get(position) only when tapped, so if
     * the list has changed by then they read a different task or throw IndexOutOfBoundsException.
     */
    final int position;

    TaskRowOptionsListener(TaskList.TaskListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A fresh editor is stored on the activity field and replaced by each handler that writes
        // preferences. apply() updates the in-memory preferences at once, so later reads in this
        // process see these values.
        this.adapter.taskList.preferencesEditor12 = this.adapter.taskList.preferences15.edit();
        this.adapter.taskList.preferencesEditor12.putInt("TaskResourceTabProject", this.adapter.taskDetails.get(this.position).getProjectID());
        this.adapter.taskList.preferencesEditor12.putInt("TaskGenoKey", this.adapter.taskDetails.get(this.position).getTaskGenoKey());
        this.adapter.taskList.preferencesEditor12.putInt("NewTaskID", this.adapter.taskDetails.get(this.position).getTaskID());
        this.adapter.taskList.preferencesEditor12.apply();
        // The decor root is passed only so the inflated view gets proper layout params. Since
        // attachToRoot is false, the dialog's setContentView does the attaching.
        final View layoutTask = LayoutInflater.from(this.adapter.taskList).inflate(R.layout.fragment_task_list_dialog, (ViewGroup) this.adapter.taskList.getWindow().getDecorView().getRootView(), false);
        BottomSheetDialog dialog = new BottomSheetDialog(this.adapter.taskList);
        dialog.setContentView(layoutTask);

        // layoutTask's parent is the sheet container created by setContentView, so this lookup
        // must follow setContentView or getParent returns null.
        BottomSheetBehavior taskBehavior = BottomSheetBehavior.from((View) layoutTask.getParent());

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                // design_bottom_sheet is the Material sheet container. The null check skips the
                // sizing when it is absent.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // Measure specs of 0 mean UNSPECIFIED, so the result is the content's natural
                    // height. The peek height adds 30 pixels, so 600 measured gives a peek of 630.
                    layoutTask.measure(0, 0);
                    taskBehavior.setPeekHeight(layoutTask.getMeasuredHeight() + 30);

                    final ViewParent parent = bottomSheet.getParent();
                    // Asks the parent to treat the sheet's region as transparent when it composes.
                    parent.requestTransparentRegion(bottomSheet);
                }
            }
        });
        dialog.show();

        // Rows are looked up after show(); their listeners fire only on later taps, by which time
        // the sheet is already visible.
        final LinearLayout linearLayoutLink = layoutTask.findViewById(R.id.fragment_task_list_link);
        LinearLayout linearLayoutRefer = layoutTask.findViewById(R.id.fragment_task_list_refer);
        LinearLayout linearLayoutFile = layoutTask.findViewById(R.id.fragment_task_list_file);
        LinearLayout linearLayoutLinkExisting = layoutTask.findViewById(R.id.fragment_task_existing_link_document);
        LinearLayout linearLayoutReferExisting = layoutTask.findViewById(R.id.fragment_task_existing_refer_document);
        LinearLayout linearLayoutCommentAttachment = layoutTask.findViewById(R.id.fragment_task_list_comment_attach);
        LinearLayout linearLayoutOperations = layoutTask.findViewById(R.id.fragment_workflow_operation);
        LinearLayout linearLayoutChecklist = layoutTask.findViewById(R.id.fragment_task_checkList);
        LinearLayout linearLayoutTimeSheet = layoutTask.findViewById(R.id.fragment_task_time_sheet);
        LinearLayout linearLayoutDefect = layoutTask.findViewById(R.id.fragment_task_defect_ncr);

        // Opens the operations dashboard for this task after writing the preference values that
        // screen reads.
        linearLayoutOperations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The same operation reference number is written under two keys, OpsTaskTimeZone
                // and FilterOpsTaskID, and all five values are written before the activity starts.
                Utility.updateSharedPreference(EnumeratorValues.referredBy.getReferredBy(), "Folder", adapter.taskList);
                Utility.updateSharedPreference("TaskNoFolder", adapter.taskDetails.get(position).getTaskObjectNo(), adapter.taskList);

                Utility.updateSharedPreference("OpsTaskTimeZone", adapter.taskDetails.get(position).getOperationRefNo(), adapter.taskList);
                Utility.updateSharedPreference("FilterOpsTaskID", adapter.taskDetails.get(position).getOperationRefNo(), adapter.taskList);

                Utility.updateSharedPreference("originatingObjectRevenueTotal", adapter.taskDetails.get(position).getOriginatingObjectNo(), adapter.taskList);

                Intent intent = new Intent(adapter.taskList, OperationsDashboard.class);
                intent.putExtra("ObjectId", adapter.taskDetails.get(position).getTaskID());
                intent.putExtra("revisionNumber", adapter.taskDetails.get(position).getTaskRevisionNumber());
                intent.putExtra("taskObjectNo", adapter.taskDetails.get(position).getTaskObjectNo());
                intent.putExtra("genoKey", adapter.taskDetails.get(position).getTaskGenoKey());
                intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                // The cast makes the whole task object an extra. It throws ClassCastException if
                // the task's runtime type does not implement Serializable.
                intent.putExtra("TaskListTemp", (Serializable) adapter.taskDetails.get(position));
                adapter.taskList.startActivity(intent);
                // Replaces the default transition and must come right after startActivity. The
                // same pattern recurs in every navigating handler.
                adapter.taskList.overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        // Defect/NCR option. Without a connection nothing happens and the sheet stays open. With
        // one, a progress dialog is shown and a module license request is sent.
        linearLayoutDefect.setOnClickListener(view -> {

            if (adapter.taskList.commonService41.checkConnection()) {

                adapter.taskList.progressDialog32.show();
                dialog.dismiss();
                // Builds a one-element list holding only the tapped task.
                adapter.taskList.taskDetails2 = new ArrayList<>();
                adapter.taskList.taskDetails2.add(adapter.taskDetails.get(position));

                // An existing list is cleared and reused rather than replaced, so anything holding
                // a reference to it sees the new contents. A null list is created first.
                if (adapter.taskList.selectedTasks == null) {
                    adapter.taskList.selectedTasks = new ArrayList<>();
                } else {
                    adapter.taskList.selectedTasks.clear();
                }
                adapter.taskList.selectedTasks.addAll(adapter.taskList.taskDetails2);

                // At this point selectedTasks holds exactly the tapped task.
                adapter.taskList.moduleLicensePresenter.getModuleLicenseDetailsPre();
            }
        });
        // Timesheet option. It runs only when connected and hands the task to the validation use
        // case with a callback.
        linearLayoutTimeSheet.setOnClickListener(view -> {

            if (adapter.taskList.commonService41.checkConnection()) {
                // The create-timesheet screen opens and the sheet is dismissed only inside the
                // callback, so if the use case does not call it, the sheet stays open and no
                // screen starts.
                adapter.taskList.validateTimesheetEntryUseCase.invoke(adapter.taskList, adapter.taskDetails.get(position), () -> {

                    Intent intent = new Intent(adapter.taskList, CreateTimeSheet.class);
                    intent.putExtra("ObjectId", adapter.taskDetails.get(position).getTaskID());
                    intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                    intent.putExtra("TaskListTemp", (Serializable) adapter.taskDetails.get(position));
                    // The type extra tells CreateTimeSheet the entry is being added from this
                    // task.
                    intent.putExtra("type", "addToTimesheet");
                    adapter.taskList.startActivity(intent);
                    adapter.taskList.overridePendingTransition(R.anim.enter, R.anim.exit);
                    dialog.dismiss();
                });
            }
        });
        // Checklist
        linearLayoutChecklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the checklist setup screen. The extra key here is ObjectID, whereas the
                // other handlers use ObjectId, and extras are case-sensitive.
                dialog.dismiss();
                Intent intent = new Intent(adapter.taskList, ProjectChecklistSetUpView.class);
                intent.putExtra("ObjectID", adapter.taskDetails.get(position).getTaskID());
                intent.putExtra("ObjectGenoKey", adapter.taskDetails.get(position).getTaskGenoKey());
                // The page title passed as an extra is resolved from a string resource in the
                // current locale.
                intent.putExtra("Page", adapter.taskList.getString(R.string.project_checklist));
                adapter.taskList.startActivity(intent);
                adapter.taskList.overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        linearLayoutCommentAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task ID is stored as a string under CommentsTaskID, unlike the int task IDs
                // stored by the other handlers.
                adapter.taskList.preferencesEditor12 = adapter.taskList.preferences15.edit();
                adapter.taskList.preferencesEditor12.putString("CommentsTaskID",
                        String.valueOf(adapter.taskDetails.get(position).getTaskID()));
                adapter.taskList.preferencesEditor12.apply();

                // Only the object number and the ID (as a string) are set on this TaskDetail;
                // every other field keeps its default.
                TaskDetail lstCis = new TaskDetail();
                lstCis.setTaskObjectNo(adapter.taskDetails.get(position).getTaskObjectNo());
                lstCis.setTaskObjectID(String.valueOf(adapter.taskDetails.get(position).getTaskID()));
                dialog.dismiss();
                Intent intent = new Intent(adapter.taskList, Comment_CardiView1.class);
                intent.putExtra("uniqueId", adapter.taskDetails.get(position).getTaskObjectNo());
                Gson gson = new Gson();
                // The detail is passed as Gson JSON text rather than as a Serializable.
                intent.putExtra("commentValue", gson.toJson(lstCis));
                adapter.taskList.startActivity(intent);
                adapter.taskList.overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        });

        // Link an existing document
        linearLayoutLinkExisting.setOnClickListener(new ExistingLinkClickListener(this, dialog));

        // Refer an existing document
        linearLayoutReferExisting.setOnClickListener(new ExistingReferClickListener(this, dialog));

        // Link a document
        linearLayoutLink.setOnClickListener(new View.OnClickListener() {
            // Link option. It sets the activity's column limits to 10 and 18, writes the task,
            // revision, comment-flag and document geno key values, stores a status property, then
            // calls callDialog in Link mode.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                adapter.taskList.tableColumnLimit = 10;
                adapter.taskList.tableColumnLimitAlt = 18;
                adapter.taskList.preferencesEditor12 = adapter.taskList.preferences15.edit();
                adapter.taskList.preferencesEditor12.putInt("NewTaskID",
                        adapter.taskDetails.get(position).getTaskID());
                adapter.taskList.preferencesEditor12.putInt("TaskRevisionNumber",
                        adapter.taskDetails.get(position).getTaskRevisionNumber());
                adapter.taskList.preferencesEditor12.putString("attached_comment_task", "false");
                adapter.taskList.preferencesEditor12.putInt("Document_geno_key",
                        adapter.taskDetails.get(position).getDocumentGenoKey());
                // Store temp properties
                Gson gson = new Gson();

                // A one-element property list whose STATUS entry carries the task status as
                // display text.
                List<TaskProperty> dashboardProperties = new ArrayList<>();
                TaskProperty dashboardProperty = new TaskProperty();
                dashboardProperty.setFieldName("STATUS");

                // The status string is parsed in each check and throws NumberFormatException if it
                // is not an integer. Codes 0 to 4 map to labels, so "2" becomes "Work In
                // Progress", while any other code leaves the display value unset.
                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 0) {
                    dashboardProperty.setDisplayValue("Unscheduled");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 1) {
                    dashboardProperty.setDisplayValue("Scheduled");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 2) {
                    dashboardProperty.setDisplayValue("Work In Progress");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 3) {
                    dashboardProperty.setDisplayValue("Issued");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 4) {
                    dashboardProperty.setDisplayValue("Completed");
                }

                dashboardProperties.add(dashboardProperty);
                // The list is serialized with Gson and stored under the TaskPrperties key, spelled
                // exactly so.
                String dashboardProperty2 = gson.toJson(dashboardProperties);
                adapter.taskList.preferencesEditor12.putString("TaskPrperties", dashboardProperty2);

                adapter.taskList.preferencesEditor12.apply();

                adapter.taskList.preferencesEditor12.apply();

                // Runs after apply(), so callDialog's work sees the new preference values. It
                // receives the document geno key, the mode string "Link" and the task.
                adapter.taskList.callDialog(adapter.taskDetails.get(position).getDocumentGenoKey(),
                        "Link", adapter.taskDetails.get(position));

            }
        });

        // Refer a document
        linearLayoutRefer.setOnClickListener(new View.OnClickListener() {
            // Refer option. It matches the Link handler, but also stores the task object number
            // under taskName and passes the mode "Refer".
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                adapter.taskList.tableColumnLimit = 10;
                adapter.taskList.tableColumnLimitAlt = 18;

                adapter.taskList.preferencesEditor12 = adapter.taskList.preferences15.edit();
                adapter.taskList.preferencesEditor12.putInt("NewTaskID",
                        adapter.taskDetails.get(position).getTaskID());
                adapter.taskList.preferencesEditor12.putInt("TaskRevisionNumber",
                        adapter.taskDetails.get(position).getTaskRevisionNumber());
                adapter.taskList.preferencesEditor12.putString("taskName",
                        adapter.taskDetails.get(position).getTaskObjectNo());
                adapter.taskList.preferencesEditor12.putString("attached_comment_task", "false");
                adapter.taskList.preferencesEditor12.putInt("Document_geno_key",
                        adapter.taskDetails.get(position).getDocumentGenoKey());

                // Store temp properties
                Gson gson = new Gson();

                List<TaskProperty> dashboardProperties = new ArrayList<>();
                TaskProperty dashboardProperty = new TaskProperty();
                dashboardProperty.setFieldName("STATUS");

                // Same status mapping as in the Link handler: codes 0 to 4 become labels and any
                // other integer leaves the display value unset.
                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 0) {
                    dashboardProperty.setDisplayValue("Unscheduled");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 1) {
                    dashboardProperty.setDisplayValue("Scheduled");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 2) {
                    dashboardProperty.setDisplayValue("Work In Progress");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 3) {
                    dashboardProperty.setDisplayValue("Issued");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 4) {
                    dashboardProperty.setDisplayValue("Completed");
                }

                dashboardProperties.add(dashboardProperty);
                String dashboardProperty2 = gson.toJson(dashboardProperties);
                adapter.taskList.preferencesEditor12.putString("TaskPrperties", dashboardProperty2);

                adapter.taskList.preferencesEditor12.apply();

                adapter.taskList.preferencesEditor12.apply();
                // Called after the preferences are applied, with the mode "Refer".
                adapter.taskList.callDialog(adapter.taskDetails.get(position).getDocumentGenoKey(),
                        "Refer", adapter.taskDetails.get(position));


            }
        });

        // Create a new document
        linearLayoutFile.setOnClickListener(new View.OnClickListener() {
            // New-document option. It follows the Link handler's steps without taskName and passes
            // the mode "Document". The column limits are set before dismiss() here, which has no
            // effect on the outcome.
            @Override
            public void onClick(View v) {
                adapter.taskList.tableColumnLimit = 10;
                adapter.taskList.tableColumnLimitAlt = 18;
                dialog.dismiss();
                adapter.taskList.preferencesEditor12 = adapter.taskList.preferences15.edit();
                adapter.taskList.preferencesEditor12.putInt("NewTaskID",
                        adapter.taskDetails.get(position).getTaskID());
                adapter.taskList.preferencesEditor12.putInt("TaskRevisionNumber",
                        adapter.taskDetails.get(position).getTaskRevisionNumber());
                adapter.taskList.preferencesEditor12.putString("attached_comment_task", "false");
                adapter.taskList.preferencesEditor12.putInt("Document_geno_key",
                        adapter.taskDetails.get(position).getDocumentGenoKey());
                // Store temp properties
                Gson gson = new Gson();

                List<TaskProperty> dashboardProperties = new ArrayList<>();
                TaskProperty dashboardProperty = new TaskProperty();
                dashboardProperty.setFieldName("STATUS");

                // Same status parsing and labels as the other document handlers; a non-numeric
                // status throws before anything is applied.
                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 0) {
                    dashboardProperty.setDisplayValue("Unscheduled");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 1) {
                    dashboardProperty.setDisplayValue("Scheduled");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 2) {
                    dashboardProperty.setDisplayValue("Work In Progress");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 3) {
                    dashboardProperty.setDisplayValue("Issued");
                }

                if (Integer.parseInt(adapter.taskDetails.get(position).getTaskStatus()) == 4) {
                    dashboardProperty.setDisplayValue("Completed");
                }

                dashboardProperties.add(dashboardProperty);
                String dashboardProperty2 = gson.toJson(dashboardProperties);
                adapter.taskList.preferencesEditor12.putString("TaskPrperties", dashboardProperty2);

                adapter.taskList.preferencesEditor12.apply();

                adapter.taskList.preferencesEditor12.apply();

                // Called after apply(), with the mode "Document".
                adapter.taskList.callDialog(adapter.taskDetails.get(position).getDocumentGenoKey(),
                        "Document", adapter.taskDetails.get(position));
            }
        });
    }
}
