/*
 * Defines a Room table with one row per image or file attached to a defect or NCR record, linked
 * to DefectNcrHdrTable rows only by a matching DEFECT_NCR_ID value. Besides the file path and
 * temporary file name, each row carries coordinates, an order id, and status and error fields, all
 * read and written by Room through the paired getters and setters.
 */
package com.app.wrench.smartproject.database.DefectAndNcrOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "DEFECT_NCR_IMAGES_FILES")
public class DefectNcrImageFiles {

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new rowid, so new
     * objects can be inserted with the default 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "DEFECT_NCR_IMAGES_FILES_ID")
    private int DEFECT_NCR_IMAGES_FILES_ID;
    @ColumnInfo(name = "ALTITUDE")
    private double ALTITUDE;
    /**
     * No foreign key is declared, so SQLite neither checks this value against DefectNcrHdrTable
     * nor removes these rows when the matching header row is deleted.
     */
    @ColumnInfo(name = "DEFECT_NCR_ID")
    private int DEFECT_NCR_ID;
    @ColumnInfo(name = "ERROR_MESSGE")
    private String ERROR_MESSGE;
    @ColumnInfo(name = "FILE_ID")
    private Integer FILE_ID;
    @ColumnInfo(name = "FILE_PATH")
    private String FILE_PATH;
    @ColumnInfo(name = "IMAGE_FILE")
    private int IMAGE_FILE;
    @ColumnInfo(name = "IMAGE_TYPE")
    private Integer IMAGE_TYPE;
    /**
     * Latitude, longitude and altitude are primitive doubles, so an image saved without a position
     * stores 0.0, which cannot be told apart from a real zero coordinate.
     */
    @ColumnInfo(name = "LATITUDE")
    private double LATITUDE;
    @ColumnInfo(name = "LOCATION")
    private String LOCATION;
    @ColumnInfo(name = "LONGITUDE")
    private double LONGITUDE;
    @ColumnInfo(name = "ORDER_ID")
    private int ORDER_ID;
    @ColumnInfo(name = "USER_STATUS")
    private Integer USER_STATUS;
    @ColumnInfo(name = "TEMP_FILENAME")
    private String tempFileName;

    public double getALTITUDE() {
        return ALTITUDE;
    }

    public int getDEFECT_NCR_ID() {
        return DEFECT_NCR_ID;
    }

    public int getDEFECT_NCR_IMAGES_FILES_ID() {
        return DEFECT_NCR_IMAGES_FILES_ID;
    }

    public String getERROR_MESSGE() {
        return ERROR_MESSGE;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public int getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public Integer getIMAGE_TYPE() {
        return IMAGE_TYPE;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public int getORDER_ID() {
        return ORDER_ID;
    }

    public String getTempFileName() {
        return tempFileName;
    }

    public Integer getUSER_STATUS() {
        return USER_STATUS;
    }

    public void setALTITUDE(double ALTITUDE) {
        this.ALTITUDE = ALTITUDE;
    }

    public void setDEFECT_NCR_ID(int DEFECT_NCR_ID) {
        this.DEFECT_NCR_ID = DEFECT_NCR_ID;
    }

    /**
     * Setting a non-zero id before insert makes Room store that value instead of generating one.
     */
    public void setDEFECT_NCR_IMAGES_FILES_ID(int DEFECT_NCR_IMAGES_FILES_ID) {
        this.DEFECT_NCR_IMAGES_FILES_ID = DEFECT_NCR_IMAGES_FILES_ID;
    }

    public void setERROR_MESSGE(String ERROR_MESSGE) {
        this.ERROR_MESSGE = ERROR_MESSGE;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public void setIMAGE_FILE(int IMAGE_FILE) {
        this.IMAGE_FILE = IMAGE_FILE;
    }

    public void setIMAGE_TYPE(Integer IMAGE_TYPE) {
        this.IMAGE_TYPE = IMAGE_TYPE;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setORDER_ID(int ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setTempFileName(String tempFileName) {
        this.tempFileName = tempFileName;
    }

    public void setUSER_STATUS(Integer USER_STATUS) {
        this.USER_STATUS = USER_STATUS;
    }
}
