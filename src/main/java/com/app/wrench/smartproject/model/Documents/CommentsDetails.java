/*
 * Holds one comment record tied to an associated document, with author and edit stamps,
 * description, file name and size, and GPS values. Each field carries Gson's Expose and
 * SerializedName with a key equal to its own name, so the JSON keys match the fields exactly. Most
 * fields have only getters, so they are filled by Gson, which writes fields directly. The four GPS
 * setters let those values change after deserialization.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentsDetails {
    /**
     * Expose only has effect when the Gson instance is built to honor it. When it is not, every
     * field here is still mapped by name.
     */
    @Expose
    @SerializedName("AssociatedDocumentId")
    int AssociatedDocumentId;
    @Expose
    @SerializedName("AssociatedId")
    int AssociatedId;
    @Expose
    @SerializedName("AssociationPurpose")
    String AssociationPurpose;
    @Expose
    @SerializedName("CreatedBy")
    String CreatedBy;
    @Expose
    @SerializedName("CreatedOn")
    String CreatedOn;
    @Expose
    @SerializedName("Description")
    String Description;
    @Expose
    @SerializedName("DocumentType")
    int DocumentType;
    @Expose
    @SerializedName("FileName")
    String FileName;
    /**
     * FileSize is a string, so it holds whatever text was received, not a number to compute with.
     */
    @Expose
    @SerializedName("FileSize")
    String FileSize;
    /**
     * The GPS fields are all strings and are the only fields with setters.
     */
    @Expose
    @SerializedName("GpsAltitude")
    String GpsAltitude;
    @Expose
    @SerializedName("GpsLatitude")
    String GpsLatitude;
    @Expose
    @SerializedName("GpsLocation")
    String GpsLocation;
    @Expose
    @SerializedName("GpsLongitude")
    String GpsLongitude;
    @Expose
    @SerializedName("LastEditedBy")
    String LastEditedBy;
    @Expose
    @SerializedName("LastEditedOn")
    String LastEditedOn;
    /**
     * LinkObjectVersionNo is a plain int, so it reads 0 when the key is missing.
     */
    @Expose
    @SerializedName("LinkObjectVersionNo")
    int LinkObjectVersionNo;

    public int getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public int getAssociatedId() {
        return AssociatedId;
    }

    public String getAssociationPurpose() {
        return AssociationPurpose;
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

    public int getDocumentType() {
        return DocumentType;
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

    public int getLinkObjectVersionNo() {
        return LinkObjectVersionNo;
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
}
