/*
 * Describes one file operation as an item of ManageBulkFileRequest's list, binding each field to a
 * fixed JSON key through @SerializedName. It carries the same fourteen keys as ManageFileRequest
 * plus ProcessId and ParentFileId. It extends no request base class, so whatever BaseRequest holds
 * appears only on the outer ManageBulkFileRequest. Every field is a boxed type that starts null,
 * and Gson by default leaves null fields out when serializing, so only the values a caller sets
 * reach the JSON.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BulkManageFileInfo {

    @SerializedName("FileId")
    @Expose
    private Integer FileId = null;
    @SerializedName("FileName")
    @Expose
    private String FileName = null;
    @SerializedName("FileURL")
    @Expose
    private String FileURL = null;
    @SerializedName("SourceLocation")
    @Expose
    private String SourceLocation = null;
    @SerializedName("DocumentType")
    @Expose
    private Integer DocumentType = null;
    @SerializedName("IsEncrypted")
    @Expose
    private Integer IsEncrypted = null;
    @SerializedName("FileType")
    @Expose
    private String FileType = null;
    @SerializedName("OperationType")
    @Expose
    private Integer OperationType = null;
    @SerializedName("ObjectId")
    @Expose
    private Integer ObjectId = null;
    /**
     * Because the three GPS coordinates are Double, an absent reading stays null rather than
     * becoming 0.0, which would look the same as a real coordinate.
     */
    @SerializedName("GpsLatitude")
    @Expose
    private Double GpsLatitude = null;
    @SerializedName("GpsLongitude")
    @Expose
    private Double GpsLongitude = null;
    @SerializedName("GpsAltitude")
    @Expose
    private Double GpsAltitude = null;
    @SerializedName("GpsLocation")
    @Expose
    private String GpsLocation = null;
    @SerializedName("IsThumbnailRequired")
    @Expose
    private Integer IsThumbnailRequired = null;
    /**
     * Unlike the other fields it has no "= null" initializer, but as an object field it still
     * starts null, so it behaves the same.
     */
    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;
    @SerializedName("ParentFileId")
    @Expose
    private Integer ParentFileId = null;

    public Integer getDocumentType() {
        return DocumentType;
    }

    public Integer getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileType() {
        return FileType;
    }

    public String getFileURL() {
        return FileURL;
    }

    public Double getGpsAltitude() {
        return GpsAltitude;
    }

    public Double getGpsLatitude() {
        return GpsLatitude;
    }

    public String getGpsLocation() {
        return GpsLocation;
    }

    public Double getGpsLongitude() {
        return GpsLongitude;
    }

    /**
     * Returns the boxed value; unboxing it into an int while it is still null throws
     * NullPointerException.
     */
    public Integer getIsEncrypted() {
        return IsEncrypted;
    }

    public Integer getIsThumbnailRequired() {
        return IsThumbnailRequired;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getOperationType() {
        return OperationType;
    }

    public Integer getParentFileId() {
        return ParentFileId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getSourceLocation() {
        return SourceLocation;
    }

    public void setDocumentType(Integer documentType) {
        DocumentType = documentType;
    }

    public void setFileId(Integer fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    public void setGpsAltitude(Double gpsAltitude) {
        GpsAltitude = gpsAltitude;
    }

    public void setGpsLatitude(Double gpsLatitude) {
        GpsLatitude = gpsLatitude;
    }

    public void setGpsLocation(String gpsLocation) {
        GpsLocation = gpsLocation;
    }

    public void setGpsLongitude(Double gpsLongitude) {
        GpsLongitude = gpsLongitude;
    }

    public void setIsEncrypted(Integer isEncrypted) {
        IsEncrypted = isEncrypted;
    }

    public void setIsThumbnailRequired(Integer isThumbnailRequired) {
        IsThumbnailRequired = isThumbnailRequired;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setOperationType(Integer operationType) {
        OperationType = operationType;
    }

    public void setParentFileId(Integer parentFileId) {
        ParentFileId = parentFileId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setSourceLocation(String sourceLocation) {
        SourceLocation = sourceLocation;
    }
}
