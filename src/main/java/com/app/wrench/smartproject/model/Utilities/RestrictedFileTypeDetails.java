/*
 * Pairs a file type string with its numeric id, read by Gson from JSON. It is Serializable without
 * a serialVersionUID, so the JVM derives one from the fields, and changing them stops older
 * serialized copies from being read back.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestrictedFileTypeDetails  implements Serializable {
    @SerializedName("FileType")
    @Expose
    private String FileType;
    @SerializedName("FileTypeID")
    @Expose
    private Integer FileTypeID;

    public String getFileType() {
        return FileType;
    }

    public Integer getFileTypeID() {
        return FileTypeID;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setFileTypeID(Integer fileTypeID) {
        FileTypeID = fileTypeID;
    }
}
