/*
 * Shows an HTML message with OK and cancel buttons; the cancel button is removed only when the
 * status text reads "No Documents Available". OK notifies the registered listener when the host is
 * DocumentList or Search, then dismisses; cancel only dismisses. Exceptions in either method are
 * caught and ignored.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;

public class CustomHtmlDialogWithButton extends Dialog implements View.OnClickListener {

    String htmlMessage, statusText;
    CustomHtmlDialogListener listener;
    Button okButton,cancelButton;
    TextView messageText;
    private Context context;

    private static final String TAG = "CustomHtmlDialogWithBut";

    public CustomHtmlDialogWithButton(@NonNull Context context, String message, String statusText) {
        super(context);
        this.context=context;
        htmlMessage=message;
        this.statusText = statusText;
    }

    @Override
    public void onClick(View v) {
        try {
            int id=v.getId();
            if(id== R.id.btn_ok_dialog) {
                // Separate ifs: a host of neither type gets no callback. A matching host needs a
                // listener set before OK is pressed. Because dismiss follows inside the try, an
                // exception from the callback leaves the dialog open.
                if(context instanceof DocumentList){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof Search){
                    listener.customHtmlDiloagClosed();
                }
                dismiss();
            }else if (id == R.id.btn_cancel_dialog) {
                // Cancel closes the dialog without notifying the listener.
                dismiss();
            }
        } catch (Exception e) {
            // errors are ignored
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.custom_html_dialog_with_button);
            cancelButton=findViewById(R.id.btn_cancel_dialog);
            okButton=findViewById(R.id.btn_ok_dialog);
            messageText=findViewById(R.id.txt_dialog_msg);
            messageText.setText(Html.fromHtml(htmlMessage));
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            messageText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            // Case-insensitive, so "no documents available" also matches. The OK button then gets
            // the Str_OK text and a full-width weighted layout in place of the hidden cancel
            // button. A null statusText throws here after the click handlers are set, and the
            // catch leaves both buttons showing.
            if(statusText.equalsIgnoreCase("No Documents Available")){
                cancelButton.setVisibility(View.GONE);
                okButton.setText(context.getString(R.string.Str_OK));
                okButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            }
        } catch (Exception e) {
            // errors are ignored
        }
    }

    public void setCustomHtmlDialogListener(CustomHtmlDialogListener listener){
        this.listener=listener;
    }
}
