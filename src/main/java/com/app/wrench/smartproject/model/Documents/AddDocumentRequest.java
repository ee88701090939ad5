/*
 * Assembles one add-document call: lists of basic documents, correspondence items, replies,
 * correspondence recipients, distribution files and custom properties, plus two Boolean options,
 * on top of BaseRequest. Callers fill it through setters. Most fields have no getter here, so
 * outside this class they are reachable only by reflection, as in serialization. Every field
 * starts null, so any list or option the caller never sets stays null rather than empty or false.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.DistributionFiles;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class AddDocumentRequest extends BaseRequest {

    private List<AddBasicDocument> AddBasicDocuments;
    private List<AddCorrespondenceDocument> AddCorrespondenceDocuments;
    private List<ReplyToCorrespondence> AddReplyCorrespondence;
    /**
     * The field shares its name with its element type. In the type position the name resolves to
     * the class, so this is a list of recipient entries.
     */
    private List<AddCorrespondenceRecipients> AddCorrespondenceRecipients;
    private List<DistributionFiles> AddDistributionFiles;
    /**
     * A Boolean wrapper, so null, true and false are three distinct states. Null is what the
     * request carries unless the setter is called, and SendNotificationMail below works the same
     * way.
     */
    private Boolean CanAddOldRevision;
    private List<SaveCustomProperty> SaveCustomProperties;
    private Boolean SendNotificationMail;

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in the
     * request.
     */
    public void setAddBasicDocuments(List<AddBasicDocument> addBasicDocuments) {
        this.AddBasicDocuments = addBasicDocuments;
    }

    public void setAddCorrespondenceDocuments(List<AddCorrespondenceDocument> addCorrespondenceDocuments) {
        this.AddCorrespondenceDocuments = addCorrespondenceDocuments;
    }

    public void setAddCorrespondenceRecipients(List<AddCorrespondenceRecipients> addCorrespondenceRecipients) {
        this.AddCorrespondenceRecipients = addCorrespondenceRecipients;
    }

    public void setCanAddOldRevision(Boolean canAddOldRevision) {
        this.CanAddOldRevision = canAddOldRevision;
    }

    public void setSaveCustomProperties(List<SaveCustomProperty> saveCustomProperties) {
        this.SaveCustomProperties = saveCustomProperties;
    }

    public void setSendNotificationMail(Boolean sendNotificationMail) {
        this.SendNotificationMail = sendNotificationMail;
    }

    public List<DistributionFiles> getAddDistributionFiles() {
        return AddDistributionFiles;
    }

    public void setAddDistributionFiles(List<DistributionFiles> addDistributionFiles) {
        AddDistributionFiles = addDistributionFiles;
    }

    public List<ReplyToCorrespondence> getAddReplyCorrespondence() {
        return AddReplyCorrespondence;
    }

    public void setAddReplyCorrespondence(List<ReplyToCorrespondence> addReplyCorrespondence) {
        AddReplyCorrespondence = addReplyCorrespondence;
    }
}
