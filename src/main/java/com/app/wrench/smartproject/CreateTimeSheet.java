package com.app.wrench.smartproject;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.databinding.AlertCustompropertyDialogBinding;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.model.Administration.MobileObjectLayoutDetailsModel;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyLovDetails;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.TimeSheet.CustomPropertyDetail;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.NewTimeLogDetails;
import com.app.wrench.smartproject.model.TimeSheet.PopupModel;
import com.app.wrench.smartproject.model.TimeSheet.ResponseCustomPropertyInherit;
import com.app.wrench.smartproject.model.TimeSheet.SaveTimeLogResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogReturn;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.TimeSheet.TimelogIdListGenerator;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.TimeSheet.UpdateTimeLogDetails;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.ActivityResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.DisciplineListResponse;
import com.app.wrench.smartproject.model.Utilities.DisciplineResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SubActivityResponse;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;
import com.app.wrench.smartproject.model.Utilities.UserGroupResponse;
import com.app.wrench.smartproject.model.Wbs.BudgetedDurationLogs;
import com.app.wrench.smartproject.model.Wbs.EventLogListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsResponse;
import com.app.wrench.smartproject.model.project.BookingCodeListResponse;
import com.app.wrench.smartproject.model.project.BookingCodeResponse;
import com.app.wrench.smartproject.model.project.ProjectResourceRoleInfo;
import com.app.wrench.smartproject.model.project.ProjectResourceRolesResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.tabs_timesheet.ConfirmTimelogSubmitDialog;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*---------------------------------------------------------------------------------------------------------------------------------------------------------------------
Viewing Time sheet details and Save and submit the timesheet details
---------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
/**
 * Screen for creating, editing or copying a timesheet, chosen by actionType ("edit", "copy", or any
 * other value for create), also opened to add an object to a time sheet. It listens for clicks and
 * connectivity changes, and receives presenter results through CreateTimeSheetView.
 *
 * It builds the custom-property fields from the server's property details, opens list-of-values
 * dialogs for single, multiple and wrench LOV properties, and requests time-log data for the chosen
 * date range. startSave turns the week rows and the property form into requests for
 * CreateTimeSheetPresenter.
 */
public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {
    private static final String TAG = "CreateTimeSheet";
    private int weekOfYear;
    int editWeek;
    private int weekStartDay;
    private LinearLayout ln_log_info;
    LinearLayout basicDetailsParent, basicDetailsChild, logInfoChild;
    private TextView tv_weekInfo;
    private ImageView iv_week_calender;
    private Snackbar snackbar = null;
    private TextView textViewSnackBar = null;
    private int securityAccess;
    /**
     * startSave handles the values 0 and 1. With 1, overtime durations are also saved, as separate
     * logs.
     */
    private int timelineId = 0;
    /**
     * Index of the matching entry in changedDataList after the last lookup, or -1 when no entry
     * has that date.
     */
    private int updatedPosition = -1;
    private int isBillable = 0;
    private String copyedStartDate, copyedEndDate;
    private List<SaveCustomProperty> saveCustomPropertyListUpdate;
    private List<SaveCustomProperty> saveCustomPropertyList, saveCustomPropertyListTemp;
    /**
     * Running counter: each log built in startSave takes the next value, which also tags that
     * log's custom properties.
     */
    Integer lastProcessId = 0;
    Boolean canEdit = Boolean.TRUE;
    /**
     * Set once any editable duration field with fewer than six characters changes.
     */
    private boolean changedLogs = false;
    private boolean isDocCleared = false;
    /**
     * When set, update requests for rows with a task id send Integer.MIN_VALUE as the task.
     */
    private boolean isTaskCleared = false;
    private String docCallFrom = "normal";
    /**
     * When non-empty, the basic field values are carried into the next layout load; it is cleared
     * after that load.
     */
    private String SearchDetails = "";
    private int SubActivityID = 0;
    private int AddToTimeSheetActivvityID = 0;
    private Integer objectType;
    boolean isEditable = false;

    private List<SmartFolderDocDetails> smartFolderDocDetailsListTemp;
    private List<SmartFolderTaskDetail> smartFolderTaskDetailsTemp;
    /**
     * Blanks every stored selection but keeps the property entries, and forgets the saved project,
     * so the next form opens with the same fields but no values. Nothing is written when no manage
     * list has been stored.
     */
    private void ClearsaveCustomPropertManageList() {
        List<SelectPropertiesSelectionModel> manageList = getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
        if (manageList != null) {
            for (SelectPropertiesSelectionModel manageListPosition : manageList) {
                manageListPosition.setSelectedValue("");
            }
            preferencesEditor5 = sharedPreferences.edit();
            preferencesEditor5.putString("timesheet_custom_property_manage", new Gson().toJson(manageList));
            preferencesEditor5.remove("timesheet_projectData");
            preferencesEditor5.apply();
        }
    }

    /**
     * Collects every regular and overtime time log id of the loaded rows into one comma-separated
     * string; for example, log ids 12 and 15 plus overtime id 20 give "12,15,20," before the
     * trailing comma is dropped.
     */
    private void autosubmissionMethod() {
        String str = "";
        for (int i = 0; i < timeLogInputList.size(); i++) {
            // The raw list is cast per element, so every entry of timeLogInputList must be a
            // TimeSheetWeekData.
            if (((TimeSheetWeekData) timeLogInputList.get(i)).getTimeLogId() != null) {
                str = str + ((TimeSheetWeekData) timeLogInputList.get(i)).getTimeLogId() + ",";
            }
            if (((TimeSheetWeekData) timeLogInputList.get(i)).getoTimelogId() != null) {
                str = str + ((TimeSheetWeekData) timeLogInputList.get(i)).getoTimelogId() + ",";
            }
        }

        // Drops the trailing comma left by the loop.
        str = removeLastChar(str);
        presenter.getTimeLogSubmitedData(str);
        System.out.println("timeLoginputdata:" + new Gson().toJson(timeLogInputList));
    }


    private void budgetLineApiCall() {
        if (commonService.checkConnection()) {
            // projectId is unboxed here, so it must be non-null before a budget lookup; only
            // positive ids reach the server.
            if (projectId > 0) {
                pd.show();
                presenter.getBudgetLineItemList(projectId, bookingCodeId, disciplineCode, groupRoleId, startDate, endDate);
            } else {
                // The missing-project toast appears only when the lookup came from the budget
                // button; other callers fail silently.
                if (budgetAction.equalsIgnoreCase(getString(R.string.budget_click))) {
                    commonService.showToast(getString(R.string.project_str_need), CreateTimeSheet.this);
                }
            }
        } else {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), CreateTimeSheet.this);
        }
    }

    private void budgetLineItemsPopup(List<BudgetLineItemModel> budgetLineItemModels) {
        BudgetLineItemDialog alert = new BudgetLineItemDialog(this, budgetLineItemModels, budgetLineNewClassTemp);
        alert.setCancelable(true);
        // Back still dismisses the dialog, but a tap outside does not, so a stray touch cannot
        // discard a half-made selection.
        alert.setCanceledOnTouchOutside(false);
        alert.show();

        // The current selection list is passed in first so earlier picks show as selected; the
        // chosen lines come back through handleBudgetLineItems.
        alert.setBudgetListener(budgetLineNewClassTemp -> CreateTimeSheet.this.handleBudgetLineItems(budgetLineNewClassTemp));

    }

    /**
     * When non-zero and no budget line is selected, the first update entry is sent with
     * Integer.MIN_VALUE as its budget line item.
     */
    private int budgetID = 0;
    /**
     * Clears values in place rather than removing rows; properties without a field name keep their
     * value. Durations become empty strings, not zero.
     */
    private void clearAllData() {
        List<SelectPropertiesSelectionModel> propertyList1 = customPropertyLayoutAdapter.getPropertyList();
        for (SelectPropertiesSelectionModel ppry : propertyList1) {
            if (!TextUtils.isEmpty(ppry.getFieldName())) {
                ppry.setSelectedValue("");
            }
         }
        // New adapters over the same lists force every row to redraw with the cleared values.
        customPropertyLayoutAdapter = new AdapterCustomPropertyLayout(this, propertyList1);
        rv_cp_layout.setAdapter(customPropertyLayoutAdapter);

        for (TimeSheetWeekData weekInfo : weekInfoList) {
            weekInfo.setDuration("");
            weekInfo.setOverTimeDuration("");
        }

        adapterLogInfo = new AdapterLogInfo(this, weekInfoList, advancedView);
        recyclerView.setAdapter(adapterLogInfo);

    }

    private void clearEditTextValue(final EditText editText, final String selectedValue, final int selectionPositon) {
        // Each call replaces any earlier touch listener on this field.
        editText.setOnTouchListener((v, event) -> CreateTimeSheet.this.handleClearEditTextTouch(editText, selectedValue, selectionPositon, v, event));
    }


    /**
     * Resets the role selection in three places at once (shown value, id and cached roles) so they
     * cannot disagree.
     */
    private void clearProjecrRoles() {
        updateSelectedProperty(13, "");
        groupRoleId = 0;
        userGroupListsTemp.clear();
    }

    // Keeps a copy of the current week's durations before they are edited
    private void cloneTimelogData() {
        // A fresh list on every call, so the previous snapshot is replaced rather than appended
        // to. Only durations, dates, day name and regular log id are kept; overtime ids and
        // submission flags are not.
        actualDataList = new ArrayList<>();
        for (TimeSheetWeekData weekInfo : weekInfoList) {
            TimeSheetWeekData weekInfoCopy = new TimeSheetWeekData();
            weekInfoCopy.setDuration(weekInfo.getDuration());
            weekInfoCopy.setOverTimeDuration(weekInfo.getOverTimeDuration());
            weekInfoCopy.setDate(weekInfo.getDate());
            weekInfoCopy.setActualDate(weekInfo.getActualDate());
            weekInfoCopy.setDayName(weekInfo.getDayName());
            weekInfoCopy.setTimeLogId(weekInfo.getTimeLogId());
            actualDataList.add(weekInfoCopy);
        }
    }

    private void commentDialog(String remarks) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Approver's Remarks:");
        builder.setMessage(remarks);
        builder.setCancelable(true);
        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int id) {
                        dialogInterface.cancel();
                    }
                });

        Dialog alert = builder.create();
        // The message view is only available once the dialog is shown, so styling has to follow
        // show().
        alert.show();
        TextView messageView = (TextView) alert.findViewById(android.R.id.message);
        messageView.setTextSize(14.0f);
        messageView.setTextColor(Color.DKGRAY);
    }

    private boolean changedProperties = false;

    // Returns the last property whose name matches, ignoring case
    private SelectPropertiesSelectionModel fetchPropertyData(String propertyName) {
        // Stays null when no property matches; callers must handle that.
        SelectPropertiesSelectionModel matchedProperty = null;
        for (SelectPropertiesSelectionModel ppry : customPropertyLayoutAdapter.getPropertyList()) {
            if (ppry.getPropertName() != null && ppry.getPropertName().equalsIgnoreCase(propertyName)) {
                matchedProperty = ppry;
            }
        }
        return matchedProperty;
    }

    // Builds one entry per day of the given week
    private void getAllDays(int changedWeek, int changedYear) {

        weekInfoList = new ArrayList<>();
        // Same object as weekCalendar, not a copy: the week and day set below stay on weekCalendar
        // after this returns.
        Calendar calendar = weekCalendar;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy");
        System.out.println("changedWeek" + changedWeek);
        // For edit, copy and creation the requested week is always applied; otherwise week 1 is
        // skipped and the calendar keeps its current week, only the year being set.
        if (actionType.equalsIgnoreCase("edit") || actionType.equalsIgnoreCase("copy") || actionType.equalsIgnoreCase("creation")) {
            calendar.set(Calendar.WEEK_OF_YEAR, changedWeek);
            calendar.set(Calendar.YEAR, changedYear);
        } else {
            if (changedWeek != 1) {
                calendar.set(Calendar.WEEK_OF_YEAR, changedWeek);
            }
            calendar.set(Calendar.YEAR, changedYear);
        }

        int firstDayOfTheWeek = 0;
        firstDayOfTheWeek = calendar.getFirstDayOfWeek();

        // Walks seven days starting at the locale's first day of the week; with a Sunday start, i
        // runs 1 to 7.
        for (int i = firstDayOfTheWeek; i < firstDayOfTheWeek + 7; i++) {
            TimeSheetWeekData wkInfo = new TimeSheetWeekData();
            calendar.set(Calendar.DAY_OF_WEEK, i);

            String currentDate = dateFormat.format(calendar.getTime());

            String dayOfWeek = new SimpleDateFormat("EEEE").format(calendar.getTime());

            String ActualDateStr = new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa").format(calendar.getTime());

            wkInfo.setDateTime(calendar.getTime());
            wkInfo.setDate(currentDate);
            wkInfo.setDayName(dayOfWeek);
            wkInfo.setActualDate(ActualDateStr);
            // Derived from the loop index, so with a Sunday start the ids run 2 to 8.
            wkInfo.setTempProcessId(i + 1);
            // Every new day starts unsubmitted for both regular and overtime hours.
            wkInfo.setIsSubmitted(0);
            wkInfo.setIsoTimeSubmitted(0);
            weekInfoList.add(wkInfo);
        }
        System.out.println("...wekInfoData..." + new Gson().toJson(weekInfoList));

    }

    private void getCalendarData() {
        presenter.getCalendarData(this);
    }


    List timeLogInputList;
    private boolean prevNextFlag = false;
    /**
     * startSave compares this with "Save" and "Submit", ignoring case.
     *
     * "Save" or "Submit"; read when the save response arrives.
     */
    String pendingAction = "";

    Integer documentId = 0;
    Integer normalDocumentId = 0;
    Integer latestGroupId = 0;

    SelectPropertiesSelectionModel selectedProperty;
    //expandable header colap/expand
    LinearLayout lytBasicProperties;
    FloatingActionButton fabSubmit;
    private RelativeLayout time_sheet_scroll;
    CreateTimeSheetPresenter presenter;
    private int settingsEditTimeLogPermission = 0, isProjectMandatory = 0;
    /**
     * Days added to now to get logDate when an AdapterLogInfo is built.
     */
    private int futureTimelogDays = 0;
    private int disciplineEnabled = 0;
    DatePickerDialog.OnDateSetListener dateSetListener;
    Calendar calendar;
    Calendar weekCalendar;
    ProjectDetails projectDetails;
    List propertyList;
    int groupId;
    int timeLogId;
    int editGroupId;
    LinearLayoutManager logInfoLayoutManager;
    LinearLayoutManager basicPropertiesLayoutManager;
    private RecyclerView rv_cp_layout;
    private ImageView img_log_info_down;
    private ImageView img_basic_properties;
    //log info parent
    RecyclerView recyclerView;
    private int otStatus;
    private CommonService commonService;
    private ConnectivityReceiver connectivityReceiver;
    private boolean isTaskAvailable;
    private boolean isDocAvailable;
    private String Str_User;
    Integer docId;

    private List<TimeSheetWeekData> weekInfoList;

    //Submission
    private List<TimeLogsData> TimeSheetArray;


    List existingTimeLogs;
    /****************** Global Shared Ref ****************************************/
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor5;
    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;
    private AdapterLogInfo adapterLogInfo;
    private LinearLayout lyt_rightweek_view, lyt_leftweek_view;
    private ListPopupWindow listPopupWindow;
    private boolean advancedView;
    /**
     * Holds TimeSheetWeekData rows as loaded; getupdatedLogData compares the edited rows against
     * it by date.
     */
    ArrayList actualDataList;
    String actionType;
    String selectedDateText;
    CustomPropertyDetailsResponse customPropertyDetails;
    /*********************
     * API response model
     ************************/
    ObjectCustomPropertyResponse customPropertyLovResponse;
    private int onloadRoleId = 0;
    private Integer checkBoxState = 1;
    private String budgetAction = "";
    /**
     * Log ids deleted after a save or submit response, before anything else continues.
     *
     * Server log ids to delete, added to by unchecking a row's submit box and by
     * getupdatedLogData. It must exist before either runs.
     */
    private List<Integer> deleteLogList;
    private boolean createNewForLog;
    private OriginCustom originCustom;
    ObjectCustomPropertyResponse creationCustomProperties;
    int bookingCodeId = 0;
    Integer selectedActivityId = 0;
    private Integer projectId;
    private Integer objectId;
    int changedYear;
    private boolean weekChangeWarning = false;
    /**
     * 0 means the previous week, 1 the next week, and any other value means the same week.
     */
    private int weekChange = 0;
    private int changedWeek;
    GetTimesheetSettingsResponse timesheetSettings;
    private Integer customPropertyInherit;
    private Integer projectSecurity = null;
    private Integer statusForEdit = -2;
    private String calendarCalledFrom = "";
    private String customPropertyCalledFrom = "";
    int editYear;
    private List<ProjectDetails> projectDetailsListTemp;
    private List<UserGroupList> userGroupListsCollection, userGroupListsTemp;
    private int groupRoleId = 0;
    private String groupRolesFrom = "";
    private List<BudgetLineItemModel> budgetLineNewClassTemp;
    private TransparentProgressDialog pd;
    private String patternDate_show;
    private List<BookingCodeResponse> bookingCodeListTemp;
    private List<BookingCodeResponse> bookingCodeListCollection;
    private List<DisciplineResponse> disciplineCodeListTemp;
    private List<DisciplineResponse> disciplineListCollection;
    private int displineId;
    String disciplineCode = "";
    private List<SelectPropertiesSelectionModel> selectProperyList;
    private List<SelectPropertiesSelectionModel> selectLovPropertyList;
    String startDate, endDate;
    private GetTaskNameResponse getTaskNameResponseGlobal;
    private SmartFolderTaskDetail smartFolderTaskDetail;
    private SmartFolderDocDetails smartFolderDocDetails;
    private List<CustomPropertyBasicDetails> customPropertyDetailsGlobal;
    private EditText editTextGlobal;
    private List<EditText> editTextCollection;
    private boolean showSubmitConfirmDialog = false;
    List activityListTemp;
    List customPropertyList;

    private DocumentAddPresenter documentAddPresenter;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private List<SystemList> systemListsTemp;
    private List<ActivityLists> activityListsTemp;
    private List<SubActivityList> subActivityListTemp;
    private boolean durationModified = false;

    String selectedStatusText = null;
    boolean isFirstLoad = false;
    boolean isWeekLoaded = false;
    List previousLogList = null;
    List currentLogList = null;
    int selectedPosition = 0;
    String selectedSearchText = "";

    private String yourCharacterThatYouWantToBlock = " ~#^|$%&*!/";
    // Rejects input made up of the blocked characters
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Blocks only when the whole inserted text is a substring of the blocked set: a typed
            // "#" is rejected, while pasted "a#" passes. Returning null keeps the input unchanged.
            if (source != null && CreateTimeSheet.this.yourCharacterThatYouWantToBlock.contains("" + source)) {
                return "";
            }
            return null;
        }
    };

    /*****************************Global Shared Ref *******************************/
    int activityId = 0;

    String customPropertyNames = "";

    /**
     * Sticky, so a document picked before this screen subscribed is still delivered, on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DocumentSnagEvent event) {
        new StringBuilder().append("onEvent: ").append(event.getSmartFolderDocDetailsList());
        System.out.println("docDetails:" + new Gson().toJson(event.getSmartFolderDocDetailsList()));
        // Takes the picked documents; the event list must hold at least one entry, as its first
        // item is read below.
        smartFolderDocDetailsListTemp.clear();
        smartFolderDocDetailsListTemp.addAll(event.getSmartFolderDocDetailsList());
        List<SelectPropertiesSelectionModel> propertyList = customPropertyLayoutAdapter.getPropertyList();
        for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : propertyList) {
            if (selectPropertiesSelectionModel.getLovValue() == 18) {
                // When a property with LOV value 18 is present, only the first picked document is
                // kept.
                smartFolderDocDetailsListTemp.clear();
                smartFolderDocDetailsListTemp.add(event.getSmartFolderDocDetailsList().get(0));
                if (!TextUtils.isEmpty(event.getSmartFolderDocDetailsList().get(0).getDocNumber())) {
                    selectPropertiesSelectionModel.setSelectedValue(event.getSmartFolderDocDetailsList().get(0).getDocNumber());

               }

            }
            // Properties with LOV value 25 take the first document's order description; an empty
            // description leaves the old value.
            if (selectPropertiesSelectionModel.getLovValue() == 25)
            {

                if (!TextUtils.isEmpty(event.getSmartFolderDocDetailsList().get(0).getOrderDescription()))
                {
                    selectPropertiesSelectionModel.setSelectedValue(event.getSmartFolderDocDetailsList().get(0).getOrderDescription());

                }

            }
        }
        customPropertyLayoutAdapter.setPropertyList(propertyList);
        // Loads details for the first kept document.
        presenter.getTimeSheetDocumentData(smartFolderDocDetailsListTemp.get(0).getDocId());
    }

    boolean isBudgetClicked = false;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TaskIssueEvent event1) {
        // The progress dialog is shown before the task request; the task list response is expected
        // to dismiss it.
        pd.show();
        SearchDetails = "true";
        event1.getSmartFolderTaskDetails().size();
        smartFolderTaskDetailsTemp.clear();
        smartFolderTaskDetailsTemp.addAll(event1.getSmartFolderTaskDetails());

        // The request is sent before the form is filled in, so it runs while the properties below
        // are being updated.
        presenter.getTaskListData(event1.getSmartFolderTaskDetails().get(0).getTaskID());

        List<SelectPropertiesSelectionModel> propertyList = customPropertyLayoutAdapter.getPropertyList();
        System.out.println("RaskEvent:" + new Gson().toJson(event1.getSmartFolderTaskDetails()));
        for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : propertyList) {
            // Properties with LOV value 17 take the first task's name and reduce the kept tasks to
            // that one.
            if (selectPropertiesSelectionModel.getLovValue() == 17) {
                smartFolderTaskDetailsTemp.clear();
                smartFolderTaskDetailsTemp.add(event1.getSmartFolderTaskDetails().get(0));
                if (!TextUtils.isEmpty(event1.getSmartFolderTaskDetails().get(0).getTaskName())) {
                    selectPropertiesSelectionModel.setSelectedValue(event1.getSmartFolderTaskDetails().get(0).getTaskName());
                }
            }
            // A non-empty reserved document number marks a document as available for this log.
            if (selectPropertiesSelectionModel.getLovValue() == 18) {
                if (!TextUtils.isEmpty(event1.getSmartFolderTaskDetails().get(0).getReservedDocNumber())) {
                    selectPropertiesSelectionModel.setSelectedValue(event1.getSmartFolderTaskDetails().get(0).getReservedDocNumber());
                    isDocAvailable = true;
                }


            }
            // A non-empty project number also replaces the project selection with a single entry
            // and sets projectId, which the budget lookup depends on.
            if (selectPropertiesSelectionModel.getLovValue() == 16) {
                if (!TextUtils.isEmpty(event1.getSmartFolderTaskDetails().get(0).getProjectNumber())) {

                    selectPropertiesSelectionModel.setSelectedValue(event1.getSmartFolderTaskDetails().get(0).getProjectNumber());

                    ProjectDetails projectDetails = new ProjectDetails();
                    projectDetails.setOrderId(String.valueOf(event1.getSmartFolderTaskDetails().get(0).getProjectID()));
                    projectDetails.setOrderNo(event1.getSmartFolderTaskDetails().get(0).getProjectNumber());

                    projectDetailsListTemp.clear();
                    projectDetailsListTemp.add(projectDetails);

                    projectId = event1.getSmartFolderTaskDetails().get(0).getProjectID();
                }

            }
            // Matched by name rather than LOV value; getPropertName() is dereferenced directly, so
            // every property must have a name here.
            if (selectPropertiesSelectionModel.getPropertName().equalsIgnoreCase("Task hierarchy")) {
                selectPropertiesSelectionModel.setSelectedValue(event1.getSmartFolderTaskDetails().get(0).getWBSLevelString());

            }
        }

        // The updated list is handed back so the adapter shows the filled-in values.
        customPropertyLayoutAdapter.setPropertyList(propertyList);

    }

    String activityCode;
    String activityDescription;


    /**
     * METHODE TO DETERMINE THE CURRENT WEEK NUMBER IN THE YEAR.
     */

    private void getCurentWeekNumebr() {
        // weekCalendar must be created here before getWeekDates runs, since that method reuses it.
        // Any weekStartDay that matches none of the flags falls through to Saturday.
        weekCalendar = Calendar.getInstance();
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.TUESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.THURSDAY);
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            weekCalendar.setFirstDayOfWeek(Calendar.FRIDAY);
        } else {
            weekCalendar.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        weekOfYear = weekCalendar.get(Calendar.WEEK_OF_YEAR);
        changedWeek = weekOfYear;
        int year = weekCalendar.get(Calendar.YEAR);
        int month=weekCalendar.get(Calendar.MONTH);
        // The first week of the year may start in December of the previous year.
        if(weekOfYear==1 && month+1==12){
            // Calendar.YEAR still reports the December year, so a late-December date in week 1 is
            // counted toward the following year.
            year=year+1;
        }
        changedYear=year;
        System.out.println("changedYear"+ weekCalendar.getTime());
        // actionType must not be null. For edit, copy and creation the week shown comes from
        // editWeek and editYear rather than today's date.
        if (actionType.equalsIgnoreCase("edit")||actionType.equalsIgnoreCase("copy")||actionType.equalsIgnoreCase("creation")){
            getWeekDates(editWeek,editYear);
            getAllDays(editWeek,editYear);
            changedWeek=editWeek;
            changedYear=editYear;
        }
        else {
            getWeekDates(changedWeek, year);
            getAllDays(changedWeek,year);

        }

    }


    private List<SelectPropertiesSelectionModel> getCustomPropertyListFrmShrdPref(String keyToFetch) {
        Gson gson = new Gson();
        // Returns null, not an empty list, when the key is missing or holds an empty string, so
        // callers must handle null.
        String json = sharedPreferences.getString(keyToFetch, null);
        List<SelectPropertiesSelectionModel> selectedPropertyList = null;
        if (!TextUtils.isEmpty(json)) {
            // TypeToken keeps the generic element type, so Gson builds
            // SelectPropertiesSelectionModel objects rather than maps.
            java.lang.reflect.Type type = new TypeToken<List<SelectPropertiesSelectionModel>>() {
            }.getType();
            selectedPropertyList = gson.fromJson(json, type);
        }
        return selectedPropertyList;
    }


    /**
     * METHODE TO DETERMINE APPROVED ROLES BASED ON PROJECT SELECTION
     */

    private void getProjectRolesDetails(String fromWhere) {
        // The dialog is shown before the request is sent. A new presenter is created on every
        // call.
        pd.show();
        presenter = new CreateTimeSheetPresenter(this);
        presenter.getProjectRolesData(projectId, fromWhere);
    }


    private String getTimeSheetApprovalDialogMessage() {
        // A setting of 0 adds a warning that submitted logs cannot be changed. Any other value
        // shows only the question.
        return settingsEditTimeLogPermission == 0
                ? "Time logs cannot be modified once submitted. " +
                "Are you sure to submit the time logs?"
                : "Are you sure to submit the time logs?";
    }

    /**
     * METHODE TO SET THE WEEK DOES ACCORDING TO THE WEEK_DAY_START STTINGS.
     */
    private void getWeekDates(int week, int year) {
        // c is weekCalendar itself, so after this method weekCalendar holds the last day of the
        // shown week, not today.
        Calendar c = weekCalendar;
        // clear() drops every field but keeps the first-day-of-week setting, so with only
        // WEEK_OF_YEAR and YEAR set the date resolves to the first day of that week as chosen in
        // getCurentWeekNumebr.
        c.clear();
        if (actionType.equalsIgnoreCase("edit")||actionType.equalsIgnoreCase("copy")||actionType.equalsIgnoreCase("creation")){
            c.set(Calendar.WEEK_OF_YEAR, week);
            c.set(Calendar.YEAR, year);
        }
        else {
            c.set(Calendar.WEEK_OF_YEAR, week);
            c.set(Calendar.YEAR, year);
        }
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        String fDate = dateFormat.format(c.getTime());
        startDate = dateFormat2.format(c.getTime());
        System.out.println("...startDate..." + startDate);
        // The week ends six days after its start, so a week starting Monday the 4th ends Sunday
        // the 10th. startDate and endDate use yyyy-MM-dd; the label uses dd/MM/yyyy.
        c.add(Calendar.DATE, 6);
        String eDate = dateFormat.format(c.getTime());
        endDate = dateFormat2.format(c.getTime());
        // Only the week number is compared with the current week, not the year.
        if (weekOfYear == week) {
            tv_weekInfo.setText(getString(R.string.this_week));
        } else {
            String dates = fDate + " To " + eDate;
            tv_weekInfo.setText(dates);
        }
        System.out.println("...endDate..." + endDate);
    }


    /**
     * METHODE TO PRINT THE DAYS OF THE WEEKS IN A MONTH, STARTING FROM ITS FIRST MONDAY.
     * */
    public static void getWeeksOfMonth(int hMonth, int hYear) {
        SimpleDateFormat sday = new SimpleDateFormat("EEEE dd-MMM-yyyy");
        Calendar c = Calendar.getInstance();      // this takes current date
        c.getTime();
        c.set(Calendar.YEAR, hYear);
        // hMonth is a zero-based Calendar month, so 0 is January.
        c.set(Calendar.MONTH, hMonth);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        System.out.println(days + "<<<ff");

        // Advances to the first Monday of the month and takes each skipped day off the count, so
        // days becomes the number of days from that Monday to the month's end.
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            c.add(Calendar.DATE, 1);
            days--;
        }
        int columnCt = 1;
        // Rounds the remaining days down to whole weeks and adds one more week. For a 30-day month
        // starting on a Wednesday, the loop stops on the 6th with 25 days left; 25 % 7 = 4, so 21
        // + 7 = 28 days are printed. With exactly 28 days left, 35 are printed.
        int extraDays = days % 7;
        if(extraDays==0){
            extraDays=days+7;
        }
        else {
            days = days - extraDays;
            extraDays=days+7;
        }
        for (int i = 1; i <= extraDays; i++) {
            String d = sday.format(c.getTime());
            System.out.println(d + "<<<");
            columnCt++;
            // columnCt counts positions in the current row of seven and goes back to 0 after every
            // seventh day; on the last day the inner loop pads the row up to column 6.
            if (i % 7 == 0) {
                columnCt = 0;
            }
            if (columnCt >= 1 && i == extraDays) {
                for (int k = columnCt; k <= 6; k++) {
                    String f = sday.format(c.getTime());
                    System.out.println(f + "<<<");
                   f += "<<<";
                   columnCt++;
                }
            }
            c.add(Calendar.DATE, 1);
        }
    }


    /**
     * METHODE TO REPLACE THE BUDGET LINE ITEMS WITH THE SELECTED ONES.
     *
     * @param budgetLineItemList - LIST OF BUDGET LINEITEM
     */

    private void handleBudgetLineItems(List budgetLineItemList) {
        // An empty list leaves the current budget line items and property 26 untouched. Only the
        // first item's number is shown.
        if (budgetLineItemList.size() > 0) {
            budgetLineNewClassTemp.clear();
            // From here the field refers to the caller's list itself, so later changes to either
            // list show in both.
            budgetLineNewClassTemp = budgetLineItemList;
            BudgetLineItemModel budgetLineItem = (BudgetLineItemModel) budgetLineItemList.get(0);
            String budgetLineItemNo = budgetLineItem.getBUDGET_LINEITEM_NO();
            updateSelectedProperty(26, budgetLineItemNo);
        }
    }


    /**
     * METHODE TO CLEAR VALUES FROM VIEWS WHEN THE CLEAR ICON IS TOUCHED.
     *
     * @param view    - EDIT TEXT TO CLEAR
     * @param fieldId - FIELD NAME OF THE PROPERTY
     * @param tag     - 1 FOR A CUSTOM PROPERTY FIELD
     * @param tag1    - TOUCHED VIEW
     * @param tag2    - TOUCH EVENT
     */

    @SuppressLint("ClickableViewAccessibility")
    private boolean handleClearEditTextTouch(EditText view, String fieldId, int tag, View tag1, MotionEvent tag2) {
        // Acts only when the finger is lifted. Returning false for other actions lets the EditText
        // handle them as usual.
        if (tag2.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right-hand compound drawable. It must be set, or this line throws. A
            // release within its width of the right edge counts as a tap on the clear icon.
            if (tag2.getRawX() >= (view.getRight() - view.getCompoundDrawables()[2].getBounds().width())) {
                view.setLongClickable(false);
                view.setCursorVisible(false);
                view.setText("");
                if (fieldId.equalsIgnoreCase("Project")) {
                    projectDetailsListTemp.clear();
                    projectId = -2;
                }
                if (fieldId.equalsIgnoreCase("Activity")) {
                    activityListsTemp.clear();
                }
                if (fieldId.equalsIgnoreCase("Time Sheet Date")) {
                    calendar = Calendar.getInstance();
                }
                if (fieldId.equalsIgnoreCase("Sub Activity")) {
                    subActivityListTemp.clear();
                }
                if (fieldId.equalsIgnoreCase("Timeline")) {
                    timelineId = -1;
                }
                if (fieldId.equalsIgnoreCase("System")) {
                    systemListsTemp.clear();
                }
                if (fieldId.equalsIgnoreCase("Roles")) {
                    userGroupListsTemp.clear();
                }
                // tag 1 marks a custom property field, whose view tag must be a
                // CustomPropertyBasicDetails.
                if (tag == 1 && ((CustomPropertyBasicDetails) view.getTag()).getIsCorrespondenceProperty() == 1) {
                    // Matches are swapped for null rather than removed, so indices do not shift
                    // during the loop. All the nulls are then dropped in one pass.
                    for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                        if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equalsIgnoreCase(fieldId)) {
                            saveCustomPropertyList.remove(i);
                            saveCustomPropertyList.add(i, null);
                        }
                    }
                    while (saveCustomPropertyList.remove(null)) ;
                    // An entry with an empty value and LOV id 0 is added so the cleared field is
                    // saved as empty instead of just being left out.
                    SaveCustomProperty customProperty = new SaveCustomProperty();
                    customProperty.setProcessId(1);
                    customProperty.setCustomPropertyFieldName(fieldId);
                    customProperty.setCustomPropertyValue("");
                    customProperty.setLovID(0);
                    customProperty.setObjectId(objectId);
                    customProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                    saveCustomPropertyList.add(customProperty);
                    updateMandatory(fieldId, "");
                }

                // Returning true consumes the event, so the tap on the icon is not also handled as
                // a normal touch.
                return true;
            }
        }
        return false;
    }


    /**
     * METHODE TO SET THE PICKED DATE ON A CALENDAR.
     *
     * @param calendar   - CALENDAR TO UPDATE
     * @param datePicker - DATEPICKER OBJECT INSTANCE
     */

    private static void setDateFromPicker(Calendar calendar, DatePicker datePicker, int j, int i1, int k) {
        calendar.set(Calendar.YEAR, j);
        calendar.set(Calendar.MONTH, i1);
        calendar.set(Calendar.DAY_OF_MONTH, k);
    }

    /**
     * METHODE TO SET THE SELECTED ACTIVITY FOR ACCCOSATING PROPERTY
     *
     * @param activityLists - LIST OF ACTIVITIES .
     */

    private void handleActivityResponse(List activityLists) {
        // Only the first activity is used, and an empty list changes nothing.
        if (activityLists.size() > 0) {
            ActivityLists activityDetail = (ActivityLists) activityLists.get(0);
            activityDescription = activityDetail.getActivityDescription();
            setSelectedActivity(activityDescription, activityCode);
            activityListsTemp.clear();
            activityListsTemp.add((ActivityLists) activityLists.get(0));
            activityId = activityDetail.getActivityId();
            // budgetAction is reset before the budget line items for the new activity are
            // requested.
            budgetAction = "";
            budgetLineApiCall();
        }
    }

    /**
     * METHODE TO SHOW THE SELECTED ACTIVITY IN THE ACTIVITY FIELD (LOV VALUE 14)
     *
     * @param activity - ACTIVITY DESCRIPTION, EMPTY TO CLEAR THE FIELD
     * @param status   - THE LOOKUP THAT CHOSE IT
     */

    private void setSelectedActivity(String activity, String status) {
        updateSelectedProperty(14, activity);
    }

    /**
     * Replaces all saved entries for this field with one entry per selected value. With no
     * selection the old entries are removed and the field is marked with an empty value.
     */
    private void handleCustomPropertyLovSimple(SelectPropertiesSelectionModel selectedProperty, List selectedValues) {
        if (saveCustomPropertyList.size() != 0) {
            for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selectedProperty.getFieldName())) {
                    saveCustomPropertyList.remove(i);
                    saveCustomPropertyList.add(i, null);
                }
            }
            while (saveCustomPropertyList.remove(null)) ;
        }

        String selectedName = "";
        // Descriptions are joined with commas in selection order, so A then B gives "A,B".
        for (int k = 0; k < selectedValues.size(); k++) {
            if (selectedName.equalsIgnoreCase("")) {
                selectedName = selectedName + ((CustomPropertyLOV) selectedValues.get(k)).getValueDescription();
            } else {
                selectedName = selectedName + "," + ((CustomPropertyLOV) selectedValues.get(k)).getValueDescription();

            }
            SaveCustomProperty customProperty = new SaveCustomProperty();
            customProperty.setProcessId(1);
            customProperty.setCustomPropertyFieldName(selectedProperty.getFieldName());
            customProperty.setCustomPropertyValue(((CustomPropertyLOV) selectedValues.get(k)).getValueDescription());
            customProperty.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
            customProperty.setObjectId(objectId);
            customProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
            saveCustomPropertyList.add(customProperty);

            List<SelectPropertiesSelectionModel> datas = customPropertyLayoutAdapter.getPropertyList();

            for (SelectPropertiesSelectionModel selectionModel : datas) {

                // Matching uses the selectedProperty field, not the parameter, so both must refer
                // to the same property.
                if (selectionModel.getPropertName().equalsIgnoreCase(this.selectedProperty.getPropertName())) {
                    selectionModel.setSelectedValue(selectedName);
                    selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                }
            }

            customPropertyLayoutAdapter.setPropertyList(datas);
        }
        updateMandatory(selectedProperty.getFieldName(), selectedName);
    }


    /**
     * METHODE TO HANDLE CUSTOM PROPERTY LOV VALUES
     *
     * @param selectedProperty - CUSTOM PROPERTY FOR TIME SHEET
     * @param selectedValues   - RETURN SELECTED LOV VALUES
     */

    private void handleCustomPropertyLov(SelectPropertiesSelectionModel selectedProperty, List selectedValues) {
        if (saveCustomPropertyList.size() != 0) {
            for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selectedProperty.getFieldName())) {
                    saveCustomPropertyList.remove(i);
                    saveCustomPropertyList.add(i, null);
                }
            }
            while (saveCustomPropertyList.remove(null)) ;
        }

        String selectedName = "";
        for (int k = 0; k < selectedValues.size(); k++) {
            // For LOV type 2 the raw values are joined and saved as text without a LOV id. Other
            // types join the descriptions and save each value's id.
            if (selectedProperty.getLovValue() == 2) {
                if (selectedName.equalsIgnoreCase("")) {
                    selectedName = selectedName + ((CustomPropertyLOV) selectedValues.get(k)).getValue();
                } else {
                    selectedName = selectedName + "," + ((CustomPropertyLOV) selectedValues.get(k)).getValue();
                }
            } else {
                if (selectedName.equalsIgnoreCase("")) {
                    selectedName = selectedName + ((CustomPropertyLOV) selectedValues.get(k)).getValueDescription();
                } else {
                    selectedName = selectedName + "," + ((CustomPropertyLOV) selectedValues.get(k)).getValueDescription();
                }
            }
            SaveCustomProperty customProperty = new SaveCustomProperty();
            customProperty.setProcessId(1);
            customProperty.setCustomPropertyFieldName(selectedProperty.getFieldName());
            customProperty.setCustomPropertyValue(((CustomPropertyLOV) selectedValues.get(k)).getValueDescription());
            if (selectedProperty.getLovValue() == 2) {
                // For type 2 the saved value is the text joined so far, so selecting A then B
                // gives entries holding "A" and "A,B".
                customProperty.setCustomPropertyValue(selectedName);
            } else {
                customProperty.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
            }
            customProperty.setObjectId(objectId);
            customProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
            saveCustomPropertyList.add(customProperty);

            List<SelectPropertiesSelectionModel> datas = customPropertyLayoutAdapter.getPropertyList();

            for (SelectPropertiesSelectionModel selectionModel : datas) {

                // Matching uses the selectedProperty field, not the parameter, so both must refer
                // to the same property.
                if (selectionModel.getPropertName().equalsIgnoreCase(this.selectedProperty.getPropertName())) {

                    if (this.selectedProperty.getLovValue() == 2) {
                        selectionModel.setSelectedValue(selectedName);
                        selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                    } else if (this.selectedProperty.getLovValue() == 1) {
                        selectionModel.setSelectedValue(selectedName);
                        selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                    } else if (this.selectedProperty.getLovValue() == 0) {
                        selectionModel.setSelectedValue(selectedName);
                        selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                    } else {
                        selectionModel.setLovID(((CustomPropertyLOV) selectedValues.get(k)).getID());
                    }
                }
            }
            customPropertyLayoutAdapter.setPropertyList(datas);
        }
        updateMandatory(selectedProperty.getFieldName(), selectedName);
    }


    /**
     * METHODE TO SHOW THE CURSOR WHEN THE FIELD GETS FOCUS
     *
     * @param etNotes    - EDIT TEXT
     * @param dateDialog - VIEW WHOSE FOCUS CHANGED
     * @param b          - WHETHER THE VIEW HAS FOCUS
     */

    private static void setCursorOnFocus(EditText etNotes, View dateDialog, boolean b) {
        // Only gaining focus changes the cursor. Losing focus leaves it as it is.
        if (b) {
            etNotes.setCursorVisible(true);
        }
    }

    /**
     * METHODE TO HANDLE  DISCIPLINE DETIAL AFTER SEARCH
     *
     * @param disciplineResponseList - DISCIPLINE CODE.
     */

    private void handleDisciplineResponse1(List disciplineResponseList) {
        // Only the first result is used, and an empty list changes nothing. The activity list is
        // requested again once the discipline is set.
        if (disciplineResponseList.size() > 0) {
            DisciplineResponse disciplineCodeResponse = (DisciplineResponse) disciplineResponseList.get(0);
            disciplineCodeListTemp.clear();
            disciplineCodeListTemp.add((DisciplineResponse) disciplineResponseList.get(0));
            disciplineCode = disciplineCodeResponse.getDisciplineCode();
            displineId = disciplineCodeResponse.getOriginId();
            updateSelectedProperty(15, disciplineCodeResponse.getDisciplineDescription());
            manageActivityListCall("fromDiscipline");
        }
    }

    /**
     * METHODE TO HANDLE  DISCIPLINE DETIAL AFTER SEARCH
     *
     * @param disciplineResponseArrayList - DISCIPLINE CODE.
     */

    private void handleDisciplineResponse2(List disciplineResponseArrayList) {
        // Same handling as handleDisciplineResponse1: only the first result is used, and the
        // activity list is then requested again.
        if (disciplineResponseArrayList.size() > 0) {
            DisciplineResponse disciplineCodeResponse = (DisciplineResponse)
                    disciplineResponseArrayList.get(0);
            disciplineCodeListTemp.clear();
            disciplineCodeListTemp.add((DisciplineResponse) disciplineResponseArrayList.get(0));
            disciplineCode = disciplineCodeResponse.getDisciplineCode();
            displineId = disciplineCodeResponse.getOriginId();
            updateSelectedProperty(15, disciplineCodeResponse.getDisciplineDescription());
            manageActivityListCall("fromDiscipline");
        }
    }

    /**
     * METHODE TO CHECK WHETHER A PROJECT ROLE IS THE ROLE LOADED ON START.
     *
     * @param projectResourceRoleInfo - ROLE DETAILS.
     */

    private boolean matchesOnloadRole(ProjectResourceRoleInfo projectResourceRoleInfo) {
        return projectResourceRoleInfo.getGroupCode() == onloadRoleId;
    }

    /**
     * METHODE TO APPLY THE PROJECT SELECTED IN THE SEARCH
     *
     * @param projectDetailsArrayListObject - OBJECT DETAILS
     * @param i                             - CHECK BOX STATE.
     */

    private void handleSearchObjectResponse(List projectDetailsArrayListObject, int i) {
        // The list must not be empty, because the first project is used without a size check. LOV
        // types 16 and 25 receive the project number and description.
        List<SelectPropertiesSelectionModel> datas = customPropertyLayoutAdapter.getPropertyList();

        for (SelectPropertiesSelectionModel selectionModel : datas) {

            if (selectionModel.getLovValue().equals(16)) {
                selectionModel.setSelectedValue(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderNo());
            }
            if (selectionModel.getLovValue().equals(25)) {
                selectionModel.setSelectedValue(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderDescription());
            }
        }
        customPropertyLayoutAdapter.setPropertyList(datas);

        checkBoxState = i;
        // The fresh ProjectDetails copies only the id, description and number of the chosen
        // project.
        ProjectDetails projectDetails = new ProjectDetails();
        projectDetails.setOrderId(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderId());
        projectDetails.setOrderDescription(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderDescription());
        projectDetails.setOrderNo(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderNo());
        projectDetailsListTemp.clear();
        projectDetailsListTemp.add(projectDetails);
        // The order id must be a numeric string, or parseInt throws NumberFormatException.
        // projectId has to be set before getProjectRolesDetails, which reads it.
        projectId = Integer.parseInt(((ProjectDetails) projectDetailsArrayListObject.get(0)).getOrderId());
        getProjectRolesDetails("fromProject");

    }

    private void handleSubActivityResponse(List subActivityArrayList) {
        // Only the first sub activity is kept, and an empty list changes nothing.
        if (subActivityArrayList.size() > 0) {
            SubActivityList subActivityResponse = (SubActivityList) subActivityArrayList.get(0);
            subActivityListTemp.clear();
            subActivityListTemp.add((SubActivityList) subActivityArrayList.get(0));
            updateSelectedProperty(11, subActivityResponse.getSubActivityDescription());
        }
    }

    private void handleSystemResponse(List systemArrayList) {
        if (systemArrayList.size() > 0) {
            SystemList systemResponse = (SystemList) systemArrayList.get(0);
            updateSelectedProperty(12, systemResponse.getSystemCode());
            systemListsTemp.clear();
            systemListsTemp.add((SystemList) systemArrayList.get(0));
        }

    }

    private void handleBookingCodeResponse(List bookingCodeResponseArrayList) {
        if (bookingCodeResponseArrayList.size() > 0) {
            BookingCodeResponse bookingCodeResponse = (BookingCodeResponse) bookingCodeResponseArrayList.get(0);
            bookingCodeListTemp.clear();
            bookingCodeListTemp.add((BookingCodeResponse) bookingCodeResponseArrayList.get(0));
            bookingCodeId = bookingCodeResponse.getBookingId();
            updateSelectedProperty(10, bookingCodeResponse.getBookingCodeDescription());
        }
    }

    private void handleRolesResponse(List userGroupListArrayList) {
        if (userGroupListArrayList.size() > 0) {
            UserGroupList userGroupResponse = (UserGroupList) userGroupListArrayList.get(0);
            userGroupListsTemp.clear();
            userGroupListsTemp.add((UserGroupList) userGroupListArrayList.get(0));
            groupRoleId = userGroupResponse.getGroupCode();
            updateSelectedProperty(13, userGroupResponse.getGroupDescription());
        }
    }

    private static void ignoreDialogClick(DialogInterface dialogInterface, int i1) {
        // EMPTY
    }

    private void clearFilterAndExit(DialogInterface dialogInterface, int i1) {
        // Preferences are loaded here if they are not set yet, so the filter can be cleared even
        // before they were initialised elsewhere.
        if (sharedPreferences == null)
            sharedPreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);

        preferencesEditor5 = sharedPreferences.edit();
        // The saved time sheet filter is removed before leaving, so the next visit starts without
        // it.
        preferencesEditor5.remove("additionalFilter_time_sheet");
        preferencesEditor5.apply();
        super.onBackPressed();
    }

    private void onDateSet(DatePicker datePicker, int j, int i1, int k) {
        // DatePicker months are zero-based like Calendar.MONTH, so i1 is passed through unchanged.
        calendar.set(Calendar.YEAR, j);
        calendar.set(Calendar.MONTH, i1);
        calendar.set(Calendar.DAY_OF_MONTH, k);
        updateLabel();
    }

    private static void ignoreAlertClick(DialogInterface dialogInterface, int i1) {
        // EMPTY
    }

    private void confirmRestoreProperties(AlertDialog d, DialogInterface dialog, int which) {
        // The chosen property list and the stored property layout are emptied, and the
        // property-load flag is set, before the adapter is rebuilt and the field names are fetched
        // again. presenter must already exist.
        selectProperyList = new ArrayList<>();
        manageSelectProperties();
        isEditable = true;
        preferencesEditor5 = sharedPreferences.edit();
        preferencesEditor5.putBoolean(getString(R.string.Str_property_api_load), true);
        preferencesEditor5.putString(getString(R.string.Str_timesheet_custom_property_manage), "");
        preferencesEditor5.apply();
        setCustomPropertyLayoutAdapterCommon();
        canEdit = true;
        presenter.getCustomPropertyFieldNamesForSelectedProperties();
        d.dismiss();
    }

    private static WindowInsetsCompat applyDialogInsets(View root, View view, WindowInsetsCompat insets) {
        // The status bar height goes to the top padding of lyt_top_properties and the navigation
        // bar height to the bottom padding of lyt_property_bootom. Other padding is kept, and
        // either view may be absent.
        Insets sys = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        Insets nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

        View topProperties = root.findViewById(R.id.lyt_top_properties);
        if (topProperties != null) {
            topProperties.setPadding(
                    topProperties.getPaddingLeft(),
                    sys.top,
                    topProperties.getPaddingRight(),
                    topProperties.getPaddingBottom()
            );
        }

        View bottomProperties = root.findViewById(R.id.lyt_property_bootom);
        if (bottomProperties != null) {
            bottomProperties.setPadding(
                    bottomProperties.getPaddingLeft(),
                    bottomProperties.getPaddingTop(),
                    bottomProperties.getPaddingRight(),
                    nav.bottom
            );
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    /*------------------------------------------
    Global Variable - Start
    ------------------------------------------*/
    String customPropertyNameList;
    boolean basicFieldDataLoaded;
    LinearLayoutManager layoutManager;


    /*------------------------------------------
    Request the list of activities
    ------------------------------------------*/
    private void manageActivityListCall(String status) {
        activityCode = status;
        if (commonService.checkConnection()) {
            // The discipline for the activity lookup is chosen in this order: the selected
            // disciplineCode, then the task's discipline code, then the origin code.
            if (!TextUtils.isEmpty(disciplineCode)) {
                presenter.getActivityData(projectId, disciplineCode, null, null, null, groupRoleId);
            } else {
                if (getTaskNameResponseGlobal != null) {
                    if (getTaskNameResponseGlobal.getDisplnCode() != null) {
                        presenter.getActivityData(projectId, getTaskNameResponseGlobal.getDisplnCode(), null, null, null, groupRoleId);

                    } else {
                        presenter.getActivityData(projectId, originCustom.getOriginCode(), null, null, null, groupRoleId);

                    }
                } else {
                    presenter.getActivityData(projectId, originCustom.getOriginCode(), null, null, null, groupRoleId);

                }

            }
        }
        pd.show();
    }

    /**
     * Copies the loaded time logs into the matching week rows and then picks how the custom
     * properties are loaded for the current actionType.
     */
    private void manageAdapterData(List<TimeLogsData> timeLogsList) {
        if (actionType.equalsIgnoreCase("copy")) {
            presenter.getCustomPropertyDataWithLovID(-1, 14, Integer.parseInt(timeLogsList.get(0).getTimeLogId()));
        } else {
            if (timeLogsList.size() > 0) {
                // The group of the first log decides which logs are shown.
                latestGroupId = timeLogsList.get(0).getGroupId();
                System.out.println("latestGroupId:" + latestGroupId);
                for (TimeLogsData timeLogsData : timeLogsList) {
                    // Log dates are converted with DateParsorValue so they can be compared as
                    // text, ignoring case, with the week row dates.
                    String timeLogDate = commonService.DateParsorValue(timeLogsData.getTimeLogDate());
                    for (TimeSheetWeekData timeSheetWeekData : weekInfoList) {
                        if (timeSheetWeekData.getDate().equalsIgnoreCase(timeLogDate)) {
                            // Only logs sharing the first log's group id are applied. Logs from
                            // any other group are ignored even when their date matches a week row.
                            if (timeLogsData.getGroupId().equals(latestGroupId)) {
                                // The booking code is reset to 0 for every matched row rather than
                                // taken from the log.
                                timeSheetWeekData.setBookingCodeId(0);
                                timeSheetWeekData.setSubActivityId(timeLogsData.getSubActivityId());
                                // A task id of 0 or less leaves the row's existing task in place.
                                if (timeLogsData.getTaskId() > 0) {
                                    timeSheetWeekData.setTaskId(timeLogsData.getTaskId());
                                }
                                timeSheetWeekData.setCompletionPerc(timeLogsData.getCompletionPercentage());
                                // isOvertime == 0 fills the normal-time fields. Any other value
                                // fills the separate overtime fields, so one week row can hold
                                // both kinds of log for the same date.
                                if (timeLogsData.getIsOvertime() == 0) {
                                    if (!timeLogsData.getTimeLogId().isEmpty()) {
                                        timeSheetWeekData.setTimeLogId(timeLogsData.getTimeLogId());
                                    } else {
                                        timeSheetWeekData.setTimeLogId("");
                                    }

                                    timeSheetWeekData.setDuration(timeLogsData.getDuration());
                                    if (timeLogsData.getRejectedOn() != null) {
                                        String rejectedDate = commonService.DateParsorValue(timeLogsData.getRejectedOn());
                                        // Rejected logs show the remarks, a blank line, the
                                        // rejector, then the parsed rejection date on its own
                                        // line.
                                        timeSheetWeekData.setNormalComment(timeLogsData.getApproverRemarks() + "\n\n" + timeLogsData.getRejectedBy() + "\n" + rejectedDate);
                                    } else {
                                        timeSheetWeekData.setNormalComment(timeLogsData.getApproverRemarks());
                                    }
                                    // A null status is stored as 0, so the row never holds a null
                                    // status.
                                    if (timeLogsData.getStatus() == null) {
                                        timeSheetWeekData.setIsSubmitted(0);
                                    } else {
                                        timeSheetWeekData.setIsSubmitted(timeLogsData.getStatus());
                                    }
                                    // Overtime Data
                                } else {
                                    if (!timeLogsData.getTimeLogId().isEmpty()) {
                                        timeSheetWeekData.setoTimelogId(timeLogsData.getTimeLogId());
                                    } else {
                                        timeSheetWeekData.setoTimelogId("");
                                    }
                                    timeSheetWeekData.setOverTimeDuration(timeLogsData.getDuration());
                                    if (timeLogsData.getRejectedOn() != null) {
                                        String rejectedDate = commonService.DateParsorValue(timeLogsData.getRejectedOn());

                                        timeSheetWeekData.setoTimeComment(timeLogsData.getApproverRemarks() + "\n\n" + timeLogsData.getRejectedBy() + "\n" + rejectedDate);
                                    } else {
                                        timeSheetWeekData.setoTimeComment(timeLogsData.getApproverRemarks());
                                    }

                                    if (timeLogsData.getStatus() == null) {
                                        timeSheetWeekData.setIsoTimeSubmitted(0);
                                    } else {
                                        timeSheetWeekData.setIsoTimeSubmitted(timeLogsData.getStatus());
                                    }
                                }
                            }
                        }
                    }
                }
                // Edit loads the stored custom properties of the first log. Otherwise the log data
                // is cloned and the properties are filled from project roles when a project is
                // set, or directly when it is not.
                if (actionType.equalsIgnoreCase("edit")) {
                    presenter.getCustomPropertyDataWithLovID(-1, 14, Integer.parseInt(timeLogsList.get(0).getTimeLogId()));
                } else {
                    cloneTimelogData();
                    if (projectId > 0) {
                        getProjectRolesDetails("onload");
                    } else {
                        setCustomPropertyAdapterWithData();
                    }

                }
            }

        }
        // The adapter is rebuilt on every path, including an empty log list, so the list always
        // shows the current weekInfoList.
        adapterLogInfo = new AdapterLogInfo(this, weekInfoList, advancedView);
        recyclerView.setAdapter(adapterLogInfo);
        System.out.println("...wekInfoData..." + new Gson().toJson(weekInfoList));
    }


    private void manageAdvancedView(boolean advancedView) {
        adapterLogInfo = new AdapterLogInfo(this, weekInfoList, advancedView);
        recyclerView.setAdapter(adapterLogInfo);
        // Advanced view always uses the Overtime timeline. Otherwise otStatus == 1 keeps Overtime
        // and any other value falls back to Normal. timelineId is kept in step with the label in
        // row 19.
        if (advancedView) {
            timelineId = 1;
            updateSelectedProperty(19, getString(R.string.Str_Overtime));
        } else {
            if (otStatus == 1) {
                timelineId = 1;
                updateSelectedProperty(19, getString(R.string.Str_Overtime));
            } else {
                timelineId = 0;
                updateSelectedProperty(19, getString(R.string.Str_Normal));
            }
        }
    }

    /*------------------------------------------
    Booking Code Selection Dialog -Start
    ------------------------------------------*/
    private void manageBookingCode(List<BookingCodeResponse> bookingCodeResponseList) {
        BookinCodesDialog bookinCodesDialog = new BookinCodesDialog(this, bookingCodeResponseList, bookingCodeListTemp);
        bookinCodesDialog.show();
        // Only the first selected code is kept: it is shown in the Booking Code row (key 10) and
        // gives bookingCodeId.
        bookinCodesDialog.setRolesDialogListener(this::handleBookingCodeResponse);
    }

    /*------------------------------------------
    Booking Code Selection Dialog -End
    ------------------------------------------*/
    private void manageBookingCodeCall() {
        // The checks run in order role, project, activity, and each shows its own prompt. A
        // project id of 0 or below counts as no project.
        if (groupRoleId == 0) {
            commonService.showToast("Select role", this);
        } else {
            if (projectId < 0 || projectId == 0) {
                commonService.showToast("Select a project", this);
            } else {
                if (activityId == 0) {
                    commonService.showToast("Select an activity", this);

                } else {
                    presenter.getBookingCodeId(groupRoleId, projectId, displineId, activityId);

                }

            }
        }
    }

    private void manageDiscipline() {
        // The disciplines are requested only when disciplineEnabled is 1. Without a positive
        // project id they are requested with 0.
        if (projectId > 0) {
            if (disciplineEnabled == 1) {
                presenter.getDisciplines(projectId);
            }
        } else {
            if (disciplineEnabled == 1)
                presenter.getDisciplines(0);
        }
    }

    /*------------------------------------------
    Roles Dialog Display Roles Selection List -Start
    ------------------------------------------*/
    private void manageRoles() {
        if (commonService.checkConnection()) {
            RolesDialog rolesDialog = new RolesDialog(this, userGroupListsCollection, userGroupListsTemp);
            rolesDialog.show();
            // The first selected role supplies both the Roles row text and groupRoleId. The
            // activity and booking code requests later use that groupRoleId.
            rolesDialog.setRolesDialogListener(this::handleRolesResponse);

        }
    }

    /*------------------------------------------
    Roles Dialog Display Roles Selection List -End
    ------------------------------------------*/

    /*------------------------------------------
    Build the list of selectable time sheet properties
    ------------------------------------------*/
    private void manageSelectProperties() {
        /*------------------------------
       Adding activity list to selected view
        -------------------------------------*/
        selectProperyList.add(new SelectPropertiesSelectionModel("Activity", 0, 1, true, "",
                14, -1, -1, -5, 0, 0, "ACTIVITY_ID", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Discipline", 0, 1, true, originCustom.getOriginName(),
                15, -1, -1, -5, 0, 0, "DISCIPLINE_CODE", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Project/Enquiry", 0, 0, true, "",
                16, -1, -1, -5, 0, 0, "ORDER_ID", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Project Description", 0, 0, true, "",
                25, -1, -1, -5, 0, 0, "ORDER_DESCRIPTION", 0, -1));

        // Condition for edit
        if (!actionType.equalsIgnoreCase("edit")) {
            // A new time sheet opened from a task prefills the Task row with the first selected
            // task's name, so smartFolderTaskDetailsTemp must not be empty here.
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                selectProperyList.add(new SelectPropertiesSelectionModel("Task", 0, 0, true, smartFolderTaskDetailsTemp.get(0).getTaskName(),
                        17, -1, -1, -5, 0, 0, "TASK_ID", 0, -1));
            } else {
                selectProperyList.add(new SelectPropertiesSelectionModel("Task", 0, 0, true, "",
                        17, -1, -1, -5, 0, 0, "TASK_ID", 0, -1));
            }
        } else {
            selectProperyList.add(new SelectPropertiesSelectionModel("Task", 0, 0, true, "",
                    17, -1, -1, -5, 0, 0, "TASK_ID", 0, -1));

        }

        if (!actionType.equalsIgnoreCase("edit")) {
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                selectProperyList.add(new SelectPropertiesSelectionModel("Document Number", 0, 0, true, "",
                        18, -1, -1, -5, 0, 0, "IDOC_ID", 0, -1));
            } else {
                selectProperyList.add(new SelectPropertiesSelectionModel("Document Number", 0, 0, true, "",
                        18, -1, -1, -5, 0, 0, "IDOC_ID", 0, -1));
            }
        } else {
            selectProperyList.add(new SelectPropertiesSelectionModel("Document Number", 0, 0, true, "",
                    18, -1, -1, -5, 0, 0, "IDOC_ID", 0, -1));

        }


        selectProperyList.add(new SelectPropertiesSelectionModel("Task hierarchy", 0, 0, true, "",
                23, -1, -1, -5, 0, 0, "TASK_HEIRARCHY", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Description", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "REMARKS", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Booking Code", 0, 0, true, "",
                10, -1, -1, -5, 0, 0, "BOOKING_CODE_ID", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Sub Activity", 0, 0, true, "",
                11, -1, -1, -5, 0, 0, "SUB_ACTIVITY", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Billable", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Percentage of Work Completed", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "COMPLETION_PERCENTAGE", 0, -1));

        selectProperyList.add(new SelectPropertiesSelectionModel("System", 0, 0, true, "",
                12, -1, -1, -5, 0, 0, "SYSTEM_ID", 0, -1));


        // The initial Timeline label and timelineId are set together so they agree before the user
        // changes either.
        if (!advancedView) {
            timelineId = 0;
            selectProperyList.add(new SelectPropertiesSelectionModel("Timeline", 0, 0, true, getString(R.string.Str_Normal),
                    19, -1, -1, -5, 0, 0, "TIMELINE", 0, -1));
        } else {
            timelineId = 1;
            selectProperyList.add(new SelectPropertiesSelectionModel("Timeline", 0, 0, true, getString(R.string.Str_Overtime),
                    19, -1, -1, -5, 0, 0, "TIMELINE", 0, -1));

        }
        selectProperyList.add(new SelectPropertiesSelectionModel("User Name", 0, 0, true, "",
                -2, -1, -1, -5, 0, 0, "USER_NAME", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Roles", 0, 0, true, "",
                13, -1, -1, -5, 0, 0, "ROLE_ID", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Planned Time", 0, 0, true, "",
                21, -1, -1, -5, 0, 0, "PLANNED_TIME", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Approved Time (Actual)", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "APPROVED_TIME", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Pending for Approval", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "PENDING_FOR_APPROVAL", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Remaining Time", 0, 0, true, "",
                22, -1, -1, -5, 0, 0, "REMAINING_TIME", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Budget Line Item", 0, 0, true, "",
                26, -1, -1, -5, 0, 0, "BUDGET_LINEITEM_ID", 0, -1));
    }

    private void manageSubActivity() {
        if (commonService.checkConnection()) {
            // A fresh presenter replaces the field on every call.
            presenter = new CreateTimeSheetPresenter(this);
            presenter.getSubActivityData(activityId);
            pd.show();
        }
    }

    private void manageSystemCall() {
        if (commonService.checkConnection()) {
            documentAddPresenter = new DocumentAddPresenter(this);
            // A project must be selected first. Its order id text is parsed as an int for the
            // system lookup.
            if (projectDetailsListTemp.size() > 0) {
                pd.show();
                documentAddPresenter.GetSystemPre(Integer.parseInt(projectDetailsListTemp.get(0).getOrderId()));
            } else {
                commonService.showToast("Select a project", this);
            }
        }
    }

    private void manageTimeLine() {
        List<DocTaskStatus> status = new ArrayList<>();
        DocTaskStatus docTask = new DocTaskStatus();
        docTask.setId(EnumeratorValues.Timeline.Normal.getTimeline());
        docTask.setValue(getString(R.string.Str_Normal));
        status.add(docTask);
        DocTaskStatus docTaskStatus = new DocTaskStatus();
        docTaskStatus.setId(EnumeratorValues.Timeline.Overtime.getTimeline());
        docTaskStatus.setValue(getString(R.string.Str_Overtime));
        status.add(docTaskStatus);
        // The current timelineId is passed in as the preselected choice. The dialog can still be
        // dismissed with back but not by touching outside it.
        SnagPriorityDialog priorityDialog = new SnagPriorityDialog(this, status, getString(R.string.Str_Timeline), timelineId);
        priorityDialog.setCanceledOnTouchOutside(false);
        priorityDialog.setCancelable(true);
        priorityDialog.show();
        priorityDialog.setSnagPriorityListener(new SnagPriorityListener() {
            @Override
            public void snagPriorityValueSelected(String title, int lovID) {
                System.out.println("selection:" + title);
                updateSelectedProperty(19, title);
                // The chosen lov id becomes timelineId, the value kept alongside the Timeline
                // label.
                timelineId = lovID;
            }
        });
    }

    private void mangeLogwithclick() {
        // Logs are requested only when both the start and end dates are set. Otherwise nothing
        // happens.
        if (startDate != null) {
            if (endDate != null) {
                presenter.getTimeLogData(CreateTimeSheet.this, startDate, endDate, customPropertyNameList);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_save:
                onFabClicked();
                break;
            case R.id.ts_more:
                showListPopupWindow(findViewById(R.id.more_below));
                break;
            // weekChange 0 is one week back and 1 one week forward; the alert applies it.
            case R.id.lyt_leftWeek:
                weekChange = 0;
                showWeekChangeAlertDialog();
                break;
            case R.id.lyt_righttWeek:
                weekChange = 1;
                showWeekChangeAlertDialog();
                break;
            case R.id.ln_log_info:
                logInfoChild.setVisibility(logInfoChild.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ln_basic_details_parent:
                basicDetailsChild.setVisibility(basicDetailsChild.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Opens the options popup under the given view; its one row shows the current view mode.
     */
    private void showListPopupWindow(View anchorView) {
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        listPopupWindow.setAnchorView(anchorView);
        ArrayList<PopupModel> popupModel = new ArrayList<>();
        PopupModel popupModelData = new PopupModel();
        popupModelData.setAdvanceView(advancedView ? "Advanced View" : "Normal View");
        popupModel.add(popupModelData);
        listPopupWindow.setAdapter(new ListPopupWindowAdapter(CreateTimeSheet.this, popupModel));
        listPopupWindow.show();
    }

    // Back asks before leaving; leaving drops the time sheet search filter
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateTimeSheet.this);
        builder.setMessage(R.string.Str_Are_You_Sure_You_Want_To_Leave_This_Page);
        builder.setPositiveButton(R.string.Str_yes, this::clearFilterAndExit);
        builder.setNegativeButton(R.string.Str_No, CreateTimeSheet::ignoreDialogClick);
        builder.create().show();
    }

    private void onFabClicked() {

        // Set before branching, so it holds on every save path.
        pendingAction = "Save";
        // copy flow
        if (actionType.equalsIgnoreCase("copy")) {
            presenter.getGroupId(CreateTimeSheet.this);
        } else {
            // edit flow
            if (actionType.equalsIgnoreCase("edit")) {
                // Advanced view skips the new group id even when properties changed.
                if (changedProperties && !advancedView) {
                    presenter.getGroupId(CreateTimeSheet.this);
                } else {
                    startSave();
                }
            } else {
                startSave();
            }

        }
    }


    /**
     * Lets the user tick, drag and search the given fields. OK stores the choice and order as the
     * field layout and rebuilds the form; reset brings back the default fields after asking;
     * cancel and back ask before closing.
     */
    private void showCustmPropertDialog(List propertyList, boolean isEditable) {
        AlertCustompropertyDialogBinding binding = AlertCustompropertyDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog_tracker = new AlertDialog.Builder(CreateTimeSheet.this).setView(binding.getRoot()).setCancelable(false).create();
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> applyDialogInsets(binding.getRoot(), view, insets));

        AdapterCustomPropertyDialog adapterCustomPropertyDialog = new AdapterCustomPropertyDialog(this, propertyList);
        new ItemTouchHelper(new ItemMoveCallback(adapterCustomPropertyDialog)).attachToRecyclerView(binding.rvPropertyList);
        binding.rvPropertyList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPropertyList.setAdapter(adapterCustomPropertyDialog);
        binding.svProperties.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapterCustomPropertyDialog.getFilter().filter(newText);
                return true;
            }
        });

        binding.bnOk.setOnClickListener(v -> {
            preferencesEditor5 = sharedPreferences.edit();
            preferencesEditor5.putString("timesheet_custom_property_manage", new Gson().toJson(adapterCustomPropertyDialog.getPropertyList()));
            preferencesEditor5.apply();
            canEdit = true;
            setCustomPropertyAdapterWithData();
            dialog_tracker.dismiss();
        });
        binding.bnCancel.setOnClickListener(v -> restorePropertyAlert(dialog_tracker));
        binding.ivBackProperty.setOnClickListener(v -> restorePropertyAlert(dialog_tracker));
        binding.tvResetProperty.setOnClickListener(v -> new AlertDialog.Builder(CreateTimeSheet.this)
                .setMessage(R.string.Str_reset_properties)
                .setPositiveButton(R.string.Str_yes, (dialog, which) -> confirmRestoreProperties(dialog_tracker, dialog, which))
                .setNegativeButton(R.string.Str_No, CreateTimeSheet::ignoreAlertClick)
                .show());
        dialog_tracker.show();
    }

    private void restorePropertyAlert(AlertDialog dialog_tracker) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateTimeSheet.this);
        builder.setTitle(R.string.Str_Abort);
        builder.setCancelable(false);
        builder.setMessage(R.string.Str_reset_properties);
        builder.setNegativeButton(R.string.Str_No, (dialog, which) -> dialog.cancel());
        // Yes closes the tracker dialog and deletes the stored property layout. No only closes
        // this prompt and keeps both.
        builder.setPositiveButton(R.string.Str_yes, (dialog, which) -> {
            dialog_tracker.dismiss();
            sharedPreferences.edit().remove("timesheet_custom_property_manage").apply();
            dialog.cancel();

        });
        builder.create().show();
    }

    /**
     * Keeps at most one entry per field for free-text values (lovValue 0 or 2) and one per field
     * and lovID pair for list values. For example, entries for field "X" with lovIDs 3 and 5 can
     * coexist, and choosing 3 again replaces only the first of them.
     */
    private void saveCustomData(CustomPropertyBasicDetails customPropertyBasicDetails, String selectedValue, int lovValue, int lovID) {
        if (saveCustomPropertyList.size() > 0) {
            if (lovValue == 0 || lovValue == 2) {
                for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                    if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(customPropertyBasicDetails.getCharName())) {
                        // The match is overwritten with null rather than removed, so indices stay
                        // stable until the loop breaks. The nulls are purged afterwards.
                        saveCustomPropertyList.remove(i);
                        saveCustomPropertyList.add(i, null);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                    if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(customPropertyBasicDetails.getCharName()) && saveCustomPropertyList.get(i).getLovID() == lovID) {
                        saveCustomPropertyList.remove(i);
                        saveCustomPropertyList.add(i, null);
                        break;
                    }
                }
            }
        }
        boolean remove = true;
        // List.remove(Object) drops only the first null and returns false once none are left, so
        // this loop strips every null, including any left in the list from earlier calls.
        while (remove) {
            remove = saveCustomPropertyList.remove(null);
        }

        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
        saveCustomProperty.setProcessId(1);
        saveCustomProperty.setCustomPropertyFieldName(customPropertyBasicDetails.getCharName());
        // Free-text types carry the value itself with lovID 0. List types carry an empty value and
        // identify the choice only by lovID.
        if (lovValue == 0 || lovValue == 2) {
            saveCustomProperty.setCustomPropertyValue(selectedValue);
            saveCustomProperty.setLovID(0);
        } else {
            saveCustomProperty.setCustomPropertyValue("");
            saveCustomProperty.setLovID(lovID);
        }


        saveCustomProperty.setObjectId(objectId);
        saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
        saveCustomPropertyList.add(saveCustomProperty);
        System.out.println("saveCustomProperty" + new Gson().toJson(saveCustomPropertyList));


    }

    private void saveCustomPropertManageList() {
        // Once the basic field data has loaded, the stored layout is always overwritten. Before
        // that, the layout is written only when nothing is stored yet, so a saved layout is not
        // replaced by the defaults.
        if (basicFieldDataLoaded) {
            preferencesEditor5 = sharedPreferences.edit();
            Gson gson5 = new Gson();
            String json5 = gson5.toJson(selectProperyList);
            preferencesEditor5.putString("timesheet_custom_property_manage", json5);
            preferencesEditor5.apply();
        } else {
            if (getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage") == null) {
                preferencesEditor5 = sharedPreferences.edit();
                Gson gson5 = new Gson();
                String json5 = gson5.toJson(selectProperyList);
                preferencesEditor5.putString("timesheet_custom_property_manage", json5);
                preferencesEditor5.apply();
            }
        }
    }

    /**
     * Sets the value on every row whose key equals lovValue and skips rows with a null key. The
     * list is changed in place and returned as the same object.
     */
    private List<SelectPropertiesSelectionModel> setBasicCustomPropertyValues(List<SelectPropertiesSelectionModel> customPropertyBasicDetailsList, int lovValue, String s1) {
        for (SelectPropertiesSelectionModel requiredCustomPropertyData : customPropertyBasicDetailsList) {
            if (requiredCustomPropertyData.getLovValue() != null) {
                if (requiredCustomPropertyData.getLovValue().equals(lovValue)) {
                    requiredCustomPropertyData.setSelectedValue(s1);
                }
            }
        }
        return customPropertyBasicDetailsList;
    }


    private List<SelectPropertiesSelectionModel> setBasicCustomPropertyValuesUsingName(List<SelectPropertiesSelectionModel> customPropertyBasicDetailsList, String lovValue, String s1) {

        for (SelectPropertiesSelectionModel requiredCustomPropertyData : customPropertyBasicDetailsList) {
            // Names are compared after trimming both sides, and every matching row is updated.
            if (requiredCustomPropertyData.getPropertName().trim().equals(lovValue.trim())) {
                requiredCustomPropertyData.setSelectedValue(s1);
            }
        }
        return customPropertyBasicDetailsList;
    }

    /**
     * A date default is shown through DateParsor; without a date value the plain default is used.
     */
    private String setDefaultDateValue(ObjectPropertiesList objectPropertiesList) {
        if (objectPropertiesList.getDateFieldValue() != null) {
            return commonService.DateParsor(objectPropertiesList.getDateFieldValue());
        }
        return objectPropertiesList.getDefaultValue();
    }

    /**
     * Shows the value in the field of the given name; -1 as the LOV value matches by name alone.
     */
    void setValueForPropertyOnFieldNames(Integer lovValue, String fieldName, String value) {
        List<SelectPropertiesSelectionModel> propertyList = customPropertyLayoutAdapter.getPropertyList();
        for (SelectPropertiesSelectionModel property : propertyList) {
            if (property.getPropertName().equalsIgnoreCase(fieldName)
                    && (lovValue == -1 || lovValue.equals(property.getLovValue()))) {
                property.setSelectedValue(value);
            }
        }
        customPropertyLayoutAdapter.setPropertyList(propertyList);
    }

    boolean documentLoading;

    /**
     * Stores selectProperyList as the field layout when saveCustomPropertManageList allows it, then
     * shows the stored layout (selectProperyList when none is stored) without values; the log
     * reply fills them in later.
     */
    private void setCustomPropertyLayoutAdapterCommon() {
        saveCustomPropertManageList();
        List<SelectPropertiesSelectionModel> storedList = getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
        customPropertyLayoutAdapter = new AdapterCustomPropertyLayout(this, storedList != null ? storedList : selectProperyList);
        rv_cp_layout.setAdapter(customPropertyLayoutAdapter);
    }

    /**
     * Builds the field list shown in rv_cp_layout and sets the ids kept for saving (activityId,
     * projectId, docId, budgetID, bookingCodeId, groupRoleId, timelineId) along the way. Later
     * steps overwrite earlier ones for the same field, so step order decides which source wins.
     * The task-name response runs last and beats the log, the launch context and the defaults.
     * actionType must be non-null and objectType must be set before this runs.
     */
    private void setCustomPropertyAdapterWithData() {
        // The layout saved in preferences comes first. Without it, the in-memory selectProperyList
        // is used.
        List<SelectPropertiesSelectionModel> loginPageResponseList = getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
        if (loginPageResponseList == null) {
            loginPageResponseList = selectProperyList;
        }

        // A null activity list leaves the LOV 14 field untouched, while an empty list clears it to
        // "".
        if (activityListsTemp != null) {
            if (activityListsTemp.size() > 0) {
                for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                    if (spsm.getLovValue() == 14) {
                        spsm.setSelectedValue(activityListsTemp.get(0).getActivityDescription());
                        break;
                    }
                }
            } else {
                for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                    if (spsm.getLovValue() == 14) {
                        spsm.setSelectedValue("");
                        break;
                    }
                }
            }
        }
        // Same rule as above for the LOV 11 field: null means no change, empty means cleared.
        if (subActivityListTemp != null) {
            if (subActivityListTemp.size() > 0) {
                for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                    if (spsm.getLovValue() == 11) {
                        spsm.setSelectedValue(subActivityListTemp.get(0).getSubActivityDescription());
                        break;
                    }
                }
            } else {
                for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                    if (spsm.getLovValue() == 11) {
                        spsm.setSelectedValue("");
                        break;
                    }
                }
            }
        }

        // There are three paths: logs with custom property details, logs without them, and no logs
        // at all. Only the first log supplies values. Later logs are read only by the status loop.
        if (existingTimeLogs != null && existingTimeLogs.size() > 0) {
            List<CustomPropertyDetail> customPropertyList = ((TimeLogsData) existingTimeLogs.get(0)).getCustomPropertyDetails();
            if (customPropertyList != null) {
                // Edit and copy fill selectProperyList rather than the stored layout, which is why
                // the working list is switched to selectProperyList once this block ends.
                if (actionType.equalsIgnoreCase("edit") || actionType.equalsIgnoreCase("copy")) {
                    for (SelectPropertiesSelectionModel spsm : selectProperyList) {
                        for (CustomPropertyDetail customPropertyDetail : customPropertyList) {
                            // Names are matched ignoring case. When several details share a name,
                            // the last one wins.
                            if (customPropertyDetail.getCharName().equalsIgnoreCase(spsm.getFieldName()) && !TextUtils.isEmpty(customPropertyDetail.getCharName())) {
                                spsm.setSelectedValue(customPropertyDetail.getCharValue());
                            }
                        }
                    }
                    if (customPropertyLovResponse != null) {
                        if (customPropertyLovResponse.getCustomPropertLovDetails() != null && customPropertyLovResponse.getCustomPropertLovDetails().size() > 0) {
                            for (SelectPropertiesSelectionModel spsm : selectProperyList) {
                                for (CustomPropertyLovDetails customPropertyLovDetails : customPropertyLovResponse.getCustomPropertLovDetails()) {
                                    // Fields are linked to their LOV by field id. If more than one
                                    // LOV detail has the same char id, the last one is kept.
                                    if (spsm.getFieldId() != null && spsm.getFieldId().equals(customPropertyLovDetails.getCharId())) {
                                        spsm.setLovID(customPropertyLovDetails.getLovId());
                                    }
                                }
                            }
                        }

                        // This runs after the log values, so response defaults replace them for
                        // matching names. An empty default also replaces a value, because no
                        // emptiness check is made here.
                        if ((actionType.equals("edit") || actionType.equals("copy")) && customPropertyLovResponse.getCustomProperties() != null && customPropertyLovResponse.getCustomProperties().size() > 0) {
                            for (SelectPropertiesSelectionModel spsmModel : selectProperyList) {
                                for (ObjectPropertiesList objectPropertiesList : customPropertyLovResponse.getCustomProperties()) {
                                    if (!TextUtils.isEmpty(objectPropertiesList.getFieldName()) && objectPropertiesList.getFieldName().equalsIgnoreCase(spsmModel.getFieldName())) {
                                        spsmModel.setSelectedValue(objectPropertiesList.getDefaultValue());
                                    }
                                }
                            }
                        }
                        Gson gson = new Gson();
                        System.out.println("timeLoginputdata2:" + gson.toJson(selectProperyList));
                    }
                    // Without this switch, the values written into selectProperyList above would
                    // not be shown whenever a stored layout exists.
                    loginPageResponseList = selectProperyList;
                } else {
                    for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                        for (CustomPropertyDetail customPropertyDetail : customPropertyList) {
                            if (customPropertyDetail.getCharName().equalsIgnoreCase(spsm.getFieldName()) && !TextUtils.isEmpty(customPropertyDetail.getCharName())) {
                                spsm.setSelectedValue(customPropertyDetail.getCharValue());
                            }
                        }
                    }
                }
                // Every value from here to the end of the branch comes from the first log only.
                TimeLogsData timeLogsData = (TimeLogsData) existingTimeLogs.get(0);
                displineId = timeLogsData.getDisciplineID();
                for (Object list : existingTimeLogs) {
                    list = (TimeLogsData) list;
                    if (((TimeLogsData) list).getStatus()==1){
                        statusForEdit=timeLogsData.getStatus();
                    }else {
                        statusForEdit = timeLogsData.getStatus();
                        break;
                    }
                }
                if (!TextUtils.isEmpty(timeLogsData.getActivityDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 14, timeLogsData.getActivityDescription());
                    if (!TextUtils.isEmpty(timeLogsData.getActivityId())) {
                        // activityId is parsed from a string, so a non-numeric id throws
                        // NumberFormatException.
                        activityId = Integer.parseInt(timeLogsData.getActivityId());
                    }
                }

                if (!TextUtils.isEmpty(timeLogsData.getDisciplineName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 15, timeLogsData.getDisciplineName());
                    disciplineCode = timeLogsData.getDisciplineCode();
                }
                if (!TextUtils.isEmpty(timeLogsData.getOrderDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, timeLogsData.getOrderDescription());

                }
                if (!TextUtils.isEmpty(timeLogsData.getBudgetLineItemNo())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 26, timeLogsData.getBudgetLineItemNo());
                    budgetID =timeLogsData.getBudgetLineItemId();

                    // The budget list is replaced by one item built from the log. Both its
                    // description and its number hold the line item number.
                    budgetLineNewClassTemp.clear();
                    BudgetLineItemModel budgetLineItemModel=new BudgetLineItemModel();
                    budgetLineItemModel.setBUDGET_LINEITEM_DESC(timeLogsData.getBudgetLineItemNo());
                    budgetLineItemModel.setBUDGET_LINEITEM_NO(timeLogsData.getBudgetLineItemNo());
                    budgetLineItemModel.setBUDGET_LINEITEM_ID(timeLogsData.getBudgetLineItemId());
                    budgetLineNewClassTemp.add(budgetLineItemModel);
                }

                // The project comes from the log when the log has one. Otherwise the launch
                // project is used, but only outside edit and copy. Those two modes keep the
                // project as the log left it.
                if (!TextUtils.isEmpty(timeLogsData.getProjectNumber())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, timeLogsData.getProjectNumber());
                    projectId = timeLogsData.getOrderId();
                    ProjectDetails projectDetailsListTemp1 = new ProjectDetails();
                    projectDetailsListTemp1.setOrderDescription(timeLogsData.getOrderDescription());
                    projectDetailsListTemp1.setOrderId(String.valueOf(timeLogsData.getOrderId()));
                    projectDetailsListTemp1.setOrderNo(timeLogsData.getProjectNumber());
                    // This entry is appended without clearing the list. Entries already there stay
                    // ahead of it, and later code reads index 0.
                    projectDetailsListTemp.add(projectDetailsListTemp1);
                } else if (projectDetails != null && !actionType.equalsIgnoreCase("edit") && !actionType.equalsIgnoreCase("copy")) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetails.getOrderNo());
                    // getOrderId must hold an integer string or parsing throws.
                    projectId = Integer.parseInt(projectDetails.getOrderId());
                }

                if (!TextUtils.isEmpty(timeLogsData.getTaskName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 17, timeLogsData.getTaskName());
                }
                if (!TextUtils.isEmpty(timeLogsData.getWBSLevelString())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 23, timeLogsData.getWBSLevelString());
                }
                // The log's document wins. If the log has none, the smart folder document is used,
                // and the document list is reset to one entry carrying only its id and number.
                if (!TextUtils.isEmpty(timeLogsData.getDocumentNumber())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, timeLogsData.getDocumentNumber());
                    docId=timeLogsData.getDocumentId();
                } else if (smartFolderDocDetails != null) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, smartFolderDocDetails.getDocNumber());
                    docId=smartFolderDocDetails.getDocId();
                    smartFolderDocDetailsListTemp.clear();
                    SmartFolderDocDetails smartFolderDocDetailsTemp = new SmartFolderDocDetails();
                    smartFolderDocDetailsTemp.setDocId(smartFolderDocDetails.getDocId());
                    smartFolderDocDetailsTemp.setDocNumber(smartFolderDocDetails.getDocNumber());
                    smartFolderDocDetailsListTemp.add(smartFolderDocDetailsTemp);
                }

                if (!TextUtils.isEmpty(timeLogsData.getBookingCodeDesc())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 10, timeLogsData.getBookingCodeDesc());
                    bookingCodeId = timeLogsData.getBookingCodeId();
                }
                if (!TextUtils.isEmpty(timeLogsData.getSubActivityDescription())) {
                    subActivityListTemp = new ArrayList<SubActivityList>();
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 11, timeLogsData.getSubActivityDescription());
                    SubActivityList subActivityList = new SubActivityList();
                    subActivityList.setSubActivityDescription(timeLogsData.getSubActivityDescription());
                    subActivityList.setSubActivityId(timeLogsData.getSubActivityId());
                    subActivityListTemp.add(subActivityList);
                }
                if (!TextUtils.isEmpty(timeLogsData.getSystemDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 12, timeLogsData.getSystemDescription());
                    systemListsTemp = new ArrayList<>();
                    SystemList systemList = new SystemList();
                    systemList.setSystemDescription(timeLogsData.getSystemDescription());
                    systemList.setSystemId(timeLogsData.getSystemId());
                    systemList.setSystemCode(timeLogsData.getSystemCode());
                    systemListsTemp.add(systemList);
                }
                // In this path the user name shown is the one stored in preferences under
                // "UserName". The path without custom property details shows the log's own user
                // name instead.
                String uname=sharedPreferences.getString("UserName","");
                if (!TextUtils.isEmpty(uname)) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "User Name", uname);
                }
                // A billable value of 1 shows "true". Any other value, including 0, shows "false".
                if(timeLogsData.getBillable()==1){
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Billable", "true");

                }else {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Billable", "false");

                }
                if (!TextUtils.isEmpty(timeLogsData.getWBSLevelString())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Task hierarchy", timeLogsData.getWBSLevelString());
                }
                if (!TextUtils.isEmpty(timeLogsData.getRemarks())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Description", timeLogsData.getRemarks());
                }
                // A zero duration leaves the field at whatever it held before. For example, 0.0 is
                // skipped and 2.5 is shown as "2.5".
                if (timeLogsData.getPlannedDuration() != null) {
                    if (timeLogsData.getPlannedDuration().floatValue() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Planned Time", String.valueOf(timeLogsData.getPlannedDuration()));
                }
                if (timeLogsData.getPendingDurationForApproval() != null) {
                    if (timeLogsData.getPendingDurationForApproval().floatValue() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Pending for Approval", String.valueOf(timeLogsData.getPendingDurationForApproval()));
                }
                if (timeLogsData.getApprovedDuration() != null) {
                    // Approved duration is a string, and only the exact text "0.0" is treated as
                    // zero. "0" or "0.00" would still be shown.
                    if (!timeLogsData.getApprovedDuration().equalsIgnoreCase("0.0"))
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Approved Time (Actual)", timeLogsData.getApprovedDuration());
                }
                if (timeLogsData.getCompletionPercentage() != null) {
                    // The percentage is rounded to a whole number, so 37.6 is shown as "38".
                    if (timeLogsData.getCompletionPercentage() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Percentage of Work Completed", String.format("%.0f",timeLogsData.getCompletionPercentage()));
                }
                // The group list is replaced by the log's group, and groupRoleId takes the group's
                // code.
                if (!TextUtils.isEmpty(timeLogsData.getGroupDescription())) {
                    userGroupListsTemp = new ArrayList<>();
                    UserGroupList userGroupList = new UserGroupList();
                    userGroupList.setGroupCode(timeLogsData.getGroupCode());
                    userGroupList.setGroupDescription(timeLogsData.getGroupDescription());
                    userGroupListsTemp.add(userGroupList);
                    groupRoleId = timeLogsData.getGroupCode();
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 13, timeLogsData.getGroupDescription());
                }
                // An otStatus of 1 always means overtime (timelineId 1). For any other value,
                // advancedView decides: true gives overtime (1), false gives normal (0).
                if (otStatus == 1) {
                    timelineId = 1;
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                } else {
                    if (otStatus == 0) {
                        if (advancedView) {
                            timelineId = 1;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                        } else {
                            timelineId = 0;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                        }
                    } else {
                        if (advancedView) {
                            timelineId = 1;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                        } else {
                            timelineId = 0;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                        }
                    }

                }
            } else {
                // Without custom property details, the stored layout (or selectProperyList) is
                // filled straight from the first log. statusForEdit is the first log's status.
                TimeLogsData timeLogsData = (TimeLogsData) existingTimeLogs.get(0);
                displineId = timeLogsData.getDisciplineID();
                statusForEdit = timeLogsData.getStatus();
                if (!TextUtils.isEmpty(timeLogsData.getBudgetLineItemNo())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 26, timeLogsData.getBudgetLineItemNo());
                    budgetID =timeLogsData.getBudgetLineItemId();
                    budgetLineNewClassTemp.clear();
                    BudgetLineItemModel budgetLineItemModel=new BudgetLineItemModel();
                    budgetLineItemModel.setBUDGET_LINEITEM_DESC(timeLogsData.getBudgetLineItemNo());
                    budgetLineItemModel.setBUDGET_LINEITEM_NO(timeLogsData.getBudgetLineItemNo());
                    budgetLineItemModel.setBUDGET_LINEITEM_ID(timeLogsData.getBudgetLineItemId());
                    budgetLineNewClassTemp.add(budgetLineItemModel);
                }
                System.out.println("timelogDataTestt" + new Gson().toJson(timeLogsData));
                if (!TextUtils.isEmpty(timeLogsData.getActivityDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 14, timeLogsData.getActivityDescription());
                    if (!TextUtils.isEmpty(timeLogsData.getActivityId())) {
                        activityId = Integer.parseInt(timeLogsData.getActivityId());
                    }
                }

                if (!TextUtils.isEmpty(timeLogsData.getDisciplineName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 15, timeLogsData.getDisciplineName());
                    disciplineCode = timeLogsData.getDisciplineCode();
                }
                // Order description is written only when a project number exists. The first path
                // writes it on its own.
                if (!TextUtils.isEmpty(timeLogsData.getProjectNumber())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, timeLogsData.getProjectNumber());
                    if (!TextUtils.isEmpty(timeLogsData.getOrderDescription())) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, timeLogsData.getOrderDescription());
                    }
                    projectId = timeLogsData.getOrderId();
                    ProjectDetails projectDetailsListTemp1 = new ProjectDetails();
                    projectDetailsListTemp1.setOrderDescription(timeLogsData.getOrderDescription());
                    projectDetailsListTemp1.setOrderId(String.valueOf(timeLogsData.getOrderId()));
                    projectDetailsListTemp1.setOrderNo(timeLogsData.getProjectNumber());
                    projectDetailsListTemp.add(projectDetailsListTemp1);
                } else if (projectDetails != null && !actionType.equalsIgnoreCase("edit") && !actionType.equalsIgnoreCase("copy")) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetails.getOrderNo());
                    projectId = Integer.parseInt(projectDetails.getOrderId());
                    // The launch ProjectDetails object itself is added to the list, not a new
                    // instance.
                    projectDetailsListTemp.add(projectDetails);
                }

                if (!TextUtils.isEmpty(timeLogsData.getTaskName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 17, timeLogsData.getTaskName());
                }
                if (!TextUtils.isEmpty(timeLogsData.getWBSLevelString())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 23, timeLogsData.getWBSLevelString());
                }
                if (!TextUtils.isEmpty(timeLogsData.getDocumentNumber())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, timeLogsData.getDocumentNumber());
                    docId=timeLogsData.getDocumentId();
                } else if (smartFolderDocDetails != null) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, smartFolderDocDetails.getDocNumber());
                    docId=smartFolderDocDetails.getDocId();
                    smartFolderDocDetailsListTemp.clear();
                    SmartFolderDocDetails smartFolderDocDetailsTemp = new SmartFolderDocDetails();
                    smartFolderDocDetailsTemp.setDocId(smartFolderDocDetails.getDocId());
                    smartFolderDocDetailsTemp.setDocNumber(smartFolderDocDetails.getDocNumber());
                    smartFolderDocDetailsListTemp.add(smartFolderDocDetailsTemp);
                }

                if (!TextUtils.isEmpty(timeLogsData.getBookingCodeDesc())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 10, timeLogsData.getBookingCodeDesc());
                    bookingCodeId = timeLogsData.getBookingCodeId();
                }
                if (!TextUtils.isEmpty(timeLogsData.getSubActivityDescription())) {
                    // The sub-activity list is replaced by one entry holding the log's description
                    // and id.
                    subActivityListTemp = new ArrayList<SubActivityList>();
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 11, timeLogsData.getSubActivityDescription());
                    SubActivityList subActivityList = new SubActivityList();
                    subActivityList.setSubActivityDescription(timeLogsData.getSubActivityDescription());
                    subActivityList.setSubActivityId(timeLogsData.getSubActivityId());
                    subActivityListTemp.add(subActivityList);
                }
                if (!TextUtils.isEmpty(timeLogsData.getSystemDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 12, timeLogsData.getSystemDescription());
                    systemListsTemp = new ArrayList<>();
                    SystemList systemList = new SystemList();
                    systemList.setSystemDescription(timeLogsData.getSystemDescription());
                    systemList.setSystemId(timeLogsData.getSystemId());
                    systemList.setSystemCode(timeLogsData.getSystemCode());
                    systemListsTemp.add(systemList);
                }
                // This path shows the log's own user name, not the one from preferences.
                if (!TextUtils.isEmpty(timeLogsData.getUserName())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "User Name", timeLogsData.getUserName());
                }
                if(timeLogsData.getBillable()==1){
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Billable", "true");
                }else {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Billable", "false");
                }
                if (!TextUtils.isEmpty(timeLogsData.getTaskGenealogy())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, " Task hierarchy", timeLogsData.getTaskGenealogy());
                }
                if (!TextUtils.isEmpty(timeLogsData.getRemarks())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Description", timeLogsData.getRemarks());
                }
                if (timeLogsData.getPlannedDuration() != null) {
                    if (timeLogsData.getPlannedDuration().floatValue() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Planned Time", String.valueOf(timeLogsData.getPlannedDuration()));
                }
                if (timeLogsData.getPendingDurationForApproval() != null) {
                    if (timeLogsData.getPendingDurationForApproval().floatValue() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Pending for Approval", String.valueOf(timeLogsData.getPendingDurationForApproval()));
                }
                if (timeLogsData.getApprovedDuration() != null) {
                    if (!timeLogsData.getApprovedDuration().equalsIgnoreCase("0.0"))
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Approved Time (Actual)", timeLogsData.getApprovedDuration());
                }
                if (timeLogsData.getCompletionPercentage() != null) {
                    if (timeLogsData.getCompletionPercentage() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Percentage of Work Completed", String.format("%.0f",timeLogsData.getCompletionPercentage()));
                }
                if (!TextUtils.isEmpty(timeLogsData.getGroupDescription())) {
                    userGroupListsTemp = new ArrayList<>();
                    UserGroupList userGroupList = new UserGroupList();
                    userGroupList.setGroupCode(timeLogsData.getGroupCode());
                    userGroupList.setGroupDescription(timeLogsData.getGroupDescription());
                    userGroupListsTemp.add(userGroupList);
                    groupRoleId = timeLogsData.getGroupCode();
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 13, timeLogsData.getGroupDescription());
                }
                // Same overtime mapping as in the path with custom property details.
                if (otStatus == 1) {
                    timelineId = 1;
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                } else {
                    if (otStatus == 0) {
                        if (advancedView) {
                            timelineId = 1;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                        } else {
                            timelineId = 0;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                        }
                    } else {
                        if (advancedView) {
                            timelineId = 1;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                        } else {
                            timelineId = 0;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                        }
                    }

                }
            }
        } else {
            // With no logs and a document object, a project already in the list takes priority
            // over the launch project. A non-numeric order id throws when parsed.
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                if (projectDetailsListTemp.size() > 0) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetailsListTemp.get(0).getOrderNo());
                    projectId = Integer.parseInt(projectDetailsListTemp.get(0).getOrderId());
                    if (!TextUtils.isEmpty(projectDetailsListTemp.get(0).getOrderDescription())) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, projectDetailsListTemp.get(0).getOrderDescription());
                    }
                } else if (projectDetails != null) {

                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetails.getOrderNo());
                    projectId = Integer.parseInt(projectDetails.getOrderId());
                    projectDetailsListTemp.add(projectDetails);
                    if (!TextUtils.isEmpty(projectDetails.getOrderDescription())) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, projectDetails.getOrderDescription());
                    }
                }
                // The smart folder document can overwrite the project number and description
                // shown. projectId keeps the value set above.
                if (smartFolderDocDetails != null) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, smartFolderDocDetails.getDocNumber());
                    if (smartFolderDocDetails.getProjectNumber() != null) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, smartFolderDocDetails.getProjectNumber());

                    }

                    if (smartFolderDocDetails.getProjectDescription() != null) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, smartFolderDocDetails.getProjectDescription());
                    }

                    docId = smartFolderDocDetails.getDocId();
                    smartFolderDocDetailsListTemp.clear();
                    SmartFolderDocDetails smartFolderDocDetailsTemp = new SmartFolderDocDetails();
                    smartFolderDocDetailsTemp.setDocId(smartFolderDocDetails.getDocId());
                    smartFolderDocDetailsTemp.setDocNumber(smartFolderDocDetails.getDocNumber());
                    smartFolderDocDetailsListTemp.add(smartFolderDocDetailsTemp);
                }
                System.out.println("PropertyDetails" + new Gson().toJson(systemListsTemp));
                // systemListsTemp must be non-null here. LOV 12 receives the system code, not its
                // description.
                if (systemListsTemp.size() > 0) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 12, systemListsTemp.get(0).getSystemCode());
                }
            } else {
                if (projectDetails != null && !actionType.equalsIgnoreCase("edit") && !actionType.equalsIgnoreCase("copy")) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetails.getOrderNo());
                    projectId = Integer.parseInt(projectDetails.getOrderId());
                    projectDetailsListTemp.add(projectDetails);
                    if (!TextUtils.isEmpty(projectDetails.getOrderDescription())) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, projectDetails.getOrderDescription());
                    }
                }
            }

            // From this point the steps apply to every object type when no logs exist.
            if (Str_User != null) {
                loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "User Name", Str_User);
            }
            // userGroupListsTemp must be non-null here. The first group supplies both the label
            // and groupRoleId.
            if (userGroupListsTemp.size() > 0) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 13, userGroupListsTemp.get(0).getGroupDescription());
                groupRoleId = userGroupListsTemp.get(0).getGroupCode();
            }
            if (originCustom != null) {
                if (!TextUtils.isEmpty(originCustom.getOriginName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 15, originCustom.getOriginName());
                }
            }
            // Only otStatus values of 1 and 0 are handled here. Any other value leaves timelineId
            // and the LOV 19 field unchanged.
            if (otStatus == 1) {
                timelineId = 1;
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
            } else {
                if (otStatus == 0) {
                    if (advancedView) {
                        timelineId = 1;
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                    } else {
                        timelineId = 0;
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                    }
                }
            }
        }

        // The LOV 16 field is always labelled "Project/Enquiry". It is mandatory only when
        // isProjectMandatory is exactly 1, and any other value makes it optional.
        if (isProjectMandatory == 1) {
            for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                if (spsm.getLovValue() != null && spsm.getLovValue().equals(16)) {
                    spsm.setIsMandatory(1);
                    spsm.setPropertName("Project/Enquiry");
                }
            }
        } else {
            for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                if (spsm.getLovValue() != null && spsm.getLovValue().equals(16)) {
                    spsm.setIsMandatory(0);
                    spsm.setPropertName("Project/Enquiry");
                }
            }
        }

        // creationCustomProperties must be non-null for this action type. Only non-empty defaults
        // are applied, and they replace whatever the earlier steps set.
        if (actionType.equalsIgnoreCase("addToTimesheet") && creationCustomProperties.getCustomProperties().size() > 0) {
            for (SelectPropertiesSelectionModel spsmModel : loginPageResponseList) {
                for (ObjectPropertiesList objectPropertiesList : creationCustomProperties.getCustomProperties()) {
                    if (objectPropertiesList.getFieldName().equalsIgnoreCase(spsmModel.getFieldName()) && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        spsmModel.setSelectedValue(objectPropertiesList.getDefaultValue());
                    }
                }
            }
        }
        // Same rule as above for creation, except that entries with data type 3 go through
        // setDefaultDateValue instead of being copied as they are.
        if (actionType.equalsIgnoreCase("creation") && creationCustomProperties.getCustomProperties().size() > 0) {
            for (SelectPropertiesSelectionModel spsmModel : loginPageResponseList) {
                for (ObjectPropertiesList objectPropertiesList : creationCustomProperties.getCustomProperties()) {
                    if (objectPropertiesList.getFieldName().equalsIgnoreCase(spsmModel.getFieldName()) && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        if (objectPropertiesList.getDataType() == 3) {

                            spsmModel.setSelectedValue(setDefaultDateValue(objectPropertiesList));

                        } else {
                            spsmModel.setSelectedValue(objectPropertiesList.getDefaultValue());
                        }
                    }
                }
            }
        }

        // The task's hierarchy runs after the defaults, so it wins over any "Task hierarchy" value
        // set earlier.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            if (smartFolderTaskDetail != null) {
                if (!TextUtils.isEmpty(smartFolderTaskDetail.getWBSLevelString())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Task hierarchy", smartFolderTaskDetail.getWBSLevelString());
                }
                System.out.println("storeListDataTestt" + new Gson().toJson(loginPageResponseList));
            }
        }

        // This step runs last, so a non-null value here replaces the field set by the log, the
        // launch context or the defaults.
        if (getTaskNameResponseGlobal != null) {
            if (getTaskNameResponseGlobal.getTaskName() != null) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 17, getTaskNameResponseGlobal.getTaskName());
            }
            if (getTaskNameResponseGlobal.getReservedDocumentNumber() != null) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, getTaskNameResponseGlobal.getReservedDocumentNumber());
            }
            if (getTaskNameResponseGlobal.getDisplnName() != null) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 15, getTaskNameResponseGlobal.getDisplnName());
                disciplineCode = getTaskNameResponseGlobal.getDisplnCode();
            }
            if (getTaskNameResponseGlobal.getSystemCode() != null) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 12, getTaskNameResponseGlobal.getSystemCode());
            }
            if ((getTaskNameResponseGlobal.getOrderId() != null)) {
                // Only a positive order id replaces the project list, which then holds a single
                // entry. projectId is not changed in this step.
                if (getTaskNameResponseGlobal.getOrderId() > 0) {
                    ProjectDetails projectDetails = new ProjectDetails();
                    projectDetails.setOrderId(String.valueOf(getTaskNameResponseGlobal.getOrderId()));
                    projectDetails.setOrderNo(getTaskNameResponseGlobal.getOrderNo());
                    projectDetails.setOrderDescription(getTaskNameResponseGlobal.getOrderDesc());
                    projectDetailsListTemp.clear();
                    projectDetailsListTemp.add(projectDetails);
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, getTaskNameResponseGlobal.getOrderNo());
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, getTaskNameResponseGlobal.getOrderDesc());
                }
            }
        }

        // keeps only the first entry for each field name
        Set<SelectPropertiesSelectionModel> set = new TreeSet<>(new Comparator<SelectPropertiesSelectionModel>() {
            // getFieldName must be non-null on every entry. The comparator never returns a
            // negative value, so the resulting set iterates in the list's original order.
            public int compare(SelectPropertiesSelectionModel o1,
                               SelectPropertiesSelectionModel o2) {
                if (o1.getFieldName().equalsIgnoreCase(o2.getFieldName())) {
                    return 0;
                }
                return 1;
            }
        });
        set.addAll(loginPageResponseList);
        final ArrayList newList = new ArrayList<>(set);
        customPropertyLayoutAdapter = new AdapterCustomPropertyLayout(CreateTimeSheet.this, newList);
        rv_cp_layout.setAdapter(customPropertyLayoutAdapter);


        // The task list is loaded only while documentLoading is set. When the response has task id
        // 0 and the screen opened on a task with a non-zero objectId, objectId is requested
        // instead.
        if (getTaskNameResponseGlobal!=null){
            if (documentLoading) {
                if (getTaskNameResponseGlobal.getTaskId() == 0 && objectType == EnumeratorValues.ObjectType.TASK.getObjectType()&&objectId!=0) {
                    presenter.getTaskListData(objectId);

                } else {
                    presenter.getTaskListData(getTaskNameResponseGlobal.getTaskId());
                }

            }
        }

    }

    /**
     * Validates the property form, then turns the adapter's week rows into create and update
     * requests. At most one request is sent to the presenter per call. On a row with no saved log,
     * status 4 skips the row. On a saved row, status 2 updates the existing log and status 1
     * creates a new one.
     */
    private void startSave() {
        // The first project is stored as JSON before validation runs, so it is kept even when a
        // missing field stops the save.
        if (projectDetailsListTemp.size() > 0) {
            preferencesEditor5 = sharedPreferences.edit();
            preferencesEditor5.putString("timesheet_projectData", new Gson().toJson(projectDetailsListTemp.get(0)));
            preferencesEditor5.apply();
        }
        createNewForLog = false;
        boolean createLog = true;
        int mandatoryCount = 0;
        boolean percentageFlag = false;
        Calendar mCalendar = Calendar.getInstance();
        String mandatoryFieldName = "";
        // Mandatory properties with an empty value are counted, and their trimmed names are joined
        // with commas. For example, empty "Hours" and "Site" give "Hours,Site".
        if (customPropertyLayoutAdapter.getPropertyList().size() > 0) {
            for (SelectPropertiesSelectionModel bean : customPropertyLayoutAdapter.getPropertyList()) {
                if (bean.getIsMandatory() == 1) {
                    if (TextUtils.isEmpty(bean.getSelectedValue())) {
                        mandatoryCount = mandatoryCount + 1;
                        if (mandatoryFieldName.equalsIgnoreCase("")) {
                            mandatoryFieldName = mandatoryFieldName + bean.getPropertName().trim();
                        } else {
                            mandatoryFieldName = mandatoryFieldName + "," + bean.getPropertName().trim();
                        }
                    }
                } else {
                    // Only a non-mandatory "Percentage of Work Completed" property is
                    // range-checked, and the name match ignores case. The value is parsed as a
                    // whole number and must lie between 0 and 100 inclusive. An out-of-range value
                    // replaces the names gathered so far with a fixed message.
                    if (bean.getPropertName().equalsIgnoreCase("Percentage of Work Completed") && !TextUtils.isEmpty(bean.getSelectedValue())) {
                        if (Integer.parseInt(bean.getSelectedValue()) < 0 || Integer.parseInt(bean.getSelectedValue()) > 100) {
                            mandatoryFieldName = "Percentage of work completed should not be a decimal value and should be between 0-100.";
                        }
                        // The flag is set whenever the percentage has a value, in range or not. It
                        // only affects the choice of suffix below.
                        percentageFlag = true;
                    }
                }
            }
        }

        // Suffix rules: one missing mandatory field gets the singular suffix, a percentage message
        // with no missing fields is shown as is, and anything else gets the plural suffix. Any
        // non-empty message stops the save, because the dialog is shown and createLog stays false.
        if (!mandatoryFieldName.equalsIgnoreCase("")) {
            if (mandatoryCount == 1) {
                mandatoryFieldName += " " + getString(R.string.Str_Is_mandatory);
            } else if (percentageFlag && mandatoryCount == 0) {
                // the percentage message is shown without a suffix
            } else {
                mandatoryFieldName += " " + getString(R.string.Str_Are_Mandatory);
            }
            CommonDialog commonDialog = new CommonDialog(CreateTimeSheet.this, mandatoryFieldName);
            commonDialog.show();
            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                @Override
                public void commonDialogClosed() {

                }
            });
            createLog = false;
        } else {
            createLog = true;
        }

        if (createLog) {
            // The delete list starts empty on every save.
            deleteLogList = new ArrayList<>();
            // If the adapter returns no rows, the whole block is skipped, so nothing is sent and
            // no message is shown.
            timeLogInputList = adapterLogInfo.getupdatedLogData();
            if (timeLogInputList.size() > 0) {
                // In edit mode with changed properties, every row that already has a saved normal
                // log is forced to status 2. In advanced view, rows with a saved overtime log are
                // forced to status 2 as well. Status 2 is what routes a row into the update
                // branches for the normal and overtime columns further down, so those saved logs
                // are resent carrying the new property values.
                if (actionType.equalsIgnoreCase("edit") && changedProperties && advancedView) {
                    for (TimeSheetWeekData weekData : (List<TimeSheetWeekData>) timeLogInputList) {
                        if (!TextUtils.isEmpty(weekData.getTimeLogId())) {
                            weekData.setNrmlTimeStatus(2);
                        }
                        if (!TextUtils.isEmpty(weekData.getoTimelogId())) {
                            weekData.setOvertimeStatus(2);
                        }
                    }
                } else if (actionType.equalsIgnoreCase("edit") && changedProperties) {
                    for (TimeSheetWeekData weekData : (List<TimeSheetWeekData>) timeLogInputList) {
                        if (!TextUtils.isEmpty(weekData.getTimeLogId())) {
                            weekData.setNrmlTimeStatus(2);
                        }
                    }
                }

                // These lists are rebuilt on every save. customPropertyList collects new-log
                // requests (NewTimeLogDetails) and activityListTemp collects update requests
                // (UpdateTimeLogDetails), and each is paired with its own custom-property list.
                customPropertyList = new ArrayList<>();
                activityListTemp = new ArrayList<>();
                saveCustomPropertyListUpdate = new ArrayList<>();
                saveCustomPropertyList = new ArrayList<>();
                for (TimeSheetWeekData data : (List<TimeSheetWeekData>) timeLogInputList) {
                    NewTimeLogDetails timeLogDetails = new NewTimeLogDetails();
                    NewTimeLogDetails timeLogDetails1 = new NewTimeLogDetails();

                    // A row with neither a normal nor an overtime log id has nothing saved yet and
                    // only produces create requests. A row with either id goes to the else branch,
                    // where status 2 on a column means update and status 1 means create.
                    if (data.getTimeLogId() == null && data.getoTimelogId() == null) {
                        // Under timeline 0 only the normal duration is saved here, and it is sent
                        // with isOvertime 0. Rows with status 4 or a blank duration produce
                        // nothing.
                        if (data.getDuration() != null && (!data.getNrmlTimeStatus().equals(4) && timelineId == 0)) {
                            if (!TextUtils.isEmpty(data.getDuration())) {
                                // Every log built in this loop takes the next lastProcessId, and
                                // the custom properties gathered for that log carry the same
                                // number. That shared number is the only link between a log and
                                // its properties in the two lists sent to the presenter. Example:
                                // with lastProcessId at 10, a new row with both normal and
                                // overtime durations yields logs 11 and 12, and each gets its own
                                // copy of every filled custom property.
                                data.setProcessId(lastProcessId += 1);
                                if (activityId > 0) {
                                    timeLogDetails.setActivityId(activityId);
                                }
                                // A Billable property sets isBillable to 1 only for "true" in any
                                // case, and any other value gives 0. Without that property, the
                                // field keeps whatever value it last held.
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetails.setBillable(isBillable);

                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                // The percentage is sent as a double, so "75" becomes 75.0. An
                                // empty value leaves it unset.
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetails.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }

                                // The discipline code falls back to the origin code when none was
                                // chosen.
                                if (disciplineCode != null) {
                                    timeLogDetails.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetails.setDisciplineCode(originCustom.getOriginCode());
                                }

                                // Only the first selected document, task, sub-activity and system
                                // are used, and a document or task id of 0 or less is ignored.
                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetails.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetails.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }

                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetails.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }

                                // Only create requests carry a time zone, taken as the display
                                // name of the device's default zone.
                                timeLogDetails.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                                timeLogDetails.setIsBooking(0);
                                timeLogDetails.setIsOvertime(timelineId);

                                if (projectId > 0) {
                                    timeLogDetails.setOrderId(projectId);
                                }
                                timeLogDetails.setProcessId(lastProcessId);

                                SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                                if (descriptionSelect != null) {
                                    timeLogDetails.setRemarks(descriptionSelect.getSelectedValue());
                                }
                                // The colon is only swapped for a dot and is not converted to
                                // decimal hours, so "1:30" is sent as "1.30", not "1.5".
                                timeLogDetails.setDuration(data.getDuration().replace(":", "."));
                                // New normal-duration logs take editGroupId when createNewForLog
                                // is set and groupId otherwise. Overtime logs always take groupId.
                                if (createNewForLog) {
                                    timeLogDetails.setGroupId(editGroupId);
                                } else {
                                    timeLogDetails.setGroupId(groupId);
                                }

                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetails.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetails.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }

                                if (systemListsTemp.size() > 0) {
                                    timeLogDetails.setSystemId(systemListsTemp.get(0).getSystemId());
                                }
                                System.out.println("newDataCreation" + new Gson().toJson(data));
                                // The log date is encoded with a 12-hour clock pattern that
                                // includes an AM/PM marker.
                                timeLogDetails.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));

                                // mCalendar is read once at the start of the save, so every row is
                                // compared against the same instant. A row dated after that
                                // instant is sent as a booking (1), and anything at or before it
                                // is sent as 0.
                                if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {

                                    timeLogDetails.setIsBooking(1);
                                } else {
                                    timeLogDetails.setIsBooking(0);
                                }
                                timeLogDetails.setBookingCodeId(bookingCodeId);
                                timeLogDetails.setGroupCode(groupRoleId);
                                customPropertyList.add(timeLogDetails);

                                // Only custom properties with a non-null, non-zero
                                // isCustomProperty, a field name and a value are copied, once for
                                // each log built.
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            // For list-of-values properties the LOV id is sent
                                            // along with the selected value, and other properties
                                            // send the value alone. This copy also sends the data
                                            // type, which the other copies of this loop do not.
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setDataType(selectPropertiesSelectionModel.getDataType());
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyList.add(createCustomProperty);
                                        }
                                    }
                                }
                            }
                        } else if (data.getDuration() != null && !data.getNrmlTimeStatus().equals(4) && timelineId == 1 && !TextUtils.isEmpty(data.getDuration())) {
                            // Under timeline 1, the normal duration is flagged isOvertime 0 in
                            // advanced view and otherwise carries timelineId (1).
                            data.setProcessId(lastProcessId += 1);
                            if (activityId > 0) {
                                timeLogDetails.setActivityId(activityId);
                            }
                            SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                            if (projectData != null) {
                                if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                    isBillable = 1;
                                } else {
                                    isBillable = 0;
                                }
                            }
                            timeLogDetails.setBillable(isBillable);

                            SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                            if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                timeLogDetails.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                            }

                            if (disciplineCode != null) {
                                timeLogDetails.setDisciplineCode(disciplineCode);
                            } else {
                                timeLogDetails.setDisciplineCode(originCustom.getOriginCode());
                            }
                            if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                timeLogDetails.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                timeLogDetails.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                            }

                            if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                timeLogDetails.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                            }

                            timeLogDetails.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                            timeLogDetails.setIsBooking(0);
                            if (advancedView) {
                                timeLogDetails.setIsOvertime(0);
                            } else {
                                timeLogDetails.setIsOvertime(timelineId);
                            }

                            if (projectId > 0) {
                                timeLogDetails.setOrderId(projectId);
                            }
                            timeLogDetails.setProcessId(lastProcessId);

                            SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                            if (descriptionSelect != null) {
                                timeLogDetails.setRemarks(descriptionSelect.getSelectedValue());
                            }
                            timeLogDetails.setDuration(data.getDuration().replace(":", "."));

                            if (createNewForLog) {
                                timeLogDetails.setGroupId(editGroupId);
                            } else {
                                timeLogDetails.setGroupId(groupId);
                            }
                            if (subActivityListTemp.size() > 0) {
                                timeLogDetails.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                timeLogDetails.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                            }

                            if (systemListsTemp.size() > 0) {
                                timeLogDetails.setSystemId(systemListsTemp.get(0).getSystemId());
                            }
                            System.out.println("newDataCreation" + new Gson().toJson(data));
                            timeLogDetails.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));

                            if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {

                                timeLogDetails.setIsBooking(1);
                            } else {
                                timeLogDetails.setIsBooking(0);
                            }
                            timeLogDetails.setBookingCodeId(bookingCodeId);
                            timeLogDetails.setGroupCode(groupRoleId);
                            customPropertyList.add(timeLogDetails);
                            for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                    if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                        SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                        createCustomProperty.setProcessId(lastProcessId);
                                        createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                        if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                        } else {
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        }
                                        createCustomProperty.setObjectId(objectId);
                                        createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                        saveCustomPropertyList.add(createCustomProperty);
                                    }
                                }
                            }
                        }

                        // Under timeline 1, a non-empty overtime duration becomes a second,
                        // separate create request for the same row. It is flagged isOvertime 1,
                        // always uses groupId, and takes its own process id.
                        if (!TextUtils.isEmpty(data.getOverTimeDuration()) && timelineId == 1 && !data.getNrmlTimeStatus().equals(4)) {
                            data.setoTimeProcessId(lastProcessId += 1);
                            if (activityId > 0) {
                                timeLogDetails1.setActivityId(activityId);
                            }
                            SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                            if (projectData != null) {
                                if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                    isBillable = 1;
                                } else {
                                    isBillable = 0;
                                }
                            }
                            timeLogDetails1.setBillable(isBillable);
                            SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                            if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                timeLogDetails1.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                            }

                            if (disciplineCode != null) {
                                timeLogDetails1.setDisciplineCode(disciplineCode);
                            } else {
                                timeLogDetails1.setDisciplineCode(originCustom.getOriginCode());
                            }
                            if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                timeLogDetails1.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                timeLogDetails1.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                            }

                            if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                timeLogDetails1.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                            }

                            timeLogDetails1.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                            timeLogDetails1.setIsBooking(0);
                            timeLogDetails1.setIsOvertime(timelineId);

                            if (projectId > 0) {
                                timeLogDetails1.setOrderId(projectId);
                            }
                            timeLogDetails1.setProcessId(lastProcessId);

                            SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                            if (descriptionSelect != null) {
                                timeLogDetails1.setRemarks(descriptionSelect.getSelectedValue());
                            }
                            // Overtime durations get the same colon-to-dot swap as normal
                            // durations.
                            timeLogDetails1.setDuration(data.getOverTimeDuration().replace(":", "."));
                            timeLogDetails1.setGroupId(groupId);
                            timeLogDetails1.setGroupCode(groupRoleId);
                            timeLogDetails1.setBookingCodeId(bookingCodeId);
                            if (subActivityListTemp.size() > 0) {
                                timeLogDetails1.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                timeLogDetails1.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                            }

                            if (systemListsTemp.size() > 0) {
                                timeLogDetails1.setSystemId(systemListsTemp.get(0).getSystemId());
                            }
                            timeLogDetails1.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));

                            if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {
                                timeLogDetails1.setIsBooking(1);
                            } else {
                                timeLogDetails1.setIsBooking(0);
                            }
                            customPropertyList.add(timeLogDetails1);

                            for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                    if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                        SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                        createCustomProperty.setProcessId(lastProcessId);
                                        createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                        if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                        } else {
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        }
                                        createCustomProperty.setObjectId(objectId);
                                        createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                        saveCustomPropertyList.add(createCustomProperty);
                                    }
                                }
                            }
                        }
                        presenter = new CreateTimeSheetPresenter(this);
                    } else {
                        // For a row that already has a saved log, the counter advances here
                        // whether or not a log is built, and it advances again on the fallback
                        // paths below. Process ids sent in one save therefore need not be
                        // consecutive. Example: starting from 10, a row whose normal column is
                        // neither status 2 nor 1 moves the counter to 12 without producing a
                        // normal entry.
                        data.setProcessId(lastProcessId += 1);
                        // Status 2 on a saved row's normal column resends that log as an update
                        // carrying its numeric time-log id.
                        if (data.getDuration() != null && (data.getNrmlTimeStatus() == 2)) {
                            UpdateTimeLogDetails timeLogDetailsUpdate = new UpdateTimeLogDetails();
                            if (activityId > 0) {
                                timeLogDetailsUpdate.setActivityId(activityId);
                            }
                            SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                            if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                timeLogDetailsUpdate.setCompletionPercentage(Double.parseDouble(percentageData.getSelectedValue()));
                            }
                            if (disciplineCode != null) {
                                timeLogDetailsUpdate.setDisciplineCode(disciplineCode);
                            } else {
                                timeLogDetailsUpdate.setDisciplineCode(originCustom.getOriginCode());
                            }
                            // When nothing is selected, the create path leaves document and task
                            // unset. The update path instead always sends a value for them, using
                            // Integer.MIN_VALUE when no document with a positive id, or no task
                            // with a positive id, is selected.
                            if (smartFolderDocDetailsListTemp.size() > 0) {
                                if (smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetailsUpdate.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                } else {
                                    timeLogDetailsUpdate.setDocumentId(Integer.MIN_VALUE);
                                    timeLogDetailsUpdate.setInternalRevisionNumber(Integer.MIN_VALUE);
                                }
                            } else {
                                timeLogDetailsUpdate.setDocumentId(Integer.MIN_VALUE);
                                timeLogDetailsUpdate.setInternalRevisionNumber(Integer.MIN_VALUE);
                            }

                            if (smartFolderTaskDetailsTemp.size() > 0) {
                                if (smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    if (smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                        timeLogDetailsUpdate.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                    }
                                } else {
                                    timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                                }
                            } else {
                                timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                            }
                            Calendar.getInstance().getTimeZone();
                            if (advancedView) {
                                timeLogDetailsUpdate.setIsOvertime(0);
                            } else {
                                timeLogDetailsUpdate.setIsOvertime(timelineId);
                            }

                            if (projectId > 0) {
                                timeLogDetailsUpdate.setOrderId(projectId);
                            } else {
                                // The order id is likewise sent as 0, rather than left unset, when
                                // no project is selected.
                                timeLogDetailsUpdate.setOrderId(0);
                            }

                            timeLogDetailsUpdate.setProcessId(lastProcessId);
                            SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                            if (descriptionSelect != null) {
                                timeLogDetailsUpdate.setRemarks(descriptionSelect.getSelectedValue());
                            }
                            timeLogDetailsUpdate.setDuration(data.getDuration().replace(":", "."));
                            if (createNewForLog) {
                                timeLogDetailsUpdate.setGroupId(editGroupId);
                            } else {
                                timeLogDetailsUpdate.setGroupId(groupId);
                            }
                            if (subActivityListTemp.size() > 0) {
                                timeLogDetailsUpdate.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                timeLogDetailsUpdate.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                            }
                            if (systemListsTemp.size() > 0) {
                                timeLogDetailsUpdate.setSystemId(systemListsTemp.get(0).getSystemId());
                            }
                            timeLogDetailsUpdate.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));
                            SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                            if (projectData != null) {
                                if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                    isBillable = 1;
                                } else {
                                    isBillable = 0;
                                }
                            }
                            timeLogDetailsUpdate.setBillable(isBillable);
                            timeLogDetailsUpdate.setGroupCode(groupRoleId);
                            // The row's own task id is applied after the selected task, so it
                            // takes precedence over the selection. When isTaskCleared is set,
                            // Integer.MIN_VALUE is sent instead. A row task id of 0 or less leaves
                            // the earlier value in place.
                            if (data.getTaskId() != null) {
                                if (isTaskCleared) {
                                    timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                                } else {
                                    if (data.getTaskId() > 0) {
                                        timeLogDetailsUpdate.setTaskId(data.getTaskId());
                                    }
                                }
                            }
                            // This overwrites the sub-activity id taken from the selection above
                            // with the row's own value.
                            timeLogDetailsUpdate.setSubActivityId(data.getSubActivityId());
                            // The stored time-log id is text and must parse as an integer here, or
                            // parseInt throws.
                            timeLogDetailsUpdate.setTimeLogId(Integer.parseInt(data.getTimeLogId()));
                            timeLogDetailsUpdate.setBookingCodeId(bookingCodeId);
                            timeLogDetailsUpdate.setIsSubmitted(0);
                            activityListTemp.add(timeLogDetailsUpdate);
                            for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                    if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                        SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                        createCustomProperty.setProcessId(lastProcessId);
                                        createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                        if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                            createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                            if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                        } else {
                                            createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                        }
                                        createCustomProperty.setObjectId(objectId);
                                        createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                        saveCustomPropertyListUpdate.add(createCustomProperty);
                                    }
                                }
                            }
                        } else {
                            data.setProcessId(lastProcessId += 1);
                            // A saved row whose normal column is status 1 gets a fresh create
                            // request instead of an update.
                            if (data.getDuration() != null && data.getNrmlTimeStatus().equals(1)) {
                                if (activityId > 0) {
                                    timeLogDetails.setActivityId(activityId);
                                }
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetails.setBillable(isBillable);

                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetails.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }

                                if (disciplineCode != null) {
                                    timeLogDetails.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetails.setDisciplineCode(originCustom.getOriginCode());
                                }

                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetails.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetails.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }

                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetails.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }

                                timeLogDetails.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                                timeLogDetails.setIsBooking(0);

                                if (advancedView) {
                                    timeLogDetails.setIsOvertime(0);
                                } else {
                                    timeLogDetails.setIsOvertime(timelineId);
                                }

                                if (projectId > 0) {
                                    timeLogDetails.setOrderId(projectId);
                                }
                                timeLogDetails.setProcessId(lastProcessId);
                                SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                                if (descriptionSelect != null) {
                                    timeLogDetails.setRemarks(descriptionSelect.getSelectedValue());
                                }
                                timeLogDetails.setDuration(data.getDuration().replace(":", "."));

                                if (createNewForLog) {
                                    timeLogDetails.setGroupId(editGroupId);
                                } else {
                                    timeLogDetails.setGroupId(groupId);
                                }
                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetails.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetails.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }

                                if (systemListsTemp.size() > 0) {
                                    timeLogDetails.setSystemId(systemListsTemp.get(0).getSystemId());
                                }

                                timeLogDetails.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));
                                // Only this path guards the booking check. A null date-time leaves
                                // isBooking at the 0 set above, and any exception is printed
                                // rather than stopping the save.
                                try {
                                    if (data.getDateTime() != null) {
                                        if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {
                                            timeLogDetails.setIsBooking(1);
                                        } else {
                                            timeLogDetails.setIsBooking(0);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                timeLogDetails.setBookingCodeId(bookingCodeId);
                                timeLogDetails.setGroupCode(groupRoleId);
                                customPropertyList.add(timeLogDetails);
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyList.add(createCustomProperty);
                                        }
                                    }
                                }
                            }
                        }
                        // Status 2 on the overtime column updates the saved overtime log by its
                        // overtime id, under either timeline. isOvertime is sent as the current
                        // timelineId, so under timeline 0 it goes out as 0.
                        if (data.getOverTimeDuration() != null && timelineId == 1 && data.getOvertimeStatus() == 2) {
                            if (!TextUtils.isEmpty(data.getOverTimeDuration())) {
                                data.setoTimeProcessId(lastProcessId += 1);
                                UpdateTimeLogDetails timeLogDetailsUpdate = new UpdateTimeLogDetails();
                                if (activityId > 0) {
                                    timeLogDetailsUpdate.setActivityId(activityId);
                                }
                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetailsUpdate.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }
                                if (disciplineCode != null) {
                                    timeLogDetailsUpdate.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetailsUpdate.setDisciplineCode(originCustom.getOriginCode());
                                }
                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetailsUpdate.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetailsUpdate.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }

                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetailsUpdate.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }
                                Calendar.getInstance().getTimeZone();
                                timeLogDetailsUpdate.setIsOvertime(timelineId);
                                if (projectId > 0) {
                                    timeLogDetailsUpdate.setOrderId(projectId);
                                }
                                timeLogDetailsUpdate.setProcessId(lastProcessId);
                                SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                                if (descriptionSelect != null) {
                                    timeLogDetailsUpdate.setRemarks(descriptionSelect.getSelectedValue());
                                }
                                timeLogDetailsUpdate.setDuration(data.getOverTimeDuration().replace(":", "."));
                                timeLogDetailsUpdate.setGroupId(groupId);
                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetailsUpdate.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetailsUpdate.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }
                                if (systemListsTemp.size() > 0) {
                                    timeLogDetailsUpdate.setSystemId(systemListsTemp.get(0).getSystemId());
                                }
                                timeLogDetailsUpdate.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetailsUpdate.setBillable(isBillable);

                                timeLogDetailsUpdate.setGroupCode(groupRoleId);
                                if (data.getTaskId() != null) {
                                    if (isTaskCleared) {
                                        timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                                    } else {
                                        if (data.getTaskId() > 0) {
                                            timeLogDetailsUpdate.setTaskId(data.getTaskId());
                                        }
                                    }
                                }
                                timeLogDetailsUpdate.setSubActivityId(data.getSubActivityId());
                                timeLogDetailsUpdate.setTimeLogId(Integer.parseInt(data.getoTimelogId()));
                                timeLogDetailsUpdate.setBookingCodeId(bookingCodeId);
                                timeLogDetailsUpdate.setIsSubmitted(0);
                                activityListTemp.add(timeLogDetailsUpdate);
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyListUpdate.add(createCustomProperty);
                                        }
                                    }
                                }
                                System.out.println("updationResponse" + new Gson().toJson(activityListTemp));
                            }
                        } else if (data.getOverTimeDuration() != null && timelineId == 0 && data.getOvertimeStatus() == 2) {
                            // Timeline 0 counterpart of the overtime update above, built the same
                            // way and added to the same update list.
                            if (!TextUtils.isEmpty(data.getOverTimeDuration())) {
                                data.setoTimeProcessId(lastProcessId += 1);
                                System.out.println("updationResponse" + new Gson().toJson(activityListTemp));
                                UpdateTimeLogDetails timeLogDetailsUpdate = new UpdateTimeLogDetails();
                                if (activityId > 0) {
                                    timeLogDetailsUpdate.setActivityId(activityId);
                                }
                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetailsUpdate.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }
                                if (disciplineCode != null) {
                                    timeLogDetailsUpdate.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetailsUpdate.setDisciplineCode(originCustom.getOriginCode());
                                }
                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetailsUpdate.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetailsUpdate.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }
                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetailsUpdate.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }
                                Calendar.getInstance().getTimeZone();
                                timeLogDetailsUpdate.setIsOvertime(timelineId);
                                if (projectId > 0) {
                                    timeLogDetailsUpdate.setOrderId(projectId);
                                }
                                timeLogDetailsUpdate.setProcessId(lastProcessId);
                                SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                                if (descriptionSelect != null) {
                                    timeLogDetailsUpdate.setRemarks(descriptionSelect.getSelectedValue());
                                }
                                timeLogDetailsUpdate.setDuration(data.getOverTimeDuration().replace(":", "."));
                                timeLogDetailsUpdate.setGroupId(groupId);
                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetailsUpdate.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetailsUpdate.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }
                                if (systemListsTemp.size() > 0) {
                                    timeLogDetailsUpdate.setSystemId(systemListsTemp.get(0).getSystemId());
                                }
                                timeLogDetailsUpdate.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetailsUpdate.setBillable(isBillable);

                                timeLogDetailsUpdate.setGroupCode(groupRoleId);
                                if (data.getTaskId() != null) {
                                    if (isTaskCleared) {
                                        timeLogDetailsUpdate.setTaskId(Integer.MIN_VALUE);
                                    } else {
                                        if (data.getTaskId() > 0) {
                                            timeLogDetailsUpdate.setTaskId(data.getTaskId());
                                        }
                                    }
                                }
                                timeLogDetailsUpdate.setSubActivityId(data.getSubActivityId());
                                timeLogDetailsUpdate.setTimeLogId(Integer.parseInt(data.getoTimelogId()));
                                timeLogDetailsUpdate.setBookingCodeId(bookingCodeId);
                                timeLogDetailsUpdate.setIsSubmitted(0);
                                activityListTemp.add(timeLogDetailsUpdate);
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyListUpdate.add(createCustomProperty);
                                        }
                                    }
                                }
                                System.out.println("updationResponse" + new Gson().toJson(activityListTemp));
                            }
                        } else {
                            // The counter advances here even when no overtime log is created for
                            // the row.
                            data.setoTimeProcessId(lastProcessId += 1);
                            // Under timeline 1, a status 1 overtime column with a non-empty
                            // duration on a saved row becomes a new overtime log.
                            if (!TextUtils.isEmpty(data.getOverTimeDuration()) && timelineId == 1 && data.getOvertimeStatus().equals(1)) {
                                if (activityId > 0) {
                                    timeLogDetails1.setActivityId(activityId);
                                }
                                SelectPropertiesSelectionModel projectData = fetchPropertyData("Billable");
                                if (projectData != null) {
                                    if (projectData.getSelectedValue().equalsIgnoreCase("true")) {
                                        isBillable = 1;
                                    } else {
                                        isBillable = 0;
                                    }
                                }
                                timeLogDetails1.setBillable(isBillable);

                                SelectPropertiesSelectionModel percentageData = fetchPropertyData("Percentage of Work Completed");
                                if (percentageData != null && !percentageData.getSelectedValue().equalsIgnoreCase("")) {
                                    timeLogDetails1.setCompletionPercentage(Double.valueOf(percentageData.getSelectedValue().toString()));
                                }

                                if (disciplineCode != null) {
                                    timeLogDetails1.setDisciplineCode(disciplineCode);
                                } else {
                                    timeLogDetails1.setDisciplineCode(originCustom.getOriginCode());
                                }

                                if (smartFolderDocDetailsListTemp.size() > 0 && smartFolderDocDetailsListTemp.get(0).getDocId() > 0) {
                                    timeLogDetails1.setDocumentId(smartFolderDocDetailsListTemp.get(0).getDocId());
                                    timeLogDetails1.setInternalRevisionNumber(smartFolderDocDetailsListTemp.get(0).getDocumentInternalRevisionNumber());
                                }

                                if (smartFolderTaskDetailsTemp.size() > 0 && smartFolderTaskDetailsTemp.get(0).getTaskID() > 0) {
                                    timeLogDetails1.setTaskId(smartFolderTaskDetailsTemp.get(0).getTaskID());
                                }

                                timeLogDetails1.setTimeZone(Calendar.getInstance().getTimeZone().getDisplayName());
                                timeLogDetails1.setIsBooking(0);
                                timeLogDetails1.setIsOvertime(timelineId);

                                if (projectId > 0) {
                                    timeLogDetails1.setOrderId(projectId);
                                }
                                timeLogDetails1.setProcessId(lastProcessId);

                                SelectPropertiesSelectionModel descriptionSelect = fetchPropertyData("Description");
                                if (descriptionSelect != null) {
                                    timeLogDetails1.setRemarks(descriptionSelect.getSelectedValue());
                                }
                                if (data.getOverTimeDuration() != null) {
                                    timeLogDetails1.setDuration(data.getOverTimeDuration().replace(":", "."));
                                }
                                timeLogDetails1.setGroupId(groupId);
                                timeLogDetails1.setGroupCode(groupRoleId);
                                timeLogDetails1.setBookingCodeId(bookingCodeId);
                                if (subActivityListTemp.size() > 0) {
                                    timeLogDetails1.setSubActivity(subActivityListTemp.get(0).getSubActivityDescription());
                                    timeLogDetails1.setSubActivityId(subActivityListTemp.get(0).getSubActivityId());
                                }
                                if (systemListsTemp.size() > 0) {
                                    timeLogDetails1.setSystemId(systemListsTemp.get(0).getSystemId());
                                }
                                timeLogDetails1.setTimeLogDate(commonService.DateEncodeWithFormat(data.getActualDate(), "dd/MMM/yyyy hh:mm aaa"));

                                if (mCalendar.getTime().compareTo(data.getDateTime()) < 0) {
                                    timeLogDetails1.setIsBooking(1);
                                } else {
                                    timeLogDetails1.setIsBooking(0);
                                }

                                customPropertyList.add(timeLogDetails1);
                                for (SelectPropertiesSelectionModel selectPropertiesSelectionModel : customPropertyLayoutAdapter.getPropertyList()) {
                                    if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getFieldName()) && !TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                        if (selectPropertiesSelectionModel.getIsCustomProperty() != null && selectPropertiesSelectionModel.getIsCustomProperty() != 0) {
                                            SaveCustomProperty createCustomProperty = new SaveCustomProperty();
                                            createCustomProperty.setProcessId(lastProcessId);
                                            createCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getFieldName());
                                            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            } else if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) {
                                                createCustomProperty.setLovID(selectPropertiesSelectionModel.getLovID());
                                                if (!TextUtils.isEmpty(selectPropertiesSelectionModel.getSelectedValue())) {
                                                    createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                                }
                                            } else {
                                                createCustomProperty.setCustomPropertyValue(selectPropertiesSelectionModel.getSelectedValue());
                                            }
                                            createCustomProperty.setObjectId(objectId);
                                            createCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                            saveCustomPropertyList.add(createCustomProperty);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Exactly one outcome is chosen here. A Save that built nothing shows the
                // duration-mandatory toast. If update entries exist and properties or logs
                // changed, the update request is sent, and its reply sends any new logs built as
                // well. Otherwise any new logs are sent. With neither, the delete list is tried,
                // and then the Submit case.
                if (customPropertyList.size() == 0 && activityListTemp.size() == 0 && pendingAction.equalsIgnoreCase("Save")) {
                    commonService.showToast(getString(R.string.duration_is_mandatory), CreateTimeSheet.this);
                } else if (activityListTemp.size() > 0 && (changedProperties || changedLogs)) {
                    // The budget line item is set only on the first entry of the update request.
                    // If no budget line is selected but budgetID is non-zero, Integer.MIN_VALUE is
                    // sent on that first entry instead.
                    if (budgetLineNewClassTemp.size() > 0) {
                        ((UpdateTimeLogDetails) activityListTemp.get(0)).setBudgetLineItemId(budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_ID());
                    } else if (budgetID != 0) {
                        ((UpdateTimeLogDetails) activityListTemp.get(0)).setBudgetLineItemId(Integer.MIN_VALUE);
                    }
                    presenter.getUpdateTimeSheet( saveCustomPropertyListUpdate,activityListTemp);
                    pd.show();
                } else if (customPropertyList.size() > 0) {
                    // New logs get the first selected budget line on their first entry only. This
                    // path has no Integer.MIN_VALUE fallback.
                    if (budgetLineNewClassTemp.size() > 0) {
                        ((NewTimeLogDetails) customPropertyList.get(0)).setBudgetLineItemId(budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_ID());
                    }
                    presenter.getCreateTimeSheet(customPropertyList,saveCustomPropertyList);
                    pd.show();
                } else if (deleteLogList.size() > 0) {
                    pd.show();
                    presenter.DeleteTimeLogActivity(deleteLogList);
                } else {
                    // When there is nothing to send and the action is Submit, the flow goes
                    // straight to autosubmissionMethod.
                    if (pendingAction.equalsIgnoreCase("Submit")) {
                        autosubmissionMethod();
                    }
                }

            }
        }

    }

    /**
     * Collects the selected days and submits their log ids in the way set by the first submission
     * mode. It needs a connection; without one it dismisses the progress dialog and shows the
     * no-internet toast.
     */
    private void startSubmit(List<TimeSheetWeekData> dayList) {
        if (commonService.checkConnection()) {
            List<TimeSheetWeekData> timeLogOperationDetailsList = new ArrayList<>();
            for (TimeSheetWeekData weekData : dayList) {
                if (weekData.getSelected()) {
                    timeLogOperationDetailsList.add(weekData);
                }
            }
            System.out.println("timeLogOperationDetailsList" + new Gson().toJson(timeLogOperationDetailsList));
            // Mode 0 is rewritten to 1 in the settings themselves, so mode 0 follows the
            // grouped-by-process path from here on. This only happens when the operations list is
            // non-empty.
            if (!timesheetSettings.getTimesheetSettingsOperations().isEmpty()
                    && timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 0) {
                timesheetSettings.getTimesheetSettingsOperations().get(0).setSubMissionMode(1);
            }
            List<Integer> timeLogApprovalDetails = new ArrayList<>();
            List<TimelogIdListGenerator> submitList = new ArrayList<>();
            // Submission mode picks how the request is built. In mode 1 logs are grouped by
            // process id. In mode 2 everything goes under process id 1 through a confirmation
            // dialog. In any other mode each log id is sent as both process id and timesheet id.
            if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 1) {

                for (int i = 0; i < adapterLogInfo.getSubmittingLogData().size(); i++) {
                }
                if (timeLogOperationDetailsList.size() > 0) {
                    timeLogOperationDetailsList.get(0).getTempProcessId().intValue();
                    for (int i = 0; i < timeLogOperationDetailsList.size(); i++) {
                        {
                            // Only days with isSubmitted 0 or -1 are queued. Each day can add up
                            // to two entries: the regular log and the overtime log, both tagged
                            // with the day's process id.
                            if (timeLogOperationDetailsList.get(i).getIsSubmitted() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus() || timeLogOperationDetailsList.get(i).getIsSubmitted() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                                if (!TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getTimeLogId()))
                                    submitList.add(new TimelogIdListGenerator(Integer.parseInt(timeLogOperationDetailsList.get(i).getTimeLogId()), timeLogOperationDetailsList.get(i).getDayName(), timeLogOperationDetailsList.get(i).getTempProcessId()));
                                if (!TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getoTimelogId()))
                                    submitList.add(new TimelogIdListGenerator(Integer.parseInt(timeLogOperationDetailsList.get(i).getoTimelogId()), timeLogOperationDetailsList.get(i).getDayName(), timeLogOperationDetailsList.get(i).getTempProcessId()));
                            }
                        }
                    }
                }
                if (submitList.size() == 0) {
                                   commonService.showToast("No time logs available to submit in the selected days.",this);
                } else {
                    List<Integer> taskList = new ArrayList<>();
                    List<TimeLogInputDetails> timeLogInputDetailsList = new ArrayList<>();
                    List<TimeLogOperationDetails> operationDetailsList = new ArrayList<>();
                    // Builds one input entry per distinct process id, in order of first
                    // appearance, and one operation entry per log. For example, logs (10, p5),
                    // (11, p5), (12, p7) give inputs [5, 7] and three operations.
                    for (int i = 0; i < submitList.size(); i++) {
                        if (taskList.size() == 0) {
                            TimeLogInputDetails temInpDetails = new TimeLogInputDetails();
                            temInpDetails.setProcessIdInput(submitList.get(i).getprocessId());
                            timeLogInputDetailsList.add(temInpDetails);
                            taskList.add(submitList.get(i).getprocessId());
                        } else if (!taskList.contains(submitList.get(i).getprocessId())) {
                            TimeLogInputDetails temInpDetails = new TimeLogInputDetails();
                            temInpDetails.setProcessIdInput(submitList.get(i).getprocessId());
                            timeLogInputDetailsList.add(temInpDetails);
                            taskList.add(submitList.get(i).getprocessId());
                        }
                        TimeLogOperationDetails temInpDetails = new TimeLogOperationDetails();
                        temInpDetails.setProcessIdSubmit(submitList.get(i).getprocessId());
                        temInpDetails.setRemarks("");
                        temInpDetails.setTimesheetId(submitList.get(i).getId());
                        operationDetailsList.add(temInpDetails);
                    }
                    System.out.println("timeLogOperationDetailsList" + new Gson().toJson(operationDetailsList));

                    presenter = new CreateTimeSheetPresenter(this);
                    presenter.getTimeSheetSubmit(timeLogInputDetailsList, operationDetailsList);
                }
            } else if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {
                for (int i = 0; i < timeLogOperationDetailsList.size(); i++) {
                    if (timeLogOperationDetailsList.get(i).getIsSubmitted() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus() || timeLogOperationDetailsList.get(i).getIsSubmitted() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {

                        // Empty or null ids are skipped, so a day with only a regular log adds one
                        // id, not two.
                        if (timeLogOperationDetailsList.get(i).getTimeLogId() != null && !TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getTimeLogId())) {
                            timeLogApprovalDetails.add(Integer.parseInt(timeLogOperationDetailsList.get(i).getTimeLogId()));

                        }
                        if (timeLogOperationDetailsList.get(i).getoTimelogId() != null && !TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getoTimelogId())) {
                            timeLogApprovalDetails.add(Integer.parseInt(timeLogOperationDetailsList.get(i).getoTimelogId()));
                        }
                    }
                }
                // Mode 2 dismisses the progress dialog before showing the message. The mode 1
                // empty path above leaves it as it is.
                if (timeLogApprovalDetails.size() == 0) {
                    pd.dismiss();
                    commonService.showToast("No time logs available to submit in the selected days.",this);
                } else {

                    List<TimeLogInputDetails> timeLogInputDetails = new ArrayList<>();
                    List<TimeLogOperationDetails> timeLogOperationDetails = new ArrayList<>();
                    for (int i = 0; i < timeLogApprovalDetails.size(); i++) {
                        TimeLogOperationDetails timeLogDetailsOperation = new TimeLogOperationDetails();
                        // In mode 2 every operation and the single input entry carry process id 1,
                        // whatever each day's own process id is.
                        timeLogDetailsOperation.setProcessIdSubmit(1);
                        timeLogDetailsOperation.setRemarks("");
                        timeLogDetailsOperation.setTimesheetId(timeLogApprovalDetails.get(i));
                        timeLogOperationDetails.add(timeLogDetailsOperation);
                    }

                    TimeLogInputDetails timeLogDetails = new TimeLogInputDetails();

                    timeLogDetails.setProcessIdInput(1);

                    timeLogInputDetails.add(timeLogDetails);
                    // Mode 2 does not call the presenter here. The built lists are handed to the
                    // submission dialog instead.
                    showSubMissionDialog(timeLogInputDetails, timeLogOperationDetails);

                }
            } else {
                // Only this mode reports an empty day selection separately. In modes 1 and 2, no
                // selected days falls through to the "no time logs" message.
                if (timeLogOperationDetailsList.size() == 0) {
                    pd.dismiss();
                    commonService.showToast("Select at least one day for submit time log.",this);
                } else {
                    List<Integer> timeLogApprovalDetails1 = new ArrayList<>();
                    for (int i = 0; i < timeLogOperationDetailsList.size(); i++) {
                        // A log id is taken whenever its duration text is non-empty. The matching
                        // id must then be numeric, or Integer.parseInt throws
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getDuration())) {
                            timeLogApprovalDetails1.add(Integer.parseInt(timeLogOperationDetailsList.get(i).getTimeLogId()));
                        }
                        if (!TextUtils.isEmpty(timeLogOperationDetailsList.get(i).getOverTimeDuration())) {
                            timeLogApprovalDetails1.add(Integer.parseInt(timeLogOperationDetailsList.get(i).getoTimelogId()));
                        }
                    }
                    if (timeLogApprovalDetails1.size() == 0) {
                        pd.dismiss();
                        commonService.showToast("No time logs available to submit in the selected days.",this);
                    } else {
                        // This is the only mode that shows the progress dialog before sending.
                        pd.show();
                        List<TimeLogInputDetails> timeLogInputDetails1 = new ArrayList<>();
                        List<TimeLogOperationDetails> timeLogOperationDetails1 = new ArrayList<>();
                        // Each log id is used as the process id for both lists, so inputs and
                        // operations stay the same length, one pair per log.
                        for (int i = 0; i < timeLogApprovalDetails1.size(); i++) {
                            TimeLogInputDetails timeLogDetails = new TimeLogInputDetails();
                            timeLogDetails.setProcessIdInput(timeLogApprovalDetails1.get(i));
                            timeLogInputDetails1.add(timeLogDetails);

                            TimeLogOperationDetails timeLogDetailsOperation = new TimeLogOperationDetails();
                            timeLogDetailsOperation.setProcessIdSubmit(timeLogApprovalDetails1.get(i));
                            timeLogDetailsOperation.setRemarks("");
                            timeLogDetailsOperation.setTimesheetId(timeLogApprovalDetails1.get(i));
                            timeLogOperationDetails1.add(timeLogDetailsOperation);

                        }
                        System.out.println("submittingLog" + new Gson().toJson(timeLogOperationDetailsList));
                        presenter = new CreateTimeSheetPresenter(this);
                        presenter.getTimeSheetSubmit(timeLogInputDetails1, timeLogOperationDetails1);
                    }
                }


            }
        } else {
            pd.dismiss();
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), this);
        }
    }

    /**
     * Acts only when the calendar was opened for "Custom Property" (case-insensitive). The
     * calendar's date is stored at once, and the time picker's callback later overwrites it with
     * the picked time. show() does not block, so the code after it runs before the user picks a
     * time.
     */
    private void updateLabel() {
        try {
            // The stored display format comes from the CommonDateFormat preference, with
            // "dd/MMM/yyyy hh:mm aaa" when it is unset.
            String myFormat = sharedPreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa", Locale.getDefault());
            DateFormat sd = new SimpleDateFormat(myFormat, Locale.getDefault());
            if (calendarCalledFrom.equalsIgnoreCase("Custom Property")) {
                boolean isTwFormat = sharedPreferences.getBoolean("isFormatTwentyFour", false);
                Calendar now = Calendar.getInstance();
                int hour = now.get(Calendar.HOUR_OF_DAY);
                int minute = now.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hr, int minuteVal) {
                        String am_pm;
                        int hr12 = hr;
                        // Converts the 24-hour value to 12-hour form: 0 gives 12 AM, 12 gives 12
                        // PM, 13 to 23 give 1 to 11 PM, and 1 to 11 stay AM. For example, 15 gives
                        // 03 PM.
                        if (hr > 12) {
                            hr12 = hr - 12;
                            am_pm = getString(R.string.Str_PM);
                        } else if (hr == 0) {
                            hr12 = hr + 12;
                            am_pm = getString(R.string.Str_AM);
                        } else if (hr == 12) {
                            am_pm = getString(R.string.Str_PM);
                        } else {
                            am_pm = getString(R.string.Str_AM);
                        }


                        // Pads to two digits, so 7 becomes "07".
                        String hrSet = (hr12 < 10) ? "0" + hr12 : String.valueOf(hr12);
                        String minuteSet = (minuteVal < 10) ? "0" + minuteVal : String.valueOf(minuteVal);

                        String timeFormated = "";
                        // The 24-hour setting uses the raw hour, giving "15:05" where the 12-hour
                        // form gives "03:05 PM".
                        if (isTwFormat) {
                            String hr24 = (hr < 10) ? "0" + hr : String.valueOf(hr);
                            timeFormated = hr24 + ":" + minuteSet;
                        } else {
                            timeFormated = hrSet + ":" + minuteSet + " " + am_pm;
                        }
                        String tesProp = selectedProperty.getSelectedValue();
                        // Any "Sept" in the stored value is written back as "Sep" before the date
                        // part is taken from it.
                        if (tesProp.contains("Sept"))
                            selectedProperty.setSelectedValue(tesProp.replaceAll("Sept", "Sep"));
                        // The stored value must contain a space between date and time. Without
                        // one, indexOf returns -1 and substring throws. This callback runs outside
                        // the surrounding try.
                        String dateSelected = selectedProperty.getSelectedValue();
                        // Keep the date part and replace the time part with the picked time
                        String tt = dateSelected.substring(0, selectedProperty.getSelectedValue().indexOf(" "));
                        tt = tt + " " + timeFormated;
                        List<SelectPropertiesSelectionModel> selectedPropert = customPropertyLayoutAdapter.getPropertyList();
                        for (SelectPropertiesSelectionModel property : selectedPropert) {
                            if (property.getPropertName().equalsIgnoreCase(selectedProperty.getPropertName())) {
                                property.setSelectedValue(tt);
                            }
                        }
                        customPropertyLayoutAdapter.setPropertyList(selectedPropert);
                        SelectPropertiesSelectionModel selPoperty = selectedProperty;
                        // Replaces an earlier entry for the same field. The first match is nulled
                        // in place and every null is then removed, so the new entry always ends up
                        // last in the list.
                        if (saveCustomPropertyList.size() > 0) {
                            for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                                if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selPoperty.getFieldName())) {
                                    saveCustomPropertyList.remove(i);
                                    saveCustomPropertyList.add(i, null);
                                    break;
                                }
                            }
                        }
                        // remove(null) drops one null per call, so this loop clears every null in
                        // the list, not only the one set above.
                        while (saveCustomPropertyList.remove(null)) {

                        }
                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                        saveCustomProperty.setProcessId(1);
                        saveCustomProperty.setCustomPropertyFieldName(selPoperty.getFieldName());
                        saveCustomProperty.setCustomPropertyValue(tt);
                        saveCustomProperty.setDataType(3);
                        saveCustomProperty.setObjectId(objectId);
                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                        saveCustomPropertyList.add(saveCustomProperty);
                        updateMandatory(selPoperty.getFieldName(), tt);
                    }
                }, hour, minute, isTwFormat);
                timePickerDialog.show();
                List<SelectPropertiesSelectionModel> selectedPropert = customPropertyLayoutAdapter.getPropertyList();
                for (SelectPropertiesSelectionModel property : selectedPropert) {
                    if (property.getPropertName().equalsIgnoreCase(selectedProperty.getPropertName())) {
                        // Lowercase am/pm from the formatter is raised to AM/PM so the value
                        // matches the picker's text.
                        property.setSelectedValue(sd.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM"));
                    }
                }
                customPropertyLayoutAdapter.setPropertyList(selectedPropert);
                String formatted = sd.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM");
                SelectPropertiesSelectionModel selPoperty = selectedProperty;
                // Same replace-then-append step as in the picker callback. It keeps at most one
                // entry from this method per field.
                if (saveCustomPropertyList.size() > 0) {
                    for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                        if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selPoperty.getFieldName())) {
                            saveCustomPropertyList.remove(i);
                            saveCustomPropertyList.add(i, null);
                            break;
                        }
                    }
                }
                while (saveCustomPropertyList.remove(null)) {

                }
                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                saveCustomProperty.setProcessId(1);
                saveCustomProperty.setCustomPropertyFieldName(selPoperty.getFieldName());
                saveCustomProperty.setCustomPropertyValue(formatted);
                saveCustomProperty.setDataType(3);
                saveCustomProperty.setObjectId(objectId);
                saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                saveCustomPropertyList.add(saveCustomProperty);

                updateMandatory(selPoperty.getFieldName(), formatted);
            }
        } catch (Exception e) {
            // Failures here leave the label unchanged
        }

    }

    /**
     * Every property whose char name matches the field name (case-insensitive) gets the new
     * display value. With no match, the list is left unchanged.
     */
    private void updateMandatory(String fieldName, String formatted) {
        for (CustomPropertyBasicDetails customPropertyBasicDetails : customPropertyDetailsGlobal) {
            if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(fieldName)) {
                customPropertyBasicDetails.setDisplayValue(formatted);
            }
        }
    }

    /**
     * Only the addToTimesheet action sets projectId here. When both details are present, the task
     * detail's project wins because it is assigned second. A non-numeric document project id makes
     * Integer.valueOf throw.
     */
    private void updateProjectDetailsFromAddToTimeSheet() {
        if (actionType.equalsIgnoreCase("addToTimesheet")) {
            getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
            if (smartFolderDocDetails != null && smartFolderDocDetails.getProjectId() != null && !smartFolderDocDetails.getProjectId().isEmpty()) {
                projectId = Integer.valueOf(smartFolderDocDetails.getProjectId());
            }
            if (smartFolderTaskDetail != null && smartFolderTaskDetail.getProjectID() != null) {
                projectId = smartFolderTaskDetail.getProjectID();
            }
        }
    }

    private void updateSelectedProperty(int selectedSize, String selectedVal) {
        List<SelectPropertiesSelectionModel> selectPropertiesSelectionModel =
                customPropertyLayoutAdapter.getPropertyList();
        // The loop variable shadows the selectedProperty field. Every property whose LOV value
        // equals selectedSize gets selectedVal.
        for (SelectPropertiesSelectionModel selectedProperty : selectPropertiesSelectionModel) {
            if (selectedProperty.getLovValue().equals(selectedSize)) {
                selectedProperty.setSelectedValue(selectedVal);
            }
        }
        customPropertyLayoutAdapter.setPropertyList(selectPropertiesSelectionModel);
    }

    /**
     * Stores the viewed week and year under "currentweek" and "currentyear" and sets "reload" to
     * true. apply() writes asynchronously, so a reader that runs at once may still see the old
     * values.
     */
    private void updateTimelogListOnBackPress() {
        preferencesEditor5 = sharedPreferences.edit();
        System.out.println("weekOfYr:" + changedWeek);
        System.out.println("yearOf:" + changedYear);
        preferencesEditor5.putInt("currentweek", changedWeek);
        preferencesEditor5.putInt("currentyear", changedYear);
        preferencesEditor5.putBoolean("reload", true);
        preferencesEditor5.apply();
    }

    @Override
    public void GetTaskGeneralDetailsError(String errorMesg) {
        try {
            pd.dismiss();
        } catch (Exception e) {
            // Dialog may already be gone
        }
    }

    @Override
    public void GetTaskGeneralDetailsResponse(TaskGeneralDetailsResponse taskGeneralDetailsResponse) {
        try {
            commonService.showError(taskGeneralDetailsResponse.getErrorMsg(), this);
        } catch (Exception e) {
            // Errors while showing the response are ignored
        }
    }

    /**
     * With a calendar result, loading goes on only when showError returns true for its message.
     * weekStartDay is then taken from the calendar before the week number is computed. The copy
     * action skips the group id request. Without a calendar result, loading goes on with the
     * current weekStartDay.
     */
    public void calendarDataResponse(CalendarDetailsResponse calendarDetails, boolean calendarRes) {
        pd.dismiss();
        if (calendarRes) {
            boolean val = commonService.showError(calendarDetails.getErrorMsg(), this);
            if (val) {
                weekStartDay = calendarDetails.getWeekStartOn();
                if (!actionType.equalsIgnoreCase("copy"))
                    presenter.getGroupId(this);
                getCurentWeekNumebr();
                startApiLoading();
            }
        } else {
            getCurentWeekNumebr();
            startApiLoading();
        }
    }

    /**
     * Once the week is set, loads the property layout; its reply requests the custom properties,
     * and those the week's logs.
     */
    private void startApiLoading() {
        pd.show();
        presenter.getCustomPropertyFieldNamesForSelectedProperties();
    }

    LinearLayoutManager linearLayoutManager;
    List customPropertyFieldNames;

    int logCount;

    List pendingLogList;



    public void controlOpener(final SelectPropertiesSelectionModel selectPropertiesSelectionModel)
    {
        try {
            selectedProperty = selectPropertiesSelectionModel;

            // Data types 0 and 2 without a list of values use the number picker, sized by the
            // property's field and decimal sizes.
            if ((selectPropertiesSelectionModel.getDataType() == 0 || selectPropertiesSelectionModel.getDataType() == 2) && selectPropertiesSelectionModel.getLovValue() == 0)
            {
                final NumberPickerDialog numberPickerDialog = new NumberPickerDialog(CreateTimeSheet.this,
                        selectPropertiesSelectionModel.getFieldSize(),
                        selectPropertiesSelectionModel.getDecimalSize(),
                        selectPropertiesSelectionModel.getPropertName(),
                        selectPropertiesSelectionModel.getSelectedValue());

                numberPickerDialog.show();

                numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener()
                {
                    @Override
                    public void numberpickerdialogCanceled()
                    {

                    }

                    @Override
                    public void numberpickerdialogvalue(String value)
                    {
                        // drop any earlier value saved for this property
                        if (saveCustomPropertyList.size() > 0)
                        {
                            for (int i = 0; i < saveCustomPropertyList.size(); i++)
                            {
                                if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(selectPropertiesSelectionModel.getPropertName()))
                                {
                                    // The matched entry is swapped for a null placeholder so the
                                    // loop's indices stay valid, and the while loop below strips
                                    // it. Any other nulls already in the list go too. Only the
                                    // first entry with this property name is removed.
                                    saveCustomPropertyList.remove(i);
                                    saveCustomPropertyList.add(i, null);
                                    break;
                                }
                            }
                        }
                        while (saveCustomPropertyList.remove(null))
                            ;

                        // The new value is always appended at the end, so a re-edited property
                        // moves to the last position in saveCustomPropertyList.
                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                        saveCustomProperty.setProcessId(1);
                        saveCustomProperty.setCustomPropertyFieldName(selectPropertiesSelectionModel.getPropertName());
                        saveCustomProperty.setCustomPropertyValue(value);
                        saveCustomProperty.setObjectId(objectId);
                        saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());

                        saveCustomPropertyList.add(saveCustomProperty);


                        // The stored list is updated first, then the shown value, then the
                        // mandatory state for this property.
                        setValueForPropertyOnFieldNames(selectedProperty.getLovValue(), selectedProperty.getPropertName(), value);
                        updateMandatory(selectPropertiesSelectionModel.getPropertName(), value);
                    }
                });
            }

            if (selectPropertiesSelectionModel.getDataType() == 3) // for date and date time controller
            {
                // Records that the open date picker belongs to a custom property.
                calendarCalledFrom = "Custom Property";

                String selectedWarningDate = selectPropertiesSelectionModel.getSelectedValue();

                Date date = null;
                // The pattern comes from the "CommonDateFormat" preference, with "dd/MMM/yyyy
                // hh:mm aaa" when it is not set, and the device locale is used.
                @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat(sharedPreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault()); // Gets the formatter with the preset Date Format from sharedpreferences

                try {
                    date = formatter.parse(selectedWarningDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date != null)
                {
                    int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date).toString());
                    int monthOfYear = Integer.parseInt(android.text.format.DateFormat.format("MM", date).toString());
                    int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date).toString());

                    DatePickerDialog datePickerDialog = new DatePickerDialog(CreateTimeSheet.this, dateSetListener, year, monthOfYear, day);
                    // The "MM" text is 1-based but DatePicker months are 0-based, so the picker is
                    // re-set with month - 1. A stored value in March parses to 3 and is shown as
                    // month 2.
                    datePickerDialog.getDatePicker().updateDate(year,monthOfYear - 1, day);
                    datePickerDialog.show();
                }
                else
                {
                    Calendar calendar = Calendar.getInstance();

                    final DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) ->
                            setDateFromPicker(calendar, view, year, month, dayOfMonth);

                    // An empty or unparseable stored value leaves date null, so the picker opens
                    // on today and reports to the same dateSetListener as the parsed case.
                    new DatePickerDialog(CreateTimeSheet.this,
                            dateSetListener,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();

                }
            }

            // Each list-of-values kind records its kind in customPropertyCalledFrom, then loads
            // the values by class id and field name.
            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 0) // single LOV
            {
                customPropertyCalledFrom = "single Lov";
                MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                mobileObjectFieldSettings.setClassId(selectPropertiesSelectionModel.getClassId());
                mobileObjectFieldSettings.setFieldName(selectPropertiesSelectionModel.getFieldName());
                loadCustomPropertyLov(mobileObjectFieldSettings);
            }
            if (selectPropertiesSelectionModel.getLovValue() == 1 && selectPropertiesSelectionModel.getMultipleLov() == 1) // multiple LOV
            {
                customPropertyCalledFrom = "multiple Lov";
                MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                mobileObjectFieldSettings.setClassId(selectPropertiesSelectionModel.getClassId());
                mobileObjectFieldSettings.setFieldName(selectPropertiesSelectionModel.getFieldName());
                loadCustomPropertyLov(mobileObjectFieldSettings);
            }
            if (selectPropertiesSelectionModel.getLovValue() == 2) // wrench LOV
            {
                customPropertyCalledFrom = "wrench Lov";
                MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                mobileObjectFieldSettings.setClassId(selectPropertiesSelectionModel.getClassId());
                mobileObjectFieldSettings.setFieldName(selectPropertiesSelectionModel.getFieldName());
                loadCustomPropertyLov(mobileObjectFieldSettings);
            }
        }
        catch (Exception ex)
        {
            final String error = "controlOpener: " + ex.getMessage();
        }
    }

    @Override
    public void getActivityResponse(ActivityResponse activityResponse)
    {
        try
        {
            pd.dismiss();

            // Everything below runs only when showError returns true.
            if (commonService.showError(activityResponse.getErrorMsg(), this))
            {
                if (activityResponse.getActivityLists() == null)
                {
                    // activityCode doubles as the origin of the lookup. Lookups with the origin
                    // "fromProject" skip the not-available toast.
                    if (!activityCode.equalsIgnoreCase("fromProject"))
                    {
                        commonService.showToast(getString(R.string.Str_Activity_Not_Available), this);
                    }
                    activityDescription = "";
                    setSelectedActivity("", activityCode);
                    activityListsTemp.clear();

                    // Project and discipline lookups go on to the budget line lookup even when no
                    // activity exists. The empty budgetAction makes that lookup auto-fill.
                    if (activityCode.equalsIgnoreCase("fromProject") || activityCode.equalsIgnoreCase("fromDiscipline"))
                    {
                        budgetAction = "";
                        budgetLineApiCall();
                    }

                } else if (activityResponse.getActivityLists().size() == 0)
                {
                    if (!activityCode.equalsIgnoreCase("fromProject"))
                    {
                        commonService.showToast(getString(R.string.Str_Activity_Not_Available), this);
                    }
                    activityDescription = "";
                    setSelectedActivity("", activityCode);
                    activityListsTemp.clear();

                    if (activityCode.equalsIgnoreCase("fromProject") || activityCode.equalsIgnoreCase("fromDiscipline"))
                    {
                        budgetAction = "";
                        budgetLineApiCall();
                    }
                } else if (activityCode.equalsIgnoreCase("fromProject") || activityCode.equalsIgnoreCase("fromDiscipline"))
                {
                    // A single activity is selected automatically. With several, the selection is
                    // cleared instead of asking the user.
                    if (activityResponse.getActivityLists().size() == 1)
                    {
                        activityDescription = activityResponse.getActivityLists().get(0).getActivityDescription();
                        activityListsTemp.clear();
                        activityListsTemp.add(activityResponse.getActivityLists().get(0));
                        setSelectedActivity(activityDescription, activityCode);
                        activityId = activityResponse.getActivityLists().get(0).getActivityId();

                    } else
                    {
                        activityId = 0;
                        activityDescription = "";
                        setSelectedActivity("", activityCode);
                        activityListsTemp.clear();

                    }
                    budgetAction = "";
                    budgetLineApiCall();
                } else
                {
                    // Other origins let the user choose, and the current selection in
                    // activityListsTemp is passed to the dialog.
                    ActivityDialog activityDialog = new ActivityDialog(this, activityResponse.getActivityLists(), activityListsTemp);
                    activityDialog.show();

                    activityDialog.setActivityDialogListener(selectedActivities -> handleActivityResponse(selectedActivities));
                }
            }
        }
        catch (Exception ex)
        {
            final String error = "getActivityResponse: " + ex.getMessage();
        }
    }

    @Override
    public void getActivityResponseError(String error)
    {
        try
        {
            pd.dismiss();
        }
        catch (Exception ex)
        {
            final String errorMsg = "getActivityResponseError: " + ex.getMessage();
        }
    }

    @Override
    public void getBasicFieldDataResponse(MobileObjectLayoutDetailsModel mobileObjectLayoutDetailsModel)
    {
        if (commonService.showError(mobileObjectLayoutDetailsModel.getErrorMsg(), this))
        {
            if (mobileObjectLayoutDetailsModel.getoMobileObjectLayoutDetails() != null)
            {
                if (mobileObjectLayoutDetailsModel.getoMobileObjectLayoutDetails().size() > 0)
                {
                    logCount = mobileObjectLayoutDetailsModel.getIsViewLocked();

                    basicFieldDataLoaded = true;

                    customPropertyFieldNames = mobileObjectLayoutDetailsModel.getoMobileObjectLayoutDetails();
                    pendingLogList = new ArrayList();

                    // Layout entries for basic fields take their settings from the entry in
                    // selectProperyList with the same field name, compared ignoring case. The
                    // local spelling of the name is kept, and entries with an empty field name
                    // never match. Custom-property entries get lovValue -1.
                    for (SelectPropertiesSelectionModel customPropertyFieldNameModel : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                        if (customPropertyFieldNameModel.getIsCustomProperty() == 0) {

                            for (SelectPropertiesSelectionModel basicPropertyFieldNameModel : selectProperyList) {
                                if (!TextUtils.isEmpty(customPropertyFieldNameModel.getFieldName()) && !TextUtils.isEmpty(basicPropertyFieldNameModel.getFieldName())) {
                                    if (customPropertyFieldNameModel.getFieldName().equalsIgnoreCase(basicPropertyFieldNameModel.getFieldName())) {
                                        customPropertyFieldNameModel.setFieldName(basicPropertyFieldNameModel.getFieldName());
                                        customPropertyFieldNameModel.setLovValue(basicPropertyFieldNameModel.getLovValue());
                                        customPropertyFieldNameModel.setPropertName(customPropertyFieldNameModel.getFieldDescription());
                                        customPropertyFieldNameModel.setIsMandatory(basicPropertyFieldNameModel.getIsMandatory());
                                        customPropertyFieldNameModel.setDataType(basicPropertyFieldNameModel.getDataType());
                                        customPropertyFieldNameModel.setSelectedValue(basicPropertyFieldNameModel.getSelectedValue());
                                        customPropertyFieldNameModel.setDecimalSize(basicPropertyFieldNameModel.getDecimalSize());
                                        customPropertyFieldNameModel.setFieldSize(basicPropertyFieldNameModel.getFieldSize());
                                        customPropertyFieldNameModel.setMultipleLov(basicPropertyFieldNameModel.getMultipleLov());
                                        customPropertyFieldNameModel.setClassId(basicPropertyFieldNameModel.getClassId());
                                        customPropertyFieldNameModel.setIsCustomProperty(0);
                                        // The integer flag 0/1 is turned into the Boolean selected
                                        // state.
                                        if(customPropertyFieldNameModel.getIsSelected() == 0)
                                        {
                                            customPropertyFieldNameModel.setSelected(false);
                                        } else
                                        {
                                            customPropertyFieldNameModel.setSelected(true);
                                        }
                                    }
                                }
                            }
                        } else {
                            customPropertyFieldNameModel.setPropertName(customPropertyFieldNameModel.getFieldDescription());
                            customPropertyFieldNameModel.setLovValue(-1);

                        }
                    }

                    // The list is cleared only after the merge loop above, because that loop reads
                    // the old entries to fill in the layout entries. Clearing earlier would leave
                    // every basic field unmatched.
                    selectProperyList.clear();

                    for (SelectPropertiesSelectionModel customPropertyFieldNameModel : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {

                        // Entries that matched nothing, and custom properties, never had selected
                        // set, so null becomes false here.
                        if (customPropertyFieldNameModel.getSelected() == null) {
                            customPropertyFieldNameModel.setSelected(false);
                        }

                        // Only selected basic fields with a lov value stay in the field list.
                        // Everything else, including every custom property, goes to
                        // pendingLogList.
                        if (customPropertyFieldNameModel.getIsSelected() == 1 && customPropertyFieldNameModel.getIsCustomProperty() == 0 && customPropertyFieldNameModel.getLovValue() != null) {
                            // With no SearchDetails, the rebuilt fields start with blank values.
                            // Otherwise they keep the values merged above.
                            if (SearchDetails.isEmpty()) {
                                SelectPropertiesSelectionModel selectPropertiesSelectionModel = new SelectPropertiesSelectionModel(customPropertyFieldNameModel.getFieldDescription(), customPropertyFieldNameModel.getOrderSlNo(), customPropertyFieldNameModel.getMandatory(), customPropertyFieldNameModel.getSelected(), "", customPropertyFieldNameModel.getLovValue(), customPropertyFieldNameModel.getDataType(), -1, -5, 0, 0, customPropertyFieldNameModel.getFieldName(), 0, customPropertyFieldNameModel.getOrderSlNo());
                                selectProperyList.add(selectPropertiesSelectionModel);
                            } else {
                                SelectPropertiesSelectionModel selectPropertiesSelectionModel = new SelectPropertiesSelectionModel(customPropertyFieldNameModel.getFieldDescription(), customPropertyFieldNameModel.getOrderSlNo(), customPropertyFieldNameModel.getMandatory(), customPropertyFieldNameModel.getSelected(), customPropertyFieldNameModel.getSelectedValue(), customPropertyFieldNameModel.getLovValue(), customPropertyFieldNameModel.getDataType(), -1, -5, 0, 0, customPropertyFieldNameModel.getFieldName(), 0, customPropertyFieldNameModel.getOrderSlNo());
                                selectProperyList.add(selectPropertiesSelectionModel);
                            }

                        }
                        else
                        {
                            pendingLogList.add(customPropertyFieldNameModel);
                        }

                    }

                    // This is reset after one use, so later layout loads start with blank values.
                    SearchDetails = "";


                    for (SelectPropertiesSelectionModel customPropertyFieldNamesModel : selectProperyList) {
                        customPropertyFieldNamesModel.setIsCustomProperty(0);
                    }

                    presenter.getCustomPropertyFieldNamesData();
                }
                else
                {
                    // Fallback for an empty layout, a missing layout or a failed request: the
                    // current field list is kept, and all entries are marked as basic fields. The
                    // custom property field request still follows in every case except a rejected
                    // response.
                    for (SelectPropertiesSelectionModel customPropertyFieldNamesModel : selectProperyList)
                    {
                        customPropertyFieldNamesModel.setIsCustomProperty(0);
                    }

                    customPropertyFieldNames = selectProperyList;


                    presenter.getCustomPropertyFieldNamesData();
                }
            }
            else
            {
                for (SelectPropertiesSelectionModel customPropertyFieldNamesModel : selectProperyList)
                {
                    customPropertyFieldNamesModel.setIsCustomProperty(0);
                }

                customPropertyFieldNames = selectProperyList;

                presenter.getCustomPropertyFieldNamesData();
            }
        }
        else
        {
            // A rejected layout response stops the load here, and custom property field names are
            // not requested.
            pd.dismiss();
        }
    }

    @Override
    public void getBasicFieldDataResponseError(String t)
    {
        for (SelectPropertiesSelectionModel customPropertyFieldNamesModel : selectProperyList) {
            customPropertyFieldNamesModel.setIsCustomProperty(0);
        }

        customPropertyFieldNames = selectProperyList;

        presenter.getCustomPropertyFieldNamesData();
    }

    @Override
    public void getBookingCodeResponse(BookingCodeListResponse bookingCodeResponse) {
        if (commonService.showError(bookingCodeResponse.getErrorMsg(), this))
        {
            // The stored collection is replaced even when it is null or empty, but only a
            // non-empty list is passed on to manageBookingCode.
            bookingCodeListCollection = bookingCodeResponse.getBookingCodes();
            if (bookingCodeListCollection != null) {
                if (bookingCodeListCollection.size() > 0) {
                    manageBookingCode(bookingCodeListCollection);
                }
            }
        }
    }

    @Override
    public void getBookingCodeResponseError() {
        // Every booking code failure shows the same "No internet" message.
        commonService.showToast("No internet", this);
    }

    @Override
    public void getBudgetLineItemResponse(List<BudgetLineItemModel> budgetLineItem, DataResponse dataResponse)
    {
        try {
            // If the progress dialog is no longer showing, the whole response is dropped,
            // including any error message.
            if (pd.isShowing())
            {
                pd.dismiss();
                if (commonService.showError(dataResponse.getErrorMsg(), this))
                {
                    // A user-initiated lookup lists the items or reports that none exist. Any
                    // other budgetAction, such as the empty one set by the activity lookup,
                    // auto-fills instead.
                    if (budgetAction.equalsIgnoreCase(getString(R.string.budget_click)))
                    {
                        if (budgetLineItem.size() == 0)
                        {
                            commonService.showToast(getString(R.string.budget_list_not_available), this);
                        } else
                        {
                            budgetLineItemsPopup(budgetLineItem);
                        }
                    } else
                    {
                        // After an auto-fill, budgetLineNewClassTemp holds at most one item. Zero
                        // or several results clear the property rather than choosing one.
                        budgetLineNewClassTemp.clear();
                        if (budgetLineItem.size() == 1)
                        {
                            budgetLineNewClassTemp.addAll(budgetLineItem);

                            updateSelectedProperty(26, budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_NO());

                        } else
                        {
                            updateSelectedProperty(26, "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBudgetLineItemResponseError(String error) {
        try {
            if (pd.isShowing()) {
                pd.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getCreateTimeSheetResponse(SaveTimeLogResponse saveTimeLogResponse)
    {
        try {
            if (commonService.showError(saveTimeLogResponse.getErrorMsg(), this))
            {
                // pendingAction decides what follows a successful save. "Save" and "Submit" are
                // compared ignoring case, and any other value only closes the progress dialog.
                if (pendingAction.equalsIgnoreCase("Save"))
                {
                    // for deleted logs

                    if (deleteLogList.size() > 0)
                    {
                        pd.show();
                        presenter.DeleteTimeLogActivity(deleteLogList);
                    }

                    else if (weekChangeWarning)
                    {
                        // weekChange 0 moves one week back and 1 one week forward. Any other value
                        // reloads the same week. The year always comes from today's date.
                        if (weekChange == 0)
                        {
                            changedWeek = changedWeek - 1;
                        } else if (weekChange == 1)
                        {
                            changedWeek = changedWeek + 1;
                        } else
                        {
                            changedWeek = changedWeek;
                        }
                        Calendar calendar = Calendar.getInstance();
                        int proYear = calendar.get(Calendar.YEAR);

                        getAllDays(changedWeek, proYear);
                        getWeekDates(changedWeek, proYear);
                        presenter.getGroupId(this);
                        mangeLogwithclick();
                        weekChangeWarning = false;
                        updateTimelogListOnBackPress();

                    }
                    else

                    {
                        pd.dismiss();
                        updateTimelogListOnBackPress();
                        commonService.showToast(getString(R.string.Str_Saved_Successfully), this);
                        finish();

                    }


                    // This runs after every branch above, including the one that called finish().
                    // finish() does not return from this method, so the returned log ids are still
                    // written to the rows.
                    for (TimeSheetWeekData timeSheetWeekData : (List<TimeSheetWeekData>) timeLogInputList)
                    {
                        // A row can carry two process ids. processId maps to timeLogId and
                        // oTimeProcessId maps to oTimelogId. Rows with no matching return entry
                        // keep their old ids, and the equals check needs both sides to be of the
                        // same boxed type.
                        for (TimeLogReturn timeLogReturn : saveTimeLogResponse.getLstTimeLogReturn())
                        {
                            if (timeSheetWeekData.getProcessId() != null)
                            {
                                if (timeSheetWeekData.getProcessId().equals(timeLogReturn.getProcessID()))
                                {
                                    timeSheetWeekData.setTimeLogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                }
                            }

                            if (timeSheetWeekData.getoTimeProcessId() != null)
                            {
                                if (timeSheetWeekData.getoTimeProcessId().equals(timeLogReturn.getProcessID()))
                                {
                                    timeSheetWeekData.setoTimelogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                }
                            }
                        }
                    }
                    adapterLogInfo.setLogDataList(timeLogInputList);
                } else if (pendingAction.equalsIgnoreCase("Submit"))
                {
                    for (TimeSheetWeekData timeSheetWeekData : (List<TimeSheetWeekData>) timeLogInputList) {
                        for (TimeLogReturn timeLogReturn : saveTimeLogResponse.getLstTimeLogReturn()) {
                            if (timeSheetWeekData.getProcessId() != null) {
                                if (timeSheetWeekData.getProcessId().equals(timeLogReturn.getProcessID())) {
                                    timeSheetWeekData.setTimeLogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                }
                            }

                            if (timeSheetWeekData.getoTimeProcessId() != null) {
                                if (timeSheetWeekData.getoTimeProcessId().equals(timeLogReturn.getProcessID())) {
                                    timeSheetWeekData.setoTimelogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                }
                            }
                        }
                    }

                    // Pending activity updates go out before deletes and auto-submission. The
                    // first update entry gets the id of the held budget line, or Integer.MIN_VALUE
                    // when budgetID is non-zero but no budget line is held.
                    if (activityListTemp.size() > 0) {
                        pd.show();
                        // Emptied so that the update reply does not create the new logs again.
                        customPropertyList = new ArrayList<>();
                        if (budgetLineNewClassTemp.size() > 0) {
                            ((UpdateTimeLogDetails) activityListTemp.get(0)).setBudgetLineItemId(budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_ID());
                        } else if (budgetID != 0) {
                            ((UpdateTimeLogDetails) activityListTemp.get(0)).setBudgetLineItemId(Integer.MIN_VALUE);
                        }

                        presenter.getUpdateTimeSheet(saveCustomPropertyListUpdate, activityListTemp);
                    } else {

                        if (deleteLogList.size() > 0) {
                            pd.show();
                            presenter.DeleteTimeLogActivity(deleteLogList);
                        } else {

                            // The mode comes only from the first settings operation. Modes 1 and 3
                            // end the screen as submitted. Null or any other mode goes through
                            // autosubmissionMethod. With an empty operations list, nothing further
                            // happens here.
                            if (timesheetSettings.getTimesheetSettingsOperations().size() > 0) {
                                if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == null) {
                                    autosubmissionMethod();
                                } else if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == 1 || timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == 3) {
                                    commonService.showToast(getString(R.string.Str_Submitted_Successfully), this);
                                    updateTimelogListOnBackPress();
                                    finish();
                                } else {
                                    autosubmissionMethod();
                                }
                            }
                        }

                    }
                }
                else
                {
                    pd.dismiss();
                }
            }
            else
            {

                // Even when showError rejects the response, any log ids it returned are still
                // copied onto the rows and the adapter is refreshed.
                if (saveTimeLogResponse.getLstTimeLogReturn() != null)
                {
                    if (saveTimeLogResponse.getLstTimeLogReturn().size() > 0)
                    {
                        for (TimeSheetWeekData timeSheetWeekData : (List<TimeSheetWeekData>) timeLogInputList)
                        {
                            for (TimeLogReturn timeLogReturn : saveTimeLogResponse.getLstTimeLogReturn())
                            {
                                if (timeSheetWeekData.getProcessId() != null)
                                {
                                    if (timeSheetWeekData.getProcessId().equals(timeLogReturn.getProcessID()))
                                    {
                                        timeSheetWeekData.setTimeLogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                    }
                                }

                                if (timeSheetWeekData.getoTimeProcessId() != null)
                                {
                                    if (timeSheetWeekData.getoTimeProcessId().equals(timeLogReturn.getProcessID()))
                                    {
                                        timeSheetWeekData.setoTimelogId(String.valueOf(timeLogReturn.getTimeLogID()));
                                    }
                                }
                            }
                        }
                        adapterLogInfo.setLogDataList(timeLogInputList);
                    }
                }


                pd.dismiss();

            }
        } catch (Exception e) {
            pd.dismiss();
            final String error = "getCreateTimeSheetResponse: " + e.getMessage();
        }
    }

    @Override
    public void getCreateTimeSheetResponseError(String error) {
        try {
            pd.dismiss();
        } catch (Exception ex) {
            final String errorMsg = "getCreateTimeSheetResponseError: " + ex.getMessage();
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse timesheetSubmissionResponse)
    {
        try {
            pd.dismiss();
            // This response is checked with showErrorForTimeSheet rather than showError. A
            // rejected submission refreshes the log list but keeps the screen open.
            if (commonService.showErrorForTimeSheet(timesheetSubmissionResponse.getErrorMsg(), this))
            {
                commonService.showToast(getString(R.string.Str_Submitted_Successfully), this);
                updateTimelogListOnBackPress();
                finish();
            }
            else
            {
                updateTimelogListOnBackPress();
            }
        } catch (Exception ex) {
            pd.dismiss();

            final String error = "getCreateTimeSheetSubmitResponse: " + ex.getMessage();
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponseError(String error) {
        try {
            pd.dismiss();
        } catch (Exception ex) {
            final String exceptionError = "getCreateTimeSheetSubmitResponseError: " + ex.getMessage();
        }
    }

    List propertyListPlaceholderUnused;

    /**
     * Handles the custom-property details reply in three cases: null details, an empty list, or a
     * filled list. Only the filled-list case builds the property name string and the selection
     * models. actionType must be non-null, because every branch calls equalsIgnoreCase on it.
     */
    @Override
    public void getCustomPropertyDetailsResponse(CustomPropertyDetailsResponse response) {
        try {
            // This is a plain reference assignment, so until basic field data is loaded,
            // customPropertyFieldNames and selectProperyList are the same list. Anything added to
            // or sorted in one is seen through the other.
            if (!basicFieldDataLoaded) {
                customPropertyFieldNames = selectProperyList;
            }
            customPropertyDetails = response;
            // The rest of the reply is processed only when showError returns true. Otherwise
            // nothing more happens here.
            if (commonService.showError(response.getErrorMsg(), this)) {
                // In read-only mode, the adapter's current property list is captured before the
                // layout is rebuilt.
                if (!canEdit) {
                    customPropertyList = customPropertyLayoutAdapter.getPropertyList();
                }

                if (response.getCustomPropertyDetails() == null) {
                    customPropertyNames = "";
                    // With no custom properties, the timesheet body is shown right away, and the
                    // layout falls back to the list stored under this shared-preference key.
                    time_sheet_scroll.setVisibility(View.VISIBLE);
                    getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
                    setCustomPropertyLayoutAdapterCommon();
                    // A copied timesheet reads its log with the copied dates and the previously
                    // built name list. Otherwise the log is requested only when both dates are
                    // set, with an empty name string here.
                    if (actionType.equalsIgnoreCase("copy")) {
                        presenter.getTimeLogData(this, copyedStartDate, copyedEndDate, customPropertyNameList);
                    } else if (startDate != null && endDate != null) {
                        presenter.getTimeLogData(this, startDate, endDate, customPropertyNames);
                    }
                    // The property dialog opens only in read-only mode. When not editable, it
                    // receives the merged field list if basic data is loaded, and
                    // selectProperyList otherwise.
                    if (!canEdit && !isEditable) {
                        if (basicFieldDataLoaded) {
                            for (CustomPropertyBasicDetails customPropertyBasicDetails : response.getCustomPropertyDetails()) {
                                for (SelectPropertiesSelectionModel selectLovModelClass : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                                    if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(selectLovModelClass.getFieldName())) {
                                        selectLovModelClass.setLovValue(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setLovID(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setPropertName(selectLovModelClass.getFieldName());
                                        selectLovModelClass.setIsMandatory(customPropertyBasicDetails.getIsMandatory());
                                        selectLovModelClass.setDataType(customPropertyBasicDetails.getDataType());
                                        selectLovModelClass.setSelectedValue("");
                                        selectLovModelClass.setDecimalSize(customPropertyBasicDetails.getDecimalSize());
                                        selectLovModelClass.setFieldSize(customPropertyBasicDetails.getFieldSize());
                                        selectLovModelClass.setMultipleLov(customPropertyBasicDetails.getMultipleLov());
                                        selectLovModelClass.setClassId(customPropertyBasicDetails.getClassId());
                                        selectLovModelClass.setLovID(-1);
                                        selectLovModelClass.setIsCustomProperty(1);
                                        if (selectLovModelClass.getIsSelected() == 0) {
                                            selectLovModelClass.setSelected(false);
                                        } else {
                                            selectLovModelClass.setSelected(true);
                                        }
                                    }
                                }
                            }
                            showCustmPropertDialog(customPropertyFieldNames, isEditable);
                        } else {
                            showCustmPropertDialog(selectProperyList, isEditable);
                        }

                    } else if (!canEdit && isEditable) {
                        showCustmPropertDialog(selectProperyList, isEditable);
                    }
                } else if (response.getCustomPropertyDetails().size() == 0) {
                    customPropertyNames = "";
                    // Only this empty-list branch dismisses the progress dialog before continuing.
                    // The null check lets it run when no dialog was created.
                    if (this.pd != null) {
                        this.pd.dismiss();
                    }
                    time_sheet_scroll.setVisibility(View.VISIBLE);
                    getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
                    setCustomPropertyLayoutAdapterCommon();
                    if (actionType.equalsIgnoreCase("copy")) {
                        presenter.getTimeLogData(this, copyedStartDate, copyedEndDate, customPropertyNameList);
                    } else if (startDate != null && endDate != null) {
                        presenter.getTimeLogData(this, startDate, endDate, customPropertyNames);
                    }
                    if (!canEdit && !isEditable) {
                        if (basicFieldDataLoaded) {
                            for (CustomPropertyBasicDetails customPropertyBasicDetails : response.getCustomPropertyDetails()) {
                                for (SelectPropertiesSelectionModel selectLovModelClass : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                                    if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(selectLovModelClass.getFieldName())) {
                                        selectLovModelClass.setLovValue(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setLovID(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setPropertName(customPropertyBasicDetails.getCharCaption());
                                        selectLovModelClass.setIsMandatory(customPropertyBasicDetails.getIsMandatory());
                                        selectLovModelClass.setDataType(customPropertyBasicDetails.getDataType());
                                        selectLovModelClass.setSelectedValue("");
                                        selectLovModelClass.setDecimalSize(customPropertyBasicDetails.getDecimalSize());
                                        selectLovModelClass.setFieldSize(customPropertyBasicDetails.getFieldSize());
                                        selectLovModelClass.setMultipleLov(customPropertyBasicDetails.getMultipleLov());
                                        selectLovModelClass.setClassId(customPropertyBasicDetails.getClassId());
                                        selectLovModelClass.setIsCustomProperty(1);
                                        if (selectLovModelClass.getIsSelected() == 0) {
                                            selectLovModelClass.setSelected(false);
                                        } else {
                                            selectLovModelClass.setSelected(true);
                                        }
                                    }
                                }
                            }
                            showCustmPropertDialog(customPropertyFieldNames, isEditable);
                        } else {
                            showCustmPropertDialog(selectProperyList, isEditable);
                        }
                    } else if (!canEdit && isEditable) {
                        showCustmPropertDialog(selectProperyList, isEditable);
                    }
                } else {
                    if (canEdit) {
                        // Builds a comma-separated list of property names. For "A" and "B" the
                        // loop gives "A,B,", and the last character is removed to leave "A,B". The
                        // size check keeps removeLastChar from ever being called on an empty
                        // string.
                        String CustPropNames = "";
                        for (int i = 0; i < response.getCustomPropertyDetails().size(); i++)
                            CustPropNames = CustPropNames + response.getCustomPropertyDetails().get(i).getCharName() + ",";
                        if (response.getCustomPropertyDetails().size() > 0) {
                            CustPropNames = removeLastChar(CustPropNames);
                        }
                        customPropertyNames = CustPropNames;
                        // The copy path later reads customPropertyNameList, so it is set to the
                        // same names here.
                        customPropertyNameList = customPropertyNames;
                        // After basic data is loaded, each server property is matched to a field
                        // by name, ignoring case. Only properties whose field has isSelected == 1
                        // are added to customPropertyDetailsGlobal. On this path that list is
                        // appended to, not cleared.
                        if (basicFieldDataLoaded) {
                            for (CustomPropertyBasicDetails customPropertyBasicDetails : response.getCustomPropertyDetails()) {
                                for (SelectPropertiesSelectionModel selectLovModelClass : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                                    if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(selectLovModelClass.getFieldName())) {
                                        selectLovModelClass.setLovValue(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setLovID(customPropertyBasicDetails.getLovType());
                                        selectLovModelClass.setPropertName(customPropertyBasicDetails.getCharCaption());
                                        selectLovModelClass.setIsMandatory(customPropertyBasicDetails.getIsMandatory());
                                        selectLovModelClass.setDataType(customPropertyBasicDetails.getDataType());
                                        selectLovModelClass.setSelectedValue("");
                                        selectLovModelClass.setDecimalSize(customPropertyBasicDetails.getDecimalSize());
                                        selectLovModelClass.setFieldSize(customPropertyBasicDetails.getFieldSize());
                                        selectLovModelClass.setMultipleLov(customPropertyBasicDetails.getMultipleLov());
                                        selectLovModelClass.setClassId(customPropertyBasicDetails.getClassId());
                                        selectLovModelClass.setIsCustomProperty(1);
                                        // The field's order number is copied onto the detail. It
                                        // is passed as the last constructor argument below, so the
                                        // sort at the end places custom properties by that value.
                                        customPropertyBasicDetails.setSlNo(selectLovModelClass.getOrderSlNo());
                                        if (selectLovModelClass.getIsSelected() == 0) {
                                            selectLovModelClass.setSelected(false);
                                        } else {
                                            selectLovModelClass.setSelected(true);
                                        }
                                        if (selectLovModelClass.getIsSelected() == 1) {
                                            customPropertyBasicDetails.setSelected(true);
                                            customPropertyDetailsGlobal.add(customPropertyBasicDetails);
                                        } else {
                                            customPropertyBasicDetails.setSelected(false);
                                        }
                                    }
                                }
                            }
                            // The selection models are rebuilt from customPropertyDetailsGlobal
                            // just below, so the earlier entries are dropped first.
                            selectLovPropertyList.clear();
                        } else {
                            // Before basic data is loaded, the global list becomes exactly the
                            // server's list.
                            customPropertyDetailsGlobal.clear();
                            customPropertyDetailsGlobal.addAll(response.getCustomPropertyDetails());
                        }
                        for (CustomPropertyBasicDetails customproperty : customPropertyDetailsGlobal) {

                            // Before basic data is loaded, every custom property starts selected.
                            // Afterwards, the selection found in the matching loop above is kept.
                            if (!basicFieldDataLoaded) {
                                selectLovPropertyList.add(new SelectPropertiesSelectionModel(customproperty.getCharCaption(), customproperty.getCharId(), customproperty.getIsMandatory(), true, "", customproperty.getLovType(), customproperty.getClassId(), customproperty.getDataType(), customproperty.getFieldSize(), customproperty.getDecimalSize(), customproperty.getMultipleLov(), customproperty.getCharName(),0,customproperty.getSlNo()));
                            } else {
                                selectLovPropertyList.add(new SelectPropertiesSelectionModel(customproperty.getCharCaption(), customproperty.getCharId(), customproperty.getIsMandatory(), customproperty.isSelected(), "", customproperty.getLovType(), customproperty.getClassId(), customproperty.getDataType(), customproperty.getFieldSize(), customproperty.getDecimalSize(), customproperty.getMultipleLov(), customproperty.getCharName(),0,customproperty.getSlNo()));
                            }
                        }
                        for (SelectPropertiesSelectionModel selectLovModelClass : selectLovPropertyList) {
                            selectLovModelClass.setIsCustomProperty(1);
                        }
                        // The custom-property models are appended after whatever selectProperyList
                        // already holds. The sort below then mixes them in by order number.
                        if (selectLovPropertyList.size() > 0) {
                             selectProperyList.addAll(selectLovPropertyList);
                            String customPropertyGlobel = new Gson().toJson(selectProperyList);
                            System.out.println("customPropertyGlobel" + customPropertyGlobel);
                        }
                        // Sorts ascending by order number. Integer.compare avoids the overflow
                        // that subtracting two ints could cause. Collections.sort is stable, so
                        // equal order numbers keep their insertion order.
                        Collections.sort(selectProperyList, new Comparator<SelectPropertiesSelectionModel>() {
                            @Override
                            public int compare(SelectPropertiesSelectionModel propertiesSelectionModel, SelectPropertiesSelectionModel t1) {
                                return Integer.compare(propertiesSelectionModel.getOrderSlNo(), t1.getOrderSlNo());
                            }
                        });

                        setCustomPropertyLayoutAdapterCommon();
                        // Outside copy mode, a fresh presenter is created before the inherit-from
                        // data is requested for projectId. The time-log call below then goes
                        // through that new presenter.
                        if (!actionType.equalsIgnoreCase("copy")) {
                            presenter = new CreateTimeSheetPresenter(this);
                            presenter.getCustomPropertyInheritFromData(projectId);
                        }
                        if (actionType.equalsIgnoreCase("copy")) {
                            presenter.getTimeLogData(this, copyedStartDate, copyedEndDate, customPropertyNameList);
                        } else if (startDate != null && endDate != null) {
                            presenter.getTimeLogData(this, startDate, endDate, customPropertyNames);
                        }
                    } else {
                       // In read-only mode, every returned property is added as selected, with no
                       // matching against the loaded fields.
                       customPropertyList = customPropertyLayoutAdapter.getPropertyList();
                        customPropertyDetailsGlobal.addAll(response.getCustomPropertyDetails());
                        for (CustomPropertyBasicDetails customproperty : customPropertyDetailsGlobal) {

                            selectLovPropertyList.add(new SelectPropertiesSelectionModel(customproperty.getCharCaption(), customproperty.getCharId(), customproperty.getIsMandatory(), true, "", customproperty.getLovType(), customproperty.getClassId(), customproperty.getDataType(), customproperty.getFieldSize(), customproperty.getDecimalSize(), customproperty.getMultipleLov(), customproperty.getCharName(),0,customproperty.getSlNo()));
                        }
                        if (selectLovPropertyList.size() > 0) {
                            selectProperyList.addAll(selectLovPropertyList);
                        }
                        // This branch runs only when canEdit is false, so the dialog always opens
                        // here. It receives the merged field list once basic data is loaded.
                        if (!canEdit) {
                            if (basicFieldDataLoaded) {
                                for (CustomPropertyBasicDetails customPropertyBasicDetails : response.getCustomPropertyDetails()) {
                                    for (SelectPropertiesSelectionModel selectLovModelClass : (List<SelectPropertiesSelectionModel>) customPropertyFieldNames) {
                                        if (customPropertyBasicDetails.getCharName().equalsIgnoreCase(selectLovModelClass.getFieldName())) {
                                            selectLovModelClass.setLovValue(customPropertyBasicDetails.getLovType());
                                            selectLovModelClass.setLovID(customPropertyBasicDetails.getLovType());
                                            selectLovModelClass.setPropertName(customPropertyBasicDetails.getCharCaption());
                                            selectLovModelClass.setIsMandatory(customPropertyBasicDetails.getIsMandatory());
                                            selectLovModelClass.setDataType(customPropertyBasicDetails.getDataType());
                                            selectLovModelClass.setSelectedValue("");
                                            selectLovModelClass.setDecimalSize(customPropertyBasicDetails.getDecimalSize());
                                            selectLovModelClass.setFieldSize(customPropertyBasicDetails.getFieldSize());
                                            selectLovModelClass.setMultipleLov(customPropertyBasicDetails.getMultipleLov());
                                            selectLovModelClass.setClassId(customPropertyBasicDetails.getClassId());
                                            selectLovModelClass.setIsCustomProperty(1);
                                            if (selectLovModelClass.getIsSelected() == 0) {
                                                selectLovModelClass.setSelected(false);
                                            } else {
                                                selectLovModelClass.setSelected(true);
                                            }
                                        }
                                    }
                                }
                                showCustmPropertDialog(customPropertyFieldNames, isEditable);
                            } else {
                                showCustmPropertDialog(selectProperyList, isEditable);
                            }
                        }
                    }
                }
              }
        } catch (Exception e) {
            // Any failure while handling the reply dismisses the progress dialog so the screen is
            // not left blocked.
            this.pd.dismiss();
        }
    }

    @Override
    public void getCustomPropertyDetailsResponseError(String errorMsg) {
        try {
            this.pd.dismiss();
        } catch (Exception e) {
            // A failed dismissal is ignored.
        }
    }

    /**
     * Fills and opens the LOV dialog for selectedProperty. That field must be set before the LOV
     * request is made, because every branch reads from it.
     */
    @Override
    public void getCustomPropertyLovResponse(CustomPropertyLOVResponse response) {
        try {
            // The progress dialog is dismissed before any other step, so it closes even when the
            // reply reports an error.
            pd.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                SelectPropertiesSelectionModel dropdownItems = selectedProperty;

                // A null list and an empty list both produce the same "not available" toast, and
                // no dialog opens.
                if (response.getCustomPropertyLOVValues() == null) {
                    commonService.showToast(dropdownItems.getPropertName() + " " + getString(R.string.Str_Is_Not_Available), this);
                } else if (response.getCustomPropertyLOVValues().size() == 0) {
                    commonService.showToast(dropdownItems.getPropertName() + " " + getString(R.string.Str_Is_Not_Available), this);
                } else {
                    List<CustomPropertyLOV> alreadyselectcustomfieldlov = new ArrayList<>();
                    // For LOV type 2, the already-chosen entries come from the stored
                    // comma-separated text, compared with descriptions ignoring case. For example,
                    // "Red,Blue" becomes ["Red", "Blue"]. Parts are not trimmed, so " Blue" does
                    // not match "Blue". An empty stored value splits into one empty string.
                    if (dropdownItems.getLovValue() == 2) {
                        String selectedValues = selectedProperty.getSelectedValue();
                        String[] arrOfStr = selectedValues.split(",");
                        for (int k = 0; k < arrOfStr.length; k++) {
                            for (int l = 0; l < response.getCustomPropertyLOVValues().size(); l++) {
                                if (response.getCustomPropertyLOVValues().get(l).getValueDescription() != null) {
                                    if(arrOfStr[k].equalsIgnoreCase(response.getCustomPropertyLOVValues().get(l).getValueDescription()))
                                    { alreadyselectcustomfieldlov.add(response.getCustomPropertyLOVValues().get(l));
                                    }
                                }
                            }
                        }
                    } else {
                        // For other LOV types, the preselection comes from the saved values whose
                        // field name matches this property, ignoring case.
                        saveCustomPropertyListTemp.clear();
                        for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                            if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equalsIgnoreCase(dropdownItems.getFieldName())) {
                                saveCustomPropertyListTemp.add(saveCustomPropertyList.get(i));
                            }
                        }
                        // Mark the LOV entries that are already saved for this property
                        if (saveCustomPropertyListTemp.size() > 0) {
                            for (int i = 0; i < response.getCustomPropertyLOVValues().size(); i++) {
                                int k;
                                for ( k = 0; k < saveCustomPropertyListTemp.size(); k++) {
                                    // A saved LOV id of 0 never marks an entry.
                                    if (saveCustomPropertyListTemp.get(k).getLovID() == response.getCustomPropertyLOVValues().get(i).getID() && saveCustomPropertyListTemp.get(k).getLovID() != 0) {
                                        response.getCustomPropertyLOVValues().get(i).setIsSelected(1);
                                        break;
                                    }
                                }
                                // k reaches the list size only when the inner loop found no match,
                                // so the entry is explicitly unselected. When no saved values
                                // exist, the flags are left as the server sent them.
                                if(saveCustomPropertyListTemp.size()==k){

                                    response.getCustomPropertyLOVValues().get(i).setIsSelected(0);

                                }
                            }
                        }
                        for (int l = 0; l < response.getCustomPropertyLOVValues().size(); l++) {
                            if (response.getCustomPropertyLOVValues().get(l).getIsSelected() == 1) {
                                alreadyselectcustomfieldlov.add(response.getCustomPropertyLOVValues().get(l));
                            }
                        }
                    }
                    // The caller type picks the dialog, compared ignoring case. If it is none of
                    // "multiple Lov", "single Lov" or "wrench Lov", no dialog is shown.
                    if (customPropertyCalledFrom.equalsIgnoreCase("multiple Lov")) {
                        final CommonLovDialogMultiple commonLovDialogMultiple = new CommonLovDialogMultiple(this, response.getCustomPropertyLOVValues(), alreadyselectcustomfieldlov, dropdownItems.getPropertName());
                        commonLovDialogMultiple.show();
                        // The chosen descriptions are joined with commas, and the trailing comma
                        // is removed. For example, "A" and "B" become "A,B". A null or empty
                        // choice clears the value. The adapter is notified in both cases.
                        commonLovDialogMultiple.setCommonLovDialogMultipleListener(object -> {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (object != null && object.size() > 0) {
                                for (CustomPropertyLOV customPro : object) {
                                    stringBuilder.append(customPro.getValueDescription() + ",");
                                }
                                dropdownItems.setSelectedValue(removeLastChar(stringBuilder.toString()));
                            } else {
                                dropdownItems.setSelectedValue("");
                            }
                            customPropertyLayoutAdapter.mItemAdded(dropdownItems);
                            System.out.println("getCustomPropertyLovResponse: " + stringBuilder.toString());
                        });
                    }
                    if (customPropertyCalledFrom.equalsIgnoreCase("single Lov") || customPropertyCalledFrom.equalsIgnoreCase("wrench Lov")) {
                        // The single-choice dialog also receives the LOV type, which the
                        // multiple-choice dialog does not take.
                        final CommonLovDialogSingle CommonLovDialogSingle = new CommonLovDialogSingle(this, response.getCustomPropertyLOVValues(), alreadyselectcustomfieldlov, dropdownItems.getPropertName(),dropdownItems.getLovValue());
                        CommonLovDialogSingle.show();
                        CommonLovDialogSingle.setCommonLovDialogMultipleListener(object -> {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (object != null && object.size() > 0) {
                                for (CustomPropertyLOV customPro : object) {
                                    stringBuilder.append(customPro.getValueDescription() + ",");
                                }
                                dropdownItems.setSelectedValue(removeLastChar(stringBuilder.toString()));
                            } else {
                                dropdownItems.setSelectedValue("");
                            }
                            customPropertyLayoutAdapter.mItemAdded(dropdownItems);
                            System.out.println("getCustomPropertyLovResponse: " + stringBuilder.toString());
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Errors while showing the LOV dialog are ignored.
        }
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse response) {
        try {
            pd.dismiss();
            creationCustomProperties = response;
            // Fields are built only when showError returns true.
            if (commonService.showError(response.getErrorMsg(), CreateTimeSheet.this)) {
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                Typeface type = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
                Boolean enabled_cp = false;
                for (CustomPropertyBasicDetails customPropertyBasicDetails : customPropertyDetailsGlobal) {
                    enabled_cp = true;
                    // This is a bottom margin of three density units plus one pixel. At density
                    // 2.0 that is 3 × 2 + 1 = 7 px.
                    int _margins = (int) (3 * getResources().getDisplayMetrics().density + 1);
                    LinearLayout sv_list = new LinearLayout(MyApplication.getAppContext());
                    layoutParams.setMargins(4, 0, 4, _margins);
                    sv_list.setLayoutParams(layoutParams);
                    sv_list.setOrientation(LinearLayout.VERTICAL);
                    TextInputLayout customao_layout_floatHintcode = new TextInputLayout(new android.view.ContextThemeWrapper(CreateTimeSheet.this, R.style.EditTextHintAddDocument));
                    customao_layout_floatHintcode.setHintTextAppearance(R.style.MyTextInputLayout);
                    customao_layout_floatHintcode.setPadding(16, 5, 16, 10);
                    customao_layout_floatHintcode.setHint(customPropertyBasicDetails.getCharCaption());
                    customao_layout_floatHintcode.setLayoutParams(LLParams);
                    final EditText ac_text = new EditText(MyApplication.getAppContext());

                    ac_text.setPadding(18, 10, 5, 5);
                    ac_text.setTypeface(type, Typeface.NORMAL);
                    ac_text.setSingleLine();
                    ac_text.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
                    ac_text.setTag(customPropertyBasicDetails);
                    ac_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag,
                            0);
                    ac_text.setCompoundDrawablePadding(40);
                    clearEditTextValue(ac_text, customPropertyBasicDetails.getCharName(), customPropertyBasicDetails.getLovType());

                    commonService.disableCopyPaste(ac_text);

                    // Only plain text fields (data type 1, LOV type 0) take keyboard focus. Every
                    // other field gets no cursor and cannot be focused, so it cannot be typed into
                    // directly.
                    if (customPropertyBasicDetails.getDataType() != 1 || customPropertyBasicDetails.getLovType() != 0) {
                        ac_text.setCursorVisible(false);
                        ac_text.setFocusable(false);

                    }
                    // The length counter, length filter and save watcher apply only to plain text
                    // fields with a positive field size. Other fields never reach
                    // saveCustomPropertyList through typing here.
                    if (customPropertyBasicDetails.getFieldSize() > 0 && customPropertyBasicDetails.getLovType() == 0 && customPropertyBasicDetails.getDataType() == 1) {
                        ac_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        ac_text.setOnFocusChangeListener((view, hasFocus) -> setCursorOnFocus(ac_text, view, hasFocus));
                        customao_layout_floatHintcode.setCounterEnabled(true);
                        customao_layout_floatHintcode.setCounterMaxLength(customPropertyBasicDetails.getFieldSize());
                        ac_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(customPropertyBasicDetails.getFieldSize())});
                        ac_text.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Replace any earlier value of this field with the new one
                                if (saveCustomPropertyList.size() > 0) {
                                    for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                                        if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(customPropertyBasicDetails.getCharName())) {
                                            saveCustomPropertyList.remove(i);
                                            saveCustomPropertyList.add(i, null);
                                            break;
                                        }

                                    }
                                }
                                // Drops every null in the list, including the one just placed. The
                                // new entry is then appended at the end, so the field moves to the
                                // back. For example, [A, B, C] becomes [A, null, C], then [A, C],
                                // then [A, C, B'].
                                while (saveCustomPropertyList.remove(null)) {

                                }
                                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                saveCustomProperty.setProcessId(1);
                                saveCustomProperty.setCustomPropertyFieldName(customPropertyBasicDetails.getCharName());
                                saveCustomProperty.setCustomPropertyValue(editable.toString());
                                saveCustomProperty.setObjectId(objectId);
                                saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                saveCustomPropertyList.add(saveCustomProperty);
                                updateMandatory(customPropertyBasicDetails.getCharName(), editable.toString());

                            }
                        });

                    } else {
                        ac_text.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        ac_text.setInputType(InputType.TYPE_CLASS_TEXT

                                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


                    }
                    if (commonService.getScreenSizes() > 8) {
                        ac_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                    } else {
                        ac_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    }
                    // Existing values are prefilled only when customPropertyInherit equals
                    // objectType. Otherwise each field starts with only what clearEditTextValue
                    // sets.
                    if (customPropertyInherit.equals(objectType)) {
                        if (customPropertyBasicDetails.getLovType() == 0 || customPropertyBasicDetails.getLovType() == 2) {
                            if (response.getCustomProperties() != null) {
                                for (ObjectPropertiesList objects : response.getCustomProperties()) {
                                    // The property's internal default value must parse as an int
                                    // to be compared with the char id. A non-numeric value throws,
                                    // and the outer catch then ends building all remaining fields.
                                    if (customPropertyBasicDetails.getCharId() == Integer.parseInt(objects.getDefaultValueInternal())) {
                                        // Data type 3 is shown through DateParsor. When the date
                                        // value is null, the plain display value is used instead.
                                        if (objects.getDataType() == 3) {
                                            if (objects.getDateFieldValue() != null) {
                                                saveCustomData(customPropertyBasicDetails, commonService.DateParsor(objects.getDateFieldValue()), customPropertyBasicDetails.getLovType(), 0);
                                                ac_text.setText(commonService.DateParsor(objects.getDateFieldValue()));
                                                updateMandatory(customPropertyBasicDetails.getCharName(), commonService.DateParsor(objects.getDateFieldValue()));
                                            } else {
                                                saveCustomData(customPropertyBasicDetails, objects.getDisplayValue(), customPropertyBasicDetails.getLovType(), 0);
                                                ac_text.setText(objects.getDisplayValue());
                                                updateMandatory(customPropertyBasicDetails.getCharName(), objects.getDisplayValue());
                                            }


                                        } else {
                                            saveCustomData(customPropertyBasicDetails, objects.getDisplayValue(), customPropertyBasicDetails.getLovType(), 0);
                                            ac_text.setText(objects.getDisplayValue());
                                            updateMandatory(customPropertyBasicDetails.getCharName(), objects.getDisplayValue());
                                        }
                                    }
                                }
                            }
                        } else {
                            // Properties with LOV types other than 0 and 2 may hold several
                            // values. Each matching LOV row is saved by its LOV id with empty
                            // text, and the captions are joined with commas, so "Red" and "Blue"
                            // display as "Red,Blue".
                            if (response.getCustomPropertLovDetails() != null) {
                                String displayValue = "";
                                Iterator<CustomPropertyLovDetails> iter = response.getCustomPropertLovDetails().iterator();
                                while (iter.hasNext()) {
                                    CustomPropertyLovDetails objects = iter.next();
                                    if (customPropertyBasicDetails.getCharId() == objects.getCharId().intValue()) {
                                        saveCustomData(customPropertyBasicDetails, "", customPropertyBasicDetails.getLovType(), objects.getLovId());
                                        if (displayValue.equalsIgnoreCase("")) {
                                            displayValue = displayValue + objects.getLovDisplay();
                                        } else {
                                            displayValue = displayValue + "," + objects.getLovDisplay();
                                        }
                                    }
                                }

                                ac_text.setText(displayValue);
                                updateMandatory(customPropertyBasicDetails.getCharName(), displayValue);
                            }
                        }
                    }
                    ac_text.setTextColor(getResources().getColor(R.color.text_color_black));

                    // A field is hidden only when a stored selection has the same char id, a
                    // case-insensitively equal caption, and selected set to false. A field with no
                    // stored entry is shown.
                    List<SelectPropertiesSelectionModel> storedCustomProperty = getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
                    System.out.println("storedCustomProperty" + new Gson().toJson(storedCustomProperty));
                    boolean not_selected = false;
                    for (SelectPropertiesSelectionModel propertiesSelectionModel : storedCustomProperty) {
                        if (customPropertyBasicDetails.getCharId() == propertiesSelectionModel.getFieldId().intValue() && customPropertyBasicDetails.getCharCaption().equalsIgnoreCase(propertiesSelectionModel.getPropertName()) && !propertiesSelectionModel.getSelected()) {
                            not_selected = true;
                        }
                    }
                    // Hidden fields stay out of editTextCollection, although their prefilled
                    // values were already saved above.
                    if (!not_selected) {
                        editTextCollection.add(ac_text);
                        customao_layout_floatHintcode.addView(ac_text);

                        sv_list.addView(customao_layout_floatHintcode);
                    }
                }
                time_sheet_scroll.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            // Any failure while building stops the loop. Fields added before the failure stay, and
            // only the progress dialog is dismissed.
            pd.dismiss();
        }
    }
    @Override
    public void getCustomPropertyResponseDataError(String message) {
        try {
            pd.dismiss();
        }catch (Exception e){
        }
    }

    @Override
    public void getCustomPropertyResponseDataErrorWithLov(String message) {
    }

    @Override
    public void getCustomPropertyResponseDataWithLov(ObjectCustomPropertyResponse response) {
        // After the list-of-values response, project roles are loaded first when a project is set.
        // Without a project, the custom property adapter is filled directly.
        customPropertyLovResponse = response;
        cloneTimelogData();
        if (projectId > 0) {
            getProjectRolesDetails("onload");
        } else {
            setCustomPropertyAdapterWithData();
        }
    }

    @Override
    public void getCustomPropertyResponseError(String message) {
        try {
            pd.dismiss();

        } catch (Exception e) {
        }
    }

    @Override
    public void getDeleteTimeLogError(String message) {

    }

    @Override
    public void getDeleteTimeLogResponse(int timeLogId) {
        // For a pending submit, approve modes 1 and 3 finish the screen with a success toast. A
        // null mode or any other mode goes through autosubmissionMethod. An empty settings list
        // does nothing.
        if (pendingAction.equalsIgnoreCase("Submit")) {
            if (timesheetSettings.getTimesheetSettingsOperations().size() > 0) {
                if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == null) {
                    autosubmissionMethod();
                } else {
                    if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == 1 || timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == 3) {
                        commonService.showToast(getString(R.string.Str_Submitted_Successfully), CreateTimeSheet.this);
                        updateTimelogListOnBackPress();
                        finish();
                    } else {
                        autosubmissionMethod();
                    }
                }
            }
        } else {
            // After deleting for a week change, weekChange 0 steps back one week and 1 steps
            // forward. Any other value reloads the same week. The week is always resolved against
            // the current calendar year.
            if (weekChangeWarning) {
                if (weekChange == 0) {

                    changedWeek = changedWeek - 1;
                } else if (weekChange == 1) {
                    changedWeek = changedWeek + 1;
                } else {

                    changedWeek = changedWeek;
                }
                int Year = Calendar.getInstance().get(Calendar.YEAR);
                getAllDays(changedWeek, Year);
                getWeekDates(changedWeek, Year);
                presenter.getGroupId( CreateTimeSheet.this);
                mangeLogwithclick();
                // The flag is cleared so the next delete response closes the screen instead of
                // changing week again.
                weekChangeWarning = false;
                updateTimelogListOnBackPress();

            } else {
                commonService.showToast(getString(R.string.Str_updated_successfully), CreateTimeSheet.this);
                updateTimelogListOnBackPress();
                pd.dismiss();
                finish();

            }

        }
    }

    @Override
    public void getDisciplineListResponse(DisciplineListResponse list, boolean disciplineflag) {
        // Which list fills the dialog depends on disciplineflag. Which selection handler runs
        // depends on which list is non-null, checking getDisciplineList first.
        if (list.getDisciplineList() != null) {
            if (list.getDisciplineList().size() > 0) {
                final DisciplineTimesheetDialog rfaRolesDialog;
                if (disciplineflag) {
                    rfaRolesDialog = new DisciplineTimesheetDialog(this, list.getDisciplineList(), null);
                }else{
                    rfaRolesDialog = new DisciplineTimesheetDialog(this, list.getDisciplineLists(), null);
                }
                rfaRolesDialog.show();
                rfaRolesDialog.setRolesDialogListener(selectedItemList -> CreateTimeSheet.this.handleDisciplineResponse1(selectedItemList));
            } else {
                commonService.showToast("No Discipline available", CreateTimeSheet.this);
            }
        } else if (list.getDisciplineLists() != null) {
            if (list.getDisciplineLists().size() > 0) {
                final DisciplineTimesheetDialog rfaRolesDialog;
                if (disciplineflag) {
                    rfaRolesDialog = new DisciplineTimesheetDialog(this, list.getDisciplineList(), null);
                }else{
                    rfaRolesDialog = new DisciplineTimesheetDialog(this, list.getDisciplineLists(), null);
                }
                rfaRolesDialog.show();
                rfaRolesDialog.setRolesDialogListener(selectedItemList -> CreateTimeSheet.this.handleDisciplineResponse2(selectedItemList));
            } else {
                commonService.showToast("No Discipline available", CreateTimeSheet.this);
            }
        } else {
            commonService.showToast("No Discipline available", CreateTimeSheet.this);
        }
    }

    @Override
    public void getDisciplineListResponseerror(String message) {
        pd.dismiss();

    }

    @Override
    public void getEnableProjectSecurityError(String message) {
        try {
            pd.dismiss();

        }catch (Exception e){
        }

    }

    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse) {
        try {
            if (enableProjectSecurityResponse.getEnableProjectSecurity() != null) {

                // The server value is applied only while projectSecurity is still unset, so a
                // value set earlier wins. A value of 1 maps to 1; anything else maps to 0.
                if (projectSecurity == null) {
                    if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                        projectSecurity = 1;
                    } else {
                        projectSecurity = 0;

                    }
                }

                documentAddPresenter = new DocumentAddPresenter(this);
                documentAddPresenter.getSearchObjectPre();

            }
        } catch (Exception e) {
            pd.dismiss();
        }

    }

    @Override
    public void getLogResponse(GetTimeLogResponse logResponse) {
        pd.dismiss();
        // Both lists are recreated on every response so logs from an earlier load never carry
        // over.
        actualDataList = new ArrayList();
        existingTimeLogs = new ArrayList();
        if (commonService.showError(logResponse.getErrorMsg(), CreateTimeSheet.this)) {
            if (logResponse.getGetTimeLogList() != null) {
                if (logResponse.getGetTimeLogList().size() > 0) {
                    for (TimeLogsData data : logResponse.getGetTimeLogList()) {
                        System.out.println("timelogDocid:" + groupId);
                        System.out.println("normDocid:" + normalDocumentId);
                        // For edit or copy, a groupId of 0 means a single log matched by
                        // timeLogId. Any other groupId pulls in every log of that group. "edit" is
                        // compared case-sensitively, "copy" is not.
                        if (actionType.equals("edit") || actionType.equalsIgnoreCase("copy")) {
                            if (groupId == 0) {
                                if (data.getTimeLogId().equalsIgnoreCase(String.valueOf(timeLogId))) {
                                    existingTimeLogs.add(data);
                                }
                            } else {
                                if (data.getGroupId().equals(groupId)) {

                                    existingTimeLogs.add(data);
                                }
                            }
                        } else {
                            // In other modes, a log with a document id matches documentId when
                            // that is nonzero. Otherwise it matches on task id against docId, but
                            // only if both the task id and normalDocumentId are nonzero.
                            if (data.getDocumentId() != null) {
                                if (documentId != 0) {
                                    if (data.getDocumentId().equals(documentId)) {
                                        existingTimeLogs.add(data);
                                    }
                                } else {
                                    if (data.getTaskId() != 0) {
                                        if (normalDocumentId != 0) {
                                            if (data.getTaskId().equals(docId)) {
                                                existingTimeLogs.add(data);

                                            }
                                        }
                                    }

                                }

                            }
                            else {
                                // A log with no document id is matched by task, then by activity.
                                // Activity ids are compared as strings. tagged stops the plain
                                // task fallback below from adding the same log a second time.
                                boolean tagged = false;
                                if (data.getTaskId() != 0) {
                                    if (data.getActivityId() != null) {
                                        if (data.getTaskId().equals(docId)) {
                                            if (AddToTimeSheetActivvityID != 0) {
                                                if (data.getActivityId().equalsIgnoreCase(String.valueOf(AddToTimeSheetActivvityID))) {
                                                    // Both branches add the log once the activity
                                                    // matches.
                                                    if (SubActivityID != 0 && data.getSubActivityId() != null && data.getSubActivityId() == SubActivityID) {
                                                        existingTimeLogs.add(data);
                                                    } else {
                                                        existingTimeLogs.add(data);
                                                    }
                                                    tagged = true;
                                                }
                                            }

                                        }

                                    }
                                    // This is the fallback when no activity match was made. The
                                    // task id must equal docId, and only when normalDocumentId is
                                    // nonzero.
                                    if (!tagged) {
                                        if (normalDocumentId != 0) {
                                            if (data.getTaskId().equals(docId)) {
                                                existingTimeLogs.add(data);

                                            }
                                        }

                                    }
                                }


                            }

                        }
                        System.out.println("timeLogdate:" + new Gson().toJson(existingTimeLogs));
                    }
                    // This runs once, after every log has been filtered.
                    updateProjectDetailsFromAddToTimeSheet();
                    if (existingTimeLogs.size() > 0) {
                        // The question is asked only when coming from add-to-timesheet and
                        // existing logs matched. It cannot be dismissed without choosing.
                        if (actionType.equalsIgnoreCase("addToTimesheet")) {
                            AlertDialog.Builder alertDialogueBuilder = new AlertDialog.Builder(CreateTimeSheet.this);
                            alertDialogueBuilder.setTitle(R.string.Str_Message);
                            alertDialogueBuilder.setCancelable(false);
                            alertDialogueBuilder.setMessage(R.string.Str_alert_timeLog);
                            alertDialogueBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining switches to creation. The matched logs are
                                    // dropped, and durations and log ids are cleared in both week
                                    // lists so every row saves as a new log.
                                    actionType = "creation";
                                    existingTimeLogs.clear();
                                    // The activity list is reloaded only when a discipline code is
                                    // set and no activity id came with the request.
                                    if (!disciplineCode.equalsIgnoreCase("")) {
                                        if (AddToTimeSheetActivvityID == 0) {
                                            manageActivityListCall("fromDiscipline");
                                        }
                                    }
                                    // actualDataList is raw and must hold only TimeSheetWeekData
                                    // here, or the cast fails.
                                    for (TimeSheetWeekData timeSheetWeekData : (ArrayList<TimeSheetWeekData>) actualDataList) {
                                        timeSheetWeekData.setDuration(null);
                                        timeSheetWeekData.setOverTimeDuration(null);
                                        timeSheetWeekData.setTimeLogId(null);
                                        timeSheetWeekData.setoTimelogId(null);
                                    }
                                    for (TimeSheetWeekData timeSheetWeekData : weekInfoList) {
                                        timeSheetWeekData.setDuration(null);
                                        timeSheetWeekData.setOverTimeDuration(null);
                                        timeSheetWeekData.setTimeLogId(null);
                                        timeSheetWeekData.setoTimelogId(null);

                                    }
                                    if (projectId > 0) {
                                        getProjectRolesDetails("onload");
                                    } else {
                                        setCustomPropertyAdapterWithData();
                                    }
                                    sortLogListBasedOnGroupID(existingTimeLogs);
                                    manageAdapterData(existingTimeLogs);
                                }

                            });
                            alertDialogueBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Accepting keeps the matched logs already shown and treats
                                    // the screen as an edit.
                                    actionType = "edit";
                                    prevNextFlag = true;
                                }
                            });
                            AlertDialog alertDialog = alertDialogueBuilder.create();
                            alertDialog.show();
                        }

                        // This runs right after the dialog is shown, without waiting for an
                        // answer, so the adapter is filled with the matched logs first. Choosing
                        // "No" then rebuilds it from the cleared list.
                        sortLogListBasedOnGroupID(existingTimeLogs);
                        manageAdapterData(existingTimeLogs);
                    } else {
                        // When no logs match, the screen falls back to the same empty-week setup
                        // used when the response has no logs at all.
                        cloneTimelogData();
                        if (projectId > 0) {
                            getProjectRolesDetails("onload");
                        } else {
                            setCustomPropertyAdapterWithData();
                        }
                        adapterLogInfo = new AdapterLogInfo(CreateTimeSheet.this, weekInfoList, advancedView);
                        recyclerView.setAdapter(adapterLogInfo);
                    }


                } else {
                    updateProjectDetailsFromAddToTimeSheet();
                    cloneTimelogData();
                    if (projectId > 0) {
                        getProjectRolesDetails("onload");
                    } else {
                        setCustomPropertyAdapterWithData();
                    }
                    adapterLogInfo = new AdapterLogInfo(CreateTimeSheet.this, weekInfoList, advancedView);
                    recyclerView.setAdapter(adapterLogInfo);
                    System.out.println("...wekInfoData..." + new Gson().toJson(weekInfoList));
                }
            }
        }
    }

    /**
     * Puts the logs of the latest group (highest group id) first; manageAdapterData shows the
     * group of the first log.
     */
    private void sortLogListBasedOnGroupID(List<TimeLogsData> timeLogsList) {
        Collections.sort(timeLogsList, (log1, log2) -> Integer.compare(log2.getGroupId(), log1.getGroupId()));
    }

    @Override
    public void getLogResponseError(String error) {
        // On a log load error the empty-week form is still built, so the user can enter new logs,
        // and the error is shown as a toast.
        pd.dismiss();
        updateProjectDetailsFromAddToTimeSheet();
        cloneTimelogData();
        if (projectId > 0) {
            getProjectRolesDetails("onload");
        } else {
            setCustomPropertyAdapterWithData();
        }
        adapterLogInfo = new AdapterLogInfo(CreateTimeSheet.this, weekInfoList, advancedView);
        recyclerView.setAdapter(adapterLogInfo);
        System.out.println("...wekInfoData..." + new Gson().toJson(weekInfoList));
        commonService.showToast(error, CreateTimeSheet.this);

    }

    @Override
    public void getProjectResourceRolesResponse(ProjectResourceRolesResponse projectResourceRolesResponse, String callFrom) {
        try {
            pd.dismiss();
            if (projectResourceRolesResponse==null){
                return;
            }
            if (commonService.showError(projectResourceRolesResponse.getErrorMsg(), this)) {
                List<ProjectResourceRoleInfo> originalResponse = new ArrayList<>();
                if (callFrom.equalsIgnoreCase("fromProject") || callFrom.equalsIgnoreCase("onload")){
                    if (projectResourceRolesResponse.getResourceRoles() != null) {
                        for(ProjectResourceRoleInfo info :   projectResourceRolesResponse.getResourceRoles())
                        {
                            if (info.getSelectedRoles()==1){
                                originalResponse.add(info);
                            }
                        }
                    }
                    List<ProjectResourceRoleInfo> filteredTempList =  originalResponse.stream().filter(info -> {
                        return !info.getGroupDescription().equals(Enumurators.admin_creator.getKey())
                                &&!info.getGroupDescription().equals(Enumurators.admin_doc_tm.getKey())
                                && !info.getGroupDescription().equals(Enumurators.tmApprover.getKey())
                                && !info.getGroupDescription().equals(Enumurators.admin.getKey());
                    }).collect(Collectors.toList());
                    if (filteredTempList!= null && !filteredTempList.isEmpty()){
                        originalResponse = filteredTempList;
                    }
                    if (originalResponse.isEmpty() || originalResponse.size() > 1){
                        clearProjecrRoles();
                    }else if (originalResponse.size() <= 1){
                        updateSelectedProperty(13, originalResponse.get(0).getGroupDescription());

                        groupRoleId = originalResponse.get(0).getGroupCode();
                        userGroupListsTemp.clear();

                        UserGroupList userGroupList = new UserGroupList();
                        userGroupList.setGroupCode(originalResponse.get(0).getGroupCode());
                        userGroupList.setGroupDescription(originalResponse.get(0).getGroupDescription());
                        userGroupListsTemp.add(userGroupList);
                        if (callFrom.equalsIgnoreCase("fromProject")){
                            manageActivityListCall("fromProject");
                        }
                    }
                    if (callFrom.equalsIgnoreCase("onload")){
                        setCustomPropertyAdapterWithData();
                    }
                }
                else {
                    if (projectResourceRolesResponse.getResourceRoles() == null) {
                        commonService.showToast(getString(R.string.Str_Roles_Are_Not_Available), this);
                    } else if (projectResourceRolesResponse.getResourceRoles().isEmpty()) {
                        commonService.showToast(getString(R.string.Str_Roles_Are_Not_Available), this);
                    }
                }
            }

        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getProjectResourceRolesResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getProjectResourceRolesResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getProjectResourceRolesResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getUserGroupResponse(UserGroupResponse userGroupResponse) {
        try {
            pd.dismiss();
            if (commonService.showError(userGroupResponse.getErrorMsg(), this) && userGroupResponse.getUserGroupLists() != null) {
                // The roles dialog shows this same list, so it is refilled in place.
                userGroupListsCollection.clear();
                userGroupListsCollection.addAll(userGroupResponse.getUserGroupLists());
                // Loaded for a project, the first role becomes the selected one.
                if (groupRolesFrom.equalsIgnoreCase("project")) {
                    handleRolesResponse(userGroupListsCollection);
                }
            }
        } catch (Exception ex) {
            Log.d(getClass().getSimpleName(), "getUserGroupResponse: " + ex.getMessage());
        }
    }

    @Override
    public void getUserGroupResponseError(String message) {
        try {
            pd.dismiss();
        } catch (Exception ex) {
            Log.d(getClass().getSimpleName(), "getUserGroupResponseError: " + ex.getMessage());
        }
    }

    /**
     * A copy (or an edit with changed properties) asks for a new group id first; the save or
     * submit recorded in pendingAction then goes on with it. An edit keeps the group it opened
     * (its logs are matched and updated by it) and takes the new id as editGroupId.
     */
    public void groupIdResponse(Integer groupId, boolean isList) {
        if (isList && actionType.equalsIgnoreCase("edit")) {
            this.editGroupId = groupId;
        } else if (isList) {
            this.groupId = groupId;
        }
        if (!pendingAction.isEmpty()) {
            startSave();
        }
    }

    @Override
    public void getResponseCustomPropertyInherit(ResponseCustomPropertyInherit responseCustomPropertyInherit) {
        try {
            if (commonService.showError(responseCustomPropertyInherit.getErrorMsg(), this)) {
                if (responseCustomPropertyInherit.getCustomPropertyInherit()!= null){
                    this.customPropertyInherit = responseCustomPropertyInherit.getCustomPropertyInherit();
                }else{
                    pd.dismiss();
                }
            }else {
                pd.dismiss();
            }
        }catch (Exception ex){
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getResponseCustomPropertyInherit: "+ex.getMessage());
        }
    }

    @Override
    public void getResponseCustomPropertyInheritError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getResponseCustomPropertyInheritError: "+ex.getMessage());
        }
    }

    @Override
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
        try {
            pd.dismiss();
            if (commonService.showError(searchObjectResponse.getErrorMsg(), this)) {

                List<List<SearchResultObjectInfo>> objectSearchResults =  searchObjectResponse.getObjectSearchResults();
                if (objectSearchResults != null){
                    String chkBoxMyProject = sharedPreferences.getString("timesheet_myproject_show", "");

                    if (chkBoxMyProject!=null){
                        if (chkBoxMyProject.equalsIgnoreCase("false")){
                            checkBoxState = 0;
                        }else {
                            checkBoxState = 1;
                        }
                    }
                    ProjectSelectionDialog projectSelectionDialog = new ProjectSelectionDialog(CreateTimeSheet.this
                            ,objectSearchResults,projectSecurity,projectDetailsListTemp
                            ,getString(R.string.Str_Project_Id),checkBoxState);
                    projectSelectionDialog.show();
                    projectSelectionDialog.setProjectSelectionDialogListener(this::handleSearchObjectResponse);
                }
            }
        }catch (Exception ex){
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getSearchObjectResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getSearchObjectResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getSearchObjectResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getSecuirtyError(String errorMsg) {
        securityAccess = 1;
    }


    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int contextType) {

        if (bulkCheckSecurityResponse.getSecurityResponses() != null) {
            for (SecurityResponse info : bulkCheckSecurityResponse.getSecurityResponses()) {
                securityAccess = info.getSecurityAccess();
            }


        }


    }

    @Override
    public void getSubActivityResponse(SubActivityResponse subActivityResponse) {
        try {
            pd.dismiss();
            if (commonService.showError(subActivityResponse.getErrorMsg(), this)) {
                if (subActivityResponse.getSubActivityList() == null) {
                    commonService.showToast(getString(R.string.Str_Sub_Activity_Not_Available), this);
                }else if (subActivityResponse.getSubActivityList().size() == 0) {
                    commonService.showToast(getString(R.string.Str_Sub_Activity_Not_Available), this);
                }
                else {
                    SubActivityDialog subActivityDialog = new SubActivityDialog(this,subActivityResponse.getSubActivityList(),subActivityListTemp);
                    subActivityDialog.show();
                    subActivityDialog.setSubActivityDialogListener((selectedSubActivities) -> {
                        subActivityListTemp.clear();
                        subActivityListTemp.addAll(selectedSubActivities);
                    });
                }
            }
        }catch (Exception ex){
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getSubActivityResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getSubActivityResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getSubActivityResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getSystemResponse(SystemListResponse systemListResponse) {
        try {
            pd.dismiss();
            if (commonService.showError(systemListResponse.getErrorMsg(), this)) {
                if (systemListResponse.getSystemLists() == null) {
                    commonService.showToast(getString(R.string.Str_System_Not_Available), this);
                }else if (systemListResponse.getSystemLists().size() == 0) {
                    commonService.showToast(getString(R.string.Str_System_Not_Available), this);
                }
                else {
                    SystemDialog subActivityDialog = new SystemDialog(this,systemListResponse.getSystemLists(),systemListsTemp);
                    subActivityDialog.show();
                    subActivityDialog.setSystemDialogListener((selectedSystems) -> {
                        systemListsTemp.clear();
                        systemListsTemp.addAll(selectedSystems);
                        if (!selectedSystems.isEmpty()) {
                            updateSelectedProperty(12, selectedSystems.get(0).getSystemCode());
                        }
                    });
                }
            }
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getSystemResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getSystemResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getSystemResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getTaskEventLogResponse(EventLogListResponse eventLogListResponse,final Integer taskId)
    {
        pd.dismiss();
        if (commonService.showError(eventLogListResponse.getErrorMsg(),this)){

            if (eventLogListResponse.getBudgetedDurationLogs()!= null){
                if (eventLogListResponse.getBudgetedDurationLogs().size()>0){


                    BudgetedDurationLogs  budgetedDurationLogs = eventLogListResponse.getBudgetedDurationLogs().get(0);
                    List<SelectPropertiesSelectionModel> tempList = customPropertyLayoutAdapter.getPropertyList();
                    if (budgetedDurationLogs.getPlannedDuration() != 0){
                        tempList = setBasicCustomPropertyValuesUsingName(tempList,"Planned Time",String.valueOf(budgetedDurationLogs.getPlannedDuration()));
                    }
                    if (budgetedDurationLogs.getPendingDurationForApproval() != 0){
                        tempList = setBasicCustomPropertyValuesUsingName(tempList,"Pending for Approval",String.valueOf(budgetedDurationLogs.getPendingDurationForApproval()));
                    }

                    if (budgetedDurationLogs.getApprovedDuration() != 0){
                        tempList = setBasicCustomPropertyValuesUsingName(tempList,"Approved Time (Actual)",String.valueOf(budgetedDurationLogs.getApprovedDuration()));
                    }


                    if (budgetedDurationLogs.getRemainingDuration() != 0){
                        tempList = setBasicCustomPropertyValuesUsingName(tempList,"Remaining Time",String.valueOf(budgetedDurationLogs.getRemainingDuration()));
                    }

                    customPropertyLayoutAdapter.setPropertyList(tempList);
                }}
            if (SearchDetails.equalsIgnoreCase("true"))
            { pd.show();
                presenter.getTimeSheetTaskData(taskId);}
            else {
                if (pd.isShowing()){
                    pd.dismiss();
                }
            }
        }
    }

    @Override
    public void getTaskEventLogResponseError(String errorMsg) {
        commonService.showToast(getString(R.string.Str_updated_successfully), this);
        updateTimelogListOnBackPress();
        pd.dismiss();
        finish();
    }
    @Override
    public void getTimeLogSubmitResponse(GetTimeLogResponse getTimeLogResponse) {
        pd.dismiss();

        if (commonService.showError(getTimeLogResponse.getErrorMsg(),this)){


            boolean failed = false;
            for(int i =0;i<getTimeLogResponse.getGetTimeLogList().size();i++){

                for (int j=0;j<timeLogInputList.size();j++) {
                    if (getTimeLogResponse.getGetTimeLogList().get(i).getTimeLogId().equals(((TimeSheetWeekData)timeLogInputList.get(j)).getTimeLogId())
                            || getTimeLogResponse.getGetTimeLogList().get(i).getTimeLogId().equals(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimelogId())) {
                        TimeSheetWeekData weekData = new TimeSheetWeekData();
                        if (getTimeLogResponse.getGetTimeLogList().get(i).getIsOvertime() == 1){

                            weekData.setOvertimeStatus(getTimeLogResponse.getGetTimeLogList().get(i).getStatus());
                            weekData.setOverTimeDuration(((TimeSheetWeekData)timeLogInputList.get(j)).getOverTimeDuration());
                        }else {
                            weekData.setNrmlTimeStatus(getTimeLogResponse.getGetTimeLogList().get(i).getStatus());
                            weekData.setDuration(((TimeSheetWeekData)timeLogInputList.get(j)).getDuration());
                        }

                        weekData.setIsSubmitted(getTimeLogResponse.getGetTimeLogList().get(i).getStatus());
                        if (getTimeLogResponse.getGetTimeLogList().get(i).getStatus() == 0 || getTimeLogResponse.getGetTimeLogList().get(i).getStatus() == -1){
                            failed = true;
                        }

                        weekData.setDuration(((TimeSheetWeekData)timeLogInputList.get(j)).getDuration());
                        weekData.setOverTimeDuration(((TimeSheetWeekData)timeLogInputList.get(j)).getOverTimeDuration());
                        weekData.setoTimeComment(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimeComment());
                        weekData.setoTimeComment(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimeComment());
                        weekData.setoTimeComment(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimeComment());
                        weekData.setTimeLogId(((TimeSheetWeekData)timeLogInputList.get(j)).getTimeLogId());
                        weekData.setoTimelogId(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimelogId());
                        weekData.setActualDate(((TimeSheetWeekData)timeLogInputList.get(j)).getActualDate());
                        weekData.setBookingCodeId(((TimeSheetWeekData)timeLogInputList.get(j)).getBookingCodeId());
                        weekData.setCompletionPerc(((TimeSheetWeekData)timeLogInputList.get(j)).getCompletionPerc());
                        weekData.setDate(((TimeSheetWeekData)timeLogInputList.get(j)).getDate());
                        weekData.setDayName(((TimeSheetWeekData)timeLogInputList.get(j)).getDayName());
                        weekData.setGroupCode(((TimeSheetWeekData)timeLogInputList.get(j)).getGroupCode());
                        weekData.setIsoTimeSubmitted(((TimeSheetWeekData)timeLogInputList.get(j)).getIsoTimeSubmitted());
                        weekData.setNormalComment(((TimeSheetWeekData)timeLogInputList.get(j)).getNormalComment());
                        weekData.setProcessId(((TimeSheetWeekData)timeLogInputList.get(j)).getProcessId());
                        weekData.setoTimeProcessId(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimeProcessId());
                        weekData.setSelected(((TimeSheetWeekData)timeLogInputList.get(j)).getSelected());
                        weekData.setSubActivityId(((TimeSheetWeekData)timeLogInputList.get(j)).getSubActivityId());
                        weekData.setTaskId(((TimeSheetWeekData)timeLogInputList.get(j)).getTaskId());
                        weekData.setTempProcessId(((TimeSheetWeekData)timeLogInputList.get(j)).getTempProcessId());
                        timeLogInputList.set(j,weekData);

                    }

                }

            }

            if(failed){
                startSubmit(timeLogInputList);
            }else {
                commonService.showToast(getString(R.string.Str_Submitted_Successfully),this);
                updateTimelogListOnBackPress();
                finish();
            }
        }
    }

    @Override
    public void getTimeSheetDocumentResponse(GetTaskNameResponse taskNameResponse) {
        try {
            if (commonService.showError(taskNameResponse.getErrorMsg(), this)) {
                getTaskNameResponseGlobal = taskNameResponse;
                documentLoading = false;
                String orderNo = "";
                String taskName = "";
                String displayName = "";
                if (taskNameResponse.getOrderNo() != null && (!taskNameResponse.getOrderNo().equalsIgnoreCase(""))) {
                    projectId = taskNameResponse.getOrderId();
                    ProjectDetails projectDetails = new ProjectDetails();
                    projectDetails.setOrderId(taskNameResponse.getOrderId()+"");
                    projectDetails.setOrderNo(taskNameResponse.getOrderNo());
                    projectDetailsListTemp.add(projectDetails);
                    orderNo = taskNameResponse.getOrderNo();
                }
                /** TaskName */
                if (taskNameResponse.getTaskName() != null) {
                    taskName = taskNameResponse.getTaskName();
                }
                /** displayName */
                if (taskNameResponse.getDisplnName() != null) {
                    displayName = taskNameResponse.getDisplnName();
                }
                List<SelectPropertiesSelectionModel> customProperyList;
                if (docCallFrom.equalsIgnoreCase("normal")){
                    customProperyList = getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
                }else{
                    customProperyList = customPropertyLayoutAdapter.getPropertyList();
                }
                if (customProperyList == null){
                    customProperyList = selectProperyList;
                }
                for (SelectPropertiesSelectionModel custom : customProperyList) {
                    if (custom.getLovValue() == 16 && (!TextUtils.isEmpty(orderNo))) {
                        custom.setSelectedValue(orderNo);
                    }

                    if (custom.getLovValue() == 17 && (!TextUtils.isEmpty(taskName))) {
                        custom.setSelectedValue(taskName);
                    }

                    if (custom.getLovValue() == 15 && (!TextUtils.isEmpty(displayName))) {
                        custom.setSelectedValue(displayName);
                    }

                    if (custom.getLovValue() == 18) {
                        if (!TextUtils.isEmpty("")) {
                            custom.setSelectedValue("");
                        } else if (smartFolderDocDetails != null && smartFolderDocDetails.getDocNumber() != null) {
                            custom.setSelectedValue(smartFolderDocDetails.getDocNumber());
                        }
                    }

                    if (custom.getLovValue() == 12 && (!TextUtils.isEmpty(taskNameResponse.getSystemCode()))) {
                        custom.setSelectedValue(taskNameResponse.getSystemCode());
                        SystemList  systemListObject = new SystemList();
                        systemListObject.setSystemCode(taskNameResponse.getSystemCode());
                        systemListObject.setSystemId(taskNameResponse.getSystemId());
                        systemListObject.setSystemDescription(taskNameResponse.getSystemDescription());
                        systemListsTemp.clear();
                        systemListsTemp.add(systemListObject);
                    }
                }
                if (docCallFrom.equalsIgnoreCase("normal")){
                    groupRolesFrom ="project";
                    presenter = new CreateTimeSheetPresenter(this);
                    presenter.getUserGroupsData(projectId);
                }else {
                    customPropertyLayoutAdapter.setPropertyList(customProperyList);
                }
                docCallFrom = "normal";
            }else {
                pd.dismiss();
            }

        } catch (Exception ex) {
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getTimeSheetDocumentResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getTimeSheetDocumentResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getTimeSheetDocumentResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getTimeSheetTaskResponse(GetTaskNameResponse taskNameResponse) {
        try {
            // The task's project and name fill the project (16) and task (17) fields, as the
            // document reply does for a document.
            if (commonService.showError(taskNameResponse.getErrorMsg(), this)) {
                getTaskNameResponseGlobal = taskNameResponse;
                List<SelectPropertiesSelectionModel> customProperyList = customPropertyLayoutAdapter.getPropertyList();
                for (SelectPropertiesSelectionModel custom : customProperyList) {
                    if (custom.getLovValue() == 16 && (!TextUtils.isEmpty(taskNameResponse.getOrderNo()))) {
                        projectId = taskNameResponse.getOrderId();
                        custom.setSelectedValue(taskNameResponse.getOrderNo());
                    }
                    if (custom.getLovValue() == 17 && (!TextUtils.isEmpty(taskNameResponse.getTaskName()))) {
                        custom.setSelectedValue(taskNameResponse.getTaskName());
                    }
                }
                customPropertyLayoutAdapter.setPropertyList(customProperyList);
            }
            pd.dismiss();
        } catch (Exception ex) {
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getTimeSheetTaskResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getTimeSheetTaskResponseError(String errorMsg) {
        pd.dismiss();
    }

    @Override
    public void getUpdateTimeSheetResponse(SaveTimeLogResponse saveTimeLogResponse) {
        try {
            // New logs of the same save go out after the update, and their reply goes on with the
            // deleted logs or the submit; else deleted logs go out after the update; otherwise the
            // save is done.
            if (commonService.showError(saveTimeLogResponse.getErrorMsg(), this)) {
                if (customPropertyList.size() > 0) {
                    // Emptied so that the create reply does not send the update again.
                    activityListTemp = new ArrayList<>();
                    if (budgetLineNewClassTemp.size() > 0) {
                        ((NewTimeLogDetails) customPropertyList.get(0)).setBudgetLineItemId(budgetLineNewClassTemp.get(0).getBUDGET_LINEITEM_ID());
                    }
                    presenter.getCreateTimeSheet(customPropertyList, saveCustomPropertyList);
                } else if (deleteLogList.size() > 0) {
                    presenter.DeleteTimeLogActivity(deleteLogList);
                } else {
                    pd.dismiss();
                    updateTimelogListOnBackPress();
                    commonService.showToast(getString(R.string.Str_updated_successfully), this);
                    finish();
                }
            } else {
                pd.dismiss();
            }
        } catch (Exception ex) {
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getUpdateTimeSheetResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getUpdateeTimeSheetResponseError(String message) {
        pd.dismiss();
    }

    // This screen asks for no visible columns; the replies are part of the shared view.
    @Override
    public void getVisibleColumnsResponse(List<VisibleColumnModel> modelList, DataResponse res) {
    }

    @Override
    public void getVisibleColumnsResponseError(String message) {
    }

    @Override
    public void getTimeSheetSettingError(String errorMsg) {
        pd.dismiss();
    }

    @Override
    public void getTimeSheetSettings(GetTimesheetSettingsResponse getTimesheetSettingsResponse) {
        pd.dismiss();
        presenter = new CreateTimeSheetPresenter(this);

        presenter.getCustomPropertyData(-1,14);

        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null){
            timesheetSettings = getTimesheetSettingsResponse;

            futureTimelogDays =  getTimesheetSettingsResponse.getFutureTimelogDays();
            isProjectMandatory   = getTimesheetSettingsResponse.getIsProjectMandatory();
            String isProjectMandatoryResult = String.valueOf(isProjectMandatory);
            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() > 0){
                disciplineEnabled = getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getAllowUserChangeDiscipline();
                settingsEditTimeLogPermission = getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getAllowEditingSubmittedTimelogs();
                Integer submitApproveMode = getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmitApproveMode();

            }
        }
        getCalendarData();
    }

    LinearLayoutManager cpLayoutManager;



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
            // Date picker results are forwarded to onDateSet with the same arguments.
            dateSetListener = (view, year, month, dayOfMonth) -> onDateSet(view, year, month, dayOfMonth);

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
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    /**
     * Offline shows an indefinite red snackbar; back online, that snackbar shows the connected
     * message and is dismissed after a second.
     */
    private void showSnack(boolean isConnected) {
        try {
            if (!isConnected) {
                snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.Str_No_Internet_Connection), Snackbar.LENGTH_INDEFINITE);
                textViewSnackBar = snackbar.getView().findViewById(R.id.snackbar_text);
                textViewSnackBar.setTextColor(getResources().getColor(R.color.red));
                snackbar.show();
            } else if (snackbar != null) {
                snackbar.setText(getString(R.string.Str_Connected_To_Internet));
                textViewSnackBar.setTextColor(getResources().getColor(R.color.white_new));
                snackbar.setDuration(1000);
                snackbar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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


    /**
     * Binds each SelectPropertiesSelectionModel row of the time sheet form. The row's lov value
     * picks its picker, its clear behaviour and its locking. Edits are written straight back into
     * the model list.
     */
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
         * empties systemListsTemp. The list overload then gets the same list once the loop ends.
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

            clearTaskRelatedFields(properties);
        }

        /**
         * Ordering matters here: visibility and label first, then the value, then locks, then
         * listeners. A later step may override focus or enabled state set by an earlier one.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Holders are never recycled because every bind adds a fresh TextWatcher and touch and
            // click listeners that capture this position. A reused holder would keep the older
            // watchers and write typed text into another row's model.
            holder.setIsRecyclable(false);
            System.out.println("propertList" + new Gson().toJson(properties.get(position)));
            // -2 marks a disabled field. 0 with dataType 1 is free text that takes focus. Any
            // other non-negative value is not focusable, so a tap goes to the click listener's
            // picker instead of the keyboard. A null lov leaves focus as it is.
            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == -2) {
                    holder.time_sheet_tv_common.setFocusable(false);
                    holder.time_sheet_tv_common.setEnabled(false);
                } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 0 && ((SelectPropertiesSelectionModel) properties.get(position)).getDataType() == 1) {
                    holder.time_sheet_tv_common.setFocusable(true);
                } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() >= 0) {
                    holder.time_sheet_tv_common.setFocusable(false);
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().equalsIgnoreCase("Percentage of Work Completed")) {
                    // Matched by display name, so this field gets a numeric keyboard.
                    holder.time_sheet_tv_common.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getSelected()) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.lyt_top_details.setVisibility(View.VISIBLE);

                // Rows reaching this point must have a non-null property name. Only the checks
                // above and below guard against null.
                if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().equalsIgnoreCase(getString(R.string.Str_Billable))) {
                    holder.lyt_billable.setVisibility(View.VISIBLE);
                    holder.tl_textInput.setVisibility(View.GONE);
                    holder.lyt_commonText.setVisibility(View.GONE);
                } else {
                    holder.lyt_billable.setVisibility(View.GONE);
                    holder.tl_textInput.setVisibility(View.VISIBLE);
                    holder.lyt_commonText.setVisibility(View.VISIBLE);

                    if (((SelectPropertiesSelectionModel) properties.get(position)).getIsMandatory() == 1) {
                        // Append the mandatory marker only if the name does not already end with it
                        String lastCharecter ="*";
                       // indexNumber is 0 only when the name's last character is '*'. For example,
                       // "Hours*" is shown as is and "Hours" becomes "Hours*". The name must be
                       // non-empty here, since charAt(length - 1) is read.
                       int indexNumber = lastCharecter.indexOf(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().charAt(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().length() - 1));
                        if (indexNumber>=0){
                            holder.tl_textInput.setText(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName());
                        } else {
                            holder.tl_textInput.setText(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName() + "*");
                        }

                    } else {
                        holder.tl_textInput.setText(((SelectPropertiesSelectionModel) properties.get(position)).getPropertName());
                    }

                }


            } else {
                holder.lyt_top_details.setVisibility(View.GONE);
                holder.lyt_billable.setVisibility(View.GONE);
                holder.tl_textInput.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue())) {
                // An empty or null stored value leaves the field's current text untouched.
                boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
                if (((SelectPropertiesSelectionModel) properties.get(position)).getDataType() == 3 && isFormatTwentyFour) {
                    // Date-time values (dataType 3) are converted only when the isFormatTwentyFour
                    // preference is set. It defaults to false when the key is missing.
                    holder.time_sheet_tv_common.setText(commonService.twentyFourHourDate(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue()));
                } else {
                    holder.time_sheet_tv_common.setText(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue());
                }

            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getPropertName().equalsIgnoreCase("Billable")) {
                    // A Billable row must carry a non-null selected value. Only "true", in any
                    // case, turns the switch on.
                    if (((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue().equalsIgnoreCase("true")) {
                        holder.st_billable.setChecked(true);
                    } else {
                        holder.st_billable.setChecked(false);
                    }

                }
            }

            // Field locking applies only when editing an existing entry, not in copy or creation
            // mode, and only when securityAccess is not 1. Status 1 locks unless
            // settingsEditTimeLogPermission is 1. Status 2 or 4 always locks.
            if (!actionType.equalsIgnoreCase("copy") && !actionType.equalsIgnoreCase("creation")) {
                if (securityAccess != 1) {
                    if (statusForEdit.equals(1)) {
                        if (settingsEditTimeLogPermission != 1) {
                            holder.time_sheet_tv_common.setTextColor(getColor(R.color.black));
                            holder.time_sheet_tv_common.setClickable(false);
                            holder.time_sheet_tv_common.setEnabled(false);
                            holder.st_billable.setClickable(false);
                            holder.st_billable.setEnabled(false);
                        }
                    } else if (statusForEdit.equals(2) || statusForEdit.equals(4)) {
                        holder.time_sheet_tv_common.setClickable(false);
                        holder.time_sheet_tv_common.setEnabled(false);
                        holder.st_billable.setClickable(false);
                        holder.st_billable.setEnabled(false);
                    }
                }
            }

            // In advanced view, type 19 fields cannot be edited or opened.
            if (advancedView) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 19) {
                    holder.time_sheet_tv_common.setClickable(false);
                    holder.time_sheet_tv_common.setEnabled(false);
                }
            }


            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 17) {
                    if (!TextUtils.isEmpty(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue())) {
                        isTaskAvailable = false;
                    }
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 18) {
                    if (!TextUtils.isEmpty(((SelectPropertiesSelectionModel) properties.get(position)).getSelectedValue())) {
                        isDocAvailable = false;
                    }
                }
            }

            // Discipline shows as read-only, with no clear drawable, only when disciplineEnabled
            // is 0.
            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 15) {
                    if (disciplineEnabled == 0) {
                        holder.tl_textInput.setTextColor(getColor(R.color.black));
                        holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 25) {
                    holder.tl_textInput.setTextColor(getColor(R.color.black));
                    holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == -2) {
                    holder.tl_textInput.setTextColor(getColor(R.color.black));
                    holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 23) {
                    holder.tl_textInput.setTextColor(getColor(R.color.black));
                    holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }



            holder.time_sheet_tv_common.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 23 && ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 25) {
                            // A tap on the right-hand drawable clears the field and its dependent data
                            final Drawable drawableRight = holder.time_sheet_tv_common.getCompoundDrawables()[2];
                            // With no right-hand drawable the event passes on as a normal click.
                            // Rows whose drawable is removed above (15 with discipline disabled,
                            // 23, 25, -2 and the four read-only fields) therefore cannot be
                            // cleared by tapping.
                            if (drawableRight == null) {
                                return false;
                            }
                            // The tap counts as a clear only within the drawable's width from the
                            // right edge. Returning true consumes the event, so the click listener
                            // below does not also open a picker for the field being cleared.
                            if (event.getRawX() >= (holder.time_sheet_tv_common.getRight() - drawableRight.getBounds().width())) {
                                // This setText already fires the watcher below, which sets
                                // changedProperties and blanks the model value before the per-type
                                // clearing runs.
                                holder.time_sheet_tv_common.setText("");
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 16) {
                                    // -2 means no project. Every later filter check tests
                                    // projectId > 0, so the ORDER_ID filter is skipped until a
                                    // project is picked again. projectDetailsListTemp is cleared
                                    // with it so the get(0) in the document branch is only reached
                                    // while a project is set.
                                    projectId = -2;
                                    projectDetailsListTemp.clear();
                                    clearProjectRelatedFields();
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 26) {
                                    budgetLineNewClassTemp.clear();
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 15) {
                                    disciplineCodeListTemp.clear();
                                    disciplineCode = "";
                                    displineId = -1;
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 14) {
                                    activityListsTemp.clear();
                                    subActivityListTemp.clear();
                                    // activityId is a field of the enclosing activity, so it is
                                    // reset through the adapter's ctx.
                                    ctx.activityId = 0;
                                    clearActivitySubactivity();
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 13) {
                                    groupRoleId = 0;
                                    userGroupListsTemp.clear();

                                }
                                ((SelectPropertiesSelectionModel) properties.get(position)).setSelectedValue("");

                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 17) {
                                    isTaskAvailable = false;
                                    smartFolderTaskDetailsTemp.clear();
                                    isTaskCleared = true;
                                    clearTaskRelatedFields();
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 18) {
                                    isDocAvailable = false;
                                    smartFolderDocDetailsListTemp.clear();
                                    isDocCleared = true;
                                }
                                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 19) {
                                }

                                return true;
                            }
                        }

                    }

                    return false;
                }


            });

            // Attached after the bind-time setText above, so showing the stored value does not
            // fire the watcher added by this bind.
            holder.time_sheet_tv_common.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires for every change, including programmatic setText calls made after this
                    // watcher is attached. Clearing a field or a later rebind therefore also marks
                    // the properties as changed.
                    changedProperties = true;
                    ((SelectPropertiesSelectionModel) properties.get(position)).setSelectedValue(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            AdapterCustomPropertyLayout adapter = this;
            holder.st_billable.setOnCheckedChangeListener((button, isChecked) -> adapter.onBillableCheckedChanged(button, isChecked));

            if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != null) {
                if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 23 ||
                        ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 25
                ) {
                    // Types 23 and 25 show at most three lines with an ellipsis. Tapping opens the
                    // full text in a dialog, but only when the field is not empty.
                    holder.time_sheet_tv_common.setMaxLines(3);
                    holder.time_sheet_tv_common.setPadding(0, 17, 0, 0);
                    holder.time_sheet_tv_common.setEllipsize(TextUtils.TruncateAt.END);
                }
            }

            holder.time_sheet_tv_common.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Types 14, 16 and 26 are dispatched before the range check. Values 0 to 3,
                    // except free text (0 with dataType 1), go to controlOpener. All other values
                    // go to their own picker or dialog.
                    if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 14) {
                        ctx.manageActivityListCall("fromActivity");
                    } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 16) {

                        // The project request is sent only when connected, and the progress dialog
                        // is shown after it starts.
                        if (commonService.checkConnection()) {
                            DocumentAddPresenter mF4hiddenPresenter = new DocumentAddPresenter(CreateTimeSheet.this);
                            mF4hiddenPresenter.getEnabledProjectSecurity();
                            pd.show();
                        }

                    } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 26) {
                        budgetAction = getString(R.string.budget_click);
                        budgetLineApiCall();

                    } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 0 && ((SelectPropertiesSelectionModel) properties.get(position)).getDataType() == 1) {
                        holder.time_sheet_tv_common.setFocusable(true);
                    } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 0 &&
                            ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 1 &&
                            ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 2 &&
                            ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() != 3) {

                        if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 17) {
                            // The task picker opens when no document is available or a task is
                            // available. Binding a row 17 or 18 that already has a value resets
                            // these flags to false.
                            if (!isDocAvailable || isTaskAvailable) {
                                if (projectId > 0) {
                                    // With projectId 42 the stored filter is "AND ORDER_ID = 42".
                                    String additionalFilter = "AND ORDER_ID = " + String.valueOf(projectId);
                                    editor = preferences.edit();
                                    editor.putString("additionalFilter_time_sheet", additionalFilter);
                                    editor.apply();
                                }

                                Intent intent;
                                intent = new Intent(CreateTimeSheet.this, Search.class);
                                // From here on the preferences field refers to "mypref" for every
                                // later bind and click. That includes the isFormatTwentyFour read
                                // and the additionalFilter_time_sheet writes.
                                preferences = ctx.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                editor = preferences.edit();
                                editor.putBoolean("tileQuickAccess", false);
                                editor.commit();
                                editor.apply();
                                intent.putExtra("From", "Create time sheet task");
                                // The task search gets order_id as an Integer extra, while the
                                // document search below gets it as a String. Each receiver has to
                                // read the matching type.
                                intent.putExtra("order_id", projectId);
                                ctx.startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                            }


                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 18) {
                            docCallFrom = "fromDoc";
                            // The document picker does not open while isDocAvailable is true.
                            // docCallFrom is still set to "fromDoc" first.
                            if (isDocAvailable) {
                                return;
                            } else {
                                if (projectId > 0) {
                                    String additionalFilter = "AND ORDER_ID = " + String.valueOf(projectId);
                                    editor = preferences.edit();
                                    editor.putString("additionalFilter_time_sheet", additionalFilter);
                                    // Reached only when projectId > 0, which assumes
                                    // projectDetailsListTemp holds the picked project at index 0.
                                    editor.putString("timesheet Project Id", projectDetailsListTemp.get(0).getOrderNo());
                                    editor.putString("order_id_shrd_doc", String.valueOf(projectId));
                                    editor.apply();

                                } else {
                                    editor = preferences.edit();
                                    editor.putString("timesheet Project Id", "");
                                    editor.apply();
                                }

                                Intent intent;
                                intent = new Intent(CreateTimeSheet.this, Search.class);
                                preferences = ctx.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                editor = preferences.edit();
                                editor.putBoolean("tileQuickAccess", false);
                                editor.commit();
                                editor.apply();
                                intent.putExtra("From", "Create time sheet document");
                                intent.putExtra("order_id", String.valueOf(projectId));
                                ctx.startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                            }
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 12) {
                            ctx.manageSystemCall();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 10) {
                            manageBookingCodeCall();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 19) {
                            manageTimeLine();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 13) {
                            groupRolesFrom = "fromRoles";
                            // The request uses the current projectId, which is -2 when no project
                            // is selected.
                            presenter.getUserGroupsData(projectId);
                            manageRoles();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 11) {
                            manageSubActivity();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 15) {
                            manageDiscipline();
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == -2) {
                            holder.time_sheet_tv_common.setFocusable(false);
                            holder.time_sheet_tv_common.setEnabled(false);
                        } else if (((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 23 ||
                                ((SelectPropertiesSelectionModel) properties.get(position)).getLovValue() == 25) {

                            if (!TextUtils.isEmpty(holder.time_sheet_tv_common.getText().toString())) {
                                WbsLevelCommonDialog dialog = new WbsLevelCommonDialog(CreateTimeSheet.this, holder.time_sheet_tv_common.getText().toString());
                                dialog.show();
                                dialog.setCommonDilaogListener(new CommonDiloagListener() {
                                    @Override
                                    public void commonDialogClosed() {

                                    }
                                });
                            }
                        }

                    } else {
                        ctx.controlOpener((SelectPropertiesSelectionModel) properties.get(position));
                    }
                }
            });

            String fieldName = ((SelectPropertiesSelectionModel) properties.get(position)).getFieldName();
            // fieldName must be non-null. These four time fields are always read-only, with no
            // drawable, focus or click, whatever their lov type.
            if (fieldName.equals("APPROVED_TIME") || fieldName.equals("PLANNED_TIME") || fieldName.equals("PENDING_FOR_APPROVAL") ||
                    fieldName.equals("REMAINING_TIME")) {
                holder.tl_textInput.setTextColor(getColor(R.color.black));
                holder.time_sheet_tv_common.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.time_sheet_tv_common.setFocusable(false);
                holder.time_sheet_tv_common.setClickable(false);
            }
        }

        public AdapterCustomPropertyLayout(CreateTimeSheet ctx, List<SelectPropertiesSelectionModel> propertyList) {
            inflater = LayoutInflater.from(ctx);
            this.properties = propertyList;
            initialProperties = propertyList;
            this.ctx = ctx;
            CreateTimeSheet.this.isTaskAvailable = false;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_propert_visibility_layout, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            preferences = ctx.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            commonService = new CommonService();
            return holder;
        }
 
        private void clearTaskRelatedFields(List<SelectPropertiesSelectionModel> listData){
            List<SelectPropertiesSelectionModel> plannedData=CreateTimeSheet.this.setBasicCustomPropertyValuesUsingName(listData,"Planned Time","");
            List<SelectPropertiesSelectionModel> pendingData=CreateTimeSheet.this.setBasicCustomPropertyValuesUsingName(plannedData,"Pending for Approval","");
            List<SelectPropertiesSelectionModel> approvalData=CreateTimeSheet.this.setBasicCustomPropertyValuesUsingName(pendingData,"Approved Time (Actual)","");
            List<SelectPropertiesSelectionModel> remainingDataData=CreateTimeSheet.this.setBasicCustomPropertyValuesUsingName(approvalData,"Remaining Time","");
            setPropertyList(remainingDataData);

        }

        private void clearActivityRelatedFields(List<SelectPropertiesSelectionModel> listData){
            setPropertyList(listData);
        }

        private void clearActivitySubactivity(){
            for (SelectPropertiesSelectionModel item : (List<SelectPropertiesSelectionModel>) properties) {
                if(item.getLovValue()==11){
                    subActivityListTemp.clear();
                    for (SelectPropertiesSelectionModel item1 : (List<SelectPropertiesSelectionModel>) properties) {
                        if(item1.getLovValue()==11){
                            item1.setSelectedValue("");
                            break;
                        }
                    }
                }
            }
            clearActivityRelatedFields(properties);
        }



        // Resets every selection that depends on the chosen project
        private void clearProjectRelatedFields() {
            for (SelectPropertiesSelectionModel item : (List<SelectPropertiesSelectionModel>) properties) {
                if(item.getLovValue()==25){
                    item.setSelectedValue("");

                }
                if(item.getLovValue()==26){
                    budgetLineNewClassTemp.clear();
                    item.setSelectedValue("");
                }
                
                if(item.getLovValue()==17){
                    item.setSelectedValue("");
                    isTaskAvailable=false;
                    smartFolderTaskDetailsTemp.clear();
                    isTaskCleared=true;
                    for (SelectPropertiesSelectionModel item1 : (List<SelectPropertiesSelectionModel>) properties) {
                        if(item1.getLovValue()==23){
                            item1.setSelectedValue("");
                            break;
                        }
                    }
                }

                if(item.getLovValue()==10){
                    item.setSelectedValue("");
                    bookingCodeListTemp.clear();
                    bookingCodeId=0;
                }

                if(item.getLovValue()==12){
                    item.setSelectedValue("");
                    systemListsTemp.clear();
                }

            }
            clearTaskRelatedFields(properties);
        }

        private void onBillableCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                ctx.setValueForPropertyOnFieldNames(-1,"Billable","true");
                isBillable= 1;

            }
            else {
                ctx.setValueForPropertyOnFieldNames(-1,"Billable","false");
                isBillable= 0;
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tl_textInput;
            private EditText time_sheet_tv_common;
            private Switch st_billable;
            private CheckBox cb_CustomProperty;
            private LinearLayout lyt_billable, lyt_top_details, lyt_commonText;

            public MyViewHolder(View itemView) {
                super(itemView);
                tl_textInput = (TextView) itemView.findViewById(R.id.tl_textInput);
                lyt_billable = (LinearLayout) itemView.findViewById(R.id.lyt_billable);
                time_sheet_tv_common = (EditText) itemView.findViewById(R.id.time_sheet_tv_common);
                st_billable = (Switch) itemView.findViewById(R.id.st_billable);

                time_sheet_tv_common = (EditText) itemView.findViewById(R.id.time_sheet_tv_common);
                lyt_top_details = (LinearLayout) itemView.findViewById(R.id.lyt_top_details);
                lyt_commonText = (LinearLayout) itemView.findViewById(R.id.lyt_commonText);
            }
        }

        @Override
        public int getItemCount() {
            return properties.size();
        }

        @Override
        public int getItemViewType(int i) {
            return super.getItemViewType(i);
        }

        public List<SelectPropertiesSelectionModel> getPropertyList() {
            System.out.println("propertList" + new Gson().toJson(properties));
            return properties;
        }

        public List<SelectPropertiesSelectionModel> getupdatedLogData() {
            return properties;
        }

        public void setPropertyList(List<SelectPropertiesSelectionModel> custompropertyList) {
            CreateTimeSheet.this.changedProperties=true;
            this.properties=custompropertyList;
            notifyDataSetChanged();
        }

        // Redraws the rows after a property's value was set in place
        public void mItemAdded(SelectPropertiesSelectionModel property) {
            CreateTimeSheet.this.changedProperties=true;
            notifyDataSetChanged();
        }
    }

    // Time log adapter: binds each day row to its views, colours rows by submission status,
    // and keeps the duration and overtime edits in step with the data.
    /**
     * One row per TimeSheetWeekData day, with normal and overtime durations, comment icons and a
     * submit checkbox. Expanded mode shows the overtime column and hides the checkbox. Collapsed
     * mode locks the normal duration field.
     */
    class AdapterLogInfo extends RecyclerView.Adapter<AdapterLogInfo.MyViewHolder> {
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        public static final String mypreference = "mypref";
        SharedPreferences preferences;
        CommonService commonService;
        int selectedIndex = 0;
        Boolean isSelected = false;
        Date logDate;
        /**
         * Backspace flag: 1 after a delete key, reset to 0 once the text change has been handled.
         */
        int count;
        List logData, changedDataList;
        Character delimiter = '\u0000';
        /**
         * previousChar and delimiter are shared by all rows and both duration fields, so only the
         * field being edited at the moment sets their meaning.
         */
        Character previousChar;
        String durationText;
        /**
         * Holds only the result of the latest manageTotalTime call.
         */
        String totalTime;
        boolean expanded;
        List colorList;
        private LayoutInflater inflater;
        private CreateTimeSheet ctx;







        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // to block recyclerview reloading on scroll
            holder.setIsRecyclable(false);
            // In submission mode 2, every row is marked selected on each bind. If the checkbox
            // clears a row, that row becomes selected again the next time it is bound.
            if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {  //in this submission mode all the days are selected by default
                ((TimeSheetWeekData) logData.get(position)).setSelected(true);
            }

            holder.tvDay.setText(((TimeSheetWeekData) logData.get(position)).getDayName() + "(" + ((TimeSheetWeekData) logData.get(position)).getDate() + ")");
            if (((TimeSheetWeekData) logData.get(position)).getDuration() != null) {
                // Set as soon as any bound row already carries a duration.
                durationModified = true;
                holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());
            }
            if (expanded) {

                holder.lytOTime.setVisibility(View.VISIBLE);
                holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
                holder.tv_nTime.setVisibility(View.VISIBLE);
                holder.iv_nComment.setClickable(true);

                if (otStatus == 1) {
                    holder.lytNTime.setVisibility(View.VISIBLE);
                    holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());
                    holder.tv_nTime.setVisibility(View.VISIBLE);
                    holder.iv_nComment.setClickable(true);
                }
            } else {
                if (otStatus == 1) {
                    // setMargins takes pixels, so the top gap is 2 px whatever the screen density.
                    ViewGroup.MarginLayoutParams marParms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    marParms.setMargins(0, 2, 0, 0);

                    holder.lytOTime.setLayoutParams(marParms);
                    holder.lytOTime.setVisibility(View.VISIBLE);
                    holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
                    holder.tv_oTime.setVisibility(View.GONE);
                    holder.iv_nComment.setClickable(false);
                    holder.lytNTime.setVisibility(View.GONE);
                    holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());
                    holder.tv_nTime.setVisibility(View.INVISIBLE);
                } else {
                    holder.lytOTime.setVisibility(View.INVISIBLE);
                    holder.lytOTime.setEnabled(false);

                    holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
                    holder.tv_nTime.setVisibility(View.GONE);
                    holder.iv_nComment.setVisibility(View.INVISIBLE);
                    holder.iv_nComment.setEnabled(false);
                    ViewGroup.MarginLayoutParams marParms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    marParms.setMargins(0, 2, 0, 0);
                    holder.lytNTime.setLayoutParams(marParms);
                }
                // The collapsed layout always makes the normal-time comment icon unclickable. Only
                // the rejected-status branch below can turn it back on.
                holder.iv_nComment.setClickable(false);

            }
            // Only the first settings operation is read, so the settings list must hold at least
            // one entry.
            GetTimesheetSettingsResponse.TimesheetSettingsOperation timesheetSettings1 = timesheetSettings.getTimesheetSettingsOperations().get(0);

            // The status block runs after the expand/collapse layout block. A rejected row can
            // therefore make the comment icon visible and clickable again after the collapsed
            // layout switched it off.
            if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted() != null) {

                if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        // Masking to the low 24 bits drops any alpha byte before formatting, so a
                        // stored ARGB value works even when it is negative as an int. For example,
                        // 0xFF336699 becomes "#336699", and parseColor treats a six-digit colour
                        // as opaque.
                        int color = (timesheetSettings1.getCreatedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }

                } else if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        int color = (timesheetSettings1.getSubmittedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        int color = (timesheetSettings1.getApprovedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        // Only rejected rows with a non-empty duration show and enable the
                        // normal-time comment icon.
                        holder.iv_nComment.setVisibility(View.VISIBLE);
                        holder.iv_nComment.setEnabled(true);
                        holder.iv_nComment.setClickable(true);
                        int color = (timesheetSettings1.getRejectedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }
                } else {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getDuration())) {
                        int color = (timesheetSettings1.getForwardedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvDuration.setTextColor(Color.parseColor(hexColor));
                    }
                }
            }
            // Overtime has its own status, independent of the normal-time status. It colours only
            // the overtime field and can expose only the overtime comment icon.
            if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted() != null) {

                if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Created.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        int color = (timesheetSettings1.getCreatedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Submitted.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        int color = (timesheetSettings1.getSubmittedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Approved.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        int color = (timesheetSettings1.getApprovedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                } else if (((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted().intValue() == EnumeratorValues.TimeSheetStatus.Reject.getTimeSheetStatus()) {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        holder.iv_oComment.setVisibility(View.VISIBLE);
                        holder.iv_oComment.setEnabled(true);
                        holder.iv_oComment.setClickable(true);
                        int color = (timesheetSettings1.getRejectedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                } else {
                    if (!TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration())) {
                        int color = (timesheetSettings1.getForwardedTextColor() & 0x00FFFFFF);
                        String hexColor = String.format("#%06X", (0xFFFFFF & color));
                        holder.tvOduration.setTextColor(Color.parseColor(hexColor));
                    }
                }
            }
            // startDate is the same Calendar object as weekCalendar, not a copy, so every set and
            // setTime here also moves the activity's weekCalendar. Code that reads weekCalendar
            // after a bind sees the date of the last row bound.
            Calendar startDate = weekCalendar;
            // This day-of-week position only survives if the parse below fails. A successful parse
            // replaces it with the row's own date.
            startDate.set(Calendar.DAY_OF_WEEK, weekStartDay + position);
            String targetDate = ((TimeSheetWeekData) logData.get(position)).getDate();
            // Row dates have the form day/short month name/four-digit year, and the month name is
            // parsed in the default locale. A string that does not match is logged and leaves
            // startDate as set above.
            DateFormat parseformatter = new SimpleDateFormat("dd/MMM/yyyy");
            try {
                Date d = parseformatter.parse(targetDate);
                startDate.setTime(d);
                System.out.println("DateParse: " + startDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date = startDate.getTime();
            // The parsed row date is at midnight. Days before logDate, or equal to it, get an
            // editable field with the blue border. Later days are disabled, but their background
            // is left as it was. The equality branch only matches when logDate is also exactly at
            // midnight.
            if (date.compareTo(logDate) < 0) {
                holder.tvDuration.setEnabled(true);               // enable editing
                holder.tvOduration.setEnabled(true);
                holder.tvDuration.setBackground(ContextCompat.getDrawable(CreateTimeSheet.this, R.drawable.rectangular_border_blue));
                holder.tvOduration.setBackground(ContextCompat.getDrawable(CreateTimeSheet.this, R.drawable.rectangular_border_blue));
            } else if (date.compareTo(logDate) == 0) {
                holder.tvDuration.setEnabled(true);               // enable editing
                holder.tvOduration.setEnabled(true);
                holder.tvDuration.setBackground(ContextCompat.getDrawable(CreateTimeSheet.this, R.drawable.rectangular_border_blue));
                holder.tvOduration.setBackground(ContextCompat.getDrawable(CreateTimeSheet.this, R.drawable.rectangular_border_blue));
            } else {
                holder.tvDuration.setEnabled(false);               // disable editing
                holder.tvOduration.setEnabled(false);
            }
            // The listener keeps the position of this bind. That is reliable only because this
            // holder is never reused for another row.
            holder.iv_nComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty comment shows a toast instead of opening a dialog with nothing in
                    // it.
                    if (TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getNormalComment())) {
                        commonService.showToast(ctx.getString(R.string.no_message), CreateTimeSheet.this);
                    } else {
                        ctx.commentDialog(((TimeSheetWeekData) logData.get(position)).getNormalComment());
                    }
                }
            });
            holder.iv_oComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(((TimeSheetWeekData) logData.get(position)).getoTimeComment())) {
                        commonService.showToast(ctx.getString(R.string.no_message), CreateTimeSheet.this);
                    } else {
                        ctx.commentDialog(((TimeSheetWeekData) logData.get(position)).getoTimeComment());
                    }
                }
            });
            holder.tvDuration.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // previousChar is one field shared by both watchers on every row. It always
                    // holds the last character of the text that was just about to change.
                    if (s.length() > 0) {
                        previousChar = s.charAt(s.length() - 1);
                    } else {
                        previousChar = '\0';
                    }
                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                    // When the day's status fails checkEditStatusValidation, the field loses
                    // focusability and its edits are not recorded.
                    if (checkEditStatusValidation(((TimeSheetWeekData) logData.get(position)).getIsSubmitted())) {
                        if (s.length() != 0) {
                            // Entries are capped at five characters, enough for "hh:mm". Once the
                            // text reaches six characters, the stored duration is written back and
                            // the field stops taking focus from the keyboard.
                            if (holder.tvDuration.getText().length() < 6) {
                                holder.tvDuration.setFocusable(true);
                                holder.tvDuration.setFocusableInTouchMode(true);
                                changedLogs = true;
                                //to manage total character length and maximum limit in each block
                                String blocks[] = holder.tvDuration.getText().toString().split(":");
                                boolean isValid = true;
                                for (int i = 0; i < blocks.length; i++) {
                                    System.out.println("block:" + new Gson().toJson(blocks[i].toString()));
                                    if (blocks[i].length() > 6) {
                                        isValid = false;
                                    }
                                }
                                if (isValid) {
                                    // The key listener is replaced on every accepted edit. It only
                                    // raises the adapter-wide count flag when a delete key
                                    // arrives, so the next text change takes the backspace path.
                                    holder.tvDuration.setOnKeyListener(new View.OnKeyListener() {
                                        @Override
                                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                                //this is for backspace
                                                AdapterLogInfo.this.count = 1;
                                            }
                                            return false;
                                        }
                                    });
                                    // count is 0 for typed characters and 1 right after a
                                    // backspace. It is shared by every row and by both fields.
                                    if (AdapterLogInfo.this.count == 0) {
                                        // The colon is inserted after the second character typed.
                                        // At length 2, (2 + 1) % 3 == 0, so "12" becomes "12:". At
                                        // length 5, for example "12:30", the test also matches,
                                        // but the text already holds a colon, so only the cursor
                                        // moves to the end.
                                        if (((holder.tvDuration.getText().length() + 1) % 3) == 0) {
                                            if (!holder.tvDuration.getText().toString().contains(":")) {
                                                holder.tvDuration.setText(holder.tvDuration.getText() + ":");
                                            }
                                            holder.tvDuration.setSelection(holder.tvDuration.getText().length());
                                        }
                                        durationText = holder.tvDuration.getText().toString();

                                    } else {
                                        durationText = holder.tvDuration.getText().toString();
                                        // After a backspace, previousChar holds the last character
                                        // before the deletion. If that was the colon, one more
                                        // character is cut. For example, "12:" becomes "12" from
                                        // the key and then "1" here, so deleting the colon also
                                        // removes the digit in front of it.
                                        if (previousChar.equals(':')) {
                                            durationText = durationText.substring(0, durationText.length() - 1);
                                            holder.tvDuration.setText(durationText);
                                            holder.tvDuration.setSelection(durationText.length());
                                        }
                                        // The backspace flag is cleared once it has been handled,
                                        // so the next change counts as typing again.
                                        AdapterLogInfo.this.count = 0;
                                    }
                                } else {
                                    // If the text fails the block check, the last accepted text
                                    // for any row or field is restored.
                                    holder.tvDuration.setText(durationText);
                                }

                                // data is the same object as the row in logData. Whatever is added
                                // to changedDataList is that live row, so later edits to the row
                                // also show up in the changed list.
                                TimeSheetWeekData data = (TimeSheetWeekData) logData.get(position);
                                // changedDataList holds at most one entry per date. An existing
                                // entry is found by date and updated in place, and a day not yet
                                // present is appended.
                                if (changedDataList.size() > 0) {
                                    Boolean present = dataExistenceCheck(data.getDate());
                                    if (present) {
                                        totalTime = manageTotalTime(holder.tvDuration.getText().toString());
                                        // The normal-time status becomes 2 when the day already
                                        // held a duration before this edit and 1 when it held
                                        // none. The check has to run before setDuration overwrites
                                        // the old value.
                                        if ((((TimeSheetWeekData) logData.get(position)).getDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getDuration() != "") {
                                            ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(2);
                                        } else {
                                            ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(1);
                                        }
                                        ((TimeSheetWeekData) logData.get(position)).setDuration(totalTime);
                                        //update time in chnaged list
                                        ((TimeSheetWeekData) changedDataList.get(updatedPosition)).setDuration(totalTime);
                                    } else {
                                        totalTime = manageTotalTime(holder.tvDuration.getText().toString());
                                        if ((((TimeSheetWeekData) logData.get(position)).getDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getDuration() != "") {
                                            ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(2);
                                        } else {
                                            ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(1);
                                        }
                                        ((TimeSheetWeekData) logData.get(position)).setDuration(totalTime);
                                        data.setDuration(totalTime);
                                        changedDataList.add(data);
                                    }
                                } else {
                                    totalTime = manageTotalTime(holder.tvDuration.getText().toString());
                                    data.setDuration(totalTime);
                                    // On the first change, the duration is written before the
                                    // status check, so the check sees the new value and not the
                                    // old one.
                                    if ((((TimeSheetWeekData) logData.get(position)).getDuration()) != null && !((TimeSheetWeekData) logData.get(position)).getDuration().equals(" ")) {
                                        ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(2);
                                    } else {
                                        ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(1);
                                    }
                                    ((TimeSheetWeekData) logData.get(position)).setDuration(totalTime);
                                    changedDataList.add(data);
                                }
                            } else {
                                // setText fires this watcher again with the stored value, which
                                // then goes through the same checks.
                                holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());
                                holder.tvDuration.setFocusable(false);
                                holder.tvDuration.setFocusableInTouchMode(true);
                            }
                        } else {
                            ((TimeSheetWeekData) logData.get(position)).setDuration("");

                        }
                        System.out.println("changedList" + new Gson().toJson(logData));
                    } else {
                        holder.tvDuration.setFocusable(false);
                        holder.tvDuration.setFocusableInTouchMode(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 1) {
                        delimiter = s.charAt(s.length() - 2);
                    } else {
                        delimiter = '\0';
                    }
                }



                private boolean dataExistenceCheck(String date) {
                    Boolean present = false;
                    // updatedPosition is an activity-wide field. It is reset to -1 on each call
                    // and set to the index of the match. Callers must read it right after this
                    // returns and before another lookup runs.
                    updatedPosition = -1;
                    for (int j = 0; j <= changedDataList.size() - 1; j++) {

                        // Dates are compared without case because the "dd/MMM/yyyy" form contains
                        // a month abbreviation.
                        if (((TimeSheetWeekData) changedDataList.get(j)).getDate().equalsIgnoreCase(date)) {
                            present = true;
                            updatedPosition = j;
                            break;
                        } else {
                            present = false;
                        }
                    }
                    return present;
                }
            });

            // The checkbox writes its state straight into the row's selected flag, with no change
            // to the changed list.
            holder.cb_log_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    if (cb.isChecked()) {
                        ((TimeSheetWeekData) logData.get(position)).setSelected(true);
                    } else {
                        ((TimeSheetWeekData) logData.get(position)).setSelected(false);
                    }
                }
            });
            holder.tvOduration.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (s.length() > 0) {
                        previousChar = s.charAt(s.length() - 1);
                    } else {
                        previousChar = '\0';
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The overtime field is locked or unlocked by the overtime status, not by the
                    // normal-time status.
                    if (checkEditStatusValidation(((TimeSheetWeekData) logData.get(position)).getIsoTimeSubmitted())) {
                        if (s.length() != 0) {
                            if (holder.tvOduration.getText().length() < 6) {
                                holder.tvOduration.setFocusable(true);
                                holder.tvOduration.setFocusableInTouchMode(true);
                                changedLogs = true;
                                //to manage total character length and maximum limit in each block
                                String blocks[] = holder.tvOduration.getText().toString().split(":");
                                boolean isValid = true;
                                for (int i = 0; i < blocks.length; i++) {
                                    System.out.println("block:" + new Gson().toJson(blocks[i].toString()));
                                    if (blocks[i].length() > 6) {
                                        isValid = false;
                                    }
                                }
                                if (isValid) {
                                    holder.tvOduration.setOnKeyListener(new View.OnKeyListener() {
                                        @Override
                                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                                //this is for backspace
                                                AdapterLogInfo.this.count = 1;
                                            }
                                            return false;
                                        }
                                    });
                                    if (AdapterLogInfo.this.count == 0) {
                                        if (((holder.tvOduration.getText().length() + 1) % 3) == 0) {
                                            if (!holder.tvOduration.getText().toString().contains(":")) {
                                                holder.tvOduration.setText(holder.tvOduration.getText() + ":");
                                            }
                                            holder.tvOduration.setSelection(holder.tvOduration.getText().length());
                                        }
                                        durationText = holder.tvOduration.getText().toString();

                                    } else {
                                        durationText = holder.tvOduration.getText().toString();
                                        if (previousChar.equals(':')) {
                                            durationText = durationText.substring(0, durationText.length() - 1);
                                            holder.tvOduration.setText(durationText);
                                            holder.tvOduration.setSelection(durationText.length());
                                        }
                                        AdapterLogInfo.this.count = 0;
                                    }
                                } else {
                                    holder.tvOduration.setText(durationText);
                                }
                                TimeSheetWeekData data = (TimeSheetWeekData) logData.get(position);
                                if (changedDataList.size() > 0) {
                                    Boolean present = dataExistenceCheck(data.getDate());
                                    if (present) {
                                        totalTime = manageTotalTime(holder.tvOduration.getText().toString());
                                        ((TimeSheetWeekData) changedDataList.get(updatedPosition)).setOverTimeDuration(totalTime);
                                        // For overtime, the status check runs after the changed
                                        // entry is updated but before the row's own overtime value
                                        // is replaced.
                                        if ((((TimeSheetWeekData) logData.get(position)).getOverTimeDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getOverTimeDuration() != "") {
                                            ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(2);
                                        } else {
                                            ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(1);
                                        }
                                        ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(totalTime);
                                        data.setOverTimeDuration(totalTime);
                                    } else {
                                        totalTime = manageTotalTime(holder.tvOduration.getText().toString());
                                        // Here the overtime value is written first, so the status
                                        // check below always sees the new value.
                                        data.setOverTimeDuration(totalTime);
                                        ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(totalTime);
                                        if ((((TimeSheetWeekData) logData.get(position)).getOverTimeDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getOverTimeDuration() != "") {
                                            ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(2);
                                        } else {
                                            ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(1);
                                        }
                                        changedDataList.add(data);
                                    }
                                } else {
                                    totalTime = manageTotalTime(holder.tvOduration.getText().toString());
                                    data.setOverTimeDuration(totalTime);
                                    ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(totalTime);
                                    if ((((TimeSheetWeekData) logData.get(position)).getOverTimeDuration()) != null && ((TimeSheetWeekData) logData.get(position)).getOverTimeDuration() != "") {
                                        ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(2);
                                    } else {
                                        ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(1);
                                    }
                                    changedDataList.add(data);
                                }
                            } else {
                                holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
                                holder.tvOduration.setFocusable(false);
                                holder.tvOduration.setFocusableInTouchMode(true);
                            }
                        } else {
                            ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration("");
                        }
                    } else {
                        holder.tvOduration.setFocusable(false);
                        holder.tvOduration.setFocusableInTouchMode(false);
                    }

                    System.out.println("actualDataList:" + new Gson().toJson(actualDataList));
                    System.out.println("chnagedDataList:" + new Gson().toJson(logData));
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 1) {
                        delimiter = s.charAt(s.length() - 2);
                    } else {
                        delimiter = '\0';
                    }
                }



                private boolean dataExistenceCheck(String date) {
                    Boolean present = false;
                    updatedPosition = -1;
                    for (int j = 0; j <= changedDataList.size() - 1; j++) {
                        if (((TimeSheetWeekData) changedDataList.get(j)).getDate().equalsIgnoreCase(date)) {
                            present = true;
                            updatedPosition = j;
                            break;
                        } else {
                            present = false;
                        }
                    }
                    return present;
                }
            });

        }


        public AdapterLogInfo(CreateTimeSheet ctx, List<TimeSheetWeekData> logData, boolean logInfo) {
            this.inflater = LayoutInflater.from(ctx);
            this.logData = logData;
            this.ctx = ctx;
            changedDataList = new ArrayList();
            this.expanded = logInfo;
            setHasStableIds(true);
            Calendar calendar = Calendar.getInstance();
            // futureTimelogDays is read once here, so it must be set before the adapter is built.
            // With 3, logDate is three days after now at the same time of day.
            calendar.add(Calendar.DATE, futureTimelogDays);
            logDate = calendar.getTime();
            System.out.println("maxAllowedDate:L" + logDate);

        }


        @Override
        public AdapterLogInfo.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_row_timesheet_log_info, parent, false);
            AdapterLogInfo.MyViewHolder holder = new AdapterLogInfo.MyViewHolder(view);
            preferences = ctx.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            commonService = new CommonService();
            colorList = Arrays.asList(ctx.getResources().getStringArray(R.array.colorsList));
            return holder;
        }


        @Override
        public int getItemViewType(int position) {
            // Each position has its own view type, so a holder is only reused for the same
            // position. That keeps the listeners that capture position in onBindViewHolder with
            // their own row.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so they stay stable only while rows are not inserted, removed
            // or reordered.
            return position;
        }

        @Override
        public int getItemCount() {
            return logData.size();

        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDay;
            private EditText tvDuration,tvOduration;
            private TextView tv_nTime;
            private TextView tv_oTime;
            private CheckBox cb_log_submit;
            private ImageView iv_nComment;
            private ImageView iv_oComment;
            private LinearLayout lytOTime,lytNTime;


            public MyViewHolder(View itemView) {
                super(itemView);

                tvDay = (TextView) itemView.findViewById(R.id.tv_day_info);
                tvDuration = (EditText) itemView.findViewById(R.id.tv_duration_info);
                tvDuration.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                tvDuration.setFilters(new InputFilter[] { filter });
                tvOduration = (EditText) itemView.findViewById(R.id.tv_otime_duration_info);
                tvOduration.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                tv_nTime = (TextView) itemView.findViewById(R.id.tv_nTime);
                tv_oTime = (TextView) itemView.findViewById(R.id.tv_oTime);
                cb_log_submit = (CheckBox) itemView.findViewById(R.id.cb_log_submit);
                // timesheetSettings must be loaded with at least one operation before any holder
                // is created, or this throws.
                if(timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2){
                    cb_log_submit.setChecked(true);
                    cb_log_submit.setEnabled(false);
                }
                else {
                    cb_log_submit.setChecked(false);
                    cb_log_submit.setEnabled(true);
                }
                iv_nComment = (ImageView) itemView.findViewById(R.id.iv_nComment);
                iv_oComment = (ImageView) itemView.findViewById(R.id.iv_oComment);
                lytOTime = (LinearLayout) itemView.findViewById(R.id.lyt_oTime);
                lytNTime = (LinearLayout) itemView.findViewById(R.id.lyt_ntime);
                lytOTime.setVisibility(View.GONE);
                tv_nTime.setVisibility(View.GONE);
                iv_nComment.setVisibility(View.INVISIBLE);
                iv_nComment.setClickable(false);
                iv_nComment.setClickable(false);
                iv_oComment.setVisibility(View.INVISIBLE);
                iv_oComment.setClickable(false);
                iv_oComment.setClickable(false);
            }

        }

        /**
         * Always editable when securityAccess is 1. Otherwise status 1 is editable only if
         * settingsEditTimeLogPermission is 1, statuses 2 and 4 never are, and any other status is.
         * status must be non-null unless securityAccess is 1.
         */
        private boolean checkEditStatusValidation(Integer status) {
            boolean validation = false;
          if(securityAccess == 1){
              validation = true;
          }else if(status.equals(1)){
              if(settingsEditTimeLogPermission == 1){
                  validation = true;
              }else {
                  validation = false;
              }
          }else {
              if(status.equals(2) || status.equals(4)){
                  validation =  false;
              }else {
                  validation = true;
              }
          }
            return validation;
        }
        /**
         * Uses "dd-MM-yyyy hh:mm aaa", a 12-hour clock with an AM/PM marker, so 14:07 shows as
         * 02:07 PM. On failure, such as a null date, it returns the current date's toString text.
         */
        private String formatDateTime(Date dateStr){
            String dateResp = new Date().toString();

            try {
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy hh:mm aaa");
                dateResp = dateFormat1.format(dateStr);
            } catch (Exception ex) {
                // falls back to the current date text
            }
            return dateResp;

        }


        public List<TimeSheetWeekData> getChangedLogData() {
                return changedDataList;
            }


        // Compares the edited entries with the loaded ones and sets the status of each normal and overtime log
        public List<TimeSheetWeekData> getupdatedLogData() {
            for (TimeSheetWeekData week: (List<TimeSheetWeekData>) logData
                 ) {

                for (TimeSheetWeekData week1: (ArrayList<TimeSheetWeekData>) actualDataList
                     ) {
                    // Rows are paired by display date, ignoring case. An edited row whose date is
                    // not in the snapshot keeps its status, and a null date on the edited row
                    // throws.
                    if(week.getDate().equalsIgnoreCase(week1.getDate())){
                        // Set only in edit mode, with changed properties, in collapsed view, for a
                        // row with overtime. Once true it stays true for later rows and later
                        // calls.
                        if(changedProperties && actionType.equalsIgnoreCase("edit") && !expanded && !createNewForLog){
                            if(!TextUtils.isEmpty(week.getOverTimeDuration())){
                            createNewForLog = true;
                            }
                        }
                            // Normal time status comes from the snapshot value compared with the
                            // edited one. Empty to filled gives 1, or 4 when the new value is
                            // "00:00" or "0:00". Equal gives 0 and different gives 2. Filled to
                            // empty takes the deletion branch, and empty to empty falls to the
                            // final else with 2. The both-filled test runs before the deletion
                            // test, so an existing duration edited to "0:00" counts as filled and
                            // gets 2, not a deletion.
                            if( TextUtils.isEmpty(week1.getDuration()) && !TextUtils.isEmpty(week.getDuration())){
                                durationModified = true;
                            if(week.getDuration().equalsIgnoreCase("00:00") || week.getDuration().equalsIgnoreCase("0:00")){
                                week.setNrmlTimeStatus(4);
                            }else
                            week.setNrmlTimeStatus(1);
                        }else if(!TextUtils.isEmpty(week1.getDuration()) &&  !TextUtils.isEmpty(week.getDuration())){
                                if(week1.getDuration().equalsIgnoreCase(week.getDuration())){
                                    week.setNrmlTimeStatus(0);
                                }
                                else {
                                    week.setNrmlTimeStatus(2);

                                }

                        }
                            else if((!TextUtils.isEmpty(week1.getDuration()) &&  TextUtils.isEmpty(week.getDuration())) || (!TextUtils.isEmpty(week1.getDuration()) && week.getDuration().equalsIgnoreCase("0:00"))) {
                                    // The deletion queues the snapshot's log id, not the edited
                                    // row's, then clears the row's id. parseInt throws
                                    // NumberFormatException if that id is not a decimal integer.
                                    durationModified = true;
                                if(week1.getTimeLogId() !=null){
                                    deleteLogList.add(Integer.parseInt(week1.getTimeLogId()));
                                    week.setTimeLogId("");
                                    week.setNrmlTimeStatus(3);
                                }


                        }else {
                                durationModified = true;
                            week.setNrmlTimeStatus(2);
                        }

                           // Overtime uses the same table as normal time, in the same branch
                           // order, so an existing overtime edited to "0:00" is also reported as
                           // 2.
                           if(TextUtils.isEmpty(week1.getOverTimeDuration()) && !TextUtils.isEmpty(week.getOverTimeDuration())){
                               durationModified = true;
                               if(week.getOverTimeDuration().equalsIgnoreCase("00:00") || week.getOverTimeDuration().equalsIgnoreCase("0:00")){
                                   week.setOvertimeStatus(4);
                               }else
                               week.setOvertimeStatus(1);
                            }else if(!TextUtils.isEmpty(week1.getOverTimeDuration()) &&  !TextUtils.isEmpty(week.getOverTimeDuration())){
                            if(week1.getOverTimeDuration().equalsIgnoreCase(week.getOverTimeDuration()))
                                week.setOvertimeStatus(0);
                            else
                                week.setOvertimeStatus(2);
                           }
                           else if ((!TextUtils.isEmpty(week1.getOverTimeDuration()) &&  TextUtils.isEmpty(week.getOverTimeDuration())) || (!TextUtils.isEmpty(week1.getOverTimeDuration()) && week.getOverTimeDuration().equalsIgnoreCase("0:00"))){
                               // Unlike the normal branch, the overtime deletion takes its id from
                               // the edited row. When that id is null nothing is queued, the
                               // status keeps its loaded value and durationModified is not set.
                               if(week.getoTimelogId() !=null) {
                                   deleteLogList.add(Integer.parseInt(week.getoTimelogId()));
                                   durationModified = true;
                                   week.setOvertimeStatus(3);
                               }
                               System.out.println("changedDurations:"+week.getoTimelogId());
                           }
                          else{
                               durationModified = true;
                               week.setOvertimeStatus(2);
                            }

                    }
                }
            }
            System.out.println("logDatlist:"+new Gson().toJson(logData));
            // This is the same list the adapter displays, with statuses changed in place; no copy
            // is made.
            return logData;
        }




        public List<TimeSheetWeekData> getSubmittingLogData() {
            return logData;
        }

        /**
         * Merges ids returned for saved logs, matched by actualDate; it does not replace the
         * adapter's list. Rows that receive an id are marked status 2. The actualDataList snapshot
         * takes the durations and ids, so the next getupdatedLogData compares against the saved
         * state. getActualDate must be non-null on this adapter's rows and on the snapshot.
         */
        public void setLogDataList(List<TimeSheetWeekData> logData) {
            for (TimeSheetWeekData week: (List<TimeSheetWeekData>) this.logData
            ) {

                for (TimeSheetWeekData week1: logData
                ) {
                    if(week.getActualDate().equalsIgnoreCase(week1.getActualDate())){
                        if(!TextUtils.isEmpty(week1.getTimeLogId())){
                            week.setTimeLogId(week1.getTimeLogId());
                            week.setNrmlTimeStatus(2);
                        }
                        if(!TextUtils.isEmpty(week1.getoTimelogId())){
                            week.setoTimelogId(week1.getoTimelogId());
                            week.setOvertimeStatus(2);
                        }


                    }
                }
            }
            for (TimeSheetWeekData week: (ArrayList<TimeSheetWeekData>) actualDataList
            ) {

                for (TimeSheetWeekData week1: logData
                ) {
                    if(week.getActualDate().equalsIgnoreCase(week1.getActualDate())){

                            // Only non-empty durations are copied; an empty incoming value leaves
                            // the snapshot's duration as it was.
                            if(!TextUtils.isEmpty(week1.getDuration())){
                                week.setDuration(week1.getDuration());
                                if(week1.getTimeLogId() !=null)
                                week.setTimeLogId(week1.getTimeLogId());
                            }

                            if(!TextUtils.isEmpty(week1.getOverTimeDuration())){
                                week.setOverTimeDuration(week1.getOverTimeDuration());
                                if(week1.getoTimelogId() !=null)
                                week.setoTimelogId(week1.getoTimelogId());
                            }


                    }
                }
            }
            System.out.println("logAdapter:"+new Gson().toJson(this.logData));
        }
        /**
         * Pads a total to hours and two-digit minutes. "12:5" becomes "12:05" and "12:30" is
         * returned as is. "7:5" has three characters and becomes "7:00", dropping its minutes.
         * "10:" becomes "10:00", "8" becomes "08:00" and "" becomes "00:00". A null duration
         * throws, so callers test for null and empty first.
         */
        private String manageTotalTime(String duration) {
            String hours,mins = "00";
            if(duration.length() > 3){
                String [] time = duration.split(":");
                hours = time[0];
                // Without a colon the minutes keep their "00" default, so a value such as "1230"
                // is returned unchanged.
                if(time.length == 2)
                 mins = time[1];

            if(mins.length() == 1) {
                mins = "0"+mins;
                totalTime = hours+":"+mins;
            } else
                totalTime = duration;
            System.out.println("minss:"+mins);
            System.out.println("hoursss:"+hours);

            }else if(duration.length() == 3){
                totalTime = duration.split(":")[0]+":"+"00";
            }else if(duration.length() < 3){
                if(duration.length() < 2){
                    duration = "0"+duration;
                }
                totalTime = duration+":"+"00";
            }
            return totalTime;
        }

    }



    /**
     * Lists selectable properties with checkboxes, with drag reordering and search by name. Until
     * the first filter, displayedList and originalList are the same list object, so dragging also
     * reorders originalList.
     */
    class AdapterCustomPropertyDialog extends RecyclerView.Adapter<AdapterCustomPropertyDialog.MyViewHolder>
            implements ItemMoveCallback.ItemTouchHelperContract, Filterable {

        private CreateTimeSheet ctx;
        public static final String mypreference = "mypref";
        private LayoutInflater inflater;
        List displayedList,originalList;
        List filteredList;
        SharedPreferences preferences;
        CommonService commonService;
        
        public AdapterCustomPropertyDialog(CreateTimeSheet ctx, List<SelectPropertiesSelectionModel> displayedList) {
            this.inflater = LayoutInflater.from(ctx);
            this.displayedList = displayedList;
            // The list is shared, not copied. It should be an ArrayList, because an empty search
            // publishes originalList and publishResults casts it to ArrayList.
            originalList = displayedList;
            this.ctx = ctx;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_custom_propert_layout, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            preferences = ctx.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            commonService = new CommonService();


            return holder;

        }

        @Override
        public int getItemCount() {
            return displayedList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // Searches the currently displayed list, not the full one, so each non-empty
                    // search narrows the previous result. An empty search restores originalList.
                    // Filter runs this on a worker thread and publishResults on the main thread.
                    String  searchString= charSequence.toString();
                    if(searchString.isEmpty())
                        filteredList = originalList;
                    else {
                        List filteredList1 = new ArrayList();
                        for (SelectPropertiesSelectionModel str : (List<SelectPropertiesSelectionModel>) displayedList
                                ) {

                            // Case-insensitive substring match; a null property name throws here.
                            if(str.getPropertName().toLowerCase().contains(searchString.toLowerCase()))
                                filteredList1.add(str);
                        }
                        filteredList = filteredList1;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // From here displayedList may be a new list, and later drags then no longer
                    // reorder originalList.
                    displayedList = (ArrayList) filterResults.values;
                    filteredList = displayedList;
                    notifyDataSetChanged();
                }
            };
        }

        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Holders are never recycled, so each click listener keeps the position it was bound
            // with.
            holder.setIsRecyclable(false);
            if (((SelectPropertiesSelectionModel) this.displayedList.get(position)).getPropertName() != null) {
                holder.linear_properties.setVisibility(View.VISIBLE);
                holder.tv_customProperty.setText(((SelectPropertiesSelectionModel) this.displayedList.get(position)).getPropertName());
            } else {
                holder.linear_properties.setVisibility(View.GONE);
            }
            if (((SelectPropertiesSelectionModel) this.displayedList.get(position)).getSelected() != null) {
                boolean isselect = ((SelectPropertiesSelectionModel) this.displayedList.get(position)).getSelected().booleanValue();
                holder.cb_CustomProperty.setChecked(isselect);
            }
            // A null mandatory flag is written back as 0 so the check below and onRowMoved can
            // read it.
            if (((SelectPropertiesSelectionModel) this.displayedList.get(position)).getIsMandatory() != null) {

            }
            else {
                 ((SelectPropertiesSelectionModel) this.displayedList.get(position)).setIsMandatory(0);
            }
            // Mandatory rows are shown checked and locked; the model's selected flag is not
            // changed here.
            if (((SelectPropertiesSelectionModel) this.displayedList.get(position)).getIsMandatory().intValue() == 1) {
                holder.cb_CustomProperty.setChecked(true);
                holder.cb_CustomProperty.setClickable(false);
                holder.cb_CustomProperty.setEnabled(false);
            }


            holder.cb_CustomProperty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Keeps the Boolean selected flag and the int isSelected flag in step;
                    // getSelected must be non-null.
                    if (((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).getSelected().booleanValue()) {
                        ((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).setSelected(Boolean.valueOf(false));
                        ((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).setIsSelected(0);
                    } else {
                        ((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).setSelected(Boolean.valueOf(true));
                        ((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).setIsSelected(1);
                    }
                }
            });
        }

        public List<SelectPropertiesSelectionModel> getPropertyList() {
            // Copies selection from the displayed rows back into the full list by case-insensitive
            // name, skipping null names. Returns originalList in its own order, which matches the
            // dragged order only while both fields hold the same list.
            for (SelectPropertiesSelectionModel Properties:
                 (List<SelectPropertiesSelectionModel>) originalList) {
                for (SelectPropertiesSelectionModel Properties1:
                     (List<SelectPropertiesSelectionModel>) displayedList) {
                    if(Properties1.getPropertName() != null && Properties.getPropertName() != null){
                        if(Properties.getPropertName().equalsIgnoreCase(Properties1.getPropertName())){
                            Properties.setSelected(Properties1.getSelected());

                        }}
                }
            }
            return originalList;

        }

        public void setPropertyList() {
            // Shows the full list again, and a later search starts from it.
            displayedList = originalList;
            System.out.println("searchString" + new Gson().toJson(filteredList));
            notifyDataSetChanged();
        }

        public void resetPropertyList(List<SelectPropertiesSelectionModel> list) {
            this.displayedList = list;
            notifyDataSetChanged();
        }

        public List<SelectPropertiesSelectionModel> getupdatedLogData() {
            return displayedList;
        }

        @Override
        public void onRowMoved(int from, int to) {
            // Adjacent swaps shift every row between the two positions by one. From 1 to 4 swaps
            // 1-2, 2-3 and 3-4, so the moved item ends at 4 and the items that were at 2, 3 and 4
            // move up to 1, 2 and 3.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(this.displayedList, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(this.displayedList, i, i - 1);
                }
            }

            // This only moves the row. The checkbox states set below are redrawn when onRowClear
            // calls notifyDataSetChanged.
            notifyItemMoved(from, to);
            // After a drop the moved item takes its selection from a neighbour. Mandatory items
            // are always selected. A middle position copies the row above and the top position
            // copies the row below. At the last position the selection is left as it was.
            // getIsMandatory and the neighbour's getSelected must be non-null here, and
            // onBindViewHolder normalises mandatory only for rows it has bound.
            if (to != 0 && to != this.displayedList.size() - 1) {
                if (((SelectPropertiesSelectionModel) this.displayedList.get(to)).getIsMandatory().intValue() == 1) {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(true));
                } else if (((SelectPropertiesSelectionModel) this.displayedList.get(to - 1)).getSelected().booleanValue()) {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(true));
                } else {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(false));
                }
            } else if (to == 0) {
                if (((SelectPropertiesSelectionModel) this.displayedList.get(to)).getIsMandatory().intValue() == 1) {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(true));
                } else if (((SelectPropertiesSelectionModel) this.displayedList.get(to + 1)).getSelected().booleanValue()) {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(true));
                } else {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(false));
                }
            }
        }

        @Override
        public void onRowSelected(MyViewHolder myViewHolder) {
            myViewHolder.rowView.setBackgroundColor(-7829368);
        }

        @Override
        public void onRowClear(MyViewHolder myViewHolder) {
            myViewHolder.rowView.setBackgroundColor(-1);
            // Rebinds every row after a drag so the checkboxes show the selection that onRowMoved
            // assigned.
            notifyDataSetChanged();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_customProperty;
            private CheckBox cb_CustomProperty;
            private LinearLayout linear_properties;
            View rowView;

            public MyViewHolder(View itemView) {
                super(itemView);
                rowView = itemView;
                tv_customProperty = (TextView) itemView.findViewById(R.id.tv_custom_property);
                cb_CustomProperty = (CheckBox) itemView.findViewById(R.id.cb_custom_properties);

                linear_properties = (LinearLayout) itemView.findViewById(R.id.linear_properties);
            }
        }


    }

    /**
     * Adapter for the options popup. It holds the given list itself, so changes to that list show
     * on the next getView.
     */
    public class ListPopupWindowAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private Activity mActivity;
        private ArrayList<PopupModel> popupList;


        ListPopupWindowAdapter(Activity activity, ArrayList<PopupModel> popUpList) {
            this.mActivity = activity;
            this.popupList = popUpList;
            layoutInflater = mActivity.getLayoutInflater();
        }
        @Override
        public PopupModel getItem(int position) {
            return popupList.get(position);
        }

        /**
         * How many items are in the data set represented by this Adapter.
         *
         * @return Count of items.
         */
        @Override
        public int getCount() {
            return popupList.size();
        }

        /**
         * Row ids are not used by this adapter.
         *
         * @param position The position of the item within the adapter's data set.
         * @return Always 0.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a fresh option row for the given position and wires up its actions.
         *
         * @param position    The position of the item within the adapter's data set.
         * @param convertView Not reused; a new view is always inflated.
         * @param parent      The parent that this view will eventually be attached to
         * @return A View corresponding to the data at the specified position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row and a new set of listeners are built on every call, so each row's
            // listeners see the activity's fields as they are when clicked.
            ViewHolder holder = new ViewHolder();

            convertView = layoutInflater.inflate(R.layout.popup_option_timesheet_layout, null);
            holder.adv_normal_checkbox = (CheckBox) convertView.findViewById(R.id.adv_normal_checkbox);
            holder.ll_legends = (LinearLayout) convertView.findViewById(R.id.ll_legends);
            holder.ll_select_properties = (LinearLayout) convertView.findViewById(R.id.ll_selectproperties);
            holder.ll_clear = (LinearLayout) convertView.findViewById(R.id.ll_clear_all);
            holder.ll_submit = (LinearLayout) convertView.findViewById(R.id.ll_submit);

            convertView.setTag(holder);

            // Only the exact text "Advanced View" counts as checked. Anything else, including a
            // different case, leaves the box unchecked.
            if(getItem(position).getAdvanceView().equals("Advanced View")) {
                holder.adv_normal_checkbox.setChecked(true);
            } else {
                holder.adv_normal_checkbox.setChecked(false);
            }

            // Clear-all is hidden in edit mode. actionType must be non-null here.
            if(actionType.equalsIgnoreCase("edit")) {
                holder.ll_clear.setVisibility(View.GONE);
            } else {
                holder.ll_clear.setVisibility(View.VISIBLE);
            }

            holder.ll_legends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no operations in the settings, nothing happens and the popup stays
                    // open. Otherwise they go to the legends screen under "color_settings", inside
                    // the "BUNDLE" extra.
                    if (timesheetSettings.getTimesheetSettingsOperations() != null) {

                        Intent intent = new Intent(CreateTimeSheet.this, StatusLegendsDialog.class);
                        Bundle b = new Bundle();
                        new ArrayList<>();
                        b.putSerializable("color_settings", (Serializable)timesheetSettings.getTimesheetSettingsOperations());

                        intent.putExtra("BUNDLE", b);
                        startActivity(intent);
                        listPopupWindow.dismiss();
                    }
                }
            });

            holder.ll_select_properties.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Properties can be selected only while logCount is 0. Any other count shows a
                    // toast, and the popup is dismissed in every branch.
                    if(logCount==0) {
                        isEditable = false;
                        canEdit = false;
                        // A non-empty cached field list is reused: the current property values are
                        // snapshotted and the dialog opens read-only. A null or empty list is
                        // fetched again through a new presenter.
                        if (customPropertyFieldNames != null) {
                            if (customPropertyFieldNames.size() > 0) {
                                propertyList = customPropertyLayoutAdapter.getPropertyList();
                                showCustmPropertDialog(customPropertyFieldNames, isEditable);
                            } else {
                                presenter = new CreateTimeSheetPresenter(CreateTimeSheet.this);
                                presenter.getCustomPropertyFieldNamesData();
                            }
                        } else {
                            presenter = new CreateTimeSheetPresenter(CreateTimeSheet.this);
                            presenter.getCustomPropertyFieldNamesData();
                        }
                    } else {
                        commonService.showToast("You dont have permission to select properties.",CreateTimeSheet.this);
                    }


                    listPopupWindow.dismiss();

                }
            });

            holder.ll_submit.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // The confirm dialog appears only when the stored "version_number" is at least
                    // 2024.2.1 and the dialog has not been switched off. If no version is stored,
                    // an empty string is compared.
                    if (CommonService.isVersionGreaterThanOrEqualTo(sharedPreferences.getString("version_number", ""), "2024.2.1") && showSubmitConfirmDialog) {
                        new ConfirmTimelogSubmitDialog(CreateTimeSheet.this, getTimeSheetApprovalDialogMessage(), isChecked -> {
                            // Ticking the box stops the dialog for the rest of this activity and
                            // calls createCache(true). Submission goes ahead whether or not the
                            // box is ticked.
                            if (isChecked) {
                                showSubmitConfirmDialog = false;
                                timeSheetListingPresenter.createCache(true);
                            }
                            submitAction();
                            return null;
                        }).show();
                    } else {
                        submitAction();
                    }
                }

                private void submitAction() {
                    // pendingAction is set before either path starts, so the later save or
                    // group-id callback knows a submit was asked for. A copy fetches a group id
                    // first. Edit and create save directly.
                    pendingAction = "Submit";
                    if(actionType.equalsIgnoreCase("copy")){
                        presenter.getGroupId(CreateTimeSheet.this);
                    }else{
                        startSave();
                    }
                }
            });

            holder.ll_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearAllData();
                }
            });

            // Any change to the checkbox flips the current advancedView, whichever way the box
            // moved, then applies the layout and saves the new value under
            // "timesheet_advanced_view". The listener is attached only after setChecked above, so
            // setting a row's initial state never flips the mode.
            holder.adv_normal_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    preferencesEditor5 = sharedPreferences.edit();

                    if(isChecked) {
                        if(advancedView) {
                            advancedView = false;
                        }
                        else {
                            advancedView = true;
                        }

                        manageAdvancedView(advancedView);
                        preferencesEditor5 = sharedPreferences.edit();
                        preferencesEditor5.putBoolean("timesheet_advanced_view",advancedView);
                        preferencesEditor5.apply();
                    } else {
                        if(advancedView) {
                            advancedView = false;
                        }
                        else {
                            advancedView = true;
                        }

                        manageAdvancedView(advancedView);
                        preferencesEditor5 = sharedPreferences.edit();
                        preferencesEditor5.putBoolean("timesheet_advanced_view",advancedView);
                        preferencesEditor5.apply();
                    }


                }
            });

            return convertView;
        }

        public class ViewHolder {
            private CheckBox adv_normal_checkbox;
            private LinearLayout ll_legends,ll_select_properties,ll_submit,ll_clear;

        }
    }
}
