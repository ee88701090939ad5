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
            this.this$2.this$1.this$0.commonService43.showToast(this.this$2.this$1.this$0.getString(R.string.Str_Select_A_Stage), this.this$2.this$1.this$0);
        } else if (this.this$2.val$stages.size() > 1) {
            this.this$2.this$1.this$0.commonService43.showToast(this.this$2.this$1.this$0.getString(R.string.Str_Cannot_Send_Multiple), this.this$2.this$1.this$0);
        } else {
            // Moves the single pick into nextStages and empties the dialog's pick list.
            this.this$2.this$1.this$0.nextStages.clear();
            this.this$2.this$1.this$0.nextStages.addAll(this.this$2.val$stages);
            this.this$2.val$stages.clear();
            // nextStageList is appended to, not replaced, so it grows with each confirmed pick.
            this.this$2.this$1.this$0.nextStageList.addAll(this.this$2.this$1.this$0.nextStages);
            this.this$2.this$1.this$0.stageNameView.setText("");
            this.this$2.this$1.this$0.toText.setText("");
            this.this$2.this$1.this$0.showPlanDateLabel("");
            this.this$2.this$1.this$0.ccText.setText("");
            this.this$2.this$1.this$0.commentEdit.setText("");
            this.this$2.this$1.this$0.messageWebView.loadUrl("about:blank");
            this.this$2.this$1.this$0.toText.setEnabled(false);
            this.this$2.this$1.this$0.ccText.setEnabled(false);
            this.this$2.this$1.this$0.commentEdit.setEnabled(false);
            this.this$2.this$1.this$0.planDateSequenceLabel.setText(this.this$2.this$1.this$0.getString(R.string.Str_Plan_Date_Sequence));
            // Joins stage names with commas. With the single stage allowed here, this is just its
            // name.
            String s = "";
            for (final GetNextStage getNextStage : this.this$2.this$1.this$0.nextStages) {
                if (s.equals("")) {
                    s += getNextStage.getStageName();
                } else {
                    s = s + "," + getNextStage.getStageName();
                }
            }
            this.this$2.this$1.this$0.stageNameView.setText(s);
            this.this$2.this$1.this$0.reassignPermissionCheck();
            this.this$2.this$1.this$0.commentEdit.setEnabled(true);
            this.this$2.this$1.this$0.bypassButton.setClickable(true);
            this.this$2.this$1.this$0.bypassButton.setFocusable(true);
            this.this$2.this$1.this$0.bypassButton.setEnabled(true);
            // Without a connection the team request is skipped and the progress dialog dismissed.
            // The chooser closes in both cases.
            if (!this.this$2.this$1.this$0.commonService43.checkConnection()) {
                this.this$2.this$1.this$0.commonService43.showToast(this.this$2.this$1.this$0.getString(R.string.Str_Show_Toast_Error), this.this$2.this$1.this$0);
                this.this$2.this$1.this$0.progressDialog35.dismiss();
            } else {
                // The team lookup uses the first object's workflow team id.
                this.this$2.this$1.this$0.workflowPresenter.sendGetWorkflowTeamPre(this.this$2.this$1.this$0.nextStages.get(0).getDestinationStageId(), this.this$2.this$1.this$0.objectInfoList.get(0).getWorkflowTeamId(), "workflow1", null);
                this.this$2.this$1.this$0.progressDialog35.show();
            }
            this.val$dialogInterface.dismiss();
        }
    }
}
