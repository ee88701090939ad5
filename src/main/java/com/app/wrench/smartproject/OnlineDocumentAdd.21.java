package com.app.wrench.smartproject;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.LifeCycleStatusDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.List;

/**
 * Screen for adding an online document. It resolves the life cycle status, revision data and
 * workflow team, and after linking returns to the page it was opened from.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded,
        ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    CommonService commonService;

    /**
     * Progress Dialog.
     */
    TransparentProgressDialog progressDialog;

    /**
     * Selected project details.
     */
    List projectDetailsList;

    /**
     * Life cycle status field.
     */
    EditText lifeCycleStatusEditText;
    String inputText;
    String selectedName;
    double coordinate;
    /**
     * Zero means unset. workflowTeamId stays 0 when the genealogy response has no team for
     * genoKey.
     */
    int genoKey, documentId, taskId, defaultWorkflowTeamId, itemPosition, workflowTeamId;
    /**
     * Page the screen was opened from.
     */
    String fromPage;

    List dataList, selectedDisciplines;
    /**
     * Edit texts of the document properties.
     */
    List<EditText> editTextList;
    /**
     * Document properties.
     */
    List<ObjectPropertiesList> propertiesList;
    /**
     * Selected life cycle status.
     */
    List<LifeCycleStatusList> selectedLifeCycleStatusList;
    /**
     * Presenter.
     */
    DocumentAddPresenter documentAddPresenter;
    boolean lcsFlag;
    /**
     * Project order id.
     */
    Integer projectOrderId;
    /**
     * Disciplines offered for selection.
     */
    List disciplineList;

    ConnectivityReceiver connectivityReceiver;
    /**
     * WorkflowIDSendForAssign follows workflowTeamId only while SmartFolderWorkflow is 0.
     */
    private int WorkflowIDSendForAssign, SmartFolderWorkflow;
    private boolean lcsDialogFlag;
    boolean hideSuccessToast;
    private String apiCallLinked;
    private boolean isRetryEnabled;
    boolean checkoutRequired;
    private int showWorkflowUI;
    /**
     * File id of the first file in the last manage file response, as text.
     */
    private String ManageFileID;
    /**
     * Gets the project genealogy and workflow details and loads the workflow team.
     *
     * @param genoProjectGenealogyAndWFResponse - project genealogy and workflow response.
     * @param methodName                        - caller of the request.
     */
    @Override
    public void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse genoProjectGenealogyAndWFResponse, String methodName) {
        try {
            // Dismissed first so that an error, or a response with no matching team, leaves no
            // spinner behind.
            progressDialog.dismiss();
            if (commonService.showError(genoProjectGenealogyAndWFResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                int checkLCS = 0;
                // Two passes pick the workflow team for this genoKey. The first takes the entry
                // whose issue purpose code equals the selected life cycle status code. The second
                // falls back to the entry with IssuePurposeID 0, but only when the first found
                // nothing. Neither loop breaks, so the last matching entry wins in each pass.
                if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size() > 0) {
                    for (int j = 0; j < genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size(); j++) {
                        if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getGenoKey() == genoKey) {
                            if (selectedLifeCycleStatusList.size() > 0 && genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getIssuePurposeode() != null) {
                                if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getIssuePurposeode().equals(selectedLifeCycleStatusList.get(0).getLCSCode())) {
                                    workflowTeamId = genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getWfTeamId();
                                    checkLCS = 1;
                                }
                            }
                        }
                    }
                    for (int j = 0; j < genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size(); j++) {
                        if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getGenoKey() == genoKey) {
                            if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getIssuePurposeID() == 0) {
                                // checkLCS stays 0 when no status is selected or no code matched.
                                // That leaves the IssuePurposeID 0 entry as the default team.
                                if (checkLCS == 0) {
                                    workflowTeamId = genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(j).getWfTeamId();
                                }
                            }
                        }
                    }
                }
                // When no entry matches genoKey, workflowTeamId keeps its earlier value. The
                // status dialog sets it to 0 before asking again, so a stale team is not reused
                // there.
                if (workflowTeamId != 0) {
                    // A non-zero SmartFolderWorkflow keeps the workflow already chosen for
                    // assignment. Only when it is 0 does the team found here replace it.
                    if (SmartFolderWorkflow == 0) {
                        WorkflowIDSendForAssign = workflowTeamId;
                    }
                }
                // Only the "load" and "project" callers go on to fetch the team. "project" is the
                // name the status dialog passes after a new selection.
                if (methodName.equalsIgnoreCase("load") || methodName.equalsIgnoreCase("project")) {
                    if (workflowTeamId != 0 || defaultWorkflowTeamId != 0) {
                        WorkflowPresenter workflowPresenter = new WorkflowPresenter(OnlineDocumentAdd.this);
                        // With no team found, the configured default team is requested instead.
                        // When both are 0, nothing is requested and the progress dialog stays
                        // hidden.
                        if (workflowTeamId == 0) {
                            workflowPresenter.sendGetWorkflowTeamPre(0, defaultWorkflowTeamId, "Online Document Add", null);
                        } else {
                            workflowPresenter.sendGetWorkflowTeamPre(0, workflowTeamId, "Online Document Add", null);
                        }
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            new StringBuilder().append("getGenoProjectGenealogyAndWFResponse: ").append(e.getMessage());
        }

    }

    /**
     * This Method is Overriding Method to get the error Response for GetGenoProjectGenealogyAndWFResponse.
     *
     * @param error - Error Response for GetGenoProjectGenealogyAndWFResponse.
     */
    @Override
    public void getGenoProjectGenealogyAndWFResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getGenoProjectGenealogyAndWFResponseError: ").append(e.getMessage());
        }
    }

    /**
     * This Method is Overriding Method to get the response for get Life cycle Status response method .
     *
     * @param lifeCycleStatusListResponse - Response for get Life cycle Status response.
     */
    @Override
    public void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusListResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(lifeCycleStatusListResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                // lcsDialogFlag separates two paths. When set, the list is shown for the user to
                // choose. Otherwise the default LCS_STATUS_CODE value is matched against the list
                // without any dialog.
                if (lcsDialogFlag) {
                    if (lifeCycleStatusListResponse.getLifeCycleStatusLists().size() == 0) {
                        commonService.showToast(getString(R.string.Str_Life_Cycle_Status_Not_Available), OnlineDocumentAdd.this);
                    } else {
                        LifeCycleStatusDialog lifeCycleStatusDialog = new LifeCycleStatusDialog(OnlineDocumentAdd.this, lifeCycleStatusListResponse.getLifeCycleStatusLists(), selectedLifeCycleStatusList);
                        lifeCycleStatusDialog.show();
                        lifeCycleStatusDialog.setLifeCycleStatusDialogListener(new LifeCycleStatusDialogListener() {
                            @Override
                            public void getLifeCycleSelectedValue(List<LifeCycleStatusList> list) {
                                int revisionSeriesID = 0, seriesRevID = 0;
                                String revisionVal = "", revisionValInternal = "";
                                boolean seriesRevFlag = false, internalRevFlag = false;
                                lcsFlag = false;
                                // Only the first entry of the chosen list is used, so the list
                                // must not be empty. The selection is replaced, never appended to.
                                lifeCycleStatusEditText.setText(list.get(0).getLCSDescription());
                                selectedLifeCycleStatusList.clear();
                                selectedLifeCycleStatusList.add(list.get(0));
                                // The status edit text must carry its ObjectPropertiesList as its
                                // tag. updateMandatory is keyed by that field name.
                                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) lifeCycleStatusEditText.getTag();
                                updateMandatory(objectPropertiesList.getFieldName(), selectedLifeCycleStatusList.get(0).getLCSDescription());
                                // With UseExistingRevisionSeries 0, revision data is fetched again
                                // only when the REV_NO_VALUE field is on a different series than
                                // the new status. The loop stops at the first REV_NO_VALUE field.
                                if (selectedLifeCycleStatusList.get(0).getUseExistingRevisionSeries() == 0) {
                                    for (int k = 0; k < propertiesList.size(); k++) {
                                        if (propertiesList.get(k).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                            if (propertiesList.get(k).getDefaultValueInternalId() != selectedLifeCycleStatusList.get(0).getRevisionSeriesId()) {
                                                boolean isRevision = false;
                                                // A positive documentId means an existing document,
                                                // so the revision data is requested as a revision.
                                                if (documentId > 0) {
                                                    isRevision = true;
                                                }
                                                // Unlike the background path, this request passes
                                                // the selected LCS id in place of the geno key, and
                                                // passes true.
                                                documentAddPresenter.getDocumentRevisionDataFromCreation(genoKey, 10, documentId, null, selectedLifeCycleStatusList.get(0).getLCSId(), "load Revision Data", true, isRevision);
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    // Otherwise the series ids of REV_NO_VALUE and INT_REV_NO are
                                    // read, stopping once both are found. A field that is absent
                                    // leaves its id at 0 and its values empty.
                                    for (int j = 0; j < propertiesList.size(); j++) {
                                        if (propertiesList.get(j).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                            revisionSeriesID = propertiesList.get(j).getDefaultValueInternalId();
                                            seriesRevFlag = true;
                                        }
                                        if (propertiesList.get(j).getFieldName().equalsIgnoreCase("INT_REV_NO")) {
                                            seriesRevID = propertiesList.get(j).getDefaultValueInternalId();
                                            revisionVal = propertiesList.get(j).getDefaultValue();
                                            revisionValInternal = propertiesList.get(j).getDefaultValueInternal();
                                            internalRevFlag = true;
                                        }
                                        if (seriesRevFlag && internalRevFlag) {
                                            break;
                                        }
                                    }
                                    // The internal revision is copied into the revision field only
                                    // when the two series differ. Example: REV_NO_VALUE on series
                                    // 3 and INT_REV_NO on series 5 gives the field INT_REV_NO's
                                    // default value, with series 5.
                                    if (revisionSeriesID != seriesRevID) {
                                        for (EditText editText : editTextList) {
                                            ObjectPropertiesList obj = (ObjectPropertiesList) editText.getTag();
                                            if (obj.getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                editText.setText(revisionVal);
                                                revisionDetailsUpdation(obj.getFieldName(), String.valueOf(revisionVal), revisionValInternal, seriesRevID);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // workflowTeamId is reset to 0 so the genealogy response picks the
                                // team for the new status. The order id is stored as text, and
                                // parseInt throws on a non-numeric value. This listener runs after
                                // the surrounding try has returned, so that catch does not cover
                                // it.
                                if (projectDetailsList.size() > 0) {
                                    workflowTeamId = 0;
                                    projectOrderId = Integer.parseInt(((ProjectDetails) projectDetailsList.get(0)).getOrderId());
                                    new WorkflowPresenter(OnlineDocumentAdd.this).getProjectWorkflowDetails(projectOrderId, "project");
                                    progressDialog.show();
                                }
                            }
                        });
                    }
                } else {
                    // Background path: the LCS_STATUS_CODE default value is matched against each
                    // returned code, ignoring case and skipping nulls. The LCS id and revision
                    // series are copied only when a selection already exists, but a match counts
                    // either way.
                    boolean lcsUpdateFlag = false;
                    if (lifeCycleStatusListResponse.getLifeCycleStatusLists().size() != 0) {
                        for (int j = 0; j < lifeCycleStatusListResponse.getLifeCycleStatusLists().size(); j++) {
                            for (int k = 0; k < propertiesList.size(); k++) {
                                if (propertiesList.get(k).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                    if (!(propertiesList.get(k).getDefaultValue() == null)) {
                                        if (!(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getLCSCode() == null)) {
                                            if (propertiesList.get(k).getDefaultValue().equalsIgnoreCase(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getLCSCode())) {
                                                if (selectedLifeCycleStatusList.size() > 0) {
                                                    selectedLifeCycleStatusList.get(0).setLCSId(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getLCSId());
                                                    propertiesList.get(k).setDefaultValueInternalId(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getRevisionSeriesId());
                                                    selectedLifeCycleStatusList.get(0).setUseExistingRevisionSeries(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getUseExistingRevisionSeries());
                                                    selectedLifeCycleStatusList.get(0).setRevisionSeriesId(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(j).getRevisionSeriesId());
                                                }

                                                lcsUpdateFlag = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With no matching code, the selection is cleared and the revision details of
                    // the LCS field are blanked.
                    if (!lcsUpdateFlag) {
                        selectedLifeCycleStatusList.clear();
                        for (int k = 0; k < propertiesList.size(); k++) {
                            if (propertiesList.get(k).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                revisionDetailsUpdation(propertiesList.get(k).getFieldName(), "", "", 0);
                                break;
                            }
                        }
                    }
                    boolean isRevision = false;
                    if (documentId > 0) {
                        isRevision = true;
                    }
                    // Revision data is always requested after the background path, whether or not
                    // a status matched.
                    documentAddPresenter.getDocumentRevisionDataFromCreation(genoKey, 10, documentId, genoKey, null, "load Revision Data", false, isRevision);
                    progressDialog.show();
                }
            }

        } catch (Exception e) {
            new StringBuilder().append("getLifeCycleStatusResponse: ").append(e.getMessage());
        }
    }

    @Override
    public void getLifeCycleStatusResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getLifeCycleStatusResponseError: ").append(e.getMessage());
        }
    }

    /**
     * This Method is Overriden Method get the Link Document To Object Error Response.
     *
     * @param error -  Link Document To Object Error Response.
     */
    @Override
    public void getLinkDocumentLinkToObjectError(String error) {
        try {
            // Records that the link call was the last to return, whether it failed or succeeded.
            apiCallLinked = "linkDocument";
            progressDialog.dismiss();
            updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            // The connectivity alert is shown only when retry is enabled; the failure status is
            // recorded either way.
            if (isRetryEnabled) {
                commonService.showAlert(getString(R.string.str_internet_not), OnlineDocumentAdd.this);
            }
        } catch (Exception e) {
            new StringBuilder().append("getLinkDocumentLinkToObjectError: ").append(e.getMessage());
        }
    }

    /**
     * This Method is Overriden Method get the Link Document To Object Response.
     *
     * @param documentOperationResponse - Link Document To Object Response.
     */
    @Override
    public void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse documentOperationResponse) {
        try {
            apiCallLinked = "linkDocument";
            String errorMsg = "";
            // A null error list means the link succeeded. A non-null but empty list updates no
            // status and does not navigate; it only dismisses the progress dialog below.
            if (documentOperationResponse.getErrorMsg() != null) {
                if (documentOperationResponse.getErrorMsg().size() > 0) {
                    for (int i = 0; i < documentOperationResponse.getErrorMsg().size(); i++) {
                        errorMsg = errorMsg + documentOperationResponse.getErrorMsg().get(i);
                    }
                    // When the server reports the task as completed, the success text is put in
                    // front of its message.
                    if (errorMsg.contains("This task is completed")) {
                        errorMsg = getString(R.string.Str_Document_IS_Added_Successfully) + errorMsg;
                    }
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
                    // The dialog cannot be cancelled and its close listener does nothing, so the
                    // user stays on this screen.
                    final CustomHtmlDialog dialog = new CustomHtmlDialog(OnlineDocumentAdd.this, errorMsg);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                        @Override
                        public void customHtmlDiloagClosed() {

                        }
                    });
                }
            } else {
                updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                if (hideSuccessToast) {

                } else {
                    commonService.showToast(getString(R.string.Str_Document_IS_Added_Successfully), OnlineDocumentAdd.this);
                }
                // Missing smart folder values default to -1 and an empty name. They are read
                // before the saved location and project flag are removed.
                int folderId = sharedPreferences.getInt("TaskSmartFolderID", -1);
                String folderName = sharedPreferences.getString("TaskSmartFolderName", "");
                int folderCriteria = sharedPreferences.getInt("TaskSmartFolderCriteriaId", -1);
                editor = sharedPreferences.edit();
                editor.remove("DocumentAddProjectEnabled");
                editor.remove("LocationGranted");
                editor.remove("Lattitude");
                editor.remove("Longitude");
                editor.remove("Altitude");
                editor.remove("Address");
                editor.apply();

                // The three page checks are separate ifs, and fromPage must not be null. In each
                // one, a required checkout comes first, then the workflow UI when showWorkflowUI
                // is 1, and only then the return to the calling page.
                if (fromPage.equals("TaskDetails")) {
                    editor = sharedPreferences.edit();
                    editor.putString("backToPage", "TaskDetails");
                    editor.apply();
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else {
                        if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            Intent intent = new Intent(OnlineDocumentAdd.this, TaskDetailActivity.class);
                            intent.putExtra("Folder_Number", folderId);
                            intent.putExtra("Task_Id", taskId);
                            intent.putExtra("Folder_Name", folderName);
                            intent.putExtra("From", "Document Add");
                            intent.putExtra("Task_Name", sharedPreferences.getString("NewTaskName_Task_Detail", ""));
                            // Routing and run ids default to -1 when they were never saved.
                            intent.putExtra("Task_Routing_Id", sharedPreferences.getInt("NewTask_Routing_Id", -1));
                            intent.putExtra("Task_Routing_SubId", sharedPreferences.getInt("NewTask_Routing_Sub_Id", -1));
                            intent.putExtra("Task_Rund_Id", sharedPreferences.getInt("NewTask_Run_Id", -1));
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }
                }
                if (fromPage.equals("TaskList")) {
                    editor = sharedPreferences.edit();
                    editor.putString("backToPage", "TaskList");
                    editor.apply();
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else {
                        if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            Intent intent = new Intent(OnlineDocumentAdd.this, TaskList.class);
                            intent.putExtra("Folder_Number", folderId);
                            intent.putExtra("Folder_Name", folderName);
                            intent.putExtra("Folder_Criteria_id", folderCriteria);
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }
                }

                if (fromPage.equals("Search")) {
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else {
                        if (showWorkflowUI == 1) {
                            prevalidateApiCall(1);
                        } else {
                            Intent i = new Intent(OnlineDocumentAdd.this, Search.class);
                            // The Search path reads the "mypref" preferences again before setting
                            // the quick-access flag.
                            sharedPreferences = getSharedPreferences("mypref", 0);
                            editor = sharedPreferences.edit();
                            editor.putBoolean("tileQuickAccess", true);
                            editor.commit();
                            editor.apply();
                            i.putExtra("isOpen", 1);
                            i.putExtra("From", "Task");
                            startActivity(i);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }
                }
            }

            // Reached on every path, including after the error dialog and after navigation.
            progressDialog.dismiss();

        } catch (Exception e) {
            new StringBuilder().append("getLinkDocumentLinkToObjectResponse: ").append(e.getMessage());
        }
    }

    /***************************************get response for manage file api*************************************************/
    @Override
    public void getManageFileError(String error) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        // Only the first file's id is kept, stored as text. An empty or null file list leaves the
        // earlier id unchanged.
        if (commonService.showError(manageFileResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
            if (manageFileResponse.getFileResponse() != null) {
                if (manageFileResponse.getFileResponse().size() > 0) {
                    ManageFileID = String.valueOf(manageFileResponse.getFileResponse().get(0).getFileID());
                }
            }
        }
        // Outside any try, so the progress dialog is dismissed even when the response held an
        // error.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * This Method is Overriding Method to get the error for get Master Data.
     *  @param error - Error message.
     */
    @Override
    public void getMasterDataError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getMasterDataError: ").append(e.getMessage());
        }
    }

    /**
     * This Method is Overriding Method to get the response for get Master Data.
     *  @param getMasterDataResponse - Master data response.
     */
    @Override
    public void getMasterDataResponse(GetMasterDataResponse getMasterDataResponse) {
        try {
            progressDialog.dismiss();
            // The response must contain at least one process detail, since get(0) is read before
            // any size check.
            if (getMasterDataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                if (getMasterDataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(getMasterDataResponse.getProcessDetails().get(0).getErrorDetails(), OnlineDocumentAdd.this);
                }
            } else {
                // A null ORIGIN keeps the previous discipline list, which may still be empty.
                if (getMasterDataResponse.getDataList().getORIGIN() != null) {
                    disciplineList.clear();
                    DisciplineNewCustomClass disciplineNewCustomClass = new DisciplineNewCustomClass();
                    disciplineList = (List) commonService.parseNucluesData(getMasterDataResponse.getDataList().getORIGIN(), disciplineNewCustomClass);
                }

                // An empty list shows a toast in place of the dialog.
                if (disciplineList.size() == 0) {
                    commonService.showToast(getString(R.string.Str_Origin_Name_Not_Available), OnlineDocumentAdd.this);
                } else {
                    DisciplineDialog disciplineDialog = new DisciplineDialog(OnlineDocumentAdd.this, disciplineList, getString(R.string.Str_Disciplines), selectedDisciplines);
                    disciplineDialog.setCancelable(true);
                    disciplineDialog.setCanceledOnTouchOutside(false);
                    disciplineDialog.show();
                    // The chosen disciplines go to onDisciplinesSelected.
                    disciplineDialog.setDisciplineListener(list -> onDisciplinesSelected(list));
                }
            }

        } catch (Exception e) {
            new StringBuilder().append("getMasterDataResponse: ").append(e.getMessage());
        }
    }

    /**
     * This Method is Overriding Method to get the response for Numbering Block Response Error.
     *
     * @param error - Numbering Block Response Error.
     */
    @Override
    public void getNumberingBlockResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getNumberingBlockResponseError: ").append(e.getMessage());
        }
    }

    /**
     * This Method is Overriding Method to get the response for Numbering Block Value Error.
     *
     * @param error - Numbering Block Value Error.
     */
    @Override
    public void getNumberingBlockValueError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getNumberingBlockValueError: ").append(e.getMessage());
        }
    }

}
