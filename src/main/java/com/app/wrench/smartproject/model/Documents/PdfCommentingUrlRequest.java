/*
 * Extends BaseRequest with five int values, AssociatedDocumentId, AttachmentFileId, DocumentId,
 * FileAttachmentType and UIUsedFor, each sent under the JSON key of the same name. Each value
 * stays 0 until its setter is called.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdfCommentingUrlRequest extends BaseRequest{

    @SerializedName("AssociatedDocumentId")
    @Expose
    int AssociatedDocumentId;

    public int getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public int getAttachmentFileId() {
        return AttachmentFileId;
    }

    public int getDocumentId() {
        return DocumentId;
    }

    public int getFileAttachmentType() {
        return FileAttachmentType;
    }

    public int getUIUsedFor() {
        return UIUsedFor;
    }

    public void setAssociatedDocumentId(int associatedDocumentId) {
        AssociatedDocumentId = associatedDocumentId;
    }

    public void setAttachmentFileId(int attachmentFileId) {
        AttachmentFileId = attachmentFileId;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public void setFileAttachmentType(int fileAttachmentType) {
        FileAttachmentType = fileAttachmentType;
    }

    /**
     * The parameter has the same name as the field, so the explicit this is needed; without it the
     * parameter would be assigned to itself and the field would stay 0.
     */
    public void setUIUsedFor(int UIUsedFor) {
        this.UIUsedFor = UIUsedFor;
    }

    @SerializedName("AttachmentFileId")
    @Expose
    int AttachmentFileId;

    @SerializedName("DocumentId")
    @Expose
    int DocumentId;

    @SerializedName("FileAttachmentType")
    @Expose
    int FileAttachmentType;

    @SerializedName("UIUsedFor")
    @Expose
    int UIUsedFor;

}
