/*
 * Holds one checklist hierarchy entry: an item with its trigger, parent, level, type and
 * description, plus the object it belongs to. The fields are public and can be read and set
 * directly or through the paired getters and setters.
 */
package com.app.wrench.smartproject.adapter;

public class HierarchyModel {
    /**
     * Starts as null, unlike the Integer ids, type and level that start at 0, so a caller that
     * unboxes getOBJECT_TYPE needs it set first.
     */
    public Integer OBJECT_TYPE;
    public Integer CHECKLIST_TRIGGER_ID = 0;
    public Integer CHECKLIST_ITEM_ID = 0;
    /**
     * Null by default, so an entry with no parent set reads back as null rather than 0.
     */
    public Integer PARENT_ITEM_ID = null;
    /**
     * The text fields default to an empty string, so their getters return null only if null is
     * stored.
     */
    public String ITEM_DESCRIPTION = "";
    public Integer ITEM_TYPE = 0;
    public Integer ITEM_LEVEL = 0;
    public Integer OBJECT_ID = 0;
    public String OBJECT_DESC = "";
    public String OBJECT_TYPE_DESC = "";

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    public Integer getITEM_LEVEL() {
        return ITEM_LEVEL;
    }

    public Integer getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public String getOBJECT_DESC() {
        return OBJECT_DESC;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public String getOBJECT_TYPE_DESC() {
        return OBJECT_TYPE_DESC;
    }

    public Integer getPARENT_ITEM_ID() {
        return PARENT_ITEM_ID;
    }

    /**
     * Each setter stores the value as given, with no check.
     */
    public void setCHECKLIST_ITEM_ID(Integer cHECKLIST_ITEM_ID) {
        this.CHECKLIST_ITEM_ID = cHECKLIST_ITEM_ID;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer cHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = cHECKLIST_TRIGGER_ID;
    }

    public void setITEM_DESCRIPTION(String iTEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = iTEM_DESCRIPTION;
    }

    public void setITEM_LEVEL(Integer iTEM_LEVEL) {
        this.ITEM_LEVEL = iTEM_LEVEL;
    }

    public void setITEM_TYPE(Integer iTEM_TYPE) {
        this.ITEM_TYPE = iTEM_TYPE;
    }

    public void setOBJECT_DESC(String oBJECT_DESC) {
        this.OBJECT_DESC = oBJECT_DESC;
    }

    public void setOBJECT_ID(Integer oBJECT_ID) {
        this.OBJECT_ID = oBJECT_ID;
    }

    public void setOBJECT_TYPE(Integer oBJECT_TYPE) {
        this.OBJECT_TYPE = oBJECT_TYPE;
    }

    public void setOBJECT_TYPE_DESC(String oBJECT_TYPE_DESC) {
        this.OBJECT_TYPE_DESC = oBJECT_TYPE_DESC;
    }

    public void setPARENT_ITEM_ID(Integer pARENT_ITEM_ID) {
        this.PARENT_ITEM_ID = pARENT_ITEM_ID;
    }


}
