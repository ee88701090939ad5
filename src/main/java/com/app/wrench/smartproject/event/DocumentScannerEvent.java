/*
 * Carries a list of smart folder document details plus an optional document id.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;

import java.util.List;

public class DocumentScannerEvent {

    /**
     * Not set by the constructor, so it stays null until setDocId is called.
     */
    Integer docId;
    /**
     * Stored as the caller's own list reference.
     */
    List smartFolderDocDetailsList;
    public DocumentScannerEvent(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
        this.smartFolderDocDetailsList = smartFolderDocDetailsList;
    }

    public Integer getDocId() {
        return docId;
    }

    public List<SmartFolderDocDetails> getSmartFolderDocDetailsList() {
        return smartFolderDocDetailsList;
    }

    public void setDocId(Integer docId) {
        this.docId = docId;
    }
}
