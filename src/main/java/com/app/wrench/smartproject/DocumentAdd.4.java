package com.app.wrench.smartproject;
import android.view.View;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumber;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageLinkProperties;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding a document; it receives presenter results as view callbacks, and each callback
 * hides the shared progress dialog once its work is done.
 */
public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView, View.OnClickListener {

    CommonService commonService9;
    TransparentProgressDialog progressDialog6;
    DocumentAddPresenter presenter;
    int objectType, taskId, objectId;
    /**
     * externalRevision is 0 when the existing revision series is used and 1 when a status brings
     * its own series.
     */
    int orderId = -1, externalRevision = 0;
    Integer orderId2, preConditionThird, areaCode;
    List selectedFields, stageIds, lifeCycleStatuses, projectDetailsList;
    List attachmentList, extraList, designList, attachedFiles, fieldSettings, folderStages;
    private AddDocumentResponse addDocumentResponseGlobal;
    String controlLabel = "";
    SingleSelcetionDialogTwoSection twoSectionDialog;
    int docNoFocusViewId, lcsStatusViewId;
    ArrayList objectProperties;
    AddBasicDocument document;
    SingleSelectionDialog singleSelectionDialog;
    /**
     * With bypassFirstStage set to 1, the stages linked from the first-type stage are also
     * assigned. folderNumber is reset to -1 when a new revision series is chosen.
     */
    int bypassFirstStage = 0, folderNumber = -1, workflowTeamId = 0;

    @Override
    public void addDocumentDetails(AddDocumentResponse addDocumentResponse, int size) {
        // A non-null error list means the add failed. The messages are joined with no separator
        // and shown in a dialog that cannot be cancelled. The progress dialog is hidden only on
        // this path; on success it stays up while the workflow is assigned.
        if (addDocumentResponse.getErrorMsg() != null) {
            String errorMsg = "";
            for (int i = 0; i < addDocumentResponse.getErrorMsg().size(); i++) {
                errorMsg = errorMsg + addDocumentResponse.getErrorMsg().get(i);
            }
            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(DocumentAdd.this, errorMsg);
            customHtmlDialog.setCanceledOnTouchOutside(false);
            customHtmlDialog.setCancelable(false);
            customHtmlDialog.show();
            customHtmlDialog.setCustomHtmlDialogListener(() -> {
            });
            progressDialog6.dismiss();
        } else {
            // Kept in a field so the response is still available after this callback returns.
            addDocumentResponseGlobal = addDocumentResponse;

            // With bypass on, the type-1 stages are collected, plus the destinations of every link
            // whose source is the last type-1 stage found. Example: stage 10 is type 1 and links
            // 10->20 and 10->30 exist, so 10, 20 and 30 are added. With no type-1 stage the source
            // stays -1. This branch needs selectedFields and attachedFiles to be non-null.
            if (bypassFirstStage == 1) {
                int sourceStageId = -1;
                // stageIds is added to, not cleared, so entries from earlier calls stay in it.
                for (int j = 0; j < selectedFields.size(); j++) {
                    if (((WFTeamStageProperties) selectedFields.get(j)).getStageType() == 1) {
                        sourceStageId = ((WFTeamStageProperties) selectedFields.get(j)).getStageId();
                        stageIds.add(((WFTeamStageProperties) selectedFields.get(j)).getStageId());
                    }
                }
                for (int k = 0; k < attachedFiles.size(); k++) {
                    if (sourceStageId == ((WFTeamStageLinkProperties) attachedFiles.get(k)).getSourceStageID()) {
                        stageIds.add(((WFTeamStageLinkProperties) attachedFiles.get(k)).getDestinationStageID());
                    }
                }
            } else {
                if (selectedFields != null) {
                    for (int j = 0; j < selectedFields.size(); j++) {
                        if (((WFTeamStageProperties) selectedFields.get(j)).getStageType() == 1) {
                            stageIds.add(((WFTeamStageProperties) selectedFields.get(j)).getStageId());
                        }
                    }
                }
            }
            // Runs only after stageIds has been filled in, because the assignment uses those
            // stages.
            startAssignWorkflowOperation();
        }
    }

    /**
     * On failure the progress dialog is only hidden; the error text is not shown to the user.
     */
    @Override
    public void addDocumentError(String error) {
        progressDialog6.dismiss();
    }

    @Override
    public void addGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        // Only the first generated number is used. An empty list leaves both the field and the
        // document as they were.
        if (generatedNumberResponse.getGeneratedNumbers().size() > 0) {
            ((EditText) findViewById(docNoFocusViewId)).setText(((GeneratedNumber) generatedNumberResponse.getGeneratedNumbers().get(0)).getGeneratedNumbers());
            document.setDocumentNumber(((GeneratedNumber) generatedNumberResponse.getGeneratedNumbers().get(0)).getGeneratedNumbers());
        }
        progressDialog6.dismiss();
    }

    /**
     * The error text is ignored; only the progress dialog is closed.
     */
    @Override
    public void addGeneratedNumberError(String error) {
        progressDialog6.dismiss();
    }

    @Override
    public void addGetLifeCycleStatus(LifeCycleStatusListResponse lifeCycleStatusListResponse, String viewMode) {
        if (lifeCycleStatusListResponse.getLifeCycleStatusLists().size() == 0) {
            commonService9.showToast(getString(R.string.Str_Life_Cycle_Status_Not_Available), DocumentAdd.this);
        } else {
            // The mode is compared ignoring case. "Dialog" opens the picker and "Clear" reloads
            // revision data. Any other mode only hides the progress dialog.
            if (viewMode.equalsIgnoreCase("Dialog")) {
                twoSectionDialog = new SingleSelcetionDialogTwoSection(
                        this,
                        DocumentAdd.this,
                        lifeCycleStatusListResponse.getLifeCycleStatusLists(),
                        lifeCycleStatuses);
                twoSectionDialog.setCanceledOnTouchOutside(false);
                twoSectionDialog.setCancelable(false);
                twoSectionDialog.show();
                EditText lcsStatusView = (EditText) findViewById(lcsStatusViewId);
                // The status field is disabled while the picker is open. Cancelling or choosing a
                // value turns it back on.
                lcsStatusView.setEnabled(false);
                twoSectionDialog.setSingleSelectionDialogTwoSectionListener(new SingleSelectionDialogTwoSectionListener() {
                    @Override
                    public void singleSelectedDialogValue(String value, int selectedIndex) {

                    }

                    @Override
                    public void singleSelectionDialogCancel() {
                        lcsStatusView.setEnabled(true);
                    }

                    @Override
                    public void singleSelectionDialogValueString(String value, String selectedId, String lcsId) {
                        lcsStatusView.setEnabled(true);
                        lcsStatusView.setText("");
                        lcsStatusView.setText(value);
                        document.setLifeCycleStatusCode(selectedId);

                        // lifeCycleStatuses ends up holding only the status whose code was chosen.
                        // Both "Clear" mode and the next picker read it.
                        lifeCycleStatuses.clear();

                        for (int i = 0; i < lifeCycleStatusListResponse.getLifeCycleStatusLists().size(); i++) {
                            if (lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i).getLCSCode().equals(selectedId)) {
                                lifeCycleStatuses.add(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i));
                            }
                        }

                        // A status that uses the existing revision series loads current revision
                        // details with externalRevision 0. Otherwise the status's own series is
                        // loaded as "External" with externalRevision 1.
                        for (int i = 0; i < lifeCycleStatusListResponse.getLifeCycleStatusLists().size(); i++) {
                            if (selectedId.equals(lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i).getLCSCode())) {
                                if (lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i).getUseExistingRevisionSeries() == 1) {
                                    folderStages.clear();
                                    externalRevision = 0;
                                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                                    presenter.getRevisionDetailsPre(orderId, objectId, 0);
                                } else {
                                    folderStages.clear();
                                    externalRevision = 1;
                                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                                    presenter.getNewRevisionSeriesDetailsPre(objectId, orderId, 0, lifeCycleStatusListResponse.getLifeCycleStatusLists().get(i).getRevisionSeriesId(), "External");
                                }
                            }
                        }

                        // Choosing a status resets the workflow team and reloads the workflow for
                        // the first project's order. The order id must be numeric, or parseInt
                        // throws. The progress dialog is shown again here because it was already
                        // hidden when the list arrived.
                        if (projectDetailsList.size() > 0) {
                            workflowTeamId = 0;
                            orderId2 = Integer.parseInt(((ProjectDetails) projectDetailsList.get(0)).getOrderId());
                            WorkflowPresenter presenter = new WorkflowPresenter(DocumentAdd.this);
                            presenter.getProjectWorkflowDetails(orderId2, "project");
                            progressDialog6.show();
                        }
                    }
                });
            }
            // The revision request is repeated for the first retained status without opening the
            // picker. On this path folderStages is not cleared, and folderNumber is reset only for
            // a new series.
            if (viewMode.equalsIgnoreCase("Clear")) {
                if (lifeCycleStatuses.size() > 0) {
                    if (((LifeCycleStatusList) lifeCycleStatuses.get(0)).getUseExistingRevisionSeries() == 1) {
                        externalRevision = 0;
                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.getRevisionDetailsPre(orderId, objectId, 0);
                    } else {
                        folderNumber = -1;
                        externalRevision = 1;
                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.getNewRevisionSeriesDetailsPre(objectId, orderId, 0, ((LifeCycleStatusList) lifeCycleStatuses.get(0)).getRevisionSeriesId(), "External");
                    }
                }
            }
        }
        // This runs for every outcome, including before the user picks anything in the dialog.
        progressDialog6.dismiss();
    }

    /**
     * The error text is ignored; only the progress dialog is closed.
     */
    @Override
    public void addLifeCycleStatusError(String error) {
        progressDialog6.dismiss();
    }

    @Override
    public void addGetMobileObjectProperties(GetMobileObjectFieldSettingsResponse getMobileObjectFieldSettingsResponse) {

        // Server field descriptions are replaced by the object's own descriptions, matched by name
        // ignoring case. If names repeat, the last match wins. objectProperties must be non-null
        // here, although it is checked for null further down.
        for (int j = 0; j < objectProperties.size(); j++) {
            for (int i = 0; i < getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().size(); i++) {
                if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equalsIgnoreCase(((ObjectPropertiesList) objectProperties.get(j)).getFieldName())) {
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).setFieldDescription(((ObjectPropertiesList) objectProperties.get(j)).getFieldDescription());
                }
            }
        }

        for (int i = 0; i < getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().size(); i++) {

            // A fresh copy is built, so the server entry keeps its own control type for the test
            // further down.
            MobileObjectFieldSettings mobileObjectFieldSettingsadd = new MobileObjectFieldSettings();

            // These names are matched exactly and case-sensitively, unlike the description merge
            // above. Document-number fields get control type 0; REV_NO_VALUE, SHEET_SIZE and
            // GPS_LOCATION get 1; any other field keeps the server's type.
            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("DOC_NO") ||
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("CLIENT_DOC_NO") ||
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("VENDOR_DOC_NO")) {
                mobileObjectFieldSettingsadd.setControlType(0);
            } else {
                if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("REV_NO_VALUE") ||
                        getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("SHEET_SIZE")) {
                    mobileObjectFieldSettingsadd.setControlType(1);
                } else {
                    if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName().equals("GPS_LOCATION")) {
                        mobileObjectFieldSettingsadd.setControlType(1);
                    } else {
                        mobileObjectFieldSettingsadd.setControlType(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getControlType());
                    }
                }
            }

            // The custom-property rules run after the name rules and override them: data type 3
            // gives control type 3, data type 2 or 0 gives 4.
            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDataType() == 3 &&
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty() == 1) {
                mobileObjectFieldSettingsadd.setControlType(3);
            }

            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDataType() == 2 &&
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty() == 1) {
                mobileObjectFieldSettingsadd.setControlType(4);
            }

            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDataType() == 0 &&
                    getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty() == 1) {
                mobileObjectFieldSettingsadd.setControlType(4);
            }

            // This test reads the control type from the server entry, not the value chosen above,
            // and runs last, so it wins. Example: a custom property with data type 2, server
            // control type 0 and isLov 1 is first set to 4, then ends as 1.
            if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getControlType() == 0 &&
                    (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsLov() == 1 ||
                            getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsLov() == 2)) {
                mobileObjectFieldSettingsadd.setControlType(1);
            }

            mobileObjectFieldSettingsadd.setClassId(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getClassId());
            mobileObjectFieldSettingsadd.setClassName(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getClassName());
            mobileObjectFieldSettingsadd.setDataType(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDataType());
            mobileObjectFieldSettingsadd.setFieldDescription(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldDescription());
            mobileObjectFieldSettingsadd.setFieldName(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldName());
            mobileObjectFieldSettingsadd.setIsCustomProperty(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty());
            mobileObjectFieldSettingsadd.setIsLov(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsLov());
            mobileObjectFieldSettingsadd.setIsMultipleLOV(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsMultipleLOV());
            mobileObjectFieldSettingsadd.setSelected(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getSelected());
            mobileObjectFieldSettingsadd.setMandatory(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getMandatory());
            mobileObjectFieldSettingsadd.setOrderSerialNo(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getOrderSerialNo());
            mobileObjectFieldSettingsadd.setPropertyId(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getPropertyId());
            mobileObjectFieldSettingsadd.setRangeId(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getRangeId());
            mobileObjectFieldSettingsadd.setFieldSize(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getFieldSize());
            mobileObjectFieldSettingsadd.setDecimalSize(getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getDecimalSize());

            // Only selected fields are kept. Custom properties go to extraList and the others to
            // attachmentList, and both kinds also go to fieldSettings.
            if (mobileObjectFieldSettingsadd.getSelected()) {
                if (getMobileObjectFieldSettingsResponse.getMobileObjectFieldSettings().get(i).getIsCustomProperty() == 1) {
                    extraList.add(mobileObjectFieldSettingsadd);
                } else {
                    attachmentList.add(mobileObjectFieldSettingsadd);
                }
            }

            if (mobileObjectFieldSettingsadd.getSelected()) {
                fieldSettings.add(mobileObjectFieldSettingsadd);
            }
        }

        // Only designList is cleared. fieldSettings keeps entries from earlier calls, so those
        // entries are laid out again as well.
        designList.clear();

        for (int k = 0; k < fieldSettings.size(); k++) {
            addDesign((MobileObjectFieldSettings) fieldSettings.get(k));
        }

        // Defaults for AREA_CODE, SYSTEM_CODE and ORDER_ID are parsed as integers. A null or empty
        // default leaves the field unchanged, and a non-numeric one makes parseInt throw.
        if (objectProperties != null) {
            for (int j = 0; j < objectProperties.size(); j++) {
                if (((ObjectPropertiesList) objectProperties.get(j)).getDefaultValueInternal() != null) {
                    if (((ObjectPropertiesList) objectProperties.get(j)).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                        if (!((ObjectPropertiesList) objectProperties.get(j)).getDefaultValueInternal().equalsIgnoreCase("")) {
                            areaCode = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(j)).getDefaultValueInternal());
                        }
                    }

                    if (((ObjectPropertiesList) objectProperties.get(j)).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                        if (!((ObjectPropertiesList) objectProperties.get(j)).getDefaultValueInternal().equalsIgnoreCase("")) {
                            preConditionThird = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(j)).getDefaultValueInternal());
                        }
                    }

                    if (((ObjectPropertiesList) objectProperties.get(j)).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                        if (!((ObjectPropertiesList) objectProperties.get(j)).getDefaultValueInternal().equalsIgnoreCase("")) {
                            orderId2 = Integer.parseInt(((ObjectPropertiesList) objectProperties.get(j)).getDefaultValueInternal());
                        }
                    }

                }
            }
        }

        // For object type 1, the workflow check for the task runs first and keeps the progress
        // dialog shown. Other types go straight to loading workflow resources.
        if (objectType == 1) {
            new CommonServicePresenter(DocumentAdd.this).checkHasWorkFlow(taskId, objectType, null);
            progressDialog6.show();
        } else {
            startWorkflowResourceLoading();
        }
    }

    /**
     * The error text is ignored; only the progress dialog is closed.
     */
    @Override
    public void addGetMobileObjectPropertiesError(String error) {
        progressDialog6.dismiss();
    }
}
