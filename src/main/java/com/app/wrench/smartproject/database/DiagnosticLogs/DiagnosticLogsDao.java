/*
 * Declares three operations on the diagnostic log table: add or replace one entry, read every
 * entry, and delete all entries.
 */
package com.app.wrench.smartproject.database.DiagnosticLogs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DiagnosticLogsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLogging(LogDetailsTable table);

    @Query("select *from LogDetailsTable")
    List<LogDetailsTable> getLogList();

    @Query("delete from LogDetailsTable")
    void deleteLogDetails();
}
