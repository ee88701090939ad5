package com.app.wrench.smartproject.Tabs_Task;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TaskRuleFilesActivity;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Wbs.TaskRuleCustomDetail;
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.TaskSchedulePresenter;
import com.app.wrench.smartproject.view.TaskScheduleView;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows a task's schedule rules. ScheduleAdapter shows date-driven rows and
 * QuantityScheduleAdapter shows quantity rows, which can be selected in an action mode and
 * submitted. The raw lists hold TaskRulesInfo and TaskRuleCustomDetail items and are cast on read.
 */
public class TaskScheduleFragment extends Fragment implements TaskScheduleView {

    TextView headerText, forecastStartText, actualStartText, budgetText, achievedQuantityText, actualDateLabel, forecastDateLabel, customPropertyLabel,editLabel;

    /**
     * Holds TaskRuleCustomDetail items that are matched to rules by rule id.
     */
    List customDetails;
    int taskId,selectedRuleId, customPropertyType;
    int selectedIndex;
    Calendar calendar, dateCalendar;
    String attachmentType, imageUrl;
    CommonService commonService;
    SharedPreferences preferences;
    TaskSchedulePresenter presenter;
    TransparentProgressDialog progressDialog;
    /**
     * Rules picked in the action mode. It is emptied when that mode ends.
     */
    List selectedRules;
    QuantityScheduleAdapter quantityAdapter;
    MyActionModeCallback actionModeCallback;
    ActionMode actionMode;
    int selectedCount;
    Boolean actionModeActive;

    public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

        List rules;

        Calendar currentDate;
        DatePickerDialog.OnDateSetListener dateSetListener;
        int clickedPosition;


        String scheduleType,formattedDate;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView ruleNameText, plannedPercentageText, plannedDateText, forecastDateText, actualDateText, customPropertyText;
            LinearLayout customPropertyLayout;
            ImageView ruleFileIcon,editIcon;
            public ViewHolder(View view) {
                super(view);
                ruleNameText = (TextView) view.findViewById(R.id.RuleName);
                plannedPercentageText = (TextView) view.findViewById(R.id.plannedpercentage);
                plannedDateText = (TextView) view.findViewById(R.id.planned_date);
                forecastDateText = (TextView) view.findViewById(R.id.forecast_date);
                actualDateText = (TextView) view.findViewById(R.id.actual_date);
                customPropertyText = (TextView) view.findViewById(R.id.custom_property_tv);
                customPropertyLayout = (LinearLayout) view.findViewById(R.id.ln_custom_property);
                ruleFileIcon = (ImageView) view.findViewById(R.id.iv_rule_file);
                editIcon = (ImageView) view.findViewById(R.id.iv_cp_edit);
            }
        }

        /**
         * The rows are TaskRulesInfo items. scheduleType is compared without case against "manual"
         * and "project"; any other value leaves the custom-property row untouched.
         */
        public ScheduleAdapter(List<TaskRulesInfo> rules, String scheduleType) {
            this.rules = rules;
            this.scheduleType = scheduleType;
        }

        @NonNull
        @Override
        public ScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_schedule_row_item, parent, false);
            return new ViewHolder(view);
        }

        /**
         * A "null" date in any case becomes the fixed text "Not Set", not the localized string
         * resource that onBindViewHolder compares against.
         */
        private String dateFormatter(String date)
        {
            String formatdate="";
            if(!"null".equalsIgnoreCase(date))
            {
                formatdate = commonService.DateParsorFullFormat(date);
            }
            else
            {
                formatdate =  "Not Set";
            }
            return formatdate;
        }

        @Override
        public void onBindViewHolder(@NonNull ScheduleAdapter.ViewHolder holder, int position) {
            /*If custom property is present, linear layout of custom layout will be displayed*/
            if (scheduleType.equalsIgnoreCase("manual")) {
                for (int r = 0; r < customDetails.size(); r++) {
                    if (((TaskRulesInfo) rules.get(position)).getRuleID().equals(((TaskRuleCustomDetail)customDetails.get(r)).getRuleId())) {
                       holder.customPropertyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Project schedules never show the custom-property row, whatever a recycled holder
            // showed before.
            if (scheduleType.equalsIgnoreCase("project")) {
                if (holder.customPropertyLayout.getVisibility() == View.VISIBLE) {
                    holder.customPropertyLayout.setVisibility(View.GONE);
                }
            }

            // A rule name that is the text "null", in any case, is shown as not set.
            if(!"null".equalsIgnoreCase(((TaskRulesInfo)rules.get(position)).getRuleName())) {
                holder.ruleNameText.setText(((TaskRulesInfo) rules.get(position)).getRuleName());
            }else{
                holder.ruleNameText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            // Concatenating with "" turns a null value into "null", so this one check covers both
            // a missing value and the literal text "null".
            if(!"null".equalsIgnoreCase(((TaskRulesInfo)rules.get(position)).getPlannedPercentage()+"")) {
                holder.plannedPercentageText.setText(((TaskRulesInfo) rules.get(position)).getPlannedPercentage()+" %");

            }else{
                holder.plannedPercentageText.setText(getContext().getString(R.string.Str_Not_Set));
            }
            holder.plannedDateText.setText(dateFormat(((TaskRulesInfo)rules.get(position)).getPlannedFinishDate()+""));
            holder.forecastDateText.setText(dateFormat(((TaskRulesInfo)rules.get(position)).getForecastFinishDate()+""));
            holder.actualDateText.setText(dateFormat(((TaskRulesInfo)rules.get(position)).getActualFinishDate()+""));

            currentDate = Calendar.getInstance();

            // A new listener replaces the shared field on every bind, so it reads clickedPosition
            // instead of the bound position. Each click handler sets clickedPosition after showing
            // the dialog, which is before the user can pick a date.
            dateSetListener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                    currentDate.set(Calendar.YEAR, year);
                    currentDate.set(Calendar.MONTH, monthOfYear);
                    currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat simpleDateFormat =
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ", Locale.getDefault());
                    // The date goes out as "yyyy-MM-dd HH:mm:ss " with a trailing space. The time
                    // part comes from currentDate, which was set to the current time when the row
                    // was bound.
                    String selectedDateTime = simpleDateFormat.format(currentDate.getTime());

                    if(commonService.checkConnection()) {
                        progressDialog.show();
                        presenter.getUpdateTask_api4("" + taskId,"" + ((TaskRulesInfo) rules.get(clickedPosition)).getRuleID(), selectedDateTime, ""+((TaskRulesInfo)rules.get(clickedPosition)).getPlannedPercentage());
                    }

                    SimpleDateFormat displaySdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a",Locale.getDefault());
                    formattedDate = displaySdf.format(currentDate.getTime());
                    String ms = outerFragment().commonService.DateEncode(formattedDate);
                    dateFormatter(ms);

                    ((TaskRulesInfo)rules.get(clickedPosition)).setActualFinishDate(ms);
                    notifyDataSetChanged();
                }

            };

            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            // The green attachment icon needs both the preference flag and getHasAttachment() ==
            // 1. Any other combination shows the default icon.
            if(preferences.getBoolean("Custom Properties Character Change",false)){
                if(((TaskRulesInfo)rules.get(position)).getHasAttachment() == 1){
                    holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_green);
                }else{
                    holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
                }
            }else{
                holder.ruleFileIcon.setBackgroundResource(R.drawable.ic_attach_new);
            }

            holder.ruleFileIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent fileIntent = new Intent(getActivity(), TaskRuleFilesActivity.class);
                    fileIntent.putExtra("Task_Id", taskId);
                    fileIntent.putExtra("Type_Of_Attachment", attachmentType);
                    fileIntent.putExtra("Image_Url", imageUrl);
                    fileIntent.putExtra("rule_id",((TaskRulesInfo)rules.get(position)).getRuleID());
                    startActivity(fileIntent);

                    ruleFileClicked();
                }
            });

            // The custom-property text is always hidden here. The edit icon below starts the same
            // request.
            holder.customPropertyText.setVisibility(View.GONE);

            holder.customPropertyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only rules with a selected task rule id can open custom properties. The rule
                    // id is stored on the fragment before the request is sent.
                    if(((TaskRulesInfo)rules.get(position)).getSelectedTaskRuleId()!=null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            outerFragment().selectedRuleId = ((TaskRulesInfo)rules.get(position)).getRuleID();
                            new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(((TaskRulesInfo) rules.get(position)).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });

            holder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(((TaskRulesInfo)rules.get(position)).getSelectedTaskRuleId()!=null) {
                        if (commonService.checkConnection()) {
                            progressDialog.show();
                            outerFragment().selectedRuleId = ((TaskRulesInfo)rules.get(position)).getRuleID();
                            new CreateTimeSheetPresenter(TaskScheduleFragment.this).getCustomPropertyData(((TaskRulesInfo) rules.get(position)).getSelectedTaskRuleId(), customPropertyType);
                        }
                    }
                }
            });

            holder.actualDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);

                    String selectedDate = holder.actualDateText.getText().toString();

                    /*Date picker opens with the shown actual date preselected*/
                    if(!selectedDate.equalsIgnoreCase(getContext().getString(R.string.Str_Not_Set))) {
                        // The shown text is expected as day-month-year separated by '-', with the
                        // month as a name passed to getMonth and a space after the year. When the
                        // date is not set, the picker starts from the fragment's calendar.
                        String a = selectedDate;
                        day = Integer.parseInt(a.substring(0, a.indexOf("-")));
                        month = commonService.getMonth(a.substring(a.indexOf("-") + 1, a.lastIndexOf("-")));
                        year = Integer.parseInt(a.substring(a.lastIndexOf("-") + 1, a.indexOf(" ")));
                    }

                    DatePickerDialog dialog = new DatePickerDialog(view.getContext(), dateSetListener, year, month, day);
                    dialog.show();
                    clickedPosition=position;
                }
            });

            holder.actualDateText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Index 2 of getCompoundDrawables() is the right-hand drawable. The touch
                        // is handled only when the label has one.
                        Drawable drawableRight = holder.actualDateText.getCompoundDrawables()[2];
                        // Only an ACTION_UP on the right-hand drawable opens the picker and
                        // consumes the event. Every other touch returns false, so the click
                        // listener still gets it.
                        if (event.getRawX() >= (holder.actualDateText.getRight() - drawableRight.getBounds().width())) {
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            int month = calendar.get(Calendar.MONTH);
                            int year = calendar.get(Calendar.YEAR);

                            String selectedDate = holder.actualDateText.getText().toString();

                            /*Date picker opens with the shown actual date preselected*/
                            if(!selectedDate.equalsIgnoreCase(getContext().getString(R.string.Str_Not_Set))) {
                                String a = selectedDate;
                                if (a.contains("-")) {
                                    day = Integer.parseInt(a.substring(0, a.indexOf("-")));
                                    month = commonService.getMonth(a.substring(a.indexOf("-") + 1, a.lastIndexOf("-")));
                                    year = Integer.parseInt(a.substring(a.lastIndexOf("-") + 1, a.indexOf(" ")));
                                } else {
                                    day = Integer.parseInt(a.substring(0, a.indexOf("/")));
                                    month = commonService.getMonth(a.substring(a.indexOf("/") + 1, a.lastIndexOf("/")));
                                    year = Integer.parseInt(a.substring(a.lastIndexOf("/") + 1, a.indexOf(" ")));
                                }
                            }

                            DatePickerDialog dialog = new DatePickerDialog(view.getContext(), dateSetListener, year, month, day);
                            dialog.show();
                            clickedPosition=position;
                            return true;
                        }
                    }
                    return false;
                }

            });

        }

        public String DateEncode(String date) {
            Date date1 = new Date(date);

            // Fields are read as local time and rebuilt as UTC, so the wall-clock values are kept
            // and the zone offset is dropped. getYear() and Date.UTC both count years from 1900,
            // so no adjustment is needed.
            Date transDate2 = new Date(Date.UTC(date1.getYear(),date1.getMonth(),date1.getDate(),date1.getHours(),date1.getMinutes(),date1.getSeconds()));
            long milliSec=transDate2.getTime();
            String milli;
            // This produces "/Date(<ms>+0000)/". For example, 0 ms gives "/Date(0+0000)/".
            milli="/Date("+milliSec+"+0000)/";
            return milli;
        }

        @Override
        public int getItemCount() {
            return rules.size();
        }

        /**
         * Gives anonymous listeners inside the adapter a named reference to the enclosing
         * fragment.
         */
        final TaskScheduleFragment outerFragment() {
            return TaskScheduleFragment.this;
        }
    }

    public class QuantityScheduleAdapter extends RecyclerView.Adapter<QuantityScheduleAdapter.ViewHolder> {

        List quantityRows,displayedRules;
        String filter;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView submittedValue, ruleNameText, plannedFinishDateText, forecastFinishDateText, percentageText, forecastedQuantityText, achievedQuantityText,previousAchievedQuantityText;
            RelativeLayout button,editLayout;
            ImageView checkbox,editIcon;
            ExpandableLinearLayout expandableLayout;
            TextView editButton,actualFinishDateText;
            View underline;
            LinearLayout submittedQtyLayout,submittedQtyChildLayout,childLayout1,childLayout2,childLayout3,earnedLayout,actualDateLayout,previousQtyLayout;
            RelativeLayout mainParent;
            LinearLayout attachLayout,customPropertyLayout;
            ImageView ruleFileIcon;
            TextView customPropertyText;
            public ViewHolder(View view) {
                super(view);
                checkbox = (ImageView) view.findViewById(R.id.rule_checkbox);
                submittedValue = (TextView) view.findViewById(R.id.submittedValue);
                submittedQtyLayout = (LinearLayout) view.findViewById(R.id.linear_sunmitted_qty);
                submittedQtyChildLayout = (LinearLayout) view.findViewById(R.id.ln_sub_qty_child);

                ruleNameText = (TextView) view.findViewById(R.id.RuleName);
                plannedFinishDateText = (TextView) view.findViewById(R.id.plannedfinishdate);
                forecastFinishDateText = (TextView) view.findViewById(R.id.forecastfinishDate);
                percentageText = (TextView) view.findViewById(R.id.Percentage);
                forecastedQuantityText = (TextView) view.findViewById(R.id.ForecastedQuantity);
                achievedQuantityText = (TextView) view.findViewById(R.id.AchievedQuantity);
                button = (RelativeLayout) view.findViewById(R.id.button);
                expandableLayout = (ExpandableLinearLayout) view.findViewById(R.id.expandableLayout);
                underline = (View) view.findViewById(R.id.underline1);
                editButton = (TextView) view.findViewById(R.id.edit_btn);
                editIcon = (ImageView) view.findViewById(R.id.iv_cp_edit);
                actualFinishDateText= (TextView) view.findViewById(R.id.actualfinishDate);

                childLayout1= (LinearLayout) view.findViewById(R.id.ln_child1);
                childLayout2= (LinearLayout) view.findViewById(R.id.ln_child2);
                childLayout3= (LinearLayout) view.findViewById(R.id.ln_child3);

                editLayout= (RelativeLayout) view.findViewById(R.id.lyt_edit);
                earnedLayout = (LinearLayout) view.findViewById(R.id.linear_earned);

                mainParent = (RelativeLayout) view.findViewById(R.id.mainParent);
                actualDateLayout = (LinearLayout) view.findViewById(R.id.linear_actualdate);

                attachLayout = (LinearLayout) view.findViewById(R.id.linear_attach);

                previousAchievedQuantityText = (TextView)view.findViewById(R.id.PreviousAchievedQuantity);
                previousQtyLayout= (LinearLayout) view.findViewById(R.id.ln_prev_qty);

                customPropertyLayout= (LinearLayout) view.findViewById(R.id.ln_custom_property);
                customPropertyText=(TextView)view.findViewById(R.id.custom_property_tv);
                ruleFileIcon=(ImageView)view.findViewById(R.id.iv_rule_file);
            }
        }

        /**
         * quantityRows is the full set of rows and displayedRows is the subset that is bound and
         * counted. filter is stored but never read in this adapter.
         */
        public QuantityScheduleAdapter(List<TaskRulesInfo> quantityRows, List<TaskRulesInfo> displayedRows,String filter) {
            this.quantityRows = quantityRows;
            this.displayedRules = displayedRows;
            this.filter = filter;
        }

        @NonNull
        @Override
        public QuantityScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quantity_schedule_row, parent, false);
            return new ViewHolder(view);
        }

        private String dateFormatter(String date)
        {
            String formatdate="";
            if(!"null".equalsIgnoreCase(date))
            {
                formatdate = commonService.DateParsorFullFormat(date);
            }
            else
            {
                formatdate =  "Not Set";
            }
            return formatdate;
        }

        @Override
        public int getItemCount() {
            // The count follows displayedRules, while clearSelections walks quantityRows.
            return displayedRules.size();
        }

        /**
         * Expands a collapsed layout and collapses an expanded one.
         */
        private void onClickButton(ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        public void clearSelections() {
            try {
                // Clears the selected flag on every row in quantityRows, including rows not
                // currently displayed.
                for(int s=0;s<quantityRows.size();s++){
                    ((TaskRulesInfo)quantityRows.get(s)).setSelected(false);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                // Any failure while clearing is swallowed, and the list is then not refreshed.
                e.toString();
            }

        }

        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            // Rotates the target over 300 ms using the library's interpolator type 8.
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }

        final TaskScheduleFragment outerFragment() {
            return TaskScheduleFragment.this;
        }

    }

    /**
     * Contextual action bar for the quantity schedule. Its menu submits the selected rules, and
     * leaving the mode clears the selection state.
     */
    class MyActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.approve_quantity_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed after creation.
            return false;
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            try {
                switch (item.getItemId()) {
                    case R.id.menu_submit:

                        if(commonService.checkConnection()) {
                            // One entry is added per selected rule, holding that rule's task id.
                            // Rules that share a task produce repeated ids.
                            List<SelectedObjects> taskIds = new ArrayList<>();

                            for (int i = 0; i < selectedRules.size(); i++) {
                                SelectedObjects selectedTaskDoc = new SelectedObjects();
                                selectedTaskDoc.setObjectId(((TaskRulesInfo) selectedRules.get(i)).getTaskId());
                                taskIds.add(selectedTaskDoc);
                            }

                            new CommonServicePresenter(TaskScheduleFragment.this).getSecurityConfiguration(taskIds, EnumeratorValues.ObjectType.TASK.getObjectType(),
                                    22, "");
                            // The progress dialog appears only after the request has been
                            // dispatched.
                            progressDialog.show();
                        }else{
                            // Without a connection nothing is sent and the action mode stays open.
                            commonService.showToast(getString(R.string.Str_No_Internet_Connection),getContext());
                        }
                        break;
                    default:
                        break;
                }
            }catch (Exception ex){ex.toString();}
            // Returns false even after a submit, so the click is reported as not handled.
            return false;
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {

            try {

                actionModeActive = false;

                // The adapter is cleared only when something was selected and the adapter exists.
                // The count and list are reset in every case.
                if (selectedCount != 0 && quantityAdapter != null) {
                    quantityAdapter.clearSelections();
                }
                selectedCount = 0;
                // selectedRules must be non-null here. Otherwise the exception is swallowed and
                // the list stays as it was.
                selectedRules.clear();


            }catch (Exception ex){
                ex.toString();
            }
        }
    }
}
