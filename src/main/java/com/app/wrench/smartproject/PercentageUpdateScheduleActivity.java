/*
 * Lets the user record a new earned percentage and actual finish date for a task rule, optionally
 * with custom property values, and sends them through TaskRuleForUpdatePercentagePresenter.
 * onCreate reads the intent extras and preferences, fills the views, sets up the date picker, and
 * when online starts a custom property fetch for the selected task rule.
 * getCustomPropertyResponseDataSelectedTaskRule stores the rule's own property values and then
 * requests the property definitions for objectType, whose response in
 * getCustomPropertyResponseData overlays those values and builds customPropertyValues. The custom
 * property dialog replaces that list, and the send button posts it with encodedActualDate and the
 * parsed percentage. progressDialog22 is shared: it is shown before each request and dismissed in
 * each success and error callback.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.CustomPropertyListener;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyLovDetails;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.TaskRuleForUpdatePercentagePresenter;
import com.app.wrench.smartproject.presenter.UpdateProgressDialogPresenter;
import com.app.wrench.smartproject.view.TaskRuleForUpdatePercentageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PercentageUpdateScheduleActivity extends BaseActivityNavigation implements TaskRuleForUpdatePercentageView {

    /**
     * Task and rule identifiers read from the intent extras; both are sent with the percentage
     * update.
     */
    int taskId;
    int ruleId;
    String ruleDesc;
    String actualDate;
    String ruleName;

    /**
     * actualFinishDateText and updateDescription are filled on each send tap; earnedPercentageText
     * comes from the extras and is only displayed.
     */
    String actualFinishDateText, updateDescription, earnedPercentageText;
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    TextView ruleNameView, earnedPercentageView, actualFinishDateView, customPropertyView;
    EditText newPercentageView;
    Button sendButton;

    TransparentProgressDialog progressDialog22;
    ActionBar actionBar;
    TaskRuleForUpdatePercentagePresenter taskRulePresenter;
    CommonService commonService31;

    /**
     * The actual date that is sent, already encoded; set once in onCreate and replaced each time a
     * date is picked, never read back from the displayed text.
     */
    String encodedActualDate = "";
    /**
     * Object type stamped on every custom property row built here and passed both to the dialog
     * and to the second property fetch.
     */
    int objectType = 48;
    String savedText = "";

    /**
     * Returns the "Not Set" string for the literal text "null" in any case, otherwise the result
     * of DateParsorFullFormat, and null if that call throws.
     */
    private String dateFormatter(String date) {

        String result;
        try {
            if (!"null".equalsIgnoreCase(date)) {
                result = commonService31.DateParsorFullFormat(
                        date);
                return result;
            } else {
                result = getString(R.string.Str_Not_Set);
                return result;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated layout; any failure is
     * caught, which leaves the remaining fields null.
     */
    private void initView() {

        try {
            ruleNameView = findViewById(R.id.rule_name);
            earnedPercentageView = findViewById(R.id.earned_percentage);
            actualFinishDateView = findViewById(R.id.actual_finish_date);
            sendButton = findViewById(R.id.btn_send_update_prcntge);
            newPercentageView = findViewById(R.id.new_percentage);
            customPropertyView = findViewById(R.id.custom_property_tv);
            customPropertyLayout = findViewById(R.id.ln_custom_property);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * The calendar starts at the current moment, so a picked date changes only year, month and day
     * and keeps the time of day from when this method ran.
     */
    private void populateCalendar() {

        try {
            calendar = Calendar.getInstance();

            dateSetListener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // Two formats of the same moment: this 12-hour pattern with seconds and an
                    // AM/PM marker is what DateEncode receives, while the slash pattern below is
                    // only shown to the user.
                    SimpleDateFormat encodingFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
                    String convertedDate = encodingFormat.format(calendar.getTime());

                    SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.getDefault());
                    String displayDate = displayFormat.format(calendar.getTime());
                    actualFinishDateView.setText("" + displayDate);
                    encodedActualDate = commonService31.DateEncode(convertedDate);
                }
            };

        } catch (Exception ex) {
            ex.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The content view must be set before initView, because the view lookups run against it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage_update_schedule);

        try {
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            // commonService31 is created first, because every later step, including the date
            // encoding and the connection checks, goes through it.
            commonService31 = new CommonService();
            progressDialog22 = new TransparentProgressDialog(this);
            taskRulePresenter = new TaskRuleForUpdatePercentagePresenter(this);
            initView();
            updateProgressPresenter = new UpdateProgressDialogPresenter(this, "taskRuleUpdatePercentage");
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // All extras are read only when a bundle exists; without one the ids keep their
                // defaults and the strings stay null.
                taskId = bundle.getInt("taskId");
                selectedTaskRuleId = bundle.getInt("selectedTaskRuleId");
                ruleId = bundle.getInt("ruleid");
                ruleDesc = bundle.getString("ruleDesc");
                actualDate = bundle.getString("actual_dte", "");
                ruleName = bundle.getString("rule_name_str");
                earnedPercentageText = bundle.getString("earnedPercentage");
            }

            preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
            // Both preference values fall back to -1 when absent; taskGenoKey is the key for the
            // second custom property fetch.
            taskResourceTabProject = preferences.getInt("TaskResourceTabProject", -1);
            taskGenoKey = preferences.getInt("TaskGenoKey", -1);
            // The lists are created before the fetch below starts, because its callbacks clear and
            // fill them.
            objectPropertiesListListGlobal = new ArrayList<>();
            objectPropertiesListListGlobalSelectedTaskRule = new ArrayList<>();
            customPropertyValues = new ArrayList<>();

            // With no connection nothing is fetched, so the custom property section keeps the
            // visibility it has in the layout.
            if (commonService31.checkConnection()) {
                progressDialog22.show();
                new CreateTimeSheetPresenter(PercentageUpdateScheduleActivity.this).
                        getCustomPropertyDataLooper(selectedTaskRuleId, 44, 0);
            }


            // A rule name that is the literal text "null", in any case, shows the "Not Set" string
            // instead.
            if (!"null".equalsIgnoreCase(ruleName)) {
                ruleNameView.setText(ruleName);
            } else {
                String s = getString(R.string.Str_Not_Set);
                ruleNameView.setText(s);
            }


            // When not set, the current time from DateEncodeConversion is encoded. Otherwise the
            // passed actualDate is encoded if it parses in CommonDateFormat, the pattern the
            // schedule shows it in, else the current time is. After that, encodedActualDate
            // changes only when a date is picked.
            if (actualDate.equalsIgnoreCase(getString(R.string.Str_Not_Set))) {
                // Uses the same display pattern as the date picker, so both paths show the date
                // the same way.
                SimpleDateFormat dateFormat12 = new SimpleDateFormat("dd/MMM/yyyy hh:mm a",
                        Locale.getDefault());
                Date dateValue = new Date();
                final String displayValue12 = dateFormat12.format(dateValue);
                actualFinishDateView.setText(displayValue12);
                String date = commonService31.DateEncodeConversion();
                encodedActualDate = commonService31.DateEncode(date);

            } else {
                actualFinishDateView.setText(actualDate);
                encodedActualDate = commonService31.DateEncodeWithFormat(actualDate,
                        preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"));
                if (encodedActualDate.isEmpty()) {
                    String date = commonService31.DateEncodeConversion();
                    encodedActualDate = commonService31.DateEncode(date);
                }
            }

            // Same "null" text check as the rule name, applied to the earned percentage.
            if (!"null".equalsIgnoreCase(earnedPercentageText)) {
                earnedPercentageView.setText(earnedPercentageText);
            } else {
                String s = getString(R.string.Str_Not_Set);
                earnedPercentageView.setText(s);
            }

            // The picker opens on the calendar's current date: today until a date is picked, then
            // the last picked date, not the passed actualDate.
            populateCalendar();

            actualFinishDateView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    new DatePickerDialog(v.getContext(), dateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });

            // Before opening the dialog, each property's LOV ids and display value are rebuilt
            // from customPropertyValues, so it shows the current selections. Field names match
            // case-insensitively, and several matches are joined with commas: two rows for one
            // field with values A and B and LOV ids 3 and 7 give display "A,B" and ids "3,7".
            customPropertyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                        String lovIdStr = "", displayStr = "";
                        for (int j = 0; j < customPropertyValues.size(); j++) {
                            if (objectPropertiesListListGlobal.get(i).getFieldName().equalsIgnoreCase(customPropertyValues.get(j).getCustomPropertyFieldName())) {
                                // Null values and null ids are skipped independently, so the two
                                // joined lists can end up with different lengths.
                                if (customPropertyValues.get(j).getCustomPropertyValue() != null) {
                                    if (displayStr.equalsIgnoreCase(""))
                                        displayStr = displayStr + customPropertyValues.get(j).getCustomPropertyValue();
                                    else
                                        displayStr = displayStr + "," + customPropertyValues.get(j).getCustomPropertyValue();

                                }

                                if (customPropertyValues.get(j).getLovID() != null) {
                                    if (lovIdStr.equalsIgnoreCase(""))
                                        lovIdStr = lovIdStr + customPropertyValues.get(j).getLovID();
                                    else
                                        lovIdStr = lovIdStr + "," + customPropertyValues.get(j).getLovID();
                                }
                            }
                        }

                        // A field with no matching id gets null LOV ids rather than an empty
                        // string; its display value is still set, possibly to an empty string.
                        if (lovIdStr.equalsIgnoreCase("")) {
                            objectPropertiesListListGlobal.get(i).setLovIds(null);
                        } else {
                            objectPropertiesListListGlobal.get(i).setLovIds(lovIdStr);

                        }

                        objectPropertiesListListGlobal.get(i).setDisplayValue(displayStr);

                    }

                    // The dialog receives the shared property list itself and is made
                    // non-cancelable, so it closes only through its own controls.
                    customPropertyDialog = new CustomPropertyDialog(PercentageUpdateScheduleActivity.this,
                            objectPropertiesListListGlobal, taskResourceTabProject, taskId, objectType, "updateQuantity");
                    customPropertyDialog.setCancelable(false);
                    customPropertyDialog.setCanceledOnTouchOutside(false);
                    customPropertyDialog.show();

                    // Each confirmation replaces the whole contents of customPropertyValues while
                    // keeping the same list object, which is what the send button passes on.
                    customPropertyDialog.setCustomPropertyListener(new CustomPropertyListener() {
                        @Override
                        public void customPropertyValueSelected(List<TaskRuleSaveCustomProperty> customProps) {
                            customPropertyValues.clear();
                            customPropertyValues.addAll(customProps);
                        }
                    });
                }
            });

            // Checks run in a fixed order, so only the first failing one shows a toast:
            // connection, empty percentage, empty date text, then a trailing dot. For example
            // "12." is rejected and "12.5" is sent as 12.5f.
            sendButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The description is always the rule description followed by the fixed "Earned
                    // Percentage" suffix.
                    updateDescription = ruleDesc + " - Earned Percentage ";
                    // The displayed date text is only checked for being non-empty; the value sent
                    // is encodedActualDate.
                    actualFinishDateText = actualFinishDateView.getText().toString();
                    String newPercentage = newPercentageView.getText().toString();
                    if (!commonService31.checkConnection()) {
                        commonService31.showToast(
                                getString(R.string.Str_Show_Toast_Error), PercentageUpdateScheduleActivity.this);
                    } else if (newPercentage.isEmpty()) {
                        commonService31.showToast(
                                getString(R.string.Str_Enter_New_Percentage), PercentageUpdateScheduleActivity.this);
                    } else if (actualFinishDateText.isEmpty()) {
                        commonService31.showToast(
                                getString(R.string.Str_Select_Actual_Finish_Date_New), PercentageUpdateScheduleActivity.this);
                    } else if (newPercentage.endsWith(".")) {
                        commonService31.showToast(getString(R.string.Str_Enter_A_Valid_Number), PercentageUpdateScheduleActivity.this);
                    } else {
                        progressDialog22.show();
                        taskRulePresenter.sendUpdatePercentage(encodedActualDate, Float.parseFloat(newPercentage), ruleId,
                                updateDescription, taskId,customPropertyValues);
                    }

                }
            });

        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Parses a timestamp with milliseconds and a numeric zone offset and returns it as
     * "/Date(<epoch milliseconds>)/"; text that fails to parse yields the current time in the same
     * wrapper.
     */
    private String time2LocalTimeZone(String date) {

        String result;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                Locale.getDefault());
        Date valueDate;
        try {
            valueDate = dateFormat.parse(date);
            result = "/Date(" + valueDate.getTime() + ")/";

        } catch (ParseException e) {
            result = "/Date(" + new Date().getTime() + ")/";
        }
        return result;
    }

    /**
     * Reads the first error message if there is one; a missing or empty error list throws inside
     * the inner try and leaves errorMsg empty, which counts as success.
     */
    @Override
    public void updateTaskResponseData(UpdateTaskResponse updateTaskResponse) {
        try {
            String errorMsg = "";
            try {
                errorMsg = updateTaskResponse.getErrorMsg().get(0);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (errorMsg.equalsIgnoreCase("")) {
                progressDialog22.dismiss();
                Toast.makeText(MyApplication.getAppContext(), "Updated Successfully", Toast.LENGTH_LONG).show();
                // On success the custom property dialog is closed if it is still open.
                if (customPropertyDialog.isShowing()) {
                    customPropertyDialog.dismiss();
                }
            } else {
                progressDialog22.dismiss();
                CustomHtmlDialog openHTMlDialog = new CustomHtmlDialog(this, errorMsg);
                openHTMlDialog.show();
                openHTMlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    public void customHtmlDiloagClosed() {
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void updateTaskResponseError(String message) {
    }

    /**
     * Uses the same error extraction as updateTaskResponseData: no message means success, and the
     * screen closes before the toast is shown.
     */
    @Override
    public void sendUpdatePercentageResponse(UpdateProgressResponse updateProgressResponse) {

        try {
            String errorMsg = "";
            try {
                errorMsg = updateProgressResponse.getErrorMsg().get(0);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (errorMsg.equalsIgnoreCase("")) {
                progressDialog22.dismiss();
                onBackPressed();
                commonService31.showToast(
                        getString(R.string.Str_updatedSuccessfully), PercentageUpdateScheduleActivity.this);
            } else {
                // On failure the server message is shown as HTML and the screen stays open, so the
                // user can edit and send again.
                progressDialog22.dismiss();
                CustomHtmlDialog openHTMlDialog = new CustomHtmlDialog(this, errorMsg);
                openHTMlDialog.show();
                openHTMlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    public void customHtmlDiloagClosed() {
                    }
                });
            }
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Only the progress dialog is dismissed; no message is shown and no state changes.
     */
    @Override
    public void sendUpdatePercentageError(String message) {
        try {
            progressDialog22.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Recreated on each tap of the custom property label; updateTaskResponseData dismisses it on
     * success.
     */
    CustomPropertyDialog customPropertyDialog;
    Integer selectedTaskRuleId;
    Integer taskResourceTabProject;
    Integer taskGenoKey;
    /**
     * Property definitions for objectType, overlaid with the rule's values; this list is what the
     * dialog shows and edits.
     */
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;
    /**
     * The rule's own property values from the first fetch; their LOV ids are resolved from the LOV
     * details of that response.
     */
    private List<ObjectPropertiesList> objectPropertiesListListGlobalSelectedTaskRule;
    /**
     * Rows sent with the update; rebuilt by getCustomPropertyResponseData and replaced whenever
     * the dialog confirms.
     */
    List<TaskRuleSaveCustomProperty> customPropertyValues;
    LinearLayout customPropertyLayout;
    UpdateProgressDialogPresenter updateProgressPresenter;

    /**
     * Continues only when showError returns true. Both lists are cleared first, so a response with
     * no properties leaves nothing to show or send.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse objectCustomPropertyResponse) {
        progressDialog22.dismiss();
        boolean result = commonService31.showError(objectCustomPropertyResponse.getErrorMsg(), PercentageUpdateScheduleActivity.this);
        if (result) {
            objectPropertiesListListGlobal.clear();
            customPropertyValues.clear();
            if (objectCustomPropertyResponse.getCustomProperties() == null) {
                return;
            }
            objectPropertiesListListGlobal.addAll(objectCustomPropertyResponse.getCustomProperties());

            // The custom property section is made visible only when at least one definition
            // arrived.
            if (objectPropertiesListListGlobal.size() > 0) {
                customPropertyLayout.setVisibility(View.VISIBLE);
            }

            // Definitions whose field name matches a rule value, case-insensitively, are replaced
            // by that rule entry; if the rule list repeats a field, its last entry wins.
            for (int i = 0; i < objectPropertiesListListGlobalSelectedTaskRule.size(); i++) {
                for (int j = 0; j < objectPropertiesListListGlobal.size(); j++) {
                    if (objectPropertiesListListGlobalSelectedTaskRule.get(i).getFieldName().
                            equalsIgnoreCase(objectPropertiesListListGlobal.get(j).getFieldName())) {
                        objectPropertiesListListGlobal.set(j, objectPropertiesListListGlobalSelectedTaskRule.get(i));
                    }
                }
            }

            // Each property becomes one send row per LOV id, or a single row with a null id when
            // it has none. Every row gets process id 1, object id 0 and objectType.
            for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                if (objectPropertiesListListGlobal.get(i).getLovIds() != null) {
                    // Ids and display values are paired by position: ids "3,7" with display "A,B"
                    // give rows (A, 3) and (B, 7).
                    String[] lovIds = objectPropertiesListListGlobal.get(i).getLovIds().split(",");
                    String[] displayValues = objectPropertiesListListGlobal.get(i).getDisplayValue().split(",");
                    for (int k = 0; k < lovIds.length; k++) {
                        TaskRuleSaveCustomProperty customPropertySave = new TaskRuleSaveCustomProperty();
                        customPropertySave.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                        customPropertySave.setCustomPropertyValue(displayValues[k]);
                        customPropertySave.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                        customPropertySave.setLovID(Integer.parseInt(lovIds[k]));
                        customPropertySave.setProcessId(1);
                        customPropertySave.setObjectId(0);
                        customPropertySave.setObjectType(objectType);
                        customPropertyValues.add(customPropertySave);
                    }

                    if (lovIds.length == 0) {
                        TaskRuleSaveCustomProperty customPropertySave = new TaskRuleSaveCustomProperty();
                        customPropertySave.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                        customPropertySave.setCustomPropertyValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                        customPropertySave.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                        customPropertySave.setLovID(Integer.valueOf(objectPropertiesListListGlobal.get(i).getLovIds()));
                        customPropertySave.setProcessId(1);
                        customPropertySave.setObjectId(0);
                        customPropertySave.setObjectType(objectType);
                        customPropertyValues.add(customPropertySave);
                    }
                } else {
                    TaskRuleSaveCustomProperty customPropertySave = new TaskRuleSaveCustomProperty();
                    customPropertySave.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                    customPropertySave.setCustomPropertyValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                    customPropertySave.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                    customPropertySave.setLovID(null);
                    customPropertySave.setProcessId(1);
                    customPropertySave.setObjectId(0);
                    customPropertySave.setObjectType(objectType);
                    customPropertyValues.add(customPropertySave);
                }
            }
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String message) {
        progressDialog22.dismiss();
    }

    /**
     * Stores the rule's property values, then always asks for the objectType definitions when
     * online, including when the rule has no properties, so the definitions still arrive without
     * an overlay.
     */
    @Override
    public void getCustomPropertyResponseDataSelectedTaskRule(ObjectCustomPropertyResponse objectCustomPropertyResponse) {
        progressDialog22.dismiss();
        boolean result = commonService31.showError(objectCustomPropertyResponse.getErrorMsg(), PercentageUpdateScheduleActivity.this);
        if (result) {
            objectPropertiesListListGlobalSelectedTaskRule.clear();
            if (objectCustomPropertyResponse.getCustomProperties() == null) {
                if (commonService31.checkConnection()) {
                    progressDialog22.show();
                    new CreateTimeSheetPresenter(PercentageUpdateScheduleActivity.this).getCustomPropertyData(taskGenoKey, objectType);
                }
                return;
            }
            objectPropertiesListListGlobalSelectedTaskRule.addAll(objectCustomPropertyResponse.getCustomProperties());

            // Attaches LOV ids: a property whose internal default value parses to an integer equal
            // to a LOV entry's char id takes that entry's LOV id, so default "12" with char id 12
            // and LOV id 305 gives LOV ids "305".
            if (objectCustomPropertyResponse.getCustomPropertLovDetails() != null && objectCustomPropertyResponse.getCustomPropertLovDetails().size() > 0) {
                for (CustomPropertyLovDetails lovInfo : objectCustomPropertyResponse.getCustomPropertLovDetails()) {
                    for (ObjectPropertiesList values : objectPropertiesListListGlobalSelectedTaskRule) {
                        try {
                            // Integer.parseInt throws NumberFormatException for null as well as
                            // for non-numeric text, so both cases are skipped by the catch below.
                            if (lovInfo.getCharId().equals(Integer.parseInt(values.getDefaultValueInternal()))) {
                                values.setLovIds(lovInfo.getLovId().toString());
                            }
                        } catch (NumberFormatException e) {
                            // default value is not a numeric character id
                        }
                    }
                }
            }
            // The progress dialog dismissed above is shown again for the chained request; offline,
            // the chain stops here and the definitions never load.
            if (commonService31.checkConnection()) {
                progressDialog22.show();
                new CreateTimeSheetPresenter(PercentageUpdateScheduleActivity.this).getCustomPropertyData(taskGenoKey, objectType);
            }
        }
    }

    @Override
    public void getCustomPropertyResponseDataSelectedTaskRuleError(String message) {
        // The chain stops here, so the objectType definitions are not requested and the property
        // lists keep their earlier contents.
        progressDialog22.dismiss();
    }


}
