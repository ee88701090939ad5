/*
 * Bundles a document's DocumentDetails with its recipients, distribution files, attachments and
 * related correspondence as Gson reads them from one JSON object, plus a folderId set on the
 * client. Each accessor reads or writes one field and hands lists over by reference.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.CorrespondenceDistributionFilesModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentInfo implements Serializable {

    /**
     * Package-private with no annotations, so Gson uses the key folderId and an expose-only Gson
     * skips it.
     */
    int folderId;
    @Expose
    @SerializedName("CorrespondenceRecipients")
    private List<CorrespondenceRecipients> CorrespondenceRecipients;

    /**
     * The explicit null initialisers here and below change nothing, since reference fields start
     * null. A missing JSON key leaves the list null, so callers must check before iterating.
     */
    @Expose
    @SerializedName("CorrespondenceDistributionFiles")
    private java.util.List<CorrespondenceDistributionFilesModel> CorrespondenceDistributionFiles = null;
    @SerializedName("AttachmentDetails")
    private List<AttachmentDetails> AttachmentDetails;
    /**
     * The key is lowercase documentDetails, unlike the capitalised keys beside it, and must match
     * the JSON exactly.
     */
    @Expose
    @SerializedName("documentDetails")
    private DocumentDetails documentDetails;
    @Expose
    @SerializedName("RelatedCorrespondenceList")
    private ArrayList<RelatedCorrespondenceDetails> RelatedCorrespondenceList = null;

    public java.util.List<com.app.wrench.smartproject.model.CorrespondenceDistributionFilesModel> getCorrespondenceDistributionFiles() {
        return CorrespondenceDistributionFiles;
    }

    public void setCorrespondenceDistributionFiles(java.util.List<com.app.wrench.smartproject.model.CorrespondenceDistributionFilesModel> correspondenceDistributionFiles) {
        CorrespondenceDistributionFiles = correspondenceDistributionFiles;
    }

    /**
     * These accessors spell out the full package name, which names the same class as the field's
     * element type.
     */
    public List<com.app.wrench.smartproject.model.Documents.CorrespondenceRecipients> getCorrespondenceRecipients() {
        return CorrespondenceRecipients;
    }

    public void setCorrespondenceRecipients(List<com.app.wrench.smartproject.model.Documents.CorrespondenceRecipients> correspondenceRecipients) {
        CorrespondenceRecipients = correspondenceRecipients;
    }

    public List<AttachmentDetails> getAttachmentDetails() {
        return AttachmentDetails;
    }

    public void setAttachmentDetails(List<AttachmentDetails> attachmentDetails) {
        AttachmentDetails = attachmentDetails;
    }

    public ArrayList<RelatedCorrespondenceDetails> getRelatedCorrespondenceList() {
        return RelatedCorrespondenceList;
    }

    public void setRelatedCorrespondenceList(ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceList) {
        RelatedCorrespondenceList = relatedCorrespondenceList;
    }

    public DocumentDetails getDocumentDetails() {
        return documentDetails;
    }

    public void setDocumentDetails(DocumentDetails documentDetails) {
        this.documentDetails = documentDetails;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int id) {
        folderId = id;
    }
}
