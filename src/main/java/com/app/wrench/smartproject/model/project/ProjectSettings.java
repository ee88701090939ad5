/*
 * Holds a project's settings as read from JSON through Gson: each @SerializedName names the
 * PascalCase key its field binds to, so Java field names can differ from the keys, and @Expose
 * marks the fields that a Gson built to require it will read and write. The getters and setters
 * pass values through unchanged. Most settings are boxed Integer or Boolean values that stay null
 * when their key is missing, while the two int ids at the end default to 0.
 */
package com.app.wrench.smartproject.model.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectSettings {

    @SerializedName("CompleteTaskOnLinkedDocWfComplete")
    @Expose
    private Integer completeTaskOnLinkedDocWfComplete;

    /**
     * This field and the other Boolean settings expect JSON true or false, while the Integer ones
     * expect numbers; Gson's default adapters do not convert a number into a Boolean field or a
     * boolean into an Integer field, so such a mismatch makes the parse fail.
     */
    @SerializedName("EditingTaskScheduleAfterApproval")
    @Expose
    private Boolean editingTaskScheduleAfterApproval;

    @SerializedName("EnablePreviousActualValue")
    @Expose
    private Integer enablePreviousActualValue;

    @SerializedName("RestrictTimeLogEntry")
    @Expose
    private Integer restrictTimeLogEntry;

    /**
     * SmartFolderName and SmartFolderId arrive under separate keys and are stored independently;
     * nothing here checks that the name belongs to the id.
     */
    @SerializedName("SmartFolderName")
    @Expose
    private String smartFolderName;

    @SerializedName("SmartFolderId")
    @Expose
    private Integer smartFolderId;

    @SerializedName("UpdateTaskActualFinishDate")
    @Expose
    private Integer updateTaskActualFinishDate;

    @SerializedName("ApproverMandatoryForMeeting")
    @Expose
    private Integer approverMandatoryForMeeting;

    /**
     * BookingLevel and BookingMode are plain integers that this class does not interpret; for
     * example {"BookingMode":2} sets bookingMode to 2, and a missing key leaves it null.
     */
    @SerializedName("BookingLevel")
    @Expose
    private Integer bookingLevel;

    @SerializedName("BookingMode")
    @Expose
    private Integer bookingMode;

    @SerializedName("CalendarId")
    @Expose
    private Integer calendarId;

    @SerializedName("CalendarName")
    @Expose
    private String calendarName;

    @SerializedName("CalculateProgressBasedOn")
    @Expose
    private Integer calculateProgressBasedOn;

    @SerializedName("ClearManuallyAddedResources")
    @Expose
    private Integer clearManuallyAddedResources;

    /**
     * As with the calendar and smart-folder pairs, the revision series id and its text are kept
     * side by side with no link enforced between them.
     */
    @SerializedName("DocumentRevisionSeriesId")
    @Expose
    private Integer documentRevisionSeriesId;

    @SerializedName("DocumentRevisionSeries")
    @Expose
    private String documentRevisionSeries;

    @SerializedName("EnableFileReplication")
    @Expose
    private Integer enableFileReplication;

    @SerializedName("EnableXref")
    @Expose
    private Integer enableXref;

    /**
     * AgeingDays is a Double, so a JSON value of 3.5 is kept as 3.5 and a whole number such as 3
     * becomes 3.0.
     */
    @SerializedName("AgeingDays")
    @Expose
    private Double ageingDays;

    @SerializedName("AllowDuplicateFileName")
    @Expose
    private Integer allowDuplicateFileName;

    @SerializedName("AllowRevisionNoDuplication")
    @Expose
    private Integer allowRevisionNoDuplication;

    @SerializedName("AllowTimeLog")
    @Expose
    private Integer allowTimeLog;

    @SerializedName("MinimumRuleDateAsScheduledStartDate")
    @Expose
    private Integer minimumRuleDateAsScheduledStartDate;

    @SerializedName("PackageBasedProgressMeasurement")
    @Expose
    private Integer packageBasedProgressMeasurement;

    /**
     * The precision is stored as received; no range check is applied, so a negative or null value
     * reaches callers unchanged.
     */
    @SerializedName("PercentageDecimalPrecision")
    @Expose
    private Integer percentageDecimalPrecision;

    /**
     * The currency symbol is raw text and is null when its key is absent.
     */
    @SerializedName("ProjectCurrencySymbol")
    @Expose
    private String projectCurrencySymbol;

    @SerializedName("RestrictReceivedBackDateEditing")
    @Expose
    private Boolean restrictReceivedBackDateEditing;

    /**
     * Boolean getters such as this one can return null; using the result directly as an if
     * condition unboxes it and throws NullPointerException when the key was missing.
     */
    @SerializedName("InheritTaskCustomPropertiesToLinkedDocuments")
    @Expose
    private Boolean inheritTaskCustomPropertiesToLinkedDocuments;

    @SerializedName("RiskAnalysisMode")
    @Expose
    private Integer riskAnalysisMode;

    /**
     * Getters return the stored field itself, including null for any key absent from the parsed
     * JSON.
     */
    public Double getAgeingDays() {
        return ageingDays;
    }

    public Integer getAllowDuplicateFileName() {
        return allowDuplicateFileName;
    }

    public Integer getAllowRevisionNoDuplication() {
        return allowRevisionNoDuplication;
    }

    public Integer getAllowTimeLog() {
        return allowTimeLog;
    }

    public Integer getApproverMandatoryForMeeting() {
        return approverMandatoryForMeeting;
    }

    public Integer getBookingLevel() {
        return bookingLevel;
    }

    public Integer getBookingMode() {
        return bookingMode;
    }

    public Integer getCalculateProgressBasedOn() {
        return calculateProgressBasedOn;
    }

    public Integer getCalendarId() {
        return calendarId;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public Integer getClearManuallyAddedResources() {
        return clearManuallyAddedResources;
    }

    public Integer getCompleteTaskOnLinkedDocWfComplete() {
        return completeTaskOnLinkedDocWfComplete;
    }

    public String getDocumentRevisionSeries() {
        return documentRevisionSeries;
    }

    public Integer getDocumentRevisionSeriesId() {
        return documentRevisionSeriesId;
    }

    public Boolean getEditingTaskScheduleAfterApproval() {
        return editingTaskScheduleAfterApproval;
    }

    public Integer getEnableFileReplication() {
        return enableFileReplication;
    }

    public Integer getEnablePreviousActualValue() {
        return enablePreviousActualValue;
    }

    public Integer getEnableXref() {
        return enableXref;
    }

    public Boolean getInheritTaskCustomPropertiesToLinkedDocuments() {
        return inheritTaskCustomPropertiesToLinkedDocuments;
    }

    public Integer getMinimumRuleDateAsScheduledStartDate() {
        return minimumRuleDateAsScheduledStartDate;
    }

    public Integer getPackageBasedProgressMeasurement() {
        return packageBasedProgressMeasurement;
    }

    public Integer getPercentageDecimalPrecision() {
        return percentageDecimalPrecision;
    }

    public String getProjectCurrencySymbol() {
        return projectCurrencySymbol;
    }

    /**
     * Returns a primitive int, so a projectId that was never parsed or set reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    public int getProjectId() {
        return projectId;
    }

    public int getProjectSettingsId() {
        return projectSettingsId;
    }

    public Boolean getRestrictReceivedBackDateEditing() {
        return restrictReceivedBackDateEditing;
    }

    public Integer getRestrictTimeLogEntry() {
        return restrictTimeLogEntry;
    }

    public Integer getRiskAnalysisMode() {
        return riskAnalysisMode;
    }

    public Integer getSmartFolderId() {
        return smartFolderId;
    }

    public String getSmartFolderName() {
        return smartFolderName;
    }

    public Integer getUpdateTaskActualFinishDate() {
        return updateTaskActualFinishDate;
    }

    public void setAgeingDays(Double ageingDays) {
        this.ageingDays = ageingDays;
    }

    public void setAllowDuplicateFileName(Integer allowDuplicateFileName) {
        this.allowDuplicateFileName = allowDuplicateFileName;
    }

    public void setAllowRevisionNoDuplication(Integer allowRevisionNoDuplication) {
        this.allowRevisionNoDuplication = allowRevisionNoDuplication;
    }

    public void setAllowTimeLog(Integer allowTimeLog) {
        this.allowTimeLog = allowTimeLog;
    }

    public void setApproverMandatoryForMeeting(Integer approverMandatoryForMeeting) {
        this.approverMandatoryForMeeting = approverMandatoryForMeeting;
    }

    public void setBookingLevel(Integer bookingLevel) {
        this.bookingLevel = bookingLevel;
    }

    public void setBookingMode(Integer bookingMode) {
        this.bookingMode = bookingMode;
    }

    public void setCalculateProgressBasedOn(Integer calculateProgressBasedOn) {
        this.calculateProgressBasedOn = calculateProgressBasedOn;
    }

    public void setCalendarId(Integer calendarId) {
        this.calendarId = calendarId;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    public void setClearManuallyAddedResources(Integer clearManuallyAddedResources) {
        this.clearManuallyAddedResources = clearManuallyAddedResources;
    }

    public void setCompleteTaskOnLinkedDocWfComplete(Integer completeTaskOnLinkedDocWfComplete) {
        this.completeTaskOnLinkedDocWfComplete = completeTaskOnLinkedDocWfComplete;
    }

    public void setDocumentRevisionSeries(String documentRevisionSeries) {
        this.documentRevisionSeries = documentRevisionSeries;
    }

    public void setDocumentRevisionSeriesId(Integer documentRevisionSeriesId) {
        this.documentRevisionSeriesId = documentRevisionSeriesId;
    }

    public void setEditingTaskScheduleAfterApproval(Boolean editingTaskScheduleAfterApproval) {
        this.editingTaskScheduleAfterApproval = editingTaskScheduleAfterApproval;
    }

    public void setEnableFileReplication(Integer enableFileReplication) {
        this.enableFileReplication = enableFileReplication;
    }

    public void setEnablePreviousActualValue(Integer enablePreviousActualValue) {
        this.enablePreviousActualValue = enablePreviousActualValue;
    }

    public void setEnableXref(Integer enableXref) {
        this.enableXref = enableXref;
    }

    public void setInheritTaskCustomPropertiesToLinkedDocuments(Boolean inheritTaskCustomPropertiesToLinkedDocuments) {
        this.inheritTaskCustomPropertiesToLinkedDocuments = inheritTaskCustomPropertiesToLinkedDocuments;
    }

    public void setMinimumRuleDateAsScheduledStartDate(Integer minimumRuleDateAsScheduledStartDate) {
        this.minimumRuleDateAsScheduledStartDate = minimumRuleDateAsScheduledStartDate;
    }

    public void setPackageBasedProgressMeasurement(Integer packageBasedProgressMeasurement) {
        this.packageBasedProgressMeasurement = packageBasedProgressMeasurement;
    }

    public void setPercentageDecimalPrecision(Integer percentageDecimalPrecision) {
        this.percentageDecimalPrecision = percentageDecimalPrecision;
    }

    public void setProjectCurrencySymbol(String projectCurrencySymbol) {
        this.projectCurrencySymbol = projectCurrencySymbol;
    }

    /**
     * Both id setters take a primitive int, so an id can never be cleared back to null; 0 is its
     * only unset state.
     */
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectSettingsId(int projectSettingsId) {
        this.projectSettingsId = projectSettingsId;
    }

    public void setRestrictReceivedBackDateEditing(Boolean restrictReceivedBackDateEditing) {
        this.restrictReceivedBackDateEditing = restrictReceivedBackDateEditing;
    }

    public void setRestrictTimeLogEntry(Integer restrictTimeLogEntry) {
        this.restrictTimeLogEntry = restrictTimeLogEntry;
    }

    public void setRiskAnalysisMode(Integer riskAnalysisMode) {
        this.riskAnalysisMode = riskAnalysisMode;
    }

    public void setSmartFolderId(Integer smartFolderId) {
        this.smartFolderId = smartFolderId;
    }

    public void setSmartFolderName(String smartFolderName) {
        this.smartFolderName = smartFolderName;
    }

    public void setUpdateTaskActualFinishDate(Integer updateTaskActualFinishDate) {
        this.updateTaskActualFinishDate = updateTaskActualFinishDate;
    }

    private int projectId;
    /**
     * As a primitive int, this field holds 0 until it is set or parsed, for example when the JSON
     * omits its key.
     */
    private int projectSettingsId;


}
