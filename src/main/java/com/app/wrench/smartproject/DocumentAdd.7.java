package com.app.wrench.smartproject;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This screen adds a document. Each picker request goes through a fresh presenter, and the
 * matching view callback fills lists or fields. orderId -1 means no project is selected.
 */
public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView,View.OnClickListener {
    CommonService commonService9;
    SharedPreferences preferences5;
    SharedPreferences.Editor preferencesEditor6;
    TransparentProgressDialog progressDialog6;
    DocumentAddPresenter presenter;
    DatePickerDialog.OnDateSetListener dateSetListener;
    Calendar calendar2;
    AddBasicDocument document;
    List approvalRequirements, sheetSizes, folderStages, systems;
    List<LifeCycleStatusList> lifeCycleStatuses;
    List<CustomPropertyLOV> customPropertyLovs;
    List<SaveCustomProperty> customProperties;
    List<ProjectDetails> projectDetailsList;
    String addType, autoNumberFlag = "", controlLabel = "";
    int objectType, externalRevision = 0, systemLinkState = 0, approvalLinkState = 0, projectSecurityEnabled = 0, workflowTeamId = 0, objectId;
    int controlId, lcsStatusViewId, firstTabIndex, templateId = -1, numberingRetryCount = -1, categoryId, canChangeNumbering = 1;
    Integer areaCode, preConditionThird;
    Integer orderId2;
    int orderId = -1;
    MobileObjectFieldSettings fieldSettings2;
    private CheckBox chk_start_workflow;
    SingleSelectionDialog singleSelectionDialog;
    EditText numberEditText;
    DocumentNumberGenerationFieldsResponse numberGenerationFields;
    GetDeletedNumbersResponse deletedNumbersResponse;
    boolean deletedState = false;
    /**
     * Returns true only when the document number and sheet number are non-empty and a non-zero
     * revision series is set. Any null among the three gives false.
     */
    public Boolean checkFields() {
        if (document.getDocumentNumber() != null && document.getRevisionSeriesId() != null && document.getSheetnumber() != null) {
            if (!document.getDocumentNumber().equals("") && document.getRevisionSeriesId() != 0 && !document.getSheetnumber().equals("")  ) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
    /**
     * Returns true when no revision series is chosen, meaning null or 0.
     */
    public Boolean checkRevision() {
        if (document.getRevisionSeriesId() == null) {
            return true;
        } else if (document.getRevisionSeriesId() == 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Empties the tapped field and resets the document value and cached lists behind it. Project,
     * system and life cycle status changes also refresh the dependent workflow or revision data.
     */
    public void clearDataOnImage(final int viewId, final MobileObjectFieldSettings fieldSettings) {
        final EditText currentEditFill = findViewById(viewId);
        switch (fieldSettings.getFieldName()) {
            case "ORDER_ID":
                currentEditFill.setText("");
                // Clearing the project sets orderId back to -1. Numbering and revision details are
                // then reloaded for "no project", and the workflow team is reset before
                // loadWorkflowResources runs.
                document.setProjectId(-1);
                orderId = -1;
                projectDetailsList.clear();
                projectChooserCleaner2();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getDocumentNumberingDetailsPre(orderId, objectId, "DOC_NO");
                orderId2=0;
                workflowTeamId = 0;
                loadWorkflowResources();
                presenter.getRevisionDetailsPre(orderId, objectId, 0);
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                break;
            case "AREA_CODE":
                currentEditFill.setText("");
                document.setAreaCodeID("");
                areaCode = null;
                loadWorkflowResources();
                break;
            case "SYSTEM_CODE":
                currentEditFill.setText("");
                systems.clear();
                document.setSystemId("");
                preConditionThird = null;
                loadWorkflowResources();
                break;
            case "LCS_STATUS_CODE":
                currentEditFill.setText("");
                externalRevision = 0;
                folderStages.clear();
                lifeCycleStatuses.clear();
                document.setLifeCycleStatusCode("");
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getRevisionDetailsPre(orderId, objectId, 0);
                // The project workflow is fetched again only when a project is listed. Its order
                // id is parsed from the first ProjectDetails string.
                if (projectDetailsList.size() > 0) {
                    workflowTeamId = 0;
                    orderId2 = Integer.parseInt(projectDetailsList.get(0).getOrderId());
                    WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
                    workflowPresenter.getProjectWorkflowDetails(orderId2, "project");
                    progressDialog6.show();
                }
                break;
            case "DOC_NO":
                // When numbering cannot change, the number is kept and only a non-cancelable
                // notice is shown. The clear action never empties DOC_NO.
                if (canChangeNumbering == 0) {
                    CommonDialog commonDialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Document_Number_Cannot_Change));
                    commonDialog.setCanceledOnTouchOutside(false);
                    commonDialog.setCancelable(false);
                    commonDialog.show();
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                } else {
                    numberEditText = currentEditFill;
                    // On the first tap with an empty number and a known template, numbering blocks
                    // load automatically and autoNumberFlag is set. numberingRetryCount moves from
                    // -1 to 0, so every later tap opens the numbering template instead.
                    if (currentEditFill.getText().toString().equalsIgnoreCase("")) {
                        if (templateId > 0) {
                            if (numberingRetryCount == -1) {
                                autoNumberFlag = "true";
                                numberingRetryCount = numberingRetryCount + 1;
                                presenter = new DocumentAddPresenter(DocumentAdd.this);
                                presenter.getLoadNumberingBlocksPre(templateId, "");
                            } else {
                                goToNumberingTemplate();
                            }
                        }else {
                            goToNumberingTemplate();
                        }
                    } else {
                        goToNumberingTemplate();
                    }
                }
                break;
            case "VENDOR_DOC_NO":
                currentEditFill.setText("");
                document.setVendorDocumentNumber("");
                break;
            case "DOC_DESCRIPTION":
                currentEditFill.setText("");
                document.setDocumentDescription("");
                break;
            case "CLIENT_DOC_NO":
                currentEditFill.setText("");
                document.setClientDocumentNumber("");
                break;
            case "NO_OF_SHEETS":
                currentEditFill.setText("");
                document.setNumberofSheets(-1);
                break;
            case "SHEET_SIZE":
                currentEditFill.setText("");
                sheetSizes.clear();
                document.setSheetSize(-1);
                break;
            case "SHEET_NO":
                currentEditFill.setText("");
                document.setSheetnumber("");
                break;
            case "APR_REQ_DESC":
                currentEditFill.setText("");
                approvalRequirements.clear();
                document.setApprovalRequirementCode("");
                break;
            case "END_OF_LIFE":
                currentEditFill.setText("");
                document.setEndOfLife(null);
                break;
        }
        // Matching entries are overwritten with null instead of being removed, so list sizes and
        // the loop indexes i and j stay aligned during the scan. The nulls are purged afterwards
        // with while(remove(null)).
        if (fieldSettings.getIsCustomProperty() == 1) {
            currentEditFill.setText("");
            for (int i = 0; i < customProperties.size(); i++) {
                for (int j = 0; j < customPropertyLovs.size(); j++) {
                    if (customPropertyLovs.get(j).getID() == customProperties.get(i).getLovID()) {
                        if (fieldSettings.getFieldName().equalsIgnoreCase(customProperties.get(i).getCustomPropertyFieldName())) {
                            customPropertyLovs.remove(j);
                            customPropertyLovs.add(j, null);
                        }
                    }
                }
                while (customPropertyLovs.remove(null)) ;
                if (customProperties.get(i).getCustomPropertyFieldName().equals(fieldSettings.getFieldName())) {
                    customProperties.remove(i);
                    customProperties.add(i, null);
                }
            }
            while (customProperties.remove(null)) ;
        }
    }
    /**
     * Opens the picker for a field. controlId and fieldSettings2 are stored so the response
     * callbacks know which field to fill. Nothing is requested without a connection.
     */
    public void controlOpener(final int viewId, final MobileObjectFieldSettings fieldSettings) {
        controlId = viewId;
        fieldSettings2 = fieldSettings;
        if (!commonService9.checkConnection()) {
            commonService9.showToast(getString(R.string.Str_Show_Toast_Error), DocumentAdd.this);
        } else {
            if (fieldSettings.getFieldName().equals("REV_NO_VALUE")) {
                progressDialog6.show();
                firstTabIndex = viewId;
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                // The external revision path reads the revision series of the first life cycle
                // status, so lifeCycleStatuses must hold at least one entry whenever
                // externalRevision is 1.
                if (externalRevision == 1) {
                    presenter.getNewRevisionSeriesDetailsPre(objectId, orderId, 0, lifeCycleStatuses.get(0).getRevisionSeriesId(), "External");
                } else {
                    presenter.getRevisionDetailsPre(orderId, objectId, 0);
                }

            } else if (fieldSettings.getFieldName().equals("ORDER_ID")) {
                // In Link mode for object type 1 the project is fixed, so tapping the field does
                // nothing.
                if (objectType == 1 && addType.equalsIgnoreCase("Link")) {

                } else {
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    presenter.getEnabledProjectSecurity();
                    progressDialog6.show();
                }
            } else if (fieldSettings.getFieldName().equals("LCS_STATUS_CODE")) {
                addProjectReset(fieldSettings,viewId);
                progressDialog6.show();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.GetLifeCycleStatusPre(orderId, "Dialog");
                lcsStatusViewId = viewId;

            } else if (fieldSettings.getFieldName().equals("AREA_CODE")) {
                addProjectReset(fieldSettings,viewId);
                // Area codes depend on the selected project. orderId -1 means none is chosen, so
                // only a toast is shown.
                if (orderId == -1) {
                    commonService9.showToast(getString(R.string.Str_Area_Not_Available), DocumentAdd.this);
                } else {
                    progressDialog6.show();
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    presenter.GetAreaCodePre(orderId);
                }
            } else if (fieldSettings.getFieldName().equals("SYSTEM_CODE")) {
                addProjectReset(fieldSettings,viewId);
                EditText transmittalType = findViewById(viewId);
                if (objectType == 1 && addType.equalsIgnoreCase("Link")) {
                    // In Link mode an existing system value is kept. The picker opens only when
                    // the field is empty or systemLinkState is non-zero.
                    if (transmittalType.getText().toString().equalsIgnoreCase("") || systemLinkState != 0) {
                        if (orderId == -1) {
                            commonService9.showToast(getString(R.string.Str_System_Not_Available), DocumentAdd.this);
                        } else {
                            progressDialog6.show();
                            presenter = new DocumentAddPresenter(DocumentAdd.this);
                            presenter.GetSystemPre(orderId);
                        }
                    }
                } else {
                    if (orderId == -1) {
                        commonService9.showToast(getString(R.string.Str_System_Not_Available), DocumentAdd.this);
                    } else {
                        progressDialog6.show();
                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.GetSystemPre(orderId);
                    }
                }

            } else if (fieldSettings.getFieldName().equals("APR_REQ_DESC")) {
                EditText approvalEditText = findViewById(viewId);
                if (objectType == 1 && addType.equalsIgnoreCase("Link")) {
                    // In Link mode the approval picker follows the same rule as the system picker:
                    // it opens only for an empty field or a non-zero approvalLinkState.
                    if (approvalEditText.getText().toString().equalsIgnoreCase("") || approvalLinkState != 0) {

                        addProjectReset(fieldSettings,viewId);
                        progressDialog6.show();
                        presenter = new DocumentAddPresenter(DocumentAdd.this);
                        presenter.getApprovalrequirementCodePre(orderId);
                    }
                } else {
                    addProjectReset(fieldSettings,viewId);
                    progressDialog6.show();
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    presenter.getApprovalrequirementCodePre(orderId);
                }
            } else if (fieldSettings.getFieldName().equals("SHEET_SIZE")) {
                progressDialog6.show();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getSheetSizePre();
            } else if (fieldSettings.getIsCustomProperty() == 1 && (fieldSettings.getIsLov() == 1 || fieldSettings.getIsLov() == 2)) {
                // Only isLov 1 resets dependent fields before listing values. isLov 2 lists values
                // without the reset.
                if (fieldSettings.getIsLov() == 1)
                    addProjectReset(fieldSettings,viewId);
                progressDialog6.show();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getCustomPropertyLov(fieldSettings, objectId, objectType, orderId,categoryId, 0,null);

            } else if (fieldSettings.getControlType() == 3) {
                if (fieldSettings.getFieldName().equals("END_OF_LIFE")) {
                    controlLabel = "End of Life";
                } else if (fieldSettings.getIsCustomProperty() == 1) {
                    controlLabel = "Custom property";
                }
                EditText editText = findViewById(viewId);
                String str_date = editText.getText().toString();
                Date date = null;
                // The pattern comes from preferences, with "dd/MMM/yyyy hh:mm aaa" as the default.
                // Text that does not parse leaves date null, and the picker then opens on today.
                DateFormat formatter = new SimpleDateFormat(preferences5.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                try {
                    date = formatter.parse(str_date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // "MM" yields a 1-based month that the constructor receives unadjusted, so
                    // updateDate below resets the picker with month - 1. For example, a March
                    // value formats as 3 and is shown as Calendar month 2.
                    int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                    int month = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                    int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());
                    calendar2.setTime(date);
                    DatePickerDialog dateDialog = new DatePickerDialog(DocumentAdd.this, dateSetListener, year, month, day);
                    dateDialog.getDatePicker().updateDate(year, month - 1, day);
                    dateDialog.show();
                } else {
                    // Calendar.MONTH is already 0-based here, so no adjustment is needed.
                    calendar2 = Calendar.getInstance();
                    DatePickerDialog dateDialog = new DatePickerDialog(DocumentAdd.this, dateSetListener, calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
                    dateDialog.show();
                }
            }

            // This is a separate if rather than part of the chain above, so numeric custom
            // properties are handled after any earlier branch.
            if (fieldSettings.getControlType() == 4) {
                if (fieldSettings.getIsCustomProperty() == 1) {
                    EditText editText = findViewById(viewId);
                    NumberPickerDialog numberPickerDialog = new NumberPickerDialog(DocumentAdd.this, fieldSettings.getFieldSize(), fieldSettings.getDecimalSize(), fieldSettings.getFieldDescription(), editText.getText().toString());
                    numberPickerDialog.setCanceledOnTouchOutside(false);
                    numberPickerDialog.setCancelable(false);
                    numberPickerDialog.show();
                    // The field stays disabled while the number dialog is open, and both listener
                    // paths enable it again.
                    editText.setEnabled(false);
                    numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                        @Override
                        public void numberpickerdialogCanceled() {
                            editText.setEnabled(true);
                        }

                        @Override
                        public void numberpickerdialogvalue(String value) {

                            editText.setText(value);
                            editText.setEnabled(true);
                            int i = 0;
                            // If the field already has an entry, it is removed and a new one is
                            // appended only when the value is non-empty. The break leaves i at the
                            // matched index.
                            for (i = 0; i < customProperties.size(); i++) {
                                if (customProperties.get(i).getCustomPropertyFieldName().equals(fieldSettings.getFieldName())) {
                                    customProperties.remove(i);
                                    if (!editText.getText().toString().equals("")) {
                                        SaveCustomProperty customProperty = new SaveCustomProperty();
                                        customProperty.setProcessId(1);
                                        customProperty.setObjectId(objectId);
                                        customProperty.setObjectType(10);
                                        customProperty.setCustomPropertyFieldName(fieldSettings.getFieldName());
                                        customProperty.setCustomPropertyValue(editText.getText().toString());
                                        customProperties.add(customProperty);
                                    }
                                    break;
                                }
                            }
                            // i equals the size only when no entry matched, or when a matched last
                            // entry was removed with an empty value. For example, with 3 entries,
                            // a match at index 2 and an empty value, the size becomes 2 and i is
                            // 2. This block still adds nothing because the value is empty, so a
                            // field never gets two entries.
                            if (i == customProperties.size()) {
                                if (!editText.getText().toString().equals("")) {
                                    SaveCustomProperty customProperty = new SaveCustomProperty();
                                    customProperty.setProcessId(1);
                                    customProperty.setObjectId(objectId);
                                    customProperty.setObjectType(10);
                                    customProperty.setCustomPropertyFieldName(fieldSettings.getFieldName());
                                    customProperty.setCustomPropertyValue(editText.getText().toString());
                                    customProperties.add(customProperty);
                                }
                            }
                        }
                    });
                }
            }
        }
    }
    /**
     * The first error message is shown as HTML, and postAddOperation waits until that dialog
     * closes. With no messages, or a null list, it runs at once. The progress dialog is dismissed
     * on every path.
     */
    @Override
    public void getAssignWorkflowResponse(AssignWorkflowResponse assignWorkflowResponse) {
        try {
            if (assignWorkflowResponse.getErrorMsg() != null) {
                if (assignWorkflowResponse.getErrorMsg().size() > 0) {
                    String htmlText = assignWorkflowResponse.getErrorMsg().get(0);
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(DocumentAdd.this, htmlText);
                    customHtmlDialog.show();
                    customHtmlDialog.setCustomHtmlDialogListener(() -> {
                        progressDialog6.dismiss();
                        postAddOperation();
                    });
                } else {
                    progressDialog6.dismiss();
                    postAddOperation();
                }
            } else {
                progressDialog6.dismiss();
                postAddOperation();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void getAssignWorkflowResponseError(String error) {
     try {
            progressDialog6.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getDeletedNumbersResponseError(String error) {
        try {
            progressDialog6.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getDeletedNumbersResponseView(GetDeletedNumbersResponse getDeletedNumbersResponse) {
        try {
            progressDialog6.dismiss();
            if (getDeletedNumbersResponse != null) {
                deletedNumbersResponse = getDeletedNumbersResponse;
                if (getDeletedNumbersResponse.getDeletedNumbers() != null) {
                    if (getDeletedNumbersResponse.getDeletedNumbers().size() == 0) {
                        deletedState = false;
                    } else {
                        deletedState = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse getDocumentNumberGenerationFieldsResponse) {
        try {
            numberGenerationFields = getDocumentNumberGenerationFieldsResponse;
            presenter = new DocumentAddPresenter(DocumentAdd.this);
            presenter.getLoadNumberingBlocksPre(templateId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String error) {

    }

    @Override
    public void getEnableProjectSecurityError(String error) {
        try {
            progressDialog6.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse) {
        // The flow continues only when showError returns true for the response's error messages.
        if (commonService9.showError(enableProjectSecurityResponse.getErrorMsg(), DocumentAdd.this)) {
            try {
                // The preference is written only when security is enabled. It is never set back to
                // false here, so an earlier true value persists.
                if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                    preferencesEditor6 = preferences5.edit();
                    preferencesEditor6.putBoolean("DocumentAddProjectEnabled", true);
                    preferencesEditor6.apply();
                }
                projectSecurityEnabled = enableProjectSecurityResponse.getEnableProjectSecurity();

                // The progress dialog is dismissed and shown again around the project search
                // request, so it stays visible until that response arrives.
                progressDialog6.dismiss();
                presenter = new DocumentAddPresenter(DocumentAdd.this);
                presenter.getSearchObjectPre();
                progressDialog6.show();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse genoProjectGenealogyAndWFResponse, String flag) {
        try {
            progressDialog6.dismiss();
            if (commonService9.showError(genoProjectGenealogyAndWFResponse.getErrorMsg(), DocumentAdd.this)) {
                if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size() > 0) {
                    boolean issuePurposeCodeFlag = false;
                    //Getting workflow team id based on issue purpose code of object
                    for (int i = 0; i < genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size(); i++) {
                        if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getGenoKey() == objectId) {
                            if (lifeCycleStatuses.size() > 0) {
                                if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getIssuePurposeode() != null) {
                                    if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getIssuePurposeode().equals(lifeCycleStatuses.get(0).getLCSCode())) {
                                        workflowTeamId = genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getWfTeamId();
                                        issuePurposeCodeFlag = true;
                                    }
                                }
                            }
                        }
                    }

                    //Getting workflow team id based on issue purpose code " - Default " of object
                    for (int i = 0; i < genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().size(); i++) {
                        if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getGenoKey() == objectId) {
                            if (genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getIssuePurposeID() == 0) {
                                if (!issuePurposeCodeFlag)
                                    workflowTeamId = genoProjectGenealogyAndWFResponse.getProjectGenealogyAndWFDetails().get(i).getWfTeamId();
                            }
                        }
                    }

                }
                // The workflow checkbox is updated only for the "load" and "project" flags. Other
                // flags only resolve workflowTeamId.
                if (flag.equalsIgnoreCase("load") || flag.equalsIgnoreCase("project")) {

                    // The start-workflow checkbox is hidden only when neither a resolved team nor
                    // a saved "Add Document Workflow Team Id" exists. Otherwise the resolved team
                    // is preferred and the saved id is the fallback.
                    if (workflowTeamId == 0 && preferences5.getInt("Add Document Workflow Team Id", 0) == 0) {
                        chk_start_workflow.setVisibility(View.GONE);
                    } else {

                        chk_start_workflow.setVisibility(View.VISIBLE);
                        WorkflowPresenter workflowPresenter = new WorkflowPresenter(DocumentAdd.this);
                        if (workflowTeamId == 0) {
                            workflowPresenter.sendGetWorkflowTeamPre(0, preferences5.getInt("Add Document Workflow Team Id", -1), "Document Add", null);
                        } else {
                            workflowPresenter.sendGetWorkflowTeamPre(0, workflowTeamId, "Document Add", null);
                        }
                        progressDialog6.show();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}
