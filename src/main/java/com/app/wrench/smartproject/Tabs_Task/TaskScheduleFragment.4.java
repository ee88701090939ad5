package com.app.wrench.smartproject.Tabs_Task;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TaskRuleFilesActivity;
import com.app.wrench.smartproject.TaskRuleForUpdateQuantityActivity;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.model.Wbs.TaskRuleCustomDetail;
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.TaskScheduleView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Lists a task's schedule rules in expandable rows and is passed as the view to every
 * CreateTimeSheetPresenter it creates.
 */
public class TaskScheduleFragment extends Fragment implements TaskScheduleView {

    RecyclerView firstRecyclerView;
    RecyclerView.LayoutManager firstLayoutManager;
    RecyclerView.LayoutManager manualLayoutManager;

    /**
     * A value of 1 shows the previous cumulative quantity row in each item.
     */
    int addButtonMode;

    List<TaskRulesInfo> allRules;

    RecyclerView customPropertiesRecyclerView;
    List<TaskRuleCustomDetail> customDetails;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    List<TaskRulesInfo> parentRules;
    List<TaskRulesInfo> childRules;
    List<TaskRulesInfo> childRules2;

    TextView headerText;
    TextView budgetText;

    TextView forecastStartText;
    RelativeLayout rowContainer;
    ImageView attachmentIcon;
    TextView forecastDateLabel;
    TextView actualDateLabel;
    TextView customPropertyLabel;
    TextView plannedDateLabel;
    TextView quantityLabel;
    TextView achievedQuantityLabel;
    TextView percentageLabel;
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;
    String attachmentType, imageUrl;

    QuantityScheduleAdapter quantityScheduleAdapter;
    /**
     * Changes together with selectedCount and the entries' selected flags on every checkbox tap.
     */
    List<TaskRulesInfo> selectedRules;
    MyActionModeCallback actionModeCallback;
    /**
     * Rule id of the row whose custom properties or date were last requested.
     */
    int selectedRuleId;
    ActionMode actionMode;
    int taskId;
    int projectId;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    /**
     * Drives the action mode title, and the action mode's lifetime, through the checkbox taps.
     */
    int selectedCount;
    /**
     * Boxed, so it must be set before the first checkbox tap, where it is unboxed.
     */
    Boolean actionModeActive;
    /**
     * A value of 2, together with the approval preference, enables the selection checkboxes.
     */
    int approvalState;
    String approvalRequiredFlag;
    int customPropertyType;
    /**
     * Set to true by date cells before a custom-property request.
     */
    boolean dateChanged;

    // Binds task rules, with their child rules, to expandable schedule rows.
    public class QuantityScheduleAdapter extends RecyclerView.Adapter<QuantityScheduleAdapter.ViewHolder> {

        /**
         * Holds all rows, top-level and child, with children found by parentRuleId. Every entry
         * needs non-null parentRuleId and ruleID, because equals is called on both.
         */
        List<TaskRulesInfo> quantityRows;
        /**
         * The rows bound by adapter position.
         */
        List<TaskRulesInfo> displayedRules;
        /**
         * Compared case-insensitively with "Manual" and "Projects"; it must be non-null.
         */
        String filter;
        /**
         * Expanded state per adapter position; an absent key reads as false.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Every bind appends new TextViews to earnedLayout, actualDateLayout, attachLayout and
            // submittedQtyLayout, and this method never removes the old ones. The holder is
            // therefore kept out of the recycle pool. A reused holder would otherwise show the
            // previous row's children next to the new ones.
            holder.setIsRecyclable(false);

            // Stays "" unless filter is Projects and a customDetails entry carries this rule's id,
            // in which case it becomes "true".
            String cstPropertyFlag = "";

            // In Manual mode the detail layout is made visible when any customDetails entry
            // carries this rule's id. This branch never hides it.
            if (filter.equalsIgnoreCase("Manual")) {
                for (int i = 0; i < customDetails.size(); i++) {

                    if (displayedRules.get(position).getRuleID().equals(customDetails.get(i).getRuleId())) {
                        holder.detailLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (filter.equalsIgnoreCase("Projects")) {
                // Projects mode always hides the detail layout.
                if (holder.detailLayout.getVisibility() == View.VISIBLE) {
                    holder.detailLayout.setVisibility(View.GONE);
                }
                for (int i = 0; i < customDetails.size(); i++) {
                    if (displayedRules.get(position).getRuleID().equals(customDetails.get(i).getRuleId())) {
                        cstPropertyFlag = "true";
                    }
                }
            }
            // A rule name that is the literal text "null" counts as unset and shows Str_Not_Set.
            if (!"null".equalsIgnoreCase(displayedRules.get(position).getRuleName())) {
                holder.ruleNameText.setText(displayedRules.get(position).getRuleName());
            } else {
                holder.ruleNameText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            // Prepending "" turns a null date into the text "null", so this single test catches
            // both a null reference and a literal "null" string. For example, a null
            // getPlannedFinishDate() gives "" + null = "null", and the row shows Str_Not_Set.
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getPlannedFinishDate())) {
                holder.plannedFinishDateText.setText(dateFormat(displayedRules.get(position).getPlannedFinishDate()));
            } else {
                holder.plannedFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getActualFinishDate())) {
                holder.actualFinishDateText.setText(dateFormat(displayedRules.get(position).getActualFinishDate()));
            } else {
                holder.actualFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getForecastFinishDate())) {
                holder.forecastFinishDateText.setText(dateFormat(displayedRules.get(position).getForecastFinishDate()));
            } else {
                holder.forecastFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            }

            // Values containing "." go through convertDecimalToCommaString and whole values
            // through convertToCommaString. For example, "12.5" takes the decimal formatter and
            // "12" the other one. A trailing space is appended to the shown text.
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getPercentage())) {

                if (displayedRules.get(position).getPercentage() != null) {
                    String percentage = displayedRules.get(position).getPercentage().toString();
                    if (displayedRules.get(position).getPercentage().toString().contains(".")) {
                        percentage = commonService.convertDecimalToCommaString(displayedRules.get(position).getPercentage().toString());
                    } else {
                        percentage = commonService.convertToCommaString(displayedRules.get(position).getPercentage().toString());
                    }
                    holder.percentageText.setText(percentage + " ");
                } else {
                    holder.percentageText.setText(getContext().getString(R.string.Str_Not_Set));
                }
            } else {
                holder.percentageText.setText(getContext().getString(R.string.Str_Not_Set));
            }


            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getForecastedQuantity())) {
                if (displayedRules.get(position).getForecastedQuantity()!=null){
                String forecastText=displayedRules.get(position).getForecastedQuantity().toString();
                    if (displayedRules.get(position).getForecastedQuantity().toString().contains(".")) {
                        forecastText = commonService.convertDecimalToCommaString(displayedRules.get(position).getForecastedQuantity().toString());
                    } else {
                        forecastText = commonService.convertToCommaString(displayedRules.get(position).getForecastedQuantity().toString());
                    }
                    holder.forecastedQuantityText.setText(forecastText + " ");
                } else {
                    holder.forecastedQuantityText.setText(getContext().getString(R.string.Str_Not_Set));
                }
            } else {
                holder.forecastedQuantityText.setText(getContext().getString(R.string.Str_Not_Set));
            }

            // An achieved quantity that is present is shown in green (#008000); a missing one
            // shows "0" rather than Str_Not_Set.
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getAchievedQuantity())) {
                String qty = displayedRules.get(position).getAchievedQuantity().toString();
                if (displayedRules.get(position).getAchievedQuantity().toString().contains(".")) {
                    qty = commonService.convertDecimalToCommaString(displayedRules.get(position).getAchievedQuantity().toString());
                } else {
                    qty = commonService.convertToCommaString(displayedRules.get(position).getAchievedQuantity().toString());
                }
                holder.achievedQuantityText.setText(qty + " ");
                holder.achievedQuantityText.setTextColor(Color.parseColor("#008000"));
            } else {
                holder.achievedQuantityText.setText("0");
            }

            // The previous-quantity row appears only when addButtonMode is 1.
            if (addButtonMode == 1) {
                holder.previousQtyLayout.setVisibility(View.VISIBLE);
            } else {
                holder.previousQtyLayout.setVisibility(View.GONE);
            }

            // The previous cumulative quantity falls back to "0" when unset.
            if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getPrevCumulativeAchQuantity())) {
                String preQty = String.valueOf(displayedRules.get(position).getAchievedQuantity());
                if (String.valueOf(displayedRules.get(position).getAchievedQuantity()).contains(".")) {
                    preQty = commonService.convertDecimalToCommaString(String.valueOf(displayedRules.get(position).getPrevCumulativeAchQuantity()));
                } else {
                    preQty = commonService.convertToCommaString(String.valueOf(displayedRules.get(position).getPrevCumulativeAchQuantity()));
                }
                holder.previousAchievedQuantityText.setText(preQty + " ");
            } else {
                holder.previousAchievedQuantityText.setText("0");
            }


            if (TaskScheduleFragment.this.approvalRequiredFlag.equalsIgnoreCase("true")) {
                holder.editButton.setVisibility(View.GONE);
            } else {
                holder.editButton.setVisibility(View.GONE);
            }
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        Intent viewRuleIntent = new Intent(v.getContext(), TaskRuleForUpdateQuantityActivity.class);
                        viewRuleIntent.putExtra("taskId", taskId);
                        viewRuleIntent.putExtra("ruleid", displayedRules.get(position).getRuleID());
                        viewRuleIntent.putExtra("ruleDesc", displayedRules.get(position).getRuleName());
                        viewRuleIntent.putExtra("selectedTaskRuleId", displayedRules.get(position).getSelectedTaskRuleId());
                        startActivity(viewRuleIntent);
                    }
                }
            });
            // INVISIBLE, unlike GONE, keeps the submitted-quantity column's space in the row when
            // approval is off.
            if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                holder.submittedQtyChildLayout.setVisibility(View.VISIBLE);
            } else {
                holder.submittedQtyChildLayout.setVisibility(View.INVISIBLE);
            }
            String approvalCheck=""+preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) +" == "+String.valueOf(approvalState);

            // The checkbox shows only when approval of achieved quantities is on (preference value
            // 1) and approvalState is 2. It is enabled only when the first quantityRows entry with
            // this rule id has a submittedOn; an entry that was never submitted gets the disabled
            // image. With no matching entry, the enabled state and the image are left as they
            // were.
            if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                if (approvalState == 2) {
                    holder.checkbox.setVisibility(View.VISIBLE);
                    for (int j = 0; j < quantityRows.size(); j++) {
                        if (Objects.equals(quantityRows.get(j).getRuleID(), displayedRules.get(position).getRuleID())) {
                            if (quantityRows.get(j).getSubmittedOn() == null) {
                                holder.checkbox.setEnabled(false);
                                holder.checkbox.setImageResource(R.drawable.ic_disabled_checkbox);
                            } else {
                                holder.checkbox.setEnabled(true);
                                holder.checkbox.setImageResource(R.drawable.ic_uncheck_checkbox);
                            }
                            break;
                        }
                    }
                } else {
                    holder.checkbox.setVisibility(View.GONE);
                }
            } else {
                holder.checkbox.setVisibility(View.GONE);
            }

            // A tap toggles the selection of the first quantityRows entry with this rule id. This
            // happens only under the same approval conditions and only when that entry has a
            // submittedOn. selectedCount, the entry's selected flag, selectedRules and the
            // checkbox image change together, and any change here must keep them in step.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                        if (getFragment().approvalState == 2) {
                            if (quantityRows != null) {
                                for (int i = 0; i < quantityRows.size(); i++) {
                                    if (quantityRows.get(i).getRuleID().equals(displayedRules.get(position).getRuleID())) {
                                        if (quantityRows.get(i).getSubmittedOn() != null) {
                                            if (quantityRows.get(i).isSelected()) {
                                                getFragment().selectedCount--;
                                                quantityRows.get(i).setSelected(false);
                                                holder.checkbox.setImageResource(R.drawable.ic_uncheck_checkbox);

                                                for (int j = 0; j < selectedRules.size(); j++) {
                                                    if (selectedRules.get(j).getRuleID().equals(quantityRows.get(i).getRuleID())) {
                                                        // The match is swapped for a null instead of being
                                                        // removed inside the loop. The nulls are taken out
                                                        // only after the search has stopped.
                                                        selectedRules.remove(j);
                                                        selectedRules.add(j,null);
                                                        break;
                                                    }
                                                }

                                                // List.remove(Object) returns true while a null is
                                                // still present, so this empty-bodied loop strips
                                                // every null, including the placeholder written just
                                                // above. The net effect is that the first selected
                                                // entry with this rule id is dropped and the rest
                                                // keep their order.
                                                while(selectedRules.remove(null)){
                                                }

                                            } else {
                                                getFragment().selectedCount++;
                                                quantityRows.get(i).setSelected(true);
                                                holder.checkbox.setImageResource(R.drawable.ic_checkbox_check);
                                                getFragment().selectedRules.add(quantityRows.get(i));
                                            }
                                            // actionModeActive is a boxed Boolean and must be
                                            // assigned before the first tap reaches here, because
                                            // negating a null Boolean throws a
                                            // NullPointerException. The action mode is started
                                            // once, on the first selection. It is retitled with
                                            // the count on every change and finished when the
                                            // count drops back to 0.
                                            if (selectedCount > 0) {

                                                if (!actionModeActive) {
                                                    actionMode = getActivity().startActionMode(actionModeCallback);
                                                    actionModeActive = true;
                                                }
                                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                            } else {
                                                actionModeActive = false;
                                                if (actionMode != null)
                                                    actionMode.finish();
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // In Manual mode the submitted value comes from the first quantityRows entry with this
            // rule id. Entries before the match write "Not Set", a match overwrites that text, and
            // an empty quantityRows leaves the text unchanged.
            if (filter.equalsIgnoreCase("Manual")) {
                for (int i = 0; i < quantityRows.size(); i++) {
                    if (Objects.equals(displayedRules.get(position).getRuleID(), quantityRows.get(i).getRuleID())) {
                        if (quantityRows.get(i).getSubmittedValue() != null) {
                            String value = String.valueOf(quantityRows.get(i).getSubmittedValue());
                            if (String.valueOf(quantityRows.get(i).getSubmittedValue()).contains(".")) {
                                value = commonService.convertDecimalToCommaString(String.valueOf(quantityRows.get(i).getSubmittedValue()));
                            } else {
                                value = commonService.convertToCommaString(String.valueOf(quantityRows.get(i).getSubmittedValue()));
                            }
                            holder.submittedValue.setText(value);
                        } else {
                            holder.submittedValue.setText("Not Set");
                        }
                        break;
                    } else {
                        holder.submittedValue.setText("Not Set");
                    }
                }
            } else {
                // Outside Manual mode quantityRows is read at the same index as displayedRules.
                // Both lists must line up index for index, and quantityRows must hold at least
                // position + 1 entries.
                if (displayedRules.get(position).getSubmittedValue() != null) {
                    String value = String.valueOf(quantityRows.get(position).getSubmittedValue());
                    if (String.valueOf(quantityRows.get(position).getSubmittedValue()).contains(".")) {
                        value = commonService.convertDecimalToCommaString(String.valueOf(quantityRows.get(position).getSubmittedValue()));
                    } else {
                        value = commonService.convertToCommaString(String.valueOf(quantityRows.get(position).getSubmittedValue()));
                    }
                    holder.submittedValue.setText(value);
                } else {
                    holder.submittedValue.setText("Not Set");
                }
            }

            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        Intent viewRuleIntent = new Intent(v.getContext(), TaskRuleForUpdateQuantityActivity.class);
                        viewRuleIntent.putExtra("taskId", taskId);
                        viewRuleIntent.putExtra("ruleid", displayedRules.get(position).getRuleID());
                        viewRuleIntent.putExtra("ruleDesc", displayedRules.get(position).getRuleName());
                        viewRuleIntent.putExtra("selectedTaskRuleId", displayedRules.get(position).getSelectedTaskRuleId());
                        startActivity(viewRuleIntent);
                    }
                }
            });
            // The preferences field is reloaded from "mypref" with mode 0 (Context.MODE_PRIVATE).
            // Reads earlier in this bind still use whatever the field held before.
            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);

            // The green attachment icon is used only when the "Custom Properties Character Change"
            // flag is on and hasAttachment is exactly 1. A null hasAttachment, or any other value,
            // gives the plain icon.
            if (preferences.getBoolean("Custom Properties Character Change", false)) {
                if (displayedRules.get(position).getHasAttachment() != null) {
                    if (displayedRules.get(position).getHasAttachment() == 1) {
                        holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_green);
                    } else {
                        holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
                    }
                } else {
                    holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
                }
            } else {
                holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
            }

            // Opens the rule's files with the fragment's taskId. Child-rule attachment views pass
            // the child row's own task id instead.
            holder.ruleFileIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent taskRuleFilesActivity = new Intent(getActivity(), TaskRuleFilesActivity.class);
                    taskRuleFilesActivity.putExtra("Task_Id", taskId);
                    taskRuleFilesActivity.putExtra("Type_Of_Attachment", attachmentType);
                    taskRuleFilesActivity.putExtra("Image_Url", imageUrl);
                    taskRuleFilesActivity.putExtra("rule_id", displayedRules.get(position).getRuleID());
                    startActivity(taskRuleFilesActivity);
                    ruleFileClicked();
                }
            });
            // customPropertyText is always hidden here, though it keeps a listener matching
            // customPropertyLayout's.
            holder.customPropertyText.setVisibility(View.GONE);

            holder.customPropertyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rules without a selectedTaskRuleId, and taps made while offline, do nothing.
                    // Otherwise the progress dialog is shown and selectedRuleId is recorded on the
                    // fragment before the presenter request is issued.
                    if (displayedRules.get(position).getSelectedTaskRuleId() != null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            ((TaskScheduleFragment) getFragment()).selectedRuleId =  displayedRules.get(position).getRuleID();
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                            createTimeSheetPresenter.getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });

            holder.customPropertyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (displayedRules.get(position).getSelectedTaskRuleId() != null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            ((TaskScheduleFragment) getFragment()).selectedRuleId = displayedRules.get(position).getRuleID();
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                            createTimeSheetPresenter.getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);

                        }
                    }
                }
            });

            if (filter.equalsIgnoreCase("Manual")) {

                int noOfDocuments = 1;
                int docCheckposition = 0;
                for (int i = 0; i < quantityRows.size(); i++) {
                    // Counts the child rows whose parentRuleId equals this rule's id.
                    // docCheckposition ends as the index of the last such child, or 0 when there
                    // is none. Every quantityRows entry needs a non-null parentRuleId, because
                    // equals is called on it.
                    if (quantityRows.get(i).getParentRuleId().equals(displayedRules.get(position).getRuleID())) {
                        noOfDocuments++;
                        docCheckposition = i;
                    }
                }

                if (noOfDocuments == 0) {
                    String val;
                    if (displayedRules.get(position).getEarnedValue() != null) {
                        TextView earnedValue = new TextView(getContext());
                        if (displayedRules.get(position).getEarnedValue() > 0) {
                            if (quantityRows.get(docCheckposition).getSubmittedValue() != null){
                            earnedValue.setTextColor(Color.parseColor("#008000"));
                            }
                        }
                        earnedValue.setText(commonService.convertDecimalToCommaString(displayedRules.get(position).getEarnedValue().toString()) + " ");
                        val = earnedValue.getText().toString();
                        if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && approvalState == 2) {
                            if (quantityRows.get(docCheckposition).getSubmittedOn() != null) {
                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                            } else {
                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disabled_checkbox, 0, 0, 0);
                            }
                        } else {
                            earnedValue.setClickable(false);
                            earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0);
                        }
                        earnedValue.setCompoundDrawablePadding(20);
                        earnedValue.setGravity(Gravity.CENTER_VERTICAL);
                        // Dynamic cells use text size 18 when commonService.getScreenSizes()
                        // exceeds 8.0, and 12 otherwise.
                        if (commonService.getScreenSizes() > 8.0) {
                            earnedValue.setTextSize(18);
                        } else {
                            earnedValue.setTextSize(12);
                        }
                        final int finalDocCheckposition = docCheckposition;
                        earnedValue.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {

                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    // Only an ACTION_UP whose raw x falls within the left compound
                                    // padding counts as a tap on the checkbox drawable. Returning
                                    // true consumes every event, so the view never receives a
                                    // click of its own.
                                    if (event.getRawX() <= earnedValue.getTotalPaddingLeft()) {
                                        if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                                            if (getFragment().approvalState == 2) {
                                                if (quantityRows.get(finalDocCheckposition).getSubmittedOn() != null) {
                                                    if (quantityRows.get(finalDocCheckposition).isSelected()) {
                                                        getFragment().selectedCount--;
                                                        quantityRows.get(finalDocCheckposition).setSelected(false);
                                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                                        for (int j = 0; j < selectedRules.size(); j++) {
                                                            if (selectedRules.get(j).getRuleID().equals(quantityRows.get(finalDocCheckposition).getRuleID())) {
                                                                selectedRules.remove(j);
                                                                selectedRules.add(j,null);
                                                                break;
                                                            }
                                                        }
                                                        while(selectedRules.remove(null)){
                                                        }
                                                    } else {
                                                        getFragment().selectedCount++;
                                                        quantityRows.get(finalDocCheckposition).setSelected(true);
                                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkbox_check, 0, 0, 0);
                                                        getFragment().selectedRules.add(quantityRows.get(finalDocCheckposition));
                                                    }
                                                    if (selectedCount > 0) {
                                                        if (!actionModeActive) {
                                                            actionMode = getActivity().startActionMode(actionModeCallback);
                                                            actionModeActive = true;
                                                        }
                                                        actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                                    } else {
                                                        actionModeActive = false;
                                                        if (actionMode != null)
                                                            actionMode.finish();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return true;
                            }
                        });

                        holder.earnedLayout.addView(earnedValue);
                    } else {
                        val = "";
                    }
                    if (!"null".equalsIgnoreCase("" + displayedRules.get(position).getActualFinishDate()) || "null".equalsIgnoreCase("" + displayedRules.get(position).getActualFinishDate())) {
                        TextView over_toDate = new TextView(getContext());
                        if (displayedRules.get(position).getActualFinishDate() != null) {
                            // Only the text before the first space of the formatted date is kept,
                            // so output shaped "<date> <time>" shows only "<date>". A formatter
                            // result made only of spaces splits into an empty array and takes the
                            // else branch.
                            String[] values = dateFormatter(displayedRules.get(position).getActualFinishDate()).split(" ");
                            if (values.length > 0) {
                                over_toDate.setText("" + values[0]);
                            } else {
                                over_toDate.setText(dateFormatter("" + displayedRules.get(position).getActualFinishDate()));
                            }
                        }
                        // A non-zero parentRuleId marks a child rule, and only child rules get the
                        // trailing more icon here. The int comparison unboxes parentRuleId, so a
                        // null value throws.
                        if (displayedRules.get(position).getParentRuleId()!=0){
                            over_toDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                        }
                        over_toDate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (displayedRules.get(position).getSelectedTaskRuleId() != null) {
                                    if (commonService.checkConnection()) {
                                        progressDialog.show();
                                        ((TaskScheduleFragment) getFragment()).dateChanged = true;
                                        ((TaskScheduleFragment) getFragment()).selectedRuleId = displayedRules.get(position).getRuleID();

                                        CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                                        createTimeSheetPresenter.getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);
                                    }
                                }
                            }
                        });
                        over_toDate.setCompoundDrawablePadding(20);
                        over_toDate.setGravity(Gravity.CENTER_VERTICAL);
                        if (commonService.getScreenSizes() > 8.0) {
                            over_toDate.setTextSize(18);
                        } else {
                            over_toDate.setTextSize(12);
                        }
                        holder.actualDateLayout.addView(over_toDate);
                    }
                    TextView attachment = new TextView(getContext());
                    preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                    if (preferences.getBoolean("Custom Properties Character Change", false)) {
                        if (displayedRules.get(position).getHasAttachment() != null) {
                            if (displayedRules.get(position).getHasAttachment() == 1) {
                                attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_green, 0, 0, 0);
                            } else {
                                attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                            }
                        } else {
                            attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                        }
                    } else {
                        attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                    }
                    attachment.setGravity(Gravity.CENTER_VERTICAL);

                    // A top-level rule (parentRuleId 0) hides its attachment view.
                    if (displayedRules.get(position).getParentRuleId()==0){
                        attachment.setVisibility(View.GONE);
                    }

                    attachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent taskRuleFilesActivity = new Intent(getActivity(), TaskRuleFilesActivity.class);
                            taskRuleFilesActivity.putExtra("Task_Id", taskId);
                            taskRuleFilesActivity.putExtra("Type_Of_Attachment", attachmentType);
                            taskRuleFilesActivity.putExtra("Image_Url", imageUrl);
                            taskRuleFilesActivity.putExtra("rule_id", displayedRules.get(position).getRuleID());
                            startActivity(taskRuleFilesActivity);
                            ruleFileClicked();
                        }
                    });
                    attachment.setCompoundDrawablePadding(20);
                    // The attachment view is shown only when an earned value was rendered; an
                    // empty val hides it.
                    if (val.equalsIgnoreCase("")) {
                        attachment.setVisibility(View.GONE);
                    } else {
                        attachment.setVisibility(View.VISIBLE);
                    }
                    holder.attachLayout.addView(attachment);

                    if (quantityRows.get(position).getSubmittedValue() != null) {

                        TextView submittedValue = new TextView(getContext());
                        // The submitted value here always goes through
                        // convertDecimalToCommaString, whatever its form, unlike the row's own
                        // submitted text above, which picks the formatter by the presence of ".".
                        submittedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(position).getSubmittedValue().toString()) + " ");
                        submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                        submittedValue.setCompoundDrawablePadding(20);
                        submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                        submittedValue.setId(position + 254);
                        if (commonService.getScreenSizes() > 8.0) {
                            submittedValue.setTextSize(18);
                        } else {
                            submittedValue.setTextSize(12);
                        }
                        holder.submittedQtyLayout.addView(submittedValue);

                    } else {

                        // With nothing submitted, a blank " " entry still carries the more icon,
                        // so the submitted column gets a view for this row.
                        TextView submittedValue = new TextView(getContext());
                        submittedValue.setText(" ");
                        submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                        submittedValue.setCompoundDrawablePadding(20);
                        submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                        submittedValue.setId(position + 254);
                        if (commonService.getScreenSizes() > 8.0) {
                            submittedValue.setTextSize(18);
                        } else {
                            submittedValue.setTextSize(12);
                        }
                        holder.submittedQtyLayout.addView(submittedValue);
                    }
                } else {
                    // For each child rule of this row, views are appended per column in this
                    // order: earned value, actual date, attachment and submitted value. The earned
                    // view is added only when there is an earned value, or as a blank checkbox in
                    // approval mode.
                    for (int i = 0; i < quantityRows.size(); i++) {
                        if (quantityRows.get(i).getParentRuleId().equals(displayedRules.get(position).getRuleID())) {

                            String val;
                            if (quantityRows.get(i).getEarnedValue() != null) {
                                TextView earnedValue = new TextView(getContext());
                                if (quantityRows.get(i).getEarnedValue() != null) {
                                    if (quantityRows.get(i).getEarnedValue() > 0) {
                                        if (quantityRows.get(i).getSubmittedValue() != null){
                                        earnedValue.setTextColor(Color.parseColor("#008000"));
                                        }
                                    }
                                    earnedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(i).getEarnedValue().toString()) + " ");
                                }

                                earnedValue.setCompoundDrawablePadding(20);
                                val = earnedValue.getText().toString();

                                if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && approvalState == 2) {
                                    if (quantityRows.get(i).getSubmittedOn() != null) {
                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                    } else {
                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disabled_checkbox, 0, 0, 0);
                                    }
                                } else {
                                    earnedValue.setClickable(false);
                                    earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0);
                                }
                                earnedValue.setGravity(Gravity.CENTER_VERTICAL);
                                earnedValue.setId(i + 253);

                                if (commonService.getScreenSizes() > 8.0) {
                                    earnedValue.setTextSize(18);
                                } else {
                                    earnedValue.setTextSize(12);
                                }

                                final int finalI = i;
                                earnedValue.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {

                                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                            if (event.getRawX() <= earnedValue.getTotalPaddingLeft()) {
                                                if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                                                    if (getFragment().approvalState == 2) {
                                                        if (quantityRows.get(finalI).getSubmittedOn() != null) {
                                                            if (quantityRows.get(finalI).isSelected()) {
                                                                getFragment().selectedCount--;
                                                                quantityRows.get(finalI).setSelected(false);
                                                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                                                for (int j = 0; j < selectedRules.size(); j++) {
                                                                    if (selectedRules.get(j).getRuleID().equals(quantityRows.get(finalI).getRuleID())) {
                                                                        selectedRules.remove(j);
                                                                        selectedRules.add(j,null);
                                                                        break;
                                                                    }
                                                                }
                                                                while(selectedRules.remove(null)){
                                                                }

                                                            } else {
                                                                getFragment().selectedCount++;
                                                                quantityRows.get(finalI).setSelected(true);
                                                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkbox_check, 0, 0, 0);
                                                                getFragment().selectedRules.add(quantityRows.get(finalI));
                                                            }
                                                            if (selectedCount > 0) {
                                                                if (!actionModeActive) {
                                                                    actionMode = getActivity().startActionMode(actionModeCallback);
                                                                    actionModeActive = true;
                                                                }
                                                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                                            } else {

                                                                actionModeActive = false;
                                                                if (actionMode != null)
                                                                    actionMode.finish();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        return true;
                                    }
                                });
                                holder.earnedLayout.addView(earnedValue);
                            }else {
                                // Without an earned value, a blank entry carrying only the
                                // checkbox drawable is added in approval mode. Otherwise the
                                // earned column gets nothing for this child, and val stays "".
                                if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && approvalState == 2) {
                                    TextView earnedValue = new TextView(getContext());
                                    earnedValue.setText(" ");
                                    earnedValue.setCompoundDrawablePadding(20);
                                    if (quantityRows.get(i).getSubmittedOn() != null) {
                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                    } else {
                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disabled_checkbox, 0, 0, 0);
                                    }
                                    earnedValue.setGravity(Gravity.CENTER_VERTICAL);
                                    earnedValue.setId(i + 252);
                                    if (commonService.getScreenSizes() > 8.0) {
                                        earnedValue.setTextSize(18);
                                    } else {
                                        earnedValue.setTextSize(12);
                                    }
                                    final int finalI = i;
                                    earnedValue.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                                if (event.getRawX() <= earnedValue.getTotalPaddingLeft()) {
                                                    if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                                                        if (getFragment().approvalState == 2) {
                                                            if (quantityRows.get(finalI).getSubmittedOn() != null) {
                                                                if (quantityRows.get(finalI).isSelected()) {
                                                                    getFragment().selectedCount--;
                                                                    quantityRows.get(finalI).setSelected(false);
                                                                    earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                                                    for (int j = 0; j < selectedRules.size(); j++) {
                                                                        if (selectedRules.get(j).getRuleID().equals(quantityRows.get(finalI).getRuleID())) {
                                                                            selectedRules.remove(j);
                                                                            selectedRules.add(j,null);
                                                                            break;
                                                                        }
                                                                    }
                                                                    while(selectedRules.remove(null)){
                                                                    }
                                                                } else {
                                                                    getFragment().selectedCount++;
                                                                    quantityRows.get(finalI).setSelected(true);
                                                                    earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkbox_check, 0, 0, 0);
                                                                    getFragment().selectedRules.add(quantityRows.get(finalI));
                                                                }
                                                                if (selectedCount > 0) {
                                                                    if (!actionModeActive) {
                                                                        actionMode = getActivity().startActionMode(actionModeCallback);
                                                                        actionModeActive = true;
                                                                    }
                                                                    actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                                                } else {
                                                                    actionModeActive = false;
                                                                    if (actionMode != null)
                                                                        actionMode.finish();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            return true;
                                        }
                                    });
                                    holder.earnedLayout.addView(earnedValue);
                                }
                                val = "";
                            }
                            TextView over_toDate = new TextView(getContext());
                            if (!"null".equalsIgnoreCase("" + quantityRows.get(i).getActualFinishDate()) || "null".equalsIgnoreCase("" + quantityRows.get(i).getActualFinishDate())) {
                                if (quantityRows.get(i).getActualFinishDate() != null) {
                                    String[] values = dateFormatter(quantityRows.get(i).getActualFinishDate()).split(" ");
                                    if (values.length > 0) {
                                        over_toDate.setText("" + values[0]);
                                    } else {
                                        over_toDate.setText(dateFormatter("" + quantityRows.get(position).getActualFinishDate()));
                                    }
                                }
                                over_toDate.setId(i + 6);
                                final int finalI = i;
                                over_toDate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (quantityRows.get(finalI).getSelectedTaskRuleId() != null) {
                                            if (commonService.checkConnection()) {
                                                progressDialog.show();
                                                ((TaskScheduleFragment) getFragment()).dateChanged = true;
                                                ((TaskScheduleFragment) getFragment()).selectedRuleId =  quantityRows.get(finalI).getRuleID();
                                                CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                                                createTimeSheetPresenter.getCustomPropertyData(quantityRows.get(finalI).getSelectedTaskRuleId(), customPropertyType);
                                            }
                                        }
                                    }
                                });

                                over_toDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                                over_toDate.setCompoundDrawablePadding(20);
                                over_toDate.setGravity(Gravity.CENTER_VERTICAL);
                                if (commonService.getScreenSizes() > 8.0) {
                                    over_toDate.setTextSize(18);
                                } else {
                                    over_toDate.setTextSize(12);
                                }
                                holder.actualDateLayout.addView(over_toDate);
                            }
                            if (!val.equalsIgnoreCase("")) {

                            }

                            TextView attachment = new TextView(getContext());
                            attachment.setId(i + 700);
                            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                            if (preferences.getBoolean("Custom Properties Character Change", false)) {
                                if (quantityRows.get(i).getHasAttachment() != null) {
                                    if (quantityRows.get(i).getHasAttachment() == 1) {
                                        attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_green, 0, 0, 0);
                                    } else {
                                        attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                                    }
                                } else {
                                    attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                                }
                            } else {
                                attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                            }
                            attachment.setGravity(Gravity.CENTER_VERTICAL);
                            attachment.setCompoundDrawablePadding(20);
                            final int finalI = i;
                            attachment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent taskRuleFilesActivity = new Intent(getActivity(), TaskRuleFilesActivity.class);
                                    // The child row's own task id is sent as Task_Id, not the
                                    // fragment's taskId.
                                    taskRuleFilesActivity.putExtra("Task_Id", quantityRows.get(finalI).getTaskId());
                                    taskRuleFilesActivity.putExtra("Type_Of_Attachment", attachmentType);
                                    taskRuleFilesActivity.putExtra("Image_Url", imageUrl);
                                    taskRuleFilesActivity.putExtra("rule_id", quantityRows.get(finalI).getRuleID());
                                    startActivity(taskRuleFilesActivity);
                                    ruleFileClicked();
                                }
                            });
                            holder.attachLayout.addView(attachment);
                            if (quantityRows.get(i).getSubmittedValue() != null) {

                                TextView submittedValue = new TextView(getContext());
                                submittedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(i).getSubmittedValue().toString()) + " ");
                                submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                                submittedValue.setCompoundDrawablePadding(20);
                                submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                                submittedValue.setId(i + 254);
                                if (commonService.getScreenSizes() > 8.0) {
                                    submittedValue.setTextSize(18);
                                } else {
                                    submittedValue.setTextSize(12);
                                }
                                holder.submittedQtyLayout.addView(submittedValue);

                            } else {

                                TextView submittedValue = new TextView(getContext());
                                submittedValue.setText(" ");
                                submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                                submittedValue.setCompoundDrawablePadding(20);
                                submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                                submittedValue.setId(i + 254);
                                if (commonService.getScreenSizes() > 8.0) {
                                    submittedValue.setTextSize(18);
                                } else {
                                    submittedValue.setTextSize(12);
                                }
                                holder.submittedQtyLayout.addView(submittedValue);
                            }
                        }
                    }
                }
            }
            // In Projects mode every child rule appends one view to each of the four columns. The
            // earned text is set only when the earned value is above 0 and a submitted value
            // exists; otherwise it stays empty.
            if (filter.equalsIgnoreCase("Projects")) {
                for (int i = 0; i < quantityRows.size(); i++) {
                    if (quantityRows.get(i).getParentRuleId().equals(displayedRules.get(position).getRuleID())) {

                        TextView earnedValue = new TextView(getContext());
                        if (quantityRows.get(i).getEarnedValue() != null) {
                            if (quantityRows.get(i).getEarnedValue() > 0 && quantityRows.get(i).getSubmittedValue() != null) {
                                earnedValue.setTextColor(Color.parseColor("#008000"));
                                earnedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(i).getEarnedValue().toString()) + " ");
                            }
                        }
                        if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1 && approvalState == 2) {
                            if (quantityRows.get(i).getSubmittedOn() != null) {
                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                            } else {
                                earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_disabled_checkbox, 0, 0, 0);
                            }
                        } else {
                            earnedValue.setClickable(false);
                            earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0);
                        }

                        earnedValue.setCompoundDrawablePadding(20);
                        String val = earnedValue.getText().toString();
                        final int finalI1 = i;
                        earnedValue.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {

                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    if (event.getRawX() <= earnedValue.getTotalPaddingLeft()) {
                                        if (preferences.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                                            if (getFragment().approvalState == 2) {
                                                if (quantityRows.get(finalI1).getSubmittedOn() != null) {
                                                    if (quantityRows.get(finalI1).isSelected()) {
                                                        getFragment().selectedCount--;
                                                        quantityRows.get(finalI1).setSelected(false);
                                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck_checkbox, 0, 0, 0);
                                                        for (int j = 0; j < selectedRules.size(); j++) {
                                                            if (selectedRules.get(j).getRuleID().equals(quantityRows.get(finalI1).getRuleID())) {
                                                                selectedRules.remove(j);
                                                                selectedRules.add(j,null);
                                                                break;
                                                            }
                                                        }
                                                        while(selectedRules.remove(null)){
                                                        }
                                                    } else {
                                                        getFragment().selectedCount++;
                                                        quantityRows.get(finalI1).setSelected(true);
                                                        earnedValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkbox_check, 0, 0, 0);
                                                        getFragment().selectedRules.add(quantityRows.get(finalI1));
                                                    }
                                                    if (selectedCount > 0) {
                                                        if (!actionModeActive) {
                                                            actionMode = getActivity().startActionMode(actionModeCallback);
                                                            actionModeActive = true;
                                                        }
                                                        actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                                    } else {
                                                        actionModeActive = false;
                                                        if (actionMode != null)
                                                            actionMode.finish();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return true;
                            }
                        });
                        earnedValue.setGravity(Gravity.CENTER_VERTICAL);
                        earnedValue.setId(i + 500);
                        if (commonService.getScreenSizes() > 8.0) {
                            earnedValue.setTextSize(18);
                        } else {
                            earnedValue.setTextSize(12);
                        }
                        holder.earnedLayout.addView(earnedValue);

                        if (quantityRows.get(i).getSubmittedValue() != null) {

                            TextView submittedValue = new TextView(getContext());
                            submittedValue.setText(commonService.convertDecimalToCommaString(quantityRows.get(i).getSubmittedValue().toString()) + " ");
                            submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                            submittedValue.setCompoundDrawablePadding(20);
                            submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                            submittedValue.setId(i + 254);
                            if (commonService.getScreenSizes() > 8.0) {
                                submittedValue.setTextSize(18);
                            } else {
                                submittedValue.setTextSize(12);
                            }
                            holder.submittedQtyLayout.addView(submittedValue);

                        } else {

                            TextView submittedValue = new TextView(getContext());
                            submittedValue.setText(" ");
                            submittedValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
                            submittedValue.setCompoundDrawablePadding(20);
                            submittedValue.setGravity(Gravity.CENTER_VERTICAL);
                            submittedValue.setId(i + 254);
                            if (commonService.getScreenSizes() > 8.0) {
                                submittedValue.setTextSize(18);
                            } else {
                                submittedValue.setTextSize(12);
                            }
                            holder.submittedQtyLayout.addView(submittedValue);
                        }

                        TextView over_toDate = new TextView(getContext());
                        if (quantityRows.get(i).getActualFinishDate() != null) {
                            String[] values = dateFormatter(quantityRows.get(i).getActualFinishDate()).split(" ");
                            if (values.length > 0) {
                                over_toDate.setText("" + values[0]);
                            } else {
                                over_toDate.setText(dateFormatter("" + quantityRows.get(i).getActualFinishDate()));
                            }
                        }

                        over_toDate.setId(i + 600);
                        over_toDate.setCompoundDrawablePadding(20);
                        if (cstPropertyFlag.equalsIgnoreCase("true") || cstPropertyFlag.equalsIgnoreCase("")) {
                            over_toDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                            final int finalI = i;
                            over_toDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (quantityRows.get(finalI).getSelectedTaskRuleId() != null) {
                                        if (commonService.checkConnection()) {
                                            // Date cells set dateChanged to true before the
                                            // request; the custom-property cells leave it
                                            // unchanged.
                                            progressDialog.show();
                                            ((TaskScheduleFragment) getFragment()).dateChanged = true;
                                            ((TaskScheduleFragment) getFragment()).selectedRuleId =  quantityRows.get(finalI).getRuleID();
                                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                                            createTimeSheetPresenter.getCustomPropertyData(quantityRows.get(finalI).getSelectedTaskRuleId(), customPropertyType);
                                        }
                                    }
                                }
                            });
                        } else {
                            over_toDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);

                        }


                        over_toDate.setGravity(Gravity.CENTER_VERTICAL);
                        if (commonService.getScreenSizes() > 8.0) {
                            over_toDate.setTextSize(18);
                        } else {
                            over_toDate.setTextSize(12);
                        }
                        holder.actualDateLayout.addView(over_toDate);

                        TextView attachment = new TextView(getContext());
                        attachment.setId(i + 700);
                        attachment.setCompoundDrawablePadding(20);
                        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                        if (preferences.getBoolean("Custom Properties Character Change", false)) {
                            if (quantityRows.get(i).getHasAttachment() != null) {
                                if (quantityRows.get(i).getHasAttachment() == 1) {
                                    attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_green, 0, 0, 0);
                                } else {
                                    attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                                }
                            } else {
                                attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                            }
                        } else {
                            attachment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach_new, 0, 0, 0);
                        }

                        attachment.setGravity(Gravity.CENTER);
                        final int finalI2 = i;
                        attachment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent taskRuleFilesActivity = new Intent(getActivity(), TaskRuleFilesActivity.class);
                                taskRuleFilesActivity.putExtra("Task_Id", quantityRows.get(finalI2).getTaskId());
                                taskRuleFilesActivity.putExtra("Type_Of_Attachment", attachmentType);
                                taskRuleFilesActivity.putExtra("Image_Url", imageUrl);
                                taskRuleFilesActivity.putExtra("rule_id", quantityRows.get(finalI2).getRuleID());
                                startActivity(taskRuleFilesActivity);
                                ruleFileClicked();
                            }
                        });

                        // An empty earned text hides the attachment. For example, an earned value
                        // of 0, or one without a submitted value, leaves val as "" and the
                        // attachment GONE.
                        if (val.equalsIgnoreCase("")) {
                            attachment.setVisibility(View.GONE);
                        } else {
                            attachment.setVisibility(View.VISIBLE);
                        }

                        holder.attachLayout.addView(attachment);
                    }
                }
            }
            // setInRecyclerView(true), together with setExpanded from expandState, lets a rebound
            // row reopen in the state the user left it in. Positions never toggled read false from
            // the SparseBooleanArray and start collapsed.
            holder.expandableLayout.setInRecyclerView(true);
            holder.expandableLayout.setExpanded(expandState.get(position));
            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    // The arrow turns from 0 to 180 degrees on opening and back on closing.
                    // expandState is written in the pre-open and pre-close callbacks, so a bind
                    // during the animation already sees the new state.
                    createRotateAnimator(holder.button, 0f, 180f).start();
                    expandState.put(position, true);
                    holder.underline.setVisibility(View.GONE);
                }

                @Override
                public void onPreClose() {
                    createRotateAnimator(holder.button, 180f, 0f).start();
                    expandState.put(position, false);
                    holder.underline.setVisibility(View.VISIBLE);
                }
            });
            // The arrow's resting rotation is set to match the restored state, so a rebound row
            // does not animate.
            holder.button.setRotation(expandState.get(position) ? 180f : 0f);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle is ignored when nothing was appended to the actual-date column or
                    // to the earned column, so such a row cannot be expanded.
                    if (holder.actualDateLayout.getChildCount() == 0 || holder.earnedLayout.getChildCount() == 0) {
                        return;
                    }
                    onClickButton(holder.expandableLayout);
                }
            });
        }
    }
}
