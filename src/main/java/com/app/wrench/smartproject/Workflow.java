/*
 * Runs one workflow operation on one or more objects: assigning a team and starting it, sending to
 * a next stage, or completing. onCreate reads the intent extras and picks the path. Requests go
 * out through WorkflowPresenter, and answers come back through the WorkflowView callbacks, each of
 * which first hides the progress dialog. The Send path chains next stages, then the chosen stage's
 * team properties, then that stage's resources; sendWorkflow then builds the request from the
 * chosen stage and the To and Cc lists. Those lists are static so they outlive the
 * finish-and-restart round trip through UserSelectionWorkflow, and they are cleared on a fresh
 * open and after a successful operation.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Workflow.WorkflowTab1;
import com.app.wrench.smartproject.Tabs_Workflow.WorkflowTab2;
import com.app.wrench.smartproject.customDataClasses.NucleusCustomClass;
import com.app.wrench.smartproject.customDataClasses.WorkflowObjectDetails;
import com.app.wrench.smartproject.customDataClasses.WorkflowStages;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.databinding.ActivityWorkflowBinding;
import com.app.wrench.smartproject.model.Documents.DocumentToRelease;
import com.app.wrench.smartproject.model.Wbs.TaskOperationParameters;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowDetails;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulk;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.WorkflowView;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListResponse;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskCompleteResponse;
import com.app.wrench.smartproject.model.Wbs.TaskGenealogyDefaultPropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.DefaultStageColorResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.NucleusGetUnGuidedWorkflowStageDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatusResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.unnamed.b.atv.model.TreeNode;
import java.util.List;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Workflow screen. With the "Button" extra "Start Workflow" it assigns the workflow team
 * WorkflowIDSendForAssign to the object genoKeyCreation and starts it at its first stage. With
 * Str_Send it sends the prevalidated objects to a next stage, picked by response (OK, Rejected,
 * More Info) or bypass; with Str_Complete it completes them. To and Cc users are picked in
 * UserSelectionWorkflow, which finishes this screen and starts a new one with the same extras,
 * handing the picks back through workflowTab1List and workflowTab2List.
 */
@AndroidEntryPoint
public class Workflow extends Hilt_Workflow implements WorkflowView {

    private static final String TAG = "Workflow";

    /**
     * Injected by Hilt; workflowDone calls it after each successful assign, send or complete,
     * before the screen closes.
     */
    @Inject
    DefectNcrStatusUpdateValidator statusUpdateValidator;

    // The running screen, finished by the user selection tabs before they start a new one
    private static Workflow instance;

    // Picks handed back by UserSelectionWorkflow: new users of tab 1, kept users of tab 2
    public static List workflowTab1List;
    public static List workflowTab2List;

    // To and Cc users, kept across the restart that the user selection causes
    static List<WorkflowUserDetails> userDetails = new ArrayList<>();
    static List<WorkflowUserDetails> approverDetails = new ArrayList<>();

    /**
     * Used for connection checks, toasts, server error display and date encoding; callbacks carry
     * on only when showError returns true, and stop when it returns false.
     */
    CommonService commonService43;
    /**
     * Shown before each request this screen makes and dismissed at the top of every callback,
     * whether success or error.
     */
    TransparentProgressDialog progressDialog35;
    WorkflowPresenter workflowPresenter;
    ActivityWorkflowBinding binding;

    TextView stageNameView, toText, ccText, planDateSequenceLabel, bypassButton, okButton, statusText;
    EditText commentEdit;
    WebView messageWebView;
    Button sendButton, cancelButton, rejectButton;
    CheckBox applyPropertiesCheckBox;
    // The picked stage's name, its row, its clear icon, and the arrows paging several picked stages
    TextView nameText;
    View bypassContainer;
    ImageView closeIcon, arrowLeftStage, arrowRightStage;

    /**
     * workflowAction is the Button extra and selects the path: exactly "Start Workflow" means
     * assign, the Complete string compared ignoring case means complete, and anything else,
     * including empty, means Send.
     */
    String workflowAction = "", fromPage = "", actionResult = "";
    /**
     * Resource_StageID is the stage the resources belong to and stays 0 until one is chosen; it
     * also comes back as an extra when the picker restarts the screen, so the same stage is chosen
     * again. workflowIDSendForAssign of 0 makes the user pick a team, and genoKeyCreation is the
     * single object that is assigned.
     */
    int Resource_StageID, orderId, objectType, operationType, workflowIDSendForAssign, genoKeyCreation;
    // The shown one of several picked stages, and the object whose users a custom stage applies to
    int nextStageIndex, objectIndex2;
    /**
     * Starts at Ok and is passed with every task or document send.
     */
    Integer WFResponseVal = EnumeratorValues.WorkflowStageResponse.Ok.getWorkflowStageResponse();
    /**
     * approvalRequired is set by selectStage; when true, the manual radio group supplies the
     * approval mode sent with the request.
     */
    Boolean approvalRequired = Boolean.FALSE, hasNextStage = Boolean.FALSE;

    /**
     * Holds the prevalidated objects from the extras; the Send path reads routing, team, run and
     * stage from the first entry, so it needs at least one object.
     */
    List<PreValidatedWorkflowOperationObjectInfo> objectInfoList = new ArrayList<>();
    // Next stages by link type: OK links, Rejected and More Info links, and bypass links
    List<GetNextStage> addedStages = new ArrayList<>();
    List<GetNextStage> changedStages = new ArrayList<>();
    List<GetNextStage> bypassStages2 = new ArrayList<>();
    // The chosen stage; nextStages2 holds the stages of an earlier pick that must be cleared first
    List<GetNextStage> nextStages = new ArrayList<>();
    List<GetNextStage> nextStages2 = new ArrayList<>();
    List<GetNextStage> nextStageList = new ArrayList<>();
    List<NucleusCustomClass> customStageList = new ArrayList<>();
    List<NucleusCustomClass> customStages = new ArrayList<>();
    /**
     * Rebuilt on each send, with one entry per object.
     */
    List<WorkflowStages> workflowStages = new ArrayList<>();
    /**
     * The team's stages as last returned by the server; selectStage searches it for
     * Resource_StageID.
     */
    List<WFTeamStageProperties> stageProperties = new ArrayList<>();
    WFTeamStageProperties selectedStage;

    /**
     * Returns null before any screen has been created and after the registered one is destroyed.
     */
    public static Workflow getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorkflowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        commonService43 = new CommonService();
        progressDialog35 = new TransparentProgressDialog(this);
        workflowPresenter = new WorkflowPresenter(this);

        stageNameView = binding.workflowNextStage;
        toText = binding.workflowTo;
        ccText = binding.workflowCc;
        planDateSequenceLabel = binding.workflowSequence;
        bypassButton = binding.workflowBypass;
        okButton = binding.workflowResponse;
        statusText = binding.txtLabelResponse;
        commentEdit = binding.workflowMsg2;
        messageWebView = binding.workflowMsg;
        sendButton = binding.workflowSend;
        cancelButton = binding.workflowCancel;
        rejectButton = binding.workflowRemove;
        applyPropertiesCheckBox = binding.workflowCheckbox;
        nameText = binding.workflowSelectedStage;
        bypassContainer = binding.linearSelectedStage;
        closeIcon = binding.workflowNextStageClear;
        arrowLeftStage = binding.workflowArrowLeft;
        arrowRightStage = binding.workflowArrowRight;

        // Without extras every field keeps its default and the static user lists are not cleared.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            workflowAction = bundle.getString("Button", "");
            fromPage = bundle.getString("Previous", "");
            orderId = bundle.getInt("OrderId", 0);
            objectType = bundle.getInt("Object", 0);
            operationType = bundle.getInt("workflowOperationType", 0);
            workflowIDSendForAssign = bundle.getInt("WorkflowIDSendForAssign", 0);
            genoKeyCreation = bundle.getInt("genoKeyCreation", 0);
            Resource_StageID = bundle.getInt("Resource_StageID", 0);
            // When this extra is absent the list stays empty, as it does for an assign started
            // with only genoKeyCreation.
            if (bundle.getSerializable("PreValidatedWorkflowOperationObjectInfo") != null) {
                objectInfoList.addAll((ArrayList<PreValidatedWorkflowOperationObjectInfo>) bundle.getSerializable("PreValidatedWorkflowOperationObjectInfo"));
            }
            // Assign and start from a list row carries the object in the prevalidated list
            if (genoKeyCreation == 0 && objectInfoList.size() > 0) {
                genoKeyCreation = objectInfoList.get(0).getObjectId();
            }
            // Back from the user selection: apply its picks to the field it was opened for
            if (bundle.getString("TabButton") != null) {
                takeSelectedUsers(bundle.getString("From", ""), bundle.getString("TabButton"));
            } else {
                // A fresh open, as opposed to a return from the picker, drops users that an
                // earlier screen left in the static lists.
                userDetails.clear();
                approverDetails.clear();
            }
            // Restores the comment typed before the picker opened; openUserSelection stores it
            // under messageBody.
            if (bundle.getString("messageBody") != null) {
                commentEdit.setText(bundle.getString("messageBody"));
            }
        }
        // Runs after the extras are applied, so picks returned by the picker show in the To and Cc
        // fields at once.
        showUsers();

        okButton.setText(R.string.Str_OK);
        rejectButton.setVisibility(View.GONE);
        // Both fields open the picker only after a stage is chosen, because openUserSelection
        // returns early while Resource_StageID is 0.
        toText.setOnClickListener(v -> openUserSelection("To"));
        ccText.setOnClickListener(v -> openUserSelection("Cc"));
        stageNameView.setOnClickListener(new StageChoiceClickListener(this));
        bypassButton.setOnClickListener(new StageChoiceClickListener(this));
        okButton.setOnClickListener(new ResponseChoiceClickListener(this));
        cancelButton.setOnClickListener(v -> onBackPressed());
        sendButton.setOnClickListener(v -> sendWorkflow());

        // When offline, the listeners stay set but no stage or resource is loaded; Send then stops
        // at its own connection check.
        if (!commonService43.checkConnection()) {
            commonService43.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        if (workflowAction.equals("Start Workflow")) {
            sendButton.setText(R.string.Str_Assign_And_Start_Workflow);
            binding.linearResponseCode.setVisibility(View.GONE);
            bypassButton.setVisibility(View.GONE);
            // Assign needs no response row or bypass, because the first working stage of the team
            // takes the resources.
            loadNextStageAssign();
        } else if (workflowAction.equalsIgnoreCase(getString(R.string.Str_Complete))) {
            sendButton.setText(R.string.Str_Complete);
            // Complete needs no stage or users, so the pickers are disabled and no request is made
            // until Send is pressed.
            stageNameView.setEnabled(false);
            toText.setEnabled(false);
            ccText.setEnabled(false);
            showObjects();
        } else {
            sendButton.setText(R.string.Str_Send);
            showObjects();
            // Next stages are requested for the first object's run and routing, and every object
            // is later sent to the same chosen stage.
            PreValidatedWorkflowOperationObjectInfo first = objectInfoList.get(0);
            workflowPresenter.getNextStagePre(first.getRunId(), first.getRoutingId(), first.getRoutingSubId());
            progressDialog35.show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The replacement screen started by the picker can set instance before this one is
        // destroyed; the check keeps the newer screen registered.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Loads the stages of the team to assign; the first stage after the begin stage takes the
     * resources.
     */
    void loadNextStageAssign() {
        if (!commonService43.checkConnection()) {
            commonService43.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        // With no team handed in, the user picks one first (getWorkFlowTeamResponse)
        if (workflowIDSendForAssign == 0) {
            workflowPresenter.getWorkFlowTeamPre(0, genoKeyCreation, objectType, false);
        } else {
            // With a team already known, its stage properties are requested with stage id 0, and
            // the stage that takes the resources is chosen from the returned list.
            workflowPresenter.sendGetWorkflowTeamPre(0, workflowIDSendForAssign, "workflow assign", null);
        }
        progressDialog35.show();
    }

    private void showObjects() {
        String documents = "";
        for (PreValidatedWorkflowOperationObjectInfo objectInfo : objectInfoList) {
            // Tasks are listed by name and other objects by document number; for example,
            // documents D1 and D2 show as "D1,D2".
            String number = objectType == EnumeratorValues.ObjectType.TASK.getObjectType() ? objectInfo.getTaskName() : objectInfo.getDocumentNumber();
            documents = documents.equals("") ? number : documents + "," + number;
        }
        binding.workflowDocument.setText(documents);
        if (objectInfoList.size() > 0) {
            // Team and current stage are taken from the first object only.
            binding.workflowTeam.setText(objectInfoList.get(0).getWorkflowTeamName());
            binding.workflowCurrentStage.setText(objectInfoList.get(0).getStageName());
        }
    }

    /**
     * Shows the plan date beside the plan date / sequence label; an empty date shows the label
     * alone.
     */
    void showPlanDateLabel(String planDate) {
        if (planDate == null || planDate.equals("")) {
            planDateSequenceLabel.setText(getString(R.string.Str_Plan_Date_Sequence));
        } else {
            planDateSequenceLabel.setText(getString(R.string.Str_Plan_Date_Sequence) + " " + planDate);
        }
    }

    /**
     * Users may be picked only once a stage is chosen.
     */
    void reassignPermissionCheck() {
        // Called again whenever Resource_StageID is set, so the To and Cc fields follow the stage
        // choice.
        boolean stageChosen = Resource_StageID > 0;
        toText.setEnabled(stageChosen);
        ccText.setEnabled(stageChosen);
    }

    private List<Integer> objectIds() {
        List<Integer> ids = new ArrayList<>();
        // Assign works on the single object genoKeyCreation; the other paths work on every
        // prevalidated object in list order. Order matters, because takeSelectedUsers treats the
        // first id as the object shown in the user tabs.
        if (workflowAction.equals("Start Workflow")) {
            ids.add(genoKeyCreation);
        } else {
            for (PreValidatedWorkflowOperationObjectInfo objectInfo : objectInfoList) {
                ids.add(objectInfo.getObjectId());
            }
        }
        return ids;
    }

    private void openUserSelection(String field) {
        // Does nothing when offline or before a stage exists, which matches the disabled fields.
        if (!commonService43.checkConnection() || Resource_StageID <= 0) {
            return;
        }
        Intent intent = new Intent(this, UserSelectionWorkflow.class);
        // Copies every current extra so the picker can start this screen again with the same
        // Button, Object and objects; the puts that follow overwrite only what has changed.
        intent.putExtras(getIntent());
        intent.putExtra("PageFrom", "Workflow");
        intent.putExtra("From", field);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("Resource_StageID", Resource_StageID);
        intent.putExtra("stageId", Resource_StageID);
        intent.putExtra("messageBody", commentEdit.getText().toString());
        if (workflowAction.equals("Start Workflow")) {
            // The user tabs look users up by the object at documentDisplayCount
            ArrayList<PreValidatedWorkflowOperationObjectInfo> assignObject = new ArrayList<>();
            // A stand-alone entry carrying only the object id, because an assign has no
            // prevalidated object info.
            PreValidatedWorkflowOperationObjectInfo objectInfo = new PreValidatedWorkflowOperationObjectInfo();
            objectInfo.setObjectId(genoKeyCreation);
            assignObject.add(objectInfo);
            intent.putExtra("PreValidatedWorkflowOperationObjectInfo", assignObject);
            // The team chosen here comes back with the picker's restart of this screen
            intent.putExtra("WorkflowIDSendForAssign", workflowIDSendForAssign);
        } else {
            // Task and document sends hand over the whole list as a copy, so the picker does not
            // share this screen's list.
            intent.putExtra("PreValidatedWorkflowOperationObjectInfo", (Serializable) new ArrayList<>(objectInfoList));
            intent.putExtra("Resource_Workflow_teamID", objectInfoList.get(0).getWorkflowTeamId());
        }
        // Both tabs start from a copy of the field being edited: the To users for To, the Cc users
        // for Cc. The static lists change only in takeSelectedUsers after the restart.
        List<WorkflowUserDetails> current = new ArrayList<>(field.equals("To") ? userDetails : approverDetails);
        WorkflowTab1.workflowUserDetailsList = current;
        WorkflowTab2.workflowUserDetailsList = current;
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * The user tabs show the object at documentDisplayCount, which this screen leaves at the first:
     * tab 2 holds the users kept of that object, and the other objects keep their own. Tab 1 holds
     * the newly picked ones; each is added once to every object that does not hold it yet.
     */
    private void takeSelectedUsers(String field, String tabButton) {
        // Cancel leaves both lists as they were before the picker opened.
        if (tabButton.equalsIgnoreCase("Cancel")) {
            return;
        }
        List<WorkflowUserDetails> target = field.equalsIgnoreCase("To") ? userDetails : approverDetails;
        // To users are stored with resource type 2 and Cc users with type 1, the same split that
        // getWorkflowResourcesNewResponse uses.
        int resourceType = field.equalsIgnoreCase("To") ? 2 : 1;
        Integer shownObject = objectIds().get(0);
        // Tab 2 replaces the shown object's users as a whole: they are removed, then the kept ones
        // are added back. For objects 10 and 11 with 10 shown, the users of 11 stay untouched.
        target.removeIf(held -> shownObject.equals(held.getDocumentId()));
        if (workflowTab2List != null) {
            target.addAll(workflowTab2List);
        }
        if (workflowTab1List != null) {
            for (Object selected : workflowTab1List) {
                GetUserListResponse user = (GetUserListResponse) selected;
                for (Integer objectId : objectIds()) {
                    // Duplicates are matched by object and by login name ignoring case. For
                    // example, picking ann for objects 10 and 11 when 10 already holds Ann adds
                    // one entry, for 11 only.
                    if (target.stream().anyMatch(held -> objectId.equals(held.getDocumentId()) && user.getLoginName().equalsIgnoreCase(held.getLoginName()))) {
                        continue;
                    }
                    WorkflowUserDetails details = new WorkflowUserDetails();
                    details.setLoginName(user.getLoginName());
                    details.setUsername(user.getUserName());
                    details.setResourceType(resourceType);
                    // New picks take the current stage; assignWorkflow later copies each user's
                    // stage into its resource.
                    details.setStageId(Resource_StageID);
                    details.setDocumentId(objectId);
                    details.setSequence(user.getSequence());
                    target.add(details);
                }
            }
        }
    }

    private void showUsers() {
        // Entries are kept per object, so the same user can appear several times; userNames shows
        // each name once.
        toText.setText(userNames(userDetails));
        ccText.setText(userNames(approverDetails));
    }

    private String userNames(List<WorkflowUserDetails> users) {
        List<String> names = new ArrayList<>();
        for (WorkflowUserDetails user : users) {
            // Falls back to the login name when the user name is null. For example, ann held for
            // two objects shows once, and an empty list shows an empty field.
            String name = user.getUsername() != null ? user.getUsername() : user.getLoginName();
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return String.join(", ", names);
    }

    /**
     * Asks for the resources configured on the chosen stage for every object.
     */
    void loadStageResources() {
        List<StageResourceDetailsBulkCriteria> criteriaList = new ArrayList<>();
        // Process ids count up from 1, one per object; three objects get 1, 2 and 3.
        int processId = 1;
        for (Integer objectId : objectIds()) {
            StageResourceDetailsBulkCriteria criteria = new StageResourceDetailsBulkCriteria();
            criteria.setObjectId(objectId);
            criteria.setObjectType(objectType);
            criteria.setStageID(Resource_StageID);
            criteria.setProcessId(processId++);
            criteriaList.add(criteria);
        }
        workflowPresenter.getNewWorkflowResourcePre(criteriaList, objectInfoList, 0, this, "");
        progressDialog35.show();
    }

    private void sendWorkflow() {
        if (!commonService43.checkConnection()) {
            commonService43.showToast(getString(R.string.Str_Show_Toast_Error), this);
            return;
        }
        // Complete skips the stage and user checks entirely.
        if (workflowAction.equalsIgnoreCase(getString(R.string.Str_Complete))) {
            completeWorkflow();
            return;
        }
        // An assign has its stage fixed by the team, so only Send needs a picked stage.
        if (nextStages.size() == 0 && !workflowAction.equals("Start Workflow")) {
            commonService43.showToast(getString(R.string.Str_Select_A_Stage), this);
            return;
        }
        // At least one To user is required; Cc users alone do not pass.
        if (userDetails.size() == 0) {
            if (workflowAction.equals("Start Workflow")) {
                commonService43.showToast(getString(R.string.Str_Workflow_Cannot_Be_Started_Without_Assigning_Resources_To_The_First_Stage), this);
            } else {
                commonService43.showToast(getString(R.string.Str_Please_Select_A_Resource_And_Try_Again), this);
            }
            return;
        }
        String subject = binding.workflowSubject.getText().toString();
        String comment = commentEdit.getText().toString();
        if (workflowAction.equals("Start Workflow")) {
            assignWorkflow(subject, comment);
            return;
        }
        // Every object goes to the same destination, the first entry of nextStages, with the same
        // comment and the same subject for To and Cc mail.
        workflowStages.clear();
        for (PreValidatedWorkflowOperationObjectInfo objectInfo : objectInfoList) {
            WorkflowStages stage = new WorkflowStages();
            stage.setStageId(nextStages.get(0).getDestinationStageId());
            stage.setDocumentId(objectInfo.getObjectId());
            stage.setRoutingComments(comment);
            stage.setTaskForNextStage(subject);
            stage.setTaskForNextStageCCuser(subject);
            workflowStages.add(stage);
        }
        // Routing and team come from the first object only.
        WorkflowObjectDetails objectDetails = new WorkflowObjectDetails();
        objectDetails.setObjectType(objectType);
        objectDetails.setRoutingId(objectInfoList.get(0).getRoutingId());
        objectDetails.setRoutingSubId(objectInfoList.get(0).getRoutingSubId());
        objectDetails.setWorkflowTeamId(objectInfoList.get(0).getWorkflowTeamId());
        objectDetails.setWorkflowTeamName(objectInfoList.get(0).getWorkflowTeamName());
        // -1 is sent when the stage has no manual approval; otherwise the radio choice is sent.
        int approvalOfStage = approvalRequired ? approvalOfStage() : -1;
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            workflowPresenter.sendTaskWorkflow(objectDetails, workflowStages, userDetails, approverDetails, objectInfoList,
                    operationType, objectType, approvalOfStage, WFResponseVal);
        } else {
            workflowPresenter.sendDocumentWorkflow(objectDetails, workflowStages, userDetails, approverDetails, objectInfoList,
                    operationType, objectType, approvalOfStage, WFResponseVal);
        }
        progressDialog35.show();
    }

    // 0 any user, 1 all users, 2 in sequence, from the manual radio group
    private int approvalOfStage() {
        // If both radios read as checked, All wins; with neither checked the result is 0.
        if (binding.radioAll.isChecked()) {
            return 1;
        }
        if (binding.radioSequenced.isChecked()) {
            return 2;
        }
        return 0;
    }

    private void assignWorkflow(String subject, String comment) {
        // One assignment with process id 1 and mail switched on, for the single object
        // genoKeyCreation.
        List<AssignWorkflowDetails> assignWorkflowDetails = new ArrayList<>();
        AssignWorkflowDetails details = new AssignWorkflowDetails();
        details.setWorkflowTeamId(workflowIDSendForAssign);
        details.setProcessId(1);
        details.setObjectId(genoKeyCreation);
        details.setObjectType(objectType);
        details.setMailRequired(1);
        details.setMessageContent(comment);
        details.setMessageSubjectToUser(subject);
        details.setMessageSubjectCcUser(subject);
        if (approvalRequired) {
            details.setApprovalOfStage(approvalOfStage());
        }
        assignWorkflowDetails.add(details);

        // One mail entry tied to the current stage, with the same process id as the assignment.
        List<WorkflowMail> workflowMails = new ArrayList<>();
        WorkflowMail workflowMail = new WorkflowMail();
        workflowMail.setMailSubject(subject);
        workflowMail.setMailContent(comment);
        workflowMail.setProcessId(1);
        workflowMail.setStageId(Resource_StageID);
        workflowMails.add(workflowMail);

        List<WorkflowStageResource> stageResources = new ArrayList<>();
        // To and Cc users go into one resource list and are told apart by resource type; each
        // keeps its own stage id.
        List<WorkflowUserDetails> users = new ArrayList<>(userDetails);
        users.addAll(approverDetails);
        for (WorkflowUserDetails user : users) {
            WorkflowStageResource resource = new WorkflowStageResource();
            resource.setLoginName(user.getLoginName());
            resource.setProcessId(1);
            resource.setStageId(user.getStageId());
            resource.setResourceType(user.getResourceType());
            resource.setSequence(user.getSequence());
            // Null or empty plan dates are left off; others are re-encoded using the
            // CommonDateFormat preference, or the pattern shown when that preference is unset.
            if (user.getPlanDate() != null && !user.getPlanDate().equals("")) {
                resource.setPlanDate(commonService43.DateEncodeWithFormat(user.getPlanDate(), preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));
            }
            stageResources.add(resource);
        }
        workflowPresenter.getAssignWorkflow(assignWorkflowDetails, stageResources, workflowMails);
        progressDialog35.show();
    }

    private void completeWorkflow() {
        String remarks = commentEdit.getText().toString();
        // Numbered from 1 per object, so two tasks get process ids 1 and 2; the comment field
        // becomes the remarks of every object.
        int processId = 1;
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            List<TaskOperationParameters> parameters = new ArrayList<>();
            for (PreValidatedWorkflowOperationObjectInfo objectInfo : objectInfoList) {
                TaskOperationParameters parameter = new TaskOperationParameters();
                parameter.setTaskID(objectInfo.getObjectId());
                parameter.setProcessId(processId++);
                parameter.setRemarks(remarks);
                parameters.add(parameter);
            }
            workflowPresenter.completeTaskWorkflow(parameters);
        } else {
            List<DocumentToRelease> documents = new ArrayList<>();
            for (PreValidatedWorkflowOperationObjectInfo objectInfo : objectInfoList) {
                DocumentToRelease document = new DocumentToRelease();
                document.setDocId(objectInfo.getObjectId());
                document.setProcessId(processId++);
                document.setRemarks(remarks);
                documents.add(document);
            }
            workflowPresenter.completeDocumentWorkflow(documents);
        }
        progressDialog35.show();
    }

    /**
     * The operation is done: the offline defect cache follows the new status, and the screen
     * closes.
     */
    private void workflowDone(String message) {
        // Clearing the static lists stops the next workflow screen from starting with these users.
        userDetails.clear();
        approverDetails.clear();
        statusUpdateValidator.updateOfflineCache();
        commonService43.showToast(message, this);
        // RESULT_OK tells a caller that started this screen for a result that the operation went
        // through.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }

    @Override
    public void getNextStageresponse(GetNextStageResponse response) {
        progressDialog35.dismiss();
        if (!commonService43.showError(response.getErrorMsg(), this)) {
            return;
        }
        // Cleared first so a repeated answer does not add duplicate links.
        addedStages.clear();
        changedStages.clear();
        bypassStages2.clear();
        // Link types follow the stage responses; any other link is a bypass
        for (GetNextStage stage : response.getNextStages()) {
            Integer linkType = stage.getLinkType();
            // A null link type counts as OK. For example, links OK to 7, Rejected to 4 and some
            // other type to 9 put one stage in each list, which shows both the response row and
            // the bypass button.
            if (linkType == null || linkType == EnumeratorValues.WorkflowStageResponse.Ok.getWorkflowStageResponse()) {
                addedStages.add(stage);
            } else if (linkType == EnumeratorValues.WorkflowStageResponse.Rejected.getWorkflowStageResponse()
                    || linkType == EnumeratorValues.WorkflowStageResponse.MoreInfo.getWorkflowStageResponse()) {
                changedStages.add(stage);
            } else {
                bypassStages2.add(stage);
            }
        }
        hasNextStage = response.getNextStages().size() > 0;
        bypassButton.setVisibility(bypassStages2.size() > 0 ? View.VISIBLE : View.GONE);
        binding.linearResponseCode.setVisibility(changedStages.size() > 0 ? View.VISIBLE : View.GONE);
        // With no links at all, a toast reports no active workflow and nothing is chosen; Send
        // then asks for a stage.
        if (!hasNextStage) {
            commonService43.showToast(getString(R.string.Str_No_Active_Workflow), this);
            return;
        }
        // A single OK stage, or returning from the user selection, is chosen straight away
        GetNextStage chosen = null;
        for (GetNextStage stage : response.getNextStages()) {
            // A stage matching Resource_StageID, such as the one chosen before the restart, wins,
            // and since the loop has no break the last match counts. For example, with
            // Resource_StageID 0 and a single OK link to 7, stage 7 is chosen; with two OK links
            // and no match, nothing is chosen.
            if (Resource_StageID > 0 && stage.getDestinationStageId() == Resource_StageID) {
                chosen = stage;
            }
        }
        if (chosen == null && addedStages.size() == 1) {
            chosen = addedStages.get(0);
        }
        if (chosen != null) {
            Resource_StageID = chosen.getDestinationStageId();
            nextStages.clear();
            nextStages.add(chosen);
            nextStageList.add(chosen);
            stageNameView.setText(chosen.getStageName());
            reassignPermissionCheck();
            // Requests the team's properties at this stage; their answer sets the approval mode
            // and, while no users are held, loads the stage's resources.
            workflowPresenter.sendGetWorkflowTeamPre(Resource_StageID, objectInfoList.get(0).getWorkflowTeamId(), "workflow1", null);
            progressDialog35.show();
        } else {
            // No automatic choice was made, so the stage field stays open for the user and the To
            // and Cc fields follow Resource_StageID.
            stageNameView.setEnabled(true);
            reassignPermissionCheck();
        }
    }

    /**
     * Only hides the dialog: the message is not shown and no stage is chosen, so Send later stops
     * at the select-a-stage toast.
     */
    @Override
    public void getNextStageError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse response) {
        progressDialog35.dismiss();
        if (!commonService43.showError(response.getErrorMsg(), this)) {
            return;
        }
        stageProperties.clear();
        if (response.getWFTeamStageProperties() != null) {
            stageProperties.addAll(response.getWFTeamStageProperties());
        }
        // selectStage must run after the list is refilled, because it searches that list.
        selectStage();
        // Users picked before the restart stay; otherwise the stage's own resources are loaded
        if (userDetails.size() == 0 && approverDetails.size() == 0) {
            loadStageResources();
        }
    }

    private void selectStage() {
        // Reset first, so a stage missing from the list turns manual approval off; with duplicate
        // ids the last one wins.
        selectedStage = null;
        for (WFTeamStageProperties stage : stageProperties) {
            if (stage.getStageId() == Resource_StageID) {
                selectedStage = stage;
            }
        }
        // Only an approval value of exactly 1 shows the radio group; null or any other value hides
        // it.
        approvalRequired = selectedStage != null && selectedStage.getApprovalOfStage() != null && selectedStage.getApprovalOfStage() == 1;
        binding.workflowLinearManual.setVisibility(approvalRequired ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getWorkflowTeamStageProperitesResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowTeamStagePropertiesAssign(WFTeamStagePropertiesResponse response) {
        progressDialog35.dismiss();
        if (!commonService43.showError(response.getErrorMsg(), this)) {
            return;
        }
        stageProperties.clear();
        if (response.getWFTeamStageProperties() != null) {
            stageProperties.addAll(response.getWFTeamStageProperties());
        }
        // The first stage that is not the begin stage (type 1) takes the resources
        for (WFTeamStageProperties stage : stageProperties) {
            // The team name is written for each stage examined, so it ends as the chosen stage's
            // name, or the last stage's name when none fits.
            binding.workflowTeam.setText(stage.getTeamName());
            // Example: begin stage id 5 of type 1, then ids 6 and 7, with Resource_StageID 0,
            // picks 6; returning from the picker with 7 keeps 7. When nothing matches,
            // Resource_StageID and the stage name stay as they were.
            if (stage.getStageType() != 1 && (Resource_StageID == 0 || Resource_StageID == stage.getStageId())) {
                Resource_StageID = stage.getStageId();
                stageNameView.setText(stage.getStageName());
                break;
            }
        }
        // The assign stage is fixed by the team, so it cannot be picked again.
        stageNameView.setEnabled(false);
        selectStage();
        reassignPermissionCheck();
        // Resources load only when a stage was found and no users came back through the picker.
        if (userDetails.size() == 0 && approverDetails.size() == 0 && Resource_StageID > 0) {
            loadStageResources();
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesAssignError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowResourcesNewResponse(WFStageResourceDetailsBulkResponse response) {
        progressDialog35.dismiss();
        // An error or a null list keeps whatever users are already held.
        if (!commonService43.showError(response.getErrorMsg(), this) || response.getStageResourceDetailsBulk() == null) {
            return;
        }
        // A valid answer replaces both lists, including any users held for other objects.
        userDetails.clear();
        approverDetails.clear();
        for (StageResourceDetailsBulk resource : response.getStageResourceDetailsBulk()) {
            WorkflowUserDetails details = new WorkflowUserDetails();
            details.setLoginName(resource.getLoginName());
            details.setUsername(resource.getUserName());
            details.setResourceType(resource.getResourceType());
            details.setStageId(resource.getStageID());
            details.setDocumentId(resource.getObjectID());
            details.setSequence(resource.getSequence());
            details.setPlanDate(resource.getPlanDate());
            // Resource type 2 is a To user, 1 a Cc user
            if (resource.getResourceType() != null && resource.getResourceType() == 1) {
                approverDetails.add(details);
            } else {
                userDetails.add(details);
            }
        }
        showUsers();
        if (userDetails.size() > 0) {
            // The plan date label follows the first To user only.
            showPlanDateLabel(userDetails.get(0).getPlanDate());
        }
    }

    @Override
    public void getWorkflowResourcesNewResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getAssignWorkflowResponse(AssignWorkflowResponse response) {
        progressDialog35.dismiss();
        // When showError reports no error, the operation counts as done and the screen closes;
        // otherwise the screen stays open for another try.
        if (commonService43.showError(response.getErrorMsg(), this)) {
            workflowDone(getString(R.string.Str_Workflow_Assigned_Successfully));
        }
    }

    @Override
    public void getAssignWorkflowResponseError(String msg) {
        // Only hides the dialog; the To and Cc lists and the stage stay as they are, so Assign can
        // be pressed again.
        progressDialog35.dismiss();
    }

    @Override
    public void getSendDocumentResponse(DocumentOperationResponse response) {
        progressDialog35.dismiss();
        if (commonService43.showError(response.getErrorMsg(), this)) {
            workflowDone(getString(R.string.Str_Sent_Successfully));
        }
    }

    @Override
    public void getSendDocumentResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getSendTaskResponse(TaskOperationResponse response) {
        progressDialog35.dismiss();
        if (commonService43.showError(response.getErrorMsg(), this)) {
            workflowDone(getString(R.string.Str_Sent_Successfully));
        }
    }

    @Override
    public void getSendTaskError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCompleteDocumentResponse(ReleaseDocumentResponse response) {
        progressDialog35.dismiss();
        if (commonService43.showError(response.getErrorMsg(), this)) {
            workflowDone(getString(R.string.Str_Completed_Successfully));
        }
    }

    @Override
    public void getCompleteDocumentResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCompleteTaskResponse(TaskCompleteResponse response) {
        progressDialog35.dismiss();
        if (commonService43.showError(response.getErrorMsg(), this)) {
            workflowDone(getString(R.string.Str_Completed_Successfully));
        }
    }

    @Override
    public void getCompletetaskError(String msg) {
        progressDialog35.dismiss();
    }

    // Callbacks of requests this screen does not make

    @Override
    public void getUnGuidedWorkflowStageDetailsResponse(NucleusGetUnGuidedWorkflowStageDetailsResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getUnGuidedWorkflowStageDetailsError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getManageFileResponse(ManageFileResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getManageFileError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getNucleusManageFileResponse(DataResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCreateTempFileResponse(DataResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCreateTempFileError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDownloadFileError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGenealogyResponseChild(GenealogyListResponse data, SearchTreeItemHolder.IconTreeItem2 parent, TreeNode parentNode) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGenealogyResponseChildError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGenealogyList(GenealogyListResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGenealogyListError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGenealogySettingsResponse(DataResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGenealogySettingsError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWFDistributionList(DataResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWFDistributionListError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWFDistributionListResources(DataResponse data, Integer size, Integer requestType) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWFDistributionListResourcesError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowSecurityResponse(BulkCheckSecurityResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowSecurityError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getTaskDetailsResponse(TaskBasicDetailsResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getTaskDetailsResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getTaskGenealogyDefaultPropertiesResponse(TaskGenealogyDefaultPropertiesResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getTaskGenealogyDefaultPropertiesResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getUsersResponse(UserListResponse data, String customClassDef) {
        progressDialog35.dismiss();
    }

    @Override
    public void getuserresponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDefaultGenealogyResponse(DefaultGenealogy data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDefaultGenealogyResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getSendMailResponse(SendMailResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getSendMailResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDocumentsInFinalReleaseStageResponse(BaseResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDocumentsInFinalReleaseStageResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void GetWFDistributionListUsersResponse(DistributionListResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void GetWFDistributionListUsersResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void GetWFDistributionListResponse(DistributionListResponse data, int command) {
        progressDialog35.dismiss();
    }

    @Override
    public void GetWFDistributionListResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkFlowTeamResponse(WorkflowTeamResponse data) {
        progressDialog35.dismiss();
        // An error or a null team list leaves the screen without a team or stage, and the user
        // fields stay disabled.
        if (!commonService43.showError(data.getErrorMsg(), this) || data.getWorkflowTeamList() == null) {
            return;
        }
        // The dialog receives the team list and an empty preselection.
        WorkflowSelectionDialog teamDialog = new WorkflowSelectionDialog(this, data.getWorkflowTeamList(), new ArrayList<>());
        teamDialog.setWorkflowSelectionDialogListener(teams -> {
            // Only the first picked team is used; with workflowIDSendForAssign now set,
            // loadNextStageAssign requests that team's stages instead of the team list.
            workflowIDSendForAssign = teams.get(0).getWorkflowTeamId();
            binding.workflowTeam.setText(teams.get(0).getWorkflowTeamName());
            loadNextStageAssign();
        });
        teamDialog.show();
    }

    @Override
    public void getWorkflowTeamError(String msg) {
        // Only hides the dialog; with no team picked, the assign has no stage, and Send stops
        // because no To user can be picked.
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowRoutingMessagesResponse(RoutingMessages data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowRoutingMessagesError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowResourceResponse(WorkflowResourceResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowResourceResponseCondition(WorkflowResourceResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowResourceError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowResourceResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getPreValidateResponse(PreValidatedWorkflowOperationResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getPreValidateResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse data, PreValidatedWorkflowOperationObjectInfo setObjectInfo) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCustomPropertyResponseDataError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getLinkDocumentLinkToObjectError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDocumentInfo(DocumentInfoResponse data, String stringExtra) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDocumentInfoError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDocumentDetailsResponse(DocumentInfoResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDocumentDetailsResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCacheResponse(GetCacheDetailsResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCacheResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getAddAssociatedDocumentResponse(AddAssoDocumentResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getAddAssociatedDocumentError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getAssociationPurposeError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDefaultWorkflowStaeColorResponse(DefaultStageColorResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDefaultWorkflowStageColorError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse data, int command) {
        progressDialog35.dismiss();
    }

    @Override
    public void getDocGenealogyPropertiesResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCheckedTriggeredListResponse(DataResponse data, int command) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCheckedTriggeredListResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseNew(WFTeamStagePropertiesResponse data, List<StageResourceDetailsBulkCriteria> data1) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseNewError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getSecuirtyError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse data, int command) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGroupUsersError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGroupUsersResponse(UserListResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void GetResponseCodeResponse(ResponseCodeResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void GetResponseCodeResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowTeamStagePropertiesStageSwitch(WFTeamStagePropertiesResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCompleteStageResponse(WFTeamStagePropertiesResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getCompleteStageError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWrenchTypeCorrespondenceGenealogyResponse(GetWrenchTypeCorrespondenceGenealogyDetails data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWrenchTypeCorrespondenceGenealogyResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowTeamStagePropertiesStageSwitchError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getSaveControlSettingsResponse(ProcessResponse data, int command) {
        progressDialog35.dismiss();
    }

    @Override
    public void getSaveControlSettingsResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getGenoProjectGenealogyAndWFResponseError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void controlSettingsError(String msg) {
        progressDialog35.dismiss();
    }

    @Override
    public void controlSettingsResponseView(DataResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowRunStageResponse(WFRunStageStatusResponse data) {
        progressDialog35.dismiss();
    }

    @Override
    public void getWorkflowRunStageError(String msg) {
        progressDialog35.dismiss();
    }
}
