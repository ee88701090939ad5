/*
 * Holds one NCR record as Gson maps it to and from JSON. It has one header object plus lists of
 * checklists, closure, notification and resolve users, tasks, documents, files, images, custom
 * properties and approvers, each bound to a fixed key by @SerializedName. These sit beside
 * whatever ProcessRequest declares, because Gson also reads and writes superclass fields. Every
 * method only reads or replaces a field, so the record enforces no rules of its own.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NCRList  extends ProcessRequest {


    /**
     * The key is singular but the field is a List, so Gson expects a JSON array under
     * "CustomProperty" and throws on a lone object.
     */
    @SerializedName("CustomProperty")
    @Expose
    private List<CustomPropertyDetail> customPropertyDetails;

    public List<CustomPropertyDetail> getCustomPropertyDetails() {
        return customPropertyDetails;
    }
    public void setCustomPropertyDetails(List<CustomPropertyDetail> customPropertyDetails) {
        this.customPropertyDetails = customPropertyDetails;
    }

    /**
     * JSON keys are matched case-sensitively: this one starts with "Ncr" while the keys below
     * start with "nCR", so changing either spelling breaks that field's mapping.
     */
    @SerializedName("NcrApprovers")
    @Expose
    private List<IssueApproverUser> NcrApprover = null;

    public List<IssueApproverUser> getNcrApprover() {
        return NcrApprover;
    }
    public void setNcrApprover(List<IssueApproverUser> ncrApprover) {
        this.NcrApprover = ncrApprover;
    }

    /**
     * The explicit null is the default anyway, and Gson leaves any list whose key is absent at
     * null rather than empty, so callers must check before iterating.
     */
    @SerializedName("nCRChecklists")
    @Expose
    private List<NCRCheckListCustomModel> nCRChecklists = null;
    @SerializedName("nCRClosureUsers")
    @Expose
    private List<NCRClosureUser> nCRClosureUsers = null;
    @SerializedName("nCRDocuments")
    @Expose
    private List<NCRDocument> nCRDocuments = null;
    /**
     * The only member here that is a JSON object rather than an array.
     */
    @SerializedName("nCRHeader")
    @Expose
    private NCRHeader nCRHeader;
    @SerializedName("nCRNotificationUsers")
    @Expose
    private List<NCRNotificationUser> nCRNotificationUsers = null;
    @SerializedName("nCRResolveUsers")
    @Expose
    private List<NCRResolveUser> nCRResolveUsers = null;

    @SerializedName("nCRTasks")
    @Expose
    private List<NCRTask> nCRTasks = null;

    @SerializedName("nCRFiles")
    @Expose
    private List<NCRFile> nCRFiles = null;

    @SerializedName("nCRImages")
    @Expose
    private List<NCRImage> nCRImages = null;


    /**
     * Getters return the stored list itself, not a copy, so edits to a returned list show up when
     * the record is serialized.
     */
    public List<NCRCheckListCustomModel> getnCRChecklists() {
        return nCRChecklists;
    }



    public List<NCRClosureUser> getnCRClosureUsers() {
        return nCRClosureUsers;
    }

    public List<NCRDocument> getnCRDocuments() {
        return nCRDocuments;
    }

    public NCRHeader getnCRHeader() {
        return nCRHeader;
    }

    public List<NCRNotificationUser> getnCRNotificationUsers() {
        return nCRNotificationUsers;
    }

    public List<NCRResolveUser> getnCRResolveUsers() {
        return nCRResolveUsers;
    }

    public List<NCRTask> getnCRTasks() {
        return nCRTasks;
    }

    public List<NCRFile> getnCRFiles() {
        return nCRFiles;
    }

    public List<NCRImage> getnCRImages() {
        return nCRImages;
    }

    public void setnCRChecklists(List<NCRCheckListCustomModel> nCRChecklists) {
        this.nCRChecklists = nCRChecklists;
    }

    public void setnCRClosureUsers(List<NCRClosureUser> nCRClosureUsers) {
        this.nCRClosureUsers = nCRClosureUsers;
    }

    public void setnCRDocuments(List<NCRDocument> nCRDocuments) {
        this.nCRDocuments = nCRDocuments;
    }

    public void setnCRHeader(NCRHeader nCRHeader) {
        this.nCRHeader = nCRHeader;
    }

    public void setnCRNotificationUsers(List<NCRNotificationUser> nCRNotificationUsers) {
        this.nCRNotificationUsers = nCRNotificationUsers;
    }

    public void setnCRResolveUsers(List<NCRResolveUser> nCRResolveUsers) {
        this.nCRResolveUsers = nCRResolveUsers;
    }

    public void setnCRTasks(List<NCRTask> nCRTasks) {
        this.nCRTasks = nCRTasks;
    }

    public void setnCRFiles(List<NCRFile> nCRFiles) {
        this.nCRFiles = nCRFiles;
    }

    public void setnCRImages(List<NCRImage> nCRImages) {
        this.nCRImages = nCRImages;
    }
}
