/*
 * Bundles everything describing one issue into a single Gson payload: one IssueHeader plus lists
 * of approvers, checklists, closure, notification and resolve users, documents, files, images,
 * tasks and custom properties. It extends ProcessRequest, and Gson writes the superclass's fields
 * into the same JSON object. IssueListRequest sends several instances under "issueLists".
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keys are matched case-sensitively and are not uniform. "IssueApprovers", "CustomProperty",
 * "IssueDocuments" and "IssueTasks" start with a capital while the rest start lower-case, so each
 * string must be kept exactly as written.
 */
public class IssueList extends ProcessRequest {

    /**
     * The field name is singular and capitalized while the key is plural. Gson uses only the key,
     * so getIssueApprover and setIssueApprover read and write the "IssueApprovers" array.
     */
    @SerializedName("IssueApprovers")
    @Expose
    private List<IssueApproverUser> IssueApprover;

    @SerializedName("CustomProperty")
    @Expose private List<CustomPropertyDetail> customPropertyDetails;

    @SerializedName("issueChecklists")
    @Expose
    private List<IssueCheckListCustomModel> issueChecklists;

    @SerializedName("issueClosureUsers")
    @Expose
    private List<IssueClosureUser> issueClosureUsers;


    @SerializedName("IssueDocuments")
    @Expose
    private List<IssueDocument> issueDocuments;

    @SerializedName("issueFiles")
    @Expose
    private List<IssueFile> issueFiles;

    /**
     * The header is a single object, not a list. When it is null, default Gson omits the
     * "issueHeader" key entirely.
     */
    @SerializedName("issueHeader")
    @Expose
    private IssueHeader issueHeader;

    @SerializedName("issueImages")
    @Expose
    private List<IssueImage> issueImages;


    @SerializedName("issueNotificationUsers")
    @Expose
    private List<IssueNotificationUser> issueNotificationUsers;

    @SerializedName("issueResolveUsers")
    @Expose
    private List<IssueResolveUser> issueResolveUsers;


    @SerializedName("IssueTasks")
    @Expose
    private List<IssueTask> issueTasks;

    /**
     * Getters return the stored list itself, and setters keep the reference they are given, so
     * adding to a returned list changes this object. Any list left unset is null rather than
     * empty, so callers must check before iterating.
     */
    public List<CustomPropertyDetail> getCustomPropertyDetails() {
        return customPropertyDetails;
    }

    public List<IssueApproverUser> getIssueApprover() {
        return IssueApprover;
    }

    public List<IssueCheckListCustomModel> getIssueChecklists() {
        return issueChecklists;
    }

    public List<IssueClosureUser> getIssueClosureUsers() {
        return issueClosureUsers;
    }

    public List<IssueDocument> getIssueDocuments() {
        return issueDocuments;
    }

    public List<IssueFile> getIssueFiles() {
        return issueFiles;
    }

    public IssueHeader getIssueHeader() {
        return issueHeader;
    }

    public List<IssueImage> getIssueImages() {
        return issueImages;
    }

    public List<IssueNotificationUser> getIssueNotificationUsers() {
        return issueNotificationUsers;
    }

    public List<IssueResolveUser> getIssueResolveUsers() {
        return issueResolveUsers;
    }

    public List<IssueTask> getIssueTasks() {
        return issueTasks;
    }

    public void setCustomPropertyDetails(List<CustomPropertyDetail> customPropertyDetails) {
        this.customPropertyDetails = customPropertyDetails;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this plain
     * assignment targets the field without needing this.
     */
    public void setIssueApprover(List<IssueApproverUser> issueApprover) {
        IssueApprover = issueApprover;
    }

    public void setIssueChecklists(List<IssueCheckListCustomModel> issueChecklists) {
        this.issueChecklists = issueChecklists;
    }

    public void setIssueClosureUsers(List<IssueClosureUser> issueClosureUsers) {
        this.issueClosureUsers = issueClosureUsers;
    }

    public void setIssueDocuments(List<IssueDocument> issueDocuments) {
        this.issueDocuments = issueDocuments;
    }

    public void setIssueFiles(List<IssueFile> issueFiles) {
        this.issueFiles = issueFiles;
    }

    public void setIssueHeader(IssueHeader issueHeader) {
        this.issueHeader = issueHeader;
    }

    public void setIssueImages(List<IssueImage> issueImages) {
        this.issueImages = issueImages;
    }

    public void setIssueNotificationUsers(List<IssueNotificationUser> issueNotificationUsers) {
        this.issueNotificationUsers = issueNotificationUsers;
    }

    public void setIssueResolveUsers(List<IssueResolveUser> issueResolveUsers) {
        this.issueResolveUsers = issueResolveUsers;
    }

    public void setIssueTasks(List<IssueTask> issueTasks) {
        this.issueTasks = issueTasks;
    }
}
