package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.holder.MyViewHolder3;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Lists the tasks of one folder. Each row can expand, be ticked for multi-select under an action
 * mode, or open the task's details, progress, workflow and note actions.
 */
@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView
        , ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded
        , LInkedDocumentBottomSheetDialog.BottomSheetListener {

    TransparentProgressDialog progressDialog32;
    /**
     * taskDetails2 holds the tasks currently ticked in multi-select. While it is non-empty, row
     * taps do not open tasks.
     */
    List taskDetails2;
    List extraTaskDetails;
    SmartFolderTaskPresenter presenter;


    GetProjectSettingsPresenter projectSettingsPresenter;
    SharedPreferences preferences15;
    SharedPreferences.Editor preferencesEditor12;
    ActionMode actionMode;
    MyActionModeCallbackTask actionModeCallback;
    Integer folderNumber;
    int selectedTaskId, selectedPosition;
    String folderName;
    /**
     * selectedCount must match the number of ticked rows; it decides when the action mode starts
     * and finishes.
     */
    int selectedCount = 0;
    /**
     * actionModeActive is true from the first tick until the count returns to 0, so only one
     * action mode is started.
     */
    Boolean actionModeActive = false;
    List colorList;
    Integer folderCriteriaId;
    SmartFolderTaskDetail selectedTaskDetail2;
    CommonService commonService41;

    ExistingAttachCustom existingAttachCustom;
    boolean hasInvalidSelection;
    boolean folderNameMatched=false;

    /**
     * Binds SmartFolderTaskDetail rows. All per-row state is kept in sparse arrays keyed by
     * adapter position.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List taskDetails;
        SparseBooleanArray expandedItems = new SparseBooleanArray();
        /**
         * selectedItems marks positions shown with the tick.
         */
        SparseBooleanArray selectedItems = new SparseBooleanArray();//used for indicate selected or not in ui
        /**
         * checkedPositions marks positions whose letter and colour have been drawn at least once.
         */
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        ArrayList colorIndexes = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

            try {
                final MyViewHolder3 viewHolder = (MyViewHolder3) holder;

                // This keeps the holder out of the recycled pool, so its views are never handed to
                // another position. Several settings below are only ever set and never reset: the
                // bold typeface, the stage visibility and the hold icon. The position captured by
                // every listener also depends on this.
                viewHolder.setIsRecyclable(false);
                viewHolder.expandableLayout_task.setInRecyclerView(true);
                // Expansion is keyed by adapter position, not by task. A position not yet seen
                // reads as false, meaning collapsed.
                viewHolder.expandableLayout_task.setExpanded(expandedItems.get(position));

                if (expandedItems.get(position)) {
                    viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                } else {
                    viewHolder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                }
                // Capture mode 1 or 3 hides the manual-progress icon, 2 shows the quantity icon
                // and 0 the date icon. The Integer is unboxed here, so a null value throws and the
                // catch abandons the bind. The manual-icon click handler itself treats null as -1.
                if (((SmartFolderTaskDetail) taskDetails.get(position)).getProgressCapturedAs() == 1 || ((SmartFolderTaskDetail) taskDetails.get(position)).getProgressCapturedAs() == 3)
                    viewHolder.list_item_img_manual.setVisibility(View.GONE);

                if (((SmartFolderTaskDetail) taskDetails.get(position)).getProgressCapturedAs() == 2) {
                    viewHolder.list_item_img_manual.setBackgroundResource(R.drawable.ic_quantity);
                }

                if (((SmartFolderTaskDetail) taskDetails.get(position)).getProgressCapturedAs() == 0) {
                    viewHolder.list_item_img_manual.setBackgroundResource(R.drawable.ic_date);
                }
                viewHolder.task_wbs_level_string.setText( ((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelString());

                (viewHolder).expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                        changeRotate((viewHolder).btn_task_list_expand, 0f, 180f).start();
                        expandedItems.put(position, true);
                    }

                    @Override
                    public void onPreClose() {

                        // A selected row keeps the highlight colour when collapsed. An unselected
                        // row goes back to white.
                        if (selectedItems.get(position)) {
                            viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate((viewHolder).btn_task_list_expand, 180f, 0f).start();

                            expandedItems.put(position, false);
                        } else {
                            viewHolder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate((viewHolder).btn_task_list_expand, 180f, 0f).start();

                            expandedItems.put(position, false);
                        }

                    }
                });


                // The arrow is set straight to its end angle here. Only user toggles animate it,
                // through the listener above.
                viewHolder.btn_task_list_expand.setRotation(expandedItems.get(position) ? 180f : 0f);
                viewHolder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.expandableLayout_task.toggle();
                    }
                });

                // selectedPosition holds the position bound most recently, not the one the user
                // tapped.
                selectedPosition = position;
                viewHolder.task_list_name.setText(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                viewHolder.task_name_expnsn.setText(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());

                // folderCriteriaId is unboxed here, so it must be set before any bind. The read
                // status must be numeric text, or parseInt throws and the rest of the bind is
                // skipped.
                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()
                        && Integer.parseInt(((SmartFolderTaskDetail) taskDetails.get(position)).getReadStatus()) == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {

                    viewHolder.task_list_name.setTypeface(viewHolder.task_list_name.getTypeface(), Typeface.BOLD);
                    viewHolder.task_sent_time.setTypeface(viewHolder.task_sent_time.getTypeface(), Typeface.BOLD);
                    viewHolder.task_progress.setTypeface(viewHolder.task_progress.getTypeface(), Typeface.BOLD);
                    viewHolder.task_stage_name.setTypeface(viewHolder.task_stage_name.getTypeface(), Typeface.BOLD);
                    // current_stage_name takes its base typeface from task_stage_name, not from
                    // itself.
                    viewHolder.current_stage_name.setTypeface(viewHolder.task_stage_name.getTypeface(), Typeface.BOLD);
                }

                // A null reserved number becomes the text "null" when concatenated, and that text
                // is blanked here. A stored value spelled "null" in any case is blanked too.
                if (String.valueOf(((SmartFolderTaskDetail) taskDetails.get(position)).getReservedDocNumber() + "").equalsIgnoreCase("null"))
                    viewHolder.resv_doc_no.setText("");
                else
                    viewHolder.resv_doc_no.setText(((SmartFolderTaskDetail) taskDetails.get(position)).getReservedDocNumber() + "");

                // Status codes 0 to 4 map to their labels. Any other code, or a null status,
                // leaves the text as it was.
                if (((SmartFolderTaskDetail) taskDetails.get(position)).getTaskStatus() != null) {
                    if (Integer.parseInt(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskStatus()) == 0)
                        viewHolder.task_status.setText(getString(R.string.Str_UnScheduled));
                    if (Integer.parseInt(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskStatus()) == 1)
                        viewHolder.task_status.setText(getString(R.string.Str_Scheduled));
                    if (Integer.parseInt(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskStatus()) == 2)
                        viewHolder.task_status.setText(getString(R.string.Str_Work_In_Progress));
                    if (Integer.parseInt(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskStatus()) == 3)
                        viewHolder.task_status.setText(getString(R.string.Str_Issued));
                    if (Integer.parseInt(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskStatus()) == 4)
                        viewHolder.task_status.setText(getString(R.string.Str_Completed));
                }


                viewHolder.task_project_id.setText(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectNumber() + "");
                viewHolder.task_progress.setVisibility(View.VISIBLE);
                // A precision of 0 shows a whole number; Math.round rounds halves up, so 45.5
                // shows as 46. Any other precision builds a pattern with that many decimals: 2
                // gives "0.00", and 45.678 shows as 45.68. DecimalFormat uses the default locale's
                // symbols, so the separator can be a comma.
                if (((SmartFolderTaskDetail) taskDetails.get(position)).getPercentageDecimalPrecision() == 0) {

                    long rounded = Math.round(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskPercentageCompletion());
                    viewHolder.task_percnt_compltn.setText(rounded + "");
                    viewHolder.task_progress.setText(getString(R.string.Str_Progress) + " : " + rounded + " %");
                } else {
                    String str1 = "0" + ".";
                    for (int m = 0; m <
                            ((SmartFolderTaskDetail) taskDetails.get(position)).getPercentageDecimalPrecision(); m++) {
                        str1 = str1 + "0";
                    }
                    Format formatter = new DecimalFormat(str1);
                    Float.parseFloat(formatter.format(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskPercentageCompletion()));
                    viewHolder.task_percnt_compltn.setText(formatter.format(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskPercentageCompletion()) + "");
                    viewHolder.task_progress.setText(getString(R.string.Str_Progress) + " : " + formatter.format(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskPercentageCompletion()) + " %");
                }


                // Both parts present gives "code (description)", for example "A1 (Civil)". With
                // only one non-blank part, that part is shown alone. With both blank, the text is
                // left unchanged.
                if (((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelCode() != null || ((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelDescription() != null) {
                    if (!((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelCode().trim().equalsIgnoreCase("") && !((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelDescription().trim().equalsIgnoreCase(""))
                        viewHolder.task_wbs_level.setText(((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelCode() + " (" + ((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelDescription() + ")");
                    else {
                        if (!((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelCode().trim().equalsIgnoreCase(""))
                            viewHolder.task_wbs_level.setText(((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelCode());
                        else {
                            if (!((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelDescription().trim().equalsIgnoreCase(""))
                                viewHolder.task_wbs_level.setText(((SmartFolderTaskDetail) taskDetails.get(position)).getWBSLevelDescription());
                        }
                    }
                }

                if (folderCriteriaId != null) {
                    // Stage, hold and sender details are filled only when the criteria id is 10.
                    // For other folders these views keep their layout defaults.
                    if (folderCriteriaId == 10) {
                        // Stage status 1 shows the block icon and 2 the blue block icon, with the
                        // stage status text as tooltip. Any other status hides the icon.
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getStageStatusId() == 1 || ((SmartFolderTaskDetail) taskDetails.get(position)).getStageStatusId() == 2) {
                            if (((SmartFolderTaskDetail) taskDetails.get(position)).getStageStatusId() == 1) {
                                viewHolder.hold_status.setImageResource(R.drawable.block);
                            } else {
                                viewHolder.hold_status.setImageResource(R.drawable.block_blue);
                            }
                            viewHolder.hold_status.setVisibility(View.VISIBLE);
                            viewHolder.hold_status.setTooltipText(((SmartFolderTaskDetail) taskDetails.get(position)).getStageStatus());
                        } else {
                            viewHolder.hold_status.setVisibility(View.GONE);
                        }
                        viewHolder.stage_linear.setVisibility(View.VISIBLE);

                        // A null current stage leaves both stage views unchanged.
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getCurrentStage() != null) {
                            viewHolder.current_stage_name.setVisibility(View.VISIBLE);
                            viewHolder.current_stage_name.setText("Current Stage : " + ((SmartFolderTaskDetail) taskDetails.get(position)).getCurrentStage());
                            viewHolder.task_current_stage.setText(((SmartFolderTaskDetail) taskDetails.get(position)).getCurrentStage());
                        }

                        viewHolder.task_stage_name.setText(getString(R.string.Str_Send_By) + " : " + ((SmartFolderTaskDetail) taskDetails.get(position)).getSentBy());
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getSendDate() != null && !((SmartFolderTaskDetail) taskDetails.get(position)).getSendDate().isEmpty()) {
                            String sDate = commonService41.DateParsor(((SmartFolderTaskDetail) taskDetails.get(position)).getSendDate());

                            // The send date is parsed twice from the same text. The date-only
                            // parse reads just the leading dd/MMM/yyyy and ignores the rest,
                            // because DateFormat.parse does not require the whole string to be
                            // used. That leaves a midnight value that can be compared with today.
                            // The full parse needs the 12- or 24-hour pattern that matches the
                            // preference; a mismatch throws ParseException, and the catch at the
                            // end drops the rest of this bind.
                            String formattedTm = preferences15.getBoolean("isFormatTwentyFour",false) ? "dd/MMM/yyyy HH:mm":"dd/MMM/yyyy hh:mm aaa";
                            DateFormat inputFormatDateTime = new SimpleDateFormat(formattedTm, Locale.getDefault());
                            DateFormat inputFormatDate = new SimpleDateFormat( "dd/MMM/yyyy", Locale.getDefault() );

                            Date sendDateNew = inputFormatDate.parse(sDate);
                            Date sendDateTimeNew = inputFormatDateTime.parse(sDate);
                            // Today is formatted and parsed back to strip the time of day, so
                            // compareTo returning 0 means the same calendar day.
                            Date currentDate = inputFormatDate.parse(new SimpleDateFormat( "dd/MMM/yyyy", Locale.getDefault() ).format(new Date()));

                            // A same-day send shows only the time, always as 12-hour "h:mm aaa"
                            // (for example 3:07 PM), whatever the 24-hour preference. An earlier
                            // day in the same year shows the month abbreviation and an unpadded
                            // day, so day 5 shows as 5 and not 05. Older sends show dd/MM/yyyy.
                            if(sendDateNew.compareTo(currentDate) == 0){
                                // show time
                                CharSequence hours_new = android.text.format.DateFormat.format("h", sendDateTimeNew);
                                CharSequence minute = android.text.format.DateFormat.format("mm", sendDateTimeNew);
                                CharSequence AMPM = android.text.format.DateFormat.format("aaa", sendDateTimeNew);
                                viewHolder.task_sent_time.setText(hours_new +":"+minute+" "+AMPM+"");
                            }else{
                                // Date.getYear returns the year minus 1900. Both sides come from
                                // the same call, so the comparison still means the same year.
                                if(sendDateNew.getYear() == currentDate.getYear()){
                                    // show date month
                                    CharSequence month = android.text.format.DateFormat.format("MMM", sendDateTimeNew);
                                    viewHolder.task_sent_time.setText(month +" "+sendDateNew.getDate()+"");
                                }else{
                                    // show date month year
                                    SimpleDateFormat sentDate = new SimpleDateFormat( "dd/MM/yyyy", Locale.getDefault() );
                                    String sentDateText = sentDate.format(sendDateTimeNew);
                                    viewHolder.task_sent_time.setText(sentDateText +"");
                                }
                            }
                            viewHolder.task_sent_time.setVisibility(View.VISIBLE);
                            viewHolder.task_stage_name.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The operation type is matched case-insensitively. getIsForwarded() == 1 picks
                // the forwarded variant of each icon. An unrecognised type leaves the icon as laid
                // out.
                if (((SmartFolderTaskDetail) taskDetails.get(position)).getOperationType() != null) {
                    if (((SmartFolderTaskDetail) taskDetails.get(position)).getOperationType().equalsIgnoreCase("For Information")) {
                        viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                        // if Object has forwarded Objs
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getIsForwarded() == 1) {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_info_forward);
                        } else {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_information);
                        }
                        viewHolder.list_item_img_item_workspace.setTooltipText("For Information");
                    } else if (((SmartFolderTaskDetail) taskDetails.get(position)).getOperationType().equalsIgnoreCase("Forward")) {
                        viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                        // if Object has forwarded Objs
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getIsForwarded() == 1) {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_forward_forward);
                        } else {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_forward);
                        }
                        viewHolder.list_item_img_item_workspace.setTooltipText("Forward");
                    } else if (((SmartFolderTaskDetail) taskDetails.get(position)).getOperationType().equalsIgnoreCase("For Action")) {
                        viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                        // if Object has forwarded Objs
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getIsForwarded() == 1) {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action_forward);
                        } else {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action);
                        }
                        viewHolder.list_item_img_item_workspace.setTooltipText("For Action");
                    }
                }

                // The task number must contain at least one non-blank character. Otherwise
                // substring throws and the catch skips all the listener setup below.
                String firstLetter = ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo().trim().substring(0, 1);
                viewHolder.letter = firstLetter;
                final Random mColorGenerator = new Random();

                // nextInt(11) gives 0 to 10, so colorList must hold at least 11 parseable colour
                // strings.
                int color = mColorGenerator.nextInt(11 - 0);
                // One entry is appended on every bind, not stored per position. The selected and
                // checked branches below read it back by position.
                colorIndexes.add(color);

                // Three cases. A selected row shows the tick over its stored colour. A row already
                // drawn once shows its first letter over the stored colour. A row drawn for the
                // first time uses the colour just picked and is marked as drawn.
                if (selectedItems.get(position)) {
                    TextDrawable drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get((Integer) colorIndexes.get((int) position))));
                    viewHolder.letter = getResources().getString(R.string.ic_tick);
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (checkedPositions.get(position)) {
                    TextDrawable drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(firstLetter, Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    checkedPositions.put(position, true);
                } else {
                    TextDrawable drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(firstLetter, Color.parseColor((String) colorList.get(color)));
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    checkedPositions.put(position, true);
                }

                viewHolder.task_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tapping a row opens it only while nothing is selected in multi-select
                        // mode. Once a task is ticked, row taps do nothing.
                        if (taskDetails2.size() == 0) {
                            /** update existingAttachCustom pojo class data */
                            outerTaskList().existingAttachCustom.setGenoKey(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            existingAttachCustom.setFrom("Link");
                            outerTaskList().existingAttachCustom.setOrderId(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                            outerTaskList().existingAttachCustom.setRevisionNumber(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskRevisionNumber());
                            outerTaskList().existingAttachCustom.setTaskId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                            existingAttachCustom.setFolder_Criteria_Id(folderCriteriaId);
                            existingAttachCustom.setFolderName(folderName);
                            existingAttachCustom.setFolderNumber(folderNumber);
                            outerTaskList().existingAttachCustom.setDocument_Genealogy_Key(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            outerTaskList().existingAttachCustom.setDocument_Genalogy_String(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenealogy());
                            outerTaskList().existingAttachCustom.setReserved_Document_Number(((SmartFolderTaskDetail) taskDetails.get(position)).getReservedDocNumber());
                            outerTaskList().existingAttachCustom.setTaskName(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                            if (((SmartFolderTaskDetail) taskDetails.get(position)).getSheetNumber()!=null){
                                outerTaskList().existingAttachCustom.setSheetNumber(((SmartFolderTaskDetail) taskDetails.get(position)).getSheetNumber());
                            }

                            // apply() writes to disk in the background, but later reads through
                            // preferences15 see the new values at once.
                            preferencesEditor12 = preferences15.edit();
                            Gson es = new Gson();
                            String callback = es.toJson(existingAttachCustom);
                            preferencesEditor12.putString("existingAttachCustom", callback);
                            outerTaskList().preferencesEditor12.putInt("NewTaskID", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                            outerTaskList().preferencesEditor12.putInt("TaskRevisionNumber", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskRevisionNumber());
                            outerTaskList().preferencesEditor12.putString("NewTaskName_Task_Detail", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Sub_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Run_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                            outerTaskList().preferencesEditor12.putInt("Document_geno_key", ((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            preferencesEditor12.apply();


                            // A null project id stops here: preferences are already written, but
                            // no dialog is shown and no request is sent.
                            if (((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID() != null) {
                                progressDialog32.show();
                                preferencesEditor12 = preferences15.edit();
                                preferencesEditor12.putString("fromOnlineOrOffline", "online");
                                preferencesEditor12.putString("fromDetails", "fromDetails");
                                preferencesEditor12.putInt("pos", position);
                                preferencesEditor12.apply();
                                outerTaskList().selectedTaskDetail2 = (SmartFolderTaskDetail) taskDetails.get(position);
                                // Task-workspace rows send one markReadAndUnRead request carrying
                                // the task and routing ids. Other folders request the project's
                                // settings instead. The progress dialog is shown before either
                                // request.
                                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
                                    List<SmartFolderDocDetails> list = new ArrayList<>();
                                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                    smartFolderDocDetails.setDocId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                                    smartFolderDocDetails.setRoutingId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                                    smartFolderDocDetails.setRoutingSubId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                                    smartFolderDocDetails.setRunId(((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                                    list.add(smartFolderDocDetails);
                                    new CorrespondenceListPresenter(TaskList.this).markReadAndUnRead(list, folderNumber, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), folderCriteriaId);
                                    progressDialog32.show();
                                } else {
                                    projectSettingsPresenter.getProjectSettings(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                                }
                            }

                        }
                    }
                });

                (viewHolder).list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService41.checkConnection()) {

                            //on right click arrow
                            /**  update existingAttachCustom pojo class data */
                            outerTaskList().existingAttachCustom.setGenoKey(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            existingAttachCustom.setFrom("Link");
                            outerTaskList().existingAttachCustom.setOrderId(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                            outerTaskList().existingAttachCustom.setRevisionNumber(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskRevisionNumber());
                            outerTaskList().existingAttachCustom.setTaskId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                            existingAttachCustom.setFolder_Criteria_Id(folderCriteriaId);
                            existingAttachCustom.setFolderName(folderName);
                            existingAttachCustom.setFolderNumber(folderNumber);
                            outerTaskList().existingAttachCustom.setDocument_Genealogy_Key(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            outerTaskList().existingAttachCustom.setDocument_Genalogy_String(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenealogy());
                            outerTaskList().existingAttachCustom.setReserved_Document_Number(((SmartFolderTaskDetail) taskDetails.get(position)).getReservedDocNumber());
                            outerTaskList().existingAttachCustom.setTaskName(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                            if (((SmartFolderTaskDetail) taskDetails.get(position)).getSheetNumber()!=null){
                                outerTaskList().existingAttachCustom.setSheetNumber(((SmartFolderTaskDetail) taskDetails.get(position)).getSheetNumber());
                            }
                            preferencesEditor12 = preferences15.edit();
                            Gson es = new Gson();
                            String callback = es.toJson(existingAttachCustom);
                            preferencesEditor12.putString("existingAttachCustom", callback);

                            outerTaskList().preferencesEditor12.putInt("NewTaskID", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());

                            outerTaskList().preferencesEditor12.putInt("TaskRevisionNumber", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskRevisionNumber());
                            outerTaskList().preferencesEditor12.putString("NewTaskName_Task_Detail", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Sub_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Run_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                            outerTaskList().preferencesEditor12.putInt("Document_geno_key", ((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            outerTaskList().preferencesEditor12.putInt("TaskResourceTabProject", ((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                            outerTaskList().preferencesEditor12.putInt("TaskGenoKey", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskGenoKey());
                            preferencesEditor12.apply();

                            if (((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID() != null) {
                                progressDialog32.show();
                                preferencesEditor12 = preferences15.edit();
                                preferencesEditor12.putString("fromOnlineOrOffline", "online");
                                preferencesEditor12.putString("fromDetails", "fromDetails");
                                preferencesEditor12.putInt("pos", position);
                                preferencesEditor12.apply();
                                outerTaskList().selectedTaskDetail2 = (SmartFolderTaskDetail) taskDetails.get(position);
                                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
                                    List<SmartFolderDocDetails> list = new ArrayList<>();
                                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                    smartFolderDocDetails.setDocId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                                    smartFolderDocDetails.setRoutingId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                                    smartFolderDocDetails.setRoutingSubId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                                    smartFolderDocDetails.setRunId(((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                                    list.add(smartFolderDocDetails);
                                    new CorrespondenceListPresenter(TaskList.this).markReadAndUnRead(list, folderNumber, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), folderCriteriaId);
                                    progressDialog32.show();
                                } else {
                                    projectSettingsPresenter.getProjectSettings(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                                }
                            }
                        }
                    }
                });

                //Progress button function
                viewHolder.list_item_img_prgrss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (commonService41.checkConnection()) {
                            outerTaskList().existingAttachCustom.setGenoKey(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            existingAttachCustom.setFrom("Link");
                            outerTaskList().existingAttachCustom.setOrderId(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                            outerTaskList().existingAttachCustom.setRevisionNumber(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskRevisionNumber());
                            outerTaskList().existingAttachCustom.setTaskId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                            existingAttachCustom.setFolder_Criteria_Id(folderCriteriaId);
                            existingAttachCustom.setFolderName(folderName);
                            existingAttachCustom.setFolderNumber(folderNumber);
                            outerTaskList().existingAttachCustom.setDocument_Genealogy_Key(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            outerTaskList().existingAttachCustom.setDocument_Genalogy_String(((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenealogy());
                            outerTaskList().existingAttachCustom.setReserved_Document_Number(((SmartFolderTaskDetail) taskDetails.get(position)).getReservedDocNumber());
                            outerTaskList().existingAttachCustom.setTaskName(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                            if (((SmartFolderTaskDetail) taskDetails.get(position)).getSheetNumber()!=null){
                                outerTaskList().existingAttachCustom.setSheetNumber(((SmartFolderTaskDetail) taskDetails.get(position)).getSheetNumber());
                            }
                            preferencesEditor12 = preferences15.edit();
                            Gson es = new Gson();
                            String callback = es.toJson(existingAttachCustom);
                            preferencesEditor12.putString("existingAttachCustom", callback);

                            outerTaskList().preferencesEditor12.putInt("NewTaskID", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());

                            outerTaskList().preferencesEditor12.putInt("TaskRevisionNumber", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskRevisionNumber());
                            outerTaskList().preferencesEditor12.putString("NewTaskName_Task_Detail", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Sub_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Run_Id", ((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                            outerTaskList().preferencesEditor12.putInt("Document_geno_key", ((SmartFolderTaskDetail) taskDetails.get(position)).getDocumentGenoKey());
                            outerTaskList().preferencesEditor12.putInt("TaskResourceTabProject", ((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                            outerTaskList().preferencesEditor12.putInt("TaskGenoKey", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskGenoKey());
                            preferencesEditor12.apply();

                            if (((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID() != null) {
                                progressDialog32.show();
                                preferencesEditor12 = preferences15.edit();
                                preferencesEditor12.putString("fromOnlineOrOffline", "online");
                                preferencesEditor12.putString("fromDetails", "scheduleTab");
                                preferencesEditor12.putInt("pos", position);
                                preferencesEditor12.apply();
                                outerTaskList().selectedTaskDetail2 = (SmartFolderTaskDetail) taskDetails.get(position);

                                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
                                    List<SmartFolderDocDetails> list = new ArrayList<>();
                                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                    smartFolderDocDetails.setDocId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                                    smartFolderDocDetails.setRoutingId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                                    smartFolderDocDetails.setRoutingSubId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                                    smartFolderDocDetails.setRunId(((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                                    list.add(smartFolderDocDetails);
                                    new CorrespondenceListPresenter(TaskList.this).markReadAndUnRead(list, folderNumber, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), folderCriteriaId);
                                    progressDialog32.show();
                                } else {
                                    projectSettingsPresenter.getProjectSettings(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                                }
                            }
                        }
                    }
                });

                viewHolder.list_item_img_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        TaskMoreBottomSheetDialog Dialog = TaskMoreBottomSheetDialog.newInstance(position,
                                "Task Card", new NotesAndPulseMessageInterfaceResult() {
                                    @Override
                                    public void onResult(String data, String from) {
                                        if (commonService41.checkConnection()) {
                                            ActivityDefaultValues task = new ActivityDefaultValues();
                                            Gson es = new Gson();
                                            // In a MyFolderLink folder the note or message is
                                            // linked to the smart folder. Everywhere else it is
                                            // linked to the task's project and carries the task
                                            // revision number.
                                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyFolderLink.getFolderCriteria()) {
                                                task.setLinkedObjectId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                                                task.setLinkedObjectName(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                                                task.setLinkedObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
                                                task.setObjectId(folderNumber);
                                                task.setObjectName(folderName);
                                                task.setObjectType(EnumeratorValues.ObjectType.Smart_Folder.getObjectType());
                                            } else {
                                                task.setLinkedObjectId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                                                task.setLinkedObjectName(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                                                task.setLinkedObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
                                                task.setObjectId(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                                                task.setObjectName(((SmartFolderTaskDetail) taskDetails.get(position)).getProjectNumber());
                                                task.setObjectType(EnumeratorValues.ObjectType.Project.getObjectType());
                                                task.setRevisionNumber(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskRevisionNumber());
                                            }

                                            task.setScreenName("Task Card");
                                            task.setPulseMessage(data);
                                            String json1 = es.toJson(task);
                                            commonService41.LinkNotesOrLinkMessage(TaskList.this, json1, from);
                                        }
                                    }
                                });

                        Dialog.show(getSupportFragmentManager(), "");

                    }
                });              //onclick of three dot image

                viewHolder.list_item_img_manual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Null capture mode and rule set are sent as -1, and null quantities and
                        // unit as empty strings. The dialog is shown before the presenter is
                        // called.
                        progressDialog32.show();
                        presenter = new SmartFolderTaskPresenter(TaskList.this);
                        int progressCapturedAs = -1;
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getProgressCapturedAs() != null)
                            progressCapturedAs = ((SmartFolderTaskDetail) taskDetails.get(position)).getProgressCapturedAs();

                        int ruleSetID = -1;
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getRuleSetID() != null)
                            ruleSetID = ((SmartFolderTaskDetail) taskDetails.get(position)).getRuleSetID();

                        String budgeted_qty = "";
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getBudgedtedQuantity() != null)
                            budgeted_qty = ((SmartFolderTaskDetail) taskDetails.get(position)).getBudgedtedQuantity() + "";

                        String forecast_qty = "";
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getForcastQuantity() != null)
                            forecast_qty = ((SmartFolderTaskDetail) taskDetails.get(position)).getForcastQuantity() + "";

                        String remaining_qty = "";
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getRemainingQuantity() != null)
                            remaining_qty = ((SmartFolderTaskDetail) taskDetails.get(position)).getRemainingQuantity() + "";

                        String cumulatedQuantitiy = "";
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getEarnedQuantity() != null)
                            cumulatedQuantitiy = ((SmartFolderTaskDetail) taskDetails.get(position)).getEarnedQuantity() + "";

                        String uom = "";
                        if (((SmartFolderTaskDetail) taskDetails.get(position)).getTaskUom() != null)
                            uom = ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskUom() + "";

                        // selectedTaskId keeps the id of the task whose manual-progress icon was
                        // tapped last.
                        selectedTaskId = ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID();
                        preferencesEditor12 = preferences15.edit();
                        outerTaskList().preferencesEditor12.putInt("TaskGenoKey", ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskGenoKey());
                        outerTaskList().preferencesEditor12.putInt("TaskResourceTabProject", ((SmartFolderTaskDetail) taskDetails.get(position)).getProjectID());
                        preferencesEditor12.apply();

                        UpdateTaskCustom updateTaskCustom = new UpdateTaskCustom();
                        updateTaskCustom.setTaskId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                        updateTaskCustom.setTaskName(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo());
                        updateTaskCustom.setBudgetedQuantity(budgeted_qty);
                        updateTaskCustom.setCumulatedQuantitiy(cumulatedQuantitiy);
                        updateTaskCustom.setForecastQuantity(forecast_qty);
                        updateTaskCustom.setProgress(progressCapturedAs);
                        updateTaskCustom.setRemainingQuantity(remaining_qty);
                        updateTaskCustom.setRuleSetId(ruleSetID);
                        updateTaskCustom.setUom(uom);
                        updateTaskCustom.setFolderNumber(folderNumber);
                        updateTaskCustom.setDecimalSize(((SmartFolderTaskDetail) taskDetails.get(position)).getPercentageDecimalPrecision());
                        updateTaskCustom.setPercentCompleted(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskPercentageCompletion());
                        updateTaskCustom.setRevisionNumber(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskRevisionNumber());
                        updateTaskCustom.setRoutingId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                        updateTaskCustom.setRoutingSubId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                        updateTaskCustom.setRunId(((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                        updateTaskCustom.setFolderCriteria(folderCriteriaId);
                        updateTaskCustom.setEarlyPercentage(((SmartFolderTaskDetail) taskDetails.get(position)).getEarlyPercentage());
                        updateTaskCustom.setLatePercentage(((SmartFolderTaskDetail) taskDetails.get(position)).getLatePercentage());
                        updateTaskCustom.setWbsId(((SmartFolderTaskDetail) taskDetails.get(position)).getwBSId());

                        presenter.getTaskBasicDetails("TaskList",updateTaskCustom,position);
                    }
                });

                (viewHolder).circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row counts as selected when letter contains only spaces and ✓
                        // characters. This relies on the R.string.ic_tick text fitting that
                        // pattern.
                        if (viewHolder.letter.matches("[ ✓ ]*")) {
                            String firstLetter = ((SmartFolderTaskDetail) taskDetails.get(position)).getTaskObjectNo().trim().substring(0, 1);
                            viewHolder.letter = firstLetter;
                            selectedItems.put(position, false);
                            List_icon_rotate(viewHolder.circleImageView, 360f, 0f, viewHolder.task_list_linear_layout, 0, firstLetter, position);
                            // The count is decremented even if no matching entry is found in
                            // taskDetails2 below.
                            selectedCount -= 1;
                            int index = 0;
                            // The loop finds the first selected entry for this row and swaps it
                            // for a null. With criteria id 10, the match needs task, routing id,
                            // routing sub id, routing sub type and run id all equal, so several
                            // routings of one task can be selected separately. Elsewhere the task
                            // id alone decides. Any of these getters returning null throws on
                            // equals.
                            do {
                                if (index >= taskDetails2.size()) {
                                    break;
                                } else if (folderCriteriaId == 10) {
                                    if (((SmartFolderTaskDetail) taskDetails2.get(index)).getTaskID().equals
                                            (((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID())
                                            && ((SmartFolderTaskDetail) taskDetails2.get(index)).getRoutingId().equals
                                            (((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId())
                                            && ((SmartFolderTaskDetail) taskDetails2.get(index)).getRoutingSubId().equals
                                            (((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId())
                                            && ((SmartFolderTaskDetail) taskDetails2.get(index)).getRoutingSubType().equals
                                            (((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubType())
                                            && ((SmartFolderTaskDetail) taskDetails2.get(index)).getRunId().equals
                                            (((SmartFolderTaskDetail) taskDetails.get(position)).getRunId())) {
                                        taskDetails2.remove(index);
                                        taskDetails2.add(index, null);
                                        break;
                                    }
                                } else if (((SmartFolderTaskDetail) taskDetails2.get(index)).getTaskID().equals(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID())) {
                                    taskDetails2.remove(index);
                                    taskDetails2.add(index, null);
                                    break;
                                }
                                ++index;
                            } while (true);

                            // remove(null) takes out one null per call, so this loop clears every
                            // null placeholder left in the list.
                            while (true) {
                                if (!taskDetails2.remove(null)) {
                                    break;
                                }
                            }

                        } else {
                            // The tick is drawn and the row added to the multi-select list.
                            // selectedCount must stay equal to the number of ticked rows.
                            List_icon_rotate(viewHolder.circleImageView, 0f, 360f, viewHolder.task_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                            selectedItems.put(position, true);
                            viewHolder.letter = getResources().getString(R.string.ic_tick);
                            outerTaskList().selectedCount += 1;
                            outerTaskList().taskDetails2.add((SmartFolderTaskDetail) taskDetails.get(position));
                        }
                        // The action mode starts on the first selection and its title tracks the
                        // count, for example "3 " followed by the title string. It finishes when
                        // the count falls back to 0.
                        if (selectedCount > 0) {
                            if (!actionModeActive) {
                                actionMode = startActionMode(actionModeCallback);
                                actionModeActive = true;
                            }

                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));

                        } else {
                            actionModeActive = false;
                            actionMode.finish();
                        }

                    }
                });

                viewHolder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService41.checkConnection()) {

                            // The workflow is started for this single task only.
                            List<PreValidatedWorkflowOperationObjectInfo> ObjectInfos = new ArrayList<>();
                            PreValidatedWorkflowOperationObjectInfo objectInfo = new PreValidatedWorkflowOperationObjectInfo();
                            objectInfo.setTaskName(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskName());
                            objectInfo.setObjectId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());
                            ObjectInfos.add(objectInfo);
                            commonService41.startAssignWorkflow(ObjectInfos,
                                    EnumeratorValues.ObjectType.TASK.getObjectType(),
                                    TaskList.this);
                        }
                    }
                });

                viewHolder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService41.checkConnection()) {

                            // This reassigns the shared preferences15 field, so later reads
                            // anywhere in the activity go to "mypref".
                            preferences15 = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE);
                            String name = preferences15.getString("Login", null);
                            String token = preferences15.getString("Token", null);
                            ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                            List<SelectedObjects> objectIds = new ArrayList<>();
                            SelectedObjects objects = new SelectedObjects();
                            objects.setObjectId(((SmartFolderTaskDetail) taskDetails.get(position)).getTaskID());

                            // For Action rows and rows without an operation type send zero
                            // routing, sub and run ids. For Information and any other type send
                            // the row's own ids.
                            if (((SmartFolderTaskDetail) taskDetails.get(position)).getOperationType() != null) {
                                if (((SmartFolderTaskDetail) taskDetails.get(position)).getOperationType().equalsIgnoreCase("For Information")) {

                                    objects.setRoutingId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                                    objects.setRoutingSubId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                                    objects.setRunId(((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                                } else if (((SmartFolderTaskDetail) taskDetails.get(position)).getOperationType().equalsIgnoreCase("For Action")) {
                                    objects.setRoutingId(0);
                                    objects.setRoutingSubId(0);
                                    objects.setRunId(0);
                                } else {
                                    objects.setRoutingId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingId());
                                    objects.setRoutingSubId(((SmartFolderTaskDetail) taskDetails.get(position)).getRoutingSubId());
                                    objects.setRunId(((SmartFolderTaskDetail) taskDetails.get(position)).getRunId());
                                }
                            } else {
                                objects.setRoutingId(0);
                                objects.setRoutingSubId(0);
                                objects.setRunId(0);
                            }
                            objectIds.add(objects);
                            objectInfoRequest.setObjectIds(objectIds);
                            objectInfoRequest.setObjectType(1);
                            objectInfoRequest.setLoginName(name);
                            objectInfoRequest.setToken(token);
                            commonService41.startWorkflow(TaskList.this, objectInfoRequest, 1);
                        }

                    }
                });
            } catch (Exception e) {
                e.toString();
            }
        }
    }

}
