package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogOperationDetails;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.presenter.TimeSheetListingPresenter;
import com.app.wrench.smartproject.view.TimeSheetListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeSheetListingFragment extends Fragment implements View.OnClickListener, TimeSheetListView, ConnectivityReceiver.ConnectivityReceiverListener {
    private CommonService commonService;
	private RecyclerView rv_timesheet_view;
	private View rootView;
	private GetTimeLogResponse getTimeLogList;
    private SharedPreferences sharedpreferences;
    private TransparentProgressDialog pd;
    private TimeSheetListingPresenter timeSheetListingPresenter;
    private String formatedStartDateInStr, formatedEndDateString;
    private String filter_custom_properties="";
    private int weekStartDay;
    private RelativeLayout  relative_ts;
    private TimeSheetAdapter timeSheetAdapter;
	private List<TimeLogsData> tempTimeSheetArray;
    private List<TimeLogsData> selectList;
	private GetTimesheetSettingsResponse getTimesheetSettingsResponse;
    private SharedPreferences.Editor editor;


    /**
     * The lint suppression covers the literal view id 10001, which is not a generated resource id.
     */
    @Override
    @SuppressLint("ResourceType")
    public void getTimeSheetResponse(GetTimeLogResponse Response) {
        try {
            pd.dismiss();
            tempTimeSheetArray.clear();
            getTimeLogList = Response;
            // Both the empty-state ScrollView and its inner LinearLayout carry id 10001. The
            // lookup checks a parent before its children, so it finds the ScrollView, and removing
            // it takes the inner layout with it.
            ScrollView scrollView = rootView.findViewById(10001); // Previous empty-state view, if any

            // Remove the previous empty-state view from the layout if it is present
            if (scrollView != null) {
                // removeViewInLayout does not itself request a new layout pass or invalidate the
                // parent.
                relative_ts.removeViewInLayout(scrollView); // Remove the view from the layout
            }
            // The empty-state view is built only when showError returns true for the response's
            // error message. Otherwise the old view has been removed and nothing replaces it.
            if (Response.getGetTimeLogList().size() == 0) {
                if (commonService.showError(Response.getErrorMsg(), getContext())) {
                    if (timeSheetAdapter != null) {
                        timeSheetAdapter.clearSelections();
                    }
                    ScrollView nodataView = new ScrollView(getContext());
                    nodataView.setBackgroundColor(android.R.color.transparent);

                    nodataView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    nodataView.setId(10001);
                    LinearLayout layout = new LinearLayout(getContext());
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setId(10001);
                    ImageView imageView = new ImageView(getContext());
                    TextView tv = new TextView(getContext());
                    tv.setText(R.string.Str_No_data_found_timeLog);
                    tv.setTextColor(getResources().getColor(R.color.text_color_label));
                    // Use the sans-serif font
                    tv.setTypeface(Typeface.SANS_SERIF);
                    //set the text centre
                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    // Screens reporting a size above 8.0 get a fixed 700x700 px image and 24sp
                    // text. Others use the drawable at its own size with 20sp text.
                    if(commonService.getScreenSizes() > 8.0){
                        BitmapDrawable drawable = (BitmapDrawable) (getResources().getDrawable(R.drawable.no_data_found));
                        Bitmap originalBitmap = drawable.getBitmap();
                        int desiredWidth = 700; // Scaled image width
                        int desiredHeight = 700; // Scaled image height
                        // The scale ignores the source aspect ratio, so a 350x500 bitmap becomes
                        // 700x700. Filtering is on to smooth the enlargement.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, desiredWidth, desiredHeight, true);
                        Drawable scaledDrawable = new BitmapDrawable(getResources(), scaledBitmap);
                        imageView.setImageDrawable(scaledDrawable);
                        tv.setTextSize(24);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layout.addView(imageView,params);
                        layout.addView(tv,params);
                        params.setMargins(0, 50, 0, 50);
                        layout.setGravity(Gravity.CENTER);
                        nodataView.addView(layout, params);
                    }else {
                        imageView.setImageResource(R.drawable.no_data_found);
                        tv.setTextSize(20);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layout.addView(imageView,params);
                        layout.addView(tv,params);
                        params.setMargins(0, 50, 0, 50);
                        layout.setGravity(Gravity.CENTER);
                        nodataView.addView(layout, params);
                    }
                    relative_ts.addView(nodataView);
                    // Dropping the adapter keeps rows from the previous range from showing behind
                    // the empty-state view.
                    rv_timesheet_view.setAdapter(null);
                }
            } else {
                tempTimeSheetArray = Response.getGetTimeLogList();
                TimeListingDataFromApi(Response);
            }
        } catch (Exception e) {
            String log = "GetTimeLog : " + e.getMessage();
        }
    }

    /**
     * Reads the list stored as JSON under "copy_list" in the "mypref" preferences. Preferences are
     * opened on first use. When nothing is stored, Gson gets a null string and this returns null,
     * not an empty list.
     */
    public List<TimeLogsData> getSavedListFromLocal() {
        Gson gson = new Gson();
        if (sharedpreferences == null) {
            sharedpreferences = getContext().getSharedPreferences("mypref", getContext().MODE_PRIVATE);
        }
        String json = sharedpreferences.getString("copy_list", null);
        // The TypeToken keeps the element type TimeLogsData, which a plain List.class would lose
        // to erasure.
        Type type = new TypeToken<ArrayList<TimeLogsData>>() {
        }.getType();
        return (List<TimeLogsData>) gson.fromJson(json, type);
    }

    // get calendar dates functions
    @Override
    public void calendarDataResponse(CalendarDetailsResponse Response, boolean status) {
        pd.dismiss();
        // A failed calendar call only dismisses the progress dialog, and no week range is
        // computed.
        if (status){
            if (commonService.showError(Response.getErrorMsg(), getContext())) {

                // weekStartDay must be set and saved before getCurentWeekNumebr runs. apply()
                // writes to disk asynchronously, but the in-memory value is visible at once.
                weekStartDay = Response.getWeekStartOn();
                editor = sharedpreferences.edit();
                editor.putInt("weekStartDay", weekStartDay);
                editor.apply();
                getCurentWeekNumebr();
            }
        }

    }

    /*
        get filter custom property response
     */
    @Override
    public void getCustomPropertyDetailsResponse(CustomPropertyDetailsResponse response) {
        if (commonService.showError(response.getErrorMsg(), getContext())) {
            // Joins the property char names with commas, e.g. "A" and "B" give "A,B," and then
            // "A,B" after the last char is cut. The string is rebuilt from scratch on every
            // response.
            filter_custom_properties = "";
            for (int i = 0; i < response.getCustomPropertyDetails().size(); i++) {
                filter_custom_properties = filter_custom_properties
                        + response.getCustomPropertyDetails().get(i).getCharName() + ",";
            }
            filter_custom_properties = removeLastChar(filter_custom_properties);
            // Requests chain in this order: custom properties, then calendar settings, then the
            // week number.
            timeSheetListingPresenter.getCalendarData(this);
        }
    }

    @Override
    public void getCustomPropertyDetailsResponseError(String error) {
        pd.dismiss();
    }

    @Override
    public void getTimeSheetResponseError(String error) {
        // The toast text is fixed, whatever error string arrives.
        commonService.showToast("No Internet",getContext());
        pd.dismiss();
    }

    @Override
    public void getTimeSheetSettingError(String error) {
        commonService.showToast(error,getContext());
    }


    /*
     get week days start with defined from calendar response
     */
    public String getDayFromDateString(String dateString, String pattern) {
        String dayStartFlag = "";

        String[] orderedDays;
        if (weekStartDay == EnumeratorValues.DayStartFlag.Sunday.getDayStartFlag()) {
            // If Sunday is the starting day
            orderedDays = new String[]{"sunday:1", "monday:2", "tuesday:3", "wednesday:4", "thursday:5", "friday:6", "saturday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Monday.getDayStartFlag()) {
            // If Monday is the starting day
            orderedDays = new String[]{"monday:1", "tuesday:2", "wednesday:3", "thursday:4", "friday:5", "saturday:6","sunday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Tuesday.getDayStartFlag()) {
            // If Tuesday is the starting day
            orderedDays = new String[]{"tuesday:1", "wednesday:2", "thursday:3", "friday:4", "saturday:5", "sunday:6", "monday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Wednesday.getDayStartFlag()) {
            // If Wednesday is the starting day
            orderedDays = new String[]{"wednesday:1", "thursday:2", "friday:3", "saturday:4", "sunday:5", "monday:6", "tuesday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Thursday.getDayStartFlag()) {
            // If Thursday is the starting day
            orderedDays = new String[]{ "thursday:1", "friday:2", "saturday:3", "sunday:4", "monday:5", "tuesday:6", "wednesday:7"};
        } else if (weekStartDay == EnumeratorValues.DayStartFlag.Friday.getDayStartFlag()) {
            // If Friday is the starting day
            orderedDays = new String[]{"friday:1", "saturday:2", "sunday:3", "monday:4", "tuesday:5", "wednesday:6", "thursday:7"};
        } else {
            // Otherwise Saturday is the starting day
            orderedDays = new String[]{ "saturday:1", "sunday:2", "monday:3", "tuesday:4", "wednesday:5", "thursday:6", "friday:7"};
        }

        // Create a date format from the given pattern
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        // The pattern is parsed with the default locale, and the day is taken in the default time
        // zone.
        try {
            // Parse the input date string using the provided pattern
            Date date = dateFormat.parse(dateString);

            // Get the calendar instance
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Get the day of the week (1-based day of week from Calendar.DAY_OF_WEEK)
            int dayOfWeekNumber = calendar.get(Calendar.DAY_OF_WEEK);
            int position = dayOfWeekNumber - 1;

            // Adjust the position to ensure correct indexing
            if (position < 0) {
                position += 7; // Adjust for negative indices
            }

            String combinedDay = "";
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setTime(date);
            String[] days = new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"} ;
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
            // array.
            combinedDay = days[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1];
            String logsss = String.valueOf(position) + " " + dateString +  "  === " + combinedDay;
            for (int i=0;i<orderedDays.length;i++){
                // No full day name contains another, so exactly one entry matches.
                if(orderedDays[i].contains(combinedDay)){
                    dayStartFlag = orderedDays[i];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dayStartFlag;
    }

    /*
     change status delete or submit response
     */
    @Override
    public void getCreateTimeSheetSubmitResponse(TimesheetSubmissionResponse response) {
        // Every submit outcome dismisses the progress dialog, whatever the error state.
        pd.dismiss();

        if (commonService.showError(response.getErrorMsg(), getContext())) {
            commonService.showToast("Submitted successfully",getContext());
            // The toolbar is cleared only while rows are still selected.
            if(selectList.size() != 0){
                clearToolbar();
            }
            // Reloads the same date range with the same custom property filter, so the list shows
            // the new statuses.
            timeSheetListingPresenter.getTimeSheetData(TimeSheetListingFragment.this, formatedStartDateInStr, formatedEndDateString,filter_custom_properties);
        }
    }

    @Override
    public void getCreateTimeSheetSubmitResponseError(String error) {
        pd.dismiss();
    }

    @Override
    public void getDeleteTimeLogResponse(TimesheetDeletionResponse response, int delete) {
        pd.dismiss();
        if (commonService.showError(response.getErrorMsg(), getContext())) {
                // Only delete == 1 triggers the refresh. Any other value just closes the progress
                // dialog.
                if (delete == 1) {
                    timeSheetAdapter.clearExpansion();
                    if(selectList.size() != 0){
                        clearToolbar();
                    }
                    commonService.showToast("Deleted Successfully.",getContext());
                    // The dialog is shown again right after dismissal so it covers the reload that
                    // follows.
                    pd.show();
                    timeSheetListingPresenter.getTimeSheetData(TimeSheetListingFragment.this, formatedStartDateInStr, formatedEndDateString,filter_custom_properties);
                }
            }

    }

    @Override
    public void getDeleteTimeLogError(String error) {
        pd.dismiss();
        commonService.showToast(error,getContext());
    }

    /**
     * Only the first settings entry decides the mode. A null submission mode opens the dialog with
     * mode 0. Mode 2 submits directly. Any other mode is passed to the dialog as is. Nothing
     * happens when the settings list is null.
     */
    private void submitTimelog(){
        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null) {
            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == null){
                Intent shifting = new Intent(getContext(), SubmitTimeLogDialog.class);
                Bundle extras = new Bundle();
                // The selected list must be a Serializable implementation or this cast throws.
                extras.putSerializable("ARRAYLIST", (Serializable) selectList);
                shifting.putExtra("BUNDLE", extras);
                shifting.putExtra("SubmissionMode", 0);
                startActivity(shifting);
            }
           else if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode() == 2) {
                // Collects ids of slot logs whose status is 0 or -1. Each id string must be
                // numeric, since parseInt throws on anything else.
                ArrayList<Integer> sortedStartTimeSheetId = new ArrayList();
                for (int i=0;i<selectList.size();i++){
                    if(selectList.get(i).getTimeLogIDFirstNt() != null){
                        if(selectList.get(i).getFirstNtStatus() == 0 || selectList.get(i).getFirstNtStatus() == -1 ){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstNt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFirstOt() != null){
                        if( selectList.get(i).getFirstNtStatus() == 0 || selectList.get(i).getFirstNtStatus() == -1 ) {
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFirstOt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSecondNt() != null){
                        if(selectList.get(i).getSecondNtStatus() == 0 || selectList.get(i).getSecondNtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondNt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSecondOt() != null){
                        if(selectList.get(i).getSecondOtStatus() == 0 || selectList.get(i).getSecondOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSecondOt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDThirdNt() != null){
                        if( selectList.get(i).getThirdNtStatus() == 0 || selectList.get(i).getThirdNtStatus() == -1) {
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdNt()));
                        }}
                    if(selectList.get(i).getTimeLogIDThirdOt() != null){
                        if(selectList.get(i).getThirdOtStatus() == 0 || selectList.get(i).getThirdOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDThirdOt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFourthNt() != null){
                        if(selectList.get(i).getFourthNtStatus() == 0 || selectList.get(i).getFourthNtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthNt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFourthOt() != null){
                        if(selectList.get(i).getFourthOtStatus() == 0 || selectList.get(i).getFourthOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFourthOt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFifthNt() != null){
                        if(selectList.get(i).getFifthNtStatus() == 0 || selectList.get(i).getFifthNtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthNt()));
                        }}
                    if(selectList.get(i).getTimeLogIDFifthOt() != null){
                            if(selectList.get(i).getFifthOtStatus() == 0|| selectList.get(i).getFifthOtStatus() == -1){
                                sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDFifthOt()));
                            }
                    }
                    if(selectList.get(i).getTimeLogIDSixthNt() != null){
                        if(selectList.get(i).getSixthNtStatus() == 0 || selectList.get(i).getSixthNtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthNt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSixthOt() != null){
                        if(selectList.get(i).getSixthOtStatus() == 0 || selectList.get(i).getSixthOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSixthOt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSeventhNt() != null){
                        if( selectList.get(i).getSeventhNtStatus() == 0 || selectList.get(i).getSeventhNtStatus() == -1) {
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhNt()));
                        }
                    }
                    if(selectList.get(i).getTimeLogIDSeventhOt() != null){
                        if(selectList.get(i).getSeventhOtStatus() == 0 || selectList.get(i).getSeventhOtStatus() == -1){
                            sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogIDSeventhOt()));
                        }
                    }
                    // Ungrouped rows submit their own time log id whatever their status.
                    if(selectList.get(i).getGroupId() == 0){
                        sortedStartTimeSheetId.add(Integer.parseInt(selectList.get(i).getTimeLogId()));
                    }
                }
                // With nothing eligible, no request is sent and the progress dialog is never
                // shown.
                if(sortedStartTimeSheetId.size() == 0){
                    commonService.showToast("No time logs available to submit in the selected days.",getContext());
                }else{
                    pd.show();

                    /*
                    remove duplicate values
                     */
                    ArrayList<Integer> uniqueArrayList = new ArrayList<>();
                    ArrayList<TimeLogOperationDetails> timeSheetTimeLogOperationDetailsArray = new ArrayList<>();
                    ArrayList<TimeLogInputDetails> timeLogInputDetailsArray = new ArrayList<>();
                    for (int i = 0; i < sortedStartTimeSheetId.size(); i++) {
                        if (!uniqueArrayList.contains(sortedStartTimeSheetId.get(i))) {
                            uniqueArrayList.add(sortedStartTimeSheetId.get(i));
                            TimeLogOperationDetails timeSheetTimeLogOperationDetails = new TimeLogOperationDetails();
                            // Every operation row carries process id 1 and empty remarks.
                            timeSheetTimeLogOperationDetails.setProcessIdSubmit(1);
                            timeSheetTimeLogOperationDetails.setRemarks("");
                            timeSheetTimeLogOperationDetails.setTimesheetId(sortedStartTimeSheetId.get(i));
                            timeSheetTimeLogOperationDetailsArray.add(timeSheetTimeLogOperationDetails);
                        }
                    }
                    // One input record with process id 1 accompanies all operation rows.
                    TimeLogInputDetails timeSheetTimeLogInputDetails = new TimeLogInputDetails();
                    timeSheetTimeLogInputDetails.setProcessIdInput(1);
                    timeLogInputDetailsArray.add(timeSheetTimeLogInputDetails);
                    timeSheetListingPresenter.getTimeSheetSubmit(timeLogInputDetailsArray, timeSheetTimeLogOperationDetailsArray);
                }
            } else {
                Intent shifting = new Intent(getContext(), SubmitTimeLogDialog.class);
                Bundle extras = new Bundle();
                extras.putSerializable("ARRAYLIST", (Serializable) selectList);
                shifting.putExtra("BUNDLE", extras);
                shifting.putExtra("SubmissionMode", getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubMissionMode());
                startActivity(shifting);
            }
        }
    }





}
