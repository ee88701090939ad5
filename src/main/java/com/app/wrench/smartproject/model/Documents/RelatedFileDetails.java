/*
 * Data holder for one file associated with a document: ids, file details, GPS values, version and
 * revision, audit fields and an association purpose. Each accessor reads or writes one field with
 * no checks. The numeric fields are nullable Integers, so any value may be null. It is the element
 * type of the list in RelatedFileDetailsResponse.
 */
package com.app.wrench.smartproject.model.Documents;

public class RelatedFileDetails {
    /**
     * AssociatedId and AssociatedDocumentId are two separate Integer ids with separate accessors;
     * nothing here derives one from the other.
     */
    private Integer AssociatedId;
    private Integer AssociatedDocumentId;
    /**
     * GPS values are held as Strings, unlike the Double coordinates in ReplaceRequest. Moving a
     * value between the two needs parsing, and a non-numeric string would fail at that step.
     */
    private String GpsLongitude;
    /**
     * VersionNumber is an Integer, while RevisionNumber below is a String.
     */
    private Integer VersionNumber;
    private String CreatedBy;
    private String Description;
    /**
     * FileSize is text, so it must be parsed before any size arithmetic.
     */
    private String FileSize;
    /**
     * GpsLocation sits beside the three GPS parts; no code here builds it from them or checks that
     * they match.
     */
    private String GpsLocation;
    private Integer ContentCategory;
    private Integer DocumentType;
    private String GpsAltitude;
    private String GpsLatitude;
    private Integer FileId;
    /**
     * CreatedOn and LastEditedOn are Strings; this class does no date parsing.
     */
    private String CreatedOn;
    private String RevisionNumber;
    private String LastEditedOn;
    /**
     * Free text, stored and returned unchanged.
     */
    private String AssociationPurpose;
    private String LastEditedBy;
    private String FileName;

    public Integer getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public Integer getAssociatedId() {
        return AssociatedId;
    }

    public String getAssociationPurpose() {
        return AssociationPurpose;
    }

    public Integer getContentCategory() {
        return ContentCategory;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDescription() {
        return Description;
    }

    public Integer getDocumentType() {
        return DocumentType;
    }

    public Integer getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getGpsAltitude() {
        return GpsAltitude;
    }

    public String getGpsLatitude() {
        return GpsLatitude;
    }

    public String getGpsLocation() {
        return GpsLocation;
    }

    public String getGpsLongitude() {
        return GpsLongitude;
    }

    public String getLastEditedBy() {
        return LastEditedBy;
    }

    public String getLastEditedOn() {
        return LastEditedOn;
    }

    public String getRevisionNumber() {
        return RevisionNumber;
    }

    public Integer getVersionNumber() {
        return VersionNumber;
    }

    public void setAssociatedDocumentId(Integer associatedDocumentId) {
        AssociatedDocumentId = associatedDocumentId;
    }

    public void setAssociatedId(Integer associatedId) {
        AssociatedId = associatedId;
    }

    public void setAssociationPurpose(String associationPurpose) {
        AssociationPurpose = associationPurpose;
    }

    public void setContentCategory(Integer contentCategory) {
        ContentCategory = contentCategory;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDescription(String description) {
        Description = description;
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

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public void setGpsAltitude(String gpsAltitude) {
        GpsAltitude = gpsAltitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        GpsLatitude = gpsLatitude;
    }

    public void setGpsLocation(String gpsLocation) {
        GpsLocation = gpsLocation;
    }

    public void setGpsLongitude(String gpsLongitude) {
        GpsLongitude = gpsLongitude;
    }

    public void setLastEditedBy(String lastEditedBy) {
        LastEditedBy = lastEditedBy;
    }

    public void setLastEditedOn(String lastEditedOn) {
        LastEditedOn = lastEditedOn;
    }

    public void setRevisionNumber(String revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    /**
     * A null argument clears the stored version.
     */
    public void setVersionNumber(Integer versionNumber) {
        VersionNumber = versionNumber;
    }
}
