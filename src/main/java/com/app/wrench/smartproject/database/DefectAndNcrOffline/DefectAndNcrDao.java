/*
 * Room data-access interface for the offline defect and NCR store. It saves reference lists into
 * local tables and reads them back filtered by order and object type. It also keeps header and
 * image-file rows for individual records. Most reference tables are refreshed by a delete scoped
 * to one order and object type followed by a bulk insert with REPLACE. Header rows, by contrast,
 * are edited in place by narrow UPDATE statements keyed on either DEFECT_NCR_ID or
 * MODULE_OBJECT_ID. Room generates the implementation, and each method runs its one statement when
 * called.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Project_Folder_Lov_Table;

import java.util.List;

@Dao
public interface DefectAndNcrDao {


    // ====================== BOQ METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBoq(List<Boq> boq);

    /**
     * orderId is bound as text while ORDER_ID is an integer column; SQLite applies the column's
     * numeric affinity to the bound value before comparing, so "12" matches 12. Ordering is by
     * text, so code "10" sorts before "9".
     */
    @Query("select *from Boq where ORDER_ID=:orderId and OBJECT_TYPE=:objType ORDER BY BOQ_ITEM_CODE ASC")
    List<Boq> getBoqList(String orderId, int objType);

    /**
     * A row whose SPECIALISATION_ID is NULL never matches, because NULL = x is not true in SQL.
     */
    @Query("select *from Boq where ORDER_ID=:orderId and OBJECT_TYPE=:objType and SPECIALISATION_ID=:specialisationId ORDER BY BOQ_ITEM_CODE ASC")
    List<Boq> getBoqListWithSpecialisationId(String orderId, int objType, int specialisationId);

    /**
     * Removes only one order and object type slice. Call it before insertBoq when refreshing:
     * REPLACE alone would leave rows that are absent from the new list in place.
     */
    @Query("delete from Boq where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteBoqTableByOrderIdObjType(String orderId, int objType);

    /**
     * Clears the table for every order and type.
     */
    @Query("delete from Boq")
    void deleteBoqTable();

    // ====================== ProjectArea METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArea(List<ProjectArea> projectArea);

    /**
     * Has no ORDER BY, so row order is whatever SQLite returns.
     */
    @Query("select *from ProjectArea where ORDER_ID=:orderId and OBJECT_TYPE=:objType")
    List<ProjectArea> getProjectAreaList(String orderId, int objType);

    /**
     * Returns only the rows whose PARENT_AREA_ID equals areaId, sorted by code text.
     */
    @Query("select *from ProjectArea where ORDER_ID=:orderId and OBJECT_TYPE=:objType and PARENT_AREA_ID=:areaId ORDER BY AREA_CODE ASC")
    List<ProjectArea> getProjectAreaList_withParentAreaId(String orderId, int objType, int areaId);

    @Query("delete from ProjectArea where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteProjectAreaTableByOrderIdObjType(String orderId, int objType);

    @Query("DELETE FROM ProjectArea")
    void deleteAreaTable();


    // ====================== Defect Category METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDefectCategory(List<DefectCategoryMaster> defectCategoryMaster);

    /**
     * Sorted by the description text rather than by an id.
     */
    @Query("select *from DefectCategoryMaster where ORDER_ID=:orderId and OBJECT_TYPE=:objType ORDER BY CATEGAROY_DESCRIPTION ASC")
    List<DefectCategoryMaster> getDefectCategoryMasterList(String orderId, int objType);

    @Query("delete from DefectCategoryMaster where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteDefectCategoryMasterTableByOrderIdObjType(String orderId, int objType);

    @Query("delete from DefectCategoryMaster")
    void deleteDefectCategoryTable();


    // ====================== Discipline METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDiscipline(List<DisciplineMaster> defectCategoryMaster);

    @Query("select *from DisciplineMaster where ORDER_ID=:orderId and OBJECT_TYPE=:objType ORDER BY ORIGIN_CODE ASC")
    List<DisciplineMaster> getDisciplineMasterList(String orderId, int objType);

    @Query("delete from DisciplineMaster where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteDisciplineMasterTableByOrderIdObjType(String orderId, int objType);

    @Query("delete from DisciplineMaster")
    void deleteDisciplineTable();


    // ====================== ProjectResources METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProjectResources(List<ProjectResources> projectResources);

    /**
     * Results are sorted by LOGIN_NAME. This interface declares an insert and this read for
     * ProjectResources but no delete, so a REPLACE insert cannot drop stale rows.
     */
    @Query("select *from ProjectResources where ORDER_ID=:orderId and OBJECT_TYPE=:objType ORDER BY LOGIN_NAME ASC")
    List<ProjectResources> getProjectResourcesList(String orderId, int objType);

    // ====================== GroupDetails METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroupDetails(List<GroupDetails> groupDetails);

    @Query("select *from GroupDetails where ORDER_ID=:orderId and OBJECT_TYPE=:objType ORDER BY GROUP_NAME ASC")
    List<GroupDetails> getGroupDetailsList(String orderId, int objType);

    /**
     * GROUP_ID is boxed; passing null matches no row, because the comparison uses = rather than
     * IS.
     */
    @Query("select *from GroupDetails where ORDER_ID=:orderId AND GROUP_ID=:GROUP_ID and OBJECT_TYPE=:objType ORDER BY GROUP_NAME ASC")
    List<GroupDetails> getGroupDetailsListBasedOnGroupId(String orderId, Integer GROUP_ID, int objType);


    @Query("delete from GroupDetails where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteGroupDetailsByOrderIdObjType(String orderId, int objType);

    // ====================== GroupClosureNotifyUsers METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertClosureNotifyUsers(List<GroupClosureNotifyUsers> groupClosureNotifyUsers);

    /**
     * Filters on four columns at once; USER_TYPE is compared as text, so its case and spelling
     * must match the stored value exactly.
     */
    @Query("select *from GroupClosureNotifyUsers where ORDER_ID=:orderId AND GROUP_ID=:GROUP_ID AND USER_TYPE=:USER_TYPE and OBJECT_TYPE=:objType ORDER BY LOGIN_NAME ASC")
    List<GroupClosureNotifyUsers> getGroupClosureNotifyUsers(String orderId, Integer GROUP_ID, String USER_TYPE, int objType);

    @Query("delete from GroupClosureNotifyUsers where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteGroupClosureNotifyUsersByOrderIdObjType(String orderId, int objType);


    // ====================== DefectModuleProjectLint METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDefectModuleProjectLint(List<DefectModuleProjectLint> defectModuleProjectLint);

    /**
     * Filters only by object type, so rows from every order come back. The delete below is
     * narrower and removes a single order's rows.
     */
    @Query("select *from DefectModuleProjectLint where OBJECT_TYPE=:objType ORDER BY PROJECT_ID ASC")
    List<DefectModuleProjectLint> getDefectModuleProjectLintList(int objType);

    @Query("delete from DefectModuleProjectLint where ORDER_ID=:orderId and OBJECT_TYPE=:objType")
    void deleteDefectModuleProjectLint(String orderId, int objType);


    // ====================== DefectNcrProjectOrderSettingTable METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProjectOrderSetting(DefectNcrProjectOrderSettingTable defectNcrProjectOrderSettingTable);

    /**
     * Returns a list even for one order and object type, so callers must handle zero or several
     * rows.
     */
    @Query("select *from DefectNcrProjectOrderSettingTable where ORDER_ID=:orderId and OBJECT_TYPE=:objType")
    List<DefectNcrProjectOrderSettingTable> getDefectNcrProjectOrderSettingTableList(String orderId, int objType);

    /**
     * Reads every stored setting row regardless of order or object type.
     */
    @Query("select *from DefectNcrProjectOrderSettingTable")
    List<DefectNcrProjectOrderSettingTable> getAllProjectSettings();


    @Query("delete from DefectNcrProjectOrderSettingTable where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteProjectOrderSettingTableByOrderIdObjType(String orderId, int objType);


    // ====================== DefectNcr Hdr METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDefectNcrHdr(DefectNcrHdrTable defectNcrHdrTable);

    /**
     * Room matches the row by the entity's primary key and overwrites all its columns. If no row
     * has that key, nothing is written and nothing is inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateDefectNcrHdr(DefectNcrHdrTable defectNcrHdrTable);

    /**
     * Matches on DEFECT_NCR_ID alone, so rows of every object type that share the id get the new
     * reference number.
     */
    @Query("update DefectNcrHdrTable set DEFECT_NCR_REF_NO=:generatedNumber  where DEFECT_NCR_ID=:ncrId ")
    void updateDefectNcrHdrRefNoByNcrID(int ncrId, String generatedNumber);


    /**
     * Same statement as updateDefectNcrHdrManageFileErro further down; the column name is used
     * here as spelled in the table.
     */
    @Query("update DefectNcrHdrTable set ERROR_MESSGE=:error  where DEFECT_NCR_ID=:ncrId and OBJECT_TYPE=:objType")
    void updateDefectNcrHdrErrorByModuleIDOrDefectNCRID(int ncrId,String error,int objType);

    /**
     * Unlike the method above, this ignores object type, so every row with this DEFECT_NCR_ID gets
     * the error text.
     */
    @Query("update DefectNcrHdrTable set ERROR_MESSGE=:error  where DEFECT_NCR_ID=:ncrId ")
    void updateDefectNcrHdrErrorByNcrID(int ncrId,String error);

    /**
     * Same statement as the next method; both replace the whole stored file list rather than
     * appending to it.
     */
    @Query("update DefectNcrHdrTable set SNAG_STATUS_FILES_LIST=:diskFileDetailList  where DEFECT_NCR_ID=:ncrId  and OBJECT_TYPE=:objType  ")
    void updateDefectNcrHdrFiles(int ncrId, List<SnagStatusFiles> diskFileDetailList,int objType);

    @Query("update DefectNcrHdrTable set SNAG_STATUS_FILES_LIST=:diskFileDetailList  where DEFECT_NCR_ID=:ncrId and OBJECT_TYPE=:objType")
    void updateDefectNcrHdrFilesError(int ncrId, List<SnagStatusFiles> diskFileDetailList,int objType);

    /**
     * Same statement as updateDefectNcrHdrModuleObj; only the parameter names differ.
     */
    @Query("update DefectNcrHdrTable set MODULE_OBJECT_ID=:MODULE_OBJECT_ID  where DEFECT_NCR_ID=:DEFECT_NCR_ID and OBJECT_TYPE=:objType  ")
    void updateDefectNcrHdrModuleId(int MODULE_OBJECT_ID, int DEFECT_NCR_ID,int objType);


    @Query("update DefectNcrHdrTable set MODULE_OBJECT_ID=:moduleObj  where DEFECT_NCR_ID=:ncrId and OBJECT_TYPE=:objType")
    void updateDefectNcrHdrModuleObj(int moduleObj, int ncrId,int objType);

    /**
     * The ncrId argument is compared with MODULE_OBJECT_ID, not DEFECT_NCR_ID. Callers must pass
     * the module object id here, while the matching method below is keyed on DEFECT_NCR_ID.
     */
    @Query("update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=:snagStatusFilesList  where MODULE_OBJECT_ID=:ncrId and OBJECT_TYPE=:objType  ")
    void updateDefectNcrHdrImages(List<SnagStatusFiles> snagStatusFilesList, int ncrId,int objType);

    @Query("update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=:snagStatusFilesList  where DEFECT_NCR_ID=:ncrId and OBJECT_TYPE=:objType")
    void updateDefectNcrHdrImagesError(int ncrId, List<SnagStatusFiles> snagStatusFilesList,int objType);

    /**
     * Also keyed on MODULE_OBJECT_ID through the ncrId argument.
     */
    @Query("update DefectNcrHdrTable set IS_MODIFIED=:IS_MODIFIED  where MODULE_OBJECT_ID=:ncrId and OBJECT_TYPE=:objType  ")
    void updateDefectNcrHdrISModified(int IS_MODIFIED, int ncrId,int objType);

    /**
     * Writes the image list, finish date, modified flag and offline status in one statement, so
     * the four columns change together or not at all.
     */
    @Query("update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=:snagStatusFilesList,ACTUAL_FINISH_DATE=:ACTUAL_FINISH_DATE,IS_MODIFIED=:IS_MODIFIED,OFFLINE_STATUS=:OFFLINE_STATUS  where MODULE_OBJECT_ID=:ncrId  and OBJECT_TYPE=:objType ")
    void updateDefectNcrHdrStatusClosed( List<SnagStatusFiles> snagStatusFilesList,String ACTUAL_FINISH_DATE, Integer IS_MODIFIED, Integer OFFLINE_STATUS, int ncrId,int objType);

    /**
     * Same as the method above but leaves ACTUAL_FINISH_DATE as it was.
     */
    @Query("update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=:snagStatusFilesList,IS_MODIFIED=:IS_MODIFIED,OFFLINE_STATUS=:OFFLINE_STATUS where MODULE_OBJECT_ID=:ncrId  and OBJECT_TYPE=:objType ")
    void updateDefectNcrHdrStatusClosedtoComplete(List<SnagStatusFiles> snagStatusFilesList,  Integer IS_MODIFIED, Integer OFFLINE_STATUS,  int ncrId,int objType);

    /**
     * Changes only OFFLINE_STATUS and leaves IS_MODIFIED and the file lists untouched.
     */
    @Query("update DefectNcrHdrTable set OFFLINE_STATUS=:OFFLINE_STATUS where MODULE_OBJECT_ID=:ncrId  and OBJECT_TYPE=:objType ")
    void updateRevertStatus(Integer OFFLINE_STATUS, int ncrId,int objType);

    /**
     * Sets the comment text, the modified flag and the status together, keyed on MODULE_OBJECT_ID.
     */
    @Query("update DefectNcrHdrTable set OFFLINE_STATUS_COMMENTS=:OFFLINE_STATUS_COMMENTS,IS_MODIFIED=:IS_MODIFIED,OFFLINE_STATUS=:OFFLINE_STATUS where MODULE_OBJECT_ID=:ncrId  and OBJECT_TYPE=:objType ")
    void updateDefectNcrHdrStatusCmnds(String OFFLINE_STATUS_COMMENTS,Integer IS_MODIFIED,Integer OFFLINE_STATUS,  int ncrId,int objType);

    /**
     * Writes five columns in one statement; a null passed for any of them stores NULL in that
     * column.
     */
    @Query("update DefectNcrHdrTable set SNAG_STATUS_IMAGE_FILES_LIST=:snagStatusFilesList,OFFLINE_RECTIFICATION_REMARKS=:OFFLINE_RECTIFICATION_REMARKS,OFFLINE_RECTIFICATION_STATUS=:OFFLINE_RECTIFICATION_STATUS,IS_MODIFIED=:IS_MODIFIED,OFFLINE_STATUS=:OFFLINE_STATUS where MODULE_OBJECT_ID=:ncrId  and OBJECT_TYPE=:objType ")
    void updateDefectNcrHdrStatusComplete(List<SnagStatusFiles> snagStatusFilesList,String OFFLINE_RECTIFICATION_REMARKS,Integer OFFLINE_RECTIFICATION_STATUS,Integer IS_MODIFIED,  Integer OFFLINE_STATUS, int ncrId,int objType);

    @Query("update DefectNcrHdrTable set ERROR_MESSGE=:error  where DEFECT_NCR_ID=:ncrId and OBJECT_TYPE=:objType")
    void updateDefectNcrHdrManageFileErro(int ncrId,String error,int objType);

/**
 * Header rows for one order and object type, sorted by description text.
 */
@Query("select *from DefectNcrHdrTable where ORDER_ID=:orderId and OBJECT_TYPE=:objType ORDER BY DESCRIPTION ASC")
List<DefectNcrHdrTable> getDefectNcrHdrTableList(String orderId, int objType);

    /**
     * Does not filter by object type, so it can return one row per object type that shares this
     * DEFECT_NCR_ID.
     */
    @Query("select *from DefectNcrHdrTable where ORDER_ID=:orderId and DEFECT_NCR_ID=:ncrId")
    List<DefectNcrHdrTable> getDefectNcrHdrTableList_withNcrId(String orderId,int ncrId);

    @Query("select *from DefectNcrHdrTable where MODULE_OBJECT_ID=:ncrId and OBJECT_TYPE=:objType ")
    List<DefectNcrHdrTable> getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(int ncrId,int objType);

    /**
     * Keyed on MODULE_OBJECT_ID across every object type.
     */
    @Query("select *from DefectNcrHdrTable where MODULE_OBJECT_ID=:ncrId")
    List<DefectNcrHdrTable> getDefectNcrHdrTableList_withNcrId_allModuleObjID(int ncrId);

    @Query("select *from DefectNcrHdrTable where DEFECT_NCR_ID=:ncrId and OBJECT_TYPE=:objType ")
    List<DefectNcrHdrTable> getDefectNcrHdrTableNcrId_allDEFECT_NCR_IDWithObj(int ncrId,int objType);

    /**
     * Keyed on DEFECT_NCR_ID across every order and object type.
     */
    @Query("select *from DefectNcrHdrTable where DEFECT_NCR_ID=:ncrId")
    List<DefectNcrHdrTable> getDefectNcrHdrTableList_withNcrId_allProject(int ncrId);

    @Query("SELECT * FROM DefectNcrHdrTable WHERE MODULE_OBJECT_ID = :Module_object_ID and OBJECT_TYPE=:objType")
    int isDataExist(int Module_object_ID, int objType);


    /**
     * Matches ORDER_NO, compared as text, instead of ORDER_ID.
     */
    @Query("select *from DefectNcrHdrTable where ORDER_NO=:orderno and OBJECT_TYPE=:objType")
    List<DefectNcrHdrTable> getDefectNcrHdrTableList_withOrderNo(String orderno,int objType);

    /**
     * Reads the whole header table with no filter or ordering.
     */
    @Query("select *from DefectNcrHdrTable")
    List<DefectNcrHdrTable> getAllDefectNcrHdrTableList();



    /**
     * Deletes across every order and object type that share this DEFECT_NCR_ID.
     */
    @Query("delete from DefectNcrHdrTable where DEFECT_NCR_ID=:ncrId")
    void deleteDefectNcrHdrTable_withNcrId(int ncrId);

    @Query("delete from DefectNcrHdrTable where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteDefectNcrHdrTableByOrderIdObjType(String orderId, int objType);

    /**
     * Same statement as the next method; both require the object type and the id to match.
     */
    @Query("delete from DefectNcrHdrTable where OBJECT_TYPE=:objType and DEFECT_NCR_ID=:ncrId")
    void deleteDefectNcrHdrBasedOBjectTypeTable(int objType, int ncrId);

    @Query("delete from DefectNcrHdrTable where OBJECT_TYPE=:objType and DEFECT_NCR_ID=:ncrId")
    void deleteDefectNcrHdrTableobjtype(int objType, int ncrId);

    @Query("delete from DefectNcrHdrTable where ORDER_ID =:orderId and DEFECT_NCR_ID=:ncrId")
    void deleteDefectNcrHdrTable(String orderId,int ncrId);

    /**
     * Keyed on MODULE_OBJECT_ID, so it removes the header rows a module object id identifies, not
     * those with a matching DEFECT_NCR_ID.
     */
    @Query("delete from DefectNcrHdrTable where MODULE_OBJECT_ID=:MODULE_OBJECT_ID and OBJECT_TYPE=:objType")
    void deleteDefectNcrHdrTableOfflineRemove(int MODULE_OBJECT_ID,int objType);


    // ====================== DefectNcr IMAGE FILE METHODS ========================


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertDefectNcrImageFiles(List<DefectNcrImageFiles> defectInspectionImageFiles);

    /**
     * Narrows one record's files by the IMAGE_FILE value as well as by order and id.
     */
    @Query("select *from DEFECT_NCR_IMAGES_FILES where ORDER_ID=:orderId AND IMAGE_FILE=:IMAGE_FILE AND DEFECT_NCR_ID=:ncrId")
    List<DefectNcrImageFiles> getDefectNcrImageFilesTableList(String orderId, int IMAGE_FILE, int ncrId);

    @Query("select *from DEFECT_NCR_IMAGES_FILES where ORDER_ID=:orderId AND DEFECT_NCR_ID=:ncrId")
    List<DefectNcrImageFiles> getAllDefectNcrImageFilesTableList(String orderId, int ncrId);

    /**
     * Same rows as the method above but without the order filter.
     */
    @Query("select *from DEFECT_NCR_IMAGES_FILES where DEFECT_NCR_ID=:ncrId")
    List<DefectNcrImageFiles> getAllDefectNcrImageFilesTableListFromNcrId(int ncrId);

    @Query("delete from DEFECT_NCR_IMAGES_FILES where ORDER_ID =:orderId and DEFECT_NCR_ID=:ncrId")
    void deleteDefectNcrImagesFiles(String orderId, int ncrId);

    /**
     * Same statement as deleteDefectNcrImagesFilesWithOutOrderID; both remove every file row of
     * this id regardless of order.
     */
    @Query("delete from DEFECT_NCR_IMAGES_FILES where  DEFECT_NCR_ID=:ncrId")
    void deleteDefectNcrImagesFilesFromDb(int ncrId);

    @Query("delete from DEFECT_NCR_IMAGES_FILES where  DEFECT_NCR_ID=:ncrId")
    void deleteDefectNcrImagesFilesWithOutOrderID(int ncrId);


    /**
     * Removes one file row by its own id, limited to the given order.
     */
    @Query("delete from DEFECT_NCR_IMAGES_FILES where ORDER_ID =:orderId and DEFECT_NCR_IMAGES_FILES_ID=:fileId")
    void deleteDefectNcrImagesFiles_withFileId(String orderId, int fileId);


    // ====================== DefectNcr Custom Property METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDefectNcrCustomProperty(List<DefectNcrCustomProperty> defectNcrCustomPropertyList);

    /**
     * Filters only by object type, so properties from every order are returned together.
     */
    @Query("select *from DefectNcrCustomProperty where  OBJECT_TYPE=:objType")
    List<DefectNcrCustomProperty> getDefectNcrCustomPropertyList(int objType);

    /**
     * Clears one order's properties for this type before a fresh insert; the method below clears
     * the type for all orders.
     */
    @Query("delete from DefectNcrCustomProperty where ORDER_ID =:orderId and OBJECT_TYPE=:objType")
    void deleteDefectNcrCustomPropertyByOrderIdObjType(String orderId, int objType);

    @Query("delete from DefectNcrCustomProperty where  OBJECT_TYPE=:objType")
    void deleteDefectNcrCustomPropertyByObjType(int objType);

    // ====================== ObjectMaster METHODS ========================


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertObjectMaster(List<ObjectMaster> objectMasterArrayList);

    /**
     * Returns every row with no filter or ordering.
     */
    @Query("select *from ObjectMaster")
    List<ObjectMaster> getObjectMasterList();

    @Query("delete from ObjectMaster where  OBJECT_TYPE=:objType")
    void deleteObjectMaster(int objType);


    // ================= CUSTOM FOLDER METHODS ======================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProjectFolderLov(List<Custom_Project_Folder_Lov_Table> custom_temp_folder_lov_tables);

    /**
     * The orderId argument is compared with CUSTOM_TYPE_ID, so the folder lists are stored per
     * order in that column.
     */
    @Query("select *from Custom_Project_Folder_Lov_Table  where CUSTOM_TYPE_ID =:orderId and  CHAR_ID =:charId and CLASS_ID=:classId and CUSTOM_TYPE=:customType ")
    List<Custom_Project_Folder_Lov_Table> getProjectFolderLovList(int orderId, int charId, int classId, int customType);

    /**
     * Does not filter on CUSTOM_TYPE_ID, so it removes the matching lists for every order at once.
     */
    @Query("delete from Custom_Project_Folder_Lov_Table where CHAR_ID =:charId and CLASS_ID=:classId and CUSTOM_TYPE=:customType ")
    void deleteCustomProjectFolderLOvs(int charId, int classId, int customType);

    //============ CUSTOM NCR METHODS =====================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCustomLov(List<Custom_Lov_Table> custom_temp_folder_lov_tables);

    /**
     * Reads rows by character and class id only; no order or folder filter applies here.
     */
    @Query("select *from Custom_Lov_Table where  CHAR_ID =:charId and CLASS_ID=:classId ")
    List<Custom_Lov_Table> getNcrCustomLovTableList(int charId, int classId);

    /**
     * The SQL text and its bind arguments come entirely from the caller's SupportSQLiteQuery, and
     * the selected columns must map onto Ncr_Custom_Lov_Table's fields. observedEntities names the
     * tables Room records the query as reading.
     */
    @RawQuery(observedEntities = {Ncr_Custom_Project_Folder_Lov_Table.class, Ncr_Custom_Lov_Table.class})
    List<Ncr_Custom_Lov_Table> getCustomLovDataFilterByProjectAndFolder(SupportSQLiteQuery supportSQLiteQuery);

    /**
     * Clears every stored row for this character and class id pair.
     */
    @Query("delete from Custom_Lov_Table where CHAR_ID =:charId and CLASS_ID=:classId ")
    void deletefromCustomLOvs(int charId, int classId);

}
