/*
 * Mutable holder of six string attributes for an associated file, read and written only through
 * its paired getters and setters. It extends nothing and carries no Gson annotations, so under
 * Gson's default naming the raw field names would be the JSON keys.
 */
package com.app.wrench.smartproject.model.FileManager;

public class AssociatedFileModel {

      /**
       * All six fields start null and stay null until their setter runs; the getters return them
       * unchanged, null included.
       */
      private String assosiationExt,assosiationFileName,associationPurpose,remarks,fileID,fileURl;

    public String getAssociationPurpose() {
        return associationPurpose;
    }

    public String getAssosiationExt() {
        return assosiationExt;
    }

    public String getAssosiationFileName() {
        return assosiationFileName;
    }
    public String getFileID() {
        return fileID;
    }
    public String getFileURl() {
        return fileURl;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAssociationPurpose(String associationPurpose) {
        this.associationPurpose = associationPurpose;
    }

    public void setAssosiationExt(String assosiationExt) {
        this.assosiationExt = assosiationExt;
    }

    public void setAssosiationFileName(String assosiationFileName) {
        this.assosiationFileName = assosiationFileName;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setFileURl(String fileURl) {
        this.fileURl = fileURl;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
