package com.app.wrench.smartproject.model.CheckList;

import com.app.wrench.smartproject.model.DefectAndNcr.IOperation;

/**
 * Header of one checklist transaction. It extends IOperation, so the fields declared there travel
 * with these.
 */
public class ChecklistTransactionHeader extends IOperation {

    private Integer CHECKLIST_ASSIGN_ID;
    private Integer CHECKLIST_ID;
    private String CHECKLIST_REMARKS;
    private Integer CHECKLIST_STATUS;
    private Integer CHECKLIST_TRIGGER_ID;
    /**
     * OBJECT_ID, OBJECT_TYPE and OBJECT_REV_NO are set independently. Any left unset is null, and
     * unboxing it into an int throws NullPointerException.
     */
    private Integer OBJECT_ID;
    private Integer OBJECT_REV_NO;
    private Integer OBJECT_TYPE;
    private Integer RECURRING_TYPE;

    /**
     * @return The cHECKLISTASSIGNID
     */
    public Integer getCHECKLIST_ASSIGN_ID() {
        return CHECKLIST_ASSIGN_ID;
    }

    /**
     * @param CHECKLISTASSIGNID The CHECKLIST_ASSIGN_ID
     */
    public void setCHECKLIST_ASSIGN_ID(Integer CHECKLISTASSIGNID) {
        // Parameter names here drop the underscores, so they never shadow the fields.
        this.CHECKLIST_ASSIGN_ID = CHECKLISTASSIGNID;
    }

    /**
     * @return The cHECKLISTID
     */
    public Integer getCHECKLIST_ID() {
        return CHECKLIST_ID;
    }

    /**
     * @param CHECKLISTID The CHECKLIST_ID
     */
    public void setCHECKLIST_ID(Integer CHECKLISTID) {
        this.CHECKLIST_ID = CHECKLISTID;
    }

    /**
     * @return The cHECKLISTREMARKS
     */
    public String getCHECKLIST_REMARKS() {
        return CHECKLIST_REMARKS;
    }

    /**
     * @param CHECKLISTREMARKS The CHECKLIST_REMARKS
     */
    public void setCHECKLIST_REMARKS(String CHECKLISTREMARKS) {
        this.CHECKLIST_REMARKS = CHECKLISTREMARKS;
    }

    /**
     * @return The cHECKLISTSTATUS
     */
    public Integer getCHECKLIST_STATUS() {
        return CHECKLIST_STATUS;
    }

    /**
     * @param CHECKLISTSTATUS The CHECKLIST_STATUS
     */
    public void setCHECKLIST_STATUS(Integer CHECKLISTSTATUS) {
        this.CHECKLIST_STATUS = CHECKLISTSTATUS;
    }

    /**
     * @return The cHECKLISTTRIGGERID
     */
    public Integer getCHECKLIST_TRIGGER_ID() {
        return CHECKLIST_TRIGGER_ID;
    }

    /**
     * @param CHECKLISTTRIGGERID The CHECKLIST_TRIGGER_ID
     */
    public void setCHECKLIST_TRIGGER_ID(Integer CHECKLISTTRIGGERID) {
        this.CHECKLIST_TRIGGER_ID = CHECKLISTTRIGGERID;
    }

    /**
     * @return The oBJECTID
     */
    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    /**
     * @param OBJECTID The OBJECT_ID
     */
    public void setOBJECT_ID(Integer OBJECTID) {
        this.OBJECT_ID = OBJECTID;
    }

    /**
     * @return The oBJECTREVNO
     */
    public Integer getOBJECT_REV_NO() {
        return OBJECT_REV_NO;
    }

    /**
     * @param OBJECTREVNO The OBJECT_REV_NO
     */
    public void setOBJECT_REV_NO(Integer OBJECTREVNO) {
        this.OBJECT_REV_NO = OBJECTREVNO;
    }

    /**
     * @return The oBJECTTYPE
     */
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    /**
     * @param OBJECTTYPE The OBJECT_TYPE
     */
    public void setOBJECT_TYPE(Integer OBJECTTYPE) {
        this.OBJECT_TYPE = OBJECTTYPE;
    }

    /**
     * @return The rECURRINGTYPE
     */
    public Integer getRECURRING_TYPE() {
        return RECURRING_TYPE;
    }

    /**
     * @param RECURRINGTYPE The RECURRING_TYPE
     */
    public void setRECURRING_TYPE(Integer RECURRINGTYPE) {
        this.RECURRING_TYPE = RECURRINGTYPE;
    }
}
