/*
 * Closes one or more selected snags, issues or NCRs in one step, stamping each with an actual
 * finish date and shared remarks. onCreate reads the kind from the "From" extra and the selected
 * items from a JSON list in shared preferences, and it starts the date label at the current time.
 * Tapping the label opens a date picker and then a time picker through updateLabel. OK either
 * submits at once or first loads the first item's image details so the injected validator can
 * check the close before submitStatusUpdate runs. Presenter replies come back through the response
 * callbacks, which list per-item failures or post a sticky MessageEvent and finish.
 */
package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter;
import com.app.wrench.smartproject.customDataClasses.NcrListPage.NcrCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.customDataClasses.issueListPage.IssueCustomClassList;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.JmsErrorModel;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.IssueListPresenter;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.NcrListPresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.presenter.SnagListPresenter;
import com.app.wrench.smartproject.view.CloseDefectActivityView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class CloseDefectActivity extends Hilt_CloseDefectActivity implements View.OnClickListener, CloseDefectActivityView {

    /**
     * Name of the shared preferences file that holds the selected items and the date format
     * settings.
     */
    public static final String mypreference = "mypref";
    private static final String TAG = "CloseDefectActivity";
    /**
     * actualFinishDate is the string sent to the server and is kept apart from the label text.
     * sourceType is matched case-insensitively against "Snag", "Issue" and "Ncr" to pick which
     * list below is used.
     */
    String actualFinishDate, sourceType = "", defectProperty = "";
    TextView actualFinishDateView, headingText;
    EditText remarksEditText;
    /**
     * Only the list that matches sourceType is filled in onCreate, and the other two stay null.
     */
    private List<SnagCustomClassList> snagCustomClassListList;
    private List<IssueCustomClassList> issueCustomClassListList;
    private List<NcrCustomClassList> ncrCustomClassListList;
    /**
     * This listener is passed to every date picker; onCreate sets it to copy the picked day into
     * calendar and then open the time picker through updateLabel.
     */
    DatePickerDialog.OnDateSetListener date;
    Button okButton, cancelButton;
    /**
     * calendar holds the chosen date and time; the Clear button replaces it with the current time.
     */
    Calendar calendar;
    SharedPreferences preferences;
    CommonService commonService;
    TransparentProgressDialog progressDialog;

    /**
     * Injected by Hilt. It receives the target status, an image count and a callback that submits
     * the update; when that callback runs is decided by the validator.
     */
    @Inject
    DefectNcrStatusUpdateValidator statusUpdateValidator;

    /**
     * Only the first selected item is looked up, even when several are selected, and only its
     * image property is requested. The reply arrives in onDefectAndNCRDetailsResponse or
     * onDefectAndNCRDetailsError. If the list for the current kind is null or empty, no request is
     * sent, so OK leads to no submission.
     */
    private void getDefectNcrDetails() {

        if (snagCustomClassListList != null && !snagCustomClassListList.isEmpty()) {
            int snagId = snagCustomClassListList.get(0).getSnagId();

            new SnagEdittab1Presenter(CloseDefectActivity.this).getSnagdetails(snagId, "", EnumeratorValues.DefectProperties.Images.value);
        }

        if (issueCustomClassListList != null && !issueCustomClassListList.isEmpty()) {
            int issueId = issueCustomClassListList.get(0).getISSUE_ID();
            new IssueEdittab1Presenter(CloseDefectActivity.this).getIssueDetails(issueId, "", EnumeratorValues.DefectProperties.Images.value);
        }

        if (ncrCustomClassListList != null && !ncrCustomClassListList.isEmpty()) {
            int ncrId = ncrCustomClassListList.get(0).getNCR_ID();
            new NcrEdittab1Presner(CloseDefectActivity.this).getNcrDetails(ncrId, "",
                    EnumeratorValues.DefectProperties.Images.value);
        }

    }

    /**
     * On the newer path, submission waits for the details reply and the validator; on the older
     * path the items are sent straight away.
     */
    private void onOkButtonClicked() {
        // From 2024.3.2 the details are loaded first so the close can be validated
        if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.3.2")) {
            getDefectNcrDetails();
        } else {
            submitStatusUpdate();
        }
    }

    /**
     * Every item in the matching list gets the same actualFinishDate and the shared remarks, and
     * the whole list goes to the presenter with the "Close" action in one call. The progress
     * dialog stays up until a status response or error callback dismisses it. A sourceType that
     * matches none of the three sends nothing.
     */
    private void submitStatusUpdate() {
        String remarks = remarksEditText.getText().toString();
        if (sourceType.equalsIgnoreCase("Snag")) {
            for (int i = 0; i < snagCustomClassListList.size(); i++) {
                snagCustomClassListList.get(i).setActualFinishDate(actualFinishDate);
            }
            new SnagListPresenter(this).getUpdateSnagStatusApprove(snagCustomClassListList, "Close", remarks);
            progressDialog.show();
        }

        if (sourceType.equalsIgnoreCase("Issue")) {
            for (int i = 0; i < issueCustomClassListList.size(); i++) {
                issueCustomClassListList.get(i).setACTUAL_FINISH_DATE(actualFinishDate);

            }

            new IssueListPresenter(this).getUpdateIssueStatusApprove(issueCustomClassListList, "Close", remarks);
            progressDialog.show();
        }

        if (sourceType.equalsIgnoreCase("Ncr")) {

            for (int i = 0; i < ncrCustomClassListList.size(); i++) {
                ncrCustomClassListList.get(i).setACTUAL_FINISH_DATE(actualFinishDate);
            }

            new NcrListPresenter(this).getUpdateNcrStatusApprove(ncrCustomClassListList, "Close", remarks);
            progressDialog.show();
        }
    }

    /**
     * Only hides the progress dialog; the message is not shown, and the activity stays open so the
     * user can press OK again.
     */
    @Override
    public void issueCloseUpdateResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String error = "issueCloseUpdateResponseError: " + e.getMessage();
        }
    }

    /**
     * Reads the process details by index and pairs detail i with the i-th entry of
     * issueCustomClassListList, so the reply must keep the order of the list that was sent. Status
     * -1 records that item's reference number with its first error message, status 1 marks a
     * success, and any other status is ignored. For example, statuses [1, -1] show the failure
     * dialog for the second item; [1, 1] post "Success" and finish at once; an empty details list
     * leaves the activity open.
     */
    @Override
    public void issueStatusUpdateResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();

            ArrayList<JmsErrorModel> list = new ArrayList<>();
            Boolean isSuccessItem = false, isErrorItem = false;
            for (int i = 0; i < processResponse.getProcessDetails().size(); i++) {

                if (processResponse.getProcessDetails().get(i).getProcessStatus() == -1) {

                    String refNo = issueCustomClassListList.get(i).getREF_NO();
                    String errorMsg = processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg();
                    JmsErrorModel jmsErrorModel = new JmsErrorModel(refNo, errorMsg, 0);
                    list.add(jmsErrorModel);
                } else if (processResponse.getProcessDetails().get(i).getProcessStatus() == 1) {

                    isSuccessItem = true;
                }
            }
            // Setting isErrorItem here stops the "Success" branch below from also finishing while
            // the failure dialog is up.
            if (list.size() > 0) {
                isErrorItem = true;
                CustomJmsFailureAlertAdapter customJmsFailureAlertAdapter = new CustomJmsFailureAlertAdapter(list);
                CustomJmsFailureDialog customJmsFailureDialog = new CustomJmsFailureDialog(CloseDefectActivity.this, customJmsFailureAlertAdapter);
                customJmsFailureDialog.show();
                // Touching outside cannot dismiss the dialog, so only its close action reaches the
                // listener that posts the event and finishes.
                customJmsFailureDialog.setCanceledOnTouchOutside(false);
                customJmsFailureDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {


                        // A sticky post keeps the event for a subscriber that registers after this
                        // activity has finished.
                        EventBus.getDefault().postSticky(new MessageEvent("Success with error"));
                        finish();
                    }
                });
            }
            if (isSuccessItem && !isErrorItem) {
                EventBus.getDefault().postSticky(new MessageEvent("Success"));
                finish();
            }
        } catch (Exception e) {
            String error = "issueStatusUpdateResponse: " + e.getMessage();
        }
    }

    /**
     * Handled the same way as issueStatusUpdateResponse, with reference numbers taken from
     * ncrCustomClassListList at the same index.
     */
    @Override
    public void ncrStatusCloseResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            ArrayList<JmsErrorModel> list = new ArrayList<>();
            Boolean isSuccessItem = false, isErrorItem = false;
            for (int i = 0; i < processResponse.getProcessDetails().size(); i++) {

                if (processResponse.getProcessDetails().get(i).getProcessStatus() == -1) {

                    String refNo = ncrCustomClassListList.get(i).getREF_NO();
                    String errorMsg = processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg();
                    JmsErrorModel jmsErrorModel = new JmsErrorModel(refNo, errorMsg, 0);
                    list.add(jmsErrorModel);
                } else if (processResponse.getProcessDetails().get(i).getProcessStatus() == 1) {
                    isSuccessItem = true;
                }
            }
            if (list.size() > 0) {
                isErrorItem = true;
                CustomJmsFailureAlertAdapter customJmsFailureAlertAdapter = new CustomJmsFailureAlertAdapter(list);
                CustomJmsFailureDialog customJmsFailureDialog = new CustomJmsFailureDialog(CloseDefectActivity.this, customJmsFailureAlertAdapter);
                customJmsFailureDialog.show();
                customJmsFailureDialog.setCanceledOnTouchOutside(false);
                customJmsFailureDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {


                        EventBus.getDefault().postSticky(new MessageEvent("Success with error"));
                        finish();
                    }
                });
            }
            if (isSuccessItem && !isErrorItem) {
                EventBus.getDefault().postSticky(new MessageEvent("Success"));
                finish();
            }
        } catch (Exception e) {
            String error = "ncrStatusCloseResponse: " + e.getMessage();
        }
    }

    /**
     * Only hides the progress dialog; the activity stays open for another try.
     */
    @Override
    public void ncrStatusProcessError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String error = "ncrStatusProcessError: " + e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        String dateCommonFormat;
        switch (v.getId()) {

            case R.id.btn_ok_dialog:
                // The label is empty only after Clear, and then OK shows a toast instead of
                // submitting; an untouched label still holds the start time.
                if (actualFinishDateView.getText().toString().trim().equalsIgnoreCase("")) {
                    commonService.showToast("Select Actual finish date", this);
                } else {
                    onOkButtonClicked();
                }
                break;
            case R.id.btn_cancel_dialog:
                finish();
                break;


            case R.id.actual_finish_date:
                // The label is parsed back with the stored common format so that the picker opens
                // on the date shown. The fallback pattern is the same one onCreate used to write
                // the label.
                String Date = actualFinishDateView.getText().toString();
                String dateSample = "dd/MMM/yyyy hh:mm aaa";
                dateCommonFormat = preferences.getString("CommonDateFormat", dateSample);
                @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat(dateCommonFormat, Locale.getDefault());
                Date date_picker = null;
                try {
                    date_picker = sdf.parse(Date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date_picker != null) {
                    // The fields come from formatting the parsed date, and "MM" gives a 1-based
                    // month, so March gives 3. The constructor receives 3, and updateDate then
                    // passes month - 1 = 2, which is the 0-based value DatePicker uses.
                    int day = Integer.parseInt(android.text.format.DateFormat.format("dd", date_picker).toString());
                    int month = Integer.parseInt(android.text.format.DateFormat.format("MM", date_picker).toString());
                    int year = Integer.parseInt(android.text.format.DateFormat.format("yyyy", date_picker).toString());
                    calendar.setTime(date_picker);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, year, month, day);
                    // The latest date that can be picked is one hour after now; a future time on
                    // today's date is rejected later, in the time picker callback in updateLabel.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 60 * 60 * 1000L);
                    datePickerDialog.getDatePicker().updateDate(year, month - 1, day);
                    // The neutral button empties both the label and actualFinishDate and resets
                    // calendar to now, so OK shows its toast until a new date is picked.
                    datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                            (dialog, which) -> {
                                actualFinishDate = "";
                                actualFinishDateView.setText("");
                                calendar = Calendar.getInstance();
                            });
                    datePickerDialog.show();
                } else {
                    // If parsing fails, for example because Clear emptied the label, the picker
                    // opens on calendar, which Clear had reset to now.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 60 * 60 * 1000L);
                    datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New),
                            (dialog, which) -> {
                                actualFinishDate = "";
                                actualFinishDateView.setText("");
                                calendar = Calendar.getInstance();
                            });
                    datePickerDialog.show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_defect);
        try {
            preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            // If the intent has no extras, requireNonNull throws; the catch at the end of this
            // method swallows it, and the buttons are left without click listeners.
            sourceType = Objects.requireNonNull(getIntent().getExtras()).getString("From", "");
            defectProperty = Objects.requireNonNull(getIntent().getExtras()).getString("Property", "");
            headingText = findViewById(R.id.heading_tv);
            actualFinishDateView = findViewById(R.id.actual_finish_date);
            okButton = findViewById(R.id.btn_ok_dialog);
            cancelButton = findViewById(R.id.btn_cancel_dialog);
            remarksEditText = findViewById(R.id.txt_recification_remarks);

            commonService = new CommonService();
            progressDialog = new TransparentProgressDialog(this);
            Gson gson = new Gson();

            if (sourceType.equalsIgnoreCase("Snag")) {
                headingText.setText(R.string.Str_Close_Snag);
                // The JSON list saved under "selectListDefectAndNcr" is read with the element type
                // for this kind. A missing key passes null to fromJson, which returns null, and
                // that is replaced with an empty list.
                snagCustomClassListList = gson.fromJson(preferences.getString("selectListDefectAndNcr", null), new TypeToken<ArrayList<SnagCustomClassList>>() {
                }.getType());
                if (snagCustomClassListList == null) {
                    snagCustomClassListList = new ArrayList<>();
                }
            }
            if (sourceType.equalsIgnoreCase("Issue")) {
                headingText.setText(R.string.Str_Close_issue);
                issueCustomClassListList = gson.fromJson(preferences.getString("selectListDefectAndNcr", null), new TypeToken<ArrayList<IssueCustomClassList>>() {
                }.getType());
                if (issueCustomClassListList == null) {
                    issueCustomClassListList = new ArrayList<>();
                }
            }
            if (sourceType.equalsIgnoreCase("Ncr")) {
                // defectProperty "1" selects the safety heading and "2" selects the quality
                // heading; any other value keeps the heading from the layout.
                if (defectProperty.equalsIgnoreCase("1")) {
                    headingText.setText(R.string.Str_Close_Non_Conformances_Safety);
                }
                if (defectProperty.equalsIgnoreCase("2")) {
                    headingText.setText(R.string.Str_Close_Non_Conformance_Quality);
                }
                ncrCustomClassListList = gson.fromJson(preferences.getString("selectListDefectAndNcr", null), new TypeToken<ArrayList<NcrCustomClassList>>() {
                }.getType());
                if (ncrCustomClassListList == null) {
                    ncrCustomClassListList = new ArrayList<>();
                }
            }

            calendar = Calendar.getInstance();
            String dateSample = "dd/MMM/yyyy hh:mm aaa";
            String dateCommonFormat = preferences.getString("CommonDateFormat", dateSample);
            @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat(dateCommonFormat, Locale.getDefault());
            // The label starts at the current time, so OK can be pressed without opening the
            // picker. actualFinishDate starts with the same value and is later changed in
            // updateLabel or by Clear.
            actualFinishDateView.setText(sdf.format(calendar.getTime()));
            // Only the stored value gets AM and PM in upper case; the label keeps the formatter's
            // own case until updateLabel rewrites it.
            actualFinishDate = sdf.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM");
            okButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);

            actualFinishDateView.setOnClickListener(this);
            // The picked year, month and day are written into calendar while its time of day is
            // kept, and updateLabel then shows the result and opens the time picker.
            date = (view, year, monthOfYear, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            };
        } catch (Exception e) {
            String error = "onCreate: " + e.getMessage();
        }
    }


    /**
     * A failed details request only shows a toast; nothing is submitted, and no progress dialog
     * was shown on this path.
     */
    @Override
    public void onDefectAndNCRDetailsError() {
        Toast.makeText(CloseDefectActivity.this, "No internet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDefectAndNCRDetailsResponse(DataResponse dataResponse) {

        // The image count taken from the details reply is the figure the validator uses to judge
        // the close.
        int imageCount = SnagListActivity.countImageType2(dataResponse);


        // The same Closed status value is sent to the validator for snags, issues and NCRs.
        statusUpdateValidator.validate(CloseDefectActivity.this, EnumeratorValues.SnagStatus.Closed.getSnagStatus(), imageCount,
                () -> {
                    submitStatusUpdate();
                    return null;
                }
        );
    }

    /**
     * Only hides the progress dialog; the activity stays open for another try.
     */
    @Override
    public void snagStatusProcessError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String error = "snagStatusProcessError: " + e.getMessage();
        }
    }

    /**
     * Handled the same way as issueStatusUpdateResponse, with reference numbers read through
     * getRefNo from snagCustomClassListList at the same index.
     */
    @Override
    public void snagStatusUpdateResponse(ProcessResponse processResponse) {

        try {
            progressDialog.dismiss();
            ArrayList<JmsErrorModel> list = new ArrayList<>();
            Boolean isSuccessItem = false, isErrorItem = false;
            for (int i = 0; i < processResponse.getProcessDetails().size(); i++) {

                if (processResponse.getProcessDetails().get(i).getProcessStatus() == -1) {

                    String refNo = snagCustomClassListList.get(i).getRefNo();
                    String errorMsg = processResponse.getProcessDetails().get(i).getErrorDetails().get(0).getErrorMsg();
                    JmsErrorModel jmsErrorModel = new JmsErrorModel(refNo, errorMsg, 0);
                    list.add(jmsErrorModel);
                } else if (processResponse.getProcessDetails().get(i).getProcessStatus() == 1) {
                    isSuccessItem = true;
                }
            }
            if (list.size() > 0) {
                isErrorItem = true;
                CustomJmsFailureAlertAdapter customJmsFailureAlertAdapter = new CustomJmsFailureAlertAdapter(list);
                CustomJmsFailureDialog customJmsFailureDialog = new CustomJmsFailureDialog(CloseDefectActivity.this, customJmsFailureAlertAdapter);
                customJmsFailureDialog.show();
                customJmsFailureDialog.setCanceledOnTouchOutside(false);
                customJmsFailureDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {


                        EventBus.getDefault().postSticky(new MessageEvent("Success with error"));
                        finish();
                    }
                });
            }
            if (isSuccessItem && !isErrorItem) {
                EventBus.getDefault().postSticky(new MessageEvent("Success"));
                finish();
            }
        } catch (Exception e) {
            String error = "snagStatusUpdateResponse: " + e.getMessage();
        }

    }

    /**
     * Writes the picked date, together with calendar's current time of day, into the label and
     * actualFinishDate using the stored common format. It then opens a time picker set to
     * calendar's hour and minute, in 24-hour or 12-hour mode according to "isFormatTwentyFour".
     * When a time is confirmed, only the time part after the first space is replaced.
     */
    public void updateLabel() {
        String dateCommonFormat = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
        boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
        // sdf uses a fixed pattern for the chosen clock mode and supplies only the date part of
        // actualFinishDate in the callback; sdf2 uses the stored format for the label.
        String sample = isFormatTwentyFour ? "dd/MMM/yyyy HH:mm" : "dd/MMM/yyyy hh:mm aaa";
        SimpleDateFormat sdf = new SimpleDateFormat(sample, Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat(dateCommonFormat, Locale.getDefault());
        actualFinishDateView.setText(sdf2.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM"));
        actualFinishDate = sdf2.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM");

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute_c = calendar.get(Calendar.MINUTE);
        // c1 is taken when the time picker opens, so the future check compares against that moment
        // rather than the moment the user confirms.
        Calendar c1 = Calendar.getInstance();
        // The picked date is captured here for the callback, which rebuilds the full date and time
        // from these values and the chosen hour and minute.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
            String hourString;
            String am_pm;
            int selectedHour1 = selectedHour;
            // Converts to a 12-hour clock: 0 becomes 12 AM, 12 stays 12 PM, 13 becomes 1 PM and 9
            // stays 9 AM.
            if (selectedHour1 > 12) {
                hourString = String.valueOf(selectedHour1 - 12);
                am_pm = getString(R.string.Str_PM);
            } else if (selectedHour1 == 0) {
                hourString = String.valueOf(selectedHour1 + 12);
                am_pm = getString(R.string.Str_AM);
            } else if (selectedHour1 == 12) {
                hourString = String.valueOf(selectedHour1);
                am_pm = getString(R.string.Str_PM);
            } else {
                hourString = String.valueOf(selectedHour1);
                am_pm = getString(R.string.Str_AM);
            }

            // A single-digit hour is zero-padded, so 1 becomes "01".
            if (hourString.length() == 1) {
                hourString = '0' + hourString;
            }

            // Minutes are padded to two digits, so 13:05 gives "01:05" with " PM".
            if (selectedMinute < 10) {
                hourString = hourString + ":0" + selectedMinute;
            } else {
                hourString = hourString + ":" + selectedMinute;
            }
            am_pm = " " + am_pm;
            // In 24-hour mode the text is rebuilt from the raw hour with no suffix, so 9:05 gives
            // "09:05" and 21:05 gives "21:05".
            if (isFormatTwentyFour) {
                if (selectedHour1 < 10) {
                    hourString = "0" + selectedHour1;
                } else {
                    hourString = String.valueOf(selectedHour1);
                }
                if (selectedMinute < 10) {
                    hourString = hourString + ":0" + selectedMinute;
                } else {
                    hourString = hourString + ":" + selectedMinute;
                }
                am_pm = "";
            }

            String str = actualFinishDateView.getText().toString();
            // Seconds and milliseconds come from the current time through getInstance, so only the
            // date, hour and minute are set from the pick.
            Calendar calendarSelectedDate = Calendar.getInstance();
            calendarSelectedDate.set(Calendar.YEAR, year);
            calendarSelectedDate.set(Calendar.MONTH, month);
            calendarSelectedDate.set(Calendar.DAY_OF_MONTH, day);
            calendarSelectedDate.set(Calendar.HOUR_OF_DAY, selectedHour1);
            calendarSelectedDate.set(Calendar.MINUTE, selectedMinute);
            // A future time is rejected with a warning, and the label and actualFinishDate keep
            // the values written at the start of updateLabel.
            if (calendarSelectedDate.after(c1)) {
                commonService.showAlertWarning("The selected date and time must be less than or equal to the current date and time. Please choose a valid actual finish date.", CloseDefectActivity.this);
            } else {
                // "Sept" is shortened to "Sep" in the label before its date part is reused below.
                if (str.contains("Sept")) {
                    String string = str.replaceAll("Sept", "Sep");
                    actualFinishDateView.setText(string);
                }
                // Keeps the label text before the first space, which is the date part of a pattern
                // such as "dd/MMM/yyyy hh:mm aaa", and appends the new time, for example " 01:05
                // PM". A stored format with no space would make indexOf return -1 and substring
                // throw.
                actualFinishDateView.setText(actualFinishDateView.getText().toString().substring(0, actualFinishDateView.getText().toString().indexOf(" ")) + " " + hourString + am_pm);
                // actualFinishDate is built the same way, but its date part comes from sdf's fixed
                // pattern rather than the stored format, so the sent value follows the
                // "dd/MMM/yyyy" layout even when the label uses another.
                actualFinishDate = sdf.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM").substring(0, sdf.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM").indexOf(" ")) + " " + hourString + am_pm;


            }
        }, hour, minute_c, isFormatTwentyFour);
        // The time picker opens right after each date pick, so choosing a date is followed by
        // choosing a time.
        mTimePicker.show();

    }

}
