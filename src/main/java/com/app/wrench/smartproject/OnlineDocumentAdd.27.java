package com.app.wrench.smartproject;
import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.DocumentTemplateDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.LOVDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for adding a document online. It fills numbering blocks one at a time from looked-up
 * values, checks for and assigns a workflow, uploads a chosen file, and writes captured start or
 * end coordinates into custom properties.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView,
        OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    private Button btn_document_add_cancel;
    private Button btn_document_add_ok;
    private FloatingActionButton fab_document_online_add;
    private Integer checkBoxState;

    private String apiCallForWorflow;
    List dropdownList=null;
    List editTextList;
    private int onloadStageID;
    int assignedStageId;
    CommonService commonService30;

    /**
     * Position in numberingBlocks of the block whose values are being fetched. Each response or
     * error advances it, and the chain stops when it reaches the list size.
     */
    int blockIndex = 0;

    NumberingBlock numberingBlock;
    int numberingTemplateId;
    List numberingBlocks;
    List blockDetails;
    int projectId,objectId,objectType,defaultStageId,fallbackWorkflowTeamId;
    String textValue, linkType,keyName;
    List emptyBlockIndexes;
    CommonServicePresenter commonServicePresenter;
    List customProperties;
    ConnectivityReceiver connectivityReceiver;
    List selectedFilePaths;
    int fileUploadIndex;
    List dateList;
    List templateList2;
    EditText templateNameEditText;
    EditText fileNameEditText;
    TransparentProgressDialog progressDialog21;
    private boolean isFlag_chk_add_as_released;

    private int WorkflowIDSendForAssign;
    private int DocIDForWorkflow;

    private boolean isOperationFromRetry;
    private boolean isRetryEnabled;
    boolean hasExistingWorkflow;
    RoutingMessages routingMessages;
    DocumentAddPresenter documentAddPresenter;
    int approverIndex;
    Integer labelValue;
    Integer currentResourceId;
    List stageIds;
    List dataNameList;
    List taskProperties;

    @Override
    public void getWorkflowRoutingMessagesError(String errorMsg) {
        try {
            progressDialog21.dismiss();
            // Marks the assign-and-start step as failed in the operation status. The no-connection
            // alert is shown only when retry is enabled.
            apiCallForWorflow = "AssignWorkflow";
            updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Fail.getCreationStatus());
            if (isRetryEnabled) {
                commonService30.showAlert(getString(R.string.str_internet_not), this);
            }
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "getWorkflowRoutingMessagesError: " + e.getMessage() );
        }
    }

    @Override
    public void getWorkflowRoutingMessagesResponse(RoutingMessages routingMessagesSecond) {
        updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
        routingMessages = routingMessagesSecond;
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        // With approverIndex 1, resources are requested for every distribution entry whose stage
        // matches one of stageIds. With no stages or no distribution entries, the assign step runs
        // directly.
        if (approverIndex==1) {
            if (stageIds!=null && dataNameList!=null && !dataNameList.isEmpty()) {
                for (Integer iStages : (List<Integer>) stageIds) {
                    // Advances once per stage, whether or not any entry matches. currentResourceId
                    // must be non-null here, since the increment unboxes it.
                    ++currentResourceId;
                    for (WorkflowDistributionResponseModel wf : (List<WorkflowDistributionResponseModel>) dataNameList) {
                        if (iStages == wf.getSTAGE_ID()) {
                            workflowPresenter.getWFDistributionListResources(wf.getWF_TEAM_STAGE_ID(), objectType, DocIDForWorkflow, iStages);
                        }
                    }
                }
            } else {
                assignWfOperationAfterDistributionUsersListApi();
            }

        } else {

            // A labelValue of -1 skips the resource lookup and goes straight to the assign step.
            // labelValue must be non-null, since the comparison unboxes it.
            if (labelValue!=-1){
                workflowPresenter.getWFDistributionListResources(labelValue,objectType,DocIDForWorkflow,onloadStageID);
            }else {
                assignWfOperationAfterDistributionUsersListApi();
            }
        }
    }

    @Override
    public void getWorkflowTeamError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "getWorkflowTeamError: d" + e.getMessage() );
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse) {
        try {
            // Continues only when showError returns true. Otherwise the progress dialog is closed
            // and the chain stops here.
            if (commonService30.showError(wfTeamStagePropertiesResponse.getErrorMsg(), this)) {
                editTextList = wfTeamStagePropertiesResponse.getWFTeamStageProperties();
                dropdownList = wfTeamStagePropertiesResponse.getWFTeamStageLinkProperties();

                for (int i = 0; i < editTextList.size(); i++) {
                    onloadStageID = ((WFTeamStageProperties) editTextList.get(0)).getStageId();
                }
                if (editTextList == null) {
                    editTextList = new ArrayList<>();
                    dropdownList = new ArrayList<>();
                }
                for (int i = 0; i < editTextList.size(); i++) {
                    // If several stages have stage type 1, the last one in the list sets
                    // assignedStageId.
                    if (((WFTeamStageProperties) editTextList.get(i)).getStageType() == 1) {
                        assignedStageId = ((WFTeamStageProperties) editTextList.get(i)).getStageId();
                    }
                }
                WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                List<Integer> list = new ArrayList<>();
                list.add(0);
                // A fallbackWorkflowTeamId of 0 means defaultStageId is passed instead. Both calls
                // send the same single-element list.
                if (fallbackWorkflowTeamId == 0){
                    workflowPresenter.getWorkflowResourcesPreForCondition(defaultStageId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), list,orderId,areaCode,workflowConditionValue);
                }else {
                    workflowPresenter.getWorkflowResourcesPreForCondition(fallbackWorkflowTeamId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), list,orderId,areaCode,workflowConditionValue);
                }

                // Shown again because the resource request above is still pending.
                progressDialog21.show();
            } else {
                progressDialog21.dismiss();
            }
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "getWorkflowTeamStagePropertiesResponse: " + e.getMessage() );

        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "getWorkflowTeamStagePropertiesResponseError: " + e.getMessage() );
        }
    }

    @Override
    public void getWrenchValuesResponse(GetWrenchValuesResponse getWrenchValuesResponse) {
        try {
            if (getWrenchValuesResponse != null && getWrenchValuesResponse.getlOVDetails() != null) {
                if (getWrenchValuesResponse.getlOVDetails().size() == 0) {

                    progressDialog21.dismiss();

                    if (++blockIndex == numberingBlocks.size()) {
                        goToNumberingTemplate();
                    } else {
                        repeatWrenchBlockCall();
                    }
                } else if (getWrenchValuesResponse.getlOVDetails().size() == 1) {
                    for (BlockDetails blockDetails2 : (List<BlockDetails>) blockDetails) {
                        if (blockDetails2.getBlockId() == numberingBlock.getBlockId()) {
                            int lengthSize = ((LOVDetails) getWrenchValuesResponse.getlOVDetails().get(0)).getValue().length();
                            String numberFetched = ((LOVDetails) getWrenchValuesResponse.getlOVDetails().get(0)).getValue();
                            // A single looked-up value is cut to the block's length. For example,
                            // "ABCDEFG" with a block length of 5 becomes "ABCDE". Shorter values
                            // are stored as they are.
                            if (lengthSize>blockDetails2.getBlockLength()){
                                numberFetched = numberFetched.substring(0, blockDetails2.getBlockLength());
                            }
                            blockDetails2.setBlockValue(numberFetched);
                        }
                    }
                } else {
                    // More than one candidate value leaves the block blank, so the check below
                    // sends it to the numbering template for the user to choose.
                    for (BlockDetails blockDetails2 : (List<BlockDetails>) blockDetails) {
                        if (blockDetails2.getBlockId() == numberingBlock.getBlockId()) {
                            blockDetails2.setBlockValue("");
                        }
                    }
                }

                // Every branch above ends here, so each response moves blockIndex on by one. The
                // number is built only after the last block in numberingBlocks has answered.
                if (++blockIndex == numberingBlocks.size()) {
                    // Collects the positions of blocks that still need user input. These are
                    // non-Autogenerate blocks whose value is an empty string. A null value is not
                    // collected.
                    emptyBlockIndexes.clear();
                    for (int i = 0; i < blockDetails.size(); i++)
                        if (!((BlockDetails) blockDetails.get(i)).getBlockType().equalsIgnoreCase("Autogenerate"))
                            if (((BlockDetails) blockDetails.get(i)).getBlockValue() != null && ((BlockDetails) blockDetails.get(i)).getBlockValue().equalsIgnoreCase(""))
                                emptyBlockIndexes.add(i);
                    // With every block filled, the number is generated straight away. Otherwise
                    // the numbering template screen opens so the user can fill in the empty
                    // blocks.
                    if (emptyBlockIndexes.size() == 0) {
                        documentAddPresenter = new DocumentAddPresenter(this,checkBoxState + "");
                        documentAddPresenter.generateNumber(numberingTemplateId, blockDetails, 1);
                    } else {
                        progressDialog21.dismiss();
                        goToNumberingTemplate();
                    }
                } else {
                    repeatWrenchBlockCall();
                }
            }
        } catch (Exception e) {
            progressDialog21.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void getWrenchValuesResponseError(String errorMsg) {
        progressDialog21.dismiss();
        // A failed lookup still counts as a processed block, so the chain moves on to the next
        // block or ends in the numbering template.
        if (++blockIndex == numberingBlocks.size()) {
            goToNumberingTemplate();
        } else {
            repeatWrenchBlockCall();
        }
    }

    private MyLocation myLocation = null;
    private String location_operation = "";
    double startLatitude;
    double startLongitude;
    double endLatitude;
    double endLongitude;

    @Override
    public void gotLocation(Location location) {
        if (location.isFromMockProvider()) {
            if (location_operation.equals(getString(R.string.start_loc))) {
                startLatitude = 0.0;
                startLongitude = 0.0;
            } else {
                endLatitude = 0.0;
                endLongitude = 0.0;
            }
            commonService30.showAlert(getString(R.string.str_mock_location_enabled), this);
        }
        if (location_operation.equals(getString(R.string.start_loc))) {
            startLatitude = location.getLatitude();
            startLongitude = location.getLongitude();
        } else {
            endLatitude = location.getLatitude();
            endLongitude = location.getLongitude();
        }
        boolean isUpdated_start_latitude = false, isUpdated_start_longitude = false;

        //For loop to update the start or end latitude and longitude within the customProperties list
        for (SaveCustomProperty customProperty : (List<SaveCustomProperty>) customProperties) {
            if (customProperty.getCustomPropertyFieldName() != null) {
                if (location_operation.equals(getString(R.string.start_loc))) {
                    if (customProperty.getCustomPropertyFieldName().equals("CHAR_511_000")) {
                        customProperty.setCustomPropertyValue(String.valueOf(startLatitude));
                        isUpdated_start_latitude = true;
                    }
                    if (customProperty.getCustomPropertyFieldName().equals("CHAR_512_000")) {
                        customProperty.setCustomPropertyValue(String.valueOf(startLongitude));
                        isUpdated_start_longitude = true;
                    }
                } else {
                    if (customProperty.getCustomPropertyFieldName().equals("CHAR_513_000")) {
                        customProperty.setCustomPropertyValue(String.valueOf(endLatitude));
                        isUpdated_start_latitude = true;
                    }
                    if (customProperty.getCustomPropertyFieldName().equals("CHAR_514_000")) {
                        customProperty.setCustomPropertyValue(String.valueOf(endLongitude));
                        isUpdated_start_longitude = true;
                    }
                }
            }
            if (isUpdated_start_latitude && isUpdated_start_longitude) {
                break;
            }
        }
        // Runs after customProperties holds the new coordinates, whether or not the matching
        // fields were found.
        updateLocations();
        commonService30.showToast(getString(R.string.updated_successfully), OnlineDocumentAdd.this);
        if (progressDialog21.isShowing())
            progressDialog21.dismiss();
    }

    Integer orderId;
    Integer areaCode;
    Integer workflowConditionValue;

    @Override
    public void hasWorkflowResponse(HasWFResponse hasWFResponse) {
        try {
            if (commonService30.showError(hasWFResponse.getErrorMsg(), this)) {
                // When a task workflow already exists, add-as-released is turned off. The
                // genealogy properties call is made either way.
                if (keyName.equalsIgnoreCase("Check Task Workflow")) {
                    if (hasWFResponse.isHasWF()) {
                        if (keyName.equalsIgnoreCase("Check Task Workflow")) {
                            hasExistingWorkflow = true;
                        }
                        isFlag_chk_add_as_released = false;
                    }
                    commonServicePresenter = new CommonServicePresenter(this);
                    commonServicePresenter.addSmartFolderDocGeneGenealogyPropertiesPre(this, null, null, objectId, objectType, null);
                }
                if (keyName.equalsIgnoreCase("Start Workflow")) {
                    // For a Link, resource loading starts only when the response carries a
                    // workflow team id of 0. Every other link type always starts it.
                    if (linkType.equalsIgnoreCase("Link")) {
                        if (hasWFResponse.isHasWF()) {
                            hasExistingWorkflow = true;
                        }
                        if (hasWFResponse.getWFTeamId() == 0) {
                            startWorkflowResourceLoading();
                        }
                    } else {
                        startWorkflowResourceLoading();
                    }
                }
            } else {
                progressDialog21.dismiss();
            }
        } catch (Exception e) {
            progressDialog21.dismiss();
            Log.e( "OnlineDocumentAdd", "hasWorkflowResponse: " + e.getMessage() );
        }
    }

    @Override
    public void hasWorkflowResponseError(String errorMsg) {
        try {
            progressDialog21.dismiss();
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "hasWorkflowResponseError: " + e.getMessage() );
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // On RESULT_OK, location permissions are requested and the location fetch starts only
            // if both are granted. A cancelled result shows the permission-needed toast.
            if (requestCode == 200) {
                if (resultCode == RESULT_OK) {
                    Dexter.withActivity(OnlineDocumentAdd.this)
                            .withPermissions(
                                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        // The progress dialog opened here is closed in gotLocation
                                        // once the custom properties are updated.
                                        myLocation.getLocation(OnlineDocumentAdd.this, OnlineDocumentAdd.this);
                                        progressDialog21.show();
                                    } else if (report.getDeniedPermissionResponses().size() > 0) {
                                        permissionNeededToast();
                                    }
                                }
                            }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                        }
                    })
                            .onSameThread()
                            .check();
                }
                if (resultCode == RESULT_CANCELED) {
                    permissionNeededToast();
                }
            } else if (requestCode == 6384 && resultCode == RESULT_OK && data != null) {
                // A new pick replaces any earlier selection, so the list holds exactly one path at
                // the upload below. fileUploadIndex must therefore be 0 here, or
                // get(fileUploadIndex) throws.
                selectedFilePaths.clear();
                Uri selectedImageUri = data.getData();
                String tempPath = FileUtils.getPath(this, selectedImageUri);
                // Replaces control, format and other \p{C} characters in the resolved path with
                // "/".
                String path = tempPath.replaceAll("\\p{C}", "/");
                preferencesEditor = preferences.edit();
                // Stored before the type check, so the URI is in preferences whichever branch
                // follows.
                preferencesEditor.putString("PhotoEditingImageUri", selectedImageUri.toString());
                preferencesEditor.apply();
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                // Takes the extension from the last dot, e.g. "/docs/report.PDF" gives ".PDF",
                // then "pdf" for the MIME lookup. A path with no dot makes substring(-1) throw,
                // and an extension MimeTypeMap does not know returns null and fails at
                // toLowerCase; both end in the catch below, so nothing is uploaded.
                String fNameOrURL = path.substring(path.lastIndexOf("."));
                String Newmimetype = myMime.getMimeTypeFromExtension(fNameOrURL.substring(1, fNameOrURL.length()).toLowerCase());
                String mimetype = Newmimetype.toLowerCase();
                long fileSizee = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(selectedImageUri, "r").getLength();
                "".valueOf(fileSizee);
                // An empty file is rejected before the type and size checks run.
                if (fileSizee == 0) {
                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, getString(R.string.Str_File_Size_checkSingle));
                    customHtmlDialog.show();
                    customHtmlDialog.setCustomHtmlDialogListener(() -> {
                    });
                } else {
                    String message_dialog = commonService30.fileTypeAndSizeChecker(mimetype, path, objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType() , EnumeratorValues.ObjectSubType.MainDocument.getObjectSubType());
                    // An empty message means the file passed fileTypeAndSizeChecker. Any other
                    // text is shown to the user instead of uploading.
                    if (message_dialog.equalsIgnoreCase("")) {
                        // Images open in PhotoEditing first and are not added to selectedFilePaths
                        // here. Other files upload directly.
                        if (mimetype.startsWith("image")) {
                            Intent intent = new Intent(OnlineDocumentAdd.this, PhotoEditing.class);
                            intent.putExtra("image_url", path);
                            intent.putExtra("Type_Of_Attachment", "OnlineDocumentAdd");
                            startActivity(intent);
                        } else {
                            File file = new File(path);
                            selectedFilePaths.add(path);
                            if (selectedFilePaths.size() > 0) {
                                new UploadMultipleFileToVault(this, (String) selectedFilePaths.get(fileUploadIndex), fileUploadIndex, this).execute();
                            }
                        }
                    } else {
                        CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(this, message_dialog);
                        customHtmlDialog.show();
                        customHtmlDialog.setCustomHtmlDialogListener(() -> {
                        });
                    }
                }
            }
        } catch (Exception e) {
            Log.e( "OnlineDocumentAdd", "onActivityResult: " + e.getMessage() );
        }
        // Called after the try block, so the superclass still receives the result when handling
        // above throws.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Back does nothing while the retry panel is visible.
        if (findViewById(R.id.rl_retry).getVisibility() == View.GONE) {
            backControl();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_document_add_cancel:
                    // Without a connection, cancel does nothing and shows no message.
                    if (commonService30.checkConnection()) {
                        backControl();
                    }
                    break;
                case R.id.btn_document_add_ok:
                case R.id.fab_document_online_add:

                    if (commonService30.checkConnection()) {
                        {
                            // The OK button and the FAB share this path. A fresh run clears
                            // isOperationFromRetry and starts the chain with the distribution list
                            // request.
                            progressDialog21.show();
                            isOperationFromRetry = false;
                            WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                            workflowPresenter.getWFDistributionList(WorkflowIDSendForAssign, objectType, projectId);

                        }
                    } else
                        commonService30.showToast(getString(R.string.Str_No_Internet_Connection), this);
                    break;
                case R.id.txt_select_file:
                    Dexter.withContext(this)
                            .withPermissions(
                                    commonService30.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())
                            ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                ChooserDialogRelatedLink relatedLinkDialog = new ChooserDialogRelatedLink(OnlineDocumentAdd.this, "", false);
                                relatedLinkDialog.show();
                                relatedLinkDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                                    @Override
                                    public void relatedItemDialogError(String errorMessage) {
                                    }

                                    @Override
                                    public void relatedItemDialogValue(String value, String id) {
                                        // "device" and the gallery label open the chooser, and
                                        // "camera" opens SmartCameraPage. Other values are
                                        // ignored.
                                        if (value.equalsIgnoreCase("device") || value.equalsIgnoreCase(getString(R.string.gallery))) {
                                            showChooser(value);
                                        }
                                        if (value.equalsIgnoreCase("camera")) {
                                            Intent intent = new Intent(OnlineDocumentAdd.this, SmartCameraPage.class);
                                            intent.putExtra("Type_Of_Attachment", "OnlineDocumentAdd");
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                            // Checked independently of the grant above. When a permission is
                            // permanently denied, the settings dialog is offered, because the
                            // system will not ask again.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                commonService30.showSettingsDialog(OnlineDocumentAdd.this);
                            }
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {

                        }
                    }).onSameThread().check();


                    break;
                case R.id.txt_select_template:
                    DocumentTemplateDialog documentTemplateDialog = new DocumentTemplateDialog(this, dateList, templateList2, projectId, objectId);
                    documentTemplateDialog.show();
                    documentTemplateDialog.setDocumentTemplateDialogListener(new DocumentTemplateDialogListener() {
                        @Override
                        public void getDocumentTemplateData(List<DocumentTemplateList> templateList) {
                            //Setting Document Template value in Document Add Template Name field and clearing the File Name field
                            templateList2.clear();
                            templateList2.addAll(templateList);
                            templateNameEditText.setText(((DocumentTemplateList) templateList2.get(0)).getDocumentTemplateName());
                            fileNameEditText.setText("");
                            //Showing the warning message about the missing file
                            findViewById(R.id.txt_without_file_warning).setVisibility(View.VISIBLE);
                            //after selecting the template we should remove all files
                            selectedFilePaths.clear();
                        }
                    });
                    break;
            }
        }catch (Exception e){
            Log.e( "OnlineDocumentAdd", "onClick: " + e.getMessage() );
        }
    }

}
