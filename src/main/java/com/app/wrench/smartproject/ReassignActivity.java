/*
 * Lets the user change the To and Cc resources of the current workflow stage for a document, task
 * or correspondence, and optionally their routing sequence and plan dates. Loading is a chain of
 * presenter callbacks. Each handler issues the next request: pre-validation, workflow team, stage
 * properties, stage resources, then routing details, which finally makes the form panes visible.
 * User picks come back as a sticky WorkflowUserTransfer event, and entries whose name starts with
 * '+' are expanded one at a time through getUserListResponse. On Reassign the edited lists are
 * diffed against the loaded baseline to send add and remove operations. When the stage requires a
 * sequence, sequence and plan-date updates follow.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Workflow.WorkflowTab1;
import com.app.wrench.smartproject.Tabs_Workflow.WorkflowTab2;
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.WorkflowUserTransfer;
import com.app.wrench.smartproject.interfaces.SequenceDialogListener;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ReassignRequestInfo;
import com.app.wrench.smartproject.model.WorkFlow.ReassignResponse;
import com.app.wrench.smartproject.model.WorkFlow.ReassignUserInfo;
import com.app.wrench.smartproject.model.WorkFlow.RoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.UpdateResourceDetails;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetails;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetails;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.ReassignView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's ReassignView, handles clicks from the buttons, labels and icons wired in
 * onCreate and from the sequence link, and receives connectivity changes through the listener set
 * in onResume.
 */
public class ReassignActivity extends AppCompatActivity implements ReassignView, View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    Toolbar toolbar;

    /**
     * Used for connectivity checks before most actions, for showError, toasts and date conversion.
     * Most response handlers go on only when showError returns true and otherwise hide the
     * progress dialog.
     */
    CommonService commonService;
    /**
     * Registered in onResume and unregistered in onPause. It is set to null after unregistering,
     * so the next onResume builds a fresh receiver.
     */
    ConnectivityReceiver connectivityReceiver;

    /**
     * Name of the SharedPreferences file read for folder navigation, the common date format and
     * the project filter flag, and edited in onBackPressed.
     */
    public static final String mypreference = "mypref";
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    RelativeLayout rootLayout;
    ScrollView scrollView;
    LinearLayout buttonLayout;
    Button cancelButton, reassignButton;
    TextView documentNumberText, workflowNameText, stageNameText, sequenceText, documentNumberLabel, toLabel, ccLabel;

    AppCompatEditText commentEditText;

    LinearLayout resourceFilterLayout;
    CheckBox resourceFilterCheckBox;

    /**
     * Each chip's tag holds its WorkflowUserDetails object, and the close icon uses that object's
     * login name to find the list entries to drop.
     */
    ChipGroup toChipGroup, ccChipGroup;
    ImageView toAdditionImage, ccAdditionImage;
    /**
     * toUsers and ccUsers are the editable lists behind the chips. originalToUsers and
     * originalCcUsers hold the resources loaded from the stage and are the baseline that the
     * Reassign click diffs against. Loaded entries are the same objects in both lists, so a
     * sequence edit on a loaded To user also shows in its baseline entry. stagePlans holds the
     * planned-finish data handed to SequenceNumberDialog.
     */
    List toUsers, ccUsers, originalToUsers, originalCcUsers, stagePlans;

    /**
     * Routing rows from the last routing-details response; null until that response arrives. The
     * row flagged as active user sets the lowest sequence for which SEQUENCE updates are sent.
     */
    List routingDetails;

    WorkflowPresenter presenter;
    /**
     * Replaced by the list in the pre-validation response. Index 0 supplies the stage, team, run,
     * routing and object ids for most later requests, and each entry gets its own
     * ReassignRequestInfo on save.
     */
    List preValidatedObjects;
    /**
     * Set from the last WorkflowUserTransfer. Tab 1 holds GetUserListResponse entries and tab 2
     * holds WorkflowUserDetails. After onEvent filters tab 1, only entries whose user name starts
     * with '+' remain, and userListIndex walks through them.
     */
    List workflowTab1Users;
    List workflowTab2Users;

    /**
     * Read from the launching intent, where a missing key gives -1. objectId, routingId,
     * routingSubId and runId form the single SelectedObjects sent for pre-validation.
     */
    int objectId, runId, routingId, routingSubId, objectType;

    private int SpannedLength = 0;
    private int chipLength = 4;

    /**
     * Taken from the ProjectId extra, which defaults to -2. It is passed as OrderId to the
     * selection screen, to the routing-details request, and to group lookups when the project
     * filter preference is set. It stays null when the intent has no extras.
     */
    Integer projectId;

    /**
     * Also works as a busy flag: onBackPressed does nothing while the dialog is showing, so each
     * success path dismisses it before calling onBackPressed.
     */
    TransparentProgressDialog progressDialog;

    /**
     * Created only when connectivity is lost. On reconnect the same snackbar and text view are
     * reused to show the connected message before it is dismissed.
     */
    Snackbar snackbar = null;
    TextView snackbarText = null;

    /**
     * Set to userAdditionTo or userAdditionCc when a selection screen opens. onEvent and
     * getUserListResponse read it to decide which list the incoming users join. Reset clears it,
     * so a later event changes neither list.
     */
    String pendingAction = "";

    /**
     * Position in workflowTab1Users of the '+' entry whose members are being fetched. onEvent
     * resets it to 0, and each user-list response moves it forward by one before checking whether
     * another request is needed.
     */
    int userListIndex = 0;

    /**
     * elapsedRealtime of the last accepted Reset tap, used to ignore taps that come less than one
     * second later.
     */
    private long mLastClickTime = 0;
    String placeholderText = "";

    /**
     * Set true when the stage properties report ApprovalOfStage 2. Reassign then demands a
     * sequence for every To user and adds the SEQUENCE and PLAN_DATE update step after the save.
     */
    Boolean sequenceRequired = false;

    private static final String TAG = "ReassignActivity";

    /**
     * Sent as an extra only when opening the selection screen for To users; the Cc intent does not
     * carry it.
     */
    private int allowOtherResourcesInWFStage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reassign);

        try {
            commonService = new CommonService();
            toolbar = findViewById(R.id.reassign_toolbar);
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation is ignored while offline, just as onBackPressed also requires a
                    // connection before leaving.
                    if (commonService.checkConnection()) {
                        onBackPressed();
                    }
                }
            });

            connectivityReceiver = new ConnectivityReceiver();
            preferences = getSharedPreferences(mypreference, MODE_PRIVATE);

            preValidatedObjects = new ArrayList();

            // Without extras the int ids keep their default of 0 and projectId stays null. With
            // extras, each missing key falls back to -1, or to -2 for ProjectId.
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                projectId = bundle.getInt("ProjectId", -2);
                objectType = bundle.getInt("ObjectType", -1);
                objectId = bundle.getInt("ObjectID", -1);
                runId = bundle.getInt("runID", -1);
                routingId = bundle.getInt("routingID", -1);
                routingSubId = bundle.getInt("routingSubID", -1);
            }

            // Created before any request is made, so pre-validation and the catch block below can
            // show and dismiss it.
            progressDialog = new TransparentProgressDialog(this);
            cancelButton = (Button) findViewById(R.id.btn_cancel);
            reassignButton = (Button) findViewById(R.id.btn_reassign);

            documentNumberText = (TextView) findViewById(R.id.document_no);
            workflowNameText = (TextView) findViewById(R.id.workflow_name);
            stageNameText = (TextView) findViewById(R.id.workflow_stage);

            sequenceText = (TextView) findViewById(R.id.text_sequence);

            documentNumberLabel = (TextView) findViewById(R.id.txt_document_number);

            resourceFilterCheckBox = (CheckBox) findViewById(R.id.check_filter_resource_based_project);
            resourceFilterLayout = (LinearLayout) findViewById(R.id.linear_check_filter_resource_based_project);
            rootLayout = (RelativeLayout) findViewById(R.id.constraint_reassign);

            // The lists are created before preValidateReassignfun runs, because the response
            // handlers add to them.
            toUsers = new ArrayList();
            ccUsers = new ArrayList();

            originalToUsers = new ArrayList();
            originalCcUsers = new ArrayList();

            stagePlans = new ArrayList();

            toChipGroup = (ChipGroup) findViewById(R.id.txt_appcompat_to);
            ccChipGroup = (ChipGroup) findViewById(R.id.txt_appcompat_cc);

            toAdditionImage = (ImageView) findViewById(R.id.img_user_addition_to);
            ccAdditionImage = (ImageView) findViewById(R.id.img_user_addition_cc);

            scrollView = findViewById(R.id.scroll_reassign);
            buttonLayout = findViewById(R.id.linear_button);

            toLabel = (TextView) findViewById(R.id.text_to);
            ccLabel = (TextView) findViewById(R.id.text_cc);

            commentEditText = (AppCompatEditText) findViewById(R.id.txt_appcompat_reassign_comment);
            commentEditText.clearFocus();

            // The sequence link stays hidden until the stage properties report that a sequence is
            // required.
            sequenceText.setVisibility(View.GONE);

            // Loading starts only when online. preValidateReassignfun also sets the presenter
            // field that getPreValidateReassignResponse uses later.
            if (commonService.checkConnection()) {
                preValidateReassignfun();
            }

            final TextView reset = findViewById(R.id.reset);
            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Debounce example: after a tap accepted at 5000 ms, a tap at 5600 ms gives a
                    // gap of 600, which is under 1000, so it is dropped; a tap at 6100 ms is
                    // accepted.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (commonService.checkConnection()) {
                        // Reset discards the chips, the comment, pending selection state, the
                        // working and baseline lists and the stage plans, then reruns the whole
                        // loading chain to refill them. preValidatedObjects and routingDetails are
                        // not cleared here because the responses replace them.
                        toChipGroup.removeAllViews();
                        ccChipGroup.removeAllViews();

                        commentEditText.setText("");

                        pendingAction = "";

                        userListIndex = 0;

                        sequenceRequired = false;

                        toUsers.clear();
                        ccUsers.clear();

                        originalToUsers.clear();
                        originalCcUsers.clear();

                        stagePlans.clear();

                        preValidateReassignfun();
                    }
                }
            });

            // Reassign, Cancel, the project filter row, and both the icon and label of each
            // recipient row share onClick, which tells them apart by view id.
            cancelButton.setOnClickListener(this);
            reassignButton.setOnClickListener(this);

            resourceFilterLayout.setOnClickListener(this);
            toAdditionImage.setOnClickListener(this);
            ccAdditionImage.setOnClickListener(this);
            toLabel.setOnClickListener(this);
            ccLabel.setOnClickListener(this);

        } catch (Exception ex) {
            // Dismissing here keeps a setup failure from leaving the progress dialog up. A showing
            // dialog would also block onBackPressed.
            progressDialog.dismiss();
            ex.getMessage();
        }
    }

    /**
     * Shows the progress dialog and asks for pre-validation of one SelectedObjects built from the
     * intent ids. A new WorkflowPresenter is stored in presenter, and
     * getPreValidateReassignResponse later calls it for the planned finish date.
     */
    private void preValidateReassignfun() {
        progressDialog.show();
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        SelectedObjects selectedObjects = new SelectedObjects();
        selectedObjects.setObjectId(objectId);
        selectedObjects.setRoutingSubId(routingSubId);
        selectedObjects.setRoutingId(routingId);
        selectedObjects.setRunId(runId);
        selectedObjectsList.add(selectedObjects);

        presenter = new WorkflowPresenter(this);
        presenter.preValidateReassignPre(this, selectedObjectsList, objectType, projectId);
    }

    /**
     * Reports connectivity changes. Losing the network hides the progress dialog and shows an
     * indefinite snackbar in red. Regaining it shows the progress dialog again if loading had not
     * finished, and relabels any existing snackbar. A background thread then waits one second,
     * dismisses the snackbar and, if the form is still hidden and pre-validation data exists,
     * restarts loading from the workflow team request. Exceptions are swallowed.
     */
    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            if (isConnected) {
                // Both panes being INVISIBLE means no routing-details response has revealed the
                // form yet, so loading is still in progress.
                if (scrollView.getVisibility() == View.INVISIBLE && buttonLayout.getVisibility() == View.INVISIBLE) {
                    progressDialog.show();
                }
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                progressDialog.dismiss();
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }

            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(R.id.constraint_reassign), message, Snackbar.LENGTH_INDEFINITE);
                snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else {
                // If the snackbar was never created, as when the screen opened online and never
                // lost the network, nothing is shown on reconnect.
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);
                    // The one-second sleep keeps the connected message visible before it is
                    // dismissed. It runs on a new thread so the UI thread is not blocked while
                    // waiting.
                    new Thread() {
                        public void run() {
                            try {
                                sleep(1000);
                                snackbar.dismiss();

                                if (scrollView.getVisibility() == View.INVISIBLE && buttonLayout.getVisibility() == View.INVISIBLE) {
                                    presenter = new WorkflowPresenter(ReassignActivity.this);
                                    // Resumes from getWorkFlowTeamPre rather than from
                                    // pre-validation, so it needs preValidatedObjects already
                                    // filled. With an empty list nothing is retried.
                                    if (preValidatedObjects.size() != 0) {
                                        presenter.getWorkFlowTeamPre(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getWorkflowTeamId(), ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getObjectId(), objectType, null);
                                        progressDialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }.start();
                }
            }
        } catch (Exception ex) {
            String message = ex.toString();
        }
    }

    /**
     * Fills the header from the first pre-validated object. The label and value depend on the
     * object type: tasks show the task name, while documents and correspondence show the document
     * number. Stage name and workflow team name are also set. Requires preValidatedObjects to be
     * non-empty.
     */
    private void viewsetText() {
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            documentNumberLabel.setText(getString(R.string.Str_list_document_number));
            documentNumberText.setText(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getDocumentNumber());
        }
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            documentNumberLabel.setText(getString(R.string.Str_Task_Name));
            documentNumberText.setText(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getTaskName());
        }
        if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
            documentNumberLabel.setText(getString(R.string.Str_Correspondence_Number));
            documentNumberText.setText(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getDocumentNumber());
        }
        stageNameText.setText(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageName());
        workflowNameText.setText(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getWorkflowTeamName());
    }

    /**
     * Opens the list screen that matches the object type and finishes this one, passing folder
     * name, number and criteria id read from preferences. Tasks use their own TaskSmartFolder
     * keys. Documents and correspondence share the Folder_ keys, but a missing name becomes null
     * for documents and an empty string for correspondence.
     */
    public void backControl() {
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            int folderNumber = preferences.getInt("Folder_Number", -1);
            int folderCriteriaId = preferences.getInt("Folder_Criteria_id", -1);
            String folderName = preferences.getString("Folder_Name", null);
            Intent intent = new Intent(ReassignActivity.this, DocumentList.class);
            intent.putExtra("Folder_Name", folderName);
            intent.putExtra("Folder_Number", folderNumber);
            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            int folderNumber = preferences.getInt("TaskSmartFolderID", -1);
            String folderName = preferences.getString("TaskSmartFolderName", null);
            int folderCriteriaId = preferences.getInt("TaskSmartFolderCriteriaId", -1);
            Intent intent = new Intent(ReassignActivity.this, TaskList.class);
            intent.putExtra("Folder_Name", folderName);
            intent.putExtra("Folder_Number", folderNumber);
            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
            Intent intent = new Intent(ReassignActivity.this, CorrespondenceList.class);
            intent.putExtra("Folder_Name", preferences.getString("Folder_Name", ""));
            intent.putExtra("Folder_Number", preferences.getInt("Folder_Number", -1));
            intent.putExtra("Folder_Criteria_id", preferences.getInt("Folder_Criteria_id", -1));
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    @Override
    public void getPreValidateReassignResponse(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse, Context context, Integer orderId, int objectType, List<SelectedObjects> selectedObjects) {
        // The dialog is hidden before showError, which may present an error, and shown again on
        // success because more requests follow.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        if (commonService.showError(preValidatedWorkflowOperationResponse.getErrorMsg(), this)) {
            progressDialog.show();
            // clear() empties the old list object, then the field is pointed at the response's
            // list, which later steps index from 0.
            preValidatedObjects.clear();
            preValidatedObjects = preValidatedWorkflowOperationResponse.getPreValidatedWorkflowOperationObjectInfo();
            viewsetText();
            // getPlannedFinishDateData returns its result directly, so the stage plan is stored
            // before the team request goes out. If the result has an error message, no plan is
            // added.
            PlannedFinishDateResponse plannedFinishDateResponse = presenter.getPlannedFinishDateData(orderId, ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getWorkflowTeamId(), ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
            if (plannedFinishDateResponse.getErrorMsg() == null) {
                StagePlanCustom stagePlanCustom = new StagePlanCustom();
                stagePlanCustom.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                // A missing planned finish date is kept as null instead of being parsed.
                if (plannedFinishDateResponse.getPlannedFinishDate() != null)
                    stagePlanCustom.setPlanDate(commonService.DateParsorAtomFormat(plannedFinishDateResponse.getPlannedFinishDate()));
                else
                    stagePlanCustom.setPlanDate(null);
                stagePlanCustom.setCanOverridePlannedFinishDate(plannedFinishDateResponse.getCanOverridePlannedFinishDate());
                stagePlans.add(stagePlanCustom);
            }
            // Next link in the loading chain: requests the workflow team using the first object's
            // team id and object id.
            presenter.getWorkFlowTeamPre(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getWorkflowTeamId(), ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getObjectId(), objectType, null);
        }
    }

    @Override
    public void getPreValidateReassignResponseError(String errorMessage) {
        progressDialog.dismiss();
    }

    @Override
    public void getRoutingDetailsResponse(RoutingDetailsResponse routingDetailsResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(routingDetailsResponse.getErrorMsg(), this)) {
                scrollView.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getRoutingDetailsResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getSaveReassignResponse(ReassignResponse reassignResponse) {
        try {
            if (commonService.showError(reassignResponse.getErrorMsg(), this)) {
                if (!sequenceRequired) {
                    reassignButton.setEnabled(true);
                    cancelButton.setEnabled(true);
                    // Dismissal must come before onBackPressed, which ignores back while the
                    // dialog is showing.
                    progressDialog.dismiss();
                    commonService.showToast(getString(R.string.Str_Resource_Has_Been_ReAssigned_Successfully), this);
                    EventBus.getDefault().postSticky(new MessageEvent("Reassign"));
                    onBackPressed();
                } else {
                    List<UpdateRoutingDetails> updateRoutingDetailsList = new ArrayList<>();
                    List<UpdateResourceDetails> updateResourceDetailsList = new ArrayList<>();

                    UpdateRoutingDetails updateRoutingDetails = new UpdateRoutingDetails();
                    // A single routing row with process id 1, keyed by the first object's run id.
                    updateRoutingDetails.setProcessId(1);
                    if (preValidatedObjects.size() != 0)
                        updateRoutingDetails.setRunId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getRunId());
                    updateRoutingDetailsList.add(updateRoutingDetails);

                    // Starts at 1, and the loop keeps the sequence of the last routing row whose
                    // active-user flag is 1. Example: rows with sequences 1, 2 and 3 where only 2
                    // is active give 2. A To user with sequence 1 then gets no SEQUENCE row, while
                    // users with 2 or 3 do.
                    int fromSequence = 1;

                    for (int i = 0; i < routingDetails.size(); i++) {
                        if (((WFRoutingDetails) routingDetails.get(i)).getIsActiveUser() == 1) {
                            fromSequence = ((WFRoutingDetails) routingDetails.get(i)).getSequence();
                        }
                    }

                    // The >= comparison unboxes each sequence. The Reassign click has already
                    // checked that every To user has a sequence when one is required.
                    for (int i = 0; i < toUsers.size(); i++) {
                        if (((WorkflowUserDetails) toUsers.get(i)).getSequence() >= fromSequence) {
                            UpdateResourceDetails updateResourceDetails = new UpdateResourceDetails();
                            updateResourceDetails.setProcessId(1);
                            if (preValidatedObjects.size() != 0)
                                updateResourceDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                            updateResourceDetails.setLoginName(((WorkflowUserDetails) toUsers.get(i)).getLoginName());
                            updateResourceDetails.setColumnName("SEQUENCE");
                            updateResourceDetails.setValue(((WorkflowUserDetails) toUsers.get(i)).getSequence() + "");
                            updateResourceDetailsList.add(updateResourceDetails);
                        }
                    }

                    // A PLAN_DATE row is added for each To user with a non-empty plan date,
                    // whatever its sequence.
                    for (int i = 0; i < toUsers.size(); i++) {
                        if (((WorkflowUserDetails) toUsers.get(i)).getPlanDate() != null && !((WorkflowUserDetails) toUsers.get(i)).getPlanDate().equalsIgnoreCase("")) {
                            UpdateResourceDetails updateResourceDetails = new UpdateResourceDetails();
                            updateResourceDetails.setProcessId(1);
                            if (preValidatedObjects.size() != 0)
                                updateResourceDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                            updateResourceDetails.setLoginName(((WorkflowUserDetails) toUsers.get(i)).getLoginName());
                            updateResourceDetails.setColumnName("PLAN_DATE");
                            updateResourceDetails.setValue(((WorkflowUserDetails) toUsers.get(i)).getPlanDate());
                            updateResourceDetailsList.add(updateResourceDetails);
                        }
                    }

                    presenter = new WorkflowPresenter(ReassignActivity.this);
                    presenter.getUpdateSequence(updateRoutingDetailsList, updateResourceDetailsList, null);
                }
            } else {
                reassignButton.setEnabled(true);
                cancelButton.setEnabled(true);
                progressDialog.dismiss();
            }

        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getSaveReassignResponseError(String errorMessage) {
        try {
            reassignButton.setEnabled(true);
            cancelButton.setEnabled(true);
            progressDialog.dismiss();
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getUpdateSequenceResponse(UpdateRoutingDetailsResponse updateRoutingDetailsResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(updateRoutingDetailsResponse.getErrorMsg(), this)) {
                reassignButton.setEnabled(true);
                cancelButton.setEnabled(true);
                commonService.showToast(getString(R.string.Str_Resource_Has_Been_ReAssigned_Successfully), this);
                EventBus.getDefault().postSticky(new MessageEvent("Reassign"));
                onBackPressed();
            } else {
                reassignButton.setEnabled(true);
                cancelButton.setEnabled(true);
            }
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getUpdateSequenceResponseError(String errorMessage) {
        try {
            reassignButton.setEnabled(true);
            cancelButton.setEnabled(true);
            progressDialog.dismiss();
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getUserListResponse(UserListResponse userListResponse) {
        try {
            if (commonService.showError(userListResponse.getErrorMsg(), this)) {

                // Moved forward before the check below, so it counts the entries already answered.
                // Example: with two '+' entries, the first response sets it to 1 and 1 < 2 fetches
                // entry 1; the second sets it to 2 and the chips are rebuilt.
                userListIndex = userListIndex + 1;

                for (int k = 0; k < userListResponse.getUserListResponseCollection().size(); k++) {
                    if (pendingAction.equalsIgnoreCase("userAdditionTo")) {
                        int m = 0;
                        // Linear search: m reaches the list size only when no existing login name
                        // matches, which is the condition for adding.
                        for (m = 0; m < toUsers.size(); m++) {
                            if (((WorkflowUserDetails) toUsers.get(m)).getLoginName().equalsIgnoreCase(userListResponse.getUserListResponseCollection().get(k).getLoginName())) {
                                break;
                            }
                        }
                        if (m == toUsers.size()) {
                            WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                            workflowUserDetails.setUsername(userListResponse.getUserListResponseCollection().get(k).getUserName());
                            workflowUserDetails.setLoginName(userListResponse.getUserListResponseCollection().get(k).getLoginName());
                            workflowUserDetails.setResourceType(2);
                            workflowUserDetails.setSequence(null);
                            if (preValidatedObjects.size() != 0) {
                                workflowUserDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                                workflowUserDetails.setDocumentId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getObjectId());
                            }
                            workflowUserDetails.setNewlyAdded(1);
                            toUsers.add(workflowUserDetails);
                        }
                    }
                    if (pendingAction.equalsIgnoreCase("userAdditionCc")) {
                        int m = 0;
                        for (m = 0; m < ccUsers.size(); m++) {
                            if (((WorkflowUserDetails) ccUsers.get(m)).getLoginName().equalsIgnoreCase(userListResponse.getUserListResponseCollection().get(k).getLoginName())) {
                                break;
                            }
                        }
                        if (m == ccUsers.size()) {
                            WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                            workflowUserDetails.setUsername(userListResponse.getUserListResponseCollection().get(k).getUserName());
                            workflowUserDetails.setLoginName(userListResponse.getUserListResponseCollection().get(k).getLoginName());
                            workflowUserDetails.setResourceType(1);
                            workflowUserDetails.setSequence(null);
                            if (preValidatedObjects.size() != 0) {
                                workflowUserDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                                workflowUserDetails.setDocumentId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getObjectId());
                            }
                            ccUsers.add(workflowUserDetails);
                        }
                    }
                }

                if (userListIndex < workflowTab1Users.size()) {
                    WorkflowPresenter workflowPresenter = new WorkflowPresenter(ReassignActivity.this);
                    // The WorkflowUserSelectionTabProjectCheckbox preference decides whether the
                    // lookup is limited to projectId. The entry's login name is parsed as an
                    // integer; a non-numeric value throws, and the catch then dismisses the
                    // dialog.
                    if (preferences.getBoolean("WorkflowUserSelectionTabProjectCheckbox", false)) {
                        workflowPresenter.getGroupUsersPre(projectId, Integer.parseInt(((GetUserListResponse) workflowTab1Users.get(userListIndex)).getLoginName()));
                    } else {
                        workflowPresenter.getGroupUsersPre(null, Integer.parseInt(((GetUserListResponse) workflowTab1Users.get(userListIndex)).getLoginName()));
                    }
                    progressDialog.show();
                } else {

                    String to = "getUserListResponse: " + toUsers.toString();
                    String cc = "getUserListResponse: " + ccUsers.toString();

                    // Both groups are cleared and rebuilt so the chips match the lists after the
                    // merge.
                    toChipGroup.removeAllViews();
                    ccChipGroup.removeAllViews();

                    for (int chipIndex = 0; chipIndex < toUsers.size(); chipIndex++) {
                        final Chip chip = (Chip) this.getLayoutInflater().inflate(R.layout.chip, toChipGroup, false);
                        chip.setText(((WorkflowUserDetails) toUsers.get(chipIndex)).getUsername());
                        chip.setTag(toUsers.get(chipIndex));
                        toChipGroup.addView(chip);
                        chip.setOnCloseIconClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes the chip and every toUsers entry whose login name
                                // matches the chip's tag. Matches are swapped for null instead of
                                // removed so the loop's indexes stay valid, then remove(null)
                                // repeats until it returns false. Example: [a, b, a] with a
                                // deleted becomes [null, b, null] and then [b].
                                toChipGroup.removeView(chip);
                                WorkflowUserDetails deleteWorkflowUserDetails = (WorkflowUserDetails) chip.getTag();
                                for (int i = 0; i < toUsers.size(); i++) {
                                    if (((WorkflowUserDetails) toUsers.get(i)).getLoginName().equalsIgnoreCase(deleteWorkflowUserDetails.getLoginName())) {
                                        toUsers.remove(i);
                                        toUsers.add(i, null);
                                    }
                                }
                                while (toUsers.remove(null)) {
                                }
                            }
                        });
                    }

                    for (int chipIndex = 0; chipIndex < ccUsers.size(); chipIndex++) {
                        final Chip chip = (Chip) this.getLayoutInflater().inflate(R.layout.chip, ccChipGroup, false);
                        chip.setText(((WorkflowUserDetails) ccUsers.get(chipIndex)).getUsername());
                        chip.setTag(ccUsers.get(chipIndex));
                        ccChipGroup.addView(chip);
                        chip.setOnCloseIconClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same null-then-strip removal as the To chips, applied to
                                // ccUsers.
                                ccChipGroup.removeView(chip);
                                WorkflowUserDetails deleteWorkflowUserDetails = (WorkflowUserDetails) chip.getTag();
                                for (int i = 0; i < ccUsers.size(); i++) {
                                    if (((WorkflowUserDetails) ccUsers.get(i)).getLoginName().equalsIgnoreCase(deleteWorkflowUserDetails.getLoginName())) {
                                        ccUsers.remove(i);
                                        ccUsers.add(i, null);
                                    }
                                }
                                while (ccUsers.remove(null)) {
                                }
                            }
                        });
                    }

                    progressDialog.dismiss();
                }

            } else {
                progressDialog.dismiss();
            }

        } catch (Exception ex) {
            progressDialog.dismiss();
            String message = ex.getMessage();
        }
    }

    @Override
    public void getUserListResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getWorkFlowTeamResponse(WorkflowTeamResponse workflowTeamResponse) {
        try {
            if (commonService.showError(workflowTeamResponse.getErrorMsg(), this)) {
                workflowNameText.setText(workflowTeamResponse.getWorkflowTeamList().get(0).getWorkflowTeamName());

                presenter = new WorkflowPresenter(ReassignActivity.this);
                if (preValidatedObjects.size() != 0)
                    presenter.sendGetWorkflowTeamPre(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId(), ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getWorkflowTeamId(), "reassign", null);
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getWorkflowResourceResponse(WFStageResourceDetailsBulkResponse wfStageResourceDetailsBulkResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(wfStageResourceDetailsBulkResponse.getErrorMsg(), this)) {
                // Only the working lists are cleared here. The baseline lists are emptied by Reset
                // before a reload.
                toUsers.clear();
                ccUsers.clear();

                for (int i = 0; i < wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().size(); i++) {
                    if (wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getResourceType() == 2) {
                        WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                        workflowUserDetails.setUsername(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getUserName());
                        workflowUserDetails.setLoginName(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getLoginName());
                        workflowUserDetails.setResourceType(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getResourceType());
                        // A sequence of 0 is stored as null, so that user counts as having no
                        // sequence in the Reassign check.
                        if (wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getSequence() == 0) {
                            workflowUserDetails.setSequence(null);
                        } else {
                            workflowUserDetails.setSequence(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getSequence());
                        }
                        // Every user gets the stage id from the first row of the response rather
                        // than from its own row.
                        workflowUserDetails.setStageId(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(0).getStageID());
                        workflowUserDetails.setDocumentId(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getObjectID());
                        // Plan dates are converted with DateParsorAtomFormat. A missing or empty
                        // date becomes an empty string, which the PLAN_DATE step skips.
                        if (wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getPlanDate() != null && !wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getPlanDate().equalsIgnoreCase(""))
                            workflowUserDetails.setPlanDate(commonService.DateParsorAtomFormat(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getPlanDate()));
                        else
                            workflowUserDetails.setPlanDate("");
                        toUsers.add(workflowUserDetails);
                        originalToUsers.add(workflowUserDetails);
                    }
                    if (wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getResourceType() == 1) {
                        WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                        workflowUserDetails.setUsername(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getUserName());
                        workflowUserDetails.setLoginName(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getLoginName());
                        workflowUserDetails.setResourceType(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getResourceType());
                        // Cc sequences are copied as received, without the 0-to-null mapping used
                        // for To.
                        workflowUserDetails.setSequence(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getSequence());
                        workflowUserDetails.setStageId(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(0).getStageID());
                        workflowUserDetails.setDocumentId(wfStageResourceDetailsBulkResponse.getStageResourceDetailsBulk().get(i).getObjectID());
                        ccUsers.add(workflowUserDetails);
                        originalCcUsers.add(workflowUserDetails);
                    }
                }

                for (int chipIndex = 0; chipIndex < toUsers.size(); chipIndex++) {
                    final Chip chip = (Chip) this.getLayoutInflater().inflate(R.layout.chip, toChipGroup, false);
                    chip.setText(((WorkflowUserDetails) toUsers.get(chipIndex)).getUsername());
                    chip.setTag(toUsers.get(chipIndex));
                    toChipGroup.addView(chip);
                    chip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toChipGroup.removeView(chip);
                            WorkflowUserDetails deleteWorkflowUserDetails = (WorkflowUserDetails) chip.getTag();
                            for (int i = 0; i < toUsers.size(); i++) {
                                if (((WorkflowUserDetails) toUsers.get(i)).getLoginName().equalsIgnoreCase(deleteWorkflowUserDetails.getLoginName())) {
                                    toUsers.remove(i);
                                    toUsers.add(i, null);
                                }
                            }
                            while (toUsers.remove(null)) {
                            }
                        }
                    });
                }

                for (int chipIndex = 0; chipIndex < ccUsers.size(); chipIndex++) {
                    // The chip is inflated with toChipGroup as parent but attachToRoot false, so
                    // that parent only supplies layout parameters; the chip is then added to
                    // ccChipGroup.
                    final Chip chip = (Chip) this.getLayoutInflater().inflate(R.layout.chip, toChipGroup, false);
                    chip.setText(((WorkflowUserDetails) ccUsers.get(chipIndex)).getUsername());
                    chip.setTag(ccUsers.get(chipIndex));
                    ccChipGroup.addView(chip);
                    chip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ccChipGroup.removeView(chip);
                            WorkflowUserDetails deleteWorkflowUserDetails = (WorkflowUserDetails) chip.getTag();
                            for (int i = 0; i < ccUsers.size(); i++) {
                                if (((WorkflowUserDetails) ccUsers.get(i)).getLoginName().equalsIgnoreCase(deleteWorkflowUserDetails.getLoginName())) {
                                    ccUsers.remove(i);
                                    ccUsers.add(i, null);
                                }
                            }
                            while (ccUsers.remove(null)) {
                            }
                        }
                    });
                }

                // This selection carries object, routing and run ids but not the routing sub id
                // that preValidateReassignfun sets.
                List<SelectedObjects> selectedObjects = new ArrayList<>();
                SelectedObjects selectedObjectPHP = new SelectedObjects();
                if (preValidatedObjects.size() != 0) {
                    selectedObjectPHP.setObjectId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getObjectId());
                    selectedObjectPHP.setRoutingId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getRoutingId());
                    selectedObjectPHP.setRunId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getRunId());
                }
                selectedObjects.add(selectedObjectPHP);
                presenter = new WorkflowPresenter(ReassignActivity.this);
                presenter.getWorkflowRoutingDetailsData(projectId, objectType, selectedObjects);
            }
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getWorkflowResourceResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getWorkflowRoutingDetailsResponse(WFRoutingDetailsResponse wfRoutingDetailsResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(wfRoutingDetailsResponse.getErrorMsg(), this)) {
                scrollView.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                // The branch creates or clears the previous list, but the next line replaces the
                // reference with the response's list either way.
                if (routingDetails == null)
                    routingDetails = new ArrayList<>();
                else
                    routingDetails.clear();
                routingDetails = wfRoutingDetailsResponse.getWfRoutingDetails();
            }
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getWorkflowRoutingDetailsResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getWorkflowTeamError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse) {
        try {
            if (commonService.showError(wfTeamStagePropertiesResponse.getErrorMsg(), this)) {
                if (wfTeamStagePropertiesResponse.getWFTeamStageProperties().get(0).getApprovalOfStage() == 2) {
                    sequenceRequired = true;
                    sequenceText.setVisibility(View.VISIBLE);
                    sequenceText.setOnClickListener(this);
                } else {
                    sequenceRequired = false;
                    sequenceText.setVisibility(View.GONE);
                    sequenceText.setOnClickListener(this);
                }

                List<StageResourceDetailsBulkCriteria> stageResourceDetailsBulkCriteriaList = new ArrayList<>();

                for (int i = 0; i < preValidatedObjects.size(); i++) {
                    StageResourceDetailsBulkCriteria stageResourceDetailsBulkCriteria = new StageResourceDetailsBulkCriteria();
                    stageResourceDetailsBulkCriteria.setObjectId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(i)).getObjectId());
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        stageResourceDetailsBulkCriteria.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    }
                    if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                        stageResourceDetailsBulkCriteria.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
                    }
                    // Correspondence is sent with the DOCUMENT object type, both in the criteria
                    // and in the resource request below.
                    if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                        stageResourceDetailsBulkCriteria.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    }
                    // Process ids start at 1: two objects get 1 and 2.
                    stageResourceDetailsBulkCriteria.setProcessId((i + 1));
                    stageResourceDetailsBulkCriteria.setStageID(wfTeamStagePropertiesResponse.getWFTeamStageProperties().get(0).getStageId());
                    stageResourceDetailsBulkCriteriaList.add(stageResourceDetailsBulkCriteria);
                }

                presenter = new WorkflowPresenter(ReassignActivity.this);

                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                    presenter.getNewWorkflowResourcePre(stageResourceDetailsBulkCriteriaList, preValidatedObjects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ReassignActivity.this, "");
                } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                    presenter.getNewWorkflowResourcePre(stageResourceDetailsBulkCriteriaList, preValidatedObjects, EnumeratorValues.ObjectType.TASK.getObjectType(), ReassignActivity.this, "");
                } else if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                    presenter.getNewWorkflowResourcePre(stageResourceDetailsBulkCriteriaList, preValidatedObjects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), ReassignActivity.this, "");
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {

        }
    }

    @Override
    public void onBackPressed() {
        if (!progressDialog.isShowing()) {
            if (commonService.checkConnection()) {
                super.onBackPressed();
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("WorkflowUserSelectionTabProjectCheckbox");
                preferencesEditor.apply();
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_check_filter_resource_based_project:
                if (commonService.checkConnection()) {
                    // Tapping anywhere on the row toggles the checkbox, but only while online.
                    if (resourceFilterCheckBox.isChecked()) {
                        resourceFilterCheckBox.setChecked(false);
                    } else {
                        resourceFilterCheckBox.setChecked(true);
                    }
                }
                break;
            case R.id.btn_cancel:
                if (commonService.checkConnection()) {
                    // Both buttons are disabled, then onBackPressed runs; it leaves only when no
                    // progress dialog is showing.
                    reassignButton.setEnabled(false);
                    cancelButton.setEnabled(false);
                    onBackPressed();
                }
                break;
            case R.id.img_user_addition_to:
            case R.id.text_to:
                if (commonService.checkConnection()) {
                    // A copy of toUsers is placed in both selection tabs' static
                    // workflowUserDetailsList fields before the selection screen starts.
                    // pendingAction records that the coming WorkflowUserTransfer applies to To.
                    ArrayList workflowUserList = new ArrayList();
                    workflowUserList.addAll(toUsers);
                    pendingAction = "userAdditionTo";
                    Intent i = new Intent(ReassignActivity.this, UserSelectionWorkflow.class);
                    i.putExtra("OrderId", projectId);
                    i.putExtra("From", "To");
                    i.putExtra("PageFrom", "Reassign");
                    i.putExtra("allowOtherResourcesInWFStage", allowOtherResourcesInWFStage);

                    Bundle b = new Bundle();
                    // preValidatedObjects is cast to Serializable for the bundle, so the list and
                    // its elements must be serializable at runtime.
                    b.putSerializable("PreValidatedWorkflowOperationObjectInfo", (Serializable) preValidatedObjects);
                    i.putExtras(b);

                    WorkflowTab1.workflowUserDetailsList = workflowUserList;
                    WorkflowTab2.workflowUserDetailsList = workflowUserList;
                    startActivity(i);

                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
                break;
            case R.id.img_user_addition_cc:
            case R.id.text_cc:
                if (commonService.checkConnection()) {
                    ArrayList workflowUserList = new ArrayList();
                    // Same as the To case, but seeded from ccUsers, marked for Cc, and sent
                    // without the allowOtherResourcesInWFStage extra.
                    workflowUserList.addAll(ccUsers);
                    pendingAction = "userAdditionCc";
                    Intent i = new Intent(ReassignActivity.this, UserSelectionWorkflow.class);
                    i.putExtra("OrderId", projectId);
                    i.putExtra("From", "Cc");
                    i.putExtra("PageFrom", "Reassign");

                    Bundle b = new Bundle();
                    b.putSerializable("PreValidatedWorkflowOperationObjectInfo", (Serializable) preValidatedObjects);
                    i.putExtras(b);

                    WorkflowTab1.workflowUserDetailsList = workflowUserList;
                    WorkflowTab2.workflowUserDetailsList = workflowUserList;
                    startActivity(i);

                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
                break;
            case R.id.btn_reassign:
                if (commonService.checkConnection()) {
                    // The buttons stay disabled and the dialog stays up until a response handler
                    // or one of the early exits below restores them.
                    reassignButton.setEnabled(false);
                    cancelButton.setEnabled(false);
                    progressDialog.show();

                    // When a sequence is required, any To user with a null sequence stops the save
                    // with a toast and restores the buttons. The break leaves the switch.
                    if (sequenceRequired) {
                        boolean isAllSeqDefined = true;
                        for (int seqIndex = 0; seqIndex < toUsers.size(); seqIndex++) {
                            if (((WorkflowUserDetails) toUsers.get(seqIndex)).getSequence() == null) {
                                isAllSeqDefined = false;
                            }
                        }
                        if (!isAllSeqDefined) {
                            commonService.showToast(getString(R.string.Str_Sequence_Details_Are_Not_Provided_For_Stage_Resources), ReassignActivity.this);
                            reassignButton.setEnabled(true);
                            cancelButton.setEnabled(true);
                            progressDialog.dismiss();
                            break;
                        }
                    }

                    List<WorkflowUserDetails> toAddNewUsers = new ArrayList<>();
                    List<WorkflowUserDetails> toDeleteNewUsers = new ArrayList<>();

                    List<WorkflowUserDetails> ccAddNewUsers = new ArrayList<>();
                    List<WorkflowUserDetails> ccDeleteNewUsers = new ArrayList<>();

                    // Diff by case-insensitive login name. To users missing from the baseline are
                    // additions, and baseline users missing from To are removals; Cc is diffed the
                    // same way. Example: baseline [a, b] and To [b, c] give add c and remove a,
                    // and b sends nothing even if its sequence changed.
                    for (int i = 0; i < toUsers.size(); i++) {
                        int m = 0;
                        for (m = 0; m < originalToUsers.size(); m++) {
                            if (((WorkflowUserDetails) originalToUsers.get(m)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) toUsers.get(i)).getLoginName())) {
                                break;
                            }
                        }
                        if (originalToUsers.size() == m) {
                            toAddNewUsers.add((WorkflowUserDetails) toUsers.get(i));
                        }
                    }

                    for (int i = 0; i < originalToUsers.size(); i++) {
                        int m = 0;
                        for (m = 0; m < toUsers.size(); m++) {
                            if (((WorkflowUserDetails) toUsers.get(m)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) originalToUsers.get(i)).getLoginName())) {
                                break;
                            }
                        }
                        if (toUsers.size() == m) {
                            toDeleteNewUsers.add((WorkflowUserDetails) originalToUsers.get(i));
                        }
                    }

                    String toAdd = "onClick: " + toAddNewUsers.toString();
                    String toRemove = "onClick: " + toDeleteNewUsers.toString();

                    for (int i = 0; i < ccUsers.size(); i++) {
                        int m = 0;
                        for (m = 0; m < originalCcUsers.size(); m++) {
                            if (((WorkflowUserDetails) originalCcUsers.get(m)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) ccUsers.get(i)).getLoginName())) {
                                break;
                            }
                        }
                        if (originalCcUsers.size() == m) {
                            ccAddNewUsers.add((WorkflowUserDetails) ccUsers.get(i));
                        }
                    }

                    for (int i = 0; i < originalCcUsers.size(); i++) {
                        int m = 0;
                        for (m = 0; m < ccUsers.size(); m++) {
                            if (((WorkflowUserDetails) ccUsers.get(m)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) originalCcUsers.get(i)).getLoginName())) {
                                break;
                            }
                        }
                        if (ccUsers.size() == m) {
                            ccDeleteNewUsers.add((WorkflowUserDetails) originalCcUsers.get(i));
                        }
                    }

                    String ccAdd = "onClick: " + ccAddNewUsers.toString();
                    String ccRemove = "onClick: " + ccDeleteNewUsers.toString();

                    List<ReassignRequestInfo> reassignRequestInfos = new ArrayList<>();
                    List<ReassignUserInfo> reassignUserInfos = new ArrayList<>();

                    // One request row per pre-validated object, with process id i+1 and that
                    // object's run and stage ids. An empty comment falls back to the
                    // Str_User_Reassigned text. The document branch and the other branch fill the
                    // same fields.
                    for (int i = 0; i < preValidatedObjects.size(); i++) {
                        ReassignRequestInfo reassignRequestInfo = new ReassignRequestInfo();
                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                            reassignRequestInfo.setProcessId((i + 1));
                            reassignRequestInfo.setRunId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(i)).getRunId());
                            reassignRequestInfo.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(i)).getStageId());
                            if (commentEditText.getText() == null)
                                reassignRequestInfo.setRoutingComments(getString(R.string.Str_User_Reassigned));
                            else if (commentEditText.getText().toString().equalsIgnoreCase(""))
                                reassignRequestInfo.setRoutingComments(getString(R.string.Str_User_Reassigned));
                            else
                                reassignRequestInfo.setRoutingComments(commentEditText.getText().toString());
                        } else {
                            reassignRequestInfo.setProcessId((i + 1));
                            reassignRequestInfo.setRunId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(i)).getRunId());
                            reassignRequestInfo.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(i)).getStageId());
                            if (commentEditText.getText() == null)
                                reassignRequestInfo.setRoutingComments(getString(R.string.Str_User_Reassigned));
                            else if (commentEditText.getText().toString().equalsIgnoreCase(""))
                                reassignRequestInfo.setRoutingComments(getString(R.string.Str_User_Reassigned));
                            else
                                reassignRequestInfo.setRoutingComments(commentEditText.getText().toString());
                        }
                        reassignRequestInfos.add(reassignRequestInfo);
                    }

                    // User rows are added in this order: To additions, Cc additions, Cc removals,
                    // To removals. Each has process id 1 and the first object's routing sub id.
                    // Only To additions carry a plan date, encoded with the CommonDateFormat
                    // preference or dd/MMM/yyyy hh:mm aaa by default.
                    for (int i = 0; i < toAddNewUsers.size(); i++) {
                        ReassignUserInfo reassignUserInfo = new ReassignUserInfo();
                        reassignUserInfo.setLoginName(toAddNewUsers.get(i).getLoginName());
                        reassignUserInfo.setOperationType(EnumeratorValues.ReassignStageResourceOperationType.Add.getReassignStageResourceOperationType());
                        // Resource type 2 marks To and type 1 marks Cc, matching how the stage
                        // resources are split on load.
                        reassignUserInfo.setResourceType(2);
                        reassignUserInfo.setSequence(toAddNewUsers.get(i).getSequence());
                        if (preValidatedObjects.size() != 0)
                            reassignUserInfo.setRoutingSubId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getRoutingSubId());

                        reassignUserInfo.setPlanDate(commonService.DateEncodeWithFormat(toAddNewUsers.get(i).getPlanDate(), preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa")));
                        reassignUserInfo.setProcessId(1);
                        reassignUserInfos.add(reassignUserInfo);
                    }

                    for (int i = 0; i < ccAddNewUsers.size(); i++) {
                        ReassignUserInfo reassignUserInfo = new ReassignUserInfo();
                        reassignUserInfo.setLoginName(ccAddNewUsers.get(i).getLoginName());
                        reassignUserInfo.setOperationType(EnumeratorValues.ReassignStageResourceOperationType.Add.getReassignStageResourceOperationType());
                        reassignUserInfo.setResourceType(1);
                        reassignUserInfo.setSequence(ccAddNewUsers.get(i).getSequence());
                        if (preValidatedObjects.size() != 0)
                            reassignUserInfo.setRoutingSubId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getRoutingSubId());
                        reassignUserInfo.setProcessId(1);
                        reassignUserInfos.add(reassignUserInfo);
                    }

                    for (int i = 0; i < ccDeleteNewUsers.size(); i++) {
                        ReassignUserInfo reassignUserInfo = new ReassignUserInfo();
                        reassignUserInfo.setLoginName(ccDeleteNewUsers.get(i).getLoginName());
                        reassignUserInfo.setOperationType(EnumeratorValues.ReassignStageResourceOperationType.Remove.getReassignStageResourceOperationType());
                        reassignUserInfo.setResourceType(1);
                        reassignUserInfo.setSequence(ccDeleteNewUsers.get(i).getSequence());
                        if (preValidatedObjects.size() != 0)
                            reassignUserInfo.setRoutingSubId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getRoutingSubId());
                        reassignUserInfo.setProcessId(1);
                        reassignUserInfos.add(reassignUserInfo);
                    }

                    for (int i = 0; i < toDeleteNewUsers.size(); i++) {
                        ReassignUserInfo reassignUserInfo = new ReassignUserInfo();
                        reassignUserInfo.setLoginName(toDeleteNewUsers.get(i).getLoginName());
                        reassignUserInfo.setOperationType(EnumeratorValues.ReassignStageResourceOperationType.Remove.getReassignStageResourceOperationType());
                        reassignUserInfo.setResourceType(2);
                        reassignUserInfo.setSequence(toDeleteNewUsers.get(i).getSequence());
                        if (preValidatedObjects.size() != 0)
                            reassignUserInfo.setRoutingSubId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getRoutingSubId());
                        reassignUserInfo.setProcessId(1);
                        reassignUserInfos.add(reassignUserInfo);
                    }

                    // With no additions or removals, no save request is sent. If a sequence is
                    // required, only sequence and plan-date updates go out, and if those lists are
                    // empty the screen finishes at once with the success toast. Otherwise the
                    // screen finishes immediately.
                    if (ccAddNewUsers.size() == 0 && ccDeleteNewUsers.size() == 0 && toDeleteNewUsers.size() == 0 && toAddNewUsers.size() == 0) {
                        if (sequenceRequired) {
                            List<UpdateRoutingDetails> updateRoutingDetailsList = new ArrayList<>();
                            List<UpdateResourceDetails> updateResourceDetailsList = new ArrayList<>();

                            UpdateRoutingDetails updateRoutingDetails = new UpdateRoutingDetails();
                            updateRoutingDetails.setProcessId(1);
                            if (preValidatedObjects.size() != 0)
                                updateRoutingDetails.setRunId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getRunId());
                            updateRoutingDetailsList.add(updateRoutingDetails);

                            int fromSequence = 1;
                            // Same active-row search as in getSaveReassignResponse, with a default
                            // of 1.
                            for (int i = 0; i < routingDetails.size(); i++) {
                                if (((WFRoutingDetails) routingDetails.get(i)).getIsActiveUser() == 1) {
                                    fromSequence = ((WFRoutingDetails) routingDetails.get(i)).getSequence();
                                }
                            }

                            for (int i = 0; i < toUsers.size(); i++) {
                                if (((WorkflowUserDetails) toUsers.get(i)).getSequence() >= fromSequence) {
                                    UpdateResourceDetails updateResourceDetails = new UpdateResourceDetails();
                                    updateResourceDetails.setProcessId(1);
                                    if (preValidatedObjects.size() != 0)
                                        updateResourceDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                                    updateResourceDetails.setLoginName(((WorkflowUserDetails) toUsers.get(i)).getLoginName());
                                    updateResourceDetails.setColumnName("SEQUENCE");
                                    updateResourceDetails.setValue(((WorkflowUserDetails) toUsers.get(i)).getSequence() + "");
                                    updateResourceDetailsList.add(updateResourceDetails);
                                }
                            }

                            for (int i = 0; i < toUsers.size(); i++) {
                                if (((WorkflowUserDetails) toUsers.get(i)).getPlanDate() != null && !((WorkflowUserDetails) toUsers.get(i)).getPlanDate().equalsIgnoreCase("")) {
                                    UpdateResourceDetails updateResourceDetails = new UpdateResourceDetails();
                                    updateResourceDetails.setProcessId(1);
                                    if (preValidatedObjects.size() != 0)
                                        updateResourceDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                                    updateResourceDetails.setLoginName(((WorkflowUserDetails) toUsers.get(i)).getLoginName());
                                    updateResourceDetails.setColumnName("PLAN_DATE");
                                    updateResourceDetails.setValue(((WorkflowUserDetails) toUsers.get(i)).getPlanDate());
                                    updateResourceDetailsList.add(updateResourceDetails);
                                }
                            }

                            // getUpdateSequence is called only when at least one resource row
                            // exists; the routing row is never sent on its own.
                            if (updateResourceDetailsList.size() > 0) {
                                presenter = new WorkflowPresenter(ReassignActivity.this);
                                presenter.getUpdateSequence(updateRoutingDetailsList, updateResourceDetailsList, null);
                            } else {
                                progressDialog.dismiss();
                                commonService.showToast(getString(R.string.Str_Resource_Has_Been_ReAssigned_Successfully), ReassignActivity.this);
                                EventBus.getDefault().postSticky(new MessageEvent("Reassign"));
                                onBackPressed();
                            }
                        } else {
                            progressDialog.dismiss();
                            commonService.showToast(getString(R.string.Str_Resource_Has_Been_ReAssigned_Successfully), ReassignActivity.this);
                            EventBus.getDefault().postSticky(new MessageEvent("Reassign"));
                            onBackPressed();
                        }
                    } else {
                        WorkflowPresenter workflowPresenter = new WorkflowPresenter(ReassignActivity.this);
                        // Correspondence is saved with the DOCUMENT object type. A type value
                        // matching none of the three branches sends no request.
                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                            workflowPresenter.saveReassign(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), reassignRequestInfos, reassignUserInfos);
                        }
                        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                            workflowPresenter.saveReassign(EnumeratorValues.ObjectType.TASK.getObjectType(), reassignRequestInfos, reassignUserInfos);
                        }
                        if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                            workflowPresenter.saveReassign(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), reassignRequestInfos, reassignUserInfos);
                        }
                    }
                }
                break;
            case R.id.text_sequence:
                // Before the dialog opens, each To user with a null sequence takes the sequence of
                // the baseline entry with the same login name. A user removed and then re-added
                // through selection is a new object with a null sequence, so it gets its loaded
                // sequence back here.
                for (int i = 0; i < toUsers.size(); i++) {
                    for (int m = 0; m < originalToUsers.size(); m++) {
                        if (((WorkflowUserDetails) toUsers.get(i)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) originalToUsers.get(m)).getLoginName()) && ((WorkflowUserDetails) toUsers.get(i)).getSequence() == null) {
                            ((WorkflowUserDetails) toUsers.get(i)).setSequence(((WorkflowUserDetails) originalToUsers.get(m)).getSequence());
                        }

                    }
                }
                // The dialog receives the live toUsers list, the routing rows, sequenceRequired
                // and stagePlans. It cannot be cancelled by touching outside, and the link stays
                // disabled until its listener reports cancel or a result.
                SequenceNumberDialog sequenceNumberDialog = new SequenceNumberDialog(ReassignActivity.this, toUsers, routingDetails, sequenceRequired, stagePlans, 1, true);
                sequenceNumberDialog.show();
                sequenceNumberDialog.setCancelable(false);
                sequenceNumberDialog.setCanceledOnTouchOutside(false);
                sequenceText.setEnabled(false);
                sequenceNumberDialog.setBypassDialogListener(new SequenceDialogListener() {
                    @Override
                    public void sequenceDialogCancel() {
                        sequenceText.setEnabled(true);
                    }

                    @Override
                    public void sequenceDiloagValue(List<WorkflowUserDetails> toBypassUsers) {
                        sequenceText.setEnabled(true);
                        if (getCurrentFocus() != null) {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        // The dialog's result replaces the contents of toUsers in place, keeping
                        // the same list object that the chip handlers and the diff use.
                        toUsers.clear();
                        toUsers.addAll(toBypassUsers);
                    }
                });
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WorkflowUserTransfer workflowUserTransfer) {
        userListIndex = 0;

        workflowTab1Users = workflowUserTransfer.getWorkflowTab1List();
        workflowTab2Users = workflowUserTransfer.getWorkflowTab2List();

        String workflowTab1 = "onEvent: " + workflowTab1Users;
        String workflowTab2 = "onEvent: " + workflowTab2Users;

        // Null tab lists become empty lists so the loops and size checks below can run.
        if (workflowTab1Users == null) {
            workflowTab1Users = new ArrayList();
        }

        if (workflowTab2Users == null) {
            workflowTab2Users = new ArrayList();
        }

        if (pendingAction.equalsIgnoreCase("userAdditionTo")) {
            // Dropped entries are replaced by null to keep indexes stable, and the nulls are
            // stripped after the loop. Example: To [a, b, c] with tab 2 holding a and c leaves [a,
            // c].
            for (int i = 0; i < toUsers.size(); i++) {
                int m = 0;
                for (m = 0; m < workflowTab2Users.size(); m++) {
                    if (((WorkflowUserDetails) workflowTab2Users.get(m)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) toUsers.get(i)).getLoginName())) {
                        break;
                    }
                }
                if (m == workflowTab2Users.size()) {
                    toUsers.remove(i);
                    toUsers.add(i, null);
                }
            }
            while (toUsers.remove(null)) {
            }

            for (int i = 0; i < workflowTab1Users.size(); i++) {
                // Entries whose user name starts with '+' are skipped here and expanded later.
                // Other entries are added only when their login name is not already in toUsers.
                if (((GetUserListResponse) workflowTab1Users.get(i)).getUserName().charAt(0) != '+') {
                    int m = 0;
                    for (m = 0; m < toUsers.size(); m++) {
                        if (((WorkflowUserDetails) toUsers.get(m)).getLoginName().equalsIgnoreCase(((GetUserListResponse) workflowTab1Users.get(i)).getLoginName())) {
                            break;
                        }
                    }
                    if (m == toUsers.size()) {
                        WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                        workflowUserDetails.setUsername(((GetUserListResponse) workflowTab1Users.get(i)).getUserName());
                        workflowUserDetails.setLoginName(((GetUserListResponse) workflowTab1Users.get(i)).getLoginName());
                        workflowUserDetails.setResourceType(2);
                        workflowUserDetails.setSequence(null);
                        if (preValidatedObjects.size() != 0) {
                            workflowUserDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                            workflowUserDetails.setDocumentId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getObjectId());
                        }

                        workflowUserDetails.setNewlyAdded(1);

                        toUsers.add(workflowUserDetails);
                    }
                }
            }

            // Only entries whose name starts with '+' stay; they are resolved through getGroupUsersPre
            for (int i = 0; i < workflowTab1Users.size(); i++) {
                if (((GetUserListResponse) workflowTab1Users.get(i)).getUserName().charAt(0) != '+') {
                    workflowTab1Users.remove(i);
                    workflowTab1Users.add(i, null);
                }
            }
            while (workflowTab1Users.remove(null)) {
            }

            // With no '+' entries left, the To chips are rebuilt now. Otherwise the first entry is
            // requested, and getUserListResponse rebuilds the chips after the last entry is
            // answered.
            if (workflowTab1Users.size() == 0) {
                toChipGroup.removeAllViews();

                for (int chipIndex = 0; chipIndex < toUsers.size(); chipIndex++) {
                    final Chip chip = (Chip) this.getLayoutInflater().inflate(R.layout.chip, toChipGroup, false);
                    chip.setText(((WorkflowUserDetails) toUsers.get(chipIndex)).getUsername());
                    chip.setTag(toUsers.get(chipIndex));
                    toChipGroup.addView(chip);
                    chip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toChipGroup.removeView(chip);
                            WorkflowUserDetails deleteWorkflowUserDetails = (WorkflowUserDetails) chip.getTag();
                            for (int i = 0; i < toUsers.size(); i++) {
                                if (((WorkflowUserDetails) toUsers.get(i)).getLoginName().equalsIgnoreCase(deleteWorkflowUserDetails.getLoginName())) {
                                    toUsers.remove(i);
                                    toUsers.add(i, null);
                                }
                            }
                            while (toUsers.remove(null)) {
                            }
                        }
                    });
                }
            } else {
                WorkflowPresenter workflowPresenter = new WorkflowPresenter(ReassignActivity.this);
                if (preferences.getBoolean("WorkflowUserSelectionTabProjectCheckbox", false)) {
                    // userListIndex is 0 here, so expansion starts with the first '+' entry, whose
                    // login name must parse as an integer.
                    workflowPresenter.getGroupUsersPre(projectId, Integer.parseInt(((GetUserListResponse) workflowTab1Users.get(userListIndex)).getLoginName()));
                } else {
                    workflowPresenter.getGroupUsersPre(null, Integer.parseInt(((GetUserListResponse) workflowTab1Users.get(userListIndex)).getLoginName()));
                }
                progressDialog.show();
            }
        }

        if (pendingAction.equalsIgnoreCase("userAdditionCc")) {
            // Unlike To, Cc is not merged: it is rebuilt from the tab 2 entries, so a Cc user left
            // out of tab 2 is dropped.
            ccUsers.clear();

            if (pendingAction.equalsIgnoreCase("userAdditionCc")) {

                for (int i = 0; i < workflowTab2Users.size(); i++) {
                    WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                    workflowUserDetails.setUsername(((WorkflowUserDetails) workflowTab2Users.get(i)).getUsername());
                    workflowUserDetails.setLoginName(((WorkflowUserDetails) workflowTab2Users.get(i)).getLoginName());
                    workflowUserDetails.setResourceType(1);
                    workflowUserDetails.setSequence(null);
                    if (preValidatedObjects.size() != 0) {
                        workflowUserDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                        workflowUserDetails.setDocumentId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getObjectId());
                    }
                    ccUsers.add(workflowUserDetails);
                }
                int m = 0;

                // Plain tab 1 entries join ccUsers only when their login name is not already
                // present.
                for (int i = 0; i < workflowTab1Users.size(); i++) {
                    if (((GetUserListResponse) workflowTab1Users.get(i)).getUserName().charAt(0) != '+') {
                        for (m = 0; m < ccUsers.size(); m++) {
                            if (((WorkflowUserDetails) ccUsers.get(m)).getLoginName().equalsIgnoreCase(((GetUserListResponse) workflowTab1Users.get(i)).getLoginName())) {
                                break;
                            }
                        }
                        if (m == ccUsers.size()) {
                            WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                            workflowUserDetails.setUsername(((GetUserListResponse) workflowTab1Users.get(i)).getUserName());
                            workflowUserDetails.setLoginName(((GetUserListResponse) workflowTab1Users.get(i)).getLoginName());
                            workflowUserDetails.setResourceType(2);
                            workflowUserDetails.setSequence(null);
                            if (preValidatedObjects.size() != 0) {
                                workflowUserDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getStageId());
                                workflowUserDetails.setDocumentId(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(0)).getObjectId());
                            }
                            ccUsers.add(workflowUserDetails);
                        }
                    }
                }

                for (int i = 0; i < workflowTab1Users.size(); i++) {
                    if (((GetUserListResponse) workflowTab1Users.get(i)).getUserName().charAt(0) != '+') {
                        workflowTab1Users.remove(i);
                        workflowTab1Users.add(i, null);
                    }
                }
                while (workflowTab1Users.remove(null)) {
                }

                if (workflowTab1Users.size() == 0) {
                    ccChipGroup.removeAllViews();

                    for (int chipIndex = 0; chipIndex < ccUsers.size(); chipIndex++) {
                        final Chip chip = (Chip) this.getLayoutInflater().inflate(R.layout.chip, ccChipGroup, false);
                        chip.setText(((WorkflowUserDetails) ccUsers.get(chipIndex)).getUsername());
                        chip.setTag(ccUsers.get(chipIndex));
                        ccChipGroup.addView(chip);
                        chip.setOnCloseIconClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ccChipGroup.removeView(chip);
                                WorkflowUserDetails deleteWorkflowUserDetails = (WorkflowUserDetails) chip.getTag();
                                for (int i = 0; i < ccUsers.size(); i++) {
                                    if (((WorkflowUserDetails) ccUsers.get(i)).getLoginName().equalsIgnoreCase(deleteWorkflowUserDetails.getLoginName())) {
                                        ccUsers.remove(i);
                                        ccUsers.add(i, null);
                                    }
                                }
                                while (ccUsers.remove(null)) {
                                }
                            }
                        });
                    }
                } else {
                    // Starts expanding the remaining '+' entries for Cc from index 0, using the
                    // same project filter rule as the To branch.
                    WorkflowPresenter workflowPresenter = new WorkflowPresenter(ReassignActivity.this);
                    if (preferences.getBoolean("WorkflowUserSelectionTabProjectCheckbox", false)) {
                        workflowPresenter.getGroupUsersPre(projectId, Integer.parseInt(((GetUserListResponse) workflowTab1Users.get(userListIndex)).getLoginName()));
                    } else {
                        workflowPresenter.getGroupUsersPre(null, Integer.parseInt(((GetUserListResponse) workflowTab1Users.get(userListIndex)).getLoginName()));
                    }
                    progressDialog.show();
                }

            }
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }

        } catch (Exception ex) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ex) {

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // The sticky WorkflowUserTransfer is removed before unregistering, so a selection that was
        // already handled is not applied again when onStart registers next time.
        WorkflowUserTransfer stickyEvent = EventBus.getDefault().removeStickyEvent(WorkflowUserTransfer.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
