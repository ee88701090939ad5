/*
 * Describes one checklist item as a bare getter/setter bean, with its identifiers, text, status
 * and type codes; nothing is computed or checked. Unlike the sibling models it has no Gson
 * annotations, so default Gson matches JSON keys to these exact field names. A Gson instance that
 * keeps only @Expose fields would skip all of them.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

public class CheckListModel {

    /**
     * Every field is boxed, so an unset value stays null rather than 0, and callers must check
     * before unboxing.
     */
    private Integer CHECKLIST_ITEM_ID;
    private Integer CHECKLIST_TRIGGER_ID;
    private String ITEM_DESCRIPTION;
    private String ITEM_REMARKS;
    private Integer ITEM_STATUS;
    private Integer ITEM_TYPE;
    private Integer OBJECT_TYPE;
    /**
     * The class holds only ids, never references to other CheckListModel objects, so any link
     * between items has to be worked out by the caller from these values.
     */
    private Integer PARENT_ITEM_ID;

    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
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

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public Integer getPARENT_ITEM_ID() {
        return PARENT_ITEM_ID;
    }

    public void setCHECKLIST_ITEM_ID(Integer CHECKLIST_ITEM_ID) {
        this.CHECKLIST_ITEM_ID = CHECKLIST_ITEM_ID;
    }

    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLIST_TRIGGER_ID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLIST_TRIGGER_ID;
    }

    public void setITEM_DESCRIPTION(String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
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

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setPARENT_ITEM_ID(Integer PARENT_ITEM_ID) {
        this.PARENT_ITEM_ID = PARENT_ITEM_ID;
    }
}
