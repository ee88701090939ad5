package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.GenealogySettingsResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumber;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    double latitude;
    double longitude;
    RadioButton fileRadioButton;
    RadioButton radioTemplate;
    TransparentProgressDialog progressDialog;
    int taskId;
    CommonService commonService;
    CommonServicePresenter commonServicePresenter;
    DocumentAddPresenter documentAddPresenter;
    int objectType;
    int objectId;
    int folderId;
    String sourcePage;
    int defaultOriginType;
    int defaultStageId;
    private List<ObjectPropertiesList> SelectedViewPropertiesArray;
    int assignmentMode;
    List customProperties;
    int canStartWorkflow;
    int categoryIndex;
    List addDocumentList;
    int projectNumberingFlag;
    String charForFileAndProjectNameForNumberGeneration;
    GeneratedNumberResponse generatedNumberResponse;
    String charForFileNameForNumberGeneration;
    List lovFilterDetails;
    private List<DocumentStatusChange> documentStatusChangeList;
    DocumentNumberGenerationFieldsResponse documentNumberFields;
    ObjectPropertiesList currentProperty;
    GetDeletedNumbersResponse deletedNumbersResponse;
    private List<String> headingList;
    ArrayList matchedProperties;
    List editTextList;
    private LinearLayout linear_file;
    private LinearLayout linear_template;
    List dateList;
    List templateList2;
    EditText fileNameEditText;
    EditText templateNameEditText;
    EditText activeEditText;
    Integer requestCode;
    Integer areaCode;
    private boolean isFlag_chk_start_workflow;
    private boolean isFlag_chk_add_as_released;
    int projectId;
    String docName;
    private Integer projectSecurity;
    private Integer checkBoxState;
    String lovMode;
    String loadAction;
    int templateId;
    int branchIndex;
    private int current_viewID;
    int parentId;
    boolean hasDeletedNumbers;
    private int showWorkflowUI;
    private boolean generateNumberFlag;
    boolean deletedNumbersConfirmed;
    Integer addOperationType;

    /**
     * Handles the deleted-numbers list in two passes. When deletedNumbersConfirmed is set, the
     * user has already agreed to reuse a deleted number, so the screen goes straight to the
     * numbering template. The flag is reset first so that later responses take the normal path.
     */
    @Override
    public void getDeletedNumbersResponseView(GetDeletedNumbersResponse getDeletedNumbersResponse) {
        try {
            progressDialog.dismiss();
            if(commonService.showError(getDeletedNumbersResponse.getErrorMsg(),OnlineDocumentAdd.this)) {
                deletedNumbersResponse = getDeletedNumbersResponse;
                if(getDeletedNumbersResponse.getDeletedNumbers()!=null){
                    if(deletedNumbersConfirmed){
                        deletedNumbersConfirmed = false;
                        intentToNumberingTemplate();

                    }else {
                        // A non-empty deleted-numbers list means the user may be offered a reused
                        // number instead of the newly generated one.
                        if (getDeletedNumbersResponse.getDeletedNumbers().size() == 0)
                            hasDeletedNumbers = false;
                        else
                            hasDeletedNumbers = true;
                        // When numbering runs as part of saving, the prompt is suppressed. The
                        // generated number is written directly, and the add operation starts at
                        // the DOC_NO field.
                        if (generateNumberFlag) {
                            hasDeletedNumbers = false;
                        }
                        if (generatedNumberResponse.getGeneratedNumbers().size() > 0) {
                            for (EditText editText : (List<EditText>) editTextList) {
                                editText.clearFocus();
                                // Only the field whose property name is DOC_NO receives the
                                // number, and the loop stops at the first such field.
                                if (((ObjectPropertiesList) editText.getTag()).getFieldName().equals("DOC_NO")) {
                                    if (generatedNumberResponse.getGeneratedNumbers() != null && generatedNumberResponse.getGeneratedNumbers().size() > 0) {

                                        if (generateNumberFlag) {
                                            editText.requestFocus();
                                            editText.setText(((GeneratedNumber) generatedNumberResponse.getGeneratedNumbers().get(0)).getGeneratedNumbers());
                                        } else {
                                            if (hasDeletedNumbers) {
                                                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(OnlineDocumentAdd.this);
                                                alertDialog.setTitle(R.string.Str_alert);
                                                alertDialog.setMessage(R.string.str_deleted_no_validation);
                                                // The negative button carries the Yes label and the
                                                // positive button carries No. The handlers follow
                                                // the labels, not the button roles.
                                                alertDialog.setNegativeButton(R.string.Str_Yes, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {


                                                        // With more than one deleted number, the user picks
                                                        // one on the template screen. With exactly one, the
                                                        // list is requested again with
                                                        // deletedNumbersConfirmed set, so the next response
                                                        // opens the template screen.
                                                        if (getDeletedNumbersResponse.getDeletedNumbers().size() > 1) {
                                                            intentToNumberingTemplate();

                                                        } else {
                                                            deletedNumbersConfirmed = true;
                                                            callDeletedNumbersAPI(false);
                                                        }
                                                        dialog.dismiss();
                                                    }
                                                });
                                                alertDialog.setPositiveButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Declining keeps the first generated number.
                                                        editText.requestFocus();
                                                        editText.setText(((GeneratedNumber) generatedNumberResponse.getGeneratedNumbers().get(0)).getGeneratedNumbers());
                                                        dialog.dismiss();
                                                    }
                                                });
                                                alertDialog.show();
                                            } else {
                                                editText.requestFocus();
                                                editText.setText(((GeneratedNumber) generatedNumberResponse.getGeneratedNumbers().get(0)).getGeneratedNumbers());
                                            }


                                        }

                                    }
                                    if (generateNumberFlag) {
                                        startAddDocumentOperation();
                                    }

                                    break;
                                }
                            }
                        }
                  // The dependent fields load only once. loadAction is cleared before loading so
                  // that a repeated response does not reload them.
                  if (loadAction.equalsIgnoreCase("load")) {
                      loadAction = "";
                      loadDependencyOnLoad();
                  }
                    }
                }
            }
        }catch (Exception e){
            // errors while handling the response are ignored
        }
    }

    /**
     * Shows the list of values for the field being edited, after dependency filtering. An empty or
     * null filtered result falls back to the full list for the class and field stored in the
     * property's internal default value. On that path the progress dialog stays open for the
     * follow-up request.
     */
    @Override
    public void getDependencyFilteringResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        try {
            if (commonService.showError(customPropertyLOVResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                ObjectPropertiesList lovFieldName = (ObjectPropertiesList) activeEditText.getTag();
                if (customPropertyLOVResponse.getCustomPropertyLOVValues() == null) {
                    MobileObjectFieldSettings mFieldFind = new MobileObjectFieldSettings();
                    mFieldFind.setClassId(lovFieldName.getDefaultValueInternalId());
                    mFieldFind.setFieldName(lovFieldName.getDefaultValueInternal());
                    loadCustomPropertyLov(mFieldFind);
                } else {
                    if (customPropertyLOVResponse.getCustomPropertyLOVValues().size() == 0) {
                        MobileObjectFieldSettings mFieldFind = new MobileObjectFieldSettings();
                        mFieldFind.setClassId(lovFieldName.getDefaultValueInternalId());
                        mFieldFind.setFieldName(lovFieldName.getDefaultValueInternal());
                        loadCustomPropertyLov(mFieldFind);
                    } else {
                        progressDialog.dismiss();

                        List<CustomPropertyLOV> allPropertyLov = new ArrayList<>();

                        // A value is kept if its class is not under folder filtering, or if its ID
                        // matches a filter LOV_ID. With no filter rows, every value is kept.
                        if (lovFilterDetails != null) {
                            if (lovFilterDetails.size() > 0) {
                                for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                    boolean status = checkClassExistance(customPropertyLOV.getCharId());
                                    if (status) {

                                        for (NucleusPersonalFolderLovFilerDetails lovNucleusFilterDetails : (List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails) {
                                            if (customPropertyLOV.getID() == lovNucleusFilterDetails.getLOV_ID()) {
                                                allPropertyLov.add(customPropertyLOV);
                                            }
                                        }


                                    } else {

                                        allPropertyLov.add(customPropertyLOV);
                                    }


                                }
                            } else {
                                allPropertyLov = customPropertyLOVResponse.getCustomPropertyLOVValues();
                            }
                        } else {
                            allPropertyLov = customPropertyLOVResponse.getCustomPropertyLOVValues();
                        }


                        // The values already chosen for this field are taken from the filtered
                        // list.
                        List<CustomPropertyLOV> selectedLov = collectSelectedLovs(allPropertyLov, lovFieldName.getFieldName());


                        // Existing selections are marked through matchedProperties. A value is
                        // preselected when its ID appears in a property's comma-separated lovIds
                        // and the property has a display value. For example, lovIds "3,7" with a
                        // non-empty display value marks the values with IDs 3 and 7. IDs are
                        // compared as text without trimming, so the list must not contain spaces.
                        if (matchedProperties != null && selectedLov.size() > 0) {
                            for (CustomPropertyLOV customPropertyLOV : selectedLov) {
                                for (ObjectPropertiesList objectPropertiesList : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                                    if (!TextUtils.isEmpty(objectPropertiesList.getLovIds())) {
                                        String[] listProperty = objectPropertiesList.getLovIds().split(",");
                                        if (listProperty.length > 0) {
                                            String array2[] = objectPropertiesList.getLovIds().split(",");
                                            for (int i = 0; i < listProperty.length; i++) {
                                                if (String.valueOf(customPropertyLOV.getID()).equalsIgnoreCase(listProperty[i])) {
                                                    customPropertyLOV.setTemporySelection(1);

                                                    // An empty display value clears a mark set just
                                                    // above, so an ID listed without a shown value stays
                                                    // unselected.
                                                    if (TextUtils.isEmpty(objectPropertiesList.getDisplayValue())) {
                                                        customPropertyLOV.setTemporySelection(0);
                                                    } else if (array2.length > 0) {
                                                        for (String value : array2) {
                                                            if (String.valueOf(customPropertyLOV.getID()).equalsIgnoreCase(value)) {
                                                                customPropertyLOV.setTemporySelection(1);
                                                                break;
                                                            } else {
                                                                customPropertyLOV.setTemporySelection(0);
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        } else {
                                            if (!TextUtils.isEmpty(objectPropertiesList.getLovIds())) {
                                                if (customPropertyLOV.getID() == Integer.parseInt(objectPropertiesList.getLovIds())) {
                                                    customPropertyLOV.setTemporySelection(1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without matchedProperties, the current property's lovIds alone
                            // decide the preselection.
                            if (selectedLov.size() > 0) {


                                for (CustomPropertyLOV customPropertyLOV : selectedLov) {
                                    if (!TextUtils.isEmpty(currentProperty.getLovIds())) {
                                        String[] listProperty = currentProperty.getLovIds().split(",");
                                        for (int i = 0; i < listProperty.length; i++) {
                                            if (String.valueOf(customPropertyLOV.getID()).equalsIgnoreCase(listProperty[i])) {
                                                customPropertyLOV.setTemporySelection(1);
                                            }
                                        }
                                    }

                                }

                            }
                        }
                        if (allPropertyLov.size() > 0) {

                            // lovMode is compared without regard to case. Any value other than the
                            // two mode strings opens no dialog.
                            if (lovMode.equalsIgnoreCase("multiple Lov"))
                                showMultipleLovDialog(allPropertyLov, selectedLov, lovFieldName);
                            if (lovMode.equalsIgnoreCase("single Lov"))
                                showSingleLovDialog(allPropertyLov, selectedLov, lovFieldName);
                        } else {
                            // The filter left nothing to choose from, so the user is told the
                            // field has no values.
                            commonService.showToast(currentProperty.getFieldDescription() + " " + getString(R.string.Str_not_available), OnlineDocumentAdd.this);
                        }

                    }
                }
            }
        }catch (Exception e){
        progressDialog.dismiss();
        }
    }

    @Override
    public void getDependencyFilteringResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){
            // errors while dismissing the progress dialog are ignored
        }

    }

    /**
     * Stores the document genealogy settings and then requests the property list for the add form.
     * categoryIndex takes the file-and-project-name numbering flag, and projectNumberingFlag takes
     * the file-name numbering flag. The separator characters are kept for number generation.
     */
    @Override
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse) {

        try {
        if(commonService.showError(docGenealogyPropertiesResponse.getErrorMsg(),OnlineDocumentAdd.this)){
            showWorkflowUI = docGenealogyPropertiesResponse.getInitiateWFAfterDocAdd();
            defaultOriginType = docGenealogyPropertiesResponse.getOriginType();
            defaultStageId = docGenealogyPropertiesResponse.getWorkflowTeamId();
            assignmentMode = docGenealogyPropertiesResponse.getCanAdOwnerAsFirstStageResource();
            canStartWorkflow = docGenealogyPropertiesResponse.getCanStartWorkflow();
            categoryIndex=docGenealogyPropertiesResponse.getUseFileAndProjectNameForNumberGeneration();
            projectNumberingFlag=docGenealogyPropertiesResponse.getUseFileNameForNumberGeneration();
            charForFileAndProjectNameForNumberGeneration=docGenealogyPropertiesResponse.getCharForFileAndProjectNameForNumberGeneration();
            charForFileNameForNumberGeneration=docGenealogyPropertiesResponse.getCharForFileNameForNumberGeneration();
            commonServicePresenter = new CommonServicePresenter(this);
            // Only a value of 1 changes the flags. The document then starts its workflow instead
            // of being added as released. Any other value leaves both flags as they were.
            if (canStartWorkflow == 1) {
                isFlag_chk_start_workflow = true;
                isFlag_chk_add_as_released = false;
            }
            int id =0;
            if(projectId !=0){
                id = projectId;
            }
            commonServicePresenter.addDocumentPropertiesPre(this, null, null, objectId, objectType, id, sourcePage, parentId, current_viewID, SelectedViewPropertiesArray);
        }
        }catch (Exception e){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDocGenealogyPropertiesResponseError(String errorMessage) {
       try {
           progressDialog.dismiss();
       }catch (Exception e){
           // errors while dismissing the progress dialog are ignored
       }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse documentNumberGenerationFieldsResponse) {
      try {
          if (commonService.showError(documentNumberGenerationFieldsResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
              this.documentNumberFields = documentNumberGenerationFieldsResponse;
              custompropertyBlockValueUpdation();
          }
      }catch (Exception e){
          progressDialog.dismiss();
      }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String errorMessage) {
    try {
        progressDialog.dismiss();
    }catch (Exception e){
        // errors while dismissing the progress dialog are ignored
    }
    }

    /**
     * Reads the numbering template for the object. A positive template ID means the numbering
     * fields must be fetched first. Otherwise the flow continues without them: it adds the
     * document when numbering was part of saving, or else updates the custom property block.
     */
    @Override
    public void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse documentNumberingTemplateResponse) {
        try {
            if (commonService.showError(documentNumberingTemplateResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
               branchIndex = documentNumberingTemplateResponse.getCanChangeNumberingLogic();
                templateId = documentNumberingTemplateResponse.getTemplateId();
                // This local variable shadows the field. It is -2 unless the object is a task with
                // a non-zero task ID.
                int taskId;

                if(objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && this.taskId != 0){
                    taskId = this.taskId;
                }else {
                    taskId = -2;
                }

                if (templateId > 0) {
                    NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(OnlineDocumentAdd.this);
                    numberingTemplatePresenter.getDocumentNumberGenerationFieldsPre(objectId, taskId, projectId, objectType);
                } else {
                    if (generateNumberFlag) {
                        startAddDocumentOperation();
                    }else {
                        custompropertyBlockValueUpdation();
                    }
                }
            }
        }catch (Exception e){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDocumentNumberingTemplateResponseError(String errorMessage) {
      try {
          progressDialog.dismiss();
      }catch (Exception e){
          // errors while dismissing the progress dialog are ignored
      }
    }

    /**
     * Chooses between file and template mode from the available document templates. The personal
     * folder details are requested before the error check, so they load even when this response
     * reports an error.
     */
    @Override
    public void getDocumentTemplateData(DocumentTemplateResponse documentTemplateResponse) {
        try {
            documentAddPresenter.getPersonalFolderDetails(folderId,0);
            if (commonService.showError(documentTemplateResponse.getErrorMsg(), OnlineDocumentAdd.this)) {

                if (documentTemplateResponse.getDocumentTemplateLists() != null) {
                    // The mode is chosen only while no file name has been entered, so a chosen
                    // file is never replaced by a template.
                    if (fileNameEditText.getText().toString().equalsIgnoreCase("")) {
                        dateList.clear();
                        dateList.addAll(documentTemplateResponse.getDocumentTemplateLists());

                        // Exactly one template is preselected. Several templates switch to
                        // template mode with the name left blank for the user to pick. No
                        // templates switches back to file mode. A null list changes nothing.
                        if (documentTemplateResponse.getDocumentTemplateLists().size() == 1) {
                            templateList2.clear();
                            templateList2.addAll(documentTemplateResponse.getDocumentTemplateLists());
                            templateNameEditText.setText(((DocumentTemplateList) documentTemplateResponse.getDocumentTemplateLists().get(0)).getDocumentTemplateName());
                            radioTemplate.setChecked(true);
                            linear_file.setVisibility(View.GONE);
                            linear_template.setVisibility(View.VISIBLE);
                        } else if (documentTemplateResponse.getDocumentTemplateLists().size() > 1) {
                            templateList2.clear();
                            templateNameEditText.setText("");
                            radioTemplate.setChecked(true);
                            linear_file.setVisibility(View.GONE);
                            linear_template.setVisibility(View.VISIBLE);

                        } else {
                            templateList2.clear();
                            templateNameEditText.setText("");
                            fileRadioButton.setChecked(true);
                            linear_file.setVisibility(View.VISIBLE);
                            radioTemplate.setChecked(false);
                            linear_template.setVisibility(View.GONE);

                        }

                    }
                }
            }
        }catch (Exception e){
            // errors while handling the response are ignored
        }
    }

    @Override
    public void getDocumentTemplateDataError(String errorMessage) {
      try {
          progressDialog.dismiss();
      }catch (Exception e){
          // errors while dismissing the progress dialog are ignored
      }
    }

    @Override
    public void getEnableProjectSecurityError(String errorMessage) {
     try {
         progressDialog.dismiss();
     }catch (Exception e) {
         // errors while dismissing the progress dialog are ignored
     }
    }

    /**
     * Reads project security and then starts the object search. projectSecurity is set only while
     * it is still null, so later responses keep the first value. Any value other than 1 becomes 0.
     */
    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse) {
       try {
           if (commonService.showError(enableProjectSecurityResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
               if (enableProjectSecurityResponse.getEnableProjectSecurity() != null) {
                   if (projectSecurity == null) {
                       if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                           projectSecurity = 1;

                       } else {
                           projectSecurity = 0;
                       }

                   }
                   // checkBoxState is passed as text. If it is null, the presenter receives the
                   // string "null".
                   documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                   documentAddPresenter.getSearchObjectPre();
               }else {
                   progressDialog.dismiss();
               }
           }else {
               progressDialog.dismiss();
           }
       }catch (Exception e) {
           progressDialog.dismiss();
       }
    }

    /**
     * When the notification settings cannot be read, the document is still added using whatever
     * addOperationType already holds.
     */
    @Override
    public void getGenealogySettingsError(String errorMessage) {
        List<String> featureFileList = new ArrayList<>();
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.addDocumentOnlineDocPre(progressDialog, editTextList, featureFileList, addDocumentList, customProperties, null, null, objectType, addOperationType);
        headingList.clear();
        documentStatusChangeList.clear();
        updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
    }

    /**
     * Reads the notification prompt setting and then always adds the document, even after a server
     * error has been shown. The last settings row wins. A null prompt value becomes 0. Missing or
     * empty settings leave addOperationType unchanged.
     */
    @Override
    public void getGenealogySettingsResponse(DataResponse dataResponse) {
        if (((ProcessDetail) dataResponse.getProcessDetails().get(0)).getErrorDetails().size() > 0) {
            commonService.showNucleusError(((ProcessDetail) dataResponse.getProcessDetails().get(0)).getErrorDetails(), OnlineDocumentAdd.this);
        } else {
            if (dataResponse.getDataList().getDP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS() != null) {
                if (dataResponse.getDataList().getDP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS().size() > 0) {
                    GenealogySettingsResponse genealogySettingsResponse = new GenealogySettingsResponse();
                    List<GenealogySettingsResponse> genealogySettingsResponseList = (List<GenealogySettingsResponse>) commonService.parseNucluesData(dataResponse.getDataList().getDP_LEVEL_DOC_NOTIFICATION_POOL_SETTINGS(), genealogySettingsResponse);
                    if (genealogySettingsResponseList != null) {
                        if (genealogySettingsResponseList.size() > 0) {
                            for (GenealogySettingsResponse genealogySettingsResponse1 : genealogySettingsResponseList) {
                                if (genealogySettingsResponse1.getNOTIFICATION_PROMPT_REQD() != null) {
                                    addOperationType = genealogySettingsResponse1.getNOTIFICATION_PROMPT_REQD();
                                } else {
                                    addOperationType = 0;
                                }
                            }
                        }
                    }
                }
            }
        }
        List<String> featureFileList = new ArrayList<>();
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.addDocumentOnlineDocPre(progressDialog, editTextList, featureFileList, addDocumentList, customProperties, null, null, objectType, addOperationType);
        // The heading and status lists are cleared before the new progress entry is added, so only
        // this operation's status is shown.
        headingList.clear();
        documentStatusChangeList.clear();
        updateDocumentAddOperation(getString(R.string.Str_Add_Document), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
    }
    /**
     * The generated number is stored before the deleted numbers are requested, because that
     * response handler reads it when filling DOC_NO.
     */
    @Override
    public void getGenerateNumberResponse(GeneratedNumberResponse generatedNumberResponse) {
        try {
            progressDialog.dismiss();
        this.generatedNumberResponse = generatedNumberResponse;
        // Passing true starts the deleted-number check that follows number generation. The false
        // call made from the dialog is the confirmation pass.
        callDeletedNumbersAPI(true);
        }catch (Exception e){
            // errors while handling the response are ignored
        }
    }
    @Override
    public void getGenerateNumberResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){
            // errors while dismissing the progress dialog are ignored
        }
    }
}
