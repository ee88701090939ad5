/*
 * Carries the data of one rule entry, keyed by fields such as RuleID and TaskId, as a plain object
 * that Gson fills from JSON and can write back using each @SerializedName key. It also holds state
 * that has no JSON key: an approve error flag and message, a selection flag, two parallel sets of
 * edited achieved quantities, and fields such as taskName and PROCESS_ID. Each accessor only reads
 * or writes one field, so no method depends on another and calls may come in any order. Nothing
 * validates or converts values, so each keeps the type and form the JSON gave it.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable means Java serialization writes every field here, including the
 * unannotated ones. This works only while each Object field holds a serializable value. That holds
 * for what Gson puts there from JSON: String, Double, Boolean, and Gson's own map and list types.
 */
public class TaskRulesInfo implements Serializable {


  @SerializedName("ActualFinishDate")
  @Expose
  private String actualFinishDate;
  @SerializedName("Associationtype")
  @Expose
  private String associationtype;
  @SerializedName("AttachedDocuments")
  @Expose
  private String attachedDocuments;
  /**
   * The boxed Double, Integer and Float fields stay null when their key is absent or JSON null.
   * Code that unboxes them, such as double p = getCustomerPercentage(), then throws
   * NullPointerException.
   */
  @SerializedName("CustomerPercentage")
  @Expose
  private Double customerPercentage;
  @SerializedName("ForecastFinishDate")
  @Expose
  private String forecastFinishDate;
  @SerializedName("LinkType")
  @Expose
  private String linkType;
  @SerializedName("ParentRuleId")
  @Expose
  private Integer parentRuleId;
  @SerializedName("Percentage")
  @Expose
  private Double percentage;
  @SerializedName("PlannedFinishDate")
  @Expose
  private String plannedFinishDate;
  @SerializedName("PlannedPercentage")
  @Expose
  private Double plannedPercentage;
  @SerializedName("RuleID")
  @Expose
  private Integer ruleID;
  @SerializedName("RuleName")
  @Expose
  private String ruleName;
  @SerializedName("RuleSetId")
  @Expose
  private Integer ruleSetId;
  @SerializedName("RuleText")
  @Expose
  private String ruleText;
  @SerializedName("RuleType")
  @Expose
  private Integer ruleType;
  @SerializedName("RuleTypeText")
  @Expose
  private String ruleTypeText;
  @SerializedName("SelectedTaskRuleId")
  @Expose
  private Integer selectedTaskRuleId;
  @SerializedName("SerialNumber")
  @Expose
  private Integer serialNumber;
  @SerializedName("TaskId")
  @Expose
  private Integer taskId;
  @SerializedName("TaskPercentage")
  @Expose
  private Double taskPercentage;
  @SerializedName("RowStatus")
  @Expose
  private String rowStatus;
  /**
   * Fields typed Object take whatever JSON form arrives: Gson gives a String for text, a Double
   * for any number, a Boolean, or its own map and list types for objects and arrays. So a value of
   * 5 for OverriddenBy reads back as Double 5.0, and callers must cast accordingly.
   */
  @SerializedName("OverriddenBy")
  @Expose
  private Object overriddenBy;
  @SerializedName("OveridenOn")
  @Expose
  private Object overidenOn;
  @SerializedName("RuleSetName")
  @Expose
  private Object ruleSetName;
  @SerializedName("ScheduleCode")
  @Expose
  private Object scheduleCode;
  @SerializedName("Remarks")
  @Expose
  private Object remarks;
  @SerializedName("ApprovalStatusCode")
  @Expose
  private Object approvalStatusCode;
  @SerializedName("InternalStatusCode")
  @Expose
  private Object internalStatusCode;
  @SerializedName("WorkflowTeam")
  @Expose
  private Object workflowTeam;
  @SerializedName("AchievedQuantity")
  @Expose
  private Object achievedQuantity;
  @SerializedName("ForecastedQuantity")
  @Expose
  private Object forecastedQuantity;
  @SerializedName("ForecastedPercentage")
  @Expose
  private Object forecastedPercentage;
  @SerializedName("RemainingQuantity")
  @Expose
  private Object remainingQuantity;
  @SerializedName("EarnedPercentage")
  @Expose
  private Object earnedPercentage;
  /**
   * EarnedValue is a boxed Float, unlike EarnedPercentage above, which is an untyped Object. A
   * JSON number therefore lands as a Float here and as a Double there.
   */
  @SerializedName("EarnedValue")
  @Expose
  private Float earnedValue;
  @SerializedName("ProgressValueType")
  @Expose
  private Object progressValueType;
  @SerializedName("StageName")
  @Expose
  private Object stageName;
  @SerializedName("StageMode")
  @Expose
  private String stageMode;
  /**
   * SubmittedOn and the other date fields are plain Strings with no parsing here, so their format
   * is exactly the text the JSON carried.
   */
  @SerializedName("SubmittedOn")
  @Expose
  private String SubmittedOn;
  /**
   * The explicit null initializer matches the default for a Float field. It keeps "no submitted
   * value" distinct from 0f, which the primitive fields below cannot express.
   */
  @SerializedName("SubmittedValue")
  @Expose
  private Float SubmittedValue = null;

  /**
   * PrevCumulativeAchQuantity and PreviousSubmittedValue are primitive floats, so they read 0f
   * when the key is missing. A caller cannot tell an absent value from a real zero.
   */
  @SerializedName("PrevCumulativeAchQuantity")
  @Expose
  private float PrevCumulativeAchQuantity;
  @SerializedName("PreviousSubmittedValue")
  @Expose
  private float PreviousSubmittedValue;
  private boolean errorApprove = false;
  private String approveError;
  @SerializedName("DocumentGenealogy")
  @Expose
  private Object documentGenealogy;

  public String getApproveError() {
    return approveError;
  }

  public void setApproveError(String approveError) {
    this.approveError = approveError;
  }

  public boolean isErrorApprove() {
    return errorApprove;
  }

  public void setErrorApprove(boolean errorApprove) {
    this.errorApprove = errorApprove;
  }

  /**
   * This accessor pair reads and writes previous_cum_achieved_quantity_edit, which is declared
   * further down; Java allows a method to use a field declared later in the class.
   */
  public float getPrevious_cum_achieved_quantity_edit() {
    return previous_cum_achieved_quantity_edit;
  }

  public void setPrevious_cum_achieved_quantity_edit(float previous_cum_achieved_quantity_edit) {
    this.previous_cum_achieved_quantity_edit = previous_cum_achieved_quantity_edit;
  }

  public float getAchieved_quantity_edit() {
    return achieved_quantity_edit;
  }

  public void setAchieved_quantity_edit(float achieved_quantity_edit) {
    this.achieved_quantity_edit = achieved_quantity_edit;
  }

  /**
   * These primitive edit quantities default to 0f and are separate from the boxed
   * prevCumAchievedQtyEdt and achievedQtyEdt below, which default to null. Nothing in this class
   * copies a value from one pair to the other, so setting one leaves the other unchanged.
   */
  private float previous_cum_achieved_quantity_edit;
  private float achieved_quantity_edit;
  @SerializedName("HasAttachment")
  @Expose
  private Integer HasAttachment;
  @SerializedName("EarlyFinishDateForRule")
  @Expose
  private String EarlyFinishDateForRule;
  @SerializedName("LateFinishDateForRule")
  @Expose
  private String LateFinishDateForRule;
  @SerializedName("IssuePurpose")
  @Expose
  private Object issuePurpose;
  @SerializedName("UserRevisionNumber")
  @Expose
  private Object userRevisionNumber;
  /**
   * PROCESS_ID is private with accessors, while ORIGIN_NAME, WBS_LEVEL_STRING and SUBMITTED_BY are
   * public. Those three can be written directly or through their setters with the same effect, and
   * none of the four has a JSON key annotation.
   */
  private Integer PROCESS_ID;
  public String ORIGIN_NAME;
  public String WBS_LEVEL_STRING;
  public String SUBMITTED_BY;



  private Float achievedQtyEdt;
  private Float prevCumAchievedQtyEdt;
  /**
   * ApprovalStatus is an Integer, while ApprovalStatusCode above is an untyped Object. The two map
   * to different JSON keys and are not linked here.
   */
  @SerializedName("ApprovalStatus")
  @Expose
  private Integer ApprovalStatus;

  /**
   * isSelected starts false and has no JSON key. Its accessors follow the JavaBean form
   * isSelected() and setSelected(), naming the property selected.
   */
  private boolean isSelected=false;

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public Float getPrevCumAchievedQtyEdt() {
    return prevCumAchievedQtyEdt;
  }

  public void setPrevCumAchievedQtyEdt(Float prevCumAchievedQtyEdt) {
    this.prevCumAchievedQtyEdt = prevCumAchievedQtyEdt;
  }

  public Float getAchievedQtyEdt() {
    return achievedQtyEdt;
  }

  public void setAchievedQtyEdt(Float achievedQtyEdt) {
    this.achievedQtyEdt = achievedQtyEdt;
  }

  /**
   * taskName has no JSON key annotation, unlike taskId, so a default Gson instance uses the Java
   * name taskName as its key.
   */
  private String taskName;

  /**
   * Returns the raw Object Gson stored, such as a Double for a numeric JSON value, or null when
   * the key was absent.
   */
  public Object getAchievedQuantity() {
    return achievedQuantity;
  }

  public void setAchievedQuantity(Object achievedQuantity) {
    this.achievedQuantity = achievedQuantity;
  }

  public String getActualFinishDate() {
    return actualFinishDate;
  }

  public void setActualFinishDate(String actualFinishDate) {
    this.actualFinishDate = actualFinishDate;
  }

  public Integer getApprovalStatus() {
    return ApprovalStatus;
  }

  public void setApprovalStatus(Integer approvalStatus) {
    ApprovalStatus = approvalStatus;
  }

  public Object getApprovalStatusCode() {
    return approvalStatusCode;
  }

  public void setApprovalStatusCode(Object approvalStatusCode) {
    this.approvalStatusCode = approvalStatusCode;
  }

  public String getAssociationtype() {
    return associationtype;
  }

  public void setAssociationtype(String associationtype) {
    this.associationtype = associationtype;
  }

  public String getAttachedDocuments() {
    return attachedDocuments;
  }

  public void setAttachedDocuments(String attachedDocuments) {
    this.attachedDocuments = attachedDocuments;
  }

  public Double getCustomerPercentage() {
    return customerPercentage;
  }

  public void setCustomerPercentage(Double customerPercentage) {
    this.customerPercentage = customerPercentage;
  }

  public Object getDocumentGenealogy() {
    return documentGenealogy;
  }

  public void setDocumentGenealogy(Object documentGenealogy) {
    this.documentGenealogy = documentGenealogy;
  }

  public String getEarlyFinishDateForRule() {
    return EarlyFinishDateForRule;
  }

  public void setEarlyFinishDateForRule(String earlyFinishDateForRule) {
    EarlyFinishDateForRule = earlyFinishDateForRule;
  }

  public Object getEarnedPercentage() {
    return earnedPercentage;
  }

  public void setEarnedPercentage(Object earnedPercentage) {
    this.earnedPercentage = earnedPercentage;
  }

  public Float getEarnedValue() {
    return earnedValue;
  }

  public void setEarnedValue(Float earnedValue) {
    this.earnedValue = earnedValue;
  }

  public String getForecastFinishDate() {
    return forecastFinishDate;
  }

  public void setForecastFinishDate(String forecastFinishDate) {
    this.forecastFinishDate = forecastFinishDate;
  }

  public Object getForecastedPercentage() {
    return forecastedPercentage;
  }

  public void setForecastedPercentage(Object forecastedPercentage) {
    this.forecastedPercentage = forecastedPercentage;
  }

  public Object getForecastedQuantity() {
    return forecastedQuantity;
  }

  public void setForecastedQuantity(Object forecastedQuantity) {
    this.forecastedQuantity = forecastedQuantity;
  }

  public Integer getHasAttachment() {
    return HasAttachment;
  }

  public void setHasAttachment(Integer hasAttachment) {
    HasAttachment = hasAttachment;
  }

  public Object getInternalStatusCode() {
    return internalStatusCode;
  }

  public void setInternalStatusCode(Object internalStatusCode) {
    this.internalStatusCode = internalStatusCode;
  }

  public Object getIssuePurpose() {
    return issuePurpose;
  }

  public void setIssuePurpose(Object issuePurpose) {
    this.issuePurpose = issuePurpose;
  }

  public String getLateFinishDateForRule() {
    return LateFinishDateForRule;
  }

  public void setLateFinishDateForRule(String lateFinishDateForRule) {
    LateFinishDateForRule = lateFinishDateForRule;
  }

  public String getLinkType() {
    return linkType;
  }

  public void setLinkType(String linkType) {
    this.linkType = linkType;
  }

  /**
   * ORIGIN_NAME is also public, so this getter and a direct field read always return the same
   * value.
   */
  public String getORIGIN_NAME() {
    return ORIGIN_NAME;
  }

  public void setORIGIN_NAME(String ORIGIN_NAME) {
    this.ORIGIN_NAME = ORIGIN_NAME;
  }

  public Object getOveridenOn() {
    return overidenOn;
  }

  public void setOveridenOn(Object overidenOn) {
    this.overidenOn = overidenOn;
  }

  public Object getOverriddenBy() {
    return overriddenBy;
  }

  public void setOverriddenBy(Object overriddenBy) {
    this.overriddenBy = overriddenBy;
  }

  public Integer getPROCESS_ID() {
    return PROCESS_ID;
  }

  public void setPROCESS_ID(Integer PROCESS_ID) {
    this.PROCESS_ID = PROCESS_ID;
  }

  public Integer getParentRuleId() {
    return parentRuleId;
  }

  public void setParentRuleId(Integer parentRuleId) {
    this.parentRuleId = parentRuleId;
  }

  public Double getPercentage() {
    return percentage;
  }

  public void setPercentage(Double percentage) {
    this.percentage = percentage;
  }

  public String getPlannedFinishDate() {
    return plannedFinishDate;
  }

  public void setPlannedFinishDate(String plannedFinishDate) {
    this.plannedFinishDate = plannedFinishDate;
  }

  public Double getPlannedPercentage() {
    return plannedPercentage;
  }

  public void setPlannedPercentage(Double plannedPercentage) {
    this.plannedPercentage = plannedPercentage;
  }

  /**
   * Returns 0f rather than null when PrevCumulativeAchQuantity was not in the JSON, because the
   * field is a primitive float.
   */
  public float getPrevCumulativeAchQuantity() {
    return PrevCumulativeAchQuantity;
  }

  public void setPrevCumulativeAchQuantity(float prevCumulativeAchQuantity) {
    PrevCumulativeAchQuantity = prevCumulativeAchQuantity;
  }

  public float getPreviousSubmittedValue() {
    return PreviousSubmittedValue;
  }

  public void setPreviousSubmittedValue(float previousSubmittedValue) {
    PreviousSubmittedValue = previousSubmittedValue;
  }

  public Object getProgressValueType() {
    return progressValueType;
  }

  public void setProgressValueType(Object progressValueType) {
    this.progressValueType = progressValueType;
  }

  public Object getRemainingQuantity() {
    return remainingQuantity;
  }

  public void setRemainingQuantity(Object remainingQuantity) {
    this.remainingQuantity = remainingQuantity;
  }

  public Object getRemarks() {
    return remarks;
  }

  public void setRemarks(Object remarks) {
    this.remarks = remarks;
  }

  public String getRowStatus() {
    return rowStatus;
  }

  public void setRowStatus(String rowStatus) {
    this.rowStatus = rowStatus;
  }

  public Integer getRuleID() {
    return ruleID;
  }

  public void setRuleID(Integer ruleID) {
    this.ruleID = ruleID;
  }

  public String getRuleName() {
    return ruleName;
  }

  public void setRuleName(String ruleName) {
    this.ruleName = ruleName;
  }

  public Integer getRuleSetId() {
    return ruleSetId;
  }

  public void setRuleSetId(Integer ruleSetId) {
    this.ruleSetId = ruleSetId;
  }

  public Object getRuleSetName() {
    return ruleSetName;
  }

  public void setRuleSetName(Object ruleSetName) {
    this.ruleSetName = ruleSetName;
  }

  public String getRuleText() {
    return ruleText;
  }

  public void setRuleText(String ruleText) {
    this.ruleText = ruleText;
  }

  public Integer getRuleType() {
    return ruleType;
  }

  public void setRuleType(Integer ruleType) {
    this.ruleType = ruleType;
  }

  public String getRuleTypeText() {
    return ruleTypeText;
  }

  public void setRuleTypeText(String ruleTypeText) {
    this.ruleTypeText = ruleTypeText;
  }

  public String getSUBMITTED_BY() {
    return SUBMITTED_BY;
  }

  public void setSUBMITTED_BY(String SUBMITTED_BY) {
    this.SUBMITTED_BY = SUBMITTED_BY;
  }

  public Object getScheduleCode() {
    return scheduleCode;
  }

  public void setScheduleCode(Object scheduleCode) {
    this.scheduleCode = scheduleCode;
  }

  public Integer getSelectedTaskRuleId() {
    return selectedTaskRuleId;
  }

  public void setSelectedTaskRuleId(Integer selectedTaskRuleId) {
    this.selectedTaskRuleId = selectedTaskRuleId;
  }

  public Integer getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(Integer serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getStageMode() {
    return stageMode;
  }

  public void setStageMode(String stageMode) {
    this.stageMode = stageMode;
  }

  public Object getStageName() {
    return stageName;
  }

  public void setStageName(Object stageName) {
    this.stageName = stageName;
  }

  public String getSubmittedOn() {
    return SubmittedOn;
  }

  public void setSubmittedOn(String submittedOn) {
    SubmittedOn = submittedOn;
  }

  /**
   * Returns null both before any value is set and when the JSON had no SubmittedValue, so unbox
   * only after a null check.
   */
  public Float getSubmittedValue() {
    return SubmittedValue;
  }

  public void setSubmittedValue(Float submittedValue) {
    SubmittedValue = submittedValue;
  }

  public Integer getTaskId() {
    return taskId;
  }

  public void setTaskId(Integer taskId) {
    this.taskId = taskId;
  }

  public String getTaskName() {
    return taskName;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public Double getTaskPercentage() {
    return taskPercentage;
  }

  public void setTaskPercentage(Double taskPercentage) {
    this.taskPercentage = taskPercentage;
  }

  public Object getUserRevisionNumber() {
    return userRevisionNumber;
  }

  public void setUserRevisionNumber(Object userRevisionNumber) {
    this.userRevisionNumber = userRevisionNumber;
  }

  public String getWBS_LEVEL_STRING() {
    return WBS_LEVEL_STRING;
  }

  public void setWBS_LEVEL_STRING(String WBS_LEVEL_STRING) {
    this.WBS_LEVEL_STRING = WBS_LEVEL_STRING;
  }

  /**
   * WorkflowTeam is an Object, so a JSON object or array here comes back as Gson's map or list
   * type rather than a typed model.
   */
  public Object getWorkflowTeam() {
    return workflowTeam;
  }

  public void setWorkflowTeam(Object workflowTeam) {
    this.workflowTeam = workflowTeam;
  }

}
