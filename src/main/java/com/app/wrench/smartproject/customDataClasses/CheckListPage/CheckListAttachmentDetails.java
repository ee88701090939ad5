/*
 * Holds one attachment record as nine independent properties, each with a getter and setter that
 * store and return the value unchanged, with no validation, parsing or derived state. Each field
 * starts as null until its setter runs, so callers must check the Integer ids before unboxing or
 * comparing them.
 */
package com.app.wrench.smartproject.customDataClasses.CheckListPage;

public class CheckListAttachmentDetails {
    private Integer ATTACHED_BY;
    private String ATTACHED_BY_USER_NAME;
    /**
     * Kept as text exactly as supplied; nothing here parses or checks its format, so any ordering
     * or date arithmetic has to happen in the caller.
     */
    private String ATTACHED_ON;
    private Integer CHECKLIST_ITEM_ID;
    private Integer CHECKLIST_TRIGGER_ID;
    private Integer FILE_ID;
    private String FILE_NAME;
    private Integer TRIGGER_ATTACHMENTS_ID;
    /**
     * Unlike the upper-case fields, this one has a mixed-case name, so its bean property is
     * imageUrl. It is set on its own and is not computed from FILE_ID or FILE_NAME.
     */
    private String imageUrl;

    public Integer getATTACHED_BY() {
        return ATTACHED_BY;
    }

    public String getATTACHED_BY_USER_NAME() {
        return ATTACHED_BY_USER_NAME;
    }

    public String getATTACHED_ON() {
        return ATTACHED_ON;
    }

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getTRIGGER_ATTACHMENTS_ID() {
        return TRIGGER_ATTACHMENTS_ID;
    }

    public void setATTACHED_BY(Integer ATTACHED_BY) {
        this.ATTACHED_BY = ATTACHED_BY;
    }

    public void setATTACHED_BY_USER_NAME(String ATTACHED_BY_USER_NAME) {
        this.ATTACHED_BY_USER_NAME = ATTACHED_BY_USER_NAME;
    }

    public void setATTACHED_ON(String ATTACHED_ON) {
        this.ATTACHED_ON = ATTACHED_ON;
    }

    public void setCHECKLIST_ITEM_ID(Integer CHECKLIST_ITEM_ID) {
        this.CHECKLIST_ITEM_ID = CHECKLIST_ITEM_ID;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLIST_TRIGGER_ID;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Like the other setters, this accepts null, which getTRIGGER_ATTACHMENTS_ID then returns as
     * is.
     */
    public void setTRIGGER_ATTACHMENTS_ID(Integer TRIGGER_ATTACHMENTS_ID) {
        this.TRIGGER_ATTACHMENTS_ID = TRIGGER_ATTACHMENTS_ID;
    }
}
