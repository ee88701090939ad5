/*
 * Holds one image or file record attached to an issue: file ids and names, upload user and time,
 * GPS values, type flags, a URL and a text payload field. All members are plain getters and
 * setters with no checks, so values pass through exactly as set. Every field starts null except
 * IS_ACTIVE, which starts at 0.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

public class IssueImages {

    /**
     * Held as an opaque String; this class never decodes, checks or limits its length.
     */
    private String BASE64_STRING;
    /**
     * encodedFileName, ORIGINAL_F_NAME and OriginalDownloadingFileName are three separate name
     * fields, and setting one never changes the others.
     */
    private String encodedFileName;
    private Integer FILE_ID;
    private String FILE_UPLOADED_ON;
    /**
     * Mixed-case field name; its setter assigns it without this because the parameter name differs
     * only in the case of the first letter.
     */
    private String FilePathUrl;
    /**
     * All four GPS values are Strings, so no numeric parsing or range check on latitude, longitude
     * or altitude happens here.
     */
    private String GPS_ALTITUDE;
    private String GPS_LATITUDE;
    private String GPS_LOCATION;
    private String GPS_LONGITUDE;
    /**
     * IMAGE_FILE and IMAGE_TYPE are Integer codes stored as given; their meanings are not defined
     * in this class.
     */
    private Integer IMAGE_FILE;
    private Integer IMAGE_TYPE;
    /**
     * Both ISSUE_ID and SNAG_ID are kept, each set on its own with no check that they agree.
     */
    private Integer ISSUE_ID;
    /**
     * Starts at 0 rather than null, so getIS_ACTIVE returns 0 on a new instance until a setter
     * replaces it; IS_DELETED has no such default and starts null.
     */
    private Integer IS_ACTIVE = 0;
    private Integer IS_DELETED;
    private String ORIGINAL_F_NAME;
    private String OriginalDownloadingFileName;
    private Integer SNAG_ID;
    private Integer UPLOADED_BY;
    private String UPLOADED_BY_USER;
    private Integer USER_ISSUE_STATUS;

    public String getBASE64_STRING() {
        return BASE64_STRING;
    }

    public String getEncodedFileName() {
        return encodedFileName;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public String getFILE_UPLOADED_ON() {
        return FILE_UPLOADED_ON;
    }

    public String getFilePathUrl() {
        return FilePathUrl;
    }

    public String getGPS_ALTITUDE() {
        return GPS_ALTITUDE;
    }

    public String getGPS_LATITUDE() {
        return GPS_LATITUDE;
    }

    public String getGPS_LOCATION() {
        return GPS_LOCATION;
    }

    public String getGPS_LONGITUDE() {
        return GPS_LONGITUDE;
    }

    public Integer getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public Integer getIMAGE_TYPE() {
        return IMAGE_TYPE;
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    /**
     * Returns 0 when never set, but returns null if setIS_ACTIVE was given null.
     */
    public Integer getIS_ACTIVE() {
        return IS_ACTIVE;
    }

    public Integer getIS_DELETED() {
        return IS_DELETED;
    }

    public String getORIGINAL_F_NAME() {
        return ORIGINAL_F_NAME;
    }

    public String getOriginalDownloadingFileName() {
        return OriginalDownloadingFileName;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public Integer getUPLOADED_BY() {
        return UPLOADED_BY;
    }

    public String getUPLOADED_BY_USER() {
        return UPLOADED_BY_USER;
    }

    public Integer getUSER_ISSUE_STATUS() {
        return USER_ISSUE_STATUS;
    }

    public void setBASE64_STRING(String BASE64_STRING) {
        this.BASE64_STRING = BASE64_STRING;
    }

    public void setEncodedFileName(String encodedFileName) {
        this.encodedFileName = encodedFileName;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setFILE_UPLOADED_ON(String FILE_UPLOADED_ON) {
        this.FILE_UPLOADED_ON = FILE_UPLOADED_ON;
    }

    /**
     * The parameter is lowercase, so the bare FilePathUrl on the left refers to the field.
     */
    public void setFilePathUrl(String filePathUrl) {
        FilePathUrl = filePathUrl;
    }

    public void setGPS_ALTITUDE(String GPS_ALTITUDE) {
        this.GPS_ALTITUDE = GPS_ALTITUDE;
    }

    public void setGPS_LATITUDE(String GPS_LATITUDE) {
        this.GPS_LATITUDE = GPS_LATITUDE;
    }

    public void setGPS_LOCATION(String GPS_LOCATION) {
        this.GPS_LOCATION = GPS_LOCATION;
    }

    public void setGPS_LONGITUDE(String GPS_LONGITUDE) {
        this.GPS_LONGITUDE = GPS_LONGITUDE;
    }

    public void setIMAGE_FILE(Integer IMAGE_FILE) {
        this.IMAGE_FILE = IMAGE_FILE;
    }

    public void setIMAGE_TYPE(Integer IMAGE_TYPE) {
        this.IMAGE_TYPE = IMAGE_TYPE;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setIS_ACTIVE(Integer IS_ACTIVE) {
        this.IS_ACTIVE = IS_ACTIVE;
    }

    public void setIS_DELETED(Integer IS_DELETED) {
        this.IS_DELETED = IS_DELETED;
    }

    public void setORIGINAL_F_NAME(String ORIGINAL_F_NAME) {
        this.ORIGINAL_F_NAME = ORIGINAL_F_NAME;
    }

    /**
     * Same case-only naming as setFilePathUrl: the left side is the field and the right side is
     * the parameter.
     */
    public void setOriginalDownloadingFileName(String originalDownloadingFileName) {
        OriginalDownloadingFileName = originalDownloadingFileName;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public void setUPLOADED_BY(Integer UPLOADED_BY) {
        this.UPLOADED_BY = UPLOADED_BY;
    }

    public void setUPLOADED_BY_USER(String UPLOADED_BY_USER) {
        this.UPLOADED_BY_USER = UPLOADED_BY_USER;
    }

    public void setUSER_ISSUE_STATUS(Integer USER_ISSUE_STATUS) {
        this.USER_ISSUE_STATUS = USER_ISSUE_STATUS;
    }
}
