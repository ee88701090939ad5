/*
 * Holds a document id and file path together with revision details for one document: external
 * revision text, origin type, revision number and series id. The two-argument constructor fills
 * only the id and the path. The four revision fields keep their defaults of 0 or null until their
 * setters run.
 */
package com.app.wrench.smartproject.customDataClasses.HomePage;

public class DocOfflineCustom {
    /**
     * These fields have package-private access, so other classes in the HomePage package can read
     * and write them without going through the accessors.
     */
    String externalRevisionNumber;
    int originType;
    int revisionNumber;
    int revisionSeriesId;

    int documentId;
    String filePathUrl;

    public DocOfflineCustom(){
    }

    /**
     * The filePath argument is stored in filePathUrl and is read back through getFilePathUrl.
     */
    public DocOfflineCustom(int documentId, String filePath){
        this.documentId = documentId;
        this.filePathUrl = filePath;
    }

    public int getDocumentId() {
        return documentId;
    }

    public String getExternalRevisionNumber() {
        return externalRevisionNumber;
    }

    public String getFilePathUrl() {
        return filePathUrl;
    }

    public int getOriginType() {
        return originType;
    }

    public int getRevisionNumber() {
        return revisionNumber;
    }

    public int getRevisionSeriesId() {
        return revisionSeriesId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setExternalRevisionNumber(String externalRevisionNumber) {
        this.externalRevisionNumber = externalRevisionNumber;
    }

    public void setFilePathUrl(String filePathUrl) {
        this.filePathUrl = filePathUrl;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public void setRevisionNumber(int revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public void setRevisionSeriesId(int revisionSeriesId) {
        this.revisionSeriesId = revisionSeriesId;
    }
}
