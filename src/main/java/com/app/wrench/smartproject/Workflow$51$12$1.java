package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;

class Workflow$51$12$1 implements View.OnClickListener {
    final Workflow$51$12 this$2;
    final DialogInterface val$dialogInterface;

    Workflow$51$12$1(final Workflow$51$12 this$2, final DialogInterface val$dialogInterface) {
        this.this$2 = this$2;
        this.val$dialogInterface = val$dialogInterface;
    }

    @Override
    public void onClick(final View referenceView) {
        // Positive button: exactly one stage must be picked. An empty or multiple pick shows a
        // toast and leaves the dialog open.
        if (this.this$2.val$stages.size() == 0) {
            this.this$2.this$1.activity.commonService43.showToast(this.this$2.this$1.activity.getString(R.string.Str_Select_A_Stage), this.this$2.this$1.activity);
        } else if (this.this$2.val$stages.size() > 1) {
            this.this$2.this$1.activity.commonService43.showToast(this.this$2.this$1.activity.getString(R.string.Str_Cannot_Send_Multiple), this.this$2.this$1.activity);
        } else {
            // Moves the single pick into nextStages and empties the dialog's pick list.
            this.this$2.this$1.activity.nextStages.clear();
            this.this$2.this$1.activity.nextStages.addAll(this.this$2.val$stages);
            this.this$2.val$stages.clear();
            // nextStageList is appended to, not replaced, so it grows with each confirmed pick.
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
            this.this$2.this$1.activity.planDateSequenceLabel.setText(this.this$2.this$1.activity.getString(R.string.Str_Plan_Date_Sequence));
            // Joins stage names with commas. With the single stage allowed here, this is just its
            // name.
            String s = "";
            for (final GetNextStage getNextStage : this.this$2.this$1.activity.nextStages) {
                if (s.equals("")) {
                    s += getNextStage.getStageName();
                } else {
                    s = s + "," + getNextStage.getStageName();
                }
            }
            this.this$2.this$1.activity.stageNameView.setText(s);
            this.this$2.this$1.activity.reassignPermissionCheck();
            this.this$2.this$1.activity.commentEdit.setEnabled(true);
            this.this$2.this$1.activity.bypassButton.setClickable(true);
            this.this$2.this$1.activity.bypassButton.setFocusable(true);
            this.this$2.this$1.activity.bypassButton.setEnabled(true);
            // Without a connection the team request is skipped and the progress dialog dismissed.
            // The chooser closes in both cases.
            if (!this.this$2.this$1.activity.commonService43.checkConnection()) {
                this.this$2.this$1.activity.commonService43.showToast(this.this$2.this$1.activity.getString(R.string.Str_Show_Toast_Error), this.this$2.this$1.activity);
                this.this$2.this$1.activity.progressDialog35.dismiss();
            } else {
                // The team lookup uses the first object's workflow team id.
                this.this$2.this$1.activity.workflowPresenter.sendGetWorkflowTeamPre(this.this$2.this$1.activity.nextStages.get(0).getDestinationStageId(), this.this$2.this$1.activity.objectInfoList.get(0).getWorkflowTeamId(), "workflow1", null);
                this.this$2.this$1.activity.progressDialog35.show();
            }
            this.val$dialogInterface.dismiss();
        }
    }
}
