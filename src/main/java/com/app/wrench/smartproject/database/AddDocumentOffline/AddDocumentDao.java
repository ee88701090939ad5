/*
 * Declares the Room queries behind an on-device copy of folders, document details, attachments,
 * custom property values, lookup lists, projects, genealogy data and association purposes. Every
 * insert here uses REPLACE, so a row whose key already exists is deleted and written again rather
 * than failing. Document counts are not kept in step by the inserts and deletes: callers count
 * with getFolderDocumentCount and store the figure with updateFolderDocumentCount. Documents are
 * addressed by either IDOC_ID or DOC_ID, so several lookups, updates and deletes come in both
 * forms.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

@Dao
public interface AddDocumentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFolder(Folder_Table folder);

    @Query("select *from Folder_Table")
    List<Folder_Table> getFolderList();

    @Query("select *from Doc_Attachments")
    List<Doc_Attachments> getAllDocAttachments();

    /**
     * Counts the document rows whose FOLDER_ID matches. The result is what
     * updateFolderDocumentCount should later store, because the stored DOC_COUNT is not updated
     * when documents are added or removed.
     */
    @Query("select count(*) from Doc_Details_Table where FOLDER_ID=:folderId")
    int getFolderDocumentCount(int folderId);

    /**
     * Reads the highest NEXT_ATTACH_ID over all counter rows, because insertCounterTable can leave
     * several rows. On an empty table SQL MAX yields NULL, so getCounterTable can be checked
     * first.
     */
    @Query("select MAX(NEXT_ATTACH_ID) from Counters_Table")
    int getNextAttachmentId();

    /**
     * The caller supplies the full SQL and its arguments. observedEntities lists the two tables it
     * reads, and the single int comes from the first column of the first row.
     */
    @RawQuery(observedEntities = {Folder_Table.class, Doc_Details_Table.class})
    int getFolderDocumentCountByFolderNameAndFolderID(SupportSQLiteQuery supportSQLiteQuery);

    /**
     * Stores the given count as is. For example, for a folder with 3 document rows the caller
     * passes the 3 returned by getFolderDocumentCount.
     */
    @Query("update Folder_Table set DOC_COUNT=:count  where FOLDER_ID=:folderId ")

    void updateFolderDocumentCount(int count, int folderId);

    @Query("select MIN(FOLDER_ID) from Folder_Table")
    int getMinimumFolderId();

    @Query("select *from Folder_Table where FOLDER_ID=:folderNumber")

    Folder_Table getFolderData(int folderNumber);

    /**
     * NEXT_DOC_ID is this table's key. Inserting a counter with a new NEXT_DOC_ID adds a row
     * rather than replacing the old one, while a repeated NEXT_DOC_ID overwrites that row's
     * NEXT_ATTACH_ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCounterTable(Counters_Table counterTable);

    @Query("select count(*) from Counters_Table")
    int getCounterTable();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDocDetailsTable(Doc_Details_Table docDetailsTable);

    /**
     * Writes the whole list in one transaction, and each row replaces any existing row with the
     * same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDocDetailsTableBulk(List<Doc_Details_Table> docDetailsTables);

    @Query("select MAX(NEXT_DOC_ID) from Counters_Table")
    int getNextDocumentId();

    /**
     * Counts the rows holding this exact document number and sheet number pair; a result above 0
     * means the pair is already stored.
     */
    @Query("select count(*) from Doc_Details_Table where DOC_NO=:docNumber AND SHEET_NO=:sheetNumber")
    int getDocumentNumberWithSpecificSheetNumber(String docNumber, String sheetNumber);

    @Query("select *from Doc_Details_Table where FOLDER_ID=:folderId")
    List<Doc_Details_Table> getDocumentListByFolderId(int folderId);

    @Query("select *from Doc_Details_Table")
    List<Doc_Details_Table> getAllDocumentDetails();

    /**
     * Returns a single row. If several folders share the name only one of them comes back, and
     * null comes back when none matches.
     */
    @Query("select *from Folder_Table where FOLDER_NAME=:folderName")
    Folder_Table getFolderDataByName(String folderName);

    /**
     * Matches on both id and name, so nothing changes if the folder was renamed after the caller
     * read it.
     */
    @Query("update Folder_Table set DOC_COUNT=:count  where FOLDER_ID=:folderId AND FOLDER_NAME=:folderName")
    void updateFolderDocumentCountWithFolderName(int count, int folderId, String folderName);

    @Query("update Folder_Table set FOLDER_NAME=:folderName  where FOLDER_ID=:folderId ")
    void updateFolderName(String folderName, int folderId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCustomObjectValuesTable(Custom_Object_Values_Table customObjectValuesTable);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGenealogyProperties(List<Geno_Folder_Properties_Table> genoFolderPropertiesTable);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAttachmentDetails(Doc_Attachments docAttachments);

    @Query("Update Doc_Details_Table set FILE_PATH=:filePath where IDOC_ID=:documentId")
    void updateDocDetailsFilePath(int documentId, String filePath);

    /**
     * Removes the folder row. Document rows with this FOLDER_ID have their own delete,
     * deleteDocumentsFromSelectedSmartFolder.
     */
    @Query("delete from Folder_Table where FOLDER_ID=:folderId")
    void deleteFolder(int folderId);

    @Query("delete from Doc_Details_Table where FOLDER_ID=:folderId")
    void deleteDocumentsFromSelectedSmartFolder(int folderId);

    @Query("delete from Genealogy_Settings_Table where GENO_KEY=:genealogy_key")
    void deleteGenealogySettings(int genealogy_key);

    @Query("delete from Doc_Attachments where ATTACH_ID=:attachmentId")
    void deleteDocumentAttachment(int attachmentId);

    @Delete
    void removeSelectedDocuments(List<Doc_Details_Table> docDetails);

    @Delete
    void deleteAttachmentDetails(List<Doc_Attachments> docAttachments);

    @Delete
    void deleteFolderBulk(List<Folder_Table> selectedFolderTable);

    @Query("delete from Doc_Details_Table where IDOC_ID=:documentId")
    void deleteDocumentByIDocId(int documentId);

    @Query("delete from Doc_Details_Table where DOC_ID=:documentId")
    void deleteDocumentByDocumentId(int documentId);

    /**
     * SQLite table names ignore case, so this upper-case name refers to the same table as
     * Geno_Folder_Properties_Table.
     */
    @Query("delete from GENO_FOLDER_PROPERTIES_TABLE where  GENO_FOLDER_ID=:folderId")
    void deleteGenoFolderProperties(int folderId);

    /**
     * Narrower form of deleteGenoFolderProperties: the folder's rows for other OPERATION_MODE
     * values are kept.
     */
    @Query("delete from GENO_FOLDER_PROPERTIES_TABLE where GENO_FOLDER_ID =:folderId and OPERATION_MODE=:operationMode")
    void deleteGenoFolderPropertiesBasedOnOperationMode(int folderId, int operationMode);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCustomLov(List<Custom_Lov_Table> customLovTable);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCustomObjectLovTable(Custom_Object_Lov_Table customObjectLovTable);

    /**
     * Deletes every LOV row for this characteristic across all classes, because CLASS_ID and
     * LOV_ID are not filtered.
     */
    @Query("delete from Custom_Lov_Table where CHAR_ID=:charId")
    void deleteCustomLovByCharId(int charId);

    @Query("select *from Custom_Lov_Table")
    List<Custom_Lov_Table> getCustomLovList();

    @Query("select *from Custom_Lov_Table where CHAR_ID=:charId and CLASS_ID=:classId and LOV_ID=:lovId")
    Custom_Lov_Table getCustomLovByCharIdClassIdLovId(int charId, int classId, int lovId);

    /**
     * LOV_ID alone is not this table's key, so several rows may match. A single String return
     * takes the first row's LOV_DISPLAY, and null comes back when no row matches.
     */
    @Query("select LOV_DISPLAY from Custom_Lov_Table where LOV_ID =:lovid")
    String getCustomLovDisplayValue(int lovid);

    /**
     * Filters on OBJECT_ID only, so rows of every OBJECT_TYPE with that id are returned.
     */
    @Query("Select *from Custom_Object_Values_Table where OBJECT_ID=:objectId")
    List<Custom_Object_Values_Table> getCustomObjectValuesDataByDocumentId(int objectId);

    /**
     * Single-row lookup by DOC_ID that returns null when no row has it; getDocumentDataByIDocId
     * below is the IDOC_ID form.
     */
    @Query("select *from Doc_Details_Table where DOC_ID=:documentId")
    Doc_Details_Table getDocumentDataByDocumentId(int documentId);


    @Query("select *from Doc_Details_Table where IDOC_ID=:documentId")
    Doc_Details_Table getDocumentDataByIDocId(int documentId);

    @Query("Delete from Custom_Object_Values_Table where OBJECT_ID=:objectId")
    void deleteCustomObjectValuesDataByDocId(int objectId);

    @Query("Delete from Custom_Object_Lov_Table where OBJECT_ID=:objectId")
    void deleteCustomObjectLovDataByDocumentId(int objectId);

    @Query("Update Doc_Details_Table set FILE_PATH=:filePath where DOC_ID=:documentId")
    void updateDocDetailsFilePathWithDocID(int documentId, String filePath);

    @Query("Update Doc_Details_Table set FLAG=:flag where IDOC_ID=:documentId")
    void updateDocDetailsFlag(int documentId, boolean flag);

    /**
     * Returns the rows whose IDOC_ID is 0; getDocumentDetailsBasedOnDocId below does the same for
     * DOC_ID.
     */
    @Query("select *from Doc_Details_Table where IDOC_ID=0")
    List<Doc_Details_Table> getDocumentDetailsBasedOnIDocId();

    @Query("select *from Doc_Details_Table where DOC_ID=0")
    List<Doc_Details_Table> getDocumentDetailsBasedOnDocId();

    /**
     * Rewrites the editable fields of the row with this IDOC_ID and leaves FILE_PATH alone.
     * updateDocDetailsWithFileTable also sets FILE_PATH, and it matches on DOC_ID instead.
     */
    @Query("Update Doc_Details_Table set DOC_NO=:documentNumber, DOC_DESC=:documentDescription, SHEET_NO=:sheetNo ,ORDER_ID=:orderId ,ORDER_NO=:orderNo, FLAG=:flag where IDOC_ID=:documentId")
    void updateDocDetailsTable(int documentId, String documentNumber, String documentDescription,
            String sheetNo, int orderId, String orderNo, boolean flag);

    @Query("Update Doc_Details_Table set DOC_NO=:documentNumber, DOC_DESC=:documentDescription, SHEET_NO=:sheetNo ,ORDER_ID=:orderId ,ORDER_NO=:orderNo,FILE_PATH=:filePath,FLAG=:flag where DOC_ID=:documentId")
    void updateDocDetailsWithFileTable(int documentId, String documentNumber, String documentDescription,
            String sheetNo, int orderId, String orderNo, boolean flag, String filePath);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProject(List<Project_Table> project_table);

    @Query("select *from Project_Table")
    List<Project_Table> getProjectList();

    @Query("select *from Project_Table where ORDER_ID=:projectId")
    Project_Table getProjectByOrderId(int projectId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProjectFolderLov(List<Custom_Project_Folder_Lov_Table> table);

    @Query("select *from Custom_Project_Folder_Lov_Table")
    List<Custom_Project_Folder_Lov_Table> getProjectFolderLovList();

    /**
     * CUSTOM_TYPE 0 is paired with a project id here, while getFolderBasedCustomProperty pairs
     * CUSTOM_TYPE 1 with a folder id. A count above 0 means a matching row exists for that class
     * and characteristic.
     */
    @Query("SELECT count(*) CNT FROM Custom_Project_Folder_Lov_Table CPFL WHERE  CPFL.CLASS_ID =:classId AND CPFL.CHAR_ID=:charId  AND CUSTOM_TYPE=0 AND CUSTOM_TYPE_ID=:projectId")
    int getProjectBasedCustomProperty(int classId, int charId, int projectId);

    /**
     * The caller passes the type. To clear the rows that getProjectBasedCustomProperty counts it
     * passes 0, for example deleteProjectBasedOnProjectId(12, 0).
     */
    @Query("Delete from Custom_Project_Folder_Lov_Table where CUSTOM_TYPE_ID=:projectId and CUSTOM_TYPE=:type")
    void deleteProjectBasedOnProjectId(int projectId, int type);

    @Query("SELECT count(*) CNT FROM Custom_Project_Folder_Lov_Table CPFL WHERE  CPFL.CLASS_ID =:classId  AND CPFL.CHAR_ID=:charId AND CUSTOM_TYPE=1 AND CUSTOM_TYPE_ID=:folderId")
    int getFolderBasedCustomProperty(int classId, int charId, int folderId);

    /**
     * As in the project form, the caller passes type 1 to remove the rows that
     * getFolderBasedCustomProperty counts.
     */
    @Query("Delete from Custom_Project_Folder_Lov_Table where CUSTOM_TYPE_ID=:folderId and CUSTOM_TYPE=:type")
    void deleteFolderBasedOnFolderId(int folderId, int type);

    @Query("delete from Project_Table")
    void deleteAllProjects();

    /**
     * The caller builds the SQL, and its selected columns must map onto Custom_Lov_Table fields
     * for Room to fill each returned row.
     */
    @RawQuery(observedEntities = {Custom_Project_Folder_Lov_Table.class, Custom_Lov_Table.class})
    List<Custom_Lov_Table> getCustomLovDataFilterByProjectAndFolder(SupportSQLiteQuery supportSQLiteQuery);

    @RawQuery(observedEntities = {Geno_Folder_Properties_Table.class, Doc_Details_Table.class})
    List<Geno_Folder_Properties_Table> getGenealogyFolderPropertiesBasedOnIDOCIDAndOperationMode(SupportSQLiteQuery supportSQLiteQuery);

    @Query("Select *From Custom_Object_Lov_Table where OBJECT_ID=:objectId")
    List<Custom_Object_Lov_Table> getObjectLovDataByDocumentId(int objectId);

    @Query("select * from Doc_Attachments where IDOC_ID=:documentId")
    List<Doc_Attachments> getDocAttachmentDetails(int documentId);

    @Query("select *from GENO_FOLDER_PROPERTIES_TABLE")
    List<Geno_Folder_Properties_Table> getDocDetailsList();

    @Query("select *from GENO_FOLDER_PROPERTIES_TABLE where GENO_FOLDER_ID=:folderId")
    List<Geno_Folder_Properties_Table> getGenoFolderPropertiesBasedOnFolderId(int folderId);

    @Query("select *from GENO_FOLDER_PROPERTIES_TABLE where GENO_FOLDER_ID=:folderId and OPERATION_MODE=:operationMode")
    List<Geno_Folder_Properties_Table> getGenoFolderPropertiesBasedOnFolderIdAndEditOperation(int folderId,int operationMode);

    /**
     * Overwrites ERROR for one attachment. updateDocumentError and updateDocumentErrorByIDOCID do
     * the same for document rows, by DOC_ID and by IDOC_ID.
     */
    @Query("update Doc_Attachments set ERROR=:error  where ATTACH_ID=:attachmentId ")
    void updateAttachmentError(int attachmentId,String error);

    @Query("update Doc_Details_Table set ERROR=:error  where DOC_ID=:documentId ")
    void updateDocumentError(int documentId,String error);

    @Query("update Doc_Details_Table set ERROR=:error  where IDOC_ID=:documentId ")
    void updateDocumentErrorByIDOCID(int documentId,String error);

    @Query("select *from Genealogy_Settings_Table where GENO_KEY=:genealogy_key")
    Genealogy_Settings_Table getGenealogySettings(int genealogy_key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGenealogySettings(Genealogy_Settings_Table genealogySettingsTable);

    @Query("select *from Association_Purpose_Table")
    List<Association_Purpose_Table> getAssociationPurposeList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAssociationTable(List<Association_Purpose_Table> associationPurposeTable);

    /**
     * Clears all purpose rows, after which insertAssociationTable can load a complete new list.
     */
    @Query("delete from Association_Purpose_Table")
    void deleteAllDataFromAssociationTable();
}
