/*
 * Collects the options for downloading associated documents on top of BaseRequest: a list of
 * per-document operation parameters plus folder, file-name, special-character and view-mode
 * options. Only RemoveSpecialCharacterForMobile has a getter in this class; the other five fields
 * are written through setters and not read by any method here.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class DownloadAssociatedDocumentRequest extends BaseRequest {
    private List<AssociatedDocumentOperationParameters> assoDocumentOperationParameters;
    private Boolean DownloadFolderwise;
    private String FileName;
    private Boolean ImplementFilenameLogic;
    private Integer RemoveSpecialCharacterForMobile;
    /**
     * ViewMode is a primitive int, so it defaults to 0 and cannot be null, unlike the Boolean and
     * Integer options beside it, which stay null until set.
     */
    private int ViewMode;

    public DownloadAssociatedDocumentRequest() {
    }

    public Integer getRemoveSpecialCharacterForMobile() {
        return this.RemoveSpecialCharacterForMobile;
    }

    public void setAssoDocumentOperationParameters(List<AssociatedDocumentOperationParameters> assoDocumentOperationParameters) {
        this.assoDocumentOperationParameters = assoDocumentOperationParameters;
    }

    public void setDownloadFolderwise(Boolean downloadFolderwise) {
        this.DownloadFolderwise = downloadFolderwise;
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

    public void setViewMode(int viewMode) {
        this.ViewMode = viewMode;
    }
}
