/*
 * Confirms the bypass stage dialog's choice. An empty selection only shows a toast and leaves the
 * dialog open. Otherwise the picked stages become the activity's next stages, the routing form is
 * reset and refilled for the first of them, and the workflow team of that stage is requested. The
 * dialog is dismissed only on this second path.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

class BypassStageOkListener implements View.OnClickListener {
    final BypassStageShowListener showListener;
    final DialogInterface dialogInterface;

    BypassStageOkListener(final BypassStageShowListener showListener, final DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(final View referenceView) {
        // The handler was set in onShow, so the dialog does not close on its own; with nothing
        // picked it stays open.
        if (this.showListener.stages.size() == 0) {
            this.showListener.clickListener.activity.commonService43.showToast(this.showListener.clickListener.activity.getString(R.string.Str_Select_A_Stage), this.showListener.clickListener.activity);
        } else {
            // Reset together with nextStages. Index 0 is the entry used below for
            // Resource_StageID, nameText and the team request, and it exists because the empty
            // case was turned away above.
            this.showListener.clickListener.activity.nextStageIndex = 0;
            this.showListener.clickListener.activity.nextStages.clear();
            this.showListener.clickListener.activity.nextStages.addAll(this.showListener.stages);
            // Emptied only after addAll has copied its entries into nextStages.
            this.showListener.stages.clear();
            // Appended to, not cleared, so nextStageList keeps stages from earlier confirmations
            // too.
            this.showListener.clickListener.activity.nextStageList.addAll(this.showListener.clickListener.activity.nextStages);
            // Clears the routing form and disables To, CC and comment; only the comment field is
            // enabled again below.
            this.showListener.clickListener.activity.stageNameView.setText("");
            this.showListener.clickListener.activity.toText.setText("");
            this.showListener.clickListener.activity.showPlanDateLabel("");
            this.showListener.clickListener.activity.ccText.setText("");
            this.showListener.clickListener.activity.commentEdit.setText("");
            this.showListener.clickListener.activity.messageWebView.loadUrl("about:blank");
            this.showListener.clickListener.activity.toText.setEnabled(false);
            this.showListener.clickListener.activity.ccText.setEnabled(false);
            this.showListener.clickListener.activity.commentEdit.setEnabled(false);
            // 8 is View.GONE; a 0 (View.VISIBLE) further down shows the container again, so it
            // ends visible.
            this.showListener.clickListener.activity.bypassContainer.setVisibility(8);
            this.showListener.clickListener.activity.applyPropertiesCheckBox.setChecked(false);
            this.showListener.clickListener.activity.hasNextStage = true;
            // Joins the names with commas: stages "Review" and "Approve" give "Review,Approve",
            // and one stage gives its name alone.
            String s = "";
            for (int i = 0; i < this.showListener.clickListener.activity.nextStages.size(); ++i) {
                if (s.equals("")) {
                    s += this.showListener.clickListener.activity.nextStages.get(i).getStageName();
                } else {
                    s = s + "," + this.showListener.clickListener.activity.nextStages.get(i).getStageName();
                }
            }
            this.showListener.clickListener.activity.Resource_StageID = this.showListener.clickListener.activity.nextStages.get(0).getDestinationStageId();
            this.showListener.clickListener.activity.nameText.setText(this.showListener.clickListener.activity.nextStages.get(0).getStageName());
            this.showListener.clickListener.activity.bypassContainer.setVisibility(0);
            this.showListener.clickListener.activity.stageNameView.setText(s);
            this.showListener.clickListener.activity.reassignPermissionCheck();
            this.showListener.clickListener.activity.commentEdit.setEnabled(true);
            this.showListener.clickListener.activity.bypassButton.setClickable(true);
            this.showListener.clickListener.activity.bypassButton.setFocusable(true);
            this.showListener.clickListener.activity.bypassButton.setEnabled(true);
            this.showListener.clickListener.activity.stageProperties.clear();
            this.showListener.clickListener.activity.nextStages2.clear();
            // With one stage, both arrows are hidden with 4 (View.INVISIBLE), which keeps their
            // space in the layout. With more stages, both are shown, the left tinted in the label
            // colour and the right in black.
            if (this.showListener.clickListener.activity.nextStages.size() == 1) {
                this.showListener.clickListener.activity.arrowRightStage.setVisibility(4);
                this.showListener.clickListener.activity.arrowLeftStage.setVisibility(4);
            } else {
                this.showListener.clickListener.activity.arrowRightStage.setVisibility(0);
                this.showListener.clickListener.activity.arrowLeftStage.setVisibility(0);
                this.showListener.clickListener.activity.arrowLeftStage.setColorFilter(ContextCompat.getColor(this.showListener.clickListener.activity, R.color.text_color_label), PorterDuff.Mode.SRC_IN);
                this.showListener.clickListener.activity.arrowRightStage.setColorFilter(ContextCompat.getColor(this.showListener.clickListener.activity, R.color.text_color_black), PorterDuff.Mode.SRC_IN);
            }
            // Offline, a toast is shown, the progress dialog is dismissed and no request is sent.
            // Online, the team is requested for the first stage's destination stage and the
            // workflow team of the first objectInfoList entry, tagged "workflow1", and then the
            // progress dialog is shown; objectInfoList must hold an entry.
            if (!this.showListener.clickListener.activity.commonService43.checkConnection()) {
                this.showListener.clickListener.activity.commonService43.showToast(this.showListener.clickListener.activity.getString(R.string.Str_Show_Toast_Error), this.showListener.clickListener.activity);
                this.showListener.clickListener.activity.progressDialog35.dismiss();
            } else {
                this.showListener.clickListener.activity.workflowPresenter.sendGetWorkflowTeamPre(this.showListener.clickListener.activity.nextStages.get(0).getDestinationStageId(), this.showListener.clickListener.activity.objectInfoList.get(0).getWorkflowTeamId(), "workflow1", null);
                this.showListener.clickListener.activity.progressDialog35.show();
            }
            // Reached on both connection paths, so an accepted choice always closes the chooser.
            this.dialogInterface.dismiss();
        }
    }
}
