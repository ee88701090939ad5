/*
 * Shows a dialog where the user edits a number as text, moves its whole-number part up or down
 * with two arrow views, and then confirms or cancels. The constructor stores the length limits and
 * title, and onCreate builds the view and fills the field. setNumberPickerDialogListener must
 * supply the listener before cancel, OK or the keyboard's Done action is used, because each of
 * them calls it directly. OK and Done apply the same checks against maxLength, maxDecimals and the
 * derived maxIntegerLength, and they pass the field's raw text to the listener only when every
 * check passes. Rejected input shows a toast and the dialog stays open.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;

import java.math.BigDecimal;

public class NumberPickerDialog extends Dialog implements View.OnClickListener
{
    /**
     * Receives either the accepted text or the cancel notice. It is set only through
     * setNumberPickerDialogListener and is read without a null check.
     */
    NumberPickerDialogListener listener;
    TextView heading;
    ImageView arrowUpView, arrowDownView;
    EditText valueInput;
    Button cancelButton, okButton;
    /**
     * Set only when the initial value is empty, to 0.00. When decimals are allowed, its string
     * form 0.0 is what the field then shows.
     */
    double defaultValue;
    int decimalIndex;
    /**
     * Whole part parsed from the field's starting text in onCreate.
     */
    long integerPart;
    /**
     * Fraction digits parsed in onCreate. The text watcher resets this to 0 whenever the field
     * holds no '.'.
     */
    long decimalPart;
    CommonService commonService;
    String step = "0.02";
    String initialValue, valueText;
    String title;
    /**
     * maxLength caps the digits of the whole part plus the fraction, with the sign not counted.
     * maxDecimals caps the fraction digits, and maxIntegerLength is what remains for the whole
     * part.
     */
    int maxLength, maxDecimals, maxIntegerLength;
    Context context;

    InputMethodManager inputMethodManager;

    /**
     * Only stores its arguments. The views do not exist until onCreate, so nothing here touches
     * the layout. maxIntegerLength is derived once: for example, maxLength 8 and maxDecimals 2
     * leave 6 whole-number digits. initialValue must not be null, because onCreate calls equals on
     * it.
     */
    public NumberPickerDialog(@NonNull Context context, int maxLength, int maxDecimals, String title, String initialValue) {
        super(context);
        this.maxLength = maxLength;
        this.maxDecimals = maxDecimals;
        maxIntegerLength = maxLength - maxDecimals;
        this.title = title;
        this.initialValue = initialValue;
        this.context = context;
    }

    /**
     * Asks the input method service to hide the soft keyboard attached to valueInput's window. Any
     * exception is printed and otherwise ignored.
     */
    private void hideKeyBoard() {
        try {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. These four ids are the ones whose views register
        // this class as click listener in onCreate.
        int id = view.getId();
        switch (id) {
            case R.id.numberpicker_arrow_up:
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty field is treated as zero, so the first tap shows 0 rather than 1.
                if (valueInput.getText().toString().equalsIgnoreCase("")) {
                    valueInput.setText(new StringBuilder().append(0).append("").toString());
                } else {
                    // Only the text before the last '.' is incremented, and the fraction text is
                    // copied back unchanged. For example, 12.50 becomes 13.50, and .5, whose empty
                    // whole part is read as 0, becomes 1.5.
                    if (valueInput.getText().toString().contains(".")) {
                        long value = valueInput.getText().toString().substring(0,
                                valueInput.getText().toString().lastIndexOf(".")).equalsIgnoreCase("")  ? 0 :
                                Long.parseLong(valueInput.getText().toString().substring(0,
                                        valueInput.getText().toString().lastIndexOf(".")));
                        value = value +1;
                        valueInput.setText(value + "." +
                                valueInput.getText().toString().substring(valueInput.getText().toString().lastIndexOf(".") + 1,
                                        valueInput.getText().toString().length()));

                    } else {
                        // A lone '-' counts as 0, so the tap gives 1; otherwise the plain integer
                        // is incremented, so 7 becomes 8.
                        long value = valueInput.getText().toString().equals("-") ? 0 : Long.parseLong(valueInput.getText().toString());
                        value = value + 1;
                        valueInput.setText(value + "");
                    }
                }
                break;

            case R.id.numberpicker_arrow_down:

                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Mirrors the up arrow with a decrement: 12.50 becomes 11.50, 7 becomes 6, a lone
                // '-' becomes -1, and an empty field becomes 0.
                if (valueInput.getText().toString().equalsIgnoreCase("")) {
                    valueInput.setText(new StringBuilder().append(0).append("").toString());
                } else {
                    if (valueInput.getText().toString().contains(".")) {
                        long value = valueInput.getText().toString().substring(0,
                                valueInput.getText().toString().lastIndexOf(".")).equalsIgnoreCase("")  ? 0 :
                                Long.parseLong(valueInput.getText().toString().substring(0,
                                        valueInput.getText().toString().lastIndexOf(".")));
                        value = value -1;
                        valueInput.setText(value + "." +
                                valueInput.getText().toString().substring(valueInput.getText().toString().lastIndexOf(".") + 1,
                                        valueInput.getText().toString().length()));

                    } else {
                        long value = valueInput.getText().toString().equals("-") ? 0 : Long.parseLong(valueInput.getText().toString());
                        value = value -1;
                        valueInput.setText(value + "");
                    }
                }
                break;

            case R.id.btn_numberpicker_cancel:
                // Hiding the keyboard, calling the listener and dismissing share one try block. If
                // any step throws, the later steps are skipped and the dialog stays open.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), 0);
                    listener.numberpickerdialogCanceled();
                    dismiss();
                } catch (Exception e) {
                    e.getMessage();
                }

                break;

            case R.id.btn_numberpicker_ok:
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), 0);
                } catch (Exception e) {
                }

                // Rejects a trailing '.' or empty text before any parsing. As a result, when a dot
                // is present, the fraction text after the last '.' is never empty in the checks
                // below.
                if (valueInput.getText().toString().endsWith(".")) {
                    commonService.showToast(context.getResources().getString(R.string.Str_Enter_A_Valid_Number),
                            context);
                } else if (valueInput.getText().toString().equalsIgnoreCase("")) {
                    commonService.showToast(context.getResources().getString(R.string.Str_Enter_A_Valid_Number),
                            context);
                } else {
                    Boolean isvaliduser = true;
                    String valuestring, stringIntegerPart, stringdecimalpart;
                    long integerpart = 0;
                    int totallength = 0;

                    valuestring = valueInput.getText().toString();
                    valueText = valueInput.getText().toString();
                    // With decimals allowed, a number containing a dot goes through three checks
                    // in order, and only the first failure shows a toast.
                    if(maxDecimals > 0) {
                        if (valueInput.getText().toString().contains(".")) {
                            int indexdecimal = valueText.indexOf('.');
//                   Integer value

                            stringIntegerPart = valueText.substring(0,
                                    indexdecimal);
                            // An empty whole part, as in .75, counts as 0. It is then rebuilt from
                            // the parsed long, which drops leading zeros.
                            integerpart = stringIntegerPart.equalsIgnoreCase("")  ? 0 : Long.parseLong(stringIntegerPart);

                            stringIntegerPart = integerpart + "";

                            //decimal part

                            stringdecimalpart = valuestring.substring(valuestring.lastIndexOf(".")
                                    + 1);
                            stringdecimalpart = stringdecimalpart + "";



                            isvaliduser = true;
                            // Counts digits only: Math.abs drops the sign and the parse drops
                            // leading zeros. For example, -007.25 gives 2 fraction digits plus 1
                            // whole digit, so 3.
                            totallength = stringdecimalpart.length() + (Math.abs(integerpart) + "").length();

                            // Checks the fraction length first, then the total digits, then the
                            // whole digits. With maxLength 8 and maxDecimals 2, 123456.78 passes
                            // all three. 1234567.8 passes the first two (1 and 8 digits) but fails
                            // the last, since 7 whole digits exceed 6.
                            if (stringdecimalpart.length() > maxDecimals) {
                                isvaliduser = false;
                                commonService.showToast(context.getString(R.string.Str_Maximum_Allowed_Number_Of_Decimals_Exceed), context);
                            } else {
                                if (totallength > maxLength) {
                                    isvaliduser = false;
                                    commonService.showToast(context.getString(R.string.Str_Maximum_Allowed_Value_Exceded), context);

                                } else {
                                    if (((Math.abs(integerpart) + "").length()) > maxIntegerLength) {
                                        commonService.showToast(context.getString(R.string.Str_Maximum_Allowed_Value_Exceded), context);
                                        isvaliduser = false;
                                    }
                                }
                            }

                            if (isvaliduser) {
                                // The listener gets the text as typed, not the normalised parts,
                                // so -007.25 is passed on unchanged.
                                listener.numberpickerdialogvalue(valueText);
                                dismiss();
                            }

                        } else {
                            // Without a dot, only the whole-number digit count matters. A lone '-'
                            // is refused before it reaches Long.parseLong.
                            if (valueText.equals("-")) {
                                commonService.showToast(context.getResources().getString(R.string.Str_Enter_A_Valid_Number),
                                        context);
                                isvaliduser = false;
                            } else if (((Math.abs(Long.parseLong(valueInput.getText().toString())) + "").length()) > maxIntegerLength) {
                                commonService.showToast(context.getString(R.string.Str_Maximum_Allowed_Value_Exceded), context);
                                isvaliduser = false;
                            }

                            if (isvaliduser) {
                                listener.numberpickerdialogvalue(valueText);
                                dismiss();
                            }
                        }

                    } else {
                        // When no decimals are allowed, the dot check and the length check run
                        // independently, so both toasts can appear. The length is taken from the
                        // raw text, so a leading '-' counts: with maxLength 3, -12 is accepted and
                        // -123 is not.
                        isvaliduser = true;
                        valuestring = valueInput.getText().toString();

                        if (valuestring.contains(".")) {
                            commonService.showToast(context.getString(R.string.Str_Maximum_Allowed_Number_Of_Decimals_Exceed), context);
                            isvaliduser = false;
                        }
                        if (valuestring.length() > maxIntegerLength) {
                            commonService.showToast(context.getString(R.string.Str_Maximum_Allowed_Value_Exceded), context);
                            isvaliduser = false;
                        }

                        if (isvaliduser) {
                            listener.numberpickerdialogvalue(valueText);
                            dismiss();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_picker_new);
        try {
            // Window styling is optional; a failure here is ignored so the dialog still shows.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception ignored) {
        }
        commonService = new CommonService();
        heading = findViewById(R.id.numberPickerheading);
        heading.setText(title);
        valueInput = findViewById(R.id.txt_numberpicker);
        // An empty initial value shows 0 when decimals are not allowed and 0.0 otherwise. Any
        // other initial value is shown verbatim and must parse as a number in the steps below.
        if(initialValue.equals("")) {
            defaultValue = 0.00;
            if (maxDecimals == 0) {
                valueInput.setText("0");
            } else {
                valueInput.setText(defaultValue + "");
            }
        } else {
            valueInput.setText(initialValue);
        }
        arrowUpView = findViewById(R.id.numberpicker_arrow_up);
        arrowDownView = findViewById(R.id.numberpicker_arrow_down);
        cancelButton = findViewById(R.id.btn_numberpicker_cancel);
        okButton = findViewById(R.id.btn_numberpicker_ok);

        arrowUpView.setOnClickListener(this);
        arrowDownView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

//      Integer value
        String valuetext = valueInput.getText().toString();
        // The whole part is read from the text before the first '.', with an empty prefix, as in
        // .5, meaning 0.
        if (valuetext.contains(".")) {
            decimalIndex = valuetext.indexOf('.');
            String stringIntegerPart = valuetext.substring(0, decimalIndex);
            if (stringIntegerPart.equalsIgnoreCase("")) {
                integerPart = 0;
            } else {
                integerPart = Long.parseLong(stringIntegerPart);
            }
        } else {
            integerPart = Long.parseLong(valuetext);
        }

//      decimal part

        String valuestring = valueInput.getText().toString();

        // The value is turned into BigDecimal's plain string so the text holds no exponent before
        // the fraction digits are read as a long. For example, 3.25 gives decimalPart 25 and 3.05
        // gives 5.
        BigDecimal mBigDecimal = new BigDecimal(valuestring);

        mBigDecimal.toPlainString();
        String mStringValue = mBigDecimal.toPlainString();

        if (mStringValue.contains(".")) {
            mStringValue.substring(mStringValue.lastIndexOf(".") + 1);
            decimalPart = Long.parseLong(mStringValue.substring(mStringValue.lastIndexOf(".") + 1));
        }

        // The keyboard's Done action repeats the OK button's validation, but uses the
        // enter-a-number message for empty, dot-ended or lone '-' input. Returning true consumes
        // Done, while other actions return false and keep their default handling. Any rule changed
        // on OK must be changed here too.
        valueInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(valueInput.getWindowToken(), 0);
                    } catch (Exception e) {
                    }

                    if (valueInput.getText().toString().endsWith(".")) {
                        commonService.showToast(getContext().getString(R.string.Str_Enter_A_Number),
                                context);
                    } else if (valueInput.getText().toString().equalsIgnoreCase("")) {
                        commonService.showToast(getContext().getString(R.string.Str_Enter_A_Number),
                                context);
                    } else {
                        Boolean isvaliduser = true;
                        String valuestring = valueInput.getText().toString();
                        valueText = valueInput.getText().toString();
                        String stringIntegerPart = "", stringdecimalpart = "";
                        long integerpart = 0;
                        int totallength = 0;

                        if(maxDecimals > 0) {
                            if (valueInput.getText().toString().contains(".")) {
                                int indexdecimal = valueText.indexOf('.');
//                   Integer value

                                stringIntegerPart = valueText.substring(0,
                                        indexdecimal);
                                integerpart = stringIntegerPart.equalsIgnoreCase("") ?
                                        0 : Long.parseLong(stringIntegerPart);

                                stringIntegerPart = integerpart + "";

                                //decimal part

                                stringdecimalpart = valuestring.substring(valuestring.lastIndexOf(".")
                                        + 1);
                                stringdecimalpart = stringdecimalpart + "";

                                isvaliduser = true;
                                totallength = stringdecimalpart.length() + (Math.abs(integerpart) + "").length();

                                if (stringdecimalpart.length() > maxDecimals) {
                                    isvaliduser = false;
                                    commonService.showToast(context.getString(R.string.
                                            Str_Maximum_Allowed_Number_Of_Decimals_Exceed), context);
                                } else {
                                    if (totallength > maxLength) {
                                        isvaliduser = false;
                                        commonService.showToast(context.getString(R.string.
                                                Str_Maximum_Allowed_Value_Exceded), context);

                                    } else {
                                        if (((Math.abs(integerpart) + "").length()) > maxIntegerLength) {
                                            commonService.showToast(context.getString(R.string.
                                                            Str_Maximum_Allowed_Value_Exceded),
                                                    context);
                                            isvaliduser = false;
                                        }
                                    }
                                }

                                if (isvaliduser) {
                                    listener.numberpickerdialogvalue(valueText);
                                    dismiss();
                                }

                            } else {
                                if (valueText.equals("-")) {
                                    commonService.showToast(getContext().getString(R.string.Str_Enter_A_Number),
                                            context);
                                    isvaliduser = false;
                                } else if (((Math.abs(Long.parseLong(valueInput.getText().toString())) + "").length()) > maxIntegerLength) {
                                    commonService.showToast(context.getString(R.string.
                                                    Str_Maximum_Allowed_Value_Exceded),
                                            context);
                                    isvaliduser = false;
                                }

                                if (isvaliduser) {
                                    listener.numberpickerdialogvalue(valueText);
                                    dismiss();
                                }
                            }

                        } else {
                            isvaliduser = true;
                            valuestring = valueInput.getText().toString();

                            // Uses the same independent dot and length checks as OK, but with the
                            // Exceded variant of the decimals message.
                            if (valuestring.contains(".")) {
                                commonService.showToast(context.getString(R.string.
                                        Str_Maximum_Allowed_Number_Of_Decimals_Exceded), context);
                                isvaliduser = false;
                            }
                            if (valuestring.length() > maxIntegerLength) {
                                commonService.showToast(context.getString(R.string.
                                        Str_Maximum_Allowed_Value_Exceded),
                                        context);
                                isvaliduser = false;
                            }

                            if (isvaliduser) {
                                listener.numberpickerdialogvalue(valueText);
                                dismiss();
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        // Keeps decimalPart at 0 whenever the text is empty or has no '.'. Text that contains a
        // dot leaves the stored value as it was rather than re-reading it.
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
     * Must be called before the user can press cancel, OK or Done, since those paths call the
     * listener without a null check.
     */
    public void setNumberPickerDialogListener(NumberPickerDialogListener listener) {
        this.listener = listener;
    }

}
