/*
 * View contract for a file download: one method takes the DownloadFileResponse, the other an error
 * string.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;

public interface AddDocCreationView {
    public void getDownloadFileResponse(DownloadFileResponse response);
    public void getDownloadFileError(String error);
}
