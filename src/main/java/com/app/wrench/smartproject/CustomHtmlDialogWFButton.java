/*
 * Shows an HTML message with OK and optional cancel buttons, with the layout tuned in onCreate
 * from a cancel mode and a status string. Pressing OK notifies the registered listener when the
 * host context is any of a fixed set of activity types, then dismisses; cancel only dismisses. The
 * constructor only stores its arguments, and the views exist only after onCreate runs when the
 * dialog is shown. Both onCreate and onClick wrap their work in a try block whose catch does
 * nothing, so a failure part-way leaves the dialog in whatever state it reached.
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

public class CustomHtmlDialogWFButton extends Dialog implements View.OnClickListener {

    /**
     * statusText is compared case-insensitively with "No Documents Available" in onCreate to
     * switch to a single full-width OK button.
     */
    String htmlMessage, statusText;
    CustomHtmlDialogListener listener;
    Button okButton,cancelButton;
    TextView messageText;
    private Context context;
    /**
     * 1 keeps the cancel button visible; any other value hides it and relabels OK as "Ok", unless
     * the status override in onCreate applies.
     */
    int mode;
    private static final String TAG = "CustomHtmlDialogWithBut";

    public CustomHtmlDialogWFButton(@NonNull Context context, String message, String statusText, int cancelMode) {
        super(context);
        this.context=context;
        htmlMessage=message;
        this.statusText = statusText;
        this.mode=cancelMode;
    }

    @Override
    public void onClick(View v) {
        try {
            int id=v.getId();
            if(id == R.id.btn_cancel_dialog) {
                dismiss();
            }else if(id==R.id.btn_ok_dialog){


                // Each check is its own if, so the listener is called once for every listed type
                // the host is an instance of, and not at all for other hosts. Listed hosts need a
                // listener registered before OK is pressed.
                if(context instanceof DocumentAdd){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof SnagEditActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof IssueEditActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof NcrEditActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof CreateSnagTabActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof CreateIssueTabActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof CreateNcrTabActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof SnagStatusActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof IssueStatusActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof NcrStatusActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof BulkUpdateQuantity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof CorrespondencePage){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof Search){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof CloseDefectActivity){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof OnlineDocumentAdd){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof HomePage){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof OfflineDocumentListActivity){

                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof Workflow){
                    listener.customHtmlDiloagClosed();
                }

                if(context instanceof DocumentList){
                    listener.customHtmlDiloagClosed();
                }

                // dismiss sits inside the try after the checks, so an exception from a callback is
                // swallowed and the dialog stays open.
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
            okButton=findViewById(R.id.btn_ok_dialog);
            cancelButton=findViewById(R.id.btn_cancel_dialog);
            // Worked case: mode 0 hides cancel and sets the OK text to "Ok"; mode 1 keeps both
            // buttons.
            if(mode==1){
                cancelButton.setVisibility(View.VISIBLE);
            }else{
                cancelButton.setVisibility(View.GONE);
                okButton.setText("Ok");
            }
            messageText=findViewById(R.id.txt_dialog_msg);
            messageText.setText(Html.fromHtml(htmlMessage));
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            messageText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            // Runs after the mode check and overrides it. For "No Documents Available" the cancel
            // button is hidden even with mode 1, OK takes its text from the Str_OK resource, and
            // new LinearLayout params with weight 1 stretch it across the row. A null statusText
            // throws here after the click handlers are already attached, and the catch keeps the
            // mode-based layout.
            if(statusText.equalsIgnoreCase("No Documents Available")){
                cancelButton.setVisibility(View.GONE);
                okButton.setText(context.getString(R.string.Str_OK));
                okButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            }
        }catch (Exception exception){
            // errors are ignored
        }
    }

    public void setCustomHtmlDialogListener(CustomHtmlDialogListener listener){
        this.listener=listener;
    }
}
