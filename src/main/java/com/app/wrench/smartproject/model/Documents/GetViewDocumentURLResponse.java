/*
 * Response model for the view-document-URL call, holding a download-only flag and two file URLs,
 * one of them marked external.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class GetViewDocumentURLResponse extends BaseResponse {

    /**
     * No annotations, so any name-based mapping depends on these capitalized field names exactly
     * as spelled.
     */
    Integer DownloadOnly;
    String FileURL;
    String FileURLExternal;

    public Integer getDownloadOnly() {
        return DownloadOnly;
    }

    public String getFileURL() {
        return FileURL;
    }

    public String getFileURLExternal() {
        return FileURLExternal;
    }

    public void setDownloadOnly(Integer downloadOnly) {
        DownloadOnly = downloadOnly;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    public void setFileURLExternal(String fileURLExternal) {
        FileURLExternal = fileURLExternal;
    }
}
