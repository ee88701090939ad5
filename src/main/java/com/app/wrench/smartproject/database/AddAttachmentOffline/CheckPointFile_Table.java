/*
 * Defines a Room entity in which each row records one file tied to a checklist item: its name,
 * path, encoded name, image URL, coordinates and location text, the owning object id and type, and
 * a check flag. Room reads and writes the private fields through the public getters and setters.
 * OfflineCheckPointFileDao queries this table by CHECKLIST_ITEM_ID, OBJECT_ID, OBJECT_TYPE and
 * FILE_NAME.
 */
package com.app.wrench.smartproject.database.AddAttachmentOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "CheckPointFile_Table")
public class CheckPointFile_Table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "CHECKPOINT_FILE_ID")
    private int CHECKPOINT_FILE_ID;

    // Stored in the column named ERROR_MESSAGE
    @ColumnInfo(name = "ERROR_MESSAGE")
    private Integer CHECKLIST_ID;

    /**
     * The Integer and Double columns are boxed so they can hold SQL NULL, and an unset value reads
     * back as null rather than 0.
     */
    @ColumnInfo(name = "CHECKLIST_TRIGGER_ID")
    private Integer CHECKLIST_TRIGGER_ID;

    @ColumnInfo(name = "CHECKLIST_ITEM_ID")
    private Integer CHECKLIST_ITEM_ID;

    @ColumnInfo(name = "FILE_NAME")
    private String FILE_NAME;

    @ColumnInfo(name = "FILE_PATH")
    private String FILE_PATH;

    /**
     * getallCheckpointData and deleteAllByChecklistId select rows by this value.
     */
    @ColumnInfo(name = "OBJECT_TYPE")
    private Integer OBJECT_TYPE;

    /**
     * The SQL column is LATITUDE, while the field and its accessors keep the LATITTUDE spelling,
     * so raw queries must use LATITUDE.
     */
    @ColumnInfo(name = "LATITUDE")
    private Double LATITTUDE;

    @ColumnInfo(name = "LONGITUDE")
    private Double LONGITUDE;

    @ColumnInfo(name = "ALTITUDE")
    private Double ALTITUDE;

    @ColumnInfo(name = "LOCATION")
    private String LOCATION;

    @ColumnInfo(name = "encodeFileName")
    private String encodeFileName;

    @ColumnInfo(name = "OBJECT_ID")
    private Integer OBJECT_ID;

    /**
     * This is a primitive boolean, so the column is never NULL. Room stores it as 0 or 1, and a
     * row saved without calling setCheckState reads back false.
     */
    @ColumnInfo(name = "checkState")
    private boolean checkState;

    @ColumnInfo(name = "imageUrl")
    private String imageUrl;

    public Double getALTITUDE() {
        return ALTITUDE;
    }

    public Integer getCHECKLIST_ID() {
        return CHECKLIST_ID;
    }

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public int getCHECKPOINT_FILE_ID() {
        return CHECKPOINT_FILE_ID;
    }

    public String getEncodeFileName() {
        return encodeFileName;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getLATITTUDE() {
        return LATITTUDE;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public Double getLONGITUDE() {
        return LONGITUDE;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setALTITUDE(Double ALTITUDE) {
        this.ALTITUDE = ALTITUDE;
    }

    public void setCHECKLIST_ID(Integer CHECKLIST_ID) {
        this.CHECKLIST_ID = CHECKLIST_ID;
    }

    public void setCHECKLIST_ITEM_ID(Integer CHECKLIST_ITEM_ID) {
        this.CHECKLIST_ITEM_ID = CHECKLIST_ITEM_ID;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLIST_TRIGGER_ID;
    }

    public void setCHECKPOINT_FILE_ID(int CHECKPOINT_FILE_ID) {
        this.CHECKPOINT_FILE_ID = CHECKPOINT_FILE_ID;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public void setEncodeFileName(String encodeFileName) {
        this.encodeFileName = encodeFileName;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLATITTUDE(Double LATITTUDE) {
        this.LATITTUDE = LATITTUDE;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setLONGITUDE(Double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }
}
