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
import com.app.wrench.smartproject.HybridUpdateScheduleActivity;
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
import java.util.Calendar;
import java.util.List;

/**
 * Implements TaskScheduleView so CreateTimeSheetPresenter, built with this fragment, can report
 * custom property results back.
 */
public class TaskScheduleFragment extends Fragment implements TaskScheduleView {

    RecyclerView firstRecyclerView;
    RecyclerView customPropertiesRecyclerView;

    int customPropertyType;

    QuantityScheduleAdapter quantityAdapter;

    List parentRules;
    List childRules;
    List filteredRules;
    List subRules;
    List selectedRules;
    List taskRules;
    int taskId;

    String folderLabel;
    String budgetedQty;

    TextView planned_qty;
    TextView planned_dte;
    TextView forecast_dte;
    TextView actual_dte;
    TextView achieved_qty;
    TextView earned_label;
    TextView forecast_date_label;
    TextView actual_date_label;
    TextView custom_property_tv;
    TextView remaining_qty;

    Calendar calendar;

    ActionMode actionMode;
    boolean dateChanged;
    int selectedRuleId;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    List customDetails;



    /**
     * One row per root rule. That rule's children from allRules are added inside the row's
     * expandable section.
     */
    public class HybridScheduleAdapter extends RecyclerView.Adapter<HybridScheduleAdapter.ViewHolder> {

        List allRules;
        List rootRules;

        private SparseBooleanArray expandState = new SparseBooleanArray();

        /**
         * Both lists are held by reference, not copied.
         */
        public HybridScheduleAdapter(List<TaskRulesInfo> rules, List<TaskRulesInfo> rootRules) {
            super();
            this.allRules = rules;
            this.rootRules = rootRules;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Child rows are appended with addView and never removed, so this holder is kept out
            // of recycling; a reused holder would still show the previous rule's children.
            holder.setIsRecyclable(false);

            for (int j = 0; j < customDetails.size(); j++) {
                if (((TaskRulesInfo) rootRules.get(position)).getRuleID().equals(((TaskRuleCustomDetail) customDetails.get(j)).getRuleId())) {

                }
            }

            // Only the literal text "null", in any case, counts as unset here.
            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getRuleName())) {
                holder.ruleName.setText(((TaskRulesInfo) rootRules.get(position)).getRuleName());
            } else {
                holder.ruleName.setText(getContext().getString(R.string.Str_Not_Set));
            }
            // Concatenating with "" turns a null reference into "null", so a null earned value and
            // the text "null" both show Not Set.
            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getEarnedValue() + "")) {

                String total_quantity;
                // Values with a decimal point go through the decimal-aware formatter and whole
                // numbers through the plain one, e.g. "1234.5" and "1234".
                if (((TaskRulesInfo) rootRules.get(position)).getEarnedValue().toString().contains(".")) {
                    total_quantity = commonService.convertDecimalToCommaString(((TaskRulesInfo) rootRules.get(position)).getEarnedValue().toString());

                } else {

                    total_quantity = commonService.convertToCommaString(((TaskRulesInfo) rootRules.get(position)).getEarnedValue().toString());

                }

                // A trailing space follows the formatted number, matching the child rows.
                holder.earnedPercentage.setText(total_quantity + " ");
            } else {
                holder.earnedPercentage.setText(getContext().getString(R.string.Str_Not_Set));
            }

            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getPlannedFinishDate() + "")) {
                holder.plannedDate.setText(dateFormat(((TaskRulesInfo) rootRules.get(position)).getPlannedFinishDate()));
            } else {
                holder.plannedDate.setText(getContext().getString(R.string.Str_Not_Set));
            }

            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getForecastFinishDate() + "")) {
                holder.forecastDate.setText(dateFormat(((TaskRulesInfo) rootRules.get(position)).getForecastFinishDate()));
            } else {
                holder.forecastDate.setText(getContext().getString(R.string.Str_Not_Set));
            }

            if (!"null".equalsIgnoreCase(((TaskRulesInfo) rootRules.get(position)).getActualFinishDate() + "")) {
                // Concatenation makes a null date reach dateFormat as "null".
                holder.actualDate.setText(dateFormat(((TaskRulesInfo) rootRules.get(position)).getActualFinishDate() + ""));
            } else {
                holder.actualDate.setText(getContext().getString(R.string.Str_Not_Set));
            }

            // Hidden, but the click listener is still attached.
            holder.customPropertyText.setVisibility(View.GONE);
            holder.customPropertyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only rules with a selected task rule id can fetch custom property data.
                    if (((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId() != null) {

                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            // Recorded on the fragment before the request so the presenter's
                            // callback can tell which rule it belongs to.
                            outerFragment().selectedRuleId = ((TaskRulesInfo) rootRules.get(position)).getRuleID();
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                            createTimeSheetPresenter.getCustomPropertyData(((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId(),customPropertyType);
                        }

                    }
                }
            });


            holder.customPropertyEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId() != null) {

                        if (commonService.checkConnection()) {
                            progressDialog.show();
                             outerFragment().selectedRuleId = ((TaskRulesInfo) rootRules.get(position)).getRuleID();
                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                            createTimeSheetPresenter.getCustomPropertyData(((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId(),customPropertyType);
                        }

                    }
                }
            });


            holder.editBtn.setVisibility(View.GONE);
            holder.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (commonService.checkConnection()) {
                        Intent intenttoquantity = new Intent(view.getContext(), HybridUpdateScheduleActivity.class);
                        intenttoquantity.putExtra("budgeted_quantity", budgetedQty);
                        intenttoquantity.putExtra("task_uom", folderLabel);
                        intenttoquantity.putExtra("taskId", taskId);
                        intenttoquantity.putExtra("ruleid", ((TaskRulesInfo) rootRules.get(position)).getRuleID());
                        intenttoquantity.putExtra("ruleDesc", ((TaskRulesInfo) rootRules.get(position)).getRuleName());
                        intenttoquantity.putExtra("selectedTaskRuleId", ((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId());
                        // These extras carry the displayed text, so they can hold the Not Set
                        // string instead of a raw date or name.
                        String actual_date_draft = holder.actualDate.getText().toString();
                        String rule_date_draft = holder.ruleName.getText().toString();

                        intenttoquantity.putExtra("actual_dte", actual_date_draft);
                        intenttoquantity.putExtra("rule_name_str", rule_date_draft);
                        // Concatenation sends a null quantity as the text "null".
                        intenttoquantity.putExtra("quantity_achieved", ((TaskRulesInfo) rootRules.get(position)).getEarnedValue() + "");
                        intenttoquantity.putExtra("remaining_quantity", ((TaskRulesInfo) rootRules.get(position)).getRemainingQuantity() + "");

                        startActivity(intenttoquantity);
                    }
                    }
            });

            // Same extras as the edit button, so the whole edit area opens the update screen even
            // while editBtn is hidden.
            holder.editLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (commonService.checkConnection()) {
                        Intent intenttoquantity = new Intent(view.getContext(), HybridUpdateScheduleActivity.class);
                        intenttoquantity.putExtra("budgeted_quantity", budgetedQty);
                        intenttoquantity.putExtra("task_uom", folderLabel);
                        intenttoquantity.putExtra("taskId", taskId);
                        intenttoquantity.putExtra("ruleid", ((TaskRulesInfo) rootRules.get(position)).getRuleID());
                         intenttoquantity.putExtra("ruleDesc", ((TaskRulesInfo) rootRules.get(position)).getRuleName());
                        intenttoquantity.putExtra("selectedTaskRuleId", ((TaskRulesInfo) rootRules.get(position)).getSelectedTaskRuleId());
                        String actual_date_draft = holder.actualDate.getText().toString();
                        String rule_date_draft = holder.ruleName.getText().toString();

                        intenttoquantity.putExtra("actual_dte", actual_date_draft);
                        intenttoquantity.putExtra("rule_name_str", rule_date_draft);
                        intenttoquantity.putExtra("quantity_achieved", ((TaskRulesInfo) rootRules.get(position)).getEarnedValue() + "");
                        intenttoquantity.putExtra("remaining_quantity", ((TaskRulesInfo) rootRules.get(position)).getRemainingQuantity() + "");
                         startActivity(intenttoquantity);
                }

                }
            });
            // add a row per child rule of this root rule: earned value and, if set, actual date
            for (int j = 0; j < allRules.size(); j++) {
                // A child j is added for each entry k whose id is both j's parent id and this
                // root's id. The root id should occur once in allRules, or the child is added once
                // per duplicate. Each bind costs size squared checks: 50 rules means 2500
                // comparisons.
                for (int k = 0; k < allRules.size(); k++) {
                    if (((TaskRulesInfo) allRules.get(j)).getParentRuleId().equals(((TaskRulesInfo) allRules.get(k)).getRuleID())&&
                            ((TaskRulesInfo) rootRules.get(position)).getRuleID().equals(((TaskRulesInfo) allRules.get(k)).getRuleID())) {
                        TextView textView = new TextView(getContext());
                        // The child's earned value goes straight to toString() with no Not Set
                        // fallback, and always through the decimal formatter, unlike the root row.
                        textView.setText(commonService.convertDecimalToCommaString(((TaskRulesInfo) allRules.get(j)).getEarnedValue().toString()) + " ");
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        // Ids are derived from the child's index in allRules.
                        textView.setId(j + 5);
                        holder.earnedLayout.addView(textView);
                        // Screen-size values above 8 get 18sp text, all others 12sp.
                        if (commonService.getScreenSizes() > 8) {
                            textView.setTextSize(18);
                        } else {
                            textView.setTextSize(12);

                        }


                        // An actual-date view is added only when the child has a date, so
                        // actualDateLayout can hold fewer views than earnedLayout, and the two
                        // columns do not line up by index.
                        if (!"null".equalsIgnoreCase(((TaskRulesInfo) allRules.get(j)).getActualFinishDate() + "")) {
                            TextView textView1 = new TextView(getContext());

                            textView1.setText(dateFormat(((TaskRulesInfo) allRules.get(j)).getActualFinishDate() + ""));
                            textView1.setId(j + 6);
                            textView1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_more_round_new, 0);
                            // The listener needs an effectively final copy of the loop index.
                            final int finalJ = j;
                            textView1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (((TaskRulesInfo) allRules.get(finalJ)).getSelectedTaskRuleId() != null) {

                                        if (commonService.checkConnection()) {
                                            progressDialog.show();
                                            // Only taps on a child's actual date set dateChanged;
                                            // the root-row paths leave it unchanged.
                                            outerFragment().dateChanged = true;
                                            outerFragment().selectedRuleId = ((TaskRulesInfo) allRules.get(finalJ)).getRuleID();
                                            CreateTimeSheetPresenter createTimeSheetPresenter = new CreateTimeSheetPresenter(TaskScheduleFragment.this);
                                            createTimeSheetPresenter.getCustomPropertyData(((TaskRulesInfo) allRules.get(finalJ)).getSelectedTaskRuleId(),customPropertyType);
                                        }
                                    }
                                }

                            });
                            textView1.setGravity(Gravity.CENTER_VERTICAL);
                            if (commonService.getScreenSizes() > 8) {
                                textView1.setTextSize(18);
                            } else {
                                textView1.setTextSize(12);
                            }
                            holder.actualDateLayout.addView(textView1);
                        }
                    }
                }
            }

            // apply attribute for expandable layout
            holder.expandableLayout.setInRecyclerView(true);
            // expandState is keyed by adapter position, and unseen positions read as false
            // (collapsed).
            holder.expandableLayout.setExpanded(expandState.get(position));
            holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                @Override
                public void onPreClose() {
                    createRotateAnimator(holder.button, 180f, 0f).start();

                    expandState.put(position, false);
                    holder.underline.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPreOpen() {

                    // With no actual-date children, opening leaves expandState false and the arrow
                    // unrotated.
                    if (holder.actualDateLayout.getChildCount() != 0) {
                        createRotateAnimator(holder.button, 0f, 180f).start();
                         expandState.put(position, true);
                        holder.underline.setVisibility(View.GONE);
                    }

                }
            });
            // Sets the arrow straight from the stored state, without animating, so a rebound row
            // matches its expanded state.
            holder.button.setRotation(expandState.get(position) ? 180f : 0f);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling needs children in both columns; a root with no child rows never
                    // expands.
                    if (holder.actualDateLayout.getChildCount() != 0 && holder.earnedLayout.getChildCount() != 0) {
                        onClickButton(holder.expandableLayout);
                    }

                }
            });
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View singleRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.hybrid_schedule_row_item, parent, false);

            return new ViewHolder(singleRow);
        }


        @Override
        public int getItemCount() {
            // Only root rules get rows; allRules supplies child rows.
            return rootRules.size();
        }

       private String dateFormatter(String date){
            String date_str;
            if (!"null".equalsIgnoreCase(date)) {
                date_str = commonService.DateParsorFullFormat(date);
            } else {
                date_str = "Not Set";
            }
            return date_str;
        }

        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            // 300 ms rotation using the library's interpolator type 8.
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView ruleName;
            TextView earnedPercentage;
            TextView plannedDate;
            TextView forecastDate;
            TextView actualDate;
            TextView editBtn;
            View underline;
            RelativeLayout button;
            LinearLayout earnedLayout;
            LinearLayout actualDateLayout;
            LinearLayout childLayout2;
            LinearLayout childLayout1;
            LinearLayout customPropertyLayout;


            RelativeLayout editLayout, mainParent;

            ExpandableLinearLayout expandableLayout;

            TextView customPropertyText;

            ImageView customPropertyEdit;

            public ViewHolder(View itemView) {
                super(itemView);
                ruleName = (TextView) itemView.findViewById(R.id.RuleName);
                earnedPercentage = (TextView) itemView.findViewById(R.id.EarnedPercentage);
                plannedDate = (TextView) itemView.findViewById(R.id.planned_date);
                forecastDate = (TextView) itemView.findViewById(R.id.forecast_date);
                actualDate = (TextView) itemView.findViewById(R.id.actual_date);
                button = itemView.findViewById(R.id.button);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                underline = itemView.findViewById(R.id.underline1);
                editBtn = itemView.findViewById(R.id.edit_btn);
                customPropertyEdit = itemView.findViewById(R.id.iv_cp_edit);
                childLayout1 = (LinearLayout) itemView.findViewById(R.id.ln_child1);
                childLayout2 = (LinearLayout) itemView.findViewById(R.id.ln_child2);
                mainParent = (RelativeLayout) itemView.findViewById(R.id.mainParent);
                actualDateLayout = (LinearLayout) itemView.findViewById(R.id.linear_actualdate);
                earnedLayout = (LinearLayout) itemView.findViewById(R.id.linear_earned);
                editLayout = (RelativeLayout) itemView.findViewById(R.id.lyt_edit);
                customPropertyLayout = (LinearLayout) itemView.findViewById(R.id.ln_custom_property);
                customPropertyText = (TextView) itemView.findViewById(R.id.custom_property_tv);

            }


        }

        /**
         * Lets the listeners write the fragment's selectedRuleId and dateChanged fields.
         */
        final TaskScheduleFragment outerFragment() {return TaskScheduleFragment.this;}


    }
}
