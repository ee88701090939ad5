/*
 * Holds one task's basic properties in the shape Gson reads from and writes to JSON. Each field is
 * tied to a fixed JSON key by @SerializedName, so renaming a Java field leaves the wire format
 * unchanged. Every field is a boxed type or a String, so a key missing from the JSON leaves that
 * field null, and each getter returns it as stored. @Expose is on every field, which matters only
 * when the Gson instance is built to skip fields without it. The accessors hold no checks: any
 * value, null included, is stored as given.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskBasicProperties {

    @SerializedName("ApprovalStatusCode")
    @Expose
    private String ApprovalStatusCode;
    @SerializedName("AreaCodeId")
    @Expose
    private Integer AreaCodeId;
    @SerializedName("ClientDocumentNumber")
    @Expose
    private String ClientDocumentNumber;
    /**
     * This field and commitmentRefNo start lowercase, unlike their neighbours, but the annotation
     * still binds them to the capitalized keys, so the mixed naming has no effect on the JSON.
     */
    @SerializedName("CommitmentId")
    @Expose
    private Integer commitmentId;
    @SerializedName("CommitmentRefNo")
    @Expose
    private String commitmentRefNo;
    @SerializedName("DocumentGenealogy")
    @Expose
    private String DocumentGenealogy;
    @SerializedName("DocumentGenoKey")
    @Expose
    private Integer DocumentGenoKey;
    @SerializedName("DocumentNumber")
    @Expose
    private String DocumentNumber;
    @SerializedName("GeneologyKey")
    @Expose
    private Integer GeneologyKey;
    /**
     * Integer rather than Boolean, so the JSON must carry a number here; a true/false token fails
     * Gson parsing with a JsonSyntaxException.
     */
    @SerializedName("IsSummaryTask")
    @Expose
    private Integer IsSummaryTask;
    @SerializedName("OrderDescription")
    @Expose
    private String OrderDescription;
    @SerializedName("OrderID")
    @Expose
    private Integer OrderID;
    @SerializedName("OrderNo")
    @Expose
    private String OrderNo;
    /**
     * A plain Integer: no parent object is looked up or checked here.
     */
    @SerializedName("ParentId")
    @Expose
    private Integer ParentId;
    @SerializedName("PartGenoKey")
    @Expose
    private Integer PartGenoKey;
    /**
     * Float keeps a fractional value such as 42.5, while TaskBasicProperty maps the same key to
     * Integer. Float holds about seven significant digits, so longer decimals are rounded when
     * read.
     */
    @SerializedName("PercentageCompleted")
    @Expose
    private Float PercentageCompleted;
    /**
     * Stored apart from PercentageCompleted; nothing in this class rounds or formats the
     * percentage with it.
     */
    @SerializedName("PercentageDecimalPrecision")
    @Expose
    private Integer PercentageDecimalPrecision;
    @SerializedName("Remarks")
    @Expose
    private String Remarks;
    @SerializedName("SheetNumber")
    @Expose
    private String SheetNumber;
    @SerializedName("Status")
    @Expose
    private Integer Status;
    @SerializedName("SystemId")
    @Expose
    private Integer SystemId;
    @SerializedName("TaskId")
    @Expose
    private Integer TaskId;
    @SerializedName("TaskName")
    @Expose
    private String TaskName;
    @SerializedName("TaskProgressCapturingMode")
    @Expose
    private Integer TaskProgressCapturingMode;
    @SerializedName("TaskRevisionNumber")
    @Expose
    private Integer TaskRevisionNumber;
    @SerializedName("VendorDocumentNumber")
    @Expose
    private String VendorDocumentNumber;
    @SerializedName("WBSId")
    @Expose
    private Integer WBSId;
    @SerializedName("WBSReferenceNo")
    @Expose
    private String WBSReferenceNo;
    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer WorkflowTeamId;

    /**
     * Gson reads and writes the fields directly, not through these accessors. Method names such as
     * getWBSId therefore have no effect on the JSON keys.
     */
    public String getApprovalStatusCode() {
        return ApprovalStatusCode;
    }

    public Integer getAreaCodeId() {
        return AreaCodeId;
    }

    public String getClientDocumentNumber() {
        return ClientDocumentNumber;
    }

    public Integer getCommitmentId() {
        return commitmentId;
    }

    public String getCommitmentRefNo() {
        return commitmentRefNo;
    }

    public String getDocumentGenealogy() {
        return DocumentGenealogy;
    }

    public Integer getDocumentGenoKey() {
        return DocumentGenoKey;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public Integer getGeneologyKey() {
        return GeneologyKey;
    }

    public Integer getIsSummaryTask() {
        return IsSummaryTask;
    }

    public String getOrderDescription() {
        return OrderDescription;
    }

    public Integer getOrderID() {
        return OrderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public Integer getParentId() {
        return ParentId;
    }

    public Integer getPartGenoKey() {
        return PartGenoKey;
    }

    public Float getPercentageCompleted() {
        return PercentageCompleted;
    }

    public Integer getPercentageDecimalPrecision() {
        return PercentageDecimalPrecision;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSheetNumber() {
        return SheetNumber;
    }

    public Integer getStatus() {
        return Status;
    }

    public Integer getSystemId() {
        return SystemId;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public Integer getTaskProgressCapturingMode() {
        return TaskProgressCapturingMode;
    }

    public Integer getTaskRevisionNumber() {
        return TaskRevisionNumber;
    }

    public String getVendorDocumentNumber() {
        return VendorDocumentNumber;
    }

    public Integer getWBSId() {
        return WBSId;
    }

    public String getWBSReferenceNo() {
        return WBSReferenceNo;
    }

    public Integer getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    /**
     * Where the parameter differs in case from the field, the setter assigns without this. Where
     * the names are identical, as in setCommitmentId and setWBSId, this. is required, or the
     * assignment would only overwrite the parameter.
     */
    public void setApprovalStatusCode(String approvalStatusCode) {
        ApprovalStatusCode = approvalStatusCode;
    }

    public void setAreaCodeId(Integer areaCodeId) {
        AreaCodeId = areaCodeId;
    }

    public void setClientDocumentNumber(String clientDocumentNumber) {
        ClientDocumentNumber = clientDocumentNumber;
    }

    public void setCommitmentId(Integer commitmentId) {
        this.commitmentId = commitmentId;
    }

    public void setCommitmentRefNo(String commitmentRefNo) {
        this.commitmentRefNo = commitmentRefNo;
    }

    public void setDocumentGenealogy(String documentGenealogy) {
        DocumentGenealogy = documentGenealogy;
    }

    public void setDocumentGenoKey(Integer documentGenoKey) {
        DocumentGenoKey = documentGenoKey;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setGeneologyKey(Integer geneologyKey) {
        GeneologyKey = geneologyKey;
    }

    public void setIsSummaryTask(Integer isSummaryTask) {
        IsSummaryTask = isSummaryTask;
    }

    public void setOrderDescription(String orderDescription) {
        OrderDescription = orderDescription;
    }

    public void setOrderID(Integer orderID) {
        OrderID = orderID;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setParentId(Integer parentId) {
        ParentId = parentId;
    }

    public void setPartGenoKey(Integer partGenoKey) {
        PartGenoKey = partGenoKey;
    }

    /**
     * Accepts null. Default Gson then leaves this key out when serializing, unless the Gson
     * instance enables serializeNulls.
     */
    public void setPercentageCompleted(Float percentageCompleted) {
        PercentageCompleted = percentageCompleted;
    }

    public void setPercentageDecimalPrecision(Integer percentageDecimalPrecision) {
        PercentageDecimalPrecision = percentageDecimalPrecision;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSheetNumber(String sheetNumber) {
        SheetNumber = sheetNumber;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public void setSystemId(Integer systemId) {
        SystemId = systemId;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public void setTaskProgressCapturingMode(Integer taskProgressCapturingMode) {
        TaskProgressCapturingMode = taskProgressCapturingMode;
    }

    public void setTaskRevisionNumber(Integer taskRevisionNumber) {
        TaskRevisionNumber = taskRevisionNumber;
    }

    public void setVendorDocumentNumber(String vendorDocumentNumber) {
        VendorDocumentNumber = vendorDocumentNumber;
    }

    public void setWBSId(Integer WBSId) {
        this.WBSId = WBSId;
    }

    public void setWBSReferenceNo(String WBSReferenceNo) {
        this.WBSReferenceNo = WBSReferenceNo;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        WorkflowTeamId = workflowTeamId;
    }
}
