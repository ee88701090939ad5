/*
 * Declares the Room operations on CheckPointFile_Table: an insert, a delete by primary key, a
 * count, two lookups and two bulk deletes.
 */
package com.app.wrench.smartproject.database.AddAttachmentOffline;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OfflineCheckPointFileDao {


    /**
     * REPLACE removes any row with the same CHECKPOINT_FILE_ID before inserting, and the Long
     * returned is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertChecklistlData(CheckPointFile_Table CheckPointFile_Table);

    @Delete
    Integer deletecheckListData(CheckPointFile_Table CheckPointFile_Table);

    @Query("SELECT COUNT(*) FROM CheckPointFile_Table WHERE CHECKLIST_ITEM_ID = :id")
    Integer getItemCount(int id);

    @Query("select * from CheckPointFile_Table where CHECKLIST_ITEM_ID =:checkListItemId AND OBJECT_ID =:objectId")
    List<CheckPointFile_Table> getCheckpointData(Integer checkListItemId, int objectId);

    /**
     * A null objectType compares as = NULL, which matches no rows, so the list comes back empty.
     */
    @Query("select * from CheckPointFile_Table Where OBJECT_TYPE=:objectType")
    List<CheckPointFile_Table> getallCheckpointData(Integer objectType);

    /**
     * Removes every row that matches both the item id and the exact file name, duplicates
     * included, and reports no count.
     */
    @Query("DELETE FROM CheckPointFile_Table WHERE CHECKLIST_ITEM_ID = :id AND FILE_NAME =:filename")
    void deleteByChecklistId(long id, String filename);

    @Query("DELETE FROM CheckPointFile_Table WHERE CHECKLIST_ITEM_ID = :id AND OBJECT_TYPE =:type")
    int  deleteAllByChecklistId(long id, int type);

}
