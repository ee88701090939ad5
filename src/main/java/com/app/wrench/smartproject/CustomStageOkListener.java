/*
 * Runs when the positive button of the custom stage dialog is tapped, after
 * CustomStageShowListener wires it in place of the default handler. It reads the pick that
 * CustomStageItemListener left in the activity's customStages, and with none it shows a toast and
 * keeps the dialog open. Otherwise it writes the chosen stage id into the activity's workflow data
 * when the team id is 1, updates the stage name, send button and comment field, and may load stage
 * resources. It then starts a routing messages request and dismisses the dialog. All state it
 * touches lives on the activity reached through showListener.clickListener.activity.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;

import java.util.ArrayList;
import java.util.List;

class CustomStageOkListener implements View.OnClickListener {
    /**
     * Holds the path to the activity through clickListener, which is where every field read and
     * written below lives.
     */
    final CustomStageShowListener showListener;
    /**
     * The dialog that owns the button, dismissed only on the path where a stage was picked.
     */
    final DialogInterface dialogInterface;

    CustomStageOkListener(final CustomStageShowListener showListener, final DialogInterface dialogInterface) {
        this.showListener = showListener;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onClick(final View referenceView) {
        // A custom stage must be picked. Only the first entry of customStages is used below.
        if (this.showListener.clickListener.activity.customStages.size() == 0) {
            // The dialog is not dismissed here, so the user can still pick a stage and tap again.
            this.showListener.clickListener.activity.commonService43.showToast(this.showListener.clickListener.activity.getString(R.string.Str_Select_A_Stage), this.showListener.clickListener.activity);
        } else {
            // With workflow team id 1, the chosen stage id is written to every workflow stage
            // whose document matches any object. It is also written to user and approver details,
            // but only for the object at objectIndex2.
            if (this.showListener.clickListener.activity.objectInfoList.get(0).getWorkflowTeamId() == 1) {
                // Every object is checked against every workflow stage, so a stage whose document
                // matches several objects gets the same id each time.
                for (int i = 0; i < this.showListener.clickListener.activity.objectInfoList.size(); ++i) {
                    for (int j = 0; j < this.showListener.clickListener.activity.workflowStages.size(); ++j) {
                        if (this.showListener.clickListener.activity.workflowStages.get(j).getDocumentId() == this.showListener.clickListener.activity.objectInfoList.get(i).getObjectId()) {
                            this.showListener.clickListener.activity.workflowStages.get(j).setStageId(this.showListener.clickListener.activity.customStages.get(0).getStageId());
                        }
                    }
                }
                // objectIndex2 is read as an index into objectInfoList, so it must be in range
                // whenever the team id is 1.
                for (int k = 0; k < this.showListener.clickListener.activity.userDetails.size(); ++k) {
                    if (this.showListener.clickListener.activity.userDetails.get(k).getDocumentId().equals(this.showListener.clickListener.activity.objectInfoList.get(this.showListener.clickListener.activity.objectIndex2).getObjectId())) {
                        this.showListener.clickListener.activity.userDetails.get(k).setStageId(this.showListener.clickListener.activity.customStages.get(0).getStageId());
                    }
                }
                for (int l = 0; l < this.showListener.clickListener.activity.approverDetails.size(); ++l) {
                    if (this.showListener.clickListener.activity.approverDetails.get(l).getDocumentId().equals(this.showListener.clickListener.activity.objectInfoList.get(this.showListener.clickListener.activity.objectIndex2).getObjectId())) {
                        this.showListener.clickListener.activity.approverDetails.get(l).setStageId(this.showListener.clickListener.activity.customStages.get(0).getStageId());
                    }
                }
            }
            // 0 equals View.VISIBLE, so the close icon shows next to the chosen stage name.
            this.showListener.clickListener.activity.closeIcon.setVisibility(0);
            this.showListener.clickListener.activity.stageNameView.setText(this.showListener.clickListener.activity.customStages.get(0).getStageName());
            // Set before the resource assignment call below runs.
            this.showListener.clickListener.activity.Resource_StageID = this.showListener.clickListener.activity.customStages.get(0).getStageId();
            this.showListener.clickListener.activity.sendButton.setText(this.showListener.clickListener.activity.getString(R.string.Str_Send));
            // The comment field becomes editable once a stage is chosen.
            this.showListener.clickListener.activity.commentEdit.setEnabled(true);
            this.showListener.clickListener.activity.sendButton.setText(this.showListener.clickListener.activity.getString(R.string.Str_Send));
            // Stage resources load only when the apply properties box is ticked, and they read the
            // Resource_StageID set just above.
            if (this.showListener.clickListener.activity.applyPropertiesCheckBox.isChecked()) {
                this.showListener.clickListener.activity.loadStageResources();
            }
            // One-item next-stage list with a blank name. Only its destination stage id carries
            // the chosen custom stage into the routing messages request.
            final List<GetNextStage> list = new ArrayList<GetNextStage>();
            final GetNextStage e = new GetNextStage();
            e.setStageName("");
            e.setDestinationStageId(this.showListener.clickListener.activity.customStages.get(0).getStageId());
            list.add(e);
            // Shown before the request starts, and nothing in this handler hides it.
            this.showListener.clickListener.activity.progressDialog35.show();
            // A new presenter is built for this request and replaces the activity's current one.
            this.showListener.clickListener.activity.workflowPresenter = new WorkflowPresenter(this.showListener.clickListener.activity);
            this.showListener.clickListener.activity.workflowPresenter.getWorkflowRoutingMessagesPre(this.showListener.clickListener.activity.WFResponseVal, this.showListener.clickListener.activity.objectType, this.showListener.clickListener.activity.objectInfoList, this.showListener.clickListener.activity.operationType, list);
            // The dialog closes as soon as the request is sent, without waiting for its response.
            this.dialogInterface.dismiss();
        }
    }
}
