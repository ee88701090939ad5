/*
 * Shows a title-less dialog with one message and one button. A press posts a sticky
 * CloseDialogEvent carrying "close_dialog" on the default EventBus when the host is one of three
 * tab activities, then closes the dialog. The constructor's message is shown in onCreate.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.event.CloseDialogEvent;

import org.greenrobot.eventbus.EventBus;

public class CommonDialogNcr extends Dialog implements View.OnClickListener{

    private Context context;
    Button messageButton;
    TextView messageText;
    String message;
    public CommonDialogNcr(@NonNull Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.dialog_msg_button) {
            if (context instanceof CreateSnagTabActivity) {
                // A sticky post stays on the default EventBus after delivery, so a subscriber that
                // registers later still receives it.
                EventBus.getDefault().postSticky(new CloseDialogEvent("close_dialog"));
            }
            if (context instanceof CreateIssueTabActivity) {
                EventBus.getDefault().postSticky(new CloseDialogEvent("close_dialog"));
            }
            if (context instanceof CreateNcrTabActivity) {
                EventBus.getDefault().postSticky(new CloseDialogEvent("close_dialog"));
            }
            // Closes the dialog for any host, whether or not an event was posted.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        messageButton = findViewById(R.id.dialog_msg_button);
        messageText = findViewById(R.id.txt_dialog_msg);
        messageText.setText(message);
        messageButton.setOnClickListener(this);
    }
}
