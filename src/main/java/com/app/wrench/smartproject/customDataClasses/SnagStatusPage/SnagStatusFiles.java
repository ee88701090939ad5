/*
 * Carries one file entry for a snag status update: file ids, names, image type and status, an
 * operation id, an error message and the image's location data. Unlike SnagImages, latitude,
 * longitude and altitude are Strings with text defaults, so an entry filled without location
 * reports "0.0", "0.0", "0" and an empty location instead of null. All members are plain getters
 * and setters.
 */
package com.app.wrench.smartproject.customDataClasses.SnagStatusPage;

public class SnagStatusFiles {
    /**
     * Only OPERATION_ID gets a default, -1, so reading it before setOPERATION_ID returns -1, not
     * null; fileId, snagid, IMAGE_FILE, userSnagStatus and imagetype start null.
     */
    private Integer fileId,snagid,IMAGE_FILE,userSnagStatus,imagetype,OPERATION_ID = -1;
    /**
     * The explicit null on Error_message changes nothing, since object fields default to null, and
     * it binds to the last declarator only.
     */
    private String fileName,tempFileName,Error_message = null;
    /**
     * Defaults are text, not numbers, so a caller needing a number must parse them; passing null
     * to a setter replaces the default.
     */
    private String image_latitude = "0.0" ,image_longitude = "0.0", image_altitude = "0", image_location = "" ;
    public SnagStatusFiles(){}

    public String getError_message() {
        return Error_message;
    }

    public Integer getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getIMAGE_FILE() {
        return IMAGE_FILE;
    }

    public String getImage_altitude() {
        return image_altitude;
    }

    public String getImage_latitude() {
        return image_latitude;
    }

    public String getImage_location() {
        return image_location;
    }

    public String getImage_longitude() {
        return image_longitude;
    }

    public Integer getImagetype() {
        return imagetype;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getSnagid() {
        return snagid;
    }

    public String getTempFileName() {
        return tempFileName;
    }

    public Integer getUserSnagStatus() {
        return userSnagStatus;
    }

    public void setError_message(String error_message) {
        // The field name starts upper-case, so the parameter error_message does not shadow it and
        // no this is needed.
        Error_message = error_message;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIMAGE_FILE(Integer IMAGE_FILE) {
        this.IMAGE_FILE = IMAGE_FILE;
    }

    public void setImage_altitude(String image_altitude) {
        this.image_altitude = image_altitude;
    }

    public void setImage_latitude(String image_latitude) {
        this.image_latitude = image_latitude;
    }

    public void setImage_location(String image_location) {
        this.image_location = image_location;
    }

    public void setImage_longitude(String image_longitude) {
        this.image_longitude = image_longitude;
    }

    public void setImagetype(Integer imagetype) {
        this.imagetype = imagetype;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setSnagid(Integer snagid) {
        this.snagid = snagid;
    }

    public void setTempFileName(String tempFileName) {
        this.tempFileName = tempFileName;
    }

    public void setUserSnagStatus(Integer userSnagStatus) {
        this.userSnagStatus = userSnagStatus;
    }

}
