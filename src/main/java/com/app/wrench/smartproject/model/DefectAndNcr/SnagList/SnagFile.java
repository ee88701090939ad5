/*
 * Gson target for a file linked to a snag and an operation, holding its FILE_ID, its original name
 * and a temporary URL under upper-case JSON keys.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnagFile {

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    /**
     * Returns ORIGINAL_F_NAME; the field name is shorter than both the getter and the JSON key
     * ORIGINAL_FILE_NAME, and the annotation on the field keeps the key in step.
     */
    public String getORIGINAL_FILE_NAME() {
        return ORIGINAL_F_NAME;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public String getTEMP_FILE_URL() {
        return TEMP_FILE_URL;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setORIGINAL_FILE_NAME(String ORIGINAL_FILE_NAME) {
        this.ORIGINAL_F_NAME = ORIGINAL_FILE_NAME;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public void setTEMP_FILE_URL(String TEMP_FILE_URL) {
        this.TEMP_FILE_URL = TEMP_FILE_URL;
    }

    @SerializedName("ORIGINAL_FILE_NAME")
    @Expose
    private String ORIGINAL_F_NAME;

    @SerializedName("TEMP_FILE_URL")
    @Expose
    private String TEMP_FILE_URL;

    @SerializedName("SNAG_ID")
    @Expose
    private Integer SNAG_ID;

    @SerializedName("FILE_ID")
    @Expose
    private Integer FILE_ID;

    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
}
