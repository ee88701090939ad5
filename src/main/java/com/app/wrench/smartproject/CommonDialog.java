/*
 * Shows a title-less dialog with one message and one OK-style button, and on a press closes itself
 * after notifying the registered listener when the host is one of the listed activities. For a
 * Search host it may instead clear a stored shared-file path and finish that activity. The message
 * given to the constructor is put on screen in onCreate.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.CommonDiloagListener;

public class CommonDialog extends Dialog implements View.OnClickListener{

    private Context context;
    Button messageButton;
    TextView messageText;
    String message;
    /**
     * Called on a button press only for the listed host activities, so for those hosts it must be
     * set through setCommonDilaogListener before the press.
     */
    CommonDiloagListener listener;
    public CommonDialog(@NonNull Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.dialog_msg_button) {
            // Each host check is a separate if, and each matching branch makes the same single
            // callback.
            if (context instanceof DocumentAdd) {
                listener.commonDialogClosed();
            }
            if (context instanceof OfflineSnagIssueNcrStatusUpdateActivity) {
                listener.commonDialogClosed();
            }
            if (context instanceof HomePage) {
                listener.commonDialogClosed();
            }
            if (context instanceof OfflineDocumentAdd) {
                listener.commonDialogClosed();
            }
            if (context instanceof QRCodeActivity) {
                listener.commonDialogClosed();
            }
            if (context instanceof LoginPage) {
                listener.commonDialogClosed();
            }
            if (context instanceof OtpActivity) {
                listener.commonDialogClosed();
            }
            if (context instanceof OnlineDocumentCreation) {
                listener.commonDialogClosed();
            }
            // With a non-empty stored sharedFilePath, a message containing the sharing-restriction
            // text (case-insensitive) only closes the dialog. Any other message clears the path
            // and finishes the Search activity. With an empty path, only the final dismiss runs.
            if (context instanceof Search) {
                SharedPreferences pref = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                String originalFilePath = pref.getString("sharedFilePath", "");
                if (!TextUtils.isEmpty(originalFilePath)) {
                    if (message.toLowerCase().contains(context.getString(R.string.str_sharing_restriction).toLowerCase())) {
                        dismiss();
                    } else {
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("sharedFilePath", "");
                        editor.apply();
                        ((Search) context).finish();
                    }
                }
            }
            // Runs after every branch, so each press closes the dialog.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView for the title to be dropped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        messageButton = findViewById(R.id.dialog_msg_button);
        messageText = findViewById(R.id.txt_dialog_msg);
        messageText.setText(message);
        messageButton.setOnClickListener(this);
    }

    public void setCommonDilaogListener(CommonDiloagListener listener) {
        this.listener = listener;
    }
}
