/*
 * Model identifying one mail attachment by document id, revision number, association type and
 * process id, all stored as primitive ints.
 */
package com.app.wrench.smartproject.model.Utilities;

public class MailAttachments {

    /**
     * Each int defaults to 0, so an attachment left partly unset carries 0 in those fields, and no
     * field can be null.
     */
    private int DocumentAssociationType;
    private int DocumentId;
    private int ProcessId;
    private int RevisionNumber;

    public int getDocumentAssociationType() {
        return DocumentAssociationType;
    }

    public int getDocumentId() {
        return DocumentId;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public int getRevisionNumber() {
        return RevisionNumber;
    }

    public void setDocumentAssociationType(int documentAssociationType) {
        DocumentAssociationType = documentAssociationType;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setRevisionNumber(int revisionNumber) {
        RevisionNumber = revisionNumber;
    }
}
