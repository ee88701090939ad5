package com.app.wrench.smartproject;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.view.ActionMode;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CustomDialogPercentageManualRuleDialogListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Search screen bound through Hilt. It takes presenter callbacks for search and project settings,
 * connectivity changes, multi-file transfer results, the linked-document sheet and correspondence
 * helper results.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView,
        ConnectivityReceiver.ConnectivityReceiverListener,  OnMultipleFileDownloaded, OnMultipleFileUploaded,
       LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {


    List tasks;
    SearchAdapter searchAdapter;
    /**
     * Passed as-is in the sticky DocumentSnagEvent, and cleared after a Quantity task detail is
     * queued.
     */
    List selectedDocuments;
    List selectedTasks;

    /**
     * Holds the single task detail handed on, to project settings or to BulkUpdateQuantity.
     */
    List onlineTasks;
    /**
     * Scratch list for building one task detail. It is expected to be empty between responses.
     */
    List jmsItems;
    /**
     * Passed to the manual rule dialog with the row position.
     */
    int columnCount;
    int currentIndex = 0;
    TransparentProgressDialog progressDialog24;
    ExistingAttachCustom existingAttachCustom;
    String currentStatusText;
    Integer taskGenoKey;
     CommonService commonService33;
     SharedPreferences preferences11;
     SharedPreferences.Editor preferencesEditor8;

    @Override
    public void searchtaskDetailResponse(TaskBasicDetailsResponse taskBasicDetailsResponse, UpdateTaskCustom uptCustom, String objectToInsert, int objectPosition) {

        progressDialog24.dismiss();

        try {
            // A non-null but empty error list matches neither branch, so the response is dropped
            // with no error shown and no update.
            if (taskBasicDetailsResponse.getErrorMsg()!=null){
                if (taskBasicDetailsResponse.getErrorMsg().size()>0){
                    commonService33.showError(taskBasicDetailsResponse.getErrorMsg(),this);
                }
            }else {
                // Only the "Search" caller (any letter case) goes on. Any other objectToInsert
                // ends here after the progress dialog is dismissed.
                if (objectToInsert.equalsIgnoreCase("Search")){

                    if (taskBasicDetailsResponse.getEditPermissionDenied()){

                        CustomHtmlDialog dialog = new CustomHtmlDialog(Search.this, taskBasicDetailsResponse.getEditPermissionDeniedMessage());
                        dialog.show();
                        dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                            @Override
                            public void customHtmlDiloagClosed() {

                            }
                        });

                    }else {

                        if (uptCustom.getRuleSetId()>0){

                            if (uptCustom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {

                                SmartFolderTaskDetail folderTaskDetails = new SmartFolderTaskDetail();
                                folderTaskDetails.setTaskName(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskName());
                                folderTaskDetails.setTaskObjectNo(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskName());
                                // Null and empty reserved numbers both become null, so only a
                                // non-empty string is stored. Sheet, revision and document geno
                                // key below follow the same rule.
                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getReservedDocumentNumber() == null) {
                                    folderTaskDetails.setReservedDocNumber(null);
                                } else if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getReservedDocumentNumber().equalsIgnoreCase("")) {
                                    folderTaskDetails.setReservedDocNumber(null);
                                } else {
                                    folderTaskDetails.setReservedDocNumber(((SearchTask) searchAdapter.tasks.get(objectPosition)).getReservedDocumentNumber());
                                }
                                folderTaskDetails.setTaskStatus(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskStatus());
                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getOrderID() != null &&
                                        !((SearchTask) searchAdapter.tasks.get(objectPosition)).getOrderID().equalsIgnoreCase("")) {
                                    // A non-numeric order id throws NumberFormatException here,
                                    // and that aborts the handler too. Null and "" are skipped and
                                    // leave the project id unset.
                                    folderTaskDetails.setProjectID(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getOrderID()));
                                }
                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getProjectId() != null &&
                                        !((SearchTask) searchAdapter.tasks.get(objectPosition)).getProjectId().equalsIgnoreCase("")) {
                                    folderTaskDetails.setProjectNumber(((SearchTask) searchAdapter.tasks.get(objectPosition)).getProjectId());
                                }
                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage() != null &&
                                        !((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage().equalsIgnoreCase("")) {
                                    // Float.parseFloat takes a plain decimal such as "42.5" and
                                    // gives 42.5f. The same string also feeds the task percentage
                                    // completion below.
                                    folderTaskDetails.setPercentCompleted(Float.parseFloat(((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage()));
                                }
                                Float aFloat;
                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage() != null &&
                                        !((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage().equalsIgnoreCase("")) {
                                    aFloat = Float.valueOf(((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage());
                                    folderTaskDetails.setTaskPercentageCompletion(aFloat);
                                }
                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getSheetNumber() == null) {
                                    folderTaskDetails.setSheetNumber(null);
                                } else if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getSheetNumber().equalsIgnoreCase("")) {
                                    folderTaskDetails.setSheetNumber(null);
                                } else {
                                    folderTaskDetails.setSheetNumber(((SearchTask) searchAdapter.tasks.get(objectPosition)).getSheetNumber());
                                }
                                // Task id is parsed with no null or empty check. A null, empty or
                                // non-numeric id throws, and the outer catch ends the whole
                                // handler with nothing added to jmsItems.
                                folderTaskDetails.setTaskID(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskId()));

                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskRevisionNumber() == null) {
                                    folderTaskDetails.setTaskRevisionNumber(null);
                                } else if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskRevisionNumber().equalsIgnoreCase("")) {
                                    folderTaskDetails.setTaskRevisionNumber(null);
                                } else {
                                    folderTaskDetails.setTaskRevisionNumber(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskRevisionNumber()));
                                }

                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getDocumentGenoKey() == null) {
                                    folderTaskDetails.setDocumentGenoKey(null);
                                } else if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getDocumentGenoKey().equalsIgnoreCase("")) {
                                    folderTaskDetails.setDocumentGenoKey(null);
                                } else {
                                    folderTaskDetails.setDocumentGenoKey(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getDocumentGenoKey()));
                                }

                                folderTaskDetails.setDocumentGenealogy(((SearchTask) searchAdapter.tasks.get(objectPosition)).getDocumentGenealogyString());
                                folderTaskDetails.setPartGeneology(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskId()));
                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getProgressValue() != null &&
                                        !((SearchTask) searchAdapter.tasks.get(objectPosition)).getProgressValue().equalsIgnoreCase("")) {
                                    folderTaskDetails.setProgressCapturedAs(Integer.valueOf(((SearchTask) searchAdapter.tasks.get(objectPosition)).getProgressValue()));
                                }
                                folderTaskDetails.setBudgedtedQuantity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getBudgetedQuantity());
                                folderTaskDetails.setRemainingQuantity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getRemainingQuantity());
                                folderTaskDetails.setEarnedQuantity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getCumulatedQuantitiy());
                                folderTaskDetails.setForcastQuantity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getForecastQuantity());

                                if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage() != null &&
                                        !((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage().equalsIgnoreCase("")) {
                                    folderTaskDetails.setPercentCompleted(Float.valueOf(((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage()));
                                }

                                folderTaskDetails.setTaskUom(((SearchTask) searchAdapter.tasks.get(objectPosition)).getUom());
                                folderTaskDetails.setWBSLevelString(((SearchTask) searchAdapter.tasks.get(objectPosition)).getWBS_LEVEL_STRING());
                                folderTaskDetails.setWBSLevelCode(((SearchTask) searchAdapter.tasks.get(objectPosition)).getWBS_LEVEL_CODE());
                                folderTaskDetails.setWBSLevelDescription(((SearchTask) searchAdapter.tasks.get(objectPosition)).getWBS_LEVEL_DESC());

                                folderTaskDetails.setActivity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getActivity());
                                folderTaskDetails.setSubActivity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getSubActivity());

                                folderTaskDetails.setTaskGenoKey(uptCustom.getTaskGenoKey());

                                jmsItems.add(folderTaskDetails);
                                // The adapter's checked rows and the selected documents are
                                // cleared before retainSearchTask, so the kept state has no
                                // selection.
                                searchAdapter.checkedPositions2.clear();
                                selectedDocuments.clear();
                                onlineTasks.clear();
                                // onlineTasks takes index 0 of jmsItems, so jmsItems must be empty
                                // on entry for that to be the item just added. A leftover item
                                // would be sent on instead of the task at objectPosition.
                                onlineTasks.add(jmsItems.get(0));
                                retainSearchTask(existingAttachCustom);
                                // Project settings are requested only when connected. Offline, the
                                // task stays in onlineTasks and no further step runs.
                                if (commonService33.checkConnection()) {
                                    callProjectSettigsPresenter("online");
                                }
                                // Emptying jmsItems here keeps the index-0 rule true for the next
                                // response. It runs whether or not the connection check passed,
                                // while onlineTasks keeps the item.
                                jmsItems.clear();

                            }else{

                                 preferences11 = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                 preferencesEditor8 = preferences11.edit();
                                // currentStatusText must hold an integer and taskGenoKey must be
                                // non-null. Otherwise parsing or unboxing throws before the dialog
                                // is shown, and the catch swallows it.
                                preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(currentStatusText));
                                preferencesEditor8.putInt("TaskGenoKey", taskGenoKey);
                                preferencesEditor8.apply();
                                CustomDialogPercentageManualRule cdd = new CustomDialogPercentageManualRule(Search.this, uptCustom,objectPosition,columnCount);

                                cdd.show();
                                cdd.setCustomDialogPercentageManualRuleDialogListener(new CustomDialogPercentageManualRuleDialogListener() {
                                    @Override
                                    public void updateCustompercentage(UpdateTaskCustom customclass, int position) {
                                        // A new presenter is made per update. The progress dialog
                                        // shown after the call is the one dismissed at the start
                                        // of searchtaskDetailResponse.
                                        new SearchPresenter(Search.this).searchObjectSingle(customclass,position);
                                        progressDialog24.show();
                                    }
                                });
                            }
                        }else{
                            // A progress type of -1 with no rule set does nothing; the response is
                            // consumed silently.
                            if (uptCustom.getProgress() != -1) {
                                if (uptCustom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Date.getProgressMeasuredIn()) {
                                     preferences11 = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                     preferencesEditor8 = preferences11.edit();
                                    preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(currentStatusText));
                                    preferencesEditor8.putInt("TaskGenoKey", taskGenoKey);
                                    preferencesEditor8.apply();

                                    CustomDialogPercentageManualRule cdd = new CustomDialogPercentageManualRule(Search.this, uptCustom,objectPosition,columnCount);

                                    cdd.show();
                                    cdd.setCustomDialogPercentageManualRuleDialogListener(new CustomDialogPercentageManualRuleDialogListener() {
                                        @Override
                                        public void updateCustompercentage(UpdateTaskCustom customclass, int position) {
                                            new SearchPresenter(Search.this).searchObjectSingle(customclass,position);
                                            progressDialog24.show();
                                        }
                                    });
                                } else if (uptCustom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {

                                    SmartFolderTaskDetail folderTaskDetails = new SmartFolderTaskDetail();
                                    folderTaskDetails.setTaskName(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskName());
                                    folderTaskDetails.setTaskObjectNo(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskName());
                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getReservedDocumentNumber() == null) {
                                        folderTaskDetails.setReservedDocNumber(null);
                                    } else if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getReservedDocumentNumber().equalsIgnoreCase("")) {
                                        folderTaskDetails.setReservedDocNumber(null);
                                    } else {
                                        folderTaskDetails.setReservedDocNumber(((SearchTask) searchAdapter.tasks.get(objectPosition)).getReservedDocumentNumber());
                                    }
                                    folderTaskDetails.setTaskStatus(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskStatus());
                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getOrderID() != null &&
                                            !((SearchTask) searchAdapter.tasks.get(objectPosition)).getOrderID().equalsIgnoreCase("")) {
                                        folderTaskDetails.setProjectID(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getOrderID()));
                                    }
                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getProjectId() != null &&
                                            !((SearchTask) searchAdapter.tasks.get(objectPosition)).getProjectId().equalsIgnoreCase("")) {
                                        folderTaskDetails.setProjectNumber(((SearchTask) searchAdapter.tasks.get(objectPosition)).getProjectId());
                                    }
                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage() != null &&
                                            !((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage().equalsIgnoreCase("")) {
                                        folderTaskDetails.setPercentCompleted(Float.parseFloat(((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage()));
                                    }
                                    Float aFloat;
                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage() != null &&
                                            !((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage().equalsIgnoreCase("")) {
                                        aFloat = Float.valueOf(((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage());
                                        folderTaskDetails.setTaskPercentageCompletion(aFloat);
                                    }
                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getSheetNumber() == null) {
                                        folderTaskDetails.setSheetNumber(null);
                                    } else if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getSheetNumber().equalsIgnoreCase("")) {
                                        folderTaskDetails.setSheetNumber(null);
                                    } else {
                                        folderTaskDetails.setSheetNumber(((SearchTask) searchAdapter.tasks.get(objectPosition)).getSheetNumber());
                                    }
                                    folderTaskDetails.setTaskID(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskId()));

                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskRevisionNumber() == null) {
                                        folderTaskDetails.setTaskRevisionNumber(null);
                                    } else if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskRevisionNumber().equalsIgnoreCase("")) {
                                        folderTaskDetails.setTaskRevisionNumber(null);
                                    } else {
                                        folderTaskDetails.setTaskRevisionNumber(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskRevisionNumber()));
                                    }

                                    // This block reads the activity's own tasks list, not
                                    // searchAdapter.tasks. Both lists must hold the same
                                    // SearchTask at objectPosition, or the keys and activity
                                    // fields come from a different task.
                                    if (((SearchTask) tasks.get(objectPosition)).getTaskGenoKey() == null) {
                                        folderTaskDetails.setTaskGenoKey(null);
                                        folderTaskDetails.setDocumentGenoKey(null);
                                    } else if (((SearchTask) tasks.get(objectPosition)).getDocumentGenoKey().equalsIgnoreCase("")) {
                                        folderTaskDetails.setDocumentGenoKey(null);
                                    } else {
                                        folderTaskDetails.setTaskGenoKey(((SearchTask) tasks.get(objectPosition)).getTaskGenoKey());
                                        folderTaskDetails.setDocumentGenoKey(((SearchTask) tasks.get(objectPosition)).getTaskGenoKey());
                                    }

                                    if (((SearchTask) tasks.get(objectPosition)).getTaskGenoKey() != null) {
                                        folderTaskDetails.setTaskGenoKey(((SearchTask) tasks.get(objectPosition)).getTaskGenoKey());
                                    }

                                    folderTaskDetails.setDocumentGenealogy(((SearchTask) searchAdapter.tasks.get(objectPosition)).getDocumentGenealogyString());
                                    folderTaskDetails.setPartGeneology(Integer.parseInt(((SearchTask) searchAdapter.tasks.get(objectPosition)).getTaskId()));
                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getProgressValue() != null &&
                                            !((SearchTask) searchAdapter.tasks.get(objectPosition)).getProgressValue().equalsIgnoreCase("")) {
                                        folderTaskDetails.setProgressCapturedAs(Integer.valueOf(((SearchTask) searchAdapter.tasks.get(objectPosition)).getProgressValue()));
                                    }
                                    folderTaskDetails.setBudgedtedQuantity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getBudgetedQuantity());
                                    folderTaskDetails.setRemainingQuantity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getRemainingQuantity());
                                    folderTaskDetails.setEarnedQuantity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getCumulatedQuantitiy());
                                    folderTaskDetails.setForcastQuantity(((SearchTask) searchAdapter.tasks.get(objectPosition)).getForecastQuantity());

                                    if (((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage() != null &&
                                            !((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage().equalsIgnoreCase("")) {
                                        folderTaskDetails.setPercentCompleted(Float.valueOf(((SearchTask) searchAdapter.tasks.get(objectPosition)).getPercentage()));
                                    }

                                    folderTaskDetails.setTaskUom(((SearchTask) searchAdapter.tasks.get(objectPosition)).getUom());
                                    folderTaskDetails.setWBSLevelString(((SearchTask) searchAdapter.tasks.get(objectPosition)).getWBS_LEVEL_STRING());
                                    folderTaskDetails.setWBSLevelCode(((SearchTask) searchAdapter.tasks.get(objectPosition)).getWBS_LEVEL_CODE());
                                    folderTaskDetails.setWBSLevelDescription(((SearchTask) searchAdapter.tasks.get(objectPosition)).getWBS_LEVEL_DESC());

                                    folderTaskDetails.setActivity(((SearchTask) tasks.get(objectPosition)).getActivity());
                                    folderTaskDetails.setSubActivity(((SearchTask) tasks.get(objectPosition)).getSubActivity());
                                    // This replaces any task geno key set in the block above with
                                    // the value from uptCustom. From that block, only the document
                                    // geno key lasts.
                                    folderTaskDetails.setTaskGenoKey(uptCustom.getTaskGenoKey());

                                    jmsItems.add(folderTaskDetails);
                                    searchAdapter.checkedPositions2.clear();
                                    selectedDocuments.clear();
                                    onlineTasks.clear();
                                    onlineTasks.add(jmsItems.get(0));
                                    retainSearchTask(existingAttachCustom);
                                    Intent intent = new Intent(this, BulkUpdateQuantity.class);
                                    // The extra is cast to Serializable, so onlineTasks must be a
                                    // Serializable list at runtime or putExtra cannot take it.
                                    intent.putExtra("selectListTask", (Serializable) onlineTasks);
                                    // fromSearch is passed as the string "true", not a boolean, so
                                    // the reader must fetch it as a String.
                                    intent.putExtra("fromSearch", "true");
                                    startActivity(intent);
                                    Search.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                                    // The activity finishes right after starting the bulk update
                                    // screen. Search is not kept on the back stack for this path.
                                    finish();
                                }
                            }
                        }

                    }


                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Opens a picker that allows selecting several files and only local content. A title equal to
     * the localized gallery string picks images. Any other title opens the document picker for
     * every MIME type.
     */
    public void showChooser(String  title) {
        Intent intent;

        if(title.equalsIgnoreCase(getString(R.string.gallery))) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
        }

        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
        try
        {
            // Results return under request code 6384. If no app can handle the intent, the
            // exception is swallowed and the user sees nothing.
            startActivityForResult(intent, 6384);

        }
        catch (ActivityNotFoundException anfe){

        }
    }

    @Override
    public void updateTemplateData(UpdateTemplateResponse response) {
        try {
            progressDialog24.dismiss();

            if (commonService33.showError(response.getErrorMsg(),Search.this)){
                commonService33.showToastCenter("Template mapped successfully",Search.this);
            }

        } catch (Exception e) {
            String e1="updateTemplateData: "+e.getMessage();
        }
    }

    @Override
    public void updateTemplateDataError(String error) {
        try {
            // The dialog is dismissed only if showing, so a late error callback after dismissal
            // does no harm.
            if (progressDialog24.isShowing()){
                progressDialog24.dismiss();
            }
        } catch (Exception e) {
            String e1="updateTemplateDataerror: "+e.getMessage();
        }
    }

    /**
     * Action-mode callback whose helpers end the screen after handing the current selection to
     * another screen through EventBus.
     */
    class MyActionModeCallback implements ActionMode.Callback {


        private void clearAndPostDocumentSnag() {

            // The search cache is cleared before posting and finishing, so it is empty before
            // control leaves this screen.
            clearSearchCache();

            // Posted as sticky, so a subscriber that registers after this activity finishes still
            // gets the selected documents.
            EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }

        private void clearAndPostTaskIssue() {

            clearSearchCache();
            // Same order as the document path, but it carries selectedTasks in a TaskIssueEvent.
            EventBus.getDefault().postSticky(new TaskIssueEvent(selectedTasks));
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }

    }


}
