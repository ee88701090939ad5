/*
 * Carries the data of one snag image entry: file ids, optional Base64 content with an encoded
 * name, GPS altitude, latitude, longitude and a location text, status flags and upload details. It
 * has only a no-argument constructor plus one getter and setter per field, with no validation or
 * logic, so callers fill it field by field and read it back the same way. Every field except
 * uFileId starts as null.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

public class SnagImages {
    /**
     * Only field with a default: a new object reports "0" from getuFileId until setuFileId runs,
     * unlike fileId below, which is an Integer and starts null.
     */
    private String uFileId="0";
    /**
     * Both start null; no method here encodes or decodes Base64, so setBase64String stores
     * whatever string it is given.
     */
    private String base64String , encodeFileName;
    /**
     * Boxed Double, so an unset coordinate reads as null rather than 0.0.
     */
    private Double GPS_ALTITUDE, GPS_LATITUDE, GPS_LONGITUDE;
    private String GPS_LOCATION;
    /**
     * All boxed Integers starting null; IS_ACTIVE and IS_DELETED are plain Integers, so nothing
     * limits them to 0 or 1.
     */
    private Integer fileId, IMAGE_FILE,IS_ACTIVE,IS_DELETED,snagId, imageType, USER_SNAG_STATUS, uploadedBY;
    /**
     * fileUploadedOn is a String, so no date parsing or format check happens here.
     */
    private String FilePathUrl, fileUploadedOn, originalFileName, OriginalDownloadingFileName;
    private String uploadedByUser;

    public SnagImages() {}

    public String getBase64String() {
        return base64String;
    }

    public String getEncodeFileName() {
        return encodeFileName;
    }

    public Integer getFileId() {
        return fileId;
    }

    public String getFilePathUrl() {
        return FilePathUrl;
    }

    public String getFileUploadedOn() {
        return fileUploadedOn;
    }

    public Double getGPS_ALTITUDE() {
        return GPS_ALTITUDE;
    }

    public Double getGPS_LATITUDE() {
        return GPS_LATITUDE;
    }

    public String getGPS_LOCATION() {
        return GPS_LOCATION;
    }

    public Double getGPS_LONGITUDE() {
        return GPS_LONGITUDE;
    }

    public Integer getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public Integer getIS_ACTIVE() {
        return IS_ACTIVE;
    }

    public Integer getIS_DELETED() {
        return IS_DELETED;
    }

    public Integer getImageType() {
        return imageType;
    }

    public String getOriginalDownloadingFileName() {
        return OriginalDownloadingFileName;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public Integer getSnagId() {
        return snagId;
    }

    public Integer getUSER_SNAG_STATUS() {
        return USER_SNAG_STATUS;
    }

    public Integer getUploadedBY() {
        return uploadedBY;
    }

    public String getUploadedByUser() {
        return uploadedByUser;
    }

    public String getuFileId() {
        return uFileId;
    }

    public void setBase64String(String base64String) {
        this.base64String = base64String;
    }

    public void setEncodeFileName(String encodeFileName) {
        this.encodeFileName = encodeFileName;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public void setFilePathUrl(String filePathUrl) {
        // The field name FilePathUrl differs from the parameter in case, so the assignment reaches
        // the field without this.
        FilePathUrl = filePathUrl;
    }

    public void setFileUploadedOn(String fileUploadedOn) {
        this.fileUploadedOn = fileUploadedOn;
    }

    public void setGPS_ALTITUDE(Double GPS_ALTITUDE) {
        this.GPS_ALTITUDE = GPS_ALTITUDE;
    }

    public void setGPS_LATITUDE(Double GPS_LATITUDE) {
        this.GPS_LATITUDE = GPS_LATITUDE;
    }

    public void setGPS_LOCATION(String GPS_LOCATION) {
        this.GPS_LOCATION = GPS_LOCATION;
    }

    public void setGPS_LONGITUDE(Double GPS_LONGITUDE) {
        this.GPS_LONGITUDE = GPS_LONGITUDE;
    }

    public void setIMAGE_FILE(Integer IMAGE_FILE) {
        this.IMAGE_FILE = IMAGE_FILE;
    }

    public void setIS_ACTIVE(Integer IS_ACTIVE) {
        this.IS_ACTIVE = IS_ACTIVE;
    }

    public void setIS_DELETED(Integer IS_DELETED) {
        this.IS_DELETED = IS_DELETED;
    }

    public void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public void setOriginalDownloadingFileName(String OriginalDownloadingFileName) {
        this.OriginalDownloadingFileName = OriginalDownloadingFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public void setSnagId(Integer snagId) {
        this.snagId = snagId;
    }

    public void setUSER_SNAG_STATUS(Integer USER_SNAG_STATUS) {
        this.USER_SNAG_STATUS = USER_SNAG_STATUS;
    }

    public void setUploadedBY(Integer uploadedBY) {
        this.uploadedBY = uploadedBY;
    }

    public void setUploadedByUser(String uploadedByUser) {
        this.uploadedByUser = uploadedByUser;
    }

    public void setuFileId(String uFileId) {
        // Takes a String and replaces the "0" default with any value, including null.
        this.uFileId = uFileId;
    }
}
