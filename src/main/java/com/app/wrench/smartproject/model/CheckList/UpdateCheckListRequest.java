/*
 * Top-level checklist update request built on NucleusBaseRequest. It carries a list of whole
 * transaction requests plus a separate list of trigger attachments.
 */
package com.app.wrench.smartproject.model.CheckList;

import com.app.wrench.smartproject.model.Utilities.NucleusBaseRequest;

import java.util.List;

public class UpdateCheckListRequest extends NucleusBaseRequest {

    /**
     * Each element has its own header, details and attachments, so one update can carry several
     * transactions.
     */
    private List<ChecklistTransactionRequest> checklistTransaction;
    /**
     * This list holds ChecklistTriggerAttachment objects, not ChecklistTransactionDetail, so
     * callers must fill it with attachments. Detail rows travel inside each
     * ChecklistTransactionRequest instead.
     */
    private List<ChecklistTriggerAttachment> checklistTransactionDetails;

    /**
     * @return The checklistTransaction
     */
    public List<ChecklistTransactionRequest> getChecklistTransaction() {
        return checklistTransaction;
    }

    /**
     * @param checklistTransaction The checklistTransaction
     */
    public void setChecklistTransaction(List<ChecklistTransactionRequest> checklistTransaction) {
        this.checklistTransaction = checklistTransaction;
    }

    /**
     * @return The checklistTransactionDetails
     */
    public List<ChecklistTriggerAttachment> getChecklistTransactionDetails() {
        return checklistTransactionDetails;
    }

    /**
     * @param checklistTransactionDetails The checklistTransactionDetails
     */
    public void setChecklistTransactionDetails(List<ChecklistTriggerAttachment> checklistTransactionDetails) {
        this.checklistTransactionDetails = checklistTransactionDetails;
    }

}
