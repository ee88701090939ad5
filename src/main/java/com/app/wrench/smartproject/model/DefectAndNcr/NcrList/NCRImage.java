/*
 * Carries an image entry as a Gson bean: ids, ORIGINAL_FILE_NAME, TEMP_FILE_URL, an IMAGE_TYPE
 * code and the file content in FILE_BASE64_STRING. Fields and accessors are interleaved, but Gson
 * maps by annotated field, so their order does not matter. It repeats NCRFile's first five fields
 * but is a separate class, so a change to one is not reflected in the other.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRImage {

    @SerializedName("FILE_ID")
    @Expose
    private Integer FILE_ID;

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public Integer getNCR_ID() {
        return NCR_ID;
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

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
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

    @SerializedName("NCR_ID")
    @Expose
    private Integer NCR_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("ORIGINAL_FILE_NAME")
    @Expose
    private String ORIGINAL_FILE_NAME;
    @SerializedName("TEMP_FILE_URL")
    @Expose
    private String TEMP_FILE_URL;

    /**
     * IMAGE_TYPE is kept as a raw Integer code, and the class attaches no meaning to its values.
     */
    public Integer getIMAGE_TYPE() {
        return IMAGE_TYPE;
    }

    public void setIMAGE_TYPE(Integer IMAGE_TYPE) {
        this.IMAGE_TYPE = IMAGE_TYPE;
    }

    @SerializedName("IMAGE_TYPE")
    @Expose
    private Integer IMAGE_TYPE;

    /**
     * The content string is stored and returned as is, with no Base64 encoding or decoding done
     * here, so a large file makes this single JSON value correspondingly large.
     */
    public String getFILE_BASE64_STRING() {
        return FILE_BASE64_STRING;
    }

    public void setFILE_BASE64_STRING(String FILE_BASE64_STRING) {
        this.FILE_BASE64_STRING = FILE_BASE64_STRING;
    }

    @SerializedName("FILE_BASE64_STRING")
    @Expose
    private String FILE_BASE64_STRING;
}
