/*
 * Describes one file replacement. On top of the fields inherited from CheckInReplaceRequest, it
 * adds an association id, file name, GPS coordinates and location,
 * WrenchDocumentId_Of_ReplacingFile, association type, revision fields, and the main document's id
 * and revision. Instances can be placed in the list held by ReplaceCollectionRequest. Each
 * accessor reads or writes one field with no checks.
 */
package com.app.wrench.smartproject.model.Documents;

public class ReplaceRequest extends CheckInReplaceRequest {
    private Integer AssociatedId;
    private String FileName;
    /**
     * Coordinates are nullable Doubles, so an unset position stays null instead of becoming 0.0,
     * which is a real latitude and longitude.
     */
    private Double GpsLatitude;
    private Double GpsLongitude;
    private Double GpsAltitude;
    private String GpsLocation;
    /**
     * The field name, underscores included, becomes the key under field-name mapping such as
     * Gson's default.
     */
    private Integer WrenchDocumentId_Of_ReplacingFile;
    private Integer AssociationType;
    /**
     * RevisionRequired is an Integer, not a boolean, so it can hold null or any number;
     * UserRevisionNumberStatus below is text.
     */
    private Integer RevisionRequired;
    private String UserRevisionNumberStatus;
    /**
     * MainDocumentId and MainDocRevisionNoValue are Integers, unlike the String revision values in
     * ReferencedDocumentDetails.
     */
    private Integer MainDocRevisionNoValue;
    private Integer MainDocumentId;

    public Integer getAssociatedId() {
        return AssociatedId;
    }

    public Integer getAssociationType() {
        return AssociationType;
    }

    public String getFileName() {
        return FileName;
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

    public Integer getMainDocRevisionNoValue() {
        return MainDocRevisionNoValue;
    }

    public Integer getMainDocumentId() {
        return MainDocumentId;
    }

    public Integer getRevisionRequired() {
        return RevisionRequired;
    }

    public String getUserRevisionNumberStatus() {
        return UserRevisionNumberStatus;
    }

    public Integer getWrenchDocumentId_Of_ReplacingFile() {
        return WrenchDocumentId_Of_ReplacingFile;
    }

    public void setAssociatedId(Integer associatedId) {
        AssociatedId = associatedId;
    }

    public void setAssociationType(Integer associationType) {
        AssociationType = associationType;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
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

    public void setMainDocRevisionNoValue(Integer mainDocRevisionNoValue) {
        MainDocRevisionNoValue = mainDocRevisionNoValue;
    }

    public void setMainDocumentId(Integer mainDocumentId) {
        MainDocumentId = mainDocumentId;
    }

    public void setRevisionRequired(Integer revisionRequired) {
        RevisionRequired = revisionRequired;
    }

    public void setUserRevisionNumberStatus(String userRevisionNumberStatus) {
        UserRevisionNumberStatus = userRevisionNumberStatus;
    }

    /**
     * Assigns through this because the parameter has the same name as the field and would
     * otherwise hide it.
     */
    public void setWrenchDocumentId_Of_ReplacingFile(Integer WrenchDocumentId_Of_ReplacingFile) {
        this.WrenchDocumentId_Of_ReplacingFile = WrenchDocumentId_Of_ReplacingFile;
    }
}
