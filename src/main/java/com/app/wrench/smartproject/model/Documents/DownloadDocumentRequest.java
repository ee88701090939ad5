/*
 * Collects the options for a document download request on top of BaseRequest: which documents to
 * fetch, given as a list of DocumentOperationParameters, and how to package, name and view the
 * result. Every field has a plain getter and setter that store and return the value unchanged.
 * DownloadAsEML is the only field given a starting value; all the others stay null until set.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class DownloadDocumentRequest extends BaseRequest {
    /**
     * Starts at 0 so an untouched request carries 0 instead of null; calling
     * setDownloadAsEML(null) still overwrites it with null.
     */
    private Integer DownloadAsEML = 0;
    /**
     * The Boolean flags are boxed, so each has three states: true, false, and null for not chosen.
     * Code that tests them directly, as in if (getDownloadSpecter()), must guard against null
     * first.
     */
    private Boolean DownLoadFolderWise;
    private String DownloadFolderName;
    private Boolean DownloadSpecter;
    private String FileName;
    private Boolean ImplementFilenameLogic;
    private Integer RemoveSpecialCharacterForMobile;
    /**
     * This ViewMode is a nullable Integer with no 0 default, unlike the primitive int ViewMode in
     * DownloadAssociatedDocumentRequest.
     */
    private Integer ViewMode;
    private Integer associationType;
    /**
     * The setter stores the caller's list reference, so items added to that list after
     * setDocumentOperationParameters also show up in this request.
     */
    private List<DocumentOperationParameters> documentOperationParameters;
    private String TransmittalNumber;

    public DownloadDocumentRequest() {
    }

    public Integer getAssociationType() {
        return this.associationType;
    }

    public List<DocumentOperationParameters> getDocumentOperationParameters() {
        return this.documentOperationParameters;
    }

    public Boolean getDownLoadFolderWise() {
        return this.DownLoadFolderWise;
    }

    public Integer getDownloadAsEML() {
        return this.DownloadAsEML;
    }

    public String getDownloadFolderName() {
        return this.DownloadFolderName;
    }

    public Boolean getDownloadSpecter() {
        return this.DownloadSpecter;
    }

    public String getFileName() {
        return this.FileName;
    }

    public Boolean getImplementFilenameLogic() {
        return this.ImplementFilenameLogic;
    }

    public Integer getRemoveSpecialCharacterForMobile() {
        return this.RemoveSpecialCharacterForMobile;
    }

    public String getTransmittalNumber() {
        return this.TransmittalNumber;
    }

    public Integer getViewMode() {
        return this.ViewMode;
    }

    public void setAssociationType(Integer associationType) {
        this.associationType = associationType;
    }

    public void setDocumentOperationParameters(List<DocumentOperationParameters> documentOperationParameters) {
        this.documentOperationParameters = documentOperationParameters;
    }

    public void setDownLoadFolderWise(Boolean downLoadFolderWise) {
        this.DownLoadFolderWise = downLoadFolderWise;
    }

    public void setDownloadAsEML(Integer downloadAsEML) {
        this.DownloadAsEML = downloadAsEML;
    }

    public void setDownloadFolderName(String downloadFolderName) {
        this.DownloadFolderName = downloadFolderName;
    }

    public void setDownloadSpecter(Boolean downloadSpecter) {
        this.DownloadSpecter = downloadSpecter;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setImplementFilenameLogic(Boolean implementFilenameLogic) {
        this.ImplementFilenameLogic = implementFilenameLogic;
    }

    public void setRemoveSpecialCharacterForMobile(Integer removeSpecialCharacterForMobile) {
        this.RemoveSpecialCharacterForMobile = removeSpecialCharacterForMobile;
    }

    public void setTransmittalNumber(String transmittalNumber) {
        this.TransmittalNumber = transmittalNumber;
    }

    public void setViewMode(Integer viewMode) {
        this.ViewMode = viewMode;
    }
}
