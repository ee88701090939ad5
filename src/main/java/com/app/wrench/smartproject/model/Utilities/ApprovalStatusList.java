/*
 * Holds one approval-status entry that Gson binds from JSON keys of the same names: two codes, a
 * description and two numeric settings; ApprovalStatusListResponse holds a list of these.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalStatusList {

    @SerializedName("ApprovalStatusCode")
    @Expose
    private String ApprovalStatusCode;

    @SerializedName("ApprovalStatusDescription")
    @Expose
    private String ApprovalStatusDescription;

    @SerializedName("ClientCode")
    @Expose
    private String ClientCode;

    /**
     * RevisionRequired and WorkPercent are Integer rather than int, so a missing or JSON-null
     * value stays null, and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("RevisionRequired")
    @Expose
    private Integer RevisionRequired;

    @SerializedName("WorkPercent")
    @Expose
    private Integer WorkPercent;

    public String getApprovalStatusCode() {
        return ApprovalStatusCode;
    }

    public String getApprovalStatusDescription() {
        return ApprovalStatusDescription;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public Integer getRevisionRequired() {
        return RevisionRequired;
    }

    /**
     * No default is supplied, so callers doing arithmetic with this value must check it for null
     * first.
     */
    public Integer getWorkPercent() {
        return WorkPercent;
    }

    public void setApprovalStatusCode(String approvalStatusCode) {
        ApprovalStatusCode = approvalStatusCode;
    }

    public void setApprovalStatusDescription(String approvalStatusDescription) {
        ApprovalStatusDescription = approvalStatusDescription;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setRevisionRequired(Integer revisionRequired) {
        RevisionRequired = revisionRequired;
    }

    public void setWorkPercent(Integer workPercent) {
        WorkPercent = workPercent;
    }
}
