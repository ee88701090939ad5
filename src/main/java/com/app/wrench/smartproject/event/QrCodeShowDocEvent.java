/*
 * Pairs a showLatest String with a DocumentInfoResponse, both set once by the constructor and
 * exposed only through getters. showLatest is kept as a String rather than a boolean, so any text,
 * or null, may be stored.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;

public class QrCodeShowDocEvent {

    String showLatest;
    DocumentInfoResponse documentInfoResponse;


    public QrCodeShowDocEvent(String showLatest, DocumentInfoResponse documentInfoResponse) {
        this.showLatest = showLatest;
        this.documentInfoResponse = documentInfoResponse;
    }

    public DocumentInfoResponse getDocumentInfoResponse() {
        return documentInfoResponse;
    }

    public String getShowLatest() {
        return showLatest;
    }
}
