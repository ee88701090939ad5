/*
 * Mutable holder for one checklist item: its identifiers, check result code and text, close data,
 * description, level, parent, remarks, status, type, revision, reference, serial number, stage,
 * trigger object, and four HAS_ counters. The first four id and result fields and ITEM_REMARKS are
 * public, so callers can write them directly or through their setters; both routes change the same
 * field. The four HAS_ fields start at 0, while every other Integer starts as null. No accessor
 * validates or converts its value.
 */
package com.app.wrench.smartproject.customDataClasses.DocumentCheckList;

public class CheckListDetailCustom {
    /**
     * Public fields such as this one can be read or written without the getter or setter, and the
     * object gets no notice when that happens.
     */
    public Integer CHECKLIST_ID;
    public Integer CHECKLIST_ITEM_ID;
    public Integer CHECKLIST_TRIGGER_ID;
    /**
     * The result code and CHECK_RESULT_DESC are stored separately, and nothing keeps the text in
     * step with the code.
     */
    public Integer CHECK_RESULT;
    public String CHECK_RESULT_DESC;
    /**
     * Stored as a string exactly as given; nothing here parses or formats the date.
     */
    private String CLOSED_ON;
    private Integer CLOSED_USER_ID;
    private Integer HAS_ATTACHMENT;
    private String ITEM_DESCRIPTION;
    private Integer ITEM_LEVEL;
    /**
     * Public like the first id fields, so direct writes also bypass setITEM_REMARKS.
     */
    public String ITEM_REMARKS;
    private Integer ITEM_STATUS;
    private Integer ITEM_TYPE;
    private Integer OBJECT_REV_NO;
    /**
     * Only stored here; nothing checks that a parent with this id exists or that ITEM_LEVEL agrees
     * with it.
     */
    private Integer PARENT_ITEM_ID;
    private String REFERENCE;
    private Integer SL_NO;
    private Integer STAGE_ID;
    private Integer TRIGGER_OBJECT_ID;

    /**
     * These four counters start at 0 and not null, so their getters return 0 until a setter runs,
     * and unboxing them is then safe.
     */
    private Integer HAS_OPEN_NCR = 0;
    private Integer HAS_OPEN_ISSUE = 0;
    private Integer HAS_NCR = 0;
    private Integer HAS_ISSUE = 0;

    public Integer getCHECKLIST_ID() {
        return CHECKLIST_ID;
    }

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public Integer getCHECK_RESULT() {
        return CHECK_RESULT;
    }

    public String getCHECK_RESULT_DESC() {
        return CHECK_RESULT_DESC;
    }

    public String getCLOSED_ON() {
        return CLOSED_ON;
    }

    public Integer getCLOSED_USER_ID() {
        return CLOSED_USER_ID;
    }

    public Integer getHAS_ATTACHMENT() {
        return HAS_ATTACHMENT;
    }

    /**
     * Returns 0 for a new object; it is null only if setHAS_ISSUE(null) was called.
     */
    public Integer getHAS_ISSUE() {
        return HAS_ISSUE;
    }

    public Integer getHAS_NCR() {
        return HAS_NCR;
    }

    public Integer getHAS_OPEN_ISSUE() {
        return HAS_OPEN_ISSUE;
    }

    public Integer getHAS_OPEN_NCR() {
        return HAS_OPEN_NCR;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    public Integer getITEM_LEVEL() {
        return ITEM_LEVEL;
    }

    public String getITEM_REMARKS() {
        return ITEM_REMARKS;
    }

    public Integer getITEM_STATUS() {
        return ITEM_STATUS;
    }

    public Integer getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public Integer getOBJECT_REV_NO() {
        return OBJECT_REV_NO;
    }

    public Integer getPARENT_ITEM_ID() {
        return PARENT_ITEM_ID;
    }

    public String getREFERENCE() {
        return REFERENCE;
    }

    /**
     * Null until setSL_NO is called, since this field has no default.
     */
    public Integer getSL_NO() {
        return SL_NO;
    }

    public Integer getSTAGE_ID() {
        return STAGE_ID;
    }

    public Integer getTRIGGER_OBJECT_ID() {
        return TRIGGER_OBJECT_ID;
    }

    public void setCHECKLIST_ID(Integer CHECKLIST_ID) {
        this.CHECKLIST_ID = CHECKLIST_ID;
    }

    public void setCHECKLIST_ITEM_ID(Integer CHECKLIST_ITEM_ID) {
        this.CHECKLIST_ITEM_ID = CHECKLIST_ITEM_ID;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLIST_TRIGGER_ID;
    }

    public void setCHECK_RESULT(Integer CHECK_RESULT) {
        this.CHECK_RESULT = CHECK_RESULT;
    }

    public void setCHECK_RESULT_DESC(String CHECK_RESULT_DESC) {
        this.CHECK_RESULT_DESC = CHECK_RESULT_DESC;
    }

    public void setCLOSED_ON(String CLOSED_ON) {
        this.CLOSED_ON = CLOSED_ON;
    }

    public void setCLOSED_USER_ID(Integer CLOSED_USER_ID) {
        this.CLOSED_USER_ID = CLOSED_USER_ID;
    }

    public void setHAS_ATTACHMENT(Integer HAS_ATTACHMENT) {
        this.HAS_ATTACHMENT = HAS_ATTACHMENT;
    }

    /**
     * Accepts null, which replaces the 0 default and makes later unboxing throw a
     * NullPointerException.
     */
    public void setHAS_ISSUE(Integer HAS_ISSUE) {
        this.HAS_ISSUE = HAS_ISSUE;
    }

    public void setHAS_NCR(Integer HAS_NCR) {
        this.HAS_NCR = HAS_NCR;
    }

    public void setHAS_OPEN_ISSUE(Integer HAS_OPEN_ISSUE) {
        this.HAS_OPEN_ISSUE = HAS_OPEN_ISSUE;
    }

    /**
     * Like the other HAS_ setters, this stores the value as given, null included.
     */
    public void setHAS_OPEN_NCR(Integer HAS_OPEN_NCR) {
        this.HAS_OPEN_NCR = HAS_OPEN_NCR;
    }

    public void setITEM_DESCRIPTION(String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
    }

    public void setITEM_LEVEL(Integer ITEM_LEVEL) {
        this.ITEM_LEVEL = ITEM_LEVEL;
    }

    public void setITEM_REMARKS(String ITEM_REMARKS) {
        this.ITEM_REMARKS = ITEM_REMARKS;
    }

    public void setITEM_STATUS(Integer ITEM_STATUS) {
        this.ITEM_STATUS = ITEM_STATUS;
    }

    public void setITEM_TYPE(Integer ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public void setOBJECT_REV_NO(Integer OBJECT_REV_NO) {
        this.OBJECT_REV_NO = OBJECT_REV_NO;
    }

    public void setPARENT_ITEM_ID(Integer PARENT_ITEM_ID) {
        this.PARENT_ITEM_ID = PARENT_ITEM_ID;
    }

    public void setREFERENCE(String REFERENCE) {
        this.REFERENCE = REFERENCE;
    }

    public void setSL_NO(Integer SL_NO) {
        this.SL_NO = SL_NO;
    }

    public void setSTAGE_ID(Integer STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setTRIGGER_OBJECT_ID(Integer TRIGGER_OBJECT_ID) {
        this.TRIGGER_OBJECT_ID = TRIGGER_OBJECT_ID;
    }
}
