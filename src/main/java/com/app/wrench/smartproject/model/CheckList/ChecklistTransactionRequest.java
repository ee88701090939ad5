/*
 * Bundles one checklist transaction on top of what ProcessRequest supplies: a header, a list of
 * detail rows and a list of trigger attachments. The header and lists are stored and returned as
 * the same references the caller passes, so edits made after setting show through.
 */
package com.app.wrench.smartproject.model.CheckList;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessRequest;

import java.util.List;

public class ChecklistTransactionRequest extends ProcessRequest {
    /**
     * Null until set, so consumers must allow for a null list as well as an empty one.
     */
    private List<ChecklistTransactionDetail> checklistTransactionDetails;
    /**
     * A single header object, unlike the two lists beside it.
     */
    private ChecklistTransactionHeader checklistTransactionHeader;
    /**
     * Attachments are held apart from the detail rows. Any link between them runs through their
     * own id fields, not through this class.
     */
    private List<ChecklistTriggerAttachment> checklistTriggerAttachments;

    /**
     * @return The checklistTransactionDetails
     */
    public List<ChecklistTransactionDetail> getChecklistTransactionDetails() {
        return checklistTransactionDetails;
    }

    /**
     * @param checklistTransactionDetails The checklistTransactionDetails
     */
    public void setChecklistTransactionDetails(List<ChecklistTransactionDetail> checklistTransactionDetails) {
        this.checklistTransactionDetails = checklistTransactionDetails;
    }

    /**
     * @return The checklistTransactionHeader
     */
    public ChecklistTransactionHeader getChecklistTransactionHeader() {
        return checklistTransactionHeader;
    }

    /**
     * @param checklistTransactionHeader The checklistTransactionHeader
     */
    public void setChecklistTransactionHeader(ChecklistTransactionHeader checklistTransactionHeader) {
        this.checklistTransactionHeader = checklistTransactionHeader;
    }

    /**
     * @return The checklistTriggerAttachments
     */
    public List<ChecklistTriggerAttachment> getChecklistTriggerAttachments() {
        return checklistTriggerAttachments;
    }

    /**
     * @param checklistTriggerAttachments The checklistTriggerAttachments
     */
    public void setChecklistTriggerAttachments(List<ChecklistTriggerAttachment> checklistTriggerAttachments) {
        this.checklistTriggerAttachments = checklistTriggerAttachments;
    }
}
