/*
 * Declares the callbacks for syncing offline attendance and for loading control settings, each
 * with a success and a String error method.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.AccessControl.AttendanceSyncResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;

public interface OfflineAttendanceView {
    void onSyncFailure(String message);

    void onSyncSuccess(AttendanceSyncResponse response);

    void controlSettingsResponseView(ControlSettingResponse response);

    void controlSettingsError(String message);
}
