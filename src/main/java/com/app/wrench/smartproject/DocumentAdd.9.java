package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ProjectReset;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.event.NumberingTemplateEvent;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesList;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.presenter.ReverseMappingPresenter;
import com.app.wrench.smartproject.presenter.TaskDetailPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.DocumentAddView;
import com.app.wrench.smartproject.view.ReverseMappingView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocumentAdd extends BaseActivityNavigation implements DocumentAddView, ReverseMappingView, View.OnClickListener {

    TransparentProgressDialog progressDialog6;
    Calendar calendar,calendar2;
    LinearLayout containerLayout;
    List designList;
    List attachmentList,extraList,fieldSettings,objectFields;
    ArrayList attachmentList2;
    ArrayList objectProperties;
    CommonService commonService9;
    int documentNumberViewId;
    int smartFolderNumber;
    EditText numberEditText;
    GetDeletedNumbersResponse deletedNumbersResponse;
    List addDocumentList;
    List customProperties;
    private AddDocumentResponse addDocumentResponseGlobal;
    ArrayList pendingLinks;
    String autoNumberFlag = "";
    DocumentAddPresenter presenter;
    NumberingTemplatePresenter numberingTemplatePresenter;
    AddBasicDocument document;
    ActionBar actionBar;
    Button cancelButton,okButton;
    private  CheckBox chk_start_workflow;
    String serverUrl;
    String addType;
    String imageUrl;
    SharedPreferences preferences5;
    double latitude;
    double longitude;
    double altitude;
    String address;
    String locationGranted;
    String controlLabel = "";
    List filteredResources, workflowResources,stagePlanList;
    int externalRevision = 0;

    List emptyBlockIndices;
    List extraValues;
    SingleSelectionDialog singleSelectionDialog;
    int taskRevisionNumber;
    int newTaskId;
    int defaultStageId = 0;
    int orderId = -1;
    int objectId;
    int objectType;
    int projectId;

    int workflowTeamId = 0;

    String fromScreen;
    Integer orderId2;
    Integer areaCode;
    Integer preConditionThird;
    List taskProperties;
    List stageProperties;
    List stageLinkProperties;
    DatePickerDialog.OnDateSetListener dateSetListener;

    List sheetSizes;
    List folderStages;
    List projectDetailsList;
    List lifeCycleStatuses;
    List areas;
    List systems;
    List approvalRequirements;
    List customPropertyLovs;

    /**
     * Clears every non-LOV field and all project-dependent lists, and resets the document's codes
     * and number to empty strings. Sheet sizes, folder stages and custom property LOVs are kept.
     */
    public void projectChooserCleaner() {
        for (int i = 0; i < objectFields.size(); i++) {
            if (((ProjectReset) objectFields.get(i)).getIsLov()==0) {
                ((EditText) findViewById(((ProjectReset) objectFields.get(i)).getId())).setText("");
            }
        }
        lifeCycleStatuses.clear();
        areas.clear();
        systems.clear();
        approvalRequirements.clear();
        externalRevision = 0;
        document.setSystemId("");
        document.setAreaCodeID("");
        document.setApprovalRequirementCode("");
        document.setLifeCycleStatusCode("");
        document.setDocumentNumber("");
        ((EditText) findViewById(documentNumberViewId)).setText("");
    }
    /**
     * Clears only the system, area and life-cycle status fields, matched by field name ignoring
     * case. It then reloads the life-cycle statuses for orderId. The approval requirement and
     * document number are kept.
     */
    public void projectChooserCleaner2() {
        for (int i = 0; i < objectFields.size(); i++) {

            if (((ProjectReset) objectFields.get(i)).getMobileObjectFieldSettings().getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                ((EditText) findViewById(((ProjectReset) objectFields.get(i)).getId())).setText("");
            }
            if (((ProjectReset) objectFields.get(i)).getMobileObjectFieldSettings().getFieldName().equalsIgnoreCase("AREA_CODE")) {
                ((EditText) findViewById(((ProjectReset) objectFields.get(i)).getId())).setText("");
            }
            if (((ProjectReset) objectFields.get(i)).getMobileObjectFieldSettings().getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                ((EditText) findViewById(((ProjectReset) objectFields.get(i)).getId())).setText("");
            }
        }

        areas.clear();
        systems.clear();
        lifeCycleStatuses.clear();
        externalRevision = 0;

        // Replaces the current presenter. Responses to requests made through the old one may still
        // arrive.
        presenter = new DocumentAddPresenter(this);
        presenter.GetLifeCycleStatusPre(orderId, "Clear");
        document.setSystemId("");
        document.setAreaCodeID("");
    }

    private class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            altitude = location.getAltitude();
            Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
            // The property or project load sits inside the try. If the geocoder throws
            // IOException, the coordinates are updated but no load starts. Each new fix starts
            // another load.
            try {
                // Asks for at most one address. When the geocoder finds nothing, the previous
                // address is kept.
                List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (listAddresses.size() > 0) {
                    address = listAddresses.get(0).getAddressLine(0);
                }
                if (objectType == 0) {
                    presenter.getMobileObjectPropertiesPre(objectId);
                    progressDialog6.show();
                } else {
                    TaskDetailPresenter taskDetailPresenter = new TaskDetailPresenter(DocumentAdd.this);
                    String Tag = "";
                    taskDetailPresenter.getProjectBasicDetails(Tag + projectId, DocumentAdd.this);
                    progressDialog6.show();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }

    /**
     * Back follows the same path as the cancel button.
     */
    @Override
    public void onBackPressed() {
        backControl();
    }

    @Override
    public void getWorkflowRoutingMessagesResponse(RoutingMessages routingMessages) {
        try {

            // The workflow is assigned only when showError returns true. Otherwise the progress
            // dialog is closed and nothing is sent.
            if (commonService9.showError(routingMessages.getErrorMsg(), this)) {
                List<AssignWorkflowDetails> assignWorkflowDetails = new ArrayList<>();

                AssignWorkflowDetails details = new AssignWorkflowDetails();
                // Team ids of 0 and 1 fall back to the stored team id, which defaults to -1 when
                // the preference is missing.
                if (workflowTeamId > 1) {
                    details.setWorkflowTeamId(workflowTeamId);
                } else {
                    details.setWorkflowTeamId(preferences5.getInt("Add Document Workflow Team Id", -1));
                }
                details.setProcessId(1);
                List<AddDocumentResponseInfo> addDocumentInfo = addDocumentResponseGlobal.getAddDocumentInfo();
                // Uses the id of the first document in the last add response, so
                // addDocumentResponseGlobal must be set and non-empty before routing messages
                // arrive.
                details.setObjectId(addDocumentInfo.get(0).getDocumentId());
                details.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                details.setMailRequired(1);
                // The routing message list must hold at least one entry. Its first entry supplies
                // the message, CC and subject for both the assignment and the mail.
                details.setMessageContent(((RoutingMessagesList) routingMessages.getRoutingMessagesList().get(0)).getRouteMessage());
                details.setMessageSubjectCcUser(((RoutingMessagesList) routingMessages.getRoutingMessagesList().get(0)).getcCMessage());
                details.setMessageSubjectToUser(((RoutingMessagesList) routingMessages.getRoutingMessagesList().get(0)).getRouteSubject());
                assignWorkflowDetails.add(details);

                // Appends to filteredResources without clearing it first. Resources already there
                // from an earlier response stay. Resources of defaultStageId, the stage with
                // stageType 1, are left out.
                for (int i = 0; i < workflowResources.size(); i++)
                    if (((WorkflowResource) workflowResources.get(i)).getStageId() != defaultStageId) {
                        filteredResources.add((WorkflowResource) workflowResources.get(i));
                    }

                // A stage plan date is copied only onto resources of type 2 whose stage id
                // matches. Other resources keep the plan date they already have.
                for (StagePlanCustom stagePlanCustom : (List<StagePlanCustom>) stagePlanList) {
                    for (WorkflowResource wR : (List<WorkflowResource>) filteredResources) {
                        if (wR.getResourceType() == 2 && wR.getStageId().equals(stagePlanCustom.getStageId()))
                            wR.setPlanDate(stagePlanCustom.getPlanDate());
                    }

                }

                List<WorkflowStageResource> workflowPreAssignToUsers = new ArrayList<>();

                List<WorkflowStageResource> workflowPreAssignToUserNoDuplicates = new ArrayList<>();


                for (int i = 0; i < filteredResources.size(); i++) {
                    WorkflowStageResource workflowAssignProperties = new WorkflowStageResource();
                    workflowAssignProperties.setLoginName(((WorkflowResource) filteredResources.get(i)).getLoginName());
                    workflowAssignProperties.setProcessId(1);
                    workflowAssignProperties.setStageId(((WorkflowResource) filteredResources.get(i)).getStageId());
                    workflowAssignProperties.setResourceType(((WorkflowResource) filteredResources.get(i)).getResourceType());
                    workflowAssignProperties.setSequence(((WorkflowResource) filteredResources.get(i)).getSequence());
                    workflowAssignProperties.setPlanDate(((WorkflowResource) filteredResources.get(i)).getPlanDate());
                    workflowPreAssignToUsers.add(workflowAssignProperties);

                }

                List<WorkflowMail> workflowMails = new ArrayList<>();
                WorkflowMail workflowMail = new WorkflowMail();
                workflowMail.setMailSubject(((RoutingMessagesList) routingMessages.getRoutingMessagesList().get(0)).getRouteSubject());
                workflowMail.setMailContent(((RoutingMessagesList) routingMessages.getRoutingMessagesList().get(0)).getRouteMessage());
                workflowMail.setProcessId(1);
                workflowMail.setStageId(defaultStageId);

                workflowMails.add(workflowMail);

                // Only entries without a login name are dropped. Entries that repeat the same
                // login name are all kept.
                for (int i = 0; i < workflowPreAssignToUsers.size(); i++) {
                    if (workflowPreAssignToUsers.get(i).getLoginName() != null) {
                        workflowPreAssignToUserNoDuplicates.add(workflowPreAssignToUsers.get(i));
                    }
                }

                WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                workflowPresenter.getAssignWorkflow(assignWorkflowDetails, workflowPreAssignToUserNoDuplicates, workflowMails);

            } else {
                progressDialog6.dismiss();
            }

        } catch (Exception e) {
            new StringBuilder().append("getWorkflowRoutingMessagesResponse: ").append(e.getMessage());
        }
    }

    @Override
    public void getWorkflowTeamError(String error) {
        try {
            progressDialog6.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getWorkflowTeamError: ").append(e.getMessage());
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse) {
        try {
            if (commonService9.showError(wfTeamStagePropertiesResponse.getErrorMsg(), this)) {
                stageProperties = wfTeamStagePropertiesResponse.getWFTeamStageProperties();
                stageLinkProperties = wfTeamStagePropertiesResponse.getWFTeamStageLinkProperties();
                // A null stage list also resets the link list, even if the link list came back
                // non-null. With no stages, defaultStageId keeps its previous value (0 at first).
                if (stageProperties == null) {
                    stageProperties = new ArrayList();
                    stageLinkProperties = new ArrayList();
                }
                // If several stages have stageType 1, the last one in the list becomes
                // defaultStageId.
                for (int x = 0; x < stageProperties.size(); x++) {
                    if (((WFTeamStageProperties) stageProperties.get(x)).getStageType() == 1) {
                        defaultStageId = ((WFTeamStageProperties) stageProperties.get(x)).getStageId();
                    }
                }

                WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
                // The stage id list for the resource query holds a single 0.
                List<Integer> ruleCombinationCriteriaStagesIds =  new ArrayList<Integer> ();
                ruleCombinationCriteriaStagesIds.add(0);
                // Here only 0 means "no team chosen on screen". Any other value, including 1, is
                // sent as the team.
                if (workflowTeamId == 0) {
                    workflowPresenter.getWorkflowResourcesPreForCondition(preferences5.getInt("Add Document Workflow Team Id", -1), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ruleCombinationCriteriaStagesIds, orderId2, areaCode, preConditionThird);
                } else {
                    workflowPresenter.getWorkflowResourcesPreForCondition(workflowTeamId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ruleCombinationCriteriaStagesIds, orderId2, areaCode, preConditionThird);
                }
                progressDialog6.show();
            } else {
                progressDialog6.dismiss();
            }

        } catch (Exception e) {
            new StringBuilder().append("getWorkflowTeamStagePropertiesResponse: ").append(e.getMessage());
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseError(String error) {
        try {

            progressDialog6.dismiss();
        } catch (Exception e) {
            new StringBuilder().append("getWorkflowTeamStagePropertiesResponseError: ").append(e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_document_add_ok:

                // A true result from checkRevision blocks the add and shows the missing revision
                // series message. The field check runs only after it.
                if (checkRevision()) {
                    CommonDialog dialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Revision_Series_Not_Supplied));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                } else if (checkFields()) {
                    if (document.getDocumentNumber() == null) {
                        document.setDocumentNumber("");
                    }
                    // The list is emptied so each request carries exactly this one document, even
                    // after earlier attempts.
                    if (addDocumentList.size() > 0) {
                        addDocumentList.clear();
                    }
                    // An empty area or system id is sent as "0". A null id is left null.
                    if (document.getAreaCodeID() != null) {
                        if (document.getAreaCodeID().equals("")) {
                            document.setAreaCodeID("0");
                        }
                    }
                    if (document.getSystemId() != null) {
                        if (document.getSystemId().equals("")) {
                            document.setSystemId("0");
                        }
                    }
                    // A team id is put on the document only when "Can Start Workflow" is 1 and the
                    // id is above 1. The on-screen team wins over the stored one. Otherwise the
                    // document keeps whatever team id it had.
                    if (workflowTeamId > 1 && preferences5.getInt("Add Document Can Start Workflow", 0) == 1) {
                        document.setWorkflowTeamId(workflowTeamId);
                    } else if (preferences5.getInt("Add Document Workflow Team Id", 0) > 1 && preferences5.getInt("Add Document Can Start Workflow", 0) == 1) {
                        document.setWorkflowTeamId(preferences5.getInt("Add Document Workflow Team Id", 0));
                    }
                    addDocumentList.add(document);
                    new StringBuilder().append(addDocumentList).append("");
                    new StringBuilder().append(customProperties).append("");
                    presenter = new DocumentAddPresenter(DocumentAdd.this);
                    // objectType 0 adds the document straight away. objectType 1 first asks for
                    // permission to add a related item to the task. Any other value sends nothing
                    // but still shows the progress dialog.
                    if (objectType==0){
                        ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetails = new ArrayList<>();
                        presenter.addDocumentPre(relatedCorrespondenceDetails, addDocumentList, customProperties, null, null, objectType, new ArrayList<>(), new ArrayList<>());
                    }
                    if (objectType==1){
                        presenter.getPermissionToAddRelatedItemToTaskPre(newTaskId, taskRevisionNumber, objectId, orderId);
                    }
                    progressDialog6.show();

                } else {
                    CommonDialog dialog = new CommonDialog(DocumentAdd.this, getString(R.string.Str_Document_Add_Mandatory_Details_Not_Provided));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });

                }

                break;

            case R.id.btn_document_add_cancel:
                backControl();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_add);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        sheetSizes = new ArrayList();
        folderStages = new ArrayList();
        projectDetailsList = new ArrayList();
        lifeCycleStatuses = new ArrayList();
        areas = new ArrayList();
        systems = new ArrayList();
        approvalRequirements = new ArrayList();
        customPropertyLovs = new ArrayList();
        preferences5 = getSharedPreferences("mypref", 0);
        commonService9 = new CommonService();
        calendar = Calendar.getInstance();
        progressDialog6 = new TransparentProgressDialog(this);
        containerLayout = findViewById(R.id.linear_parent_document_add);
        cancelButton = (Button) findViewById(R.id.btn_document_add_cancel);
        okButton = (Button) findViewById(R.id.btn_document_add_ok);
        chk_start_workflow = findViewById(R.id.chk_start_workflow);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        deletedNumbersResponse = new GetDeletedNumbersResponse();
        designList = new ArrayList();
        attachmentList = new ArrayList();
        extraList = new ArrayList();
        fieldSettings = new ArrayList();
        addDocumentList = new ArrayList();
        customProperties = new ArrayList();
        objectFields = new ArrayList();
        document = new AddBasicDocument();
        filteredResources = new ArrayList();
        workflowResources = new ArrayList();
        emptyBlockIndices = new ArrayList();
        stagePlanList = new ArrayList();
        this.serverUrl = MyApplication.getAppContext().getSharedPreferences("mypref", 0).getString("Server_URL", null);
        this.preferences5 = getSharedPreferences("mypref", 0);
        this.smartFolderNumber = this.preferences5.getInt("SmartFolderNumber", -1);
        this.addType = preferences5.getString("Related Destination", "");
        this.extraValues = new ArrayList();
        Bundle extras = getIntent().getExtras();
        // Defaults when extras are missing: objectId -1, objectType 0 (plain document), projectId
        // -2 (no project).
        if (extras != null) {
            this.imageUrl = extras.getString("Image_url", null);
            this.objectId = extras.getInt("GenoKey", -1);
            this.attachmentList2 = (ArrayList) extras.getSerializable("RuleCriteriaList");
            this.pendingLinks = (ArrayList) extras.getSerializable("SearchObjectCustomList");
            this.objectProperties = (ArrayList) extras.getSerializable("DocumentProperties");
            this.objectType = extras.getInt("ObjectType", 0);
            this.projectId = extras.getInt("OrderId", -2);
            this.fromScreen = extras.getString("from", "");
        }
        presenter = new DocumentAddPresenter(this);
        numberingTemplatePresenter = new NumberingTemplatePresenter(this);
        locationGranted = preferences5.getString("LocationGranted", "false");
        new StringBuilder().append("onCreate: ").append(preferences5.getInt("Add Document Workflow Team Id", -1));
        // Stored coordinates are parsed only when non-empty. A malformed stored value makes
        // parseDouble throw NumberFormatException. Both branches then start the same load.
        if (locationGranted.equalsIgnoreCase("true")) {
            String lattitude = preferences5.getString("Lattitude", "");
            String longitude = preferences5.getString("Longitude", "");
            String altitude = preferences5.getString("Altitude", "");
            address = preferences5.getString("Address", "");
            if (!(lattitude.equalsIgnoreCase(""))) {
                latitude = Double.parseDouble(lattitude);
            }
            if (!(longitude.equalsIgnoreCase(""))) {
                this.longitude = Double.parseDouble(longitude);
            }
            if (!(altitude.equalsIgnoreCase(""))) {
                this.altitude = Double.parseDouble(altitude);
            }
            // objectType 0 loads the mobile object properties. Anything else loads the project's
            // basic details.
            if (objectType == 0) {
                presenter.getMobileObjectPropertiesPre(objectId);
                progressDialog6.show();
            } else {
                TaskDetailPresenter taskDetailPresenter = new TaskDetailPresenter(DocumentAdd.this);
                String Tag = "";
                // The project id is passed as text, for example -2 becomes "-2".
                taskDetailPresenter.getProjectBasicDetails(Tag + projectId, DocumentAdd.this);
                progressDialog6.show();
            }
        } else {
            if (objectType == 0) {
                presenter.getMobileObjectPropertiesPre(objectId);
                progressDialog6.show();
            } else {
                TaskDetailPresenter taskDetailPresenter = new TaskDetailPresenter(DocumentAdd.this);
                String Tag = "";
                taskDetailPresenter.getProjectBasicDetails(Tag + projectId, DocumentAdd.this);
                progressDialog6.show();
            }
        }
        // For a task, the revision number and task id default to -1 when not stored. Gson yields
        // null task properties when the JSON preference is absent.
        if (objectType==1) {
            taskRevisionNumber = this.preferences5.getInt("TaskRevisionNumber", -1);
            newTaskId = this.preferences5.getInt("NewTaskID", -1);
            Gson mGson3 = new Gson();
            taskProperties = mGson3.fromJson(this.preferences5.getString("TaskPrperties", null), new TypeToken<List<TaskProperty>>() {
            }.getType());
            // -2 is the default set above when no project id was supplied, so the document's
            // project is set only for a real id.
            if (projectId != -2) {
                document.setProjectId(projectId);
            }
        }
        calendar2 = Calendar.getInstance();
        dateSetListener = (picker, year, month, dayOfMonth) -> onDateSelected(picker, year, month, dayOfMonth);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NumberingTemplateEvent numberingTemplateEvent) {
        numberEditText.setText(numberingTemplateEvent.getGeneratedNumberingTemplate());
        autoNumberFlag = "";
        if (commonService9.checkConnection()) {
            progressDialog6.show();
            new ReverseMappingPresenter(this).getNumberingBlockValuePre(objectId, numberingTemplateEvent.getTemplateId(), numberingTemplateEvent.getGeneratedNumberingTemplate(), 0, orderId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The subscriber is sticky, so registering here at once delivers the last
        // NumberingTemplateEvent on the main thread. numberEditText must already point at the
        // number field by then.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the sticky numbering event before unregistering. Without this, the next onStart
        // would deliver the old generated number again and start another block-value lookup.
        NumberingTemplateEvent stickyEvent = EventBus.getDefault().removeStickyEvent(NumberingTemplateEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        EventBus.getDefault().unregister(this);
    }
}
