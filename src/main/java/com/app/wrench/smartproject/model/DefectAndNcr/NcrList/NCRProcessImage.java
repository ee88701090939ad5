/*
 * Describes one image of a process log entry: a file id, an operation id, a file name, a URL and
 * the file content as a Base64 string, each mapped to an upper-case JSON key.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRProcessImage {

    /**
     * The content travels as text inside the JSON and is neither encoded nor decoded here; Base64
     * is about four thirds the byte size, so a 3 MB image adds roughly 4 MB to the body.
     */
    @SerializedName("FILE_BASE64_STRING")
    @Expose
    private String fILEBASE64STRING;
    @SerializedName("FILE_ID")
    @Expose
    private Integer fILEID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer oPERATIONID;
    @SerializedName("ORIGINAL_FILE_NAME")
    @Expose
    private String oRIGINALFILENAME;
    @SerializedName("TEMP_FILE_URL")
    @Expose
    private String tEMPFILEURL;

    public String getFILE_BASE64_STRING() {
        return fILEBASE64STRING;
    }

    public Integer getFILE_ID() {
        return fILEID;
    }

    public Integer getOPERATION_ID() {
        return oPERATIONID;
    }

    public String getORIGINAL_FILE_NAME() {
        return oRIGINALFILENAME;
    }

    public String getTEMP_FILE_URL() {
        return tEMPFILEURL;
    }

    public void setFILE_BASE64_STRING(String fILEBASE64STRING) {
        this.fILEBASE64STRING = fILEBASE64STRING;
    }

    public void setFILE_ID(Integer fILEID) {
        this.fILEID = fILEID;
    }

    public void setOPERATION_ID(Integer oPERATIONID) {
        this.oPERATIONID = oPERATIONID;
    }

    public void setORIGINAL_FILE_NAME(String oRIGINALFILENAME) {
        this.oRIGINALFILENAME = oRIGINALFILENAME;
    }

    public void setTEMP_FILE_URL(String tEMPFILEURL) {
        this.tEMPFILEURL = tEMPFILEURL;
    }

}
