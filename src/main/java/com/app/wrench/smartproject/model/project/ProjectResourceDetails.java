/*
 * Holds one project resource's profile as plain values: login and display names, group, position
 * and origin text, a calendar given by both id and name, an hourly cost, and a set of Integer
 * permission values covering areas from project and WBS editing through change orders, budget and
 * time logging. Every getter returns its field unchanged and every setter overwrites it with no
 * check, so the object enforces no relation between fields and keeps no other state.
 */
package com.app.wrench.smartproject.model.project;

public class ProjectResourceDetails {
    /**
     * The capitalized field names are used as they stand by the accessors; a reflection-based
     * mapper that reads field names would use these exact spellings as keys, so renaming a field
     * can change what it maps to.
     */
    private String LoginName;
    private String UserName;
    private String GroupDescription;
    private String PositionName;
    private String OriginCode;
    /**
     * CalendarName and CalendarId are stored separately, and nothing here keeps the name in step
     * with the id, so a caller that changes one must change the other.
     */
    private String CalendarName;
    private Integer CalendarId;
    /**
     * The cost is held as a String rather than a number, so callers must parse it and handle null
     * or non-numeric text; for example "12.50" parses with Double.parseDouble, but an empty string
     * throws NumberFormatException.
     */
    private String CostPerHour;
    /**
     * Each permission value is a boxed Integer that stays null until set, so a check such as
     * getEditProject() == 1 unboxes it and throws NullPointerException when it was never filled
     * in.
     */
    private Integer EditProject;
    private Integer EditWBS;
    private Integer EditCommitment;
    private Integer EditRisk;
    private Integer EditIssue;
    private Integer EditNCRQuality;
    private Integer EditNCRSafety;
    private Integer EditChangeRequest;
    private Integer EditSnag;
    private Integer EditChangeOrder;
    private Integer ApproveRejectChangeOrder;
    private Integer EditBudget;
    /**
     * ProjectSettings carries its own AllowTimeLog value; this one is held per resource record,
     * and nothing in this class combines the two.
     */
    private Integer AllowTimeLog;


    public Integer getAllowTimeLog() {
        return AllowTimeLog;
    }

    public Integer getApproveRejectChangeOrder() {
        return ApproveRejectChangeOrder;
    }

    public Integer getCalendarId() {
        return CalendarId;
    }

    public String getCalendarName() {
        return CalendarName;
    }

    public String getCostPerHour() {
        return CostPerHour;
    }

    public Integer getEditBudget() {
        return EditBudget;
    }

    public Integer getEditChangeOrder() {
        return EditChangeOrder;
    }

    public Integer getEditChangeRequest() {
        return EditChangeRequest;
    }

    public Integer getEditCommitment() {
        return EditCommitment;
    }

    public Integer getEditIssue() {
        return EditIssue;
    }

    public Integer getEditNCRQuality() {
        return EditNCRQuality;
    }

    public Integer getEditNCRSafety() {
        return EditNCRSafety;
    }

    public Integer getEditProject() {
        return EditProject;
    }

    public Integer getEditRisk() {
        return EditRisk;
    }

    public Integer getEditSnag() {
        return EditSnag;
    }

    public Integer getEditWBS() {
        return EditWBS;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getOriginCode() {
        return OriginCode;
    }

    public String getPositionName() {
        return PositionName;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Setters accept null and any integer, so no range is enforced on the permission values.
     */
    public void setAllowTimeLog(Integer allowTimeLog) {
        AllowTimeLog = allowTimeLog;
    }

    public void setApproveRejectChangeOrder(Integer approveRejectChangeOrder) {
        ApproveRejectChangeOrder = approveRejectChangeOrder;
    }

    public void setCalendarId(Integer calendarId) {
        CalendarId = calendarId;
    }

    public void setCalendarName(String calendarName) {
        CalendarName = calendarName;
    }

    public void setCostPerHour(String costPerHour) {
        CostPerHour = costPerHour;
    }

    public void setEditBudget(Integer editBudget) {
        EditBudget = editBudget;
    }

    public void setEditChangeOrder(Integer editChangeOrder) {
        EditChangeOrder = editChangeOrder;
    }

    public void setEditChangeRequest(Integer editChangeRequest) {
        EditChangeRequest = editChangeRequest;
    }

    public void setEditCommitment(Integer editCommitment) {
        EditCommitment = editCommitment;
    }

    public void setEditIssue(Integer editIssue) {
        EditIssue = editIssue;
    }

    public void setEditNCRQuality(Integer editNCRQuality) {
        EditNCRQuality = editNCRQuality;
    }

    public void setEditNCRSafety(Integer editNCRSafety) {
        EditNCRSafety = editNCRSafety;
    }

    public void setEditProject(Integer editProject) {
        EditProject = editProject;
    }

    public void setEditRisk(Integer editRisk) {
        EditRisk = editRisk;
    }

    public void setEditSnag(Integer editSnag) {
        EditSnag = editSnag;
    }

    public void setEditWBS(Integer editWBS) {
        EditWBS = editWBS;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setOriginCode(String originCode) {
        OriginCode = originCode;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
