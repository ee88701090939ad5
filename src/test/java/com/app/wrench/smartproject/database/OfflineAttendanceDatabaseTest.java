/*
 * Inserts attendance rows for two users, then reads one user's rows inside a range of sign-in
 * text. It checks that a stored Date comes back equal, that an unset one stays null, and it
 * deletes rows by error status. The same DAO also stores projects and looks them up by order id.
 */
package com.app.wrench.smartproject.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;
import com.app.wrench.smartproject.database.OfflineAttendance.OfflineAttendanceDao;
import com.app.wrench.smartproject.database.OfflineAttendance.OfflineAttendanceDatabase;
import com.app.wrench.smartproject.database.OfflineAttendance.Offline_attendance_Table;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Attendance marked offline: kept per user and time range, dates intact, synced rows removed. */
@RunWith(AppTestRunner.class)
public class OfflineAttendanceDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        OfflineAttendanceDatabase.getInstance(context).close();
        OfflineAttendanceDatabase.clearInstance();
    }

    /**
     * The sign-in Date is the same for every row. Only the user, the sign-in text and the error
     * status change.
     */
    private static Offline_attendance_Table attendance(String user, String signedInOn, int errorStatus) {
        Offline_attendance_Table row = new Offline_attendance_Table();
        row.setUSER_NAME(user);
        row.setSIGNED_IN_ON(signedInOn);
        row.setERROR_STATUS(errorStatus);
        row.setSIGNIN_DATETIME(new Date(1_700_000_000_000L));
        return row;
    }

    @Test
    public void attendanceIsReadByUserAndRangeAndSyncedRowsAreDeleted() {
        OfflineAttendanceDao dao = OfflineAttendanceDatabase.getInstance(context).offlineAttendanceDaoDao();
        dao.insertAttendance(attendance("anna", "2026-01-10 09:00", 0));
        dao.insertAttendance(attendance("anna", "2026-02-10 09:00", 1));
        dao.insertAttendance(attendance("ben", "2026-01-11 09:00", 0));

        // Only one of the three rows matches. The user's other row lies past the end bound, and
        // the row that is inside the range belongs to the other user.
        List<Offline_attendance_Table> january = dao.getAttendenceBaseOnTime("2026-01-01", "2026-01-31", "anna");
        assertEquals(1, january.size());
        assertEquals("2026-01-10 09:00", january.get(0).getSIGNED_IN_ON());
        // The Date read back is equal to the one stored, and the unset sign-out comes back null,
        // so the date column round-trips both values.
        assertEquals(new Date(1_700_000_000_000L), january.get(0).getSIGNIN_DATETIME());
        assertNull(january.get(0).getSIGNOUT_DATETIME());

        // SyncedRecordDelete(0) returns 2, the rows with error status 0. No project has been
        // inserted yet, and getProjectList then returns one entry, matching the single row left
        // with status 1.
        assertEquals(2, dao.SyncedRecordDelete(0));
        assertEquals(1, dao.getProjectList().size());

        Project_Table project = new Project_Table();
        project.setORDER_ID(12);
        project.setORDER_NO("P-12");
        // Projects are inserted as a list and read back one at a time by order id.
        // deleteAllProjects then empties getProjectListData.
        dao.insertProject(Collections.singletonList(project));
        assertEquals("P-12", dao.getProjectByOrderId(12).getORDER_NO());
        dao.deleteAllProjects();
        assertTrue(dao.getProjectListData().isEmpty());
    }
}
