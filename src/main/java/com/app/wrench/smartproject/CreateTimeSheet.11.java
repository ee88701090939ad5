package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.DisciplineResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;
import com.app.wrench.smartproject.model.project.BookingCodeResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateTimeSheet  extends BaseActivityNavigation implements View.OnClickListener,ConnectivityReceiver.ConnectivityReceiverListener,CreateTimeSheetView{

    private List<TimeSheetWeekData> weekInfoList;
    private List<UserGroupList> userGroupListsCollection;
    private List<UserGroupList> userGroupListsTemp;
    private List<BudgetLineItemModel> budgetLineNewClassTemp;

    private List<ActivityLists> activityListsTemp;
    private List<SubActivityList> subActivityListTemp;
    private List<SystemList> systemListsTemp;
    private List<BookingCodeResponse> bookingCodeListCollection;
    private List<BookingCodeResponse> bookingCodeListTemp;
    private List<DisciplineResponse> disciplineCodeListTemp;
    private List<DisciplineResponse> disciplineListCollection;

    //expandable header colap/expand
    LinearLayout lytBasicProperties,logInfoChild,basicDetailsParent,basicDetailsChild;
    private LinearLayout lyt_leftweek_view, lyt_rightweek_view;
    private TextView tv_weekInfo;
    private ImageView img_basic_properties, img_log_info_down;
    private ImageView iv_week_calender;

    //log info parent
    RecyclerView recyclerView;
    private RecyclerView rv_cp_layout;
    private LinearLayout ln_log_info;

    //Submission
    private List<TimeLogsData> TimeSheetArray;
    FloatingActionButton fabSubmit;
    private boolean isTaskAvailable;
    String pendingAction;

    private int weekOfYear;
    String actionType;

    private Integer objectId;
    Integer documentId,normalDocumentId;
    private Integer objectType;
    Boolean canEdit;

    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    int editWeek ,editYear ;
    private String copyedStartDate,copyedEndDate;

    private boolean isTaskCleared;
    private CommonService commonService;
    SharedPreferences sharedPreferences;

    private RelativeLayout time_sheet_scroll;
    private ListPopupWindow listPopupWindow;
    private TransparentProgressDialog pd;
    Integer docId;
    int timeLogId,groupId;
    private int otStatus;
    private int displineId,changedWeek;
    private boolean showSubmitConfirmDialog;
    private OriginCustom originCustom;
    private SmartFolderDocDetails smartFolderDocDetails;
    private SmartFolderTaskDetail smartFolderTaskDetail;

    LinearLayoutManager logInfoLayoutManager;
    LinearLayoutManager cpLayoutManager;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private List<SmartFolderDocDetails> smartFolderDocDetailsListTemp;
    private List<SmartFolderTaskDetail> smartFolderTaskDetailsTemp;

    private List<CustomPropertyBasicDetails> customPropertyDetailsGlobal;
    private List<SaveCustomProperty> saveCustomPropertyList;
    private List<SaveCustomProperty> saveCustomPropertyListTemp;
    private List<SaveCustomProperty> saveCustomPropertyListUpdate;
    private List<EditText> editTextCollection;
    private List<SelectPropertiesSelectionModel> selectProperyList;
    private List<SelectPropertiesSelectionModel> selectLovPropertyList;
    private ConnectivityReceiver connectivityReceiver;
    private DocumentAddPresenter documentAddPresenter;
    ProjectDetails projectDetails;
    private List<ProjectDetails> projectDetailsListTemp;
    private Integer projectId;
    private String Str_User;
    private boolean advancedView;
    private boolean weekChangeWarning;
    private int weekChange;
    String disciplineCode;
    int bookingCodeId;
    private InputFilter filter;

    CreateTimeSheetPresenter presenter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_time_sheet);
        // Any exception inside this try skips every later step, so views, lists and presenters set
        // up after the failing line stay null.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_timesheet_png);
            // getExtras() must not be null. A missing ObjectId or ObjectType gives -1, and a
            // missing groupID, weekOfYear or currentYear likewise gives -1.
            objectId = getIntent().getExtras().getInt("ObjectId",-1);
            objectType = getIntent().getExtras().getInt("ObjectType",-1);
            actionType = getIntent().getExtras().getString("type","");
            // The mode checks ignore case, so "Edit" and "EDIT" also count as edit. In edit mode
            // docId is the incoming ObjectId, and the document or task lookup further down is
            // skipped.
            if (actionType.equalsIgnoreCase("edit")){
                docId=objectId;
                otStatus = getIntent().getExtras().getInt("OTStatus",0);
                System.out.println("otStatus:"+otStatus);
                // TimeLogId arrives as a string. An empty or absent value gives 0, and a
                // non-numeric value throws NumberFormatException, which ends setup through the
                // outer catch.
                String timeLogIdFrom = getIntent().getExtras().getString("TimeLogId","");
                if(!TextUtils.isEmpty(timeLogIdFrom)){
                    timeLogId = Integer.parseInt(timeLogIdFrom);
                }else {
                    timeLogId=0;
                }
                groupId=getIntent().getExtras().getInt("groupID",-1);
                editWeek = getIntent().getExtras().getInt("weekOfYear",-1);
                editYear = getIntent().getExtras().getInt("currentYear",-1);
                System.out.println("TimeLogIdFrom"+timeLogId);
            }else if(actionType.equalsIgnoreCase("copy")){
                // Copy mode needs a "BUNDLE" extra holding an ArrayList under "creation_array";
                // without the bundle the getSerializable call throws.
                Bundle args = getIntent().getBundleExtra("BUNDLE");
                String timeLogIdFrom=getIntent().getExtras().getString("TimeLogId","");
                if(!TextUtils.isEmpty(timeLogIdFrom)){
                    timeLogId = Integer.parseInt(timeLogIdFrom);
                }else {
                    timeLogId=0;
                }
                groupId=getIntent().getExtras().getInt("groupID",-1);
                editWeek = getIntent().getExtras().getInt("weekOfYear",-1);
                editYear = getIntent().getExtras().getInt("currentYear",-1);
                copyedStartDate = getIntent().getExtras().getString("startDate","");
                copyedEndDate = getIntent().getExtras().getString("endDateStr","");
                System.out.println("copyedStartDate"+copyedStartDate);
                System.out.println("endDateStr"+copyedEndDate);
                TimeSheetArray = (ArrayList<TimeLogsData>) args.getSerializable("creation_array");
            }else if (actionType.equalsIgnoreCase("creation")){
                editWeek = getIntent().getExtras().getInt("weekOfYear",-1);
                editYear = getIntent().getExtras().getInt("currentYear",-1);
            }
            // Every mode, including edit and copy, starts editable.
            canEdit=true;
            System.out.println("editWeek:"+editWeek);
            System.out.println("edityear:"+editYear);
            smartFolderDocDetails = (SmartFolderDocDetails) getIntent().getSerializableExtra("DocListTemp");
            smartFolderTaskDetail = (SmartFolderTaskDetail) getIntent().getSerializableExtra("TaskListTemp");
            System.out.println("TimeSheetArray"+new Gson().toJson(smartFolderTaskDetail));
            budgetLineNewClassTemp = new ArrayList<>();

            // Same preference file as the adapter's mypreference constant; the login name,
            // advanced-view flag, origin and project data are all read from it.
            sharedPreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
            if (actionType.equalsIgnoreCase("addToTimesheet")){
                ClearsaveCustomPropertManageList();
            }

            commonService = new CommonService();
            pd= new TransparentProgressDialog(this);

            {
                List<SelectedObjects> mSelectedObjects = new ArrayList<>();
                SelectedObjects selectSecurityObject = new SelectedObjects();
                selectSecurityObject.setObjectId(EnumeratorValues.ObjectType.TIMESHEET.getObjectType());
                mSelectedObjects.add(selectSecurityObject);
                SecurityPresenter securityPresenter = new SecurityPresenter(this);
                // Asks for the Copy permission on the TIMESHEET object type; the answer comes back
                // through the view callbacks.
                securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.TIMESHEET.getObjectType(),mSelectedObjects,EnumeratorValues.Security.Copy.getSecurity());
            }


            presenter = new CreateTimeSheetPresenter(this);
            presenter.GetTimeSheetSettingsApi();
            timeSheetListingPresenter = new TimeSheetListingPresenter(this); // Approval Dialog
            timeSheetListingPresenter.getShowConfirmDialogForApproval();


            listPopupWindow = new ListPopupWindow(this);
            findViewById(R.id.ts_more).setVisibility(View.VISIBLE);
            findViewById(R.id.ts_more).setOnClickListener(this);

            img_basic_properties = (ImageView) findViewById(R.id.img_basic_properties);

            lyt_leftweek_view = (LinearLayout) findViewById(R.id.lyt_leftWeek);
            lyt_rightweek_view = (LinearLayout) findViewById(R.id.lyt_righttWeek);
            tv_weekInfo = (TextView) findViewById(R.id.tv_week_info);
            iv_week_calender = (ImageView) findViewById(R.id.iv_week_calender);

            recyclerView = (RecyclerView) findViewById(R.id.rv_log_info);
            rv_cp_layout = (RecyclerView) findViewById(R.id.rv_cp_layout);
            logInfoLayoutManager = new LinearLayoutManager(this);
            cpLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(logInfoLayoutManager);
            rv_cp_layout.setLayoutManager(cpLayoutManager);
            ((SimpleItemAnimator) rv_cp_layout.getItemAnimator()).setSupportsChangeAnimations(false);
            fabSubmit = (FloatingActionButton)findViewById(R.id.fab_save);
            fabSubmit.setOnClickListener(this);
            logoImage.setVisibility(View.GONE);
            logoTextView.setVisibility(View.VISIBLE);
            logoTextView.setText(getString(R.string.timeLogS));
            logoTextView.setTextSize(20);
            ln_log_info = (LinearLayout) findViewById(R.id.ln_log_info); // On Click
            ln_log_info.setOnClickListener(this);
            logInfoChild = (LinearLayout)findViewById(R.id.lyt_loginfo_child);
            img_log_info_down = (ImageView) findViewById(R.id.img_log_info_down);

            lytBasicProperties = (LinearLayout) findViewById(R.id.lyt_toggle);
            lytBasicProperties.setVisibility(View.GONE);
            basicDetailsParent = (LinearLayout)findViewById(R.id.ln_basic_details_parent); // On Click
            basicDetailsParent.setOnClickListener(this);
            basicDetailsChild = (LinearLayout)findViewById(R.id.ln_basic_details_child);
            time_sheet_scroll = (RelativeLayout)findViewById(R.id.time_sheet_scroll);
            lyt_rightweek_view.setOnClickListener(this);
            lyt_leftweek_view.setOnClickListener(this);
            iv_week_calender.setOnClickListener(this);

            // These lists are created before manageSelectProperties and the adapter read them; the
            // task and document lists must exist before the object-type checks below.
            weekInfoList = new ArrayList<>();
            activityListsTemp = new ArrayList<>();
            subActivityListTemp = new ArrayList<>();
            systemListsTemp = new ArrayList<>();
            customPropertyDetailsGlobal = new ArrayList<>();


            saveCustomPropertyList = new ArrayList<>();
            saveCustomPropertyListTemp = new ArrayList<>();
            saveCustomPropertyListUpdate = new ArrayList<>();
            userGroupListsCollection = new ArrayList<>();
            userGroupListsTemp = new ArrayList<>();
            editTextCollection = new ArrayList<>();
            selectProperyList = new ArrayList<>();
            selectLovPropertyList = new ArrayList<>();
            bookingCodeListCollection = new ArrayList<>();
            bookingCodeListTemp = new ArrayList<>();
            disciplineCodeListTemp = new ArrayList<>();
            disciplineListCollection = new ArrayList<>();
            smartFolderTaskDetailsTemp = new ArrayList<>();
            smartFolderDocDetailsListTemp = new ArrayList<>();

            // Outside edit mode the incoming document or task detail becomes the single element of
            // its list. If that extra was absent, a null element is added and the get(0) call
            // further down throws.
            if (!actionType.equalsIgnoreCase("edit")){
                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
                    smartFolderDocDetailsListTemp.add(smartFolderDocDetails);
                }
                if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()){
                    smartFolderTaskDetailsTemp.add(smartFolderTaskDetail);
                }
            }

            advancedView = sharedPreferences.getBoolean("timesheet_advanced_view",false);

            Str_User = sharedPreferences.getString("Login_Name",null);

            // -2 is the project id sent with every custom property LOV request from this screen.
            projectId = -2;
            if (!actionType.equalsIgnoreCase("edit")){
                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                    // Documents set docId and documentId, tasks set docId and normalDocumentId.
                    // For any other object type outside edit mode, docId stays null.
                    docId = smartFolderDocDetailsListTemp.get(0).getDocId();
                    documentId = smartFolderDocDetailsListTemp.get(0).getDocId();
                }
                if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {

                    docId = smartFolderTaskDetailsTemp.get(0).getTaskID();
                    normalDocumentId = smartFolderTaskDetailsTemp.get(0).getTaskID();
                }
            }

            calendar = Calendar.getInstance();
            // Date picker results are forwarded to onDateSelected with the same arguments.
            dateSetListener = (view, year, month, dayOfMonth) -> onDateSelected(view, year, month, dayOfMonth);

            projectDetailsListTemp = new ArrayList<>();

            Gson gson = new Gson();
            String json = sharedPreferences.getString("OriginCustomTimeSheet", "");
            disciplineCode = sharedPreferences.getString("DisciplineCode", "");
            // When "OriginCustomTimeSheet" was never stored, originCustom is null and the next
            // line throws.
            originCustom = gson.fromJson(json, OriginCustom.class);
            displineId = originCustom.getOriginId();
            new StringBuilder().append(disciplineCode).append(" >> ").append(originCustom.getOriginName()).append(" ").append(originCustom.getOriginCode());
            String projectdata = sharedPreferences.getString("timesheet_projectData", "");

            // This check uses exact case, unlike the ones above. projectDetails is restored only
            // for lowercase "creation" with stored project data, and otherwise stays null.
            if (actionType.equals("creation")){
                if (!TextUtils.isEmpty(projectdata)){
                    projectDetails = gson.fromJson(projectdata, ProjectDetails.class);
                }
            }
            System.out.println("originCustom:"+new Gson().toJson(projectDetails));

            // Runs last, after all lists and the origin have been set.
            manageSelectProperties();

        }catch (Exception ex){
            new StringBuilder().append("onCreate: ").append(ex.getMessage());
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The receiver is unregistered and nulled so that onResume creates and registers a fresh
        // one; registering the same instance twice is avoided.
        try{
            if (connectivityReceiver != null) {
                this.unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        }catch (Exception e){

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try{
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            // The listener is set again on every resume, so connectivity callbacks go to whichever
            // screen resumed last.
            MyApplication.getInstance().setConnectivityListener(this);

            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

            this.registerReceiver(connectivityReceiver, intentFilter);

        }catch (Exception e){

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here pairs with unregister in onStop, so events reach this activity only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // removeStickyEvent(Class) already removes the sticky event and returns it, or null when
        // there is none. Clearing DocumentSnagEvent and TaskIssueEvent on stop keeps a later
        // registration from receiving them again.
        DocumentSnagEvent stickyPost = EventBus.getDefault().removeStickyEvent(DocumentSnagEvent.class);
        if(stickyPost != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyPost);
        }
        TaskIssueEvent stickyPost1 = EventBus.getDefault().removeStickyEvent(TaskIssueEvent.class);
        if(stickyPost1 != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyPost1);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes exactly one trailing comma. For example "a,b," gives "a,b" and "a,," gives "a,".
     * Null and empty strings come back unchanged.
     */
    public String removeLastChar(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }


    /**
     * Asks before submitting the whole selected week. Only Yes shows the progress dialog, replaces
     * the presenter field and starts the submit request.
     */
    public void showSubMissionDialog(List<TimeLogInputDetails> inputDetails, List<TimeLogOperationDetails> operationsList) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Submit Timelogs");
        builder.setMessage("Are you sure to submit all time logs of the selected week?");
        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                pd.show();
                presenter = new CreateTimeSheetPresenter(CreateTimeSheet.this);
                presenter.getTimeSheetSubmit(inputDetails,operationsList);

            }
        });
        builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    @Override
    public void showSubmitConfirmDialogResponse(boolean showSubmitConfirmDialog) {
        this.showSubmitConfirmDialog = showSubmitConfirmDialog;
    }


    /**
     * Yes keeps the new week: it sets weekChangeWarning and pendingAction "Save" before startSave,
     * so the save knows the week change was confirmed.
     */
    public void showWeekChangeAlertDialog() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.Str_Timesheet_change_warning));
        builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                weekChangeWarning = true;
                pendingAction="Save";
                startSave();
            }
        });
        builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // No undoes the step in the opposite direction to weekChange. For example,
                // changedWeek 12 with weekChange 0 becomes 11, and with weekChange 1 it becomes
                // 13. Nothing is undone while weekOfYear is 1 or less.
                if (weekOfYear > 1) {

                    if (weekChange == 0) {
                        changedWeek = changedWeek-1;
                    } else if (weekChange == 1) {
                        changedWeek = changedWeek+1;
                    }else {
                        changedWeek = changedWeek;
                    }
                    Calendar calender = Calendar.getInstance();
                    // The reload uses the current calendar year, not editYear.
                    int currentYear = calender.get(Calendar.YEAR);
                    getAllDays(changedWeek, currentYear);
                    getWeekDates(changedWeek, currentYear);
                    presenter.getGroupId(CreateTimeSheet.this);
                    mangeLogwithclick();

                }
            }
        });
        builder.show();

    }


    /**
     * Starts the LOV request for one custom property field and then shows the progress dialog. The
     * -1 and null arguments are passed as they stand.
     */
    void loadCustomPropertyLov(MobileObjectFieldSettings fieldSettings){
        try{
            documentAddPresenter = new DocumentAddPresenter(CreateTimeSheet.this);
            documentAddPresenter.getCustomPropertyLov(fieldSettings,-1,objectType,projectId,objectId,-1,null);
            pd.show();
        }catch (Exception ex){

        }

    }


    class AdapterCustomPropertyLayout extends RecyclerView.Adapter<AdapterCustomPropertyLayout.MyViewHolder> {

        public static final String mypreference = "mypref";
        SharedPreferences preferences;
        SharedPreferences.Editor editor;
        CommonService commonService;
        private LayoutInflater inflater;
        List properties;
        List initialProperties;
        private CreateTimeSheet ctx;

        /**
         * Walks the property rows and blanks the fields tied to them. A row with LOV value 17
         * blanks itself, empties smartFolderTaskDetailsTemp, sets isTaskAvailable false and
         * isTaskCleared true, and also blanks only the first row with LOV value 23. A row with
         * value 10 empties bookingCodeListTemp and resets bookingCodeId to 0. A row with value 12
         * empties systemListsTemp. The outer overload then gets the same list once the loop ends.
         */
        private void clearTaskRelatedFields() {

            // The unchecked cast means properties may hold only SelectPropertiesSelectionModel
            // items; any other element type throws ClassCastException here.
            for (SelectPropertiesSelectionModel item : (List<SelectPropertiesSelectionModel>)properties) {
                if(item.getLovValue() == 17){
                    item.setSelectedValue("");
                    isTaskAvailable=false;
                    smartFolderTaskDetailsTemp.clear();
                    isTaskCleared=true;
                    for (SelectPropertiesSelectionModel item1 : (List<SelectPropertiesSelectionModel>)properties) {
                        if(item1.getLovValue() == 23){
                            item1.setSelectedValue("");
                            break;
                        }
                     }
                }
                if(item.getLovValue() == 10){
                    item.setSelectedValue("");
                    bookingCodeListTemp.clear();
                    bookingCodeId = 0;
                }
                if(item.getLovValue() == 12){
                    item.setSelectedValue("");
                    systemListsTemp.clear();
                }
            }

            CreateTimeSheet.this.clearTaskRelatedFields(properties);
        }
    }
}
