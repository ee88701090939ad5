/*
 * Builds one offline-attendance record, hands it to an OfflineAttendanceViewPresemter as request
 * data, and implements OfflineAttendanceView so it can act as that presenter's view. The sync
 * outcome is written to the "mypref" shared preferences. The StatusAttendanceServie flag is
 * cleared on both success and failure. enable_attendance_tile records whether a non-null response
 * arrived. The AttendanceMarkCheckHelper method opens the preferences and editor before it sends
 * the request, because the sync callbacks write through that editor.
 */
package com.app.wrench.smartproject.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.database.OfflineAttendance.Offline_attendance_Table;
import com.app.wrench.smartproject.model.AccessControl.AttendanceSyncResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.presenter.OfflineAttendanceViewPresemter;
import com.app.wrench.smartproject.view.OfflineAttendanceView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AttendanceMarkCheckHelper implements OfflineAttendanceView {


        Activity activity;

        public static final String mypreference = "mypref";
        public  SharedPreferences sharedpreferences;
        SharedPreferences.Editor editor;

        /**
         * With a void return this runs only when called explicitly. It must run before any sync
         * callback fires, since editor is assigned only here.
         */
        public void AttendanceMarkCheckHelper() {
            sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            editor = sharedpreferences.edit();

            checkOutService();
        }


        private void checkOutService() {

            // The current time fills both Date fields. The two string timestamps below are fixed
            // literals and do not follow the clock.
            Date date = Calendar.getInstance().getTime();
            int ATTENDANCE_ID = 0;
            String ERROR_MESSAGE = "";
            int ERROR_STATUS = 0;
            String SIGNED_OUT_ON = "2021-04-20 12:59:22";
            String SIGNED_IN_ON = "2021-04-20 12:59:20";

            Offline_attendance_Table offline_attendance_table = new Offline_attendance_Table();

            offline_attendance_table.setATTENDANCE_ID(ATTENDANCE_ID);
            offline_attendance_table.setUSER_NAME("<<<Self>>>");
            offline_attendance_table.setERROR_MESSAGE(ERROR_MESSAGE);
            offline_attendance_table.setERROR_STATUS(ERROR_STATUS);
            offline_attendance_table.setSIGNED_OUT_ON(SIGNED_OUT_ON);
            offline_attendance_table.setSIGNED_IN_ON(SIGNED_IN_ON);
            offline_attendance_table.setSIGNIN_DATETIME(date);
            offline_attendance_table.setSIGNOUT_DATETIME(date);

            List<Offline_attendance_Table> request = new ArrayList<>();
            // Passing this as the view gives the presenter the OfflineAttendanceView callbacks
            // implemented below.
            OfflineAttendanceViewPresemter mPresenter = new OfflineAttendanceViewPresemter(this);
            request.add(offline_attendance_table);
            mPresenter.setRequestData(request);

        }

        @Override
        public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {

        }

        @Override
        public void controlSettingsError(String controlSettingResponse) {

        }

        @Override
        public void onSyncSuccess(AttendanceSyncResponse data) {

            System.out.println("markAtendanceStatus" + new Gson().toJson(data));
            // A null response disables the attendance tile and any non-null one enables it. commit
            // writes synchronously, so both flags are stored before the callback returns.
            editor.putBoolean("StatusAttendanceServie", false);
            if(data==null){
                editor.putBoolean("enable_attendance_tile",false);
            }else {
                editor.putBoolean("enable_attendance_tile",true);
            }
            editor.commit();
        }

        @Override
        public void onSyncFailure(String data) {

            // Failure clears both flags, giving the same stored state as a null success response.
            editor.putBoolean("StatusAttendanceServie", false);
            editor.putBoolean("enable_attendance_tile",false);
            editor.commit();


        }

    }
