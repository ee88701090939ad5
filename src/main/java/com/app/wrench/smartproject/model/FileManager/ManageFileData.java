/*
 * Flat record of one file operation, with field names in uppercase and underscores, used as the
 * element of ManageFileNucleusRequest's manageFiles list. With no @SerializedName, its JSON keys
 * under Gson's default naming are these exact names, so renaming a field changes the wire key. It
 * overlaps BulkManageFileInfo but adds SOURCE_PATH, RELATED_FILE_ID and BASE64_STRING, names the
 * document and operation types DOC_TYPE and OPERATION_ID, and has no ObjectId.
 */
package com.app.wrench.smartproject.model.FileManager;

public class ManageFileData {

    /**
     * The String fields default to null; every numeric field is a primitive and starts at 0 or
     * 0.0.
     */
    private String FILE_TYPE;
    private String SOURCE_PATH;
    private int RELATED_FILE_ID;
    private String SOURCE_LOCATION;
    private int IS_THUMBNAIL_REQUIRED;
    private String FILE_URL;
    private int DOC_TYPE;
    private int OPERATION_ID;
    private String BASE64_STRING;
    private String FILE_NAME;
    private String GPS_LOCATION;
    private int IS_ENCRYPTED;
    private int PROCESS_ID;
    /**
     * FILE_ID, PROCESS_ID and PARENT_FILE_ID serialize as 0 when unset, so a receiver sees 0
     * rather than a missing key.
     */
    private int FILE_ID;
    /**
     * Because these are primitive doubles, a record whose location was never set still serializes
     * GPS_LATITUDE 0.0, GPS_LONGITUDE 0.0 and GPS_ALTITUDE 0.0, which is itself a valid point, so
     * a missing location cannot be expressed here; BulkManageFileInfo's Double fields can leave
     * them out instead.
     */
    private double GPS_LATITUDE;
    private double GPS_LONGITUDE;
    private double GPS_ALTITUDE;
    private int PARENT_FILE_ID;

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public String getSOURCE_PATH() {
        return SOURCE_PATH;
    }

    public void setSOURCE_PATH(String SOURCE_PATH) {
        this.SOURCE_PATH = SOURCE_PATH;
    }

    public int getRELATED_FILE_ID() {
        return RELATED_FILE_ID;
    }

    public void setRELATED_FILE_ID(int RELATED_FILE_ID) {
        this.RELATED_FILE_ID = RELATED_FILE_ID;
    }

    public String getSOURCE_LOCATION() {
        return SOURCE_LOCATION;
    }

    public void setSOURCE_LOCATION(String SOURCE_LOCATION) {
        this.SOURCE_LOCATION = SOURCE_LOCATION;
    }

    public int getIS_THUMBNAIL_REQUIRED() {
        return IS_THUMBNAIL_REQUIRED;
    }

    public void setIS_THUMBNAIL_REQUIRED(int IS_THUMBNAIL_REQUIRED) {
        this.IS_THUMBNAIL_REQUIRED = IS_THUMBNAIL_REQUIRED;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public int getDOC_TYPE() {
        return DOC_TYPE;
    }

    public void setDOC_TYPE(int DOC_TYPE) {
        this.DOC_TYPE = DOC_TYPE;
    }

    public int getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public String getBASE64_STRING() {
        return BASE64_STRING;
    }

    public void setBASE64_STRING(String BASE64_STRING) {
        this.BASE64_STRING = BASE64_STRING;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getGPS_LOCATION() {
        return GPS_LOCATION;
    }

    public void setGPS_LOCATION(String GPS_LOCATION) {
        this.GPS_LOCATION = GPS_LOCATION;
    }

    public int getIS_ENCRYPTED() {
        return IS_ENCRYPTED;
    }

    public void setIS_ENCRYPTED(int IS_ENCRYPTED) {
        this.IS_ENCRYPTED = IS_ENCRYPTED;
    }

    public int getPROCESS_ID() {
        return PROCESS_ID;
    }

    public void setPROCESS_ID(int PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public int getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(int FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public double getGPS_LATITUDE() {
        return GPS_LATITUDE;
    }

    public void setGPS_LATITUDE(double GPS_LATITUDE) {
        this.GPS_LATITUDE = GPS_LATITUDE;
    }

    public double getGPS_LONGITUDE() {
        return GPS_LONGITUDE;
    }

    public void setGPS_LONGITUDE(double GPS_LONGITUDE) {
        this.GPS_LONGITUDE = GPS_LONGITUDE;
    }

    public double getGPS_ALTITUDE() {
        return GPS_ALTITUDE;
    }

    public void setGPS_ALTITUDE(double GPS_ALTITUDE) {
        this.GPS_ALTITUDE = GPS_ALTITUDE;
    }

    public int getPARENT_FILE_ID() {
        return PARENT_FILE_ID;
    }

    public void setPARENT_FILE_ID(int PARENT_FILE_ID) {
        this.PARENT_FILE_ID = PARENT_FILE_ID;
    }
}
