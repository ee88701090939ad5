/*
 * Declares the Room data-access interface for one database that keeps four lists of folder ids.
 * Three lists hold only a folderId, and the tree list also holds an isFlatView flag per folder.
 * Each list gets insert, read-all and delete, and the tree list also gets lookup and update by
 * folderId.
 */
package com.app.wrench.smartproject.database.SmartFolderDocList;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SmartFolderItemDao {
    /**
     * REPLACE means that inserting a conflicting folderId overwrites the existing row instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertgetSmartFolderIdist(SmartFolder_item_table smartFolderIdist);

    @Query("select * from SmartFolder_item_table")
    List<SmartFolder_item_table> getSmartFolderIdist();

    /**
     * Delete matches on the key, so only the passed object's folderId matters; a missing row is
     * left untouched.
     */
    @Delete
    void deletegetSmartFolderIdist(SmartFolder_item_table smartFolderIdist);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSmartFolderCorrespondanceId(SmartFolder_correspondance_item_table smartFolderCorrespondanceIds);

    @Query("select * from SmartFolder_correspondance_item_table")
    List<SmartFolder_correspondance_item_table> getSmartFolderCorrespondancedist();

    @Delete
    void deleteSmartFolderCorrespondanceId(SmartFolder_correspondance_item_table smartFolderCorrespondanceIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSmartFolderTaskIdist(SmartFolder_task_item_table smartFolderTaskIdist);

    @Query("select * from SmartFolder_task_item_table")
    List<SmartFolder_task_item_table> getSmartFolderTaskIdist();

    @Delete
    void deleteSmartFolderTaskId(SmartFolder_task_item_table smartFolderTaskIdist);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSmartFolderTaskTreeItem(SmartFolder_task_tree_item_table smartFolderTaskTreeItem);

    @Query("select * from SmartFolder_task_tree_item_table")
    List<SmartFolder_task_tree_item_table> getSmartFolderTaskTreelist();

    @Delete
    void deleteSmartFolderTaskTreeItem(SmartFolder_task_tree_item_table smartFolderTaskTreeItem);

    /**
     * True when a tree row exists for folderId; EXISTS yields a single 0 or 1.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM smartfolder_task_tree_item_table WHERE folderId = :folderId)")
    Boolean isTreeView(int folderId);

    /**
     * Changes only an existing row; for a folderId with no tree row nothing is written, so insert
     * the row first.
     */
    @Query("UPDATE SmartFolder_task_tree_item_table SET isFlatView = :isFlatView WHERE folderId = :folderId")
    void setFlatViewValue(int folderId, boolean isFlatView);

    /**
     * Returns null when the folder has no tree row, so callers must check for null before
     * unboxing.
     */
    @Query("SELECT isFlatView FROM SmartFolder_task_tree_item_table WHERE folderId =:folderId")
    Boolean getIsFlatViewValue(int folderId);
}
