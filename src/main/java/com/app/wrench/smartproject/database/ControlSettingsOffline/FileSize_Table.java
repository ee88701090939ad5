/*
 * Maps FileSize_Table, whose single column max_allowed_file_size is also its primary key. Because
 * the field is a nullable Integer, an unset value is stored as NULL.
 */
package com.app.wrench.smartproject.database.ControlSettingsOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FileSize_Table")
public class FileSize_Table {
    @PrimaryKey
    @ColumnInfo(name = "max_allowed_file_size")
    private Integer max_allowed_file_size;

    public Integer getMax_allowed_file_size() {
        return max_allowed_file_size;
    }

    public void setMax_allowed_file_size(Integer max_allowed_file_size) {
        this.max_allowed_file_size = max_allowed_file_size;
    }
}
