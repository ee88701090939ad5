/*
 * Holds one snag record exchanged as JSON through Gson: a single header plus lists of approvers,
 * closure users, resolve users, notification users, tasks, documents, files, images and custom
 * properties. It extends ProcessRequest, so whatever that class serializes travels alongside these
 * fields. Each field is bound to a fixed JSON key by @SerializedName, and Gson reads and writes
 * the fields directly, so the getters and setters serve only Java callers. No method copies or
 * checks its argument, so a list passed to a setter or returned from a getter is the same object
 * this instance holds.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SnagList extends ProcessRequest {
    /**
     * The key is "CustomProperty", singular and capitalised unlike the other keys; Gson matches
     * keys case-sensitively, so JSON spelled any other way leaves this list null.
     */
    @SerializedName("CustomProperty")
    @Expose
    private List<CustomPropertyDetail> customPropertyDetails;
    /**
     * JSON key "SnagApprovers" fills the field SnagApprover, whose element type IssueApproverUser
     * comes from the issue-list model rather than a snag class.
     */
    @SerializedName("SnagApprovers")
    @Expose
    private List<IssueApproverUser> SnagApprover = null;
    @SerializedName("snagClosureUsers")
    @Expose
    private List<SnagClosureUser> snagClosureUsers = null;
    @SerializedName("snagDocuments")
    @Expose
    private List<SnagDocument> snagDocuments = null;
    @SerializedName("snagFiles")
    @Expose
    private List<SnagFile> snagFiles = null;
    /**
     * The only member that is not a list; it stays null when the JSON carries no "snagHeader"
     * object.
     */
    @SerializedName("snagHeader")
    @Expose
    private SnagHeader snagHeader;
    @SerializedName("snagImages")
    @Expose
    private List<SnagImage> snagImages = null;
    @SerializedName("snagNotificationUsers")
    @Expose
    private List<SnagNotificationUser> snagNotificationUsers = null;
    @SerializedName("snagResolveUsers")
    @Expose
    private List<SnagResolveUser> snagResolveUsers = null;
    /**
     * Each list left unset stays null rather than empty, so callers must null-check before
     * iterating; Gson by default omits null fields when writing.
     */
    @SerializedName("snagTasks")
    @Expose
    private List<SnagTask> snagTasks = null;

    public List<CustomPropertyDetail> getCustomPropertyDetails() {
        return customPropertyDetails;
    }

    public List<IssueApproverUser> getSnagApprover() {
        return SnagApprover;
    }

    public List<SnagClosureUser> getSnagClosureUsers() {
        return snagClosureUsers;
    }

    public List<SnagDocument> getSnagDocuments() {
        return snagDocuments;
    }

    public List<SnagFile> getSnagFiles() {
        return snagFiles;
    }

    public SnagHeader getSnagHeader() {
        return snagHeader;
    }

    public List<SnagImage> getSnagImages() {
        return snagImages;
    }

    public List<SnagNotificationUser> getSnagNotificationUsers() {
        return snagNotificationUsers;
    }

    public List<SnagResolveUser> getSnagResolveUsers() {
        return snagResolveUsers;
    }

    public List<SnagTask> getSnagTasks() {
        return snagTasks;
    }

    public void setCustomPropertyDetails(List<CustomPropertyDetail> customPropertyDetails) {
        this.customPropertyDetails = customPropertyDetails;
    }

    public void setSnagApprover(List<IssueApproverUser> snagApprover) {
        SnagApprover = snagApprover;
    }

    public void setSnagClosureUsers(List<SnagClosureUser> snagClosureUsers) {
        this.snagClosureUsers = snagClosureUsers;
    }

    public void setSnagDocuments(List<SnagDocument> snagDocuments) {
        this.snagDocuments = snagDocuments;
    }

    public void setSnagFiles(List<SnagFile> snagFiles) {
        this.snagFiles = snagFiles;
    }

    public void setSnagHeader(SnagHeader snagHeader) {
        this.snagHeader = snagHeader;
    }

    public void setSnagImages(List<SnagImage> snagImages) {
        this.snagImages = snagImages;
    }

    public void setSnagNotificationUsers(List<SnagNotificationUser> snagNotificationUsers) {
        this.snagNotificationUsers = snagNotificationUsers;
    }

    public void setSnagResolveUsers(List<SnagResolveUser> snagResolveUsers) {
        this.snagResolveUsers = snagResolveUsers;
    }

    public void setSnagTasks(List<SnagTask> snagTasks) {
        this.snagTasks = snagTasks;
    }
}
