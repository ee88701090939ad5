/*
 * Request body extending BaseRequest that bundles the inputs of a send operation: a batch mail
 * message, a matrix distribution flag, an operation type code and lists of object infos, stages,
 * workflow mails, robos and stage resources. It exposes setters only, so callers fill it and a
 * reflective JSON mapper reads the fields directly when serialising.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendRequest extends BaseRequest {
    @Expose
    @SerializedName("BatchMailMessage")
    private String BatchMailMessage;
    /**
     * The setter is named setMatrixWFResourceDestribution, dropping the Is that the field and key
     * carry.
     */
    @Expose
    @SerializedName("IsMatrixWFResourceDestribution")
    private Boolean IsMatrixWFResourceDestribution;
    /**
     * This key starts lower case, sendRequestObjectInfo, unlike the other keys in the class;
     * changing it changes the JSON that is sent.
     */
    @Expose
    @SerializedName("sendRequestObjectInfo")
    private List<SendRequestObjectInfo> sendRequestObjectInfo;
    @Expose
    @SerializedName("SendStages")
    private List<SendStages> SendStages;
    @Expose
    @SerializedName("WFOperationType")
    private Integer WFOperationType;
    /**
     * The setters store the caller's list references as given, so later edits to those lists show
     * up in this request when it is serialised.
     */
    @Expose
    @SerializedName("WorkflowMail")
    private List<WorkflowMail> WorkflowMail;
    @Expose
    @SerializedName("WorkflowRobos")
    private List<WorkflowRobos> WorkflowRobos;
    @Expose
    @SerializedName("WorkflowStageResource")
    private List<WorkflowStageResource> WorkflowStageResource;

    public void setBatchMailMessage(String batchMailMessage) {
        BatchMailMessage = batchMailMessage;
    }

    public void setMatrixWFResourceDestribution(Boolean isMatrixWFResourceDestribution) {
        IsMatrixWFResourceDestribution = isMatrixWFResourceDestribution;
    }

    public void setSendRequestObjectInfo(List<SendRequestObjectInfo> sendRequestObjectInfo) {
        this.sendRequestObjectInfo = sendRequestObjectInfo;
    }

    public void setSendStages(List<SendStages> sendStages) {
        SendStages = sendStages;
    }

    public void setWFOperationType(Integer WFOperationType) {
        this.WFOperationType = WFOperationType;
    }

    public void setWorkflowMail(List<WorkflowMail> workflowMail) {
        WorkflowMail = workflowMail;
    }

    public void setWorkflowRobos(List<WorkflowRobos> workflowRobos) {
        WorkflowRobos = workflowRobos;
    }

    public void setWorkflowStageResource(List<WorkflowStageResource> workflowStageResource) {
        WorkflowStageResource = workflowStageResource;
    }
}
