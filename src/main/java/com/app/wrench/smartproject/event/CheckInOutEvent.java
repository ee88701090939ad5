/*
 * Bundles a document's number, description and info response with a notification status, the
 * action it came from, a download path, a workflow flag, and a view number and URL. Every value
 * enters through the single nine-argument constructor, and every field except the document number
 * and description can later be changed through setters, so a receiver reads whatever was set last.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;

public class CheckInOutEvent {

    String documentNumber;
    DocumentInfoResponse documentInfoResponse;
    String fromAction;
    String downloadPath;
    String notificationStatus;
    String documentDescription;
    /**
     * Primitive boolean, so never null; accessed as isInitiateWF_flag and setInitiateWF_flag
     * rather than by its field name.
     */
    boolean initiateWFFlag;

    /**
     * Both view fields are stored exactly as passed and may be null.
     */
    String viewNo;
    String viewUrl;


    /**
     * Arguments run number, description, notification status, info response, action, path, flag,
     * view number, view URL; six are Strings, so swapping two still compiles.
     */
    public CheckInOutEvent(String documentNumber, String documentDescription, String notificationStatus, DocumentInfoResponse documentInfoResponse, String fromAction, String downloadPath, boolean initiateWFFlag, String viewNo, String viewUrl) {
        this.documentNumber = documentNumber;
        this.documentDescription = documentDescription;
        this.notificationStatus = notificationStatus;
        this.documentInfoResponse = documentInfoResponse;
        this.fromAction = fromAction;
        this.downloadPath = downloadPath;
        this.initiateWFFlag = initiateWFFlag;
        this.viewNo = viewNo;
        this.viewUrl = viewUrl;

    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public DocumentInfoResponse getDocumentInfoResponse() {
        return documentInfoResponse;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public boolean isInitiateWF_flag() {
        return initiateWFFlag;
    }

    public String getFromAction() {
        return fromAction;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setInitiateWF_flag(boolean initiateWF_flag) {
        this.initiateWFFlag = initiateWF_flag;
    }

    public void setFromAction(String fromAction) {
        this.fromAction = fromAction;
    }

    public void setDocumentInfoResponse(DocumentInfoResponse documentInfoResponse) {
        this.documentInfoResponse = documentInfoResponse;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getViewNo() {
        return viewNo;
    }

    public void setViewNo(String viewNo) {
        this.viewNo = viewNo;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
