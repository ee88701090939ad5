/*
 * Groups four nullable Integer values, DocumentAssociationType, DocumentId, ProcessId and
 * RevisionNumber, each stored and returned unchanged by its accessor pair.
 */
package com.app.wrench.smartproject.model.Mail;

/**
 * SendMailRequest holds a list of these in its MailAttachments field, and each entry carries its
 * own ProcessId.
 */
public class MailAttachments {

    private Integer DocumentAssociationType;
    private Integer DocumentId;
    private Integer ProcessId;
    private Integer RevisionNumber;

    public Integer getDocumentAssociationType() {
        return DocumentAssociationType;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getRevisionNumber() {
        return RevisionNumber;
    }

    public void setDocumentAssociationType(Integer documentAssociationType) {
        DocumentAssociationType = documentAssociationType;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRevisionNumber(Integer revisionNumber) {
        RevisionNumber = revisionNumber;
    }
}
