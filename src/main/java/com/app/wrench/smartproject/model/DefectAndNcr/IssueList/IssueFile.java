/*
 * Describes one file tied to an issue and an operation. It holds three int ids plus the file's
 * name and a temporary URL, each bound by Gson to the same-named JSON key.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueFile {

    /**
     * The int ids default to 0 when they are missing from the JSON.
     */
    @SerializedName("FILE_ID")
    @Expose
    private int FILE_ID;
    @SerializedName("ISSUE_ID")
    @Expose
    private int ISSUE_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private int OPERATION_ID;
    /**
     * The two String fields stay null when absent, and the getters return them as stored, so
     * callers must handle null.
     */
    @SerializedName("ORIGINAL_FILE_NAME")
    @Expose
    private String ORIGINAL_FILE_NAME;
    @SerializedName("TEMP_FILE_URL")
    @Expose
    private String TEMP_FILE_URL;

    public int getFILE_ID() {
        return FILE_ID;
    }

    public int getISSUE_ID() {
        return ISSUE_ID;
    }

    public int getOPERATION_ID() {
        return OPERATION_ID;
    }

    public String getORIGINAL_FILE_NAME() {
        return ORIGINAL_FILE_NAME;
    }

    public String getTEMP_FILE_URL() {
        return TEMP_FILE_URL;
    }


    public void setFILE_ID(int FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setISSUE_ID(int ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setORIGINAL_FILE_NAME(String ORIGINAL_FILE_NAME) {
        this.ORIGINAL_FILE_NAME = ORIGINAL_FILE_NAME;
    }

    public void setTEMP_FILE_URL(String TEMP_FILE_URL) {
        this.TEMP_FILE_URL = TEMP_FILE_URL;
    }
}
