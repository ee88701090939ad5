/*
 * Lets the user tick one of two checkable options and reports the ticked option's label text to a
 * listener. The first option is ticked and selected when the dialog is created, and tapping either
 * option moves the tick and the selection. OK hands the label to the listener and closes the
 * dialog, while Cancel only closes it.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import com.app.wrench.smartproject.interfaces.WorkflowFinalReleaseDialogListner;

public class WorkflowFinalReleaseDialog extends Dialog {

    private static final String TAG = "WorkflowFinalReleaseDia";

    CheckedTextView completeStageCheck, sendStageCheck;
    Button okButton, cancelButton;
    /**
     * Holds the label text of the ticked option rather than an index, so the listener receives the
     * displayed text.
     */
    String selectedItem = "";
    Context context;

    WorkflowFinalReleaseDialogListner listener;

    CommonService commonService;

    public WorkflowFinalReleaseDialog(Context context){
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workflow_final_release_dialog);
        try{
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
            // visible around the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);

            completeStageCheck = findViewById(R.id.complete_stage_complete);
            sendStageCheck = findViewById(R.id.complete_stage_send);
            okButton = findViewById(R.id.btn_complete_ok);
            cancelButton = findViewById(R.id.btn_complete_cancel);

            commonService = new CommonService();

            // Defaults to the first option so OK works without a tap. The ticked state is shown
            // only through the check-mark drawable, which each click handler swaps.
            selectedItem = completeStageCheck.getText().toString();
            completeStageCheck.setCheckMarkDrawable(R.drawable.ic_tick_black);
            sendStageCheck.setCheckMarkDrawable(null);

            sendStageCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    completeStageCheck.setCheckMarkDrawable(null);
                    sendStageCheck.setCheckMarkDrawable(R.drawable.ic_tick_black);
                    selectedItem = sendStageCheck.getText().toString();
                }
            });

            completeStageCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendStageCheck.setCheckMarkDrawable(null);
                    completeStageCheck.setCheckMarkDrawable(R.drawable.ic_tick_black);
                    selectedItem = completeStageCheck.getText().toString();
                }
            });

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection can be empty only when the ticked option's label is empty,
                    // because a label is stored at creation and on every tap.
                    if(selectedItem.equalsIgnoreCase("")){
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    }
                    else{
                        listener.workflowFinalReleaseDialogListner(selectedItem);
                        dismiss();
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        catch(Exception e){
        }
    }

    /**
     * Must be called before OK is tapped, because the OK handler calls the listener without a null
     * check.
     */
    public void setWorkflowFinalReleaseDialogListner(WorkflowFinalReleaseDialogListner listner){
        this.listener = listner;
    }
}
