/*
 * Mutable holder for checklist header data: assignment, checklist, status and trigger ids, close
 * time and closing user, open-issue and open-NCR counters, an attended flag, description, object
 * id, type and revision, stage, trigger object, user revision text and workflow team. Every field
 * is private and has a plain getter and setter with no checks. HAS_OPEN_ISSUE and HAS_OPEN_NCR
 * start at 0, and every other field starts as null. Pairs such as id and name are stored as
 * separate fields, and nothing keeps the two in step.
 */
package com.app.wrench.smartproject.customDataClasses.DocumentCheckList;

public class CheckListHeaderCustom {
    private Integer CHECKLIST_ASSIGN_ID;
    private Integer CHECKLIST_ID;
    private Integer CHECKLIST_STATUS;
    private Integer CHECKLIST_TRIGGER_ID;
    private String CLOSED_ON;
    /**
     * CLOSED_USER_ID and CLOSED_USER_NAME are set separately, so one can change while the other
     * keeps an older value.
     */
    private Integer CLOSED_USER_ID;
    private String CLOSED_USER_NAME;
    /**
     * Defaults of 0 mean a freshly built header reads 0 from these getters until a setter stores
     * another value or null.
     */
    private Integer HAS_OPEN_ISSUE = 0;
    private Integer HAS_OPEN_NCR = 0;
    /**
     * No default, so this getter returns null until setIS_ATTENDED is called; callers that unbox
     * it must set it first.
     */
    private Integer IS_ATTENDED;
    private String ITEM_DESCRIPTION;
    private Integer OBJECT_ID;
    /**
     * The Integer revision and USER_REV_NO_VALUE are held apart, and neither is derived from the
     * other.
     */
    private Integer OBJECT_REV_NO;
    private Integer OBJECT_TYPE;
    private Integer STAGE_ID;
    private String STAGE_NAME;
    private Integer TRIGGER_OBJECT_ID;
    private Integer TRIGGER_OBJECT_TYPE;
    private String USER_REV_NO_VALUE;
    /**
     * WF_TEAM_ID and WF_TEAM_NAME are likewise independent fields.
     */
    private Integer WF_TEAM_ID;
    private String WF_TEAM_NAME;


    public Integer getCHECKLIST_ASSIGN_ID() {
        return CHECKLIST_ASSIGN_ID;
    }

    public Integer getCHECKLIST_ID() {
        return CHECKLIST_ID;
    }

    public Integer getCHECKLIST_STATUS() {
        return CHECKLIST_STATUS;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public String getCLOSED_ON() {
        return CLOSED_ON;
    }

    public Integer getCLOSED_USER_ID() {
        return CLOSED_USER_ID;
    }

    public String getCLOSED_USER_NAME() {
        return CLOSED_USER_NAME;
    }

    /**
     * Returns 0 for a new header unless setHAS_OPEN_ISSUE has stored another value or null.
     */
    public Integer getHAS_OPEN_ISSUE() {
        return HAS_OPEN_ISSUE;
    }

    public Integer getHAS_OPEN_NCR() {
        return HAS_OPEN_NCR;
    }

    public Integer getIS_ATTENDED() {
        return IS_ATTENDED;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_REV_NO() {
        return OBJECT_REV_NO;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public Integer getSTAGE_ID() {
        return STAGE_ID;
    }

    public String getSTAGE_NAME() {
        return STAGE_NAME;
    }

    public Integer getTRIGGER_OBJECT_ID() {
        return TRIGGER_OBJECT_ID;
    }

    public Integer getTRIGGER_OBJECT_TYPE() {
        return TRIGGER_OBJECT_TYPE;
    }

    public String getUSER_REV_NO_VALUE() {
        return USER_REV_NO_VALUE;
    }

    public Integer getWF_TEAM_ID() {
        return WF_TEAM_ID;
    }

    public String getWF_TEAM_NAME() {
        return WF_TEAM_NAME;
    }

    public void setCHECKLIST_ASSIGN_ID(Integer CHECKLIST_ASSIGN_ID) {
        this.CHECKLIST_ASSIGN_ID = CHECKLIST_ASSIGN_ID;
    }

    public void setCHECKLIST_ID(Integer CHECKLIST_ID) {
        this.CHECKLIST_ID = CHECKLIST_ID;
    }

    public void setCHECKLIST_STATUS(Integer CHECKLIST_STATUS) {
        this.CHECKLIST_STATUS = CHECKLIST_STATUS;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLIST_TRIGGER_ID;
    }

    public void setCLOSED_ON(String CLOSED_ON) {
        this.CLOSED_ON = CLOSED_ON;
    }

    public void setCLOSED_USER_ID(Integer CLOSED_USER_ID) {
        this.CLOSED_USER_ID = CLOSED_USER_ID;
    }

    public void setCLOSED_USER_NAME(String CLOSED_USER_NAME) {
        this.CLOSED_USER_NAME = CLOSED_USER_NAME;
    }

    /**
     * Stores the argument as given, null included, which replaces the 0 default.
     */
    public void setHAS_OPEN_ISSUE(Integer HAS_OPEN_ISSUE) {
        this.HAS_OPEN_ISSUE = HAS_OPEN_ISSUE;
    }

    public void setHAS_OPEN_NCR(Integer HAS_OPEN_NCR) {
        this.HAS_OPEN_NCR = HAS_OPEN_NCR;
    }

    public void setIS_ATTENDED(Integer IS_ATTENDED) {
        this.IS_ATTENDED = IS_ATTENDED;
    }

    public void setITEM_DESCRIPTION(String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_REV_NO(Integer OBJECT_REV_NO) {
        this.OBJECT_REV_NO = OBJECT_REV_NO;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setSTAGE_ID(Integer STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setSTAGE_NAME(String STAGE_NAME) {
        this.STAGE_NAME = STAGE_NAME;
    }

    public void setTRIGGER_OBJECT_ID(Integer TRIGGER_OBJECT_ID) {
        this.TRIGGER_OBJECT_ID = TRIGGER_OBJECT_ID;
    }

    public void setTRIGGER_OBJECT_TYPE(Integer TRIGGER_OBJECT_TYPE) {
        this.TRIGGER_OBJECT_TYPE = TRIGGER_OBJECT_TYPE;
    }

    public void setUSER_REV_NO_VALUE(String USER_REV_NO_VALUE) {
        this.USER_REV_NO_VALUE = USER_REV_NO_VALUE;
    }

    public void setWF_TEAM_ID(Integer WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }

    public void setWF_TEAM_NAME(String WF_TEAM_NAME) {
        this.WF_TEAM_NAME = WF_TEAM_NAME;
    }
}
