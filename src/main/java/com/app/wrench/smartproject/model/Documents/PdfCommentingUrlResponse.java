/*
 * Adds two URL strings, FileURL and FileURLExternal, to the fields inherited from BaseResponse;
 * each is read from the JSON key of the same name and is null when that key is absent.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdfCommentingUrlResponse extends BaseResponse{


    public String getFileURL() {
        return FileURL;
    }

    public String getFileURLExternal() {
        return FileURLExternal;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    public void setFileURLExternal(String fileURLExternal) {
        FileURLExternal = fileURLExternal;
    }

    @SerializedName("FileURL")
    @Expose
    String FileURL;

    @SerializedName("FileURLExternal")
    @Expose
    String FileURLExternal;

}
