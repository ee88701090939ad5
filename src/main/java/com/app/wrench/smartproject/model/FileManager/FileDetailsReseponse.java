/*
 * Response extending BaseResponse with a list of FileInformation entries (file id, type and
 * original name), which is null until set.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class FileDetailsReseponse extends BaseResponse {
    List<FileInformation> fileDetails;

    public java.util.List<FileInformation> getFileDetails() {
        return fileDetails;
    }

    public void setFileDetails(List<FileInformation> fileDetails) {
        this.fileDetails = fileDetails;
    }
}
