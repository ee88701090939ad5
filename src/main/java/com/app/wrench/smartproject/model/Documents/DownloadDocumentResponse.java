/*
 * Receives a document-download result: the file path, web path and original file name, the viewer
 * choices, per-document operation statuses and a list of DownloadDocumentDetails. The fields are
 * private with getters only, and each is tied to the JSON key named in its @SerializedName
 * annotation.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadDocumentResponse extends BaseResponse {
    @Expose
    @SerializedName("FilePath")
    private String FilePath;
    @Expose
    @SerializedName("OriginalDownloadingFileName")
    private String OriginalDownloadingFileName;
    /**
     * UsePDFViewer and ViewWithWebViewer are primitives, so a missing key gives 0 and false rather
     * than null. The boolean is read through isViewWithWebViewer, not a get- method.
     */
    @Expose
    @SerializedName("UsePDFViewer")
    private int UsePDFViewer;
    @Expose
    @SerializedName("ViewWithWebViewer")
    private boolean ViewWithWebViewer;
    @Expose
    @SerializedName("WebFilePath")
    private String WebFilePath;
    /**
     * Both lists are null when their key is absent, so check for null before iterating the
     * statuses or the download details.
     */
    @Expose
    @SerializedName("documentOperationStatus")
    private List<DocumentOperationStatus> documentOperationStatus;
    @Expose
    @SerializedName("downloadDocumentDetails")
    private List<DownloadDocumentDetails> downloadDocumentDetails;

    public DownloadDocumentResponse() {
    }

    public List<DocumentOperationStatus> getDocumentOperationStatus() {
        return this.documentOperationStatus;
    }

    public List<DownloadDocumentDetails> getDownloadDocumentDetails() {
        return this.downloadDocumentDetails;
    }

    public String getFilePath() {
        return this.FilePath;
    }

    public String getOriginalDownloadingFileName() {
        return this.OriginalDownloadingFileName;
    }

    public int getUsePDFViewer() {
        return this.UsePDFViewer;
    }

    public String getWebFilePath() {
        return this.WebFilePath;
    }

    public boolean isViewWithWebViewer() {
        return this.ViewWithWebViewer;
    }
}
