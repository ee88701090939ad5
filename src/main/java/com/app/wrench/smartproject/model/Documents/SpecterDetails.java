/*
 * Holds details of one associated file mapped to JSON: ids, file name, size and type, version,
 * creator and editor, timestamps and a description. Each field carries @SerializedName with its
 * own name, so the JSON keys stay fixed if the Java names change, and @Expose keeps every field
 * when Gson is set to skip unannotated ones.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecterDetails {
    @SerializedName("AssociatedDocumentId")
    @Expose
    int AssociatedDocumentId;

    @SerializedName("FileSize")
    @Expose
    String FileSize;

    @SerializedName("FileType")
    @Expose
    String FileType;

    @SerializedName("AssociationPurpose")
    @Expose
    String AssociationPurpose;

    @SerializedName("FileName")
    @Expose
    String FileName;

    @SerializedName("AutoAttach")
    @Expose
    int AutoAttach;

    @SerializedName("FileID")
    @Expose
    int FileID;

    @SerializedName("VersionNumber")
    @Expose
    int VersionNumber;


    @SerializedName("LastEditedBy")
    @Expose
    String LastEditedBy;

    @SerializedName("CreatedBy")
    @Expose
    String  CreatedBy;

    @SerializedName("LastEditedOn")
    @Expose
    String LastEditedOn;

    @SerializedName("CreatedOn")
    @Expose
    String CreatedOn;

    @SerializedName("Description")
    @Expose
    String Description;

    @SerializedName("AssociatedId")
    @Expose
    int AssociatedId;

    public int getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public int getAssociatedId() {
        return AssociatedId;
    }

    public String getAssociationPurpose() {
        return AssociationPurpose;
    }

    public int getAutoAttach() {
        return AutoAttach;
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

    public int getFileID() {
        return FileID;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getFileType() {
        return FileType;
    }

    public String getLastEditedBy() {
        return LastEditedBy;
    }

    public String getLastEditedOn() {
        return LastEditedOn;
    }

    public int getVersionNumber() {
        return VersionNumber;
    }
}
