package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

class Workflow$51$4$1 implements View.OnClickListener {
    final Workflow$51$4 this$2;
    final DialogInterface val$dialogInterface;

    Workflow$51$4$1(final Workflow$51$4 this$2, final DialogInterface val$dialogInterface) {
        this.this$2 = this$2;
        this.val$dialogInterface = val$dialogInterface;
    }

    @Override
    public void onClick(final View referenceView) {
        // Several stages may be sent here; only an empty pick is refused.
        if (this.this$2.val$stages.size() == 0) {
            this.this$2.this$1.activity.commonService43.showToast(this.this$2.this$1.activity.getString(R.string.Str_Select_A_Stage), this.this$2.this$1.activity);
        } else {
            // Stage paging restarts at the first chosen stage.
            this.this$2.this$1.activity.nextStageIndex = 0;
            this.this$2.this$1.activity.nextStages.clear();
            this.this$2.this$1.activity.nextStages.addAll(this.this$2.val$stages);
            this.this$2.val$stages.clear();
            // nextStageList grows with each confirmed pick and is not cleared here.
            this.this$2.this$1.activity.nextStageList.addAll(this.this$2.this$1.activity.nextStages);
            this.this$2.this$1.activity.stageNameView.setText("");
            this.this$2.this$1.activity.toText.setText("");
            this.this$2.this$1.activity.showPlanDateLabel("");
            this.this$2.this$1.activity.ccText.setText("");
            this.this$2.this$1.activity.commentEdit.setText("");
            this.this$2.this$1.activity.messageWebView.loadUrl("about:blank");
            this.this$2.this$1.activity.toText.setEnabled(false);
            this.this$2.this$1.activity.ccText.setEnabled(false);
            this.this$2.this$1.activity.commentEdit.setEnabled(false);
            // The bypass row is hidden while fields reset, then shown again once the new stage is
            // set.
            this.this$2.this$1.activity.bypassContainer.setVisibility(8);
            this.this$2.this$1.activity.applyPropertiesCheckBox.setChecked(false);
            this.this$2.this$1.activity.hasNextStage = true;
            String s = "";
            for (int i = 0; i < this.this$2.this$1.activity.nextStages.size(); ++i) {
                if (s.equals("")) {
                    s += this.this$2.this$1.activity.nextStages.get(i).getStageName();
                } else {
                    s = s + "," + this.this$2.this$1.activity.nextStages.get(i).getStageName();
                }
            }
            // The first chosen stage drives the resource stage id, the name label and the team
            // request.
            this.this$2.this$1.activity.Resource_StageID = this.this$2.this$1.activity.nextStages.get(0).getDestinationStageId();
            this.this$2.this$1.activity.nameText.setText(this.this$2.this$1.activity.nextStages.get(0).getStageName());
            this.this$2.this$1.activity.bypassContainer.setVisibility(0);
            this.this$2.this$1.activity.stageNameView.setText(s);
            this.this$2.this$1.activity.reassignPermissionCheck();
            this.this$2.this$1.activity.commentEdit.setEnabled(true);
            this.this$2.this$1.activity.bypassButton.setClickable(true);
            this.this$2.this$1.activity.bypassButton.setFocusable(true);
            this.this$2.this$1.activity.bypassButton.setEnabled(true);
            // Stage properties and nextStages2 are cleared so they match the new selection.
            this.this$2.this$1.activity.stageProperties.clear();
            this.this$2.this$1.activity.nextStages2.clear();
            // Paging arrows are hidden for a single stage. With several, left takes the label
            // colour and right the black text colour, since paging starts at index 0.
            if (this.this$2.this$1.activity.nextStages.size() == 1) {
                this.this$2.this$1.activity.arrowRightStage.setVisibility(4);
                this.this$2.this$1.activity.arrowLeftStage.setVisibility(4);
            } else {
                this.this$2.this$1.activity.arrowRightStage.setVisibility(0);
                this.this$2.this$1.activity.arrowLeftStage.setVisibility(0);
                this.this$2.this$1.activity.arrowLeftStage.setColorFilter(ContextCompat.getColor(this.this$2.this$1.activity, R.color.text_color_label), PorterDuff.Mode.SRC_IN);
                this.this$2.this$1.activity.arrowRightStage.setColorFilter(ContextCompat.getColor(this.this$2.this$1.activity, R.color.text_color_black), PorterDuff.Mode.SRC_IN);
            }
            // Without a connection the team request is skipped and the progress dialog dismissed.
            // The chooser closes in both cases.
            if (!this.this$2.this$1.activity.commonService43.checkConnection()) {
                this.this$2.this$1.activity.commonService43.showToast(this.this$2.this$1.activity.getString(R.string.Str_Show_Toast_Error), this.this$2.this$1.activity);
                this.this$2.this$1.activity.progressDialog35.dismiss();
            } else {
                this.this$2.this$1.activity.workflowPresenter.sendGetWorkflowTeamPre(this.this$2.this$1.activity.nextStages.get(0).getDestinationStageId(), this.this$2.this$1.activity.objectInfoList.get(0).getWorkflowTeamId(), "workflow1", null);
                this.this$2.this$1.activity.progressDialog35.show();
            }
            this.val$dialogInterface.dismiss();
        }
    }
}
