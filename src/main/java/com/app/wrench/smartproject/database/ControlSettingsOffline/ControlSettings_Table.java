/*
 * Maps one row of ControlSetting_Table, keyed by DOC_ID, to an object whose fields Room reads and
 * writes either directly (public ones) or through the getters and setters (private ones). DOC_ID
 * is a primitive and can never be null; every other setting is an Integer that may be null.
 */
package com.app.wrench.smartproject.database.ControlSettingsOffline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ControlSetting_Table")
public class ControlSettings_Table {
    @PrimaryKey
    @ColumnInfo(name = "DOC_ID")
    public int DOC_ID;
    /**
     * Integer rather than int, so an unset value is stored as NULL instead of 0.
     */
    @ColumnInfo(name = "ALLOW_AUTO_CLOSE_CHECKPOINTS")
    public Integer ALLOW_AUTO_CLOSE_CHECKPOINTS;
    /**
     * Starts at 0 for objects built in code. A row read back with NULL here still sets it to null
     * through the setter.
     */
    @ColumnInfo(name = "OfflineVerifyDocDataExpiry")
    private Integer OfflineVerifyDocDataExpiry = 0;
    @ColumnInfo(name = "CHECKLIST_MUST_BE_COMPLETED")
    public Integer CHECKLIST_MUST_BE_COMPLETED;

    /**
     * Private, so Room reaches it through the getter and setter below, whose names must match the
     * field.
     */
    @ColumnInfo(name = "ProjectIDMandatoryForSignInMobile")
    private Integer ProjectIDMandatoryForSignInMobile;

    public Integer getALLOW_AUTO_CLOSE_CHECKPOINTS() {
        return ALLOW_AUTO_CLOSE_CHECKPOINTS;
    }

    public Integer getCHECKLIST_MUST_BE_COMPLETED() {
        return CHECKLIST_MUST_BE_COMPLETED;
    }

    public int getDOC_ID() {
        return DOC_ID;
    }

    public Integer getOfflineVerifyDocDataExpiry() {
        return OfflineVerifyDocDataExpiry;
    }

    public Integer getProjectIDMandatoryForSignInMobile() {
        return ProjectIDMandatoryForSignInMobile;
    }

    public void setALLOW_AUTO_CLOSE_CHECKPOINTS(Integer ALLOW_AUTO_CLOSE_CHECKPOINTS) {
        this.ALLOW_AUTO_CLOSE_CHECKPOINTS = ALLOW_AUTO_CLOSE_CHECKPOINTS;
    }

    public void setCHECKLIST_MUST_BE_COMPLETED(Integer CHECKLIST_MUST_BE_COMPLETED) {
        this.CHECKLIST_MUST_BE_COMPLETED = CHECKLIST_MUST_BE_COMPLETED;
    }

    public void setDOC_ID(int DOC_ID) {
        this.DOC_ID = DOC_ID;
    }

    public void setOfflineVerifyDocDataExpiry(Integer offlineVerifyDocDataExpiry) {
        OfflineVerifyDocDataExpiry = offlineVerifyDocDataExpiry;
    }

    public void setProjectIDMandatoryForSignInMobile(Integer projectIDMandatoryForSignInMobile) {
        ProjectIDMandatoryForSignInMobile = projectIDMandatoryForSignInMobile;
    }
}
