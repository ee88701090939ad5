/*
 * Shows a title-less dialog with a fixed message and one button. The constructor keeps the
 * message, and onCreate puts it in the view and wires the button to onClick. Pressing the button
 * notifies the listener set through setCommonDilaogListener when the owning context is a Search,
 * CreateTimeSheet, TaskDetailActivity, JmsBoqSummaryActivity or JmsBoqItemSelectActivity, then
 * closes the dialog.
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

public class JmsLevelsCommonDialog extends Dialog implements
        android.view.View.OnClickListener {

    Button messageButton;
    TextView messageText;
    CommonDiloagListener listener;

    String message;
    private Context context;
    public JmsLevelsCommonDialog(@NonNull Context context,String messag) {
        super(context);
        this.context = context;
        message = messag;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_msg_button:
                // Each check stands alone, so the listener must be set before the button is
                // pressed for these activity types; any other context just dismisses.
                if(context instanceof Search)
                {
                    listener.commonDialogClosed();
                }
                if(context instanceof CreateTimeSheet)
                {
                    listener.commonDialogClosed();
                }
                if(context instanceof TaskDetailActivity)
                {
                    listener.commonDialogClosed();
                }
                if(context instanceof JmsBoqSummaryActivity)
                {
                    listener.commonDialogClosed();
                }if(context instanceof JmsBoqItemSelectActivity)
            {
                listener.commonDialogClosed();
            }
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, since Android throws if it
        // comes later.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the common_dialog layout, and unlike JmsBottomLevelsCommonDialog gives the message
        // no scrolling movement method.
        setContentView(R.layout.common_dialog);
        messageButton = (Button) findViewById(R.id.dialog_msg_button);
        messageText=(TextView) findViewById(R.id.txt_dialog_msg);
        messageText.setText(message);
        messageButton .setOnClickListener(this);

    }

    public void setCommonDilaogListener(CommonDiloagListener commonDiloagListenerListener){
        listener = commonDiloagListenerListener;
    }
}
