/*
 * One user's display-picture entry, mapped by Gson to and from upper-case JSON keys such as
 * USER_ID and IMAGE_FILE_URL. It is the element type of the picture list in
 * UpdateUserProfileDisplayPictureRequest.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDisplayPicture {

    /**
     * All numeric fields are Integer, so a key absent from the JSON leaves null rather than 0;
     * unboxing a null one throws NullPointerException.
     */
    @SerializedName("USER_ID")
    @Expose
    private Integer uSERID;
    @SerializedName("PROCESS_ID")
    @Expose
    private Integer pROCESSID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer oPERATIONID;
    /**
     * The file name and the URL are separate strings that this class neither checks nor derives
     * from each other.
     */
    @SerializedName("IMAGE_FILE_NAME")
    @Expose
    private String iMAGEFILENAME;
    @SerializedName("IMAGE_FILE_URL")
    @Expose
    private String iMAGEFILEURL;
    @SerializedName("IMAGE_FILE_ID")
    @Expose
    private Integer iMAGEFILEID;

    public Integer getIMAGEFILEID() {
        return iMAGEFILEID;
    }

    public String getIMAGEFILENAME() {
        return iMAGEFILENAME;
    }

    public String getIMAGEFILEURL() {
        return iMAGEFILEURL;
    }

    public Integer getOPERATIONID() {
        return oPERATIONID;
    }

    public Integer getPROCESSID() {
        return pROCESSID;
    }

    public Integer getUSERID() {
        return uSERID;
    }

    public void setIMAGEFILEID(Integer iMAGEFILEID) {
        this.iMAGEFILEID = iMAGEFILEID;
    }

    public void setIMAGEFILENAME(String iMAGEFILENAME) {
        this.iMAGEFILENAME = iMAGEFILENAME;
    }

    public void setIMAGEFILEURL(String iMAGEFILEURL) {
        this.iMAGEFILEURL = iMAGEFILEURL;
    }

    public void setOPERATIONID(Integer oPERATIONID) {
        this.oPERATIONID = oPERATIONID;
    }

    public void setPROCESSID(Integer pROCESSID) {
        this.pROCESSID = pROCESSID;
    }

    public void setUSERID(Integer uSERID) {
        this.uSERID = uSERID;
    }

}
