package com.app.wrench.smartproject;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.DisciplineResponse;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;
import com.app.wrench.smartproject.model.project.BookingCodeResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
    private int timelineId = 0;
    private int updatedPosition = -1;
    private int isBillable = 0;
    private String copyedStartDate, copyedEndDate;
    private List<SaveCustomProperty> saveCustomPropertyListUpdate;
    private List<SaveCustomProperty> saveCustomPropertyList, saveCustomPropertyListTemp;
    Integer lastProcessId = 0;
    Boolean canEdit = Boolean.TRUE;
    private boolean changedLogs = false;
    private boolean isTaskCleared = false, isDocCleared = false;
    private String docCallFrom = "normal";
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
        // chosen lines come back through onBudgetLinesSelected.
        alert.setBudgetListener(budgetLineNewClassTemp -> CreateTimeSheet.this.onBudgetLinesSelected(budgetLineNewClassTemp));

    }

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
        editText.setOnTouchListener((v, event) -> CreateTimeSheet.this.onEditTextTouched(editText, selectedValue, selectionPositon, v, event));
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

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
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
    String pendingAction = "";

    Integer documentId = 0;
    Integer normalDocumentId = 0;
    Integer latestGroupId = 0;

    SelectPropertiesSelectionModel selectedProperty;
    LinearLayout lytBasicProperties;
    FloatingActionButton fabSubmit;
    private RelativeLayout time_sheet_scroll;
    CreateTimeSheetPresenter presenter;
    private int futureTimelogDays = 0, settingsEditTimeLogPermission = 0, isProjectMandatory = 0;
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
    RecyclerView recyclerView;
    private int otStatus;
    private CommonService commonService;
    private ConnectivityReceiver connectivityReceiver;
    private boolean isTaskAvailable;
    private boolean isDocAvailable;
    private String Str_User;
    Integer docId;

    private List<TimeSheetWeekData> weekInfoList;

    private List<TimeLogsData> TimeSheetArray;


    List existingTimeLogs;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor5;
    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;
    private AdapterLogInfo adapterLogInfo;
    private LinearLayout lyt_rightweek_view, lyt_leftweek_view;
    private ListPopupWindow listPopupWindow;
    private boolean advancedView;
    ArrayList actualDataList;
    String actionType;
    String selectedDateText;
    CustomPropertyDetailsResponse customPropertyDetails;
    ObjectCustomPropertyResponse customPropertyLovResponse;
    private int onloadRoleId = 0;
    private Integer checkBoxState = 1;
    private String budgetAction = "";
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
}
