/*
 * Holds one transmittal entry of a document-usage result in nineteen fields, each with a getter
 * and setter that store and return the value unchanged. The entry identifies the transmittal by id
 * and reference number, and describes it by type, category and status codes. It also carries
 * approval codes at client and internal level, LCS details and several timestamps. No method
 * checks, converts or relates one field to another.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentUsageTransmittalInfo {

    /**
     * Approval status is held in three separate fields (approvalStatusCode,
     * ApprovalStatusCodeClient and InternalApprovalStatusCode), each set on its own; setting one
     * never changes the others or their description fields.
     */
    String approvalStatusCode;
    String ApprovalStatusCodeClient;
    String ApprovalStatusCodeDescription;
    /**
     * Timestamps such as ClientCommentUpdateOn, CreatedOn and ReleasedOn are kept as strings, so
     * comparing them as dates needs parsing by the caller. An empty or malformed value passes
     * through untouched.
     */
    String ClientCommentUpdateOn;
    String ClientReferenceNumber;
    String CreatedOn;
    String InternalApprovalStatusCode;
    String InternalApprovalStatusCodeDescription;
    String LCSCode;
    String LCSDescription;
    String ReleasedOn;
    /**
     * Two revision values, revisionNumber and userRevisionNumber, are stored independently, and
     * nothing here keeps them consistent.
     */
    String revisionNumber;
    /**
     * Category and status codes are Integers whose values are not interpreted here. Null means no
     * value was set, which is distinct from any numeric code, and unboxing a null into an int
     * throws NullPointerException.
     */
    Integer TransmittalCategory;
    Integer TransmittalDocumentStatus;
    Integer transmittalID;
    String transmittalReferenceNumber;
    Integer TransmittalStatus;
    String TransmittalType;
    String userRevisionNumber;

    public String getApprovalStatusCode() {
        return approvalStatusCode;
    }

    public String getApprovalStatusCodeClient() {
        return ApprovalStatusCodeClient;
    }

    public String getApprovalStatusCodeDescription() {
        return ApprovalStatusCodeDescription;
    }

    public String getClientCommentUpdateOn() {
        return ClientCommentUpdateOn;
    }

    public String getClientReferenceNumber() {
        return ClientReferenceNumber;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getInternalApprovalStatusCode() {
        return InternalApprovalStatusCode;
    }

    public String getInternalApprovalStatusCodeDescription() {
        return InternalApprovalStatusCodeDescription;
    }

    public String getLCSCode() {
        return LCSCode;
    }

    public String getLCSDescription() {
        return LCSDescription;
    }

    public String getReleasedOn() {
        return ReleasedOn;
    }

    public String getRevisionNumber() {
        return revisionNumber;
    }

    public Integer getTransmittalCategory() {
        return TransmittalCategory;
    }

    public Integer getTransmittalDocumentStatus() {
        return TransmittalDocumentStatus;
    }

    public Integer getTransmittalID() {
        return transmittalID;
    }

    public String getTransmittalReferenceNumber() {
        return transmittalReferenceNumber;
    }

    public Integer getTransmittalStatus() {
        return TransmittalStatus;
    }

    public String getTransmittalType() {
        return TransmittalType;
    }

    public String getUserRevisionNumber() {
        return userRevisionNumber;
    }

    public void setApprovalStatusCode(String approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    public void setApprovalStatusCodeClient(String approvalStatusCodeClient) {
        // Capitalised fields are assigned without this. because the lowercase parameter name
        // differs only in case; the lowercase fields, as in setApprovalStatusCode, need this. to
        // reach the shadowed field.
        ApprovalStatusCodeClient = approvalStatusCodeClient;
    }

    public void setApprovalStatusCodeDescription(String approvalStatusCodeDescription) {
        ApprovalStatusCodeDescription = approvalStatusCodeDescription;
    }

    public void setClientCommentUpdateOn(String clientCommentUpdateOn) {
        ClientCommentUpdateOn = clientCommentUpdateOn;
    }

    public void setClientReferenceNumber(String clientReferenceNumber) {
        ClientReferenceNumber = clientReferenceNumber;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setInternalApprovalStatusCode(String internalApprovalStatusCode) {
        InternalApprovalStatusCode = internalApprovalStatusCode;
    }

    public void setInternalApprovalStatusCodeDescription(String internalApprovalStatusCodeDescription) {
        InternalApprovalStatusCodeDescription = internalApprovalStatusCodeDescription;
    }

    public void setLCSCode(String LCSCode) {
        this.LCSCode = LCSCode;
    }

    public void setLCSDescription(String LCSDescription) {
        this.LCSDescription = LCSDescription;
    }

    public void setReleasedOn(String releasedOn) {
        ReleasedOn = releasedOn;
    }

    public void setRevisionNumber(String revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public void setTransmittalCategory(Integer transmittalCategory) {
        TransmittalCategory = transmittalCategory;
    }

    public void setTransmittalDocumentStatus(Integer transmittalDocumentStatus) {
        TransmittalDocumentStatus = transmittalDocumentStatus;
    }

    public void setTransmittalID(Integer transmittalID) {
        this.transmittalID = transmittalID;
    }

    public void setTransmittalReferenceNumber(String transmittalReferenceNumber) {
        this.transmittalReferenceNumber = transmittalReferenceNumber;
    }

    public void setTransmittalStatus(Integer transmittalStatus) {
        TransmittalStatus = transmittalStatus;
    }

    public void setTransmittalType(String transmittalType) {
        TransmittalType = transmittalType;
    }

    public void setUserRevisionNumber(String userRevisionNumber) {
        this.userRevisionNumber = userRevisionNumber;
    }
}
