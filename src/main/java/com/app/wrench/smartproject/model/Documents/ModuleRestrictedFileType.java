/*
 * Carries one file type record from JSON: a description, the type text, its numeric id and a
 * restriction flag, each reached through a plain getter and setter.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleRestrictedFileType {

    @SerializedName("Description")
    @Expose
    private String Description;

    @SerializedName("FileType")
    @Expose
    private String FileType;

    @SerializedName("FileTypeID")
    @Expose
    private int FileTypeID;

    /**
     * Kept as a primitive int, so a payload without this key leaves it at 0 rather than null, and
     * a reader cannot tell a missing key from an explicit 0.
     */
    @SerializedName("IsModuleRestrictionExists")
    @Expose
    private int IsModuleRestrictionExists;

    public String getDescription() {
        return Description;
    }

    public String getFileType() {
        return FileType;
    }

    public int getFileTypeID() {
        return FileTypeID;
    }

    public int getIsModuleRestrictionExists() {
        return IsModuleRestrictionExists;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setFileTypeID(int fileTypeID) {
        FileTypeID = fileTypeID;
    }

    public void setIsModuleRestrictionExists(int isModuleRestrictionExists) {
        IsModuleRestrictionExists = isModuleRestrictionExists;
    }
}
