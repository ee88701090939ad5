package com.app.wrench.smartproject;
import android.content.Intent;
import android.view.View;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.ControlSettingsNucleusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.DocumentInfo;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that adds a document online and then runs follow-up steps: template update, linking to an
 * object, and assigning or starting a workflow. Each step's outcome is kept in
 * documentStatusChangeList, so continueAddOperation can pick up from a failed step. Where the
 * screen goes afterwards depends on sourcePage.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation
        implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded,
        ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    List emptyBlockIndexes;
    int objectId, objectType;
    int parentId;

    String documentDescription;
    boolean checkoutRequired;
    int taskId;
    String sourcePage;
    int folderCriteriaId;
    /**
     * Set from config 662, CONSIDER_WF_DIST_MATRIX_ONLY, and 0 when its VALUE is null.
     */
    Integer considerWfDistMatrixOnly;
    CommonService commonService30;
    AddDocumentResponse addDocumentResponse;
    CommonServicePresenter commonServicePresenter;
    DocumentAddPresenter documentAddPresenter;
    private FloatingActionButton fab_document_online_add;
    TransparentProgressDialog progressDialog21;
    /**
     * One entry per creation step, holding its heading, status and resumed flag.
     * continueAddOperation walks it in order.
     */
    private List<DocumentStatusChange> documentStatusChangeList;
    Integer assignedCount, addOperationType;
    private boolean isOperationFromRetry, isRetryEnabled;
    private boolean isFlag_chk_start_workflow;
    private int showWorkflowUI;
    /**
     * WorkflowIDSendForAssign must be above 1 for any workflow assignment to be attempted.
     * onloadStageID is the stage sent with it.
     */
    private int onloadStageID, WorkflowIDSendForAssign;

    /**
     * controlSettingsForOnload selects how controlSettingsResponseView reads the settings.
     * forcevalidation blocks the workflow paths in continueAddOperation while true.
     */
    private boolean forcevalidation,controlSettingsForOnload;
    /**
     * apiCallForWorflow equal to "AssignWorkflow" selects the assign-failure toast, and any other
     * value selects the send-failure toast. apiCallLinked equal to "persionalFolder" selects the
     * folder path when resuming the link step.
     */
    private String apiCallForWorflow, apiCallLinked;

    /**
     * Resumes the add flow at the first failed step, in list order, that has not been resumed yet.
     * Only three step headings are handled: template update, assign and start workflow, and link
     * to object. Each handled branch returns, so at most one step is resumed per call. Any
     * exception is printed and dropped, including the one from a null sourcePage or api-call
     * string.
     */
    @Override
    public void continueAddOperation(String operations) {

        try {
            isOperationFromRetry = false;


            // With an empty status list nothing runs at all, not even moveToPreviousPage().
            if (!documentStatusChangeList.isEmpty()) {
                for (DocumentStatusChange documentStatusChange : documentStatusChangeList) {
                    if (documentStatusChange.getStatus() == EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus()) {
                        if (documentStatusChange.getStatusHeading().equalsIgnoreCase(getString(R.string.template_updation))
                                && !documentStatusChange.isResumed()) {
                            // The step is marked resumed before anything is done with it. A later
                            // call therefore skips it and resumes the next failed step. Once no
                            // failed step is left unresumed, the loop falls through to
                            // moveToPreviousPage().
                            documentStatusChange.setResumed(true);
                            int folderNumber = preferences.getInt("Folder_Number", -1);
                            // Both of these run only when the template step is resumed. The
                            // document is first linked to the stored folder when all of these
                            // hold: a positive Folder_Number is stored, nothing is assigned yet, a
                            // workflow team above 1 was picked, start-workflow is checked and
                            // forced validation is off. In every other case the assign step starts
                            // directly. assignedCount is unboxed here, so a null value throws and
                            // the outer catch ends the method.
                            if (folderNumber > 0 && assignedCount<1 && WorkflowIDSendForAssign>1
                                    && isFlag_chk_start_workflow && !forcevalidation) {
                                // Only the first AddDocumentInfo entry is used, so the response
                                // must hold at least one.
                                documentAddPresenter.addDocumentObjectLinkPre(folderNumber, ((AddDocumentResponseInfo) addDocumentResponse.getAddDocumentInfo().get(0)).getDocumentId());
                                progressDialog21.show();
                            }
                            else{
                                startAssignWorkflowOperation();
                            }
                            return;
                        }
                        else if(documentStatusChange.getStatusHeading().equalsIgnoreCase(getString(R.string.Str_Assign_And_Start_Workflow))
                                && !documentStatusChange.isResumed()){
                            documentStatusChange.setResumed(true);
                            progressDialog21.dismiss();
                            if(apiCallForWorflow.equalsIgnoreCase("AssignWorkflow"))
                            commonService30.showToast(getString(R.string.Str_Document_Added_Successfully_But_Failed_To_assign_workflow), this);
                            else
                                commonService30.showToast(getString(R.string.Str_Document_Added_Successfully_But_Failed_To_Send), this);
                            if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                                if (checkoutRequired)
                                    showCheckoutAlert();
                                else {
                                    if (showWorkflowUI == 1) {
                                        // 01 is an octal literal with the value 1. Every
                                        // destination keeps the same order: the checkout alert
                                        // comes before workflow prevalidation, and prevalidation
                                        // comes before leaving the screen.
                                        prevalidateApiCall(01);
                                    } else {
                                        Intent homepage = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                        homepage.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                        startActivity(homepage);
                                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                        finish();
                                    }
                                }
                            } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                                // This branch opens the home page without checking
                                // checkoutRequired or showWorkflowUI.
                                Intent homepage = new Intent(OnlineDocumentAdd.this, HomePage.class);
                                startActivity(homepage);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            } else if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                                // pass the new document id to the snag screen
                                progressDialog21.dismiss();
                                List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<SmartFolderDocDetails>();
                                SmartFolderDocDetails smartFolderDocDetails1 = new SmartFolderDocDetails();
                                smartFolderDocDetails1.setDocId(((AddDocumentResponseInfo) addDocumentResponse.getAddDocumentInfo().get(0)).getDocumentId());
                                smartFolderDocDetails.add(smartFolderDocDetails1);

                                DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(smartFolderDocDetails);
                                documentSnagEvent.setParentId(parentId);
                                // The event is posted sticky, so the snag screen gets the new
                                // document id even if it subscribes after this activity has
                                // finished.
                                EventBus.getDefault().postSticky(documentSnagEvent);
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putString("backToPage", "Document Details Tab 2");
                                preferencesEditor.apply();


                                if (checkoutRequired)
                                    showCheckoutAlert();
                                else {

                                    if (showWorkflowUI == 1) {
                                        prevalidateApiCall(01);
                                    } else {
                                        finish();
                                    }
                                }
                            } else {
                                if (checkoutRequired)
                                    showCheckoutAlert();
                                else {
                                    if (showWorkflowUI == 1)
                                        prevalidateApiCall(01);

                                    else {

                                        // Missing folder values fall back to -1 and a null name,
                                        // and they are passed on unchanged.
                                        int folderNumber = preferences.getInt("Folder_Number", -1);
                                        int folderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
                                        String folderName = preferences.getString("Folder_Name", null);

                                        Intent homepage = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                        homepage.putExtra("Folder_Name", folderName);
                                        homepage.putExtra("Folder_Number", folderNumber);
                                        homepage.putExtra("Folder_Criteria_id", folderCriteriaId);
                                        startActivity(homepage);
                                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                        finish();

                                    }

                                }
                            }
                            return;
                        }else if(documentStatusChange.getStatusHeading().equalsIgnoreCase(getString(R.string.link_document_to_object)) && !documentStatusChange.isResumed()){
                            documentStatusChange.setResumed(true);

                            // The string is compared exactly as spelled. The stored location
                            // values are removed whichever way this branch goes.
                            if(apiCallLinked.equalsIgnoreCase("persionalFolder")){
                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("LocationGranted");
                                preferencesEditor.remove("Lattitude");
                                preferencesEditor.remove("Longitude");
                                preferencesEditor.remove("Altitude");
                                preferencesEditor.remove("Address");
                                preferencesEditor.apply();
                                // These are the same workflow conditions as in the template step,
                                // without the folder and assigned-count checks. Routing messages
                                // are prevalidated for an Assign operation at onloadStageID with
                                // the chosen workflow team. The assign step is then recorded as in
                                // process.
                                if (WorkflowIDSendForAssign>1 && isFlag_chk_start_workflow && !forcevalidation) {
                                    List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfos = new ArrayList<>();
                                    PreValidatedWorkflowOperationObjectInfo docid = new PreValidatedWorkflowOperationObjectInfo();
                                    docid.setObjectId(((AddDocumentResponseInfo) addDocumentResponse.getAddDocumentInfo().get(0)).getDocumentId());
                                    docid.setStageId(onloadStageID);
                                    docid.setWorkflowTeamId(WorkflowIDSendForAssign);
                                    preValidatedWorkflowOperationObjectInfos.add(docid);
                                    WorkflowPresenter
                                            workflowPresenter = new WorkflowPresenter(this);
                                    workflowPresenter.getWorkflowRoutingMessagesPre(0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), preValidatedWorkflowOperationObjectInfos,
                                            EnumeratorValues.Operations.Assign.getOperations(), null);
                                    progressDialog21.show();

                                    updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                                } else {


                                    commonService30.showToast(getString(R.string.Str_Document_Added_Successfully), OnlineDocumentAdd.this);
                                    progressDialog21.dismiss();

                                    if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                                        if (checkoutRequired)
                                            showCheckoutAlert();
                                        else {
                                            if (showWorkflowUI == 1)
                                                prevalidateApiCall(01);
                                            else {
                                                Intent homepage = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                                homepage.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                                startActivity(homepage);
                                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                                finish();
                                            }
                                        }
                                    } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                                        if (checkoutRequired)
                                            showCheckoutAlert();
                                        else if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {

                                            Intent homepage = new Intent(OnlineDocumentAdd.this, HomePage.class);
                                            startActivity(homepage);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }
                                    else {
                                        if (checkoutRequired)
                                            showCheckoutAlert();
                                        else if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {
                                            int folderNumber = preferences.getInt("Folder_Number", -1);
                                            int folderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
                                            String folderName = preferences.getString("Folder_Name", null);


                                            Intent homepage = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                            homepage.putExtra("Folder_Name", folderName);
                                            homepage.putExtra("Folder_Number", folderNumber);
                                            homepage.putExtra("Folder_Criteria_id", folderCriteriaId);
                                            startActivity(homepage);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }

                                    // forcevalidation is reset only on this path. The
                                    // prevalidation path above leaves it as it is.
                                    forcevalidation = false;
                                }

                            }else{
                                commonService30.showToast(getString(R.string.Str_Document_IS_Added_Successfully), OnlineDocumentAdd.this);


                                // Missing task folder ids fall back to -1 and a missing name to an
                                // empty string.
                                int folderNumber = preferences.getInt("TaskSmartFolderID", -1);
                                String folderName = preferences.getString("TaskSmartFolderName", "");
                                int folder_criteriaId = preferences.getInt("TaskSmartFolderCriteriaId",-1);

                                preferencesEditor = preferences.edit();
                                preferencesEditor.remove("DocumentAddProjectEnabled");
                                preferencesEditor.remove("LocationGranted");
                                preferencesEditor.remove("Lattitude");
                                preferencesEditor.remove("Longitude");
                                preferencesEditor.remove("Altitude");
                                preferencesEditor.remove("Address");
                                preferencesEditor.apply();


                                // These checks use case-sensitive equals and are separate ifs. The
                                // page names differ, so at most one of them runs. For any other
                                // sourcePage only the toast is shown and the screen stays open.
                                if (sourcePage.equals("TaskDetails")) {

                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putString("backToPage", "TaskDetails");
                                    preferencesEditor.apply();

                                    if (checkoutRequired)
                                        showCheckoutAlert();
                                    else {
                                        if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {
                                            Intent reply = new Intent(OnlineDocumentAdd.this, TaskDetailActivity.class);
                                            reply.putExtra("Folder_Number", folderNumber);
                                            reply.putExtra("Task_Id", taskId);
                                            reply.putExtra("Folder_Name", folderName);
                                            reply.putExtra("From", "Document Add");
                                            reply.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
                                            reply.putExtra("Task_Routing_Id", preferences.getInt("NewTask_Routing_Id", -1));
                                            reply.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
                                            reply.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));

                                            startActivity(reply);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }
                                }

                                if (sourcePage.equals("TaskList")) {

                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putString("backToPage", "TaskList");
                                    preferencesEditor.apply();


                                    if (checkoutRequired)
                                        showCheckoutAlert();
                                    else {
                                        if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {

                                            Intent reply = new Intent(OnlineDocumentAdd.this, TaskList.class);
                                            reply.putExtra("Folder_Number", folderNumber);
                                            reply.putExtra("Folder_Name", folderName);
                                            reply.putExtra("Folder_Criteria_id", folder_criteriaId);

                                            startActivity(reply);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }
                                }

                                if(sourcePage.equals("Search")){
                                    if (checkoutRequired)
                                        showCheckoutAlert();
                                    else {
                                        if (showWorkflowUI == 1)
                                            prevalidateApiCall(01);
                                        else {

                                            Intent reply = new Intent(OnlineDocumentAdd.this, Search.class);

                                            // Preferences are reloaded from the "mypref" file in
                                            // private mode before tileQuickAccess is set.
                                            preferences = getSharedPreferences("mypref", 0);
                                            preferencesEditor = preferences.edit();
                                            preferencesEditor.putBoolean("tileQuickAccess", true);
                                            preferencesEditor.commit();
                                            preferencesEditor.apply();

                                            reply.putExtra("isOpen",1);
                                            reply.putExtra("From", "Task");

                                            startActivity(reply);
                                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                            finish();
                                        }
                                    }
                                }

                            }
                            return;
                        }
                    }
                }
                moveToPreviousPage();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Only dismisses the progress dialog. The error message is not shown.
     */
    @Override
    public void controlSettingsError(String errorMessage) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            // nothing to recover
        }
    }
    /**
     *
     * @param dataResponse : response contains list of control settings
     * @description :-  view function return the response from the control Setting presenter
     *
     */
    @Override
    public void controlSettingsResponseView(DataResponse dataResponse) {
        // Processing continues only when showError returns true for the response's error message.
        // Otherwise nothing here runs, including the follow-up request below.
        if ((commonService30.showError(dataResponse.getErrorMsg(), OnlineDocumentAdd.this))) {
            if (dataResponse.getDataList() != null &&
                    dataResponse.getDataList().getSettings() != null && dataResponse.getDataList().getSettings().size() > 0) {
                // stays set across setting lists until its VALUE entry is found
                boolean isQuickAddTab = false;
                for (List<Common_Format> dataResponseData : dataResponse.getDataList().getSettings()) {
                    // Empty setting lists are skipped.
                    if(dataResponseData.size() > 0) {
                        if(controlSettingsForOnload) {
                            ControlSettingsNucleusModel controlSettingsNucleusModelList=new ControlSettingsNucleusModel();
                            // This parses the whole settings list, not just dataResponseData. The
                            // same work repeats for every non-empty list and gives the same result
                            // each time.
                            List<Object> controlSettingsNucleusModelArrayList = (List) commonService30.parseNucluesData(dataResponse.getDataList().getSettings(),controlSettingsNucleusModelList);
                            if(controlSettingsNucleusModelArrayList != null && controlSettingsNucleusModelArrayList.size() > 0){
                                for(ControlSettingsNucleusModel controlSettingsNucleusModel : (List<ControlSettingsNucleusModel>) (List) controlSettingsNucleusModelArrayList){
                                    // A null VALUE maps to 0. Any other VALUE must parse as an
                                    // integer.
                                    if(controlSettingsNucleusModel.getCONFIG_ID() == 662 && controlSettingsNucleusModel.getCONFIG_FIELD_NAME().equalsIgnoreCase("CONSIDER_WF_DIST_MATRIX_ONLY")){
                                        if (controlSettingsNucleusModel.getVALUE() == null){
                                            considerWfDistMatrixOnly = 0;

                                        }
                                        else
                                            considerWfDistMatrixOnly = Integer.valueOf(controlSettingsNucleusModel.getVALUE());
                                    }
                                }

                            }

                        }else {
                            System.out.println("dataResponseData" + new Gson().toJson(dataResponseData));
                            for (Common_Format commonFormat : dataResponseData) {
                                // This relies on the CONFIG_ID entry coming before its VALUE
                                // entry. A VALUE seen before the flag is set is ignored.
                                if (commonFormat.getFieldName().equalsIgnoreCase("CONFIG_ID")) {
                                    if (commonFormat.getValue().equalsIgnoreCase("524"))
                                        isQuickAddTab = true;
                                }
                                if (isQuickAddTab) {
                                    if (commonFormat.getFieldName().equalsIgnoreCase("VALUE")) {

                                        preferencesEditor = preferences.edit();
                                        preferencesEditor.putString("CodeDescriptionVale", commonFormat.getValue());
                                        String CODE_EDIT_VALUE = commonFormat.getValue();
                                        preferencesEditor.apply();
                                        isQuickAddTab = false;
                                        // Only the first VALUE after a 524 CONFIG_ID is stored.
                                        // The break leaves only the current list, and clearing the
                                        // flag keeps later lists from storing again.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The genealogy properties request is made only for the non-onload settings call,
            // after any matching setting has been stored.
            if(!controlSettingsForOnload) {
                commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.addSmartFolderDocGeneGenealogyPropertiesPre(OnlineDocumentAdd.this, null, null, objectId, objectType, null);
                progressDialog21.show();
            }

        }

    }

    /**
     *
     * @param errorMessage : error message
     * @description :-  view function return the error message from the get add document API response
     *
     */
    @Override
    public void getAddDocumentError(String errorMessage) {
        try {
            progressDialog21.dismiss();
            updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            // The connectivity alert is shown only when retry is enabled. The failed step is
            // recorded either way.
            if(isRetryEnabled)
                commonService30.showAlert(getString(R.string.str_internet_not), this);
            findViewById(R.id.rl_retry).setVisibility(View.GONE);
            // The add button is re-enabled on both the normal path and the catch path, so it never
            // stays disabled after a failed add.
            fab_document_online_add.setEnabled(true);
        } catch (Exception e) {
            fab_document_online_add.setEnabled(true);
        }
    }
    /**
     *
     * @param addDocumentResponse : AddDocumentResponse object
     * @description :-  opens the notification screen for the added document, or hands the response on for further processing
     *
     */
    @Override
    public void getAddDocumentResponse(AddDocumentResponse addDocumentResponse) {
        try {
            progressDialog21.dismiss();
            if ((commonService30.showError(addDocumentResponse.getErrorMsg(), OnlineDocumentAdd.this))) {

                // The add step is recorded as successful before branching on addOperationType.
                updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                // The response is kept in this field because continueAddOperation later reads the
                // new document id from it.
                this.addDocumentResponse = addDocumentResponse;
                // addOperationType is unboxed, so a null value lands in the catch below, which
                // re-enables the add button.
                if (addOperationType == 1) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("action_name", "Create");
                    preferencesEditor.apply();

                    DocumentInfoResponse documentInfoResponse = createDocumentInfoResponse(addDocumentResponse);

                    List<DocumentInfo> listDocumentInfo = new ArrayList<>();
                    // Builds a one-document response for the notification screen. It holds only
                    // the new id, the description entered here and the sheet number from the first
                    // AddDocumentInfo entry. This branch does not finish the activity.
                    DocumentInfoResponse responseTemp = new DocumentInfoResponse();
                    DocumentInfo documentInfoTemp = new DocumentInfo();
                    com.app.wrench.smartproject.model.Documents.DocumentDetails documentDetails = new com.app.wrench.smartproject.model.Documents.DocumentDetails();
                    documentInfoTemp.setDocumentDetails(documentDetails);
                    documentDetails.setDocumentId(((AddDocumentResponseInfo) addDocumentResponse.getAddDocumentInfo().get(0)).getDocumentId());
                    documentDetails.setDocumentDescription(documentDescription);
                    documentDetails.setSheetNumber(((AddDocumentResponseInfo) addDocumentResponse.getAddDocumentInfo().get(0)).getSheetNumber());
                    listDocumentInfo.add(documentInfoTemp);
                    responseTemp.setDocumentInfo(listDocumentInfo);
                    Intent intent = new Intent(OnlineDocumentAdd.this, SendNotificationToMultipleAactivity.class);
                    intent.putExtra("documentInfoResponse", responseTemp);
                    intent.putExtra("actionType", EnumeratorValues.MailOperationList.Document_AddNotification.getMailOperationList());
                    intent.putExtra("type", objectType);
                    intent.putExtra("subOperation", EnumeratorValues.MailSubOperation.ADD_DOCUMENT.getValue());
                    startActivity(intent);
                    progressDialog21.dismiss();
                } else {
                    manageDocumentAddResponse(addDocumentResponse);

                }
            } else{
                // A response that fails the error check is recorded as a failed add step, and the
                // add button is enabled again.
                updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
                findViewById(R.id.rl_retry).setVisibility(View.GONE);
                fab_document_online_add.setEnabled(true);
            }

        } catch (Exception e) {
            progressDialog21.dismiss();
            findViewById(R.id.rl_retry).setVisibility(View.GONE);
            fab_document_online_add.setEnabled(true);
        }
    }
    /**
     *
     * @param errorMessage : error message string
     * @description :-  view function return the error message from the getApprovalRequirement API response
     *
     */
    @Override
    public void getApprovalRequirementError(String errorMessage) {
        // Only dismisses the progress dialog. The error message is not shown.
        try {
            progressDialog21.dismiss();
        } catch (Exception e){
            // nothing to recover
        }

    }

}
