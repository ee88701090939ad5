/*
 * Lets the user forward one or more workflow items (documents, correspondence or tasks) to chosen
 * recipients, with a subject, an editable HTML message, optional due and alert dates and a
 * progress-blocking option. On creation it asks WorkflowPresenter for the routing message and
 * shows it in an editable WebView. The requestMode field decides whether a routing-message reply
 * fills the form ("load") or starts sending ("forward"). Sending is a chain of presenter
 * callbacks: routing messages, then the edited HTML read back from the WebView, then the web-link
 * configuration, then generateMailBody, which builds the request lists and calls the document or
 * task forward. Recipients arrive as sticky EventBus events from the selection and settings
 * screens, groups are expanded one at a time by member requests, and the shared workflowUsers list
 * is both what the chips show and what gets sent.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Workflow.WorkflowTab1;
import com.app.wrench.smartproject.Tabs_Workflow.WorkflowTab2;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.event.ForwardUserTransfer;
import com.app.wrench.smartproject.event.WorkflowUserTransfer;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.model.Utilities.GetWebLinkConfigurationResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ForwardRequestInfo;
import com.app.wrench.smartproject.model.WorkFlow.ForwardUserInfo;
import com.app.wrench.smartproject.model.WorkFlow.GetConfiguredForwardMessageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.MailContentResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesList;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowMail;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.ForwardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every WorkflowPresenter here is built with this instance as its ForwardView, so each server
 * reply returns through one of the callback methods below.
 */
public class ForwardActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, ForwardView {

    private static final String TAG = "ForwardActivity";
    Toolbar toolbar;
    WebView messageWebView;
    SharedPreferences.Editor preferenceEditor;
    SharedPreferences preferences;
    /**
     * workflowUsers holds WorkflowUserDetails for the current recipients and is sent in
     * generateMailBody. tab1Users holds GetUserListResponse entries from the selection screen,
     * both single users and '+'-prefixed groups. tab2Users holds WorkflowUserDetails and decides
     * which existing recipients are kept. progressStatuses holds the four DocTaskStatus choices
     * shown by the progress dialog.
     */
    List workflowUsers, tab1Users, tab2Users, progressStatuses;
    public static final String mypreference = "mypref";
    TransparentProgressDialog progressDialog;
    TextView dueDateText, alertDateText, progressText, toText, settingsText;
    DatePickerDialog.OnDateSetListener dueDateListener, alertDateListener;
    /**
     * Encoded dates sent with each forward request; null means no date, which is also the state
     * after a picker's clear button.
     */
    String dueDateEncoded, alertDateEncoded;
    CommonService commonService;
    EditText subjectEdit;
    LinearLayout buttonBar;
    SimpleDateFormat dateFormatter;
    Calendar dueCalendar, alertCalendar;
    ImageView addUserImage;
    ChipGroup userChipGroup;
    /**
     * progressClosure is the id of the chosen progress/closure option and defaults to the
     * do-not-block value set in onCreate. objectType comes from the intent (default -1) and
     * selects which routing and forward calls are made.
     */
    int projectId, progressClosure, objectType;
    ArrayList pendingItems, preValidatedObjects, selectedObjectList;
    Button cancelButton, forwardButton;
    /**
     * Set to "Due Date" or "Alert Date" just before a picker opens, so the shared updateLabel
     * knows which label and encoded value to refresh.
     */
    String dateLabelType = "";
    ScrollView scrollView;
    RelativeLayout contentLayout;
    /**
     * Pattern used to parse a date label when its picker opens; onCreate replaces it with the
     * stored "CommonDateFormat" preference.
     */
    String dateFormatPattern = "dd/MM/yyyy hh:mm aaa";
    ConnectivityReceiver connectivityReceiver;
    Snackbar snackbar = null;
    TextView snackbarText = null;
    /**
     * userLoadCount is the index in tab1Users of the next group whose members are requested;
     * objectCount ends equal to the number of pre-validated objects.
     */
    int userLoadCount = 0, objectCount = 0;
    /**
     * Holds "load" or "forward"; the routing-message callbacks branch on it to either fill the
     * form or read the message back and continue sending.
     */
    String requestMode = "";
    List mailContents;
    /**
     * routeMessage keeps the concatenated server routing text from the forward step; messageBody
     * keeps the user's edited HTML read back from the WebView, and that is the text
     * generateMailBody sends.
     */
    String routeMessage = "";
    String messageBody = "";
    /**
     * Fixed pattern for the string passed to commonService.DateEncode, independent of the display
     * pattern, so encoded values always carry day, month name, year and a 12-hour time with
     * seconds and an AM/PM marker.
     */
    String defaultDateFormat = "dd-MMM-yyyy hh:mm:ss a";
    /**
     * Stored when the web-link configuration reply succeeds, just before generateMailBody runs.
     */
    GetWebLinkConfigurationResponse webLinkConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward);

        // All setup runs in one try with an empty catch, so an exception at any step ends the
        // remaining setup without a message and leaves later fields unassigned.
        try {
            toolbar = findViewById(R.id.forward_toolbar);
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Going back needs a connection here, and onBackPressed adds its own checks
                    // for the connection and the progress dialog.
                    if(commonService.checkConnection())onBackPressed();
                }
            });
            commonService = new CommonService();
            // Extras give the project id (default -2), the object type (default -1) and two
            // serialized lists; preValidatedObjects must be present, because the counting loop and
            // every request below read it.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                projectId = bundle.getInt("ProjectId", -2);
                preValidatedObjects = (ArrayList) bundle.getSerializable("PreValidatedWorkflowOperationObjectInfo");
                selectedObjectList = (ArrayList) bundle.getSerializable("SelectedObjectList");
                objectType = bundle.getInt("ObjectType", -1);
            }
            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            progressText = findViewById(R.id.progress);
            settingsText = findViewById(R.id.text_forward_settings);
            dueDateText = findViewById(R.id.due_date);
            alertDateText = findViewById(R.id.alert_date);
            subjectEdit = findViewById(R.id.subject);
            addUserImage = findViewById(R.id.img_user_addition_to);
            userChipGroup = findViewById(R.id.txt_appcompat_to);
            messageWebView = findViewById(R.id.forward_msg_details);
            cancelButton = findViewById(R.id.btn_cancel);
            forwardButton = findViewById(R.id.btn_forward);
            contentLayout = findViewById(R.id.constraint_forward);
            scrollView = findViewById(R.id.scroll_forward);
            buttonBar = findViewById(R.id.linear_button);
            // The stored preference overrides the field's initial pattern; the fallback used here
            // has a month name where the field default had a number.
            dateFormatPattern = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
            toText = findViewById(R.id.text_to);
            commonService = new CommonService();
            workflowUsers = new ArrayList();
            pendingItems = new ArrayList();
            progressStatuses = new ArrayList();
            subjectEdit.clearFocus();
            // This formatter produces only the strings handed to DateEncode; the labels the user
            // sees use the preference pattern instead.
            dateFormatter = new SimpleDateFormat(defaultDateFormat, Locale.getDefault());
            // Both calendars start at the current date and time. The pickers change only year,
            // month and day, so the encoded dates keep the time of day at which the screen was
            // created.
            alertCalendar = Calendar.getInstance();
            dueCalendar = Calendar.getInstance();
            cancelButton.setOnClickListener(this);
            forwardButton.setOnClickListener(this);
            addUserImage.setOnClickListener(this);
            settingsText.setOnClickListener(this);
            alertDateText.setOnClickListener(this);
            dueDateText.setOnClickListener(this);
            progressText.setOnClickListener(this);
            toText.setOnClickListener(this);
            progressDialog = new TransparentProgressDialog(this);

            // Writes the picked day into alertCalendar; updateLabel refreshes the alert label only
            // because dateLabelType was set to "Alert Date" when the picker opened.
            alertDateListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    alertCalendar.set(Calendar.YEAR, year);
                    alertCalendar.set(Calendar.MONTH, monthOfYear);
                    alertCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel();
                }
            };

            // Same as the alert listener but for dueCalendar, relying on dateLabelType being "Due
            // Date".
            dueDateListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,  int dayOfMonth) {
                    dueCalendar.set(Calendar.YEAR, year);
                    dueCalendar.set(Calendar.MONTH, monthOfYear);
                    dueCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel();
                }
            };
            // Adds one per object, so objectCount ends equal to preValidatedObjects.size().
            for (int i = 0; i < preValidatedObjects.size(); i++) {
                objectCount++;
            }

            // Starts the "load" step: the routing-message reply fills the subject and message and
            // makes the form visible. With no connection, no request is made here.
            if (commonService.checkConnection()) {
                requestMode = "load";
                WorkflowPresenter presenter = new WorkflowPresenter(this);
                presenter.getWorkflowRoutingMessagesPre(0, objectType, preValidatedObjects, EnumeratorValues.Operations.Forward.getOperations(), null);
                progressDialog.show();
            }
            // Builds the four progress/closure options in display order; the first (do not block)
            // is also the initial selection, id and label.
            DocTaskStatus priority = new DocTaskStatus();
            priority.setId(EnumeratorValues.ProgressClosureValues.DontBlockProgressAndClosure.getProgressClosureValues());
            priority.setValue(getString(R.string.Str_Do_Not_Block_The_Progress));
            progressStatuses.add(priority);
            progressClosure = EnumeratorValues.ProgressClosureValues.DontBlockProgressAndClosure.getProgressClosureValues();
            progressText.setText(getString(R.string.Str_Do_Not_Block_The_Progress));
            priority = new DocTaskStatus();
            priority.setId(EnumeratorValues.ProgressClosureValues.BlockProgressOfCurrentStage.getProgressClosureValues());
            priority.setValue(getString(R.string.Str_BLock_Completion_Of_The_Current_Stage));
            progressStatuses.add(priority);
            priority = new DocTaskStatus();
            priority.setId(EnumeratorValues.ProgressClosureValues.BlockClosure.getProgressClosureValues());
            priority.setValue(getString(R.string.Str_Block_Completion_Of_The_Item));
            progressStatuses.add(priority);
            priority = new DocTaskStatus();
            priority.setId(EnumeratorValues.ProgressClosureValues.BlockProgressOfAllActiveStages.getProgressClosureValues());
            priority.setValue(getString(R.string.Str_Block_Progress_Of_All_Active_Stage));
            progressStatuses.add(priority);
            // A transparent background lets the layout behind the message show through the
            // WebView.
            messageWebView.setBackgroundColor(Color.TRANSPARENT);
            // Returning true consumes the long press, so the WebView's own long-press handling
            // does not run.
            messageWebView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v)
                {
                    return (true);
                }
            });
            // JavaScript must be on for the evaluateJavascript call that reads the edited message
            // back before sending.
            messageWebView.getSettings().setJavaScriptEnabled(true);
            messageWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Stops the enclosing ScrollView from taking over the gesture, so drags inside
                    // the message go to the WebView; returning false still lets the WebView handle
                    // the touch itself.
                    messageWebView.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            // Setting a long-click listener again replaces the earlier one; this one also consumes
            // the long press.
            messageWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Sticky, so a pending event is also delivered when onStart registers. It copies canLock from
     * the settings screen's list onto each recipient whose login name matches exactly
     * (case-sensitive). Recipients with no match are unchanged, and a null list changes nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(ForwardUserTransfer transfer) {
        try {
            int i , j;
            List<WorkflowUserDetails> workflowUserDetailsList = transfer.getWorkflowUserDetailsList();
            if(workflowUserDetailsList == null)workflowUserDetailsList = new ArrayList<>();
            for(i =0;i<workflowUserDetailsList.size();i++) {
                for(j=0;j<workflowUsers.size();j++)
                {
                    if(((WorkflowUserDetails)workflowUsers.get(j)).getLoginName().equals(workflowUserDetailsList.get(i).getLoginName()))((WorkflowUserDetails)workflowUsers.get(j)).setCanLock(workflowUserDetailsList.get(i).getCanLock());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "event: " + e.getMessage());
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WorkflowUserTransfer transfer) {
        tab1Users = transfer.getWorkflowTab1List();
        tab2Users = transfer.getWorkflowTab2List();
        Log.e(TAG, "onEvent: "+ tab1Users );
        Log.e(TAG, "onEvent: "+ tab2Users );
        int i, j;
        if ( tab1Users == null) tab1Users = new ArrayList();
        if ( tab2Users == null) tab2Users = new ArrayList();
        // Drops each current recipient whose login name (case-insensitive) is absent from
        // tab2Users. The entry is replaced by null rather than removed, so the loop index stays
        // aligned; for example [a, b, c] with tab2 [a, c] becomes [a, null, c], then [a, c].
        for (i = 0; i < workflowUsers.size(); i++) {
            for (j = 0; j < tab2Users.size(); j++) {
                if (((WorkflowUserDetails) tab2Users.get(j)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) workflowUsers.get(i)).getLoginName()))
                    break;
            }
            // j reaching the end means the inner loop found no match.
            if (j == tab2Users.size()) {
                workflowUsers.remove(i);
                workflowUsers.add(i, null);
            }
        }
        while (workflowUsers.remove(null)) ;
        // Each single user (name not starting with '+') not yet present is appended with can-lock
        // true, resource type 2, and the stage and object id of the first pre-validated object.
        // charAt(0) needs every name to be non-empty.
        for(i =0;i< tab1Users.size();i++) if(((GetUserListResponse) tab1Users.get(i)).getUserName().charAt(0)!='+'){
            for(j=0;j<workflowUsers.size();j++)
            {
                if(((WorkflowUserDetails)workflowUsers.get(j)).getLoginName().equalsIgnoreCase(((GetUserListResponse) tab1Users.get(i)).getLoginName()))
                    break;
            }
            if(j == workflowUsers.size()){
                WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                workflowUserDetails.setUsername(((GetUserListResponse) tab1Users.get(i)).getUserName());
                workflowUserDetails.setLoginName(((GetUserListResponse) tab1Users.get(i)).getLoginName());
                workflowUserDetails.setResourceType(2);
                workflowUserDetails.setSequence(null);
                workflowUserDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(0)).getStageId());
                workflowUserDetails.setDocumentId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(0)).getObjectId());
                workflowUserDetails.setCanLock(true);
                workflowUsers.add(workflowUserDetails);
            }
        }
        // only the groups (names starting with '+') remain, their members are loaded one by one
        for(i =0;i< tab1Users.size();i++) if(((GetUserListResponse) tab1Users.get(i)).getUserName().charAt(0)!='+'){
            // The same null-then-strip pattern removes the single users, leaving only groups in
            // tab1Users.
            tab1Users.remove(i);
            tab1Users.add(i,null);

        }
        while ( tab1Users.remove(null)) ;
        // With no groups to expand, the chips are rebuilt at once from workflowUsers.
        if( tab1Users.size() == 0) {
            userChipGroup.removeAllViews();
            for(i =0;i< workflowUsers.size();i++) {

                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip, userChipGroup, false);
                chip.setText(((WorkflowUserDetails)workflowUsers.get(i)).getUsername());
                // The tag carries the chip's WorkflowUserDetails, so the close handler knows which
                // recipient to drop.
                chip.setTag(workflowUsers.get(i));
                userChipGroup.addView(chip);
                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int i;
                        // Closing a chip removes it and every recipient whose login name matches
                        // case-insensitively, using null-then-strip so the index loop stays valid.
                        userChipGroup.removeView(chip);
                        WorkflowUserDetails workflowUserDetails = (WorkflowUserDetails) chip.getTag();
                        for(i = 0;i<workflowUsers.size();i++) {
                            if (((WorkflowUserDetails) workflowUsers.get(i)).getLoginName().equalsIgnoreCase(workflowUserDetails.getLoginName())) {
                                workflowUsers.remove(i);
                                workflowUsers.add(i, null);
                            }
                        }
                        while (workflowUsers.remove(null)) ;
                    }
                });
            }
        }
        else if(tab1Users.size() >0){
            // Groups remain, so their members are fetched one group at a time starting at index 0;
            // getGroupUsersResponse continues the chain and builds the chips after the last group.
            // Each group's login name is parsed as an integer id. The project id is passed only
            // when the stored checkbox preference is true, otherwise null.
            userLoadCount = 0;
            WorkflowPresenter presenter = new WorkflowPresenter(this);
            if (preferences.getBoolean("WorkflowUserSelectionTabProjectCheckbox", false)){
                presenter.getGroupUsersPre(projectId,  Integer.parseInt(((GetUserListResponse) tab1Users.get(userLoadCount)).getLoginName()));}
            else
                presenter.getGroupUsersPre(null,  Integer.parseInt(((GetUserListResponse) tab1Users.get(userLoadCount)).getLoginName()));
            progressDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        ArrayList tempList;
        int i;
        switch (view.getId()){
            case R.id.btn_forward:
                if (commonService.checkConnection()) {
                    // Forwarding needs a connection and at least one recipient; with none, only a
                    // toast is shown.
                    if(workflowUsers.size()==0) commonService.showToast(getString(R.string.Str_Please_Select_Resources), this);

                    else {

                        String objectIdList = "";
                        // Joins the object ids with commas and no leading comma, for example ids
                        // 11, 12, 13 give "11,12,13".
                        for (i = 0; i < preValidatedObjects.size(); i++) {
                            if (objectIdList.equalsIgnoreCase(""))
                                objectIdList += ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(i)).getObjectId();
                            else
                                objectIdList += "," + ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjects.get(i)).getObjectId();
                        }

                        WorkflowPresenter presenter = new WorkflowPresenter(this);
                        // The mode is set to "forward" before the request, so the reply reads back
                        // the edited message and continues to sending instead of reloading the
                        // form.
                        requestMode = "forward";
                        // Documents, tasks and correspondence all make the same routing-message
                        // request with the forward operation.
                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                            presenter.getWorkflowRoutingMessagesPre(0, objectType,preValidatedObjects, EnumeratorValues.Operations.Forward.getOperations(), null);
                        }
                        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                            presenter.getWorkflowRoutingMessagesPre(0, objectType,preValidatedObjects, EnumeratorValues.Operations.Forward.getOperations(), null);
                        }
                        if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                            presenter.getWorkflowRoutingMessagesPre(0, objectType, preValidatedObjects, EnumeratorValues.Operations.Forward.getOperations(), null);
                        }
                        progressDialog.show();
                    }
                }
                break;
            case R.id.btn_cancel:
                // Cancel goes through onBackPressed, so it does nothing while the progress dialog
                // shows or the device is offline.
                onBackPressed();
                break;
            case R.id.img_user_addition_to:
            case R.id.text_to:
                if (commonService.checkConnection()) {
                    // A copy of the recipients goes to both selection tabs through their static
                    // fields before the selection screen starts; that screen answers with the
                    // sticky WorkflowUserTransfer event handled in onEvent.
                    tempList = new ArrayList();
                    tempList.addAll(workflowUsers);
                    Intent intent = new Intent(ForwardActivity.this, UserSelectionWorkflow.class);
                    intent.putExtra("OrderId", projectId);
                    intent.putExtra("From", "To");
                    intent.putExtra("PageFrom", "Forward");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PreValidatedWorkflowOperationObjectInfo", preValidatedObjects);
                    intent.putExtras(bundle);

                    WorkflowTab1.workflowUserDetailsList = tempList;
                    WorkflowTab2.workflowUserDetailsList = tempList;
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
                break;
            case R.id.text_forward_settings:
                // The settings screen needs at least one recipient. It receives the whole list and
                // answers with a ForwardUserTransfer event handled in event.
                if(workflowUsers.size()==0) commonService.showToast(getString(R.string.Str_Please_Select_Resources), this);

                else{
                Intent intent = new Intent(ForwardActivity.this, CanForward.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("WorkflowToUserDetails", (Serializable) workflowUsers);
                intent.putExtras(bundle);
                startActivity(intent);}
                break;
            case R.id.due_date:
                // Tells updateLabel which label the picker result belongs to.
                dateLabelType = "Due Date";
                String currentDateforDue = dueDateText.getText().toString();
                SimpleDateFormat dueDate = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
                Date dueDateTheDate = null;
                try {
                    // A label that does not parse is only logged, and the picker then opens on
                    // dueCalendar's date instead.
                    dueDateTheDate = dueDate.parse(currentDateforDue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (dueDateTheDate != null) {
                    int mDate = Integer.parseInt(DateFormat.format("dd", dueDateTheDate).toString());
                    int mMonth = Integer.parseInt(DateFormat.format("MM", dueDateTheDate).toString());
                    int mYear = Integer.parseInt(DateFormat.format("yyyy", dueDateTheDate).toString());

                    // DatePickerDialog months are zero-based, so the parsed month is lowered by
                    // one; for example "07" opens July as month 6.
                    DatePickerDialog dueDateDialog = new DatePickerDialog(this, dueDateListener, mYear, (mMonth - 1), mDate);
                    // The neutral button empties the label and nulls the encoded date;
                    // generateMailBody re-encodes only non-empty labels, so a cleared date is sent
                    // as null.
                    dueDateDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dueDateText.setText("");
                            dueDateEncoded = null;
                        }
                    });
                    dueDateDialog.show();
                } else {
                    DatePickerDialog dueDateDialog = new DatePickerDialog(this, dueDateListener, dueCalendar.get(Calendar.YEAR), dueCalendar.get(Calendar.MONTH),
                            dueCalendar.get(Calendar.DAY_OF_MONTH));
                    dueDateDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dueDateText.setText("");
                            dueDateEncoded = null;
                        }
                    });
                    dueDateDialog.show();
                }
                break;
            case R.id.alert_date:
                // Same flow as the due date, but the alert picker also refuses days before the
                // current moment.
                dateLabelType = "Alert Date";
                String currentDateforAlert = alertDateText.getText().toString();
                SimpleDateFormat alertDate = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
                Date alertDateTheDate = null;
                try {
                    alertDateTheDate = alertDate.parse(currentDateforAlert);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (alertDateTheDate != null) {
                    int mDate = Integer.parseInt(DateFormat.format("dd", alertDateTheDate).toString());
                    int mMonth = Integer.parseInt(DateFormat.format("MM", alertDateTheDate).toString());
                    int mYear = Integer.parseInt(DateFormat.format("yyyy", alertDateTheDate).toString());

                    DatePickerDialog alertDateDialog = new DatePickerDialog(this, alertDateListener, mYear, (mMonth - 1), mDate);
                    long now = System.currentTimeMillis();
                    // The minimum date is the current time, so past alert days cannot be picked.
                    alertDateDialog.getDatePicker().setMinDate(now);
                    alertDateDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDateText.setText("");
                            alertDateEncoded = null;
                        }
                    });
                    alertDateDialog.show();
                } else {
                    DatePickerDialog alertDateDialog = new DatePickerDialog(this, alertDateListener, alertCalendar.get(Calendar.YEAR), alertCalendar.get(Calendar.MONTH),
                            alertCalendar.get(Calendar.DAY_OF_MONTH));
                    long now = System.currentTimeMillis();
                    alertDateDialog.getDatePicker().setMinDate(now);
                    alertDateDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDateText.setText("");
                            alertDateEncoded = null;
                        }
                    });
                    alertDateDialog.show();
                }
                break;
            case R.id.progress:
                // The dialog opens with the current progressClosure selected; the listener stores
                // the chosen text and id, which generateMailBody later sends.
                SnagPriorityDialog statusDialog = new SnagPriorityDialog(this, progressStatuses, getString(R.string.Str_Progress), progressClosure);
                statusDialog.setCanceledOnTouchOutside(false);
                statusDialog.setCancelable(true);
                statusDialog.show();
                statusDialog.setSnagPriorityListener(new SnagPriorityListener() {
                    @Override
                    public void snagPriorityValueSelected(String priority, int priorityId) {
                        progressText.setText(priority);
                        progressClosure = priorityId;
                    }
                });
                break;

        }
    }

    @Override
    public void getWorkflowRoutingMessagesResponse(RoutingMessages body) {
        try{
             progressDialog.dismiss();

            // The success path runs only when showError returns true for the reply's error
            // message; the other outcomes just hide the progress dialog.
            if (commonService.showError(body.getErrorMsg(), this)) {
                if (body.getRoutingMessagesList().size() > 0) {
                    if (requestMode.equalsIgnoreCase("load")) {
                        String forwardMsg = "";
                        // Every entry's route message is concatenated in order, while the subject
                        // is taken from the first entry only.
                        Iterator iterator = body.getRoutingMessagesList().iterator();
                        while (iterator.hasNext()) {
                            RoutingMessagesList e = (RoutingMessagesList) iterator.next();
                            forwardMsg += e.getRouteMessage();
                        }
                        progressDialog.dismiss();
                        subjectEdit.setText(body.getRoutingMessagesList().get(0).getRouteSubject());
                        // Wraps the message in an editable div so the user can change it inside
                        // the WebView. The exact characters of this wrapper are what the forward
                        // step later cuts off by length.
                        messageWebView.loadDataWithBaseURL("", "<div contenteditable='true' style='outline:none;height:100%;width:100%;'>"+ forwardMsg+"</div>", "text/html", "UTF-8", "");
                        // The form becomes visible only once a message has loaded.
                        scrollView.setVisibility(View.VISIBLE);
                        buttonBar.setVisibility(View.VISIBLE);
                    }
                    if (requestMode.equalsIgnoreCase("forward")) {
                        String message = "";
                        Iterator iterator = body.getRoutingMessagesList().iterator();
                        while (iterator.hasNext()) {
                            RoutingMessagesList e = (RoutingMessagesList) iterator.next();
                            message += e.getRouteMessage();
                        }
                        routeMessage = message;
                        // The page's live body is read through JavaScript. The result arrives
                        // later as a JSON string literal, so the rest of the send chain continues
                        // inside this callback.
                        messageWebView.evaluateJavascript("(function(){return window.document.body.outerHTML})();", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                messageBody = ("" + value);

                                messageBody = messageBody.replaceAll("u003C","<").replaceAll("\\\\n","<br>")
                                        .replaceAll("<body>","")
                                        .replaceAll("</body>","")
                                        .replaceAll("\\\\t","")
                                        .replace("\\","");
                                // Removes the surrounding quotes of the JSON string literal.
                                if(messageBody.charAt(0) == '"')messageBody= messageBody.substring(1,messageBody.length());
                                Log.e(TAG, "onReceiveValue: "+messageBody.charAt(messageBody.length()-1) );
                                if(messageBody.charAt(messageBody.length()-1) == '"')messageBody = messageBody.substring(0, messageBody.length()-1);
                                // strip the editable div wrapper added when the message was loaded
                                StringBuffer stringBuffer = new StringBuffer(messageBody);
                                // 73 is the length of the opening div tag written in the load
                                // step, and 6 below is the length of "</div>"; changing that
                                // wrapper means changing both numbers.
                                stringBuffer.replace(0,73,"");
                                messageBody = stringBuffer.toString();
                                stringBuffer = new StringBuffer(messageBody);
                                stringBuffer.replace(messageBody.length()-6,messageBody.length(),"");
                                messageBody = stringBuffer.toString();

                                // Next step: the web-link configuration request, whose reply calls
                                // generateMailBody.
                                WorkflowPresenter presenter = new WorkflowPresenter(ForwardActivity.this);
                                presenter.getWebLinkConfigurationDetails(EnumeratorValues.Operations.Forward.getOperations());
                            }
                        });

                    }
                } else {
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }
        }catch (Exception e){
            // Any exception ends the chain and hides the progress dialog.
            progressDialog.dismiss();
            Log.e(TAG, "getWorkflowRoutingMessagesResponse: " + e.getMessage());
        }
    }

    @Override
    public void getConfiguredForwardResponse(GetConfiguredForwardMessageResponse body) {
        try{
            if (commonService.showError(body.getErrorMsg(), this)) {
                if (body.getRoutingMessagesList().size() > 0) {
                    if (requestMode.equalsIgnoreCase("load")) {

                        progressDialog.dismiss();
                        subjectEdit.setText(body.getRoutingMessagesList().get(0).getRouteSubject());
                        messageWebView.loadDataWithBaseURL("", "<div contenteditable='true' style='outline:none;height:100%;width:100%;'>"+ body.getRoutingMessagesList().get(0).getRouteMessage()+"</div>", "text/html", "UTF-8", "");
                        scrollView.setVisibility(View.VISIBLE);
                        buttonBar.setVisibility(View.VISIBLE);
                    }
                    if (requestMode.equalsIgnoreCase("forward")) {

                        routeMessage = body.getRoutingMessagesList().get(0).getRouteMessage();
                        // Same read-back, decoding and wrapper removal as in the routing-message
                        // reply, then the web-link configuration request.
                        messageWebView.evaluateJavascript("(function(){return window.document.body.outerHTML})();", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                messageBody = ("" + value);

                                messageBody = messageBody.replaceAll("u003C","<").replaceAll("\\\\n","<br>")
                                        .replaceAll("<body>","")
                                        .replaceAll("</body>","")
                                        .replaceAll("\\\\t","")
                                        .replace("\\","");
                                if(messageBody.charAt(0) == '"')messageBody= messageBody.substring(1,messageBody.length());
                                Log.e(TAG, "onReceiveValue: "+messageBody.charAt(messageBody.length()-1) );
                                if(messageBody.charAt(messageBody.length()-1) == '"')messageBody = messageBody.substring(0, messageBody.length()-1);
                                // strip the editable div wrapper added when the message was loaded
                                StringBuffer stringBuffer = new StringBuffer(messageBody);
                                // The same 73- and 6-character offsets match the wrapper written
                                // in the load branch above.
                                stringBuffer.replace(0,73,"");
                                messageBody = stringBuffer.toString();
                                stringBuffer = new StringBuffer(messageBody);
                                stringBuffer.replace(messageBody.length()-6,messageBody.length(),"");
                                messageBody = stringBuffer.toString();

                                WorkflowPresenter presenter = new WorkflowPresenter(ForwardActivity.this);
                                presenter.getWebLinkConfigurationDetails(EnumeratorValues.Operations.Forward.getOperations());
                            }
                        });

                    }
                } else {
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }
        }catch (Exception e){
            Log.e(TAG, "getConfiguredForwardResponse: " + e.getMessage());
        }
    }

    @Override
    public void getConfiguredForwardResponseError(String errorMsg) {
       // Error callbacks only hide the progress dialog, leaving the screen open so the user can
       // try again.
       try{ progressDialog.dismiss();

       }catch (Exception e){
            Log.e(TAG, "getConfiguredForwardResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getForwardTaskResponse(TaskOperationResponse body) {
       try{ progressDialog.dismiss();
        if (commonService.showError(body.getErrorMsg(), this)) {
            commonService.showToast(getString(R.string.Str_Item_Is_Forwarded_Successfully),this);
            onBackPressed();
        }}catch (Exception e){
            Log.e(TAG, "getForwardTaskResponse: " + e.getMessage());
        }
    }

    @Override
    public void getForwardTaskResponseError(String errorMsg) {
       try{ progressDialog.dismiss();

       }catch (Exception e){
            Log.e(TAG, "getForwardTaskResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getForwardDocumentResponse(DocumentOperationResponse body) {
       try{ progressDialog.dismiss();
        if (commonService.showError(body.getErrorMsg(), this))
            if (body.getDocumentOperationStatusCollection() == null) {
                commonService.showToast(getString(R.string.Str_Item_Is_Forwarded_Successfully),this);
                onBackPressed();
            }
            else if(body.getDocumentOperationStatusCollection().size() == 0) {
                commonService.showToast(getString(R.string.Str_Item_Is_Forwarded_Successfully),this);
                onBackPressed();
            } else {
                String details = "";
                for (int i = 0; i < body.getDocumentOperationStatusCollection().size(); i++) {
                    if (details.equalsIgnoreCase(""))
                        details +=  "<b><u>"+body.getDocumentOperationStatusCollection().get(i).getDocumentNumber()+ "</u></b><br>" + body.getDocumentOperationStatusCollection().get(i).getProcessErrorMessage();
                    else
                        details +=  "<br><b><u>"+body.getDocumentOperationStatusCollection().get(i).getDocumentNumber()+ "</u></b><br>" + body.getDocumentOperationStatusCollection().get(i).getProcessErrorMessage();
                }
                if (!details.equalsIgnoreCase("")) {
                    CustomHtmlDialog htmlDialog = new CustomHtmlDialog(this, details);
                    htmlDialog.show();

                    htmlDialog.setCustomHtmlDialogListener(() -> {

                    });
                } else {
                    commonService.showToast(getString(R.string.Str_Item_Is_Forwarded_Successfully),this);
                    onBackPressed();
                }
            }} catch (Exception e){
            Log.e(TAG, "getForwardDocumentResponse: " + e.getMessage());
        }
    }

    @Override
    public void getForwardDocumentResponseError(String errorMsg) {
       try{ progressDialog.dismiss();

       }catch (Exception e){
            Log.e(TAG, "getForwardDocumentResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getGroupUsersResponse(UserListResponse body) {
       try{ int i, j;
        // The counter moves forward before the error check, so after the nth reply it holds n, the
        // index of the next group.
        userLoadCount++;
        if (commonService.showError(body.getErrorMsg(),this))
        {
            // Adds each member not already listed (case-insensitive login name) with can-lock
            // false, while users picked directly in onEvent get true.
            for(i = 0; i<body.getUserListResponseCollection().size(); i++)
            {
                for(j=0;j<workflowUsers.size();j++)
                {
                    if(((WorkflowUserDetails)workflowUsers.get(j)).getLoginName().equalsIgnoreCase(body.getUserListResponseCollection().get(i).getLoginName()))
                        break;
                }
                if(j==workflowUsers.size())
                {
                    WorkflowUserDetails workflowUserDetails = new WorkflowUserDetails();
                    workflowUserDetails.setUsername(body.getUserListResponseCollection().get(i).getUserName());
                    workflowUserDetails.setLoginName(body.getUserListResponseCollection().get(i).getLoginName());
                    workflowUserDetails.setResourceType(2);
                    workflowUserDetails.setSequence(null);
                    workflowUserDetails.setStageId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(0)).getStageId());
                    workflowUserDetails.setDocumentId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(0)).getObjectId());
                    workflowUserDetails.setCanLock(false);
                    workflowUsers.add(workflowUserDetails);
                }
            }
            // For example, with three groups, requests go out for indices 0, 1 and 2; after the
            // third reply the counter is 3, equal to the size, so the chips are built.
            if(userLoadCount < tab1Users.size())
            {
                WorkflowPresenter presenter = new WorkflowPresenter(this);
                if (preferences.getBoolean("WorkflowUserSelectionTabProjectCheckbox", false)){
                    presenter.getGroupUsersPre(projectId,  Integer.parseInt(((GetUserListResponse) tab1Users.get(userLoadCount)).getLoginName()));}
                else
                    presenter.getGroupUsersPre(null,  Integer.parseInt(((GetUserListResponse) tab1Users.get(userLoadCount)).getLoginName()));
                progressDialog.show();
            }
            else
            {

                // The chips are rebuilt only after the last group, so all members appear together;
                // close handling matches onEvent.
                userChipGroup.removeAllViews();
                for(i =0;i< workflowUsers.size();i++) {

                    Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip, userChipGroup, false);
                    chip.setText(((WorkflowUserDetails)workflowUsers.get(i)).getUsername());
                    chip.setTag(workflowUsers.get(i));
                    userChipGroup.addView(chip);
                    chip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i;
                            userChipGroup.removeView(chip);
                            WorkflowUserDetails workflowUserDetails = (WorkflowUserDetails) chip.getTag();
                            for ( i = 0; i < workflowUsers.size(); i++) {
                                if (((WorkflowUserDetails) workflowUsers.get(i)).getLoginName().equalsIgnoreCase(workflowUserDetails.getLoginName())) {
                                    workflowUsers.remove(i);
                                    workflowUsers.add(i, null);
                                }
                            }
                            while (workflowUsers.remove(null)) ;
                        }
                    });
                }
                progressDialog.dismiss();
            }
        }
        else
            progressDialog.dismiss();
         }catch (Exception e){
            progressDialog.dismiss();
            Log.e(TAG, "getGroupUsersResponse: " + e.getMessage());
        }
    }

    @Override
    public void getGroupUsersResponseError(String errorMsg) {
       try{ progressDialog.dismiss();

       }catch (Exception e){
            Log.e(TAG, "getGroupUsersResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getInformationMailContentResponse(MailContentResponse body) {
        try
        {
            if (commonService.showError(body.getErrorMsg(), this))
            {
                mailContents = body.getMailcontent();
                if(mailContents == null) mailContents = new ArrayList();
                requestMode = "forward";
                WorkflowPresenter presenter = new WorkflowPresenter(this);
                presenter.getWorkflowRoutingMessagesPre(0, objectType, preValidatedObjects, EnumeratorValues.Operations.Forward.getOperations(), null);
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getInformationMailContentResponse: " + e.getMessage());
        }
    }

    @Override
    public void getInformationMailContentResponseError(String errorMsg) {
       try{ progressDialog.dismiss();

       }catch (Exception e) {
            Log.e(TAG, "getInformationMailContentResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getWorkflowRoutingMessagesError(String errorMsg) {
        try{
             progressDialog.dismiss();
        }
        catch (Exception e){
            Log.e(TAG, "getWorkflowRoutingMessagesError: " + e.getMessage());
        }
    }

    /**
     * Last step before the forward call. It builds three lists that share a processId per object:
     * requests, recipients and mails.
     */
    private  void generateMailBody()
    {
        try{
            // The progress dialog is hidden before the forward request is sent; the reply
            // callbacks hide it again.
            progressDialog.dismiss();
            String message;
            message = messageBody;
            WorkflowPresenter presenter = null;
            List<ForwardRequestInfo> forwardRequestInfoList = new ArrayList();
            List<ForwardUserInfo> forwardUserInfoList = new ArrayList();
            List<WorkflowMail> workflowMailList = new ArrayList();
            int i, j;
            // Non-empty labels are re-encoded from their calendars. An empty label keeps its
            // current encoded value, which is null after a clear or if no date was ever picked.
            if (!alertDateText.getText().toString().equalsIgnoreCase(""))
                alertDateEncoded = commonService.DateEncode(dateFormatter.format(alertCalendar.getTime()));
            if (!dueDateText.getText().toString().equalsIgnoreCase(""))
                dueDateEncoded = commonService.DateEncode(dateFormatter.format(dueCalendar.getTime()));

            // One ForwardRequestInfo per object, with processId i+1; correspondence is sent with
            // the DOCUMENT object type.
            for (i = 0; i < preValidatedObjects.size(); i++) {
                ForwardRequestInfo forwardRequestInfo = new ForwardRequestInfo();
                forwardRequestInfo.setAlertDate(alertDateEncoded);
                forwardRequestInfo.setDueDate(dueDateEncoded);
                forwardRequestInfo.setMessage(message);
                if(objectType==EnumeratorValues.ObjectType.DOCUMENT.getObjectType())forwardRequestInfo.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                if(objectType==EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType())forwardRequestInfo.setObjectType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                if(objectType==EnumeratorValues.ObjectType.TASK.getObjectType())forwardRequestInfo.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
                forwardRequestInfo.setObjectId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(i)).getObjectId());
                forwardRequestInfo.setProcessId(i+1);
                forwardRequestInfo.setProgressAndClossure(progressClosure);
                forwardRequestInfo.setRoutingId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(i)).getRoutingId());
                forwardRequestInfo.setRoutingSubId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(i)).getRoutingSubId());
                forwardRequestInfo.setRunId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(i)).getRunId());
                forwardRequestInfo.setSubject(subjectEdit.getText().toString());
                forwardRequestInfoList.add(forwardRequestInfo);
            }
            // Every recipient is listed once per object; for example 2 objects and 3 recipients
            // give 6 entries, with processIds 1,1,1,2,2,2.
            for(i=0;i<preValidatedObjects.size();i++)
            {
                for(j=0;j<workflowUsers.size();j++)
                {
                    ForwardUserInfo forwardUserInfo = new ForwardUserInfo();
                    forwardUserInfo.setProcessId(i+1);
                    // The recipient's canLock flag is sent as canForward 1 or 0.
                    if(((WorkflowUserDetails)workflowUsers.get(j)).getCanLock())forwardUserInfo.setCanForward(1);
                    else forwardUserInfo.setCanForward(0);
                    forwardUserInfo.setLoginName(((WorkflowUserDetails)workflowUsers.get(j)).getLoginName());
                    forwardUserInfoList.add(forwardUserInfo);
                }
            }
            // One mail per object, all with the same edited content and subject but each with its
            // own object's stage id.
            for(i=0;i<preValidatedObjects.size();i++) {
                WorkflowMail workflowMail = new WorkflowMail();
                workflowMail.setProcessId(i+1);
                workflowMail.setMailContent(message);
                workflowMail.setMailSubject(subjectEdit.getText().toString());
                workflowMail.setStageId(((PreValidatedWorkflowOperationObjectInfo)preValidatedObjects.get(i)).getStageId());
                workflowMailList.add(workflowMail);
            }
            // Documents and correspondence go to forwardDocumentData, answered in
            // getForwardDocumentResponse; tasks go to forwardTaskData, answered in
            // getForwardTaskResponse.
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() || objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                presenter = new WorkflowPresenter(this);
                presenter.forwardDocumentData(forwardRequestInfoList,forwardUserInfoList,workflowMailList);
            }
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                presenter = new WorkflowPresenter(this);
                presenter.forwardTaskData(forwardRequestInfoList,forwardUserInfoList,workflowMailList);
            }
        }catch (Exception e){
            Log.e(TAG, "generateMailBody: " + e.getMessage());
        }
    }


    @Override
    public void getWebLinkConfiguration(GetWebLinkConfigurationResponse body) {
       try{

            if (commonService.showError(body.getErrorMsg(), this)) {
                webLinkConfig = body;
                generateMailBody();
            }

            else
                progressDialog.dismiss();
        }catch (Exception e){
        progressDialog.dismiss();
            Log.e(TAG, "getWebLinkConfiguration: " + e.getMessage());
        }
    }

    @Override
    public void getWebLinkConfigurationError(String errorMsg) {
       try{ progressDialog.dismiss();

       }catch (Exception e){
            Log.e(TAG, "getWebLinkConfigurationError: " + e.getMessage());
        }
    }




    @Override
    public void onBackPressed() {
      if(!progressDialog.isShowing() && commonService.checkConnection()) {
          super.onBackPressed();
          preferenceEditor = preferences.edit();
          preferenceEditor.remove("WorkflowUserSelectionTabProjectCheckbox");
          preferenceEditor.apply();
          overridePendingTransition(R.anim.exit2, R.anim.enter2);
      }
      }

    /**
     * The display pattern is the stored pattern up to its first space, for example "dd/MMM/yyyy
     * hh:mm aaa" becomes "dd/MMM/yyyy", so labels show only the date; the stored pattern must
     * contain a space.
     */
    public void updateLabel() {
        String dateFormat = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
        String finalString = dateFormat.substring(0, dateFormat.indexOf(" "));
        SimpleDateFormat sdf = new SimpleDateFormat(finalString, Locale.getDefault());
        if (dateLabelType.equalsIgnoreCase("Alert Date")) {
            alertDateText.setText(sdf.format(alertCalendar.getTime()));
            // The encoded value uses the fixed default pattern and so includes the calendar's time
            // of day, which the label leaves out.
            alertDateEncoded = commonService.DateEncode(dateFormatter.format(alertCalendar.getTime()));
        }
        if (dateLabelType.equalsIgnoreCase("Due Date")) {
            dueDateText.setText(sdf.format(dueCalendar.getTime()));
            dueDateEncoded = commonService.DateEncode(dateFormatter.format(dueCalendar.getTime()));
        }
        Log.e(TAG, "updateLabel: alert date " + alertDateEncoded);
        Log.e(TAG, "updateLabel: due date " + dueDateEncoded);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        try
        {
            String message;
            int color;
            if (isConnected) {
                // A hidden scroll view with a visible button bar is taken as an unfinished load,
                // so the progress dialog comes back.
                if (scrollView.getVisibility() == View.INVISIBLE && buttonBar.getVisibility() == View.VISIBLE) {
                    progressDialog.show();
                }
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                progressDialog.dismiss();
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            // Offline: an indefinite snackbar with red text is shown and kept in fields so the
            // reconnect branch can reuse it.
            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(R.id.constraint_forward), message, Snackbar.LENGTH_INDEFINITE);
                View view = snackbar.getView();
                snackbarText = view.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();
            } else if (snackbar != null) {
                snackbar.setText(message);
                snackbarText.setTextColor(color);
                Thread timerThread = new Thread() {
                    public void run() {
                        try {
                            sleep(1000);
                            snackbar.dismiss();
                            if (scrollView.getVisibility() == View.INVISIBLE && buttonBar.getVisibility() == View.VISIBLE) {
                                requestMode = "load";
                                WorkflowPresenter presenter = new WorkflowPresenter(ForwardActivity.this);
                                presenter.getWorkflowRoutingMessagesPre(0, objectType, preValidatedObjects, EnumeratorValues.Operations.Forward.getOperations(), null);
                                progressDialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                timerThread.start();

            }
        } catch (Exception e) {
            Log.e(TAG, "showSnack: " + e.getMessage());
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
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception e) {

        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (connectivityReceiver != null) {
                // Unregistering and clearing the field makes the next onResume create and register
                // a new receiver.
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers any pending sticky WorkflowUserTransfer or ForwardUserTransfer at
        // once, on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // removeStickyEvent(Class) removes and returns the pending event of that type. Clearing
        // both types keeps a later onStart from replaying an old selection over the current
        // recipients.
        Object mStickyEvent = EventBus.getDefault().removeStickyEvent(WorkflowUserTransfer.class);
        if (mStickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(mStickyEvent);
        }
        Object mStickyEvent1 = EventBus.getDefault().removeStickyEvent(ForwardUserTransfer.class);
        if (mStickyEvent1 != null) {
            EventBus.getDefault().removeStickyEvent(mStickyEvent1);
        }
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
