/*
 * Room entity for SmartFolder_task_item_table. Each row is a folder id, which is the primary key,
 * so two rows cannot share one id.
 */
package com.app.wrench.smartproject.database.SmartFolderDocList;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "SmartFolder_task_item_table")
public class SmartFolder_task_item_table {
    @PrimaryKey
    private int folderId;

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }
}
