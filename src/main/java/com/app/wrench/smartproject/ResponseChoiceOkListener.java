/*
 * Applies the response chosen in the workflow response dialog to the workflow screen. The checked
 * position is read from the dialog's list; if none is chosen, a toast asks for a response and the
 * dialog stays open. Otherwise the listener sets WFResponseVal, blanks the next-stage, recipient,
 * comment and message fields, and shows the choice on the OK button. When nextStages2 still holds
 * entries, it also resets the send layout and the cached workflow data. OK then routes through
 * addedStages, and Rejected or More Info through changedStages: a single candidate is selected and
 * its team requested, while several candidates enable the stage picker.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;

class ResponseChoiceOkListener implements View.OnClickListener {
    final ResponseChoiceShowListener responseChoiceShowListener;
    final DialogInterface dialog;

    ResponseChoiceOkListener(ResponseChoiceShowListener responseChoiceShowListener, DialogInterface dialog) {
        this.responseChoiceShowListener = responseChoiceShowListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Index into items, which lines up with the list rows because the same array built the
        // list; -1 means no row is checked.
        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // The dialog is not dismissed on this path, so the user can still choose; this works
        // because the show listener replaced the button's default dismissing handler.
        if (position == -1) {
            responseChoiceShowListener.responseChoiceClickListener.workflow.commonService43.showToast(responseChoiceShowListener.responseChoiceClickListener.workflow.getString(R.string.Str_Select_A_Response), responseChoiceShowListener.responseChoiceClickListener.workflow);
        } else {
            // Each label is lowercased and compared with a separate lowercase resource string; if
            // none of the three matches, WFResponseVal keeps whatever value it had before.
            if (responseChoiceShowListener.items[position].toString().toLowerCase().equals(responseChoiceShowListener.responseChoiceClickListener.workflow.getString(R.string.str_ok_str))) {
                responseChoiceShowListener.responseChoiceClickListener.workflow.WFResponseVal = EnumeratorValues.WorkflowStageResponse.Ok.getWorkflowStageResponse();
            }
            if (responseChoiceShowListener.items[position].toString().toLowerCase().equals(responseChoiceShowListener.responseChoiceClickListener.workflow.getString(R.string.str_rejected_str))) {
                responseChoiceShowListener.responseChoiceClickListener.workflow.WFResponseVal = EnumeratorValues.WorkflowStageResponse.Rejected.getWorkflowStageResponse();
            }
            if (responseChoiceShowListener.items[position].toString().toLowerCase().equals(responseChoiceShowListener.responseChoiceClickListener.workflow.getString(R.string.str_more_info_str))) {
                responseChoiceShowListener.responseChoiceClickListener.workflow.WFResponseVal = EnumeratorValues.WorkflowStageResponse.MoreInfo.getWorkflowStageResponse();
            }

            Integer Response = responseChoiceShowListener.responseChoiceClickListener.workflow.WFResponseVal;
            // Clears everything derived from the previous choice before the new one is applied;
            // the OK button is blanked here and gets the new label a few lines below.
            responseChoiceShowListener.responseChoiceClickListener.workflow.okButton.setText("");
            responseChoiceShowListener.responseChoiceClickListener.workflow.stageNameView.setText("");
            responseChoiceShowListener.responseChoiceClickListener.workflow.stageNameView.setEnabled(false);
            responseChoiceShowListener.responseChoiceClickListener.workflow.toText.setText("");
            responseChoiceShowListener.responseChoiceClickListener.workflow.showPlanDateLabel("");
            responseChoiceShowListener.responseChoiceClickListener.workflow.ccText.setText("");
            responseChoiceShowListener.responseChoiceClickListener.workflow.commentEdit.setText("");
            // Loading about:blank empties the message view without removing it.
            responseChoiceShowListener.responseChoiceClickListener.workflow.messageWebView.loadUrl("about:blank");
            // nextStages must be empty before the single-stage branches below add their stage,
            // because they read it back with get(0).
            responseChoiceShowListener.responseChoiceClickListener.workflow.nextStages.clear();
            responseChoiceShowListener.responseChoiceClickListener.workflow.okButton.setText(responseChoiceShowListener.items[position]);
            responseChoiceShowListener.responseChoiceClickListener.workflow.nextStageList.clear();
            responseChoiceShowListener.responseChoiceClickListener.workflow.planDateSequenceLabel.setText(responseChoiceShowListener.responseChoiceClickListener.workflow.getString(R.string.Str_Plan_Date_Sequence));
            // Leftover entries in nextStages2 trigger a fuller reset: cancel and send are resized
            // to share the row, reject is hidden, the recipient and comment fields are disabled,
            // and the stage, user, approver and property caches are emptied.
            if (responseChoiceShowListener.responseChoiceClickListener.workflow.nextStages2.size() > 0) {
                responseChoiceShowListener.responseChoiceClickListener.workflow.nextStages2.clear();
                // Zero width with weight 0.45 lets LinearLayout split the row by weight, so cancel
                // and send get equal shares; the 1-pixel right margin separates cancel from send.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.45f);
                params.setMargins(0, 0, 1, 0);
                responseChoiceShowListener.responseChoiceClickListener.workflow.cancelButton.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.45f);
                responseChoiceShowListener.responseChoiceClickListener.workflow.fromPage = "";
                responseChoiceShowListener.responseChoiceClickListener.workflow.actionResult = "";
                responseChoiceShowListener.responseChoiceClickListener.workflow.sendButton.setLayoutParams(params1);
                responseChoiceShowListener.responseChoiceClickListener.workflow.rejectButton.setVisibility(View.GONE);
                responseChoiceShowListener.responseChoiceClickListener.workflow.stageNameView.setText("");
                responseChoiceShowListener.responseChoiceClickListener.workflow.nextStages.clear();
                responseChoiceShowListener.responseChoiceClickListener.workflow.toText.setText("");
                responseChoiceShowListener.responseChoiceClickListener.workflow.showPlanDateLabel("");
                responseChoiceShowListener.responseChoiceClickListener.workflow.ccText.setText("");
                responseChoiceShowListener.responseChoiceClickListener.workflow.commentEdit.setText("");
                responseChoiceShowListener.responseChoiceClickListener.workflow.messageWebView.loadUrl("about:blank");
                responseChoiceShowListener.responseChoiceClickListener.workflow.toText.setEnabled(false);
                responseChoiceShowListener.responseChoiceClickListener.workflow.ccText.setEnabled(false);
                responseChoiceShowListener.responseChoiceClickListener.workflow.commentEdit.setEnabled(false);
                responseChoiceShowListener.responseChoiceClickListener.workflow.userDetails.clear();
                responseChoiceShowListener.responseChoiceClickListener.workflow.approverDetails.clear();
                responseChoiceShowListener.responseChoiceClickListener.workflow.workflowStages.clear();
                responseChoiceShowListener.responseChoiceClickListener.workflow.applyPropertiesCheckBox.setChecked(false);
                responseChoiceShowListener.responseChoiceClickListener.workflow.sendButton.setText(R.string.Str_Send);
                responseChoiceShowListener.responseChoiceClickListener.workflow.selectedStage = null;
                responseChoiceShowListener.responseChoiceClickListener.workflow.stageProperties.clear();
                // These lists are static on Workflow and may be null, so each is checked before
                // clearing.
                if (Workflow.workflowTab1List != null) {
                    Workflow.workflowTab1List.clear();
                }
                if (Workflow.workflowTab2List != null) {
                    Workflow.workflowTab2List.clear();
                }
                // The chained assignment sets both flags to FALSE.
                responseChoiceShowListener.responseChoiceClickListener.workflow.approvalRequired = responseChoiceShowListener.responseChoiceClickListener.workflow.hasNextStage = Boolean.FALSE;
            }

            // Unlike the lowercase check above, this compares the item exactly with the display
            // label; it matches because items was built from the same resource strings.
            if (responseChoiceShowListener.items[position].equals(responseChoiceShowListener.responseChoiceClickListener.workflow.getString(R.string.Str_OK))) {
                // The label uses the default colour, switching to bg_screen1 only when the user
                // still has to pick a stage.
                responseChoiceShowListener.responseChoiceClickListener.workflow.statusText.setTextColor(responseChoiceShowListener.responseChoiceClickListener.workflow.getResources().getColor(R.color.text_color_label));

                // With two or more candidate stages the user must pick one, so the stage field is
                // enabled while comment, To and Cc stay disabled; for example, addedStages of size
                // 3 takes this branch.
                if (responseChoiceShowListener.responseChoiceClickListener.workflow.addedStages.size() > 1) {
                    responseChoiceShowListener.responseChoiceClickListener.workflow.stageNameView.setEnabled(true);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.statusText.setTextColor(responseChoiceShowListener.responseChoiceClickListener.workflow.getResources().getColor(R.color.bg_screen1));
                    responseChoiceShowListener.responseChoiceClickListener.workflow.commentEdit.setEnabled(false);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.toText.setEnabled(false);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.ccText.setEnabled(false);
                } else {
                    // Size is at most 1 here, and get(0) relies on the list still being non-empty
                    // as it was when the dialog opened; the stage is chosen automatically, stored
                    // as Resource_StageID, shown, and pushed as the only next stage.
                    responseChoiceShowListener.responseChoiceClickListener.workflow.Resource_StageID = responseChoiceShowListener.responseChoiceClickListener.workflow.addedStages.get(0).getDestinationStageId();
                    responseChoiceShowListener.responseChoiceClickListener.workflow.stageNameView.setText(responseChoiceShowListener.responseChoiceClickListener.workflow.addedStages.get(0).getStageName());
                    responseChoiceShowListener.responseChoiceClickListener.workflow.nextStages.add(responseChoiceShowListener.responseChoiceClickListener.workflow.addedStages.get(0));
                    // Requests the team for the chosen stage's destination, taking the workflow
                    // team from the first entry of objectInfoList, which must therefore be
                    // non-empty.
                    responseChoiceShowListener.responseChoiceClickListener.workflow.workflowPresenter.sendGetWorkflowTeamPre(responseChoiceShowListener.responseChoiceClickListener.workflow.nextStages.get(0).getDestinationStageId(), responseChoiceShowListener.responseChoiceClickListener.workflow.objectInfoList.get(0).getWorkflowTeamId(), "workflow1", null);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.reassignPermissionCheck();
                    // Once a stage is fixed, the comment field and the bypass button become
                    // usable.
                    responseChoiceShowListener.responseChoiceClickListener.workflow.commentEdit.setEnabled(true);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.bypassButton.setClickable(true);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.bypassButton.setFocusable(true);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.bypassButton.setEnabled(true);
                }
            }
            // Rejected and More Info share one path driven by changedStages, mirroring the OK path
            // over addedStages.
            if (responseChoiceShowListener.items[position].equals(responseChoiceShowListener.responseChoiceClickListener.workflow.getString(R.string.Str_Rejected)) || responseChoiceShowListener.items[position].equals(responseChoiceShowListener.responseChoiceClickListener.workflow.getString(R.string.Str_More_Info))) {
                responseChoiceShowListener.responseChoiceClickListener.workflow.statusText.setTextColor(responseChoiceShowListener.responseChoiceClickListener.workflow.getResources().getColor(R.color.text_color_label));

                // Unlike the OK path, this branch leaves commentEdit's enabled state as it already
                // was.
                if (responseChoiceShowListener.responseChoiceClickListener.workflow.changedStages.size() > 1) {
                    responseChoiceShowListener.responseChoiceClickListener.workflow.stageNameView.setEnabled(true);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.toText.setEnabled(false);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.ccText.setEnabled(false);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.statusText.setTextColor(responseChoiceShowListener.responseChoiceClickListener.workflow.getResources().getColor(R.color.bg_screen1));
                } else {
                    // Same single-candidate handling as for OK: the first changed stage becomes
                    // Resource_StageID and the only next stage, and its team is requested.
                    responseChoiceShowListener.responseChoiceClickListener.workflow.Resource_StageID = responseChoiceShowListener.responseChoiceClickListener.workflow.changedStages.get(0).getDestinationStageId();
                    responseChoiceShowListener.responseChoiceClickListener.workflow.stageNameView.setText(responseChoiceShowListener.responseChoiceClickListener.workflow.changedStages.get(0).getStageName());
                    responseChoiceShowListener.responseChoiceClickListener.workflow.nextStages.add(responseChoiceShowListener.responseChoiceClickListener.workflow.changedStages.get(0));
                    responseChoiceShowListener.responseChoiceClickListener.workflow.workflowPresenter.sendGetWorkflowTeamPre(responseChoiceShowListener.responseChoiceClickListener.workflow.nextStages.get(0).getDestinationStageId(), responseChoiceShowListener.responseChoiceClickListener.workflow.objectInfoList.get(0).getWorkflowTeamId(), "workflow1", null);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.reassignPermissionCheck();
                    responseChoiceShowListener.responseChoiceClickListener.workflow.commentEdit.setEnabled(true);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.bypassButton.setClickable(true);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.bypassButton.setFocusable(true);
                    responseChoiceShowListener.responseChoiceClickListener.workflow.bypassButton.setEnabled(true);
                }
            }

            // Dismissing last means the dialog stays open on the no-selection path above and
            // closes only after the screen has been updated.
            dialog.dismiss();
        }
    }
}
