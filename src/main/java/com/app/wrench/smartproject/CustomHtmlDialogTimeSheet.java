/*
 * Shows an HTML message in a titleless dialog with one button. Pressing the button closes the
 * dialog and, when it was opened from CreateTimeSheet, also finishes that activity so the user
 * leaves the timesheet screen.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;

public class CustomHtmlDialogTimeSheet  extends Dialog implements View.OnClickListener {

    String htmlMessage;
    CustomHtmlDialogListener listener;
    Button messageButton;
    TextView messageText;
    public static final String mypreference = "mypref";
    private Context context;

    public CustomHtmlDialogTimeSheet(@NonNull Context context, String message) {
        super(context);
        this.context=context;
        htmlMessage=message;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.dialog_msg_button){

            // Any other host only has the dialog dismissed; for CreateTimeSheet the activity is
            // finished first and the dismiss follows in the same click.
            if(context instanceof CreateTimeSheet){
                CreateTimeSheet createTimeSheet=(CreateTimeSheet)context;
                createTimeSheet.finish();
            }

            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires window features to be set before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_html_display_dialog);
        messageButton=findViewById(R.id.dialog_msg_button);
        messageText=findViewById(R.id.txt_dialog_msg);
        messageText.setText(Html.fromHtml(htmlMessage));
        messageButton.setOnClickListener(this);
        messageText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }

    public void setCustomHtmlDialogListener(CustomHtmlDialogListener listener){
        this.listener=listener;
    }
}
