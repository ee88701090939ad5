/*
 * Room entity for one document row keyed by the DOC_ID and IDOC_ID pair. It holds the document's
 * number, description and local file path, the ORDER_ID and FOLDER_ID it belongs to, a GENO_KEY,
 * status fields and revision data. These ids match keys of Project_Table, Folder_Table and
 * Genealogy_Settings_Table, but no foreign key is declared, so the database does not check that
 * matching rows exist.
 */
package com.app.wrench.smartproject.database.AddDocumentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Neither key column is generated, so the caller sets both. Inserting a second object with the
 * same pair collides with the stored row.
 */
@Entity(tableName = "Doc_Details_Table", primaryKeys = {"DOC_ID","IDOC_ID"})
public class Doc_Details_Table {

    @ColumnInfo(name = "DOC_ID")
    private int DOC_ID;
    @ColumnInfo(name = "DOC_NO")
    private String DOC_NO;
    @ColumnInfo(name = "DOC_DESC")
    private String DOC_DESC;
    @ColumnInfo(name = "FILE_PATH")
    private String FILE_PATH;
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;
    @ColumnInfo(name = "ORDER_NO")
    private String ORDER_NO;
    @ColumnInfo(name = "IDOC_ID")
    private int IDOC_ID;
    @ColumnInfo(name = "FOLDER_ID")
    private int FOLDER_ID;
    @ColumnInfo(name = "GENO_KEY")
    private int GENO_KEY;
    // Room stores the boolean as an integer 0 or 1, and a new object starts false.
    @ColumnInfo(name = "FLAG")
    private boolean FLAG;
    @ColumnInfo(name = "ERROR")
    private String ERROR;
    @ColumnInfo(name = "SHEET_NO")
    private String SHEET_NO;
    // Kept as plain text, so Room applies no date format or date ordering; whatever string is set
    // is stored as is.
    @ColumnInfo(name = "downloadDate")
    private String downloadDate;

    // These boxed Integer columns are nullable, so null stays distinct from 0. The int columns
    // above are NOT NULL and default to 0.
    @ColumnInfo(name = "versionNumber")
    private Integer versionNumber;
    @ColumnInfo(name = "internalRevisionNumberId")
    private Integer internalRevisionNumberId;

    // Read through isCustomPropertyDownloaded() and written through setCustomPropertyDownloaded();
    // a new object starts false.
    @ColumnInfo(name = "isCustomPropertyDownloaded")
    private boolean isCustomPropertyDownloaded;

    public String getDOC_DESC() {
        return DOC_DESC;
    }

    public int getDOC_ID() {
        return DOC_ID;
    }

    public String getDOC_NO() {
        return DOC_NO;
    }

    public String getDownloadDate() {
        return downloadDate;
    }

    public String getERROR() {
        return ERROR;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public int getFOLDER_ID() {
        return FOLDER_ID;
    }

    public int getGENO_KEY() {
        return GENO_KEY;
    }

    public int getIDOC_ID() {
        return IDOC_ID;
    }

    public Integer getInternalRevisionNumberId() {
        return internalRevisionNumberId;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getSHEET_NO() {
        return SHEET_NO;
    }

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public boolean isCustomPropertyDownloaded() {
        return isCustomPropertyDownloaded;
    }

    public boolean isFLAG() {
        return FLAG;
    }

    public void setCustomPropertyDownloaded(boolean customPropertyDownloaded) {
        isCustomPropertyDownloaded = customPropertyDownloaded;
    }

    public void setDOC_DESC(String DOC_DESC) {
        this.DOC_DESC = DOC_DESC;
    }

    public void setDOC_ID(int DOC_ID) {
        this.DOC_ID = DOC_ID;
    }

    public void setDOC_NO(String DOC_NO) {
        this.DOC_NO = DOC_NO;
    }

    public void setDownloadDate(String downloadDate) {
        this.downloadDate = downloadDate;
    }

    public void setERROR(String ERROR) {
        this.ERROR = ERROR;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public void setFLAG(boolean FLAG) {
        this.FLAG = FLAG;
    }

    public void setFOLDER_ID(int FOLDER_ID) {
        this.FOLDER_ID = FOLDER_ID;
    }

    public void setGENO_KEY(int GENO_KEY) {
        this.GENO_KEY = GENO_KEY;
    }

    public void setIDOC_ID(int IDOC_ID) {
        this.IDOC_ID = IDOC_ID;
    }

    public void setInternalRevisionNumberId(Integer internalRevisionNumberId) {
        this.internalRevisionNumberId = internalRevisionNumberId;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setSHEET_NO(String SHEET_NO) {
        this.SHEET_NO = SHEET_NO;
    }

    public void setVersionNumber(Integer versionNumber) {
        this.versionNumber = versionNumber;
    }
}
