/*
 * Serializable record of one item: upper-case data fields, list-display state (color, tick mark,
 * expand state), remarks and two image lists. Each field has a plain getter and setter with no
 * checks, so any value, null included, is stored as given. Several fields are also public and can
 * be written directly, bypassing the setters.
 */
package com.app.wrench.smartproject.defectMultipleItemClose;

import android.net.Uri;

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;

import java.io.Serializable;
import java.util.List;

public class DefetItemCloseClassList implements Serializable {
    private String ACTUAL_FINISH_DATE;
    private String AGENT;
    /**
     * Defaults to 0, so the getter returns 0 and not null before any set. CLOSED_IMAGE_COUNT and
     * COMPLETED_IMAGE_COUNT start the same way.
     */
    private Integer APPROVED_IMAGE_COUNT= 0;
    private String AREA_CODE;
    private String AREA_DESCRIPTION;
    private String CATEGORY_CODE;
    private String CATEGORY_DESCRIPTION;
    /**
     * Public, so callers may write it directly as well as through setCLOSED_IMAGE_COUNT. The same
     * holds for DESCRIPTION, ID, REF_NO, SHOW_WARNING and remarks.
     */
    public Integer CLOSED_IMAGE_COUNT= 0;
    private Integer COMPLETED_IMAGE_COUNT = 0;
    private String CREATED_BY_USER_NAME;
    private String CREATED_ON;
    public String DESCRIPTION;
    public Integer ID;
    /**
     * Integer fields with no initializer, such as ISSUE_ID, ISSUE_STATUS and SEVERITY, stay null
     * until set, so unboxing their getters into int throws NullPointerException.
     */
    private Integer ISSUE_ID;
    private String ISSUE_LOCATION;
    private Integer ISSUE_PRIORITY;
    private Integer ISSUE_STATUS;
    private Integer IS_FILE_ATTACHED;
    private Integer NOTIFICATION_STATUS;
    /**
     * Unlike the other three image counts, this one has no default and reads null on a new object.
     */
    private Integer OPEN_IMAGE_COUNT;
    private String ORIGIN_CODE;
    private String ORIGIN_NAME;
    public String REF_NO;
    private String RESOLVE_USER;
    private String ROLES;
    private Integer SEVERITY;
    /**
     * Starts true, so a new item reports a warning until setSHOW_WARNING(false) or a direct write
     * changes it.
     */
    public Boolean SHOW_WARNING=true;
    private String TARGET_DATE;
    /**
     * null means no color has been assigned. getColor returns Integer, so callers must check it
     * before unboxing.
     */
    private Integer color=null;
    /**
     * Read by getTickMark and written by setTiclMark. The two names differ, so search for both
     * when tracing uses.
     */
    private boolean ticlMark=false;
    /**
     * Primitive, so it is never null and starts as false.
     */
    private boolean expandState=false;
    /**
     * Public and not initialized, so it stays null until remarks are set.
     */
    public String remarks;
    /**
     * Package-private and not initialized, so getProcessImages returns null until setProcessImages
     * is called. The setter stores the caller's list reference, not a copy.
     */
    List<SnagStatusFiles> processImages;
    /**
     * Follows the same rules as processImages: null until set, stored by reference, and reachable
     * directly from this package.
     */
    List<Uri> uriList;

    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    public String getAGENT() {
        return AGENT;
    }

    public void setAGENT(String AGENT) {
        this.AGENT = AGENT;
    }

    public Integer getAPPROVED_IMAGE_COUNT() {
        return APPROVED_IMAGE_COUNT;
    }

    public void setAPPROVED_IMAGE_COUNT(Integer APPROVED_IMAGE_COUNT) {
        this.APPROVED_IMAGE_COUNT = APPROVED_IMAGE_COUNT;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public String getAREA_DESCRIPTION() {
        return AREA_DESCRIPTION;
    }

    public void setAREA_DESCRIPTION(String AREA_DESCRIPTION) {
        this.AREA_DESCRIPTION = AREA_DESCRIPTION;
    }

    public String getCATEGORY_CODE() {
        return CATEGORY_CODE;
    }

    public void setCATEGORY_CODE(String CATEGORY_CODE) {
        this.CATEGORY_CODE = CATEGORY_CODE;
    }

    public String getCATEGORY_DESCRIPTION() {
        return CATEGORY_DESCRIPTION;
    }

    public void setCATEGORY_DESCRIPTION(String CATEGORY_DESCRIPTION) {
        this.CATEGORY_DESCRIPTION = CATEGORY_DESCRIPTION;
    }

    public Integer getCLOSED_IMAGE_COUNT() {
        return CLOSED_IMAGE_COUNT;
    }

    public void setCLOSED_IMAGE_COUNT(Integer CLOSED_IMAGE_COUNT) {
        this.CLOSED_IMAGE_COUNT = CLOSED_IMAGE_COUNT;
    }

    public Integer getCOMPLETED_IMAGE_COUNT() {
        return COMPLETED_IMAGE_COUNT;
    }

    public void setCOMPLETED_IMAGE_COUNT(Integer COMPLETED_IMAGE_COUNT) {
        this.COMPLETED_IMAGE_COUNT = COMPLETED_IMAGE_COUNT;
    }

    public String getCREATED_BY_USER_NAME() {
        return CREATED_BY_USER_NAME;
    }

    public void setCREATED_BY_USER_NAME(String CREATED_BY_USER_NAME) {
        this.CREATED_BY_USER_NAME = CREATED_BY_USER_NAME;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public String getISSUE_LOCATION() {
        return ISSUE_LOCATION;
    }

    public void setISSUE_LOCATION(String ISSUE_LOCATION) {
        this.ISSUE_LOCATION = ISSUE_LOCATION;
    }

    public Integer getISSUE_PRIORITY() {
        return ISSUE_PRIORITY;
    }

    public void setISSUE_PRIORITY(Integer ISSUE_PRIORITY) {
        this.ISSUE_PRIORITY = ISSUE_PRIORITY;
    }

    public Integer getISSUE_STATUS() {
        return ISSUE_STATUS;
    }

    public void setISSUE_STATUS(Integer ISSUE_STATUS) {
        this.ISSUE_STATUS = ISSUE_STATUS;
    }

    public Integer getIS_FILE_ATTACHED() {
        return IS_FILE_ATTACHED;
    }

    public void setIS_FILE_ATTACHED(Integer IS_FILE_ATTACHED) {
        this.IS_FILE_ATTACHED = IS_FILE_ATTACHED;
    }

    public Integer getNOTIFICATION_STATUS() {
        return NOTIFICATION_STATUS;
    }

    public void setNOTIFICATION_STATUS(Integer NOTIFICATION_STATUS) {
        this.NOTIFICATION_STATUS = NOTIFICATION_STATUS;
    }

    public Integer getOPEN_IMAGE_COUNT() {
        return OPEN_IMAGE_COUNT;
    }

    public void setOPEN_IMAGE_COUNT(Integer OPEN_IMAGE_COUNT) {
        this.OPEN_IMAGE_COUNT = OPEN_IMAGE_COUNT;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public String getREF_NO() {
        return REF_NO;
    }

    public void setREF_NO(String REF_NO) {
        this.REF_NO = REF_NO;
    }

    public String getRESOLVE_USER() {
        return RESOLVE_USER;
    }

    public void setRESOLVE_USER(String RESOLVE_USER) {
        this.RESOLVE_USER = RESOLVE_USER;
    }

    public String getROLES() {
        return ROLES;
    }

    public void setROLES(String ROLES) {
        this.ROLES = ROLES;
    }

    public Integer getSEVERITY() {
        return SEVERITY;
    }

    public void setSEVERITY(Integer SEVERITY) {
        this.SEVERITY = SEVERITY;
    }

    /**
     * Returns the boxed field. The field can be set to null directly or through the setter, so
     * unboxing the result can throw.
     */
    public Boolean getSHOW_WARNING() {
        return SHOW_WARNING;
    }

    public void setSHOW_WARNING(Boolean SHOW_WARNING) {
        this.SHOW_WARNING = SHOW_WARNING;
    }

    public String getTARGET_DATE() {
        return TARGET_DATE;
    }

    public void setTARGET_DATE(String TARGET_DATE) {
        this.TARGET_DATE = TARGET_DATE;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public boolean getTickMark() {
        return ticlMark;
    }

    public void setTiclMark(boolean ticlMark) {
        this.ticlMark = ticlMark;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<SnagStatusFiles> getProcessImages() {
        return processImages;
    }

    public void setProcessImages(List<SnagStatusFiles> processImages) {
        this.processImages = processImages;
    }

    public List<Uri> getUriList() {
        return uriList;
    }

    public void setUriList(List<Uri> uriList) {
        this.uriList = uriList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean getExpandState() {
        return expandState;
    }

    public void setExpandState(boolean expandState) {
        this.expandState = expandState;
    }
}
