package com.app.wrench.smartproject.Tabs_Task;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomPropertyDialog;
import com.app.wrench.smartproject.EditTaskSchedule;
import com.app.wrench.smartproject.ForecastDateSelectionDialog;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.event.ForeCastDialogSuccessCancelEvent;
import com.app.wrench.smartproject.event.TaskDetailsTransferSchedule;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyLovDetails;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo;
import com.app.wrench.smartproject.presenter.TaskSchedulePresenter;
import com.app.wrench.smartproject.presenter.UpdateProgressDialogPresenter;
import com.app.wrench.smartproject.view.TaskScheduleView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a task's schedule: actual and forecast dates, the edit action and custom properties for a
 * selected rule. Most fields are set up in startOperation, which runs only after a
 * TaskDetailsTransferSchedule event arrives.
 */
public class TaskScheduleFragment extends Fragment implements TaskScheduleView {
    private static final String TAG = "TaskScheduleFragment";
    /**
     * This is resolved when the class is loaded, so MyApplication must already hold its context by
     * then.
     */
    public static final String TITLE = MyApplication.getAppContext().getString(R.string.Str_Schedule);
    int addButtonMode;
    ImageView attachmentIcon;
    String attachmentType;
    TextView achievedQuantityText;
    TextView actualDateLabel;
    int approvalState = 1;
    String approvalRequiredFlag = "";
    int taskId;
    CommonService commonService;
    List<TaskRulesInfo> allRules;
    List parentRules;
    List childRules;
    List filteredRules;
    List childRules2;
    List customDetails;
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

    TransparentProgressDialog progressDialog;
    String budgetedQty;
    Integer projectId;
    private boolean ruleListApiFlag = true;
    Calendar calendar;
    private String finishDateFrom = "";
    String dateTarget;
    DatePickerDialog.OnDateSetListener dateSetListener;
    Calendar pickerCalendar;
    String selectedDateTime = null;
    ActionMode actionMode;
    int percentAttained = 0;
    double percentComplete;
    int selectedCount = 0;
    String approverComments;
    ScheduleAdapter manualAdapter;
    QuantityScheduleAdapter quantityAdapter;
    Boolean actionModeActive = false;
    TaskSchedulePresenter presenter;
    MyActionModeCallback actionModeCallback;
    UpdateProgressDialogPresenter updateProgressPresenter;
    int selectedRuleId;
    private String taskName = "";
    CustomPropertyDialog customPropertyDialog;
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;
    int customPropertyType = 44;
    boolean updateFlag = false;
    List selectedRules;
    String folderLabel;
    int pendingIndex;
    String folderName;

    SharedPreferences preferences;
    private static final String mypreference = "mypref";
    SharedPreferences.Editor preferencesEditor;
    Integer commaSeparation = 0;
    Integer ruleType = 0;

    String imageUrl;
    View rootView;

    /**
     * As a sticky subscriber this also receives the last event posted before registration, so
     * setup can run for a transfer that happened earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TaskDetailsTransferSchedule transferSchedule) {
        startOperation();
    }

    /**
     * Only a success response reloads the schedule; any other response leaves the screen as it is.
     * A fresh presenter is built for the reload and ruleListApiFlag is cleared first.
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
     * Each list is replaced with a new instance rather than cleared, so anything still holding an
     * old list keeps its old contents.
     */
    private void clearArrays() {
        filteredRules = new ArrayList<>();
        childRules2 = new ArrayList<>();
        customDetails = new ArrayList<>();
        childRules = new ArrayList<>();
        objectPropertiesListListGlobal = new ArrayList<>();

    }

    /**
     * Only the text "null", in any letter case, gives the fixed "Not Set". Every other input goes
     * to the parser, including a Java null.
     */
    private String dateFormat(String inputDate) {
        String dateValue = "Not Set";
        if (!"null".equalsIgnoreCase(inputDate)) {
            dateValue = commonService.DateParsorAtomFormat(inputDate);
        }
        return dateValue;

    }

    /**
     * Each field is bound to the id shown, and several names differ from their ids. For example,
     * customPropertyLabel holds the forecasted finish and achievedQuantityText holds the actual
     * finish.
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

    private void ruleFileClicked() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("ruleFileClicked", "true");
        preferencesEditor.apply();
    }
    /**
     * Any exception in this block stops the rest of the setup without a message. Listeners
     * registered after the failing step are then never attached.
     */
    private void startOperation() {
        try {
            preferences = this.getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            // -1 means the preference was never stored.
            addButtonMode = preferences.getInt("enablePrevAchvQty", -1);
            approvalRequiredFlag = preferences.getString("BulkUpdateQuantityEnabled", "");
            commonService = new CommonService();
            progressDialog = new TransparentProgressDialog(getContext());
            actionModeCallback = new MyActionModeCallback();
            selectedRules = new ArrayList<>();
            filteredRules = new ArrayList<>();
            childRules2 = new ArrayList<>();
            customDetails = new ArrayList<>();
            childRules = new ArrayList<>();
            objectPropertiesListListGlobal = new ArrayList<>();
            calendar = Calendar.getInstance();
            presenter = new TaskSchedulePresenter(this);
            updateProgressPresenter = new UpdateProgressDialogPresenter(this, "taskSchedule");
            // Bundle.getInt returns 0 when the key is absent, so a missing task id becomes task 0.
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
                    // Both the start and finish handlers send this same value. Which date is
                    // updated is decided by dateTarget.
                    finishDateFrom = "actual_finish_date";
                    // The calendar is captured once during setup, so an unset field opens on that
                    // day rather than on the current day.
                    int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                    int selectedMonth = calendar.get(Calendar.MONTH);
                    int selectedYear = calendar.get(Calendar.YEAR);
                    String tempActual = actualStartText.getText().toString();
                    // The label must read day, slash, month text, slash, year, then a space. The
                    // month text is turned into a number by getMonth. A label without a slash or
                    // the trailing space makes substring throw.
                    if (!tempActual.equalsIgnoreCase(getContext().getString(R.string.Str_Not_Set)) && !tempActual.equalsIgnoreCase("")) {
                        selectedDay = Integer.parseInt(tempActual.substring(0, tempActual.indexOf("/")));
                        selectedMonth = commonService.getMonth(tempActual.substring(tempActual.indexOf("/") + 1,
                                tempActual.lastIndexOf("/")));
                        selectedYear = Integer.parseInt(tempActual.substring(tempActual.lastIndexOf("/") + 1,
                                tempActual.indexOf(" ")));

                    }
                    dateTarget = "start";
                    final DatePickerDialog dialog = new DatePickerDialog(v.getContext(), dateSetListener,
                            selectedYear, selectedMonth, selectedDay);
                    // Clear sends an empty date to the server instead of opening the time picker.
                    dialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                            new DatePickerDialog.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // When offline, only a toast is shown and nothing is sent.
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
                    if (!tempactual.equalsIgnoreCase(getContext().getString(R.string.Str_Not_Set)) && !tempactual.equalsIgnoreCase("")) {
                        selectedDay = Integer.parseInt(tempactual.substring(0, tempactual.indexOf("/")));
                        selectedMonth = commonService.getMonth(tempactual.substring(tempactual.indexOf("/") + 1,
                                tempactual.lastIndexOf("/")));
                        selectedYear = Integer.parseInt(tempactual.substring(tempactual.lastIndexOf("/") + 1,
                                tempactual.indexOf(" ")));
                    }
                    dateTarget = "finish";
                    final DatePickerDialog dialog = new DatePickerDialog(v.getContext(), dateSetListener,
                            selectedYear, selectedMonth, selectedDay);
                    // Same as the start dialog: Clear sends an empty finish date.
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
                    // Both forecast fields open the same dialog with the current start and finish
                    // text. Its outcome comes back as a ForeCastDialogSuccessCancelEvent.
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

            // Details are requested only when online; offline, nothing loads and no progress
            // dialog appears.
            if (commonService.checkConnection()) {
                progressDialog.dismiss();
                progressDialog.show();
                presenter.getTaskViewDetails(taskId + "");
            }

            attachmentIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {

                        // percentAttained is an int, so the 99.9 threshold blocks editing from 100
                        // upward. For example, 99 becomes 99.0 and is allowed, while 100 is
                        // refused.
                        if (Float.parseFloat(percentAttained + "") >= 99.9) {
                            commonService.showToast(getContext().getString(R.string.Str_task_attained_maximum), getContext());

                        } else {
                            Intent intent = new Intent(getContext(), EditTaskSchedule.class);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("Folder_Number", pendingIndex);
                            intent.putExtra("Folder_Name", folderName);
                            intent.putExtra("PercentageComplted", percentComplete);
                            startActivity(intent);

                            // The transition applies to the activity just started and must follow
                            // startActivity.
                            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);


                        }

                    }
                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * Chains the date picker into a time picker, then sends the combined value. The time picker
     * opens at the current hour and minute.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd HH:mm:ss ";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        String selectedDate = sdf.format(pickerCalendar.getTime());
        // The same preference sets the picker's mode and the format of the text sent.
        boolean format24Hrs = preferences.getBoolean("isFormatTwentyFour", false);
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                int displayHour;
                String am_pm;
                // This converts to 12-hour form: 0 becomes 12 AM, 12 becomes 12 PM, and 13 to 23
                // become 1 to 11 PM. For example, 15:07 becomes "03:07 PM".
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
                if (selectedMinute < 10)
                    minute = "0" + selectedMinute;
                else
                    minute = String.valueOf(selectedMinute);
                String hour;
                String hour1;

                if (displayHour < 10)
                    hour = "0" + displayHour;
                else
                    hour = String.valueOf(displayHour);

                String selectedTime;
                // In 24-hour mode the raw hour is zero-padded, so 9:05 is sent as "09:05".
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
                    // Keeps only the yyyy-MM-dd part before the first space; the time part is
                    // taken from the picker instead.
                    String day = selectedDate.substring(0, selectedDate.indexOf(" "));
                    selectedDateTime = day + " " + selectedTime;
                }

                // When offline, the picked date and time are dropped without a message.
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
     * Everything below runs only when showError returns true for the response's error message. A
     * null property list ends the handler without opening the dialog.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse) {
        progressDialog.dismiss();

        if (commonService.showError(customPropertyResponse.getErrorMsg(), getContext())) {

            objectPropertiesListListGlobal.clear();
            if (customPropertyResponse.getCustomProperties() == null) {
                return;
            } else
                objectPropertiesListListGlobal.addAll(customPropertyResponse.getCustomProperties());
            List<CustomPropertyLovDetails> lovIds = new ArrayList<>();
            if (customPropertyResponse.getCustomPropertLovDetails() != null && customPropertyResponse.getCustomPropertLovDetails().size() > 0) {
                // Every property receives the full LOV list. lovIds is set where the LOV char id
                // equals the property's default internal value parsed as an int. A non-numeric
                // default makes parseInt throw NumberFormatException.
                for (CustomPropertyLovDetails lovId : customPropertyResponse.getCustomPropertLovDetails()) {
                    for (ObjectPropertiesList list : objectPropertiesListListGlobal) {
                        list.setLovIdList(customPropertyResponse.getCustomPropertLovDetails());
                        if (lovId.getCharId().equals(Integer.parseInt(list.getDefaultValueInternal()))) {
                            list.setLovIds(lovId.getLovId().toString());
                        }
                    }
                }
            }
            // With no properties, a single empty entry is added so the dialog still has an item to
            // carry the selected rule. ruleType is not updated on this path and keeps its previous
            // value, starting at 0.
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
                // The first entry carries approvalState and the rule whose id matches
                // selectedRuleId. If no rule matches, that entry keeps what it already had.
                for (TaskRulesInfo taskRulesInfo : allRules) {
                    if (selectedRuleId == taskRulesInfo.getRuleID()) {
                        ruleType = taskRulesInfo.getRuleType();
                        objectPropertiesListListGlobal.get(0).setPropertyValueType(approvalState);
                        objectPropertiesListListGlobal.get(0).setTaskRulesInfo(taskRulesInfo);
                    }
                }
            }

            customPropertyDialog = new CustomPropertyDialog(getContext(), objectPropertiesListListGlobal, projectId, selectedRuleId, customPropertyType, "taskSchedule");
            customPropertyDialog.setCancelable(true);
            // Back can dismiss the dialog, but a touch outside it cannot.
            customPropertyDialog.setCanceledOnTouchOutside(false);
            customPropertyDialog.show();
            customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {
                @Override
                public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> customPropertyList) {
                    progressDialog.show();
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
     * Only the progress dialog is dismissed; nothing is shown to the user.
     */
    @Override
    public void getSecurityConfigurationError(String errorMessage) {
        // progressDialog is created only in startOperation, and the try keeps any failure in
        // dismiss from propagating.
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }




}
