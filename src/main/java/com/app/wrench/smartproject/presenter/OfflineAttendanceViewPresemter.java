/*
 * Builds one attendance sync request from locally stored offline attendance rows, sends it to the
 * server and reports the outcome to an OfflineAttendanceView. setRequestData is the entry point.
 * It reads the marking user's id, token and server id from shared preferences and turns each row
 * into an AttendanceDetails entry. It then hands the request to callSyncService, which enqueues
 * the Retrofit call. The result arrives asynchronously, so the view hears of success or failure
 * only after setRequestData has returned.
 */
package com.app.wrench.smartproject.presenter;

import android.content.Context;

import com.app.wrench.smartproject.CommonPresenter.CustomPresenter;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.database.OfflineAttendance.Offline_attendance_Table;
import com.app.wrench.smartproject.model.AccessControl.AttendanceDetails;
import com.app.wrench.smartproject.model.AccessControl.AttendanceSyncResponse;
import com.app.wrench.smartproject.model.AccessControl.MarkAttendanceRequest;
import com.app.wrench.smartproject.service.ApiService;
import com.app.wrench.smartproject.view.OfflineAttendanceView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfflineAttendanceViewPresemter extends CustomPresenter {
    private OfflineAttendanceView offlineAttendanceView;

    public OfflineAttendanceViewPresemter(OfflineAttendanceView offlineAttendanceView) {
        this.offlineAttendanceView = offlineAttendanceView;
        // The ApiService field comes from CustomPresenter and is created only when not already
        // set, whereas CommonService is replaced on every construction.
        if (apiService == null)
            apiService = new ApiService();
        commonService = new CommonService();
        // Login, token and server id are read once here, so later preference changes are not seen
        // by this instance; ServerId falls back to -1 when absent.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        Str_User = sharedpreferences.getString("Login", null);
        Token = sharedpreferences.getString("Token", null);
        serverId = sharedpreferences.getInt("ServerId", -1);
    }

    private void callSyncService(MarkAttendanceRequest syncRequest) {
        apiService.getAPI().SyncAttendanceResponseCall(syncRequest).enqueue(new Callback<AttendanceSyncResponse>() {
            @Override
            public void onResponse(Call<AttendanceSyncResponse> call, Response<AttendanceSyncResponse> response) {
                // Retrofit gives a null body for an unsuccessful status code or an empty body, so
                // those cases go to onSyncFailure instead of onSyncSuccess.
                AttendanceSyncResponse attendanceSyncResponse = response.body();
                if (attendanceSyncResponse == null){
                    offlineAttendanceView.onSyncFailure("No Internet");
                }else {
                    offlineAttendanceView.onSyncSuccess(attendanceSyncResponse);
                }
            }
            @Override
            public void onFailure(Call<AttendanceSyncResponse> call, Throwable t) {
                // Both branches send the same message to the view; only failures other than
                // IllegalStateException also print a stack trace.
                if (t instanceof IllegalStateException)
                    offlineAttendanceView.onSyncFailure("No Internet");
                else {
                    t.printStackTrace();
                    offlineAttendanceView.onSyncFailure("No Internet");
                }
            }
        });
    }

    private String checkDateTime(Date dateToCheck) {
        // The pattern keeps day, short month name, year and a 12-hour time with AM/PM marker but
        // no seconds, so times are cut to the minute; month names and marker follow the default
        // locale.
        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MMM/yyyy hh:mm aaa");
        return myFormat.format(dateToCheck);
    }

    public void setRequestData(List<Offline_attendance_Table> offlineAttendanceTables) {

        MarkAttendanceRequest markRequest = new MarkAttendanceRequest();
        markRequest.setMarkedBy(sharedpreferences.getInt("UserId", -1));
        markRequest.setToken(Token);
        markRequest.setServerId(serverId);
        List<AttendanceDetails> attendanceDetails = new ArrayList<>();
        for (Offline_attendance_Table offlineAttendanceDetails : offlineAttendanceTables) {
            AttendanceDetails details = new AttendanceDetails();
            System.out.println("dateCheck:"+offlineAttendanceDetails.getSIGNOUT_DATETIME());
            // A null sign-in or sign-out time leaves that field unset instead of failing the row.
            if (offlineAttendanceDetails.getSIGNIN_DATETIME() != null) {

                String date = checkDateTime(offlineAttendanceDetails.getSIGNIN_DATETIME());
                // Re-encodes using the same pattern checkDateTime produces.
                details.setSignInOn(commonService.DateEncodeWithFormat( date.trim(), "dd/MMM/yyyy hh:mm aaa"));
            }
            if (offlineAttendanceDetails.getSIGNOUT_DATETIME() != null) {

                String date = checkDateTime(offlineAttendanceDetails.getSIGNOUT_DATETIME());

                details.setSignOutOn(commonService.DateEncodeWithFormat(date,  "dd/MMM/yyyy hh:mm aaa"));

            }
            details.setProcessID(offlineAttendanceDetails.getATTENDANCE_ID());
            // An order id of -2, like a null one, leaves the project id unset.
            if (offlineAttendanceDetails.getORDER_ID() != null && offlineAttendanceDetails.getORDER_ID() != -2)
                details.setProjectID(String.valueOf(offlineAttendanceDetails.getORDER_ID()));
            // The two marker spellings map to the stored user id and its negation: for a stored id
            // of 42, "<<Self>>" gives 42 and "<<<Self>>>" gives -42. Any other name is sent as a
            // login name with no user id.
            if (offlineAttendanceDetails.getUSER_NAME().equals("<<Self>>"))
                details.setUserId(sharedpreferences.getInt("UserId",-1));
            else if (offlineAttendanceDetails.getUSER_NAME().equals("<<<Self>>>"))
                details.setUserId(-sharedpreferences.getInt("UserId",-1));
            else details.setLoginName(offlineAttendanceDetails.getUSER_NAME());
            if (offlineAttendanceDetails.getORDER_ID() != null && offlineAttendanceDetails.getORDER_ID() != -2)
                details.setProjectID(String.valueOf(offlineAttendanceDetails.getORDER_ID()));
            // Either coordinate being present sets the location text to "Unknown"; altitude alone
            // does not.
            if (offlineAttendanceDetails.getSIGN_ON_GPS_LATITUDE() != null) {
                details.setSignOnGpsLatitude(offlineAttendanceDetails.getSIGN_ON_GPS_LATITUDE());
                details.setSignOnGpsLocation("Unknown");
            }
            if (offlineAttendanceDetails.getSIGN_ON_GPS_LONGITUDE() != null) {
                details.setSignOnGpsLongitude(offlineAttendanceDetails.getSIGN_ON_GPS_LONGITUDE());
                details.setSignOnGpsLocation("Unknown");
            }
            if (offlineAttendanceDetails.getSIGN_ON_GPS_ALTITUDE() != null)
                details.setSignOnGpsAltitude(offlineAttendanceDetails.getSIGN_ON_GPS_ALTITUDE());


            if (offlineAttendanceDetails.getSIGN_OUT_GPS_LATITUDE() != null) {
                details.setSignOutGpsLatitude(offlineAttendanceDetails.getSIGN_OUT_GPS_LATITUDE());
                details.setSignOutGpsLocation("Unknown");
            }

            if (offlineAttendanceDetails.getSIGN_OUT_GPS_LONGITUDE() != null) {
                details.setSignOutGpsLongitude(offlineAttendanceDetails.getSIGN_OUT_GPS_LONGITUDE());
                details.setSignOutGpsLocation("Unknown");
            }
            if (offlineAttendanceDetails.getSIGN_OUT_GPS_ALTITUDE() != null)
                details.setSignOutGpsAltitude(offlineAttendanceDetails.getSIGN_OUT_GPS_ALTITUDE());

             attendanceDetails.add(details);

    }
        // An empty input list still produces and sends a request with no details.
        markRequest.setAttendanceDetails(attendanceDetails);
        callSyncService(markRequest);
        // Because enqueue is asynchronous, this log line runs before the server replies.
        System.out.println("markRequest:"+new Gson().toJson(markRequest));
    }
}
