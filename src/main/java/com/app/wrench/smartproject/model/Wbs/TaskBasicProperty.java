/*
 * Holds a task's basic properties for Gson, with lowercase Java fields each bound to a capitalized
 * JSON key by @SerializedName. It shares many keys with TaskBasicProperties but adds activity,
 * quantity, schedule-edit, BOQ and WBS-level fields. It omits ApprovalStatusCode, DocumentNumber,
 * Remarks, SheetNumber and the client and vendor document numbers, so the two classes are not
 * interchangeable for one payload. Every field is boxed or a String, so absent keys read as null,
 * and the accessors store and return values with no checks.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskBasicProperty {
    @SerializedName("Activity")
    @Expose
    private String activity;
    @SerializedName("AreaCodeId")
    @Expose
    private Integer areaCodeId;
    /**
     * BudgetedQuantity and ForecastedQuantity are Integer, so a fractional JSON value such as 12.5
     * fails Gson parsing instead of being rounded. RemainingQuantity below is a String and keeps
     * such a value as text.
     */
    @SerializedName("BudgetedQuantity")
    @Expose
    private Integer budgetedQuantity;
    @SerializedName("CommitmentId")
    @Expose
    private Integer commitmentId;
    @SerializedName("CommitmentRefNo")
    @Expose
    private String commitmentRefNo;
    @SerializedName("DocumentGenoKey")
    @Expose
    private Integer documentGenoKey;
    /**
     * Kept as a raw Integer; no code here interprets its values, and a JSON boolean in this key
     * fails to parse.
     */
    @SerializedName("EditWBSLevelSchedule")
    @Expose
    private Integer editWBSLevelSchedule;
    @SerializedName("EnablePreviousActualValue")
    @Expose
    private Integer enablePreviousActualValue;
    @SerializedName("ForecastedQuantity")
    @Expose
    private Integer forecastedQuantity;
    @SerializedName("GeneologyKey")
    @Expose
    private Integer geneologyKey;
    @SerializedName("IsSummaryTask")
    @Expose
    private Integer isSummaryTask;
    @SerializedName("OrderDescription")
    @Expose
    private String orderDescription;
    @SerializedName("OrderID")
    @Expose
    private Integer orderID;
    @SerializedName("OrderNo")
    @Expose
    private String orderNo;
    @SerializedName("ParentId")
    @Expose
    private Integer parentId;
    @SerializedName("PartGenoKey")
    @Expose
    private Integer partGenoKey;
    /**
     * Integer here while TaskBasicProperties uses Float for the same key. A fractional percentage
     * such as 42.5, which the other class accepts, fails to parse into this one.
     */
    @SerializedName("PercentageCompleted")
    @Expose
    private Integer percentageCompleted;
    /**
     * Because this is a String, Gson stores a JSON number here as its text, so 12.5 becomes "12.5"
     * and callers must parse it themselves. An empty string stays empty rather than becoming null.
     */
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("SubActivity")
    @Expose
    private String subActivity;
    @SerializedName("SystemId")
    @Expose
    private Integer systemId;
    @SerializedName("TaskId")
    @Expose
    private Integer taskId;
    @SerializedName("TaskName")
    @Expose
    private String taskName;
    @SerializedName("TaskProgressCapturingMode")
    @Expose
    private Integer taskProgressCapturingMode;
    @SerializedName("TaskRevisionNumber")
    @Expose
    private Integer taskRevisionNumber;
    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer workflowTeamId;

    /**
     * bOQItemId, wBSId and wBSLevelString begin with one lowercase letter followed by uppercase,
     * which is why their accessors read getbOQItemId and getwBSId. Their JSON keys stay BOQItemId,
     * WBSId and WBSLevelString.
     */
    @SerializedName("BOQItemId")
    @Expose
    private Integer bOQItemId;

    @SerializedName("WBSId")
    @Expose
    private Integer wBSId;
    @SerializedName("WBSLevelString")
    @Expose
    private String wBSLevelString;

    /**
     * The accessors only copy values in and out. Gson uses the fields directly, so renaming these
     * methods leaves the JSON unchanged.
     */
    public String getActivity() {
        return activity;
    }

    public Integer getAreaCodeId() {
        return areaCodeId;
    }

    public Integer getBudgetedQuantity() {
        return budgetedQuantity;
    }

    public Integer getCommitmentId() {
        return commitmentId;
    }

    public String getCommitmentRefNo() {
        return commitmentRefNo;
    }

    public Integer getDocumentGenoKey() {
        return documentGenoKey;
    }

    public Integer getEditWBSLevelSchedule() {
        return editWBSLevelSchedule;
    }

    public Integer getEnablePreviousActualValue() {
        return enablePreviousActualValue;
    }

    public Integer getForecastedQuantity() {
        return forecastedQuantity;
    }

    public Integer getGeneologyKey() {
        return geneologyKey;
    }

    public Integer getIsSummaryTask() {
        return isSummaryTask;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getPartGenoKey() {
        return partGenoKey;
    }

    public Integer getPercentageCompleted() {
        return percentageCompleted;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubActivity() {
        return subActivity;
    }

    public Integer getSystemId() {
        return systemId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public Integer getTaskProgressCapturingMode() {
        return taskProgressCapturingMode;
    }

    public Integer getTaskRevisionNumber() {
        return taskRevisionNumber;
    }

    public Integer getWorkflowTeamId() {
        return workflowTeamId;
    }

    public Integer getbOQItemId() {
        return bOQItemId;
    }

    public Integer getwBSId() {
        return wBSId;
    }

    public String getwBSLevelString() {
        return wBSLevelString;
    }

    /**
     * Every setter here uses this. because its parameter has the field's exact name. Without it,
     * the parameter would be assigned to itself and the field left untouched.
     */
    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAreaCodeId(Integer areaCodeId) {
        this.areaCodeId = areaCodeId;
    }

    public void setBudgetedQuantity(Integer budgetedQuantity) {
        this.budgetedQuantity = budgetedQuantity;
    }

    public void setCommitmentId(Integer commitmentId) {
        this.commitmentId = commitmentId;
    }

    public void setCommitmentRefNo(String commitmentRefNo) {
        this.commitmentRefNo = commitmentRefNo;
    }

    public void setDocumentGenoKey(Integer documentGenoKey) {
        this.documentGenoKey = documentGenoKey;
    }

    public void setEditWBSLevelSchedule(Integer editWBSLevelSchedule) {
        this.editWBSLevelSchedule = editWBSLevelSchedule;
    }

    public void setEnablePreviousActualValue(Integer enablePreviousActualValue) {
        this.enablePreviousActualValue = enablePreviousActualValue;
    }

    public void setForecastedQuantity(Integer forecastedQuantity) {
        this.forecastedQuantity = forecastedQuantity;
    }

    public void setGeneologyKey(Integer geneologyKey) {
        this.geneologyKey = geneologyKey;
    }

    public void setIsSummaryTask(Integer isSummaryTask) {
        this.isSummaryTask = isSummaryTask;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPartGenoKey(Integer partGenoKey) {
        this.partGenoKey = partGenoKey;
    }

    public void setPercentageCompleted(Integer percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubActivity(String subActivity) {
        this.subActivity = subActivity;
    }

    public void setSystemId(Integer systemId) {
        this.systemId = systemId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskProgressCapturingMode(Integer taskProgressCapturingMode) {
        this.taskProgressCapturingMode = taskProgressCapturingMode;
    }

    public void setTaskRevisionNumber(Integer taskRevisionNumber) {
        this.taskRevisionNumber = taskRevisionNumber;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        this.workflowTeamId = workflowTeamId;
    }

    public void setbOQItemId(Integer bOQItemId) {
        this.bOQItemId = bOQItemId;
    }

    public void setwBSId(Integer wBSId) {
        this.wBSId = wBSId;
    }

    public void setwBSLevelString(String wBSLevelString) {
        this.wBSLevelString = wBSLevelString;
    }
}
