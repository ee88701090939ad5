/*
 * Shows an HTML-formatted message in a titleless dialog with a single button. The context the
 * dialog was built with decides what that button does. The constructor only stores the context and
 * the raw message; onCreate inflates the layout and renders the message, so the views exist only
 * once the dialog is shown. On the button, most host activities are told through the listener set
 * by setCustomHtmlDialogListener. OfflineSignInActivity is instead relaunched with a status extra
 * read from shared preferences and then finished, and the dialog dismisses itself after either
 * path.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;

public class CustomHtmlDialog extends Dialog implements View.OnClickListener {

    /**
     * Raw HTML source; it is converted to styled text only in onCreate.
     */
    String htmlMessage;
    CustomHtmlDialogListener listener;
    Button messageButton;
    TextView messageText;
    /**
     * Name of the shared preferences file read when the host is OfflineSignInActivity.
     */
    public static final String mypreference = "mypref";
    /**
     * Host context; onClick tests its runtime type to pick the button behaviour, and it is also
     * used to start activities and read preferences.
     */
    private Context context;

    public CustomHtmlDialog(@NonNull Context context, String message) {
        super(context);
        this.context=context;
        htmlMessage=message;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Clicks from any other view are ignored and do not dismiss the dialog.
        if(id==R.id.dialog_msg_button){


            // The else-if chain stops at the first matching type. Each listed host calls the
            // listener without a null check, so such hosts must register a listener before the
            // button is pressed.
            if(context instanceof DocumentAdd){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof SnagEditActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof IssueEditActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof NcrEditActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof CreateSnagTabActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof CreateIssueTabActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof CreateNcrTabActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof SnagStatusActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof IssueStatusActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof NcrStatusActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof BulkUpdateQuantity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof CorrespondencePage){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof Search){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof CloseDefectActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof OnlineDocumentAdd){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof HomePage){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof OfflineDocumentListActivity){

                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof Workflow){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof TaskDetailActivity){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof OnlineDocumentCreation){
                listener.customHtmlDiloagClosed();
            }

            else if(context instanceof OfflineSignInActivity) {
                // The sign-in screen is restarted rather than notified: a fresh
                // OfflineSignInActivity is launched and the current one is finished.
                Intent i=new Intent(context,OfflineSignInActivity.class);
                SharedPreferences sp=context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                String string=sp.getString("attendance_type","");
                // Only the exact stored value "mark" selects "home_online"; any other value,
                // including the empty default when the key is absent, selects "home_online_error".
                if(string.equals("mark")){
                    i.putExtra(context.getResources().getString(R.string.from_status),"home_online");
                }else {
                    i.putExtra(context.getResources().getString(R.string.from_status),"home_online_error");

                }
                context.startActivity(i);
                // The cast cannot fail here because this branch is entered only after the
                // instanceof check on the same context.
                OfflineSignInActivity offlineSignInActivity= (OfflineSignInActivity) context;
                offlineSignInActivity.finish();
            }else {
                // Hosts not listed above get the callback only if a listener was registered;
                // without one the button just closes the dialog.
                if(listener!=null)
                listener.customHtmlDiloagClosed();
            }
            // Reached after every branch, so the dialog closes whether the host was notified,
            // relaunched or neither.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_html_display_dialog);
        messageButton=findViewById(R.id.dialog_msg_button);
        messageText=findViewById(R.id.txt_dialog_msg);
        // Html.fromHtml turns tags in the message into styled spans, so markup shows as formatting
        // rather than literal text.
        messageText.setText(Html.fromHtml(htmlMessage));
        messageButton.setOnClickListener(this);
    }

    public void setCustomHtmlDialogListener(CustomHtmlDialogListener listener){
        this.listener=listener;
    }
}
