/*
 * Holds one image or file record tied to the record whose id is in NCR_ID, as a mutable bean whose
 * getters and setters store and return values unchanged. Nothing is validated or converted:
 * coordinates, the upload time and the file content all stay as strings. Every field starts null
 * except IS_ACTIVE and IS_DELETED, which start at 0. Callers fill it through the setters and read
 * it back through the getters in any order.
 */
package com.app.wrench.smartproject.customDataClasses.NcrDetails;

public class NcrImages {
    /**
     * FILE_ID and NCR_ID are boxed, so they stay null until set, and unboxing an unset one to int
     * throws NullPointerException.
     */
    private Integer FILE_ID;
    private Integer NCR_ID;
    private String ORIGINAL_F_NAME;
    /**
     * BASE64_STRING carries the file content as text; this class neither encodes nor decodes it,
     * so any check of its form falls to whoever sets or reads it.
     */
    private String BASE64_STRING;
    /**
     * The four GPS fields are plain strings, so a caller that needs numbers must parse them and
     * handle null or malformed values itself.
     */
    private String GPS_LONGITUDE;
    private String GPS_LATITUDE;
    private String GPS_ALTITUDE;
    private String GPS_LOCATION;
    private Integer USER_NCR_STATUS;
    /**
     * FILE_UPLOADED_ON is a string with no date parsing, so its format is whatever the setter was
     * given.
     */
    private String FILE_UPLOADED_ON;
    /**
     * IS_ACTIVE and IS_DELETED default to 0 rather than null, so a fresh instance reports 0 for
     * both until a setter changes them, and unboxing either getter's result on a new instance does
     * not throw.
     */
    private Integer IS_ACTIVE=0;
    private Integer IS_DELETED=0;
    private Integer IMAGE_FILE;
    private Integer IMAGE_TYPE;
    private String OriginalDownloadingFileName;
    private String FilePathUrl;
    private Integer UPLOADED_BY;
    private String UPLOADED_BY_USER;
    private String encodedFileName;

    public String getEncodedFileName() {
        return encodedFileName;
    }

    public void setEncodedFileName(String encodedFileName) {
        this.encodedFileName = encodedFileName;
    }

    public String getUPLOADED_BY_USER() {
        return UPLOADED_BY_USER;
    }

    public void setUPLOADED_BY_USER(String UPLOADED_BY_USER) {
        this.UPLOADED_BY_USER = UPLOADED_BY_USER;
    }

    public String getFilePathUrl() {
        return FilePathUrl;
    }

    public void setFilePathUrl(String filePathUrl) {
        FilePathUrl = filePathUrl;
    }

    public String getBASE64_STRING() {
        return BASE64_STRING;
    }

    public void setBASE64_STRING(String BASE64_STRING) {
        this.BASE64_STRING = BASE64_STRING;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public String getORIGINAL_F_NAME() {
        return ORIGINAL_F_NAME;
    }

    public void setORIGINAL_F_NAME(String ORIGINAL_F_NAME) {
        this.ORIGINAL_F_NAME = ORIGINAL_F_NAME;
    }

    public String getGPS_LONGITUDE() {
        return GPS_LONGITUDE;
    }

    public void setGPS_LONGITUDE(String GPS_LONGITUDE) {
        this.GPS_LONGITUDE = GPS_LONGITUDE;
    }

    public String getGPS_LATITUDE() {
        return GPS_LATITUDE;
    }

    public void setGPS_LATITUDE(String GPS_LATITUDE) {
        this.GPS_LATITUDE = GPS_LATITUDE;
    }

    public String getGPS_ALTITUDE() {
        return GPS_ALTITUDE;
    }

    public void setGPS_ALTITUDE(String GPS_ALTITUDE) {
        this.GPS_ALTITUDE = GPS_ALTITUDE;
    }

    public String getGPS_LOCATION() {
        return GPS_LOCATION;
    }

    public void setGPS_LOCATION(String GPS_LOCATION) {
        this.GPS_LOCATION = GPS_LOCATION;
    }

    public Integer getUSER_NCR_STATUS() {
        return USER_NCR_STATUS;
    }

    public void setUSER_NCR_STATUS(Integer USER_NCR_STATUS) {
        this.USER_NCR_STATUS = USER_NCR_STATUS;
    }

    public String getFILE_UPLOADED_ON() {
        return FILE_UPLOADED_ON;
    }

    public void setFILE_UPLOADED_ON(String FILE_UPLOADED_ON) {
        this.FILE_UPLOADED_ON = FILE_UPLOADED_ON;
    }

    public Integer getIS_ACTIVE() {
        return IS_ACTIVE;
    }

    public void setIS_ACTIVE(Integer IS_ACTIVE) {
        this.IS_ACTIVE = IS_ACTIVE;
    }

    public Integer getIS_DELETED() {
        return IS_DELETED;
    }

    public void setIS_DELETED(Integer IS_DELETED) {
        this.IS_DELETED = IS_DELETED;
    }

    public Integer getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public void setIMAGE_FILE(Integer IMAGE_FILE) {
        this.IMAGE_FILE = IMAGE_FILE;
    }

    public String getOriginalDownloadingFileName() {
        return OriginalDownloadingFileName;
    }

    public void setOriginalDownloadingFileName(String originalDownloadingFileName) {
        OriginalDownloadingFileName = originalDownloadingFileName;
    }

    public Integer getUPLOADED_BY() {
        return UPLOADED_BY;
    }

    public void setUPLOADED_BY(Integer UPLOADED_BY) {
        this.UPLOADED_BY = UPLOADED_BY;
    }

    public Integer getIMAGE_TYPE() {
        return IMAGE_TYPE;
    }

    public void setIMAGE_TYPE(Integer IMAGE_TYPE) {
        this.IMAGE_TYPE = IMAGE_TYPE;
    }
}
