/*
 * Room data access for attendance marked offline and for the cached project list. Inserts replace
 * any row with the same primary key. Deletes remove one row by key, the rows with a given
 * ERROR_STATUS, or a whole table. Reads return lists, or one project by order id.
 */
package com.app.wrench.smartproject.database.OfflineAttendance;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;

import java.util.List;

@Dao
public interface OfflineAttendanceDao {

    /**
     * REPLACE overwrites an existing row that has the same primary key instead of failing.
     */
    @Insert(onConflict = REPLACE)
    void insertAttendance(Offline_attendance_Table attendance);

    @Delete
    void deleteAttendance(Offline_attendance_Table attendance);

    /**
     * Returns the number of rows deleted.
     */
    @Query("Delete from Offline_attendance_Table where ERROR_STATUS =:SyncedOn")
    int SyncedRecordDelete(Integer SyncedOn);

    @Query("delete from Offline_attendance_Table")
    void deleteAllAttendance();

    /**
     * SIGNED_IN_ON is text, so the range compares strings; the dates must be written in one
     * sortable format.
     */
    @Query("select *from Offline_attendance_Table WHERE SIGNED_IN_ON BETWEEN :datefrom  AND :dateTo AND USER_NAME =:CurrentUser ORDER BY ATTENDANCE_ID DESC ")
    List<Offline_attendance_Table> getAttendenceBaseOnTime(String datefrom, String dateTo, String CurrentUser);

    /**
     * Returns every attendance row, in no set order.
     */
    @Query("select *from Offline_attendance_Table")
    List<Offline_attendance_Table> getProjectList();

    @Insert(onConflict = REPLACE)
    void insertProject(List<Project_Table> project);

    @Query("delete from Project_Table")
    void deleteAllProjects();

    @Query("select *from Project_Table")
    List<Project_Table> getProjectListData();

    /**
     * Returns null when no project has this ORDER_ID, and one of the rows if several match.
     */
    @Query("select *from Project_Table where ORDER_ID=:id")
    Project_Table getProjectByOrderId(int id);
}
