/*
 * Describes one image attached to a snag process log entry: its file id, original file name, a
 * temporary file URL, an operation id and the file content as a Base64 string. The content travels
 * inline in the JSON, so the payload grows with the image: Base64 turns every 3 bytes into 4
 * characters, so a 300,000-byte image becomes a 400,000-character string.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnagProcessImage {
    @SerializedName("FILE_BASE64_STRING")
    @Expose
    public String FILE_BASE64_STRING;
    @SerializedName("FILE_ID")
    @Expose
    public Integer FILE_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("ORIGINAL_FILE_NAME")
    @Expose
    public String ORIGINAL_FILE_NAME;
    @SerializedName("TEMP_FILE_URL")
    @Expose
    private String TEMP_FILE_URL;

    public String getFILE_BASE64_STRING() {
        return FILE_BASE64_STRING;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public String getORIGINAL_FILE_NAME() {
        return ORIGINAL_FILE_NAME;
    }

    public String getTEMP_FILE_URL() {
        return TEMP_FILE_URL;
    }

    public void setFILE_BASE64_STRING(String FILE_BASE64_STRING) {
        this.FILE_BASE64_STRING = FILE_BASE64_STRING;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setORIGINAL_FILE_NAME(String ORIGINAL_FILE_NAME) {
        this.ORIGINAL_FILE_NAME = ORIGINAL_FILE_NAME;
    }

    public void setTEMP_FILE_URL(String TEMP_FILE_URL) {
        this.TEMP_FILE_URL = TEMP_FILE_URL;
    }
}
