/*
 * Carries one issue image for Gson, pairing Base64 file content, an original file name and a
 * temporary URL with its file, issue and operation IDs.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * FILE_ID, ISSUE_ID and OPERATION_ID are primitive ints, so a key missing from the JSON reads as 0
 * and these fields are always written. IMAGE_TYPE is a boxed Integer and stays null instead. Under
 * default Gson, an empty instance writes as {"FILE_ID":0,"ISSUE_ID":0,"OPERATION_ID":0}.
 */
public class IssueImage {


    /**
     * Fields without a modifier are package-private, so other classes in this package can read or
     * assign them directly, bypassing the setters.
     */
    @SerializedName("FILE_BASE64_STRING")
    @Expose
    String FILE_BASE64_STRING;

    @SerializedName("FILE_ID")
    @Expose
    int FILE_ID;

    @SerializedName("IMAGE_TYPE")
    @Expose
    private Integer IMAGE_TYPE;
    @SerializedName("ISSUE_ID")
    @Expose
    int ISSUE_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    int OPERATION_ID;
    @SerializedName("ORIGINAL_FILE_NAME")
    @Expose
    String ORIGINAL_FILE_NAME;
    @SerializedName("TEMP_FILE_URL")
    @Expose
    String TEMP_FILE_URL;

    public String getFILE_BASE64_STRING() {
        return FILE_BASE64_STRING;
    }

    public int getFILE_ID() {
        return FILE_ID;
    }

    public Integer getIMAGE_TYPE() {
        return IMAGE_TYPE;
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

    public void setFILE_BASE64_STRING(String FILE_BASE64_STRING) {
        this.FILE_BASE64_STRING = FILE_BASE64_STRING;
    }

    public void setFILE_ID(int FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setIMAGE_TYPE(Integer IMAGE_TYPE) {
        this.IMAGE_TYPE = IMAGE_TYPE;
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
