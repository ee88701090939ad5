/*
 * Opens a non-cancelable single-choice dialog for picking the workflow response: OK, Rejected or
 * More Info. The option matching the OK button's current text is preselected, and the dialog's
 * item, button and show events go to the sibling response-choice listeners.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ResponseChoiceClickListener implements View.OnClickListener {
    final Workflow workflow;

    ResponseChoiceClickListener(Workflow workflow) {
        this.workflow = workflow;
    }

    @Override
    public void onClick(View view) {
        // The dialog opens only when added and changed stages both exist and nextStages2 is empty;
        // otherwise the tap does nothing.
        if (workflow.addedStages.size() > 0 && workflow.changedStages.size() > 0 && workflow.nextStages2.size() == 0) {
            final CharSequence[] items = {workflow.getString(R.string.Str_OK), workflow.getString(R.string.Str_Rejected), workflow.getString(R.string.Str_More_Info)};

            // Creating and Building the Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(workflow);
            builder.setTitle(R.string.Str_Workflow_Response);
            // Stays -1, meaning nothing is preselected, unless an item equals the button text
            // ignoring case; with no break, a later match overwrites an earlier one.
            int selectedItem1 = -1;
            for (int i = 0; i < 3; i++) {
                if (items[i].toString().equalsIgnoreCase(workflow.okButton.getText().toString())) {
                    selectedItem1 = i;
                }
            }
            builder.setSingleChoiceItems(items, selectedItem1, new ResponseChoiceItemListener(this))
                    .setPositiveButton(R.string.Str_OK, new ResponseChoiceOkButtonListener(this))
                    .setNegativeButton(R.string.Str_Cancel, new ResponseChoiceCancelButtonListener(this));

            Dialog dialog = builder.create();
            // The real OK and Cancel handlers are attached in onShow, because the dialog's buttons
            // can be fetched only after show.
            dialog.setOnShowListener(new ResponseChoiceShowListener(this, items));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
