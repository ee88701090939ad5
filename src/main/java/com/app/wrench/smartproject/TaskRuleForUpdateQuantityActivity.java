/*
 * Lets the user record an earned quantity for one rule of a task, along with an actual finish
 * date, remarks and custom property values, and sends it through the presenter. On create it reads
 * preferences and intent extras, then asks the presenter for the task's quantity details and asks
 * CreateTimeSheetPresenter for the custom properties already held on the selected rule. That
 * second callback then requests the general property list, and getCustomPropertyResponseData
 * merges the two lists. The quantity callback fills the read-only rows, defaults the finish date
 * to now and wires the date picker, which keeps encodedFinishDate current. The send button
 * validates the input and passes the parsed numbers and saveCustomProperties to the presenter,
 * whose reply either closes the screen or shows the returned message.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.helper.CustomInputFilter;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyLovDetails;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetail;
import com.app.wrench.smartproject.model.Wbs.TaskRuleResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.TaskRuleForUpdateQuantityPresenter;
import com.app.wrench.smartproject.presenter.UpdateProgressDialogPresenter;
import com.app.wrench.smartproject.view.TaskRuleForUpdateQuantityView;
import com.app.wrench.smartproject.widget.InputFilterDecimal;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TaskRuleForUpdateQuantityActivity extends BaseActivityNavigation implements TaskRuleForUpdateQuantityView {

    /**
     * Used for connectivity checks, toasts, number formatting and date encoding. It is created in
     * onCreate before initView, whose focus listener relies on it.
     */
    CommonService commonService;

    TaskRuleForUpdateQuantityPresenter presenter;
    /**
     * Filled by updateQuantityResponse. The send button reads cumulatedQuantityTextView back, so
     * its text must stay parseable or equal the not-set string.
     */
    TextView ruleNameTextView, budgetedQuantityTextView, estimatedQuantityTextView, forecastedQuantityTextView,
            cumulatedQuantityTextView, remainingQuantityTextView, taskUomTextView, actualFinishDateTextView, customPropertyTextView;

    EditText newQuantityEditText, remarksEditText;
    /**
     * Prefilled with the earned quantity from the server. It is checked against the new quantity
     * only while its row is visible.
     */
    EditText prevQuantityEditText;

    /**
     * Built in populateCalendar. It exists before the finish date row can be tapped, because the
     * click listener is attached right after populateCalendar runs.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    Calendar actualFinishCalendar;
    Calendar nowCalendar;
    /**
     * Encoded actual finish date sent to the presenter. It stays empty until
     * updateQuantityResponse finds the matching rule, and the send button refuses to submit while
     * it is empty.
     */
    String encodedFinishDate = "";
    Button sendUpdateQtyButton;
    TransparentProgressDialog progressDialog;
    /**
     * Both come from the intent extras. ruleId selects which TaskRuleDetail fills the rule rows
     * and is sent with the update.
     */
    int taskId, ruleId;
    LinearLayout prevCumQtyLayout;
    /**
     * Copy of the "enablePrevAchvQty" preference. Only the value 1 shows the previous quantity
     * row, so the missing-key default of -1 hides it.
     */
    int prevAchvQtyEnabled;
    Integer taskResourceTabProject, taskGenoKey;
    String ruleDesc;
    LinearLayout customPropertyLayout;
    /**
     * Rule id from the extras, used to look up the custom properties already saved on this rule.
     */
    Integer selectedTaskRuleId;
    /**
     * Used both when requesting the general property list and when tagging every entry built for
     * saving.
     */
    int objectType = 48;
    CustomPropertyDialog customPropertyDialog;
    /**
     * The first list is what the property dialog shows. The SelectedTaskRule list holds the rule's
     * existing values and overrides entries of the first list that have the same field name.
     */
    private List<ObjectPropertiesList> objectPropertiesListListGlobal, objectPropertiesListListGlobalSelectedTaskRule;
    /**
     * Raw list of TaskRuleSaveCustomProperty items, one per plain field or one per LOV id. It is
     * rebuilt by getCustomPropertyResponseData, replaced by the dialog listener and sent with
     * every update.
     */
    List saveCustomProperties;
    // Progress Presenter
    UpdateProgressDialogPresenter updateProgressPresenter;

    ActionBar actionBar;
    String pendingCustomValue = "";
    Boolean isDirty = false;

    // Formats a server date, or returns "Not Set" for a "null" value
    private String dateFormat(String date) {
        // The comparison ignores case, so "NULL" also gives "Not Set"; any other text goes to the
        // date parser.
        if (!"null".equalsIgnoreCase(date)) {
            return commonService.DateParsorFullFormat(date);
        }
        return "Not Set";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_rule_for_update_quantity);

        try {
            actionBar = getSupportActionBar();
            // To show the "Back" button
            actionBar.setDisplayHomeAsUpEnabled(true);
            commonService = new CommonService();
            progressDialog = new TransparentProgressDialog(this);
            presenter = new TaskRuleForUpdateQuantityPresenter(this);
            preferences = getSharedPreferences("mypref", 0);
            // Each of these preference reads falls back to -1 when its key is absent.
            prevAchvQtyEnabled = preferences.getInt("enablePrevAchvQty", -1);
            taskResourceTabProject = preferences.getInt("TaskResourceTabProject", -1);
            taskGenoKey = preferences.getInt("TaskGenoKey", -1);
            // The lists exist before any request is made, so every callback can clear and refill
            // them without null checks.
            objectPropertiesListListGlobal = new ArrayList();
            objectPropertiesListListGlobalSelectedTaskRule = new ArrayList();
            saveCustomProperties = new ArrayList<>();
            nowCalendar = Calendar.getInstance();
            // initView must run before the visibility switch and the listeners below, because both
            // use the views it looks up.
            initView();

            updateProgressPresenter = new UpdateProgressDialogPresenter(this, "taskRuleUpdateQuantity");

            // show or hide the previous achieved quantity row
            if (prevAchvQtyEnabled == 1) {
                prevCumQtyLayout.setVisibility(View.VISIBLE);
            } else {
                prevCumQtyLayout.setVisibility(View.GONE);
            }
            // Without extras, taskId and ruleId stay 0 and selectedTaskRuleId stays null.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                taskId = extras.getInt("taskId");
                selectedTaskRuleId = extras.getInt("selectedTaskRuleId");
                ruleId = extras.getInt("ruleid");
                ruleDesc = extras.getString("ruleDesc");
            }
            // Offline, only a toast is shown and no retry is scheduled, so the rows stay empty.
            if (!commonService.checkConnection()) {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error), this);
            } else {
                progressDialog.show();
                presenter.getUpdateQuantityDetails("" + taskId);
            }

            // Second request, for the values already stored on the selected rule. Both requests
            // share one progress dialog, and each callback dismisses it when its reply arrives.
            if (commonService.checkConnection()) {
                progressDialog.show();
                new CreateTimeSheetPresenter(this).getCustomPropertyDataLooper(selectedTaskRuleId, 44, 0);
            }

            customPropertyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Before the dialog opens, the current selections are pushed back into the
                    // display list. For each property, every saved entry with the same field name
                    // (case ignored) appends its value and its LOV id to comma-joined strings. For
                    // example, two entries with values Red and Blue and LOV ids 3 and 5 give
                    // displayValue "Red,Blue" and lovIds "3,5". A field with no LOV ids gets null
                    // lovIds.
                    for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                        String lovids = "", displayValue = "";
                        for (int j = 0; j < saveCustomProperties.size(); j++) {
                            if (objectPropertiesListListGlobal.get(i).getFieldName().equalsIgnoreCase(((TaskRuleSaveCustomProperty) saveCustomProperties.get(j)).getCustomPropertyFieldName())) {
                                if (((TaskRuleSaveCustomProperty) saveCustomProperties.get(j)).getCustomPropertyValue() != null) {
                                    if (displayValue.equalsIgnoreCase("")) {
                                        displayValue = displayValue + ((TaskRuleSaveCustomProperty) saveCustomProperties.get(j)).getCustomPropertyValue();
                                    } else {
                                        displayValue = displayValue + "," + ((TaskRuleSaveCustomProperty) saveCustomProperties.get(j)).getCustomPropertyValue();
                                    }
                                }
                                if (((TaskRuleSaveCustomProperty) saveCustomProperties.get(j)).getLovID() != null) {
                                    if (lovids.equalsIgnoreCase("")) {
                                        lovids = lovids + ((TaskRuleSaveCustomProperty) saveCustomProperties.get(j)).getLovID();
                                    } else {
                                        lovids = lovids + "," + ((TaskRuleSaveCustomProperty) saveCustomProperties.get(j)).getLovID();
                                    }
                                }
                            }
                        }
                        if (lovids.equalsIgnoreCase("")) {
                            objectPropertiesListListGlobal.get(i).setLovIds(null);
                        } else {
                            objectPropertiesListListGlobal.get(i).setLovIds(lovids);
                        }
                        objectPropertiesListListGlobal.get(i).setDisplayValue(displayValue);
                    }
                    // A new dialog is built on each tap from the refreshed list. The back key and
                    // outside touches cannot dismiss it.
                    customPropertyDialog = new CustomPropertyDialog(TaskRuleForUpdateQuantityActivity.this, objectPropertiesListListGlobal, taskResourceTabProject, taskId, objectType, "updateQuantity");
                    customPropertyDialog.setCancelable(false);
                    customPropertyDialog.setCanceledOnTouchOutside(false);
                    customPropertyDialog.show();
                    // The chosen values replace the whole saved list rather than merging into it.
                    customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {
                        @Override
                        public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> saveCustomPropertiesDetails) {
                            saveCustomProperties.clear();
                            saveCustomProperties.addAll(saveCustomPropertiesDetails);
                        }
                    });

                }
            });

            sendUpdateQtyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new quantity passes through generateCommaSeperatedString, the same call
                    // the focus listener uses for the edit form, before Float.parseFloat reads it
                    // below.
                    String newQty = commonService.generateCommaSeperatedString(newQuantityEditText.getText().toString());
                    String prevQty = prevQuantityEditText.getText().toString();
                    String cumQty = cumulatedQuantityTextView.getText().toString();
                    // The message, rule id and remarks are captured at tap time and passed
                    // unchanged to the presenter.
                    String msg = ruleDesc + " - Earned Quantity ";
                    int ruleIdtemp = ruleId;
                    String remarks = remarksEditText.getText().toString();

                    // Checks run in order and stop at the first failure: no connection, empty new
                    // quantity, no finish date yet, then a new quantity that ends in a dot.
                    if (!commonService.checkConnection()) {
                        commonService.showToast(getString(R.string.Str_Show_Toast_Error), TaskRuleForUpdateQuantityActivity.this);
                    } else if (newQty.isEmpty()) {
                        commonService.showToast(getString(R.string.Str_Provide_A_Valid_New_Qunatity), TaskRuleForUpdateQuantityActivity.this);
                    } else if (encodedFinishDate.isEmpty()) {
                        commonService.showToast(getString(R.string.Str_Select_Actual_Finish_Date_New), TaskRuleForUpdateQuantityActivity.this);
                    } else if (newQty.endsWith(".")) {
                        commonService.showToast(getString(R.string.Str_Enter_A_Valid_Number), TaskRuleForUpdateQuantityActivity.this);
                    } else {
                        // Both values fall back to 0 when their text is empty or equals the
                        // not-set string.
                        float prevQty1 = 0, cumQty1 = 0;
                        if (!prevQty.isEmpty() && !prevQty.equals(getString(R.string.Str_Not_Set))) {
                            if (!prevQty.endsWith(".")) {
                                prevQty1 = Float.parseFloat(commonService.generateCommaSeperatedString(prevQty));
                            } else {
                                commonService.showToast(getString(R.string.Str_Enter_A_Valid_Number), TaskRuleForUpdateQuantityActivity.this);
                            }
                        }
                        // The cumulated text comes from the response handler and is parsed only
                        // when it is not empty, "null", the not-set text or a lone ".". Otherwise 0 is sent.
                        if (!cumQty.isEmpty() && !cumQty.equalsIgnoreCase("null") && !cumQty.equalsIgnoreCase(".") && !cumQty.equals(getString(R.string.Str_Not_Set))) {
                            cumQty1 = Float.parseFloat(commonService.generateCommaSeperatedString(cumQty));
                        }
                        // With the previous row hidden, the update is sent without a comparison.
                        // With it shown, the previous quantity must be at least the new one. For
                        // example, previous 12 with new 10 is sent, while previous 10 with new 12
                        // shows the error toast. A not-set previous value counts as 0, so then
                        // only a new quantity of 0 passes.
                        if (prevCumQtyLayout.getVisibility() == View.GONE) {
                            progressDialog.show();
                            presenter.sendUpdateQuantity(encodedFinishDate, Float.parseFloat(newQty), remarks, taskId, ruleIdtemp, msg,
                                    prevQty1, cumQty1, saveCustomProperties);
                        } else if (prevQty1 >= Float.parseFloat(newQty)) {
                            progressDialog.show();
                            presenter.sendUpdateQuantity(encodedFinishDate, Float.parseFloat(newQty), remarks, taskId, ruleIdtemp, msg,
                                    prevQty1, cumQty1, saveCustomProperties);
                        } else {
                            commonService.showToast(getString(R.string.Str_Previous_Achieved_Quantity_Cannot_Be_Lesser_Than_Earned_Quantity), TaskRuleForUpdateQuantityActivity.this);
                        }
                    }


                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    private void initView() {
        try {
            ruleNameTextView = findViewById(R.id.rule_name);
            budgetedQuantityTextView = findViewById(R.id.budgeted_quantity);
            estimatedQuantityTextView = findViewById(R.id.estimated_quantity);
            forecastedQuantityTextView = findViewById(R.id.forecasted_quantity);
            cumulatedQuantityTextView = findViewById(R.id.cumulated_quantity);
            remainingQuantityTextView = findViewById(R.id.remaining_quantity);
            taskUomTextView = findViewById(R.id.task_uom);
            prevCumQtyLayout = findViewById(R.id.ln_prev_cum_qty);
            actualFinishDateTextView = findViewById(R.id.actual_finish_date);
            customPropertyTextView = findViewById(R.id.custom_property_tv);
            customPropertyLayout = findViewById(R.id.ln_custom_property);
            sendUpdateQtyButton = findViewById(R.id.btn_send_update_qty);
            newQuantityEditText = findViewById(R.id.new_quantity);
            prevQuantityEditText = findViewById(R.id.prev_quantity);

            // On gaining focus, the text is switched to its edit form through
            // generateCommaSeperatedString. On losing focus, it is reformatted through
            // convertDecimalToCommaString, and the send button converts it back before parsing.
            // Empty text is left untouched in both directions.
            newQuantityEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFocused) {
                    if (isFocused) {
                        // code to execute when EditText gains focus
                        if (!TextUtils.isEmpty(newQuantityEditText.getText().toString())) {
                            String str = commonService.generateCommaSeperatedString(newQuantityEditText.getText().toString());
                            newQuantityEditText.setText(str);
                        }
                    } else {
                        if (!TextUtils.isEmpty(newQuantityEditText.getText().toString())) {
                            String str = commonService.convertDecimalToCommaString(newQuantityEditText.getText().toString());
                            newQuantityEditText.setText(str);
                        }
                    }
                }
            });
            // The two quantity fields use different filter classes with the same arguments; the
            // remarks field gets no filter.
            newQuantityEditText.setFilters(new InputFilter[]{new CustomInputFilter(10, 4)});
            prevQuantityEditText.setFilters(new InputFilter[]{new InputFilterDecimal(10, 4)});
            remarksEditText = findViewById(R.id.remarks);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Fills the screen from the quantity details: three task-level values and the unit, then the
     * rows for the one TaskRuleDetail whose RuleID equals ruleId. That match also sets the default
     * finish date and wires the picker. If no detail matches, the rule rows and encodedFinishDate
     * stay empty, so sending is refused.
     */
    @Override
    public void updateQuantityResponse(TaskRuleResponse taskRuleResponse) {

        try {
            progressDialog.dismiss();
            // The detail list is copied first; a null list throws here, before any row is filled.
            ArrayList<TaskRuleDetail> taskRuleDetail = new ArrayList<>(taskRuleResponse.getTaskRuleDetails());
            // String concatenation turns a null into "null", so this test covers a null object as
            // well as a literal "null" text.
            if (!"null".equalsIgnoreCase("" + taskRuleResponse.getBudgetedQuantity())) {
                if (taskRuleResponse.getBudgetedQuantity() != null) {
                    String tempBudQty = "";
                    // Text containing a dot goes through the decimal formatter, otherwise through
                    // the integer formatter. For example, "1500.5" takes the first path and "1500"
                    // the second. The same rule is used for every quantity below.
                    if (taskRuleResponse.getBudgetedQuantity().toString().contains(".")) {
                        tempBudQty = commonService.convertDecimalToCommaString(taskRuleResponse.getBudgetedQuantity().toString());
                    } else {
                        tempBudQty = commonService.convertToCommaString(taskRuleResponse.getBudgetedQuantity().toString());
                    }
                    budgetedQuantityTextView.setText("" + tempBudQty);
                } else
                    budgetedQuantityTextView.setText(getString(R.string.Str_Not_Set));
            } else {
                budgetedQuantityTextView.setText(getString(R.string.Str_Not_Set));
            }

            if (!"null".equalsIgnoreCase("" + taskRuleResponse.getRemainingQuantity())) {
                if (taskRuleResponse.getRemainingQuantity() != null) {
                    String tempRemQty = "";
                    if (taskRuleResponse.getRemainingQuantity().toString().contains(".")) {
                        tempRemQty = commonService.convertDecimalToCommaString(taskRuleResponse.getRemainingQuantity().toString());
                    } else {
                        tempRemQty = commonService.convertToCommaString(taskRuleResponse.getRemainingQuantity().toString());
                    }
                    remainingQuantityTextView.setText("" + tempRemQty);
                } else {
                    remainingQuantityTextView.setText(getString(R.string.Str_Not_Set));
                }
            } else {
                remainingQuantityTextView.setText(getString(R.string.Str_Not_Set));
            }
            if (!"null".equalsIgnoreCase("" + taskRuleResponse.getEarnedQuantity())) {
                String tempEarQty = "";
                if (taskRuleResponse.getEarnedQuantity().toString().contains(".")) {
                    tempEarQty = commonService.convertDecimalToCommaString(taskRuleResponse.getEarnedQuantity().toString());
                } else {
                    tempEarQty = commonService.convertToCommaString(taskRuleResponse.getEarnedQuantity().toString());
                }
                cumulatedQuantityTextView.setText("" + tempEarQty);
                // The earned quantity seeds both the cumulated row and the editable previous
                // quantity, so both show the same formatted text or both show the not-set string.
                prevQuantityEditText.setText("" + tempEarQty);
            } else {
                cumulatedQuantityTextView.setText(getString(R.string.Str_Not_Set));
                prevQuantityEditText.setText(getString(R.string.Str_Not_Set));
            }

            // An empty unit is shown as a single space.
            if (taskRuleResponse.getTaskUom().equals("")) {
                taskUomTextView.setText(" ");
            } else
                taskUomTextView.setText(taskRuleResponse.getTaskUom());

            for (int i = 0; i < taskRuleDetail.size(); i++) {
                // Only the detail for this screen's ruleId is used; all others are skipped.
                if (ruleId == taskRuleDetail.get(i).getRuleID()) {
                    ruleNameTextView.setText(taskRuleDetail.get(i).getRuleName());
                    String tempWeight = "";
                    // The rule's percentage fills the estimated row, formatted with the same dot
                    // rule.
                    if (taskRuleDetail.get(i).getPercentage().toString().contains(".")) {
                        tempWeight = commonService.convertDecimalToCommaString(taskRuleDetail.get(i).getPercentage().toString());
                    } else {
                        tempWeight = commonService.convertToCommaString(taskRuleDetail.get(i).getPercentage().toString());
                    }
                    estimatedQuantityTextView.setText("" + tempWeight);
                    // A null forecasted quantity is shown as "0" rather than the not-set text.
                    if (!"null".equalsIgnoreCase("" + taskRuleDetail.get(i).getForecastedQuantity())) {
                        String tempForQty = "";
                        if (taskRuleDetail.get(i).getForecastedQuantity().toString().contains(".")) {
                            tempForQty = commonService.convertDecimalToCommaString(taskRuleDetail.get(i).getForecastedQuantity().toString());
                        } else {
                            tempForQty = commonService.convertToCommaString(taskRuleDetail.get(i).getForecastedQuantity().toString());
                        }
                        forecastedQuantityTextView.setText("" + tempForQty);
                    } else
                        forecastedQuantityTextView.setText("0");
                    //dd/mmm/yyyy hh:mm a
                    SimpleDateFormat todateFormat = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.getDefault());
                    // The default shown is the current moment. When the "isFormatTwentyFour"
                    // preference is set, it is passed through twentyFourHourDate.
                    String nowdatetime = todateFormat.format(new Date());

                    if (preferences.getBoolean("isFormatTwentyFour", false)) {
                        nowdatetime = commonService.twentyFourHourDate(nowdatetime);
                    }

                    actualFinishDateTextView.setText(nowdatetime);

                    //for finishDate calendar set
                    encodedFinishDate = commonService.DateEncode(commonService.DateEncodeConversion());
                    // This must run before the row's click listener fires, because it creates both
                    // actualFinishCalendar and dateSetListener.
                    populateCalendar();
                    actualFinishDateTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DatePickerDialog dpd = new DatePickerDialog(v.getContext(), dateSetListener, actualFinishCalendar.get(Calendar.YEAR),
                                    actualFinishCalendar.get(Calendar.MONTH), actualFinishCalendar.get(Calendar.DAY_OF_MONTH));

                            // 1000*60*60 is 3,600,000 ms, so the latest selectable date is one
                            // hour past the current moment.
                            dpd.getDatePicker().setMaxDate(System.currentTimeMillis() + (1000 * 60 * 60));
                            dpd.show();
                        }
                    });


                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Only dismisses the progress dialog; the rows keep whatever text they had.
     */
    @Override
    public void updateQuantityError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Creates a fresh calendar at the current moment and the listener that writes picked dates
     * into it. A pick changes only year, month and day, so the time of day stays the one from when
     * this method ran. DatePicker months are zero-based like Calendar.MONTH, so they pass through
     * unchanged.
     */
    private void populateCalendar() {
        try {
            actualFinishCalendar = Calendar.getInstance();
            dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    actualFinishCalendar.set(Calendar.YEAR, year);
                    actualFinishCalendar.set(Calendar.MONTH, monthOfYear);
                    actualFinishCalendar.set(Calendar.DATE, dayOfMonth);

                    String strDate = "";
                    // The encoder gets a "dd-MMM-yyyy hh:mm:ss a" string, while the row shows
                    // "dd/MMM/yyyy hh:mm a". The shown form is converted to 24-hour time when the
                    // preference is set, and both use the device locale.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
                    strDate = sdf1.format(actualFinishCalendar.getTime());

                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.getDefault());

                    if (preferences.getBoolean("isFormatTwentyFour", false)) {
                        sdf.format(actualFinishCalendar.getTime());
                        actualFinishDateTextView.setText(commonService.twentyFourHourDate(sdf.format(actualFinishCalendar.getTime())));
                    } else {
                        String displayDate = sdf.format(actualFinishCalendar.getTime());
                        actualFinishDateTextView.setText("" + displayDate);
                    }
                    //Convert date format in encoded date
                    encodedFinishDate = commonService.DateEncode(strDate);
                    String temp = encodedFinishDate;
                }
            };
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Shows the server's error text if there is one, otherwise a success toast, then closes the
     * custom property dialog if it is open.
     */
    @Override
    public void updateTaskResponseData(UpdateTaskResponse updateTaskResponse) {
        try {
            progressDialog.dismiss();
            if (updateTaskResponse.getErrorMsg() != null) {
                commonService.showErrorMsg(updateTaskResponse.getErrorMsg(), TaskRuleForUpdateQuantityActivity.this);
            } else {
                commonService.showToast(getString(R.string.Str_updated_successfully), TaskRuleForUpdateQuantityActivity.this);
            }
            if (customPropertyDialog.isShowing()) {
                customPropertyDialog.dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows the error text as a toast and leaves the progress dialog as it is.
     */
    @Override
    public void updateTaskResponseError(String errorString) {
        commonService.showToast(errorString, TaskRuleForUpdateQuantityActivity.this);
    }

    /**
     * Builds the dialog's property list and the initial saveCustomProperties. It proceeds only
     * when showError returns true, and then clears both lists, so a repeated reply replaces their
     * contents rather than appending to them.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse objectCustomPropertyResponse) {

        progressDialog.dismiss();
        if (commonService.showError(objectCustomPropertyResponse.getErrorMsg(), TaskRuleForUpdateQuantityActivity.this)) {
            objectPropertiesListListGlobal.clear();
            saveCustomProperties.clear();
            // With no properties, the method stops after clearing, and the property row keeps its
            // current visibility.
            if (objectCustomPropertyResponse.getCustomProperties() == null)
                return;
            objectPropertiesListListGlobal.addAll(objectCustomPropertyResponse.getCustomProperties());

            // The property row is only ever made visible here and is never hidden again.
            if (objectPropertiesListListGlobal.size() > 0) {
                customPropertyLayout.setVisibility(View.VISIBLE);
            }
            // Values already saved on the selected rule replace general entries with the same
            // field name (case ignored), so the rule's LOV ids and display values win. This relies
            // on getCustomPropertyResponseDataSelectedTaskRule filling that list first, which its
            // chained request arranges.
            for (int i = 0; i < objectPropertiesListListGlobalSelectedTaskRule.size(); i++) {
                for (int j = 0; j < objectPropertiesListListGlobal.size(); j++) {
                    if (objectPropertiesListListGlobalSelectedTaskRule.get(i).getFieldName().equalsIgnoreCase(objectPropertiesListListGlobal.get(j).getFieldName())) {
                        objectPropertiesListListGlobal.set(j, objectPropertiesListListGlobalSelectedTaskRule.get(i));
                    }
                }
            }

            System.out.println("objectPropertiesListListGlobalSelectedTaskRule" + new Gson().toJson(objectPropertiesListListGlobalSelectedTaskRule));
            System.out.println("objectPropertiesListListGlobal" + new Gson().toJson(objectPropertiesListListGlobal));

            // Each property becomes saved entries. With LOV ids, the ids and the display value are
            // split on commas and paired by index, one entry per id, so displayValue needs at
            // least as many parts as lovIds. For example, lovIds "3,5" with "Red,Blue" gives the
            // pairs (Red,3) and (Blue,5). Without LOV ids, one entry carries the whole display
            // value and a null LOV id.
            for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                if (objectPropertiesListListGlobal.get(i).getLovIds() != null) {
                    String[] str = objectPropertiesListListGlobal.get(i).getLovIds().split(",");
                    String[] spt = objectPropertiesListListGlobal.get(i).getDisplayValue().split(",");
                    for (int j = 0; j < str.length; j++) {
                        TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                        taskRuleSaveCustomProperty.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                        taskRuleSaveCustomProperty.setCustomPropertyValue(spt[j]);
                        taskRuleSaveCustomProperty.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                        taskRuleSaveCustomProperty.setLovID(Integer.parseInt(str[j]));
                        // Every entry gets process id 1, object id 0 and the screen's object type.
                        taskRuleSaveCustomProperty.setProcessId(1);
                        taskRuleSaveCustomProperty.setObjectId(0);
                        taskRuleSaveCustomProperty.setObjectType(objectType);
                        saveCustomProperties.add(taskRuleSaveCustomProperty);
                    }
                    if (str.length == 0) {
                        TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                        taskRuleSaveCustomProperty.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                        taskRuleSaveCustomProperty.setCustomPropertyValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                        taskRuleSaveCustomProperty.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                        taskRuleSaveCustomProperty.setLovID(Integer.parseInt(objectPropertiesListListGlobal.get(i).getLovIds()));
                        taskRuleSaveCustomProperty.setProcessId(1);
                        taskRuleSaveCustomProperty.setObjectId(0);
                        taskRuleSaveCustomProperty.setObjectType(objectType);
                        saveCustomProperties.add(taskRuleSaveCustomProperty);
                    }
                } else {
                    TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                    taskRuleSaveCustomProperty.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                    taskRuleSaveCustomProperty.setCustomPropertyValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                    taskRuleSaveCustomProperty.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                    taskRuleSaveCustomProperty.setLovID(null);
                    taskRuleSaveCustomProperty.setProcessId(1);
                    taskRuleSaveCustomProperty.setObjectId(0);
                    taskRuleSaveCustomProperty.setObjectType(objectType);
                    saveCustomProperties.add(taskRuleSaveCustomProperty);
                }
            }
        }
    }

    /**
     * Only dismisses the progress dialog; the property row stays as it was and
     * saveCustomProperties keeps its contents.
     */
    @Override
    public void getCustomPropertyResponseDataError(String error) {

        progressDialog.dismiss();
    }

    /**
     * Stores the rule's existing property values and maps their character ids to LOV ids, then
     * requests the general list. Because that request is made only from here, the merge in
     * getCustomPropertyResponseData sees this list first. With no properties, the list stays empty
     * and the general request is still made.
     */
    @Override
    public void getCustomPropertyResponseDataSelectedTaskRule(ObjectCustomPropertyResponse objectCustomPropertyResponse) {

        progressDialog.dismiss();
        if (commonService.showError(objectCustomPropertyResponse.getErrorMsg(), TaskRuleForUpdateQuantityActivity.this)) {
            objectPropertiesListListGlobalSelectedTaskRule.clear();
            if (objectCustomPropertyResponse.getCustomProperties() == null) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    new CreateTimeSheetPresenter(this).getCustomPropertyData(taskGenoKey, objectType);
                }
                return;
            }
            // add json value for check previous custom property values
            objectPropertiesListListGlobalSelectedTaskRule.addAll(objectCustomPropertyResponse.getCustomProperties());
            // lovid sync
            if (objectCustomPropertyResponse.getCustomPropertLovDetails() != null && objectCustomPropertyResponse.getCustomPropertLovDetails().size() > 0) {
                // For each LOV detail, any property whose defaultValueInternal parses to an
                // integer equal to the detail's charId gets that detail's LOV id as its lovIds
                // text. A later matching detail overwrites an earlier one.
                for (CustomPropertyLovDetails cp : objectCustomPropertyResponse.getCustomPropertLovDetails()) {
                    for (ObjectPropertiesList opl : objectPropertiesListListGlobalSelectedTaskRule) {
                        try {
                            if (cp.getCharId().equals(Integer.parseInt(opl.getDefaultValueInternal()))) {
                                opl.setLovIds(cp.getLovId().toString());
                            }
                        } catch (NumberFormatException e) {
                            // default value is not a numeric character id
                        }
                    }
                }
            }
            System.out.println("objectPropertiesListListGlobalSelectedTaskRule2" + new Gson().toJson(objectPropertiesListListGlobalSelectedTaskRule));
            // The progress dialog is shown again for the chained request. Offline, nothing is
            // requested, so the dialog's property list stays empty.
            if (commonService.checkConnection()) {
                progressDialog.show();
                new CreateTimeSheetPresenter(this).getCustomPropertyData(taskGenoKey, objectType);
            }
        }
    }

    @Override
    public void getCustomPropertyResponseDataSelectedTaskRuleError(String error) {

        progressDialog.dismiss();
    }

    /**
     * Only dismisses the progress dialog; the form keeps its input, so the user can send again.
     */
    @Override
    public void sendUpdateQuantityError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * The first error message decides the outcome. A null or empty message list throws inside the
     * first try and is treated as "", which counts as success.
     */
    @Override
    public void sendUpdateQuantityResponse(UpdateProgressResponse updateProgressResponse) {
        String response = "";
        try {
            response = updateProgressResponse.getErrorMsg().get(0);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                response = "";
            } catch (Exception es) {
                es.toString();
                return;
            }
        }
        try {
            // On success the screen closes through onBackPressed, and the toast still uses this
            // activity as its context. Otherwise the message is shown in a CustomHtmlDialog and
            // the form stays open.
            if (response.equalsIgnoreCase("")) {
                progressDialog.dismiss();
                onBackPressed();
                commonService.showToast(getString(R.string.Str_updated_successfully), TaskRuleForUpdateQuantityActivity.this);
            } else {
                progressDialog.dismiss();
                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(TaskRuleForUpdateQuantityActivity.this, response);
                customHtmlDialog.show();
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
