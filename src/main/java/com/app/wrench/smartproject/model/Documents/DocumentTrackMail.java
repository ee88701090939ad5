/*
 * Wraps a single boxed document id, null until set, and serves as the element type of
 * DocumentTrackMailRequest's list.
 */
package com.app.wrench.smartproject.model.Documents;

public class DocumentTrackMail {

    private Integer DocumentId;

    public Integer getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }
}
