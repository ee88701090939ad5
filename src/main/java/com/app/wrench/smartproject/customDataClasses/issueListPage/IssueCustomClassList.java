/*
 * Holds one issue row for a list: identifiers, codes with descriptions, people, dates kept as
 * Strings, numeric status and count fields, and three pieces of per-row view state (tick mark,
 * expanded state, color). Callers fill it through setters and read it through getters. No method
 * checks or converts a value, so whatever is set comes back unchanged. The upper-case data fields
 * match their accessor names, while the view-state fields are spelled differently from some of
 * theirs.
 */
package com.app.wrench.smartproject.customDataClasses.issueListPage;

public class IssueCustomClassList {
    /**
     * Declared public as well as having accessors, so ISSUE_ID can be read or changed directly
     * without the setter; both paths reach the same field.
     */
    public Integer ISSUE_ID;
    private String AREA_CODE;
    private String AREA_DESCRIPTION;
    private String CATEGORY_CODE;
    private String AGENT;
    private String CATEGORY_DESCRIPTION;
    private String ORIGIN_CODE;
    private String ORIGIN_NAME;
    private String DESCRIPTION;
    private String RESOLVE_USER;
    /**
     * CREATED_ON, TARGET_DATE and ACTUAL_FINISH_DATE are Strings, so ordering or comparing them
     * depends on the format the caller stored.
     */
    private String CREATED_ON;
    private String CREATED_BY_USER_NAME;
    private String TARGET_DATE;
    private String ISSUE_LOCATION;
    /**
     * Boxed Integer flags and counts without an initializer start as null, so unboxing one that
     * was never set throws a NullPointerException.
     */
    private Integer IS_FILE_ATTACHED;
    private String REF_NO;
    private Integer ISSUE_PRIORITY;
    private String ACTUAL_FINISH_DATE;
    /**
     * Also public, like ISSUE_ID, so it can be changed without going through setISSUE_STATUS.
     */
    public Integer ISSUE_STATUS;
    private Integer SEVERITY;
    private Integer NOTIFICATION_STATUS;
    /**
     * OPEN_IMAGE_COUNT has no initializer and starts null, unlike the completed, closed and
     * approved counts below, which start at 0.
     */
    private Integer OPEN_IMAGE_COUNT;
    private String ROLES;
    /**
     * ticlMark and expandState are primitive and start false, so a new item reads as unticked and
     * collapsed.
     */
    private boolean ticlMark = false;
    private boolean expandState = false;
    /**
     * Starts null, so a caller must check for null before unboxing; no default color is chosen
     * here.
     */
    private Integer color= null;
    /**
     * These three counts start at 0, so reading one before any setter returns 0 rather than null,
     * although a setter may still store null.
     */
    private Integer COMPLETED_IMAGE_COUNT=0;
    private Integer CLOSED_IMAGE_COUNT=0;
    private Integer APPROVED_IMAGE_COUNT=0;

    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public String getAGENT() {
        return AGENT;
    }

    public Integer getAPPROVED_IMAGE_COUNT() {
        return APPROVED_IMAGE_COUNT;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public String getAREA_DESCRIPTION() {
        return AREA_DESCRIPTION;
    }

    public String getCATEGORY_CODE() {
        return CATEGORY_CODE;
    }

    public String getCATEGORY_DESCRIPTION() {
        return CATEGORY_DESCRIPTION;
    }

    public Integer getCLOSED_IMAGE_COUNT() {
        return CLOSED_IMAGE_COUNT;
    }

    public Integer getCOMPLETED_IMAGE_COUNT() {
        return COMPLETED_IMAGE_COUNT;
    }

    public String getCREATED_BY_USER_NAME() {
        return CREATED_BY_USER_NAME;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public Integer getColor() {
        return color;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public boolean getExpandState() {
        return expandState;
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public String getISSUE_LOCATION() {
        return ISSUE_LOCATION;
    }

    public Integer getISSUE_PRIORITY() {
        return ISSUE_PRIORITY;
    }

    public Integer getISSUE_STATUS() {
        return ISSUE_STATUS;
    }

    public Integer getIS_FILE_ATTACHED() {
        return IS_FILE_ATTACHED;
    }

    public Integer getNOTIFICATION_STATUS() {
        return NOTIFICATION_STATUS;
    }

    public Integer getOPEN_IMAGE_COUNT() {
        return OPEN_IMAGE_COUNT;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public String getREF_NO() {
        return REF_NO;
    }

    public String getRESOLVE_USER() {
        return RESOLVE_USER;
    }

    public String getROLES() {
        return ROLES;
    }

    public Integer getSEVERITY() {
        return SEVERITY;
    }

    public String getTARGET_DATE() {
        return TARGET_DATE;
    }

    /**
     * Reads ticlMark; the matching setter is setTiclMark, so the getter and setter names differ in
     * spelling while sharing one field.
     */
    public boolean getTickMark() {
        return ticlMark;
    }

    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    public void setAGENT(String AGENT) {
        this.AGENT = AGENT;
    }

    public void setAPPROVED_IMAGE_COUNT(Integer APPROVED_IMAGE_COUNT) {
        this.APPROVED_IMAGE_COUNT = APPROVED_IMAGE_COUNT;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public void setAREA_DESCRIPTION(String AREA_DESCRIPTION) {
        this.AREA_DESCRIPTION = AREA_DESCRIPTION;
    }

    public void setCATEGORY_CODE(String CATEGORY_CODE) {
        this.CATEGORY_CODE = CATEGORY_CODE;
    }

    public void setCATEGORY_DESCRIPTION(String CATEGORY_DESCRIPTION) {
        this.CATEGORY_DESCRIPTION = CATEGORY_DESCRIPTION;
    }

    public void setCLOSED_IMAGE_COUNT(Integer CLOSED_IMAGE_COUNT) {
        this.CLOSED_IMAGE_COUNT = CLOSED_IMAGE_COUNT;
    }

    public void setCOMPLETED_IMAGE_COUNT(Integer COMPLETED_IMAGE_COUNT) {
        this.COMPLETED_IMAGE_COUNT = COMPLETED_IMAGE_COUNT;
    }

    public void setCREATED_BY_USER_NAME(String CREATED_BY_USER_NAME) {
        this.CREATED_BY_USER_NAME = CREATED_BY_USER_NAME;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    /**
     * Stores the flag read by getExpandState; nothing else in the class changes it.
     */
    public void setExpandState(boolean state) {
        this.expandState = state;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setISSUE_LOCATION(String ISSUE_LOCATION) {
        this.ISSUE_LOCATION = ISSUE_LOCATION;
    }

    public void setISSUE_PRIORITY(Integer ISSUE_PRIORITY) {
        this.ISSUE_PRIORITY = ISSUE_PRIORITY;
    }

    public void setISSUE_STATUS(Integer ISSUE_STATUS) {
        this.ISSUE_STATUS = ISSUE_STATUS;
    }

    public void setIS_FILE_ATTACHED(Integer IS_FILE_ATTACHED) {
        this.IS_FILE_ATTACHED = IS_FILE_ATTACHED;
    }

    public void setNOTIFICATION_STATUS(Integer NOTIFICATION_STATUS) {
        this.NOTIFICATION_STATUS = NOTIFICATION_STATUS;
    }

    public void setOPEN_IMAGE_COUNT(Integer OPEN_IMAGE_COUNT) {
        this.OPEN_IMAGE_COUNT = OPEN_IMAGE_COUNT;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setREF_NO(String REF_NO) {
        this.REF_NO = REF_NO;
    }

    public void setRESOLVE_USER(String RESOLVE_USER) {
        this.RESOLVE_USER = RESOLVE_USER;
    }

    public void setROLES(String ROLES) {
        this.ROLES = ROLES;
    }

    public void setSEVERITY(Integer SEVERITY) {
        this.SEVERITY = SEVERITY;
    }

    public void setTARGET_DATE(String TARGET_DATE) {
        this.TARGET_DATE = TARGET_DATE;
    }

    /**
     * Writes ticlMark, the field that getTickMark reads.
     */
    public void setTiclMark(boolean state) {
        this.ticlMark = state;
    }
}
