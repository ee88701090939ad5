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
        if (this.this$2.this$1.this$0.customStages.size() == 0) {
            this.this$2.this$1.this$0.commonService43.showToast(this.this$2.this$1.this$0.getString(R.string.Str_Select_A_Stage), this.this$2.this$1.this$0);
        } else {
            // With workflow team id 1, the chosen stage id is written to every workflow stage
            // whose document matches any object. It is also written to user and approver details,
            // but only for the object at objectIndex2.
            if (this.this$2.this$1.this$0.objectInfoList.get(0).getWorkflowTeamId() == 1) {
                for (int i = 0; i < this.this$2.this$1.this$0.objectInfoList.size(); ++i) {
                    for (int j = 0; j < this.this$2.this$1.this$0.workflowStages.size(); ++j) {
                        if (this.this$2.this$1.this$0.workflowStages.get(j).getDocumentId() == this.this$2.this$1.this$0.objectInfoList.get(i).getObjectId()) {
                            this.this$2.this$1.this$0.workflowStages.get(j).setStageId(this.this$2.this$1.this$0.customStages.get(0).getStageId());
                        }
                    }
                }
                for (int k = 0; k < this.this$2.this$1.this$0.userDetails.size(); ++k) {
                    if (this.this$2.this$1.this$0.userDetails.get(k).getDocumentId().equals(this.this$2.this$1.this$0.objectInfoList.get(this.this$2.this$1.this$0.objectIndex2).getObjectId())) {
                        this.this$2.this$1.this$0.userDetails.get(k).setStageId(this.this$2.this$1.this$0.customStages.get(0).getStageId());
                    }
                }
                for (int l = 0; l < this.this$2.this$1.this$0.approverDetails.size(); ++l) {
                    if (this.this$2.this$1.this$0.approverDetails.get(l).getDocumentId().equals(this.this$2.this$1.this$0.objectInfoList.get(this.this$2.this$1.this$0.objectIndex2).getObjectId())) {
                        this.this$2.this$1.this$0.approverDetails.get(l).setStageId(this.this$2.this$1.this$0.customStages.get(0).getStageId());
                    }
                }
            }
            this.this$2.this$1.this$0.closeIcon.setVisibility(0);
            this.this$2.this$1.this$0.stageNameView.setText(this.this$2.this$1.this$0.customStages.get(0).getStageName());
            // Set before the resource assignment call below runs.
            this.this$2.this$1.this$0.Resource_StageID = this.this$2.this$1.this$0.customStages.get(0).getStageId();
            this.this$2.this$1.this$0.sendButton.setText(this.this$2.this$1.this$0.getString(R.string.Str_Send));
            this.this$2.this$1.this$0.commentEdit.setEnabled(true);
            this.this$2.this$1.this$0.sendButton.setText(this.this$2.this$1.this$0.getString(R.string.Str_Send));
            if (this.this$2.this$1.this$0.applyPropertiesCheckBox.isChecked()) {
                this.this$2.this$1.this$0.loadStageResources();
            }
            // One-item next-stage list with a blank name. Only its destination stage id carries
            // the chosen custom stage into the routing messages request.
            final List<GetNextStage> list = new ArrayList<GetNextStage>();
            final GetNextStage e = new GetNextStage();
            e.setStageName("");
            e.setDestinationStageId(this.this$2.this$1.this$0.customStages.get(0).getStageId());
            list.add(e);
            this.this$2.this$1.this$0.progressDialog35.show();
            // A new presenter is built for this request and replaces the activity's current one.
            this.this$2.this$1.this$0.workflowPresenter = new WorkflowPresenter(this.this$2.this$1.this$0);
            this.this$2.this$1.this$0.workflowPresenter.getWorkflowRoutingMessagesPre(this.this$2.this$1.this$0.WFResponseVal, this.this$2.this$1.this$0.objectType, this.this$2.this$1.this$0.objectInfoList, this.this$2.this$1.this$0.operationType, list);
            this.val$dialogInterface.dismiss();
        }
    }
}
