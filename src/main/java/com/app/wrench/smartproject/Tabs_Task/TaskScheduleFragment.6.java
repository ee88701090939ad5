package com.app.wrench.smartproject.Tabs_Task;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.PercentageUpdateScheduleActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.model.Wbs.TaskRuleCustomDetail;
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.TaskScheduleView;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

/**
 * Shows a task's schedule rules. Rule-level actions either open the percentage update screen or
 * request custom property data through CreateTimeSheetPresenter.
 */
public class TaskScheduleFragment extends Fragment implements TaskScheduleView {
    CommonService commonService;

    int taskId;
    TransparentProgressDialog progressDialog;

    TextView headerText;
    Calendar calendar;
    TextView forecastStartText;
    TextView forecastDateLabel;
    TextView actualDateLabel;
    TextView actualStartText;
    TextView actualFinishText;

    RecyclerView firstRecyclerView;

    TextView budgetText;
    TextView editLabel;
    TextView achievedQuantityText;
    TextView  customPropertyLabel;
    RecyclerView customPropertiesRecyclerView;
    QuantityScheduleAdapter quantityAdapter;
    List<TaskRulesInfo> parentRules,childRules,filteredRules,allRules,childRules2,selectedRules;
    int customPropertyType;
    List<TaskRuleCustomDetail> customDetails;
    boolean dateChanged;
    int selectedRuleId;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;



    /**
     * Lists rules with their percentage and planned, forecast and actual finish dates. Each row
     * expands to show the earned values and actual finish dates of its child rules.
     */
    public class PercentageScheduleAdapter extends RecyclerView.Adapter<PercentageScheduleAdapter.ViewHolder> {
        List<TaskRulesInfo> displayedRules,allRules;
        private SparseBooleanArray expandState = new SparseBooleanArray();
        String type;



        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView ruleNameText;
            TextView percentageText;
            TextView plannedFinishDateText;
            TextView forecastFinishDateText;
            TextView actualFinishDateText;
            RelativeLayout expandButton;
            ExpandableLinearLayout expandableLayout;
            View underline;
            TextView editButton;
            ImageView editIcon;
            LinearLayout childLayout1;
            LinearLayout childLayout2;
            RelativeLayout editLayout;
            TextView customPropertyText;
            RelativeLayout mainParent;
            LinearLayout actualDateLayout;
            LinearLayout earnedLayout;
            LinearLayout customPropertyLayout;
            public ViewHolder(View itemView) {
                super(itemView);
                ruleNameText = (TextView) itemView.findViewById(R.id.RuleName);
                percentageText = (TextView) itemView.findViewById(R.id.Percentage);
                plannedFinishDateText = (TextView) itemView.findViewById(R.id.plannedfinishdate);
                forecastFinishDateText = (TextView) itemView.findViewById(R.id.forecastfinishDate);
                actualFinishDateText = (TextView) itemView.findViewById(R.id.ActualFinishDate);
                expandButton = (RelativeLayout) itemView.findViewById(R.id.button);
                expandableLayout = (ExpandableLinearLayout) itemView.findViewById(R.id.expandableLayout);
                underline = itemView.findViewById(R.id.underline1);
                editButton = (TextView)itemView.findViewById(R.id.edit_btn);
                 editIcon = (ImageView)itemView.findViewById(R.id.iv_cp_edit);
                childLayout1 = (LinearLayout)itemView.findViewById(R.id.ln_child1);
                childLayout2 = (LinearLayout)itemView.findViewById(R.id.ln_child2);
                editLayout = (RelativeLayout)itemView.findViewById(R.id.lyt_edit);
                mainParent = (RelativeLayout)itemView.findViewById(R.id.mainParent);
                actualDateLayout = (LinearLayout)itemView.findViewById(R.id.linear_actualdate);
                earnedLayout = (LinearLayout)itemView.findViewById(R.id.linear_earned);
                customPropertyLayout = (LinearLayout)itemView.findViewById(R.id.ln_custom_property);
                customPropertyText = (TextView)itemView.findViewById(R.id.custom_property_tv);

            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.percentage_schedule_row,parent,false);
            return new ViewHolder(v);
        }


        @Override
        public void onBindViewHolder( @NonNull final ViewHolder holder, final int position) {
            // Each bind adds child TextViews to earnedLayout and actualDateLayout without clearing
            // them, and manual rows only ever switch the custom property layout on. Recycling is
            // turned off so a reused holder never carries another rule's rows or visibility.
            holder.setIsRecyclable(false);
            // For manual tasks, the custom property section appears when this rule's id matches
            // any entry in customDetails. customDetails must not be null, and type must not be
            // null for either check.
            if(type.equalsIgnoreCase("manual")){
                for(int j = 0; j<customDetails.size();j++){
                    if(displayedRules.get(position).getRuleID().equals(customDetails.get(j).getRuleId())){
                        holder.customPropertyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Projects rows always hide the custom property section.
            if(type.equalsIgnoreCase("Projects")){
                if(holder.customPropertyLayout.getVisibility()==View.VISIBLE){
                    holder.customPropertyLayout.setVisibility(View.GONE);
                }
                for(int j = 0; j<customDetails.size();j++){
                    if(displayedRules.get(position).getRuleID().equals(customDetails.get(j).getRuleId())){
                    }
                }
            }



            // Only the literal text "null" is treated as missing here. The name is not
            // concatenated first, unlike the fields below.
            if("null".equalsIgnoreCase(displayedRules.get(position).getRuleName())) {
                holder.ruleNameText.setText( getContext().getString(R.string.Str_Not_Set));
            } else {
                holder.ruleNameText.setText( displayedRules.get(position).getRuleName());

            }

            // Concatenating with "" turns a Java null into the text "null". This one check
            // therefore covers both a missing value and the literal text "null".
            if("null".equalsIgnoreCase("" + displayedRules.get(position).getPercentage())) {
                holder.percentageText.setText(getContext().getString(R.string.Str_Not_Set));
            } else {

                if(displayedRules.get(position).getPercentage() != null) {
                    String s = displayedRules.get(position).getPercentage() + "";
                    String s1 = "";
                    // The value's own text decides the formatter. 12.5 goes through the decimal
                    // converter and 40 through the whole-number converter.
                    if (s.contains(".")) {
                        s1 = commonService.convertDecimalToCommaString(displayedRules.get(position).getPercentage().toString());

                    } else {
                        s1 = commonService.convertToCommaString(displayedRules.get(position).getPercentage().toString());

                    }
                    holder.percentageText.setText(s1 + " ");
                }
                else{
                    holder.percentageText.setText(getContext().getString(R.string.Str_Not_Set));
                }

            }

            // The same "" + value check as the percentage, so a null date shows Not Set.
            if("null".equalsIgnoreCase("" + displayedRules.get(position).getPlannedFinishDate())) {
                holder.plannedFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            } else {
                String dateFormat = dateFormat(displayedRules.get(position).getPlannedFinishDate());
                holder.plannedFinishDateText.setText( dateFormat);
            }


            if("null".equalsIgnoreCase("" + displayedRules.get(position).getForecastFinishDate())) {
                holder.forecastFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            } else {
                String dateFormat = dateFormat(displayedRules.get(position).getForecastFinishDate());
                holder.forecastFinishDateText.setText( dateFormat);

            }

            if("null".equalsIgnoreCase("" + displayedRules.get(position).getActualFinishDate())) {
                holder.actualFinishDateText.setText(getContext().getString(R.string.Str_Not_Set));
            } else {
                String dateFormat = dateFormat("" + displayedRules.get(position).getActualFinishDate());
                holder.actualFinishDateText.setText( dateFormat);

            }
            holder.customPropertyText.setVisibility(View.GONE);

            // The text and the edit icon below start the same request. Nothing happens, and no
            // progress dialog shows, when the rule has no selected task rule id or there is no
            // connection.
            holder.customPropertyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(displayedRules.get(position).getSelectedTaskRuleId()!=null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            // The rule id is stored on the fragment before the request starts, so
                            // it is already set when the custom property response arrives.
                            getOuterFragment().selectedRuleId = displayedRules.get(position).getRuleID();
                            new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });
            holder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(displayedRules.get(position).getSelectedTaskRuleId()!=null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            getOuterFragment().selectedRuleId = displayedRules.get(position).getRuleID();
                            new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(displayedRules.get(position).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });


            // The button starts hidden, but its listener and the edit layout's listener both open
            // the update screen with the same extras.
            holder.editButton.setVisibility(View.GONE);

            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        Intent intent = new Intent(view.getContext(), PercentageUpdateScheduleActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("ruleid", displayedRules.get(position).getRuleID());
                        intent.putExtra("ruleDesc", displayedRules.get(position).getRuleName());
                        intent.putExtra("selectedTaskRuleId", displayedRules.get(position).getSelectedTaskRuleId());

                        // These extras are the displayed texts. They can carry the formatted date
                        // or the Not Set string rather than the raw values.
                        String actualDate = holder.actualFinishDateText.getText().toString();
                        String ruleName = holder.ruleNameText.getText().toString();
                        // A null earned value is passed as the text "null".
                        String earned = displayedRules.get(position).getEarnedValue()+"";

                        intent.putExtra("actual_dte", actualDate);
                        intent.putExtra("rule_name_str", ruleName);
                        intent.putExtra("earnedPercentage", earned);

                        startActivity(intent);
                    }

                }
            });
            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        Intent intent = new Intent(view.getContext(), PercentageUpdateScheduleActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("ruleid", displayedRules.get(position).getRuleID());
                        intent.putExtra("ruleDesc", displayedRules.get(position).getRuleName());
                        intent.putExtra("selectedTaskRuleId", displayedRules.get(position).getSelectedTaskRuleId());

                        String actualDate = holder.actualFinishDateText.getText().toString();
                        String ruleName = holder.ruleNameText.getText().toString();
                        String earned = displayedRules.get(position).getEarnedValue()+"";

                        intent.putExtra("actual_dte", actualDate);
                        intent.putExtra("rule_name_str", ruleName);
                        intent.putExtra("earnedPercentage", earned);

                        startActivity(intent);
                    }

                }
            });



            // Add earned value and actual finish date rows for the child rules of this rule
            for(int k = 0; k < allRules.size(); k++){
                for(int l = 0; l < allRules.size(); l++){
                    if(allRules.get(k).getParentRuleId().equals(allRules.get(l).getRuleID())) {
                        if(displayedRules.get(position).getRuleID().equals(allRules.get(l).getRuleID())){
                            // k changes on every pass, so the click listeners below capture this
                            // per-child copy instead.
                            Integer m = k;
                            TextView ruleNameTextView = new TextView(getContext());
                            ruleNameTextView.setText(commonService.convertDecimalToCommaString(allRules.get(k).getEarnedValue().toString())+" ");
                            ruleNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_white_round_svg, 0);
                            ruleNameTextView.setGravity(Gravity.CENTER_VERTICAL);
                            // The ids come from the child's index in allRules. For example, the
                            // child at index 3 gets 8 for its earned line and 9 for its date line.
                            ruleNameTextView.setId(m+5);
                            holder.earnedLayout.addView(ruleNameTextView);
                            // Screens larger than 8.0 get 18sp text and all others get 12sp.
                            // setTextSize(float) is in scaled pixels.
                            if(commonService.getScreenSizes()>8.0){
                                ruleNameTextView.setTextSize(18.0f);
                            }
                            else{
                                ruleNameTextView.setTextSize(12.0f);
                            }

                            // The date line is added only when the child has an actual finish
                            // date, so a row can hold more earned lines than date lines.
                            if(!"null".equalsIgnoreCase("" + allRules.get(k).getActualFinishDate())) {
                                TextView actualFinishDateTextView = new TextView(getContext());
                                String dateFormat = dateFormat("" + allRules.get(k).getActualFinishDate());
                                actualFinishDateTextView.setText(dateFormat);
                                actualFinishDateTextView.setId(m+6);
                                if(commonService.getScreenSizes()>8.0){
                                    actualFinishDateTextView.setTextSize(18.0f);
                                }
                                else{
                                    actualFinishDateTextView.setTextSize(12.0f);
                                }

                                // Both types attach the same request. Unlike the row-level clicks,
                                // this one also sets dateChanged on the fragment.
                                if(type.equalsIgnoreCase("manual")) {
                                    actualFinishDateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                                    actualFinishDateTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(allRules.get(m).getSelectedTaskRuleId()!=null) {
                                                if (commonService.checkConnection()) {
                                                    progressDialog.show();getOuterFragment().dateChanged=true;
                                                    getOuterFragment().selectedRuleId = allRules.get(m).getRuleID();
                                                    new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(allRules.get(m).getSelectedTaskRuleId(), customPropertyType);
                                                }
                                            }
                                        }
                                    });

                                }
                                else if(type.equalsIgnoreCase("Projects")){
                                    actualFinishDateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_round_new, 0);
                                    actualFinishDateTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(allRules.get(m).getSelectedTaskRuleId()!=null) {
                                                if (commonService.checkConnection()) {
                                                    progressDialog.show();getOuterFragment().dateChanged=true;
                                                    getOuterFragment().selectedRuleId = allRules.get(m).getRuleID();
                                                    System.out.println("taskRulesInfosFiltered"+new Gson().toJson(displayedRules));

                                                    System.out.println("taskRulesInfosFiltered123"+new Gson().toJson(allRules));

                                                    new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(allRules.get(m).getSelectedTaskRuleId(), customPropertyType);
                                                }
                                            }

                                        }
                                    });
                                }

                                actualFinishDateTextView.setGravity(Gravity.CENTER_VERTICAL);
                                holder.actualDateLayout.addView(actualFinishDateTextView);




                            }
                        }
                    }
                }

            }





            // Expanded state is kept per adapter position in expandState. Positions never put
            // there read as false, so rows start collapsed.
            holder.expandableLayout.setInRecyclerView(true);
            holder.expandableLayout.setExpanded(expandState.get(position));
            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreOpen() {
                    createRotateAnimator(holder.expandButton, 0f, 180f).start();
                    // The state is recorded before the animation so the next bind of this position
                    // restores it.
                    expandState.put(position, true);
                    holder.underline.setVisibility(View.GONE);
                }

                @Override
                public void onPreClose() {
                    createRotateAnimator(holder.expandButton, 180f, 0f).start();
                    expandState.put(position, false);
                    holder.underline.setVisibility(View.VISIBLE);
                }
            });

            // The arrow's rotation is set to match the stored state. Without this, a rebound row
            // could show the wrong arrow direction.
            holder.expandButton.setRotation(expandState.get(position) ? 180f : 0f);
            holder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The row expands only when it has at least one earned line and at least one
                    // date line. Otherwise the click does nothing.
                    if(holder.actualDateLayout.getChildCount()==0 || holder.earnedLayout.getChildCount()==0){

                    }
                else {
                    onClickButton(holder.expandableLayout);
                }
                }
            });



        }



        @Override
        public int getItemCount() {
            return displayedRules.size();
        }

        /**
         * allRules is the full list searched for child rules, and displayedRules holds one entry
         * per row. type is compared case-insensitively against "manual" and "Projects".
         */
        public PercentageScheduleAdapter(List<TaskRulesInfo> allRules, List<TaskRulesInfo> displayedRules, String type) {
            this.allRules = allRules;
            this.displayedRules = displayedRules;
            this.type = type;

        }


        private String dateFormatter(String date) {
            if(!"null".equalsIgnoreCase(date)) {
                String finishDate = commonService.DateParsorFullFormat(date);
                String valueTime = commonService.DateParsorValueTime(date);
                StringBuilder sb = new StringBuilder();
                sb.append(valueTime).append("\n");
                return finishDate;
            }
            return getString(R.string.Str_Not_Set);
        }

        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();

        }

        /**
         * Rotates the arrow between 0 and 180 degrees over 300 ms at constant speed.
         */
        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
            return animator;
        }


        /**
         * Gives the listeners the enclosing fragment, where selectedRuleId and dateChanged are
         * kept for the custom property request.
         */
        final TaskScheduleFragment getOuterFragment() {
            return TaskScheduleFragment.this;
        }
    }
}
