/*
 * Describes one object in a pre-validated workflow operation. It holds the document number, sheet
 * and description, and where the object sits in the routing: order, routing, run, stage and
 * workflow team. It also holds who sent it and when, and the task and operation names. Annotated
 * fields come from JSON keys named by SerializedName. The unannotated fields are filled through
 * their setters. Being Serializable, an instance can travel through Java serialization with every
 * non-transient field, annotated or not.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreValidatedWorkflowOperationObjectInfo implements Serializable {


    /**
     * Not annotated. When Gson excludes fields that lack Expose, this field and DocumentWorkflowId
     * are neither read from nor written to JSON, so they must be set through their setters.
     */
    private String DocumentWorkflowTeamName;
    /**
     * A primitive int, so it reads 0 until set and is never null, unlike the boxed workflowTeamId
     * below.
     */
    private int DocumentWorkflowId;



    @SerializedName("DocumentDescription")
    @Expose
    private String documentDescription;
    @SerializedName("DocumentNumber")
    @Expose
    private String documentNumber;
    @SerializedName("ObjectId")
    @Expose
    private Integer objectId;
    /**
     * objectType and operationType stay Strings as received; nothing here maps them to the Integer
     * object types used in the requests.
     */
    @SerializedName("ObjectType")
    @Expose
    private String objectType;
    @SerializedName("OperationType")
    @Expose
    private String operationType;
    @SerializedName("OrderId")
    @Expose
    private Integer orderId;
    @SerializedName("RoutingId")
    @Expose
    private Integer routingId;
    @SerializedName("RoutingSubId")
    @Expose
    private Integer routingSubId;
    @SerializedName("RoutingSubType")
    @Expose
    private Integer routingSubType;
    @SerializedName("RunId")
    @Expose
    private Integer runId;
    @SerializedName("SentBy")
    @Expose
    private String sentBy;
    /**
     * The sent date is the raw JSON string; any parsing is left to callers.
     */
    @SerializedName("SentDate")
    @Expose
    private String sentDate;
    @SerializedName("SheetNumber")
    @Expose
    private String sheetNumber;
    @SerializedName("StageId")
    @Expose
    private Integer stageId;
    @SerializedName("StageName")
    @Expose
    private String stageName;
    @SerializedName("TaskName")
    @Expose
    private String taskName;
    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer workflowTeamId;
    @SerializedName("WorkflowTeamName")
    @Expose
    private String workflowTeamName;

    /**
     * GenoKey, LCSCode, fileType and the flag below also lack annotations, so the same Expose rule
     * as for DocumentWorkflowTeamName applies to them.
     */
    private Integer GenoKey;
    private String LCSCode;
    /**
     * Starts as an empty string rather than null, so getFileType returns non-null unless
     * setFileType is given null. Gson keeps this initial value when the JSON has no matching key,
     * because it builds the object through the implicit no-argument constructor.
     */
    private String fileType = "";

    /**
     * Defaults to false and, being primitive, is never null. The accessors keep the underscore
     * name, so they must be called exactly as spelled.
     */
    private boolean add_corr_after_wf_complete_flag = false;

    public String getDocumentDescription() {
        return documentDescription;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public int getDocumentWorkflowId() {
        return DocumentWorkflowId;
    }

    public String getDocumentWorkflowTeamName() {
        return DocumentWorkflowTeamName;
    }

    public String getFileType() {
        return fileType;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public String getLCSCode() {
        return LCSCode;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOperationType() {
        return operationType;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getRoutingId() {
        return routingId;
    }

    public Integer getRoutingSubId() {
        return routingSubId;
    }

    public Integer getRoutingSubType() {
        return routingSubType;
    }

    public Integer getRunId() {
        return runId;
    }

    public String getSentBy() {
        return sentBy;
    }

    public String getSentDate() {
        return sentDate;
    }

    public String getSheetNumber() {
        return sheetNumber;
    }

    public Integer getStageId() {
        return stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public String getTaskName() {
        return taskName;
    }

    public Integer getWorkflowTeamId() {
        return workflowTeamId;
    }

    public String getWorkflowTeamName() {
        return workflowTeamName;
    }

    /**
     * Uses the is prefix that bean conventions expect for a primitive boolean read accessor.
     */
    public boolean isAdd_corr_after_wf_complete_flag() {
        return add_corr_after_wf_complete_flag;
    }

    public void setAdd_corr_after_wf_complete_flag(boolean add_corr_after_wf_complete_flag) {
        this.add_corr_after_wf_complete_flag = add_corr_after_wf_complete_flag;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * Takes int like its field, so a null Integer argument throws NullPointerException on
     * unboxing.
     */
    public void setDocumentWorkflowId(int documentWorkflowId) {
        DocumentWorkflowId = documentWorkflowId;
    }

    public void setDocumentWorkflowTeamName(String documentWorkflowTeamName) {
        DocumentWorkflowTeamName = documentWorkflowTeamName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setLCSCode(String LCSCode) {
        this.LCSCode = LCSCode;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setRoutingId(Integer routingId) {
        this.routingId = routingId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        this.routingSubId = routingSubId;
    }

    public void setRoutingSubType(Integer routingSubType) {
        this.routingSubType = routingSubType;
    }

    public void setRunId(Integer runId) {
        this.runId = runId;
    }

    public void setSentBy(String sentBy) {
        this.sentBy = sentBy;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    public void setSheetNumber(String sheetNumber) {
        this.sheetNumber = sheetNumber;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        this.workflowTeamId = workflowTeamId;
    }

    public void setWorkflowTeamName(String workflowTeamName) {
        this.workflowTeamName = workflowTeamName;
    }
}
