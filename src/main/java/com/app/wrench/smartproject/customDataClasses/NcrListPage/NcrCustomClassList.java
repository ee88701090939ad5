/*
 * Holds the fields of one record in a list: identifiers, a reference number, status and
 * notification values, code and description pairs, dates as strings, people, four image count
 * fields and the two boolean flags ticlMark and expandState. It is a mutable bean with no logic
 * beyond storing and returning values, and nothing is checked. Most boxed fields start null, but
 * COMPLETED_IMAGE_COUNT, CLOSED_IMAGE_COUNT and APPROVED_IMAGE_COUNT start at 0 and both booleans
 * start false, so callers that unbox any other field must handle null.
 */
package com.app.wrench.smartproject.customDataClasses.NcrListPage;

public class NcrCustomClassList {
    /**
     * NCR_ID is public as well as having a getter and setter, so code may read or write it
     * directly without the accessors; the same holds for NCR_STATUS.
     */
    public Integer NCR_ID;
    private String REF_NO;
    private Integer IS_FILE_ATTACHED;
    private String NCR_LOCATION;
    public Integer NCR_STATUS;
    private String DESCRIPTION;
    private Integer NOTIFICATION_STATUS;
    private Integer SEVERITY;
    private Integer NCR_PRIORITY;
    private String ORIGIN_NAME;
    private String ORIGIN_CODE;
    /**
     * Each code and its description, such as CATEGORY_CODE with CATEGORY_DESCRIPTION or AREA_CODE
     * with AREA_DESCRIPTION, are set independently, so nothing here keeps a description matched to
     * its code.
     */
    private String CATEGORY_CODE;
    private String CATEGORY_DESCRIPTION;
    private String AREA_CODE;
    private String AREA_DESCRIPTION;
    private Integer CREATED_BY;
    /**
     * CREATED_ON, TARGET_DATE and ACTUAL_FINISH_DATE are plain strings with no parsing, so any
     * date comparison must parse them first, and their format is whatever the setter received.
     */
    private String CREATED_ON;
    private String AGENT;
    private String TARGET_DATE;
    private String ACTUAL_FINISH_DATE;
    private String RESOLVE_USER;
    /**
     * NCR_TYPE_ID and NCR_TYPE_DESCRIPTION are likewise set separately, with no link kept between
     * them.
     */
    private Integer NCR_TYPE_ID;
    private String NCR_TYPE_DESCRIPTION;
    private String ROLES;
    private String CREATED_BY_USER_NAME;
    /**
     * OPEN_IMAGE_COUNT has no initializer and reads null until set, while the other three image
     * counts start at 0; for example, unboxing all four to sum them on a fresh instance throws
     * NullPointerException at this one.
     */
    private Integer OPEN_IMAGE_COUNT;
    /**
     * color has no default, so getColor returns null until setColor is called.
     */
    private Integer color;

    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public String getREF_NO() {
        return REF_NO;
    }

    public void setREF_NO(String REF_NO) {
        this.REF_NO = REF_NO;
    }

    public Integer getIS_FILE_ATTACHED() {
        return IS_FILE_ATTACHED;
    }

    public void setIS_FILE_ATTACHED(Integer IS_FILE_ATTACHED) {
        this.IS_FILE_ATTACHED = IS_FILE_ATTACHED;
    }

    public String getNCR_LOCATION() {
        return NCR_LOCATION;
    }

    public void setNCR_LOCATION(String NCR_LOCATION) {
        this.NCR_LOCATION = NCR_LOCATION;
    }

    public Integer getNCR_STATUS() {
        return NCR_STATUS;
    }

    public void setNCR_STATUS(Integer NCR_STATUS) {
        this.NCR_STATUS = NCR_STATUS;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public Integer getNOTIFICATION_STATUS() {
        return NOTIFICATION_STATUS;
    }

    public void setNOTIFICATION_STATUS(Integer NOTIFICATION_STATUS) {
        this.NOTIFICATION_STATUS = NOTIFICATION_STATUS;
    }

    public Integer getSEVERITY() {
        return SEVERITY;
    }

    public void setSEVERITY(Integer SEVERITY) {
        this.SEVERITY = SEVERITY;
    }

    public Integer getNCR_PRIORITY() {
        return NCR_PRIORITY;
    }

    public void setNCR_PRIORITY(Integer NCR_PRIORITY) {
        this.NCR_PRIORITY = NCR_PRIORITY;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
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

    public Integer getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(Integer CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getAGENT() {
        return AGENT;
    }

    public void setAGENT(String AGENT) {
        this.AGENT = AGENT;
    }

    public String getTARGET_DATE() {
        return TARGET_DATE;
    }

    public void setTARGET_DATE(String TARGET_DATE) {
        this.TARGET_DATE = TARGET_DATE;
    }

    public String getRESOLVE_USER() {
        return RESOLVE_USER;
    }

    public void setRESOLVE_USER(String RESOLVE_USER) {
        this.RESOLVE_USER = RESOLVE_USER;
    }

    public Integer getNCR_TYPE_ID() {
        return NCR_TYPE_ID;
    }

    public void setNCR_TYPE_ID(Integer NCR_TYPE_ID) {
        this.NCR_TYPE_ID = NCR_TYPE_ID;
    }

    public String getNCR_TYPE_DESCRIPTION() {
        return NCR_TYPE_DESCRIPTION;
    }

    public void setNCR_TYPE_DESCRIPTION(String NCR_TYPE_DESCRIPTION) {
        this.NCR_TYPE_DESCRIPTION = NCR_TYPE_DESCRIPTION;
    }

    public String getROLES() {
        return ROLES;
    }

    public void setROLES(String ROLES) {
        this.ROLES = ROLES;
    }

    public String getCREATED_BY_USER_NAME() {
        return CREATED_BY_USER_NAME;
    }

    public void setCREATED_BY_USER_NAME(String CREATED_BY_USER_NAME) {
        this.CREATED_BY_USER_NAME = CREATED_BY_USER_NAME;
    }

    public Integer getOPEN_IMAGE_COUNT() {
        return OPEN_IMAGE_COUNT;
    }

    public void setOPEN_IMAGE_COUNT(Integer OPEN_IMAGE_COUNT) {
        this.OPEN_IMAGE_COUNT = OPEN_IMAGE_COUNT;
    }

    /**
     * Returns 0 rather than null on a new instance because COMPLETED_IMAGE_COUNT is initialized to
     * 0 below; getCLOSED_IMAGE_COUNT and getAPPROVED_IMAGE_COUNT behave the same way.
     */
    public Integer getCOMPLETED_IMAGE_COUNT() {
        return COMPLETED_IMAGE_COUNT;
    }

    public void setCOMPLETED_IMAGE_COUNT(Integer COMPLETED_IMAGE_COUNT) {
        this.COMPLETED_IMAGE_COUNT = COMPLETED_IMAGE_COUNT;
    }

    public Integer getCLOSED_IMAGE_COUNT() {
        return CLOSED_IMAGE_COUNT;
    }

    public void setCLOSED_IMAGE_COUNT(Integer CLOSED_IMAGE_COUNT) {
        this.CLOSED_IMAGE_COUNT = CLOSED_IMAGE_COUNT;
    }

    public Integer getAPPROVED_IMAGE_COUNT() {
        return APPROVED_IMAGE_COUNT;
    }

    public void setAPPROVED_IMAGE_COUNT(Integer APPROVED_IMAGE_COUNT) {
        this.APPROVED_IMAGE_COUNT = APPROVED_IMAGE_COUNT;
    }

    /**
     * These fields are declared after the accessors but are still initialized before any
     * constructor body runs, so the getters above see 0 or false on a new instance.
     */
    private Integer COMPLETED_IMAGE_COUNT=0;
    private Integer CLOSED_IMAGE_COUNT=0;
    private boolean ticlMark=false;
    private boolean expandState=false;
    private Integer APPROVED_IMAGE_COUNT=0;

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }



    /**
     * Returns the primitive ticlMark, so it is never null; it starts false and changes only
     * through setTiclMark.
     */
    public boolean getTickMark() {
        return ticlMark;
    }

    public void setTiclMark(boolean checkState) {
        this.ticlMark = checkState;
    }



    /**
     * expandState is primitive, starts false and changes only through setExpandState, so a new
     * instance reads false here.
     */
    public boolean getExpandState() {
        return expandState;
    }

    public void setExpandState(boolean expandState) {
        this.expandState = expandState;
    }


}
