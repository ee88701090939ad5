/*
 * Plain holder for the latest document referenced by another: the document and referenced-document
 * ids, an association value, a process id and a revision number. It has no base class and no
 * annotations, so it is only filled through its setters or by a name-based mapper.
 */
package com.app.wrench.smartproject.model.Documents;

public class LatestReferencedDocumentDetails {

    /**
     * Stored as a raw Integer; this class gives its values no meaning.
     */
    private Integer Association;
    private Integer DocumentId;
    private Integer ProcessId;
    private Integer ReferenceDocumentId;
    /**
     * Nullable wrapper, so a missing revision is null rather than 0.
     */
    private Integer RevisionNumber;

    public Integer getAssociation() {
        return Association;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getReferenceDocumentId() {
        return ReferenceDocumentId;
    }

    public Integer getRevisionNumber() {
        return RevisionNumber;
    }

    public void setAssociation(Integer association) {
        Association = association;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setReferenceDocumentId(Integer referenceDocumentId) {
        ReferenceDocumentId = referenceDocumentId;
    }

    public void setRevisionNumber(Integer revisionNumber) {
        RevisionNumber = revisionNumber;
    }
}
