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
import androidx.fragment.app.Fragment;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.view.TimeSheetListView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeSheetListingFragment extends Fragment implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {
    private Boolean TimeSheetViewTypeAdv;
    private ListPopupWindow listPopupWindow;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private List<TimeLogsData> tempTimeSheetArray;
    private GetTimesheetSettingsResponse getTimesheetSettingsResponse;
    private List<TimeLogsData> selectList;
    private String copyStartDate, copyEndDate;
    private int changedWeek, yearCurrent;
    private String formatedStartDateInStr, formatedEndDateString;
    private List<TimeLogsData> copy_list;
    private CommonService commonService;
    private GetTimeLogResponse getTimeLogList;
    /**
     * Builds the timesheet options popup: status legends, delete, copy, paste and the
     * advanced/normal view toggle. Delete and copy act on the fragment's selectList, and paste
     * acts on the list saved by copy.
     */
    public class ListPopupWindowAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Every call inflates a new row and attaches new listeners; the convertView passed in
            // is never reused.
            ViewHolder listViewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.popup_option_layout, null);
            listViewHolder.adv_normal_checkbox = (CheckBox) convertView.findViewById(R.id.adv_normal_checkbox);
            listViewHolder.ll_legends = (LinearLayout) convertView.findViewById(R.id.ll_legends);
            listViewHolder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            listViewHolder.ll_copy = (LinearLayout) convertView.findViewById(R.id.ll_copy);
            listViewHolder.ll_paste = (LinearLayout) convertView.findViewById(R.id.ll_paste);
            convertView.setTag(listViewHolder);
            //set CheckBox value
            if (getItem(position).getAdvanceView().equals("Advanced View")) {
                listViewHolder.adv_normal_checkbox.setChecked(true);
            } else
                listViewHolder.adv_normal_checkbox.setChecked(false);
            listViewHolder.ll_legends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Legends open only when the settings carry operations; otherwise the click
                    // does nothing and the popup stays open.
                    if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
                        Intent intent = new Intent(getContext(), StatusLegendsDialog.class);
                        Bundle args = new Bundle();
                        new ArrayList<>();
                        // The cast needs the runtime list to be Serializable, otherwise it throws
                        // ClassCastException.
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
                    ArrayList<Integer> list_to_delete = new ArrayList<>();
                    if (selectList.size() == 0) {
                        commonService.showToast("Select an item and try again.", getContext());
                    } else {
                        // Each selected row can add up to fifteen ids: one for each filled day
                        // slot across seven days of normal and overtime (fourteen), plus its own
                        // timelog id when ungrouped. For example, a grouped row with only
                        // first-day normal and second-day overtime ids adds two ids, and an
                        // ungrouped row with no day ids adds one. Any id that is not a plain
                        // integer makes Integer.parseInt throw NumberFormatException.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getTimeLogIDFirstNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstNt()));
                            if (selectList.get(i).getTimeLogIDFirstOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstOt()));
                            if (selectList.get(i).getTimeLogIDSecondNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondNt()));
                            if (selectList.get(i).getTimeLogIDSecondOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondOt()));
                            if (selectList.get(i).getTimeLogIDThirdNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdNt()));
                            if (selectList.get(i).getTimeLogIDThirdOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdOt()));
                            if (selectList.get(i).getTimeLogIDFourthNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthNt()));
                            if (selectList.get(i).getTimeLogIDFourthOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthOt()));
                            if (selectList.get(i).getTimeLogIDFifthNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthNt()));
                            if (selectList.get(i).getTimeLogIDFifthOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthOt()));
                            if (selectList.get(i).getTimeLogIDSixthNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthNt()));
                            if (selectList.get(i).getTimeLogIDSixthOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthOt()));
                            if (selectList.get(i).getTimeLogIDSeventhNt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhNt()));
                            if (selectList.get(i).getTimeLogIDSeventhOt() != null)
                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhOt()));
                            if (selectList.get(i).getGroupId() == 0)

                                list_to_delete.add(Integer.parseInt(selectList.get(i).getTimeLogId()));

                        }
                        // A grouped row whose day ids are all null adds nothing, so a non-empty
                        // selection can still yield no ids; then the toast is shown instead of an
                        // empty delete dialog.
                        if (list_to_delete.size() != 0) {
                            showDeleteDialog(list_to_delete);

                        } else {
                            commonService.showToast("Select an item and try again.", getContext());
                        }
                    }
                    // The popup closes whether or not the delete dialog was opened.
                    listPopupWindow.dismiss();
                }
            });
            listViewHolder.ll_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!selectList.isEmpty()) {
                        // Copy takes exactly one entry; an empty selection and a selection of
                        // several both end in the same toast, and the popup stays open.
                        if ((int) selectList.size() == 1) {
                            // Remember the week that was on screen at copy time, so paste opens
                            // that week even after the user has moved to another one.
                            copyStartDate = formatedStartDateInStr;
                            copyEndDate = formatedEndDateString;
                            for (int i = 0; i < selectList.size(); i++) {
                                // Grouped entries take their shared fields from the matching row of the listing
                                for (int j = 0; j < tempTimeSheetArray.size() && selectList.get(i).getGroupId() != 0; j++) {
                                    if (!selectList.get(i).getGroupId().equals(tempTimeSheetArray.get(j).getGroupId()))
                                        continue;
                                    int a = tempTimeSheetArray.get(j).getGroupId();
                                    TimeLogsData data = new TimeLogsData();
                                    data.setActivityId(tempTimeSheetArray.get(j).getActivityId());
                                    data.setActivityCode(tempTimeSheetArray.get(j).getActivityCode());
                                    data.setDisciplineCode(tempTimeSheetArray.get(j).getDisciplineCode());
                                    data.setProjectDescription(tempTimeSheetArray.get(j).getProjectDescription());
                                    data.setProjectNumber(tempTimeSheetArray.get(j).getProjectNumber());
                                    data.setRemarks(tempTimeSheetArray.get(j).getRemarks());
                                    data.setSubActivity(tempTimeSheetArray.get(j).getSubActivity());
                                    data.setSubActivityDescription(tempTimeSheetArray.get(j).getSubActivityDescription());
                                    data.setSystemCode(tempTimeSheetArray.get(j).getSystemCode());
                                    data.setSystemId(tempTimeSheetArray.get(j).getSystemId());
                                    data.setSystemDescription(tempTimeSheetArray.get(j).getSystemDescription());
                                    data.setUserName(tempTimeSheetArray.get(j).getUserName());
                                    data.setPendingDurationForApproval(tempTimeSheetArray.get(j).getPendingDurationForApproval());
                                    data.setApprovedDuration(tempTimeSheetArray.get(j).getApprovedDuration());
                                    data.setPlannedDuration(tempTimeSheetArray.get(j).getPlannedDuration());
                                    data.setRemainingDuration(tempTimeSheetArray.get(j).getRemainingDuration());
                                    data.setCustomPropertyDetails(tempTimeSheetArray.get(j).getCustomPropertyDetails());

                                    data.setActivity(selectList.get(i).getActivity());
                                    data.setActivityDescription(selectList.get(i).getActivityDescription());
                                    data.setDocumentNumber(selectList.get(i).getDocumentNumber());
                                    data.setTaskName(selectList.get(i).getTaskName());
                                    data.setOrderId(selectList.get(i).getOrderId());
                                    // The project number was already taken from the listing row
                                    // above; this line overwrites it, so the selected entry's own
                                    // project number is the one that gets copied.
                                    data.setProjectNumber(selectList.get(i).getProjectNumber());
                                    data.setDisciplineName(selectList.get(i).getDisciplineName());
                                    data.setDocumentId(selectList.get(i).getDocumentId());
                                    data.setTaskId(selectList.get(i).getTaskId());
                                    data.setIsOvertime(selectList.get(i).getIsOvertime());
                                    data.setGroupId(selectList.get(i).getGroupId());
                                    data.setWeek_first_nt(selectList.get(i).getWeek_first_nt());
                                    data.setWeek_first_ot(selectList.get(i).getWeek_first_ot());
                                    data.setWeek_second_nt(selectList.get(i).getWeek_second_nt());
                                    data.setWeek_second_ot(selectList.get(i).getWeek_second_ot());
                                    data.setWeek_third_nt(selectList.get(i).getWeek_third_nt());
                                    data.setWeek_third_ot(selectList.get(i).getWeek_third_ot());
                                    data.setWeek_fourth_nt(selectList.get(i).getWeek_fourth_nt());
                                    data.setWeek_fourth_ot(selectList.get(i).getWeek_fourth_ot());
                                    data.setWeek_fifth_nt(selectList.get(i).getWeek_fifth_nt());
                                    data.setWeek_fifth_ot(selectList.get(i).getWeek_fifth_ot());
                                    data.setWeek_sixth_nt(selectList.get(i).getWeek_sixth_nt());
                                    data.setWeek_sixth_ot(selectList.get(i).getWeek_sixth_ot());
                                    data.setWeek_seventh_nt(selectList.get(i).getWeek_seventh_nt());
                                    data.setWeek_seventh_ot(selectList.get(i).getWeek_seventh_ot());


                                    data.setTimeLogIDFirstNt(selectList.get(i).getTimeLogIDFirstNt());
                                    data.setTimeLogIDFirstOt(selectList.get(i).getTimeLogIDFirstOt());
                                    data.setTimeLogIDSecondNt(selectList.get(i).getTimeLogIDSecondNt());
                                    data.setTimeLogIDSecondOt(selectList.get(i).getTimeLogIDSecondOt());
                                    data.setTimeLogIDThirdNt(selectList.get(i).getTimeLogIDThirdNt());
                                    data.setTimeLogIDThirdOt(selectList.get(i).getTimeLogIDThirdOt());
                                    data.setTimeLogIDFourthNt(selectList.get(i).getTimeLogIDFourthNt());
                                    data.setTimeLogIDFourthOt(selectList.get(i).getTimeLogIDFourthOt());
                                    data.setTimeLogIDFifthNt(selectList.get(i).getTimeLogIDFifthNt());
                                    data.setTimeLogIDFifthOt(selectList.get(i).getTimeLogIDFifthOt());
                                    data.setTimeLogIDSixthNt(selectList.get(i).getTimeLogIDSixthNt());
                                    data.setTimeLogIDSixthOt(selectList.get(i).getTimeLogIDSixthOt());
                                    data.setTimeLogIDSeventhNt(selectList.get(i).getTimeLogIDSeventhNt());
                                    data.setTimeLogIDSeventhOt(selectList.get(i).getTimeLogIDSeventhOt());
                                    data.setFirstNtStatus(selectList.get(i).getFirstNtStatus());
                                    data.setFirstOtStatus(selectList.get(i).getFirstOtStatus());
                                    data.setSecondNtStatus(selectList.get(i).getSecondNtStatus());
                                    data.setSecondOtStatus(selectList.get(i).getSecondOtStatus());
                                    data.setThirdNtStatus(selectList.get(i).getThirdNtStatus());
                                    data.setThirdOtStatus(selectList.get(i).getThirdOtStatus());
                                    data.setFourthNtStatus(selectList.get(i).getFourthNtStatus());
                                    data.setFourthOtStatus(selectList.get(i).getFourthOtStatus());
                                    data.setFifthNtStatus(selectList.get(i).getFifthNtStatus());
                                    data.setFifthOtStatus(selectList.get(i).getFifthOtStatus());
                                    data.setSixthNtStatus(selectList.get(i).getSixthNtStatus());
                                    data.setSixthOtStatus(selectList.get(i).getSixthOtStatus());
                                    data.setSeventhNtStatus(selectList.get(i).getSeventhNtStatus());
                                    data.setSeventhOtStatus(selectList.get(i).getSeventhOtStatus());


                                    data.setWeek_first_nt_color(selectList.get(i).getWeek_first_nt_color());
                                    data.setWeek_first_ot_color(selectList.get(i).getWeek_first_ot_color());
                                    data.setWeek_second_nt_color(selectList.get(i).getWeek_second_nt_color());
                                    data.setWeek_second_ot_color(selectList.get(i).getWeek_second_ot_color());
                                    data.setWeek_third_nt_color(selectList.get(i).getWeek_third_nt_color());
                                    data.setWeek_third_ot_color(selectList.get(i).getWeek_third_ot_color());
                                    data.setWeek_fourth_nt_color(selectList.get(i).getWeek_fourth_nt_color());
                                    data.setWeek_fourth_ot_color(selectList.get(i).getWeek_fourth_ot_color());
                                    data.setWeek_fifth_nt_color(selectList.get(i).getWeek_fifth_nt_color());
                                    data.setWeek_fifth_ot_color(selectList.get(i).getWeek_fifth_ot_color());
                                    data.setWeek_sixth_nt_color(selectList.get(i).getWeek_sixth_nt_color());
                                    data.setWeek_sixth_ot_color(selectList.get(i).getWeek_sixth_ot_color());
                                    data.setWeek_seventh_nt_color(selectList.get(i).getWeek_seventh_nt_color());
                                    data.setWeek_seventh_ot_color(selectList.get(i).getWeek_seventh_ot_color());
                                    // The merged entry replaces the selected one inside selectList
                                    // itself, so after a copy the selection holds the merged
                                    // object rather than the row it came from.
                                    selectList.set(i, data);
                                    // Only the first listing row with the same group id is used;
                                    // later rows sharing that id are ignored.
                                    break;
                                }
                            }
                            saveCopyListInLocal(selectList);
                        } else {
                            commonService.showToast("Select a single item and try again. ", getContext());

                        }
                    } else {
                        commonService.showToast("Select a single item and try again. ", getContext());

                    }
                }
            });
            listViewHolder.ll_paste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Paste needs a network connection; offline it only shows a toast and leaves
                    // the popup open.
                    if(commonService.checkConnection()){
                    if(copy_list == null){
                        copy_list = new ArrayList<>();
                    }
                    if(!copy_list.isEmpty()){
                        copy_list.clear();
                    }
                    copy_list = getSavedListFromLocal();
                    // A null from the saved store means nothing has been copied yet.
                    if (copy_list == null) {
                        commonService.showToast("Copy an item and try again. ", getContext());
                    } else {
                        Intent intent = new Intent(getContext(), CreateTimeSheet.class);
                        Bundle args = new Bundle();
                        copy_list = getSavedListFromLocal();
                        args.putSerializable("creation_array", (Serializable) copy_list);
                        intent.putExtra("type", "copy");
                        int isOt = 0;
                        String timelog_id = null;
                        // Paste reads only the first saved entry for overtime, group and timelog
                        // id; copy only ever saves a list of one. OTStatus is 1 only when
                        // isOvertime is exactly 1; any other value sends 0.
                        if (copy_list.get(0).getIsOvertime() == 1) {
                            isOt = 1;
                            intent.putExtra("OTStatus", isOt);
                            int v = copy_list.get(0).getIsOvertime();

                        } else {
                            isOt = 0;
                            intent.putExtra("OTStatus", isOt);
                            int v = copy_list.get(0).getIsOvertime();

                        }
                        // Only ungrouped entries send a TimeLogId; grouped entries are carried by
                        // the groupID extra below.
                        if (copy_list.get(0).getGroupId() == 0) {
                            timelog_id = copy_list.get(0).getTimeLogId();
                            intent.putExtra("TimeLogId", timelog_id);
                            String v = copy_list.get(0).getTimeLogId();
                        }
                        // When no copy dates were recorded, paste falls back to the week currently
                        // on screen.
                        if (copyStartDate.isEmpty()) {
                            copyStartDate = formatedStartDateInStr;
                            copyEndDate = formatedEndDateString;
                        }
                        String weekStartDate = copyStartDate;
                        String weekEndDate = copyEndDate;
                        intent.putExtra("startDate", weekStartDate);
                        intent.putExtra("endDateStr", weekEndDate);
                        String v = weekStartDate + " " + weekEndDate;
                        intent.putExtra("groupID", copy_list.get(0).getGroupId());
                        // The week number and year of the displayed week travel with the date
                        // strings.
                        intent.putExtra("weekOfYear", changedWeek);
                        intent.putExtra("currentYear", yearCurrent);
                        intent.putExtra("ObjectId", 0);
                        intent.putExtra("ObjectType", 5);



                        intent.putExtra("BUNDLE", args);
                        startActivity(intent);
                        listPopupWindow.dismiss();

                    }
                    } else {
                    commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());

                }
                }
            });
            // Switch between advanced and normal view and remember the choice
            listViewHolder.adv_normal_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The in-memory flag and the stored preference are set to the same value. The
                    // listing is rebuilt from the response held in getTimeLogList before apply()
                    // is called, and apply() writes the preference asynchronously.
                    editor = sharedpreferences.edit();
                    if (b) {
                        TimeSheetViewTypeAdv = true;
                        editor.putBoolean("timesheet_advanced_view", true);
                    } else {
                        TimeSheetViewTypeAdv = false;
                        editor.putBoolean("timesheet_advanced_view", false);
                    }
                    TimeListingDataFromApi(getTimeLogList);
                    editor.apply();
                }
            });
            return convertView;
        }

        /**
         * Holds the row's checkbox and action views; it is set as the row's tag.
         */
        public class ViewHolder {
            private CheckBox adv_normal_checkbox;
            private LinearLayout ll_legends, ll_delete, ll_copy, ll_paste;
        }

    }
}
