package com.app.wrench.smartproject;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.DocumentAddStatusChangeAdapter;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.List;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView,
        OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    //region Class members
    RadioButton fileRadioButton;
    RadioButton radioTemplate;
    TransparentProgressDialog progressDialog21;
    int taskId;
    DocumentAddPresenter documentAddPresenter;
    int objectType;
    int objectId;
    List<WorkflowResource> templateList;
    int defaultStageId;
    int assignmentMode;
    List<ObjectPropertiesList> objectProperties;
    List<Integer> stageIds;
    List<StagePlanCustom> dataValueList;
    private List<DocumentStatusChange> documentStatusChangeList;
    List internalRevisionList;
    AddDocumentResponse addDocumentResponse;
    private FloatingActionButton fab_document_online_add;
    List externalRevisionList;
    private List<String> headingList;
    int selectedPosition;
    List<EditText> editTextList2;
    List selectedFilePaths;
    List templateList2;
    Integer orderId;
    List<WorkflowUserDetails> typeList;
    Integer workflowConditionValue;
    Integer areaCode;
    private boolean isFlag_chk_start_workflow;
    int projectId;
    String selectedValue;
    private Integer checkBoxState;
    int assignedStageId;
    int fallbackWorkflowTeamId;
    int approverIndex;
    String keyName;
    Snackbar snackbar;
    TextView snackbarText;
    private int WorkflowIDSendForAssign;
    private boolean Wf_data_flag;
    private int onloadStageID;
    private boolean resource_flag;
    private boolean forcevalidation;
    DocumentAddStatusChangeAdapter statusChangeAdapter;
    private boolean isRetryEnabled;
    Integer resourceValidationState;

    //endregion

    // Shows or updates the connectivity snackbar
    private void showSnack(boolean isConnected) {
        String message;
        int color;
        try {
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            // Going offline always creates a new indefinite snackbar. Coming back online reuses
            // the last one, shows the connected text and dismisses it after one second on a
            // background thread. With no earlier snackbar, reconnecting does nothing.
            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(R.id.fab_document_online_add), message, Snackbar.LENGTH_INDEFINITE);
                // Changing message text color
                View sbView = snackbar.getView();
                snackbarText = sbView.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else if (snackbar != null) {
                snackbar.setText(message);
                snackbarText.setTextColor(color);
                Thread background = new Thread() {
                    public void run() {

                        try {
                            // Thread will sleep for 1 second
                            sleep(1 * 1000);

                            snackbar.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // start thread
                background.start();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    // Validates the entered data before the document is added
    private void startAddDocumentOperation() {
        // The add stops here only when both revision series are empty; either one is enough to go
        // on.
        if ((internalRevisionList.size() == 0) && (externalRevisionList.size() == 0)) {
            progressDialog21.dismiss();
            CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, getString(R.string.Str_Revision_Series_Not_Supplied));
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {
                    progressDialog21.dismiss();
                }
            });
        } else {
            String messageInfo = "";
            int mandatVar = 0;
            // Collects the label of every mandatory property (flag 1) whose default value is null
            // or empty, joined with ", ". The label is the description up to the first "*", so
            // "Title*" gives "Title". A description without "*" makes substring(0, -1) throw
            // StringIndexOutOfBoundsException.
            for (int i = 0; i < objectProperties.size(); i++) {
                if (objectProperties.get(i).getMandatoryProperty() == 1) {
                    {
                        if (objectProperties.get(i).getDefaultValue() == null) {
                            mandatVar++;
                            if (messageInfo.equalsIgnoreCase(""))
                                messageInfo = messageInfo + objectProperties.get(i).getFieldDescription().substring(0, objectProperties.get(i).getFieldDescription().indexOf("*"));
                            else {
                                messageInfo = messageInfo + ", " + objectProperties.get(i).getFieldDescription().substring(0, objectProperties.get(i).getFieldDescription().indexOf("*"));
                            }
                        } else if (objectProperties.get(i).getDefaultValue().equalsIgnoreCase("")) {
                            mandatVar++;
                            if (messageInfo.equalsIgnoreCase(""))
                                messageInfo = messageInfo + objectProperties.get(i).getFieldDescription().substring(0, objectProperties.get(i).getFieldDescription().indexOf("*"));
                            else {
                                messageInfo = messageInfo + ", " + objectProperties.get(i).getFieldDescription().substring(0, objectProperties.get(i).getFieldDescription().indexOf("*"));
                            }
                        }
                    }
                }
            }
            // Only the first failing check acts, in this order: mandatory fields, file, template,
            // workflow choice, then resources.
            if (!messageInfo.equalsIgnoreCase("")) {
                if (mandatVar > 0) {
                    messageInfo = getString(R.string.Str_Mandatory_Fields_Are_Not_Provided) + " (" + messageInfo + ").";
                    progressDialog21.dismiss();
                }
                CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, messageInfo);
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
            } else if (selectedFilePaths.size() == 0 && fileRadioButton.isChecked()) {
                documentCreationWithoutAlert();
            } else if (templateList2.size() == 0 && radioTemplate.isChecked()) {
                progressDialog21.dismiss();
                CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, getString(R.string.Str_Please_Select_A_Template));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
            } else if (isFlag_chk_start_workflow && WorkflowIDSendForAssign <= 0) {
                progressDialog21.dismiss();
                CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, getString(R.string.Str_select_a_workflow));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                    }
                });
            } else if (Wf_data_flag && isFlag_chk_start_workflow && typeList.size() == 0 && resourceValidationState.intValue() == -1) {
                progressDialog21.dismiss();
                resourceWarning();
            } else {
                // When workflow data is not loaded yet, resources are requested first for the
                // default stage with folder id 0, and the add waits for that response.
                // resource_flag is set before the request is sent.
                if (!Wf_data_flag && isFlag_chk_start_workflow && WorkflowIDSendForAssign != 0) {
                    resource_flag = true;
                    WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                    List<Integer> folderID = new ArrayList<>();
                    folderID.add(0);
                    workflowPresenter.getWorkflowResourcesPreForCondition(defaultStageId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), folderID, orderId, areaCode, workflowConditionValue);
                } else {
                    // Resetting forcevalidation means the later assign step runs the
                    // routing-message pre-validation instead of going straight to
                    // postAddOperation.
                    forcevalidation = false;
                    documentAddOperation();
                }
            }
        }
    }

    /**
     * In assignment mode 1 or approver index 1, this makes sure the logged-in user is in both
     * typeList and templateList. When missing, it appends a resource of type 2 with no sequence
     * before the planned dates are built.
     */
    private void startAssignWorkflowOperation() {
        int v = -2;
        if (typeList == null) {
            typeList = new ArrayList<>();
        }

        if (assignmentMode == 1 || approverIndex == 1) {
            int i = 0;
            // The loop index is kept after the loop; i equal to the list size afterwards means no
            // break happened and the logged-in user was not found.
            for (i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getSequence() != null) {
                    if (typeList.get(i).getLoginName().equals(preferences.getString("Login", ""))) {
                        if (templateList.get(i).getSequence() == 2) {
                            break;
                        }
                    }
                } else if (typeList.get(i).getLoginName() != null) {
                    if (typeList.get(i).getLoginName().equals(preferences.getString("Login", ""))) {
                        break;
                    }
                }
            }

            if (i == typeList.size()) {
                WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                // With no stored login the added entry gets a null login name, while the searches
                // above compare against "".
                workflowUserDetails.setLoginName(preferences.getString("Login", null));
                workflowUserDetails.setStageId(onloadStageID);
                workflowUserDetails.setResourceType(2);
                workflowUserDetails.setSequence(null);
                typeList.add(workflowUserDetails);
            }

            for (i = 0; i < templateList.size(); i++) {
                if (templateList.get(i).getSequence() != null) {
                    if (templateList.get(i).getLoginName().equals(preferences.getString("Login", ""))) {
                        if (templateList.get(i).getSequence() == 2) {
                            break;
                        }
                    }
                } else if (templateList.get(i).getLoginName() != null) {
                    if (templateList.get(i).getLoginName().equals(preferences.getString("Login", ""))) {
                        break;
                    }
                }
            }
            if (i == templateList.size()) {
                WorkflowResource workflowResource = new WorkflowResource();
                workflowResource.setLoginName(preferences.getString("Login", null));
                workflowResource.setStageId(assignedStageId);
                workflowResource.setResourceType(2);
                workflowResource.setSequence(null);
                templateList.add(workflowResource);
            }
        }
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        // The stage passed on is chosen by priority: WorkflowIDSendForAssign, then
        // fallbackWorkflowTeamId, then defaultStageId, each only when above 1, else -2. For
        // example, default 5, fallback 0 and workflow 8 give 8; default 1, fallback 0 and workflow
        // 0 give -2.
        int stage;
        if (defaultStageId > 1) {
            stage = defaultStageId;
        } else {
            stage = v;
        }

        if (fallbackWorkflowTeamId > 1) {
            stage = fallbackWorkflowTeamId;
        }

        if (WorkflowIDSendForAssign > 1) {
            stage = WorkflowIDSendForAssign;
        }
        dataValueList.clear();
        // One planned finish date is fetched per stage id. Responses with an error message are
        // dropped, so dataValueList can end up shorter than stageIds.
        for (int a = 0; a < stageIds.size(); a++) {
            PlannedFinishDateResponse plannedFinishDateResponse = workflowPresenter.getPlannedFinishDateData(projectId,
                    stage, (Integer) stageIds.get(a));
            if (plannedFinishDateResponse.getErrorMsg() == null) {
                StagePlanCustom stagePlanCustom = new StagePlanCustom();
                stagePlanCustom.setStageId((Integer) stageIds.get(a));
                stagePlanCustom.setPlanDate(plannedFinishDateResponse.getPlannedFinishDate());
                stagePlanCustom.setCanOverridePlannedFinishDate(plannedFinishDateResponse.getCanOverridePlannedFinishDate());
                dataValueList.add(stagePlanCustom);
            }
        }

        // Routing pre-validation runs only with a workflow id above 1, start-workflow checked and
        // forcevalidation false; any other case goes to postAddOperation. It reads the first entry
        // of getAddDocumentInfo(), so the add response must hold at least one document.
        if (WorkflowIDSendForAssign > 1) {
            if (isFlag_chk_start_workflow && !forcevalidation) {
                List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
                PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
                preValidatedWorkflowOperationObjectInfo.setObjectId(((AddDocumentResponseInfo) addDocumentResponse.getAddDocumentInfo().get(0)).getDocumentId());
                preValidatedWorkflowOperationObjectInfo.setStageId(onloadStageID);
                preValidatedWorkflowOperationObjectInfo.setWorkflowTeamId(WorkflowIDSendForAssign);
                preValidatedWorkflowOperationObjectInfoList.add(preValidatedWorkflowOperationObjectInfo);

                new WorkflowPresenter(this).getWorkflowRoutingMessagesPre(0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                        preValidatedWorkflowOperationObjectInfoList, EnumeratorValues.Operations.Assign.getOperations(), null);
                progressDialog21.show();

                updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
            } else {
                postAddOperation();
            }
        } else {
            postAddOperation();
        }
    }

    private void startLoadingNumberingTemplate() {
        // checkBoxState is joined into a string, so a null state is passed as "null".
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.getDocumentNumberingDetailsPre(projectId, objectId, "DOC_NO");
    }

    private void startWorkflowResourceLoading() {
        WorkflowPresenter presenter = new WorkflowPresenter(this);
        // Without an order id the team is requested only for a nonzero default stage, yet the
        // progress dialog is shown in every case.
        if (orderId == null) {
            if (defaultStageId != 0) {
                presenter.sendGetWorkflowTeamPre(0, defaultStageId, "Online Document Add", null);
            }
        } else {
            presenter.getProjectWorkflowDetails(orderId, "load");
        }
        progressDialog21.show();
    }

    private void startWorkflowSection() {
        try {

            // AREA_CODE, SYSTEM_CODE and ORDER_ID defaults are parsed as integers, and empty
            // strings keep the previous value. A non-numeric value throws NumberFormatException,
            // which the catch below absorbs, so later fields stay unparsed and no workflow loading
            // starts.
            if (objectProperties != null) {
                for (int i = 0; i < objectProperties.size(); i++) {
                    if (objectProperties.get(i).getDefaultValueInternal() != null) {
                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                            if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase(""))
                                areaCode = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                            if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase(""))
                                workflowConditionValue = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                        if (objectProperties.get(i).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                            if (!objectProperties.get(i).getDefaultValueInternal().equalsIgnoreCase(""))
                                orderId = Integer.parseInt(objectProperties.get(i).getDefaultValueInternal());
                        }
                    }
                }
            }
            // Tasks first check whether a workflow exists; other object types load workflow
            // resources directly.
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                keyName = "Start Workflow";
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.checkHasWorkFlow(taskId, objectType, null);
                progressDialog21.show();
            } else {
                startWorkflowResourceLoading();
            }

        } catch (Exception e) {
            new StringBuilder().append("startWorkflowSection: ").append(e.getMessage());
        }
    }

    private void updateDocumentAddOperation(String heading, int status) {
        // Status rows appear only when retry is enabled, and the add button stays disabled while
        // the panel is shown. Each heading gets one row; a repeated heading updates that row's
        // status, and Success also marks it resumed.
        if (isRetryEnabled) {
            findViewById(R.id.rl_retry).setVisibility(View.VISIBLE);
            fab_document_online_add.setEnabled(false);

            if (headingList.isEmpty()) {
                headingList.add(heading);
                documentStatusChangeList.add(createDocumentStatusChange(heading, status));
            } else if (headingList.contains(heading)) {
                for (DocumentStatusChange documentStatusChange : documentStatusChangeList) {
                    if (documentStatusChange.getStatusHeading().equalsIgnoreCase(heading)) {
                        documentStatusChange.setStatus(status);
                        if (status == EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus()) {
                            documentStatusChange.setResumed(true);
                        }
                    }
                }
            } else {
                headingList.add(heading);
                documentStatusChangeList.add(createDocumentStatusChange(heading, status));
            }
            statusChangeAdapter.setList(this, documentStatusChangeList, this);
        }
    }

    private void updateDocumentNumber(String updatedDocumentNumber) {
        for (EditText editText : editTextList2) {
            // Every EditText in editTextList2 must carry an ObjectPropertiesList tag with a field
            // name, or the cast or equals call fails. Only the first DOC_NO field is updated.
            if (((ObjectPropertiesList) editText.getTag()).getFieldName().equals("DOC_NO")) {
                editText.setText(updatedDocumentNumber);
                editText.setTextColor(getResources().getColor(R.color.text_color_black));
                break;
            }
        }
    }
}
