package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView, View.OnClickListener {
    private static final String TAG = "DocumentAdd";
    public static final String mypreference = "mypref";
    SharedPreferences.Editor preferencesEditor6;
    SharedPreferences preferences5;
    LinearLayout containerLayout;
    Button cancelButton, cancelButton2;
    ActionBar actionBar;
    List attachmentList, approvalRequirements, folderStages, designList, extraList, systems, areas,
            stageResourceSetting, addDocumentList, attachedFiles, selectedFields, customPropertyLovs,
            objectFields, fieldSettings, sheetSizes, lookupList, optionList;
    List projectDetailsList, stageIds, taskProperties, filteredResources, customProperties, stagePlanList;
    ArrayList lifeCycleStatuses, emptyBlockIndices, objectProperties;

    int objectId, objectType, linkObjectId, taskId, firstTabIndex, numberingAction;
    int docNoFocusViewId, lcsStatusViewId, documentNumberViewId, currentTabIndex, selectedPosition;
    /**
     * templateId -1 is sent to NumberingTemplate as "templateIdDummy" when no template has been
     * chosen.
     */
    int canChangeNumbering = 1, templateId = -1, canChangeNumber = 1;
    int revNoSelected = 1, sheetNumberMode = 1, externalRevision = 0, listPosition = 0;
    int folderNumber = -1, folderCriteriaId = -1, internalRevisionId = -1, lifeCycleStatusId = -1;
    int systemLinkState = 0, approvalLinkState = 0, projectSecurityEnabled = 0;
    private int REQUEST_CHECK_SETTINGS = 200;
    private LocationManager locationMangaer = null;
    private LocationListener locationListener = null;
    private Location mCurrentLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private SettingsClient mSettingsClient;
    double latitude, longitude, altitude;
    String address;
    AddBasicDocument document;
    private AddDocumentResponse addDocumentResponseGlobal;
    String documentName, fromScreen, documentType, documentNumber, addType;
    MobileObjectFieldSettings fieldSettings2;
    SingleSelectionDialog singleSelectionDialog;
    SingleSelcetionDialogTwoSection twoSectionDialog;
    TransparentProgressDialog progressDialog6;
    CommonService commonService9;
    DocumentAddPresenter presenter;
    NumberingTemplatePresenter numberingTemplatePresenter;
    EditText numberEditText;
    private CheckBox chk_start_workflow;
    Calendar calendar, calendar2;
    DatePickerDialog.OnDateSetListener dateSetListener;
    int orderId = -1;
    DocumentNumberGenerationFieldsResponse numberGenerationFields;
    int defaultStageId = 0, workflowTeamId = 0, bypassFirstStage = 0;
    boolean deletedState = false;
    String orderId3 = "";
    /**
     * Starts at -1 so that the first goToNumberingTemplate call brings it to 0.
     */
    int numberingRetryCount = -1;
    String autoNumberFlag = "";
    String generatedNumber = "";
    Integer orderId2, preConditionSecond, preConditionThird;
    GetDeletedNumbersResponse deletedNumbersResponse;

    /**
     * Each call resets autoNumberFlag and bumps numberingRetryCount, which starts at -1, so the
     * first visit counts as 0 and the second as 1. orderId3 comes from the first project details
     * entry, or is empty when there are none.
     */
    private void goToNumberingTemplate() {
        autoNumberFlag = "";
        numberingRetryCount++;
        if (projectDetailsList.size() > 0) {
            orderId3 = ((ProjectDetails) projectDetailsList.get(0)).getOrderNo();
        } else {
            orderId3 = "";
        }
        // With deletedState set, the user chooses how to open NumberingTemplate. Str_Yes sits on
        // the negative button and opens it with deletedState. Str_No sits on the positive button
        // and opens it with state false and only number generation shown. Swapping the buttons
        // swaps these outcomes.
        if (deletedState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DocumentAdd.this);
            builder.setTitle(R.string.Str_alert);
            builder.setMessage(R.string.str_deleted_no_validation);
            builder.setNegativeButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    intentToNumberingTemplate();
                    dialogInterface.dismiss();
                }
            });
            builder.setPositiveButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    intentToNumberingTemplateWithFalseState();
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        } else {
            intentToNumberingTemplate();
        }
    }

    private void intentToNumberingTemplate() {
        Intent intentToAddCategory = new Intent(DocumentAdd.this, NumberingTemplate.class);
        GetDocumentPropertiesResponse o = new GetDocumentPropertiesResponse();
        o.setDocumentProperties(objectProperties);
        intentToAddCategory.putExtra("GetDocumentPropertiesResponse", o);
        intentToAddCategory.putExtra("getDeletedNumbersResponse", deletedNumbersResponse);
        intentToAddCategory.putExtra("from", "document");
        // The cast throws ClassCastException if the list held in customProperties is not
        // Serializable.
        intentToAddCategory.putExtra("saveCustomPropertyList", (Serializable) customProperties);
        intentToAddCategory.putExtra("geno_key", objectId);
        intentToAddCategory.putExtra("objectType", objectType);
        intentToAddCategory.putExtra("projectId", orderId);
        intentToAddCategory.putExtra("taskId", taskId);
        intentToAddCategory.putExtra("userRevisionNumber", document.getUserRevisionNumberValue());
        // The revision index is sent as a String, so the receiving screen has to read it as a
        // String extra.
        intentToAddCategory.putExtra("revisionNumber", document.getRevisionNumberIndex() + "");
        intentToAddCategory.putExtra("sheetNumber", document.getSheetnumber());
        intentToAddCategory.putExtra("canChangeNumber", canChangeNumber);
        intentToAddCategory.putExtra("templateIdDummy", templateId);
        intentToAddCategory.putExtra("state", deletedState);
        intentToAddCategory.putExtra("showHideBtn", deletedState);
        intentToAddCategory.putExtra("showGenNumOnly", "");
        intentToAddCategory.putExtra("projectIdToSendToNumbrTemplte", orderId3);
        startActivity(intentToAddCategory);
    }

    /**
     * This is the same as intentToNumberingTemplate except that "state" is false and
     * "showGenNumOnly" is "true". "showHideBtn" still carries deletedState. Any extra added to one
     * method must be added to the other, or the two paths send different data.
     */
    private void intentToNumberingTemplateWithFalseState() {
        Intent intentToAddCategory = new Intent(DocumentAdd.this, NumberingTemplate.class);
        GetDocumentPropertiesResponse o = new GetDocumentPropertiesResponse();
        o.setDocumentProperties(objectProperties);
        intentToAddCategory.putExtra("GetDocumentPropertiesResponse", o);
        intentToAddCategory.putExtra("getDeletedNumbersResponse", deletedNumbersResponse);
        intentToAddCategory.putExtra("from", "document");
        intentToAddCategory.putExtra("saveCustomPropertyList", (Serializable) customProperties);
        intentToAddCategory.putExtra("geno_key", objectId);
        intentToAddCategory.putExtra("objectType", objectType);
        intentToAddCategory.putExtra("projectId", orderId);
        intentToAddCategory.putExtra("taskId", taskId);
        intentToAddCategory.putExtra("userRevisionNumber", document.getUserRevisionNumberValue());
        intentToAddCategory.putExtra("revisionNumber", document.getRevisionNumberIndex() + "");
        intentToAddCategory.putExtra("sheetNumber", document.getSheetnumber());
        intentToAddCategory.putExtra("canChangeNumber", canChangeNumber);
        intentToAddCategory.putExtra("templateIdDummy", templateId);
        intentToAddCategory.putExtra("state", false);
        intentToAddCategory.putExtra("showHideBtn", deletedState);
        intentToAddCategory.putExtra("showGenNumOnly", "true");
        intentToAddCategory.putExtra("projectIdToSendToNumbrTemplte", orderId3);
        startActivity(intentToAddCategory);
    }


    private static void addDocumentDetailsCallback() {
    }

    private static void addPersonalFolderObjectLinkCallback() {

    }

    /**
     * The dismiss is guarded because this response can arrive after the dialog was already closed.
     * The post-add step runs either way.
     */
    private void handleAssignWorkflowResponse() {
        if (progressDialog6.isShowing()) {
            progressDialog6.dismiss();
        }
        postAddOperation();
    }

    private static void permissionToAddRelatedItemResponseCallback() {
    }



    /**
     * The month is zero-based, as Calendar expects, so it is set without adjustment. The label is
     * refreshed only after all three fields are set.
     */
    private void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        calendar2.set(Calendar.YEAR, i);
        calendar2.set(Calendar.MONTH, i1);
        calendar2.set(Calendar.DAY_OF_MONTH, i2);
        updateLabel();
    }

    private void navigateAfterTaskReleased() {
        // The task folder values are read before the editor removes keys. The location and project
        // keys below are cleared so that the next add starts without stale values.
        int folderNumberTask = preferences5.getInt("TaskSmartFolderID", -1);
        String folderNameTask = preferences5.getString("TaskSmartFolderName", "");
        int folderCriteriaIdTask = preferences5.getInt("TaskSmartFolderCriteriaId", -1);

        preferencesEditor6 = preferences5.edit();
        preferencesEditor6.remove("DocumentAddProjectEnabled");
        preferencesEditor6.remove("LocationGranted");
        preferencesEditor6.remove("Lattitude");
        preferencesEditor6.remove("Longitude");
        preferencesEditor6.remove("Altitude");
        preferencesEditor6.remove("Address");
        preferencesEditor6.apply();
        // fromScreen must not be null. Each branch finishes the activity. If no branch matches,
        // the screen stays open.
        if (fromScreen.equals("TaskDetails")) {
            Intent intentToTaskListPage = new Intent(DocumentAdd.this, TaskDetailActivity.class);
            intentToTaskListPage.putExtra("Folder_Number", folderNumberTask);
            intentToTaskListPage.putExtra("Task_Id", taskId);
            intentToTaskListPage.putExtra("Folder_Name", folderNameTask);
            intentToTaskListPage.putExtra("From", "Document Add");
            intentToTaskListPage.putExtra("Task_Name", preferences5.getString("NewTaskName_Task_Detail", ""));
            intentToTaskListPage.putExtra("Task_Routing_Id", preferences5.getInt("NewTask_Routing_Id", -1));
            intentToTaskListPage.putExtra("Task_Routing_SubId", preferences5.getInt("NewTask_Routing_Sub_Id", -1));
            intentToTaskListPage.putExtra("Task_Rund_Id", preferences5.getInt("NewTask_Run_Id", -1));
            startActivity(intentToTaskListPage);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (fromScreen.equals("TaskList")) {

            Intent intentToTaskListPage = new Intent(DocumentAdd.this, TaskList.class);
            intentToTaskListPage.putExtra("Folder_Number", folderNumberTask);
            intentToTaskListPage.putExtra("Folder_Name", folderNameTask);
            intentToTaskListPage.putExtra("Folder_Criteria_id", folderCriteriaIdTask);
            startActivity(intentToTaskListPage);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (fromScreen.equals("Search")) {

            Intent intentToTaskListPage = new Intent(DocumentAdd.this, Search.class);

            // tileQuickAccess is written as false before Search opens with isOpen 1.
            preferences5 = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            preferencesEditor6 = preferences5.edit();
            preferencesEditor6.putBoolean("tileQuickAccess", false);
            preferencesEditor6.commit();
            preferencesEditor6.apply();
            intentToTaskListPage.putExtra("isOpen", 1);
            intentToTaskListPage.putExtra("From", "Task");
            startActivity(intentToTaskListPage);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    private void onNoResourceDialogClosed() {
        postAddOperation();
    }

    private void loadWorkflowResources() {
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
        List<Integer> stageList = new ArrayList<>();
        stageList.add(0);
        // A workflowTeamId of 0 means no team was chosen on this screen, so the stored team id is
        // used. It is -1 if that preference is absent. Only stage 0 is requested.
        if (workflowTeamId == 0) {
            workflowPresenter.getWorkflowResourcesPreForCondition(preferences5.getInt("Add Document Workflow Team Id", -1),
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), stageList, orderId2, preConditionSecond,
                    preConditionThird);
        } else {
            workflowPresenter.getWorkflowResourcesPreForCondition(workflowTeamId,
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), stageList, orderId2, preConditionSecond,
                    preConditionThird);
        }
        progressDialog6.show();
    }

    /**
     * This runs after the document exists. addDocumentResponseGlobal must hold at least one
     * AddDocumentInfo entry, or get(0) throws. Only objectType 0 (folder) and 1 (task) are
     * handled, and any other value does nothing.
     */
    private void postAddOperation() {
        // This local folderNumber hides the field of the same name and is read fresh from
        // preferences.
        int folderNumber = preferences5.getInt("Folder_Number", -1);
        presenter = new DocumentAddPresenter(DocumentAdd.this);
        if (objectType == 0) {
            // When the screen was opened from the second Document Details tab, the new document id
            // is posted as a sticky event and the screen closes, with no folder link.
            if (fromScreen.equalsIgnoreCase("Document Details Tab 2")) {
                progressDialog6.dismiss();
                List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                smartFolderDocDetails.setDocId(addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
                smartFolderDocDetailsList.add(smartFolderDocDetails);
                EventBus.getDefault().postSticky(new DocumentSnagEvent(smartFolderDocDetailsList));
                finish();

            } else {
                // Criteria id 6 skips the folder link call. Location keys are cleared, and
                // DocumentList is opened with the stored folder values.
                if ((preferences5.getInt("Folder_Criteria_id", -1)) == 6) {

                    preferencesEditor6 = preferences5.edit();
                    preferencesEditor6.remove("LocationGranted");
                    preferencesEditor6.remove("Lattitude");
                    preferencesEditor6.remove("Longitude");
                    preferencesEditor6.remove("Altitude");
                    preferencesEditor6.remove("Address");
                    preferencesEditor6.apply();
                    commonService9.showToast(getString(R.string.Str_Document_Added_Successfully), DocumentAdd.this);

                    int folderNumber1 = preferences5.getInt("Folder_Number", -1);
                    int folderCriteriaId = preferences5.getInt("Folder_Criteria_id", -1);
                    String folderName = preferences5.getString("Folder_Name", null);


                    Intent intent = new Intent(DocumentAdd.this, DocumentList.class);
                    intent.putExtra("Folder_Name", folderName);
                    intent.putExtra("Folder_Number", folderNumber1);
                    intent.putExtra("Folder_Criteria_id", folderCriteriaId);
                    DocumentAdd.this.startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else {
                    // Otherwise the document is linked to the stored folder, and the progress
                    // dialog stays up until the presenter responds.
                    presenter.addDocumentObjectLinkPre(folderNumber, addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
                    progressDialog6.show();
                }
            }
        }
        if (objectType == 1) {
            String current_status = "";
            if (taskProperties != null) {
                // There is no break, so if several properties are named STATUS, the last one's
                // display value wins. An empty or null taskProperties leaves the status as "".
                for (int x = 0; x < taskProperties.size(); x++) {
                    if (((TaskProperty) taskProperties.get(x)).getFieldName().equalsIgnoreCase("STATUS")) {
                        current_status = ((TaskProperty) taskProperties.get(x)).getDisplayValue();
                    }
                }
            }
            // A Link added to an Issued task is not linked here. The user is told the task was
            // released, and navigation happens once the dialog is closed.
            if (current_status.equalsIgnoreCase("Issued") && addType.equalsIgnoreCase("Link")) {
                CommonDialog commonDialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Documet_Added_Task_Released));
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCommonDilaogListener(() -> navigateAfterTaskReleased());
            } else {
                List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                smartFolderDocDetails.setDocId(addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
                smartFolderDocDetailsList.add(smartFolderDocDetails);
                presenter.getLinkDocumentLinkDocumentToObject(taskId, smartFolderDocDetailsList, addDocumentResponseGlobal.getAddDocumentInfo().get(0).getFileId(),
                        objectId, linkObjectId, addType, EnumeratorValues.Objects.Task.getObjects(),
                        EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                progressDialog6.show();
            }

        }
    }


    private void startAssignWorkflowOperation() {
        // The owner is added as a first-stage resource only if no entry already matches. An entry
        // with a sequence matches only when its login equals the stored "Login" and its sequence
        // is 2. An entry without a sequence matches on login name alone, provided the name is not
        // null.
        if (preferences5.getInt("Add Document CanAdOwnerAsFirstStageResource", 0) == 1 || bypassFirstStage == 1) {
            // Adds the logged-in user as a resource when not already among the resources
            int i;
            for (i = 0; i < filteredResources.size(); i++) {
                WorkflowResource current = (WorkflowResource) filteredResources.get(i);
                if (current.getSequence() != null) {
                    if (current.getLoginName().equals(preferences5.getString("Login", "")) &&
                            current.getSequence().intValue() == 2) {
                        break;
                    }
                } else if (current.getLoginName() != null) {
                    if (current.getLoginName().equals(preferences5.getString("Login", ""))) {
                        break;
                    }
                }
            }
            // The loop ran to the end without a break, so no match was found. The logged-in user
            // is appended with resource type 2, the default stage and no sequence.
            if (i == filteredResources.size()) {
                WorkflowResource resource = new WorkflowResource();
                resource.setLoginName(preferences5.getString("Login", null));
                resource.setStageId(defaultStageId);
                resource.setResourceType(2);
                resource.setSequence(null);
                filteredResources.add(resource);
            }
        }
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
        // teamId is -2 unless a team id above 1 is known. workflowTeamId wins over the stored
        // preference. For example, a preference of 5 and a workflowTeamId of 8 give 8, and a
        // preference of 5 with a workflowTeamId of 0 gives 5.
        int teamId = -2;
        if (preferences5.getInt("Add Document Workflow Team Id", -1) > 1) {
            teamId = preferences5.getInt("Add Document Workflow Team Id", -1);
        }
        if (workflowTeamId > 1) {
            teamId = workflowTeamId;
        }
        // The list is cleared first so that repeated calls do not pile up stage plans.
        stagePlanList.clear();
        PlannedFinishDateResponse plannedFinishDateResponse;
        // getPlannedFinishDateData is called once per stage and its result is used straight away.
        // Stages whose response carries an error message get no plan entry.
        for (int i = 0; i < stageIds.size(); i++) {
            plannedFinishDateResponse = workflowPresenter.getPlannedFinishDateData(orderId, teamId, (Integer) stageIds.get(i));
            if (plannedFinishDateResponse.getErrorMsg() == null) {
                StagePlanCustom stagePlanCustom = new StagePlanCustom();
                stagePlanCustom.setStageId((Integer) stageIds.get(i));
                stagePlanCustom.setPlanDate(plannedFinishDateResponse.getPlannedFinishDate());
                stagePlanCustom.setCanOverridePlannedFinishDate(plannedFinishDateResponse.getCanOverridePlannedFinishDate());
                stagePlanList.add(stagePlanCustom);
            }
        }
        // assignWorkflow is 1 when the "start workflow" box is checked and either team id is above
        // 1. It is used only to tell the user that the first stage has no resources.
        int assignWorkflow = 0;
        if (preferences5.getInt("Add Document Workflow Team Id", -1) > 1 && chk_start_workflow.isChecked()) {
            assignWorkflow = 1;
        }
        if (workflowTeamId > 1 && chk_start_workflow.isChecked()) {
            assignWorkflow = 1;
        }
        // workflowTeamId is checked before the stored team id, so the screen's own team takes
        // precedence when both are set. Either branch validates the Assign operation for the new
        // document at defaultStageId.
        if (workflowTeamId > 1 && filteredResources.size() > 0 && chk_start_workflow.isChecked()) {
            List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setObjectId(addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
            preValidatedWorkflowOperationObjectInfo.setStageId(defaultStageId);
            preValidatedWorkflowOperationObjectInfo.setWorkflowTeamId(workflowTeamId);
            preValidatedWorkflowOperationObjectInfoList.add(preValidatedWorkflowOperationObjectInfo);
            new WorkflowPresenter(DocumentAdd.this).getWorkflowRoutingMessagesPre(0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                    preValidatedWorkflowOperationObjectInfoList, EnumeratorValues.Operations.Assign.getOperations(),
                    null);
            progressDialog6.show();
        } else if (preferences5.getInt("Add Document Workflow Team Id", -1) > 1 && filteredResources.size() > 0 && chk_start_workflow.isChecked()) {
            List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setObjectId(addDocumentResponseGlobal.getAddDocumentInfo().get(0).getDocumentId());
            preValidatedWorkflowOperationObjectInfo.setStageId(defaultStageId);
            preValidatedWorkflowOperationObjectInfo.setWorkflowTeamId(preferences5.getInt("Add Document Workflow Team Id", -1));
            preValidatedWorkflowOperationObjectInfoList.add(preValidatedWorkflowOperationObjectInfo);
            new WorkflowPresenter(DocumentAdd.this).getWorkflowRoutingMessagesPre(0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                    preValidatedWorkflowOperationObjectInfoList, EnumeratorValues.Operations.Assign.getOperations()
                    , null);
            progressDialog6.show();
        } else if (assignWorkflow != 0 && filteredResources.size() == 0) {
            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(DocumentAdd.this,
                    getString(R.string.Str_Workflow_Cannot_Be_Started_Without_Assigning_Resources_To_The_First_Stage));
            customHtmlDialog.setCanceledOnTouchOutside(false);
            customHtmlDialog.setCancelable(false);
            customHtmlDialog.show();
            customHtmlDialog.setCustomHtmlDialogListener(() -> onNoResourceDialogClosed());
        } else {
            postAddOperation();
        }
    }

    private void startWorkflowResourceLoading() {
        WorkflowPresenter presenter = new WorkflowPresenter(DocumentAdd.this);
        // Without a project id (orderId2), the team is loaded from the stored preference. That
        // request is skipped when the preference is 0, but -1 (absent) is still sent. With a
        // project, the project's workflow details are loaded instead.
        if (orderId2 == null) {
            if (preferences5.getInt("Add Document Workflow Team Id", -1) != 0) {
                presenter.sendGetWorkflowTeamPre(0, preferences5.getInt("Add Document Workflow Team Id", -1),
                        "Document Add", null);
            }
        } else {
            presenter.getProjectWorkflowDetails(orderId2, "load");
        }
        // The progress dialog is shown on every path, including the one where no request was sent.
        progressDialog6.show();
    }


}
