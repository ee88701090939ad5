/*
 * Holds the details of one CR entry tied to a document: its id, number, type and type description,
 * status and status description, priority, reason, and the submitted, approved and rejected
 * by-and-on pairs. Every field is public and also has a getter and setter, so code can read or
 * assign fields directly; the accessors add no checks. There are no JSON annotations, so a
 * reflection-based serializer keys each value by its exact field name.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentUsageCRInfo {

    public String ApprovedBy;
    /**
     * ApprovedOn, RejectedOn and SubmittedOn are kept as strings, and nothing here parses or
     * validates them.
     */
    public String ApprovedOn;
    /**
     * CRId and CRType are boxed Integers, so they are null until set rather than defaulting to 0.
     */
    public Integer CRId;
    public String CRNumber;
    public Integer CRType;
    public String CRTypeDesc;
    /**
     * Renaming DocumnetNo or its accessors would change the key a reflection-based serializer
     * reads and writes for this value.
     */
    public String DocumnetNo;
    public String Priority;
    public String ReasonForChange;
    public String RejectedBy;
    public String RejectedOn;
    public String RevisionNumber;
    /**
     * Status is a String here, paired with StatusDesc, whereas DocumentStatusChange holds its
     * status as an int.
     */
    public String Status;
    public String StatusDesc;
    public String SubmittedBy;
    public String SubmittedOn;

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public String getApprovedOn() {
        return ApprovedOn;
    }

    public Integer getCRId() {
        return CRId;
    }

    public String getCRNumber() {
        return CRNumber;
    }

    public Integer getCRType() {
        return CRType;
    }

    public String getCRTypeDesc() {
        return CRTypeDesc;
    }

    public String getDocumnetNo() {
        return DocumnetNo;
    }

    public String getPriority() {
        return Priority;
    }

    public String getReasonForChange() {
        return ReasonForChange;
    }

    public String getRejectedBy() {
        return RejectedBy;
    }

    public String getRejectedOn() {
        return RejectedOn;
    }

    public String getRevisionNumber() {
        return RevisionNumber;
    }

    public String getStatus() {
        return Status;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public String getSubmittedBy() {
        return SubmittedBy;
    }

    public String getSubmittedOn() {
        return SubmittedOn;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedOn(String approvedOn) {
        ApprovedOn = approvedOn;
    }

    public void setCRId(Integer CRId) {
        this.CRId = CRId;
    }

    public void setCRNumber(String CRNumber) {
        this.CRNumber = CRNumber;
    }

    public void setCRType(Integer CRType) {
        this.CRType = CRType;
    }

    public void setCRTypeDesc(String CRTypeDesc) {
        this.CRTypeDesc = CRTypeDesc;
    }

    public void setDocumnetNo(String documnetNo) {
        DocumnetNo = documnetNo;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public void setReasonForChange(String reasonForChange) {
        ReasonForChange = reasonForChange;
    }

    public void setRejectedBy(String rejectedBy) {
        RejectedBy = rejectedBy;
    }

    public void setRejectedOn(String rejectedOn) {
        RejectedOn = rejectedOn;
    }

    public void setRevisionNumber(String revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusDesc(String statusDesc) {
        StatusDesc = statusDesc;
    }

    public void setSubmittedBy(String submittedBy) {
        SubmittedBy = submittedBy;
    }

    public void setSubmittedOn(String submittedOn) {
        SubmittedOn = submittedOn;
    }
}
