/*
 * Declares the queries for the document checkout table: read every row or one row by DocumentId,
 * insert or replace a row, and delete rows by the DOC_ID key, by DocumentId alone, or by
 * DocumentId together with version and revision numbers.
 */
package com.app.wrench.smartproject.database.DocumentCheckout;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DocumentCheckoutDao {

    @Query("select * from DocumentCheckout_Table")
    public List<DocumentCheckout_Table> getDocumentsList();

    @Query("select *from DocumentCheckout_Table where DocumentId=:docId")
    public DocumentCheckout_Table getDocumentById(int docId);

    //Insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertCheckoutData(DocumentCheckout_Table documentCheckout_tableObject);

    //Delete
    @Query("Delete from DocumentCheckout_Table WHERE DocumentId =:docId   AND VersionNo=:vNo AND IntRevNo =:rNo")
    int deleteByMultiple(Integer docId, Integer vNo, Integer rNo);

    /**
     * Matches on DOC_ID alone, so the other fields of the passed object do not affect which row is
     * removed.
     */
    @Delete
    Integer deleteDocument(DocumentCheckout_Table tempObj);

    /**
     * Removes every row with this DocumentId, whatever its version or revision.
     */
    @Query("Delete from DocumentCheckout_Table where DocumentId =:docId")
    int SyncedRecordDelete(Integer docId);

}
