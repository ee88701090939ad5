/*
 * Describes one checklist item status through two ids, a description and three Integer flags. The
 * field names are upper case with underscores, and the getters and setters keep those exact names.
 */
package com.app.wrench.smartproject.model.CheckList;

public class CheckListItemStatusModel {
    /**
     * Both ids are boxed, so they read null until set.
     */
    private Integer CHECKLIST_ID;
    private Integer CHECKLIST_ITEM_STATUS_ID;
    /**
     * The flags are Integer rather than boolean, so each can be null when unset as well as hold
     * any number. Callers must check for null before unboxing.
     */
    private Integer IS_DEFAULT;
    private Integer IS_DEFAULT_SYS_STATUS;
    private Integer IS_SYS_STATUS;
    private String STATUS_DESCRIPTION;

    public Integer getCHECKLIST_ID() {
        return CHECKLIST_ID;
    }

    public Integer getCHECKLIST_ITEM_STATUS_ID() {
        return CHECKLIST_ITEM_STATUS_ID;
    }

    public Integer getIS_DEFAULT() {
        return IS_DEFAULT;
    }

    public Integer getIS_DEFAULT_SYS_STATUS() {
        return IS_DEFAULT_SYS_STATUS;
    }

    public Integer getIS_SYS_STATUS() {
        return IS_SYS_STATUS;
    }

    public String getSTATUS_DESCRIPTION() {
        return STATUS_DESCRIPTION;
    }

    public void setCHECKLIST_ID(Integer CHECKLIST_ID) {
        this.CHECKLIST_ID = CHECKLIST_ID;
    }

    public void setCHECKLIST_ITEM_STATUS_ID(Integer CHECKLIST_ITEM_STATUS_ID) {
        this.CHECKLIST_ITEM_STATUS_ID = CHECKLIST_ITEM_STATUS_ID;
    }

    public void setIS_DEFAULT(Integer IS_DEFAULT) {
        this.IS_DEFAULT = IS_DEFAULT;
    }

    public void setIS_DEFAULT_SYS_STATUS(Integer IS_DEFAULT_SYS_STATUS) {
        this.IS_DEFAULT_SYS_STATUS = IS_DEFAULT_SYS_STATUS;
    }

    public void setIS_SYS_STATUS(Integer IS_SYS_STATUS) {
        this.IS_SYS_STATUS = IS_SYS_STATUS;
    }

    public void setSTATUS_DESCRIPTION(String STATUS_DESCRIPTION) {
        this.STATUS_DESCRIPTION = STATUS_DESCRIPTION;
    }
}
