package com.app.wrench.smartproject;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.OriginDialogListener;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.ObjectPropertyMappingModel;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.OriginTypeList;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab2Presenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding a document online. It handles server callbacks for numbering, origin, property
 * mapping, permission and personal-folder linking. It then either starts workflow, asks for
 * checkout, or returns to the page named by sourcePage.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    TransparentProgressDialog progressDialog21;
    CommonService commonService30;
    int objectId;
    String sourcePage;
    List<SaveCustomProperty> customProperties;
    List lovFilterDetails;
    List lifeCycleStatusList;
    private List<DocumentStatusChange> documentStatusChangeList;
    List<OriginTypeList> originTypeList;
    AddDocumentResponse addDocumentResponse;
    int itemCount;
    List disciplineList;
    List<EditText> editTextList2;
    EditText activeEditText;
    private boolean isFlag_chk_start_workflow ;
    int projectId;
    String objectName;
    private Integer checkBoxState;
    private boolean blockLoadFlag;
    boolean suppressSuccessToast;
    private int WorkflowIDSendForAssign;
    private int onloadStageID;
    private boolean forcevalidation;
    private int showWorkflowUI;
    private String apiCallLinked;
    private boolean isRetryEnabled;
    private String apiCallForWorflow;
    private boolean isOperationFromRetry;
    /**
     * Position within numberingBlocks. It is reset to 0 each time a numbering template's blocks
     * are loaded.
     */
    int blockIndex;
    /**
     * Only blocks of the R.string.wrench type that have no default value, so the ones still
     * needing a value.
     */
    List<NumberingBlock> numberingBlocks;
    int numberingTemplateId;
    boolean checkoutRequired;

    @Override
    public void getNumberingBlockValueResponse(GetNumberingBlockValueResponse response) {
        try{
            progressDialog21.dismiss();
            // Processing continues only when showError returns true. The progress dialog is
            // already dismissed in either case.
            if (commonService30.showError(response.getErrorMsg(), OnlineDocumentAdd.this)){
                for (int i=0; i<response.getGenNoDetails().size(); i++) {
                    if(response.getGenNoDetails().get(i).getMappingField()!=null) {
                        for (EditText editText : editTextList2) {
                            // Every EditText in editTextList2 must carry an ObjectPropertiesList
                            // tag, and that tag's field name is the match key.
                            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                            if(objectPropertiesList.getFieldName().equals(response.getGenNoDetails().get(i).getMappingField())){
                                if (response.getGenNoDetails().get(i).getIsLOV() == 1) {
                                    // A LOV mapping with a null or empty internal field is skipped
                                    // completely, so the field text is not set either.
                                    if(response.getGenNoDetails().get(i).getInternalField()!=null && !response.getGenNoDetails().get(i).getInternalField().equals("")) {
                                        editText.setText(response.getGenNoDetails().get(i).getMappingFieldValue());
                                        // Matching entries are replaced with null rather than
                                        // removed, so indices do not shift during the loop. The
                                        // nulls are then stripped and one fresh entry is appended,
                                        // leaving a single entry per field name.
                                        for (int j = 0; j < customProperties.size(); j++) {
                                            if (customProperties.get(j).getCustomPropertyFieldName().equals(response.getGenNoDetails().get(i).getMappingField())) {
                                                customProperties.remove(j);
                                                customProperties.add(j, null);
                                            }
                                        }
                                        while (customProperties.remove(null)) ;
                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList.getFieldName());
                                        saveCustomProperty.setCustomPropertyValue(response.getGenNoDetails().get(i).getMappingFieldValue());
                                        // The internal field value must parse as an integer.
                                        // Otherwise parseInt throws, the outer catch ends the
                                        // method, and later details in the response are left
                                        // unapplied.
                                        saveCustomProperty.setLovID(Integer.parseInt(response.getGenNoDetails().get(i).getInternalFieldValue()));
                                        saveCustomProperty.setObjectId(objectId);
                                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                        customProperties.add(saveCustomProperty);

                                        updateMandatory(objectPropertiesList.getFieldName(), response.getGenNoDetails().get(i).getMappingFieldValue());
                                        updateLovDefault(objectPropertiesList.getFieldName(), response.getGenNoDetails().get(i).getInternalFieldValue());
                                        CustomProperty customProperty = new CustomProperty();
                                        customProperty.setLovID(Integer.parseInt(response.getGenNoDetails().get(i).getInternalFieldValue()));
                                        customProperty.setCharValue(response.getGenNoDetails().get(i).getMappingFieldValue());
                                        customProperty.setCharName(objectPropertiesList.getFieldName());
                                        List<CustomProperty> dependentcustomList = new ArrayList<>();
                                        // Collects every other property that carries a LOV id
                                        // (non-zero) as a dependency. The field just set is
                                        // excluded by name, even though its new entry is already
                                        // in the list.
                                        for (SaveCustomProperty saveCustomPropertyObj : customProperties) {
                                            if (!saveCustomPropertyObj.getCustomPropertyFieldName().equals(objectPropertiesList.getFieldName())) {
                                                if (saveCustomPropertyObj.getLovID() != 0) {
                                                    CustomProperty customPropertyDepend = new CustomProperty();
                                                    customPropertyDepend.setLovID(saveCustomPropertyObj.getLovID());
                                                    // The dependency's char value is the LOV id as text,
                                                    // not the display value.
                                                    customPropertyDepend.setCharValue(saveCustomPropertyObj.getLovID() + "");
                                                    customPropertyDepend.setCharName(saveCustomPropertyObj.getCustomPropertyFieldName());
                                                    dependentcustomList.add(customPropertyDepend);
                                                }
                                            }
                                        }
                                        // One dependent-values request is sent per generated LOV
                                        // field. The progress dialog dismissed at the top is shown
                                        // again until that request answers.
                                        DocumentAddPresenter documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");
                                        documentAddPresenter.getCustomPropertyDependentValuesData(objectId, projectId, customProperty, dependentcustomList, 0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                        progressDialog21.show();
                                    }
                                }else{
                                    // Non-LOV values always update the text. They are stored in
                                    // customProperties only when the field is a custom property,
                                    // and then without a LOV id.
                                    editText.setText(response.getGenNoDetails().get(i).getMappingFieldValue());
                                    if(objectPropertiesList.getIsCustomProperty()==1){
                                        for (int j = 0; j < customProperties.size(); j++) {
                                            if (customProperties.get(j).getCustomPropertyFieldName().equals(response.getGenNoDetails().get(i).getMappingField())) {
                                                customProperties.remove(j);
                                                customProperties.add(j, null);
                                            }
                                        }
                                        while (customProperties.remove(null)) ;
                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setCustomPropertyFieldName(objectPropertiesList.getFieldName());
                                        saveCustomProperty.setCustomPropertyValue(response.getGenNoDetails().get(i).getMappingFieldValue());
                                        saveCustomProperty.setObjectId(objectId);
                                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                        customProperties.add(saveCustomProperty);
                                        updateMandatory(objectPropertiesList.getFieldName(), response.getGenNoDetails().get(i).getMappingFieldValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            new StringBuilder().append("getNumberingBlockValueResponse: " + e.getMessage());}

    }

    @Override
    public void getNumberingBlocksResponse(NumberingBlocksResponse response, int numbTemplateId) {
        System.out.println("CustomPropertyListOnly" + new Gson().toJson(customProperties));
        if (commonService30.showError(response.getErrorMsg(), OnlineDocumentAdd.this)) {
            // Any earlier block state is discarded, so a new template always starts from its first
            // block.
            numberingTemplateId = numbTemplateId;
            numberingBlocks = new ArrayList<>();
            blockIndex = 0;
            for (NumberingBlock block : response.getNumberingBlocks()) {
                if (block.getBlockType().equals(getString(R.string.wrench)) && (TextUtils.isEmpty(block.getDefaultValue()))) {
                    // Only add if the block is not already filled
                    numberingBlocks.add(block);
                }
            }
            // blockLoadFlag chooses between updating existing blocks and running the full
            // numbering flow for this template.
            if (blockLoadFlag) {
                blockUpdate(response, numbTemplateId);
            } else {
                numberingMethod(response, numbTemplateId);
            }
        }
    }

    @Override
    public void getObjectPropertyMappingResponse(DataResponse dataResponse) {
        progressDialog21.dismiss();
        // Only the first process detail is examined, so the response must contain at least one.
        if (!dataResponse.getProcessDetails().get(0).getErrorDetails().isEmpty())
            commonService30.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), this);
        else {
            List<ObjectPropertyMappingModel> list = new ArrayList<>();
            if (dataResponse.getDataList().getOBJECT_PROPERTY_MAPPING_CRITERIA() != null && !dataResponse.getDataList().getOBJECT_PROPERTY_MAPPING_CRITERIA().isEmpty()) {
                ObjectPropertyMappingModel model = new ObjectPropertyMappingModel();
                list = (List<ObjectPropertyMappingModel>) commonService30.parseNucluesData(dataResponse.getDataList().getOBJECT_PROPERTY_MAPPING_CRITERIA(), model);
                // A null parse result is treated the same as no mapping criteria.
                if (list == null)
                    list = new ArrayList<>();
            }
            // When mappings exist, lifecycle statuses are cleared before the project change
            // proceeds. With no mappings the project change is cancelled.
            if (!list.isEmpty()) {
                lifeCycleStatusList.clear();

                projectChangeOperation();
            } else
                projectChangeCancelOperation();
        }
    }
    @Override
    public void getObjectPropertyMappingResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
            // A failed mapping lookup also cancels the project change.
            projectChangeCancelOperation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void getOriginResponse(OriginTypeResponse originTypeResponse) {
        try {
            progressDialog21.dismiss();
            if (commonService30.showError(originTypeResponse.getErrorMsg(), OnlineDocumentAdd.this)) {
                // A null list and an empty list both only show the same toast, and no dialog
                // opens.
                if (originTypeResponse.getOriginTypeLists() == null) {
                    commonService30.showToast(getString(R.string.Str_Origin_Type_Not_Available), OnlineDocumentAdd.this);
                } else if (originTypeResponse.getOriginTypeLists().size() == 0) {
                    commonService30.showToast(getString(R.string.Str_Origin_Type_Not_Available), OnlineDocumentAdd.this);
                } else {
                    final OriginDialog originDialog = new OriginDialog(OnlineDocumentAdd.this, getString(R.string.Str_Origin_Type), originTypeResponse.getOriginTypeLists(), originTypeList);
                    originDialog.show();
                    originDialog.setOriginDialogListener(new OriginDialogListener() {
                        @Override
                        public void getOriginDialogListener(List<OriginTypeList> originTypeList1) {
                            // Only the first selected origin is used, so originTypeList holds at
                            // most one entry afterwards.
                            activeEditText.setText(originTypeList1.get(0).getOriginDescription());
                            originTypeList.clear();
                            originTypeList.add(originTypeList1.get(0));
                            ObjectPropertiesList objProp = (ObjectPropertiesList) activeEditText.getTag();
                            updateMandatory(objProp.getFieldName(), originTypeList1.get(0).getOriginDescription());
                            // Choosing an origin empties disciplineList. It also blanks every
                            // DOC_ORIGIN field and refreshes its mandatory state with an empty
                            // value.
                            disciplineList.clear();
                            for (EditText editText : editTextList2) {
                                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                                if (objectPropertiesList.getFieldName().equalsIgnoreCase("DOC_ORIGIN")) {
                                    editText.setText("");
                                    updateMandatory(objectPropertiesList.getFieldName(), "");
                                }
                            }

                        }
                    });
                }


            }
        } catch (Exception e) {
            new StringBuilder().append("getOriginResponse: " + e.getMessage());
        }
    }
    @Override
    public void getOriginResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getOriginResponseError: " + e.getMessage());
        }

    }
    @Override
    public void getPermissionToAddRelatedItemToTaskPreError(String errorMsg) {

        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getPermissionToAddRelatedItemToTaskPreError: " + e.getMessage());
        }
    }
    @Override
    public void getPermissionToAddRelatedItemToTaskResponse(BaseResponse baseResponse) {

        try {

            // A non-null but empty error list does nothing: no dialog, no request, and the
            // progress dialog is left as it is.
            if (baseResponse.getErrorMsg() != null) {
                if (baseResponse.getErrorMsg().size() > 0) {
                    String errorHtml = "";
                    for (int i = 0; i < baseResponse.getErrorMsg().size(); i++) {
                        // Messages are joined with no separator into one HTML string.
                        errorHtml = errorHtml + baseResponse.getErrorMsg().get(i);
                    }


                    CustomHtmlDialog alertDialog = new CustomHtmlDialog(this, errorHtml);
                    // The dialog cannot be cancelled by back or an outside touch. Flow continues
                    // only through handlePermissionDialogClosed when it is closed.
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    alertDialog.setCustomHtmlDialogListener(() -> {
                        handlePermissionDialogClosed();
                    });
                    progressDialog21.dismiss();
                }
            } else if (!commonService30.checkConnection()) {
                commonService30.showToast(getString(R.string.Str_Show_Toast_Error), this);
            } else {
                progressDialog21.show();

                DocumentDetailsTab2Presenter presenter = new DocumentDetailsTab2Presenter(this);
                presenter.getGeneologySetting(objectId, new ArrayList<>());
            }
        } catch (Exception e) {
            new StringBuilder().append("getPermissionToAddRelatedItemToTaskResponse: " + e.getMessage());
        }


    }
    @Override
    public void getPersonalFolderDetails(NucleusGetPersonalFolderStructureResponse personalFolderDetails) {
        progressDialog21.dismiss();
        // Only the first error message is shown.
        if (personalFolderDetails.getProcessDetails().get(0).getErrorDetails() != null && personalFolderDetails.getProcessDetails().get(0).getErrorDetails().size() > 0) {
            new CommonDialog(OnlineDocumentAdd.this, personalFolderDetails.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg()).show();
        } else {
            NucleusPersonalFolderLovFilerDetails model = new NucleusPersonalFolderLovFilerDetails();
            // If no custom LOV details are returned, lovFilterDetails keeps its previous value.
            if (personalFolderDetails.getDataList().getPERSONAL_FOLDER_CUSTOMLOV_DETAILS() != null) {
                lovFilterDetails = (List) commonService30.parseNucluesData(personalFolderDetails.getDataList().getPERSONAL_FOLDER_CUSTOMLOV_DETAILS(), model);
            }
        }
    }
    @Override
    public void getPersonalFolderDetailsError(String errorMsg) {
        progressDialog21.dismiss();
    }

    @Override
    public void getPersonalFolderObjectLinkError(String errorMsg) {
        try {
            progressDialog21.dismiss();
            // Records the linking step as the last call, so a retry knows where to resume. The
            // step is marked failed.
            apiCallLinked  = "persionalFolder";
            updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            if (isRetryEnabled) {
                // The no-internet alert is shown only when retry is enabled.
                commonService30.showAlert(getString(R.string.str_internet_not), OnlineDocumentAdd.this);
            }
        } catch (Exception e) {
            new StringBuilder().append("getPersonalFolderObjectLinkError: " + e.getMessage());
        }
    }

    @Override
    public void getPersonalFolderObjectLinkResponse(NucleusPersonalFolderObjectLinkResponse
                                                            personalFolderObjectLinkResponse) {
        try {
            progressDialog21.dismiss();
            apiCallLinked = "persionalFolder";
            // With null or empty process details nothing further happens: no status update and no
            // navigation.
            if (personalFolderObjectLinkResponse.getProcessDetails() != null && personalFolderObjectLinkResponse.getProcessDetails().size() > 0) {
                if (personalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails() != null &&
                        personalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
                    CommonDialog alertDialog = new CommonDialog(OnlineDocumentAdd.this, personalFolderObjectLinkResponse.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg());
                    alertDialog.show();
                    alertDialog.setCommonDilaogListener(() -> handleLinkDialogClosed());
                    progressDialog21.dismiss();
                    // Returning here keeps a failed link from going on to workflow or navigation.
                    return;
                }
                // On retry, the workflow step is re-run only if it is listed as failed.
                // apiCallForWorflow picks assign or prevalidation; otherwise the screen goes back.
                if (isOperationFromRetry) {
                    for (int i = 0; i < documentStatusChangeList.size(); i++) {
                        if (documentStatusChangeList.get(i).getStatusHeading().equals(getString(R.string.Str_Assign_And_Start_Workflow)) && documentStatusChangeList.get(i).getStatus() == EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus()) {
                            if (apiCallForWorflow.equalsIgnoreCase("AssignWorkflow")) {
                                startAssignWorkflowOperation();
                            } else {
                                prevalidateApiCall(0);
                            }


                            return;
                        }
                    }
                    moveToPreviousPage();

                } else {

                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Success.getCreationStatus());
                    // Stored location values are removed once the document is linked successfully.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.remove("LocationGranted");
                    preferencesEditor.remove("Lattitude");
                    preferencesEditor.remove("Longitude");
                    preferencesEditor.remove("Altitude");
                    preferencesEditor.remove("Address");
                    preferencesEditor.apply();
                    // Workflow assignment starts only for a team id above 1, with the
                    // start-workflow box checked and forcevalidation off. Team ids 0 and 1 fall
                    // through to the normal finish.
                    if (WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow && !forcevalidation) {
                        List<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
                        PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
                        // Uses the id of the first added document in the add response.
                        preValidatedWorkflowOperationObjectInfo.setObjectId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        preValidatedWorkflowOperationObjectInfo.setStageId(onloadStageID);
                        preValidatedWorkflowOperationObjectInfo.setWorkflowTeamId(WorkflowIDSendForAssign);
                        preValidatedWorkflowOperationObjectInfoList.add(preValidatedWorkflowOperationObjectInfo);
                        WorkflowPresenter presenter = new WorkflowPresenter(this);
                        int objectType = EnumeratorValues.ObjectType.DOCUMENT.getObjectType();

                        presenter.getWorkflowRoutingMessagesPre(0, objectType, preValidatedWorkflowOperationObjectInfoList, EnumeratorValues.Operations.Assign.getOperations(), null);
                        progressDialog21.show();
                    } else {
                        if (!suppressSuccessToast) {
                            commonService30.showToast(getString(R.string.Str_Document_Added_Successfully), OnlineDocumentAdd.this);
                        }
                        progressDialog21.dismiss();
                        // On every source page, a required checkout takes precedence over the
                        // workflow UI, which takes precedence over leaving the page.
                        if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                            if (checkoutRequired) {
                                showCheckoutAlert();
                            } else if (showWorkflowUI == 1) {
                                // prevalidateApiCall gets 1 here, while the retry path passes 0.
                                prevalidateApiCall(1);
                            } else {
                                Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                                intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        } else if (sourcePage.equalsIgnoreCase("QRCodeActivity")) {
                            if (checkoutRequired) {
                                showCheckoutAlert();
                            } else if (showWorkflowUI == 1) {
                                prevalidateApiCall(1);
                            } else {
                                startActivity(new Intent(OnlineDocumentAdd.this, HomePage.class));
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        } else {
                            if (checkoutRequired) {
                                showCheckoutAlert();
                            } else if (showWorkflowUI == 1) {
                                prevalidateApiCall(1);
                            } else {
                                // Folder values default to -1 and null when none are stored, and
                                // are passed on unchanged.
                                int Folder_Number = preferences.getInt("Folder_Number", -1);
                                int Folder_Criteria_id = preferences.getInt("Folder_Criteria_id", -1);
                                String Folder_Name = preferences.getString("Folder_Name", null);
                                Intent intent = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                                intent.putExtra("Folder_Name", Folder_Name);
                                intent.putExtra("Folder_Number", Folder_Number);
                                intent.putExtra("Folder_Criteria_id", Folder_Criteria_id);
                                startActivity(intent);
                                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                finish();
                            }
                        }
                        // forcevalidation is reset only on this path, not when assignment starts
                        // above.
                        forcevalidation = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception still dismisses the progress dialog, and the screen stays where it is.
            progressDialog21.dismiss();
            new StringBuilder().append("getPersonalFolderObjectLinkResponse: " + e.getMessage());
        }
    }

}
