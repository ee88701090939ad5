package com.app.wrench.smartproject;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SaveCustomPropertyTemp;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.gson.Gson;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    GetDeletedNumbersResponse deletedNumbersResponse;

    List editTextList2;

    String autoGenerateFlag;

    DocumentAddPresenter documentAddPresenter;
    private Integer checkBoxState;

    int taskId, objectType, objectId, projectId, numberOfPages;
    List customProperties;
    boolean isFirstLoad;

    List projectDetailsList;
    ConnectivityReceiver connectivityReceiver;
    String lastRequest;
    String memoText;
    List tempPropertyList;
    int templateId;
    List objectProperties;
    List systemList;
    List areaList;
    List approvalRequirementList;
    List lifeCycleStatusList;
    List internalRevisionList;
    List externalRevisionList;
    String changeType;
    int itemCount;
    int folderId;
    private boolean generateNumberFlag;
    int branchIndex;
    boolean hasDeletedNumbers;
    boolean deletedNumbersConfirmed;
    String pendingMessage;
    /**
     * When numbers are not generated automatically, this prepares and opens the numbering
     * template, first asking about deleted numbers if any exist. Otherwise it starts the add
     * operation directly. autoGenerateFlag is cleared on both paths.
     */
    private void goToNumberingTemplate()
    {
        if (!generateNumberFlag) {
            autoGenerateFlag = "";
            // The count goes up on every call that takes the template path, before any dialog
            // answer.
            numberOfPages++;

            if (projectDetailsList.size() > 0) {
                // The first project's order number is what later goes out as
                // projectIdToSendToNumbrTemplte. It is empty when there is no project.
                memoText = ((ProjectDetails) projectDetailsList.get(0)).getOrderNo();
            }
            else{
                memoText="";
            }

            if(hasDeletedNumbers){
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(R.string.Str_alert);
                alertDialogBuilder.setMessage(R.string.str_deleted_no_validation);
                // "Yes" is bound to the negative button and "No" to the positive one, so each
                // handler follows its label rather than the button role.
                alertDialogBuilder.setNegativeButton(R.string.Str_Yes,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int id) {
                                // Check if deleted numbers list has at most one item
                                if (deletedNumbersResponse.getDeletedNumbers().size() <= 1) {
                                    // With at most one deleted number, the choice is marked
                                    // confirmed and the deleted-numbers call runs instead of
                                    // opening the template. With two or more, the template screen
                                    // opens directly.
                                    deletedNumbersConfirmed = true;
                                    callDeletedNumbersAPI(false);
                                } else {
                                    intentToNumberingTemplate();
                                }
                                dialog.dismiss();
                            }
                        });
                alertDialogBuilder.setPositiveButton(R.string.Str_No,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int id) {
                                // Handle "No" button click - call intentToNumberingTemplateWithFalseState
                                intentToNumberingTemplateWithFalseState();
                                dialog.dismiss();
                            }
                        });
                alertDialogBuilder.show();
            }else{
                intentToNumberingTemplate();
            }

        } else {
            //need to generate number
            autoGenerateFlag = "";
            startAddDocumentOperation();
        }
    }
    /**
     * This runs on a background thread. For each LOV field matching the given field name, it
     * brings customProperties in line with the new LOV list. A null or empty list clears the
     * field's mandatory and default values and removes its entries. Otherwise, only entries whose
     * lovID is still offered are kept.
     */
    private void handleLovBasedOnProject(CustomPropertyLOVResponse myData, ObjectPropertiesList objectPropertiesList) {
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                // Any exception ends the pass over the remaining fields without reporting it.
                try {
                    for (EditText editText : (List<EditText>) editTextList2) {

                        ObjectPropertiesList objectPropertiesList2 = (ObjectPropertiesList) editText.getTag();
                        // Only fields with non-empty LOV ids are handled.
                        if (objectPropertiesList2.getLovIds() != null && !objectPropertiesList2.getLovIds().equalsIgnoreCase("")) {
                            if (objectPropertiesList2.getFieldName().equalsIgnoreCase(objectPropertiesList.getFieldName())) {
                                if (myData.getCustomPropertyLOVValues() == null) {
                                    updateMandatory(objectPropertiesList2.getFieldName(), "");
                                    updateLovDefault(objectPropertiesList2.getFieldName(), "");
                                    for (int m = 0; m < customProperties.size(); m++) {
                                        if (((SaveCustomProperty) customProperties.get(m)).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList2.getFieldName())) {
                                            // The slot is set to null rather than removed so that
                                            // index m stays valid while the loop moves forward.
                                            // The nulls sit at indices already passed, and the
                                            // while loop after this one sweeps them out.
                                            customProperties.remove(m);
                                            customProperties.add(m, null);

                                        }
                                    }
                                    while (customProperties.remove(null)) ;
                                } else {
                                    if (myData.getCustomPropertyLOVValues().size() == 0) {
                                        updateMandatory(objectPropertiesList2.getFieldName(), "");
                                        updateLovDefault(objectPropertiesList2.getFieldName(), "");
                                        for (int m = 0; m < customProperties.size(); m++) {
                                            if (((SaveCustomProperty) customProperties.get(m)).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList2.getFieldName())) {
                                                customProperties.remove(m);
                                                customProperties.add(m, null);
                                            }
                                        }
                                        while (customProperties.remove(null)) ;
                                    } else {

                                        List<SaveCustomProperty> cp = new ArrayList<>();
                                        List<CustomPropertyLOV> customPropertyLOV = new ArrayList<>();
                                        for (int k = 0; k < customProperties.size(); k++) {
                                            if (((SaveCustomProperty) customProperties.get(k)).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList2.getFieldName())) {
                                                for (int l = 0; l < myData.getCustomPropertyLOVValues().size(); l++) {
                                                    if (((CustomPropertyLOV) myData.getCustomPropertyLOVValues().get(l)).getID() == ((SaveCustomProperty) customProperties.get(k)).getLovID()) {
                                                        cp.add(((SaveCustomProperty) customProperties.get(k)));
                                                        customPropertyLOV.add(((CustomPropertyLOV) myData.getCustomPropertyLOVValues().get(l)));
                                                    }
                                                }
                                            }
                                        }

                                        // Every entry for this field is dropped here, and the kept
                                        // ones in cp are appended back later with addAll. As a
                                        // result, the surviving entries for the field move to the
                                        // end of customProperties.
                                        for (int m = 0; m < customProperties.size(); m++) {
                                            if (((SaveCustomProperty) customProperties.get(m)).getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList2.getFieldName())) {
                                                customProperties.remove(m);
                                                customProperties.add(m, null);

                                            }
                                        }
                                        while (customProperties.remove(null)) ;


                                        // When no stored choice is still offered, the field is
                                        // blanked as in the empty-list case.
                                        if (cp.size() == 0) {
                                            editText.setText("");
                                            editText.clearFocus();
                                            updateMandatory(objectPropertiesList2.getFieldName(), "");
                                            updateLovDefault(objectPropertiesList2.getFieldName(), "");
                                        } else {

                                            // Both strings are joined in LOV order with commas.
                                            // For example, kept LOVs with descriptions "A" and "B"
                                            // and IDs 3 and 7 give the text "A,B" and the default
                                            // "3,7".
                                            String values = "", defaultValue = "";
                                            for (CustomPropertyLOV c : customPropertyLOV) {
                                                if (values.equals("")) {
                                                    values += c.getValueDescription();
                                                } else {
                                                    values += ("," + c.getValueDescription());
                                                }
                                                if (defaultValue.equals("")) {
                                                    defaultValue += c.getID();
                                                } else {
                                                    defaultValue += ("," + c.getID());
                                                }
                                            }

                                            editText.setText(values);
                                            editText.clearFocus();
                                            updateMandatory(objectPropertiesList2.getFieldName(), values);
                                            updateLovDefault(objectPropertiesList2.getFieldName(), defaultValue);


                                            customProperties.addAll(cp);


                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            }
        });
    }
    /**
     * This clears each project-dependent field that is present: its mandatory value, its backing
     * list and its shown text. The two SYSTEM fields share systemList and the two AREA fields
     * share areaList, so either name clears the shared list. An exception stops the remaining
     * fields from being cleared.
     */
    private void handleProjectClear() {
        try {

            for (ObjectPropertiesList objectPropertiesList : (List<ObjectPropertiesList>) objectProperties) {
                if (objectPropertiesList.getFieldName().equals("LCS_STATUS_CODE")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    lifeCycleStatusList.clear();
                    for (EditText editText : (List<EditText>) editTextList2) {
                        ObjectPropertiesList objectPropertiesList2 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList2.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }

                }
                if (objectPropertiesList.getFieldName().equals("SYSTEM_CODE")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    systemList.clear();
                    for (EditText editText : (List<EditText>) editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
                if (objectPropertiesList.getFieldName().equals("ORDER_SYSTEM_DESCRIPTION")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    systemList.clear();
                    for (EditText editText : (List<EditText>) editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
                if (objectPropertiesList.getFieldName().equals("AREA_CODE")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    areaList.clear();
                    for (EditText editText : (List<EditText>) editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
                if (objectPropertiesList.getFieldName().equals("AREA_DESCRIPTION")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    areaList.clear();
                    for (EditText editText : (List<EditText>) editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
                if (objectPropertiesList.getFieldName().equals("APR_REQ_DESC")) {
                    updateMandatory(objectPropertiesList.getFieldName(), "");
                    approvalRequirementList.clear();
                    for (EditText editText : (List<EditText>) editTextList2) {
                        ObjectPropertiesList objectPropertiesList3 = ((ObjectPropertiesList) editText.getTag());
                        if (objectPropertiesList3.getFieldName().equals(objectPropertiesList.getFieldName())) {
                            editText.setText("");
                        }
                    }
                }
            }
        } catch (Exception e) {
            String message = "handleProjectClear: " + e.getMessage();
        }
    }
    /**
     * changeType is kept in the field, and a new presenter is built on every call.
     */
    private void handleRevisionSeries(String changeType1) {
        changeType = changeType1;
        documentAddPresenter = new DocumentAddPresenter(this, "" + checkBoxState);
        // The first lifecycle status decides the series only when one exists and changeType is
        // none of the three listed values, compared case-insensitively. Every other case loads the
        // existing revision details.
        if (lifeCycleStatusList.size() > 0 && (!changeType.equalsIgnoreCase("Internal revision number")) &&(!changeType.equalsIgnoreCase("Project Clear"))&&(!changeType.equalsIgnoreCase("Project Change and Life cycle available")) ){
            if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getUseExistingRevisionSeries() == 1)
            {
                documentAddPresenter.getRevisionDetailsPre(projectId, objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            } else {
                // isFirstLoad is set only on the new-series path.
                isFirstLoad = true;
                documentAddPresenter.getNewRevisionSeriesDetailsPre(objectId, projectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ((LifeCycleStatusList) lifeCycleStatusList.get(0)).getRevisionSeriesId(), "");

            }
        }
        else {
            documentAddPresenter.getRevisionDetailsPre(projectId, objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        }
    }

    /**
     * This opens the numbering template with the current properties, custom properties, revision
     * numbers and deleted-numbers response.
     */
    private void intentToNumberingTemplate() {

        String sheetNo=null;
        // The last SHEET_NO field wins. sheetNo stays null when no field has that name.
        for ( EditText editText : (List<EditText>) editTextList2) {
            ObjectPropertiesList objectPropertiesList7 = (ObjectPropertiesList) editText.getTag();
            if(objectPropertiesList7.getFieldName().equals("SHEET_NO")){
                sheetNo=objectPropertiesList7.getDefaultValue();
            }
        }
        Gson gson = new Gson();
        // This JSON is only printed and is not passed on.
        String json = gson.toJson(customProperties);
        System.out.println("SaveCustomListDummylist"+json);
        Intent intent = new Intent(this, NumberingTemplate.class);

        // Pack objectProperties into GetDocumentPropertiesResponse object
        GetDocumentPropertiesResponse responseData = new GetDocumentPropertiesResponse();
        responseData.setDocumentProperties(objectProperties);
        intent.putExtra("GetDocumentPropertiesResponse", responseData);
        intent.putExtra("getDeletedNumbersResponse", deletedNumbersResponse);
        intent.putExtra("from", "document");
        // This runs before the custom-property list is put into the intent.
        updateNumberingValue();
        intent.putExtra("saveCustomPropertyList", (Serializable) customProperties);
        intent.putExtra("geno_key", objectId);
        intent.putExtra("objectType",objectType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("taskId", taskId);
        // Each revision extra is added only when its list has an entry, so the receiving screen
        // can get neither, one or both.
        if(externalRevisionList.size()>0)
            intent.putExtra("userRevisionNumber", ((RevisionSeriesDetailsListResponse) externalRevisionList.get(0)).getExternalRevisionNumber());
        if (internalRevisionList.size() > 0)
            intent.putExtra("revisionNumber", "" + ((RevisionSeriesDetailsListResponse) internalRevisionList.get(0)).getInternalRevisionNumber());
        intent.putExtra("sheetNumber", sheetNo);
        intent.putExtra("canChangeNumber", branchIndex);
        intent.putExtra("templateIdDummy",templateId);
        // Both extras carry hasDeletedNumbers as it stands before the reset below.
        intent.putExtra("state", hasDeletedNumbers);
        intent.putExtra("showHideBtn", hasDeletedNumbers);
        intent.putExtra("showGenNumOnly", "");
        intent.putExtra("projectIdToSendToNumbrTemplte", memoText);

        startActivity(intent);
        // The flag is reset after launching, so a later call sees no deleted numbers unless it is
        // set again.
        hasDeletedNumbers = false;
    }
    /**
     * This opens the numbering template for the "No" answer to the deleted-numbers question.
     */
    private void intentToNumberingTemplateWithFalseState() {
        // Same as intentToNumberingTemplate, but with state=false
        String sheetNo=null;
        for ( EditText editText : (List<EditText>) editTextList2) {
            ObjectPropertiesList objectPropertiesList7 = (ObjectPropertiesList) editText.getTag();
            if(objectPropertiesList7.getFieldName().equals("SHEET_NO")){
                sheetNo=objectPropertiesList7.getDefaultValue();
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(customProperties);
        System.out.println("SaveCustomListDummylist"+json);
        Intent intent = new Intent(this, NumberingTemplate.class);

        // Pack objectProperties into GetDocumentPropertiesResponse object
        GetDocumentPropertiesResponse responseData = new GetDocumentPropertiesResponse();
        responseData.setDocumentProperties(objectProperties);
        intent.putExtra("GetDocumentPropertiesResponse", responseData);
        intent.putExtra("getDeletedNumbersResponse", deletedNumbersResponse);
        intent.putExtra("from", "document");
        updateNumberingValue();
        intent.putExtra("saveCustomPropertyList", (Serializable) customProperties);
        intent.putExtra("geno_key", objectId);
        intent.putExtra("objectType",objectType);
        intent.putExtra("projectId", projectId);
        intent.putExtra("taskId", taskId);
        // Unlike intentToNumberingTemplate, this variant reads index 0 of both revision lists
        // without a size check, so both lists must be non-empty.
        intent.putExtra("userRevisionNumber", ((RevisionSeriesDetailsListResponse) externalRevisionList.get(0)).getExternalRevisionNumber());
        intent.putExtra("revisionNumber", "" + ((RevisionSeriesDetailsListResponse) internalRevisionList.get(0)).getInternalRevisionNumber());
        intent.putExtra("sheetNumber", sheetNo);
        intent.putExtra("canChangeNumber", branchIndex);
        intent.putExtra("templateIdDummy",templateId);
        // The "No" path always sends state false and showGenNumOnly "true". showHideBtn still
        // carries hasDeletedNumbers.
        intent.putExtra("state", false); // false for the "No" case
        intent.putExtra("showHideBtn", hasDeletedNumbers);
        intent.putExtra("showGenNumOnly", "true");
        intent.putExtra("projectIdToSendToNumbrTemplte", memoText);

        startActivity(intent);
        hasDeletedNumbers = false;
    }
    /**
     * This fills the block value of each temp property that has a LOV id and a value, then runs
     * numbering.
     */
    private void applyBlockValues(AtomicInteger count, String propertyBlockMode, NumberingBlocksResponse numberingBlocksResponse, int length) {
        for (SaveCustomPropertyTemp saveCustomPropertyTemp : (List<SaveCustomPropertyTemp>) tempPropertyList) {
            // The count goes up for every temp property, skipped ones included, so after the loop
            // it has grown by tempPropertyList.size().
            count.set(count.get() + 1);
            if (saveCustomPropertyTemp.getLovID() != 0 && saveCustomPropertyTemp.getCustomPropertyValue() != null) {
                int lovID = saveCustomPropertyTemp.getLovID();
                // Each qualifying item builds a new presenter, replaces the documentAddPresenter
                // field with it, and takes the LOV list as a direct return value.
                CustomPropertyLOVResponse myData = (documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, "" + checkBoxState)).getCustomPropertyLOVBlockValue( saveCustomPropertyTemp.getCharId(),
                        saveCustomPropertyTemp.getLovID(), objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), projectId, folderId);
                if (myData != null) {
                    for (int l = 0; l < myData.getCustomPropertyLOVValues().size(); l++) {

                        // LOV entries with ID 0 are never matched.
                        if (myData.getCustomPropertyLOVValues().get(l).getID() != 0) {
                            if (lovID == myData.getCustomPropertyLOVValues().get(l).getID()) {
                                // Mode "0" uses the value, "1" the description, "2"
                                // value(description) and "3" description(value). For example,
                                // value "AB" with description "Alpha" gives "AB(Alpha)" in mode 2.
                                // An empty or any other mode leaves the block value unchanged.
                                if (!propertyBlockMode.equalsIgnoreCase("")) {


                                    if (propertyBlockMode.equalsIgnoreCase("0")) {
                                        saveCustomPropertyTemp.setBlockValue(myData.getCustomPropertyLOVValues().get(l).getValue());
                                    } else if (propertyBlockMode.equalsIgnoreCase("1")) {
                                        saveCustomPropertyTemp.setBlockValue(myData.getCustomPropertyLOVValues().get(l).getDescription());
                                    } else if (propertyBlockMode.equalsIgnoreCase("2")) {
                                        saveCustomPropertyTemp.setBlockValue(myData.getCustomPropertyLOVValues().get(l).getValue() + "(" + myData.getCustomPropertyLOVValues().get(l).getDescription() + ")");
                                    } else if (propertyBlockMode.equalsIgnoreCase("3")) {
                                        saveCustomPropertyTemp.setBlockValue(myData.getCustomPropertyLOVValues().get(l).getDescription() + "(" + myData.getCustomPropertyLOVValues().get(l).getValue() + ")");
                                    }
                                }
                            }
                        }


                    }
                }
            }
        }
        // This runs once, after all block values have been filled.
        numberingMethod(numberingBlocksResponse, length);
    }


    /**
     * This queues applyBlockValues on the given handler.
     */
    private void postBlockValues(Handler handler, AtomicInteger count, String propertyBlockMode, NumberingBlocksResponse numberingBlocksResponse, int length) {
        // The whole pass, numberingMethod included, runs on the handler's thread rather than the
        // caller's.
        handler.post(() -> applyBlockValues(count, propertyBlockMode, numberingBlocksResponse, length));
    }
}
