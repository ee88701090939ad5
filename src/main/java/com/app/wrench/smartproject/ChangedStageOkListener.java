/*
 * Confirms the changed stage dialog, where exactly one stage must be checked: none or several only
 * show a toast and keep the dialog open. The one stage then becomes the activity's only next
 * stage, the routing form is cleared and refilled, and the workflow team for that stage is
 * requested before the dialog closes.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;

class ChangedStageOkListener implements View.OnClickListener {
    final ChangedStageShowListener showListener;
    final DialogInterface dialogInterface;

    ChangedStageOkListener(final ChangedStageShowListener showListener, final DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(final View referenceView) {
        if (this.showListener.stages.size() == 0) {
            this.showListener.clickListener.activity.commonService43.showToast(this.showListener.clickListener.activity.getString(R.string.Str_Select_A_Stage), this.showListener.clickListener.activity);
        } else if (this.showListener.stages.size() > 1) {
            this.showListener.clickListener.activity.commonService43.showToast(this.showListener.clickListener.activity.getString(R.string.Str_Cannot_Send_Multiple), this.showListener.clickListener.activity);
        } else {
            // nextStages is replaced by the single chosen stage; the stages list is emptied only
            // after addAll has copied it.
            this.showListener.clickListener.activity.nextStages.clear();
            this.showListener.clickListener.activity.nextStages.addAll(this.showListener.stages);
            this.showListener.stages.clear();
            // Appended to, not cleared, so nextStageList keeps stages from earlier confirmations.
            this.showListener.clickListener.activity.nextStageList.addAll(this.showListener.clickListener.activity.nextStages);
            // Clears the form and disables To, CC and comment; only the comment field is enabled
            // again below.
            this.showListener.clickListener.activity.stageNameView.setText("");
            this.showListener.clickListener.activity.toText.setText("");
            this.showListener.clickListener.activity.showPlanDateLabel("");
            this.showListener.clickListener.activity.ccText.setText("");
            this.showListener.clickListener.activity.commentEdit.setText("");
            this.showListener.clickListener.activity.messageWebView.loadUrl("about:blank");
            this.showListener.clickListener.activity.toText.setEnabled(false);
            this.showListener.clickListener.activity.ccText.setEnabled(false);
            this.showListener.clickListener.activity.commentEdit.setEnabled(false);
            // The plan date label gets its sequence text from resources here, after
            // showPlanDateLabel("") above.
            this.showListener.clickListener.activity.planDateSequenceLabel.setText(this.showListener.clickListener.activity.getString(R.string.Str_Plan_Date_Sequence));
            // With exactly one stage here, the comma join gives just its name, e.g. "Review".
            String s = "";
            for (final GetNextStage getNextStage : this.showListener.clickListener.activity.nextStages) {
                if (s.equals("")) {
                    s += getNextStage.getStageName();
                } else {
                    s = s + "," + getNextStage.getStageName();
                }
            }
            this.showListener.clickListener.activity.stageNameView.setText(s);
            this.showListener.clickListener.activity.reassignPermissionCheck();
            this.showListener.clickListener.activity.commentEdit.setEnabled(true);
            this.showListener.clickListener.activity.bypassButton.setClickable(true);
            this.showListener.clickListener.activity.bypassButton.setFocusable(true);
            this.showListener.clickListener.activity.bypassButton.setEnabled(true);
            // Offline, a toast is shown, the progress dialog is dismissed and no request is sent.
            // Online, the team is requested for the stage's destination stage and the first
            // objectInfoList entry's workflow team, tagged "workflow1", and then the progress
            // dialog is shown; objectInfoList must hold an entry.
            if (!this.showListener.clickListener.activity.commonService43.checkConnection()) {
                this.showListener.clickListener.activity.commonService43.showToast(this.showListener.clickListener.activity.getString(R.string.Str_Show_Toast_Error), this.showListener.clickListener.activity);
                this.showListener.clickListener.activity.progressDialog35.dismiss();
            } else {
                this.showListener.clickListener.activity.workflowPresenter.sendGetWorkflowTeamPre(this.showListener.clickListener.activity.nextStages.get(0).getDestinationStageId(), this.showListener.clickListener.activity.objectInfoList.get(0).getWorkflowTeamId(), "workflow1", null);
                this.showListener.clickListener.activity.progressDialog35.show();
            }
            // Reached on both connection paths, so an accepted choice always closes the dialog.
            this.dialogInterface.dismiss();
        }
    }
}
