/*
 * Holds the header record for one checklist trigger as twenty-one private properties: ids, status
 * and type codes, header, footer and remark text, and timestamps. Each getter and setter only
 * reads or writes its own field, so no value is derived, validated or kept in step with another.
 * Unlike CheckListTriggerDetails, this class does not implement Serializable, so Java
 * serialization cannot write it as it stands.
 */
package com.app.wrench.smartproject.customDataClasses.CheckListPage;

public class CheckListTriggerHeader {
    /**
     * Every Integer field here starts as null until its setter runs, so callers must check before
     * unboxing, and any setter can store null again.
     */
    private Integer CHECKLIST_ASSIGN_ID;
    private String CHECKLIST_FOOTER;
    private String CHECKLIST_HEADER;
    private Integer CHECKLIST_ID;
    private String CHECKLIST_REMARKS;
    private Integer CHECKLIST_STATUS;
    private Integer CHECKLIST_TRIGGER_ID;
    /**
     * The timestamps are Strings stored exactly as passed. Nothing compares CLOSED_ON,
     * LAST_EDITED_ON or TRIGGERED_ON, so their order is not enforced.
     */
    private String CLOSED_ON;
    /**
     * Set independently of CLOSED_ON, and the class does not require the two to be present
     * together.
     */
    private Integer CLOSED_USER_ID;
    /**
     * CheckListTriggerDetails has a field with the same name, but this one is held separately and
     * nothing here links a header to its items.
     */
    private String ITEM_DESCRIPTION;
    private String LAST_EDITED_ON;
    private Integer LAST_EDITED_USER_ID;
    private Integer OBJECT_REV_NO;
    private Integer RECURRING_ENTRY;
    private Integer STAGE_ID;
    private String TRIGGERED_ON;
    private Integer TRIGGERED_USER_ID;
    /**
     * Paired with TRIGGER_OBJECT_TYPE by name only; each is set on its own and no check ties one
     * to the other.
     */
    private Integer TRIGGER_OBJECT_ID;
    private Integer TRIGGER_OBJECT_TYPE;
    private Integer VALIDATE_EVENT;
    private Integer WF_TEAM_ID;

    public Integer getCHECKLIST_ASSIGN_ID() {
        return CHECKLIST_ASSIGN_ID;
    }

    public String getCHECKLIST_FOOTER() {
        return CHECKLIST_FOOTER;
    }

    public String getCHECKLIST_HEADER() {
        return CHECKLIST_HEADER;
    }

    public Integer getCHECKLIST_ID() {
        return CHECKLIST_ID;
    }

    public String getCHECKLIST_REMARKS() {
        return CHECKLIST_REMARKS;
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

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public Integer getLAST_EDITED_USER_ID() {
        return LAST_EDITED_USER_ID;
    }

    public Integer getOBJECT_REV_NO() {
        return OBJECT_REV_NO;
    }

    public Integer getRECURRING_ENTRY() {
        return RECURRING_ENTRY;
    }

    public Integer getSTAGE_ID() {
        return STAGE_ID;
    }

    public String getTRIGGERED_ON() {
        return TRIGGERED_ON;
    }

    public Integer getTRIGGERED_USER_ID() {
        return TRIGGERED_USER_ID;
    }

    public Integer getTRIGGER_OBJECT_ID() {
        return TRIGGER_OBJECT_ID;
    }

    public Integer getTRIGGER_OBJECT_TYPE() {
        return TRIGGER_OBJECT_TYPE;
    }

    public Integer getVALIDATE_EVENT() {
        return VALIDATE_EVENT;
    }

    public Integer getWF_TEAM_ID() {
        return WF_TEAM_ID;
    }

    /**
     * A plain assignment, so passing null clears the stored id.
     */
    public void setCHECKLIST_ASSIGN_ID(Integer CHECKLIST_ASSIGN_ID) {
        this.CHECKLIST_ASSIGN_ID = CHECKLIST_ASSIGN_ID;
    }

    public void setCHECKLIST_FOOTER(String CHECKLIST_FOOTER) {
        this.CHECKLIST_FOOTER = CHECKLIST_FOOTER;
    }

    public void setCHECKLIST_HEADER(String CHECKLIST_HEADER) {
        this.CHECKLIST_HEADER = CHECKLIST_HEADER;
    }

    public void setCHECKLIST_ID(Integer CHECKLIST_ID) {
        this.CHECKLIST_ID = CHECKLIST_ID;
    }

    public void setCHECKLIST_REMARKS(String CHECKLIST_REMARKS) {
        this.CHECKLIST_REMARKS = CHECKLIST_REMARKS;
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

    public void setITEM_DESCRIPTION(String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public void setLAST_EDITED_USER_ID(Integer LAST_EDITED_USER_ID) {
        this.LAST_EDITED_USER_ID = LAST_EDITED_USER_ID;
    }

    public void setOBJECT_REV_NO(Integer OBJECT_REV_NO) {
        this.OBJECT_REV_NO = OBJECT_REV_NO;
    }

    public void setRECURRING_ENTRY(Integer RECURRING_ENTRY) {
        this.RECURRING_ENTRY = RECURRING_ENTRY;
    }

    public void setSTAGE_ID(Integer STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setTRIGGERED_ON(String TRIGGERED_ON) {
        this.TRIGGERED_ON = TRIGGERED_ON;
    }

    public void setTRIGGERED_USER_ID(Integer TRIGGERED_USER_ID) {
        this.TRIGGERED_USER_ID = TRIGGERED_USER_ID;
    }

    public void setTRIGGER_OBJECT_ID(Integer TRIGGER_OBJECT_ID) {
        this.TRIGGER_OBJECT_ID = TRIGGER_OBJECT_ID;
    }

    public void setTRIGGER_OBJECT_TYPE(Integer TRIGGER_OBJECT_TYPE) {
        this.TRIGGER_OBJECT_TYPE = TRIGGER_OBJECT_TYPE;
    }

    public void setVALIDATE_EVENT(Integer VALIDATE_EVENT) {
        this.VALIDATE_EVENT = VALIDATE_EVENT;
    }

    /**
     * Like every other setter here, this returns void, so calls cannot be chained.
     */
    public void setWF_TEAM_ID(Integer WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }
}
