/*
 * Dialog for recording a new quantity against one task: it shows the task's name, budgeted,
 * forecast and remaining quantities and unit, defaults the actual finish date to today, and lets a
 * date picker replace it. The finish date is kept twice, as dd/MMM/yyyy text on screen and as an
 * encoded date-time string that is what actually gets sent. On send, the inputs are validated and
 * passed to UpdateProgressDialogPresenter, which answers through the UpdateProgressDialogView
 * callbacks. When the reply carries no error list, the dialog closes and hands the task and its
 * list position to the CustomDialogQtyManualRuleListener, so that listener must be registered
 * before a reply can arrive.
 */
package com.app.wrench.smartproject;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.interfaces.CustomDialogQtyManualRuleListener;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Wbs.CreateRuleResponse;
import com.app.wrench.smartproject.model.Wbs.GetTasksProgressDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.UpdateProgressDialogPresenter;
import com.app.wrench.smartproject.view.UpdateProgressDialogView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomDialogQtyManualRule extends Dialog implements UpdateProgressDialogView {

    Button sendUpdateButton;
    EditText newQuantityInput, remarksInput;
    TextView forecastedQuantityView, remainingQuantityView, actualFinishDateView, taskNameView, budgetedQuantityView, uomView;
    /**
     * Only encodedFinishDate has an initial value; onCreate overwrites it with the current
     * date-time and each picked date overwrites it again.
     */
    String newQuantity,remarks, actualFinishDate,encodedFinishDate = "";

    /*Common Service*/
    CommonService commonService;

    /* Progress dialog*/
    TransparentProgressDialog progressDialog;

    /**
     * Holds the chosen finish date; it starts at the moment of creation, and picks change only its
     * year, month and day.
     */
    Calendar calendar;
    Context context;
    UpdateProgressDialogPresenter presenter;
    UpdateTaskCustom taskData;
    /**
     * Index of the task in the caller's list, handed back unchanged to the listener on success.
     */
    int position;

    CustomDialogQtyManualRuleListener customQtyListener;
    /*DateSetListener*/
    DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Only stores its arguments; views and helpers are created in onCreate.
     */
    public CustomDialogQtyManualRule(@NonNull Context context, UpdateTaskCustom taskData, int position) {
        super(context);
        this.context= context;
        this.taskData = taskData;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // remove the dialog's title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before the content view is set, because Android
        // requires window features to be requested before content is added.
        setContentView(R.layout.manual_rule_update_qty);
        // Any exception during setup is caught at the end of onCreate and ignored, so views after
        // the failing step stay unbound.
        try{
            // external function class objects
            commonService = new CommonService();

            progressDialog = new TransparentProgressDialog(context);
            calendar = Calendar.getInstance();
            presenter = new UpdateProgressDialogPresenter(this);

            taskNameView = (TextView) findViewById(R.id.task_name);
            budgetedQuantityView = (TextView) findViewById(R.id.budgeted_quantity);
            forecastedQuantityView = (TextView) findViewById(R.id.forecasted_quantity);
            remainingQuantityView = (TextView) findViewById(R.id.remaining_quantity);
            uomView =(TextView) findViewById(R.id.task_uom);
            actualFinishDateView = (TextView) findViewById(R.id.actual_finish_date);
            newQuantityInput = (EditText) findViewById(R.id.new_quantity);
            remarksInput = (EditText) findViewById(R.id.remarks);
            sendUpdateButton = (Button) findViewById(R.id.btn_send_update_qty);

            // Concatenating with an empty string turns a null task name into the text "null"
            // rather than throwing.
            taskNameView.setText("" + taskData.getTaskName());
            budgetedQuantityView.setText(taskData.getBudgetedQuantity());
            forecastedQuantityView.setText(taskData.getForecastQuantity());
            remainingQuantityView.setText(taskData.getRemainingQuantity());
            uomView.setText(taskData.getUom());

            String currentDateTimeString = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault()).format(new Date());
            actualFinishDateView.setText(currentDateTimeString);
            // The encoded date is built from the full date-time with a 12-hour clock and AM/PM
            // marker, not from the day-only text shown above.
            String innerDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault()).format(calendar.getTime());
            encodedFinishDate = commonService.DateEncode(innerDate);

            actualFinishDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is rebuilt before the picker is created so that dateSetListener
                    // is never null when passed to DatePickerDialog.
                    populateCalendar();
                    int mYear, mMonth, mDay;
                    // An empty label falls back to the calendar's fields; otherwise the shown
                    // dd/MMM/yyyy text is split on its slashes.
                    if (actualFinishDateView.getText().toString().equalsIgnoreCase("")) {

    /*Second: Current Month */
                        mMonth = calendar.get(Calendar.MONTH);

    /*Third: Current Day*/
                        mDay = calendar.get(Calendar.DAY_OF_MONTH);

    /*Fourth: Current Year*/
                        mYear = calendar.get(Calendar.YEAR);
                    }
                    else
                    {
                        // The day is taken from before the first slash, the month abbreviation
                        // from between the first and last slash, and the year from after the last
                        // slash.
                        mDay = Integer.parseInt(actualFinishDateView.getText().toString()
                                .substring(0,actualFinishDateView.getText().toString().indexOf("/")));

                        String mon=actualFinishDateView.getText().toString()
                                .substring(actualFinishDateView.getText().toString().indexOf("/")+1,actualFinishDateView.getText().toString().lastIndexOf("/"));
                        // CommonService.getMonth converts the abbreviation into the value given to
                        // DatePickerDialog, whose month argument is zero-based.
                        mMonth= commonService.getMonth(mon);

                        mYear=Integer.parseInt(actualFinishDateView.getText().toString()
                                .substring(actualFinishDateView.getText().toString().lastIndexOf("/")+1,actualFinishDateView.getText().toString().length()));
                    }
                    // A new picker is built on each click and preselected with the currently shown
                    // date.
                    new DatePickerDialog(view.getContext(), dateSetListener, mYear, mMonth, mDay).show();
                }
            });

            sendUpdateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks run in order (date present, quantity present, no trailing dot,
                    // non-zero, network up), and only the first failure shows its toast. For
                    // example, "5." is stopped by the trailing-dot check before parseDouble is
                    // reached.
                    newQuantity = newQuantityInput.getText().toString();
                    remarks = remarksInput.getText().toString();
                    actualFinishDate = actualFinishDateView.getText().toString();
                    if (actualFinishDate.isEmpty()) {
                        commonService.showToast(context.getString(R.string.Str_Select_Actual_Finish_Date), context);
                    } else if (newQuantity.isEmpty()) {
                        commonService.showToast(context.getString(R.string.Str_Valid_New_Quantity), context);
                    } else if (newQuantity.endsWith(".")) // checking valid quantity
                    {
                        commonService.showToast(context.getResources()
                                .getString(R.string.Str_Enter_A_Valid_Number), context);
                    }
                    else if (Double.parseDouble(newQuantity)==0)
                    {
                        commonService.showToast(context.getString(R.string.Str_Enter_Valid_For_New_Quantity), context);
                    }
                    else if (!commonService.checkConnection()) {
                        commonService.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
                    } else {
                        // Sends the encoded date rather than the label text; the outcome returns
                        // through updateProgressDialogQuantity or updateProgressDialogError.
                        presenter.updateQuantity(context,"Quantity",newQuantity,remarks,"",encodedFinishDate,taskData.getTaskId(),null);
                    }
                }
            });

        }catch (Exception e){e.toString();}
    }

    //  Populate Date
    private void populateCalendar() {

        try {

            // Each call replaces the callback, which writes the picked day into calendar and then
            // refreshes both the label and encodedFinishDate so the two stay in step.
            dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Only the date fields change, so the hour, minute and second captured when
                    // the dialog was created stay in the encoded value.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    String myFormat = "dd/MMM/yyyy";
                    SimpleDateFormat df = new SimpleDateFormat(myFormat, Locale.getDefault());
                    actualFinishDateView.setText(""+df.format(calendar.getTime()));

                    String innerDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault()).format(calendar.getTime());
                    encodedFinishDate = commonService.DateEncode(innerDate);


                    String temp = encodedFinishDate;

                }
            };

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Must be called before a successful update, because the success path calls this listener
     * without a null check.
     */
    public void setCustomDialogQtyManualRuleListener(CustomDialogQtyManualRuleListener listener){
        this.customQtyListener = listener;
    }

    @Override
    public void updateProgressDialogQuantity(CreateRuleResponse createRuleResponse) {
        try {
            // eMsg stays empty when the error list is null, because get(0) then throws and the
            // inner catch swallows it.
            String eMsg = "";
            try{
                eMsg = createRuleResponse.getErrorMsg().get(0);
            }catch (Exception e){e.printStackTrace();}
            // Any non-null error list counts as failure, even an empty one, and the dialog stays
            // open after the errors are shown.
            if (createRuleResponse.getErrorMsg() != null ) {
                commonService.showErrorMsg(createRuleResponse.getErrorMsg(), context);
            }
            else {
                // In this branch the error list is null, so eMsg is still empty and the success
                // steps run, unless the getter returns different values between calls.
                if (eMsg.equalsIgnoreCase("")) {
                    progressDialog.dismiss();
                    // onBackPressed cancels the dialog before the success toast; dismiss below is
                    // called again before the listener is told which task and position changed.
                    onBackPressed();
                    commonService.showToast(context.getString(R.string.Str_updated_successfully), context);

                }
                dismiss();
                customQtyListener.updateCustomQuantity(taskData, position);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * This dialog issues only the quantity update, so the other view callbacks are left empty.
     */
    @Override
    public void updateProgressDialogNoQuantity(CreateRuleResponse createRuleResponse) {

    }

    @Override
    public void updateProgressDialogError(String message) {
        // On error the dialog only closes; no message is shown from here.
        try {
            dismiss();
        }catch (Exception e){}
    }

    @Override
    public void getTasksProgressDetailsResponseData(GetTasksProgressDetailsResponse tasksProgressDetailsResponse) {

    }

    @Override
    public void getTasksProgressDetailsResponseError(String message) {

    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse) {

    }

    @Override
    public void getCustomPropertyResponseDataError(String message) {

    }

    @Override
    public void updateTaskResponseData(UpdateTaskResponse updateTaskResponse) {

    }

    @Override
    public void updateTaskResponseError(String message) {

    }

}
