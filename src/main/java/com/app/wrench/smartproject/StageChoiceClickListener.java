/*
 * Handles the click that chooses the next workflow stage on the Workflow screen. When the action
 * is starting a workflow, it hands the work to the screen. Otherwise it runs four independent
 * checks, and each check whose condition holds builds and shows a stage picker for its own
 * candidate list: bypass, added, changed or custom. The three multi-choice pickers collect ticks
 * in a working list that exists only for this click and starts with the screen's current next
 * stages. The custom picker writes its choice straight into the screen's custom selection.
 * Confirming exactly one stage copies it into the screen's next stages, resets and refills the
 * message form, and, when online, asks the presenter for that stage's team while a progress dialog
 * shows.
 */
package com.app.wrench.smartproject;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.app.wrench.smartproject.model.WorkFlow.GetNextStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as a View click listener. All the state it reads and changes lives on the Workflow
 * screen it is built with, so this reference is its only field.
 */
class StageChoiceClickListener implements View.OnClickListener {
    /**
     * The screen whose lists, views, presenter and progress dialog every handler below reads and
     * writes. Each dialog also uses it as its context.
     */
    final Workflow activity;

    /**
     * Only stores the screen; nothing else happens until a click arrives.
     */
    StageChoiceClickListener(Workflow activityFields) {
        this.activity = activityFields;
    }

    /**
     * Runs on each click. The Start Workflow action opens no picker. Any other action runs four
     * separate ifs, so every picker whose condition holds is built and shown in turn, and the
     * three multi-choice pickers share one working list.
     */
    @Override
    public void onClick(View v) {
        if (activity. workflowAction.equals("Start Workflow")) {
            // This path builds no dialog and does not touch any of the stage lists in this method.
            activity. loadNextStageAssign();
        }
        else
        {
            // Stages picked in the dialogs below, pre-filled with the current next stages
            List<GetNextStage> getNextStages = new ArrayList<>();
            // Bypass picker. It opens only when bypass candidates exist and nextStages2 is empty;
            // the other two multi-choice pickers are gated on nextStages2 the same way.
            if (activity. bypassStages2.size() > 0 && activity. nextStages2.size() == 0) {
                AlertDialog.Builder builder;
                // The screen is the dialog's context, so the dialog belongs to that activity's
                // window.
                builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.Str_Select_Stage);
                List<String> selections = new ArrayList<>();
                // Labels are added in candidate order, so row index i, checkbox index i and
                // bypassStages2.get(i) all refer to the same stage.
                for (int i = 0; i < activity. bypassStages2.size(); i++) {
                    selections.add (activity. bypassStages2.get(i).getStageName());
                }
                // The dialog takes CharSequence labels. The String list is kept as well because
                // the tick handler looks names up through selections.get(which).
                CharSequence[] stages1 = selections.toArray(new CharSequence[selections.size()]);

                // Java fills a new boolean array with false, so each row starts unticked unless
                // the loop below finds its stage among the current next stages.
                boolean[] itemsCheckedState = new boolean[selections.size()];

                // A row is ticked when any current next stage has the same destination stage id.
                // Example: nextStages holds one stage with id 7 and the candidates have ids 7 and
                // 9, so the array becomes {true, false}.
                for (int j = 0; j < activity. bypassStages2.size(); j++) {
                    int k;
                    for (k = 0; k < activity. nextStages.size(); k++) {
                        if (activity. nextStages.get(k).getDestinationStageId().equals(activity. bypassStages2.get(j).getDestinationStageId())) {
                            itemsCheckedState[j] = true;
                            break;
                        }
                    }
                    // If the inner loop ran to the end without a match, k equals nextStages.size()
                    // and the entry is set to false, the same as its default. With nextStages
                    // empty, the inner loop never runs and every entry stays false.
                    if (activity. nextStages.size() > 0) {
                        if (k == activity. nextStages.size()) {
                            itemsCheckedState[j] = false;
                        }
                    }
                }
                // Seeds the working list with the current next stages, so the rows already ticked
                // are already in it. Confirming without touching anything keeps the current
                // choice, provided it is a single stage.
                if (activity. nextStages.size() > 0) {
                    getNextStages.addAll(activity. nextStages);
                }
                // Tick handler. The argument which is the tapped row's index, and that row's stage
                // is found by matching its label against the candidate names, not by index.
                builder.setMultiChoiceItems(stages1, itemsCheckedState, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                for (int i = 0; i < activity. bypassStages2.size(); i++) {

                                    // On a tick, the first candidate whose name equals the row
                                    // label is appended, and the loop stops there.
                                    if (activity. bypassStages2.get(i).getStageName().equals(selections.get(which)) && isChecked) {
                                        getNextStages.add(activity. bypassStages2.get(i));
                                        break;
                                    } else if (activity. bypassStages2.get(i).getStageName().equals(selections.get(which)) && !isChecked) {
                                        // On an untick, each entry whose name matches the label
                                        // ignoring case is overwritten with null in place instead
                                        // of being removed. This keeps later indices from shifting
                                        // under the forward loop, so no match is skipped. All
                                        // nulls are purged afterwards. Example: [A, B, A] with A
                                        // unticked becomes [null, B, null], then [B].
                                        for (int j = 0; j < getNextStages.size(); j++) {
                                            if (getNextStages.get(j).getStageName().equalsIgnoreCase(selections.get(which))) {
                                                getNextStages.remove(j);
                                                getNextStages.add(j, null);
                                            }
                                        }
                                        while (getNextStages.remove(null)) ;
                                    }
                                }
                            }
                        })
                        // Set the action buttons
                        .setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            // The empty listener still makes the dialog create its OK button. A
                            // builder-set button closes the dialog on click, so the real handler
                            // is attached in onShow instead.
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            // Likewise, this makes the Cancel button exist so onShow can give it
                            // its own dismiss handler.
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                // The dialog is created rather than shown straight from the builder, so the show
                // listener can be attached before the first show.
                final AlertDialog dialog = builder.create();

                // Dialog buttons can only be fetched once the dialog is showing, which is why the
                // overriding handlers are installed here.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        // Setting the button's View click handler replaces the dialog's automatic
                        // dismiss. The dialog therefore stays open after a validation toast.
                        Button button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Exactly one stage must be ticked. With none, or with more than
                                // one, a toast is shown and the dialog stays open with its ticks
                                // intact.
                                if (getNextStages.size() == 0) {
                                    activity. commonService43.showToast(activity. getString(R.string.Str_Select_A_Stage), activity);
                                } else if (getNextStages.size() > 1) {
                                    activity. commonService43.showToast(activity. getString(R.string.Str_Cannot_Send_Multiple), activity);
                                } else {
                                    // Resource_StageID takes the chosen stage's destination id,
                                    // the same id later sent with the team request.
                                    activity. Resource_StageID = getNextStages.get(0).getDestinationStageId();
                                    // nextStages is cleared and refilled before the working list
                                    // is cleared. addAll copies the element references, so
                                    // clearing the working list still leaves nextStages holding
                                    // the one stage.
                                    activity. nextStages.clear();
                                    activity. nextStages.addAll(getNextStages);
                                    getNextStages.clear();
                                    // nextStageList is appended to, not replaced, so it gains an
                                    // entry on each successful confirm.
                                    activity. nextStageList.addAll(activity. nextStages);
                                    // Blanks the message form before the new stage's team data
                                    // arrives. The to and cc fields stay disabled here, while the
                                    // comment field is enabled again further down.
                                    activity. stageNameView.setText("");
                                    activity. toText.setText("");
                                    activity. showPlanDateLabel("");
                                    activity. ccText.setText("");
                                    activity. commentEdit.setText("");
                                    // Loading about:blank clears whatever message preview the web
                                    // view showed.
                                    activity. messageWebView.loadUrl("about:blank");
                                    activity. toText.setEnabled(false);
                                    activity. ccText.setEnabled(false);
                                    activity. commentEdit.setEnabled(false);
                                    // The plan date sequence label goes back to its default text.
                                    activity. planDateSequenceLabel.setText(activity. getString(R.string.Str_Plan_Date_Sequence));
                                    // Joins the names in nextStages with commas, putting no comma
                                    // before the first name; [Review, Approve] gives
                                    // Review,Approve. Here the list holds one stage, so the text
                                    // is just that stage's name.
                                    String nextStages1 = "";
                                    for (GetNextStage stageList : activity. nextStages) {
                                        if (nextStages1.equals(""))
                                            nextStages1 += stageList.getStageName();
                                        else
                                            nextStages1 += "," + stageList.getStageName();
                                    }
                                    activity. stageNameView.setText(nextStages1);
                                    // The screen's permission check runs after nextStages and
                                    // Resource_StageID already hold the new stage.
                                    activity. reassignPermissionCheck();
                                    activity. commentEdit.setEnabled(true);
                                    // The bypass button becomes usable only once a stage has been
                                    // confirmed.
                                    activity. bypassButton.setClickable(true);
                                    activity. bypassButton.setFocusable(true);
                                    activity. bypassButton.setEnabled(true);

                                    // With no connection, a toast is shown and the progress dialog
                                    // is dismissed. Otherwise the presenter requests the team for
                                    // the chosen destination stage.
                                    if (!activity. commonService43.checkConnection()) {
                                        activity. commonService43.showToast(activity. getString(R.string.Str_Show_Toast_Error), activity);
                                        activity. progressDialog35.dismiss();
                                    } else {
                                        // Uses the first object's workflow team id, so
                                        // objectInfoList must have at least one element at this
                                        // point.
                                        activity. workflowPresenter.sendGetWorkflowTeamPre(activity. nextStages.get(0).getDestinationStageId(), activity. objectInfoList.get(0). getWorkflowTeamId(), "workflow1", null);
                                        // The progress dialog is shown right after sending, so it
                                        // covers the wait for the reply.
                                        activity. progressDialog35.show();
                                    }

                                    // Runs on both connection branches, so the picker closes once
                                    // a single stage is confirmed, whether online or not.
                                    dialogInterface.dismiss();
                                }
                            }
                        });

                        // Cancel only dismisses. The working list is local to this click, so
                        // unconfirmed ticks are dropped and the next click rebuilds the list from
                        // nextStages.
                        Button button1 = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
                        button1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialogInterface.dismiss();
                            }
                        });

                    }
                });

                // Only the dialog buttons can close it
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }

            // Added-stages picker. It needs more than one added stage, the screen's OK button
            // showing the Str_OK label (compared ignoring case), and an empty nextStages2.
            if (activity. addedStages.size() > 1 && activity. okButton.getText().toString().equalsIgnoreCase(activity. getString(R.string.Str_OK)) && activity. nextStages2.size() == 0) {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.Str_Select_Stage);
                List<String> selections = new ArrayList<>();
                // Row order follows addedStages, so row index and candidate index agree.
                for (int i = 0; i < activity. addedStages.size(); i++) {
                    selections.add(activity. addedStages.get(i).getStageName());
                }
                CharSequence[] stages1 = selections.toArray(new CharSequence[selections.size()]);

                boolean[] itemsCheckedState = new boolean[selections.size()];

                // Uses the same id-based pre-ticking as the bypass picker: a row is ticked when
                // some current next stage has its destination stage id.
                for (int j = 0; j < activity. addedStages.size(); j++) {
                    int k;
                    for (k = 0; k < activity. nextStages.size(); k++) {
                        if (activity. nextStages.get(k).getDestinationStageId().equals(activity. addedStages.get(j).getDestinationStageId())) {
                            itemsCheckedState[j] = true;
                            break;
                        }
                    }
                    if (activity. nextStages.size() > 0) {
                        if (k == activity. nextStages.size()) {
                            itemsCheckedState[j] = false;
                        }
                    }
                }
                // Seeds the working list with the current next stages, so the pre-ticked rows
                // count as selected.
                if (activity. nextStages.size() > 0) {
                    getNextStages.addAll(activity. nextStages);
                }
                // Tick handler for this picker. The tapped row's stage is again found by name
                // among the added stages.
                builder.setMultiChoiceItems(stages1, itemsCheckedState, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                for (int i = 0; i < activity. addedStages.size(); i++) {

                                    // There is no break after this add, so every added stage whose
                                    // name equals the tapped label is appended. With distinct
                                    // names, that is one stage.
                                    if (activity. addedStages.get(i).getStageName().equals(selections.get(which)) && isChecked) {
                                        getNextStages.add(activity. addedStages.get(i));
                                    } else if (activity. addedStages.get(i).getStageName().equals(selections.get(which)) && !isChecked) {
                                        // An untick drops every entry with that name, ignoring
                                        // case, by nulling in place and then purging the nulls.
                                        for (int j = 0; j < getNextStages.size(); j++) {
                                            if (getNextStages.get(j).getStageName().equalsIgnoreCase(selections.get(which))) {
                                                getNextStages.remove(j);
                                                getNextStages.add(j, null);
                                            }
                                        }
                                        while (getNextStages.remove(null)) ;
                                    }
                                }
                            }
                        })
                        // Set the action buttons
                        .setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            // Placeholder listeners make the dialog create both buttons; their
                            // real behaviour is set in onShow.
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                // Created before showing so the show listener can install the validating button
                // handlers.
                final AlertDialog dialog = builder.create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        // As in the bypass picker, a handler set on the fetched button keeps the
                        // dialog open until validation passes.
                        Button button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Again exactly one stage is required; zero or several ticked rows
                                // give a toast and leave the dialog up.
                                if (getNextStages.size() == 0) {
                                    activity. commonService43.showToast(activity. getString(R.string.Str_Select_A_Stage), activity);
                                } else if (getNextStages.size() > 1) {
                                    activity. commonService43.showToast(activity. getString(R.string.Str_Cannot_Send_Multiple), activity);
                                } else {
                                    // The confirm path matches the bypass picker's: set
                                    // Resource_StageID, replace nextStages, append to
                                    // nextStageList, reset the form, show the name, re-enable the
                                    // comment field and bypass button, then request the team if
                                    // online.
                                    activity. Resource_StageID = getNextStages.get(0).getDestinationStageId();
                                    activity. nextStages.clear();
                                    activity. nextStages.addAll(getNextStages);
                                    getNextStages.clear();
                                    activity. nextStageList.addAll(activity. nextStages);
                                    activity. stageNameView.setText("");
                                    activity. toText.setText("");
                                    activity. showPlanDateLabel("");
                                    activity. ccText.setText("");
                                    activity. commentEdit.setText("");
                                    activity. messageWebView.loadUrl("about:blank");
                                    activity. toText.setEnabled(false);
                                    activity. ccText.setEnabled(false);
                                    activity. commentEdit.setEnabled(false);
                                    activity. planDateSequenceLabel.setText(activity. getString(R.string.Str_Plan_Date_Sequence));
                                    // With a single confirmed stage named Design, the joined text
                                    // is Design.
                                    String nextStages1 = "";
                                    for (GetNextStage stageList : activity. nextStages) {
                                        if (nextStages1.equals(""))
                                            nextStages1 += stageList.getStageName();
                                        else
                                            nextStages1 += "," + stageList.getStageName();
                                    }
                                    activity. stageNameView.setText(nextStages1);
                                    activity. reassignPermissionCheck();
                                    activity. commentEdit.setEnabled(true);
                                    activity. bypassButton.setClickable(true);
                                    activity. bypassButton.setFocusable(true);
                                    activity. bypassButton.setEnabled(true);

                                    // An offline confirm still updates the screen's stage state;
                                    // only the team request is skipped.
                                    if (!activity. commonService43.checkConnection()) {
                                        activity. commonService43.showToast(activity. getString(R.string.Str_Show_Toast_Error), activity);
                                        activity. progressDialog35.dismiss();
                                    } else {
                                        activity. workflowPresenter.sendGetWorkflowTeamPre(activity. nextStages.get(0).getDestinationStageId(), activity. objectInfoList.get(0). getWorkflowTeamId(), "workflow1", null);
                                        activity. progressDialog35.show();
                                    }

                                    // Closes the picker only after the single-stage checks have
                                    // passed.
                                    dialogInterface.dismiss();
                                }
                            }
                        });

                        // Cancel dismisses without changing nextStages or Resource_StageID.
                        Button button1 = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
                        button1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialogInterface.dismiss();
                            }
                        });

                    }
                });

                // Only the dialog buttons can close it
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }

            // Changed-stages picker. It needs more than one changed stage, the OK button label
            // equal (ignoring case) to Str_Rejected or Str_More_Info, and an empty nextStages2.
            if (activity. changedStages.size() > 1 && (activity. okButton.getText().toString().equalsIgnoreCase(activity. getString(R.string.Str_Rejected)) || activity. okButton.getText().toString().equalsIgnoreCase(activity. getString(R.string.Str_More_Info))) && activity. nextStages2.size() == 0) {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.Str_Select_Stage);
                List<String> selections = new ArrayList<>();
                // Row order follows changedStages, so a row index picks the matching label and
                // candidate.
                for (int i = 0; i < activity. changedStages.size(); i++) {
                    selections.add(activity. changedStages.get(i).getStageName());
                }
                CharSequence[] stages1 = selections.toArray(new CharSequence[selections.size()]);

                boolean[] itemsCheckedState = new boolean[selections.size()];
                // A row is pre-ticked when its destination stage id appears among the current next
                // stages; otherwise it stays false.
                for (int j = 0; j < activity. changedStages.size(); j++) {
                    int k;
                    for (k = 0; k < activity. nextStages.size(); k++) {
                        if (activity. nextStages.get(k).getDestinationStageId().equals(activity. changedStages.get(j).getDestinationStageId())) {
                            itemsCheckedState[j] = true;
                            break;
                        }
                    }
                    if (activity. nextStages.size() > 0) {
                        if (k == activity. nextStages.size()) {
                            itemsCheckedState[j] = false;
                        }
                    }
                }

                // Seeds the shared working list with the current next stages, so the pre-ticked
                // rows are already selected.
                if (activity. nextStages.size() > 0) {
                    getNextStages.addAll(activity. nextStages);
                }

                // Tick handler. The tapped row's stage is found by its name among the changed
                // stages.
                builder.setMultiChoiceItems(stages1, itemsCheckedState, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                for (int i = 0; i < activity. changedStages.size(); i++) {

                                    // On a tick, the first changed stage with that exact name is
                                    // appended, and the loop stops.
                                    if (activity. changedStages.get(i).getStageName().equals(selections.get(which)) && isChecked) {
                                        getNextStages.add(activity. changedStages.get(i));
                                        break;
                                    } else if (activity. changedStages.get(i).getStageName().equals(selections.get(which)) && !isChecked) {
                                        // On an untick, the same null-then-purge removal drops
                                        // every entry named like the label, ignoring case.
                                        for (int j = 0; j < getNextStages.size(); j++) {
                                            if (getNextStages.get(j).getStageName().equalsIgnoreCase(selections.get(which))) {
                                                getNextStages.remove(j);
                                                getNextStages.add(j, null);
                                            }
                                        }
                                        while (getNextStages.remove(null)) ;
                                    }
                                }
                            }
                        })
                        // Set the action buttons
                        .setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            // Needed only so the OK and Cancel buttons exist for onShow to
                            // override.
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                // Built first so the show listener can be attached before the dialog appears.
                final AlertDialog dialog = builder.create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Button button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming requires exactly one ticked stage; otherwise a toast
                                // is shown and the dialog stays open.
                                if (getNextStages.size() == 0) {
                                    activity. commonService43.showToast(activity. getString(R.string.Str_Select_A_Stage), activity);
                                } else if (getNextStages.size() > 1) {
                                    activity. commonService43.showToast(activity. getString(R.string.Str_Cannot_Send_Multiple), activity);
                                } else {
                                    // The chosen stage drives Resource_StageID, nextStages,
                                    // nextStageList and the team request, exactly as in the other
                                    // multi-choice pickers.
                                    activity. Resource_StageID = getNextStages.get(0).getDestinationStageId();
                                    activity. nextStages.clear();
                                    activity. nextStages.addAll(getNextStages);
                                    getNextStages.clear();
                                    activity. nextStageList.addAll(activity. nextStages);
                                    activity. stageNameView.setText("");
                                    activity. toText.setText("");
                                    activity. showPlanDateLabel("");
                                    activity. ccText.setText("");
                                    activity. commentEdit.setText("");
                                    activity. messageWebView.loadUrl("about:blank");
                                    activity. toText.setEnabled(false);
                                    activity. ccText.setEnabled(false);
                                    activity. commentEdit.setEnabled(false);
                                    activity. planDateSequenceLabel.setText(activity. getString(R.string.Str_Plan_Date_Sequence));
                                    String nextStages1 = "";
                                    // The loop joins the names with commas; with one stage it
                                    // yields just that name.
                                    for (GetNextStage stageList : activity. nextStages) {
                                        if (nextStages1.equals(""))
                                            nextStages1 += stageList.getStageName();
                                        else
                                            nextStages1 += "," + stageList.getStageName();
                                    }
                                    activity. stageNameView.setText(nextStages1);
                                    activity. reassignPermissionCheck();
                                    activity. commentEdit.setEnabled(true);
                                    activity. bypassButton.setClickable(true);
                                    activity. bypassButton.setFocusable(true);
                                    activity. bypassButton.setEnabled(true);

                                    // Without a connection, no request is sent and any progress
                                    // dialog is dismissed.
                                    if (!activity. commonService43.checkConnection()) {
                                        activity. commonService43.showToast(activity. getString(R.string.Str_Show_Toast_Error), activity);
                                        activity. progressDialog35.dismiss();
                                    } else {
                                        activity. workflowPresenter.sendGetWorkflowTeamPre(activity. nextStages.get(0).getDestinationStageId(), activity. objectInfoList.get(0). getWorkflowTeamId(), "workflow1", null);
                                        activity. progressDialog35.show();
                                    }
                                    // Closes the picker on both connection branches.
                                    dialogInterface.dismiss();
                                }
                            }
                        });

                        // Cancel leaves the screen's stage lists as they were before the dialog
                        // opened.
                        Button button1 = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogInterface.dismiss();
                            }
                        });
                    }
                });

                // Only the dialog buttons can close it
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }

            // Custom picker. It opens whenever customStageList has entries, with no check on
            // nextStages2 or the button label, and offers a single choice.
            if (activity. customStageList.size() > 0) {
                AlertDialog.Builder builderUI;
                builderUI = new AlertDialog.Builder(activity);
                builderUI.setTitle(R.string.Str_Select_Stage);
                List<String> selections = new ArrayList<>();
                // A value of -1 opens the dialog with no row selected. It is replaced by the row
                // whose stage id matches the first saved custom stage, if any.
                int checkedItem = -1;
                for (int i = 0; i < activity. customStageList.size(); i++) {
                    selections.add(activity. customStageList.get(i).getStageName());
                    // Stage ids are compared with ==. The loop does not stop at a match, so if
                    // several rows match, the last one is the one preselected.
                    if(activity. customStages.size()>0 && activity. customStages.get(0).getStageId() == activity. customStageList.get(i).getStageId()){
                        checkedItem = i;
                    }
                }
                CharSequence[] stages1 = selections.toArray(new CharSequence[selections.size()]);

                builderUI.setSingleChoiceItems(stages1, checkedItem,new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                for (int i = 0; i < activity. customStageList.size(); i++) {

                                    // The tapped row's stage, found by name, becomes the only
                                    // entry of customStages. It is written straight to the screen,
                                    // so the pick stays there even if Cancel is pressed next.
                                    if (activity. customStageList.get(i).getStageName().equals(selections.get(which))) {
                                        activity. customStages.clear();
                                        activity. customStages.add(activity. customStageList.get(i));
                                        break;
                                    }
                                }
                            }
                        })
                        // Set the action buttons
                        .setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            // Placeholder listeners ensure both buttons exist; their behaviour is
                            // replaced in onShow.
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                final AlertDialog dialog = builderUI.create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        Button button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // customStages is empty only when nothing was saved earlier and no
                                // row has been tapped. In that case a toast asks for a stage and
                                // the dialog stays open.
                                if (activity. customStages.size() == 0) {
                                    activity. commonService43.showToast(activity. getString(R.string.Str_Select_A_Stage), activity);
                                } else {
                                    // The stored custom stage is mapped to a GetNextStage, whose
                                    // destination id feeds Resource_StageID and the team request.
                                    GetNextStage selectedStage = activity. customStages.get(0).getNucleusCustomClassToGetNextStagesMapping();
                                    activity. Resource_StageID = selectedStage.getDestinationStageId();
                                    activity. nextStages.clear();
                                    // nextStages is replaced with just this stage. This path uses
                                    // customStages rather than the working list.
                                    activity. nextStages.add(selectedStage);
                                    activity. nextStageList.addAll(activity. nextStages);
                                    activity. stageNameView.setText("");
                                    activity. toText.setText("");
                                    activity. showPlanDateLabel("");
                                    activity. ccText.setText("");
                                    activity. commentEdit.setText("");
                                    activity. messageWebView.loadUrl("about:blank");
                                    activity. toText.setEnabled(false);
                                    activity. ccText.setEnabled(false);
                                    activity. commentEdit.setEnabled(false);
                                    activity. planDateSequenceLabel.setText(activity. getString(R.string.Str_Plan_Date_Sequence));
                                    // nextStages holds one stage here, so the joined text is its
                                    // name alone.
                                    String nextStages1 = "";
                                    for (GetNextStage stageList : activity. nextStages) {
                                        if (nextStages1.equals(""))
                                            nextStages1 += stageList.getStageName();
                                        else
                                            nextStages1 += "," + stageList.getStageName();
                                    }
                                    activity. stageNameView.setText(nextStages1);
                                    activity. reassignPermissionCheck();
                                    activity. commentEdit.setEnabled(true);
                                    activity. bypassButton.setClickable(true);
                                    activity. bypassButton.setFocusable(true);
                                    activity. bypassButton.setEnabled(true);

                                    // Offline, a toast is shown and the progress dialog is
                                    // dismissed; online, the team for the custom stage's
                                    // destination is requested.
                                    if (!activity. commonService43.checkConnection()) {
                                        activity. commonService43.showToast(activity. getString(R.string.Str_Show_Toast_Error), activity);
                                        activity. progressDialog35.dismiss();
                                    } else {
                                        activity. workflowPresenter.sendGetWorkflowTeamPre(activity. nextStages.get(0).getDestinationStageId(), activity. objectInfoList.get(0). getWorkflowTeamId(), "workflow1", null);
                                        activity. progressDialog35.show();
                                    }

                                    // Closes the picker after a custom stage has been confirmed,
                                    // whether the request was sent or not.
                                    dialogInterface.dismiss();
                                }
                            }
                        });

                        // Cancel only dismisses; any row tapped before it has already replaced
                        // customStages.
                        Button button1 = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
                        button1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialogInterface.dismiss();
                            }
                        });

                    }
                });

                // Only the dialog buttons can close it
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        }

    }
}
