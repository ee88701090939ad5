/*
 * Pairs a folder id with a document id. Both are ints, so an unset id reads as 0.
 */
package com.app.wrench.smartproject.customDataClasses;

public class DocumentOfflineFolderCustom {

   int folderId,documentId;

    public int getDocumentId() {
        return documentId;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }
}
