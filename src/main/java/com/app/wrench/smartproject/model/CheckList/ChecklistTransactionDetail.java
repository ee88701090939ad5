package com.app.wrench.smartproject.model.CheckList;

import com.app.wrench.smartproject.model.DefectAndNcr.IOperation;

/**
 * One checklist item entry. It extends IOperation, so the fields declared there travel in the same
 * object.
 */
public class ChecklistTransactionDetail extends IOperation {
    /**
     * CHECKLIST_ASSIGN_ID and CHECKLIST_TRIGGER_ID share key names with
     * ChecklistTransactionHeader. CHECKLIST_ITEM_ID and CHECKLIST_TRIGGER_ID share key names with
     * ChecklistTriggerAttachment.
     */
    private Integer CHECKLIST_ASSIGN_ID;
    private Integer CHECKLIST_ITEM_ID;
    private Integer CHECKLIST_TRIGGER_ID;
    /**
     * Nothing here keeps CHECK_RESULT and CHECK_RESULT_DESC consistent, because each setter writes
     * only its own field.
     */
    private Integer CHECK_RESULT;
    private String CHECK_RESULT_DESC;
    private String ITEM_REMARKS;
    private Integer ITEM_STATUS;
    private String MANUAL_ITEM_DESCRIPTION;
    private Integer PARENT_ITEM_ID;

    /**
     * @return The cHECKLIST_ASSIGN_ID
     */
    public Integer getCHECKLIST_ASSIGN_ID() {
        return CHECKLIST_ASSIGN_ID;
    }

    /**
     * @param CHECKLIST_ASSIGN_ID The CHECKLIST_ASSIGN_ID
     */
    public void setCHECKLIST_ASSIGN_ID(Integer CHECKLIST_ASSIGN_ID) {
        // The this. qualifier is required because the parameter has the field's name. Without it
        // the parameter would be assigned to itself.
        this.CHECKLIST_ASSIGN_ID = CHECKLIST_ASSIGN_ID;
    }

    /**
     * @return The cHECKLIST_ITEM_ID
     */
    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    /**
     * @param CHECKLIST_ITEM_ID The CHECKLIST_ITEM_ID
     */
    public void setCHECKLIST_ITEM_ID(Integer CHECKLIST_ITEM_ID) {
        // Same shadowing as above, so keep the this. qualifier.
        this.CHECKLIST_ITEM_ID = CHECKLIST_ITEM_ID;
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
     * @return The cHECKRESULT
     */
    public Integer getCHECK_RESULT() {
        return CHECK_RESULT;
    }

    /**
     * @param CHECKRESULT The CHECK_RESULT
     */
    public void setCHECK_RESULT(Integer CHECKRESULT) {
        this.CHECK_RESULT = CHECKRESULT;
    }

    /**
     * @return The cHECKRESULTDESC
     */
    public String getCHECK_RESULT_DESC() {
        return CHECK_RESULT_DESC;
    }

    /**
     * @param CHECKRESULTDESC The CHECK_RESULT_DESC
     */
    public void setCHECK_RESULT_DESC(String CHECKRESULTDESC) {
        this.CHECK_RESULT_DESC = CHECKRESULTDESC;
    }

    /**
     * @return The iTEMREMARKS
     */
    public String getITEM_REMARKS() {
        return ITEM_REMARKS;
    }

    /**
     * @param ITEMREMARKS The ITEM_REMARKS
     */
    public void setITEM_REMARKS(String ITEMREMARKS) {
        this.ITEM_REMARKS = ITEMREMARKS;
    }

    /**
     * @return The iTEMSTATUS
     */
    public Integer getITEM_STATUS() {
        return ITEM_STATUS;
    }

    /**
     * @param ITEMSTATUS The ITEM_STATUS
     */
    public void setITEM_STATUS(Integer ITEMSTATUS) {
        this.ITEM_STATUS = ITEMSTATUS;
    }

    /**
     * @return The mANUALITEMDESCRIPTION
     */
    public String getMANUAL_ITEM_DESCRIPTION() {
        return MANUAL_ITEM_DESCRIPTION;
    }

    /**
     * @param MANUALITEMDESCRIPTION The MANUAL_ITEM_DESCRIPTION
     */
    public void setMANUAL_ITEM_DESCRIPTION(String MANUALITEMDESCRIPTION) {
        this.MANUAL_ITEM_DESCRIPTION = MANUALITEMDESCRIPTION;
    }

    /**
     * @return The pARENTITEMID
     */
    public Integer getPARENT_ITEM_ID() {
        return PARENT_ITEM_ID;
    }

    /**
     * @param PARENTITEMID The PARENT_ITEM_ID
     */
    public void setPARENT_ITEM_ID(Integer PARENTITEMID) {
        this.PARENT_ITEM_ID = PARENTITEMID;
    }
}
