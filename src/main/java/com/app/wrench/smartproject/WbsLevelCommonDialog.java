/*
 * Shows a message with a single button and closes when it is pressed. The listener's
 * commonDialogClosed runs only when the dialog's context is one of five specific activity types.
 * For those contexts, setCommonDilaogListener must be called before the button is pressed.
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

import com.app.wrench.smartproject.interfaces.CommonDiloagListener;

public class WbsLevelCommonDialog extends Dialog implements View.OnClickListener {
    private Context context;
    String message;
    Button dialogButton;
    TextView messageView;
    CommonDiloagListener listener;

    public WbsLevelCommonDialog(@NonNull Context context, String msg) {
        super(context);
        this.context = context;
        this.message = msg;
    }

    @Override
    public void onClick(View v) {
        // For any other context the listener is never called, even if one was set.
        if (v.getId() == R.id.dialog_msg_button) {
            if (context instanceof CheckListActivity) {
                listener.commonDialogClosed();
            }
            if (context instanceof Search) {
                listener.commonDialogClosed();
            }
            if (context instanceof CreateTimeSheet) {
                listener.commonDialogClosed();
            }
            if (context instanceof TaskDetailActivity) {
                listener.commonDialogClosed();
            }
            if (context instanceof JmsBoqSummaryActivity) {
                listener.commonDialogClosed();
            }
            // The dialog closes whether or not the listener was notified.
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        dialogButton = findViewById(R.id.dialog_msg_button);
        messageView = findViewById(R.id.txt_dialog_msg);
        messageView.setText(message);
        dialogButton.setOnClickListener(this);
    }

    public void setCommonDilaogListener(CommonDiloagListener listener) {
        this.listener = listener;

    }
}
