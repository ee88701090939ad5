/*
 * Drives a task's schedule tab through a chain of presenter callbacks. Task details supply the
 * percent complete, and the schedule detail call then supplies the dates and the progress type.
 * Only after that are the project rule list and the task rule details requested, because
 * taskRuleDetailsView switches on the label text that the schedule call sets. The sorted rule list
 * is split by rule type text or parent rule id and handed to one of four adapter kinds, which
 * build child rows at bind time by searching the full list. Date edits, forecast results and rule
 * updates send a request and then re-run the schedule call, with ruleListApiFlag deciding whether
 * the rule lists are rebuilt too.
 */
package com.app.wrench.smartproject.Tabs_Task;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.ApproveAchievedQuantityActivity;
import com.app.wrench.smartproject.CommonDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.CustomPropertyDialog;
import com.app.wrench.smartproject.EditTaskSchedule;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.ForecastDateSelectionDialog;
import com.app.wrench.smartproject.HybridUpdateScheduleActivity;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.PercentageUpdateScheduleActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TaskRuleFilesActivity;
import com.app.wrench.smartproject.TaskRuleForUpdateQuantityActivity;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.event.ForeCastDialogSuccessCancelEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.TaskDetailEvent;
import com.app.wrench.smartproject.event.TaskDetailsTransferSchedule;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyLovDetails;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.ProjectRuleListResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedFileResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRuleCustomDetail;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo;
import com.app.wrench.smartproject.model.Wbs.TaskScheduleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.TaskSchedulePresenter;
import com.app.wrench.smartproject.presenter.UpdateProgressDialogPresenter;
import com.app.wrench.smartproject.view.TaskScheduleView;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a task's schedule: planned, forecast and actual dates, the edit action, and its schedule
 * rules in expandable rows. Most fields are set up in startOperation, which runs only after a
 * TaskDetailsTransferSchedule event arrives.
 *
 * ScheduleAdapter shows date-driven rows and QuantityScheduleAdapter shows quantity rows, which can
 * be selected in an action mode and submitted. The raw lists hold TaskRulesInfo and
 * TaskRuleCustomDetail items and are cast on read. Rule-level actions either open the percentage
 * update screen or request custom property data.
 *
 * It implements TaskScheduleView and is passed as the view to every CreateTimeSheetPresenter it
 * creates, so schedule, update and custom property results come back here.
 */
public class TaskScheduleFragment extends Fragment implements TaskScheduleView {
    private static final String TAG = "TaskScheduleFragment";
    /**
     * Resolved once, when the class is initialised, through the application context rather than
     * the fragment's own context, so it holds whatever string the app context returned at that
     * moment.
     */
    public static final String TITLE = MyApplication.getAppContext().getString(R.string.Str_Schedule);
    /**
     * Read in startOperation from the enablePrevAchvQty preference, with -1 when the key is
     * absent; quantity rows show their previous achieved quantity block only when this equals 1.
     */
    int addButtonMode;
    ImageView attachmentIcon;
    String attachmentType;
    TextView achievedQuantityText;
    TextView actualDateLabel;
    /**
     * Holds the progress value type from the last schedule response and is 1 until one arrives.
     * Quantity rows offer selection only when it equals 2, and getCustomPropertyResponseData
     * copies it onto the first dialog entry.
     */
    int approvalState = 1;
    /**
     * Read from the BulkUpdateQuantityEnabled preference in startOperation, defaulting to an empty
     * string, and compared with "true" ignoring case when quantity rows are bound.
     */
    String approvalRequiredFlag = "";
    /**
     * Task_Id argument from the fragment bundle; the task-level requests send it, most of them as
     * a string built with taskId + "".
     */
    int taskId;
    CommonService commonService;
    /**
     * All task rules from the last rule details response, copied and sorted by serial number. The
     * quantity, percentage and hybrid adapters receive this list to find child rules, submission
     * data and selection flags by rule id.
     */
    List<TaskRulesInfo> allRules;
    /**
     * Copies of the rules whose parentRuleId is -1, rebuilt in quantity, percentage and hybrid
     * modes and shown as the rows of firstRecyclerView.
     */
    List<TaskRulesInfo> parentRules;
    /**
     * Copies of the rules whose parentRuleId is -2, rebuilt in quantity and percentage modes and
     * shown as the rows of customPropertiesRecyclerView.
     */
    List<TaskRulesInfo> childRules;
    /**
     * Date mode only: rules whose type text is Manual Rules, bound to customPropertiesRecyclerView
     * through manualAdapter.
     */
    List<TaskRulesInfo> filteredRules;
    /**
     * Date mode only: rules whose type text is Project Rules, bound to firstRecyclerView through a
     * ScheduleAdapter of type project.
     */
    List<TaskRulesInfo> childRules2;
    /**
     * Custom property details from the rule response. Adapters read this field directly at bind
     * time, and a manual row shows its custom property layout when any entry here has the row's
     * rule id.
     */
    List<TaskRuleCustomDetail> customDetails;
    TextView headerText;
    TextView editLabel;
    TextView actualFinishText;
    RelativeLayout rowContainer;
    TextView forecastDateLabel;
    TextView budgetText;
    TextView forecastStartText;
    TextView customPropertyLabel;

    RecyclerView firstRecyclerView;
    RecyclerView.LayoutManager firstLayoutManager;
    RecyclerView customPropertiesRecyclerView;
    RecyclerView.LayoutManager manualLayoutManager;
    TextView actualStartText;

    /**
     * Created in startOperation; shown before each request and dismissed by the matching callback,
     * so code that runs before startOperation cannot rely on it.
     */
    TransparentProgressDialog progressDialog;
    String budgetedQty;
    Integer projectId;
    /**
     * When true, a schedule detail response also requests the project rule list and task rule
     * details. Actual date updates and forecast results set it false so that only the header dates
     * are refreshed.
     */
    private boolean ruleListApiFlag = true;
    /**
     * Created in startOperation; its day, month and year are the picker defaults whenever the
     * tapped date view shows Not Set or nothing.
     */
    Calendar calendar;
    /**
     * Tag sent with the actual start and actual finish update calls, assigned when either picker
     * is opened.
     */
    private String finishDateFrom = "";
    /**
     * Either "start" or "finish", set when a picker opens; updateLabel reads it to choose which
     * update request carries the picked value.
     */
    String dateTarget;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Holds the picked day. onDateSet copies only year, month and day into it, and updateLabel
     * keeps only the date part of its formatted text.
     */
    Calendar pickerCalendar;
    /**
     * Date part of pickerCalendar joined to the formatted time from the time picker; it is the
     * value sent as the new actual date.
     */
    String selectedDateTime = null;
    ActionMode actionMode;
    /**
     * percentComplete truncated to an int. Because of the truncation 99.95 becomes 99, which is
     * below the 99.9 limit checked before opening the edit screen.
     */
    int percentAttained = 0;
    /**
     * Parsed from the PERCENT_COMPLETED task property and forwarded to EditTaskSchedule; in date
     * mode a value of 99.9 or more hides the edit icon.
     */
    double percentComplete;
    /**
     * Number of selected quantity entries. Each toggle changes it together with the entry's
     * selected flag and selectedRules, and it returns to 0 when the action mode ends or the
     * fragment resumes.
     */
    int selectedCount = 0;
    String approverComments;
    ScheduleAdapter manualAdapter;
    /**
     * Quantity-mode adapter for the -2 rules; onResume and the action mode callback call
     * clearSelections on this one.
     */
    QuantityScheduleAdapter quantityAdapter;
    /**
     * Guards startActionMode so that a later selection only retitles the running mode instead of
     * starting a second one.
     */
    Boolean actionModeActive = false;
    TaskSchedulePresenter presenter;
    /**
     * One callback instance for the whole fragment, created in startOperation, so every row toggle
     * starts or updates the same action mode.
     */
    MyActionModeCallback actionModeCallback;
    /**
     * Built with this fragment and "taskSchedule"; used only to send the custom property update
     * chosen in CustomPropertyDialog.
     */
    UpdateProgressDialogPresenter updateProgressPresenter;
    /**
     * Rule id of the row whose custom property request is in flight. Rows set it before calling
     * getCustomPropertyData, and getCustomPropertyResponseData uses it to find the rule in
     * allRules.
     */
    int selectedRuleId;
    private String taskName = "";
    /**
     * Kept so updateTaskView can close the dialog after a successful save.
     */
    CustomPropertyDialog customPropertyDialog;
    /**
     * Entries handed to CustomPropertyDialog; refilled on each custom property response, with the
     * first entry carrying the selected rule and approvalState.
     */
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;
    /**
     * Passed unchanged to every custom property request and to the dialog.
     */
    int customPropertyType = 44;
    boolean updateFlag = false;
    /**
     * Changes together with selectedCount and the entries' selected flags on every checkbox tap.
     *
     * Rules picked in the action mode. It is emptied when that mode ends.
     */
    List<TaskRulesInfo> selectedRules;
    String folderLabel;
    /**
     * Folder_Number argument, forwarded to EditTaskSchedule under the same key.
     */
    int pendingIndex;
    String folderName;

    /**
     * Points at the mypref file. The adapters reassign it to the same file opened through the
     * application context, so it keeps pointing at the same data.
     */
    SharedPreferences preferences;
    private static final String mypreference = "mypref";
    SharedPreferences.Editor preferencesEditor;
    Integer commaSeparation = 0;
    /**
     * Rule type of the selected rule, sent with the custom property update. It is set only when
     * the response has properties; with an empty property list it keeps its earlier value, 0 at
     * first.
     */
    Integer ruleType = 0;

    String imageUrl;
    View rootView;

    /**
     * Sticky, so a TaskDetailsTransferSchedule posted before this fragment registers is delivered
     * as soon as it does, and startOperation runs then.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TaskDetailsTransferSchedule transferSchedule) {
        startOperation();
    }

    /**
     * Runs when the forecast dialog reports back. Only a response equal to the success string
     * reloads anything, and setting ruleListApiFlag false first means taskScheduleDetailView
     * refreshes the header dates and stops without rebuilding the rule lists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ForeCastDialogSuccessCancelEvent cancelEvent) {
        if (cancelEvent.getResponse().equals(getString(R.string.str_success_str))) {
            progressDialog.show();
            ruleListApiFlag = false;
            presenter = new TaskSchedulePresenter(this);
            presenter.getTaskScheduleDetail_api1(taskId + "");
        }


    }

    /**
     * Gives each working list a new instance instead of clearing it, so adapters built from the
     * old lists keep their data until they are replaced. allRules is not touched here;
     * taskRuleDetailsView replaces it right after.
     */
    private void clearArrays() {
        filteredRules = new ArrayList<>();
        childRules2 = new ArrayList<>();
        customDetails = new ArrayList<>();
        childRules = new ArrayList<>();
        objectPropertiesListListGlobal = new ArrayList<>();

    }

    /**
     * Returns "Not Set" for the text "null" in any case and otherwise the result of
     * DateParsorAtomFormat. Callers pass values with + "" appended, so a null date arrives as
     * "null" and shows Not Set.
     */
    private String dateFormat(String inputDate) {
        String dateValue = "Not Set";
        if (!"null".equalsIgnoreCase(inputDate)) {
            dateValue = commonService.DateParsorAtomFormat(inputDate);
        }
        return dateValue;

    }

    /**
     * Binds views by id and prepares both recycler views. Several field names do not match their
     * ids, for example forecastDateLabel holds planned_start, customPropertyLabel holds
     * forecasted_finish and achievedQuantityText holds actual_finish, so check the id before
     * changing what a field shows.
     */
    private void initView(View view) {
        preferences = MyApplication.getAppContext().getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        commaSeparation = preferences.getInt("commaSeperation", 0);
        headerText = view.findViewById(R.id.no_data_projects_tv);
        editLabel = view.findViewById(R.id.no_data_projects_tv_manual);
        actualFinishText = view.findViewById(R.id.manual_rule_heading);
        forecastDateLabel = view.findViewById(R.id.planned_start);
        budgetText = view.findViewById(R.id.planned_finish);
        forecastStartText = view.findViewById(R.id.forecasted_start);
        customPropertyLabel = view.findViewById(R.id.forecasted_finish);
        actualDateLabel = view.findViewById(R.id.ruleset);
        actualStartText = view.findViewById(R.id.actual_start);
        achievedQuantityText = view.findViewById(R.id.actual_finish);
        attachmentIcon = view.findViewById(R.id.edit);
        rowContainer = view.findViewById(R.id.rl_task);
        firstRecyclerView = view.findViewById(R.id.recycler_task_schedule_tab2);
        customPropertiesRecyclerView = view.findViewById(R.id.recycler_task_schedule_tab2_manual);
        customPropertiesRecyclerView.setHasFixedSize(true);
        firstRecyclerView.setHasFixedSize(true);
        firstLayoutManager = new LinearLayoutManager(getContext());
        manualLayoutManager = new LinearLayoutManager(getContext());
        firstRecyclerView.setLayoutManager(firstLayoutManager);
        customPropertiesRecyclerView.setLayoutManager(manualLayoutManager);
    }

    /**
     * Records in preferences that a rule file screen was opened; each attachment and rule file
     * click calls it right after startActivity.
     */
    private void ruleFileClicked() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("ruleFileClicked", "true");
        preferencesEditor.apply();
    }
    /**
     * Sets up state, reads the arguments, wires the date views and starts the request chain. It
     * runs from the sticky transfer event and again from onResume, so each run replaces the
     * presenters, lists and listeners. Any exception jumps to the empty catch at the end, and the
     * steps after the failing one are not done.
     */
    private void startOperation() {
        try {
            // getContext() is used here, so the fragment must be attached when this runs.
            preferences = this.getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            addButtonMode = preferences.getInt("enablePrevAchvQty", -1);
            approvalRequiredFlag = preferences.getString("BulkUpdateQuantityEnabled", "");
            commonService = new CommonService();
            progressDialog = new TransparentProgressDialog(getContext());
            actionModeCallback = new MyActionModeCallback();
            // A new list, so a selection from before this run is dropped along with its entries.
            selectedRules = new ArrayList<>();
            filteredRules = new ArrayList<>();
            childRules2 = new ArrayList<>();
            customDetails = new ArrayList<>();
            childRules = new ArrayList<>();
            objectPropertiesListListGlobal = new ArrayList<>();
            calendar = Calendar.getInstance();
            presenter = new TaskSchedulePresenter(this);
            updateProgressPresenter = new UpdateProgressDialogPresenter(this, "taskSchedule");
            // getArguments() must be non-null; absent int keys give 0, absent Folder_Name gives
            // null, and the keys read with a default give that default.
            taskId = getArguments().getInt("Task_Id");
            pendingIndex = getArguments().getInt("Folder_Number");
            folderName = getArguments().getString("Folder_Name");
            taskName = getArguments().getString("taskName", "");
            attachmentType = getArguments().getString("Type_Of_Attachment", "");
            imageUrl = getArguments().getString("Image_Url", "");
            projectId = getArguments().getInt("project_Id");
            presenter.getTaskRelatedFiles(taskId);
            pickerCalendar = Calendar.getInstance();
            //actual start/finish calendar
            dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // Only year, month and day are copied; updateLabel then asks for a time and
                    // sends the request.
                    pickerCalendar.set(Calendar.YEAR, year);
                    pickerCalendar.set(Calendar.MONTH, monthOfYear);
                    pickerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    updateLabel();
                }

            };

            //actual start date
            actualStartText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishDateFrom = "actual_finish_date";
                    // Defaults come from calendar, which was fixed when startOperation last ran,
                    // not from the current moment.
                    int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                    int selectedMonth = calendar.get(Calendar.MONTH);
                    int selectedYear = calendar.get(Calendar.YEAR);
                    String tempActual = actualStartText.getText().toString();
                    // Preselects the picker from the shown text. Unless it is Not Set or empty,
                    // the text needs two slashes and a space after the year, because the day,
                    // month text and year are cut out at those positions; other text makes
                    // substring or parseInt throw.
                    if (!tempActual.equalsIgnoreCase(getContext().getString(R.string.Str_Not_Set)) && !tempActual.equalsIgnoreCase("")) {
                        selectedDay = Integer.parseInt(tempActual.substring(0, tempActual.indexOf("/")));
                        selectedMonth = commonService.getMonth(tempActual.substring(tempActual.indexOf("/") + 1,
                                tempActual.lastIndexOf("/")));
                        selectedYear = Integer.parseInt(tempActual.substring(tempActual.lastIndexOf("/") + 1,
                                tempActual.indexOf(" ")));

                    }
                    // Tells updateLabel to send an actual start update once a time is chosen.
                    dateTarget = "start";
                    final DatePickerDialog dialog = new DatePickerDialog(v.getContext(), dateSetListener,
                            selectedYear, selectedMonth, selectedDay);
                    // The neutral button clears the actual start by sending an empty string as the
                    // date; offline it only shows the error toast.
                    dialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                            new DatePickerDialog.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!commonService.checkConnection())
                                        commonService.showToast(getContext().getString(R.string.Str_Show_Toast_Error), getContext());
                                    else {
                                        progressDialog.show();
                                        presenter.updateActualStartDate(taskId + "", "", finishDateFrom);
                                    }
                                }

                            });
                    dialog.show();

                }
            });

            //actual finish date
            achievedQuantityText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishDateFrom = "actual_finish_date";
                    int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                    int selectedMonth = calendar.get(Calendar.MONTH);
                    int selectedYear = calendar.get(Calendar.YEAR);
                    String tempactual = achievedQuantityText.getText().toString();
                    // Same parsing as the actual start view: day before the first slash, month
                    // text between the slashes, year up to the first space.
                    if (!tempactual.equalsIgnoreCase(getContext().getString(R.string.Str_Not_Set)) && !tempactual.equalsIgnoreCase("")) {
                        selectedDay = Integer.parseInt(tempactual.substring(0, tempactual.indexOf("/")));
                        selectedMonth = commonService.getMonth(tempactual.substring(tempactual.indexOf("/") + 1,
                                tempactual.lastIndexOf("/")));
                        selectedYear = Integer.parseInt(tempactual.substring(tempactual.lastIndexOf("/") + 1,
                                tempactual.indexOf(" ")));
                    }
                    // Tells updateLabel to send an actual finish update.
                    dateTarget = "finish";
                    final DatePickerDialog dialog = new DatePickerDialog(v.getContext(), dateSetListener,
                            selectedYear, selectedMonth, selectedDay);
                    // Clears the actual finish by sending an empty date string when online.
                    dialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                            new DatePickerDialog.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!commonService.checkConnection())
                                        commonService.showToast(getContext().getString(R.string.Str_Show_Toast_Error), getContext());
                                    else {
                                        progressDialog.show();
                                        presenter.updateActualFinishDate(taskId + "", "", finishDateFrom);
                                    }
                                }

                            });
                    dialog.show();

                }
            });
            //forecasted start
            forecastStartText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both forecast texts open the same dialog with both current texts; its
                    // outcome arrives later as a ForeCastDialogSuccessCancelEvent.
                    new ForecastDateSelectionDialog(getContext(),
                            forecastStartText.getText().toString().trim(), customPropertyLabel.getText().toString().trim(),
                            taskId, projectId).show();
                }
            });

            //forecasted finish
            customPropertyLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ForecastDateSelectionDialog(getContext(), forecastStartText.getText().toString().trim(),
                            customPropertyLabel.getText().toString().trim(), taskId, projectId).show();
                }
            });

            // Starts the chain: task details, then schedule details, then the rule lists. Without
            // a connection nothing is requested and the views keep their text.
            if (commonService.checkConnection()) {
                progressDialog.dismiss();
                progressDialog.show();
                presenter.getTaskViewDetails(taskId + "");
            }

            // The edit icon opens EditTaskSchedule only when online and below the completion
            // limit; offline a tap does nothing.
            attachmentIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {

                        // percentAttained is an int, so this is true only from 100 upward; a task
                        // at 99.95 percent gives 99 and still opens the edit screen.
                        if (Float.parseFloat(percentAttained + "") >= 99.9) {
                            commonService.showToast(getContext().getString(R.string.Str_task_attained_maximum), getContext());

                        } else {
                            Intent intent = new Intent(getContext(), EditTaskSchedule.class);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("Folder_Number", pendingIndex);
                            intent.putExtra("Folder_Name", folderName);
                            intent.putExtra("PercentageComplted", percentComplete);
                            startActivity(intent);

                            // Replaces the default activity transition with the app's enter and
                            // exit animations.
                            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);


                        }

                    }
                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * Asks for a time after a date is picked and sends the combined value for the target in
     * dateTarget. The time picker opens at the current hour and minute and uses 24-hour mode when
     * the isFormatTwentyFour preference is true.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd HH:mm:ss ";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        // Formatted with a trailing time part that is dropped later; only the text before the
        // first space is kept.
        String selectedDate = sdf.format(pickerCalendar.getTime());
        boolean format24Hrs = preferences.getBoolean("isFormatTwentyFour", false);
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                int displayHour;
                String am_pm;
                // Converts a 0 to 23 hour to 12-hour form: 0 gives 12 AM, 9 gives 9 AM, 12 gives
                // 12 PM and 13 gives 1 PM.
                if (selectedHour > 12) {
                    displayHour = selectedHour - 12;
                    am_pm = getString(R.string.Str_PM);

                } else if (selectedHour == 0) {
                    displayHour = selectedHour + 12;
                    am_pm = getString(R.string.Str_AM);
                } else if (selectedHour == 12) {
                    displayHour = selectedHour;
                    am_pm = getString(R.string.Str_PM);

                } else {
                    displayHour = selectedHour;
                    am_pm = getString(R.string.Str_AM);
                }

                String minute;
                // Pads the minute to two digits, so 5 becomes 05.
                if (selectedMinute < 10)
                    minute = "0" + selectedMinute;
                else
                    minute = String.valueOf(selectedMinute);
                String hour;
                String hour1;

                // Pads the 12-hour value, so 9 PM becomes 09 before the AM or PM text is added.
                if (displayHour < 10)
                    hour = "0" + displayHour;
                else
                    hour = String.valueOf(displayHour);

                String selectedTime;
                // In 24-hour mode the raw hour is padded and no AM or PM is added, so 21:05 stays
                // 21:05; otherwise it becomes 09:05 PM.
                if (format24Hrs) {
                    if (selectedHour < 10)
                        hour1 = "0" + selectedHour;
                    else
                        hour1 = String.valueOf(selectedHour);
                    selectedTime = hour1 + ":" + minute;
                } else {
                    selectedTime = hour + ":" + minute + " " + am_pm;
                }


                if (selectedDate.contains("Sept")) {
                    String tempSelectedDate = selectedDate.replaceAll("Sept", "Sep");
                    String day = tempSelectedDate.substring(0, tempSelectedDate.indexOf(" "));
                    selectedDateTime = day + " " + selectedTime;
                } else {
                    // Keeps the date before the first space and appends the time text, giving the
                    // value sent as the actual date.
                    String day = selectedDate.substring(0, selectedDate.indexOf(" "));
                    selectedDateTime = day + " " + selectedTime;
                }

                // Offline, the picked value is dropped and nothing is sent.
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    if (dateTarget.equalsIgnoreCase("start")) {
                        presenter.updateActualStartDate(taskId + "", selectedDateTime, finishDateFrom);

                    } else if (dateTarget.equalsIgnoreCase("finish")) {
                        presenter.updateActualFinishDate(taskId + "", selectedDateTime, finishDateFrom);

                    }

                }
            }
        }, hour, minute, format24Hrs);
        mTimePicker.show();
    }


    /**
     * Builds the custom property dialog entries from the response, ties the first entry to the
     * rule in selectedRuleId and shows the dialog. Saving in the dialog sends the update through
     * updateProgressPresenter with the chosen properties and ruleType.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse) {
        progressDialog.dismiss();

        // Continues only when showError returns true for the response's error message.
        if (commonService.showError(customPropertyResponse.getErrorMsg(), getContext())) {

            objectPropertiesListListGlobal.clear();
            // A null property list ends here with no dialog; an empty list continues and gets a
            // placeholder entry below.
            if (customPropertyResponse.getCustomProperties() == null) {
                return;
            } else
                objectPropertiesListListGlobal.addAll(customPropertyResponse.getCustomProperties());
            List<CustomPropertyLovDetails> lovIds = new ArrayList<>();
            if (customPropertyResponse.getCustomPropertLovDetails() != null && customPropertyResponse.getCustomPropertLovDetails().size() > 0) {
                // Every property receives the full LOV list. lovIds is set where the LOV char id
                // equals the property's default internal value parsed as an int. A non-numeric
                // default matches no LOV entry.
                for (CustomPropertyLovDetails lovId : customPropertyResponse.getCustomPropertLovDetails()) {
                    for (ObjectPropertiesList list : objectPropertiesListListGlobal) {
                        list.setLovIdList(customPropertyResponse.getCustomPropertLovDetails());
                        try {
                            if (lovId.getCharId().equals(Integer.parseInt(list.getDefaultValueInternal()))) {
                                list.setLovIds(lovId.getLovId().toString());
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
            // With no properties a single blank entry carries the matching rule and approvalState,
            // and ruleType keeps its earlier value on this path.
            if (objectPropertiesListListGlobal.size() == 0) {
                objectPropertiesListListGlobal = new ArrayList<>();
                ObjectPropertiesList objectPropertiesList = new ObjectPropertiesList();
                objectPropertiesListListGlobal.add(objectPropertiesList);
                for (TaskRulesInfo taskRulesInfo : allRules) {
                    if (selectedRuleId == taskRulesInfo.getRuleID()) {
                        objectPropertiesListListGlobal.get(0).setPropertyValueType(approvalState);
                        objectPropertiesListListGlobal.get(0).setTaskRulesInfo(taskRulesInfo);
                    }
                }
            } else {
                // Sets ruleType and the rule info from the rule in allRules whose id equals
                // selectedRuleId; if none matches, the first entry gets no rule info.
                for (TaskRulesInfo taskRulesInfo : allRules) {
                    if (selectedRuleId == taskRulesInfo.getRuleID()) {
                        ruleType = taskRulesInfo.getRuleType();
                        objectPropertiesListListGlobal.get(0).setPropertyValueType(approvalState);
                        objectPropertiesListListGlobal.get(0).setTaskRulesInfo(taskRulesInfo);
                    }
                }
            }

            // A new dialog is built on every response and stored in customPropertyDialog so
            // updateTaskView can dismiss it after a save.
            customPropertyDialog = new CustomPropertyDialog(getContext(), objectPropertiesListListGlobal, projectId, selectedRuleId, customPropertyType, "taskSchedule");
            customPropertyDialog.setCancelable(true);
            customPropertyDialog.setCanceledOnTouchOutside(false);
            customPropertyDialog.show();
            customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {
                @Override
                public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> customPropertyList) {
                    progressDialog.show();
                    // The two string arguments are sent empty; the rule id, the chosen properties
                    // and ruleType carry the values.
                    updateProgressPresenter.getUpdateRuleTask(taskId + "", "", "", selectedRuleId,
                            customPropertyList, ruleType);
                }
            });

        }

    }


    @Override
    public void getCustomPropertyResponseDataError(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Wrapped in a try because progressDialog exists only after startOperation has run.
     */
    @Override
    public void getSecurityConfigurationError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    String labelText;

    /**
     * Registering here delivers sticky events at once. onDestroyView unregisters, so onCreateView
     * registers again when the view is rebuilt.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
          EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.task_schedule_fragment, container, false);
        // initView runs only while the fragment is added; otherwise the view fields stay unset.
        if (isAdded()) {
            initView(rootView);
        }
        // isRegistered keeps a second register call from being made while the registration from
        // onAttach still holds.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view, so events are not delivered while no views exist.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // removeStickyEvent by class removes and returns the stored event, so a later registration
        // does not replay the last task transfer or forecast result.
        TaskDetailsTransferSchedule stickyEvent = EventBus.getDefault().
                removeStickyEvent(TaskDetailsTransferSchedule.class);
// Better check that an event was actually posted before
        if (stickyEvent != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        ForeCastDialogSuccessCancelEvent foreCastDialogSuccessCancelEvent = EventBus.getDefault().
                removeStickyEvent(ForeCastDialogSuccessCancelEvent.class);
// Better check that an event was actually posted before
        if (foreCastDialogSuccessCancelEvent != null) {
// "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(foreCastDialogSuccessCancelEvent);
        }
        EventBus.getDefault().unregister(this);
    }

    /** Receives sticky message events on the main thread. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    /**
     * Runs startOperation again, then ends any action mode and clears the selection so a returning
     * screen starts with nothing selected.
     */
    @Override
    public void onResume() {
        super.onResume();
        startOperation();
        actionModeActive = false;
        if (actionMode != null) {
            // finish() also calls onDestroyActionMode, which clears the selection itself.
            actionMode.finish();
        }
        // clearSelections runs only when something was selected; the count and list are reset
        // either way.
        if (selectedCount != 0) {
            if (quantityAdapter != null) {
                quantityAdapter.clearSelections();
            }
        }
        selectedCount = 0;
        if (selectedRules != null) {
            selectedRules.clear();
        }
    }

    /**
     * Not sticky, so budgetedQty and folderLabel stay null until a TaskDetailEvent is posted while
     * registered; the hybrid update screen receives them as extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskMessageEvent(TaskDetailEvent event) {
        budgetedQty = event.getDisplayVal_budgeted_qty();
        folderLabel = event.getDisplayVal_uom();
    }

    @Override
    public void getTaskRelatedFilesResponse(RelatedFileResponse relatedFileResponse) {

    }

    @Override
    public void getTaskRelatedFilesError(String error) {

    }

    /**
     * Handles the security check started from the action mode's submit item. Only the first
     * response entry is read: a non-empty failure message is shown in a dialog unless it contains
     * "program error", and an empty one opens the approval screen with the selected rules.
     */
    @Override
    public void getSecurityConfigurationView(BulkCheckSecurityResponse securityResponseList, String error) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(securityResponseList.getErrorMsg(), getContext())) {
                if (securityResponseList.getSecurityResponses() != null) {
                    // A null list of security responses skips everything below.
                    if (!securityResponseList.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                        if (securityResponseList.getSecurityResponses().get(0).getFailureMessage().toLowerCase().contains("program error")) {

                        } else {
                            CommonDialog commonDialog = new CommonDialog(getContext(), securityResponseList.getSecurityResponses().get(0).getFailureMessage());
                            commonDialog.show();
                            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                @Override
                                public void commonDialogClosed() {

                                }
                            });
                        }
                    } else {
                        // The approval screen receives the source action and a bundle holding the
                        // selected rules.
                        Intent progressIntent = new Intent(getActivity(), ApproveAchievedQuantityActivity.class);
                        progressIntent.putExtra(getString(R.string.str_from_action), getString(R.string.task_schedule));
                        Bundle scheduleBundle = new Bundle();
                        // Each selected rule is stamped with taskName before the list is put into
                        // the bundle.
                        for (TaskRulesInfo rule : selectedRules) {
                            rule.setTaskName(taskName);
                        }
                        // The cast works because selectedRules is an ArrayList; its elements must
                        // also be serializable for the bundle to hold them.
                        scheduleBundle.putSerializable(getString(R.string.task_rule_info), (Serializable) selectedRules);
                        progressIntent.putExtra(getString(R.string.task_details), scheduleBundle);
                        startActivity(progressIntent);
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Reads the project id and percent complete, then asks for the schedule with ruleListApiFlag
     * true so the rule lists are rebuilt afterwards. Any exception leaves the percentage as it was
     * and stops the chain.
     */
    @Override
    public void taskDetailViewResponse(DisplayTaskDetailsResponse taskDetailsResponse) {
        try {
            progressDialog.dismiss();
            projectId = taskDetailsResponse.getProjectId();
            for (int i = 0; i < taskDetailsResponse.getTaskProperties().size(); i++) {
                // Only the PERCENT_COMPLETED property is read; an empty display value keeps the
                // previous percentage.
                if (taskDetailsResponse.getTaskProperties().get(i).getFieldName().equalsIgnoreCase("PERCENT_COMPLETED")) {
                    String per = taskDetailsResponse.getTaskProperties().get(i).getDisplayValue();
                    if (!per.equalsIgnoreCase("")) {
                        percentComplete = Double.parseDouble(per);
                        // Truncates toward zero, so 99.95 becomes 99.
                        percentAttained = (int) percentComplete;
                    }
                }
            }
            // Without a connection the chain stops here with the progress dialog dismissed.
            if (commonService.checkConnection()) {
                progressDialog.show();
                ruleListApiFlag = true;
                presenter.getTaskScheduleDetail_api1(taskId + "");
            }

        } catch (Exception e) {

        }
    }

    /**
     * Writes the rule set name into actualDateLabel and records in preferences whether a rule set
     * of type 2 was seen. The progress dialog is dismissed after the loop even when an exception
     * is caught.
     */
    @Override
    public void taskProjectRuleListView(ProjectRuleListResponse projectRuleListResponse) {
        try {
            // An empty rule set list shows the no-rule-set text; otherwise the label ends up with
            // the last rule set's name.
            if (projectRuleListResponse.getProjectRules().size() == 0) {
                actualDateLabel.setText(getContext().getString(R.string.Str_No_Rule_Set_Avilable));

            }
            for (int i = 0; i < projectRuleListResponse.getProjectRules().size(); i++) {
                String name1 = projectRuleListResponse.getProjectRules().get(i).getRuleSetName();

                // Written once per rule set, so the last entry alone decides whether ruleSetType2
                // is "true" or "false".
                if (projectRuleListResponse.getProjectRules().get(i).getRuleSetType() == 2) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("ruleSetType2", "true");
                    preferencesEditor.apply();
                } else {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("ruleSetType2", "false");
                    preferencesEditor.apply();
                }

                actualDateLabel.setText(name1);
                name1.equalsIgnoreCase(getContext().getString(R.string.Str_Date));
            }
        } catch (Exception e) {

        }
        progressDialog.dismiss();
    }

    @Override
    public void taskDetailViewError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void taskProjectRuleListError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Rebuilds the rule lists and picks adapters by labelText, so taskScheduleDetailView must have
     * set labelText first. Each mode binds at most one adapter to firstRecyclerView and one to
     * customPropertiesRecyclerView, with hybrid mode using only the first.
     */
    @Override
    @SuppressLint("ResourceType")
    public void taskRuleDetailsView(TaskRuleDetailsResponse taskRuleDetailsResponse) {
        clearArrays();
        try {
            // Copies the response list so the sort below does not reorder the response's own list.
            allRules = new ArrayList(taskRuleDetailsResponse.getTaskRulesInfo());

            // Sorted by the natural order of the serial numbers; a null serial number throws and
            // ends this method in the catch.
            Collections.sort(allRules, new Comparator<TaskRulesInfo>() {
                @Override
                public int compare(TaskRulesInfo o1, TaskRulesInfo o2) {
                    return o1.getSerialNumber().compareTo(o2.getSerialNumber());
                }
            });

            // set custom rules details
            customDetails.clear();
            // Replaces the list with the response's; adapters read this field whenever they bind.
            customDetails = taskRuleDetailsResponse.getTaskRuleCustomDetails();

//            LAYOUT VISIBILITY
            if (taskRuleDetailsResponse.getTaskRulesInfo().size() == 0) {
                customPropertyLabel.setVisibility(View.VISIBLE);
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("ProjectRuleListSizeZero", "true");
                preferencesEditor.apply();
            } else {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("ProjectRuleListSizeZero", "false");
                preferencesEditor.apply();
            }

            if (labelText.equalsIgnoreCase(getContext().getString(R.string.Str_No_Rule_Set_Avilable))) {
            }

            // Date mode shows the edit icon unless the task is complete.
            if (labelText.equalsIgnoreCase(getContext().getString(R.string.Str_Date))) {
                attachmentIcon.setVisibility(View.VISIBLE);

                // Either check hides it, so a percentComplete of 99.95 hides the icon.
                if (percentAttained == 100 || percentComplete >= 99.9) {
                    attachmentIcon.setVisibility(View.GONE);
                }

                if (allRules.size() > 0) {
                    for (int i = 0; i < allRules.size(); i++) {
                        // Rules are split by their type text; a rule with any other text goes to
                        // neither list.
                        if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Manual Rules")) {
                            filteredRules.add(allRules.get(i));
                        } else if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Project Rules")) {
                            childRules2.add(allRules.get(i));
                        }
                    }

                    // editLabel is shown only when there are no manual rules; actualFinishText is
                    // shown in both cases.
                    if (filteredRules.size() == 0) {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.VISIBLE);

                    } else {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.GONE);

                    }

                    // An empty project list makes the forecast finish view visible.
                    if (childRules2.size() == 0) {
                        customPropertyLabel.setVisibility(View.VISIBLE);

                    }

                    // manualAdapter is kept as a field; the project adapter is local and reachable
                    // only through the recycler view.
                    manualAdapter = new ScheduleAdapter(filteredRules, "manual");
                    ScheduleAdapter adapter = new ScheduleAdapter(childRules2, "project");

                    // The adapter is set once for each matching rule; a recycler with no rules of
                    // its type keeps whatever adapter it had.
                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Manual Rules")) {
                            customPropertiesRecyclerView.setAdapter(manualAdapter);
                            manualAdapter.notifyDataSetChanged();
                        } else if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Project Rules")) {
                            firstRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Quantity mode copies rules by parentRuleId: -1 into parentRules for
            // firstRecyclerView and -2 into childRules for customPropertiesRecyclerView. Rules
            // with other parent ids get no row but are still found as children through allRules.
            if (labelText.equalsIgnoreCase("Quantity")) {
                parentRules = new ArrayList<>();

                if (allRules.size() > 0) {
                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getParentRuleId().equals(-1)) {
                            // Only the listed fields are copied. The adapter finds submission
                            // dates, submitted values and selection in allRules by rule id, so the
                            // copies do not need them.
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setPercentage(allRules.get(i).getPercentage());
                            taskRulesInfo.setForecastedQuantity(allRules.get(i).getForecastedQuantity());
                            taskRulesInfo.setAchievedQuantity(allRules.get(i).getAchievedQuantity());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setPrevCumulativeAchQuantity(allRules.get(i).getPrevCumulativeAchQuantity());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());
                            parentRules.add(taskRulesInfo);
                        }
                        if (allRules.get(i).getParentRuleId().equals(-2)) {
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setPercentage(allRules.get(i).getPercentage());
                            taskRulesInfo.setForecastedQuantity(allRules.get(i).getForecastedQuantity());
                            taskRulesInfo.setAchievedQuantity(allRules.get(i).getAchievedQuantity());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setPrevCumulativeAchQuantity(allRules.get(i).getPrevCumulativeAchQuantity());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());
                            childRules.add(taskRulesInfo);
                        }
                    }

                    if (childRules.size() == 0) {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.VISIBLE);
                    } else {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.GONE);
                    }

                    if (parentRules.size() == 0) {
                        customPropertyLabel.setVisibility(View.VISIBLE);
                    }

                    // Both quantity adapters get allRules as their lookup list, so a selection
                    // flag set through one is seen by the other.
                    QuantityScheduleAdapter adapter = new QuantityScheduleAdapter(allRules, parentRules, "Projects");
                    quantityAdapter = new QuantityScheduleAdapter(allRules, childRules, "manual");

                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Manual Rules")) {
                            customPropertiesRecyclerView.setAdapter(quantityAdapter);
                            quantityAdapter.notifyDataSetChanged();
                        } else if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Project Rules")) {
                            firstRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Percentage mode uses the same -1 and -2 split but copies no quantity fields.
            if (labelText.equalsIgnoreCase(getContext().getString(R.string.Str_Percentage))) {
                parentRules = new ArrayList<>();
                if (allRules.size() > 0) {
                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getParentRuleId().equals(-1)) {
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setPercentage(allRules.get(i).getPercentage());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());

                            parentRules.add(taskRulesInfo);
                        }
                        if (allRules.get(i).getParentRuleId().equals(-2)) {
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setPercentage(allRules.get(i).getPercentage());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());
                            childRules.add(taskRulesInfo);
                        }
                    }

                    if (childRules.size() == 0) {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.VISIBLE);

                    } else {
                        actualFinishText.setVisibility(View.VISIBLE);
                        editLabel.setVisibility(View.GONE);
                    }

                    if (parentRules.size() == 0) {
                        customPropertyLabel.setVisibility(View.VISIBLE);
                    }


                    // The percentage adapters also receive allRules and find each row's children
                    // there at bind time.
                    PercentageScheduleAdapter pAdapter = new PercentageScheduleAdapter(allRules, parentRules, "projects");
                    PercentageScheduleAdapter pAdapter2 = new PercentageScheduleAdapter(allRules, childRules, "manual");

                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Manual Rules")) {
                            customPropertiesRecyclerView.setAdapter(pAdapter2);
                            pAdapter2.notifyDataSetChanged();
                        } else if (allRules.get(i).getRuleTypeText().equalsIgnoreCase("Project Rules")) {
                            firstRecyclerView.setAdapter(pAdapter);
                            pAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Hybrid mode shows only the -1 rules, in firstRecyclerView; their children come from
            // allRules at bind time.
            if (labelText.equalsIgnoreCase(getContext().getString(R.string.Str_Hybrid))) {
                parentRules = new ArrayList<>();
                if (allRules.size() > 0) {
                    for (int i = 0; i < allRules.size(); i++) {
                        if (allRules.get(i).getParentRuleId().equals(-1)) {
                            TaskRulesInfo taskRulesInfo = new TaskRulesInfo();
                            taskRulesInfo.setRuleName(allRules.get(i).getRuleName());
                            taskRulesInfo.setEarnedValue(allRules.get(i).getEarnedValue());
                            taskRulesInfo.setPlannedFinishDate(allRules.get(i).getPlannedFinishDate());
                            taskRulesInfo.setForecastFinishDate(allRules.get(i).getForecastFinishDate());
                            taskRulesInfo.setActualFinishDate(allRules.get(i).getActualFinishDate());
                            taskRulesInfo.setParentRuleId(allRules.get(i).getParentRuleId());
                            taskRulesInfo.setRuleID(allRules.get(i).getRuleID());
                            taskRulesInfo.setAchievedQuantity(allRules.get(i).getAchievedQuantity());
                            taskRulesInfo.setRemainingQuantity(allRules.get(i).getRemainingQuantity());
                            taskRulesInfo.setSelectedTaskRuleId(allRules.get(i).getSelectedTaskRuleId());

                            parentRules.add(taskRulesInfo);
                        }
                    }
                    // The hybrid adapter is set whenever there are rules, without checking rule
                    // type text.
                    HybridScheduleAdapter adapter = new HybridScheduleAdapter(allRules, parentRules);
                    firstRecyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void taskRuleDetailsError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void taskScheduleDetailError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Sets approvalState and labelText, fills the six header dates, and either continues the chain
     * or stops it according to ruleListApiFlag.
     */
    @Override
    public void taskScheduleDetailView(TaskScheduleDetailsResponse taskScheduleDetailsResponse) {
        approvalState = taskScheduleDetailsResponse.getProgressValueType();

        // Maps the progress value type to the label that taskRuleDetailsView switches on; an
        // unknown type gives the no-rule-set text, which builds no adapter.
        if (approvalState == EnumeratorValues.ProgressMeasuredIn.Hybrid.getProgressMeasuredIn())
            labelText = getContext().getString(R.string.Str_Hybrid);
        else if (approvalState == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn())
            labelText = "Quantity";
        else if (approvalState == EnumeratorValues.ProgressMeasuredIn.Percentage.getProgressMeasuredIn())
            labelText = getContext().getString(R.string.Str_Percentage);
        else if (approvalState == EnumeratorValues.ProgressMeasuredIn.Date.getProgressMeasuredIn())
            labelText = getContext().getString(R.string.Str_Date);
        else
            labelText = getContext().getString(R.string.Str_No_Rule_Set_Avilable);


        // Appending "" turns a null date into "null", which dateFormat shows as Not Set.
        String PlannedStartDate = taskScheduleDetailsResponse.getPlannedStartDate() + "";
        String PlannedFinishDate = taskScheduleDetailsResponse.getPlannedFinishDate() + "";
        String ForecastStartDate = taskScheduleDetailsResponse.getForecastStartDate() + "";
        String ForecastFinishDate = taskScheduleDetailsResponse.getForecastFinishDate() + "";
        String ActualStartDate = taskScheduleDetailsResponse.getActualStartDate() + "";
        String ActualFinishDate = taskScheduleDetailsResponse.getActualFinishDate() + "";

        // The planned, forecast and actual date views are filled in the same order their fields
        // were read.
        forecastDateLabel.setText(dateFormat(PlannedStartDate));
        budgetText.setText(dateFormat(PlannedFinishDate));
        forecastStartText.setText(dateFormat(ForecastStartDate));
        customPropertyLabel.setText(dateFormat(ForecastFinishDate));
        actualStartText.setText(dateFormat(ActualStartDate));
        achievedQuantityText.setText(dateFormat(ActualFinishDate));

        // With ruleListApiFlag true both rule requests go out and their callbacks dismiss the
        // progress dialog; otherwise it is dismissed here.
        if (ruleListApiFlag) {
            presenter.getProjectRuleList_api2(taskId + "");
            presenter.getTaskRuleDetails_api3(taskId + "");

        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void updateActualFinishDateError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Reads the first error message; an empty one counts as success and reloads the header dates,
     * and any other text is shown in a dialog without a reload.
     */
    @Override
    public void updateActualFinishDateView(UpdateTaskCompletionResponse updateTaskCompletionResponse) {
        progressDialog.dismiss();
        String errorMsg = "";
        try {
            // A missing or empty error list throws here and is treated as success.
            errorMsg = updateTaskCompletionResponse.getErrorMsg().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = "";
        }
        if (errorMsg.equalsIgnoreCase("")) {
            // Only the schedule dates are reloaded; the rule lists are kept.
            ruleListApiFlag = false;
            commonService.showToast(getContext().getString(R.string.Str_Actal_Finish_Date_Updated_Sucessfully), getContext());
            presenter = new TaskSchedulePresenter(TaskScheduleFragment.this);
            presenter.getTaskScheduleDetail_api1(taskId + "");

        } else {
            // The error text is shown in CustomHtmlDialog; nothing is reloaded and the header
            // keeps its old dates.
            CustomHtmlDialog finalCustomHtmlDialog = new CustomHtmlDialog(getContext(),
                    errorMsg);
            finalCustomHtmlDialog.show();

            finalCustomHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {
                }
            });
        }
    }

    @Override
    public void updateActualStartDateError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Same handling as the actual finish update, with the start success message.
     */
    @Override
    public void updateActualStartDateView(UpdateTaskCompletionResponse updateTaskCompletionResponse) {
        progressDialog.dismiss();
        String errorMsg = "";
        try {
            errorMsg = updateTaskCompletionResponse.getErrorMsg().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = "";
        }
        // An empty first error message counts as success, so the header dates are refreshed
        // without the rule lists.
        if (errorMsg.equalsIgnoreCase("")) {
            ruleListApiFlag = false;
            commonService.showToast(getContext().getString(R.string.Str_Actual_Start_Update_Successfully), getContext());
            presenter = new TaskSchedulePresenter(TaskScheduleFragment.this);
            presenter.getTaskScheduleDetail_api1(taskId + "");
        } else {
            CustomHtmlDialog finalCustomHtmlDialog = new CustomHtmlDialog(getContext(),
                    errorMsg);
            finalCustomHtmlDialog.show();

            finalCustomHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {
                }
            });
        }
    }

    @Override
    public void updateTaskError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String logMessage = "updateTaskError: " + e.getMessage();
        }
    }

    /**
     * Handles the result of a rule update. On success it closes any open custom property dialog
     * and reloads schedule and rule lists; on failure it shows the message and re-attaches the
     * fragment.
     */
    @Override
    public void updateTaskView(UpdateTaskResponse updateTaskResponse) {
        try {
            String errorMsg="";
            try {
                // A missing or empty error list throws here and is treated as success.
                errorMsg = updateTaskResponse.getErrorMsg().get(0);
            }catch (Exception e){
                e.printStackTrace();
                errorMsg="";
            }
            // Success is decided by the first error message alone.
            if (errorMsg.equalsIgnoreCase("")) {
                progressDialog.dismiss();
                Toast.makeText(MyApplication.getAppContext(), "Updated Successfully", Toast.LENGTH_LONG).show();
                // Closes the custom property dialog if a save from it led here.
                if (customPropertyDialog != null && customPropertyDialog.isShowing())
                customPropertyDialog.dismiss();
                // ruleListApiFlag true makes the reload rebuild the rule lists and adapters.
                childRules2.clear();
                filteredRules.clear();
                ruleListApiFlag = true;
                presenter.getTaskScheduleDetail_api1(taskId + "");
            } else {
                progressDialog.dismiss();
                CustomHtmlDialog finalCustomHtmlDialog = new CustomHtmlDialog(getContext(),
                        errorMsg);
                finalCustomHtmlDialog.show();

                finalCustomHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {
                    }
                });
                // Re-attach the fragment so its views are rebuilt after a failed update
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.detach(TaskScheduleFragment.this).attach(TaskScheduleFragment.this).commit();
            }
        } catch (Exception e) {
            String logMessage = "updateTaskView: " + e.getMessage();
        }
    }

    // Binds task rules, with their child rules, to expandable schedule rows.
    public class QuantityScheduleAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<QuantityScheduleAdapter.ViewHolder> {
        /**
         * Rows shown by this adapter, one per entry; these are the copies built in
         * taskRuleDetailsView.
         */
        List<TaskRulesInfo> displayedRules;
        /**
         * The full rule list (allRules). It is searched by rule id for submission data and
         * selection, and by parent rule id for child rows.
         */
        List<TaskRulesInfo> quantityRows;
        /**
         * "Projects" or "manual", compared ignoring case; it decides the custom property layout
         * and how child rows are built.
         */
        String filter;
        /**
         * Open state per adapter position. It lives in the adapter and so survives rebinds, but it
         * belongs to a position, not to a rule.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();

        /**
         * Fills the fixed fields from displayedRules, wires the edit, file and custom property
         * actions, then adds new views for each child found in quantityRows to the expandable
         * part. Selection lives on the quantityRows entries and in the fragment's selectedCount
         * and selectedRules, which every toggle updates together.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Each bind adds child views to the row's layouts without removing old ones, so the
            // holder is kept out of reuse.
            holder.setIsRecyclable(false);

            String cstPropertyFlag = "";

            // Manual rows show the custom property layout when any custom detail has this rule id.
            if (filter.equalsIgnoreCase("Manual")) {
                for (int i = 0; i < customDetails.size(); i++) {

                    if (displayedRules.get(position).getRuleID().equals(customDetails.get(i).getRuleId())) {
                        holder.customPropertyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Project rows hide the layout and only note a match in cstPropertyFlag.
            if (filter.equalsIgnoreCase("Projects")) {
                if (holder.customPropertyLayout.getVisibility() == View.VISIBLE) {
                    holder.customPropertyLayout.setVisibility(View.GONE);
                }
                for (int i = 0; i < customDetails.size(); i++) {
                    if (displayedRules.get(position).getRuleID().equals(customDetails.get(i).getRuleId())) {
                        cstPropertyFlag = "true";
                    }
                }
            }
            if (!"null".equalsIgnoreCase(displayedRules.get(position).getRuleName())) {
                holder.ruleNameText.setText(displayedRules.get(position).getRuleName());
            } else {
                holder.ruleNameText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            // Appending to "" turns null into "null", so both a null date and the literal text
            // show Not Set.
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getPlannedFinishDate())) {
                holder.plannedFinishDateText.setText(dateFormat(displayedRules.get(position).getPlannedFinishDate()));
            } else {
                holder.plannedFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getActualFinishDate())) {
                holder.actualFinishDateText.setText(dateFormat(displayedRules.get(position).getActualFinishDate()));
            } else {
                holder.actualFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getForecastFinishDate())) {
                holder.forecastFinishDateText.setText(dateFormat(displayedRules.get(position).getForecastFinishDate()));
            } else {
                holder.forecastFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            }

            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getPercentage())) {

                // Values containing a decimal point go through the decimal converter and others
                // through the integer one, so 12.5 and 12 are formatted by different methods.
                if (displayedRules.get(position).getPercentage() != null) {
                    String percentage = displayedRules.get(position).getPercentage().toString();
                    if (displayedRules.get(position).getPercentage().toString().contains(".")) {
                        percentage = commonService.convertDecimalToCommaString(displayedRules.get(position).getPercentage().toString());
                    } else {
                        percentage = commonService.convertToCommaString(displayedRules.get(position).getPercentage().toString());
                    }
                    holder.percentageText.setText(percentage + " ");
                } else {
                    holder.percentageText.setText(getContext().getString(R.string.Str_Not_Set));
                }
            } else {
                holder.percentageText.setText(getContext().getString(R.string.Str_Not_Set));
            }


            // Same null and decimal handling as the percentage, for the forecasted quantity.
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getForecastedQuantity())) {
                if (displayedRules.get(position).getForecastedQuantity()!=null){
                String forecastText=displayedRules.get(position).getForecastedQuantity().toString();
                    if (displayedRules.get(position).getForecastedQuantity().toString().contains(".")) {
                        forecastText = commonService.convertDecimalToCommaString(displayedRules.get(position).getForecastedQuantity().toString());
                    } else {
                        forecastText = commonService.convertToCommaString(displayedRules.get(position).getForecastedQuantity().toString());
                    }
                    holder.forecastedQuantityText.setText(forecastText + " ");
                } else {
                    holder.forecastedQuantityText.setText(getContext().getString(R.string.Str_Not_Set));
                }
            } else {
                holder.forecastedQuantityText.setText(getContext().getString(R.string.Str_Not_Set));
            }

            // A non-null achieved quantity is formatted and shown in green; a null one shows 0 in
            // the default color.
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getAchievedQuantity())) {
                String qty = displayedRules.get(position).getAchievedQuantity().toString();
                if (displayedRules.get(position).getAchievedQuantity().toString().contains(".")) {
                    qty = commonService.convertDecimalToCommaString(displayedRules.get(position).getAchievedQuantity().toString());
                } else {
                    qty = commonService.convertToCommaString(displayedRules.get(position).getAchievedQuantity().toString());
                }
                holder.achievedQuantityText.setText(qty + " ");
                holder.achievedQuantityText.setTextColor(Color.parseColor("#008000"));
            } else {
                holder.achievedQuantityText.setText("0");
            }

            // The previous quantity block shows only when the enablePrevAchvQty preference was 1.
            if (addButtonMode == 1) {
                holder.previousQtyLayout.setVisibility(View.VISIBLE);
            } else {
                holder.previousQtyLayout.setVisibility(View.GONE);
            }

            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getPrevCumulativeAchQuantity())) {
                String preQty = String.valueOf(displayedRules.get(position).getAchievedQuantity());
                if (String.valueOf(displayedRules.get(position).getAchievedQuantity()).contains(".")) {
                    preQty = commonService.convertDecimalToCommaString(String.valueOf(displayedRules.get(position).getPrevCumulativeAchQuantity()));
                } else {
                    preQty = commonService.convertToCommaString(String.valueOf(displayedRules.get(position).getPrevCumulativeAchQuantity()));
                }
                holder.previousAchievedQuantityText.setText(preQty + " ");
            } else {
                holder.previousAchievedQuantityText.setText("0");
            }


            if (TaskScheduleFragment.this.approvalRequiredFlag.equalsIgnoreCase("true")) {
                holder.editButton.setVisibility(View.GONE);
            } else {
                holder.editButton.setVisibility(View.GONE);
            }
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        Intent viewRuleIntent = new Intent(v.getContext(), TaskRuleForUpdateQuantityActivity.class);
                        viewRuleIntent.putExtra("taskId", taskId);
                        viewRuleIntent.putExtra("ruleid", displayedRules.get(position).getRuleID());
                        viewRuleIntent.putExtra("ruleDesc", displayedRules.get(position).getRuleName());
                        viewRuleIntent.putExtra("selectedTaskRuleId", displayedRules.get(position).getSelectedTaskRuleId());
                        startActivity(viewRuleIntent);
                    }
                }
            });
            // INVISIBLE keeps the submitted column's space when approval is off, where GONE would
            // drop it.
            if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                holder.submittedQtyChildLayout.setVisibility(View.VISIBLE);
            } else {
                holder.submittedQtyChildLayout.setVisibility(View.INVISIBLE);
            }
            String approvalCheck=""+preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) +" == "+String.valueOf(approvalState);

            // Selection is offered only when ApprovalRequiredForAchievedQuantity is 1 and
            // approvalState is 2.
            if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                if (approvalState == 2) {
                    holder.checkbox.setVisibility(View.VISIBLE);
                    for (int j = 0; j < quantityRows.size(); j++) {
                        if (Objects.equals(quantityRows.get(j).getRuleID(), displayedRules.get(position).getRuleID())) {
                            // The first allRules entry with this rule id decides the box: no
                            // submission date disables it, otherwise it is enabled and shown
                            // unchecked.
                            if (quantityRows.get(j).getSubmittedOn() == null) {
                                holder.checkbox.setEnabled(false);
                                holder.checkbox.setImageResource(R.drawable.ic_disabled_checkbox);
                            } else {
                                holder.checkbox.setEnabled(true);
                                holder.checkbox.setImageResource(R.drawable.ic_uncheck_checkbox);
                            }
                            break;
                        }
                    }
                } else {
                    holder.checkbox.setVisibility(View.GONE);
                }
            } else {
                holder.checkbox.setVisibility(View.GONE);
            }

            // The click repeats the preference and approvalState checks before changing anything.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                        if (getFragment().approvalState == 2) {
                            if (quantityRows != null) {
                                for (int i = 0; i < quantityRows.size(); i++) {
                                    // Only the first allRules entry with this rule id is toggled,
                                    // and only if it has a submission date; otherwise the tap
                                    // changes nothing.
                                    if (quantityRows.get(i).getRuleID().equals(displayedRules.get(position).getRuleID())) {
                                        if (quantityRows.get(i).getSubmittedOn() != null) {
                                            if (quantityRows.get(i).isSelected()) {
                                                // Count, flag, icon and selectedRules change
                                                // together so the action mode title matches the
                                                // list.
                                                getFragment().selectedCount--;
                                                quantityRows.get(i).setSelected(false);
                                                holder.checkbox.setImageResource(R.drawable.ic_uncheck_checkbox);

                                                // The matching entry is replaced with null and the
                                                // nulls are then removed, which takes the first
                                                // matching entry out of the list.
                                                for (int j = 0; j < selectedRules.size(); j++) {
                                                    if (selectedRules.get(j).getRuleID().equals(quantityRows.get(i).getRuleID())) {
                                                        selectedRules.remove(j);
                                                        selectedRules.add(j,null);
                                                        break;
                                                    }
                                                }

                                                while(selectedRules.remove(null)){
                                                }

                                            } else {
                                                getFragment().selectedCount++;
                                                quantityRows.get(i).setSelected(true);
                                                holder.checkbox.setImageResource(R.drawable.ic_checkbox_check);
                                                getFragment().selectedRules.add(quantityRows.get(i));
                                            }
                                            // The first selection starts the action mode and later
                                            // ones only retitle it, so three selections give "3 "
                                            // followed by the title text. Deselecting the last one
                                            // finishes the mode, whose callback resets the rest.
                                            if (selectedCount > 0) {

                                                if (!actionModeActive) {
                                                    // The fragment's single callback is used, so every
                                                    // row shares one action mode.
                                                    actionMode = getActivity().startActionMode(actionModeCallback);
                                                    actionModeActive = true;
                                                }
                                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                            } else {
                                                actionModeActive = false;
                                                if (actionMode != null)
                                                    actionMode.finish();
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // Manual rows take the submitted value from allRules by rule id; each entry checked
            // before the match writes Not Set, so a rule with no match ends with Not Set.
            if (filter.equalsIgnoreCase("Manual")) {
                for (int i = 0; i < quantityRows.size(); i++) {
                    if (Objects.equals(displayedRules.get(position).getRuleID(), quantityRows.get(i).getRuleID())) {
                        if (quantityRows.get(i).getSubmittedValue() != null) {
                            String value = String.valueOf(quantityRows.get(i).getSubmittedValue());
                            if (String.valueOf(quantityRows.get(i).getSubmittedValue()).contains(".")) {
                                value = commonService.convertDecimalToCommaString(String.valueOf(quantityRows.get(i).getSubmittedValue()));
                            } else {
                                value = commonService.convertToCommaString(String.valueOf(quantityRows.get(i).getSubmittedValue()));
                            }
                            holder.submittedValue.setText(value);
                        } else {
                            holder.submittedValue.setText("Not Set");
                        }
                        break;
                    } else {
                        holder.submittedValue.setText("Not Set");
                    }
                }
            } else {
                // Project rows take the submitted value from quantityRows at this row's position
                // instead of searching by rule id.
                if (displayedRules.get(position).getSubmittedValue() != null) {
                    String value = String.valueOf(quantityRows.get(position).getSubmittedValue());
                    if (String.valueOf(quantityRows.get(position).getSubmittedValue()).contains(".")) {
                        value = commonService.convertDecimalToCommaString(String.valueOf(quantityRows.get(position).getSubmittedValue()));
                    } else {
                        value = commonService.convertToCommaString(String.valueOf(quantityRows.get(position).getSubmittedValue()));
                    }
                    holder.submittedValue.setText(value);
                } else {
                    holder.submittedValue.setText("Not Set");
                }
            }

            // The edit row opens the quantity update screen for this rule, passing its rule id,
            // name and selected task rule id; offline a tap does nothing.
            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        Intent viewRuleIntent = new Intent(v.getContext(), TaskRuleForUpdateQuantityActivity.class);
                        viewRuleIntent.putExtra("taskId", taskId);
                        viewRuleIntent.putExtra("ruleid", displayedRules.get(position).getRuleID());
                        viewRuleIntent.putExtra("ruleDesc", displayedRules.get(position).getRuleName());
                        viewRuleIntent.putExtra("selectedTaskRuleId", displayedRules.get(position).getSelectedTaskRuleId());
                        startActivity(viewRuleIntent);
                    }
                }
            });
            // Same mypref file as the fragment's, mode 0 being MODE_PRIVATE; the field is
            // reassigned on every bind.
            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

            // The green attachment icon shows only when the Custom Properties Character Change
            // preference is on and hasAttachment is 1.
            if (preferences.getBoolean("Custom Properties Character Change", false)) {
                if (displayedRules.get(position).getHasAttachment() != null) {
                    if (displayedRules.get(position).getHasAttachment() == 1) {
                        holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_green);
                    } else {
                        holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
                    }
                } else {
                    holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
                }
            } else {
                holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
            }

            // Opens the rule's files with the fragment's task id, attachment type and image url.
            holder.ruleFileIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent taskRuleFilesActivity = new Intent(getActivity(), TaskRuleFilesActivity.class);
                    taskRuleFilesActivity.putExtra("Task_Id", taskId);
                    taskRuleFilesActivity.putExtra("Type_Of_Attachment", attachmentType);
                    taskRuleFilesActivity.putExtra("Image_Url", imageUrl);
                    taskRuleFilesActivity.putExtra("rule_id", displayedRules.get(position).getRuleID());
                    startActivity(taskRuleFilesActivity);
                    ruleFileClicked();
                }
            });
            // The custom property text is hidden; its click handler stays set.
            holder.customPropertyText.setVisibility(View.GONE);

            holder.customPropertyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (displayedRules.get(position).getSelectedTaskRuleId() != null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            getFragment().selectedRuleId =  displayedRules.get(position).getRuleID();
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                            createTimeSheetPresenter.getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });

            // Requests custom property data only for rules with a selected task rule id. The rule
            // id is stored first because the response handler finds the rule by it.
            holder.customPropertyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (displayedRules.get(position).getSelectedTaskRuleId() != null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            getFragment().selectedRuleId = displayedRules.get(position).getRuleID();
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                            createTimeSheetPresenter.getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);

                        }
                    }
                }
            });

            if (filter.equalsIgnoreCase("Manual")) {

                int noOfDocuments = 1;
                int docCheckposition = 0;
                // Counts the rules in allRules whose parent is this rule, starting from 1, and
                // keeps the index of the last one found.
                for (int i = 0; i < quantityRows.size(); i++) {
                    if (quantityRows.get(i).getParentRuleId().equals(displayedRules.get(position).getRuleID())) {
                        noOfDocuments++;
                        docCheckposition = i;
                    }
                }

                if (noOfDocuments == 0) {
                    String val;
                    if (displayedRules.get(position).getEarnedValue() != null) {
                        TextView earnedValue = new TextView(getContext());
                        if (displayedRules.get(position).getEarnedValue() > 0) {
                            if (quantityRows.get(docCheckposition).getSubmittedValue() != null){
                            earnedValue.setTextColor(Color.parseColor("#008000"));
                            }
                        }
                        earnedValue.setText(commonService.convertDecimalToCommaString(displayedRules.get(position).getEarnedValue().toString()) + " ");
                        val = earnedValue.getText().toString();
                        if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && approvalState == 2) {
                            if (quantityRows.get(docCheckposition).getSubmittedOn() != null) {
                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                            } else {
                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disabled_checkbox, 0, 0, 0);
                            }
                        } else {
                            earnedValue.setClickable(false);
                            earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0);
                        }
                        earnedValue.setCompoundDrawablePadding(20);
                        earnedValue.setGravity(Gravity.CENTER_VERTICAL);
                        if (commonService.getScreenSizes() > 8.0) {
                            earnedValue.setTextSize(18);
                        } else {
                            earnedValue.setTextSize(12);
                        }
                        final int finalDocCheckposition = docCheckposition;
                        earnedValue.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {

                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    // Only an ACTION_UP whose local x falls within the left compound
                                    // padding counts as a tap on the checkbox drawable. Returning
                                    // true consumes every event, so the view never receives a
                                    // click of its own.
                                    if (event.getX() <= earnedValue.getTotalPaddingLeft()) {
                                        if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                                            if (getFragment().approvalState == 2) {
                                                if (quantityRows.get(finalDocCheckposition).getSubmittedOn() != null) {
                                                    if (quantityRows.get(finalDocCheckposition).isSelected()) {
                                                        getFragment().selectedCount--;
                                                        quantityRows.get(finalDocCheckposition).setSelected(false);
                                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                                        for (int j = 0; j < selectedRules.size(); j++) {
                                                            if (selectedRules.get(j).getRuleID().equals(quantityRows.get(finalDocCheckposition).getRuleID())) {
                                                                selectedRules.remove(j);
                                                                selectedRules.add(j,null);
                                                                break;
                                                            }
                                                        }
                                                        while(selectedRules.remove(null)){
                                                        }
                                                    } else {
                                                        getFragment().selectedCount++;
                                                        quantityRows.get(finalDocCheckposition).setSelected(true);
                                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkbox_check, 0, 0, 0);
                                                        getFragment().selectedRules.add(quantityRows.get(finalDocCheckposition));
                                                    }
                                                    if (selectedCount > 0) {
                                                        if (!actionModeActive) {
                                                            actionMode = getActivity().startActionMode(actionModeCallback);
                                                            actionModeActive = true;
                                                        }
                                                        actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                                    } else {
                                                        actionModeActive = false;
                                                        if (actionMode != null)
                                                            actionMode.finish();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return true;
                            }
                        });

                        holder.earnedLayout.addView(earnedValue);
                    } else {
                        val = "";
                    }
                    if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getActualFinishDate()) || "null".equalsIgnoreCase("" + displayedRules.get(position).getActualFinishDate())) {
                        TextView over_toDate = new TextView(getContext());
                        if (displayedRules.get(position).getActualFinishDate() != null) {
                            String[] values = dateFormatter(displayedRules.get(position).getActualFinishDate()).split(" ");
                            if (values.length > 0) {
                                over_toDate.setText("" + values[0]);
                            } else {
                                over_toDate.setText(dateFormatter("" + displayedRules.get(position).getActualFinishDate()));
                            }
                        }
                        if (displayedRules.get(position).getParentRuleId()!=0){
                            over_toDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                        }
                        over_toDate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (displayedRules.get(position).getSelectedTaskRuleId() != null) {
                                    if (commonService.checkConnection()) {
                                        progressDialog.show();
                                        getFragment().dateChanged = true;
                                        getFragment().selectedRuleId = displayedRules.get(position).getRuleID();

                                        CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                                        createTimeSheetPresenter.getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);
                                    }
                                }
                            }
                        });
                        over_toDate.setCompoundDrawablePadding(20);
                        over_toDate.setGravity(Gravity.CENTER_VERTICAL);
                        if (commonService.getScreenSizes() > 8.0) {
                            over_toDate.setTextSize(18);
                        } else {
                            over_toDate.setTextSize(12);
                        }
                        holder.actualDateLayout.addView(over_toDate);
                    }
                    TextView attachment = new TextView(getContext());
                    preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                    if (preferences.getBoolean("Custom Properties Character Change", false)) {
                        if (displayedRules.get(position).getHasAttachment() != null) {
                            if (displayedRules.get(position).getHasAttachment() == 1) {
                                attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_green, 0, 0, 0);
                            } else {
                                attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                            }
                        } else {
                            attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                        }
                    } else {
                        attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                    }
                    attachment.setGravity(Gravity.CENTER_VERTICAL);

                    if (displayedRules.get(position).getParentRuleId()==0){
                        attachment.setVisibility(View.GONE);
                    }

                    attachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent taskRuleFilesActivity = new Intent(getActivity(), TaskRuleFilesActivity.class);
                            taskRuleFilesActivity.putExtra("Task_Id", taskId);
                            taskRuleFilesActivity.putExtra("Type_Of_Attachment", attachmentType);
                            taskRuleFilesActivity.putExtra("Image_Url", imageUrl);
                            taskRuleFilesActivity.putExtra("rule_id", displayedRules.get(position).getRuleID());
                            startActivity(taskRuleFilesActivity);
                            ruleFileClicked();
                        }
                    });
                    attachment.setCompoundDrawablePadding(20);
                    if (val.equalsIgnoreCase("")) {
                        attachment.setVisibility(View.GONE);
                    } else {
                        attachment.setVisibility(View.VISIBLE);
                    }
                    holder.attachLayout.addView(attachment);

                    if (quantityRows.get(position).getSubmittedValue() != null) {

                        TextView submittedValue = new TextView(getContext());
                        submittedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(position).getSubmittedValue().toString()) + " ");
                        submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                        submittedValue.setCompoundDrawablePadding(20);
                        submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                        submittedValue.setId(position + 254);
                        if (commonService.getScreenSizes() > 8.0) {
                            submittedValue.setTextSize(18);
                        } else {
                            submittedValue.setTextSize(12);
                        }
                        holder.submittedQtyLayout.addView(submittedValue);

                    } else {

                        TextView submittedValue = new TextView(getContext());
                        submittedValue.setText(" ");
                        submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                        submittedValue.setCompoundDrawablePadding(20);
                        submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                        submittedValue.setId(position + 254);
                        if (commonService.getScreenSizes() > 8.0) {
                            submittedValue.setTextSize(18);
                        } else {
                            submittedValue.setTextSize(12);
                        }
                        holder.submittedQtyLayout.addView(submittedValue);
                    }
                } else {
                    // For each child of this rule found in allRules, one view goes to the date,
                    // attachment and submitted columns, and one to the earned column when it has a
                    // value or selection is offered.
                    for (int i = 0; i < quantityRows.size(); i++) {
                        if (quantityRows.get(i).getParentRuleId().equals(displayedRules.get(position).getRuleID())) {

                            String val;
                            if (quantityRows.get(i).getEarnedValue() != null) {
                                TextView earnedValue = new TextView(getContext());
                                // Green only when the earned value is above 0 and the child has a
                                // submitted value, so 5 with no submission keeps the default
                                // color.
                                if (quantityRows.get(i).getEarnedValue() != null) {
                                    if (quantityRows.get(i).getEarnedValue() > 0) {
                                        if (quantityRows.get(i).getSubmittedValue() != null){
                                        earnedValue.setTextColor(Color.parseColor("#008000"));
                                        }
                                    }
                                    earnedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(i).getEarnedValue().toString()) + " ");
                                }

                                earnedValue.setCompoundDrawablePadding(20);
                                val = earnedValue.getText().toString();

                                // In approval mode the left drawable serves as the child's
                                // checkbox; otherwise the view is not clickable and shows the more
                                // icon.
                                if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && approvalState == 2) {
                                    if (quantityRows.get(i).getSubmittedOn() != null) {
                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                    } else {
                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disabled_checkbox, 0, 0, 0);
                                    }
                                } else {
                                    earnedValue.setClickable(false);
                                    earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0);
                                }
                                earnedValue.setGravity(Gravity.CENTER_VERTICAL);
                                earnedValue.setId(i + 253);

                                if (commonService.getScreenSizes() > 8.0) {
                                    earnedValue.setTextSize(18);
                                } else {
                                    earnedValue.setTextSize(12);
                                }

                                final int finalI = i;
                                // Same toggle as the row checkbox, applied through finalI to this
                                // child's entry in allRules and to this view's drawable.
                                earnedValue.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {

                                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                            if (event.getX() <= earnedValue.getTotalPaddingLeft()) {
                                                if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                                                    if (getFragment().approvalState == 2) {
                                                        if (quantityRows.get(finalI).getSubmittedOn() != null) {
                                                            if (quantityRows.get(finalI).isSelected()) {
                                                                getFragment().selectedCount--;
                                                                quantityRows.get(finalI).setSelected(false);
                                                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                                                for (int j = 0; j < selectedRules.size(); j++) {
                                                                    if (selectedRules.get(j).getRuleID().equals(quantityRows.get(finalI).getRuleID())) {
                                                                        selectedRules.remove(j);
                                                                        selectedRules.add(j,null);
                                                                        break;
                                                                    }
                                                                }
                                                                while(selectedRules.remove(null)){
                                                                }

                                                            } else {
                                                                getFragment().selectedCount++;
                                                                quantityRows.get(finalI).setSelected(true);
                                                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkbox_check, 0, 0, 0);
                                                                getFragment().selectedRules.add(quantityRows.get(finalI));
                                                            }
                                                            if (selectedCount > 0) {
                                                                if (!actionModeActive) {
                                                                    actionMode = getActivity().startActionMode(actionModeCallback);
                                                                    actionModeActive = true;
                                                                }
                                                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                                            } else {

                                                                actionModeActive = false;
                                                                if (actionMode != null)
                                                                    actionMode.finish();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                });
                                holder.earnedLayout.addView(earnedValue);
                            }else {
                                // With no earned value, approval mode still adds a blank view
                                // carrying the checkbox so the child can be selected.
                                if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && approvalState == 2) {
                                    TextView earnedValue = new TextView(getContext());
                                    earnedValue.setText(" ");
                                    earnedValue.setCompoundDrawablePadding(20);
                                    if (quantityRows.get(i).getSubmittedOn() != null) {
                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                    } else {
                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disabled_checkbox, 0, 0, 0);
                                    }
                                    earnedValue.setGravity(Gravity.CENTER_VERTICAL);
                                    earnedValue.setId(i + 252);
                                    if (commonService.getScreenSizes() > 8.0) {
                                        earnedValue.setTextSize(18);
                                    } else {
                                        earnedValue.setTextSize(12);
                                    }
                                    final int finalI = i;
                                    earnedValue.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                                if (event.getX() <= earnedValue.getTotalPaddingLeft()) {
                                                    if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                                                        if (getFragment().approvalState == 2) {
                                                            if (quantityRows.get(finalI).getSubmittedOn() != null) {
                                                                if (quantityRows.get(finalI).isSelected()) {
                                                                    getFragment().selectedCount--;
                                                                    quantityRows.get(finalI).setSelected(false);
                                                                    earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                                                    for (int j = 0; j < selectedRules.size(); j++) {
                                                                        if (selectedRules.get(j).getRuleID().equals(quantityRows.get(finalI).getRuleID())) {
                                                                            selectedRules.remove(j);
                                                                            selectedRules.add(j,null);
                                                                            break;
                                                                        }
                                                                    }
                                                                    while(selectedRules.remove(null)){
                                                                    }
                                                                } else {
                                                                    getFragment().selectedCount++;
                                                                    quantityRows.get(finalI).setSelected(true);
                                                                    earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkbox_check, 0, 0, 0);
                                                                    getFragment().selectedRules.add(quantityRows.get(finalI));
                                                                }
                                                                if (selectedCount > 0) {
                                                                    if (!actionModeActive) {
                                                                        actionMode = getActivity().startActionMode(actionModeCallback);
                                                                        actionModeActive = true;
                                                                    }
                                                                    actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                                                } else {
                                                                    actionModeActive = false;
                                                                    if (actionMode != null)
                                                                        actionMode.finish();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            return true;
                                        }
                                    });
                                    holder.earnedLayout.addView(earnedValue);
                                }
                                val = "";
                            }
                            TextView over_toDate = new TextView(getContext());
                            // Shows the part of the formatted date before the first space; a null
                            // date leaves the view empty but still clickable.
                            if (!"null".equalsIgnoreCase("" + quantityRows.get(i).getActualFinishDate()) || "null".equalsIgnoreCase("" + quantityRows.get(i).getActualFinishDate())) {
                                if (quantityRows.get(i).getActualFinishDate() != null) {
                                    String[] values = dateFormatter(quantityRows.get(i).getActualFinishDate()).split(" ");
                                    if (values.length > 0) {
                                        over_toDate.setText("" + values[0]);
                                    } else {
                                        over_toDate.setText(dateFormatter("" + quantityRows.get(position).getActualFinishDate()));
                                    }
                                }
                                over_toDate.setId(i + 6);
                                final int finalI = i;
                                // Requests custom property data for this child, not for the parent
                                // row's rule, and records the child's rule id first.
                                over_toDate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (quantityRows.get(finalI).getSelectedTaskRuleId() != null) {
                                            if (commonService.checkConnection()) {
                                                progressDialog.show();
                                                getFragment().dateChanged = true;
                                                getFragment().selectedRuleId =  quantityRows.get(finalI).getRuleID();
                                                CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                                                createTimeSheetPresenter.getCustomPropertyData(quantityRows.get(finalI).getSelectedTaskRuleId(), customPropertyType);
                                            }
                                        }
                                    }
                                });

                                over_toDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                                over_toDate.setCompoundDrawablePadding(20);
                                over_toDate.setGravity(Gravity.CENTER_VERTICAL);
                                if (commonService.getScreenSizes() > 8.0) {
                                    over_toDate.setTextSize(18);
                                } else {
                                    over_toDate.setTextSize(12);
                                }
                                holder.actualDateLayout.addView(over_toDate);
                            }
                            if (!val.equalsIgnoreCase("")) {

                            }

                            // One attachment icon per child, with the same preference and
                            // hasAttachment rule as the row icon.
                            TextView attachment = new TextView(getContext());
                            attachment.setId(i + 700);
                            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                            if (preferences.getBoolean("Custom Properties Character Change", false)) {
                                if (quantityRows.get(i).getHasAttachment() != null) {
                                    if (quantityRows.get(i).getHasAttachment() == 1) {
                                        attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_green, 0, 0, 0);
                                    } else {
                                        attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                                    }
                                } else {
                                    attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                                }
                            } else {
                                attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                            }
                            attachment.setGravity(Gravity.CENTER_VERTICAL);
                            attachment.setCompoundDrawablePadding(20);
                            final int finalI = i;
                            attachment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent taskRuleFilesActivity = new Intent(getActivity(), TaskRuleFilesActivity.class);
                                    // Uses the child's own task id, unlike the row icon, which
                                    // sends the fragment's task id.
                                    taskRuleFilesActivity.putExtra("Task_Id", quantityRows.get(finalI).getTaskId());
                                    taskRuleFilesActivity.putExtra("Type_Of_Attachment", attachmentType);
                                    taskRuleFilesActivity.putExtra("Image_Url", imageUrl);
                                    taskRuleFilesActivity.putExtra("rule_id", quantityRows.get(finalI).getRuleID());
                                    startActivity(taskRuleFilesActivity);
                                    ruleFileClicked();
                                }
                            });
                            holder.attachLayout.addView(attachment);
                            // One submitted view per child, blank when there is no submitted
                            // value, so the column gets an entry for each child.
                            if (quantityRows.get(i).getSubmittedValue() != null) {

                                TextView submittedValue = new TextView(getContext());
                                submittedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(i).getSubmittedValue().toString()) + " ");
                                submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                                submittedValue.setCompoundDrawablePadding(20);
                                submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                                submittedValue.setId(i + 254);
                                if (commonService.getScreenSizes() > 8.0) {
                                    submittedValue.setTextSize(18);
                                } else {
                                    submittedValue.setTextSize(12);
                                }
                                holder.submittedQtyLayout.addView(submittedValue);

                            } else {

                                TextView submittedValue = new TextView(getContext());
                                submittedValue.setText(" ");
                                submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                                submittedValue.setCompoundDrawablePadding(20);
                                submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                                submittedValue.setId(i + 254);
                                if (commonService.getScreenSizes() > 8.0) {
                                    submittedValue.setTextSize(18);
                                } else {
                                    submittedValue.setTextSize(12);
                                }
                                holder.submittedQtyLayout.addView(submittedValue);
                            }
                        }
                    }
                }
            }
            // Project rows add the same four views for each child of this rule found in allRules.
            if (filter.equalsIgnoreCase("Projects")) {
                for (int i = 0; i < quantityRows.size(); i++) {
                    if (quantityRows.get(i).getParentRuleId().equals(displayedRules.get(position).getRuleID())) {

                        TextView earnedValue = new TextView(getContext());
                        // The earned text is set only when it is above 0 and submitted; otherwise
                        // the view stays empty but keeps its drawable.
                        if (quantityRows.get(i).getEarnedValue() != null) {
                            if (quantityRows.get(i).getEarnedValue() > 0 && quantityRows.get(i).getSubmittedValue() != null) {
                                earnedValue.setTextColor(Color.parseColor("#008000"));
                                earnedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(i).getEarnedValue().toString()) + " ");
                            }
                        }
                        // Same checkbox drawable rule as in manual rows: enabled look with a
                        // submission date, disabled look without.
                        if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && approvalState == 2) {
                            if (quantityRows.get(i).getSubmittedOn() != null) {
                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                            } else {
                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disabled_checkbox, 0, 0, 0);
                            }
                        } else {
                            earnedValue.setClickable(false);
                            earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0);
                        }

                        earnedValue.setCompoundDrawablePadding(20);
                        String val = earnedValue.getText().toString();
                        final int finalI1 = i;
                        earnedValue.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {

                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    if (event.getX() <= earnedValue.getTotalPaddingLeft()) {
                                        if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                                            if (getFragment().approvalState == 2) {
                                                if (quantityRows.get(finalI1).getSubmittedOn() != null) {
                                                    if (quantityRows.get(finalI1).isSelected()) {
                                                        getFragment().selectedCount--;
                                                        quantityRows.get(finalI1).setSelected(false);
                                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                                        for (int j = 0; j < selectedRules.size(); j++) {
                                                            if (selectedRules.get(j).getRuleID().equals(quantityRows.get(finalI1).getRuleID())) {
                                                                selectedRules.remove(j);
                                                                selectedRules.add(j,null);
                                                                break;
                                                            }
                                                        }
                                                        while(selectedRules.remove(null)){
                                                        }
                                                    } else {
                                                        getFragment().selectedCount++;
                                                        quantityRows.get(finalI1).setSelected(true);
                                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkbox_check, 0, 0, 0);
                                                        getFragment().selectedRules.add(quantityRows.get(finalI1));
                                                    }
                                                    if (selectedCount > 0) {
                                                        if (!actionModeActive) {
                                                            actionMode = getActivity().startActionMode(actionModeCallback);
                                                            actionModeActive = true;
                                                        }
                                                        actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                                    } else {
                                                        actionModeActive = false;
                                                        if (actionMode != null)
                                                            actionMode.finish();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return true;
                            }
                        });
                        earnedValue.setGravity(Gravity.CENTER_VERTICAL);
                        earnedValue.setId(i + 500);
                        if (commonService.getScreenSizes() > 8.0) {
                            earnedValue.setTextSize(18);
                        } else {
                            earnedValue.setTextSize(12);
                        }
                        holder.earnedLayout.addView(earnedValue);

                        if (quantityRows.get(i).getSubmittedValue() != null) {

                            TextView submittedValue = new TextView(getContext());
                            submittedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(i).getSubmittedValue().toString()) + " ");
                            submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                            submittedValue.setCompoundDrawablePadding(20);
                            submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                            submittedValue.setId(i + 254);
                            if (commonService.getScreenSizes() > 8.0) {
                                submittedValue.setTextSize(18);
                            } else {
                                submittedValue.setTextSize(12);
                            }
                            holder.submittedQtyLayout.addView(submittedValue);

                        } else {

                            TextView submittedValue = new TextView(getContext());
                            submittedValue.setText(" ");
                            submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                            submittedValue.setCompoundDrawablePadding(20);
                            submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                            submittedValue.setId(i + 254);
                            if (commonService.getScreenSizes() > 8.0) {
                                submittedValue.setTextSize(18);
                            } else {
                                submittedValue.setTextSize(12);
                            }
                            holder.submittedQtyLayout.addView(submittedValue);
                        }

                        TextView over_toDate = new TextView(getContext());
                        if (quantityRows.get(i).getActualFinishDate() != null) {
                            String[] values = dateFormatter(quantityRows.get(i).getActualFinishDate()).split(" ");
                            if (values.length > 0) {
                                over_toDate.setText("" + values[0]);
                            } else {
                                over_toDate.setText(dateFormatter("" + quantityRows.get(i).getActualFinishDate()));
                            }
                        }

                        over_toDate.setId(i + 600);
                        over_toDate.setCompoundDrawablePadding(20);
                        if (cstPropertyFlag.equalsIgnoreCase("true") || cstPropertyFlag.equalsIgnoreCase("")) {
                            over_toDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                            final int finalI = i;
                            // Tapping the date requests custom property data for this child and
                            // records its rule id.
                            over_toDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (quantityRows.get(finalI).getSelectedTaskRuleId() != null) {
                                        if (commonService.checkConnection()) {
                                            progressDialog.show();
                                            getFragment().dateChanged = true;
                                            getFragment().selectedRuleId =  quantityRows.get(finalI).getRuleID();
                                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                                            createTimeSheetPresenter.getCustomPropertyData(quantityRows.get(finalI).getSelectedTaskRuleId(), customPropertyType);
                                        }
                                    }
                                }
                            });
                        } else {
                            over_toDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);

                        }


                        over_toDate.setGravity(Gravity.CENTER_VERTICAL);
                        if (commonService.getScreenSizes() > 8.0) {
                            over_toDate.setTextSize(18);
                        } else {
                            over_toDate.setTextSize(12);
                        }
                        holder.actualDateLayout.addView(over_toDate);

                        TextView attachment = new TextView(getContext());
                        attachment.setId(i + 700);
                        attachment.setCompoundDrawablePadding(20);
                        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                        if (preferences.getBoolean("Custom Properties Character Change", false)) {
                            if (quantityRows.get(i).getHasAttachment() != null) {
                                if (quantityRows.get(i).getHasAttachment() == 1) {
                                    attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_green, 0, 0, 0);
                                } else {
                                    attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                                }
                            } else {
                                attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                            }
                        } else {
                            attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                        }

                        attachment.setGravity(Gravity.CENTER);
                        final int finalI2 = i;
                        attachment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent taskRuleFilesActivity = new Intent(getActivity(), TaskRuleFilesActivity.class);
                                taskRuleFilesActivity.putExtra("Task_Id", quantityRows.get(finalI2).getTaskId());
                                taskRuleFilesActivity.putExtra("Type_Of_Attachment", attachmentType);
                                taskRuleFilesActivity.putExtra("Image_Url", imageUrl);
                                taskRuleFilesActivity.putExtra("rule_id", quantityRows.get(finalI2).getRuleID());
                                startActivity(taskRuleFilesActivity);
                                ruleFileClicked();
                            }
                        });

                        // An empty earned text hides the attachment, so earned 5 with no submitted
                        // value shows no attachment icon.
                        if (val.equalsIgnoreCase("")) {
                            attachment.setVisibility(View.GONE);
                        } else {
                            attachment.setVisibility(View.VISIBLE);
                        }

                        holder.attachLayout.addView(attachment);
                    }
                }
            }
            // Restores this position's open state from expandState on each bind.
            holder.expandableLayout.setInRecyclerView(true);
            holder.expandableLayout.setExpanded(expandState.get(position));
            // Opening and closing rotate the arrow, record the state for this position and toggle
            // the underline.
            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    createRotateAnimator(holder.button, 0f, 180f).start();
                    expandState.put(position, true);
                    holder.underline.setVisibility(View.GONE);
                }

                @Override
                public void onPreClose() {
                    createRotateAnimator(holder.button, 180f, 0f).start();
                    expandState.put(position, false);
                    holder.underline.setVisibility(View.VISIBLE);
                }
            });
            // Sets the arrow directly to match the restored state, without animation.
            holder.button.setRotation(expandState.get(position) ? 180f : 0f);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling needs at least one date view and one earned view; a rule with no
                    // children stays closed.
                    if (holder.actualDateLayout.getChildCount() == 0 || holder.earnedLayout.getChildCount() == 0) {
                        return;
                    }
                    onClickButton(holder.expandableLayout);
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView submittedValue, ruleNameText, plannedFinishDateText, forecastFinishDateText, percentageText, forecastedQuantityText, achievedQuantityText,previousAchievedQuantityText;
            RelativeLayout button,editLayout;
            ImageView checkbox,editIcon;
            ExpandableLinearLayout expandableLayout;
            TextView editButton,actualFinishDateText;
            View underline;
            LinearLayout submittedQtyLayout,submittedQtyChildLayout,childLayout1,childLayout2,childLayout3,earnedLayout,actualDateLayout,previousQtyLayout;
            RelativeLayout mainParent;
            LinearLayout attachLayout,customPropertyLayout;
            ImageView ruleFileIcon;
            TextView customPropertyText;
            public ViewHolder(View view) {
                super(view);
                checkbox = (ImageView) view.findViewById(R.id.rule_checkbox);
                submittedValue = (TextView) view.findViewById(R.id.submittedValue);
                submittedQtyLayout = (LinearLayout) view.findViewById(R.id.linear_sunmitted_qty);
                submittedQtyChildLayout = (LinearLayout) view.findViewById(R.id.ln_sub_qty_child);

                ruleNameText = (TextView) view.findViewById(R.id.RuleName);
                plannedFinishDateText = (TextView) view.findViewById(R.id.plannedfinishdate);
                forecastFinishDateText = (TextView) view.findViewById(R.id.forecastfinishDate);
                percentageText = (TextView) view.findViewById(R.id.Percentage);
                forecastedQuantityText = (TextView) view.findViewById(R.id.ForecastedQuantity);
                achievedQuantityText = (TextView) view.findViewById(R.id.AchievedQuantity);
                button = (RelativeLayout) view.findViewById(R.id.button);
                expandableLayout = (ExpandableLinearLayout) view.findViewById(R.id.expandableLayout);
                underline = view.findViewById(R.id.underline1);
                editButton = (TextView) view.findViewById(R.id.edit_btn);
                editIcon = (ImageView) view.findViewById(R.id.iv_cp_edit);
                actualFinishDateText= (TextView) view.findViewById(R.id.actualfinishDate);

                childLayout1= (LinearLayout) view.findViewById(R.id.ln_child1);
                childLayout2= (LinearLayout) view.findViewById(R.id.ln_child2);
                childLayout3= (LinearLayout) view.findViewById(R.id.ln_child3);

                editLayout= (RelativeLayout) view.findViewById(R.id.lyt_edit);
                earnedLayout = (LinearLayout) view.findViewById(R.id.linear_earned);

                mainParent = (RelativeLayout) view.findViewById(R.id.mainParent);
                actualDateLayout = (LinearLayout) view.findViewById(R.id.linear_actualdate);

                attachLayout = (LinearLayout) view.findViewById(R.id.linear_attach);

                previousAchievedQuantityText = (TextView)view.findViewById(R.id.PreviousAchievedQuantity);
                previousQtyLayout= (LinearLayout) view.findViewById(R.id.ln_prev_qty);

                customPropertyLayout= (LinearLayout) view.findViewById(R.id.ln_custom_property);
                customPropertyText=(TextView)view.findViewById(R.id.custom_property_tv);
                ruleFileIcon=(ImageView)view.findViewById(R.id.iv_rule_file);
            }
        }

        /**
         * The first argument is the lookup list and the second the rows shown; taskRuleDetailsView
         * passes allRules first.
         */
        public QuantityScheduleAdapter(List<TaskRulesInfo> quantityRows, List<TaskRulesInfo> displayedRows,String filter) {
            this.quantityRows = quantityRows;
            this.displayedRules = displayedRows;
            this.filter = filter;
        }

        @NonNull
        @Override
        public QuantityScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quantity_schedule_row, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Formats with DateParsorFullFormat; the text "null" in any case gives Not Set.
         */
        private String dateFormatter(String date)
        {
            String formatdate="";
            if(!"null".equalsIgnoreCase(date))
            {
                formatdate = commonService.DateParsorFullFormat(date);
            }
            else
            {
                formatdate =  "Not Set";
            }
            return formatdate;
        }

        @Override
        public int getItemCount() {
            return displayedRules.size();
        }

        private void onClickButton(ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        /**
         * Clears isSelected on every entry of allRules, which the other quantity adapter shares,
         * then rebinds so the icons reset. Any exception is swallowed.
         */
        public void clearSelections() {
            try {
                for(int s=0;s<quantityRows.size();s++){
                    quantityRows.get(s).setSelected(false);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.toString();
            }

        }

        /**
         * 300 ms rotation of the arrow, with an interpolator from the expandable layout library.
         */
        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }

        /**
         * Lets listeners in the adapter write the fragment's fields, such as selectedCount and
         * selectedRuleId.
         */
        final TaskScheduleFragment getFragment() {
            return TaskScheduleFragment.this;
        }

    }

    TextView plannedDateLabel;
    TextView quantityLabel;
    TextView achievedQuantityLabel;
    TextView percentageLabel;

    QuantityScheduleAdapter quantityScheduleAdapter;
    boolean dateChanged;

    int selectedIndex;
    Calendar dateCalendar;

    /**
     * Date-mode rows: rule name, planned percentage and planned, forecast and actual dates.
     * Picking an actual date sends a rule update and writes the new date into the row at once.
     */
    public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

        List rules;

        /**
         * currentDate and dateSetListener are shared by all rows and rebuilt on every bind; the
         * rule updated is chosen by clickedPosition, not by which bind built the listener.
         */
        Calendar currentDate;
        DatePickerDialog.OnDateSetListener dateSetListener;
        /**
         * Set when a row opens its picker. The picker's callback runs after the user picks, so by
         * then this holds the tapped row.
         */
        int clickedPosition;


        /**
         * scheduleType is "manual" or "project"; formattedDate keeps the last picked date in
         * display form.
         */
        String scheduleType,formattedDate;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView ruleNameText, plannedPercentageText, plannedDateText, forecastDateText, actualDateText, customPropertyText;
            LinearLayout customPropertyLayout;
            ImageView ruleFileIcon,editIcon;
            public ViewHolder(View view) {
                super(view);
                ruleNameText = (TextView) view.findViewById(R.id.RuleName);
                plannedPercentageText = (TextView) view.findViewById(R.id.plannedpercentage);
                plannedDateText = (TextView) view.findViewById(R.id.planned_date);
                forecastDateText = (TextView) view.findViewById(R.id.forecast_date);
                actualDateText = (TextView) view.findViewById(R.id.actual_date);
                customPropertyText = (TextView) view.findViewById(R.id.custom_property_tv);
                customPropertyLayout = (LinearLayout) view.findViewById(R.id.ln_custom_property);
                ruleFileIcon = (ImageView) view.findViewById(R.id.iv_rule_file);
                editIcon = (ImageView) view.findViewById(R.id.iv_cp_edit);
            }
        }

        /**
         * The list is stored without a type, so reads cast each element to TaskRulesInfo.
         */
        public ScheduleAdapter(List<TaskRulesInfo> rules, String scheduleType) {
            this.rules = rules;
            this.scheduleType = scheduleType;
        }

        @NonNull
        @Override
        public ScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_schedule_row_item, parent, false);
            return new ViewHolder(view);
        }

        private String dateFormatter(String date)
        {
            String formatdate="";
            if(!"null".equalsIgnoreCase(date))
            {
                formatdate = commonService.DateParsorFullFormat(date);
            }
            else
            {
                formatdate =  "Not Set";
            }
            return formatdate;
        }

        /**
         * Fills one date-mode row and wires its attachment, custom property and actual date
         * actions.
         */
        @Override
        public void onBindViewHolder(@NonNull ScheduleAdapter.ViewHolder holder, int position) {
            /*If custom property is present, linear layout of custom layout will be displayed*/
            if (scheduleType.equalsIgnoreCase("manual")) {
                for (int r = 0; r < customDetails.size(); r++) {
                    if (((TaskRulesInfo) rules.get(position)).getRuleID().equals(customDetails.get(r).getRuleId())) {
                       holder.customPropertyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Project rows hide the custom property layout.
            if (scheduleType.equalsIgnoreCase("project")) {
                if (holder.customPropertyLayout.getVisibility() == View.VISIBLE) {
                    holder.customPropertyLayout.setVisibility(View.GONE);
                }
            }

            if(!"null".equalsIgnoreCase(((TaskRulesInfo)rules.get(position)).getRuleName())) {
                holder.ruleNameText.setText(((TaskRulesInfo) rules.get(position)).getRuleName());
            }else{
                holder.ruleNameText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            // A null planned percentage becomes "null" and shows Not Set; otherwise a percent sign
            // is appended, so 40 shows as "40 %".
            if(!"null".equalsIgnoreCase(((TaskRulesInfo)rules.get(position)).getPlannedPercentage()+"")) {
                holder.plannedPercentageText.setText(((TaskRulesInfo) rules.get(position)).getPlannedPercentage()+" %");

            }else{
                holder.plannedPercentageText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            // dateFormat shows Not Set for null dates because of the appended "".
            holder.plannedDateText.setText(dateFormat(((TaskRulesInfo)rules.get(position)).getPlannedFinishDate()+""));
            holder.forecastDateText.setText(dateFormat(((TaskRulesInfo)rules.get(position)).getForecastFinishDate()+""));
            holder.actualDateText.setText(dateFormat(((TaskRulesInfo)rules.get(position)).getActualFinishDate()+""));

            // currentDate starts at bind time, and onDateSet changes only its date, so the time
            // sent comes from when the last row was bound.
            currentDate = Calendar.getInstance();

            dateSetListener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                    // Only the date fields change; the hour, minute and second stay from bind
                    // time.
                    currentDate.set(Calendar.YEAR, year);
                    currentDate.set(Calendar.MONTH, monthOfYear);
                    currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat simpleDateFormat =
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ", Locale.getDefault());
                    String selectedDateTime = simpleDateFormat.format(currentDate.getTime());

                    // Sends the picked date with the rule id and its planned percentage. Offline
                    // nothing is sent, but the row below still changes locally.
                    if(commonService.checkConnection()) {
                        progressDialog.show();
                        presenter.getUpdateTask_api4("" + taskId,"" + ((TaskRulesInfo) rules.get(clickedPosition)).getRuleID(), selectedDateTime, ""+((TaskRulesInfo)rules.get(clickedPosition)).getPlannedPercentage());
                    }

                    // The row shows the new date at once: it is reformatted, encoded by
                    // commonService.DateEncode and stored as the rule's actual finish date before
                    // the rebind.
                    SimpleDateFormat displaySdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a",Locale.getDefault());
                    formattedDate = displaySdf.format(currentDate.getTime());
                    String ms = outerFragment().commonService.DateEncode(formattedDate);
                    dateFormatter(ms);

                    ((TaskRulesInfo)rules.get(clickedPosition)).setActualFinishDate(ms);
                    notifyDataSetChanged();
                }

            };

            // Reopens the mypref file through the application context; the same preference and
            // hasAttachment rule picks the attachment icon.
            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            if(preferences.getBoolean("Custom Properties Character Change",false)){
                if(((TaskRulesInfo)rules.get(position)).getHasAttachment() == 1){
                    holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_green);
                }else{
                    holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
                }
            }else{
                holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
            }

            // Opens this rule's files and records the click in preferences.
            holder.ruleFileIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent fileIntent = new Intent(getActivity(), TaskRuleFilesActivity.class);
                    fileIntent.putExtra("Task_Id", taskId);
                    fileIntent.putExtra("Type_Of_Attachment", attachmentType);
                    fileIntent.putExtra("Image_Url", imageUrl);
                    fileIntent.putExtra("rule_id",((TaskRulesInfo)rules.get(position)).getRuleID());
                    startActivity(fileIntent);

                    ruleFileClicked();
                }
            });

            // The custom property text is hidden; the edit icon below carries the same request.
            holder.customPropertyText.setVisibility(View.GONE);

            holder.customPropertyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(((TaskRulesInfo)rules.get(position)).getSelectedTaskRuleId()!=null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            outerFragment().selectedRuleId = ((TaskRulesInfo)rules.get(position)).getRuleID();
                            new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(((TaskRulesInfo) rules.get(position)).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });

            // The edit icon requests this rule's custom property data when it has a selected task
            // rule id.
            holder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(((TaskRulesInfo)rules.get(position)).getSelectedTaskRuleId()!=null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            outerFragment().selectedRuleId = ((TaskRulesInfo)rules.get(position)).getRuleID();
                            new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(((TaskRulesInfo) rules.get(position)).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });

            // The picker is preselected from the shown text, which must read day-month-year with
            // dashes and a space after the year; Not Set uses the calendar from startOperation.
            holder.actualDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);

                    String selectedDate = holder.actualDateText.getText().toString();

                    /*Date picker opens with the shown actual date preselected*/
                    if(!selectedDate.equalsIgnoreCase(getContext().getString(R.string.Str_Not_Set))) {
                        // The month text between the dashes is turned into a month index by
                        // commonService.getMonth.
                        day = Integer.parseInt(selectedDate.substring(0, selectedDate.indexOf("-")));
                        month = commonService.getMonth(selectedDate.substring(selectedDate.indexOf("-") + 1, selectedDate.lastIndexOf("-")));
                        year = Integer.parseInt(selectedDate.substring(selectedDate.lastIndexOf("-") + 1, selectedDate.indexOf(" ")));
                    }

                    DatePickerDialog dialog = new DatePickerDialog(view.getContext(), dateSetListener, year, month, day);
                    dialog.show();
                    // Assigned after show(), which is early enough because the date callback runs
                    // only after the user picks.
                    clickedPosition=position;
                }
            });

            // Only an ACTION_UP whose raw x reaches the right drawable opens the picker here. This
            // path also accepts slash-separated text.
            holder.actualDateText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Index 2 is the right drawable of the compound drawables.
                        Drawable drawableRight = holder.actualDateText.getCompoundDrawables()[2];
                        if (event.getRawX() >= (holder.actualDateText.getRight() - drawableRight.getBounds().width())) {
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            int month = calendar.get(Calendar.MONTH);
                            int year = calendar.get(Calendar.YEAR);

                            String selectedDate = holder.actualDateText.getText().toString();

                            /*Date picker opens with the shown actual date preselected*/
                            if(!selectedDate.equalsIgnoreCase(getContext().getString(R.string.Str_Not_Set))) {
                                if (selectedDate.contains("-")) {
                                    day = Integer.parseInt(selectedDate.substring(0, selectedDate.indexOf("-")));
                                    month = commonService.getMonth(selectedDate.substring(selectedDate.indexOf("-") + 1, selectedDate.lastIndexOf("-")));
                                    year = Integer.parseInt(selectedDate.substring(selectedDate.lastIndexOf("-") + 1, selectedDate.indexOf(" ")));
                                } else {
                                    day = Integer.parseInt(selectedDate.substring(0, selectedDate.indexOf("/")));
                                    month = commonService.getMonth(selectedDate.substring(selectedDate.indexOf("/") + 1, selectedDate.lastIndexOf("/")));
                                    year = Integer.parseInt(selectedDate.substring(selectedDate.lastIndexOf("/") + 1, selectedDate.indexOf(" ")));
                                }
                            }

                            DatePickerDialog dialog = new DatePickerDialog(view.getContext(), dateSetListener, year, month, day);
                            dialog.show();
                            clickedPosition=position;
                            // Consuming the event stops the click listener from opening a second
                            // picker for the same tap.
                            return true;
                        }
                    }
                    // Other touches are passed on, so the click listener above still runs.
                    return false;
                }

            });

        }

        public String DateEncode(String date) {
            Date date1 = new Date(date);

            Date transDate2 = new Date(Date.UTC(date1.getYear(),date1.getMonth(),date1.getDate(),date1.getHours(),date1.getMinutes(),date1.getSeconds()));
            long milliSec=transDate2.getTime();
            return "/Date("+milliSec+"+0000)/";
        }

        @Override
        public int getItemCount() {
            return rules.size();
        }

        final TaskScheduleFragment outerFragment() {
            return TaskScheduleFragment.this;
        }
    }

    /**
     * Action mode for quantity selection: its submit item starts the security check for the
     * selected rules, and ending the mode clears the selection.
     */
    class MyActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.approve_quantity_menu, menu);
            return true;
        }

        /**
         * The menu is not changed here, so false is returned.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            // Only the submit item does anything; other items fall through, and any exception is
            // swallowed.
            try {
                switch (item.getItemId()) {
                    case R.id.menu_submit:

                        if(commonService.checkConnection()) {
                            List<SelectedObjects> taskIds = new ArrayList<>();

                            // One SelectedObjects per selected rule, carrying that rule's task id.
                            for (int i = 0; i < selectedRules.size(); i++) {
                                SelectedObjects selectedTaskDoc = new SelectedObjects();
                                selectedTaskDoc.setObjectId(selectedRules.get(i).getTaskId());
                                taskIds.add(selectedTaskDoc);
                            }

                            // The result comes back to getSecurityConfigurationView, which
                            // dismisses the progress dialog shown next.
                            new CommonServicePresenter(TaskScheduleFragment.this).getSecurityConfiguration(taskIds, EnumeratorValues.ObjectType.TASK.getObjectType(),
                                    22, "");
                            progressDialog.show();
                        }else{
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection),getContext());
                        }
                        break;
                    default:
                        break;
                }
            }catch (Exception ex){ex.toString();}
            return false;
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {

            // Runs both when the user closes the mode and when finish() is called from a row
            // toggle or onResume.
            try {

                actionModeActive = false;

                // Clears flags only if something was selected; the count and list are reset either
                // way.
                if (selectedCount != 0 && quantityAdapter != null) {
                    quantityAdapter.clearSelections();
                }
                selectedCount = 0;
                selectedRules.clear();


            }catch (Exception ex){
                ex.toString();
            }
        }
    }



    /**
     * Percentage-mode rows: name, percentage and dates, plus one earned value and one actual date
     * per child in the expandable part. Editing opens the percentage update screen.
     */
    public class PercentageScheduleAdapter extends RecyclerView.Adapter<PercentageScheduleAdapter.ViewHolder> {
        /**
         * displayedRules are the copies shown as rows; allRules is searched for their children.
         */
        List<TaskRulesInfo> displayedRules,allRules;
        /**
         * Open state per adapter position, restored on each bind.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();
        /**
         * "manual" or "projects", compared ignoring case.
         */
        String type;



        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView ruleNameText;
            TextView percentageText;
            TextView plannedFinishDateText;
            TextView forecastFinishDateText;
            TextView actualFinishDateText;
            RelativeLayout expandButton;
            ExpandableLinearLayout expandableLayout;
            View underline;
            TextView editButton;
            ImageView editIcon;
            LinearLayout childLayout1;
            LinearLayout childLayout2;
            RelativeLayout editLayout;
            TextView customPropertyText;
            RelativeLayout mainParent;
            LinearLayout actualDateLayout;
            LinearLayout earnedLayout;
            LinearLayout customPropertyLayout;
            public ViewHolder(View itemView) {
                super(itemView);
                ruleNameText = (TextView) itemView.findViewById(R.id.RuleName);
                percentageText = (TextView) itemView.findViewById(R.id.Percentage);
                plannedFinishDateText = (TextView) itemView.findViewById(R.id.plannedfinishdate);
                forecastFinishDateText = (TextView) itemView.findViewById(R.id.forecastfinishDate);
                actualFinishDateText = (TextView) itemView.findViewById(R.id.ActualFinishDate);
                expandButton = (RelativeLayout) itemView.findViewById(R.id.button);
                expandableLayout = (ExpandableLinearLayout) itemView.findViewById(R.id.expandableLayout);
                underline = itemView.findViewById(R.id.underline1);
                editButton = (TextView)itemView.findViewById(R.id.edit_btn);
                 editIcon = (ImageView)itemView.findViewById(R.id.iv_cp_edit);
                childLayout1 = (LinearLayout)itemView.findViewById(R.id.ln_child1);
                childLayout2 = (LinearLayout)itemView.findViewById(R.id.ln_child2);
                editLayout = (RelativeLayout)itemView.findViewById(R.id.lyt_edit);
                mainParent = (RelativeLayout)itemView.findViewById(R.id.mainParent);
                actualDateLayout = (LinearLayout)itemView.findViewById(R.id.linear_actualdate);
                earnedLayout = (LinearLayout)itemView.findViewById(R.id.linear_earned);
                customPropertyLayout = (LinearLayout)itemView.findViewById(R.id.ln_custom_property);
                customPropertyText = (TextView)itemView.findViewById(R.id.custom_property_tv);

            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.percentage_schedule_row,parent,false);
            return new ViewHolder(v);
        }


        /**
         * Fills the row, wires the edit and custom property actions and adds a view per child
         * found in allRules.
         */
        @Override
        public void onBindViewHolder( @NonNull final ViewHolder holder, final int position) {
            // Each bind adds child views without removing old ones, so the holder is kept out of
            // reuse.
            holder.setIsRecyclable(false);
            // Manual rows show the custom property layout when any custom detail has this rule id.
            if(type.equalsIgnoreCase("manual")){
                for(int j = 0; j<customDetails.size();j++){
                    if(displayedRules.get(position).getRuleID().equals(customDetails.get(j).getRuleId())){
                        holder.customPropertyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Project rows hide the custom property layout.
            if(type.equalsIgnoreCase("Projects")){
                if(holder.customPropertyLayout.getVisibility()==View.VISIBLE){
                    holder.customPropertyLayout.setVisibility(View.GONE);
                }
                for(int j = 0; j<customDetails.size();j++){
                    if(displayedRules.get(position).getRuleID().equals(customDetails.get(j).getRuleId())){
                    }
                }
            }



            if("null".equalsIgnoreCase(displayedRules.get(position).getRuleName())) {
                holder.ruleNameText.setText( getContext().getString(R.string.Str_Not_Set));
            } else {
                holder.ruleNameText.setText( displayedRules.get(position).getRuleName());

            }

            // A null percentage shows Not Set; a value with a decimal point such as 33.3 uses the
            // decimal converter and 50 uses the integer one.
            if("null".equalsIgnoreCase("" + displayedRules.get(position).getPercentage())) {
                holder.percentageText.setText(getContext().getString(R.string.Str_Not_Set));
            } else {

                if(displayedRules.get(position).getPercentage() != null) {
                    String s = displayedRules.get(position).getPercentage() + "";
                    String s1 = "";
                    if (s.contains(".")) {
                        s1 = commonService.convertDecimalToCommaString(displayedRules.get(position).getPercentage().toString());

                    } else {
                        s1 = commonService.convertToCommaString(displayedRules.get(position).getPercentage().toString());

                    }
                    holder.percentageText.setText(s1 + " ");
                }
                else{
                    holder.percentageText.setText(getContext().getString(R.string.Str_Not_Set));
                }

            }

            // Each date shows Not Set for null or the text "null", otherwise the dateFormat
            // result.
            if("null".equalsIgnoreCase("" + displayedRules.get(position).getPlannedFinishDate())) {
                holder.plannedFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            } else {
                String dateFormat = dateFormat(displayedRules.get(position).getPlannedFinishDate());
                holder.plannedFinishDateText.setText( dateFormat);
            }


            if("null".equalsIgnoreCase("" + displayedRules.get(position).getForecastFinishDate())) {
                holder.forecastFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            } else {
                String dateFormat = dateFormat(displayedRules.get(position).getForecastFinishDate());
                holder.forecastFinishDateText.setText( dateFormat);

            }

            if("null".equalsIgnoreCase("" + displayedRules.get(position).getActualFinishDate())) {
                holder.actualFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            } else {
                String dateFormat = dateFormat("" + displayedRules.get(position).getActualFinishDate());
                holder.actualFinishDateText.setText( dateFormat);

            }
            holder.customPropertyText.setVisibility(View.GONE);

            holder.customPropertyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(displayedRules.get(position).getSelectedTaskRuleId()!=null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            getOuterFragment().selectedRuleId = displayedRules.get(position).getRuleID();
                            new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });
            // The edit icon requests this rule's custom property data when it has a selected task
            // rule id.
            holder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(displayedRules.get(position).getSelectedTaskRuleId()!=null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            getOuterFragment().selectedRuleId = displayedRules.get(position).getRuleID();
                            new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });


            // The edit button is hidden; the edit row below carries the same action.
            holder.editButton.setVisibility(View.GONE);

            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        Intent intent = new Intent(view.getContext(), PercentageUpdateScheduleActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("ruleid", displayedRules.get(position).getRuleID());
                        intent.putExtra("ruleDesc", displayedRules.get(position).getRuleName());
                        intent.putExtra("selectedTaskRuleId", displayedRules.get(position).getSelectedTaskRuleId());

                        String actualDate = holder.actualFinishDateText.getText().toString();
                        String ruleName = holder.ruleNameText.getText().toString();
                        String earned = displayedRules.get(position).getEarnedValue()+"";

                        intent.putExtra("actual_dte", actualDate);
                        intent.putExtra("rule_name_str", ruleName);
                        intent.putExtra("earnedPercentage", earned);

                        startActivity(intent);
                    }

                }
            });
            // Opens the percentage update screen with the row's shown actual date and name and the
            // earned value as text, which reads "null" when unset.
            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        Intent intent = new Intent(view.getContext(), PercentageUpdateScheduleActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("ruleid", displayedRules.get(position).getRuleID());
                        intent.putExtra("ruleDesc", displayedRules.get(position).getRuleName());
                        intent.putExtra("selectedTaskRuleId", displayedRules.get(position).getSelectedTaskRuleId());

                        String actualDate = holder.actualFinishDateText.getText().toString();
                        String ruleName = holder.ruleNameText.getText().toString();
                        String earned = displayedRules.get(position).getEarnedValue()+"";

                        intent.putExtra("actual_dte", actualDate);
                        intent.putExtra("rule_name_str", ruleName);
                        intent.putExtra("earnedPercentage", earned);

                        startActivity(intent);
                    }

                }
            });



            // Add earned value and actual finish date rows for the child rules of this rule
            for(int k = 0; k < allRules.size(); k++){
                // For each pair where rule k's parent is rule l and l is this row's rule, rule k
                // is a child of this row. With rules 1 (parent -1), 2 and 3 (parent 1), row 1 gets
                // two earned views.
                for(int l = 0; l < allRules.size(); l++){
                    if(allRules.get(k).getParentRuleId().equals(allRules.get(l).getRuleID())) {
                        if(displayedRules.get(position).getRuleID().equals(allRules.get(l).getRuleID())){
                            // m is captured by the click listeners below to reach the child in
                            // allRules.
                            Integer m = k;
                            TextView ruleNameTextView = new TextView(getContext());
                            // A null earned value shows Not Set; otherwise the decimal converter
                            // is used.
                            ruleNameTextView.setText(allRules.get(k).getEarnedValue() != null ? commonService.convertDecimalToCommaString(allRules.get(k).getEarnedValue().toString())+" " : getContext().getString(R.string.Str_Not_Set));
                            ruleNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_white_round_svg, 0);
                            ruleNameTextView.setGravity(Gravity.CENTER_VERTICAL);
                            ruleNameTextView.setId(m+5);
                            holder.earnedLayout.addView(ruleNameTextView);
                            if(commonService.getScreenSizes()>8.0){
                                ruleNameTextView.setTextSize(18.0f);
                            }
                            else{
                                ruleNameTextView.setTextSize(12.0f);
                            }

                            // The date view is added only when the child has an actual finish
                            // date, so the date column can hold fewer views than the earned
                            // column.
                            if(!"null".equalsIgnoreCase("" + allRules.get(k).getActualFinishDate())) {
                                TextView actualFinishDateTextView = new TextView(getContext());
                                String dateFormat = dateFormat("" + allRules.get(k).getActualFinishDate());
                                actualFinishDateTextView.setText(dateFormat);
                                actualFinishDateTextView.setId(m+6);
                                if(commonService.getScreenSizes()>8.0){
                                    actualFinishDateTextView.setTextSize(18.0f);
                                }
                                else{
                                    actualFinishDateTextView.setTextSize(12.0f);
                                }

                                // Both row types make the date request the child's custom property
                                // data and record the child's rule id.
                                if(type.equalsIgnoreCase("manual")) {
                                    actualFinishDateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                                    actualFinishDateTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(allRules.get(m).getSelectedTaskRuleId()!=null) {
                                                if (commonService.checkConnection()) {
                                                    progressDialog.show();getOuterFragment().dateChanged=true;
                                                    getOuterFragment().selectedRuleId = allRules.get(m).getRuleID();
                                                    new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(allRules.get(m).getSelectedTaskRuleId(), customPropertyType);
                                                }
                                            }
                                        }
                                    });

                                }
                                else if(type.equalsIgnoreCase("Projects")){
                                    actualFinishDateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                                    actualFinishDateTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(allRules.get(m).getSelectedTaskRuleId()!=null) {
                                                if (commonService.checkConnection()) {
                                                    progressDialog.show();getOuterFragment().dateChanged=true;
                                                    getOuterFragment().selectedRuleId = allRules.get(m).getRuleID();
                                                    System.out.println("taskRulesInfosFiltered"+new Gson().toJson(displayedRules));

                                                    System.out.println("taskRulesInfosFiltered123"+new Gson().toJson(allRules));

                                                    new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(allRules.get(m).getSelectedTaskRuleId(), customPropertyType);
                                                }
                                            }

                                        }
                                    });
                                }

                                actualFinishDateTextView.setGravity(Gravity.CENTER_VERTICAL);
                                holder.actualDateLayout.addView(actualFinishDateTextView);




                            }
                        }
                    }
                }

            }





            // Restores the open state for this position and keeps it in step with the listener
            // below.
            holder.expandableLayout.setInRecyclerView(true);
            holder.expandableLayout.setExpanded(expandState.get(position));
            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    createRotateAnimator(holder.expandButton, 0f, 180f).start();
                    expandState.put(position, true);
                    holder.underline.setVisibility(View.GONE);
                }

                @Override
                public void onPreClose() {
                    createRotateAnimator(holder.expandButton, 180f, 0f).start();
                    expandState.put(position, false);
                    holder.underline.setVisibility(View.VISIBLE);
                }
            });

            // Sets the arrow directly to match the restored state.
            holder.expandButton.setRotation(expandState.get(position) ? 180f : 0f);
            holder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Toggles only when both the date and earned columns have views.
                    if(holder.actualDateLayout.getChildCount()==0 || holder.earnedLayout.getChildCount()==0){

                    }
                else {
                    onClickButton(holder.expandableLayout);
                }
                }
            });



        }



        @Override
        public int getItemCount() {
            return displayedRules.size();
        }

        /**
         * taskRuleDetailsView passes allRules first and the row copies second.
         */
        public PercentageScheduleAdapter(List<TaskRulesInfo> allRules, List<TaskRulesInfo> displayedRules, String type) {
            this.allRules = allRules;
            this.displayedRules = displayedRules;
            this.type = type;

        }


        private String dateFormatter(String date) {
            if(!"null".equalsIgnoreCase(date)) {
                String finishDate = commonService.DateParsorFullFormat(date);
                String valueTime = commonService.DateParsorValueTime(date);
                StringBuilder sb = new StringBuilder();
                sb.append(valueTime).append("\n");
                return finishDate;
            }
            return getString(R.string.Str_Not_Set);
        }

        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();

        }

        /**
         * Uses a linear interpolator, unlike the other adapters.
         */
        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
            return animator;
        }


        /**
         * Lets listeners write the fragment's selectedRuleId and dateChanged.
         */
        final TaskScheduleFragment getOuterFragment() {
            return TaskScheduleFragment.this;
        }
    }

    List subRules;
    List taskRules;

    TextView planned_qty;
    TextView planned_dte;
    TextView forecast_dte;
    TextView actual_dte;
    TextView achieved_qty;
    TextView earned_label;
    TextView forecast_date_label;
    TextView actual_date_label;
    TextView custom_property_tv;
    TextView remaining_qty;



    /**
     * Hybrid-mode rows for the -1 rules: earned value and dates, plus each child's earned value
     * and actual date in the expandable part. Editing opens the hybrid update screen with the
     * task's budgeted quantity and unit.
     */
    public class HybridScheduleAdapter extends RecyclerView.Adapter<HybridScheduleAdapter.ViewHolder> {

        /**
         * Full rule list, searched at bind time for each root's children.
         */
        List allRules;
        /**
         * Copies of the -1 rules, one row each.
         */
        List rootRules;

        /**
         * Open state per adapter position.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();

        public HybridScheduleAdapter(List<TaskRulesInfo> rules, List<TaskRulesInfo> rootRules) {
            super();
            this.allRules = rules;
            this.rootRules = rootRules;
        }

        /**
         * Fills one root row and adds a view per child found in allRules.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Each bind adds child views without removing old ones, so the holder is kept out of
            // reuse.
            holder.setIsRecyclable(false);

            for (int j = 0; j < customDetails.size(); j++) {
                if (((TaskRulesInfo) rootRules.get(position)).getRuleID().equals(customDetails.get(j).getRuleId())) {

                }
            }

            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getRuleName())) {
                holder.ruleName.setText(((TaskRulesInfo) rootRules.get(position)).getRuleName());
            } else {
                holder.ruleName.setText(getContext().getString(R.string.Str_Not_Set));
            }
            // The earned value picks the decimal or integer converter by whether its text contains
            // a point.
            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getEarnedValue() + "")) {

                String total_quantity;
                if (((TaskRulesInfo) rootRules.get(position)).getEarnedValue().toString().contains(".")) {
                    total_quantity = commonService.convertDecimalToCommaString(((TaskRulesInfo) rootRules.get(position)).getEarnedValue().toString());

                } else {

                    total_quantity = commonService.convertToCommaString(((TaskRulesInfo) rootRules.get(position)).getEarnedValue().toString());

                }

                holder.earnedPercentage.setText(total_quantity + " ");
            } else {
                holder.earnedPercentage.setText(getContext().getString(R.string.Str_Not_Set));
            }

            // Planned, forecast and actual dates each show Not Set for null.
            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getPlannedFinishDate() + "")) {
                holder.plannedDate.setText(dateFormat(((TaskRulesInfo) rootRules.get(position)).getPlannedFinishDate()));
            } else {
                holder.plannedDate.setText(getContext().getString(R.string.Str_Not_Set));
            }

            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getForecastFinishDate() + "")) {
                holder.forecastDate.setText(dateFormat(((TaskRulesInfo) rootRules.get(position)).getForecastFinishDate()));
            } else {
                holder.forecastDate.setText(getContext().getString(R.string.Str_Not_Set));
            }

            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getActualFinishDate() + "")) {
                holder.actualDate.setText(dateFormat(((TaskRulesInfo) rootRules.get(position)).getActualFinishDate() + ""));
            } else {
                holder.actualDate.setText(getContext().getString(R.string.Str_Not_Set));
            }

            // The custom property text is hidden; the edit image below carries the same request.
            holder.customPropertyText.setVisibility(View.GONE);
            holder.customPropertyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId() != null) {

                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            outerFragment().selectedRuleId = ((TaskRulesInfo) rootRules.get(position)).getRuleID();
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                            createTimeSheetPresenter.getCustomPropertyData(((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId(),customPropertyType);
                        }

                    }
                }
            });


            // The edit image requests this root rule's custom property data when it has a selected
            // task rule id.
            holder.customPropertyEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId() != null) {

                        if (commonService.checkConnection()) {
                            progressDialog.show();
                             outerFragment().selectedRuleId = ((TaskRulesInfo) rootRules.get(position)).getRuleID();
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                            createTimeSheetPresenter.getCustomPropertyData(((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId(),customPropertyType);
                        }

                    }
                }
            });


            // The edit button is hidden; the edit row below carries the same action.
            holder.editBtn.setVisibility(View.GONE);
            holder.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (commonService.checkConnection()) {
                        Intent intenttoquantity = new Intent(view.getContext(), HybridUpdateScheduleActivity.class);
                        intenttoquantity.putExtra("budgeted_quantity", budgetedQty);
                        intenttoquantity.putExtra("task_uom", folderLabel);
                        intenttoquantity.putExtra("taskId", taskId);
                        intenttoquantity.putExtra("ruleid", ((TaskRulesInfo) rootRules.get(position)).getRuleID());
                        intenttoquantity.putExtra("ruleDesc", ((TaskRulesInfo) rootRules.get(position)).getRuleName());
                        intenttoquantity.putExtra("selectedTaskRuleId", ((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId());
                        String actual_date_draft = holder.actualDate.getText().toString();
                        String rule_date_draft = holder.ruleName.getText().toString();

                        intenttoquantity.putExtra("actual_dte", actual_date_draft);
                        intenttoquantity.putExtra("rule_name_str", rule_date_draft);
                        intenttoquantity.putExtra("quantity_achieved", ((TaskRulesInfo) rootRules.get(position)).getEarnedValue() + "");
                        intenttoquantity.putExtra("remaining_quantity", ((TaskRulesInfo) rootRules.get(position)).getRemainingQuantity() + "");

                        startActivity(intenttoquantity);
                    }
                    }
            });

            // Passes budgetedQty and folderLabel from the last TaskDetailEvent (null if none
            // arrived), the row's shown date and name, and the earned and remaining quantities as
            // text.
            holder.editLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (commonService.checkConnection()) {
                        Intent intenttoquantity = new Intent(view.getContext(), HybridUpdateScheduleActivity.class);
                        intenttoquantity.putExtra("budgeted_quantity", budgetedQty);
                        intenttoquantity.putExtra("task_uom", folderLabel);
                        intenttoquantity.putExtra("taskId", taskId);
                        intenttoquantity.putExtra("ruleid", ((TaskRulesInfo) rootRules.get(position)).getRuleID());
                         intenttoquantity.putExtra("ruleDesc", ((TaskRulesInfo) rootRules.get(position)).getRuleName());
                        intenttoquantity.putExtra("selectedTaskRuleId", ((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId());
                        String actual_date_draft = holder.actualDate.getText().toString();
                        String rule_date_draft = holder.ruleName.getText().toString();

                        intenttoquantity.putExtra("actual_dte", actual_date_draft);
                        intenttoquantity.putExtra("rule_name_str", rule_date_draft);
                        intenttoquantity.putExtra("quantity_achieved", ((TaskRulesInfo) rootRules.get(position)).getEarnedValue() + "");
                        intenttoquantity.putExtra("remaining_quantity", ((TaskRulesInfo) rootRules.get(position)).getRemainingQuantity() + "");
                         startActivity(intenttoquantity);
                }

                }
            });
            // add a row per child rule of this root rule: earned value and, if set, actual date
            for (int j = 0; j < allRules.size(); j++) {
                // A rule j is added when its parent is rule k and k is this row's root rule,
                // giving one earned view per child.
                for (int k = 0; k < allRules.size(); k++) {
                    if (((TaskRulesInfo) allRules.get(j)).getParentRuleId().equals(((TaskRulesInfo) allRules.get(k)).getRuleID())&&
                            ((TaskRulesInfo) rootRules.get(position)).getRuleID().equals(((TaskRulesInfo) allRules.get(k)).getRuleID())) {
                        TextView textView = new TextView(getContext());
                        // A missing child earned value shows Not Set; otherwise it always goes
                        // through the decimal formatter, unlike the root row.
                        textView.setText(((TaskRulesInfo) allRules.get(j)).getEarnedValue() != null ? commonService.convertDecimalToCommaString(((TaskRulesInfo) allRules.get(j)).getEarnedValue().toString()) + " " : getContext().getString(R.string.Str_Not_Set));
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setId(j + 5);
                        holder.earnedLayout.addView(textView);
                        if (commonService.getScreenSizes() > 8) {
                            textView.setTextSize(18);
                        } else {
                            textView.setTextSize(12);

                        }


                        // A child without an actual finish date gets no date view.
                        if (!"null".equalsIgnoreCase(((TaskRulesInfo) allRules.get(j)).getActualFinishDate() + "")) {
                            TextView textView1 = new TextView(getContext());

                            textView1.setText(dateFormat(((TaskRulesInfo) allRules.get(j)).getActualFinishDate() + ""));
                            textView1.setId(j + 6);
                            textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_more_round_new, 0);
                            // finalJ lets the listener reach this child in allRules.
                            final int finalJ = j;
                            textView1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (((TaskRulesInfo) allRules.get(finalJ)).getSelectedTaskRuleId() != null) {

                                        if (commonService.checkConnection()) {
                                            progressDialog.show();
                                            outerFragment().dateChanged = true;
                                            outerFragment().selectedRuleId = ((TaskRulesInfo) allRules.get(finalJ)).getRuleID();
                                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                                            createTimeSheetPresenter.getCustomPropertyData(((TaskRulesInfo) allRules.get(finalJ)).getSelectedTaskRuleId(),customPropertyType);
                                        }
                                    }
                                }

                            });
                            textView1.setGravity(Gravity.CENTER_VERTICAL);
                            if (commonService.getScreenSizes() > 8) {
                                textView1.setTextSize(18);
                            } else {
                                textView1.setTextSize(12);
                            }
                            holder.actualDateLayout.addView(textView1);
                        }
                    }
                }
            }

            // apply attribute for expandable layout
            holder.expandableLayout.setInRecyclerView(true);
            // Restores this position's open state.
            holder.expandableLayout.setExpanded(expandState.get(position));
            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreClose() {
                    createRotateAnimator(holder.button, 180f, 0f).start();

                    expandState.put(position, false);
                    holder.underline.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPreOpen() {

                    // The open callback records state only when the date column has views.
                    if (holder.actualDateLayout.getChildCount() != 0) {
                        createRotateAnimator(holder.button, 0f, 180f).start();
                         expandState.put(position, true);
                        holder.underline.setVisibility(View.GONE);
                    }

                }
            });
            holder.button.setRotation(expandState.get(position) ? 180f : 0f);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles only when both columns have views, so a root with no dated children
                    // stays closed.
                    if (holder.actualDateLayout.getChildCount() != 0 && holder.earnedLayout.getChildCount() != 0) {
                        onClickButton(holder.expandableLayout);
                    }

                }
            });
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row comes from the hybrid row layout.
            View singleRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.hybrid_schedule_row_item, parent, false);

            return new ViewHolder(singleRow);
        }


        @Override
        public int getItemCount() {
            // One row per root rule.
            return rootRules.size();
        }

       private String dateFormatter(String date){
            String date_str;
            if (!"null".equalsIgnoreCase(date)) {
                date_str = commonService.DateParsorFullFormat(date);
            } else {
                date_str = "Not Set";
            }
            return date_str;
        }

        /**
         * Toggles the expandable part; callers check the columns first.
         */
        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView ruleName;
            TextView earnedPercentage;
            TextView plannedDate;
            TextView forecastDate;
            TextView actualDate;
            TextView editBtn;
            View underline;
            RelativeLayout button;
            LinearLayout earnedLayout;
            LinearLayout actualDateLayout;
            LinearLayout childLayout2;
            LinearLayout childLayout1;
            LinearLayout customPropertyLayout;


            RelativeLayout editLayout, mainParent;

            ExpandableLinearLayout expandableLayout;

            TextView customPropertyText;

            ImageView customPropertyEdit;

            public ViewHolder(View itemView) {
                super(itemView);
                ruleName = (TextView) itemView.findViewById(R.id.RuleName);
                earnedPercentage = (TextView) itemView.findViewById(R.id.EarnedPercentage);
                plannedDate = (TextView) itemView.findViewById(R.id.planned_date);
                forecastDate = (TextView) itemView.findViewById(R.id.forecast_date);
                actualDate = (TextView) itemView.findViewById(R.id.actual_date);
                button = itemView.findViewById(R.id.button);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                underline = itemView.findViewById(R.id.underline1);
                editBtn = itemView.findViewById(R.id.edit_btn);
                customPropertyEdit = itemView.findViewById(R.id.iv_cp_edit);
                childLayout1 = (LinearLayout) itemView.findViewById(R.id.ln_child1);
                childLayout2 = (LinearLayout) itemView.findViewById(R.id.ln_child2);
                mainParent = (RelativeLayout) itemView.findViewById(R.id.mainParent);
                actualDateLayout = (LinearLayout) itemView.findViewById(R.id.linear_actualdate);
                earnedLayout = (LinearLayout) itemView.findViewById(R.id.linear_earned);
                editLayout = (RelativeLayout) itemView.findViewById(R.id.lyt_edit);
                customPropertyLayout = (LinearLayout) itemView.findViewById(R.id.ln_custom_property);
                customPropertyText = (TextView) itemView.findViewById(R.id.custom_property_tv);

            }


        }

        final TaskScheduleFragment outerFragment() {return TaskScheduleFragment.this;}


    }




}
