/*
 * Response extending BaseResponse with a file path, a host name, a list of FileInfo results and an
 * original downloading file name.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadFileResponse extends BaseResponse {
    String FilePath,HostName;
    List<FileInfo> FileInformations;
    @SerializedName("OriginalDownloadingFileName")
    @Expose
    private String OriginalDownloadingFileName;

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String hostName) {
        HostName = hostName;
    }

    public java.util.List<FileInfo> getFileInformations() {
        return FileInformations;
    }
    public void setFileInformations(List<FileInfo> fileInformations) {
        FileInformations = fileInformations;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getOriginalDownloadingFileName() {
        return OriginalDownloadingFileName;
    }

    public void setOriginalDownloadingFileName(String originalDownloadingFileName) {
        OriginalDownloadingFileName = originalDownloadingFileName;
    }
}
