package com.app.wrench.smartproject;
import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.OriginTypeList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab2Presenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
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

// Members used here but declared elsewhere in the class:
//   private void permissionNeededToast()
//   private void resourceWarning()
//   private void startAddDocumentOperation()
//   private void startLoadingNumberingTemplate()
//   private void updateDocumentNumber(String fileName)
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    TransparentProgressDialog progressDialog21;
    int taskId;
    int internalRevisionSeriesId;
    CommonService commonService30;
    int externalRevisionSeriesId;
    DocumentAddPresenter documentAddPresenter;
    int objectType;
    int objectId;
    int linkTypeId;
    int defaultOriginType;
    List<ProjectDetails> projectDetailsList;
    int defaultStageId;
    List<SaveCustomProperty> customProperties;
    int canStartWorkflow;
    int categoryIndex;
    List<AddBasicDocument> addDocumentList;
    int projectNumberingFlag;
    String charForFileAndProjectNameForNumberGeneration;
    List<ObjectPropertiesList> objectProperties;
    String charForFileNameForNumberGeneration;
    List<SheetSizeListResponse> sheetSizeList;
    List<AreaList> areaList;
    List<SystemList> systemList;
    List<ApprovalRequirementList> approvalRequirementList;
    List<LifeCycleStatusList> lifeCycleStatusList;
    List<OriginTypeList> originTypeList;
    List<RevisionSeriesDetailsListResponse> internalRevisionList;
    List<RevisionSeriesDetailsListResponse> externalRevisionList;
    List<RevisionSeriesDetailsListResponse> externalRevisionList2;
    int auxiliaryIndex;
    List<DisciplineNewCustomClass> disciplineList;
    List<EditText> editTextList2;
    List<String> selectedFilePaths;
    List<DocumentTemplateList> templateList2;
    ConnectivityReceiver connectivityReceiver;
    Integer orderId;
    List typeList;
    GoogleApiClient googleApiClient;
    Integer workflowConditionValue;
    Integer areaCode;
    private MyLocation myLocation = null;
    private boolean isFlag_chk_start_workflow;
    private boolean isFlag_chk_add_as_released;
    private String ManageFileID;
    int projectId;
    private Integer checkBoxState;
    int fallbackWorkflowTeamId;
    String autoGenerateFlag;
    boolean suppressSuccessToast;
    private int WorkflowIDSendForAssign;
    private boolean Wf_data_flag;
    private boolean clickFLag;
    private boolean resource_flag;
    private boolean forcevalidation;
    private boolean generateNumberFlag;
    String documentDescription;
    String auxiliaryText;
    Integer labelValue;

    private void documentAddOperation() {
        // The list is cleared first so that it always holds exactly the one document built by this
        // call.
        addDocumentList.clear();
        AddBasicDocument addBasicDocument = new AddBasicDocument();
        addBasicDocument.setProcessId(1);
        if (isFlag_chk_add_as_released) {
            addBasicDocument.setAddAsReleased(1);
        }
        if (isFlag_chk_add_as_released) {
            addBasicDocument.setAddAsReleased(1);
        }

        for (ObjectPropertiesList objectPropertiesList : objectProperties) {
            // Properties with a null or empty default are skipped, so the matching document fields
            // stay unset rather than being sent as blanks.
            if (objectPropertiesList.getDefaultValue() != null && !objectPropertiesList.getDefaultValue().equalsIgnoreCase("")) {
                if (objectPropertiesList.getFieldName().equals("DOC_NO")) {
                    addBasicDocument.setDocumentNumber(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("DOC_DESCRIPTION")) {
                    addBasicDocument.setDocumentDescription(objectPropertiesList.getDefaultValue());
                    documentDescription = objectPropertiesList.getDefaultValue();
                }
                if (objectPropertiesList.getFieldName().equals("SHEET_NO")) {
                    addBasicDocument.setSheetnumber(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("NO_OF_SHEETS")) {
                    // NO_OF_SHEETS must hold a whole number, and the GPS fields must hold
                    // decimals, or parsing throws NumberFormatException.
                    addBasicDocument.setNumberofSheets(Integer.parseInt(objectPropertiesList.getDefaultValue()));
                }
                if (objectPropertiesList.getFieldName().equals("CLIENT_DOC_NO")) {
                    addBasicDocument.setClientDocumentNumber(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("VENDOR_DOC_NO")) {
                    addBasicDocument.setVendorDocumentNumber(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("GPS_LONGITUDE")) {
                    addBasicDocument.setGpsLongitude(Double.parseDouble(objectPropertiesList.getDefaultValue()));
                }
                if (objectPropertiesList.getFieldName().equals("GPS_ALTITUDE")) {
                    addBasicDocument.setGpsAltitude(Double.parseDouble(objectPropertiesList.getDefaultValue()));
                }
                if (objectPropertiesList.getFieldName().equals("GPS_LATITUDE")) {
                    addBasicDocument.setGpsLatitude(Double.parseDouble(objectPropertiesList.getDefaultValue()));
                }
                if (objectPropertiesList.getFieldName().equals("GPS_LOCATION")) {
                    addBasicDocument.setGpsLocation(objectPropertiesList.getDefaultValue());
                }
                if (objectPropertiesList.getFieldName().equals("END_OF_LIFE")) {
                    // Dates are re-encoded using the stored CommonDateFormat preference, or
                    // "dd/MMM/yyyy hh:mm aaa" when none is stored.
                    addBasicDocument.setEndOfLife(commonService30.DateEncodeWithFormat(objectPropertiesList.getDefaultValue(), preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));

                }
                if (objectPropertiesList.getFieldName().equals("EXT_AGENCY_TRN_RCPT_DATE")) {
                    addBasicDocument.setExternalAgencyTransmittalRecieptDate(commonService30.DateEncodeWithFormat(objectPropertiesList.getDefaultValue(), preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));
                }
                if (objectPropertiesList.getFieldName().equals("EXT_AGENCY_TRN_NO")) {
                    addBasicDocument.setExternalAgencyTransmittalNumber(objectPropertiesList.getDefaultValue());
                }
            }
        }
        // Only the first selected file is attached. With no files, the document is flagged as
        // added without a physical file.
        if (selectedFilePaths.size() > 0) {
            File file = new File(selectedFilePaths.get(0));
            addBasicDocument.setFileName(file.getName());
            String fileName = file.getName();
            // The file type is the text from the last dot on, upper-cased, so "plan.v2.pdf" gives
            // ".PDF". The name must contain a dot, because substring(-1) throws
            // StringIndexOutOfBoundsException.
            addBasicDocument.setFileType(fileName.substring(fileName.lastIndexOf(".")).toUpperCase());
            addBasicDocument.setDocumentAddedWithPhysicalFile(1);
            addBasicDocument.setOriginalFileName(file.getName());
        } else {
            addBasicDocument.setDocumentAddedWithPhysicalFile(0);
        }
        if (templateList2.size() > 0) {
            addBasicDocument.setTemplateId(templateList2.get(0).getDocumentTemplateId());
        }
        addBasicDocument.setGenealogyId(objectId);
        // The project id is set only when the first project carries a non-empty order id. That id
        // must be numeric for Integer.valueOf.
        if (projectDetailsList.size() > 0 && projectDetailsList.get(0).getOrderId() != null && !TextUtils.isEmpty(projectDetailsList.get(0).getOrderId())) {
            addBasicDocument.setProjectId(Integer.valueOf(projectDetailsList.get(0).getOrderId()));
        }
        if (sheetSizeList.size() > 0) {
            addBasicDocument.setSheetSize(sheetSizeList.get(0).getSheetSizeId());
        }
        if (lifeCycleStatusList.size() > 0) {
            addBasicDocument.setLifeCycleStatusCode(lifeCycleStatusList.get(0).getLCSCode());
        }

        if (originTypeList.size() > 0) {
            addBasicDocument.setDocumentOriginType(originTypeList.get(0).getOriginId());
        } else {
            // When no origin type was picked, the default origin type is sent instead.
            addBasicDocument.setDocumentOriginType(defaultOriginType);
        }

        if (disciplineList.size() > 0) {
            addBasicDocument.setDocumentOriginName(disciplineList.get(0).getORIGIN_CODE());
        }

        if (areaList.size() > 0) {
            // Area and system ids are sent as strings, and "0" stands for none selected.
            addBasicDocument.setAreaCodeID(areaList.get(0).getAreaCodeId() + "");
        } else {
            addBasicDocument.setAreaCodeID("0");
        }
        if (systemList.size() > 0) {
            addBasicDocument.setSystemId(systemList.get(0).getSystemId() + "");
        } else {
            addBasicDocument.setSystemId("0");
        }
        if (approvalRequirementList.size() > 0) {
            addBasicDocument.setApprovalRequirementCode(approvalRequirementList.get(0).getApprovalRequirementCode());
        }

        if (internalRevisionList.size() > 0) {
            addBasicDocument.setRevisionNumberIndex(internalRevisionList.get(0).getInternalRevisionNumber());
            addBasicDocument.setRevisionSeriesId(internalRevisionSeriesId);
        }
        if (externalRevisionList.size() > 0) {
            String revNoValue = "";
            for (int l = 0; l < editTextList2.size(); l++) {
                // Every EditText in editTextList2 must carry an ObjectPropertiesList tag, or this
                // cast fails. If several fields are named REV_NO_VALUE, the last one wins.
                if (((ObjectPropertiesList) editTextList2.get(l).getTag()).getFieldName().equals("REV_NO_VALUE")) {
                    revNoValue = editTextList2.get(l).getText().toString();
                }
            }
            // An empty revision field falls back to the first external revision in the series. The
            // value stays "" if the series is empty.
            if (revNoValue.equals("")) {
                if (externalRevisionList2.size() > 0) {
                    revNoValue = externalRevisionList2.get(0).getExternalRevisionNumber();
                }
            }
            Boolean breaker = false;
            // The loop runs to the end rather than stopping at the first match, so if the series
            // holds the same external number twice, the last match wins. A match overwrites the
            // first entry of externalRevisionList, and the code below reads the picked revision
            // back from it.
            for (int k = 0; k < externalRevisionList2.size(); k++) {
                if (externalRevisionList2.get(k).getExternalRevisionNumber().equals(revNoValue)) {
                    externalRevisionList.get(0).setExternalRevisionNumber(externalRevisionList2.get(k).getExternalRevisionNumber());
                    externalRevisionList.get(0).setInternalRevisionNumber(externalRevisionList2.get(k).getInternalRevisionNumber());
                    breaker = true;
                }
            }

            // A value that matches no entry in the series is sent as a free user value with status
            // 1. A match is sent with status 0, together with its internal index and the external
            // series id.
            if (breaker == false) {
                addBasicDocument.setUserRevisionNumberStatus(1);
                addBasicDocument.setUserRevisionNumberValue(revNoValue);
            } else {
                addBasicDocument.setUserRevisionNumberStatus(0);
                addBasicDocument.setUserRevisionNumberIndex(externalRevisionList.get(0).getInternalRevisionNumber());
                addBasicDocument.setUserRevisionSeriesId(externalRevisionSeriesId);
                addBasicDocument.setUserRevisionNumberValue(externalRevisionList.get(0).getExternalRevisionNumber());
            }
        } else {
            String revNoValue = "";
            for (int l = 0; l < editTextList2.size(); l++) {
                if (((ObjectPropertiesList) editTextList2.get(l).getTag()).getFieldName().equals("REV_NO_VALUE")) {
                    revNoValue = editTextList2.get(l).getText().toString();
                }
            }
            if (revNoValue.equals("")) {
                if (externalRevisionList2.size() > 0) {
                    revNoValue = externalRevisionList2.get(0).getExternalRevisionNumber();
                }
            }
            Boolean breaker = false;
            for (int k = 0; k < externalRevisionList2.size(); k++) {
                if (externalRevisionList2.get(k).getExternalRevisionNumber().equals(revNoValue)) {
                    externalRevisionList.get(0).setExternalRevisionNumber(externalRevisionList2.get(k).getExternalRevisionNumber());
                    externalRevisionList.get(0).setInternalRevisionNumber(externalRevisionList2.get(k).getInternalRevisionNumber());
                    breaker = true;
                }
            }
            if (breaker == false) {
                addBasicDocument.setUserRevisionNumberStatus(1);
                addBasicDocument.setUserRevisionNumberValue(revNoValue);
            } else {
                addBasicDocument.setUserRevisionNumberStatus(0);
                addBasicDocument.setUserRevisionNumberIndex(externalRevisionList.get(0).getInternalRevisionNumber());
                addBasicDocument.setUserRevisionSeriesId(externalRevisionSeriesId);
                addBasicDocument.setUserRevisionNumberValue(externalRevisionList.get(0).getExternalRevisionNumber());
            }
        }

        // Workflow team precedence: the explicitly chosen workflow comes first, then the fallback
        // team, then the default stage. The last two count only when above 1 and when
        // canStartWorkflow is 1. Otherwise no team id is set.
        if (WorkflowIDSendForAssign !=
                0) {
            addBasicDocument.setWorkflowTeamId(WorkflowIDSendForAssign);
        } else {
            if (fallbackWorkflowTeamId > 1 && canStartWorkflow == 1) {
                addBasicDocument.setWorkflowTeamId(fallbackWorkflowTeamId);
            } else {
                if (defaultStageId > 1 && canStartWorkflow == 1) {
                    addBasicDocument.setWorkflowTeamId(defaultStageId);
                }
            }

        }
        addBasicDocument.setDocumentType(EnumeratorValues.DocumentType.MainDocument.getDocumentType());

        // ManageFileID must not be null. An empty value sends no file id, and any other value must
        // be numeric.
        if (!ManageFileID.equalsIgnoreCase("")) {
            addBasicDocument.setFileId(Integer.parseInt(ManageFileID));
        }

        addDocumentList.add(addBasicDocument);

        // The presenter is rebuilt on every call with the current checkbox state as text, so a
        // null state is passed as "null".
        documentAddPresenter = new DocumentAddPresenter(this, String.valueOf(checkBoxState));

        // For documents, custom properties whose field shows no display value are cleared to LOV
        // id 0 and an empty value before the genealogy settings request. Field names are compared
        // ignoring case.
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            for (EditText editText : editTextList2) {
                ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
                for (SaveCustomProperty saveCustomProperty : customProperties) {
                    if (objectPropertiesList.getFieldName().equalsIgnoreCase(saveCustomProperty.getCustomPropertyFieldName())) {
                        if (TextUtils.isEmpty(objectPropertiesList.getDisplayValue())) {
                            saveCustomProperty.setLovID(0);
                            saveCustomProperty.setCustomPropertyValue("");
                        }
                    }
                }
            }
            DocumentDetailsTab2Presenter tab2Presenter = new DocumentDetailsTab2Presenter(this);
            tab2Presenter.getGeneologySetting(objectId, new ArrayList<>());
        }
        // For tasks, the add first asks the presenter whether related items may be added to the
        // task.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            documentAddPresenter.getPermissionToAddRelatedItemToTaskPre(taskId, linkTypeId, objectId, projectId);
        }
        // The progress dialog is shown after the requests are started.
        progressDialog21.show();
    }

    private void documentCreationWithoutAlert() {
        // Starting a workflow needs a chosen workflow id above 0. Without one, the add stops and
        // the user is prompted, and closing the prompt does nothing further.
        if (isFlag_chk_start_workflow && WorkflowIDSendForAssign <= 0) {
            progressDialog21.dismiss();
            final CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_select_a_workflow));
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {

                }
            });
        } else {
            // labelValue is unboxed here, so it must be non-null whenever the three earlier
            // conditions hold.
            if (Wf_data_flag && isFlag_chk_start_workflow && typeList.size() == 0 && labelValue == -1) {
                progressDialog21.dismiss();
                resourceWarning();
            } else if (!Wf_data_flag && isFlag_chk_start_workflow && WorkflowIDSendForAssign != 0) {
                progressDialog21.dismiss();
                resource_flag = true;
                WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                List<Integer> personIds = new ArrayList<>();
                personIds.add(0);
                workflowPresenter.getWorkflowResourcesPreForCondition(defaultStageId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), personIds, orderId, areaCode, workflowConditionValue);
            } else {
                // Validation is not forced on this path before the add runs.
                forcevalidation = false;
                documentAddOperation();
            }
        }
    }

    private void documentOperationManageAfterDistributionApi() {
        // Nothing happens while offline.
        if (commonService30.checkConnection()) {
            for (ObjectPropertiesList objectPropertiesList : objectProperties) {
                // A mandatory DOC_NO with no default means the number must be generated from the
                // numbering template.
                if (objectPropertiesList.getMandatoryProperty() == 1 && objectPropertiesList.getFieldName().equals("DOC_NO")
                        && (objectPropertiesList.getDefaultValue() == null || TextUtils.isEmpty(objectPropertiesList.getDefaultValue()))) {
                    // The flag is only ever set to true in this method, so a true value from an
                    // earlier call also routes later calls to generation.
                    generateNumberFlag = true;
                    break;
                }
            }
            suppressSuccessToast = false;
            if (generateNumberFlag) {
                clickFLag = true;
                autoGenerateFlag = "true";
                startLoadingNumberingTemplate();
            } else {
                startAddDocumentOperation();
            }
        }
    }


    private void fetchCurrentLocation() {
        progressDialog21.show();
        myLocation = new MyLocation();

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    googleApiClient = new GoogleApiClient.Builder(OnlineDocumentAdd.this).addApi(LocationServices.API).build();
                    googleApiClient.connect();
                    LocationRequest locationRequest = LocationRequest.create();
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    // Updates are requested every 10 s, and accepted as often as every 5 s.
                    locationRequest.setInterval(10 * 1000);
                    locationRequest.setFastestInterval(5 * 1000);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    // This asks the settings dialog to appear without a "never" choice.
                    builder.setAlwaysShow(true);
                    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(@NonNull LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.SUCCESS:
                                    // All location settings are satisfied. The client can fetch location here..
                                    myLocation.getLocation(OnlineDocumentAdd.this, OnlineDocumentAdd.this);
                                    progressDialog21.show();
                                    break;
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    // Location settings are not satisfied. Show the user a dialog to upgrade location settings
                                    try {
                                        // Show the diloag by calling startResolutionForResult(), and check the result in onActivityResult().
                                        status.startResolutionForResult(OnlineDocumentAdd.this, 200);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    // Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog..
                                    break;
                            }
                        }
                    });
                } else {
                    // check for denial of any permission
                    if (report.getDeniedPermissionResponses().size() > 0) {
                        // tell the user the permission is needed
                        permissionNeededToast();
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(
                    List<PermissionRequest> permissions,
                    PermissionToken token) {
                // The request continues without first showing a rationale.
                token.continuePermissionRequest();
            }
        }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Returns the display value of the first ORDER_ID field, or "" when there is no such field.
     */
    private String fetchProjectData() {
        String data = "";
        for (EditText editText : editTextList2) {
            ObjectPropertiesList objectPropertiesList = (ObjectPropertiesList) editText.getTag();
            if (objectPropertiesList.getFieldName().equals("ORDER_ID")) {
                data = objectPropertiesList.getDisplayValue();
                break;
            }
        }
        return data;
    }

    /**
     * categoryIndex 1 builds the number from the file name plus the project. Otherwise,
     * projectNumberingFlag 1 builds it from the file name alone, and any other combination leaves
     * the number untouched.
     */
    private void fileNameAndProjectWithDocumentNumber(String filename) {
        int categoryFlag = 0;
        int numberFlag = 0;
        String charLength = "";
        if (categoryIndex == 1) {
            categoryFlag = 1;
        } else {
            categoryFlag = 0;
        }

        if (categoryFlag == 0) {
            if (projectNumberingFlag == 1) {
                numberFlag = 1;
            } else {
                numberFlag = 0;
            }
        }

        if (categoryFlag == 1 || numberFlag == 1) {
            // Only the text before the first dot is kept, so "a.b.pdf" gives "a" and ".pdf" gives
            // "".
            String[] splitStr = filename.split("\\.");
            if (splitStr.length > 0) {
                charLength = splitStr[0];
            }
            if (categoryFlag == 1) {
                // When the limit setting is empty, the document number is not updated at all.
                if (charForFileAndProjectNameForNumberGeneration != null && !TextUtils.isEmpty(charForFileAndProjectNameForNumberGeneration)) {
                    try {

                        int maxCharLimit = Integer.parseInt(charForFileAndProjectNameForNumberGeneration);
                        String orderId = fetchProjectData();
                        String documentNumber = charLength;
                        if (orderId != null && !orderId.equalsIgnoreCase("")) {
                            documentNumber = charLength + " " + orderId;
                        }
                        // The result is cut to the configured character limit. For example, "site
                        // plan" with order "P-17" and a limit of 10 becomes "site plan " (the
                        // first 10 of 14 characters).
                        updateDocumentNumber(documentNumber.substring(0, Math.min(documentNumber.length(), maxCharLimit)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        String orderId = fetchProjectData();
                        if (orderId != null && !orderId.equalsIgnoreCase("")) {
                            charLength = charLength + " " + orderId;
                        }
                        updateDocumentNumber(charLength);
                    }
                }
            } else {
                if (charForFileNameForNumberGeneration != null && !TextUtils.isEmpty(charForFileNameForNumberGeneration)) {
                    try {
                        int maxCharLimit = Integer.parseInt(charForFileNameForNumberGeneration);
                        updateDocumentNumber(charLength.substring(0, Math.min(charLength.length(), maxCharLimit)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        updateDocumentNumber(charLength);
                    }
                }
            }
        }
    }

    /**
     * Returns null when the response carries no add info, so callers must check for null. Only the
     * first entry is used.
     */
    private AddDocumentResponseInfo getFirstAddDocumentInfo(AddDocumentResponse response) {
        if (response.getAddDocumentInfo() == null || response.getAddDocumentInfo().isEmpty()) {
            return null;
        }
        return (AddDocumentResponseInfo) response.getAddDocumentInfo().get(0);
    }

}
