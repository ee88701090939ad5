/*
 * Receives the result of an associated-document download: a file path, a web path, the original
 * file name, a web-viewer flag and a list of per-document operation results. With private fields
 * and only getters, its values arrive by reflection, and the Gson @SerializedName annotations tie
 * each field to the JSON key of the same name.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadAssociatedDocumentResponse extends BaseResponse {
    @Expose
    @SerializedName("FilePath")
    private String FilePath;
    @Expose
    @SerializedName("OriginalDownloadingFileName")
    private String OriginalDownloadingFileName;
    /**
     * This Boolean is boxed, so a missing key leaves it null; unboxing the getter's result in a
     * condition would then throw NullPointerException.
     */
    @Expose
    @SerializedName("ViewWithWebViewer")
    private Boolean ViewWithWebViewer;
    @Expose
    @SerializedName("WebFilePath")
    private String WebFilePath;
    @Expose
    @SerializedName("associatedDocumentOperationResponse")
    private List<AssociatedDocumentOperationResponse> associatedDocumentOperationResponse;

    public DownloadAssociatedDocumentResponse() {
    }

    public List<AssociatedDocumentOperationResponse> getAssociatedDocumentOperationResponse() {
        return this.associatedDocumentOperationResponse;
    }

    public String getFilePath() {
        return this.FilePath;
    }

    public String getOriginalDownloadingFileName() {
        return this.OriginalDownloadingFileName;
    }

    public Boolean getViewWithWebViewer() {
        return this.ViewWithWebViewer;
    }

    public String getWebFilePath() {
        return this.WebFilePath;
    }
}
