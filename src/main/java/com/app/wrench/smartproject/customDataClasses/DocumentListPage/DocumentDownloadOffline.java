/*
 * Pairs a document id with a file path; documentId is a primitive int that defaults to 0, and
 * filePath stays null until it is set.
 */
package com.app.wrench.smartproject.customDataClasses.DocumentListPage;

public class DocumentDownloadOffline {
    private int documentId;
    private String filePath;

    public int getDocumentId() {
        return documentId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
