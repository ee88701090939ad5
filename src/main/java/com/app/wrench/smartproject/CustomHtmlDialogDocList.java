/*
 * Shows an HTML message with an OK button and an optional cancel button, chosen by the mode passed
 * to the constructor. onCreate builds the views and applies the mode. onClick then notifies the
 * registered listener on OK when the host is DocumentList, Search or DocumentDetails, and
 * dismisses on either button.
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

public class CustomHtmlDialogDocList extends Dialog implements View.OnClickListener {

    String htmlMessage;
    /**
     * 1 shows the cancel button; any other value hides it and relabels OK as "Ok".
     */
    int cancelMode;
    CustomHtmlDialogListener listener;
    Button okButton, cancelButton;
    TextView messageText;
    public static final String mypreference = "mypref";
    private Context context;

    public CustomHtmlDialogDocList(@NonNull Context context, String message, int cancelModeReceived) {
        super(context);
        this.context=context;
        htmlMessage=message;
        cancelMode=cancelModeReceived;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.btn_ok_dialog){
            // These checks are independent ifs, not a chain; a host of none of these types gets no
            // callback and the dialog simply closes. A matching host needs a registered listener
            // before OK is pressed.
            if(context instanceof DocumentList){
                listener.customHtmlDiloagClosed();
            }

            if(context instanceof Search){
                listener.customHtmlDiloagClosed();
            }

            if(context instanceof DocumentDetails){
                listener.customHtmlDiloagClosed();
            }

            dismiss();

        }else  if (id == R.id.btn_cancel_dialog) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires window features to be set before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_html_dialog_with_button);
        okButton=findViewById(R.id.btn_ok_dialog);
        cancelButton=findViewById(R.id.btn_cancel_dialog);
        messageText=findViewById(R.id.txt_dialog_msg);
        if(cancelMode==1){
            cancelButton.setVisibility(View.VISIBLE);
        }else{
            cancelButton.setVisibility(View.GONE);
            okButton.setText("Ok");
        }
        messageText.setText(Html.fromHtml(htmlMessage));
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Inter-word justification widens the spaces so each line of the message except the last
        // fills the view's width.
        messageText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }

    public void setCustomHtmlDialogListener(CustomHtmlDialogListener listener){
        this.listener=listener;
    }
}
