/*
 * Response extending BaseResponse with a list of per-file FileResponse results and one top-level
 * FileID, both null when their keys are absent.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManageFileResponse extends BaseResponse {
    @SerializedName("FileResponse")
    @Expose
    private List<FileResponse> FileResponse;

    @SerializedName("FileID")
    @Expose
    private Integer FileID;

    public Integer getFileID() {
        return FileID;
    }

    public List<FileResponse> getFileResponse() {
        return FileResponse;
    }


    public void setFileID(Integer fileID) {
        FileID = fileID;
    }

    public void setFileResponse(List<FileResponse> fileResponse) {
        FileResponse = fileResponse;
    }
}
