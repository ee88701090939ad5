/*
 * Lets the user record earned quantity against a task rule: it shows the rule's budgeted, achieved
 * and remaining quantities, takes a new quantity, remarks, an actual finish date and custom
 * property values, and posts them through TaskRuleForUpdateHybridPresenter. Custom properties load
 * in two steps. onCreate asks for the selected task rule's values. Their callback stores them and
 * then asks for the general property list, whose callback overlays those values and flattens
 * everything into taskRuleCustomProperties. That list is what the property dialog edits and what
 * the send button submits. The progress dialog is shown before each request and dismissed in each
 * callback.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.TaskRuleForUpdateHybridPresenter;
import com.app.wrench.smartproject.view.TaskRuleForUpdateHybridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HybridUpdateScheduleActivity extends BaseActivityNavigation implements TaskRuleForUpdateHybridView{

    /**
     * Shared by every request in this screen; each success and error callback dismisses it.
     */
    TransparentProgressDialog progressDialog11;
    TaskRuleForUpdateHybridPresenter presenter;

    int  taskId;
    int ruleId;
    String ruleDesc;
    String actualDate;
    String ruleName;
    String finishDate;
    String earnedQuantityDesc;
    /**
     * Wire-format date that is sent with the update. It is set in onCreate and replaced by each
     * date picked, and it is sent as is, not re-derived from the displayed text.
     */
    String encodedFinishDate;
    String budgetedQuantity;
    String taskUom;
    String quantityAchieved;
    String remainingQuantity;
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;

    TextView ruleNameView;
    TextView budgetedQuantityView;
    TextView achievedQuantityView;
    TextView remainingQuantityView;
    TextView taskUomView;
    TextView actualFinishDateView;
    TextView customPropertyView;

    EditText newQuantityInput;
    EditText remarksInput;
    Button  sendButton;

    SharedPreferences sharedpreferences;
    Integer taskResourceTab;
    Integer  taskGenoKey;

    /**
     * Flat list of property values, one entry per field or per selected list value of a field. The
     * response callback rebuilds it, the dialog listener replaces it, and the send button submits
     * it.
     */
    List<TaskRuleSaveCustomProperty> taskRuleCustomProperties;
    LinearLayout customPropertyLayout;
    Integer selectedTaskRuleId;
    /**
     * Full property list for objectType, with the selected rule's values written over matching
     * fields.
     */
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;
    /**
     * Property values of the selected task rule, keyed by field name, with LovIds joined from the
     * LOV details.
     */
    private List<ObjectPropertiesList> objectPropertiesListListGlobalSelectedTaskRule;
    ActionBar actionBar;
    CommonService commonService14;
    /**
     * Object type passed to every property request and stamped on every saved property entry.
     */
    int objectType = 48;
    String looperActive = "";

    /**
     * Parses the string with the legacy Date(String) parser, then reads its local fields as if
     * they were UTC. A local 10:00 therefore becomes the millisecond value of 10:00 UTC, wrapped
     * as "/Date(ms+0000)/".
     */
    private String DateEncode(String data) {
        Date d = new Date(data);
        final Date UTC = new Date(Date.UTC(d.getYear(), d.getMonth(), d.getDate(), d.getHours(), d.getMinutes(), d.getSeconds()));
        return "/Date(" + UTC.getTime() + "+0000)/";
    }

    private void initView() {
        ruleNameView = (TextView) findViewById(R.id.rule_name);
        budgetedQuantityView = (TextView) findViewById(R.id.budgeted_quantity);
        achievedQuantityView = (TextView) findViewById(R.id.achieved_quantity);
        remainingQuantityView = (TextView) findViewById(R.id.remaining_quantity);
        taskUomView = (TextView) findViewById(R.id.task_uom);
        actualFinishDateView = (TextView) findViewById(R.id.actual_finish_date);
        sendButton = (Button) findViewById(R.id.btn_send_update_hybrid);
        newQuantityInput = (EditText) findViewById(R.id.new_quantity);
        remarksInput = (EditText) findViewById(R.id.remarks);
        customPropertyView = (TextView) findViewById(R.id.custom_property_tv);
        customPropertyLayout = (LinearLayout) findViewById(R.id.ln_custom_property);
    }


    /**
     * Must run before the date listeners in onCreate can fire, because they pass dateSetListener
     * and read calendar. Calendar starts at the current time and keeps its time of day. Only the
     * picked year, month and day replace its values, and later pickers open on the last picked
     * date.
     */
    private void populateCalendar() {
        calendar = Calendar.getInstance();
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The display string and the encoded string use different patterns. Only the sdf
                // output goes to commonService14.DateEncode.
                String myFormat = "dd-MMM-yyyy hh:mm:ss a";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                String displayData;
                displayData = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.getDefault()).format(calendar.getTime());

                actualFinishDateView.setText("" + displayData);
                encodedFinishDate = commonService14.DateEncode(sdf.format(calendar.getTime()));
            }
        };

    }

    /**
     * Second step of the property load. It continues only when showError returns true. It replaces
     * both lists, so a repeated response never duplicates entries. Any field whose name matches a
     * selected-rule field, ignoring case, is swapped for that selected-rule object before the
     * flattening below.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse response) {
        progressDialog11.dismiss();
        if (commonService14.showError(response.getErrorMsg(), this)) {
            objectPropertiesListListGlobal.clear();
            taskRuleCustomProperties.clear();
            // A null property list leaves both lists empty, the layout keeps its visibility and
            // the dialog gets nothing to edit.
            if (response.getCustomProperties() == null) {

                return;
            }
            objectPropertiesListListGlobal.addAll(response.getCustomProperties());

            if (objectPropertiesListListGlobal.size() > 0) {
                customPropertyLayout.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < objectPropertiesListListGlobalSelectedTaskRule.size(); i++) {

                for (int j = 0; j < objectPropertiesListListGlobal.size(); j++) {
                    if (objectPropertiesListListGlobalSelectedTaskRule.get(i).getFieldName().equalsIgnoreCase(objectPropertiesListListGlobal.get(j).getFieldName())) {
                        objectPropertiesListListGlobal.set(j, objectPropertiesListListGlobalSelectedTaskRule.get(i));
                    }
                }

            }

            // Flattens each field. A field with LovIds yields one entry per id, pairing ids and
            // display values by position. For example, LovIds "3,7" and display "Red,Blue" give
            // (3, Red) and (7, Blue). The display value must split into at least as many parts as
            // there are ids, and every id must parse as an int, or this throws.
            for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                if (objectPropertiesListListGlobal.get(i).getLovIds() != null) {
                    String[] lovIds = objectPropertiesListListGlobal.get(i).getLovIds().split(",");
                    String[] lovValue = objectPropertiesListListGlobal.get(i).getDisplayValue().split(",");

                    for (int j = 0; j < lovIds.length; j++) {
                        TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                        taskRuleSaveCustomProperty.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                        taskRuleSaveCustomProperty.setCustomPropertyValue(lovValue[j]);
                        taskRuleSaveCustomProperty.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                        taskRuleSaveCustomProperty.setLovID(Integer.parseInt(lovIds[j]));
                        taskRuleSaveCustomProperty.setProcessId(1);
                        taskRuleSaveCustomProperty.setObjectId(0);
                        taskRuleSaveCustomProperty.setObjectType(objectType);

                        taskRuleCustomProperties.add(taskRuleSaveCustomProperty);
                    }

                    if (lovIds.length == 0) {
                        TaskRuleSaveCustomProperty taskRuleSaveCustomProperty = new TaskRuleSaveCustomProperty();
                        taskRuleSaveCustomProperty.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                        taskRuleSaveCustomProperty.setCustomPropertyValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                        taskRuleSaveCustomProperty.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                        taskRuleSaveCustomProperty.setLovID(Integer.valueOf(objectPropertiesListListGlobal.get(i).getLovIds()));
                        taskRuleSaveCustomProperty.setProcessId(1);
                        taskRuleSaveCustomProperty.setObjectId(0);
                        taskRuleSaveCustomProperty.setObjectType(objectType);

                        taskRuleCustomProperties.add(taskRuleSaveCustomProperty);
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

                    taskRuleCustomProperties.add(taskRuleSaveCustomProperty);
                }

            }
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String error) {

        progressDialog11.dismiss();
    }

    /**
     * First step of the property load. It stores the selected rule's values and then requests the
     * general list for taskGenoKey. The general list is requested even when no rule values come
     * back, so the property layout can still fill.
     */
    @Override
    public void getCustomPropertyResponseDataSelectedTaskRule(ObjectCustomPropertyResponse response) {
        progressDialog11.dismiss();
        if (commonService14.showError(response.getErrorMsg(), this)) {
            objectPropertiesListListGlobalSelectedTaskRule.clear();
            if (response.getCustomProperties() == null) {
                if (commonService14.checkConnection()) {
                    progressDialog11.show();
                    new CreateTimeSheetPresenter(this).getCustomPropertyData(taskGenoKey, objectType);
                }
                return;
            }
            objectPropertiesListListGlobalSelectedTaskRule.addAll(response.getCustomProperties());

            if (response.getCustomPropertLovDetails() != null) {


                // For each stored field, collects the LOV ids of every detail whose CHAR_<charId>
                // name matches the field. Details CHAR_5 → 3 and CHAR_5 → 7 give field CHAR_5
                // LovIds "3,7". When nothing matches, LovIds is set to null. When there are no
                // detail rows at all, the field keeps the LovIds it came with.
                for (int i = 0; i < objectPropertiesListListGlobalSelectedTaskRule.size(); i++) {
                    String values = "";
                    for (int j = 0; j < response.getCustomPropertLovDetails().size(); j++) {

                        if (objectPropertiesListListGlobalSelectedTaskRule.get(i).getFieldName().equalsIgnoreCase("CHAR_" + response.getCustomPropertLovDetails().get(j).getCharId())) {

                            if (response.getCustomPropertLovDetails().get(j).getLovId() != null) {
                                if (values.equalsIgnoreCase("")) {
                                    values = values + response.getCustomPropertLovDetails().get(j).getLovId();
                                } else {
                                    values = values + "," + response.getCustomPropertLovDetails().get(j).getLovId();
                                }
                            }
                        }

                        if (values.equalsIgnoreCase("")) {
                            objectPropertiesListListGlobalSelectedTaskRule.get(i).setLovIds(null);
                        } else {
                            objectPropertiesListListGlobalSelectedTaskRule.get(i).setLovIds(values);
                        }
                    }
                }
            }


            if (commonService14.checkConnection()) {
                progressDialog11.show();
                new CreateTimeSheetPresenter(this).getCustomPropertyData(taskGenoKey, objectType);
            }
        }
    }

    @Override
    public void getCustomPropertyResponseDataSelectedTaskRuleError(String error) {

        progressDialog11.dismiss();
    }



    /**
     * Reads the intent extras and preferences, starts the property load and fills the quantity and
     * date views. It then wires the property, date and send listeners. Missing int extras read as
     * 0, and missing preference ints read as -1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hybrid_update_schedule);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        commonService14 = new CommonService();
        progressDialog11 = new TransparentProgressDialog(this);

        presenter = new TaskRuleForUpdateHybridPresenter(this);
        initView();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getInt("taskId");
            selectedTaskRuleId = bundle.getInt("selectedTaskRuleId");

            ruleId = bundle.getInt("ruleid");
            ruleDesc = bundle.getString("ruleDesc");
            actualDate = bundle.getString("actual_dte");
            ruleName = bundle.getString("rule_name_str");
            budgetedQuantity = bundle.getString("budgeted_quantity");
            taskUom = bundle.getString("task_uom");
            quantityAchieved = bundle.getString("quantity_achieved");
            remainingQuantity = bundle.getString("remaining_quantity");

        }

        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        taskResourceTab = sharedpreferences.getInt("TaskResourceTabProject", -1);

        taskGenoKey = sharedpreferences.getInt("TaskGenoKey", -1);

        objectPropertiesListListGlobal = new ArrayList<>();
        objectPropertiesListListGlobalSelectedTaskRule = new ArrayList<>();

        taskRuleCustomProperties = new ArrayList<>();

        // Starts the two-step property load with the selected task rule id. Without a connection
        // no request is made, and the property lists stay empty.
        if (commonService14.checkConnection()) {
            progressDialog11.show();
            looperActive = "true";
            new CreateTimeSheetPresenter(this).getCustomPropertyDataLooper(selectedTaskRuleId, 44,0);
        }


        // The string "null" is the marker this screen checks for an unset value, here and for the
        // achieved, remaining and unit values below.
        if (!"null".equalsIgnoreCase(ruleName)) {
            ruleNameView.setText(ruleName);
        } else {
            ruleNameView.setText("Not Set");
        }


        // Expects the actual_dte extra to be present. A missing value makes equalsIgnoreCase
        // throw. When not set, the current time is encoded. Otherwise the passed actualDate is
        // encoded if it parses in CommonDateFormat, the pattern the schedule shows it in, else the
        // current time is. After that, encodedFinishDate changes only when a date is picked.
        if (actualDate.equalsIgnoreCase("Not Set")) {
            String displayData = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.getDefault()).format(new Date());
            encodedFinishDate = commonService14.DateEncode(commonService14.DateEncodeConversion());
            actualFinishDateView.setText(displayData);
        } else {
            actualFinishDateView.setText(actualDate);
            encodedFinishDate = commonService14.DateEncodeWithFormat(actualDate,
                    sharedpreferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"));
            if (encodedFinishDate.isEmpty()) {
                encodedFinishDate = commonService14.DateEncode(commonService14.DateEncodeConversion());
            }
        }

        // A null or blank budgeted quantity is shown as 0.0.
        if (budgetedQuantity != null) {
            if (budgetedQuantity.equalsIgnoreCase("")) {
                budgetedQuantityView.setText("0.0");
            } else {
                budgetedQuantityView.setText(budgetedQuantity);
            }
        } else {
            budgetedQuantityView.setText("0.0");
        }


        // Normalises the "null" marker before display and before the subtraction below. Both
        // extras must be present, because these calls are made on the values directly.
        if (quantityAchieved.equalsIgnoreCase("null")) {
            quantityAchieved = "0.0";
        }

        if (remainingQuantity.equalsIgnoreCase("null")) {
            remainingQuantity = "0";
        }


        if (!"null".equalsIgnoreCase(quantityAchieved)) {
            if (quantityAchieved.equalsIgnoreCase("")) {
                achievedQuantityView.setText("0.0");
            } else {
                achievedQuantityView.setText(quantityAchieved);
            }
        } else {
            achievedQuantityView.setText("Not Set");
        }


        // The remaining figure shown is recomputed as budgeted minus achieved, not taken from the
        // remainingQuantity extra. For example, "10" and "2.5" show 7.5. Blank values count as 0,
        // and a non-numeric value makes parseDouble throw.
        if (budgetedQuantity != null && quantityAchieved != null) {
            if (budgetedQuantity.equalsIgnoreCase("")) {
                budgetedQuantity = "0";
            }

            if (quantityAchieved.equalsIgnoreCase("")) {
                quantityAchieved = "0";
            }
            double remainingQuantitys = Double.parseDouble(budgetedQuantity) - Double.parseDouble(quantityAchieved);
            remainingQuantityView.setText(remainingQuantitys + "");
        } else {
            remainingQuantityView.setText("0.0");
        }


        if (!"null".equalsIgnoreCase(taskUom)) {
            taskUomView.setText(taskUom);
        } else {
            taskUomView.setText("");
        }

        // Before opening the dialog, rebuilds each field's LovIds and display value from the
        // current flat list, so the dialog reflects the last selection. For example, two CHAR_5
        // entries (3, Red) and (7, Blue) become LovIds "3,7" and display "Red,Blue". Fields with
        // no matching entries get a null LovIds and an empty display value.
        customPropertyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                    String values = "";
                    String displayValue = "";
                    for (int j = 0; j < taskRuleCustomProperties.size(); j++) {

                        if (objectPropertiesListListGlobal.get(i).getFieldName().equalsIgnoreCase(taskRuleCustomProperties.get(j).getCustomPropertyFieldName())) {
                            if (taskRuleCustomProperties.get(j).getCustomPropertyValue() != null) {
                                if (displayValue.equalsIgnoreCase("")) {
                                    displayValue = displayValue + taskRuleCustomProperties.get(j).getCustomPropertyValue();
                                } else {
                                    displayValue = displayValue + "," + taskRuleCustomProperties.get(j).getCustomPropertyValue();
                                }
                            }

                            if (taskRuleCustomProperties.get(j).getLovID() != null) {
                                if (values.equalsIgnoreCase("")) {
                                    values = values + taskRuleCustomProperties.get(j).getLovID();
                                } else {
                                    values = values + "," + taskRuleCustomProperties.get(j).getLovID();
                                }
                            }
                        }
                    }

                    if (values.equalsIgnoreCase("")) {
                        objectPropertiesListListGlobal.get(i).setLovIds(null);
                    } else {
                        objectPropertiesListListGlobal.get(i).setLovIds(values);
                    }

                    objectPropertiesListListGlobal.get(i).setDisplayValue(displayValue);
                }

                // The dialog cannot be dismissed by cancelling or by touching outside it. Its
                // listener replaces the flat list wholesale with whatever the dialog returns.
                final CustomPropertyDialog customPropertyDialog = new CustomPropertyDialog(HybridUpdateScheduleActivity.this, objectPropertiesListListGlobal, taskResourceTab, taskId, objectType,"updateQuantity");
                customPropertyDialog.setCancelable(false);
                customPropertyDialog.setCanceledOnTouchOutside(false);
                customPropertyDialog.show();

                customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {
                    @Override
                    public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> taskRuleCustomProperty) {
                        taskRuleCustomProperties.clear();
                        taskRuleCustomProperties.addAll(taskRuleCustomProperty);
                    }
                });

            }
        });

        populateCalendar();

        // A tap anywhere on the date view opens the picker, because the touch listener below
        // returns false unless the tap lands on the drawable.
        actualFinishDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(v.getContext(), dateSetListener, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Opens the date picker when the right-hand drawable is tapped
        actualFinishDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                // Index of the right drawable in the array from getCompoundDrawables, which is
                // ordered left, top, right, bottom. The view needs a right drawable here, or the
                // bounds lookup fails.
                final int DRAWABLE_RIGHT = 2;

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (motionEvent.getRawX() >= (actualFinishDateView.getRight() - actualFinishDateView.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        new DatePickerDialog(v.getContext(), dateSetListener, calendar
                                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)).show();
                        // Consuming the touch stops the click listener from opening a second
                        // picker for the same tap.
                        return true;
                    }
                }
                return false;
            }
        });

        // Validation stops at the first failure: connection, empty quantity, empty finish date,
        // then a trailing dot. The quantity is parsed with Float.parseFloat, so "12.5" sends 12.5.
        // Text that passes these checks but is not numeric still throws. The finish date text is
        // only checked for being non-empty, and encodedFinishDate is what gets sent.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a rule description "Excavation" gives "Excavation - Earned Quantity
                // ".
                earnedQuantityDesc = ruleDesc + " - Earned Quantity ";
                finishDate = actualFinishDateView.getText().toString();
                String newQuantity = newQuantityInput.getText().toString();
                String remarks = remarksInput.getText().toString();


                if (!commonService14.checkConnection()) {
                    commonService14.showToast(getString(R.string.Str_Show_Toast_Error), HybridUpdateScheduleActivity.this);
                } else if (newQuantity.isEmpty()) {
                    commonService14.showToast(getString(R.string.Str_Please_Enter_new_Quantity), HybridUpdateScheduleActivity.this);
                } else if (finishDate.isEmpty()) {
                    commonService14.showToast(getString(R.string.Str_Select_Actual_Finish_Date), HybridUpdateScheduleActivity.this);
                } else if (newQuantity.endsWith(".")) {
                    commonService14.showToast(getString(R.string.Str_Enter_A_Valid_Number), HybridUpdateScheduleActivity.this);
                } else {
                    progressDialog11.show();

                    // Sends the current flat property list, which holds whatever the last property
                    // response or dialog selection left in it.
                    presenter.sendUpdateHybrid(encodedFinishDate, Float.parseFloat(newQuantity), ruleId, earnedQuantityDesc, taskId, remarks,taskRuleCustomProperties);
                }

            }
        });

    }

    @Override
    public void sendUpdateHybridError(String error) {
        progressDialog11.dismiss();
    }

    /**
     * Success is judged from the first error message alone. When the list is null or empty, the
     * catch leaves responseMsg empty and the update counts as saved.
     */
    @Override
    public void sendUpdateHybridResponse(UpdateProgressResponse updateProgressResponse) {


        String responseMsg = "";

        try {
            responseMsg = updateProgressResponse.getErrorMsg().get(0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (responseMsg.equalsIgnoreCase("")) {
            progressDialog11.dismiss();
            // On success the screen closes and then the toast is shown. On failure the message
            // appears in an HTML dialog that can't be cancelled, and the user stays on the screen
            // to retry.
            onBackPressed();
            commonService14.showToast(getString(R.string.Str_updated_successfully), HybridUpdateScheduleActivity.this);
        } else {
            progressDialog11.dismiss();
            CustomHtmlDialog cdd = new CustomHtmlDialog(HybridUpdateScheduleActivity.this, responseMsg);
            cdd.setCanceledOnTouchOutside(false);
            cdd.setCancelable(false);
            cdd.show();
        }

    }
}
