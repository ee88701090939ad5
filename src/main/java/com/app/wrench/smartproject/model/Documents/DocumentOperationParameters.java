/*
 * Gathers the identifiers and revision details for a document operation, and DocumentUsageModel
 * carries one instance inside a request. There are no Gson annotations, so a reflection-based
 * serializer keys each field by its own name, including the lower-case associationType.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentOperationParameters {
    int AssociatedDocumentId;
    int AssociatedId;
    public int DocumentId;
    /**
     * Starts at -1 instead of 0, so a revision that was never set can still be told apart from
     * revision 0 until setRevisionNo is called.
     */
    public int RevisionNo = -1;
    private String NextRevisionNoValue;
    /**
     * These are Integer rather than int, so they stay null until set, while the int fields default
     * to 0.
     */
    private Integer NextRevisionNoIndex;
    int associationType;
    public int VersionNo;
    private Integer RevisionSeriesId;


    public Integer getNextRevisionNoIndex() {
        return NextRevisionNoIndex;
    }

    public String getNextRevisionNoValue() {
        return NextRevisionNoValue;
    }

    public Integer getRevisionSeriesId() {
        return RevisionSeriesId;
    }

    public void setAssociatedDocumentId(int associatedDocumentId) {
        AssociatedDocumentId = associatedDocumentId;
    }

    public void setAssociatedId(int associatedId) {
        AssociatedId = associatedId;
    }

    public void setAssociationType(int associationType) {
        this.associationType = associationType;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public void setNextRevisionNoIndex(Integer nextRevisionNoIndex) {
        NextRevisionNoIndex = nextRevisionNoIndex;
    }

    public void setNextRevisionNoValue(String nextRevisionNoValue) {
        NextRevisionNoValue = nextRevisionNoValue;
    }

    public void setRevisionNo(int revisionNo) {
        RevisionNo = revisionNo;
    }

    public void setRevisionSeriesId(Integer revisionSeriesId) {
        RevisionSeriesId = revisionSeriesId;
    }

    public void setVersionNo(int versionNo) {
        VersionNo = versionNo;
    }
}
