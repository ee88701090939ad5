/*
 * Holds one snag entry of a list: ids, descriptions, area, category and origin codes, dates as
 * strings, status and severity integers, image counts, approver details, an error text, and flags
 * such as ticlMark and expandState. It is serializable. Each field has exactly one setter and at
 * least one getter; ticlMark is readable through three getters and expandState through two, all
 * returning the same field. Nothing is computed or checked, so values come back as set. Unset
 * Strings and Integers read null, primitives read 0 or false, and a few fields carry explicit
 * starting values.
 */
package com.app.wrench.smartproject.customDataClasses;

import java.io.Serializable;

public class SnagCustomClassList implements Serializable {
    private Integer snagId;
    private String description;
    private Integer snagProperty;
    private String roles;
    private String areaCode;
    private String areaDescription;
    private String categoryCode;
    private String categoryDescription;
    private String originCode;
    private String createdOn;
    /**
     * This date, like createdOn and actualFinishDate, is kept as text; no parsing or comparison
     * happens here.
     */
    private String tragetDate;
    private String actualFinishDate;
    private Integer severity;
    private Integer snagStatus;
    /**
     * Boxed and independent of is_modified; nothing here ties a change in one to the other.
     */
    private Integer offlineStatus;
    /**
     * Primitive int, like ObjectType and MODULE_OBJECT_ID, so all three read 0 when never set
     * rather than null.
     */
    private int is_modified;
    /**
     * Separate from snagStatus; setSnagStatus leaves this value unchanged, so both can be held at
     * once.
     */
    private Integer originalStatus;
    private String resolveUser;
    private String snagLocation;
    private int ObjectType;
    private String refNo;
    /**
     * Read through three getters, getTickMark, getTicmark and isTiclMark, all returning this
     * field; setTiclMark is its only setter.
     */
    private boolean ticlMark = false;
    /**
     * Boxed counts: imageCount and closedImageCount read null until set, whereas
     * approvedImageCount and completedImageCount below are int and read 0. Callers unboxing the
     * first two must check for null.
     */
    private Integer imageCount;
    private Integer closedImageCount;
    private boolean expandState = false;
    private int MODULE_OBJECT_ID;
    private Integer ntificationStatus;
    /**
     * Explicitly null, which matches the default for an Integer field.
     */
    private Integer color = null;
    /**
     * The approver fields start at 0 and an empty name, so getApproverName returns a non-null
     * String until it is set to null.
     */
    private int approverId = 0;
    private String approverName = "";
    private int approvedImageCount = 0;
    private int completedImageCount = 0;
    private Integer isFileAttached;
    private String origiName;
    /**
     * Holds text set by a caller; this class never fills it itself.
     */
    private String ERROR_MESSGE;
    /**
     * Starts false and changes only through setStatusHistoryFound.
     */
    private boolean statusHistoryFound = false;


    public String getActualFinishDate() {
        return actualFinishDate;
    }

    public int getApprovedImageCount() {
        return approvedImageCount;
    }

    public int getApproverId() {
        return approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaDescription() {
        return areaDescription;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public Integer getClosedImageCount() {
        return closedImageCount;
    }

    public Integer getColor() {
        return color;
    }

    public int getCompletedImageCount() {
        return completedImageCount;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    public String getERROR_MESSGE() {
        return ERROR_MESSGE;
    }

    /**
     * Returns the same field as isExpandState below; either name may be used, and both follow
     * setExpandState.
     */
    public boolean getExpandState() {
        return expandState;
    }

    public Integer getImageCount() {
        return imageCount;
    }

    public Integer getIsFileAttached() {
        return isFileAttached;
    }

    public int getIs_modified() {
        return is_modified;
    }

    public int getMODULE_OBJECT_ID() {
        return MODULE_OBJECT_ID;
    }

    public Integer getNtificationStatus() {
        return ntificationStatus;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public Integer getOfflineStatus() {
        return offlineStatus;
    }

    public String getOrigiName() {
        return origiName;
    }

    public String getOriginCode() {
        return originCode;
    }

    public Integer getOriginalStatus() {
        return originalStatus;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResolveUser() {
        return resolveUser;
    }

    public String getRoles() {
        return roles;
    }

    public Integer getSeverity() {
        return severity;
    }

    public Integer getSnagId() {
        return snagId;
    }

    public String getSnagLocation() {
        return snagLocation;
    }

    public Integer getSnagProperty() {
        return snagProperty;
    }

    public Integer getSnagStatus() {
        return snagStatus;
    }

    /**
     * Same value as getTicmark and isTiclMark; all three read ticlMark.
     */
    public boolean getTickMark() {
        return ticlMark;
    }

    public boolean getTicmark() {
        return ticlMark;
    }

    public String getTragetDate() {
        return tragetDate;
    }

    public boolean isExpandState() {
        return expandState;
    }

    public boolean isStatusHistoryFound() {
        return statusHistoryFound;
    }

    public boolean isTiclMark() {
        return ticlMark;
    }

    public void setActualFinishDate(String actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    public void setApprovedImageCount(int approvedImageCount) {
        this.approvedImageCount = approvedImageCount;
    }

    public void setApproverId(int approverId) {
        this.approverId = approverId;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaDescription(String areaDescription) {
        this.areaDescription = areaDescription;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setClosedImageCount(Integer closedImageCount) {
        this.closedImageCount = closedImageCount;
    }

    /**
     * Accepts null, which puts color back to its initial state.
     */
    public void setColor(Integer color) {
        this.color = color;
    }

    public void setCompletedImageCount(int completedImageCount) {
        this.completedImageCount = completedImageCount;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setERROR_MESSGE(String ERROR_MESSGE) {
        this.ERROR_MESSGE = ERROR_MESSGE;
    }

    public void setExpandState(boolean expandState) {
        this.expandState = expandState;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }

    public void setIsFileAttached(Integer isFileAttached) {
        this.isFileAttached = isFileAttached;
    }

    /**
     * Stores any int; no range is enforced.
     */
    public void setIs_modified(int is_modified) {
        this.is_modified = is_modified;
    }

    public void setMODULE_OBJECT_ID(int MODULE_OBJECT_ID) {
        this.MODULE_OBJECT_ID = MODULE_OBJECT_ID;
    }

    public void setNtificationStatus(Integer ntificationStatus) {
        this.ntificationStatus = ntificationStatus;
    }

    /**
     * The capitalised field ObjectType is not shadowed by the lower-case parameter, so no this. is
     * needed.
     */
    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setOfflineStatus(Integer offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    public void setOrigiName(String origiName) {
        this.origiName = origiName;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public void setOriginalStatus(Integer originalStatus) {
        this.originalStatus = originalStatus;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setResolveUser(String resolveUser) {
        this.resolveUser = resolveUser;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setSeverity(Integer severity) {
        this.severity = severity;
    }

    public void setSnagId(Integer snagId) {
        this.snagId = snagId;
    }

    public void setSnagLocation(String snagLocation) {
        this.snagLocation = snagLocation;
    }

    public void setSnagProperty(Integer snagProperty) {
        this.snagProperty = snagProperty;
    }

    public void setSnagStatus(Integer snagStatus) {
        this.snagStatus = snagStatus;
    }

    public void setStatusHistoryFound(boolean statusHistoryFound) {
        this.statusHistoryFound = statusHistoryFound;
    }

    /**
     * The only writer of ticlMark; the change shows in all three of its getters.
     */
    public void setTiclMark(boolean ticlMark) {
        this.ticlMark = ticlMark;
    }

    public void setTragetDate(String tragetDate) {
        this.tragetDate = tragetDate;
    }
}
