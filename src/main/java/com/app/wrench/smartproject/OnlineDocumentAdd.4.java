package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.DocumentDetails;
import com.app.wrench.smartproject.model.Documents.DocumentInfo;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.OriginTypeList;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen for adding a document online. Each form field is an EditText whose tag holds its
 * ObjectPropertiesList, and controlOpener picks the picker or lookup request to open for that
 * field.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded,
        ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    CommonService commonService30;
    DocumentAddPresenter documentAddPresenter;
    TransparentProgressDialog progressDialog21;

    int objectId;
    int templateId;
    int projectId;
    int itemCount;

    Integer workflowConditionValue;
    private boolean generateNumberFlag;
    private boolean blockLoadFlag;
    private boolean lcsDialogFlag;
    private Integer checkBoxState;
    private String operationFrom;
    /**
     * Holds only EditTexts, each tagged with an ObjectPropertiesList. controlOpener casts both the
     * item and its tag without checking.
     */
    List editTextList2;
    String fieldLabel;
    /**
     * Holds SaveCustomProperty entries, at most one per field name once controlOpener has replaced
     * a value.
     */
    List customProperties;

    ObjectPropertiesList currentProperty;
    int currentFieldIndex;
    EditText activeEditText;

    String pendingMessage;


    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    String lovMode;
    List originTypeList;
    ConnectivityReceiver connectivityReceiver;
    String documentDescription;


    /**
     * Opens the input for one field. Custom properties are chosen by data type and LOV type.
     * Standard properties are chosen by field name. Nothing opens when checkConnection() is false.
     * Requests that go to a presenter show progressDialog21 after the call is made.
     */
    private void controlOpener(ObjectPropertiesList currentProperties, EditText tfCustomProperty) {
        // Cleared on every open, so a value only counts as generated if something sets it again
        // after this point.
        generateNumberFlag = false;
        pendingMessage = currentProperties.getFieldName();
        currentProperty = currentProperties;
        // There is no break, so when several fields match ignoring case, the last index wins. With
        // no match, currentFieldIndex keeps its earlier value.
        for (int o = 0; o < editTextList2.size(); o++) {
            ObjectPropertiesList tag2 = (ObjectPropertiesList) ((EditText) editTextList2.get(o)).getTag();
            if (tag2.getFieldName().equalsIgnoreCase(currentProperty.getFieldName())) {
                currentFieldIndex = o;
            }
        }

        activeEditText = tfCustomProperty;

        if (currentProperties.getIsCustomProperty() == 1) {
            if (currentProperties.getDataType() == 0 || currentProperties.getDataType() == 2) {
                if (currentProperties.getLovType() == 0) {
                    String hintDATS = currentProperties.getFieldDescription();
                    // Precision and scale come from the property, and the current text is passed
                    // in as the starting value.
                    NumberPickerDialog dialog = new NumberPickerDialog(this, currentProperties.getPrecision(), currentProperties.getScale(), hintDATS, tfCustomProperty.getText().toString());
                    dialog.show();
                    dialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                        @Override
                        public void numberpickerdialogCanceled() {

                        }

                        @Override
                        public void numberpickerdialogvalue(String value) {
                            // The first entry with the same field name is swapped for null, and
                            // then every null is stripped. The old value is dropped and the new
                            // one is appended at the end, so its position in the list changes.
                            // This match is case-sensitive, unlike the index search above.
                            if (customProperties.size() > 0) {
                                for (int j = 0; j < customProperties.size(); j++) {
                                    if (((SaveCustomProperty) customProperties.get(j)).getCustomPropertyFieldName().equals(currentProperties.getFieldName())) {
                                        customProperties.remove(j);
                                        customProperties.add(j, null);
                                        break;
                                    }
                                }
                            }
                            while (customProperties.remove(null)) ;

                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                            saveCustomProperty.setProcessId(1);
                            saveCustomProperty.setCustomPropertyFieldName(currentProperties.getFieldName());
                            saveCustomProperty.setCustomPropertyValue(value);
                            saveCustomProperty.setObjectId(objectId);
                            saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                            // The class id comes from the property's default internal id, not from
                            // a separate class field.
                            saveCustomProperty.setClassId(currentProperties.getDefaultValueInternalId());
                            customProperties.add(saveCustomProperty);

                            tfCustomProperty.setText(value);
                            updateMandatory(currentProperties.getFieldName(), value);

                        }
                    });

                }
            }

            if (currentProperties.getDataType() == 3) {
                fieldLabel = "Custom Property";
                String currentDATS = tfCustomProperty.getText().toString();
                // The text is parsed with the user's "CommonDateFormat" preference. If the field
                // is empty or in another format, parsing fails, the date stays null, and the
                // picker opens on today.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                Date currentDate_Formate = null;
                try {
                    currentDate_Formate = simpleDateFormat.parse(currentDATS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (currentDate_Formate != null) {
                    // "MM" gives a 1-based month. For March that is 3, while DatePicker counts
                    // from 0, so March is 2.
                    int currentYear = Integer.parseInt(android.text.format.DateFormat.format("yyyy", currentDate_Formate).toString());
                    int currentMonth = Integer.parseInt(android.text.format.DateFormat.format("MM", currentDate_Formate).toString());
                    int currentDay = Integer.parseInt(android.text.format.DateFormat.format("dd", currentDate_Formate).toString());

                    DatePickerDialog dialog = new DatePickerDialog(OnlineDocumentAdd.this, dateSetListener, currentYear, currentMonth, currentDay);
                    // Resets the picker with the 0-based month, so the 1-based value passed to the
                    // constructor does not stand.
                    dialog.getDatePicker().updateDate(currentYear, currentMonth - 1, currentDay);
                    dialog.show();
                } else {
                    // The field is reassigned here, so later uses of calendar see the moment this
                    // picker opened.
                    calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(OnlineDocumentAdd.this, dateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            }

            // The single and multiple LOV branches send the same request and differ only in
            // lovMode.
            if (currentProperties.getLovType() == 1 && currentProperties.getIsMultipleLOV() == 0) {
                if (commonService30.checkConnection()) {
                    lovMode = "single Lov";
                    CustomProperty customProperty = new CustomProperty();
                    customProperty.setClassId(currentProperties.getDefaultValueInternalId());
                    customProperty.setCharName(currentProperties.getFieldName());
                    List<CustomProperty> customProperties2 = new ArrayList<>();
                    // Collects every other property that already has a LOV selection (lovID != 0)
                    // and sends it as dependency context. The field being edited is left out so
                    // that its own old choice does not filter its list.
                    for (SaveCustomProperty customProperty1 : (List<SaveCustomProperty>) customProperties) {
                        if (!customProperty1.getCustomPropertyFieldName().equals(currentProperties.getFieldName()) && customProperty1.getLovID() != 0) {
                            CustomProperty customProperty2 = new CustomProperty();
                            customProperty2.setLovID(customProperty1.getLovID());
                            customProperty2.setClassId(customProperty1.getClassId());
                            // charValue carries the LOV id as text, not the displayed value.
                            customProperty2.setCharValue(customProperty1.getLovID() + "");
                            customProperty2.setCharName(customProperty1.getCustomPropertyFieldName());
                            customProperties2.add(customProperty2);
                        }
                    }
                    // A fresh presenter is built for each request. A null checkBoxState is passed
                    // as the text "null" because of string concatenation.
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getDependencyValuesData(objectId, projectId, customProperty, customProperties2, 0, 0);
                    progressDialog21.show();
                }
            }

            if (currentProperties.getLovType() == 1 && currentProperties.getIsMultipleLOV() == 1) {
                if (commonService30.checkConnection()) {
                    lovMode = "multiple Lov";
                    CustomProperty customProperty = new CustomProperty();
                    customProperty.setClassId(currentProperties.getDefaultValueInternalId());
                    customProperty.setCharName(currentProperties.getFieldName());
                    List<CustomProperty> customProperties2 = new ArrayList<>();
                    for (SaveCustomProperty customProperty1 : (List<SaveCustomProperty>) customProperties) {
                        if (!customProperty1.getCustomPropertyFieldName().equals(currentProperties.getFieldName()) && customProperty1.getLovID() != 0) {
                            CustomProperty customProperty2 = new CustomProperty();
                            customProperty2.setLovID(customProperty1.getLovID());
                            customProperty2.setClassId(customProperty1.getClassId());
                            customProperty2.setCharValue(customProperty1.getLovID() + "");
                            customProperty2.setCharName(customProperty1.getCustomPropertyFieldName());
                            customProperties2.add(customProperty2);
                        }
                    }
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getDependencyValuesData(objectId, projectId, customProperty, customProperties2, 0, 0);
                    progressDialog21.show();
                }
            }

            if (currentProperties.getLovType() == 2) {
                if (commonService30.checkConnection()) {
                    lovMode = "wrench Lov";
                    MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                    mobileObjectFieldSettings.setClassId(currentProperties.getDefaultValueInternalId());
                    // For this LOV type, the field name sent is the property's default internal
                    // value, not its field name.
                    mobileObjectFieldSettings.setFieldName(currentProperties.getDefaultValueInternal());
                    loadCustomPropertyLov(mobileObjectFieldSettings);
                }
            }

        } else {
            //standard properties

            if (currentProperties.getFieldName().equalsIgnoreCase("GPS_LONGITUDE") ||
                    currentProperties.getFieldName().equalsIgnoreCase("GPS_ALTITUDE") ||
                    currentProperties.getFieldName().equalsIgnoreCase("GPS_LATITUDE")) {
                // GPS values only update the text and the mandatory state. They are never added to
                // customProperties.
                String hintDATS = currentProperties.getFieldDescription();
                NumberPickerDialog dialog = new NumberPickerDialog(this, currentProperties.getPrecision(), currentProperties.getScale(), hintDATS, tfCustomProperty.getText().toString());
                dialog.show();
                dialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                    @Override
                    public void numberpickerdialogCanceled() {

                    }

                    @Override
                    public void numberpickerdialogvalue(String value) {
                        tfCustomProperty.setText(value);
                        updateMandatory(currentProperties.getFieldName(), value);
                    }
                });
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("ORDER_ID")) {
                if (commonService30.checkConnection()) {
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getEnabledProjectSecurity();
                    progressDialog21.show();
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("SHEET_SIZE")) {
                if (commonService30.checkConnection()) {
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getSheetSizePre();
                    progressDialog21.show();
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("END_OF_LIFE") ||
                    currentProperties.getFieldName().equalsIgnoreCase("EXT_AGENCY_TRN_RCPT_DATE")) {

                if (currentProperties.getFieldName().equalsIgnoreCase("END_OF_LIFE")) {
                    fieldLabel = "End of Life";
                } else {
                    fieldLabel = "External agency transmittal receipt date";
                }
                String currentDATS = tfCustomProperty.getText().toString();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                Date currentDate_Formate = null;
                try {
                    currentDate_Formate = simpleDateFormat.parse(currentDATS);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (currentDate_Formate != null) {
                    int currentYear = Integer.parseInt(android.text.format.DateFormat.format("yyyy", currentDate_Formate).toString());
                    int currentMonth = Integer.parseInt(android.text.format.DateFormat.format("MM", currentDate_Formate).toString());
                    int currentDay = Integer.parseInt(android.text.format.DateFormat.format("dd", currentDate_Formate).toString());

                    DatePickerDialog dialog = new DatePickerDialog(OnlineDocumentAdd.this, dateSetListener, currentYear, currentMonth, currentDay);
                    dialog.getDatePicker().updateDate(currentYear, currentMonth - 1, currentDay);
                    dialog.show();
                } else {
                    DatePickerDialog dialog = new DatePickerDialog(OnlineDocumentAdd.this, dateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            }

            if (currentProperties.getFieldName().equalsIgnoreCase("AREA_CODE")) {
                if (commonService30.checkConnection()) {
                    // A projectId of zero or less means no project is chosen yet. Area codes
                    // depend on the project, so nothing is requested.
                    if (projectId <= 0) {
                        commonService30.showToast(getString(R.string.Str_Please_Select_Project_Number_First), OnlineDocumentAdd.this);
                    } else {
                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                        documentAddPresenter.GetAreaCodePre(projectId);
                        progressDialog21.show();
                    }
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                if (commonService30.checkConnection()) {
                    if (projectId <= 0) {
                        commonService30.showToast(getString(R.string.Str_Please_Select_Project_Number_First), OnlineDocumentAdd.this);
                    } else {
                        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                        documentAddPresenter.GetSystemPre(projectId);
                        progressDialog21.show();
                    }
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("APR_REQ_DESC")) {
                if (commonService30.checkConnection()) {
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    // Unlike area and system codes, this request is sent even when no project is
                    // chosen.
                    documentAddPresenter.getApprovalrequirementCodePre(projectId);
                    progressDialog21.show();
                }
            }

            if (currentProperties.getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                if (commonService30.checkConnection()) {
                    // Set before the request goes out, so it is already true when the status list
                    // comes back.
                    lcsDialogFlag = true;
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.GetLifeCycleStatusPre(projectId, "");
                    progressDialog21.show();
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("INT_REV_NO")) {
                if (commonService30.checkConnection()) {
                    handleRevisionSeries("Internal revision number");
                }
            }

            if (currentProperties.getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {

            }

            if (currentProperties.getFieldName().equalsIgnoreCase("DOC_ORIGIN")) {
                if (commonService30.checkConnection()) {
                    // An origin type must be chosen first. Only the first entry of originTypeList
                    // is used.
                    if (originTypeList.size() == 0) {
                        commonService30.showToast(getString(R.string.Str_Select_An_Origin_Type), OnlineDocumentAdd.this);
                    } else {
                        new CreateSnagPresenter(OnlineDocumentAdd.this).getMasterDataPre(((OriginTypeList) originTypeList.get(0)).getOriginId());
                        progressDialog21.show();
                    }
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("DOC_ORIGIN_TYPE")) {
                if (commonService30.checkConnection()) {
                    new AdvancedSearchPresenter(OnlineDocumentAdd.this).getOriginPre();
                    progressDialog21.show();
                }
            }
            if (currentProperties.getFieldName().equalsIgnoreCase("DOC_NO")) {
                if (commonService30.checkConnection()) {
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    // The numbering details request is keyed by project, object and the "DOC_NO"
                    // field.
                    documentAddPresenter.getDocumentNumberingDetailsPre(projectId, objectId, "DOC_NO");
                    progressDialog21.show();
                }
            }
        }
    }

    /**
     * If no server info is stored yet, the server time is fetched first. Otherwise settingApi()
     * runs right away.
     */
    private void controlSettingAndGetServerApiCall() {
        if (preferences.getString("isServerInfoDetails", "").equalsIgnoreCase("")) {
            // This local variable hides the commonService30 field only inside this block.
            CommonServicePresenter commonService30 = new CommonServicePresenter(OnlineDocumentAdd.this);
            commonService30.getServerTimeDetails();
            progressDialog21.show();
        } else {
            settingApi();
        }
    }

    /**
     * Builds a response from the first add result only. When there is none, the list is empty
     * rather than null.
     */
    private DocumentInfoResponse createDocumentInfoResponse(AddDocumentResponse addDocumentResponse) {
        DocumentInfoResponse documentInfoResponse = new DocumentInfoResponse();
        List<DocumentInfo> documentInfoList = new ArrayList<>();
        DocumentInfo documentInfo = new DocumentInfo();
        AddDocumentResponseInfo firstAddDocumentInfo = getFirstAddDocumentInfo(addDocumentResponse);
        if (firstAddDocumentInfo != null) {
            DocumentDetails documentDetails = new DocumentDetails();
            documentDetails.setDocumentId(firstAddDocumentInfo.getDocumentId());
            documentDetails.setDocumentNumber(firstAddDocumentInfo.getDocumentNumber());
            documentDetails.setSheetNumber(firstAddDocumentInfo.getSheetNumber());
            // The internal revision number is stored as text in the revision value.
            documentDetails.setRevisionNoValue(String.valueOf(firstAddDocumentInfo.getIntRevisionNumber()));
            // Description, geno key and order id come from this screen's state, not from the
            // server result.
            documentDetails.setDocumentDescription(documentDescription);
            documentDetails.setGenoKey(objectId);
            documentDetails.setOrderID(projectId);
            documentInfo.setDocumentDetails(documentDetails);
            documentInfoList.add(documentInfo);
        }
        documentInfoResponse.setDocumentInfo(documentInfoList);
        return documentInfoResponse;
    }

    private void custompropertyBlockValueUpdation() {
        // Set before the request, so the numbering blocks response can be told apart from other
        // responses.
        blockLoadFlag = true;
        progressDialog21.show();
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.getLoadNumberingBlocksPre(templateId, "");
    }

    private void defaultViewCall() {
        // Only the value sent in the request becomes 0 when the project was removed. The projectId
        // field itself is unchanged.
        int fetchProjectId = projectId;
        progressDialog21.show();
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        // operationFrom must not be null here, or this throws.
        if (operationFrom.equalsIgnoreCase(getString(R.string.operation_project_remove))) {
            fetchProjectId = 0;
        }
        // Runs before the UI details request is sent.
        callcontrolSettingsForDistribution();
        documentAddPresenter.getUiDetailsApiCall(EnumeratorValues.SystemUIID.DocumentCreation.getSystemUIID(), objectId, fetchProjectId, 10);
    }

    /**
     * Returns true when the property has a non-empty value that equals one of the given strings,
     * ignoring case. A null or empty value, or an empty list, gives false. Nothing is removed
     * here.
     */
    private boolean deleteItem(SaveCustomProperty saveCustomProperty, List<String> dependentProperty) {
        boolean isFound = false;
        for (String value : dependentProperty) {
            if (saveCustomProperty.getCustomPropertyValue() != null && !TextUtils.isEmpty(saveCustomProperty.getCustomPropertyValue()))
                if (saveCustomProperty.getCustomPropertyValue().equalsIgnoreCase(value)) {
                    isFound = true;
                    break;
                }
        }
        return isFound;
    }

    /**
     * Pairs a status id with its heading text.
     */
    private static DocumentStatusChange createDocumentStatusChange(String statusHeading, int id) {
        DocumentStatusChange documentStatusChange = new DocumentStatusChange();
        documentStatusChange.setStatus(id);
        documentStatusChange.setStatusHeading(statusHeading);
        return documentStatusChange;
    }

}
