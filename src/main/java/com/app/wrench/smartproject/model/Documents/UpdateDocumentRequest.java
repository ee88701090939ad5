/*
 * Carries one document-update call: a list of UpdateDocumentDetails plus side lists for custom
 * properties, reply correspondence to add or delink, recipient updates, correspondence documents,
 * distribution files to save or remove, pre-bulk-update state and Integer template mapping
 * properties, along with two flags. It extends BaseRequest, so that type's members come with it.
 * Every list setter stores the reference it receives without copying, so later changes to the
 * caller's list show through the getter. Fields stay null until set, except IsLatestRevision, a
 * primitive that starts false.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.DistributionFiles;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class UpdateDocumentRequest extends BaseRequest {

    public List<ReplyToCorrespondence> getAddReplyCorrespondence() {
        return AddReplyCorrespondence;
    }

    /**
     * Returns a Boolean that is null until set, so an if (getBackgroundThread()) check on a fresh
     * request throws NullPointerException, unlike isLatestRevision, which returns false.
     */
    public Boolean getBackgroundThread() {
        return BackgroundThread;
    }

    public List<UpdateCorrespondenceDocument> getCorrespondenceDocuments() {
        return CorrespondenceDocuments;
    }

    public List<SaveCustomProperty> getCustomProperties() {
        return CustomProperties;
    }

    public List<ReplyToCorrespondence> getDelinkReplyCorrespondence() {
        return DelinkReplyCorrespondence;
    }

    public List<UpdateDocumentDetails> getDocumentDetails() {
        return DocumentDetails;
    }

    public List<PreBulkUpdateStateobject> getPreBulkUpdateState() {
        return PreBulkUpdateState;
    }

    public List<DistributionFiles> getRemoveDistributionFiles() {
        return RemoveDistributionFiles;
    }

    public List<DistributionFiles> getSaveDistributionFiles() {
        return SaveDistributionFiles;
    }

    public List<Integer> getTemplateMappingProperties() {
        return TemplateMappingProperties;
    }

    public List<UpdateCorrespondenceRecipients> getUpdateCorrespondenceRecipients() {
        return UpdateCorrespondenceRecipients;
    }

    /**
     * The accessor names drop the Is prefix of the field, so under JavaBeans naming the property
     * is latestRevision.
     */
    public boolean isLatestRevision() {
        return IsLatestRevision;
    }

    /**
     * Add and delink lists share the ReplyToCorrespondence type, so within this request only the
     * list an item is placed in tells the two operations apart.
     */
    public void setAddReplyCorrespondence(List<ReplyToCorrespondence> addReplyCorrespondence) {
        AddReplyCorrespondence = addReplyCorrespondence;
    }

    public void setBackgroundThread(Boolean backgroundThread) {
        BackgroundThread = backgroundThread;
    }

    public void setCorrespondenceDocuments(List<UpdateCorrespondenceDocument> correspondenceDocuments) {
        CorrespondenceDocuments = correspondenceDocuments;
    }

    public void setCustomProperties(List<SaveCustomProperty> customProperties) {
        CustomProperties = customProperties;
    }

    public void setDelinkReplyCorrespondence(List<ReplyToCorrespondence> delinkReplyCorrespondence) {
        DelinkReplyCorrespondence = delinkReplyCorrespondence;
    }

    public void setDocumentDetails(List<UpdateDocumentDetails> documentDetails) {
        DocumentDetails = documentDetails;
    }

    public void setLatestRevision(boolean latestRevision) {
        IsLatestRevision = latestRevision;
    }

    public void setPreBulkUpdateState(List<PreBulkUpdateStateobject> preBulkUpdateState) {
        PreBulkUpdateState = preBulkUpdateState;
    }

    /**
     * Remove and save lists both hold DistributionFiles; putting an item in the wrong list
     * reverses the intended operation with no type error.
     */
    public void setRemoveDistributionFiles(List<DistributionFiles> removeDistributionFiles) {
        RemoveDistributionFiles = removeDistributionFiles;
    }

    public void setSaveDistributionFiles(List<DistributionFiles> saveDistributionFiles) {
        SaveDistributionFiles = saveDistributionFiles;
    }

    public void setTemplateMappingProperties(List<Integer> templateMappingProperties) {
        TemplateMappingProperties = templateMappingProperties;
    }

    public void setUpdateCorrespondenceRecipients(List<UpdateCorrespondenceRecipients> updateCorrespondenceRecipients) {
        UpdateCorrespondenceRecipients = updateCorrespondenceRecipients;
    }

    private List<SaveCustomProperty> CustomProperties;
    private List<UpdateDocumentDetails> DocumentDetails;
    private Boolean BackgroundThread;
    private boolean IsLatestRevision;
    private List<PreBulkUpdateStateobject> PreBulkUpdateState;
    /**
     * The explicit null matches the default the other list fields get without an initializer.
     */
    private List<Integer> TemplateMappingProperties = null;
    private List<ReplyToCorrespondence> AddReplyCorrespondence;
    private List<ReplyToCorrespondence> DelinkReplyCorrespondence;
    private List<UpdateCorrespondenceRecipients> UpdateCorrespondenceRecipients;
    private List<UpdateCorrespondenceDocument> CorrespondenceDocuments;
    private List<DistributionFiles> RemoveDistributionFiles;
    private List<DistributionFiles> SaveDistributionFiles;
}
