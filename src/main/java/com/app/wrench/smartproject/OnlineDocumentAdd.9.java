package com.app.wrench.smartproject;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageLinkProperties;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    TransparentProgressDialog progressDialog21;
    CommonService commonService30;
    DocumentAddPresenter documentAddPresenter;
    List editTextList;
    List dropdownList;
    int objectId;
    String sourcePage;
    List customProperties;
    List stageIds;
    List lovFilterDetails;
    AddDocumentResponse addDocumentResponse;
    ObjectPropertiesList currentProperty;
    int itemCount;
    ArrayList matchedProperties;
    List editTextList2;
    List templateList2;
    ConnectivityReceiver connectivityReceiver;
    private boolean isFlag_chk_start_workflow;
    int projectId;
    private Integer checkBoxState;
    String lovMode;
    int approverIndex;
    private int WorkflowIDSendForAssign;
    private int DocIDForWorkflow;
    private boolean forcevalidation;
    Integer assignedCount;

    /**
     * Applies a dependency response to the fields in matchedProperties and then copies the results
     * into the edit texts and the save list. The field the user just changed (currentProperty) is
     * never overwritten, so their selection survives its own dependency update.
     */
    private void manageCustomPropertyBasedOnDepend(final ClassCharDependenciesValuesResponse dependenceResponse) {

        for (CustomProperty property : dependenceResponse.getDependentCustomProperties()) {
            if (property.getCustomPropertyLOVValues() != null) {
                for (CustomPropertyLOV values : property.getCustomPropertyLOVValues()) {
                    for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                        // Clears the shown value of every other field whose internal default
                        // equals the char id of a dependent LOV value. The fill-in below then sets
                        // it again only when the new dependency gives a single answer.
                        if (String.valueOf(values.getCharId()).equalsIgnoreCase(list.getDefaultValueInternal()) && !currentProperty.getFieldName().equalsIgnoreCase(list.getFieldName())) {
                            list.setDisplayValue("");
                        }
                    }

                }
            }
        }

        // "single Lov" rows hold one LOV id each. Otherwise lovIds may hold a comma-separated
        // list, such as "4,9".
        if (lovMode.equalsIgnoreCase("single Lov")) {
            if (dependenceResponse.getDependentCustomProperties().size() == 1) {
                for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    // A property is returned only when exactly one dependent property has this
                    // field's name. Zero or repeated matches give null and leave the row as it is.
                    CustomProperty property = manageEmptyLovCompare(dependenceResponse.getDependentCustomProperties(), list);

                    if (property != null) {

                        if (!currentProperty.getFieldName().equalsIgnoreCase(list.getFieldName())) {

                            list.setDisplayValue(property.getCharValue());
                            list.setChangedLov(String.valueOf(property.getLovID()));

                            // check custom property have any repeated value..
                            ObjectPropertiesList equalListObject = checkPropertyValueExistance(matchedProperties, property.getCustomPropertyLOVValues());
                            if (equalListObject != null) {
                                list.setDisplayValue(equalListObject.getDefaultValue());
                                list.setChangedLov(String.valueOf(equalListObject.getLovIds()));
                            }

                            // remove existing array list item if available from both arraylist and custom properties list
                            if (equalListObject != null)
                                removeDeletedItem(equalListObject);
                        }

                    }
                }
            } else {
                for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    for (CustomProperty property : dependenceResponse.getDependentCustomProperties()) {
                        if (list.getFieldName().equalsIgnoreCase(property.getCharName())) {

                            for (CustomPropertyLOV custom : property.getCustomPropertyLOVValues()) {

                                // With a stored LOV id, only the matching LOV entry may set the
                                // value. Without one, the single-match rule of
                                // manageEmptyLovCompare decides.
                                if (!TextUtils.isEmpty(list.getLovIds())) {
                                    if (String.valueOf(custom.getID()).equalsIgnoreCase(list.getLovIds())) {
                                        list.setDisplayValue(custom.getValueDescription());
                                        list.setChangedLov(String.valueOf(custom.getID()));
                                    }
                                } else {
                                    CustomProperty property1 = manageEmptyLovCompare(dependenceResponse.getDependentCustomProperties(), list);
                                    if (property1 != null) {
                                        list.setDisplayValue(property1.getCharValue());
                                        list.setChangedLov(String.valueOf(property1.getLovID()));
                                    }
                                }
                            }

                        }
                    }
                }
            }
        } else {

            if (dependenceResponse.getDependentCustomProperties().size() == 1) {
                for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    CustomProperty property = manageEmptyLovCompare(dependenceResponse.getDependentCustomProperties(), list);
                    if (property != null) {
                        list.setDisplayValue(property.getCharValue());
                        list.setChangedLov(String.valueOf(property.getLovID()));
                    }
                }
            } else {
                for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                    for (CustomProperty property : dependenceResponse.getDependentCustomProperties()) {


                        if (list.getFieldName().equalsIgnoreCase(property.getCharName())) {

                            // These collect the description and the id string for one field across
                            // all of its LOV values. They restart for each property and field
                            // pair.
                            String description = "";
                            String lovId = "";

                            for (CustomPropertyLOV custom : property.getCustomPropertyLOVValues()) {

                                if (!TextUtils.isEmpty(list.getLovIds())) {
                                    // Every id must be a plain integer, or Integer.parseInt
                                    // throws. Matches are appended in the order of the property's
                                    // LOV values, not the order stored in lovIds. For example,
                                    // lovIds "9,4" with values 4 ("A") and 9 ("B") gives "A,B" and
                                    // "4,9".
                                    String[] group = list.getLovIds().split(",");

                                    if (group.length > 0) {
                                        for (String s : group) {
                                            if (custom.getID() == Integer.parseInt(s)) {

                                                System.out.println("customLov" + custom.getID());
                                                System.out.println("groupLov" + list.getLovIds());

                                                if (!TextUtils.isEmpty(description)) {
                                                    description = description + "," + custom.getValueDescription();
                                                } else {
                                                    description = custom.getValueDescription();
                                                }

                                                if (TextUtils.isEmpty(lovId)) {
                                                    lovId = String.valueOf(custom.getID());
                                                } else {
                                                    lovId = lovId + "," + String.valueOf(custom.getID());
                                                }

                                                System.out.println("groupDes" + lovId);

                                                // The row is updated on every match, so after the
                                                // loop it holds the full joined text and ids.
                                                list.setDisplayValue(description);
                                                list.setChangedLov(lovId);

                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(list.getLovIds())) {
                                        if (custom.getID() == Integer.parseInt(list.getLovIds())) {
                                            list.setDisplayValue(custom.getValueDescription());
                                            list.setChangedLov(String.valueOf(custom.getID()));
                                        }
                                    }
                                } else {
                                    CustomProperty property1 = manageEmptyLovCompare(dependenceResponse.getDependentCustomProperties(), list);
                                    if (property1 != null) {
                                        list.setDisplayValue(property1.getCharValue());
                                        list.setChangedLov(String.valueOf(property1.getLovID()));
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }


        // Copies the computed values into the edit texts. A view matches a row only when both the
        // group description and the field name agree. An empty display value clears both the text
        // and the stored LOV ids.
        for (Object object : editTextList2) {
            final EditText editText = (EditText) object;
            ObjectPropertiesList list = (ObjectPropertiesList) editText.getTag();
            for (ObjectPropertiesList customProperty : (ArrayList<ObjectPropertiesList>) matchedProperties) {

                System.out.println("customLov" + list.getLovIds());
                System.out.println("groupLov" + customProperty.getLovIds());

                if (list.getGroupDescription().equalsIgnoreCase(customProperty.getGroupDescription())) {
                    if (list.getFieldName().equals(customProperty.getFieldName())) {
                        if (!TextUtils.isEmpty(customProperty.getDisplayValue())) {
                            //setChangedLov store temporarily
                            if (!TextUtils.isEmpty(customProperty.getChangedLov()) && !customProperty.getChangedLov().equalsIgnoreCase("0")) {
                                customProperty.setLovIds(customProperty.getChangedLov());
                            }

                            if (customProperty.getDisplayValue() != null || customProperty.getDisplayValue() != "null") {
                                editText.setText(customProperty.getDisplayValue());
                            }

                            // The mandatory check is updated with the new value, so a field filled
                            // by a dependency counts as entered.
                            updateMandatory(list.getFieldName(), customProperty.getDisplayValue());
                        } else {
                            editText.setText("");
                            customProperty.setLovIds("");
                        }
                    }
                }
            }
        }

        // Writes the resolved LOV ids into the save list. Empty becomes 0, the same "no value"
        // marker the recursive loader skips. Otherwise the string is parsed as a single integer.
        for (Object customProperty : customProperties) {

            SaveCustomProperty customProperty1 = (SaveCustomProperty) customProperty;
            for (ObjectPropertiesList list : (ArrayList<ObjectPropertiesList>) matchedProperties) {
                if (customProperty1.getCustomPropertyFieldName().equalsIgnoreCase(list.getFieldName())) {
                    if (TextUtils.isEmpty(list.getLovIds())) {
                        customProperty1.setLovID(0);
                    } else {
                        customProperty1.setLovID(Integer.parseInt(list.getLovIds()));
                    }
                }
            }
        }
    }

    /**
     * Loads dependent properties level by level. Each dependency response is fed back in, so a
     * chain such as A then B then C fills in turn. The recursion stops when a response has no
     * dependent properties. The work runs on a new thread because the presenter call below is
     * synchronous.
     */
    private void manageCustomPropertiesRecursiveLoading(final ClassCharDependenciesValuesResponse dependencesResponse) {
        try {
            if (dependencesResponse != null && dependencesResponse.getDependentCustomProperties() != null && dependencesResponse.getDependentCustomProperties().size() > 0) {
                progressDialog21.show();
                new Thread(new Runnable() {
                    public void run() {
                        List<CustomProperty> listData = new ArrayList<>();
                        for (CustomProperty property : dependencesResponse.getDependentCustomProperties()) {

                            // Only dropdown (LOV type 1) properties trigger a dependency lookup.
                            if (property.getLOVType() == 1) {
                                //only for dropdown changes
                                CustomProperty currentProperty = new CustomProperty();
                                // The current value is sent only when the LOV has exactly one
                                // option. Otherwise an empty CustomProperty is sent.
                                if (property.getCustomPropertyLOVValues().size() == 1) {
                                    currentProperty.setLovID(property.getCustomPropertyLOVValues().get(0).getID());
                                    currentProperty.setCharValue(property.getCustomPropertyLOVValues().get(0).getValueDescription());
                                    currentProperty.setCharName(property.getCharName());
                                }


                                // Every other property that already has a LOV id goes along as
                                // context for the query; entries with id 0 are left out. The id is
                                // also sent as charValue.
                                List<CustomProperty> customPropertieList = new ArrayList<>();
                                for (SaveCustomProperty customProperty : ((List<SaveCustomProperty>) customProperties)) {
                                    if (!customProperty.getCustomPropertyFieldName().equals(property.getCharName())) {
                                        if (customProperty.getLovID() != 0) {
                                            CustomProperty property1 = new CustomProperty();
                                            property1.setLovID(customProperty.getLovID());
                                            property1.setCharValue(customProperty.getLovID() + "");
                                            property1.setCharName(customProperty.getCustomPropertyFieldName());
                                            customPropertieList.add(property1);
                                        }
                                    }
                                }


                                documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");


                                // This call blocks, so it must stay on the background thread.
                                ClassCharDependenciesValuesResponse dependenceResponse = documentAddPresenter.getCustomPropertyDependentValuesSync(objectId,
                                        projectId,
                                        currentProperty, customPropertieList, 0,
                                        EnumeratorValues.ObjectType.DOCUMENT.getObjectType());


                                //set lov details binding if have
                                if (lovFilterDetails != null && lovFilterDetails.size() > 0) {
                                    for (CustomProperty properties : dependenceResponse.getDependentCustomProperties()) {
                                        for (NucleusPersonalFolderLovFilerDetails lov : ((List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails)) {
                                            if (properties.getLOVType() == 1) {
                                                if (properties.getLovID() != null) {
                                                    if (properties.getLovID() == lov.getLOV_ID()) {
                                                        listData.add(properties);
                                                    }
                                                } else {
                                                    if (properties.getCustomPropertyLOVValues() == null) {
                                                        //add property to list to construct and maintain
                                                        listData.add(properties);
                                                    } else {
                                                        for (CustomPropertyLOV values : properties.getCustomPropertyLOVValues()) {

                                                            if (checkClassExistance(values.getCharId())) {
                                                                for (NucleusPersonalFolderLovFilerDetails lovDetails : ((List<NucleusPersonalFolderLovFilerDetails>) lovFilterDetails)) {
                                                                    if (values.getID() == lovDetails.getLOV_ID()) {
                                                                        //add property to list to construct and maintain
                                                                        listData.add(properties);
                                                                    }
                                                                }
                                                            } else {
                                                                //add property to list to construct and maintain
                                                                listData.add(properties);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                //add property to list to construct and maintain
                                                listData.add(properties);
                                            }
                                        }
                                    }
                                } else {
                                    //add property to list to construct and maintain
                                    listData.addAll(dependenceResponse.getDependentCustomProperties());
                                }

                                if (dependenceResponse.getDependentCustomProperties() != null && dependenceResponse.getDependentCustomProperties().size() > 0) {
                                    if (lovMode.equalsIgnoreCase("single Lov")) {
                                        manageCustomPropertyBasedOnDepend(dependencesResponse);
                                    }
                                    // Views may only be touched on the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (Object object : editTextList2) {
                                                EditText editText = (EditText) object;
                                                ObjectPropertiesList list = (ObjectPropertiesList) editText.getTag();
                                                if (list.getIsCustomProperty() == 1) {
                                                    // Counts candidate values for this field. A dropdown
                                                    // counts its option list, and the last match found
                                                    // sets the count. Any other property adds one per
                                                    // matching entry. Only a count of exactly 1 fills
                                                    // the field automatically.
                                                    int itemCount = 0;
                                                    for (CustomProperty objects : listData) {
                                                        if (list.getFieldName().equals(objects.getCharName())) {
                                                            if (objects.getLOVType() != 1) {
                                                                itemCount++;
                                                            } else {
                                                                itemCount = objects.getCustomPropertyLOVValues().size();
                                                            }
                                                        }
                                                    }
                                                    if (itemCount == 1) {
                                                        for (CustomProperty node : listData) {
                                                            if (list.getFieldName().equals(node.getCharName())) {

                                                                // Removing by index while the loop runs would shift
                                                                // later entries and skip them. The slot is set to
                                                                // null instead, and all nulls are stripped
                                                                // afterwards. This leaves no entry for this field
                                                                // before the new one is appended.
                                                                for (int i = 0; i < customProperties.size(); i++) {
                                                                    SaveCustomProperty data = (SaveCustomProperty) customProperties.get(i);
                                                                    if (data.getCustomPropertyFieldName().equals(node.getCharName())) {
                                                                        customProperties.remove(i);
                                                                        customProperties.add(i, null);
                                                                    }
                                                                }

                                                                // remove(null) returns true while a null is still
                                                                // present, so the empty loop removes all of them.
                                                                while (customProperties.remove(null)) {

                                                                }

                                                                SaveCustomProperty saveCharData = new SaveCustomProperty();
                                                                saveCharData.setProcessId(1);
                                                                saveCharData.setCustomPropertyFieldName(list.getFieldName());

                                                                String displayValue = "";

                                                                if (node.getLOVType() == 1) {
                                                                    saveCharData.setLovID(node.getCustomPropertyLOVValues().get(0).getID());
                                                                    displayValue = node.getCustomPropertyLOVValues().get(0).getValueDescription();
                                                                } else {
                                                                    // Data type 3 values are stored and shown in the
                                                                    // format DateParsorAtomFormat produces.
                                                                    if (list.getDataType() == 3) {
                                                                        saveCharData.setCustomPropertyValue(commonService30.DateParsorAtomFormat(node.getDateValue()));
                                                                        displayValue = commonService30.DateParsorAtomFormat(node.getDateValue());
                                                                    } else {
                                                                        saveCharData.setCustomPropertyValue(node.getCharValue());
                                                                        displayValue = node.getCharValue();
                                                                    }
                                                                }
                                                                saveCharData.setObjectId(objectId);
                                                                saveCharData.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                                                saveCharData.setClassId(list.getDefaultValueInternalId());
                                                                customProperties.add(saveCharData);

                                                                // Dropdown fields also record the chosen LOV id as
                                                                // their default.
                                                                if (list.getLovType() == 1) {
                                                                    updateLovDefault(list.getFieldName(), String.valueOf(node.getLovID()));
                                                                    updateMandatory(list.getFieldName(), displayValue);
                                                                } else {
                                                                    updateMandatory(list.getFieldName(), displayValue);
                                                                }

                                                                editText.setText(displayValue);
                                                                // Focus is cleared so the automatic fill is not left
                                                                // in an active edit state.
                                                                editText.clearFocus();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }

                                if (dependencesResponse != null && dependencesResponse.getDependentCustomProperties() != null && dependencesResponse.getDependentCustomProperties().size() > 0) {
                                    // Recurses on the response just fetched, not the one this call
                                    // received.
                                    manageCustomPropertiesRecursiveLoading(dependenceResponse);
                                }
                            }
                        }
                        // Posted to the UI thread because the dialog belongs to it. This runs once
                        // this level's loop ends.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog21.dismiss();
                            }
                        });
                    }
                }).start();
            }
        } catch (Exception e) {
            new StringBuilder().append("manageCustomPropertiesRecursiveLoading: ");
            e.getMessage();


        }
    }


    /**
     * Handles the add-document result. It chooses in order: finish for the JmsAttach source, the
     * template update, the folder link, or workflow assignment. Any exception, including an empty
     * document info list, only dismisses the dialog.
     */
    private void manageDocumentAddResponse(AddDocumentResponse response) {


        try {
            progressDialog21.show();
            // A true result continues the success path; false only dismisses the dialog.
            if (commonService30.showError(response.getErrorMsg(), OnlineDocumentAdd.this)) {

                addDocumentResponse = response;

                // The JmsAttach flow hands the first added document to its caller and closes. The
                // event is sticky, so a subscriber that registers after this posts still receives
                // it.
                if (sourcePage.equalsIgnoreCase("JmsAttach")) {
                    progressDialog21.dismiss();
                    List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();

                    SmartFolderDocDetails smartFolderFileDetails = new SmartFolderDocDetails();

                    smartFolderFileDetails.setDocId(response.getAddDocumentInfo().get(0).getDocumentId());
                    smartFolderFileDetails.setDocNumber(response.getAddDocumentInfo().get(0).getDocumentNumber());
                    smartFolderFileDetails.setFolderId(response.getAddDocumentInfo().get(0).getFileId());

                    smartFolderDocDetails.add(smartFolderFileDetails);
                    EventBus.getDefault().postSticky(new DocumentSnagEvent(smartFolderDocDetails));

                    finish();
                } else {
                    // Guarded because the workflow document id is read only when at least one
                    // document was added.
                    if (response.getAddDocumentInfo().size() > 0) {
                        DocIDForWorkflow = response.getAddDocumentInfo().get(0).getDocumentId();
                    }

                    // Collects the start stages (stage type 1) and then the destinations of links
                    // leaving a start stage. With several start stages, only the links of the last
                    // one count. If there is none, stageID stays -1 and no link matches. stageIds
                    // is not cleared here, so each run appends to it.
                    if (approverIndex == 1) {
                        int stageID = -1;

                        for (Object obj : editTextList) {
                            WFTeamStageProperties workFlowProperties = (WFTeamStageProperties) obj;

                            if (workFlowProperties.getStageType() == 1) {
                                stageID = workFlowProperties.getStageId();
                                stageIds.add(stageID);
                            }

                        }

                        for (Object object1 : dropdownList) {

                            WFTeamStageLinkProperties teamStageDrop = (WFTeamStageLinkProperties) object1;

                            if (stageID == teamStageDrop.getSourceStageID()) {

                                Integer destinationStageId = teamStageDrop.getDestinationStageID();

                                stageIds.add(destinationStageId);
                            }
                        }
                    } else {
                        if (editTextList != null) {

                            for (Object object : editTextList) {
                                WFTeamStageProperties workFlowProperties = (WFTeamStageProperties) object;

                                if (workFlowProperties.getStageType() == 1) {
                                    stageIds.add(workFlowProperties.getStageId());
                                }
                            }
                        }
                    }


                    // -1 is the fallback when nothing is stored. The folder link below needs a
                    // value above 0.
                    int docSedToFolder = g.getInt("Folder_Number", -1);

                    // Templates take priority. The operation targets revision 0 and version 0 of
                    // the new document, and the status is set to Process while it runs.
                    if (templateList2.size() > 0) {
                        List documentOperationParameters = new ArrayList();

                        DocumentOperationParameters operationParameters = new DocumentOperationParameters();
                        operationParameters.setDocumentId(response.getAddDocumentInfo().get(0).getDocumentId());
                        operationParameters.setRevisionNo(0);
                        operationParameters.setVersionNo(0);

                        documentOperationParameters.add(operationParameters);
                        documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");

                        documentAddPresenter.getUpdateTemplateData(documentOperationParameters, EnumeratorValues.DocumentsOperations.Update.getDocumentsOperations());

                        progressDialog21.show();

                        updateDocumentAddOperation(getString(R.string.template_updation), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                    } else if (sourcePage.equalsIgnoreCase("DocumentList") && WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow && !forcevalidation && docSedToFolder > 0 && assignedCount < 1) {
                        documentAddPresenter.addDocumentObjectLinkPre(docSedToFolder, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        progressDialog21.show();
                    } else {
                        // No template and no folder step, so assignment starts straight away.
                        startAssignWorkflowOperation();
                    }
                }
            } else {
                progressDialog21.dismiss();
            }
        } catch (Exception e) {
            progressDialog21.dismiss();
            new StringBuilder().append("getAddDocumentResponse: ");
            e.getMessage();
        }
    }

    /**
     * Returns the property whose char name equals the field name, ignoring case, but only when
     * there is exactly one. No match or a repeated name returns null, and callers then leave the
     * field unchanged.
     */
    private CustomProperty manageEmptyLovCompare(List<CustomProperty> list, ObjectPropertiesList currentProperty) {
        int itemCount = 0;
        CustomProperty customProperty = null;
        for (CustomProperty node : list) {
            if (node.getCharName().equalsIgnoreCase(currentProperty.getFieldName())) {
                itemCount++;
                customProperty = node;
            }
        }
        if (itemCount == 1) {
            return customProperty;
        }
        return null;
    }
}
