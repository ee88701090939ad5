/*
 * Room data-access interface for three offline checklist tables: checklist item rows in
 * ChecklistOffline_Table, per-object header rows in checklist_header_Table and status options in
 * ChecklistStatus_Table. Item queries filter by OBJECT_ID and, for the item tree, by ITEM_TYPE and
 * PARENT_ITEM_ID. A caller reads type 1 rows with getCheckListData, then the type 2 and type 0
 * rows under a parent with getCheckGroupData and getCheckpointData. updateCheckpoint,
 * updateOpenCount and update set isModified to 1, which the isModified queries such as
 * getUpdatedDataForSync read back as pending changes, and updateModifications sets it back to 0.
 */
package com.app.wrench.smartproject.database.AddChecklistOffline;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface OfflineChecklistDao {

    /**
     * An incoming row whose primary key matches a stored row replaces that row instead of raising
     * a constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChecklistlData(ChecklistOffline_Table checklistOffline_table);



    @Query("select * from ChecklistOffline_Table")
    List<ChecklistOffline_Table> getTriggeredCheckListData();

    /**
     * Removes every item row of the object, not a single item, and returns how many were deleted,
     * which is 0 when no row has that OBJECT_ID.
     */
    @Query("DELETE  FROM ChecklistOffline_Table WHERE OBJECT_ID = :id ")
    int deleteByChecklistId(Integer id);

    /**
     * Runs the same delete as deleteByChecklistId but does not report the row count.
     */
    @Query("DELETE  FROM ChecklistOffline_Table WHERE OBJECT_ID = :id ")
    void deleteByChecklistIdFromDB(Integer id);


    /**
     * Room matches the passed entity by its primary key and returns the number of rows removed, 0
     * if none matched.
     */
    @Delete
    Integer deletecheckListData(ChecklistOffline_Table checkListOfflineTable);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHeaderData(ChecklistHeader_Table checklistHeader_table);

    @Delete
    Integer deleteHeaderData(ChecklistHeader_Table checklistHeader_table);


    @Query("select * from checklist_header_Table")
    List<ChecklistHeader_Table> getHeaderData();

    @Query("select * from checklist_header_Table where OBJECT_ID =:id")
    ChecklistHeader_Table getHeaderDataById(Integer id);


    @Query("DELETE  FROM checklist_header_Table WHERE OBJECT_ID = :id ")
    int deleteHeaderDataById(Integer id);




    /**
     * No parent filter here, so every type 1 row of the object is returned whatever its
     * PARENT_ITEM_ID.
     */
    @Query("select * from ChecklistOffline_Table where ITEM_TYPE = 1 AND  OBJECT_ID=:objectId")
    List<ChecklistOffline_Table> getCheckListData(Integer objectId);


    /**
     * PARENT_ITEM_ID is declared TEXT in the table, so SQLite compares the bound Integer as text,
     * for example 15 matches the stored '15'.
     */
    @Query("select * from ChecklistOffline_Table where ITEM_TYPE = 2 AND PARENT_ITEM_ID =:checkListItemId AND OBJECT_ID=:objectId")
    List<ChecklistOffline_Table> getCheckGroupData(Integer checkListItemId,Integer objectId);


    @Query("select * from ChecklistOffline_Table where ITEM_TYPE = 0 AND PARENT_ITEM_ID =:checkListItemId AND OBJECT_ID=:objectId")
    List<ChecklistOffline_Table> getCheckpointData(Integer checkListItemId,Integer objectId);

    @Query("select * from ChecklistOffline_Table where OBJECT_TYPE =:type")
    List<ChecklistOffline_Table> getTriggeredCheckListDataByType(Integer type);

    @Query("select * from ChecklistOffline_Table where OBJECT_TYPE =:type AND isModified =1")
    List<ChecklistOffline_Table> getTriggeredCheckListDataByTypeModified(Integer type);

    @Query("select * from ChecklistOffline_Table where isModified =1")
    List<ChecklistOffline_Table> getTriggeredCheckListDataModified();

    @Query("select * from ChecklistOffline_Table where  OBJECT_ID=:objectId AND OBJECT_TYPE =:type")
    List<ChecklistOffline_Table> getCheckListDataByTypeAndId(Integer objectId,Integer type);


    /**
     * The ITEM_TYPE = 0 filter means an id that belongs to a group or checklist row of the same
     * object is left unchanged; setting isModified queues the row for getUpdatedDataForSync.
     */
    @Query("UPDATE ChecklistOffline_Table SET ITEM_STATUS=:status , ITEM_REMARKS =:remarks ," +
            "CHECK_RESULT =:checkresult , CHECK_RESULT_DESCRIPTION =:statusDescription,isModified =1 WHERE CHECKLIST_ITEM_ID = :id AND OBJECT_ID =:objectID AND ITEM_TYPE =0 ")
    void updateCheckpoint(Integer status, String remarks, int id,String checkresult,int objectID,String statusDescription);


    /**
     * Unlike updateCheckpoint this also matches OBJECT_TYPE and has no ITEM_TYPE filter, so it can
     * change rows of any item type.
     */
    @Query("UPDATE ChecklistOffline_Table SET OPEN_COUNT=:open_count,isModified =1  WHERE CHECKLIST_ITEM_ID = :checklist_item_id  AND OBJECT_ID=:objectId AND OBJECT_TYPE=:objectTYpe ")
    void updateOpenCount(Integer checklist_item_id, Integer open_count, Integer objectId, Integer objectTYpe);


    @Query("select * from ChecklistOffline_Table where  OBJECT_ID=:objectId AND isModified= 1")
    List<ChecklistOffline_Table> getUpdatedDataForSync(Integer objectId);

    @Query("select * from ChecklistOffline_Table where  OBJECT_ID=:objectId")
    List<ChecklistOffline_Table> getCheckListDataForSync(Integer objectId);

    /**
     * Marks the row modified as well, so an attachment change alone is enough to make the row
     * pending for sync.
     */
    @Query("UPDATE ChecklistOffline_Table SET HAS_ATTACHMENT=:attachment ,isModified =1 WHERE CHECKLIST_ITEM_ID = :id AND OBJECT_ID=:objectId ")
    void update(Integer id, int attachment, int objectId);

    /**
     * Clears both isModified and HAS_ATTACHMENT, so the row drops out of getUpdatedDataForSync and
     * the other isModified = 1 queries.
     */
    @Query("UPDATE ChecklistOffline_Table SET isModified =0 ,HAS_ATTACHMENT= 0 WHERE CHECKLIST_ITEM_ID = :id AND OBJECT_ID=:objectId ")
    void updateModifications(int id,int objectId) ;


    /**
     * Each list entry whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCheckListStatusData(List<ChecklistStatus_Table> checklistStatus_table_list);


    @Query("select * from ChecklistStatus_Table")
    List<ChecklistStatus_Table> getCheckListStatus();



    @Query("select * from ChecklistStatus_Table where  checklistId=:checklistId")
    List<ChecklistStatus_Table> getCheckListIdBasedStatus(Integer checklistId);


    /**
     * Returns the number of status rows deleted for that checklist, 0 when none matched.
     */
    @Query("DELETE  FROM ChecklistStatus_Table WHERE checklistId = :checklistId ")
    int deleteCheckListStatus(Integer checklistId);


}
