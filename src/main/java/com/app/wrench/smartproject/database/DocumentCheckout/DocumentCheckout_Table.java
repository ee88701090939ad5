/*
 * Describes one row of DocumentCheckout_Table for Room: each private field maps to a column of the
 * same name and is read and written through its getter and setter. Apart from DOC_ID, every field
 * is a boxed type or a String, so a missing value is stored as SQL NULL.
 */
package com.app.wrench.smartproject.database.DocumentCheckout;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "DocumentCheckout_Table")
public class DocumentCheckout_Table {


    /**
     * With autoGenerate on a primitive int, Room treats 0 as unset on insert and lets SQLite
     * assign the next id, so a new row can leave DOC_ID at its default.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "DOC_ID")
    private int DOC_ID;

    /**
     * CanCopy and CanView are plain Integers rather than Booleans, so any integer the caller sets
     * is stored unchanged.
     */
    @ColumnInfo(name = "CanCopy")
    private Integer CanCopy;
    @ColumnInfo(name = "CanView")
    private Integer CanView;
    @ColumnInfo(name = "DocumentDescription")
    private String DocumentDescription;
    @ColumnInfo(name = "DocumentId")
    private Integer DocumentId;
    @ColumnInfo(name = "DocumentNumber")
    private String DocumentNumber;
    /**
     * A Boolean field that is stored in an INTEGER column, with true and false written as 1 and 0
     * and null as NULL.
     */
    @ColumnInfo(name = "DownloadMainDocument")
    private Boolean DownloadMainDocument;
    @ColumnInfo(name = "CheckedOutFilePath")
    private String CheckedOutFilePath;
    @ColumnInfo(name = "IntRevNo")
    private Integer IntRevNo;
    @ColumnInfo(name = "ProcessErrorMessage")
    private String ProcessErrorMessage;
    @ColumnInfo(name = "VersionNo")
    private Integer VersionNo;
    @ColumnInfo(name = "FileName")
    private String FileName;

    /**
     * Room reaches the private fields through these accessors, so each column needs a matching
     * getter and setter pair.
     */
    public int getDOC_ID() {
        return DOC_ID;
    }

    public void setDOC_ID(int DOC_ID) {
        this.DOC_ID = DOC_ID;
    }

    public Integer getCanCopy() {
        return CanCopy;
    }

    public void setCanCopy(Integer canCopy) {
        CanCopy = canCopy;
    }

    public Integer getCanView() {
        return CanView;
    }

    public void setCanView(Integer canView) {
        CanView = canView;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
        DocumentDescription = documentDescription;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public Boolean getDownloadMainDocument() {
        return DownloadMainDocument;
    }

    public void setDownloadMainDocument(Boolean downloadMainDocument) {
        DownloadMainDocument = downloadMainDocument;
    }

    public String getCheckedOutFilePath() {
        return CheckedOutFilePath;
    }

    public void setCheckedOutFilePath(String checkedOutFilePath) {
        CheckedOutFilePath = checkedOutFilePath;
    }

    public Integer getIntRevNo() {
        return IntRevNo;
    }

    public void setIntRevNo(Integer intRevNo) {
        IntRevNo = intRevNo;
    }

    public String getProcessErrorMessage() {
        return ProcessErrorMessage;
    }

    public void setProcessErrorMessage(String processErrorMessage) {
        ProcessErrorMessage = processErrorMessage;
    }

    public Integer getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(Integer versionNo) {
        VersionNo = versionNo;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
