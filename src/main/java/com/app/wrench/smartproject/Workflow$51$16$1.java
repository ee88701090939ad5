package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;

import java.util.ArrayList;
import java.util.List;

class Workflow$51$16$1 implements View.OnClickListener {
    final Workflow$51$16 this$2;
    final DialogInterface val$dialogInterface;

    Workflow$51$16$1(final Workflow$51$16 this$2, final DialogInterface val$dialogInterface) {
        this.this$2 = this$2;
        this.val$dialogInterface = val$dialogInterface;
    }

    @Override
    public void onClick(final View referenceView) {
        // A custom stage must be picked. Only the first entry of customStages is used below.
        if (this.this$2.this$1.activity.customStages.size() == 0) {
            this.this$2.this$1.activity.commonService43.showToast(this.this$2.this$1.activity.getString(R.string.Str_Select_A_Stage), this.this$2.this$1.activity);
        } else {
            // With workflow team id 1, the chosen stage id is written to every workflow stage
            // whose document matches any object. It is also written to user and approver details,
            // but only for the object at objectIndex2.
            if (this.this$2.this$1.activity.objectInfoList.get(0).getWorkflowTeamId() == 1) {
                for (int i = 0; i < this.this$2.this$1.activity.objectInfoList.size(); ++i) {
                    for (int j = 0; j < this.this$2.this$1.activity.workflowStages.size(); ++j) {
                        if (this.this$2.this$1.activity.workflowStages.get(j).getDocumentId() == this.this$2.this$1.activity.objectInfoList.get(i).getObjectId()) {
                            this.this$2.this$1.activity.workflowStages.get(j).setStageId(this.this$2.this$1.activity.customStages.get(0).getStageId());
                        }
                    }
                }
                for (int k = 0; k < this.this$2.this$1.activity.userDetails.size(); ++k) {
                    if (this.this$2.this$1.activity.userDetails.get(k).getDocumentId().equals(this.this$2.this$1.activity.objectInfoList.get(this.this$2.this$1.activity.objectIndex2).getObjectId())) {
                        this.this$2.this$1.activity.userDetails.get(k).setStageId(this.this$2.this$1.activity.customStages.get(0).getStageId());
                    }
                }
                for (int l = 0; l < this.this$2.this$1.activity.approverDetails.size(); ++l) {
                    if (this.this$2.this$1.activity.approverDetails.get(l).getDocumentId().equals(this.this$2.this$1.activity.objectInfoList.get(this.this$2.this$1.activity.objectIndex2).getObjectId())) {
                        this.this$2.this$1.activity.approverDetails.get(l).setStageId(this.this$2.this$1.activity.customStages.get(0).getStageId());
                    }
                }
            }
            this.this$2.this$1.activity.closeIcon.setVisibility(0);
            this.this$2.this$1.activity.stageNameView.setText(this.this$2.this$1.activity.customStages.get(0).getStageName());
            // Set before the resource assignment call below runs.
            this.this$2.this$1.activity.Resource_StageID = this.this$2.this$1.activity.customStages.get(0).getStageId();
            this.this$2.this$1.activity.sendButton.setText(this.this$2.this$1.activity.getString(R.string.Str_Send));
            this.this$2.this$1.activity.commentEdit.setEnabled(true);
            this.this$2.this$1.activity.sendButton.setText(this.this$2.this$1.activity.getString(R.string.Str_Send));
            if (this.this$2.this$1.activity.applyPropertiesCheckBox.isChecked()) {
                this.this$2.this$1.activity.loadStageResources();
            }
            // One-item next-stage list with a blank name. Only its destination stage id carries
            // the chosen custom stage into the routing messages request.
            final List<GetNextStage> list = new ArrayList<GetNextStage>();
            final GetNextStage e = new GetNextStage();
            e.setStageName("");
            e.setDestinationStageId(this.this$2.this$1.activity.customStages.get(0).getStageId());
            list.add(e);
            this.this$2.this$1.activity.progressDialog35.show();
            // A new presenter is built for this request and replaces the activity's current one.
            this.this$2.this$1.activity.workflowPresenter = new WorkflowPresenter(this.this$2.this$1.activity);
            this.this$2.this$1.activity.workflowPresenter.getWorkflowRoutingMessagesPre(this.this$2.this$1.activity.WFResponseVal, this.this$2.this$1.activity.objectType, this.this$2.this$1.activity.objectInfoList, this.this$2.this$1.activity.operationType, list);
            this.val$dialogInterface.dismiss();
        }
    }
}
