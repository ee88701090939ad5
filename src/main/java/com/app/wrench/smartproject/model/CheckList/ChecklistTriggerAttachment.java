package com.app.wrench.smartproject.model.CheckList;

import com.app.wrench.smartproject.model.DefectAndNcr.IOperation;

/**
 * A file attached to a checklist item under a trigger. Like the detail and header types, it
 * extends IOperation.
 */
public class ChecklistTriggerAttachment extends IOperation {

    private Integer CHECKLIST_ITEM_ID;
    private Integer CHECKLIST_TRIGGER_ID;
    private Integer FILE_ID;
    private String FILE_NAME;
    /**
     * FILE_ID, FILE_NAME and FILE_URL are set separately. Nothing here requires any of them or
     * checks that they agree.
     */
    private String FILE_URL;
    /**
     * Every id here is a boxed Integer, so an unset one is null.
     */
    private Integer TRIGGER_ATTACHMENTS_ID;

    /**
     * @return The cHECKLISTITEMID
     */
    public Integer getCHECKLIST_ITEM_ID() {
        return CHECKLIST_ITEM_ID;
    }

    /**
     * @param CHECKLISTITEMID The CHECKLIST_ITEM_ID
     */
    public void setCHECKLIST_ITEM_ID(Integer CHECKLISTITEMID) {
        this.CHECKLIST_ITEM_ID = CHECKLISTITEMID;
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
     * @return The fILEID
     */
    public Integer getFILE_ID() {
        return FILE_ID;
    }

    /**
     * @param FILEID The FILE_ID
     */
    public void setFILE_ID(Integer FILEID) {
        this.FILE_ID = FILEID;
    }

    /**
     * @return The fILENAME
     */
    public String getFILE_NAME() {
        return FILE_NAME;
    }

    /**
     * @param FILENAME The FILE_NAME
     */
    public void setFILE_NAME(String FILENAME) {
        this.FILE_NAME = FILENAME;
    }

    /**
     * @return The fILEURL
     */
    public String getFILE_URL() {
        return FILE_URL;
    }

    /**
     * @param FILEURL The FILE_URL
     */
    public void setFILE_URL(String FILEURL) {
        this.FILE_URL = FILEURL;
    }

    /**
     * @return The tRIGGERATTACHMENTSID
     */
    public Integer getTRIGGER_ATTACHMENTS_ID() {
        return TRIGGER_ATTACHMENTS_ID;
    }

    /**
     * @param TRIGGERATTACHMENTSID The TRIGGER_ATTACHMENTS_ID
     */
    public void setTRIGGER_ATTACHMENTS_ID(Integer TRIGGERATTACHMENTSID) {
        this.TRIGGER_ATTACHMENTS_ID = TRIGGERATTACHMENTSID;
    }

}
