/*
 * Result for one file inside ManageFileResponse's FileResponse list, with each field bound to a
 * fixed JSON key by @SerializedName. It reports the file id and URL, a process status, an error
 * message and a Base64String value.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileResponse {


    @SerializedName("ErrorMsg")
    @Expose
    private String ErrorMsg;

    @SerializedName("FileID")
    @Expose
    private Integer FileID;
    @SerializedName("FileUrl")
    @Expose
    private String FileUrl;
    /**
     * Boxed, so a response without this key leaves it null; comparing it with an int literal, or
     * passing it where an int is expected, unboxes it and throws NullPointerException.
     */
    @SerializedName("ProcessStatus")
    @Expose
    private Integer ProcessStatus;
    @SerializedName("Base64String")
    @Expose
    private String Base64String;

    public String getBase64String() {
        return Base64String;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public Integer getFileID() {
        return FileID;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public Integer getProcessStatus() {
        return ProcessStatus;
    }

    public void setBase64String(String base64String) {
        Base64String = base64String;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public void setFileID(Integer fileID) {
        FileID = fileID;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public void setProcessStatus(Integer processStatus) {
        ProcessStatus = processStatus;
    }
}
