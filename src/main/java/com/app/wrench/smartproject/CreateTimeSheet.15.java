package com.app.wrench.smartproject;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener,CreateTimeSheetView {


    private boolean durationModified;
    /**
     * Days added to now to get logDate when an AdapterLogInfo is built.
     */
    private int futureTimelogDays;
    /**
     * Server log ids to delete, added to by unchecking a row's submit box and by
     * getupdatedLogData. It must exist before either runs.
     */
    private List<Integer> deleteLogList;
    LinearLayoutManager layoutManager;
    /**
     * Holds TimeSheetWeekData rows as loaded; getupdatedLogData compares the edited rows against
     * it by date.
     */
    ArrayList actualDataList;
    private boolean changedProperties;
    private boolean createNewForLog;
    private int securityAccess;
    String actionType;
    GetTimesheetSettingsResponse timesheetSettings;
    private int settingsEditTimeLogPermission;
    private InputFilter filter;



    /**
     * One row per TimeSheetWeekData day, with normal and overtime durations, comment icons and a
     * submit checkbox. Expanded mode shows the overtime column and hides the checkbox. Collapsed
     * mode locks the normal duration field.
     */
    class AdapterLogInfo extends RecyclerView.Adapter<AdapterLogInfo.MyViewHolder> {
        private CreateTimeSheet ctx;
        private LayoutInflater inflater;
        SharedPreferences preferences;
        CommonService commonService;
        List colorList;
        List logData;
        Date logDate;
        boolean expanded;
        List changedDataList;


        public AdapterLogInfo(CreateTimeSheet ctx, List<TimeSheetWeekData> logData, boolean logInfo) {
            this.inflater = LayoutInflater.from(ctx);
            this.logData = logData;
            this.ctx = (CreateTimeSheet) ctx;
            changedDataList = new ArrayList();
            this.expanded = logInfo;
            setHasStableIds(true);
            Calendar calendar = Calendar.getInstance();
            // futureTimelogDays is read once here, so it must be set before the adapter is built.
            // With 3, logDate is three days after now at the same time of day.
            calendar.add(Calendar.DATE, futureTimelogDays);
            logDate = calendar.getTime();
            System.out.println("maxAllowedDate:L" + logDate);

        }


        @Override
        public AdapterLogInfo.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_row_timesheet_log_info, parent, false);
            AdapterLogInfo.MyViewHolder holder = new AdapterLogInfo.MyViewHolder(view);
            preferences = ctx.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            commonService = new CommonService();
            colorList = Arrays.asList(ctx.getResources().getStringArray(R.array.colorsList));
            return holder;
        }


        @Override
        public int getItemViewType(int position) {
            // Each position has its own view type, so a holder is only reused for the same
            // position. That keeps the listeners that capture position in onBindViewHolder with
            // their own row.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so they stay stable only while rows are not inserted, removed
            // or reordered.
            return position;
        }

        @Override
        public int getItemCount() {
            return logData.size();

        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDay;
            private EditText tvDuration,tvOduration;
            private TextView tv_nTime;
            private TextView tv_oTime;
            private CheckBox cb_log_submit;
            private ImageView iv_nComment;
            private ImageView iv_oComment;
            private LinearLayout lytOTime,lytNTime;


            public MyViewHolder(View itemView) {
                super(itemView);

                tvDay = (TextView) itemView.findViewById(R.id.tv_day_info);
                tvDuration = (EditText) itemView.findViewById(R.id.tv_duration_info);
                tvDuration.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                tvDuration.setFilters(new InputFilter[] { filter });
                tvOduration = (EditText) itemView.findViewById(R.id.tv_otime_duration_info);
                tvOduration.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                tv_nTime = (TextView) itemView.findViewById(R.id.tv_nTime);
                tv_oTime = (TextView) itemView.findViewById(R.id.tv_oTime);
                cb_log_submit = (CheckBox) itemView.findViewById(R.id.cb_log_submit);
                // timesheetSettings must be loaded with at least one operation before any holder
                // is created, or this throws.
                if(timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2){
                    cb_log_submit.setChecked(true);
                    cb_log_submit.setEnabled(false);
                }
                else {
                    cb_log_submit.setChecked(false);
                    cb_log_submit.setEnabled(true);
                }
                iv_nComment = (ImageView) itemView.findViewById(R.id.iv_nComment);
                iv_oComment = (ImageView) itemView.findViewById(R.id.iv_oComment);
                lytOTime = (LinearLayout) itemView.findViewById(R.id.lyt_oTime);
                lytNTime = (LinearLayout) itemView.findViewById(R.id.lyt_ntime);
                lytOTime.setVisibility(View.GONE);
                tv_nTime.setVisibility(View.GONE);
                iv_nComment.setVisibility(View.INVISIBLE);
                iv_nComment.setClickable(false);
                iv_nComment.setClickable(false);
                iv_oComment.setVisibility(View.INVISIBLE);
                iv_oComment.setClickable(false);
                iv_oComment.setClickable(false);
            }

        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {


            if (((TimeSheetWeekData) logData.get(position)).getDay() != null && !((TimeSheetWeekData) logData.get(position)).getDay().equals("")) {
                holder.tvDay.setText(((TimeSheetWeekData) logData.get(position)).getDay());
            }
            // When both are set, the date replaces the day text.
            if (((TimeSheetWeekData) logData.get(position)).getDate() != null && !((TimeSheetWeekData) logData.get(position)).getDate().equals("")) {
                holder.tvDay.setText(((TimeSheetWeekData) logData.get(position)).getDate());
            }
            if (!expanded) {
                holder.tvDuration.setClickable(false);
                holder.tvDuration.setEnabled(false);
            }
            if(((TimeSheetWeekData) logData.get(position)).isModifiable() && ((TimeSheetWeekData) logData.get(position)).isEnablecheckbox()){
                holder.cb_log_submit.setChecked(false);
            }
            holder.tv_nTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a non-null duration other than "00:00" has comments to show. Status 1
                    // blocks opening the comments until the entry is synced.
                    if(((TimeSheetWeekData) logData.get(position)).getDuration() !=null && !((TimeSheetWeekData) logData.get(position)).getDuration().equalsIgnoreCase("00:00") ) {
                        Integer status = ((TimeSheetWeekData) logData.get(position)).getNrmlTimeStatus();
                        if (status != null && status == 1)
                            Toast.makeText(CreateTimeSheet.this, "This entry is not yet synced with server,please wait for time",
                                    Toast.LENGTH_SHORT).show();
                        else {
                            // Decides whether the comment view opens editable.
                            boolean status1 = checkEditStatusValidation(status);
                            LayoutInflater inflater = null;
                            inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View displayViewLayoutView = inflater.inflate(R.layout.timelog_adapter_row, null);
                            ctx.displayTimeComments(status,((TimeSheetWeekData) logData.get(position)).getOversionId(),
                                    displayViewLayoutView, position,status1,"normal");
                        }
                    } else {
                        Toast.makeText(CreateTimeSheet.this, "No comments found", Toast.LENGTH_SHORT).show();
                    }


                }
            });
            holder.tv_oTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    if(!((TimeSheetWeekData) logData.get(position)).getOverTimeDuration().equalsIgnoreCase("00:00")){
                        Integer oStatus = ((TimeSheetWeekData) logData.get(position)).getOvertimeStatus();

                        if(oStatus != null && oStatus == 1)
                            Toast.makeText(CreateTimeSheet.this,"This entry is not yet synced with server,please wait for time",
                                    Toast.LENGTH_SHORT).show();
                        else {
                            LayoutInflater inflater = null;
                            inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            View displayViewLayoutView = inflater.inflate(R.layout.timelog_adapter_row, null);

                            // Overtime comments always open with editing off.
                            ctx.displayTimeComments(oStatus,((TimeSheetWeekData) logData.get(position)).getoOversionId(),displayViewLayoutView,position,false,"overtime");
                        }

                    }else
                    {
                        Toast.makeText(CreateTimeSheet.this, "No comments found", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            if(((TimeSheetWeekData) logData.get(position)).getDuration() != null && !((TimeSheetWeekData) logData.get(position)).getDuration().equalsIgnoreCase(""))
                holder.tvDuration.setText(((TimeSheetWeekData) logData.get(position)).getDuration());

            else {
                // An empty duration shows "NA" on modifiable rows and stays blank on locked ones.
                if(((TimeSheetWeekData) logData.get(position)).isModifiable())
                    holder.tvDuration.setText("NA");
                else
                    holder.tvDuration.setText("");
            }
            if(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration() != null && !((TimeSheetWeekData) logData.get(position)).getOverTimeDuration().equalsIgnoreCase(""))
                holder.tvOduration.setText(((TimeSheetWeekData) logData.get(position)).getOverTimeDuration());
            else {
                if(((TimeSheetWeekData) logData.get(position)).isModifiable())
                    holder.tvOduration.setText("NA");
                else
                    holder.tvOduration.setText("");
            }

            // Locked rows disable both duration fields and the checkbox. The submission-mode block
            // below can enable the checkbox again.
            if (!((TimeSheetWeekData) logData.get(position)).isModifiable()) {
                holder.tvDuration.setClickable(false);
                holder.tvDuration.setEnabled(false);
                holder.tvOduration.setClickable(false);
                holder.tvOduration.setEnabled(false);
                holder.cb_log_submit.setClickable(false);
                holder.cb_log_submit.setEnabled(false);
            }
            if(expanded){
                holder.cb_log_submit.setVisibility(View.GONE);
                holder.lytOTime.setVisibility(View.VISIBLE);
            }else {
                // In collapsed view a row with a log id shows the checkbox instead of the overtime
                // layout, enabled only if isEnablecheckbox. A row without a log id shows the
                // overtime layout instead.
                if(((TimeSheetWeekData) logData.get(position)).isEnablecheckbox()){
                    if(((TimeSheetWeekData) logData.get(position)).getTimeLogId() != null && !((TimeSheetWeekData) logData.get(position)).getTimeLogId().equals("")) {
                        holder.cb_log_submit.setEnabled(true);
                        holder.cb_log_submit.setVisibility(View.VISIBLE);
                        holder.lytOTime.setVisibility(View.GONE);
                    }else {
                        holder.lytOTime.setVisibility(View.VISIBLE);
                        holder.cb_log_submit.setVisibility(View.GONE);
                    }
                }
                else {
                    if(((TimeSheetWeekData) logData.get(position)).getTimeLogId() != null && !((TimeSheetWeekData) logData.get(position)).getTimeLogId().equals("")){
                        holder.cb_log_submit.setVisibility(View.VISIBLE);
                        holder.cb_log_submit.setEnabled(false);
                        holder.lytOTime.setVisibility(View.GONE);
                    }else {
                        holder.lytOTime.setVisibility(View.VISIBLE);
                        holder.cb_log_submit.setVisibility(View.GONE);
                        holder.cb_log_submit.setEnabled(false);
                    }
                }
            }

                 // This runs after all the row-specific checkbox branches. In submission mode 2
                 // every row ends checked and disabled, and in any other mode every row ends
                 // enabled.
                 if(timesheetSettings.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2){
                     holder.cb_log_submit.setChecked(true);
                     holder.cb_log_submit.setEnabled(false);
                 }else {
                     holder.cb_log_submit.setEnabled(true);
                 }


            // Comment icons follow the count. More than one shows the multi icon and the total
            // time. Exactly one shows the single icon and hides the total. None or null shows the
            // total and hides the icon.
            if (((TimeSheetWeekData) logData.get(position)).getComments() != null &&
                    ((TimeSheetWeekData) logData.get(position)).getComments().size() > 1) {
                holder.iv_nComment.setBackgroundResource(R.drawable.ic_timesheet_normal_1100);
                holder.tv_nTime.setVisibility(View.VISIBLE);
                if(((TimeSheetWeekData) logData.get(position)).getNtotalDuration() != null && !((TimeSheetWeekData) logData.get(position)).getNtotalDuration().equalsIgnoreCase(""))
                    holder.tv_nTime.setText(manageTotalTime(((TimeSheetWeekData) logData.get(position)).getNtotalDuration()));
                else
                    holder.tv_nTime.setText("0:00");
                holder.iv_nComment.setVisibility(View.VISIBLE);
                holder.iv_nComment.setClickable(true);
            }
            else{

                if(((TimeSheetWeekData) logData.get(position)).getComments() != null && ((TimeSheetWeekData) logData.get(position)).getComments().size() == 1) {
                    holder.tv_nTime.setVisibility(View.GONE);

                        holder.iv_nComment.setBackgroundResource(R.drawable.ic_timesheet_normal_max);

                    holder.iv_nComment.setVisibility(View.VISIBLE);
                    holder.iv_nComment.setClickable(true);
                }else{
                    if(((TimeSheetWeekData) logData.get(position)).getComments() == null || ((TimeSheetWeekData) logData.get(position)).getComments().size() == 0){
                        holder.tv_nTime.setVisibility(View.VISIBLE);
                        if(((TimeSheetWeekData) logData.get(position)).getNtotalDuration() != null && !((TimeSheetWeekData) logData.get(position)).getNtotalDuration().equalsIgnoreCase(""))
                            holder.tv_nTime.setText(manageTotalTime(((TimeSheetWeekData) logData.get(position)).getNtotalDuration()));
                        else
                            holder.tv_nTime.setText("0:00");
                        holder.iv_nComment.setVisibility(View.INVISIBLE);
                        holder.iv_nComment.setClickable(false);
                    }

                }
            }
            if (((TimeSheetWeekData) logData.get(position)).getoComments() != null && ((TimeSheetWeekData) logData.get(position)).getoComments().size() > 1) {
                holder.tv_oTime.setVisibility(View.VISIBLE);
                if(((TimeSheetWeekData) logData.get(position)).getOtotalDuration() != null && !((TimeSheetWeekData) logData.get(position)).getOtotalDuration().equalsIgnoreCase(""))
                    holder.tv_oTime.setText(manageTotalTime(((TimeSheetWeekData) logData.get(position)).getOtotalDuration()));
                else
                    holder.tv_oTime.setText("0:00");
                holder.iv_oComment.setBackgroundResource(R.drawable.ic_timesheet_overtime_1101);
                holder.iv_oComment.setVisibility(View.VISIBLE);
                holder.iv_oComment.setClickable(true);

            }
            else{
                if(((TimeSheetWeekData) logData.get(position)).getoComments() != null && ((TimeSheetWeekData) logData.get(position)).getoComments().size() == 1) {
                    holder.tv_oTime.setVisibility(View.GONE);
                    holder.iv_oComment.setBackgroundResource(R.drawable.ic_timesheet_overtime_max);
                    holder.iv_oComment.setVisibility(View.VISIBLE);
                    holder.iv_oComment.setClickable(true);
                }else {
                    if(((TimeSheetWeekData) logData.get(position)).getoComments() == null || ((TimeSheetWeekData) logData.get(position)).getoComments().size() == 0 ) {
                        holder.tv_oTime.setVisibility(View.VISIBLE);
                        if (((TimeSheetWeekData) logData.get(position)).getOtotalDuration() != null && !((TimeSheetWeekData) logData.get(position)).getOtotalDuration().equalsIgnoreCase(""))
                            holder.tv_oTime.setText(manageTotalTime(((TimeSheetWeekData) logData.get(position)).getOtotalDuration()));
                        else
                            holder.tv_oTime.setText("0:00");

                        holder.iv_oComment.setVisibility(View.INVISIBLE);
                        holder.iv_oComment.setClickable(false);
                    }

                }
            }
            holder.cb_log_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only on uncheck when a log id exists. The row's normal and overtime
                    // logs get status 3, their ids go into deleteLogList and their durations are
                    // cleared. parseInt throws on ids that are not decimal integers.
                    if(holder.cb_log_submit.isChecked() == false && ((TimeSheetWeekData) logData.get(position)).getTimeLogId() !=null){
                        ((TimeSheetWeekData) logData.get(position)).setEnablecheckbox(false);
                        if(((TimeSheetWeekData) logData.get(position)).getTimeLogId() !=null){
                                ((TimeSheetWeekData) logData.get(position)).setNrmlTimeStatus(3);
                            deleteLogList.add(Integer.parseInt(((TimeSheetWeekData) logData.get(position)).getTimeLogId()));
                            ((TimeSheetWeekData) logData.get(position)).setDuration("");
                        }
                        if(((TimeSheetWeekData) logData.get(position)).getoTimelogId() !=null){
                                ((TimeSheetWeekData) logData.get(position)).setOvertimeStatus(3);
                            deleteLogList.add(Integer.parseInt(((TimeSheetWeekData) logData.get(position)).getoTimelogId()));
                            ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration("");
                        }
                    }

                }
            });
            holder.tvOduration.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String otDuration;
                    String nrmlDuration = null;
                    if(TextUtils.isEmpty(charSequence)){
                        // The normal field's text is copied into the model only for rows that
                        // already have a normal log id.
                        if(((TimeSheetWeekData) logData.get(position)).getTimeLogId() !=null && !((TimeSheetWeekData) logData.get(position)).getTimeLogId().equalsIgnoreCase("")){
                            nrmlDuration = holder.tvDuration.getText().toString();
                            ((TimeSheetWeekData) logData.get(position)).setDuration(nrmlDuration);
                        }
                        otDuration = holder.tvOduration.getText().toString();
                    }else {
                        if(((TimeSheetWeekData) logData.get(position)).getTimeLogId() !=null && !((TimeSheetWeekData) logData.get(position)).getTimeLogId().equalsIgnoreCase("")){
                            nrmlDuration = holder.tvDuration.getText().toString();
                            ((TimeSheetWeekData) logData.get(position)).setDuration(nrmlDuration);
                        }
                        otDuration = charSequence.toString();
                    }

                    ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(otDuration);
                    if (charSequence.toString().length() > 0) {
                        if ((nrmlDuration.equalsIgnoreCase("NA") || nrmlDuration.equalsIgnoreCase("00:00") || nrmlDuration.equalsIgnoreCase("0:00"))) {
                            if (!logData.get(position).toString().equalsIgnoreCase("00:00"))
                                holder.cb_log_submit.setEnabled(true);
                        }
                    }else if (charSequence.toString().length() == 0) {
                        if ((nrmlDuration.equalsIgnoreCase("NA") || nrmlDuration.equalsIgnoreCase("00:00") || nrmlDuration.equalsIgnoreCase("0:00"))) {
                            holder.cb_log_submit.setEnabled(false);
                            ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration("");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            holder.tvDuration.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {

                    String nrmlDuration,otDuration = null;

                    if(TextUtils.isEmpty(charSequence)){
                        // The overtime field's text is copied into the model only for rows that
                        // already have an overtime log id.
                        if(((TimeSheetWeekData) logData.get(position)).getoTimelogId() != null && !((TimeSheetWeekData) logData.get(position)).getoTimelogId().equalsIgnoreCase("")){
                            otDuration = holder.tvOduration.getText().toString();
                            ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(otDuration);
                        }

                        nrmlDuration = holder.tvDuration.getText().toString();
                    }else{
                        if(((TimeSheetWeekData) logData.get(position)).getoTimelogId() != null && !((TimeSheetWeekData) logData.get(position)).getoTimelogId().equalsIgnoreCase("")){
                            otDuration = holder.tvOduration.getText().toString();
                            ((TimeSheetWeekData) logData.get(position)).setOverTimeDuration(otDuration);
                        }
                        nrmlDuration = charSequence.toString();
                    }

                    ((TimeSheetWeekData) logData.get(position)).setDuration(nrmlDuration);
                    if (charSequence.toString().length() > 0) {
                        if ((otDuration.equalsIgnoreCase("NU") || (otDuration.equalsIgnoreCase("00:00") || otDuration.equalsIgnoreCase("0:00")))) {
                            if (!logData.get(position).toString().equalsIgnoreCase("00:00"))
                                holder.cb_log_submit.setEnabled(true);

                        }
                    }else if (charSequence.toString().length() == 0) {
                        if ((otDuration.equalsIgnoreCase("NU") || (otDuration.equalsIgnoreCase("00:00") || otDuration.equalsIgnoreCase("0:00")))) {
                            holder.cb_log_submit.setEnabled(false);
                            ((TimeSheetWeekData) logData.get(position)).setDuration("");
                        }


                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // Registered after the setChecked calls above, so those calls reach at most a listener
            // left from an earlier bind of this holder. Only checking sets the modified flag;
            // unchecking leaves it set.
            holder.cb_log_submit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if(b){
                        ((TimeSheetWeekData) logData.get(position)).setmondify(true);
                    }

                }
            });

        }

        /**
         * Always editable when securityAccess is 1. Otherwise status 1 is editable only if
         * settingsEditTimeLogPermission is 1, statuses 2 and 4 never are, and any other status is.
         * status must be non-null unless securityAccess is 1.
         */
        private boolean checkEditStatusValidation(Integer status) {
            boolean validation = false;
          if(securityAccess == 1){
              validation = true;
          }else if(status.equals(1)){
              if(settingsEditTimeLogPermission == 1){
                  validation = true;
              }else {
                  validation = false;
              }
          }else {
              if(status.equals(2) || status.equals(4)){
                  validation =  false;
              }else {
                  validation = true;
              }
          }
            return validation;
        }
        /**
         * Uses "dd-MM-yyyy hh:mm aaa", a 12-hour clock with an AM/PM marker, so 14:07 shows as
         * 02:07 PM. On failure, such as a null date, it returns the current date's toString text.
         */
        private String formatDateTime(Date dateStr){
            String dateResp = new Date().toString();

            try {
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy hh:mm aaa");
                dateResp = dateFormat1.format(dateStr);
            } catch (Exception ex) {
                // falls back to the current date text
            }
            return dateResp;

        }


        public List<TimeSheetWeekData> getChangedLogData() {
                return changedDataList;
            }


        // Compares the edited entries with the loaded ones and sets the status of each normal and overtime log
        public List<TimeSheetWeekData> getupdatedLogData() {
            for (TimeSheetWeekData week: (List<TimeSheetWeekData>) logData
                 ) {

                for (TimeSheetWeekData week1: (ArrayList<TimeSheetWeekData>) actualDataList
                     ) {
                    // Rows are paired by display date, ignoring case. An edited row whose date is
                    // not in the snapshot keeps its status, and a null date on the edited row
                    // throws.
                    if(week.getDate().equalsIgnoreCase(week1.getDate())){
                        // Set only in edit mode, with changed properties, in collapsed view, for a
                        // row with overtime. Once true it stays true for later rows and later
                        // calls.
                        if(changedProperties && actionType.equalsIgnoreCase("edit") && !expanded && !createNewForLog){
                            if(!TextUtils.isEmpty(week.getOverTimeDuration())){
                            createNewForLog = true;
                            }
                        }
                            // Normal time status comes from the snapshot value compared with the
                            // edited one. Empty to filled gives 1, or 4 when the new value is
                            // "00:00" or "0:00". Equal gives 0 and different gives 2. Filled to
                            // empty takes the deletion branch, and empty to empty falls to the
                            // final else with 2. The both-filled test runs before the deletion
                            // test, so an existing duration edited to "0:00" counts as filled and
                            // gets 2, not a deletion.
                            if( TextUtils.isEmpty(week1.getDuration()) && !TextUtils.isEmpty(week.getDuration())){
                                durationModified = true;
                            if(week.getDuration().equalsIgnoreCase("00:00") || week.getDuration().equalsIgnoreCase("0:00")){
                                week.setNrmlTimeStatus(4);
                            }else
                            week.setNrmlTimeStatus(1);
                        }else if(!TextUtils.isEmpty(week1.getDuration()) &&  !TextUtils.isEmpty(week.getDuration())){
                                if(week1.getDuration().equalsIgnoreCase(week.getDuration())){
                                    week.setNrmlTimeStatus(0);
                                }
                                else {
                                    week.setNrmlTimeStatus(2);

                                }

                        }
                            else if((!TextUtils.isEmpty(week1.getDuration()) &&  TextUtils.isEmpty(week.getDuration())) || (!TextUtils.isEmpty(week1.getDuration()) && week.getDuration().equalsIgnoreCase("0:00"))) {
                                    // The deletion queues the snapshot's log id, not the edited
                                    // row's, then clears the row's id. parseInt throws
                                    // NumberFormatException if that id is not a decimal integer.
                                    durationModified = true;
                                if(week1.getTimeLogId() !=null){
                                    deleteLogList.add(Integer.parseInt(week1.getTimeLogId()));
                                    week.setTimeLogId("");
                                    week.setNrmlTimeStatus(3);
                                }


                        }else {
                                durationModified = true;
                            week.setNrmlTimeStatus(2);
                        }

                           // Overtime uses the same table as normal time, in the same branch
                           // order, so an existing overtime edited to "0:00" is also reported as
                           // 2.
                           if(TextUtils.isEmpty(week1.getOverTimeDuration()) && !TextUtils.isEmpty(week.getOverTimeDuration())){
                               durationModified = true;
                               if(week.getOverTimeDuration().equalsIgnoreCase("00:00") || week.getOverTimeDuration().equalsIgnoreCase("0:00")){
                                   week.setOvertimeStatus(4);
                               }else
                               week.setOvertimeStatus(1);
                            }else if(!TextUtils.isEmpty(week1.getOverTimeDuration()) &&  !TextUtils.isEmpty(week.getOverTimeDuration())){
                            if(week1.getOverTimeDuration().equalsIgnoreCase(week.getOverTimeDuration()))
                                week.setOvertimeStatus(0);
                            else
                                week.setOvertimeStatus(2);
                           }
                           else if ((!TextUtils.isEmpty(week1.getOverTimeDuration()) &&  TextUtils.isEmpty(week.getOverTimeDuration())) || (!TextUtils.isEmpty(week1.getOverTimeDuration()) && week.getOverTimeDuration().equalsIgnoreCase("0:00"))){
                               // Unlike the normal branch, the overtime deletion takes its id from
                               // the edited row. When that id is null nothing is queued, the
                               // status keeps its loaded value and durationModified is not set.
                               if(week.getoTimelogId() !=null) {
                                   deleteLogList.add(Integer.parseInt(week.getoTimelogId()));
                                   durationModified = true;
                                   week.setOvertimeStatus(3);
                               }
                               System.out.println("changedDurations:"+week.getoTimelogId());
                           }
                          else{
                               durationModified = true;
                               week.setOvertimeStatus(2);
                            }

                    }
                }
            }
            System.out.println("logDatlist:"+new Gson().toJson(logData));
            // This is the same list the adapter displays, with statuses changed in place; no copy
            // is made.
            return logData;
        }




        public List<TimeSheetWeekData> getSubmittingLogData() {
            return logData;
        }

        /**
         * Merges ids returned for saved logs, matched by actualDate; it does not replace the
         * adapter's list. Rows that receive an id are marked status 2. The actualDataList snapshot
         * takes the durations and ids, so the next getupdatedLogData compares against the saved
         * state. getActualDate must be non-null on this adapter's rows and on the snapshot.
         */
        public void setLogDataList(List<TimeSheetWeekData> logData) {
            for (TimeSheetWeekData week: (List<TimeSheetWeekData>) this.logData
            ) {

                for (TimeSheetWeekData week1: logData
                ) {
                    if(week.getActualDate().equalsIgnoreCase(week1.getActualDate())){
                        if(!TextUtils.isEmpty(week1.getTimeLogId())){
                            week.setTimeLogId(week1.getTimeLogId());
                            week.setNrmlTimeStatus(2);
                        }
                        if(!TextUtils.isEmpty(week1.getoTimelogId())){
                            week.setoTimelogId(week1.getoTimelogId());
                            week.setOvertimeStatus(2);
                        }


                    }
                }
            }
            for (TimeSheetWeekData week: (ArrayList<TimeSheetWeekData>) actualDataList
            ) {

                for (TimeSheetWeekData week1: logData
                ) {
                    if(week.getActualDate().equalsIgnoreCase(week1.getActualDate())){

                            // Only non-empty durations are copied; an empty incoming value leaves
                            // the snapshot's duration as it was.
                            if(!TextUtils.isEmpty(week1.getDuration())){
                                week.setDuration(week1.getDuration());
                                if(week1.getTimeLogId() !=null)
                                week.setTimeLogId(week1.getTimeLogId());
                            }

                            if(!TextUtils.isEmpty(week1.getOverTimeDuration())){
                                week.setOverTimeDuration(week1.getOverTimeDuration());
                                if(week1.getoTimelogId() !=null)
                                week.setoTimelogId(week1.getoTimelogId());
                            }


                    }
                }
            }
            System.out.println("logAdapter:"+new Gson().toJson(this.logData));
        }
        /**
         * Holds only the result of the latest manageTotalTime call.
         */
        String totalTime;
        /**
         * Pads a total to hours and two-digit minutes. "12:5" becomes "12:05" and "12:30" is
         * returned as is. "7:5" has three characters and becomes "7:00", dropping its minutes.
         * "10:" becomes "10:00", "8" becomes "08:00" and "" becomes "00:00". A null duration
         * throws, so callers test for null and empty first.
         */
        private String manageTotalTime(String duration) {
            String hours,mins = "00";
            if(duration.length() > 3){
                String [] time = duration.split(":");
                hours = time[0];
                // Without a colon the minutes keep their "00" default, so a value such as "1230"
                // is returned unchanged.
                if(time.length == 2)
                 mins = time[1];

            if(mins.length() == 1) {
                mins = "0"+mins;
                totalTime = hours+":"+mins;
            } else
                totalTime = duration;
            System.out.println("minss:"+mins);
            System.out.println("hoursss:"+hours);

            }else if(duration.length() == 3){
                totalTime = duration.split(":")[0]+":"+"00";
            }else if(duration.length() < 3){
                if(duration.length() < 2){
                    duration = "0"+duration;
                }
                totalTime = duration+":"+"00";
            }
            return totalTime;
        }
    }



    /**
     * Lists selectable properties with checkboxes, with drag reordering and search by name. Until
     * the first filter, displayedList and originalList are the same list object, so dragging also
     * reorders originalList.
     */
    class AdapterCustomPropertyDialog extends RecyclerView.Adapter<AdapterCustomPropertyDialog.MyViewHolder>
            implements ItemMoveCallback.ItemTouchHelperContract, Filterable {

        private CreateTimeSheet ctx;
        public static final String mypreference = "mypref";
        private LayoutInflater inflater;
        List displayedList,originalList;
        List filteredList;
        SharedPreferences preferences;
        CommonService commonService;
        
        public AdapterCustomPropertyDialog(CreateTimeSheet ctx, List<SelectPropertiesSelectionModel> displayedList) {
            this.inflater = LayoutInflater.from(ctx);
            this.displayedList = displayedList;
            // The list is shared, not copied. It should be an ArrayList, because an empty search
            // publishes originalList and publishResults casts it to ArrayList.
            originalList = displayedList;
            this.ctx = (CreateTimeSheet) ctx;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_custom_propert_layout, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            preferences = ctx.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            commonService = new CommonService();


            return holder;

        }

        @Override
        public int getItemCount() {
            return displayedList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // Searches the currently displayed list, not the full one, so each non-empty
                    // search narrows the previous result. An empty search restores originalList.
                    // Filter runs this on a worker thread and publishResults on the main thread.
                    String  searchString= charSequence.toString();
                    if(searchString.isEmpty())
                        filteredList = originalList;
                    else {
                        List filteredList1 = new ArrayList();
                        for (SelectPropertiesSelectionModel str : (List<SelectPropertiesSelectionModel>) displayedList
                                ) {

                            // Case-insensitive substring match; a null property name throws here.
                            if(str.getPropertName().toLowerCase().contains(searchString.toLowerCase()))
                                filteredList1.add(str);
                        }
                        filteredList = filteredList1;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // From here displayedList may be a new list, and later drags then no longer
                    // reorder originalList.
                    displayedList = (ArrayList) filterResults.values;
                    filteredList = displayedList;
                    notifyDataSetChanged();
                }
            };
        }

        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Holders are never recycled, so each click listener keeps the position it was bound
            // with.
            holder.setIsRecyclable(false);
            if (((SelectPropertiesSelectionModel) this.displayedList.get(position)).getPropertName() != null) {
                holder.linear_properties.setVisibility(View.VISIBLE);
                holder.tv_customProperty.setText(((SelectPropertiesSelectionModel) this.displayedList.get(position)).getPropertName());
            } else {
                holder.linear_properties.setVisibility(View.GONE);
            }
            if (((SelectPropertiesSelectionModel) this.displayedList.get(position)).getSelected() != null) {
                boolean isselect = ((SelectPropertiesSelectionModel) this.displayedList.get(position)).getSelected().booleanValue();
                holder.cb_CustomProperty.setChecked(isselect);
            }
            // A null mandatory flag is written back as 0 so the check below and onRowMoved can
            // read it.
            if (((SelectPropertiesSelectionModel) this.displayedList.get(position)).getIsMandatory() != null) {

            }
            else {
                 ((SelectPropertiesSelectionModel) this.displayedList.get(position)).setIsMandatory(0);
            }
            // Mandatory rows are shown checked and locked; the model's selected flag is not
            // changed here.
            if (((SelectPropertiesSelectionModel) this.displayedList.get(position)).getIsMandatory().intValue() == 1) {
                holder.cb_CustomProperty.setChecked(true);
                holder.cb_CustomProperty.setClickable(false);
                holder.cb_CustomProperty.setEnabled(false);
            }


            holder.cb_CustomProperty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Keeps the Boolean selected flag and the int isSelected flag in step;
                    // getSelected must be non-null.
                    if (((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).getSelected().booleanValue()) {
                        ((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).setSelected(Boolean.valueOf(false));
                        ((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).setIsSelected(0);
                    } else {
                        ((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).setSelected(Boolean.valueOf(true));
                        ((SelectPropertiesSelectionModel) AdapterCustomPropertyDialog.this.displayedList.get(position)).setIsSelected(1);
                    }
                }
            });
        }

        public List<SelectPropertiesSelectionModel> getPropertyList() {
            // Copies selection from the displayed rows back into the full list by case-insensitive
            // name, skipping null names. Returns originalList in its own order, which matches the
            // dragged order only while both fields hold the same list.
            for (SelectPropertiesSelectionModel Properties:
                 (List<SelectPropertiesSelectionModel>) originalList) {
                for (SelectPropertiesSelectionModel Properties1:
                     (List<SelectPropertiesSelectionModel>) displayedList) {
                    if(Properties1.getPropertName() != null && Properties.getPropertName() != null){
                        if(Properties.getPropertName().equalsIgnoreCase(Properties1.getPropertName())){
                            Properties.setSelected(Properties1.getSelected());

                        }}
                }
            }
            return originalList;

        }

        public void setPropertyList() {
            // Shows the full list again, and a later search starts from it.
            displayedList = originalList;
            System.out.println("searchString" + new Gson().toJson(filteredList));
            notifyDataSetChanged();
        }

        public void resetPropertyList(List<SelectPropertiesSelectionModel> list) {
            this.displayedList = list;
            notifyDataSetChanged();
        }

        public List<SelectPropertiesSelectionModel> getupdatedLogData() {
            return displayedList;
        }

        @Override
        public void onRowMoved(int from, int to) {
            // Adjacent swaps shift every row between the two positions by one. From 1 to 4 swaps
            // 1-2, 2-3 and 3-4, so the moved item ends at 4 and the items that were at 2, 3 and 4
            // move up to 1, 2 and 3.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(this.displayedList, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(this.displayedList, i, i - 1);
                }
            }

            // This only moves the row. The checkbox states set below are redrawn when onRowClear
            // calls notifyDataSetChanged.
            notifyItemMoved(from, to);
            // After a drop the moved item takes its selection from a neighbour. Mandatory items
            // are always selected. A middle position copies the row above and the top position
            // copies the row below. At the last position the selection is left as it was.
            // getIsMandatory and the neighbour's getSelected must be non-null here, and
            // onBindViewHolder normalises mandatory only for rows it has bound.
            if (to != 0 && to != this.displayedList.size() - 1) {
                if (((SelectPropertiesSelectionModel) this.displayedList.get(to)).getIsMandatory().intValue() == 1) {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(true));
                } else if (((SelectPropertiesSelectionModel) this.displayedList.get(to - 1)).getSelected().booleanValue()) {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(true));
                } else {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(false));
                }
            } else if (to == 0) {
                if (((SelectPropertiesSelectionModel) this.displayedList.get(to)).getIsMandatory().intValue() == 1) {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(true));
                } else if (((SelectPropertiesSelectionModel) this.displayedList.get(to + 1)).getSelected().booleanValue()) {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(true));
                } else {
                    ((SelectPropertiesSelectionModel) this.displayedList.get(to)).setSelected(Boolean.valueOf(false));
                }
            }
        }

        @Override
        public void onRowSelected(MyViewHolder myViewHolder) {
            myViewHolder.rowView.setBackgroundColor(-7829368);
        }

        @Override
        public void onRowClear(MyViewHolder myViewHolder) {
            myViewHolder.rowView.setBackgroundColor(-1);
            // Rebinds every row after a drag so the checkboxes show the selection that onRowMoved
            // assigned.
            notifyDataSetChanged();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_customProperty;
            private CheckBox cb_CustomProperty;
            private LinearLayout linear_properties;
            View rowView;

            public MyViewHolder(View itemView) {
                super(itemView);
                rowView = itemView;
                tv_customProperty = (TextView) itemView.findViewById(R.id.tv_custom_property);
                cb_CustomProperty = (CheckBox) itemView.findViewById(R.id.cb_custom_properties);

                linear_properties = (LinearLayout) itemView.findViewById(R.id.linear_properties);
            }
        }


    }


}
