package com.app.wrench.smartproject;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult {

    private boolean forcevalidation;
    Integer assignedCount;
    List customProperties;
    List objectProperties;
    List taskProperties;
    int objectType;
    String sourcePage;
    int objectId;
    EditText fileNameEditText;
    private LinearLayout linear_template;
    boolean suppressSuccessToast;
    Integer orderId;
    int taskId;
    int projectId;
    int linkTypeId;
    String linkType;
    int parentId;
    ObjectPropertiesList currentProperty;
    List lifeCycleStatusList;
    private boolean clearProject;
    private boolean controlSettingsForOnload;
    private String operationFrom;
    private boolean lcsDialogFlag;
    int fallbackWorkflowTeamId;
    String fallBackWorkflowName;
    AddDocumentResponse addDocumentResponse;
    private List<ObjectPropertiesList> SelectedViewPropertiesArray;
    private int current_viewID;
    private boolean viewConfirmationFlag;
    List projectDetailsList;
    boolean checkoutRequired;
    private int DocIDForWorkflow;
    private int showWorkflowUI;
    private String apiCallForWorflow;
    private Integer smartfolderProjectID;
    TransparentProgressDialog progressDialog21;
    List editTextList2;
    CommonService commonService30;
    DocumentAddPresenter documentAddPresenter;
    private Integer checkBoxState;
    NumberingBlock numberingBlock;
    List numberingBlocks;
    List blockDetails;
    int blockIndex;
    int numberingTemplateId;
    String pendingMessage;
    CommonServicePresenter commonServicePresenter;

    /**
     * The dialog is dismissed only if it is showing before the alert appears.
     */
    private void permissionNeededToast() {

        if (progressDialog21.isShowing()) {
            progressDialog21.dismiss();
        }
        commonService30.showAlert("Allow Location permission otherwise update location won't work", OnlineDocumentAdd.this);
    }

    /**
     * Routes after a successful add, based on object type and sourcePage. In every document
     * branch, a checkout alert takes precedence over starting a workflow, which takes precedence
     * over navigating away. The response must hold at least one AddDocumentInfo entry, because
     * index 0 is read without a check.
     */
    private void postAddOperation() {
        int searchFolderId = preferences.getInt("Folder_Number", -1);
        // The presenter is rebuilt so later calls carry the current checkbox state as a string.
        documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            if (sourcePage.equalsIgnoreCase("Document Details Tab 2")) {
                progressDialog21.dismiss();

                List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();

                SmartFolderDocDetails details = new SmartFolderDocDetails();
                details.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                smartFolderDocDetails.add(details);

                DocumentSnagEvent documentSnagEvent = new DocumentSnagEvent(smartFolderDocDetails);
                documentSnagEvent.setParentId(parentId);
                // The event is sticky so a subscriber that registers after this activity finishes
                // still receives it.
                EventBus.getDefault().postSticky(documentSnagEvent);

                preferencesEditor = preferences.edit();
                preferencesEditor.putString("backToPage", "Document Details Tab 2");
                preferencesEditor.apply();
                if (checkoutRequired) {
                    showCheckoutAlert();
                } else if (showWorkflowUI == 1) {
                    prevalidateApiCall(1);
                } else {
                    finish();
                }
            } else if (preferences.getInt("Folder_Criteria_id", -1) == 6) {
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("LocationGranted");
                preferencesEditor.remove("Lattitude");
                preferencesEditor.remove("Longitude");
                preferencesEditor.remove("Altitude");
                preferencesEditor.remove("Address");
                preferencesEditor.apply();

                // The success toast can be turned off with suppressSuccessToast. The DocumentTree
                // branch below shows its toast unconditionally.
                if (!suppressSuccessToast)
                    commonService30.showToast(OnlineDocumentAdd.this.getString(R.string.Str_Document_Added_Successfully), OnlineDocumentAdd.this);

                if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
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
                        Intent intent = new Intent(this, HomePage.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }

                } else if (sourcePage.equalsIgnoreCase("fileSharing")) {

                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {

                        Intent previousIntent = new Intent(OnlineDocumentAdd.this, HomePage.class);
                        startActivity(previousIntent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }


                } else {
                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        int DMS_Folder_Number = preferences.getInt("Folder_Number", -1);
                        int Folder_Criteria_id = preferences.getInt("Folder_Criteria_id", -1);
                        String Folder_Name = preferences.getString("Folder_Name", null);

                        Intent intent = new Intent(OnlineDocumentAdd.this, DocumentList.class);
                        intent.putExtra("Folder_Name", Folder_Name);
                        intent.putExtra("Folder_Number", DMS_Folder_Number);
                        intent.putExtra("Folder_Criteria_id", Folder_Criteria_id);
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
            } else {

                if (sourcePage.equalsIgnoreCase("DocumentTree")) {
                    commonService30.showToast(OnlineDocumentAdd.this.getString(R.string.Str_Document_Added_Successfully), OnlineDocumentAdd.this);

                    if (checkoutRequired) {
                        showCheckoutAlert();
                    } else if (showWorkflowUI == 1) {
                        prevalidateApiCall(1);
                    } else {
                        Intent intent = new Intent(OnlineDocumentAdd.this, DocumentTree.class);
                        intent.putExtra("IsDoc", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }

                } else {
                    // assignedCount is unboxed here, so it must be set before this point. The
                    // document is linked to the search folder only when a positive folder id
                    // exists and nothing has been assigned yet.
                    if (searchFolderId > 0 && assignedCount < 1) {
                        documentAddPresenter.addDocumentObjectLinkPre(searchFolderId, addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                        // The progress dialog stays up while the link request runs.
                        progressDialog21.show();
                        updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                    } else {
                        Intent addtherbusintent = new Intent(OnlineDocumentAdd.this, HomePage.class);
                        startActivity(addtherbusintent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                }
            }
        }
        // This check is separate from the document check above, so a task add also runs through
        // here.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            String taskstatus = "";
            if (taskProperties != null) {
                // The last STATUS entry wins. If none is found, taskstatus stays "" and the
                // released-task dialog is skipped.
                for (int i = 0; i < taskProperties.size(); i++) {
                    if (((TaskProperty) taskProperties.get(i)).getFieldName().equalsIgnoreCase("STATUS")) {
                        taskstatus = ((TaskProperty) taskProperties.get(i)).getDisplayValue();
                    }
                }
            }
            // linkType is dereferenced only when the status is Issued, so it must be non-null in
            // that case.
            if (taskstatus.equalsIgnoreCase("Issued") && linkType.equalsIgnoreCase("Link")) {
                final CommonDialog commonDialog = new CommonDialog(OnlineDocumentAdd.this, OnlineDocumentAdd.this.getString(R.string.Str_Documet_Added_Task_Released));
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCommonDilaogListener(() -> onTaskReleasedDialogClosed());
            } else {
                if (sourcePage.equals("Document Details Tab 2")) {

                    List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();

                    SmartFolderDocDetails details = new SmartFolderDocDetails();
                    details.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                    smartFolderDocDetails.add(details);

                    // From Document Details Tab 2, the document is linked to parentId as "Refer",
                    // with no file id and link type id -1. Otherwise it is linked to taskId using
                    // the response's file id and the chosen link type.
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(parentId, smartFolderDocDetails, null, objectId, -1, "Refer", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());

                    progressDialog21.show();
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                } else {
                    List<SmartFolderDocDetails> smartFolderDocDetails = new ArrayList<>();

                    SmartFolderDocDetails details = new SmartFolderDocDetails();
                    details.setDocId(addDocumentResponse.getAddDocumentInfo().get(0).getDocumentId());
                    smartFolderDocDetails.add(details);
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(taskId, smartFolderDocDetails, addDocumentResponse.getAddDocumentInfo().get(0).getFileId(), objectId, linkTypeId, linkType, EnumeratorValues.Objects.Task.getObjects(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());

                    progressDialog21.show();
                    updateDocumentAddOperation(getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());
                }
            }
        }
    }

    /**
     * With 0, this prevalidates for a Send operation and waits for the response. Any other value
     * starts the workflow directly. The request always names the single document DocIDForWorkflow
     * with routing and run ids of 0.
     */
    private void prevalidateApiCall(int callPrevalidate) {
        // Cleared first so this flow starts with an empty value.
        apiCallForWorflow = "";
        updateDocumentAddOperation(getString(R.string.Str_Assign_And_Start_Workflow), EnumeratorValues.DocumentCreationOperationStatus.Process.getCreationStatus());

        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
        List<SelectedObjects> selectedObjects = new ArrayList<>();

        SelectedObjects selectedObjects1 = new SelectedObjects();
        selectedObjects1.setObjectId(DocIDForWorkflow);
        selectedObjects1.setRoutingSubId(0);
        selectedObjects1.setRoutingId(0);
        selectedObjects1.setRunId(0);
        selectedObjects.add(selectedObjects1);

        objectInfoRequest.setObjectType(0);
        objectInfoRequest.setObjectIds(selectedObjects);
        objectInfoRequest.setLoginName(preferences.getString("Login", null));
        objectInfoRequest.setToken(preferences.getString("Token", null));

        if (callPrevalidate == 0) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(OnlineDocumentAdd.this);
            commonServicePresenter.prevalidateWorkflowPre(OnlineDocumentAdd.this, objectInfoRequest, 0, EnumeratorValues.Operations.Send.getOperations());
            progressDialog21.show();
        } else {
            commonService30.startWorkflow(OnlineDocumentAdd.this, objectInfoRequest, 0);
        }
    }


    /**
     * Only the first status entry decides the series. An empty list is handled like one that
     * reuses the existing revision series. lifeCycleStatusList must be non-null here.
     */
    private void previsousRevisionInfoCall() {
        if (lifeCycleStatusList.size() > 0) {
            if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getUseExistingRevisionSeries() == 1) {
                handleRevisionSeries("Project Change");
            } else {
                handleRevisionSeries("Project Change and Life cycle available");
            }
        } else {
            handleRevisionSeries("Project Change");
        }
    }

    /**
     * Each call creates its own single-thread executor, so two calls can run at the same time.
     */
    private void projectBasedCustomPropertyUpdate() {

        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // the update runs off the main thread; the handler brings the result back to it
        executor.execute(() -> updateProjectBasedCustomProperties(handler));
    }


    /**
     * Clears the project-dependent state, reloads revision and custom property data, then reloads
     * workflow details for projectId. The template is reloaded only when it is visible or the file
     * name is still empty.
     */
    private void projectChangeCancelOperation() {

        handleProjectClear();
        revisionSeriesUpdate();

        progressDialog21.show();
        projectBasedCustomPropertyUpdate();
        previsousRevisionInfoCall();

        fallbackWorkflowTeamId = 0;
        // The workflow lookup below uses orderId, so it is set from projectId first.
        orderId = projectId;

        WorkflowPresenter workflowPresenter = new WorkflowPresenter(OnlineDocumentAdd.this);
        workflowPresenter.getProjectWorkflowDetails(orderId, "project");
        progressDialog21.show();

        if (linear_template.getVisibility() == View.VISIBLE || fileNameEditText.getText().toString().equalsIgnoreCase("")) {
            callTemplate();
        }
    }

    /**
     * Reloads the properties for the new project and view, then the project-based custom
     * properties and workflow details.
     */
    private void projectChangeOperation() {

        commonServicePresenter = new CommonServicePresenter(OnlineDocumentAdd.this);
        commonServicePresenter.addDocumentPropertiesPre(OnlineDocumentAdd.this, null, null, objectId, objectType, projectId, sourcePage, parentId, current_viewID, SelectedViewPropertiesArray);


        projectBasedCustomPropertyUpdate();

        fallbackWorkflowTeamId = 0;
        orderId = projectId;

        WorkflowPresenter workflowPresenter = new WorkflowPresenter(OnlineDocumentAdd.this);
        workflowPresenter.getProjectWorkflowDetails(orderId, "project");
        progressDialog21.show();


    }

    /**
     * For each field whose on-screen display value differs from the value passed in, this drops
     * that field's saved custom properties unless deleteItem returns true. Every EditText in
     * editTextList2 must carry an ObjectPropertiesList tag, and the currentProperty field must be
     * non-null.
     */
    private void removeDeletedItem(ObjectPropertiesList objectPropertiesList) {

        for (EditText editText : (List<EditText>) editTextList2) {

            // This local shadows the currentProperty field and holds the property attached to this
            // EditText.
            ObjectPropertiesList currentProperty = (ObjectPropertiesList) editText.getTag();
            if (currentProperty.getFieldName().equalsIgnoreCase(objectPropertiesList.getFieldName())) {


                if (currentProperty.getDisplayValue() != null && objectPropertiesList.getDisplayValue() != null && !currentProperty.getDisplayValue().equalsIgnoreCase(objectPropertiesList.getDisplayValue())) {
                    if (objectPropertiesList.getDefaultValue() != null && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        // The default value is split on commas and empty entries are dropped. For
                        // example, "A,,B" gives [A, B], while ",," gives an empty list, so nothing
                        // is removed.
                        String[] currentValues = objectPropertiesList.getDefaultValue().split(",");
                        List<String> valuesList = new ArrayList<>(Arrays.asList(currentValues));
                        valuesList.removeAll(Collections.singleton(""));
                        if (valuesList.size() > 0) {

                            // Removal goes through the ListIterator so customProperties can shrink
                            // during the loop without a ConcurrentModificationException.
                            ListIterator<SaveCustomProperty> iterator = customProperties.listIterator();
                            while (iterator.hasNext()) {
                                SaveCustomProperty customProperty = iterator.next();
                                if (customProperty.getCustomPropertyFieldName().equalsIgnoreCase(objectPropertiesList.getFieldName())) {


                                    // This refers to the currentProperty field, not the local
                                    // variable of the same name. The field being edited right now
                                    // is never pruned here.
                                    if (!this.currentProperty.getFieldName().equalsIgnoreCase(objectPropertiesList.getFieldName())) {

                                        if (!deleteItem(customProperty, valuesList)) {

                                            iterator.remove();
                                        }

                                    }

                                }
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * An orderId of 0 makes the workflow resource load run without a project.
     */
    private void removeProjectAfterOperation() {
        handleProjectClear();
        revisionSeriesUpdate();
        orderId = 0;
        fallbackWorkflowTeamId = 0;
        loadWorkflowResources();
        if (linear_template.getVisibility() == View.VISIBLE) {
            callTemplate();
        }
    }

    /**
     * The lists are cleared in place, so any other holder of the same list objects sees them empty
     * too.
     */
    private void removeProjectOperation() {
        projectDetailsList.clear();
        clearProject = true;
        viewConfirmationFlag = false;
        current_viewID = -1;
        smartfolderProjectID = -2;
        lifeCycleStatusList.clear();
        operationFrom = getString(R.string.operation_project_remove);

        defaultViewCall();
    }

    /**
     * blockIndex must be a valid index into numberingBlocks. When offline, the dialog is dismissed
     * and a toast is shown with no retry.
     */
    private void repeatWrenchBlockCall() {

        if (!commonService30.checkConnection()) {

            progressDialog21.dismiss();
            commonService30.showToast(getString(R.string.Str_No_Internet_Connection), OnlineDocumentAdd.this);
        } else {

            // The dialog is shown only if it is not already up, so a running request keeps its
            // dialog.
            if (!progressDialog21.isShowing()) {
                progressDialog21.show();
            }
            numberingBlock = (NumberingBlock) numberingBlocks.get(blockIndex);
            NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(OnlineDocumentAdd.this);
            numberingTemplatePresenter.getWrenchValuesPre(blockDetails, ((NumberingBlock) numberingBlocks.get(blockIndex)).getBlockId(), numberingTemplateId);

        }
    }

    /**
     * The dialog cannot be cancelled, so it can only be closed through its listener. That path
     * sets forcevalidation before re-running the add, so the re-run sees the flag.
     */
    private void resourceWarning() {


        CustomDialogWFButton dialog = new CustomDialogWFButton(this, getString(R.string.Str_resource_validation));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
            @Override
            public void customHtmlDiloagClosed() {

                forcevalidation = true;
                dialog.dismiss();
                documentAddOperation();
            }
        });
    }

    /**
     * Every property matching revisionPropName gets the same values, and the display value is
     * copied into the default value as well.
     */
    private void revisionDetailsUpdation(String revisionPropName, String displayValue, String defaultValueInternal, int defaultValueInternalId) {

        for (ObjectPropertiesList objectProperties1 : (List<ObjectPropertiesList>) objectProperties) {
            if (objectProperties1.getFieldName().equalsIgnoreCase(revisionPropName)) {
                objectProperties1.setDisplayValue(displayValue);
                objectProperties1.setDefaultValue(displayValue);
                objectProperties1.setDefaultValueInternal(defaultValueInternal);
                objectProperties1.setDefaultValueInternalId(defaultValueInternalId);
            }
        }

    }

    /**
     * requiredProject is true only when projectId is neither 0 nor -2. A null status list is
     * replaced with an empty one, so later size checks cannot throw.
     */
    private void revisionSeriesUpdate() {

        documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, "" + checkBoxState);
        boolean requiredProject = projectId != 0 && projectId != -2;
        if (lifeCycleStatusList == null) {
            List<LifeCycleStatusList> listObject = new ArrayList<>();
            lifeCycleStatusList = listObject;
        }
        if (lifeCycleStatusList.size() > 0) {
            // When the first status has LCS id 0, the life cycle statuses are fetched first, with
            // the dialog flag reset, instead of loading revision data directly.
            if (((LifeCycleStatusList) lifeCycleStatusList.get(0)).getLCSId() == 0) {
                lcsDialogFlag = false;
                documentAddPresenter = new DocumentAddPresenter(OnlineDocumentAdd.this, checkBoxState + "");
                documentAddPresenter.GetLifeCycleStatusPre(projectId, "");
                progressDialog21.show();
            } else {
                documentAddPresenter.getDocumentRevisionDataFromCreation(objectId, 10, projectId, objectId, null, "load Revision Data", false, requiredProject);
            }
        } else {
            documentAddPresenter.getDocumentRevisionDataFromCreation(objectId, 10, projectId, objectId, null, "load Revision Data", false, requiredProject);
        }
        // The dialog is shown on every path, including those that already showed it.
        progressDialog21.show();
    }

    /**
     * Control settings are requested only when the cached CodeDescriptionVale is missing or empty,
     * since getString falls back to "". Otherwise the genealogy properties are loaded directly.
     */
    private void settingApi() {


        if (preferences.getString("CodeDescriptionVale", "").equalsIgnoreCase("")) {
            LoginPagePresenter loginPagePresenter = new LoginPagePresenter(OnlineDocumentAdd.this);

            List<NucleusObjectProperties> propObjectList = new ArrayList<>();
            NucleusObjectProperties nucleusObj1 = new NucleusObjectProperties();
            nucleusObj1.setPROPERTY("OBJECT_TYPE_ID");
            nucleusObj1.setPROPERTY_VALUE(55);

            propObjectList.add(nucleusObj1);
            int values[] = new int[2];
            values[0] = 524;
            values[1] = 662;
            NucleusObjectProperties nucleusObj2 = new NucleusObjectProperties();
            nucleusObj2.setPROPERTY("CONFIG_ID");
            nucleusObj2.setPROPERTY_VALUE(values);

            propObjectList.add(nucleusObj2);
            // This is cleared before the request so the settings response can tell this call apart
            // from an onload call.
            controlSettingsForOnload = false;
            loginPagePresenter.getControlSettings(propObjectList, "");
        } else {

            commonServicePresenter = new CommonServicePresenter(OnlineDocumentAdd.this);
            commonServicePresenter.addSmartFolderDocGeneGenealogyPropertiesPre(OnlineDocumentAdd.this, null, null, objectId, objectType, null);
            progressDialog21.show();

        }


    }

}
