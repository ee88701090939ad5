/*
 * Carries parent object, document, project and GenoealogyId values plus a MailTo string on top of
 * BaseRequest, each under a capitalised JSON key set by @SerializedName.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentNumberGenerationFieldsRequest extends BaseRequest {

    /**
     * Boxed Integers stay null until set, and Gson's default settings omit null fields. So only
     * the values a caller sets are sent, whereas a primitive would always go out as 0.
     */
    @SerializedName("ParentObjectId")
    @Expose
    private Integer parentObjectId;
    @SerializedName("DocumentId")
    @Expose
    private Integer DocumentId;
    /**
     * The JSON key is GenoealogyId exactly as spelled, so changing the string here changes what is
     * sent.
     */
    @SerializedName("GenoealogyId")
    @Expose
    private Integer genoealogyId;
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;
    @SerializedName("ParentObjectType")
    @Expose
    private Integer parentObjectType;
    /**
     * MailTo is passed through as a single string; this class does no splitting or checking of its
     * content.
     */
    @SerializedName("MailTo")
    @Expose
    private String MailTo;

    public Integer getDocumentId() {
        return DocumentId;
    }

    public Integer getGenoealogyId() {
        return genoealogyId;
    }

    public String getMailTo() {
        return MailTo;
    }

    public Integer getParentObjectId() {
        return parentObjectId;
    }

    public Integer getParentObjectType() {
        return parentObjectType;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setGenoealogyId(Integer genoealogyId) {
        this.genoealogyId = genoealogyId;
    }

    public void setMailTo(String mailTo) {
        MailTo = mailTo;
    }

    public void setParentObjectId(Integer parentObjectId) {
        this.parentObjectId = parentObjectId;
    }

    public void setParentObjectType(Integer parentObjectType) {
        this.parentObjectType = parentObjectType;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }
}
