/*
 * Shows the same number-entry layout as a dialog whose arrows step the whole-number part and whose
 * OK button checks the text's lengths against maxLength, maxDecimals and maxIntegerLength.
 * onCreate reformats the initial value through a double and splits it into integerPart and
 * decimalPart. A text watcher clears decimalPart whenever the field has no '.', and the arrow
 * handlers read decimalPart after writing a dot-free text. OK dismisses after its checks whatever
 * their outcome, so a rejected value ends in a toast, a closed dialog and no listener call. When
 * the context is TaskDetailActivity, length failures are passed over and the text is delivered
 * anyway.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;

public class NumberPickerDialogNew extends Dialog implements View.OnClickListener {
    NumberPickerDialogListener listener;
    TextView heading;
    ImageView arrowUpView, arrowDownView;
    EditText valueInput;
    Button cancelButton, okButton;
    double defaultValue;
    /**
     * These are int fields here, so the whole and fraction parts are parsed with Integer.parseInt
     * and limited to int range.
     */
    int decimalIndex, integerPart,decimalPart;
    CommonService commonService;
    String step = "0.02";
    String initialValue,valueText;
    String title;
    int maxLength, maxDecimals, maxIntegerLength;
    Context context;

    /**
     * Stores the limits and derives maxIntegerLength; for example, 5 and 2 give 3. initialValue
     * must not be null, because onCreate calls equals on it.
     */
    public NumberPickerDialogNew(@NonNull Context context,int maxLength, int maxDecimals, String title, String initialValue) {
        super(context);
        this.maxLength = maxLength;
        this.maxDecimals = maxDecimals;
        maxIntegerLength = maxLength - maxDecimals;
        this.title = title;
        this.initialValue = initialValue;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.numberpicker_arrow_up: {
                try{
                    InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), 0);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The whole part before the last '.' is incremented and written back alone. That
                // setText fires the text watcher, which sees no '.' and sets decimalPart to 0. The
                // re-append below then does not run, so 12.5 becomes 13.
                int value;
                if (valueInput.getText().toString().equalsIgnoreCase("")) {
                    valueInput.setText(new StringBuilder().append(0).append("").toString());
                    value = 0;
                } else {
                    if (valueInput.getText().toString().contains(".")) {
                        value = Integer.parseInt(valueInput.getText().toString().substring(0,
                                valueInput.getText().toString().lastIndexOf(".")));
                        value++;
                        valueInput.setText(value + "");

                    } else {
                        value = Integer.parseInt(valueInput.getText().toString());
                        value++;
                        valueInput.setText(value + "");
                    }
                }

                integerPart = value;
                // Both arrow handlers make the down arrow visible; nothing in this class hides it.
                arrowDownView.setVisibility(View.VISIBLE);
                if (decimalPart != 0) {
                    valueInput.setText(integerPart + "." + decimalPart);
                }
                break;
            }

            case R.id.numberpicker_arrow_down: {

                try{
                    InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), 0);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Decrement counterpart of the up arrow, with decimalPart likewise cleared by the
                // text watcher: 12.5 becomes 11, and 0.0 becomes -1.
                int value;
                if (valueInput.getText().toString().equalsIgnoreCase("")) {
                    valueInput.setText(new StringBuilder().append(0).append("").toString());
                    value = 0;
                } else {
                    if (valueInput.getText().toString().contains(".")) {

                        value = Integer.parseInt(valueInput.getText().toString().substring(0,
                                valueInput.getText().toString().lastIndexOf(".")));
                        value--;
                        valueInput.setText(value + "");

                    } else {
                        value = Integer.parseInt(valueInput.getText().toString());
                        value--;
                        valueInput.setText(value + "");
                    }
                }

                integerPart = value;
                arrowDownView.setVisibility(View.VISIBLE);
                if (decimalPart != 0) {
                    valueInput.setText(integerPart + "." + decimalPart);
                }
                break;
            }

            // There is no null guard, so the listener must be set before cancel is tapped.
            case R.id.btn_numberpicker_cancel:
                listener.numberpickerdialogCanceled();
                dismiss();
                break;

            case R.id.btn_numberpicker_ok:

                String valuestring = valueInput.getText().toString();
                valueText = valueInput.getText().toString();


                // Limits are compared as raw string lengths, so a leading '-' counts toward the
                // whole part. With maxLength 5 and maxDecimals 2, 123.45 is delivered, but -123.4
                // exceeds the 3 whole digits.
                if(maxDecimals > 0) {
                    if (valueInput.getText().toString().contains(".")) {
                        int indexdecimal = valueText.indexOf('.');
//                   Integer value

                        String stringIntegerPart = valueText.substring(0,
                                indexdecimal);
                        int integerpart = Integer.parseInt(stringIntegerPart);

                        //decimal part

                        String stringdecimalpart = valuestring.substring(valuestring.lastIndexOf(".")
                                + 1);
                        stringdecimalpart = stringdecimalpart + "";

                        if (stringIntegerPart.length() > maxIntegerLength ||
                                stringdecimalpart.length() > maxDecimals) {

                            // Over-limit input is still delivered when the dialog belongs to
                            // TaskDetailActivity. In any other context, a toast names both limits
                            // and nothing is delivered.
                            if(context instanceof TaskDetailActivity){
                                listener.numberpickerdialogvalue(valueText);
                            } else {
                                commonService.showToast(context.getString(R.string.
                                                Str_Selected_Value_Does_Not_Meet_The_Required_Length_Maximum)+
                                        maxIntegerLength + context.getString(R.string.
                                        Str_And_Decimal_Length_Is) + maxDecimals, context);
                            }
                        } else
                            listener.numberpickerdialogvalue(valueText);

                    } else {
                        // A value with no dot is accepted only for TaskDetailActivity; any other
                        // context gets a toast quoting maxDecimals.
                        if (context instanceof TaskDetailActivity) {
                            listener.numberpickerdialogvalue(valueText);
                        } else {
                            commonService.showToast(context.getString(R.string.
                                            Str_Selected_Value_Does_not_Meet_The_Required_Length_Expected_Length_IS) +
                                    maxDecimals, context);
                        }
                    }

                } else {
                    // Without decimals, the whole text, sign included, is compared to maxLength.
                    if (valueInput.getText().toString().length() >  maxLength) {
                        commonService.showToast(context.getString(R.string.
                                        Str_Selected_Value_Does_not_Meet_The_Required_Length_Expected_Length_IS) + maxIntegerLength,
                                context);
                    } else
                        listener.numberpickerdialogvalue(valueText);
                }

                // Runs after every branch, so the dialog closes whether or not the value was
                // delivered.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_picker_new);
        try {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception ignored) {
        }
        commonService = new CommonService();
        heading = findViewById(R.id.numberPickerheading);
        heading.setText(title);
        valueInput = findViewById(R.id.txt_numberpicker);
        // The initial value goes through Double, so the field shows a double's string form: an
        // empty value shows 0.0, and 5 shows 5.0.
        if(initialValue.equals("")) {
            defaultValue = 0.00;
            valueInput.setText(defaultValue + "");
        } else {
            defaultValue = Double.parseDouble(initialValue);
            valueInput.setText(defaultValue + "");
        }
        arrowUpView = findViewById(R.id.numberpicker_arrow_up);
        arrowDownView = findViewById(R.id.numberpicker_arrow_down);
        cancelButton = findViewById(R.id.btn_numberpicker_cancel);
        okButton = findViewById(R.id.btn_numberpicker_ok);

        arrowUpView.setOnClickListener(this);
        arrowDownView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        String valuetext = valueInput.getText().toString();
        // The dot added by the double formatting splits the text, so 12.5 gives integerPart 12 and
        // decimalPart 5.
        decimalIndex = valuetext.indexOf('.');

//      Integer value
        String stringIntegerPart = valuetext.substring(0, decimalIndex);
        integerPart = Integer.parseInt(stringIntegerPart);

//      decimal part

        String valuestring = valueInput.getText().toString();
        valuestring.substring(valuestring.lastIndexOf(".") + 1);
        decimalPart = Integer.parseInt(valuestring.substring (valuestring.lastIndexOf(".") + 1));

        // Clears decimalPart when the text is empty or has no dot, including text written by the
        // arrow handlers themselves.
        valueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String valuestring = s.toString();
                if (valuestring.equalsIgnoreCase("")) {
                    decimalPart = 0;
                } else {
                    if (!valuestring.contains(".")) {
                        decimalPart = 0;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Must run before the user taps cancel or OK, as both call the listener directly.
     */
    public void setNumberPickerDialogListener (NumberPickerDialogListener listener){
        this.listener = listener;
    }

}
