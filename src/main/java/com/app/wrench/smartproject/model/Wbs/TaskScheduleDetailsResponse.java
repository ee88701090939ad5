/*
 * Holds the schedule details Gson reads from a JSON reply: planned, forecast, actual, internal and
 * constraint start and finish dates, progress percentages and several numeric flags, on top of
 * what it inherits from BaseResponse. Each getter returns its field unchanged and each setter
 * overwrites it with no checks, so values keep the type Gson produced. Most date fields are
 * declared Object, so their runtime type follows the JSON value rather than a fixed Java type.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskScheduleDetailsResponse extends BaseResponse {

    /**
     * The date fields typed Object hold a String when the JSON gives text, a Double when it gives
     * a number, and null when the key is absent or null. Callers should check the type before
     * casting; for example, a null ActualFinishDate makes getActualFinishDate() return null.
     */
    @SerializedName("ActualFinishDate")
    @Expose
    private Object actualFinishDate;
    @SerializedName("ActualFinishDateAuto")
    @Expose
    private Object actualFinishDateAuto;
    @SerializedName("ActualStartDate")
    @Expose
    private Object actualStartDate;
    @SerializedName("ActualStartDateAuto")
    @Expose
    private Object actualStartDateAuto;
    /**
     * allowChangePlanningMode is a boxed Boolean, so it is null rather than false when the key is
     * missing, and unboxing it in a condition then throws NullPointerException.
     */
    @SerializedName("AllowChangePlanningMode")
    @Expose
    private Boolean allowChangePlanningMode;
    @SerializedName("ConstraintCreatedBy")
    @Expose
    private Object constraintCreatedBy;
    @SerializedName("ConstraintFinishDate")
    @Expose
    private Object constraintFinishDate;
    @SerializedName("ConstraintStartDate")
    @Expose
    private Object constraintStartDate;
    @SerializedName("CurrentWorkFlowStage")
    @Expose
    private Object currentWorkFlowStage;
    /**
     * documentCreatedDate is the only date declared String, so unlike the Object dates it needs no
     * cast. Its text is kept as received, without parsing.
     */
    @SerializedName("DocumentCreatedDate")
    @Expose
    private String documentCreatedDate;
    /**
     * EarnedProgressPercentage is a Float while PlannedProgressPercentage is a Double, so
     * comparing them mixes precisions. For example, 12.3 stored as a Float widens to about
     * 12.300000190734863 as a double.
     */
    @SerializedName("EarnedProgressPercentage")
    @Expose
    private Float earnedProgressPercentage;
    /**
     * EditWBSLevelSchedule, IsSummary and OrderId are Integers holding whatever number the JSON
     * sends. This class attaches no meaning to their values, and each is null when its key is
     * absent.
     */
    @SerializedName("EditWBSLevelSchedule")
    @Expose
    private Integer editWBSLevelSchedule;
    @SerializedName("ForecastFinishDate")
    @Expose
    private Object forecastFinishDate;
    @SerializedName("ForecastStartDate")
    @Expose
    private Object forecastStartDate;
    @SerializedName("InternalFinishDate")
    @Expose
    private Object internalFinishDate;
    @SerializedName("InternalStartDate")
    @Expose
    private Object internalStartDate;
    @SerializedName("IsSummary")
    @Expose
    private Integer isSummary;
    @SerializedName("OrderId")
    @Expose
    private Integer orderId;
    /**
     * PercentageDecimalPrecision is only stored here; nothing in this class applies it to the
     * percentage fields.
     */
    @SerializedName("PercentageDecimalPrecision")
    @Expose
    private Integer percentageDecimalPrecision;
    @SerializedName("PlannedFinishDate")
    @Expose
    private Object plannedFinishDate;
    @SerializedName("PlannedProgressPercentage")
    @Expose
    private Double plannedProgressPercentage;
    @SerializedName("PlannedStartDate")
    @Expose
    private Object plannedStartDate;
    /**
     * ProgressValueType is an Integer here but an Object in TaskRulesInfo, so the same JSON number
     * reads as an Integer from this class and as a Double from that one.
     */
    @SerializedName("ProgressValueType")
    @Expose
    private Integer progressValueType;
    @SerializedName("TargetCompletionDate")
    @Expose
    private Object targetCompletionDate;

    /**
     * Getters return the stored reference unchanged, so for the Object dates the caller receives
     * the exact instance Gson created.
     */
    public Object getActualFinishDate() {
        return actualFinishDate;
    }

    public Object getActualFinishDateAuto() {
        return actualFinishDateAuto;
    }

    public Object getActualStartDate() {
        return actualStartDate;
    }

    public Object getActualStartDateAuto() {
        return actualStartDateAuto;
    }

    public Boolean getAllowChangePlanningMode() {
        return allowChangePlanningMode;
    }

    public Object getConstraintCreatedBy() {
        return constraintCreatedBy;
    }

    public Object getConstraintFinishDate() {
        return constraintFinishDate;
    }

    public Object getConstraintStartDate() {
        return constraintStartDate;
    }

    public Object getCurrentWorkFlowStage() {
        return currentWorkFlowStage;
    }

    public String getDocumentCreatedDate() {
        return documentCreatedDate;
    }

    public Float getEarnedProgressPercentage() {
        return earnedProgressPercentage;
    }

    public Integer getEditWBSLevelSchedule() {
        return editWBSLevelSchedule;
    }

    public Object getForecastFinishDate() {
        return forecastFinishDate;
    }

    public Object getForecastStartDate() {
        return forecastStartDate;
    }

    public Object getInternalFinishDate() {
        return internalFinishDate;
    }

    public Object getInternalStartDate() {
        return internalStartDate;
    }

    /**
     * getIsSummary returns a boxed Integer, so comparing it with == 1 unboxes it and throws
     * NullPointerException when the key was absent.
     */
    public Integer getIsSummary() {
        return isSummary;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getPercentageDecimalPrecision() {
        return percentageDecimalPrecision;
    }

    public Object getPlannedFinishDate() {
        return plannedFinishDate;
    }

    public Double getPlannedProgressPercentage() {
        return plannedProgressPercentage;
    }

    public Object getPlannedStartDate() {
        return plannedStartDate;
    }

    public Integer getProgressValueType() {
        return progressValueType;
    }

    public Object getTargetCompletionDate() {
        return targetCompletionDate;
    }

    /**
     * Setters overwrite without conversion or validation. An Object date field accepts a value of
     * any type and later returns it as that same type.
     */
    public void setActualFinishDate(Object actualFinishDate) {
        this.actualFinishDate = actualFinishDate;
    }

    public void setActualFinishDateAuto(Object actualFinishDateAuto) {
        this.actualFinishDateAuto = actualFinishDateAuto;
    }

    public void setActualStartDate(Object actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    public void setActualStartDateAuto(Object actualStartDateAuto) {
        this.actualStartDateAuto = actualStartDateAuto;
    }

    public void setAllowChangePlanningMode(Boolean allowChangePlanningMode) {
        this.allowChangePlanningMode = allowChangePlanningMode;
    }

    public void setConstraintCreatedBy(Object constraintCreatedBy) {
        this.constraintCreatedBy = constraintCreatedBy;
    }

    public void setConstraintFinishDate(Object constraintFinishDate) {
        this.constraintFinishDate = constraintFinishDate;
    }

    public void setConstraintStartDate(Object constraintStartDate) {
        this.constraintStartDate = constraintStartDate;
    }

    public void setCurrentWorkFlowStage(Object currentWorkFlowStage) {
        this.currentWorkFlowStage = currentWorkFlowStage;
    }

    public void setDocumentCreatedDate(String documentCreatedDate) {
        this.documentCreatedDate = documentCreatedDate;
    }

    public void setEarnedProgressPercentage(Float earnedProgressPercentage) {
        this.earnedProgressPercentage = earnedProgressPercentage;
    }

    public void setEditWBSLevelSchedule(Integer editWBSLevelSchedule) {
        this.editWBSLevelSchedule = editWBSLevelSchedule;
    }

    public void setForecastFinishDate(Object forecastFinishDate) {
        this.forecastFinishDate = forecastFinishDate;
    }

    public void setForecastStartDate(Object forecastStartDate) {
        this.forecastStartDate = forecastStartDate;
    }

    public void setInternalFinishDate(Object internalFinishDate) {
        this.internalFinishDate = internalFinishDate;
    }

    public void setInternalStartDate(Object internalStartDate) {
        this.internalStartDate = internalStartDate;
    }

    public void setIsSummary(Integer isSummary) {
        this.isSummary = isSummary;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPercentageDecimalPrecision(Integer percentageDecimalPrecision) {
        this.percentageDecimalPrecision = percentageDecimalPrecision;
    }

    public void setPlannedFinishDate(Object plannedFinishDate) {
        this.plannedFinishDate = plannedFinishDate;
    }

    public void setPlannedProgressPercentage(Double plannedProgressPercentage) {
        this.plannedProgressPercentage = plannedProgressPercentage;
    }

    public void setPlannedStartDate(Object plannedStartDate) {
        this.plannedStartDate = plannedStartDate;
    }

    public void setProgressValueType(Integer progressValueType) {
        this.progressValueType = progressValueType;
    }

    /**
     * setTargetCompletionDate accepts any Object, including null, which getTargetCompletionDate
     * then returns as is.
     */
    public void setTargetCompletionDate(Object targetCompletionDate) {
        this.targetCompletionDate = targetCompletionDate;
    }
}
