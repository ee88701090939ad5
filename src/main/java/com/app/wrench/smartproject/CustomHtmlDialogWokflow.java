/*
 * Shows an HTML message with OK and optional cancel buttons. The cancel button's visibility is
 * decided in onCreate from three flags and then possibly overridden by the status text. Pressing
 * OK notifies the registered listener when the host context is one of a fixed set of activity
 * types and then dismisses; cancel only dismisses. The constructor only stores its arguments, and
 * the views exist only after onCreate. Both onCreate and onClick swallow any exception, so a
 * failure part-way leaves the dialog as far as it got.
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

public class CustomHtmlDialogWokflow extends Dialog implements View.OnClickListener {

    /**
     * statusText is checked case-insensitively against "No Documents Available" after the flag
     * logic in onCreate.
     */
    String htmlMessage, statusText;
    CustomHtmlDialogListener listener;
    Button okButton,cancelButton;
    TextView messageText;
    private Context context;
    /**
     * Consulted only when cancelVisible is false and optionEnabled is true; 1 then shows the
     * cancel button.
     */
    int mode;
    /**
     * cancelVisible forces the cancel button on; optionEnabled lets mode decide; with both false
     * the dialog has a lone "Ok" button.
     */
    boolean optionEnabled,cancelVisible;
    private static final String TAG = "CustomHtmlDialogWithBut";

    public CustomHtmlDialogWokflow(@NonNull Context context, String message, String statusText, int cancelMode,boolean optionEnabled,boolean showCancelButton) {
        super(context);
        this.context=context;
        htmlMessage=message;
        this.statusText = statusText;
        this.mode=cancelMode;
        this.optionEnabled=optionEnabled;
        this.cancelVisible=showCancelButton;
    }

    @Override
    public void onClick(View v) {
        try {
            int id=v.getId();
            // Cancel closes the dialog without notifying the listener.
            if(id == R.id.btn_cancel_dialog) {
                dismiss();
            }else if(id==R.id.btn_ok_dialog){


                // Independent ifs: the listener runs once per listed type the host matches and
                // never for other hosts, and a matching host must register a listener first. An
                // exception from the callback skips the dismiss below and the dialog stays open.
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
            // Worked cases: cancelVisible true shows cancel whatever the other flags are. false
            // with optionEnabled true and mode 1 shows it. false with optionEnabled true and mode
            // 0, or false with optionEnabled false, hides it and labels OK "Ok".
            if(cancelVisible){

                cancelButton.setVisibility(View.VISIBLE);
            }else{

                if(optionEnabled){
                    if(mode==1){
                        cancelButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        cancelButton.setVisibility(View.GONE);
                        okButton.setText("Ok");
                    }
                }else {
                    cancelButton.setVisibility(View.GONE);
                    okButton.setText("Ok");
                }
            }
            messageText=findViewById(R.id.txt_dialog_msg);
            messageText.setText(Html.fromHtml(htmlMessage));
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            messageText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            // Applied last, so it wins over all three flags. For "No Documents Available" in any
            // letter case, the cancel button is hidden even when cancelVisible is true, and OK
            // takes the Str_OK text and a weighted full-width layout. A null statusText throws
            // here after the click handlers are set, leaving the flag-based layout in place.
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
