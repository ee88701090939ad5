/*
 * Carries the metadata of one file attached to a task as a Gson-mapped bean. Each field is bound
 * to a fixed JSON key, and the getters and setters only read and write that field, with no checks
 * or conversion. Reference ids, GPS readings, remarks and the source path all travel together in
 * one object. Any validation falls to the caller or the server.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachTaskRelatedFile {

    /**
     * Boxed Integer ids like this one stay null when the JSON key is absent, so callers must
     * null-check them before unboxing. Gson by default leaves null fields out when it writes.
     */
    @SerializedName("FileId")
    @Expose
    private Integer FileId;
    @SerializedName("FileName")
    @Expose
    private String FileName;
    @SerializedName("FileUrl")
    @Expose
    private String FileUrl;
    /**
     * The three GPS numbers are primitive doubles. A missing key leaves 0.0, which cannot be told
     * apart from a real reading of zero, and these fields are always written, unlike the boxed
     * ones.
     */
    @SerializedName("GpsAltitude")
    @Expose
    private double GpsAltitude;
    @SerializedName("GpsLatitude")
    @Expose
    private double GpsLatitude;
    /**
     * GpsLocation is free text kept apart from the numeric coordinates, and nothing here keeps the
     * two in step.
     */
    @SerializedName("GpsLocation")
    @Expose
    private String GpsLocation;
    @SerializedName("GpsLongitude")
    @Expose
    private double GpsLongitude;
    /**
     * IsEncrypted is an Integer rather than a boolean, and this class gives its values no meaning.
     */
    @SerializedName("IsEncrypted")
    @Expose
    private Integer IsEncrypted;
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;
    @SerializedName("PurposeId")
    @Expose
    private Integer PurposeId;
    /**
     * Nothing here checks that RefObjectId and RefObjectType are set together.
     */
    @SerializedName("RefObjectId")
    @Expose
    private Integer RefObjectId;
    @SerializedName("RefObjectType")
    @Expose
    private Integer RefObjectType;
    @SerializedName("Remarks")
    @Expose
    private String Remarks;
    /**
     * The location string is stored exactly as given, with no path handling.
     */
    @SerializedName("SourceFileLocation")
    @Expose
    private String SourceFileLocation;
    @SerializedName("SubProcessId")
    @Expose
    private Integer SubProcessId;
    @SerializedName("TaskId")
    @Expose
    private Integer TaskId;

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

    public Integer getRefObjectId() {
        return RefObjectId;
    }

    public Integer getRefObjectType() {
        return RefObjectType;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSourceFileLocation() {
        return SourceFileLocation;
    }

    public Integer getSubProcessId() {
        return SubProcessId;
    }

    public Integer getTaskId() {
        return TaskId;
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

    /**
     * Because the parameter is a primitive double, a caller cannot reset altitude to unknown. The
     * closest reset is 0.0.
     */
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

    public void setRefObjectId(Integer refObjectId) {
        RefObjectId = refObjectId;
    }

    public void setRefObjectType(Integer refObjectType) {
        RefObjectType = refObjectType;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSourceFileLocation(String sourceFileLocation) {
        SourceFileLocation = sourceFileLocation;
    }

    public void setSubProcessId(Integer subProcessId) {
        SubProcessId = subProcessId;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }
}
