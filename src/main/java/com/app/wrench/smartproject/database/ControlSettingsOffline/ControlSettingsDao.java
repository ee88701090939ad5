/*
 * Declares the persistence operations Room implements for the control-settings tables: replacing
 * inserts and key-based deletes per entity, single-row lookups, and a full list and clear for file
 * sizes.
 */
package com.app.wrench.smartproject.database.ControlSettingsOffline;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ControlSettingsDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertControlData(ControlSettings_Table data);

    @Delete
    Integer deleteControlSettings(ControlSettings_Table data);


    /**
     * Yields only the first row, or null when the table is empty.
     */
    @Query("select * from ControlSetting_Table")
    ControlSettings_Table getControlSettings();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRestrictedFiles(RestrictedFileType_Table data);

    @Delete
    Integer deleteRestrictedFiles(RestrictedFileType_Table data);

    /**
     * Matches FILE_TYPE against the argument and yields the first match, or null.
     */
    @Query("select * from RestrictedFileType_Table where FILE_TYPE =:objType")
    RestrictedFileType_Table getRestrictedFiles(int objType);


    @Query("select * from FileSize_Table")
    List<FileSize_Table> retrieveMaxAllowedFileSize();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFileSize(FileSize_Table data);

    /**
     * Removes every row and reports no count back to the caller.
     */
    @Query("DELETE FROM FileSize_Table")
    void deleteFileSize();
}
