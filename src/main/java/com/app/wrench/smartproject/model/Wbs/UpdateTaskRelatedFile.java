/*
 * Describes one file entry that UpdateTaskRequest carries in its "UpdateTaskRelatedFile" list,
 * written by Gson under the keys in each @SerializedName. Ids and flags are boxed and start null,
 * so a Gson that does not serialize nulls leaves an unset one out of the JSON. The three GPS
 * coordinates are primitive doubles and are always written. No field is checked here or derived
 * from another; the class only stores what callers set.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTaskRelatedFile {

    @SerializedName("FileId")
    @Expose
    private Integer FileId = null;
    @SerializedName("FileName")
    @Expose
    private String FileName = null;
    @SerializedName("FileUrl")
    @Expose
    private String FileUrl = null;
    /**
     * A double cannot be null, so a file with no position still sends 0.0 for altitude, latitude
     * and longitude. A receiver sees the same value it would see for a real reading of zero.
     */
    @SerializedName("GpsAltitude")
    @Expose
    private double GpsAltitude;
    @SerializedName("GpsLatitude")
    @Expose
    private double GpsLatitude;
    /**
     * The location text is a separate string and is not built here from the three coordinates, so
     * it must be set on its own.
     */
    @SerializedName("GpsLocation")
    @Expose
    private String GpsLocation;
    @SerializedName("GpsLongitude")
    @Expose
    private double GpsLongitude;
    /**
     * This flag is held as an Integer rather than a boolean, so its wire value is a number or
     * absent. Its allowed values are not fixed here.
     */
    @SerializedName("IsEncrypted")
    @Expose
    private Integer IsEncrypted = null;
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId = null;
    @SerializedName("PurposeId")
    @Expose
    private Integer PurposeId = null;
    @SerializedName("RelatedFileId")
    @Expose
    private Integer RelatedFileId = null;
    @SerializedName("Remarks")
    @Expose
    private String Remarks = null;
    @SerializedName("SourceFileLocation")
    @Expose
    private String SourceFileLocation = null;

    public Integer getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public double getGpsAltitude() {
        return GpsAltitude;
    }

    public double getGpsLatitude() {
        return GpsLatitude;
    }

    public String getGpsLocation() {
        return GpsLocation;
    }

    public double getGpsLongitude() {
        return GpsLongitude;
    }

    public Integer getIsEncrypted() {
        return IsEncrypted;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getPurposeId() {
        return PurposeId;
    }

    public Integer getRelatedFileId() {
        return RelatedFileId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSourceFileLocation() {
        return SourceFileLocation;
    }

    public void setFileId(Integer fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public void setGpsAltitude(double gpsAltitude) {
        GpsAltitude = gpsAltitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        GpsLatitude = gpsLatitude;
    }

    public void setGpsLocation(String gpsLocation) {
        GpsLocation = gpsLocation;
    }

    public void setGpsLongitude(double gpsLongitude) {
        GpsLongitude = gpsLongitude;
    }

    public void setIsEncrypted(Integer isEncrypted) {
        IsEncrypted = isEncrypted;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setPurposeId(Integer purposeId) {
        PurposeId = purposeId;
    }

    public void setRelatedFileId(Integer relatedFileId) {
        RelatedFileId = relatedFileId;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSourceFileLocation(String sourceFileLocation) {
        SourceFileLocation = sourceFileLocation;
    }
}
