/*
 * Shows a fixed heading and message in a title-less dialog whose single button closes it.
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

public class CheckListsRemarksDialog extends Dialog implements View.OnClickListener {

    private Context context;
    Button okButton;
    String message;
    String heading;
    TextView headingView;
    TextView messageView;

    /**
     * Only stores the texts; they are put into the views in onCreate, which runs when the dialog
     * is first shown.
     */
    public CheckListsRemarksDialog(@NonNull Context context, String message, String heading) {
        super(context);
        this.context = context;
        this.message = message;
        this.heading = heading;
    }

    @Override
    public void onClick(View v) {
        // Only the OK button is wired to this listener, so its id is the only case handled.
        switch (v.getId()) {
            case R.id.dialog_msg_button:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.checklist_remarks_dialog);
        okButton = (Button) findViewById(R.id.dialog_msg_button);
        messageView = (TextView) findViewById(R.id.txt_dialog_msg);
        headingView = (TextView)findViewById(R.id.heading_tv);

        headingView.setText(heading);

        messageView.setText(message);

        okButton.setOnClickListener(this);
    }
}
