/*
 * Mutable holder for one attachment entry that pairs an association id and purpose with a file
 * path and remarks. Every setter stores its argument unchanged and every getter returns the stored
 * value, so nothing is validated.
 */
package com.app.wrench.smartproject.customDataClasses.CommentAttachmentDialogPage;

public class CommentAttachmentCustom {
    /**
     * These fields are package-private, so classes in this package can read or write them without
     * the accessors. The int id reads 0 until it is set.
     */
    int associationId;
    String associationPurpose;
    String filePath;
    String remarks;

    public int getAssociationId() {
        return associationId;
    }

    public String getAssociationPurpose() {
        return associationPurpose;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAssociationId(int associationId) {
        this.associationId = associationId;
    }

    public void setAssociationPurpose(String associationPurpose) {
        this.associationPurpose = associationPurpose;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
