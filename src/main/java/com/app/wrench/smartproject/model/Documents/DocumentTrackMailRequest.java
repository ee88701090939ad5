/*
 * Extends BaseRequest with a single document id and a list of DocumentTrackMail entries. Both
 * start null, and the getter returns the stored list itself, so changes made through it affect
 * this request.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class DocumentTrackMailRequest extends BaseRequest {

    private Integer documentId;

    private List<DocumentTrackMail> documentTrackMail;

    public Integer getDocumentId() {
        return documentId;
    }

    public List<DocumentTrackMail> getDocumentTrackMail() {
        return documentTrackMail;
    }

    public void setDocumentId(Integer documentId) {
        this.documentId = documentId;
    }

    public void setDocumentTrackMail(List<DocumentTrackMail> documentTrackMail) {
        this.documentTrackMail = documentTrackMail;
    }
}
