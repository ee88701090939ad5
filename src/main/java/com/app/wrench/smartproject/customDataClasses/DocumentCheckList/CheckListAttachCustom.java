/*
 * Mutable holder for one row of checklist data: names, close time, issue purpose, several
 * checklist identifiers, a serial number, a status text and a defect flag. Every field is set and
 * read through plain accessors, with no checks. The Integer fields stay null until set. The status
 * text is filled from an app string resource when the object is built, so MyApplication must
 * already give a usable context at that point.
 */
package com.app.wrench.smartproject.customDataClasses.DocumentCheckList;

import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;

public class CheckListAttachCustom {
    private String user;
    private String closedOn;
    private String issuePurpose;
    /**
     * Resolved once per instance, at field initialisation, from the app's current resources. A
     * later setStatus call replaces it, and a null argument is kept as null.
     */
    private String Status = MyApplication.getAppContext().getResources().getString(R.string.Str_Closed);
    private Integer closedUserId;
    private Integer checklistId;
    private Integer checkListTriggerObjectId;
    private Integer checkListTriggerid;
    private String checkList;
    private Integer slNo;
    /**
     * Starts false and stays false until setHasDefect(true) is called.
     */
    private boolean hasDefect = false;

    public String getCheckList() {
        return checkList;
    }

    public Integer getCheckListTriggerObjectId() {
        return checkListTriggerObjectId;
    }

    public Integer getCheckListTriggerid() {
        return checkListTriggerid;
    }

    public Integer getChecklistId() {
        return checklistId;
    }

    public String getClosedOn() {
        return closedOn;
    }

    public Integer getClosedUserId() {
        return closedUserId;
    }

    public String getIssuePurpose() {
        return issuePurpose;
    }

    /**
     * Returns null if setSlNo was never called, so callers that unbox it to int must set it first.
     */
    public Integer getSlNo() {
        return slNo;
    }

    /**
     * Returns the resource text unless setStatus has replaced it.
     */
    public String getStatus() {
        return Status;
    }

    public String getUser() {
        return user;
    }

    public boolean isHasDefect() {
        return hasDefect;
    }

    public void setCheckList(String checkList) {
        this.checkList = checkList;
    }

    public void setCheckListTriggerObjectId(Integer checkListTriggerObjectId) {
        this.checkListTriggerObjectId = checkListTriggerObjectId;
    }

    public void setCheckListTriggerid(Integer checkListTriggerid) {
        this.checkListTriggerid = checkListTriggerid;
    }

    public void setChecklistId(Integer checklistId) {
        this.checklistId = checklistId;
    }

    public void setClosedOn(String closedOn) {
        this.closedOn = closedOn;
    }

    public void setClosedUserId(Integer closedUserId) {
        this.closedUserId = closedUserId;
    }

    public void setHasDefect(boolean hasDefect) {
        this.hasDefect = hasDefect;
    }

    public void setIssuePurpose(String issuePurpose) {
        this.issuePurpose = issuePurpose;
    }

    public void setSlNo(Integer slNo) {
        this.slNo = slNo;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
