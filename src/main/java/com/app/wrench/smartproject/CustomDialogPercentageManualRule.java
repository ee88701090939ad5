/*
 * Shows a dialog where the user enters a new completion percentage and an actual finish date and
 * time for one task, then sends them through UpdateProgressDialogPresenter. onCreate builds the
 * read-only detail rows, sets the finish date to the current time and requests the task's progress
 * details. That reply fills the detail fields, records the next rule id and planned percentage,
 * and starts a custom property request whose reply fills customProperties. The send button
 * validates the percentage, then either updates the pending rule, when the value equals the next
 * planned percentage, or posts a plain percentage update. calendar, fullDateTime and encodedDate
 * are shared by the date and time pickers and read when sending, and the success callbacks notify
 * a listener that must be registered first.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.app.wrench.smartproject.customDataClasses.MoreDetailsCustomEditTextClass;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.interfaces.CustomDialogPercentageManualRuleDialogListener;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.CreateRuleResponse;
import com.app.wrench.smartproject.model.Wbs.GetTasksProgressDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.UpdateProgressDialogPresenter;
import com.app.wrench.smartproject.view.UpdateProgressDialogView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.sql.Time;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomDialogPercentageManualRule extends Dialog implements UpdateProgressDialogView {

    /**
     * Name of the SharedPreferences file that onCreate reads for the project and object keys, and
     * that onCreate and updateLabel read for the 24-hour flag.
     */
    public static final String mypreference = "mypref";
    /**
     * Percentage of the task's next planned rule, set from the progress details reply; stays 0.0
     * when the reply carries null. It is compared exactly with the typed value, so typing 50
     * matches 50.0 while 50.5 does not.
     */
    double nextPlannedPercentage;
    /**
     * Stays -1 until the progress details reply supplies a rule id; only values above zero can
     * send the update through the rule path.
     */
    int nextRuleId=-1;
    /**
     * Encoded finish moment sent with a percentage update; set in onCreate from the dialog's
     * creation time and replaced after each accepted time pick.
     */
    String encodedDate = "";
    /**
     * Finish moment in dateTimeFormatWithSeconds form; after a time pick its date part is kept,
     * its time part is swapped, and the result is encoded into encodedDate.
     */
    String fullDateTime = "";
    Context hostContext;
    SharedPreferences preferences;
    CustomDialogPercentageManualRuleDialogListener dialogListener;
    /**
     * Task id passed in the constructor; used for the progress details request, the rule update
     * and the custom property editor, while the percentage update sends taskData.getTaskId()
     * instead.
     */
    int taskIndex;
    TransparentProgressDialog progressDialog;
    UpdateProgressDialogPresenter progressPresenter;
    FloatingActionButton sendButton;
    EditText newPercentageEdit;
    EditText actualFinishDateEdit;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Shared by the date picker, which opens on its day and writes the chosen day into it, and by
     * updateLabel, which formats it.
     */
    Calendar calendar;
    CommonService commonService;
    UpdateTaskCustom taskData;


    Integer taskResourceTabKey;
    /**
     * Read from preferences with -1 when absent, and sent as the object key of the custom property
     * request.
     */
    Integer taskGenoKey;
    int listPosition;
    String customPropertyFlag = "";
    /**
     * Passed to the custom property request and the editor dialog, and stamped on every custom
     * property entry built from the reply.
     */
    int objectType = 48;

    LinearLayout customPropertyLayout;
    LinearLayout basicDetailLayout, documentsLayout;
    TextView customPropertyText;
    /**
     * Entries sent with either update; filled from the custom property reply and replaced
     * wholesale by the editor dialog's selection. A field with several lov ids occupies several
     * adjacent entries, one per id.
     */
    List<TaskRuleSaveCustomProperty> customProperties;

    TextView earnedPercentageText;
    TextView earlyProgressText;
    TextView lateProgressText;
    TextView taskNameText;

    /**
     * Property definitions from the custom property reply; their lovIds and displayValue are
     * rebuilt from customProperties each time before the editor opens.
     */
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;

    /**
     * Pattern for the finish date label; in 24-hour mode the first time pick switches this field
     * to the HH:mm form, and it keeps that form for later formatting and parsing.
     */
    String dateTimeFormat = "dd/MMM/yyyy hh:mm a";

    LinearLayout moreDetailsLayout;
    LinearLayout moreContainer;
    LinearLayout moreDetailHeadLayout;

    CardView moreDetailCard;

    /**
     * Pattern for fullDateTime and for the moment encoded in onCreate; it keeps seconds and AM/PM
     * whatever the 24-hour setting.
     */
    String dateTimeFormatWithSeconds = "dd-MMM-yyyy hh:mm:ss a";


    TextView basicDetailText;
    TextView moreDetailText;

    EditText taskNameEdit;
    EditText plannedPercentageEdit;
    EditText forecastedPercentageEdit;
    EditText lastUpdatedProgressEdit;
    EditText nextPlannedPercentageEdit;

    /**
     * Raw list of MoreDetailsCustomEditTextClass items, each giving the hint and the tag of one
     * read-only row built in createDynamicCustomView.
     */
    List customEditTextItems;
    /**
     * Read-only fields built from customEditTextItems in the same order;
     * getTasksProgressDetailsResponseData finds each one by its tag.
     */
    List<EditText> customEditTexts;


    /**
     * Only stores its arguments; views, services and lists are created in onCreate, which runs
     * when the dialog is first shown. taskId becomes taskIndex, and position becomes listPosition,
     * which is handed back to the listener on success.
     */
    public CustomDialogPercentageManualRule(@NonNull Context context, UpdateTaskCustom taskData, int position, int taskId) {
        super(context);
        hostContext = context;
        this.taskData = taskData;
        this.listPosition = position;
        this.taskIndex = taskId;
    }

    /**
     * Does nothing without a connection; otherwise it shows the progress indicator, which the
     * getCustomPropertyResponseData and getCustomPropertyResponseDataError overrides here dismiss.
     */
    private void callCustomPropertyApi() {
        if (!commonService.checkConnection()) {

        } else {
            progressDialog.show();
            customPropertyFlag = "true";
            CreateTimeSheetPresenter presenter = new CreateTimeSheetPresenter(this);
            presenter.getCustomPropertyData(taskGenoKey, objectType);
        }
    }




    /**
     * Chooses the request for the typed percentage. When a next rule exists and the value equals
     * nextPlannedPercentage, that rule is updated; every other case sends a percentage update with
     * encodedDate. Example: rule 7 planned at 50.0 with typed "50" takes the rule path, while
     * typed "40", or any value when nextRuleId is -1, takes the update path.
     */
    private void checkCreateRuleOrUpdateRuleToSend() {
        if (nextRuleId>0){
            if (Double.parseDouble(newPercentageEdit.getText().toString())==nextPlannedPercentage){
                // This path sends the visible label text rather than encodedDate, so the date goes
                // out in dateTimeFormat form.
                progressPresenter.getUpdateRuleTask(taskIndex+"",actualFinishDateEdit.getText().toString(),newPercentageEdit.getText().toString(),nextRuleId,customProperties,-1);
                progressDialog.show();
            }else {
                progressPresenter.updateQuantity(hostContext, "Percentage", null, null, newPercentageEdit.getText().toString(), encodedDate, taskData.getTaskId(), customProperties);
                progressDialog.show();
            }
        }else {
            progressPresenter.updateQuantity(hostContext, "Percentage", null, null, newPercentageEdit.getText().toString(), encodedDate, taskData.getTaskId(), customProperties);
            progressDialog.show();
        }
    }


    /**
     * Rebuilds the More Details card: the card is shown, the rows start collapsed, and there is
     * one read-only labelled field per customEditTextItems entry. Clearing moreDetailsLayout and
     * customEditTexts first stops a second call from doubling the rows or the tag lookups.
     */
    private void createDynamicCustomView() {

        showHideCardView();
        moreDetailsLayout.removeAllViews();
        customEditTexts.clear();
        // A header click toggles the rows and flips the arrow icon to match the new state.
        moreDetailHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreDetailsLayout.getVisibility() == View.VISIBLE) {
                    moreDetailsLayout.setVisibility(View.GONE);
                    moreDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_white, 0);
                } else {
                    moreDetailsLayout.setVisibility(View.VISIBLE);
                    moreDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_white, 0);
                }
            }
        });

        for (int i = 0; i < customEditTextItems.size(); i++) {

            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 10, 0, 0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setId(View.generateViewId());


            // Width 0 with weight 0.9 lets the weight, not the content, size the field within its
            // row.
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            param1.weight = (float) 0.9;


            TextInputLayout layout = new TextInputLayout(new ContextThemeWrapper(getContext(), R.style.EditTextHintAddDocument));
            layout.setLayoutParams(param1);
            layout.setHintTextAppearance(R.style.MyTextInputLayout);
            layout.setPadding(8, 5, 0, 5);
            layout.setHint(((MoreDetailsCustomEditTextClass) customEditTextItems.get(i)).getEtName());

            TextInputEditText editText = new TextInputEditText(getContext());
            editText.setId(View.generateViewId());
            editText.setBackground(getContext().getResources().getDrawable(R.drawable.document_add_edittext_custom));
            editText.setSingleLine();
            editText.setTypeface(Typeface.createFromAsset(getContext().getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // The tag is the key getTasksProgressDetailsResponseData matches to decide which value
            // this field shows.
            editText.setTag(((MoreDetailsCustomEditTextClass) customEditTextItems.get(i)).getEtTag());
            editText.setEnabled(true);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            commonService.disableCopyPaste(editText);
            // These three calls make the field display-only; setEnabled(false) here overrides the
            // setEnabled(true) above.
            editText.setFocusable(false);
            editText.setClickable(false);
            editText.setEnabled(false);
            editText.setTextColor(Color.parseColor("#000000"));
            // Text is 20sp when getScreenSizes() exceeds 8, else 16sp.
            if (commonService.getScreenSizes() > 8) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            editText.setPadding(0, 10, 0, 10);

            customEditTexts.add(editText);
            layout.addView(editText);
            linearLayout.addView(layout);
            moreDetailsLayout.addView(linearLayout);
        }


    }

    /**
     * Only builds dateSetListener; the date click handler calls this before it creates the
     * DatePickerDialog, so the listener is set by then. The chosen day is written into calendar,
     * which keeps its time, and updateLabel then opens the time picker.
     */
    private void populateCalendar() {

        dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

    }

    /**
     * Shows the card and its container but collapses the rows, with the down arrow matching that
     * state.
     */
    private void showHideCardView() {
        moreDetailCard.setVisibility(View.VISIBLE);
        moreContainer.setVisibility(View.VISIBLE);
        moreDetailsLayout.setVisibility(View.GONE);
        moreDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_white, 0);
    }

    /**
     * Second step of picking the finish moment, run after a date is set. It first shows the picked
     * date with calendar's time and stores that moment in fullDateTime. It then opens a time
     * picker that cannot be dismissed without a choice; its listener checks the picked moment
     * against now and updates the label, calendar, fullDateTime and encodedDate.
     */
    private void updateLabel() {

        // Same flag onCreate reads; it selects the 24-hour picker and the 24-hour label text.
        boolean timeFormat = preferences.getBoolean("isFormatTwentyFour", false);

        SimpleDateFormat displayFormat = new SimpleDateFormat("", Locale.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
        SimpleDateFormat dateSecondsformat = new SimpleDateFormat(dateTimeFormatWithSeconds, Locale.getDefault());
        fullDateTime = dateSecondsformat.format(calendar.getTime());

        actualFinishDateEdit.setText(sdf.format(calendar.getTime()));
        // The picker starts at the current time of day, not at calendar's time.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                // Converts to 12-hour parts: 15 becomes 3 PM, 0 becomes 12 AM, 12 stays 12 PM, and
                // 1 to 11 are AM; temHour keeps the original 0 to 23 value.
                String AM_PM = "PM";
                int temHour = selectedHour;
                if (selectedHour > 12) {
                    selectedHour = selectedHour - 12;

                } else if (selectedHour == 0) {
                    selectedHour = selectedHour + 12;
                    AM_PM = "AM";
                } else if (selectedHour == 12) {
                    selectedHour = selectedHour;
                } else AM_PM = "AM";


                // Minutes and hours are zero-padded to two digits, so a pick of 15:05 gives "03:05
                // PM", or "15:05" in 24-hour mode.
                String min = "";
                if (selectedMinute < 10) {
                    min = "0" + selectedMinute;
                } else {
                    min = String.valueOf(selectedMinute);
                }

                String selectHour = "";
                if (selectedHour < 10) {
                    selectHour = "0" + selectedHour;
                } else {
                    selectHour = String.valueOf(selectedHour);
                }

                String selectedTime = timeFormat ? (temHour < 10 ? "0" + temHour : String.valueOf(temHour)) + ":" + min : selectHour + ":" + min + " " + AM_PM;

                String selectedStartDate = actualFinishDateEdit.getText().toString();

                // Rewrites a "Sept" month text to "Sep" in the label before the label's date part
                // is parsed below; the label keeps the rewritten text.
                if (selectedStartDate.contains("Sept")) {
                    selectedStartDate = selectedStartDate.replaceAll("Sept", "Sep");
                    actualFinishDateEdit.setText(selectedStartDate);
                }

                String currentDate;
                // In 24-hour mode, now is passed through commonService.twentyFourHourDate and the
                // pattern becomes HH:mm, so currentDate and dateSelected are both parsed as
                // 24-hour text.
                if(timeFormat) {
                    SimpleDateFormat currentSdf = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
                    currentDate = currentSdf.format(new Date());
                    currentDate = commonService.twentyFourHourDate(currentDate);
                    dateTimeFormat = "dd/MMM/yyyy HH:mm";
                }else {
                    SimpleDateFormat currentSdf = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
                    currentDate = currentSdf.format(new Date());
                }

                // The date part is everything before the first space in the label, joined with the
                // picked time, for example the date followed by " 03:05 PM".
                String dateSelected = actualFinishDateEdit.getText().toString().substring(0, actualFinishDateEdit.getText().toString().indexOf(" ")) + " " + selectedTime;
                // Built without a locale, so it uses the default locale, as do the formats that
                // produced both strings.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimeFormat);
                Date convertedDate = null;
                Date convertedDate2 = null;
                try {
                    convertedDate = simpleDateFormat.parse(currentDate);
                    convertedDate2 = simpleDateFormat.parse(dateSelected);

                    // Both values are parsed with the same pattern, so the comparison is at minute
                    // precision. A time later than now resets the label to the current time and
                    // shows a warning, and encodedDate takes the same moment. Only the else branch
                    // updates calendar and fullDateTime.
                    if (convertedDate2.compareTo(convertedDate) > 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
                        currentDate = sdf.format(new Date());
                        actualFinishDateEdit.setText(currentDate);
                        encodedDate = commonService.DateEncode(commonService.DateEncodeConversion());
                        Toast.makeText(getContext(), R.string.str_timeValidation, Toast.LENGTH_LONG).show();
                    } else {

                        // The label becomes the date part plus the picked time.
                        actualFinishDateEdit.setText(actualFinishDateEdit.getText().toString().substring(0, actualFinishDateEdit.getText().toString().indexOf(" ")) + " " + selectedTime);

                        if (!fullDateTime.equalsIgnoreCase("")) {
                            fullDateTime = fullDateTime.substring(0, fullDateTime.indexOf(" ")) + " " + selectedTime;
                        }

                        calendar.set(Calendar.HOUR, temHour);
                        calendar.set(Calendar.MINUTE, selectedMinute);

                        // java.sql.Time renders the picked time with seconds and AM/PM whatever
                        // the 24-hour setting, so 15:05 gives "03:05:00 PM", which matches
                        // dateTimeFormatWithSeconds.
                        Time time = new Time(temHour, selectedMinute, 0);
                        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a");
                        String formattedTime = formatter.format(time);


                        String stringDate = actualFinishDateEdit.getText().toString();
                        if (!fullDateTime.equalsIgnoreCase("")) {
                            // Replaces the time set just before, then encodes the date part plus
                            // this time into encodedDate, which checkCreateRuleOrUpdateRuleToSend
                            // sends with a percentage update.
                            fullDateTime = fullDateTime.substring(0, fullDateTime.indexOf(" ")) + " " + formattedTime;
                            encodedDate = commonService.DateEncode(fullDateTime);
                        }
                    }
                } catch (ParseException e) {
                    // A parse failure leaves encodedDate unchanged, while the label already shows
                    // the picked date with calendar's earlier time.
                    e.printStackTrace();
                }
            }
        }, hour, minute, timeFormat);
        // Shown first because getButton returns the buttons only after the dialog is shown; with
        // cancel disabled and the negative button hidden, the user must pick a time.
        timePickerDialog.show();
        timePickerDialog.setCanceledOnTouchOutside(false);
        timePickerDialog.setCancelable(false);

        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
    }

    /**
     * Turns the property definitions into save entries. It acts only when commonService.showError
     * accepts the message, and it clears both lists first so a repeated reply adds no duplicates.
     * A null list leaves both lists empty and the section's visibility unchanged; otherwise the
     * section is shown only when at least one property came back.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), getContext())) {
                objectPropertiesListListGlobal.clear();
                customProperties.clear();
                if (response.getCustomProperties() == null) {

                } else {
                    objectPropertiesListListGlobal.addAll(response.getCustomProperties());
                    if (objectPropertiesListListGlobal.size() == 0){
                        customPropertyText.setVisibility(View.GONE);
                        customPropertyLayout.setVisibility(View.GONE);
                    }else {
                        customPropertyText.setVisibility(View.VISIBLE);
                        customPropertyLayout.setVisibility(View.VISIBLE);
                    }
                    // Each property yields one main entry, plus one extra entry for each further
                    // lov id, added right after it. Example: lovIds "4,9" with displayValue "A,B"
                    // gives (4, "A") and (9, "B"); with displayValue "A" the counts differ, so the
                    // first entry keeps "A" and the second gets null.
                    for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                        TaskRuleSaveCustomProperty customProperty = new TaskRuleSaveCustomProperty();
                        customProperty.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                        customProperty.setCustomPropertyValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                        customProperty.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                        List<TaskRuleSaveCustomProperty> extraLovEntries = new ArrayList<>();
                        if (objectPropertiesListListGlobal.get(i).getLovIds() != null){
                            // Comma-joined lovIds are split into one entry per id, mirroring how
                            // entries are joined before the editor opens.
                            String[] lovIdParts = objectPropertiesListListGlobal.get(i).getLovIds().split(",");
                            String displayValue = objectPropertiesListListGlobal.get(i).getDisplayValue();
                            String[] valueParts = displayValue == null ? null : displayValue.split(",");
                            boolean valuesMatch = valueParts != null && valueParts.length == lovIdParts.length;
                            // Ids are trimmed before parsing. A non-numeric id throws
                            // NumberFormatException, which is caught below and ends the loop with
                            // only the entries already added.
                            customProperty.setLovID(Integer.parseInt(lovIdParts[0].trim()));
                            if (valuesMatch) {
                                customProperty.setCustomPropertyValue(valueParts[0]);
                            }
                            for (int k = 1; k < lovIdParts.length; k++) {
                                TaskRuleSaveCustomProperty extra = new TaskRuleSaveCustomProperty();
                                extra.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                                extra.setCustomPropertyValue(valuesMatch ? valueParts[k] : null);
                                extra.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                                extra.setLovID(Integer.parseInt(lovIdParts[k].trim()));
                                extra.setProcessId(1);
                                extra.setObjectId(0);
                                extra.setObjectType(objectType);
                                extraLovEntries.add(extra);
                            }
                        }else {
                            customProperty.setLovID(null);
                        }

                        // Every entry, main or extra, carries process id 1, object id 0 and
                        // objectType.
                        customProperty.setProcessId(1);
                        customProperty.setObjectId(0);
                        customProperty.setObjectType(objectType);
                        customProperties.add(customProperty);
                        customProperties.addAll(extraLovEntries);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String message) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the dialog from the first task detail and stores the next rule id and planned
     * percentage that the send path needs. The custom property request starts before the error
     * check, so it runs even when this reply reports an error.
     */
    @Override
    public void getTasksProgressDetailsResponseData(GetTasksProgressDetailsResponse tasksProgressDetailsResponse) {
        progressDialog.dismiss();
        callCustomPropertyApi();
        if (commonService.showError(tasksProgressDetailsResponse.getErrorMsg(), getContext())) {

            // Only element 0 is read, since the request asked for a single task id.
            taskNameEdit.setText(tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getTaskName());
            plannedPercentageEdit.setText(""+tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getPlannedPercentage());
            forecastedPercentageEdit.setText(""+tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getForecastPercentage());
            lastUpdatedProgressEdit.setText(""+tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getPercentageCompleted());
            nextPlannedPercentageEdit.setText(""+tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getNextPlannedPercentage());

            // Null fields keep the earlier values, 0.0 for the percentage and -1 for the rule id,
            // and a rule id of -1 sends later updates down the percentage path.
            if (tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getNextPlannedPercentage() != null){
                nextPlannedPercentage = tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getNextPlannedPercentage();
            }
            if (tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getNextRuleId() != null){
                nextRuleId = tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getNextRuleId();
            }

            // Each read-only row is matched by its tag. Date rows are filled only when the date is
            // non-null and are passed through commonService.DateParsor; the other rows show the
            // value as text.
            for (int i = 0; i < customEditTexts.size(); i++){
                if (customEditTexts.get(i).getTag().toString().equalsIgnoreCase("PlannedStartDate")){
                    if (tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getPlannedStartDate() != null){
                        customEditTexts.get(i).setText(commonService.DateParsor(tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getPlannedStartDate()));
                    }
                } else if (customEditTexts.get(i).getTag().toString().equalsIgnoreCase("ForecastedStartDate")){
                    if (tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getForecastedStartDate() != null){
                        customEditTexts.get(i).setText(commonService.DateParsor(tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getForecastedStartDate()));
                    }
                } else if (customEditTexts.get(i).getTag().toString().equalsIgnoreCase("PlannedFinishDate")){
                    if (tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getPlannedFinishDate() != null){
                        customEditTexts.get(i).setText(commonService.DateParsor(tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getPlannedFinishDate()));
                    }
                } else if (customEditTexts.get(i).getTag().toString().equalsIgnoreCase("ForecastedFinishDate")){
                    if (tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getForecastedFinishDate() != null){
                        customEditTexts.get(i).setText(commonService.DateParsor(tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getForecastedFinishDate()));
                    }
                } else if (customEditTexts.get(i).getTag().toString().equalsIgnoreCase("EarlyProgress")){
                    customEditTexts.get(i).setText(""+tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getEarlyProgress());
                } else if (customEditTexts.get(i).getTag().toString().equalsIgnoreCase("LateProgress")){
                    customEditTexts.get(i).setText(""+tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getLateProgress());
                } else if (customEditTexts.get(i).getTag().toString().equalsIgnoreCase("ReservedDocNumber")){
                    customEditTexts.get(i).setText(""+tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getReservedDocNumber());
                } else if (customEditTexts.get(i).getTag().toString().equalsIgnoreCase("ReservedClientDocNumber")){
                    customEditTexts.get(i).setText(""+tasksProgressDetailsResponse.getTaskProgressDetails().get(0).getReservedClientDocNumber());
                }

            }

        }
    }

    /**
     * Only hides the progress indicator; the fields stay empty and no custom property request is
     * made.
     */
    @Override
    public void getTasksProgressDetailsResponseError(String message) {
        progressDialog.dismiss();
    }

    /**
     * Builds the dialog and starts the data flow. Views are looked up, services and lists are
     * created, and the eight row descriptors are defined before createDynamicCustomView uses them.
     * The progress details request follows, then the summary percentages, the default finish date
     * and the click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.manual_rule_update_percentage);

        sendButton = findViewById(R.id.btn_send_update_qty);
        taskNameText = findViewById(R.id.task_name);
        earnedPercentageText = findViewById(R.id.earned_percentage);
        newPercentageEdit = findViewById(R.id.new_percentage);
        actualFinishDateEdit = findViewById(R.id.actual_finish_date);
        earlyProgressText = findViewById(R.id.early_progress);
        lateProgressText = findViewById(R.id.late_progress);
        customPropertyText = findViewById(R.id.custom_property_tv);
        customPropertyLayout = findViewById(R.id.ln_cus);

        basicDetailLayout = findViewById(R.id.ln_basic_detail);
        documentsLayout = findViewById(R.id.ln_documents_child);
        basicDetailText = findViewById(R.id.basic_detail_tv);

        moreDetailsLayout = findViewById(R.id.linear_more_details);
        moreContainer = findViewById(R.id.ln_more_container);
        moreDetailHeadLayout = findViewById(R.id.ln_more_detail_head);
        moreDetailCard = findViewById(R.id.more_detail_card);
        moreDetailText = findViewById(R.id.more_detail_tv);

        taskNameEdit = findViewById(R.id.task_name_tv);
        plannedPercentageEdit = findViewById(R.id.planned_percentage_tv);
        forecastedPercentageEdit = findViewById(R.id.forecasted_percentage_tv);
        lastUpdatedProgressEdit = findViewById(R.id.last_updated_progress_tv);
        nextPlannedPercentageEdit = findViewById(R.id.next_planned_percentage_tv);

        // calendar is taken here, so it holds the dialog's creation moment until a date is picked.
        commonService = new CommonService();
        calendar = Calendar.getInstance();
        progressDialog = new TransparentProgressDialog(hostContext);
        taskNameText.setText(taskData.getTaskName());

        // taskResourceTabKey goes to the custom property editor and taskGenoKey to the custom
        // property request; both fall back to -1.
        preferences = hostContext.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        taskResourceTabKey = preferences.getInt("TaskResourceTabProject", -1);
        taskGenoKey = preferences.getInt("TaskGenoKey", -1);

        objectPropertiesListListGlobal = new ArrayList<>();
        customProperties = new ArrayList<>();
        customEditTexts = new ArrayList<>();
        customEditTextItems = new ArrayList();
        // Each descriptor gives a row's hint and the tag that getTasksProgressDetailsResponseData
        // matches; the order here is the row order on screen.
        MoreDetailsCustomEditTextClass plannedStartDate = new MoreDetailsCustomEditTextClass();
        plannedStartDate.setEtName("Planned Start");
        plannedStartDate.setEtTag("PlannedStartDate");
        customEditTextItems.add(plannedStartDate);
        MoreDetailsCustomEditTextClass forecastedStartDate = new MoreDetailsCustomEditTextClass();
        forecastedStartDate.setEtName("Forecasted Start");
        forecastedStartDate.setEtTag("ForecastedStartDate");
        customEditTextItems.add(forecastedStartDate);
        MoreDetailsCustomEditTextClass plannedFinishDate = new MoreDetailsCustomEditTextClass();
        plannedFinishDate.setEtName("Planned Finish");
        plannedFinishDate.setEtTag("PlannedFinishDate");
        customEditTextItems.add(plannedFinishDate);
        MoreDetailsCustomEditTextClass forecastedFinishDate = new MoreDetailsCustomEditTextClass();
        forecastedFinishDate.setEtName("Forecasted Finish");
        forecastedFinishDate.setEtTag("ForecastedFinishDate");
        customEditTextItems.add(forecastedFinishDate);
        MoreDetailsCustomEditTextClass earlyProgressPercentage = new MoreDetailsCustomEditTextClass();
        earlyProgressPercentage.setEtName("Early Progress Percentage");
        earlyProgressPercentage.setEtTag("EarlyProgress");
        customEditTextItems.add(earlyProgressPercentage);
        MoreDetailsCustomEditTextClass lateProgressPercentage = new MoreDetailsCustomEditTextClass();
        lateProgressPercentage.setEtName("Late Progress Percentage");
        lateProgressPercentage.setEtTag("LateProgress");
        customEditTextItems.add(lateProgressPercentage);
        MoreDetailsCustomEditTextClass reservedDocumentNumber = new MoreDetailsCustomEditTextClass();
        reservedDocumentNumber.setEtName("Reserved Document Number");
        reservedDocumentNumber.setEtTag("ReservedDocNumber");
        customEditTextItems.add(reservedDocumentNumber);
        MoreDetailsCustomEditTextClass reservedClientDocumentNumber = new MoreDetailsCustomEditTextClass();
        reservedClientDocumentNumber.setEtName("Reserved Client Document Number");
        reservedClientDocumentNumber.setEtTag("ReservedClientDocNumber");
        customEditTextItems.add(reservedClientDocumentNumber);


        progressPresenter = new UpdateProgressDialogPresenter(this);

        // Must follow the descriptor list above and come before the details request, because that
        // reply fills customEditTexts by tag.
        createDynamicCustomView();

        // Without a connection no request is sent, and the detail fields and custom properties
        // stay empty.
        if (!commonService.checkConnection()) {

        } else {
            progressDialog.show();
            List<Integer> taskIds = new ArrayList<>();
            taskIds.add(taskIndex);
            progressPresenter.getTasksProgressDetailsPre(taskIds, taskData.getWbsId());
        }

        // With zero decimals the text is cut at the point, not rounded, so 45.7 shows "45".
        if (taskData.getDecimalSize() == 0){
            if(taskData.getPercentCompleted().toString().contains(".")) {
                earnedPercentageText.setText(taskData.getPercentCompleted().toString().substring(0, taskData.getPercentCompleted().toString().indexOf(".")));
            }else {
                earnedPercentageText.setText(""+taskData.getPercentCompleted().toString());
            }
            if(taskData.getEarlyPercentage().toString().contains(".")) {
                earlyProgressText.setText(taskData.getEarlyPercentage().toString().substring(0, taskData.getEarlyPercentage().toString().indexOf(".")));
            }else {
                earlyProgressText.setText(""+taskData.getEarlyPercentage().toString());
            }
            if(taskData.getLatePercentage().toString().contains(".")) {
                lateProgressText.setText(taskData.getLatePercentage().toString().substring(0, taskData.getLatePercentage().toString().indexOf(".")));
            }else {
                lateProgressText.setText(""+taskData.getLatePercentage());
            }
        }else {

            // The pattern has one zero per decimal place: a decimal size of 2 gives "0.00", so
            // 45.678 shows "45.68" under DecimalFormat's default half-even rounding, with the
            // default locale's separator.
            String pattern = "0.";
            for (int i = 0; i < taskData.getDecimalSize(); i++){
                pattern = pattern + "0";
            }
            DecimalFormat format = new DecimalFormat(pattern);

            if (taskData.getPercentCompleted() !=null){
                double roundedDecimalValue = Float.parseFloat(new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(taskData.getPercentCompleted()));
                earnedPercentageText.setText(""+format.format(taskData.getPercentCompleted()));
            }
            if (taskData.getEarlyPercentage() !=null){
                earlyProgressText.setText(""+format.format(taskData.getEarlyPercentage()));
            }
            if (taskData.getLatePercentage() != null){
                lateProgressText.setText(""+format.format(taskData.getLatePercentage()));
            }
        }
        // The default finish label is now in dateTimeFormat, passed through twentyFourHourDate
        // when the 24-hour flag is set.
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
        String currentDate = sdf.format(new Date());
        boolean timeFormat = preferences.getBoolean("isFormatTwentyFour", false);
        if (timeFormat){
            currentDate = commonService.twentyFourHourDate(currentDate);
        }
        actualFinishDateEdit.setText(currentDate);
        // encodedDate starts as calendar's moment with seconds, so sending without picking a date
        // uses the dialog's creation time.
        SimpleDateFormat dateSecondsformat = new SimpleDateFormat(dateTimeFormatWithSeconds, Locale.getDefault());
        String currentDateTime = dateSecondsformat.format(calendar.getTime());
        encodedDate = commonService.DateEncode(currentDateTime);

        // Toggles the basic details section and flips its arrow to match.
        basicDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (documentsLayout.getVisibility() == View.VISIBLE) {
                    documentsLayout.setVisibility(View.GONE);
                    basicDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_white, 0);
                } else {
                    documentsLayout.setVisibility(View.VISIBLE);
                    basicDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_white, 0);
                }
            }
        });

        // Before the editor opens, each property's entries in customProperties are joined back
        // into comma lists, so entries (lov 4, "A") and (lov 9, "B") for one field give lovIds
        // "4,9" and displayValue "A,B". Field names match case-insensitively, null values and null
        // ids are skipped, and a field with no ids gets null lovIds.
        customPropertyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                    String lovIds = "";
                    String displayValue = "";
                    for (int j = 0; j < customProperties.size(); j++) {
                        if (objectPropertiesListListGlobal.get(i).getFieldName().equalsIgnoreCase(customProperties.get(j).getCustomPropertyFieldName())) {
                            if (customProperties.get(j).getCustomPropertyValue() != null){
                                if (displayValue.equalsIgnoreCase("")) {
                                    displayValue = displayValue + customProperties.get(j).getCustomPropertyValue();
                                } else {
                                    displayValue = displayValue + "," + customProperties.get(j).getCustomPropertyValue();
                                }
                            }
                            if (customProperties.get(j).getLovID() != null){
                                if (lovIds.equalsIgnoreCase("")) {
                                    lovIds = lovIds + customProperties.get(j).getLovID();
                                } else {
                                    lovIds = lovIds + "," + customProperties.get(j).getLovID();
                                }
                            }

                        }
                    }
                    if (lovIds.equalsIgnoreCase("")) {
                        objectPropertiesListListGlobal.get(i).setLovIds(null);
                    } else {
                        objectPropertiesListListGlobal.get(i).setLovIds(lovIds);
                    }
                    objectPropertiesListListGlobal.get(i).setDisplayValue(displayValue);

                }

                // The editor gets the rebuilt definitions; its selection replaces customProperties
                // entirely, and both update paths then send that list.
                CustomPropertyDialog customPropertyDialog = new CustomPropertyDialog(getContext(), objectPropertiesListListGlobal, taskResourceTabKey, taskIndex, objectType, "updateQuantity");
                customPropertyDialog.setCancelable(false);
                customPropertyDialog.setCanceledOnTouchOutside(false);
                customPropertyDialog.show();

                customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {
                    @Override
                    public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> list) {
                        customProperties.clear();
                        customProperties.addAll(list);
                    }
                });
            }
        });


        actualFinishDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                populateCalendar();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The latest selectable day is one hour past now; the time picker check then
                // rejects any moment later than now.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000 * 60 * 60);
                datePickerDialog.show();
            }
        });

        // Checks run in order and stop at the first failure: connection, empty text,
        // commonService.checkPointFormat, above 100, equal to 0, then a trailing point. Example:
        // "45." is refused, while "45.5" and "45" are sent.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!commonService.checkConnection()) {
                    commonService.showToast(hostContext.getString(R.string.Str_Show_Toast_Error), hostContext);
                } else if (newPercentageEdit.getText().toString().equalsIgnoreCase("")) {
                    commonService.showToast(hostContext.getString(R.string.Str_Enter_percentage), hostContext);
                } else if (commonService.checkPointFormat("" + newPercentageEdit.getText().toString())) {
                    commonService.showToast(hostContext.getString(R.string.Str_Enter_Valid_Value_For_Progress), hostContext);

                } else if (Float.parseFloat(newPercentageEdit.getText().toString()) > 100) {
                    commonService.showToast(hostContext.getString(R.string.Str_Percentage_Greater_Than_Hundread), hostContext);
                } else if (Float.parseFloat(newPercentageEdit.getText().toString()) == 0) {
                    commonService.showToast(hostContext.getString(R.string.Str_Enter_Valid_Value_For_Progress), hostContext);
                } else if (newPercentageEdit.getText().toString().contains(".")) {
                    // Counts the characters after the first point; zero means the text ends with
                    // the point.
                    int decimalLength = newPercentageEdit.getText().toString().substring(newPercentageEdit.getText().toString().indexOf(".") + 1, newPercentageEdit.getText().toString().length()).length();
                    if (decimalLength == 0) {
                        commonService.showToast(hostContext.getString(R.string.Str_Enter_A_Number), hostContext);
                    } else {
                        checkCreateRuleOrUpdateRuleToSend();
                    }
                } else {
                    checkCreateRuleOrUpdateRuleToSend();
                }
            }
        });
    }


    /**
     * Must be called before a successful reply arrives, because the success callbacks call this
     * listener before they dismiss the dialog.
     */
    public void setCustomDialogPercentageManualRuleDialogListener(CustomDialogPercentageManualRuleDialogListener listener) {
        this.dialogListener = listener;
    }


    /**
     * Closes both the progress indicator and this dialog, so the entered values are lost.
     */
    @Override
    public void updateProgressDialogError(String message) {
        try {
            progressDialog.dismiss();
            dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Empty, so this reply changes nothing on screen.
     */
    @Override
    public void updateProgressDialogQuantity(CreateRuleResponse response) {

    }

    /**
     * A non-null error message is shown and the dialog stays open for another try; otherwise the
     * listener gets taskData and listPosition and the dialog closes. Any exception, including a
     * NullPointerException from an unset listener, is swallowed and leaves the dialog open.
     */
    @Override
    public void updateProgressDialogNoQuantity(CreateRuleResponse updateQuantityResponse) {
        try {
            progressDialog.dismiss();
            if (updateQuantityResponse.getErrorMsg() != null) {
                commonService.showErrorMsg(updateQuantityResponse.getErrorMsg(), hostContext);
            } else {

                commonService.showToast(hostContext.getString(R.string.Str_updated_successfully), hostContext);
                dialogListener.updateCustompercentage(taskData,listPosition);
                dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same handling as updateProgressDialogNoQuantity, applied to the task update reply.
     */
    @Override
    public void updateTaskResponseData(UpdateTaskResponse updateTaskResponse) {

        try {
            progressDialog.dismiss();
            if (updateTaskResponse.getErrorMsg() != null) {
                commonService.showErrorMsg(updateTaskResponse.getErrorMsg(), hostContext);
            } else {
                commonService.showToast(hostContext.getString(R.string.Str_updated_successfully), hostContext);
                dialogListener.updateCustompercentage(taskData,listPosition);
                dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Only hides the progress indicator; the dialog stays open with the entered values.
     */
    @Override
    public void updateTaskResponseError(String message) {
        progressDialog.dismiss();
    }
}
