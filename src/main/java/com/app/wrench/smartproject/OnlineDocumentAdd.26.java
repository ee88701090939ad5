package com.app.wrench.smartproject;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogListener;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView,
        OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    int objectType;
    int objectId;
    int linkTypeId;
    int taskId;
    String sourcePage;
    String linkType;
    List taskProperties;
    AddDocumentResponse addDocumentResponse;
    DocumentAddPresenter documentAddPresenter;
    TransparentProgressDialog progressDialog21;
    CommonService commonService30;
    int externalRevisionSeriesId;
    List<EditText> editTextList2;
    List externalRevisionList;
    List externalRevisionList2;
    EditText activeEditText;
    List sheetSizeList1;
    List systemList1;
    int selectedPosition;
    String selectedValue;
    String selectedDescription;
    List projectDetailsList;
    List dataNameList;
    List lifeCycleStatusList;
    int canStartWorkflow;
    int defaultStageId;
    int assignedStageId;
    private String apiCallForWorflow;
    private Integer projectSecurity;
    private Integer checkBoxState;
    private int current_viewID;
    private int onloadStageID;
    private boolean resource_flag;
    private boolean forcevalidation;
    private int showWorkflowUI;
    private boolean isRetryEnabled;
    List<WorkflowResource> templateList;
    List numberingList;
    List distributionResourcesList;
    Integer currentResourceId;
    boolean checkoutRequired;
    List stageIds;
    int fallbackWorkflowTeamId;
    int approverIndex;
    private boolean isFlag_chk_start_workflow;
    private boolean isFlag_chk_add_as_released;
    private int onloadBypassID;
    private int WorkflowIDSendForAssign;


    @Override
    public void getRevisionSeriesUpdateForLcs(RevisionSeriesDetailsList revisionSeriesDetailsList) {
        try {
            progressDialog21.dismiss();
            // The body runs only when showError returns true. getSendDocumentResponse treats false
            // as a failed operation.
            if (commonService30.showError(revisionSeriesDetailsList.getErrorMsg(), this)) {
                externalRevisionSeriesId = revisionSeriesDetailsList.getRevisionSeriesID();
                for (EditText editText : editTextList2) {
                    ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                    // Only the REV_NO_VALUE field takes the first revision of the new series.
                    // externalRevisionList2 keeps the whole series, while externalRevisionList
                    // keeps just the selected entry.
                    if (objectPropertiesList.getFieldName().equals("REV_NO_VALUE")) {
                        externalRevisionList2.clear();
                        externalRevisionList2.addAll(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection());
                        // With an empty series collection, get(0) throws after
                        // externalRevisionList2 has already been emptied. externalRevisionList
                        // keeps its previous entry.
                        editText.setText(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                        externalRevisionList.clear();
                        externalRevisionList.add(revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0));
                        updateMandatory(objectPropertiesList.getFieldName(), revisionSeriesDetailsList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());

                    }
                }

            }


        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(searchObjectResponse.getErrorMsg(), this)) {
                List<List<SearchResultObjectInfo>> projectList = searchObjectResponse.getObjectSearchResults();
                if (projectList != null) {
                    // presentField is captured now. The listener reads activeEditText only when
                    // the selection is confirmed.
                    ObjectPropertiesList presentField = (ObjectPropertiesList) activeEditText.getTag();
                    ProjectSelectionDialog projectSelectionDialog = new ProjectSelectionDialog(OnlineDocumentAdd.this, projectList, projectSecurity, projectDetailsList, getString(R.string.Str_Project_Id), checkBoxState);
                    projectSelectionDialog.show();
                    projectSelectionDialog.setProjectSelectionDialogListener((selectedProjects, position) -> {
                        // The list is cleared and refilled in place because this same instance was
                        // handed to the dialog.
                        projectDetailsList.clear();
                        projectDetailsList.addAll(selectedProjects);
                        updateMandatory(presentField.getFieldName(), activeEditText.getText().toString());
                    });
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void getSearchObjectResponseError(String error) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getSendDocumentResponse(DocumentOperationResponse documentOperationResponse) {
        boolean isFailed = false;
        try {
            if (commonService30.showError(documentOperationResponse.getErrorMsg(), this)) {
                apiCallForWorflow = "";
                updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                commonService30.showToast(getString(R.string.Str_Document_Added_And_Sent_Successfully), OnlineDocumentAdd.this);
                // Navigation order: the source page comes first, then a required checkout, then
                // the workflow UI, then task linking. If none applies, the document list opens
                // again.
                if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                    Intent newPage = new Intent(this, DocumentTree.class);
                    newPage.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    startActivity(newPage);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                    startActivity(new Intent(OnlineDocumentAdd.this, HomePage.class));
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else if (checkoutRequired) {
                    showCheckoutAlert();
                } else if (showWorkflowUI == 1) {
                    prevalidateApiCall(1);
                } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                    String status = "";
                    if (taskProperties != null) {
                        for (int i = 0; i < taskProperties.size(); i++) {
                            if (((TaskProperty) taskProperties.get(i)).getFieldName().equalsIgnoreCase("STATUS")) {
                                status = ((TaskProperty) taskProperties.get(i)).getDisplayValue();
                            }
                        }
                    }
                    // status holds the display value of the last STATUS property, and it stays
                    // empty when none exists. For an issued task with link type Link, the user is
                    // sent home and no link call is made.
                    if (status.equalsIgnoreCase("Issued") && linkType.equalsIgnoreCase("Link")) {
                        CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_Documet_Added_Task_Released));
                        commonDialog.setCancelable(false);
                        commonDialog.setCanceledOnTouchOutside(false);
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(() -> {
                            startActivity(new Intent(OnlineDocumentAdd.this, HomePage.class));
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        });

                    } else {
                        List<SmartFolderDocDetails> listDownloads = new ArrayList<>();
                        SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                        // Only the first added document is linked. An empty info list throws, and
                        // the exception is swallowed.
                        smartFolderDocDetails.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        listDownloads.add(smartFolderDocDetails);
                        documentAddPresenter.getLinkDocumentLinkDocumentToObject(taskId, listDownloads,
                                addDocumentResponse.getAddDocumentInfo().get(0).getFileId(), objectId, linkTypeId, linkType,
                                EnumeratorValues.Objects.Task.getObjects(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                        progressDialog21.show();
                        updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                    }
                } else {
                    // Defaults of -1 and null are passed on unchanged when no folder was stored in
                    // preferences.
                    int currentFolderNumber = preferences.getInt("Folder_Number", -1);
                    int currentFolderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
                    String folderName = preferences.getString("Folder_Name", null);
                    Intent newDocList = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                    newDocList.putExtra("Folder_Name", folderName);
                    newDocList.putExtra("Folder_Number", currentFolderNumber);
                    newDocList.putExtra("Folder_Criteria_id", currentFolderCriteriaId);
                    startActivity(newDocList);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();

                }
            } else {
                isFailed = true;
            }
            // Fail is recorded only when showError rejected the response. The success path has
            // already recorded Success.
            progressDialog21.dismiss();
            if (isFailed) {
                updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow),
                        EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getSendDocumentResponseError(String error) {
        try {
            progressDialog21.dismiss();
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow),
                    EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            // Fail is recorded every time, but the connection alert is shown only when retry is
            // enabled.
            if (isRetryEnabled)
                commonService30.showAlert(getString(R.string.str_internet_not), OnlineDocumentAdd.this);
        } catch (Exception e) {
        }
    }

    @Override
    public void getServerTimeZone(String timeZone) {
        try {
            settingApi();
        } catch (Exception e) {
            e.printStackTrace();
            // settingApi runs again if the first call threw. The time zone value itself is not
            // used.
            settingApi();
        }
    }

    @Override
    public void getServerTimeZoneError(String error) {
        try {
            settingApi();
        } catch (Exception e) {
        }
    }

    @Override
    public void getSheetSizeError(String error) {
        try {
            progressDialog21.dismiss();

        } catch (Exception e) {
        }
    }

    @Override
    public void getSheetSizeResponse(SheetSizeList sheetSizeList) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(sheetSizeList.getErrorMsg(), this)) {
                // A null collection throws on size() and is swallowed, so no toast or dialog is
                // shown.
                if (sheetSizeList.getSheetSizeResponseCollection().size() == 0) {
                    commonService30.showToast(getString(R.string.Str_Sheet_Size_Not_Available), this);
                } else {
                    // Entries with a null sheet size are left out of the choices offered.
                    List<SheetSizeListResponse> validSheetSizes = new ArrayList<>();
                    for (int i = 0; i < sheetSizeList.getSheetSizeResponseCollection().size(); i++) {
                        if (sheetSizeList.getSheetSizeResponseCollection().get(i).getSheetSize() != null) {
                            validSheetSizes.add(sheetSizeList.getSheetSizeResponseCollection().get(i));
                        }
                    }
                    ObjectPropertiesList presentField = (ObjectPropertiesList) activeEditText.getTag();
                    MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                    mobileObjectFieldSettings.setFieldName(presentField.getFieldName());
                    mobileObjectFieldSettings.setFieldDescription(presentField.getFieldDescription());
                    SingleSelectionDialog dialog = new SingleSelectionDialog(OnlineDocumentAdd.this, validSheetSizes, mobileObjectFieldSettings, sheetSizeList1);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setSingleSelectionDialogListener(new SingleSelectionDialogListener() {
                        @Override
                        public void singleSelecedDialogStringValue(String displayValue, String returnValue) {

                        }

                        @Override
                        public void singleSelectedDialogCancel() {

                        }

                        @Override
                        public void singleSelectedDialogValue(String displayValue, int returnValue) {
                            activeEditText.setText(displayValue);
                            sheetSizeList1.clear();
                            for (int i = 0; i < validSheetSizes.size(); i++) {
                                // returnValue is matched against sheetSizeId. sheetSizeList1 is
                                // cleared first, so it ends up holding only the entries with that
                                // id.
                                if (validSheetSizes.get(i).getSheetSizeId() == returnValue) {
                                    sheetSizeList1.add(validSheetSizes.get(i));
                                }
                            }
                            updateMandatory(presentField.getFieldName(), displayValue);
                        }
                    });
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getSystemResponse(SystemListResponse systemListResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(systemListResponse.getErrorMsg(), this)) {
                // A null system list and an empty one both show the same toast.
                if (systemListResponse.getSystemLists() == null) {
                    commonService30.showToast(getString(R.string.Str_System_Not_Available), this);
                } else if (systemListResponse.getSystemLists().size() == 0) {
                    commonService30.showToast(getString(R.string.Str_System_Not_Available), this);
                } else {
                    SystemDialog systemDialog = new SystemDialog(OnlineDocumentAdd.this, systemListResponse.getSystemLists(), systemList1);
                    systemDialog.show();
                    systemDialog.setSystemDialogListener(selectedSystems -> {
                        // The selection replaces the list in place, keeping the instance that was
                        // passed to SystemDialog.
                        systemList1.clear();
                        systemList1.addAll(selectedSystems);
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getSystemResponseError(String error) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getViewSelectError(String error) {
        try {
            if (progressDialog21.isShowing())
                progressDialog21.dismiss();
            projectChangeCancelOperation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getViewSelectedFromProject(GetSelectedUICustomizationViewAgainstProjectResponse getSelectedUICustomizationViewAgainstProjectResponse) {
        try {
            if (progressDialog21.isShowing())
                progressDialog21.dismiss();
            // The view changes only for a non-null, non-zero id that differs from current_viewID.
            // Every other outcome, and a null response, cancels the project change.
            if (getSelectedUICustomizationViewAgainstProjectResponse != null) {
                if ((getSelectedUICustomizationViewAgainstProjectResponse.getSelectedViewId() != null)) {
                    if (getSelectedUICustomizationViewAgainstProjectResponse.getSelectedViewId() != 0) {
                        if (getSelectedUICustomizationViewAgainstProjectResponse.getSelectedViewId() != current_viewID) {
                            current_viewID = getSelectedUICustomizationViewAgainstProjectResponse.getSelectedViewId();
                            // The life cycle status list is cleared before projectChangeOperation
                            // runs for the new view.
                            lifeCycleStatusList.clear();
                            projectChangeOperation();
                        } else {
                            projectChangeCancelOperation();
                        }
                    } else {
                        projectChangeCancelOperation();
                    }
                } else {
                    projectChangeCancelOperation();
                }
            } else {
                projectChangeCancelOperation();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getWFDistributionList(DataResponse response) {

        try {
            // Parse workflow distribution data from DataResponse
            dataNameList = (List) commonService30.parseNucluesData(response.getDataList().getWF_DISTRIBUTION_LIST(), new WorkflowDistributionResponseModel());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Check if workflow data exists and handle flow accordingly
        if (dataNameList == null || dataNameList.isEmpty()) {
            // If no workflow data is available, proceed to final WF sync operation
            documentOperationManageAfterDistributionApi();
            return;
        }

        // If workflow data exists, check for distribution stage existence
        checkDistributionStageExistence(dataNameList, WorkflowIDSendForAssign);
    }

    @Override
    public void getWFDistributionListError(String error) {

        // A failed distribution request is handled the same way as an empty distribution list.
        documentOperationManageAfterDistributionApi();
    }

    @Override
    public void getWFDistributionListResources(DataResponse response, Integer currentStageId, Integer stageID) {
        // approverIndex holds getBypassFirstStageOnStart of the first workflow team (set in
        // getWorkFlowTeamResponse). When it is 1, resources are kept only for the stage passed in,
        // and the assign step runs only once currentResourceId equals the size of the stageIds
        // field. Any other value passes every parsed resource straight on.
        if (approverIndex == 1) {
            List<DistributionResourcesResponseModel> allResourcesData = new ArrayList<>();

            try {
                // Parse workflow resources
                distributionResourcesList = (List) commonService30.parseNucluesData(
                        response.getDataList().getWF_RESOURCES(),
                        new DistributionResourcesResponseModel()
                );

                // Filter resources by the specific stage
                Iterator<DistributionResourcesResponseModel> iterator = distributionResourcesList.iterator();
                while (iterator.hasNext()) {
                    DistributionResourcesResponseModel responseModel = iterator.next();
                    // A resource with a null STAGE_ID throws here. The catch swallows it, and none
                    // of this response's resources are used.
                    if (!responseModel.getSTAGE_ID().equals(stageID)) {
                        iterator.remove();
                    }
                }

                // allResourcesData is local, so when the count check passes it holds only the
                // resources of this call's stage, not those from earlier calls.
                allResourcesData.addAll(distributionResourcesList);

                // If all resources are fetched
                if (currentResourceId == stageIds.size()) {
                    distributionResourcesList = allResourcesData;
                    assignWfOperationAfterDistributionUsersListApi();
                }
            } catch (Exception e) {
            }
        } else {
            try {
                // Parse workflow resources
                distributionResourcesList = (List) commonService30.parseNucluesData(
                        response.getDataList().getWF_RESOURCES(),
                        new DistributionResourcesResponseModel()
                );
            } catch (Exception e) {
            }
            assignWfOperationAfterDistributionUsersListApi();
        }
    }

    @Override
    public void getWFDistributionListResourcesError(String error) {
        // A failed resource request still continues to the assign step, using whatever
        // distributionResourcesList already holds.
        assignWfOperationAfterDistributionUsersListApi();
    }

    @Override
    public void getWorkFlowTeamResponse(WorkflowTeamResponse response) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(response.getErrorMsg(), this)) {
                // An empty team list throws here and is swallowed, so approverIndex keeps its
                // earlier value.
                approverIndex = response.getWorkflowTeamList().get(0).getBypassFirstStageOnStart();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getWorkflowResourceResponse(WorkflowResourceResponse workflowResourceResponse) {
        try {
            if (commonService30.showError(workflowResourceResponse.getErrorMsg(), this)) {

                // resource_flag selects between two paths. When true, the resource list is rebuilt
                // from type 2 entries of the onload and bypass stages, and the document is added.
                // When false, the assigned stage's resources are collected and workflow team
                // details are requested.
                if (resource_flag) {
                    List<WorkflowResource> workflowLogin = new ArrayList<>();
                    List<WorkflowResource> workflowLogin1 = new ArrayList<>();
                    templateList.clear();

                    // Runs after templateList has been cleared and before it is refilled from this
                    // response.
                    workflowAssignForLoginUSer();

                    for (int i = 0; i < workflowResourceResponse.getWorkflowResourceList().size(); i++) {
                        if (workflowResourceResponse.getWorkflowResourceList().get(i).getStageId() == onloadStageID &&
                                workflowResourceResponse.getWorkflowResourceList().get(i).getResourceType() == 2) {
                            templateList.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                            workflowLogin.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                        }
                        if (workflowResourceResponse.getWorkflowResourceList().get(i).getStageId() == onloadBypassID &&
                                workflowResourceResponse.getWorkflowResourceList().get(i).getResourceType() == 2) {
                            templateList.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                            workflowLogin1.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                        }
                    }

                    // The resource warning appears only when both lists are empty: no matching
                    // template resources and no distribution data. Either one alone lets the add
                    // go ahead with forcevalidation turned off.
                    if (templateList.size() == 0 && (dataNameList == null || dataNameList.isEmpty())) {
                        resourceWarning();
                    } else {
                        forcevalidation = false;
                        documentAddOperation();
                    }
                } else {

                    numberingList.clear();
                    templateList.clear();

                    for (int i = 0; i < workflowResourceResponse.getWorkflowResourceList().size(); i++) {
                        // templateList gets only the assigned stage's resources that have a login
                        // name. numberingList keeps every resource in the response.
                        if (workflowResourceResponse.getWorkflowResourceList().get(i).getStageId() == assignedStageId && workflowResourceResponse.getWorkflowResourceList().get(i).getLoginName() != null) {
                            templateList.add(workflowResourceResponse.getWorkflowResourceList().get(i));
                        }
                    }
                    numberingList.addAll(workflowResourceResponse.getWorkflowResourceList());


                    // Starting a workflow and adding as released are set as opposites here. This
                    // flag only turns start workflow on; it never turns it off.
                    if (canStartWorkflow == 1) {
                        isFlag_chk_start_workflow = true;
                        isFlag_chk_add_as_released = false;
                    }
                    WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                    // This local list hides the stageIds field, which
                    // getWFDistributionListResources reads for its completion count. The field is
                    // not changed here.
                    List<Integer> stageIds = new ArrayList<>();
                    // A fallback team id above 1 takes precedence over defaultStageId. The team
                    // response sets approverIndex, which later decides how distribution resources
                    // are filtered.
                    if (fallbackWorkflowTeamId > 1) {
                        stageIds.add(fallbackWorkflowTeamId);
                    } else {
                        stageIds.add(defaultStageId);
                    }
                    workflowPresenter.getWorkflowTeamDetails(stageIds);
                }
            } else {
                // The progress dialog is dismissed only when showError rejects the response. On
                // success it stays up while the follow-up calls run.
                progressDialog21.dismiss();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void getWorkflowResourceResponseError(String error) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
        }

    }

}
