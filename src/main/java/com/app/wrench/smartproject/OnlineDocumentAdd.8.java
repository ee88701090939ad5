package com.app.wrench.smartproject;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Activity for adding a document online. It keeps the chosen custom-property values in
 * customProperties and requests dependent LOV values as selections change. It then links the new
 * document and moves on to workflow assignment.
 */
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {
    String linkType;
    TransparentProgressDialog progressDialog21;
    int taskId;
    DocumentAddPresenter documentAddPresenter;
    int objectId;
    int folderId;
    String sourcePage;
    int linkTypeId;
    int defaultWorkflowId;
    List customProperties;
    List objectProperties;
    AddDocumentResponse addDocumentResponse;
    EditText activeEditText;
    Calendar calendar;
    Integer areaCode;
    Integer workflowConditionValue;
    Integer orderId;
    private boolean isFlag_chk_start_workflow;
    int projectId;
    private Integer checkBoxState;
    String lovMode;
    int selectedWorkflowId;
    int parentId;
    private int WorkflowIDSendForAssign;
    private int DocIDForWorkflow;
    private boolean forcevalidation;
    private String apiCallLinked;
    private boolean isRetryEnabled;
    Integer assignedCount;

    private void returnToSourcePageFromMove() {
        // Missing keys give -1 for IDs and "" for the folder name.
        int Folder_ID = preferences.getInt("TaskSmartFolderID", -1);
        String Folder_Name = preferences.getString("TaskSmartFolderName", "");
        int Criteria_id = preferences.getInt("TaskSmartFolderCriteriaId", -1);

        // These keys are cleared on every call, even when no branch below matches.
        preferencesEditor = preferences.edit();
        preferencesEditor.remove("DocumentAddProjectEnabled");
        preferencesEditor.remove("LocationGranted");
        preferencesEditor.remove("Lattitude");
        preferencesEditor.remove("Longitude");
        preferencesEditor.remove("Altitude");
        preferencesEditor.remove("Address");
        preferencesEditor.apply();
        // sourcePage must be non-null. The three values are distinct, so at most one branch runs;
        // any other value leaves this activity open.
        if (sourcePage.equals("TaskDetails")) {
            Intent main = new Intent(this, TaskDetailActivity.class);
            main.putExtra("Folder_Number", Folder_ID);
            main.putExtra("Task_Id", taskId);
            main.putExtra("Folder_Name", Folder_Name);
            main.putExtra("From", "Document Add");
            main.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
            main.putExtra("Task_Routing_Id",  preferences.getInt("NewTask_Routing_Id", -1));
            main.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
            main.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("TaskList")) {
            Intent main = new Intent(this, TaskList.class);
            main.putExtra("Folder_Number", Folder_ID);
            main.putExtra("Folder_Name", Folder_Name);
            main.putExtra("Folder_Criteria_id", Criteria_id);
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("Search")) {
            Intent main = new Intent(this, Search.class);
            // Reloads "mypref" into the preferences field before setting tileQuickAccess for
            // Search.
            preferences = getSharedPreferences("mypref", MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("tileQuickAccess", true);
            preferencesEditor.commit();
            preferencesEditor.apply();
            main.putExtra("isOpen", 1);
            main.putExtra("From", "Task");
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    private static void onActivityResultNoOp() {}

    private static void onActivityResultSecondNoOp() {}

    /**
     * monthOfYear is zero-based, as Calendar.MONTH expects; for example, March arrives as 2.
     */
    private void onDateSelected(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();
    }

    private static void onEventNoOp() {}

    private void onMultipleLovSelected(ObjectPropertiesList property, List accepted) {
        String lovIds = "";
        String descriptions = "";
        for (CustomPropertyLOV lov : (List<CustomPropertyLOV>) accepted) {
            // Builds comma-separated lists in selection order. For example, IDs 4 and 9 with
            // descriptions "A" and "B" give "4,9" and "A,B". If the first description is empty,
            // the next one starts the list without a leading comma.
            if (TextUtils.isEmpty(lovIds)) {
                lovIds = String.valueOf(lov.getID());
            } else {
                lovIds = lovIds + "," + String.valueOf(lov.getID());
            }
            if (TextUtils.isEmpty(descriptions)) {
                descriptions = lov.getValueDescription();
                continue;
            }
            descriptions = descriptions + "," + lov.getValueDescription();
        }
        managePropertyChecking(lovIds, descriptions);
        if (customProperties.size() != 0) {
            // Entries of this field are replaced by null and then dropped
            for (int m = 0; m < customProperties.size(); m++) {
                if (((SaveCustomProperty) customProperties.get(m)).getCustomPropertyFieldName().equals(property.getFieldName())) {
                    // Removing and re-adding at the same index keeps the size and later positions
                    // fixed, so m++ does not skip the element after a match.
                    customProperties.remove(m);
                    customProperties.add(m, null);
                }
            }
            // remove(Object) drops one null per call and returns false once none is left, so this
            // clears every slot marked above. Entries must be non-null before the loop, or the
            // field-name check above throws.
            while (customProperties.remove(null)) {
            }
        }

        String ds = "";
        String lovId = "";
        // One SaveCustomProperty is added per accepted item, all under this field name, after the
        // field's old entries were removed above. An empty accepted list leaves the field with no
        // entries and blank text.
        for (int m = 0; m < accepted.size(); m++) {
            if (ds.equalsIgnoreCase("")) {
                ds += ((CustomPropertyLOV) accepted.get(m)).getValueDescription();
                lovId += ((CustomPropertyLOV) accepted.get(m)).getID();
            } else {
                ds += "," + ((CustomPropertyLOV) accepted.get(m)).getValueDescription();
                lovId += "," + ((CustomPropertyLOV) accepted.get(m)).getID();
            }
            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setProcessId(1);
            saveCustomProperty.setCustomPropertyFieldName(property.getFieldName());
            saveCustomProperty.setCustomPropertyValue(((CustomPropertyLOV) accepted.get(m)).getValueDescription());
            saveCustomProperty.setLovID(((CustomPropertyLOV) accepted.get(m)).getID());
            saveCustomProperty.setObjectId(objectId);
            saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
            saveCustomProperty.setClassId(property.getDefaultValueInternalId());
            customProperties.add(saveCustomProperty);
        }

        activeEditText.setText(ds);
        updateMandatory(property.getFieldName(), ds);
        updateLovDefault(property.getFieldName(), lovId);

        CustomProperty customProperty = new CustomProperty();
        // The selected value is filled in only for a single choice; otherwise an empty
        // CustomProperty is sent.
        if (accepted.size() == 1) {
            customProperty.setLovID(((CustomPropertyLOV) accepted.get(0)).getID());
            customProperty.setCharValue(((CustomPropertyLOV) accepted.get(0)).getValueDescription());
            customProperty.setCharName(property.getFieldName());
        }
        List listCustomPropertiesForDocSHead = new ArrayList<>();
        for (SaveCustomProperty saveCustomProperty : (List<SaveCustomProperty>) customProperties) {
            // Other fields' entries with a non-zero LOV ID are sent as context, with the ID also
            // given as text; for example, LOV ID 42 gives char value "42". The edited field and
            // entries with LOV ID 0 are left out.
            if (!saveCustomProperty.getCustomPropertyFieldName().equals(property.getFieldName()) && saveCustomProperty.getLovID() != 0) {
                CustomProperty customPropertyNew = new CustomProperty();
                customPropertyNew.setLovID(saveCustomProperty.getLovID());
                customPropertyNew.setCharValue(saveCustomProperty.getLovID() + "");
                customPropertyNew.setCharName(saveCustomProperty.getCustomPropertyFieldName());
                listCustomPropertiesForDocSHead.add(customPropertyNew);
            }
        }
        documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
        documentAddPresenter.getCustomPropertyDependentValuesData(objectId, projectId,
                customProperty, listCustomPropertiesForDocSHead, 0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        progressDialog21.show();
    }

    private void onSingleLovSelected(ObjectPropertiesList property, List accepted) {
        if (customProperties.size() != 0) {
            // accepted must hold at least one item here. Unlike the multi-select path,
            // managePropertyChecking runs only when customProperties already has entries.
            managePropertyChecking(String.valueOf(((CustomPropertyLOV) accepted.get(0)).getID()),
                    ((CustomPropertyLOV) accepted.get(0)).getValueDescription());
            // Entries of this field are replaced by null and then dropped
            for (int m = 0; m < customProperties.size(); m++) {
                if (((SaveCustomProperty) customProperties.get(m)).getCustomPropertyFieldName().equals(property.getFieldName())) {
                    // Removing and re-adding at the same index keeps later positions fixed, so m++
                    // does not skip the element after a match.
                    customProperties.remove(m);
                    customProperties.add(m, null);
                }
            }
            // Each call drops one null until none remain.
            while (customProperties.remove(null)) {
            }
        }

        String ds = "";
        String lovId = "";

        for (int m = 0; m < accepted.size(); m++) {

            // LOV type 2 shows getValue rather than the description and leaves lovId empty, so
            // updateLovDefault receives "" for such fields.
            if (property.getLovType() == 2) {
                if (ds.equalsIgnoreCase("")) {
                    ds += ((CustomPropertyLOV) accepted.get(m)).getValue();
                } else {
                    ds += "," + ((CustomPropertyLOV) accepted.get(m)).getValue();
                }
            } else {
                if (ds.equalsIgnoreCase("")) {
                    ds += ((CustomPropertyLOV) accepted.get(m)).getValueDescription();
                    lovId += ((CustomPropertyLOV) accepted.get(m)).getID();
                } else {
                    ds += "," + ((CustomPropertyLOV) accepted.get(m)).getValueDescription();
                    lovId += "," + ((CustomPropertyLOV) accepted.get(m)).getID();
                }
            }
            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setProcessId(1);
            saveCustomProperty.setCustomPropertyFieldName(property.getFieldName());
            saveCustomProperty.setCustomPropertyValue(((CustomPropertyLOV) accepted.get(m)).getValueDescription());
            // For LOV type 2 the stored value is the running join, not this item alone, and no LOV
            // ID is set. With values "x" then "y", the two entries hold "x" and "x,y".
            if (property.getLovType() == 2)
                saveCustomProperty.setCustomPropertyValue(ds);
            else
                saveCustomProperty.setLovID(((CustomPropertyLOV) accepted.get(m)).getID());
            saveCustomProperty.setObjectId(objectId);
            saveCustomProperty.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
            saveCustomProperty.setClassId(property.getDefaultValueInternalId());
            customProperties.add(saveCustomProperty);
        }

        activeEditText.setText(ds);
        updateMandatory(property.getFieldName(), ds);
        updateLovDefault(property.getFieldName(), lovId);

        // In "wrench Lov" mode no dependent values are requested and no progress dialog is shown.
        if (!lovMode.equalsIgnoreCase("wrench Lov")) {
            CustomProperty customProperty = new CustomProperty();
            if (accepted.size() == 1) {
                customProperty.setLovID(((CustomPropertyLOV) accepted.get(0)).getID());
                customProperty.setCharValue(((CustomPropertyLOV) accepted.get(0)).getValueDescription());
                customProperty.setCharName(property.getFieldName());
            }
            List listCustomPropertiesForDocSHead = new ArrayList<>();
            for (SaveCustomProperty saveCustomProperty : (List<SaveCustomProperty>) customProperties) {
                if (!saveCustomProperty.getCustomPropertyFieldName().equals(property.getFieldName())) {
                    if (saveCustomProperty.getLovID() != 0) {
                        CustomProperty customPropertyNew = new CustomProperty();
                        customPropertyNew.setLovID(saveCustomProperty.getLovID());
                        customPropertyNew.setCharValue(saveCustomProperty.getLovID()+"");
                        customPropertyNew.setCharName(saveCustomProperty.getCustomPropertyFieldName());
                        listCustomPropertiesForDocSHead.add(customPropertyNew);
                    }
                }
            }
            documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");
            documentAddPresenter.getCustomPropertyDependentValuesData(objectId, projectId,
                    customProperty, listCustomPropertiesForDocSHead, 0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            progressDialog21.show();
        }
    }

    /**
     * This follows the same steps as returnToSourcePageFromMove, so both exits stay alike only if
     * both are changed together.
     */
    private void returnToSourcePageAfterAdd() {
        int Folder_ID = preferences.getInt("TaskSmartFolderID", -1);
        String Folder_Name = preferences.getString("TaskSmartFolderName", "");
        int Criteria_id = preferences.getInt("TaskSmartFolderCriteriaId", -1);

        preferencesEditor = preferences.edit();
        preferencesEditor.remove("DocumentAddProjectEnabled");
        preferencesEditor.remove("LocationGranted");
        preferencesEditor.remove("Lattitude");
        preferencesEditor.remove("Longitude");
        preferencesEditor.remove("Altitude");
        preferencesEditor.remove("Address");
        preferencesEditor.apply();
        if (sourcePage.equals("TaskDetails")) {
            Intent main = new Intent(this, TaskDetailActivity.class);
            main.putExtra("Folder_Number", Folder_ID);
            main.putExtra("Task_Id", taskId);
            main.putExtra("Folder_Name", Folder_Name);
            main.putExtra("From", "Document Add");
            main.putExtra("Task_Name", preferences.getString("NewTaskName_Task_Detail", ""));
            main.putExtra("Task_Routing_Id",  preferences.getInt("NewTask_Routing_Id", -1));
            main.putExtra("Task_Routing_SubId", preferences.getInt("NewTask_Routing_Sub_Id", -1));
            main.putExtra("Task_Rund_Id", preferences.getInt("NewTask_Run_Id", -1));
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("TaskList")) {
            Intent main = new Intent(this, TaskList.class);
            main.putExtra("Folder_Number", Folder_ID);
            main.putExtra("Folder_Name", Folder_Name);
            main.putExtra("Folder_Criteria_id", Criteria_id);
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (sourcePage.equals("Search")) {
            Intent main = new Intent(this, Search.class);
            preferences = getSharedPreferences("mypref", MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("tileQuickAccess", true);
            preferencesEditor.commit();
            preferencesEditor.apply();
            main.putExtra("isOpen", 1);
            main.putExtra("From", "Task");
            startActivity(main);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    private void refreshProjectBasedLovs() {
        for (ObjectPropertiesList property : (List<ObjectPropertiesList>) objectProperties) {
            // Only fields of LOV type 1 that already display a value are reloaded.
            if (property.getLovType() == 1 && !TextUtils.isEmpty(property.getDisplayValue())) {
                progressDialog21.show();
                // Reload the LOV values of this field after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MobileObjectFieldSettings settings = new MobileObjectFieldSettings();
                        settings.setClassId(property.getDefaultValueInternalId());
                        settings.setFieldName(property.getDefaultValueInternal());
                        documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, "" + String.valueOf(checkBoxState));
                        CustomPropertyLOVResponse customPropertyLovSynchronize = documentAddPresenter.getCustomPropertyLovSynchronize(settings,
                                objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), projectId, folderId);
                        if (customPropertyLovSynchronize != null) {
                            handleLovBasedOnProject(customPropertyLovSynchronize, property);
                        }
                    }
                }, 5000L);
            }
        }
    }

    private void postProjectBasedLovRefresh(Handler handler) {
        // refreshProjectBasedLovs builds new Handler() on the thread it runs on. That thread must
        // have a Looper, or the constructor throws.
        handler.post(() -> refreshProjectBasedLovs());
    }

    private void onLovFieldClicked(List listDocHead, int position, EditText lovtxtbox, View view) {
        controlOpener((ObjectPropertiesList) listDocHead.get(position), lovtxtbox);
    }

    private void onLovIconClicked(List listDocHead, int position, EditText lovtxtbox, View view) {
        controlOpener((ObjectPropertiesList) listDocHead.get(position), lovtxtbox);
    }

    /**
     * The cursor is shown on focus but never hidden when focus is lost.
     */
    private static void onFieldFocusChanged(EditText text, View view, boolean hasFocus) {
        if (hasFocus) {
            text.setCursorVisible(true);
        }
    }

    /**
     * Flips the section between shown and gone, with the arrow pointing up while it is shown.
     */
    private static void toggleSectionVisibility(LinearLayout layout, ImageView arrow, View view) {
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.ic_arrow_down_new);
        } else {
            arrow.setImageResource(R.drawable.ic_arrow_up_new);
            layout.setVisibility(View.VISIBLE);
        }
    }

    private void continueAfterTemplateUpdate() {
        // With retry enabled, nothing happens here.
        if (!isRetryEnabled) {
            int folderNumber = preferences.getInt("Folder_Number", -1);
            // assignedCount is an Integer and must be set before this runs, because unboxing null
            // throws NullPointerException. The pre-link step needs all of these: a positive saved
            // folder number, nothing assigned yet, a workflow ID above 1, the start-workflow flag
            // on and forcevalidation off. If any one fails, control goes straight to workflow
            // assignment.
            if (folderNumber > 0 && assignedCount < 1 && WorkflowIDSendForAssign > 1 && isFlag_chk_start_workflow
                    && !forcevalidation) {
                // Uses the first entry of getAddDocumentInfo, which must be non-empty.
                documentAddPresenter.addDocumentObjectLinkPre(folderNumber, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                progressDialog21.show();
            } else {
                startAssignWorkflowOperation();
            }
        }
    }

    private void linkDocumentToObject() {
        // apiCallLinked must be non-null. An empty value skips both linking and assignment.
        if (!apiCallLinked.isEmpty()) {
            if (apiCallLinked.equalsIgnoreCase("linkDocument")) {
                List<SmartFolderDocDetails> smartFolder = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                smartFolderDocDetails.setDocId(DocIDForWorkflow);
                smartFolder.add(smartFolderDocDetails);

                // From this tab the document is linked under parentId with link type -1 "Refer"
                // and no file ID, and no progress dialog is shown. Every other source links under
                // taskId with the added file's ID.
                if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(parentId, smartFolder, null, objectId,
                            -1, "Refer", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());

                } else {
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(taskId, smartFolder, addDocumentResponse.getAddDocumentInfo().get(0).getFileId(), objectId,
                            linkTypeId, linkType, EnumeratorValues.Objects.Task.getObjects(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                    progressDialog21.show();
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                }


            } else {
                // The -1 default means no saved folder. Like an existing assignment, it skips the
                // pre-link and goes to workflow assignment.
                Integer integer = preferences.getInt("Folder_Number", -1);
                if (integer > 0  && assignedCount < 1) {
                    documentAddPresenter.addDocumentObjectLinkPre(integer, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                    progressDialog21.show();
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                } else {
                    startAssignWorkflowOperation();
                }
            }
        }
    }

    private void loadDependencyOnLoad() {
        for (ObjectPropertiesList property : (List<ObjectPropertiesList>) objectProperties) {
            // Only custom properties of LOV type 1 are checked.
            if (property.getIsCustomProperty() == 1 && property.getLovType() == 1) {
                int selectedCount = 0;
                for (SaveCustomProperty saveCustomProperty : (List<SaveCustomProperty>) customProperties) {
                    if (saveCustomProperty.getLovID() != 0 && saveCustomProperty.getCustomPropertyFieldName().equals(property.getFieldName())) {
                        selectedCount++;
                    }
                }
                // Dependent values are only loaded for a field with exactly one selected value
                if (selectedCount == 1) {
                    CustomProperty customProperty = new CustomProperty();
                    for (SaveCustomProperty saveCustomProperty : (List<SaveCustomProperty>) customProperties) {
                        if (saveCustomProperty.getLovID() != 0
                                && saveCustomProperty.getCustomPropertyFieldName().equals(property.getFieldName())) {
                            // With exactly one match, this loop copies that entry's LOV ID and
                            // name.
                            customProperty.setLovID(saveCustomProperty.getLovID());
                            customProperty.setCharName(saveCustomProperty.getCustomPropertyFieldName());
                        }
                    }
                    List listCustomPropertiesForDocSHead = new ArrayList<>();
                    // Unlike the selection handlers, this context keeps the field's own entry as
                    // well.
                    for (SaveCustomProperty saveCustomProperty : (List<SaveCustomProperty>) customProperties) {
                        if (saveCustomProperty.getLovID() != 0) {
                            CustomProperty customPropertyNew = new CustomProperty();
                            customPropertyNew.setLovID(saveCustomProperty.getLovID());
                            customPropertyNew.setCharValue(saveCustomProperty.getLovID() + "");
                            customPropertyNew.setCharName(saveCustomProperty.getCustomPropertyFieldName());
                            listCustomPropertiesForDocSHead.add(customPropertyNew);
                        }
                    }
                    // One dependent-values request goes out per qualifying field, with no progress
                    // dialog.
                    documentAddPresenter = new DocumentAddPresenter(this, checkBoxState + "");
                    documentAddPresenter.getCustomPropertyDependentValuesData(objectId, projectId,
                            customProperty, listCustomPropertiesForDocSHead, 0, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                }
            }
        }
    }

    private void loadWorkflowResources() {
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        List<Integer> resourceIds = new ArrayList<>();
        // The resource list holds a single 0.
        resourceIds.add(0);
        int workflowId = selectedWorkflowId;
        // A selectedWorkflowId of 0 falls back to defaultWorkflowId.
        if (workflowId == 0) {
            workflowPresenter.getWorkflowResourcesPreForCondition(defaultWorkflowId,
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), resourceIds, areaCode, orderId, workflowConditionValue);
        } else {
            workflowPresenter.getWorkflowResourcesPreForCondition(workflowId,
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), resourceIds, areaCode, orderId, workflowConditionValue);
        }
        progressDialog21.show();
    }

}
