package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * This activity lists smart folder tasks. It acts on presenter callbacks for project settings,
 * security checks, WBS lookup and single-task refresh, and most callbacks close progressDialog32
 * on both success and error.
 */
@AndroidEntryPoint
public class TaskList extends Hilt_TaskList
        implements SmartFolderTaskView, GetProjectSettingsView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    String folderName;
    Integer folderCriteriaId;
    RelatedDocumentsDetail linkedDocument;
    DB database;
    SharedPreferences preferences15;
    SharedPreferences.Editor preferencesEditor12;
    TaskListAdapter taskListAdapter;
    CommonService commonService41;
    TransparentProgressDialog progressDialog32;
    ArrayList<SmartFolderTaskDetail> smartFolderTasks;
    boolean fromDashboard, filterWithoutCondition;
    String attachmentType = "";
    boolean folderNameMatched;
    GetProjectSettingsPresenter projectSettingsPresenter;
    List<SmartFolderTaskDetail> taskDetails2;
    List<BulkUpdateProjectDetails> bulkUpdateDetails;
    int lastSelectedIndex;
    Integer folderNumber, wbsId;

    @Override
    public void getPermissionToAddRelatedItemToTaskResponse(BaseResponse baseResponse, int type) {
        try {
            // The flow goes on only when showError returns true. Otherwise the progress dialog is
            // closed and nothing else happens.
            if (commonService41.showError(baseResponse.getErrorMsg(), this)) {
                // For the "Refer" destination, genealogy loads straight away without a document
                // security check.
                if (preferences15.getString("Related Destination", "").equalsIgnoreCase("Refer")) {
                    startLoadingGenealogy();
                } else {
                    // A type of -1 or 0 skips the security check. Any other value is sent as the
                    // object id for a Create check on a document, and getSecurityResponse or
                    // getSecuirtyError closes the dialog.
                    if (type != -1 && type != 0) {
                        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                        SelectedObjects selectedObjects = new SelectedObjects();
                        selectedObjects.setObjectId(type);
                        selectedObjectsList.add(selectedObjects);
                        SecurityPresenter securityPresenter = new SecurityPresenter(this);
                        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Create.getSecurity());
                        progressDialog32.show();
                    } else {
                        startLoadingGenealogy();
                    }
                }
            } else {
                progressDialog32.dismiss();
            }
        } catch (Exception e) {
            progressDialog32.dismiss();
        }
    }

    @Override
    public void getProjectBasedWBSDetailsError(String message) {
        progressDialog32.dismiss();
    }

    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse projectBasedWBSDetailsResponse) {
        // The dialog is dismissed before parsing, so it closes even if the response is unusable.
        progressDialog32.dismiss();
        try {
            if (commonService41.showError(projectBasedWBSDetailsResponse.getErrorMsg(), this)) {
                // Only the first WBS entry is used. An empty list throws inside the try and is
                // ignored, so no navigation occurs.
                wbsId = projectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId();
                moveToWbsLevelPage(false);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void getProjectSettingsError(String message) {
        progressDialog32.dismiss();
    }

    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int auto_Increment_Id) {

        // The "fromOnlineOrOffline" preference picks the path. "online" stores the setting in
        // preferences and navigates. Any other value collects one BulkUpdateProjectDetails per
        // task in taskDetails2 for the chained offline save below.
        if (preferences15.getString("fromOnlineOrOffline", "").equalsIgnoreCase("online")) {
            progressDialog32.dismiss();
            // There are three cases. A null error list means success and uses the project's value.
            // A non-empty list falls back to 1. An empty, non-null list is treated like success
            // and also reads getProjectSettings().
            if (projectSettingsResponse.getErrorMsg() == null) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putInt("enablePrevAchvQty", projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                preferencesEditor12.apply();
            } else if (projectSettingsResponse.getErrorMsg().size() > 0) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putInt("enablePrevAchvQty", 1);
                preferencesEditor12.apply();
            } else {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putInt("enablePrevAchvQty", projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                preferencesEditor12.apply();
            }
            // ApprovalRequiredForAchievedQuantity is written only when the first order setting
            // carries it. Otherwise the previously stored value is kept.
            if (projectSettingsResponse.getOrderSetting() != null && projectSettingsResponse.getOrderSetting().size() > 0 && projectSettingsResponse.getOrderSetting().get(0).getApprovalRequiredForAchievedQuantity() != null) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putInt("ApprovalRequiredForAchievedQuantity", projectSettingsResponse.getOrderSetting().get(0).getApprovalRequiredForAchievedQuantity());
                preferencesEditor12.apply();
            }

            if (preferences15.getString("fromDetails", "").equalsIgnoreCase("fromDetails")) {

                // pos comes from preferences and must be a valid index into smartFolderTasks.
                // Every later get(pos) depends on it.
                int pos = preferences15.getInt("pos", -1);

                preferencesEditor12 = preferences15.edit();
                // Writing "valueClear" consumes the flag, so the redirect to TaskDetailActivity
                // runs only once per saved "fromDetails" request.
                preferencesEditor12.putString("fromDetails", "valueClear");
                preferencesEditor12.putInt("Folder_Criteria_id", folderCriteriaId);
                preferencesEditor12.putInt("TaskResourceTabProject", smartFolderTasks.get(pos).getProjectID());
                preferencesEditor12.putInt("TaskGenoKey", smartFolderTasks.get(pos).getTaskGenoKey());
                preferencesEditor12.apply();

                ArrayList<SmartFolderTaskDetail> selectTaskNCDefectLists = new ArrayList<>();
                SmartFolderTaskDetail taskObj = new SmartFolderTaskDetail();
                taskObj.setTaskID(smartFolderTasks.get(pos).getTaskID());
                taskObj.setTaskName(smartFolderTasks.get(pos).getTaskName());
                taskObj.setTaskObjectNo(smartFolderTasks.get(pos).getTaskName());
                taskObj.setReservedDocNumber(smartFolderTasks.get(pos).getReservedDocNumber());
                taskObj.setTaskStatus(smartFolderTasks.get(pos).getTaskStatus());
                taskObj.setProjectID(smartFolderTasks.get(pos).getProjectID());
                if (smartFolderTasks.get(pos).getProjectNo() != null) {
                    taskObj.setProjectNumber(smartFolderTasks.get(pos).getProjectNo().toString());
                }
                if (smartFolderTasks.get(pos).getPercentCompleted() != null) {
                    taskObj.setPercentCompleted(Float.parseFloat(smartFolderTasks.get(pos).getPercentCompleted().toString()));
                }
                taskObj.setTaskPercentageCompletion(smartFolderTasks.get(pos).getTaskPercentageCompletion().floatValue());
                taskObj.setSheetNumber(smartFolderTasks.get(pos).getSheetNumber());
                if (smartFolderTasks.get(pos).getTaskRevisionNumber() != null) {
                    taskObj.setTaskRevisionNumber(Integer.parseInt(smartFolderTasks.get(pos).getTaskRevisionNumber().toString()));
                }
                if (smartFolderTasks.get(pos).getTaskGenoKey() != null) {
                    taskObj.setDocumentGenoKey(Integer.parseInt(smartFolderTasks.get(pos).getDocumentGenoKey().toString()));
                }
                taskObj.setTaskGenoKey(smartFolderTasks.get(pos).getTaskGenoKey());
                taskObj.setDocumentGenealogy(smartFolderTasks.get(pos).getDocumentGenealogy());
                taskObj.setPartGeneology(smartFolderTasks.get(pos).getTaskID());
                taskObj.setProgressCapturedAs(smartFolderTasks.get(pos).getProgressCapturedAs().intValue());

                taskObj.setBudgedtedQuantity(smartFolderTasks.get(pos).getBudgedtedQuantity());
                taskObj.setRemainingQuantity(smartFolderTasks.get(pos).getRemainingQuantity());
                taskObj.setEarnedQuantity(smartFolderTasks.get(pos).getEarnedQuantity());
                taskObj.setForcastQuantity(smartFolderTasks.get(pos).getForcastQuantity());

                if (smartFolderTasks.get(pos).getPercentCompleted() != null) {
                    taskObj.setPercentCompleted(smartFolderTasks.get(pos).getPercentCompleted().floatValue());
                }
                if (smartFolderTasks.get(pos).getTaskUom() != null) {
                    taskObj.setTaskUom(smartFolderTasks.get(pos).getTaskUom());
                }

                taskObj.setWBSLevelString(smartFolderTasks.get(pos).getWBSLevelString());
                taskObj.setWBSLevelCode(smartFolderTasks.get(pos).getWBSLevelCode());
                taskObj.setWBSLevelDescription(smartFolderTasks.get(pos).getWBSLevelDescription());
                taskObj.setActivity(smartFolderTasks.get(pos).getActivity());
                taskObj.setSubActivity(smartFolderTasks.get(pos).getSubActivity());
                selectTaskNCDefectLists.add(taskObj);
                Intent intent = new Intent(this, TaskDetailActivity.class);
                intent.putExtra("selectTaskDefectNcList", selectTaskNCDefectLists);
                intent.putExtra("Folder_Name", folderName);
                intent.putExtra("Folder_Number", folderNumber);
                intent.putExtra("Task_Id", smartFolderTasks.get(pos).getTaskID());
                intent.putExtra("Project_Id", smartFolderTasks.get(pos).getProjectID());
                intent.putExtra("Project_no", smartFolderTasks.get(pos).getProjectNumber());
                intent.putExtra("Folder_Criteria_Id", folderCriteriaId);
                intent.putExtra("From", "");
                intent.putExtra("Task_Name", smartFolderTasks.get(pos).getTaskObjectNo());
                intent.putExtra("Task_Routing_Id", smartFolderTasks.get(pos).getRoutingId());
                intent.putExtra("Task_Routing_SubId", smartFolderTasks.get(pos).getRoutingSubId());
                intent.putExtra("Task_Rund_Id", smartFolderTasks.get(pos).getRunId());
                intent.putExtra("progress_type", smartFolderTasks.get(pos).getProgressCapturedAs());
                intent.putExtra("documentGenoKey", smartFolderTasks.get(pos).getDocumentGenoKey());
                intent.putExtra("RevisionNo", smartFolderTasks.get(pos).getTaskRevisionNumber());
                intent.putExtra("isDashboardItem", fromDashboard);
                intent.putExtra("filterWithoutCondition", filterWithoutCondition);
                intent.putExtra("documentGenoKey", smartFolderTasks.get(pos).getDocumentGenoKey());
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
                if (preferencesEditor12 == null) {
                    preferencesEditor12 = preferences15.edit();
                }

                // This runs after startActivity and finish(). finish() does not stop this method,
                // so the write still happens. It stores -1 when the document geno key is null.
                preferencesEditor12.putInt("Task Genealogy", ((smartFolderTasks.get(pos).getDocumentGenoKey() != null ? smartFolderTasks.get(pos).getDocumentGenoKey() : -1)));
                preferencesEditor12.apply();

            } else if (preferences15.getString("fromDetails", "").equalsIgnoreCase("scheduleTab")) {


                int pos = preferences15.getInt("pos", -1);
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putString("fromDetails", "valueClear");
                preferencesEditor12.putInt("Folder_Criteria_id", folderCriteriaId);
                preferencesEditor12.putInt("TaskResourceTabProject", smartFolderTasks.get(pos).getProjectID());
                preferencesEditor12.putInt("TaskGenoKey", smartFolderTasks.get(pos).getTaskGenoKey());
                preferencesEditor12.apply();


                Intent intent = new Intent(this, TaskDetailActivity.class);
                intent.putExtra("Folder_Name", folderName);
                intent.putExtra("Folder_Number", folderNumber);
                intent.putExtra("Task_Id", smartFolderTasks.get(pos).getTaskID());
                intent.putExtra("Project_Id", smartFolderTasks.get(pos).getProjectID());
                intent.putExtra("progress_type", smartFolderTasks.get(pos).getProgressCapturedAs());
                intent.putExtra("Folder_Criteria_Id", folderCriteriaId);
                intent.putExtra("From", "progress");
                intent.putExtra("Task_Name", smartFolderTasks.get(pos).getTaskObjectNo());
                intent.putExtra("Task_Routing_Id", smartFolderTasks.get(pos).getRoutingId());
                intent.putExtra("Task_Routing_SubId", smartFolderTasks.get(pos).getRoutingSubId());
                intent.putExtra("Task_Rund_Id", smartFolderTasks.get(pos).getRunId());
                intent.putExtra("RevisionNo", smartFolderTasks.get(pos).getTaskRevisionNumber());
                intent.putExtra("filterWithoutCondition", filterWithoutCondition);
                intent.putExtra("documentGenoKey", smartFolderTasks.get(pos).getDocumentGenoKey());
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                if (preferencesEditor12 == null) {
                    preferencesEditor12 = preferences15.edit();
                }
                preferencesEditor12.putInt("Task Genealogy", ((smartFolderTasks.get(pos).getDocumentGenoKey() != null ? smartFolderTasks.get(pos).getDocumentGenoKey() : -1)));
                preferencesEditor12.apply();
                finish();

            } else {
                // Any other "fromDetails" value, including "valueClear", goes to the online bulk
                // quantity update.
                goToOnlineBulkUpdateQty();
            }

        } else {

            //save the values in DB for future purpose
            if (projectSettingsResponse.getErrorMsg() == null) {
                BulkUpdateProjectDetails details = new BulkUpdateProjectDetails();
                details.setProjectId(taskDetails2.get(lastSelectedIndex).getProjectID());
                details.setEnablePreviousActualValue(projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                bulkUpdateDetails.add(details);
            } else if (projectSettingsResponse.getErrorMsg().size() > 0) {
                BulkUpdateProjectDetails details = new BulkUpdateProjectDetails();
                details.setProjectId(taskDetails2.get(lastSelectedIndex).getProjectID());
                details.setEnablePreviousActualValue(1);
                bulkUpdateDetails.add(details);
            } else {
                BulkUpdateProjectDetails details = new BulkUpdateProjectDetails();
                details.setProjectId(taskDetails2.get(lastSelectedIndex).getProjectID());
                details.setEnablePreviousActualValue(projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                bulkUpdateDetails.add(details);
            }


            // Project settings are fetched one task at a time. Each response advances
            // lastSelectedIndex and requests the next task's project, and only after the last one
            // are the results written. For example, with 3 tasks the indices 0, 1 and 2 are
            // requested in turn; after the third response the index becomes 3, which is not below
            // 3, so the loop persists.
            if (++lastSelectedIndex < taskDetails2.size()) {
                projectSettingsPresenter.getProjectSettings(taskDetails2.get(lastSelectedIndex).getProjectID());
            } else {
                progressDialog32.dismiss();
                // This local DB shadows the database field, so this save uses its own opened
                // instance.
                DB database = new DB(getApplicationContext());
                database.openDatabase();
                // Each collected project gets one row. A row found by ProjectSettingsProjectId is
                // updated; otherwise a new row is inserted with the project id and its
                // EnablePreviousActualValue.
                for (int bulkSize = 0; bulkSize < bulkUpdateDetails.size(); bulkSize++) {
                    if (database.getProjectSettingsLabels("SELECT  * FROM project_settings_table where ProjectSettingsProjectId = '" + bulkUpdateDetails.get(bulkSize).getProjectId() + "' ").size() > 0) {
                        database.updateRowDynamicColumnName(new String[]{"EnablePreviousActualValue"}, new String[]{String.valueOf(bulkUpdateDetails.get(bulkSize).getEnablePreviousActualValue())}, auto_Increment_Id + "", "ProjectSettingsProjectId", "project_settings_table");
                    } else {
                        database.insertRow(
                                new String[]{
                                        "ProjectSettingsProjectId",
                                        "EnablePreviousActualValue",
                                },
                                new String[]{
                                        String.valueOf(bulkUpdateDetails.get(bulkSize).getProjectId()),
                                        String.valueOf(bulkUpdateDetails.get(bulkSize).getEnablePreviousActualValue()),
                                },
                                "project_settings_table"
                        );
                    }
                }

                moveForwardtoFolderDialog();
            }
        }
    }

    /**
     * The dismiss is wrapped so that a dialog in an unusable state does not throw out of the error
     * callback.
     */
    @Override
    public void getSecuirtyError(String message) {
        try {
            progressDialog32.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getSecurityConfigurationError(String message) {
        try {
            progressDialog32.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getSecurityConfigurationOfflineTaskError(String message) {
        progressDialog32.dismiss();
    }

    @Override
    public void getSecurityConfigurationView(BulkCheckSecurityResponse bulkCheckSecurityResponse, String type) {
        // The dialog is closed first so it does not stay open when a dialog is shown or an
        // exception is caught.
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(bulkCheckSecurityResponse.getErrorMsg(), this)) {
                // An empty failure message means access was granted. Any text is shown to the user
                // in a CommonDialog instead.
                if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                    ChooserDialogRelatedLink chooserDialogRelatedLink = new ChooserDialogRelatedLink(this, type, false);
                    chooserDialogRelatedLink.show();
                    chooserDialogRelatedLink.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                        @Override
                        public void relatedItemDialogError(String message) {

                        }

                        @Override
                        public void relatedItemDialogValue(String type, String origin) {
                            // The chosen origin is saved as "Related Destination".
                            // getPermissionToAddRelatedItemToTaskResponse reads it back to decide
                            // whether to load genealogy directly.
                            preferencesEditor12 = preferences15.edit();
                            preferencesEditor12.putString("Related Destination", origin);
                            preferencesEditor12.apply();
                            attachmentType = "Related Item Task List";
                            permissionStart(type, origin);
                        }
                    });
                } else {
                    final CommonDialog commonDialog = new CommonDialog(this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                    commonDialog.show();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getSecurityConfigurationViewOfflineTask(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        try {
            progressDialog32.dismiss();
            if (bulkCheckSecurityResponse != null) {
                if (bulkCheckSecurityResponse.getSecurityResponses() != null) {
                    // Each security response updates CanAttachFile on the task_list_table row
                    // whose key matches its object id.
                    for (int i = 0; i < bulkCheckSecurityResponse.getSecurityResponses().size(); i++) {
                        database.updateRow(
                                new String[]{"CanAttachFile"},
                                new String[]{"" + bulkCheckSecurityResponse.getSecurityResponses().get(i).getSecurityAccess()},
                                "" + bulkCheckSecurityResponse.getSecurityResponses().get(i).getObjectId(),
                                "task_list_table");
                    }
                }
                // After the rows are updated, restricted file types are requested, so the progress
                // dialog is shown again until that call returns.
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskList.this);
                commonServicePresenter.getModuleRestrictedFileTypePre(TaskList.this, "", "", -1, 59, -1);
                progressDialog32.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int type) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(bulkCheckSecurityResponse.getErrorMsg(), this)) {
                // The type 29 path reads linkedDocument, which must be set before the security
                // request is made. It saves the document's id, revision and number for the comment
                // attachment flow.
                if (type == 29) {
                    if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                        preferencesEditor12 = preferences15.edit();
                        preferencesEditor12.putInt("Document_Details_Doc_ID", linkedDocument.getDocumentID());
                        preferencesEditor12.putInt("Document_Details_Internal_Revision_Number", linkedDocument.getInternalRevisionNumber());
                        preferencesEditor12.putString("Document_Details_Document_NO", linkedDocument.getDocumentNumber());
                        preferencesEditor12.apply();
                        permissionStart("Task List Comment Attach");
                    } else {
                        CommonDialog commonDialog = new
                                CommonDialog(this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                    }
                }

                // The type 0 path starts the related item attachment for the object id returned in
                // the first security response.
                if (type == 0) {
                    if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                        if (bulkCheckSecurityResponse.getSecurityResponses() != null & bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {
                            startRelatedItemAttachment(bulkCheckSecurityResponse.getSecurityResponses().get(0).getObjectId());
                        }
                    } else {
                        final CommonDialog commonDialog = new CommonDialog(this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getSingleItemResponseError(String message) {
        progressDialog32.dismiss();

    }

    @Override
    public void getSingleItemResponseView(GetSmartFolderTaskDetailsResponse getSmartFolderTaskDetailsResponse, int pos) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(getSmartFolderTaskDetailsResponse.getErrorMsg(), this)) {
                // Only the row at pos is refreshed from the first returned detail: its completion,
                // status and remaining quantity. The whole adapter is then notified.
                taskListAdapter.taskDetails.get(pos).setTaskPercentageCompletion(Float.parseFloat("" + getSmartFolderTaskDetailsResponse.getSmartFolderTaskDetails().get(0).getTaskPercentageCompletion()));
                taskListAdapter.taskDetails.get(pos).setTaskStatus(getSmartFolderTaskDetailsResponse.getSmartFolderTaskDetails().get(0).getTaskStatus());
                taskListAdapter.taskDetails.get(pos).setRemainingQuantity(getSmartFolderTaskDetailsResponse.getSmartFolderTaskDetails().get(0).getRemainingQuantity());
                taskListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getSmartFolderRuleCriteriaError(String message) {
        progressDialog32.dismiss();

    }
}
