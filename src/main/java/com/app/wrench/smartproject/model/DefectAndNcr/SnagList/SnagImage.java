/*
 * Carries one image or file attachment record, with GPS readings and several process ids, as a
 * Gson-mapped bean whose @SerializedName keys equal the field names. Values reach the fields by
 * Gson reflection, by the setters, or for the public fields by direct assignment, and all three
 * routes write the same field. Nothing is validated or derived, and each field stays null until it
 * is set.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnagImage {

    /**
     * BASE64_STRING and FILE_BASE64_STRING are separate fields under separate keys; neither is
     * filled from the other, so reading one returns null when the JSON carried only the other.
     */
    @SerializedName("BASE64_STRING")
    @Expose
    public String BASE64_STRING;
    @SerializedName("FILE_BASE64_STRING")
    @Expose
    private String FILE_BASE64_STRING;
    @SerializedName("FILE_ID")
    @Expose
    public Integer FILE_ID;
    /**
     * FILE_UPLOADED_ON is an Integer, so a value under this key that is fractional, outside the
     * int range, or text that is not an integer makes Gson throw JsonSyntaxException.
     */
    @SerializedName("FILE_UPLOADED_ON")
    @Expose
    private Integer FILE_UPLOADED_ON;
    /**
     * The GPS numbers are Double wrappers, so a missing key gives null rather than 0.0 and
     * unboxing that null throws NullPointerException; GPS_LOCATION is a separate string that is
     * not kept in step with them.
     */
    @SerializedName("GPS_ALTITUDE")
    @Expose
    private Double GPS_ALTITUDE;
    @SerializedName("GPS_LATITUDE")
    @Expose
    public Double GPS_LATITUDE;
    @SerializedName("GPS_LOCATION")
    @Expose
    public String GPS_LOCATION;
    @SerializedName("GPS_LONGITUDE")
    @Expose
    public Double GPS_LONGITUDE;
    @SerializedName("IMAGE_TYPE")
    @Expose
    public Integer IMAGE_TYPE;
    /**
     * ISSUE_PROCESS_ID, NCR_PROCESS_ID and SNAG_PROCESS_ID are independent; nothing here requires
     * exactly one of them to be set, so any mix, including all null, is accepted.
     */
    @SerializedName("ISSUE_PROCESS_ID")
    @Expose
    public Integer ISSUE_PROCESS_ID;
    @SerializedName("NCR_PROCESS_ID")
    @Expose
    public Integer NCR_PROCESS_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("ORIGINAL_FILE_NAME")
    @Expose
    private String ORIGINAL_FILE_NAME;
    /**
     * ORIGINAL_FILE_NAME and ORIGINAL_F_NAME are two distinct keys and fields, and setting one
     * leaves the other unchanged.
     */
    @SerializedName("ORIGINAL_F_NAME")
    @Expose
    private String ORIGINAL_F_NAME;
    @SerializedName("SNAG_ID")
    @Expose
    private Integer SNAG_ID;
    @SerializedName("SNAG_PROCESS_ID")
    @Expose
    public Integer SNAG_PROCESS_ID;
    @SerializedName("TEMP_FILE_URL")
    @Expose
    private String TEMP_FILE_URL;
    @SerializedName("UPLOADED_BY")
    @Expose
    private Integer UPLOADED_BY;


    /**
     * Getters return the stored value as is, so for the public fields the result reflects any
     * direct assignment made without going through a setter.
     */
    public String getBASE64_STRING() {
        return BASE64_STRING;
    }

    public String getFILE_BASE64_STRING() {
        return FILE_BASE64_STRING;
    }

    public Integer getFILE_ID() {
        return FILE_ID;
    }

    public Integer getFILE_UPLOADED_ON() {
        return FILE_UPLOADED_ON;
    }

    public Double getGPS_ALTITUDE() {
        return GPS_ALTITUDE;
    }

    public Double getGPS_LATITUDE() {
        return GPS_LATITUDE;
    }

    public String getGPS_LOCATION() {
        return GPS_LOCATION;
    }

    public Double getGPS_LONGITUDE() {
        return GPS_LONGITUDE;
    }

    public Integer getIMAGE_TYPE() {
        return IMAGE_TYPE;
    }

    public Integer getISSUE_PROCESS_ID() {
        return ISSUE_PROCESS_ID;
    }

    public Integer getNCR_PROCESS_ID() {
        return NCR_PROCESS_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public String getORIGINAL_FILE_NAME() {
        return ORIGINAL_FILE_NAME;
    }

    public String getORIGINAL_F_NAME() {
        return ORIGINAL_F_NAME;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public Integer getSNAG_PROCESS_ID() {
        return SNAG_PROCESS_ID;
    }

    public String getTEMP_FILE_URL() {
        return TEMP_FILE_URL;
    }

    public Integer getUPLOADED_BY() {
        return UPLOADED_BY;
    }


    /**
     * Setters accept null and any value without checks; for the public fields they do the same as
     * assigning the field directly.
     */
    public void setBASE64_STRING(String BASE64_STRING) {
        this.BASE64_STRING = BASE64_STRING;
    }

    public void setFILE_BASE64_STRING(String FILE_BASE64_STRING) {
        this.FILE_BASE64_STRING = FILE_BASE64_STRING;
    }

    public void setFILE_ID(Integer FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public void setFILE_UPLOADED_ON(Integer FILE_UPLOADED_ON) {
        this.FILE_UPLOADED_ON = FILE_UPLOADED_ON;
    }

    public void setGPS_ALTITUDE(Double GPS_ALTITUDE) {
        this.GPS_ALTITUDE = GPS_ALTITUDE;
    }

    public void setGPS_LATITUDE(Double GPS_LATITUDE) {
        this.GPS_LATITUDE = GPS_LATITUDE;
    }

    public void setGPS_LOCATION(String GPS_LOCATION) {
        this.GPS_LOCATION = GPS_LOCATION;
    }

    public void setGPS_LONGITUDE(Double GPS_LONGITUDE) {
        this.GPS_LONGITUDE = GPS_LONGITUDE;
    }

    public void setIMAGE_TYPE(Integer IMAGE_TYPE) {
        this.IMAGE_TYPE = IMAGE_TYPE;
    }

    public void setISSUE_PROCESS_ID(Integer ISSUE_PROCESS_ID) {
        this.ISSUE_PROCESS_ID = ISSUE_PROCESS_ID;
    }

    public void setNCR_PROCESS_ID(Integer NCR_PROCESS_ID) {
        this.NCR_PROCESS_ID = NCR_PROCESS_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setORIGINAL_FILE_NAME(String ORIGINAL_FILE_NAME) {
        this.ORIGINAL_FILE_NAME = ORIGINAL_FILE_NAME;
    }

    public void setORIGINAL_F_NAME(String ORIGINAL_F_NAME) {
        this.ORIGINAL_F_NAME = ORIGINAL_F_NAME;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public void setSNAG_PROCESS_ID(Integer SNAG_PROCESS_ID) {
        this.SNAG_PROCESS_ID = SNAG_PROCESS_ID;
    }

    public void setTEMP_FILE_URL(String TEMP_FILE_URL) {
        this.TEMP_FILE_URL = TEMP_FILE_URL;
    }

    public void setUPLOADED_BY(Integer UPLOADED_BY) {
        this.UPLOADED_BY = UPLOADED_BY;
    }


}
