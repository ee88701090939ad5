/*
 * Holds one attachment record with the same eight id, name and timestamp properties as
 * CheckListAttachmentDetails, plus GPS text, an encoded file name, an image URL and a check flag.
 * Every getter and setter only reads or writes its own field, so no value is derived from another
 * or checked against it.
 */
package com.app.wrench.smartproject.customDataClasses.CheckListPage;

public class CheckListTriggerAttachmentDetails {
    /**
     * These eight fields are public as well as having accessors, so code can assign them directly
     * and skip the setters. The setters add no logic, so both paths leave the object in the same
     * state.
     */
    public Integer ATTACHED_BY;
    public String ATTACHED_BY_USER_NAME;
    public String ATTACHED_ON;
    public Integer CHECKLIST_ITEM_ID;
    public Integer CHECKLIST_TRIGGER_ID;
    public Integer FILE_ID;
    public String FILE_NAME;
    public Integer TRIGGER_ATTACHMENTS_ID;
    /**
     * GPS values are kept as strings, not numbers, so any range check or conversion to coordinates
     * falls to the caller. Each stays null until its setter runs.
     */
    private String GPS_ALTITUDE;
    private String GPS_LATITUDE;
    private String GPS_LOCATION;
    private String GPS_LONGITUDE;
    /**
     * Set separately from FILE_NAME, and neither setter touches the other, so changing FILE_NAME
     * leaves this value as it was.
     */
    private String encodeFileName;
    private String imageUrl;
    /**
     * This is a primitive boolean, so a new object reads false from isCheckState until
     * setCheckState(true) is called. The Integer and String fields read null instead.
     */
    private boolean checkState;

    public Integer getATTACHED_BY() {
        return ATTACHED_BY;
    }

    public String getATTACHED_BY_USER_NAME() {
        return ATTACHED_BY_USER_NAME;
    }

    public String getATTACHED_ON() {
        return ATTACHED_ON;
    }

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public String getEncodeFileName() {
        return encodeFileName;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getTRIGGER_ATTACHMENTS_ID() {
        return TRIGGER_ATTACHMENTS_ID;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setATTACHED_BY(Integer ATTACHED_BY) {
        this.ATTACHED_BY = ATTACHED_BY;
    }

    public void setATTACHED_BY_USER_NAME(String ATTACHED_BY_USER_NAME) {
        this.ATTACHED_BY_USER_NAME = ATTACHED_BY_USER_NAME;
    }

    public void setATTACHED_ON(String ATTACHED_ON) {
        this.ATTACHED_ON = ATTACHED_ON;
    }

    public void setCHECKLIST_ITEM_ID(Integer CHECKLIST_ITEM_ID) {
        this.CHECKLIST_ITEM_ID = CHECKLIST_ITEM_ID;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLIST_TRIGGER_ID;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public void setEncodeFileName(String encodeFileName) {
        this.encodeFileName = encodeFileName;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Like the other Integer setters, this stores null as given.
     */
    public void setTRIGGER_ATTACHMENTS_ID(Integer TRIGGER_ATTACHMENTS_ID) {
        this.TRIGGER_ATTACHMENTS_ID = TRIGGER_ATTACHMENTS_ID;
    }
}
