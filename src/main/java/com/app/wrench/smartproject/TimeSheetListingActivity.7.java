package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.view.TimeSheetListView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeSheetListingActivity extends BaseActivityNavigation implements View.OnClickListener,TimeSheetListView,ConnectivityReceiver.ConnectivityReceiverListener {

    private CommonService commonService;

    // for popup window
    private ListPopupWindow listPopupWindow;

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    /**
     * Mirrors the "timesheet_advanced_view" preference and is updated whenever the popup checkbox
     * changes.
     */
    private Boolean TimeSheetViewTypeAdv;

    //response from api
    private GetTimeLogResponse getTimeLogList;
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;

    // copied entries to paste
    private List<TimeLogsData> copy_list;


    /**
     * Week bounds of the copied entry. They are set by copy and reused by paste.
     */
    private String copyStartDate, copyEndDate;
    private int changedWeek,yearCurrent;


    //formatted start and end dates
    private String formatedStartDateInStr, formatedEndDateString;
    /**
     * selectList holds the rows the user has selected. tempTimeSheetArray is searched for the
     * first entry of a group when copying.
     */
    private List<TimeLogsData> tempTimeSheetArray, selectList;

    /**
     * Adapter for the options popup. Each row offers the advanced/normal view toggle, status
     * legends, delete, copy and paste for the selected timesheet entries.
     */
    public class ListPopupWindowAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder listViewHolder = new ViewHolder();

            // A new row is inflated on every call and convertView is never reused, so the holder
            // stored as a tag is never read back.
            convertView = layoutInflater.inflate(R.layout.popup_option_layout, null);

            listViewHolder.adv_normal_checkbox = (CheckBox) convertView.findViewById(R.id.adv_normal_checkbox);
            listViewHolder.ll_legends = (LinearLayout) convertView.findViewById(R.id.ll_legends);
            listViewHolder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            listViewHolder.ll_copy = (LinearLayout) convertView.findViewById(R.id.ll_copy);
            listViewHolder.ll_paste = (LinearLayout) convertView.findViewById(R.id.ll_paste);

            convertView.setTag(listViewHolder);

            // Only the exact text "Advanced View" checks the box. Any other value, including
            // different letter case, leaves it unchecked.
            if(getItem(position).getAdvanceView().equals("Advanced View")){
                listViewHolder.adv_normal_checkbox.setChecked(true);
            }else{
                listViewHolder.adv_normal_checkbox.setChecked(false);
            }

            listViewHolder.ll_legends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The legends screen opens, and the popup closes, only when settings
                    // operations exist. Otherwise the tap does nothing.
                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations()!=null){
                        Intent intent = new Intent(TimeSheetListingActivity.this, StatusLegendsDialog.class);
                        Bundle args = new Bundle();
                        // The operations are sent inside a nested Bundle under "BUNDLE", and the
                        // receiving screen has to unpack them from there.
                        args.putSerializable("color_settings", (Serializable) getTimesheetSettingsResponse.getTimesheetSettingsOperations());
                        intent.putExtra("BUNDLE", args);
                        startActivity(intent);
                        listPopupWindow.dismiss();
                    }

                }
            });

            listViewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Collects the server time log ids of every selected row, which are then
                    // passed together to the delete confirmation.
                    ArrayList<Integer> deleteList = new ArrayList<Integer>();

                    if (selectList.size()==0){
                        commonService.showToast("Select an item and try again.",TimeSheetListingActivity.this);
                    } else {
                        for (int i=0;i<selectList.size();i++){

                            // Each selected row can add up to fourteen ids, one normal-time and
                            // one overtime id for each of seven days. Every id must be a numeric
                            // string, or Integer.parseInt throws.
                            if (selectList.get(i).getTimeLogIDFirstNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstNt()));
                            }
                            if (selectList.get(i).getTimeLogIDFirstOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstOt()));
                            }
                            if (selectList.get(i).getTimeLogIDSecondNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondNt()));
                            }
                            if (selectList.get(i).getTimeLogIDSecondOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondOt()));
                            }
                            if (selectList.get(i).getTimeLogIDThirdNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdNt()));
                            }
                            if (selectList.get(i).getTimeLogIDThirdOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdOt()));
                            }
                            if (selectList.get(i).getTimeLogIDFourthNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthNt()));
                            }
                            if (selectList.get(i).getTimeLogIDFourthOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthOt()));
                            }
                            if (selectList.get(i).getTimeLogIDFifthNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthNt()));
                            }
                            if (selectList.get(i).getTimeLogIDFifthOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthOt()));
                            }
                            if (selectList.get(i).getTimeLogIDSixthNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthNt()));
                            }
                            if (selectList.get(i).getTimeLogIDSixthOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthOt()));
                            }
                            if (selectList.get(i).getTimeLogIDSeventhNt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhNt()));
                            }
                            if (selectList.get(i).getTimeLogIDSeventhOt()!=null){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhOt()));
                            }
                            // Group id 0 means the row's own time log id is also deleted, as well
                            // as any per-day ids. getGroupId is compared with == here but with
                            // equals elsewhere, so the value is unboxed and must not be null.
                            if (selectList.get(i).getGroupId()==0){
                                deleteList.add(Integer.parseInt(selectList.get(i).getTimeLogId()));
                            }

                        }
                        // A selection whose rows have no per-day ids and a non-zero group id
                        // produces nothing to delete. It gets the same toast as an empty
                        // selection.
                        if (deleteList.size()==0)
                        {
                            commonService.showToast("Select an item and try again.",TimeSheetListingActivity.this);

                        } else {
                            showDeleteDialog(deleteList);
                        }


                    }
                    // The popup closes after a delete attempt whether or not anything was queued
                    // for deletion.
                    listPopupWindow.dismiss();

                }
            });

            listViewHolder.ll_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Copy accepts exactly one selected row. Both an empty selection and a
                    // multi-row selection show the same toast.
                    if (selectList.size()==0){
                        commonService.showToast("Select a single item and try again. ",TimeSheetListingActivity.this);
                    } else {
                        if (selectList.size()==1){

                            // The dates are captured at copy time, so a later paste targets the
                            // week the entry came from, even after the user moves to another week.
                            copyStartDate = formatedStartDateInStr;
                            copyEndDate = formatedEndDateString;

                            for (int i=0;i<selectList.size();i++){

                                // grouped rows take their shared details from the first entry of the same group
                                for (int j=0;j<tempTimeSheetArray.size();j++){
                                    // Ungrouped rows need no merge and are saved exactly as
                                    // selected.
                                    if (selectList.get(i).getGroupId() == 0){
                                        break;
                                    }else{

                                        // A grouped row is matched to the first entry in
                                        // tempTimeSheetArray with the same group id. The selected
                                        // entry is then replaced by a new object that combines
                                        // that entry's shared details with the selected row's own
                                        // per-day hours, ids, statuses and colours.
                                        if (selectList.get(i).getGroupId().equals(tempTimeSheetArray.get(j).getGroupId())){
                                            TimeLogsData timeLogsData = tempTimeSheetArray.get(j);
                                            int gp_id = timeLogsData.getGroupId();
                                            TimeLogsData logsData = new TimeLogsData();
                                            logsData.setActivityId(timeLogsData.getActivityId());
                                            logsData.setActivityCode(timeLogsData.getActivityCode());
                                            logsData.setDisciplineCode(timeLogsData.getDisciplineCode());
                                            logsData.setProjectDescription(timeLogsData.getProjectDescription());
                                            logsData.setProjectNumber(timeLogsData.getProjectNumber());
                                            logsData.setRemarks(timeLogsData.getRemarks());
                                            logsData.setSubActivity(timeLogsData.getSubActivity());
                                            logsData.setSubActivityDescription(timeLogsData.getSubActivityDescription());
                                            logsData.setSystemCode(timeLogsData.getSystemCode());
                                            logsData.setSystemId(timeLogsData.getSystemId());
                                            logsData.setSystemDescription(timeLogsData.getSystemDescription());
                                            logsData.setUserName(timeLogsData.getUserName());
                                            logsData.setPendingDurationForApproval(timeLogsData.getPendingDurationForApproval());
                                            logsData.setApprovedDuration(timeLogsData.getApprovedDuration());
                                            logsData.setPlannedDuration(timeLogsData.getPlannedDuration());
                                            logsData.setRemainingDuration(timeLogsData.getRemainingDuration());
                                            logsData.setCustomPropertyDetails(timeLogsData.getCustomPropertyDetails());

                                            logsData.setActivity(selectList.get(i).getActivity());
                                            logsData.setActivityDescription(selectList.get(i).getActivityDescription());
                                            logsData.setDocumentNumber(selectList.get(i).getDocumentNumber());
                                            logsData.setTaskName(selectList.get(i).getTaskName());
                                            logsData.setOrderId(selectList.get(i).getOrderId());
                                            // This overwrites the project number set from the
                                            // group's first entry, so the selected row's value is
                                            // the one that is copied.
                                            logsData.setProjectNumber(selectList.get(i).getProjectNumber());
                                            logsData.setDisciplineName(selectList.get(i).getDisciplineName());
                                            logsData.setDocumentId(selectList.get(i).getDocumentId());
                                            logsData.setTaskId(selectList.get(i).getTaskId());
                                            logsData.setIsOvertime(selectList.get(i).getIsOvertime());
                                            logsData.setGroupId(selectList.get(i).getGroupId());

                                            logsData.setWeek_first_nt(selectList.get(i).getWeek_first_nt());
                                            logsData.setWeek_first_ot(selectList.get(i).getWeek_first_ot());
                                            logsData.setWeek_second_nt(selectList.get(i).getWeek_second_nt());
                                            logsData.setWeek_second_ot(selectList.get(i).getWeek_second_ot());
                                            logsData.setWeek_third_nt(selectList.get(i).getWeek_third_nt());
                                            logsData.setWeek_third_ot(selectList.get(i).getWeek_third_ot());
                                            logsData.setWeek_fourth_nt(selectList.get(i).getWeek_fourth_nt());
                                            logsData.setWeek_fourth_ot(selectList.get(i).getWeek_fourth_ot());
                                            logsData.setWeek_fifth_nt(selectList.get(i).getWeek_fifth_nt());
                                            logsData.setWeek_fifth_ot(selectList.get(i).getWeek_fifth_ot());
                                            logsData.setWeek_sixth_nt(selectList.get(i).getWeek_sixth_nt());
                                            logsData.setWeek_sixth_ot(selectList.get(i).getWeek_sixth_ot());
                                            logsData.setWeek_seventh_nt(selectList.get(i).getWeek_seventh_nt());
                                            logsData.setWeek_seventh_ot(selectList.get(i).getWeek_seventh_ot());

                                            logsData.setTimeLogIDFirstNt(selectList.get(i).getTimeLogIDFirstNt());
                                            logsData.setTimeLogIDFirstOt(selectList.get(i).getTimeLogIDFirstOt());
                                            logsData.setTimeLogIDSecondNt(selectList.get(i).getTimeLogIDSecondNt());
                                            logsData.setTimeLogIDSecondOt(selectList.get(i).getTimeLogIDSecondOt());
                                            logsData.setTimeLogIDThirdNt(selectList.get(i).getTimeLogIDThirdNt());
                                            logsData.setTimeLogIDThirdOt(selectList.get(i).getTimeLogIDThirdOt());
                                            logsData.setTimeLogIDFourthNt(selectList.get(i).getTimeLogIDFourthNt());
                                            logsData.setTimeLogIDFourthOt(selectList.get(i).getTimeLogIDFourthOt());
                                            logsData.setTimeLogIDFifthNt(selectList.get(i).getTimeLogIDFifthNt());
                                            logsData.setTimeLogIDFifthOt(selectList.get(i).getTimeLogIDFifthOt());
                                            logsData.setTimeLogIDSixthNt(selectList.get(i).getTimeLogIDSixthNt());
                                            logsData.setTimeLogIDSixthOt(selectList.get(i).getTimeLogIDSixthOt());
                                            logsData.setTimeLogIDSeventhNt(selectList.get(i).getTimeLogIDSeventhNt());
                                            logsData.setTimeLogIDSeventhOt(selectList.get(i).getTimeLogIDSeventhOt());

                                            logsData.setFirstNtStatus(selectList.get(i).getFirstNtStatus());
                                            logsData.setFirstOtStatus(selectList.get(i).getFirstOtStatus());
                                            logsData.setSecondNtStatus(selectList.get(i).getSecondNtStatus());
                                            logsData.setSecondOtStatus(selectList.get(i).getSecondOtStatus());
                                            logsData.setThirdNtStatus(selectList.get(i).getThirdNtStatus());
                                            logsData.setThirdOtStatus(selectList.get(i).getThirdOtStatus());
                                            logsData.setFourthNtStatus(selectList.get(i).getFourthNtStatus());
                                            logsData.setFourthOtStatus(selectList.get(i).getFourthOtStatus());
                                            logsData.setFifthNtStatus(selectList.get(i).getFifthNtStatus());
                                            logsData.setFifthOtStatus(selectList.get(i).getFifthOtStatus());
                                            logsData.setSixthNtStatus(selectList.get(i).getSixthNtStatus());
                                            logsData.setSixthOtStatus(selectList.get(i).getSixthOtStatus());
                                            logsData.setSeventhNtStatus(selectList.get(i).getSeventhNtStatus());
                                            logsData.setSeventhOtStatus(selectList.get(i).getSeventhOtStatus());

                                            logsData.setWeek_first_nt_color(selectList.get(i).getWeek_first_nt_color());
                                            logsData.setWeek_first_ot_color(selectList.get(i).getWeek_first_ot_color());
                                            logsData.setWeek_second_nt_color(selectList.get(i).getWeek_second_nt_color());
                                            logsData.setWeek_second_ot_color(selectList.get(i).getWeek_second_ot_color());
                                            logsData.setWeek_third_nt_color(selectList.get(i).getWeek_third_nt_color());
                                            logsData.setWeek_third_ot_color(selectList.get(i).getWeek_third_ot_color());
                                            logsData.setWeek_fourth_nt_color(selectList.get(i).getWeek_fourth_nt_color());
                                            logsData.setWeek_fourth_ot_color(selectList.get(i).getWeek_fourth_ot_color());
                                            logsData.setWeek_fifth_nt_color(selectList.get(i).getWeek_fifth_nt_color());
                                            logsData.setWeek_fifth_ot_color(selectList.get(i).getWeek_fifth_ot_color());
                                            logsData.setWeek_sixth_nt_color(selectList.get(i).getWeek_sixth_nt_color());
                                            logsData.setWeek_sixth_ot_color(selectList.get(i).getWeek_sixth_ot_color());
                                            logsData.setWeek_seventh_nt_color(selectList.get(i).getWeek_seventh_nt_color());
                                            logsData.setWeek_seventh_ot_color(selectList.get(i).getWeek_seventh_ot_color());

                                            // The merged object replaces the entry inside
                                            // selectList itself, so the current selection now
                                            // refers to the copy rather than the listed row.
                                            selectList.set(i, logsData);
                                            break;

                                        }
                                    }
                                }
                            }

                            // The list is persisted so that paste reads it back through
                            // getSavedListFromLocal rather than from memory.
                            saveCopyListInLocal(selectList);

                        } else {
                            commonService.showToast("Select a single item and try again. ",TimeSheetListingActivity.this);
                        }

                    }

                }
            });

            listViewHolder.ll_paste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Paste needs a connection before it opens the creation screen. Offline, only
                    // a toast is shown and the popup stays open.
                    if (commonService.checkConnection()) {

                        if (copy_list==null){
                            copy_list = new ArrayList<TimeLogsData>();
                        }
                        if (copy_list.size() !=0){
                            copy_list.clear();
                        }
                        // Whatever was in copy_list is replaced by the saved list. A null result
                        // means nothing has been copied yet.
                        copy_list = getSavedListFromLocal();

                        if (copy_list==null){
                            commonService.showToast("Copy an item and try again. ",TimeSheetListingActivity.this);

                        }else {

                            Intent intent = new Intent(TimeSheetListingActivity.this, CreateTimeSheet.class);
                            Bundle args = new Bundle();
                            copy_list = getSavedListFromLocal();
                            args.putSerializable("creation_array", (Serializable) copy_list);
                            // "copy" tells the creation screen to fill itself from creation_array.
                            intent.putExtra("type", "copy");

                            int ottimlogisOvrTime = 0;
                            String TimeLogId = "";
                            // Only the first copied entry decides the extras. OTStatus is 1 only
                            // when getIsOvertime is exactly 1, and 0 for any other value.
                            if (copy_list.get(0).getIsOvertime() == 1) {
                                intent.putExtra("OTStatus", 1);
                                ottimlogisOvrTime = copy_list.get(0).getIsOvertime();
                            } else {
                                intent.putExtra("OTStatus", 0);
                                ottimlogisOvrTime = copy_list.get(0).getIsOvertime();
                            }

                            // TimeLogId is sent only for an ungrouped entry. Grouped entries send
                            // just their group id further down.
                            if (copy_list.get(0).getGroupId() == 0) {
                                intent.putExtra("TimeLogId", copy_list.get(0).getTimeLogId());
                                TimeLogId = copy_list.get(0).getTimeLogId();
                            }
                            // An empty copy date falls back to the week currently on screen. The
                            // new entry is then dated to the visible week instead of the week it
                            // was copied from.
                            if (copyStartDate.equals("")) {
                                copyStartDate = formatedStartDateInStr;
                                copyEndDate = formatedEndDateString;
                            }
                            String finalStartDate = copyStartDate;
                            String finalEndDate = copyEndDate;
                            intent.putExtra("startDate", finalStartDate);
                            intent.putExtra("endDateStr", finalEndDate);

                            String stDate = finalStartDate + " " + finalEndDate;

                            intent.putExtra("groupID", copy_list.get(0).getGroupId());
                            intent.putExtra("weekOfYear", changedWeek);
                            intent.putExtra("currentYear", yearCurrent);


                            ///for the object Id and type
                            intent.putExtra("ObjectId", 0);
                            intent.putExtra("ObjectType", 5);


                            intent.putExtra("BUNDLE", args);
                            startActivity(intent);

                            listPopupWindow.dismiss();
                        }

                    }
                    else {
                        commonService.showToast(getString(R.string.Str_No_Internet_Connection),TimeSheetListingActivity.this);
                    }

                }
            });


            // This listener is attached only after setChecked above, so setting the initial state
            // does not trigger a preference write or a rebuild. Each call inflates a new view, so
            // no listener from an earlier row is left attached.
            listViewHolder.adv_normal_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    editor = sharedpreferences.edit();
                    if (b) {
                        TimeSheetViewTypeAdv = true;
                        editor.putBoolean("timesheet_advanced_view", true);
                    } else {
                        TimeSheetViewTypeAdv = false;
                        editor.putBoolean("timesheet_advanced_view", false);
                    }
                    // The list is rebuilt from the last fetched response without a new request.
                    // The mode flag above is set first.
                    TimeListingDataFromApi(getTimeLogList);
                    // apply writes the preference asynchronously. The in-memory flag already holds
                    // the new value for the rebuild.
                    editor.apply();
                }
            });

            return convertView;
        }

        /**
         * Holds the option views of one popup row.
         */
        public class ViewHolder {
            private CheckBox adv_normal_checkbox;
            private LinearLayout ll_delete;
            private LinearLayout ll_legends;
            private LinearLayout ll_copy;
            private LinearLayout ll_paste;
        }


    }

}
