/*
 * Lets the user record progress on one task: a new completion percentage, an actual finish date,
 * remarks and any custom property values. On start it reads the task id and completed percentage
 * from the intent. It asks two presenters, through callbacks on this activity, for the allowed
 * next and maximum percentages and for the task's custom property definitions. The date picker
 * keeps a displayed date and a separate timestamp string in step. The send button checks the entry
 * against the fetched bounds and submits it. A success response closes the screen.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.TaskRuleSaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.GetDefaultNextPercentageResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.EditTaskSchedulePresenter;
import com.app.wrench.smartproject.presenter.GetDefaultNextPercentagePresenter;
import com.app.wrench.smartproject.view.EditTaskScheduleView;
import com.app.wrench.smartproject.view.GetDefaultNextPercentageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditTaskSchedule extends BaseActivityNavigation implements EditTaskScheduleView, GetDefaultNextPercentageView {
    CommonService commonService11;
    String remarks;
    EditText remarksEdit;
    EditText percentageEdit;
    Button sendButton;
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    TextView actualDateEdit;
    String timestampText;
    TransparentProgressDialog progressDialog8;
    EditTaskSchedulePresenter presenter;
    int taskId;
    float enteredPercentage;
    String encodedDate = "";
    GetDefaultNextPercentagePresenter percentagePresenter;
    /**
     * nextPercentage and maxPercentage stay 0.0 until the default-percentage response arrives, and
     * completedPercentage comes from the intent; all three feed the send-button checks.
     */
    double nextPercentage, maxPercentage, percentageValue, completedPercentage;
    Integer resourceTabProject, genoKey;
    TextView customPropertyText;
    /**
     * Raw list holding TaskRuleSaveCustomProperty entries. It is seeded from the fetched
     * definitions, replaced by the dialog's result, and sent with the update.
     */
    List customProperties;
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;
    String customPropertyLoaded = "";
    /**
     * Object type passed both when fetching custom properties and when seeding each
     * TaskRuleSaveCustomProperty.
     */
    int objectType = 48;
    Integer folderNumber;
    String folderName;
    ActionBar actionBar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_task_schedule);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        calendar = Calendar.getInstance();
        actualDateEdit = findViewById(R.id.actual_date_edit);
        remarksEdit = findViewById(R.id.remarks);
        percentageEdit = findViewById(R.id.percentage);
        sendButton = findViewById(R.id.btn_send);
        customPropertyText = findViewById(R.id.custom_property_tv);
        commonService11 = new CommonService();
        progressDialog8 = new TransparentProgressDialog(this);
        presenter = new EditTaskSchedulePresenter(this);

        // The visible date uses "dd/MMM/yyyy hh:mm a". The value sent to the server is built
        // separately from timestampText in the "dd-MMM-yyyy hh:mm:ss a" pattern.
        DateFormat timeFormat = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", java.util.Locale.getDefault());
        Date todaysDate = new Date();
        String currentDate = timeFormat.format(todaysDate);
        boolean isTwentyFourFormat = preferences.getBoolean("isFormatTwentyFour", false);
        if (isTwentyFourFormat) {
            actualDateEdit.setText(commonService11.twentyFourHourDate(currentDate));
        } else {
            actualDateEdit.setText(currentDate);
        }

        DateFormat dbTimeFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", java.util.Locale.getDefault());
        timestampText = dbTimeFormat.format(calendar.getTime());

        percentagePresenter = new GetDefaultNextPercentagePresenter(this);
        // Without extras, taskId stays 0 and completedPercentage stays 0.0. The requests below
        // still run with those values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getInt("taskId");
            folderNumber = bundle.getInt("Folder_Number");
            folderName = bundle.getString("Folder_Name");
            completedPercentage = bundle.getDouble("PercentageComplted");
        }

        preferences = this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        resourceTabProject = preferences.getInt("TaskResourceTabProject", -1);
        genoKey = preferences.getInt("TaskGenoKey", -1);
        objectPropertiesListListGlobal = new ArrayList<>();
        customProperties = new ArrayList<>();
        // Both requests show the same progress dialog, and each of their success and error
        // callbacks dismisses it.
        if (!commonService11.checkConnection()) {
            String message = getString(R.string.Str_Show_Toast_Error);
            commonService11.showToast(message, this);
        } else {
            progressDialog8.show();
            percentagePresenter.getDefaultNextPercentageDetails(String.valueOf(taskId));
        }
        if (commonService11.checkConnection()) {
            progressDialog8.show();
            // Set before the request is sent, so it only records that a fetch was started, not
            // that it succeeded.
            customPropertyLoaded = "true";
            new CreateTimeSheetPresenter(EditTaskSchedule.this).getCustomPropertyData(genoKey, objectType);
        }

        datepicker();
        actualDateEdit.setOnClickListener(view -> new DatePickerDialog(EditTaskSchedule.this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());

        // Before the dialog opens, each definition's display value and LOV ids are rebuilt from
        // customProperties. Entries whose field name matches case-insensitively are joined with
        // commas. For example, two "Color" entries with values Red and Blue and LOV ids 3 and 7
        // give "Red,Blue" and "3,7". If no matching entry has a LOV id, the definition's LOV ids
        // become null.
        customPropertyText.setOnClickListener(view -> {
            // Copy the currently selected values and LOV ids back into the property list before opening the dialog
            for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                String updatedLovId = "";
                String updatedCustomValue = "";
                for (int j = 0; j < customProperties.size(); j++) {
                    if (objectPropertiesListListGlobal.get(i).getFieldName().equalsIgnoreCase(((TaskRuleSaveCustomProperty) customProperties.get(j)).getCustomPropertyFieldName())) {
                        if (((TaskRuleSaveCustomProperty) customProperties.get(j)).getCustomPropertyValue() != null) {
                            if (updatedCustomValue.equalsIgnoreCase("")) {
                                updatedCustomValue += ((TaskRuleSaveCustomProperty) customProperties.get(j)).getCustomPropertyValue();
                            } else {
                                updatedCustomValue += "," + ((TaskRuleSaveCustomProperty) customProperties.get(j)).getCustomPropertyValue();
                            }
                        }
                        if (((TaskRuleSaveCustomProperty) customProperties.get(j)).getLovID() != null) {
                            if (updatedLovId.equalsIgnoreCase("")) {
                                updatedLovId += ((TaskRuleSaveCustomProperty) customProperties.get(j)).getLovID();
                            } else {
                                updatedLovId += "," + ((TaskRuleSaveCustomProperty) customProperties.get(j)).getLovID();
                            }
                        }
                    }
                }
                if (updatedLovId.equalsIgnoreCase("")) {
                    objectPropertiesListListGlobal.get(i).setLovIds(null);
                } else {
                    objectPropertiesListListGlobal.get(i).setLovIds(updatedLovId);
                }
                objectPropertiesListListGlobal.get(i).setDisplayValue(updatedCustomValue);
            }
            CustomPropertyDialog customPropertyDialog = new CustomPropertyDialog(EditTaskSchedule.this, objectPropertiesListListGlobal, resourceTabProject, taskId, objectType,
                    "updateQuantity");
            customPropertyDialog.setCancelable(false);
            customPropertyDialog.setCanceledOnTouchOutside(false);
            customPropertyDialog.show();

            // The listener replaces the whole selection with what the dialog returns. Nothing is
            // sent until the send button is pressed.
            customPropertyDialog.setCustomPropertyListener(customProperty -> {
                customProperties.clear();
                customProperties.addAll(customProperty);
            });
        });
        sendButton.setOnClickListener(view -> {
            String text = maxPercentage + "";
            if (!percentageEdit.getText().toString().isEmpty()) {
                // A true result from checkPointFormat is treated as a badly formed number, and the
                // click stops here.
                if (commonService11.checkPointFormat(percentageEdit.getText().toString())) {
                    String msg = getString(R.string.Str_Enter_Valid_percentage);
                    commonService11.showToast(msg, EditTaskSchedule.this);
                    return;
                } else {
                    // enteredPercentage is only overwritten when the field has text. With an empty
                    // field on the first click it is still 0, so the first check below rejects the
                    // entry.
                    enteredPercentage = Float.parseFloat(percentageEdit.getText().toString());
                }
            }
            remarks = remarksEdit.getText().toString();
            if (!actualDateEdit.getText().toString().isEmpty()) {
                // The server date comes from timestampText, not from the label's text. The label
                // is only checked for being non-empty.
                encodedDate = commonService11.DateEncode(timestampText);
            }
            if (!percentageEdit.getText().toString().equalsIgnoreCase("")) {
                percentageValue = Double.valueOf(percentageEdit.getText().toString());
            }
            // Checks run in order and only the first failing one shows a toast. Example with next
            // = 40 and max = 80: 90 gives "greater than 80.", 30 gives "less than 40.", and 60 is
            // submitted. An entry of 100 passes the first check but fails the 99.99 check further
            // down.
            if (enteredPercentage > 100 || enteredPercentage == 0) {
                String msg = getString(R.string.Str_Enter_Valid_percentage);
                commonService11.showToast(msg, EditTaskSchedule.this);
            } else if (percentageEdit.getText().toString().isEmpty()) {
                String msg = getString(R.string.Str_Enter_Valid_percentage);
                commonService11.showToast(msg, EditTaskSchedule.this);
            } else if (actualDateEdit.getText().toString().isEmpty()) {
                String msg = getString(R.string.Str_actual_finish_date);
                commonService11.showToast(msg, EditTaskSchedule.this);
            } else if (!commonService11.checkConnection()) {
                String msg = getString(R.string.Str_Show_Toast_Error);
                commonService11.showToast(msg, EditTaskSchedule.this);
            } else if (completedPercentage == 99.99) {
                String msg = getString(R.string.Str_task_attained_maximum);
                commonService11.showToast(msg, this);

            } else if (percentageValue > maxPercentage && maxPercentage != nextPercentage) {
                String msg = getString(R.string.Str_percentage_greater_than) + maxPercentage + ".";
                commonService11.showToast(msg, EditTaskSchedule.this);

            } else if (percentageValue < nextPercentage) {
                String msg = getString(R.string.Str_percentage_less_than) + nextPercentage + ".";
                commonService11.showToast(msg, EditTaskSchedule.this);

            } else if (percentageValue > 99.99) {
                String msg = getString(R.string.Str_Intermediate_percenatge_cannot_be_greater_than_99);
                commonService11.showToast(msg, this);

            } else if (percentageEdit.getText().toString().isEmpty() && actualDateEdit.getText().toString().isEmpty()) {
            } else {
                progressDialog8.show();
                // The request sends the float enteredPercentage, while the range checks above used
                // the double percentageValue parsed from the same text.
                presenter.getUpdatePercentage_api5(taskId, enteredPercentage, encodedDate, remarks, customProperties);
            }
        });
    }

    private void datepicker() {
        // Only the year, month and day are replaced. The time of day stays as it was when calendar
        // was created in onCreate.
        dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
    }

    /**
     * Refreshes both the displayed label and timestampText from calendar, so the value sent
     * matches the date the user picked.
     */
    private void updateLabel() {
        boolean isTwentyFourFormat = preferences.getBoolean("isFormatTwentyFour", false);
        String myFormat = "dd/MMM/yyyy hh:mm a";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.getDefault());
        if (isTwentyFourFormat) {
            actualDateEdit.setText(commonService11.twentyFourHourDate(dateFormat.format(calendar.getTime())));
        } else {
            actualDateEdit.setText(dateFormat.format(calendar.getTime()));
        }

        String myFormat2 = "dd-MMM-yyyy hh:mm:ss a";
        SimpleDateFormat dbTimeFormat = new SimpleDateFormat(myFormat2, Locale.getDefault());
        timestampText = dbTimeFormat.format(calendar.getTime());
    }

    @Override
    public void updatePercentage(UpdateProgressResponse data) {
        progressDialog8.dismiss();
        // The first error message decides the outcome. If the list is null or empty, the caught
        // exception leaves error as "", which counts as success: the screen closes and a toast is
        // shown. Any other text is shown in an HTML dialog.
        if (commonService11.showError(data.getErrorMsg(), EditTaskSchedule.this)) {
            String error = "";
            try {
                error = data.getErrorMsg().get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (error.equalsIgnoreCase("")) {
                progressDialog8.dismiss();
                onBackPressed();
                Toast.makeText(EditTaskSchedule.this, getString(R.string.Str_updated_successfully), Toast.LENGTH_SHORT).show();
            } else {
                progressDialog8.dismiss();
                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(EditTaskSchedule.this, error);
                customHtmlDialog.setCanceledOnTouchOutside(false);
                customHtmlDialog.setCancelable(false);
                customHtmlDialog.show();
            }
        }
    }

    @Override
    public void updatePercentageError(String error) {
        progressDialog8.dismiss();
    }

    @Override
    public void getDefaultNextPercentageViewResponse(GetDefaultNextPercentageResponse data) {
        progressDialog8.dismiss();
        // The bounds are stored only when the token is saved and showError lets it through.
        // Otherwise they stay at their earlier values.
        if (commonService11.saveToken(data.getToken(), EditTaskSchedule.this)) {
            if (commonService11.showError(data.getErrorMsg(), EditTaskSchedule.this)) {
                maxPercentage = data.getMaxPercentage();
                nextPercentage = data.getNextPercetage();
            }
        }
    }

    @Override
    public void getDefaultNextPercentageViewError(String error) {
        progressDialog8.dismiss();
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse objectCustomPropertyResponse) {
        progressDialog8.dismiss();
        if (commonService11.showError(objectCustomPropertyResponse.getErrorMsg(), EditTaskSchedule.this)) {
            // Both lists are cleared before the null check. A null property list therefore leaves
            // no properties at all, while customPropertyText stays visible.
            objectPropertiesListListGlobal.clear();
            customProperties.clear();
            if (objectCustomPropertyResponse.getCustomProperties() == null) {
                return;
            }

            objectPropertiesListListGlobal.addAll(objectCustomPropertyResponse.getCustomProperties());
            // The custom property entry is hidden only when the server returns an empty list.
            if (objectPropertiesListListGlobal.size() == 0) {
                customPropertyText.setVisibility(View.GONE);
            }
            // Seeds one save entry per definition with its current display value and type, a
            // process id of 1 and an object id of 0. This way an unchanged property is still sent
            // with the update.
            for (int i = 0; i < objectPropertiesListListGlobal.size(); i++) {
                TaskRuleSaveCustomProperty customProperty = new TaskRuleSaveCustomProperty();
                customProperty.setCustomPropertyFieldName(objectPropertiesListListGlobal.get(i).getFieldName());
                customProperty.setCustomPropertyValue(objectPropertiesListListGlobal.get(i).getDisplayValue());
                customProperty.setDataType(objectPropertiesListListGlobal.get(i).getDataType());
                if (objectPropertiesListListGlobal.get(i).getLovIds() != null) {
                    // The definition's LOV id string is converted with Integer.valueOf. A null LOV
                    // id gives a null LOV id on the entry.
                    customProperty.setLovID(Integer.valueOf(objectPropertiesListListGlobal.get(i).getLovIds()));
                } else {
                    customProperty.setLovID(null);
                }
                customProperty.setProcessId(1);
                customProperty.setObjectId(0);
                customProperty.setObjectType(objectType);
                customProperties.add(customProperty);
            }
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String message) {
        progressDialog8.dismiss();
    }
}
