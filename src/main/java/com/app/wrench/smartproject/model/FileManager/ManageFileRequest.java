/*
 * Single-file operation request extending BaseRequest, with each of its fourteen fields bound to a
 * fixed JSON key by @SerializedName. It has the same keys as BulkManageFileInfo except ProcessId
 * and ParentFileId. Every field is boxed and starts null, and Gson by default leaves null fields
 * out when serializing. For example, a request built by setting only FileName and OperationType
 * sends just those two keys, plus whatever BaseRequest contributes.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageFileRequest extends BaseRequest {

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
     * The GPS values are Double, so an unset coordinate is omitted rather than sent as 0.0, unlike
     * the primitive GPS fields of ManageFileData.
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
     * The accessors are in alphabetical order of field name, not field order; they neither
     * validate nor copy, so any value, null included, passes straight through.
     */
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
     * Returns the boxed value as is; assigning it to an int while it is null throws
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

    public void setSourceLocation(String sourceLocation) {
        SourceLocation = sourceLocation;
    }
}
