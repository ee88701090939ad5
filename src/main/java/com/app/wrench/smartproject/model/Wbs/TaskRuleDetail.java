/*
 * Holds one rule row for a task: identifiers, percentages, planned and forecast dates, and many
 * loosely typed status fields, each bound through @SerializedName to a fixed JSON key. Fields
 * declared as Object take whatever JSON shape arrives, using Gson's default mapping: strings
 * become String, numbers become Double, booleans become Boolean, objects become a Map and arrays
 * become a List. Callers therefore have to check the runtime type before using them. Typed fields
 * such as Integer or Double are null when absent. The accessors store and return values unchanged,
 * with no validation or cross-field consistency.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskRuleDetail {

    /**
     * Declared as Object, so under Gson's default number policy a JSON 12 is read as Double 12.0.
     * Casting the result to Integer throws ClassCastException; ((Number) value).intValue() gives
     * 12.
     */
    @SerializedName("AchievedQuantity")
    @Expose
    private Object achievedQuantity;
    /**
     * actualFinishDate is an Object, while plannedFinishDate and forecastFinishDate are Strings. A
     * date sent as text still arrives here as a String, but only after a runtime type check.
     */
    @SerializedName("ActualFinishDate")
    @Expose
    private Object actualFinishDate;
    /**
     * A numeric status code such as 3 arrives as Double 3.0. An equality test against Integer 3
     * through equals() is false.
     */
    @SerializedName("ApprovalStatusCode")
    @Expose
    private Object approvalStatusCode;
    /**
     * The key is spelled "Associationtype" with a lower-case t. Keys are matched exactly, so
     * "AssociationType" in a payload would leave this field null.
     */
    @SerializedName("Associationtype")
    @Expose
    private String associationtype;
    @SerializedName("AttachedDocuments")
    @Expose
    private String attachedDocuments;
    /**
     * customerPercentage is a Double and may be null, so unboxing it into a double without a check
     * throws NullPointerException.
     */
    @SerializedName("CustomerPercentage")
    @Expose
    private Double customerPercentage;
    /**
     * A nested JSON object or array here becomes a Map or a List, not a typed class.
     */
    @SerializedName("DocumentGenealogy")
    @Expose
    private Object documentGenealogy;
    /**
     * earnedPercentage is an Object while the other percentages are Doubles, so it needs the
     * Number cast described above before arithmetic.
     */
    @SerializedName("EarnedPercentage")
    @Expose
    private Object earnedPercentage;
    @SerializedName("EarnedValue")
    @Expose
    private Object earnedValue;
    /**
     * Kept as the raw text from the payload; any date parsing happens outside this class.
     */
    @SerializedName("ForecastFinishDate")
    @Expose
    private String forecastFinishDate;
    @SerializedName("ForecastedPercentage")
    @Expose
    private Double forecastedPercentage;
    @SerializedName("ForecastedQuantity")
    @Expose
    private Object forecastedQuantity;
    @SerializedName("InternalStatusCode")
    @Expose
    private Object internalStatusCode;
    @SerializedName("IssuePurpose")
    @Expose
    private Object issuePurpose;
    @SerializedName("LinkType")
    @Expose
    private String linkType;
    /**
     * The key is spelled "OveridenOn", with one r and one d, unlike "OverriddenBy" below. Each
     * annotation has to match the payload exactly for the field to fill.
     */
    @SerializedName("OveridenOn")
    @Expose
    private Object overidenOn;
    @SerializedName("OverriddenBy")
    @Expose
    private Object overriddenBy;
    /**
     * parentRuleId links this row to another rule row; nothing here checks that the id exists or
     * guards against a rule naming itself.
     */
    @SerializedName("ParentRuleId")
    @Expose
    private Integer parentRuleId;
    /**
     * percentage, plannedPercentage, forecastedPercentage, customerPercentage and taskPercentage
     * are stored independently, and none is derived from another here. Setting one leaves the
     * others as they were.
     */
    @SerializedName("Percentage")
    @Expose
    private Double percentage;
    @SerializedName("PlannedFinishDate")
    @Expose
    private String plannedFinishDate;
    @SerializedName("PlannedPercentage")
    @Expose
    private Double plannedPercentage;
    @SerializedName("ProgressValueType")
    @Expose
    private Object progressValueType;
    @SerializedName("RemainingQuantity")
    @Expose
    private Object remainingQuantity;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * rowStatus is free text; this class does not restrict which values it may hold.
     */
    @SerializedName("RowStatus")
    @Expose
    private String rowStatus;
    /**
     * The key here is "RuleID" with a capital D, so a payload using "RuleId" would leave ruleID
     * null.
     */
    @SerializedName("RuleID")
    @Expose
    private Integer ruleID;
    @SerializedName("RuleName")
    @Expose
    private String ruleName;
    @SerializedName("RuleSetId")
    @Expose
    private Integer ruleSetId;
    @SerializedName("RuleSetName")
    @Expose
    private Object ruleSetName;
    @SerializedName("RuleText")
    @Expose
    private Object ruleText;
    /**
     * ruleType is a numeric code and ruleTypeText a separate string. Setting one does not update
     * the other.
     */
    @SerializedName("RuleType")
    @Expose
    private Integer ruleType;
    @SerializedName("RuleTypeText")
    @Expose
    private String ruleTypeText;
    @SerializedName("ScheduleCode")
    @Expose
    private Object scheduleCode;
    /**
     * serialNumber is an Integer, so rows without it hold null, and sorting by it needs a
     * null-aware comparator.
     */
    @SerializedName("SerialNumber")
    @Expose
    private Integer serialNumber;
    /**
     * stageMode is typed as String, but stageName below is an Object and may hold a non-string
     * value.
     */
    @SerializedName("StageMode")
    @Expose
    private String stageMode;
    @SerializedName("StageName")
    @Expose
    private Object stageName;
    @SerializedName("TaskId")
    @Expose
    private Integer taskId;
    @SerializedName("TaskPercentage")
    @Expose
    private Double taskPercentage;
    @SerializedName("UserRevisionNumber")
    @Expose
    private Object userRevisionNumber;
    /**
     * A team given as a JSON array or object arrives as a List or a Map.
     */
    @SerializedName("WorkflowTeam")
    @Expose
    private Object workflowTeam;

    /**
     * 
     * @return
     *     The achievedQuantity
     */
    public Object getAchievedQuantity() {
        // Returns the raw deserialized value, possibly a Double, String, Map, List, Boolean or
        // null; see the field.
        return achievedQuantity;
    }

    /**
     * 
     * @param achievedQuantity
     *     The AchievedQuantity
     */
    public void setAchievedQuantity(Object achievedQuantity) {
        // When this object is serialized, Gson writes an Object field according to its runtime
        // type, so storing a Map here produces a JSON object under "AchievedQuantity".
        this.achievedQuantity = achievedQuantity;
    }

    /**
     * 
     * @return
     *     The actualFinishDate
     */
    public Object getActualFinishDate() {
        return actualFinishDate;
    }

    /**
     * 
     * @param actualFinishDate
     *     The ActualFinishDate
     */
    public void setActualFinishDate(Object actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    /**
     * 
     * @return
     *     The approvalStatusCode
     */
    public Object getApprovalStatusCode() {
        return approvalStatusCode;
    }

    /**
     * 
     * @param approvalStatusCode
     *     The ApprovalStatusCode
     */
    public void setApprovalStatusCode(Object approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    /**
     * 
     * @return
     *     The associationtype
     */
    public String getAssociationtype() {
        return associationtype;
    }

    /**
     * 
     * @param associationtype
     *     The Associationtype
     */
    public void setAssociationtype(String associationtype) {
        this.associationtype = associationtype;
    }

    /**
     * 
     * @return
     *     The attachedDocuments
     */
    public String getAttachedDocuments() {
        return attachedDocuments;
    }

    /**
     * 
     * @param attachedDocuments
     *     The AttachedDocuments
     */
    public void setAttachedDocuments(String attachedDocuments) {
        this.attachedDocuments = attachedDocuments;
    }

    /**
     * 
     * @return
     *     The customerPercentage
     */
    public Double getCustomerPercentage() {
        return customerPercentage;
    }

    /**
     * 
     * @param customerPercentage
     *     The CustomerPercentage
     */
    public void setCustomerPercentage(Double customerPercentage) {
        this.customerPercentage = customerPercentage;
    }

    /**
     * 
     * @return
     *     The documentGenealogy
     */
    public Object getDocumentGenealogy() {
        return documentGenealogy;
    }

    /**
     * 
     * @param documentGenealogy
     *     The DocumentGenealogy
     */
    public void setDocumentGenealogy(Object documentGenealogy) {
        this.documentGenealogy = documentGenealogy;
    }

    /**
     * 
     * @return
     *     The earnedPercentage
     */
    public Object getEarnedPercentage() {
        return earnedPercentage;
    }

    /**
     * 
     * @param earnedPercentage
     *     The EarnedPercentage
     */
    public void setEarnedPercentage(Object earnedPercentage) {
        this.earnedPercentage = earnedPercentage;
    }

    /**
     * 
     * @return
     *     The earnedValue
     */
    public Object getEarnedValue() {
        return earnedValue;
    }

    /**
     * 
     * @param earnedValue
     *     The EarnedValue
     */
    public void setEarnedValue(Object earnedValue) {
        this.earnedValue = earnedValue;
    }

    /**
     * 
     * @return
     *     The forecastFinishDate
     */
    public String getForecastFinishDate() {
        return forecastFinishDate;
    }

    /**
     * 
     * @param forecastFinishDate
     *     The ForecastFinishDate
     */
    public void setForecastFinishDate(String forecastFinishDate) {
        this.forecastFinishDate = forecastFinishDate;
    }

    /**
     * 
     * @return
     *     The forecastedPercentage
     */
    public Double getForecastedPercentage() {
        return forecastedPercentage;
    }

    /**
     * 
     * @param forecastedPercentage
     *     The ForecastedPercentage
     */
    public void setForecastedPercentage(Double forecastedPercentage) {
        this.forecastedPercentage = forecastedPercentage;
    }

    /**
     * 
     * @return
     *     The forecastedQuantity
     */
    public Object getForecastedQuantity() {
        return forecastedQuantity;
    }

    /**
     * 
     * @param forecastedQuantity
     *     The ForecastedQuantity
     */
    public void setForecastedQuantity(Object forecastedQuantity) {
        this.forecastedQuantity = forecastedQuantity;
    }

    /**
     * 
     * @return
     *     The internalStatusCode
     */
    public Object getInternalStatusCode() {
        return internalStatusCode;
    }

    /**
     * 
     * @param internalStatusCode
     *     The InternalStatusCode
     */
    public void setInternalStatusCode(Object internalStatusCode) {
        this.internalStatusCode = internalStatusCode;
    }

    /**
     * 
     * @return
     *     The issuePurpose
     */
    public Object getIssuePurpose() {
        return issuePurpose;
    }

    /**
     * 
     * @param issuePurpose
     *     The IssuePurpose
     */
    public void setIssuePurpose(Object issuePurpose) {
        this.issuePurpose = issuePurpose;
    }

    /**
     * 
     * @return
     *     The linkType
     */
    public String getLinkType() {
        return linkType;
    }

    /**
     * 
     * @param linkType
     *     The LinkType
     */
    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    /**
     * 
     * @return
     *     The overidenOn
     */
    public Object getOveridenOn() {
        return overidenOn;
    }

    /**
     * 
     * @param overidenOn
     *     The OveridenOn
     */
    public void setOveridenOn(Object overidenOn) {
        this.overidenOn = overidenOn;
    }

    /**
     * 
     * @return
     *     The overriddenBy
     */
    public Object getOverriddenBy() {
        return overriddenBy;
    }

    /**
     * 
     * @param overriddenBy
     *     The OverriddenBy
     */
    public void setOverriddenBy(Object overriddenBy) {
        this.overriddenBy = overriddenBy;
    }

    /**
     * 
     * @return
     *     The parentRuleId
     */
    public Integer getParentRuleId() {
        return parentRuleId;
    }

    /**
     * 
     * @param parentRuleId
     *     The ParentRuleId
     */
    public void setParentRuleId(Integer parentRuleId) {
        this.parentRuleId = parentRuleId;
    }

    /**
     * 
     * @return
     *     The percentage
     */
    public Double getPercentage() {
        // May return null; code that relies on automatic unboxing must check for it first.
        return percentage;
    }

    /**
     * 
     * @param percentage
     *     The Percentage
     */
    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    /**
     * 
     * @return
     *     The plannedFinishDate
     */
    public String getPlannedFinishDate() {
        return plannedFinishDate;
    }

    /**
     * 
     * @param plannedFinishDate
     *     The PlannedFinishDate
     */
    public void setPlannedFinishDate(String plannedFinishDate) {
        this.plannedFinishDate = plannedFinishDate;
    }

    /**
     * 
     * @return
     *     The plannedPercentage
     */
    public Double getPlannedPercentage() {
        return plannedPercentage;
    }

    /**
     * 
     * @param plannedPercentage
     *     The PlannedPercentage
     */
    public void setPlannedPercentage(Double plannedPercentage) {
        this.plannedPercentage = plannedPercentage;
    }

    /**
     * 
     * @return
     *     The progressValueType
     */
    public Object getProgressValueType() {
        return progressValueType;
    }

    /**
     * 
     * @param progressValueType
     *     The ProgressValueType
     */
    public void setProgressValueType(Object progressValueType) {
        this.progressValueType = progressValueType;
    }

    /**
     * 
     * @return
     *     The remainingQuantity
     */
    public Object getRemainingQuantity() {
        return remainingQuantity;
    }

    /**
     * 
     * @param remainingQuantity
     *     The RemainingQuantity
     */
    public void setRemainingQuantity(Object remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    /**
     * 
     * @return
     *     The remarks
     */
    public Object getRemarks() {
        return remarks;
    }

    /**
     * 
     * @param remarks
     *     The Remarks
     */
    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    /**
     * 
     * @return
     *     The rowStatus
     */
    public String getRowStatus() {
        return rowStatus;
    }

    /**
     * 
     * @param rowStatus
     *     The RowStatus
     */
    public void setRowStatus(String rowStatus) {
        this.rowStatus = rowStatus;
    }

    /**
     * 
     * @return
     *     The ruleID
     */
    public Integer getRuleID() {
        // Returns the value read from the "RuleID" key.
        return ruleID;
    }

    /**
     * 
     * @param ruleID
     *     The RuleID
     */
    public void setRuleID(Integer ruleID) {
        this.ruleID = ruleID;
    }

    /**
     * 
     * @return
     *     The ruleName
     */
    public String getRuleName() {
        return ruleName;
    }

    /**
     * 
     * @param ruleName
     *     The RuleName
     */
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * 
     * @return
     *     The ruleSetId
     */
    public Integer getRuleSetId() {
        return ruleSetId;
    }

    /**
     * 
     * @param ruleSetId
     *     The RuleSetId
     */
    public void setRuleSetId(Integer ruleSetId) {
        this.ruleSetId = ruleSetId;
    }

    /**
     * 
     * @return
     *     The ruleSetName
     */
    public Object getRuleSetName() {
        return ruleSetName;
    }

    /**
     * 
     * @param ruleSetName
     *     The RuleSetName
     */
    public void setRuleSetName(Object ruleSetName) {
        this.ruleSetName = ruleSetName;
    }

    /**
     * 
     * @return
     *     The ruleText
     */
    public Object getRuleText() {
        return ruleText;
    }

    /**
     * 
     * @param ruleText
     *     The RuleText
     */
    public void setRuleText(Object ruleText) {
        this.ruleText = ruleText;
    }

    /**
     * 
     * @return
     *     The ruleType
     */
    public Integer getRuleType() {
        // Null when RuleType was absent.
        return ruleType;
    }

    /**
     * 
     * @param ruleType
     *     The RuleType
     */
    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * 
     * @return
     *     The ruleTypeText
     */
    public String getRuleTypeText() {
        return ruleTypeText;
    }

    /**
     * 
     * @param ruleTypeText
     *     The RuleTypeText
     */
    public void setRuleTypeText(String ruleTypeText) {
        this.ruleTypeText = ruleTypeText;
    }

    /**
     * 
     * @return
     *     The scheduleCode
     */
    public Object getScheduleCode() {
        return scheduleCode;
    }

    /**
     * 
     * @param scheduleCode
     *     The ScheduleCode
     */
    public void setScheduleCode(Object scheduleCode) {
        this.scheduleCode = scheduleCode;
    }

    /**
     * 
     * @return
     *     The serialNumber
     */
    public Integer getSerialNumber() {
        return serialNumber;
    }

    /**
     * 
     * @param serialNumber
     *     The SerialNumber
     */
    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * 
     * @return
     *     The stageMode
     */
    public String getStageMode() {
        return stageMode;
    }

    /**
     * 
     * @param stageMode
     *     The StageMode
     */
    public void setStageMode(String stageMode) {
        this.stageMode = stageMode;
    }

    /**
     * 
     * @return
     *     The stageName
     */
    public Object getStageName() {
        return stageName;
    }

    /**
     * 
     * @param stageName
     *     The StageName
     */
    public void setStageName(Object stageName) {
        this.stageName = stageName;
    }

    /**
     * 
     * @return
     *     The taskId
     */
    public Integer getTaskId() {
        // taskId ties this rule row to its task and is null when the payload omitted it.
        return taskId;
    }

    /**
     * 
     * @param taskId
     *     The TaskId
     */
    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    /**
     * 
     * @return
     *     The taskPercentage
     */
    public Double getTaskPercentage() {
        // Same null caveat as the other Double percentages.
        return taskPercentage;
    }

    /**
     * 
     * @param taskPercentage
     *     The TaskPercentage
     */
    public void setTaskPercentage(Double taskPercentage) {
        this.taskPercentage = taskPercentage;
    }

    /**
     * 
     * @return
     *     The userRevisionNumber
     */
    public Object getUserRevisionNumber() {
        return userRevisionNumber;
    }

    /**
     * 
     * @param userRevisionNumber
     *     The UserRevisionNumber
     */
    public void setUserRevisionNumber(Object userRevisionNumber) {
        this.userRevisionNumber = userRevisionNumber;
    }

    /**
     * 
     * @return
     *     The workflowTeam
     */
    public Object getWorkflowTeam() {
        return workflowTeam;
    }

    /**
     * 
     * @param workflowTeam
     *     The WorkflowTeam
     */
    public void setWorkflowTeam(Object workflowTeam) {
        this.workflowTeam = workflowTeam;
    }

}
