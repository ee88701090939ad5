/*
 * Confirmation dialog that shows a message with a confirm button and a Cancel button. Cancel only
 * dismisses. Confirm calls the registered CustomHtmlDialogListener, but only when the hosting
 * context is one of the listed activity types, and then dismisses. The confirm caption and the
 * text justification depend on the context's type, and setCustomHtmlDialogListener must be called
 * before confirm is pressed from one of those contexts.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;

public class CustomDialogWFButton extends Dialog implements android.view.View.OnClickListener {
    Button okButton, cancelButton;
    TextView messageView;
    private static final String TAG = "CustomHtmlDialogWithBut";
    private Context context;
    String message;

    CustomHtmlDialogListener htmlDialogListener;

    public CustomDialogWFButton(@NonNull Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is caught and ignored.
        try {
            setContentView(R.layout.custom_html_dialog_with_button);
            okButton = (Button) findViewById(R.id.btn_ok_dialog);
            cancelButton = (Button) findViewById(R.id.btn_cancel_dialog);
            // Cancel is made visible here whatever its layout default is.
            cancelButton.setVisibility(View.VISIBLE);

            // Online document add and creation screens get a YES caption; every other context gets
            // OK.
            if ( context instanceof OnlineDocumentAdd){
                okButton.setText("YES");
            }
            else if(context instanceof OnlineDocumentCreation) // yes and no behaviour in online document creation page
            {
                okButton.setText("YES");
            }else {
                okButton.setText("OK");
            }
            messageView = (TextView) findViewById(R.id.txt_dialog_msg);
            messageView.setText(message);
            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);
            // Inter-word justification applies everywhere except the online document add screen.
            if (!(context instanceof OnlineDocumentAdd))
                messageView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // The view id selects the action; clicks from any other view do nothing.
            switch (id) {
                case R.id.btn_cancel_dialog:
                    dismiss();
                    break;

                case R.id.btn_ok_dialog:
                    // These are independent checks, so a context matching several types would
                    // notify the listener once per match, and a context matching none closes
                    // without notifying. If the listener is unset for a matching context, the call
                    // throws, the catch swallows it and dismiss is skipped.
                    if (context instanceof DocumentAdd) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof SnagEditActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof IssueEditActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof NcrEditActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof CreateSnagTabActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof CreateIssueTabActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof CreateNcrTabActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }

                    if (context instanceof SnagStatusActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof IssueStatusActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof NcrStatusActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof BulkUpdateQuantity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof CorrespondencePage) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof Search) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof CloseDefectActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof OnlineDocumentAdd) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof HomePage) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }

                    if (context instanceof OfflineDocumentListActivity) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }

                    if (context instanceof Workflow) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof DocumentList) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    if (context instanceof OnlineDocumentCreation) {
                        htmlDialogListener.customHtmlDiloagClosed();
                    }
                    // The dialog closes only after any listener call has returned.
                    dismiss();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Registers the callback used by the confirm button.
     */
    public void setCustomHtmlDialogListener(CustomHtmlDialogListener l){
        this.htmlDialogListener = l;
    }
}
