package com.app.wrench.smartproject.database.SmartFolderDocList;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A task smart folder shown as a tree. isFlatView is the user's choice to show it flat instead.
 */
@Entity(tableName = "SmartFolder_task_tree_item_table")
public class SmartFolder_task_tree_item_table {
    @PrimaryKey
    private int folderId;

    // The default matches the one MIGRATION_2_3 gives existing rows.
    @ColumnInfo(defaultValue = "0")
    public boolean isFlatView;

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }
}
