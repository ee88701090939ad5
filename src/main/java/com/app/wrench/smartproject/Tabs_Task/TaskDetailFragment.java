/*
 * Shows one task's properties as a vertical stack of cards, one card per property group, with a
 * horizontal tab strip above that jumps between the cards. It also lets the user raise the
 * completion percentage, edit custom properties and open workflow actions. onResume starts each
 * load. When no default-UI marker is stored, it first fetches field settings through
 * DocumentAddPresenter and then asks TaskDetailPresenter for the task view; otherwise it asks for
 * the task view directly. taskDetailViewResponse rebuilds the cards and tabs, writes task values
 * to shared preferences and posts EventBus events. The presenter callbacks, the click handlers and
 * the inner adapter all share the fragment's fields, chiefly groups, selectedGroupId and
 * presenter.
 */
package com.app.wrench.smartproject.Tabs_Task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.NumberPickerDialog;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TaskCustomPropertyEditDialog;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.WbsLevelCommonDialog;
import com.app.wrench.smartproject.WorkflowOperationsBottomSheet;
import com.app.wrench.smartproject.customDataClasses.DocumentDetailsGroup;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.TaskDetailEvent;
import com.app.wrench.smartproject.event.TaskDetailsTransferSchedule;
import com.app.wrench.smartproject.event.TaskNameEvent;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.TaskCustomPropertyDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.TaskDetailPresenter;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.app.wrench.smartproject.view.TaskDetailView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.konifar.fab_transformation.FabTransformation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TaskDetailView so the presenters report back through the callback methods below. Also
 * implements View.OnClickListener, which handles the custom-properties link registered in
 * onCreateView.
 */
public class TaskDetailFragment extends Fragment implements TaskDetailView,View.OnClickListener {
    CommonService commonService;
    /**
     * Holds the last response that was rendered and is handed to TaskCustomPropertyEditDialog when
     * the custom-properties link is tapped. It stays null until a task view response has been
     * processed.
     */
    DisplayTaskDetailsResponse taskDetailsResponse;
    /**
     * Set from the BUDGETED_QUANTITY and TASK_UOM properties while rendering, and posted together
     * in one TaskDetailEvent after the property loop ends.
     */
    String budgetedQuantity, taskUom;

    private static final String TAG = "TaskDetailFragment";

    /**
     * Name of the shared preferences file that is read and written throughout. The application
     * context and the activity context both open the same file for a given name.
     */
    public static final String mypreference = "mypref";
    /**
     * Resolved once, when the class is first loaded, through the application context.
     */
    public static final String TITLE = MyApplication.getAppContext().getString(R.string.Str_Task_Details);
    /**
     * Number of decimal places used for the percentage fields, copied from each response before
     * the cards are built. A value of 0 selects the rounding branch of the percent formatting; any
     * other value selects the padding and truncating branch.
     */
    int percentageDecimalPrecision;
    /**
     * Comes from the activity, so the same instance is shared with other fragments of that
     * activity. This fragment only switches off its commitment-reference fetch.
     */
    TaskViewModel viewModel;
    TransparentProgressDialog progressDialog;
    /**
     * Created in onResume, in getDefaultUIDetailsResponse, in its error callback, or after a
     * custom-property update. taskDetailViewResponse and the percent picker call methods on it, so
     * it must be assigned before a task view response arrives.
     */
    TaskDetailPresenter presenter;
    /**
     * Read from the fragment arguments, with -1 when a key is absent. The routing, sub-routing and
     * run ids go to the workflow sheet and are stored in preferences.
     */
    int taskId, routingId, routingSubId, runId;
    String taskName, fromSource;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * groupIds and groups grow in step, so index k of each describes the same group. A group id is
     * added only once, and only while no entry for it exists yet.
     */
    List<Integer> groupIds;
    /**
     * The same list instance is given to TaskDetailAdapter. Tab position k therefore matches card
     * k in mainLayout and entry k here.
     */
    List<DocumentDetailsGroup> groups;
    /**
     * Field settings returned by the UI-details call and passed with every task view request. The
     * list stays empty when that call is skipped, fails, or returns nothing.
     */
    List<ObjectPropertiesList> objectPropertyList;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    LinearLayout attachSheetItem, mainLayout;
    TaskDetailAdapter tabAdapter;
    ScrollView scrollView;
    View rootView;
    /**
     * Group id of the tab the user has chosen. -1 means no choice yet, and in that case the
     * adapter highlights the first group instead.
     */
    int selectedGroupId = -1;
    /**
     * Position of the card that was tapped last; it is -1 until a card has been clicked.
     */
    int pendingGroupPosition = -1;
    CardView sheetCard;
    FloatingActionButton actionButton;
    /**
     * Filled by getProjectBasicDetailsViewResponse and passed to the workflow bottom sheet. It
     * stays empty until that response arrives.
     */
    private String projectNumber = "";
    TextView customPropertiesText;
    View overlayView;
    /**
     * Text of the most recent message dialog opened by the percent-completion flow.
     */
    String dialogMessage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.task_detail_fragment, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(TaskViewModel.class);

        // All setup steps sit in one try block. An exception, for example from missing arguments,
        // skips every step after it, but the inflated view is still returned.
        try {
            actionButton = (FloatingActionButton) rootView.findViewById(R.id.fab_task_detail_frgmnt);
            sheetCard = (CardView) rootView.findViewById(R.id.sheet2);
            overlayView = rootView.findViewById(R.id.overlay2);

            attachSheetItem = (LinearLayout) rootView.findViewById(R.id.fab_sheet_item_attach2);
            customPropertiesText = (TextView) rootView.findViewById(R.id.txt_update_custom_properties);
            progressDialog = new TransparentProgressDialog(getContext());
            commonService = new CommonService();
            // The underline spans the whole link text. The link stays hidden until a response
            // contains a property flagged as custom.
            SpannableString content = new SpannableString(getString(R.string.Str_Update_Custom_Properties));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            customPropertiesText.setText(content);
            customPropertiesText.setVisibility(View.GONE);
            objectPropertyList = new ArrayList<>();
            // Builds a request that names only this task, with routing, sub-routing and run ids
            // set to 0 and the login and token taken from preferences. It then hands the request
            // to commonService.startWorkflow. Preferences are read again on each tap, so the
            // values current at that moment are sent.
            actionButton.setOnClickListener(v -> {
                sharedPreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                String loginName = sharedPreferences.getString("Login", null);
                String tokenNo = sharedPreferences.getString("Token", null);
                ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(taskId);
                selectedObjects.setRoutingId(0);
                selectedObjects.setRoutingSubId(0);
                selectedObjects.setRunId(0);
                selectedObjectsList.add(selectedObjects);
                objectInfoRequest.setObjectIds(selectedObjectsList);
                objectInfoRequest.setObjectType(1);
                objectInfoRequest.setLoginName(loginName);
                objectInfoRequest.setToken(tokenNo);
                commonService.startWorkflow(getContext(),
                        objectInfoRequest, 1);
            });

            rootView.findViewById(R.id.fab_workflow_operation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs the FabTransformation from the sheet card back to the action button
                    // over the overlay. The bottom sheet is then opened.
                    FabTransformation.with(actionButton)
                            .setOverlay(overlayView)
                            .transformFrom(sheetCard);
                    // The single task detail carries the ids read from the arguments. It also
                    // carries projectNumber, which stays empty if the project details response has
                    // not arrived before the tap.
                    List<SmartFolderTaskDetail> smartFolderTaskDetails = new ArrayList<>();
                    SmartFolderTaskDetail smartFolderTaskDetail = new SmartFolderTaskDetail();
                    smartFolderTaskDetail.setObjectType("Task");
                    smartFolderTaskDetail.setTaskID(taskId);
                    smartFolderTaskDetail.setTaskName(taskName);
                    smartFolderTaskDetail.setProjectNumber(projectNumber);
                    smartFolderTaskDetail.setRunId(runId);
                    smartFolderTaskDetail.setRoutingSubId(routingSubId);
                    smartFolderTaskDetail.setRoutingId(routingId);
                    smartFolderTaskDetails.add(smartFolderTaskDetail);
                    // The document list is empty for tasks. The task, including its routing ids,
                    // is described only through smartFolderTaskDetails.
                    WorkflowOperationsBottomSheet orionBottomSheetFragment = new WorkflowOperationsBottomSheet(new ArrayList<>(), smartFolderTaskDetails, EnumeratorValues.ObjectType.TASK.getObjectType(),0);
                    orionBottomSheetFragment.show(getActivity().getSupportFragmentManager(), orionBottomSheetFragment.getTag());
                }
            });


            // An empty listener still makes the overlay clickable. Touches on the overlay are
            // therefore consumed and do not reach the views beneath it.
            overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Registered with an empty body, so taps on the attach item have no effect.
            attachSheetItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The click listeners above read these fields only when tapped, so they see the values
            // set here. If getArguments() returns null, the exception skips the rest of setup,
            // including initView and the link listener.
            taskId = this.getArguments().getInt("Task_Id", -1);
            taskName = this.getArguments().getString("Task_Name", "");
            routingId = this.getArguments().getInt("Task_Routing_Id", -1);
            routingSubId = this.getArguments().getInt("Task_Routing_SubId", -1);
            runId = this.getArguments().getInt("Task_Rund_Id", -1);
            fromSource = this.getArguments().getString("From", "");
            // This is the instance that onResume reads the default-UI marker from, so onResume
            // depends on setup having reached this line.
            sharedPreferences = getActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            groupIds = new ArrayList<>();
            groups = new ArrayList<>();
            scrollView = (ScrollView) rootView.findViewById(R.id.scrollTaskDetailsTab1);
            mainLayout = (LinearLayout) rootView.findViewById(R.id.task_details_tab1_linear_main);
            // Must run before any response arrives, because taskDetailViewResponse sets the
            // adapter on the RecyclerView that initView creates.
            initView(rootView);
            customPropertiesText.setOnClickListener(this);

        } catch (Exception e) {
            e.toString();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only call the API when there is a network connection

        if (commonService.checkConnection()) {

            try {
                // The marker reads as blank when it was never written.
                // getDefaultUIDetailsResponseError writes the fail value, so later resumes skip
                // the UI-details call and request the task view directly.
                if (sharedPreferences.getString(getString(R.string.str_defaultUi), "").equalsIgnoreCase("")) {
                    // The progress dialog opens before the request and is closed by the callbacks.
                    // getDefaultUIDetailsResponse leaves it open when it chains the task view
                    // request.
                    progressDialog.show();
                    DocumentAddPresenter documentAddPresenter = new DocumentAddPresenter(this);
                    documentAddPresenter.getUiDetailsApiCall(EnumeratorValues.SystemUIID.TaskDetails.getSystemUIID(), taskId, 0,EnumeratorValues.ObjectType.TASK.getObjectType());
                } else {
                    // Assigned here so that taskDetailViewResponse can request project details
                    // through the same presenter.
                    presenter = new TaskDetailPresenter(this);
                    presenter.getTaskViewDetails(objectPropertyList, "" + taskId);
                    progressDialog.show();
                }

            } catch (Exception e) {

            }
        }
    }
    /**
     * Sets up the tab strip as a horizontal list. setHasFixedSize tells RecyclerView that changes
     * to the adapter's contents do not change the RecyclerView's own size.
     */
    private void initView(View view) {
        try {
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_task_details_tab1);
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Only forwards the call to the superclass; nothing in this fragment reacts to visibility
     * hints.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getDefaultUIDetailsResponse(List<ObjectPropertiesList> objectPropertiesList, DataResponse dataResponse) {
        try {


            // Continues only when commonService.showError returns true for the message. Otherwise
            // control falls through to close the progress dialog.
            if (commonService.showError(dataResponse.getErrorMsg(), getContext())) {
                boolean flag = true;
                // Checks only the first process detail. For example, a status of 0 with two error
                // details shows those errors through showNucleusError and stops the load, while a
                // status of 1 continues to the task view request.
                if (dataResponse.getProcessDetails() != null && dataResponse.getProcessDetails().size() > 0) {
                    if (!(dataResponse.getProcessDetails().get(0).getProcessStatus() > 0) && dataResponse.getProcessDetails().get(0).getErrorDetails() != null && dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {

                        commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                        flag = false;

                    }
                }

                if (flag) {
                    // A null or empty list keeps the settings from an earlier call instead of
                    // clearing them.
                    if (objectPropertiesList != null && objectPropertiesList.size() > 0) {
                        objectPropertyList.clear();
                        objectPropertyList.addAll(objectPropertiesList);
                    }
                    presenter = new TaskDetailPresenter(this);
                    presenter.getTaskViewDetails(objectPropertyList, "" + taskId);
                    progressDialog.show();
                    // Returning here skips the dismiss below, so the dialog stays open while the
                    // chained task view request runs.
                    return;
                }
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDefaultUIDetailsResponseError(String message) {
        try {
            // Storing the fail value makes later resumes bypass the UI-details call. The task view
            // is still requested, with whatever field settings are already held.
            preferencesEditor = sharedPreferences.edit();
            preferencesEditor.putString(getString(R.string.str_defaultUi), getString(R.string.str_fail_value));
            preferencesEditor.apply();
            presenter = new TaskDetailPresenter(this);
            presenter.getTaskViewDetails(objectPropertyList, "" + taskId);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskDetailViewError(String error) {
        try {
            // Only closes the dialog. The cards from any earlier load stay as they were.
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void taskDetailViewResponse(DisplayTaskDetailsResponse response) {
        try {
            // Once the fragment is no longer added, calls that need its context or resources would
            // throw. The response is therefore dropped after the dialog is closed.
            if (!isAdded()) {
                progressDialog.dismiss();
                return;
            } else {
                // Clears the previous cards so that a reload replaces them rather than stacking
                // new cards under the old ones.
                mainLayout.removeAllViews();
                taskDetailsResponse = response;
                // Saves the raw property list as JSON, together with the task's ids, revision and
                // name, under fixed keys in the shared preferences file.
                sharedPreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                preferencesEditor = sharedPreferences.edit();
                Gson gson1 = new Gson();
                String json1 = gson1.toJson(response.getTaskProperties());
                preferencesEditor.putString("TaskPrperties", json1);
                preferencesEditor.putInt("NewTaskID", taskId);
                preferencesEditor.putInt("TaskRevisionNumber", response.getTaskRevisionNumber());
                preferencesEditor.putString("NewTaskName_Task_Detail", taskName);
                preferencesEditor.putInt("NewTask_Routing_Id", routingId);
                preferencesEditor.putInt("NewTask_Routing_Sub_Id", routingSubId);
                preferencesEditor.putInt("NewTask_Run_Id", runId);
                preferencesEditor.apply();
                percentageDecimalPrecision = response.getPercentageDecimalPrecision();

                // Set when any property carries isCustomProperty 1. It decides whether the
                // custom-properties link is shown.
                Boolean isCustomProperty = false;
                // A single pass over the properties. Each property is checked against several
                // field names for side effects, and then also feeds the group collection at the
                // end of the loop body.
                for (int i = 0; i < response.getTaskProperties().size(); i++) {
                    String fieldName = response.getTaskProperties().get(i).getFieldName();
                    // Applies only when the fragment was opened from NotificationDetails. Posting
                    // the event sticky lets a subscriber that registers later still receive the
                    // task name.
                    if (fromSource != null && fromSource.equalsIgnoreCase("NotificationDetails") && fieldName.equalsIgnoreCase("TASK_NAME")) {
                        TaskNameEvent event = new TaskNameEvent(response.getTaskProperties().get(i).getDisplayValue());
                        EventBus.getDefault().postSticky(event);
                    }
                    // The internal value of ORDER_NO is used as the project id. It triggers a
                    // project details request and a stored one-item task detail list, and removes
                    // the tempDocListForCHecklist entry.
                    if (fieldName.equalsIgnoreCase("ORDER_NO")) {
                        String projectId = response.getTaskProperties().get(i).getDefaultValueInternal();
                        presenter.getProjectBasicDetails(projectId, getContext());

                        List<SmartFolderTaskDetail> smartFolderTaskDetails = new ArrayList<>();
                        SmartFolderTaskDetail smartFolderTaskDetail = new SmartFolderTaskDetail();
                        smartFolderTaskDetail.setTaskID(taskId);
                        smartFolderTaskDetail.setTaskName(taskName);
                        // A null id leaves the project fields unset. A non-numeric id makes
                        // Integer.valueOf throw, and the outer catch then closes the dialog and
                        // abandons the rebuild.
                        if (projectId != null) {
                            smartFolderTaskDetail.setProjectID(Integer.valueOf(projectId));
                            smartFolderTaskDetail.setProjectNumber(response.getTaskProperties().get(i).getDefaultValue());
                            smartFolderTaskDetail.setProjectDescription(response.getTaskProperties().get(i).getDefaultValue());
                        }
                        smartFolderTaskDetails.add(smartFolderTaskDetail);
                        preferencesEditor = sharedPreferences.edit();
                        String json2 = new Gson().toJson(smartFolderTaskDetails);
                        preferencesEditor.putString("tempTaskDetails", json2);
                        preferencesEditor.remove("tempDocListForCHecklist");
                        preferencesEditor.apply();
                    }
                    if (fieldName.equalsIgnoreCase("PROGRESS_VALUE_TYPE")) {
                        String progressValueType = response.getTaskProperties().get(i).getDisplayValue();
                        // The display value is broadcast as a MessageEvent each time a response
                        // contains PROGRESS_VALUE_TYPE.
                        EventBus.getDefault().post(new MessageEvent(progressValueType));
                    }
                    if (fieldName.equalsIgnoreCase("BUDGETED_QUANTITY")) {
                        budgetedQuantity = response.getTaskProperties().get(i).getDisplayValue();
                    }
                    if (fieldName.equalsIgnoreCase("TASK_UOM")) {
                        taskUom = response.getTaskProperties().get(i).getDisplayValue();

                    }
                    if (fieldName.equalsIgnoreCase("DOC_GENEALOGY_STRING")) {
                        // Stores the internal value parsed as an int, or -1 when that value is
                        // null. A non-numeric value throws into the outer catch.
                        if (response.getTaskProperties().get(i).getDefaultValueInternal() != null) {
                            preferencesEditor = sharedPreferences.edit();
                            preferencesEditor.putInt("Task Genealogy", Integer.parseInt(response.getTaskProperties().get(i).getDefaultValueInternal()));
                            preferencesEditor.apply();
                        } else {
                            preferencesEditor = sharedPreferences.edit();
                            preferencesEditor.putInt("Task Genealogy", -1);
                            preferencesEditor.apply();
                        }
                    }
                    if (fieldName.equalsIgnoreCase("COMMITMENT_REF_NO")) {
                        // Tells the shared view model not to fetch the commitment reference,
                        // because this response already carries it. Any parse failure, including a
                        // null value, clears the cache instead of saving an id.
                        viewModel.setShouldFetchCommitmentRef(false);
                        try {
                            int commitmentId = Integer.parseInt(
                                    response.getTaskProperties().get(i).getDefaultValueInternal());
                            CommitmentCache.saveCommitmentId(commitmentId);
                        } catch (Exception e) {
                            CommitmentCache.clear();

                        }

                    }
                    // The first property seeds the lists directly. Later properties go through the
                    // linear search below, so groups keep the order in which each group id first
                    // appears.
                    if (groupIds.size() == 0) {   //At first saving the group ID in the group ID list

                        groupIds.add(response.getTaskProperties().get(i).getGroupId());
                        DocumentDetailsGroup documentDetailsGroupDetail = new DocumentDetailsGroup();
                        documentDetailsGroupDetail.setGroupId(response.getTaskProperties().get(i).getGroupId());
                        documentDetailsGroupDetail.setGroupDescription(response.getTaskProperties().get(i).getGroupDescription());
                        documentDetailsGroupDetail.setGroupDescriptionChinese(""+response.getTaskProperties().get(i).getGroupDescriptionChinese());
                        documentDetailsGroupDetail.setGroupDescriptionSpanish(response.getTaskProperties().get(i).getFieldDescriptionSpanish());
                        // The tab label is the text before the first space, for example "Basic"
                        // from "Basic Task Details", or the whole description when it has no
                        // space. The approval status description uses the Str_ASC string instead.
                        int space = response.getTaskProperties().get(i).getGroupDescription().indexOf(" ");
                        if (!response.getTaskProperties().get(i).getGroupDescription().equalsIgnoreCase(getString(R.string.Str_Approval_Status_Code_Details))) {
                            if (space != -1)
                                documentDetailsGroupDetail.setGroupShort(response.getTaskProperties().get(i).getGroupDescription().substring(0, space));
                            else
                                documentDetailsGroupDetail.setGroupShort(response.getTaskProperties().get(i).getGroupDescription());
                        } else
                            documentDetailsGroupDetail.setGroupShort(getString(R.string.Str_ASC));
                        groups.add(documentDetailsGroupDetail);
                        if (response.getTaskProperties().get(i).getIsCustomProperty().intValue() == 1) {
                            isCustomProperty = true;
                        }
                    } else {                           //here compare previous saved Group Id with current group Id
                        // Searches the ids collected so far. The loop breaks on a match, so j
                        // equal to groupIds.size() means the id is new.
                        int j = 0;
                        for (j = 0; j < groupIds.size(); j++) {
                            if (groupIds.get(j).equals(response.getTaskProperties().get(i).getGroupId())) {
                                break;
                            }
                        }
                        // match not found then add this current group id to group id list
                        if (j == groupIds.size()) {
                            groupIds.add(response.getTaskProperties().get(i).getGroupId());
                            DocumentDetailsGroup documentDetailsGroupDetail = new DocumentDetailsGroup();
                            documentDetailsGroupDetail.setGroupId(response.getTaskProperties().get(i).getGroupId());
                            documentDetailsGroupDetail.setGroupDescription(response.getTaskProperties().get(i).getGroupDescription());
                            documentDetailsGroupDetail.setGroupDescriptionChinese(""+response.getTaskProperties().get(i).getGroupDescriptionChinese());
                            documentDetailsGroupDetail.setGroupDescriptionSpanish(response.getTaskProperties().get(i).getFieldDescriptionSpanish());
                            int space = response.getTaskProperties().get(i).getGroupDescription().indexOf(" ");
                            if (!response.getTaskProperties().get(i).getGroupDescription().equalsIgnoreCase(getString(R.string.Str_Approval_Status_Code_Details))) {
                                if (space != -1)
                                    documentDetailsGroupDetail.setGroupShort(response.getTaskProperties().get(i).getGroupDescription().substring(0, space));
                                else
                                    documentDetailsGroupDetail.setGroupShort(response.getTaskProperties().get(i).getGroupDescription());
                            } else
                                documentDetailsGroupDetail.setGroupShort(getString(R.string.Str_ASC));
                            groups.add(documentDetailsGroupDetail);
                        }
                        if (response.getTaskProperties().get(i).getIsCustomProperty().intValue() == 1) {
                            isCustomProperty = true;
                        }
                    }

                }
                // The link is only ever shown here. A later response without custom properties
                // does not hide it again.
                if (isCustomProperty) {
                    customPropertiesText.setVisibility(View.VISIBLE);
                }
                // Posted after the loop, so it carries the last budgeted quantity and unit of
                // measure seen.
                EventBus.getDefault().post(new TaskDetailEvent(budgetedQuantity, taskUom));


                // The adapter constructor reads groups.get(0). A response with no properties
                // leaves groups empty, and the resulting exception is handled by the outer catch,
                // which closes the dialog.
                tabAdapter = new TaskDetailAdapter(groups);
                recyclerView.setAdapter(tabAdapter);


                //set the data
                for (int i = 0; i < groups.size(); i++) {
                    CardView card = new CardView(MyApplication.getAppContext());
                    FrameLayout.LayoutParams cardViewParams =
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    card.setLayoutParams(cardViewParams);
                    card.setCardBackgroundColor(Color.WHITE);
                    card.setMaxCardElevation(8);
                    card.setId(View.generateViewId());
                    card.setUseCompatPadding(true);
                    card.setPreventCornerOverlap(false);
                    // Tagged with the group description.
                    card.setTag(groups.get(i).getGroupDescription());

                    LinearLayout cardlayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    cardlayout.setOrientation(LinearLayout.VERTICAL);
                    cardlayout.setLayoutParams(cardLayoutParams);
                    TextView cardHeader = new TextView(MyApplication.getAppContext());
                    cardHeader.setId(View.generateViewId());  //Dynamic id generation
                    cardHeader.setLayoutParams(cardLayoutParams);
                    Typeface regularFontText = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
                    cardHeader.setTypeface(regularFontText, Typeface.BOLD);
                    // Header size depends on screen size. For example, a size above 8 gives 22sp,
                    // a size from 7 to 8 inclusive gives 20sp, and anything smaller gives 18sp.
                    if (commonService.getScreenSizes() > 8.0) {
                        cardHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    } else if ((commonService.getScreenSizes() >= 7.0) && (commonService.getScreenSizes() <= 8.0)) {
                        cardHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    } else
                        cardHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    cardHeader.setText(groups.get(i).getGroupDescription());
                    cardHeader.setTextColor(getResources().getColor(R.color.common_card_heading));
                    // Converts 8dp to pixels, rounded up by the added 1.0f before truncation. At
                    // density 2.0 this gives 17, so the header padding is 25 on the left and 17 on
                    // the other sides.
                    float scale = getResources().getDisplayMetrics().density;
                    int dpAsPixels = (int) (8 * scale + 1.0f);
                    cardHeader.setPadding(dpAsPixels + 8, dpAsPixels, dpAsPixels, dpAsPixels);
                    cardlayout.addView(cardHeader);

                    //card Row Values
                    LinearLayout linear = new LinearLayout(MyApplication.getAppContext());
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linear.setLayoutParams(linearLayoutParams);
                    linear.setOrientation(LinearLayout.VERTICAL);
                    // Scans every property for each group and adds a label and value row for each
                    // property whose group id matches. The rows keep the property order of the
                    // response.
                    for (int j = 0; j < response.getTaskProperties().size(); j++) {
                        if (groups.get(i).getGroupId() == response.getTaskProperties().get(j).getGroupId()) {
                            // Converts 3dp to pixels for the bottom margin of the row, for example
                            // 7 at density 2.0.
                            int pixelstpAsPixels = (int) (3 * scale + 1.0f);

                            LinearLayout llrow = new LinearLayout(MyApplication.getAppContext());
                            //Left, top , right, bottom
                            linearLayoutParams.setMargins(4, 0, 4, pixelstpAsPixels);
                            llrow.setLayoutParams(linearLayoutParams);
                            llrow.setOrientation(LinearLayout.VERTICAL);
                            llrow.setBackground(getResources().getDrawable(R.drawable.underline));

                            TextView lableText = new TextView(MyApplication.getAppContext());
                            // These paddings are raw pixels, not dp, so they look smaller on
                            // denser screens.
                            lableText.setPadding(18, 20, 5, 5); //int left, int top, int right, int bottom

                            lableText.setTypeface(regularFontText, Typeface.NORMAL);
                            if (commonService.getScreenSizes() > 8.0) {
                                lableText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            } else
                                lableText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                            lableText.setTextColor(getResources().getColor(R.color.text_color_label));
                            lableText.setText(response.getTaskProperties().get(j).getFieldDescription());

                            TextView valueText = new TextView(MyApplication.getAppContext());
                            valueText.setPadding(18, 5, 5, 5); //int left, int top, int right, int bottom
                            valueText.setTypeface(regularFontText, Typeface.NORMAL);
                            // Makes value text selectable so the user can copy it.
                            valueText.setTextIsSelectable(true);
                            if (commonService.getScreenSizes() > 8.0) {
                                valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            } else
                                valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            valueText.setTextColor(getResources().getColor(R.color.text_color_black));

                            // A non-null date field value is formatted by DateParsor. Otherwise
                            // the display value is converted to 24-hour form when the
                            // isFormatTwentyFour preference is set, and shown as sent when it is
                            // not.
                            if (response.getTaskProperties().get(j).getDataType() == EnumeratorValues.DataTypes.DateTime.getDataTypes()) {   //3=DateTime
                                if (response.getTaskProperties().get(j).getDateFieldValue() != null) {
                                    valueText.setText(commonService.DateParsor(response.getTaskProperties().get(j).getDateFieldValue()));
                                } else if (sharedPreferences.getBoolean("isFormatTwentyFour", false)) {
                                    valueText.setText(commonService.twentyFourHourDate(response.getTaskProperties().get(j).getDisplayValue()));
                                } else {
                                    valueText.setText(response.getTaskProperties().get(j).getDisplayValue());
                                }
                            } else if (response.getTaskProperties().get(j).getDataType() == EnumeratorValues.DataTypes.Decimal.getDataTypes() && !TextUtils.isEmpty(response.getTaskProperties().get(j).getDisplayValue()) && response.getTaskProperties().get(j).getIsCustomProperty() == 0) {   //2 for float
                                valueText.setText(commonService.convertDecimalToCommaString(response.getTaskProperties().get(j).getDisplayValue()));
                            } else
                                valueText.setText(response.getTaskProperties().get(j).getDisplayValue());

                            // Long WBS level strings are cut to five lines with a trailing
                            // ellipsis. Tapping the value opens the full text in
                            // WbsLevelCommonDialog, unless the value is empty.
                            if (response.getTaskProperties().get(j).getFieldName().equalsIgnoreCase("WBS_LEVEL_STRING")) {

                                String displayValue = response.getTaskProperties().get(j).getDisplayValue();
                                valueText.setLines(5);
                                valueText.setEllipsize(TextUtils.TruncateAt.END);
                                valueText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!TextUtils.isEmpty(displayValue)) {
                                            WbsLevelCommonDialog dialog = new WbsLevelCommonDialog(getContext(), displayValue);
                                            dialog.show();
                                            dialog.setCommonDilaogListener(new CommonDiloagListener() {
                                                @Override
                                                public void commonDialogClosed() {

                                                }
                                            });
                                        }
                                    }
                                });
                            }
                            // These three fields are re-formatted to percentageDecimalPrecision
                            // places. Only PERCENT_COMPLETED also gets the edit icon and the tap
                            // handler. A blank value keeps the text set above.
                            if (response.getTaskProperties().get(j).getFieldName().equalsIgnoreCase("PERCENT_COMPLETED") ||
                                    response.getTaskProperties().get(j).getFieldName().equalsIgnoreCase("CONTRIBUTION_TO_PROJECT") ||
                                    response.getTaskProperties().get(j).getFieldName().equalsIgnoreCase("CONTRIBUTION_TO_PARENT")) {

                                if (response.getTaskProperties().get(j).getFieldName().equalsIgnoreCase("PERCENT_COMPLETED")) {
                                    valueText.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_edit_black_24dp, 0);
                                }

                                // With precision 0 the value is rounded to a whole number. For
                                // example, "45.6" becomes 46, has no dot, and goes through
                                // convertToCommaString.
                                if (percentageDecimalPrecision == 0) {
                                    if (!response.getTaskProperties().get(j).getDisplayValue().equals("")) {
                                        long percent = Math.round(Double.parseDouble(response.getTaskProperties().get(j).getDisplayValue()));
                                        String percentInString = String.valueOf(percent);
                                        if (percentInString.contains(".")) {
                                            percentInString = String.valueOf(percentInString);
                                            String converted = commonService.convertDecimalToCommaString(percentInString);
                                            valueText.setText("" + converted);
                                        } else {
                                            String converted = commonService.convertToCommaString(percentInString);
                                            valueText.setText("" + converted);
                                        }

                                    }
                                } else {
                                    if (!response.getTaskProperties().get(j).getDisplayValue().equals("")) {
                                        // Splits the value's Double string at the dot. With
                                        // precision 2, 45.5 gives digits "5", which are padded to
                                        // "50" and produce "45.50".
                                        double percentage = Double.parseDouble(response.getTaskProperties().get(j).getDisplayValue());
                                        Integer intPer = (int) percentage;
                                        String percent = "" + percentage;
                                        if (percent.contains(".")) {
                                            String percStr = percent.substring(percent.indexOf(".") + 1, percent.length());
                                            String percInital = percStr.substring(0, percStr.length());
                                            if(percInital.length()<percentageDecimalPrecision)
                                            {
                                                int val = percInital.length();
                                                for(int k=val;k<percentageDecimalPrecision;k++){
                                                    percInital +="0";
                                                }
                                                percent = intPer+"."+percInital;
                                                String converted = commonService.convertDecimalToCommaString(percent);
                                                valueText.setText("" +converted);
                                            }else
                                            {
                                                // Extra digits are cut, not rounded. With precision
                                                // 2, 45.678 gives "45.67".
                                                percent = intPer + "." + percStr.substring(0, percentageDecimalPrecision);

                                                String converted = commonService.convertDecimalToCommaString(percent);
                                                valueText.setText("" +converted);
                                            }
                                        }
                                    }
                                }
                                if (response.getTaskProperties().get(j).getFieldName().equalsIgnoreCase("PERCENT_COMPLETED")) {
                                    // pos is copied into a final local so the click handler can
                                    // find this property in the response later.
                                    int pos = j;
                                    valueText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Updates the shared completedPercentage field. When
                                            // the display value is blank, the field keeps its
                                            // value from an earlier tap, or its initial 0.00.
                                            if (!response.getTaskProperties().get(pos).getDisplayValue().equalsIgnoreCase("")) {
                                                completedPercentage = Double.parseDouble(response.getTaskProperties().get(pos).getDisplayValue());
                                            }
                                            // The cast truncates. For example, 99.9 becomes 99, so
                                            // the picker still opens; only a value of 100 or above
                                            // up to but not including 101 reaches the maximum
                                            // message.
                                            int completedPercentageInInt = (int) completedPercentage;

                                            boolean isDocumentTask = false;
                                            boolean isScheduledTask = false;
                                            // Document tasks and scheduled tasks cannot be updated from here
                                            for (int k = 0; k < response.getTaskProperties().size(); k++) {
                                                if (response.getTaskProperties().get(k).getFieldDescription().equalsIgnoreCase("Document Task")) {
                                                    if (response.getTaskProperties().get(k).getDisplayValue().equalsIgnoreCase("Yes")) {
                                                        isDocumentTask = true;
                                                    }
                                                }
                                                if (response.getTaskProperties().get(k).getFieldDescription().equalsIgnoreCase("Task Status")) {
                                                    if (response.getTaskProperties().get(k).getDisplayValue().equalsIgnoreCase("Scheduled")) {
                                                        isScheduledTask = true;
                                                    }
                                                }

                                            }
                                            // The maximum check comes first. A task at 100 that is
                                            // also a document task therefore shows only the
                                            // maximum message.
                                            if (completedPercentageInInt == 100) {
                                                dialogMessage = getString(R.string.Str_Task_Attained_Maximum_percentage);
                                                CommonDialog commonDialog = new CommonDialog(getContext(), dialogMessage);
                                                commonDialog.show();
                                                commonDialog.setCancelable(false);
                                                commonDialog.setCanceledOnTouchOutside(false);
                                            } else if (isDocumentTask || isScheduledTask) {
                                                dialogMessage = getString(R.string.Str_Completion_Percentage_Cannot_be_Updated_For_The_tasks_Which_have_Workflow_Rules_Or_Linked_Items);
                                                CommonDialog commonDialog = new CommonDialog(getContext(), dialogMessage);
                                                commonDialog.show();
                                                commonDialog.setCancelable(false);
                                                commonDialog.setCanceledOnTouchOutside(false);
                                                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                                    @Override
                                                    public void commonDialogClosed() {

                                                    }
                                                });
                                            } else {
                                                // The picker opens with the current display value.
                                                NumberPickerDialog patternDialog = new NumberPickerDialog(getContext(), 8, 5, getString(R.string.Str_percentage_completion), response.getTaskProperties().get(pos).getDisplayValue());
                                                patternDialog.show();
                                                patternDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                                                    @Override
                                                    public void numberpickerdialogCanceled() {

                                                    }

                                                    @Override
                                                    public void numberpickerdialogvalue(String selectedNumber) {
                                                        // When there is no connection the chosen value is
                                                        // discarded and nothing is shown.
                                                        if (commonService.checkConnection()) {
                                                            try {

                                                                // For example, with completedPercentage at 40,
                                                                // choosing 40 shows the already-achieved message,
                                                                // and choosing 30 shows the attained message ending
                                                                // in "40.0 %.". Choosing 60 sends the update
                                                                // request.
                                                                if (completedPercentage == Double.parseDouble(selectedNumber)) {
                                                                    dialogMessage = getString(R.string.Str_Entered_Percentage_Already_Achieved);
                                                                    CommonDialog commonDialog = new CommonDialog(getContext(), dialogMessage);
                                                                    commonDialog.show();
                                                                    commonDialog.setCancelable(false);
                                                                    commonDialog.setCanceledOnTouchOutside(false);
                                                                } else if (completedPercentage > Double.parseDouble(selectedNumber)) {
                                                                    dialogMessage = getString(R.string.Str_Task_has_already_attained) + " " + completedPercentage + " %.";
                                                                    CommonDialog commonDialog = new CommonDialog(getContext(), dialogMessage);
                                                                    commonDialog.show();
                                                                    commonDialog.setCancelable(false);
                                                                    commonDialog.setCanceledOnTouchOutside(false);
                                                                } else {
                                                                    progressDialog.show();
                                                                    presenter.getUpdateTaskCompletionPercentage("" + taskId, selectedNumber);
                                                                }
                                                            } catch (Exception exe) {

                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }

                            }
                            llrow.addView(lableText);
                            llrow.addView(valueText);
                            linear.addView(llrow);
                        }
                    }
                    cardlayout.addView(linear);
                    card.addView(cardlayout);
                    int tempGroupId = groups.get(i).getGroupId();
                    int finalI = i;
                    // Selects this card's group as the highlighted tab, scrolls the strip so that
                    // tab is visible, and rebinds every tab.
                    card.setOnClickListener(view1 -> {
                        if (pendingGroupPosition != -1) selectedGroupId = pendingGroupPosition;
                        pendingGroupPosition = finalI;
                        selectedGroupId = tempGroupId;
                        recyclerView.scrollToPosition(finalI);
                        tabAdapter.notifyDataSetChanged();
                    });
                    mainLayout.addView(card);

                }

            }
        } catch (Exception e) {
            e.toString();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        try {
            // Reached only after a full rebuild. A project details request started during the loop
            // closes the dialog again when it answers.
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Shared by the PERCENT_COMPLETED tap handler and its picker callback. It holds the percentage
     * last read at tap time, and the picker callback compares the chosen value against it.
     */
    double completedPercentage = 0.00;

    @Override
    public void updateTaskCompletionViewError(String error) {

        try {
            // Only closes the dialog. The percentage shown on the card is left unchanged.
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void updateTaskCompletionViewResponse(UpdateTaskCompletionResponse response) {
        String message;
        try {
            // A missing or empty error list throws here and is treated as no error, through the
            // empty message.
            message = response.getErrorMsg().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            message = "";
        }
        if (message.equalsIgnoreCase("")) {
            progressDialog.dismiss();
            // Detaching and reattaching rebuilds the fragment's view and brings it back through
            // onResume, which reloads the task with the new percentage.
            // TaskDetailsTransferSchedule is then broadcast.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            EventBus.getDefault().post(new TaskDetailsTransferSchedule());

        } else {
            progressDialog.dismiss();
            // A non-empty first message is shown as HTML in a dialog that can only be closed from
            // its own controls.
            CustomHtmlDialog htmlDialog = new CustomHtmlDialog(getContext(), message);
            htmlDialog.setCanceledOnTouchOutside(false);
            htmlDialog.setCancelable(false);
            htmlDialog.show();
            htmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {

                }
            });
        }
    }

    @Override
    public void getProjectBasicDetailsViewResponse(GetProjectBasicDetailsResponse response) {
        // Only the first project in the list is used. Its number feeds the workflow bottom sheet,
        // and its id, number and description are stored under the *_shrd keys.
        if (response != null && response.getProjectsBasicDetails() != null && response.getProjectsBasicDetails().size() > 0) {
            projectNumber = response.getProjectsBasicDetails().get(0).getProjectNumber();
            preferencesEditor = sharedPreferences.edit();
            preferencesEditor.putString("project_id_shrd", response.getProjectsBasicDetails().get(0).getProjectId().toString());
            preferencesEditor.putString("project_number_shrd", response.getProjectsBasicDetails().get(0).getProjectNumber());
            preferencesEditor.putString("project_description_shrd", response.getProjectsBasicDetails().get(0).getProjectDescription());
            preferencesEditor.apply();
        }
        for (int i = 0; response != null && response.getProjectsBasicDetails() != null && i < response.getProjectsBasicDetails().size(); i++) {
        }
        progressDialog.dismiss();
    }

    @Override
    public void getProjectBasicDetailsViewError(String error) {
        // Only closes the dialog, so projectNumber keeps its previous value.
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The only view registered with this listener is the custom-properties link. The
            // dialog receives the last rendered response, and a successful update triggers a fresh
            // task view request.
            if (v.getId() == R.id.txt_update_custom_properties) {
                TaskCustomPropertyEditDialog taskCustomPropertyEditDialog = TaskCustomPropertyEditDialog.display(getActivity().getSupportFragmentManager(), taskDetailsResponse, taskId, taskName);
                taskCustomPropertyEditDialog.setTaskCustomPropertyEditDialogListener(new TaskCustomPropertyDialogListener() {
                    @Override
                    public void updateSuccess() {
                        presenter = new TaskDetailPresenter(TaskDetailFragment.this);
                        presenter.getTaskViewDetails(objectPropertyList, "" + taskId);
                        progressDialog.show();
                    }
                });
            }
        } catch (Exception e) {
        }

    }


    /**
     * Draws the tab strip. Each group gets an icon chosen by its description and is highlighted
     * when it is the selected group. The binding reads the outer groups field, which is the list
     * passed in as groupList.
     */
    public class TaskDetailAdapter extends RecyclerView.Adapter<TaskDetailAdapter.ViewHolder> {

        List groupList;
        int defaultGroupId;

        public TaskDetailAdapter(List<DocumentDetailsGroup> groups) {
            this.groupList = groups;
            // The first group's id is used as the highlighted tab until the user picks one.
            defaultGroupId = groups.get(0).getGroupId();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_detail_horizontal_tab1_row, parent, false);
            return new ViewHolder(itemView);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Turning off recycling keeps each row's icon, color and click listener from being
            // reused for another position.
            holder.setIsRecyclable(false);
            holder.tabLabel.setText(groups.get(position).getGroupShort());
            // No tab selected yet: highlight the default group
            if (selectedGroupId == -1) {
                if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Basic_Task_Details))) {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.home_task_0));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.home_task_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }

                } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Document_Task_Details))) {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.document_0));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.document_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }
                } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Approval_Status_Code_Details))) {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_approved));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_approved_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }

                } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_System_Details))) {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_system));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_system_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }

                } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Origin_Details))) {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_origin));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_origin_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }

                } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Area_Details))) {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_area));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_area_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }

                } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Submission_Details))) {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_submission));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_submission_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }

                } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_budget_Details))) {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.budget_0));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.budget_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }
                } else {
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                    holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_others));
                    if (defaultGroupId == groups.get(position).getGroupId()) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_others_1));
                        holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                    }
                }
            } else {
                // After a choice, only the tab whose group id equals selectedGroupId gets the
                // selected icon and highlight color. The icon is picked by the same description
                // mapping.
                if (selectedGroupId == groups.get(position).getGroupId()) {
                    if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Basic_Task_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.home_task_1));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Document_Task_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.document_1));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Approval_Status_Code_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_approved_1));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_System_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_system_1));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Origin_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_origin_1));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Area_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_area_1));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Submission_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_submission_1));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_budget_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.budget_1));
                    } else {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_others_1));
                    }
                    holder.tabLabel.setTextColor(Color.parseColor("#28a4e9"));
                } else {

                    if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Basic_Task_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.home_task_0));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Document_Task_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.document_0));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Approval_Status_Code_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_approved));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_System_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_system));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Origin_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_origin));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Area_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_area));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_Submission_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_submission));
                    } else if (groups.get(position).getGroupDescription().equals(getString(R.string.Str_budget_Details))) {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.budget_0));
                    } else {
                        holder.tabIcon.setBackground(getResources().getDrawable(R.drawable.ic_others));
                    }
                    holder.tabLabel.setTextColor(R.color.horizotal_scroll_tab_item);
                }
            }

            // Scrolls the page so that the card at the same position, whose index matches the tab
            // position, is at the top. The tab is then marked selected and the whole strip is
            // redrawn.
            holder.tabLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int j = (int) (mainLayout.getChildAt(position).getY());
                    scrollView.setSmoothScrollingEnabled(true);
                    scrollView.scrollTo(0, j);
                    selectedGroupId = groups.get(position).getGroupId();
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the list given to the constructor, which is the same list the binding reads.
            return groupList.size();
        }

        /**
         * Holds the row container that takes the tap, the icon and the label of one tab.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout tabLayout;
            ImageView tabIcon;
            TextView tabLabel;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tabLayout = itemView.findViewById(R.id.linear_horizonatl_task_detail_tab1);
                tabIcon = itemView.findViewById(R.id.img_linear_task_detilas_tab1_list_img);
                tabLabel = itemView.findViewById(R.id.txt_linear_task_details_tab_list_txt);
            }
        }
    }


}
