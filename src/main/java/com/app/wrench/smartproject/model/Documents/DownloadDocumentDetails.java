/*
 * Describes one downloadable document within a download response: its id and number, its file
 * name, download and source paths, a file URL and an IsInWrenchDrive value kept as an int. The
 * fields are read through getters only and are filled from the JSON keys named in @SerializedName.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadDocumentDetails {
    /**
     * DocumentID and IsInWrenchDrive are primitive ints, so a missing JSON key leaves 0, which
     * looks the same as an explicit 0.
     */
    @Expose
    @SerializedName("DocumentID")
    private int DocumentID;
    @Expose
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    @Expose
    @SerializedName("DownloadPath")
    private String DownloadPath;
    @Expose
    @SerializedName("FileName")
    private String FileName;
    @Expose
    @SerializedName("FileURL")
    private String FileURL;
    @Expose
    @SerializedName("IsInWrenchDrive")
    private int IsInWrenchDrive;
    @Expose
    @SerializedName("SourcePath")
    private String SourcePath;

    public DownloadDocumentDetails() {
    }

    public int getDocumentID() {
        return this.DocumentID;
    }

    public String getDocumentNumber() {
        return this.DocumentNumber;
    }

    public String getDownloadPath() {
        return this.DownloadPath;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getFileURL() {
        return this.FileURL;
    }

    public int getIsInWrenchDrive() {
        return this.IsInWrenchDrive;
    }

    public String getSourcePath() {
        return this.SourcePath;
    }
}
