/*
 * Describes one time-log entry as held in a NewTimeLogRequest list. It carries identifiers for the
 * work item (task, activity, document, order, process and others), times and a date as strings,
 * flags as Integer, and free-text remarks. It has no Gson annotations, so a reflection-based
 * serializer such as Gson takes each JSON key straight from the field name, which makes the
 * capitalised names the wire keys. The no-argument constructor sets nothing, so every field starts
 * null until its setter is called.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class NewTimeLogDetails {
    /**
     * Because the field names start with a capital letter, under Gson's default naming they
     * serialize as ActivityId, Billable and so on, and renaming a field renames its key. Each
     * setter assigns without this because its parameter name differs only in the case of the first
     * letter.
     */
    private Integer ActivityId;
    /**
     * Billable, IsBooking and IsOvertime are Integer rather than Boolean, so they go out as
     * numbers; nothing here limits them to particular values.
     */
    private Integer Billable;
    private Integer BookingCodeId;
    private Integer BudgetLineItemId;
    /**
     * The only Double field; a value such as 50.0 serializes as a JSON number and keeps its
     * fraction.
     */
    private Double CompletionPercentage;
    private String DisciplineCode;
    private Integer DocumentId;
    /**
     * Duration, EndTime, StartTime and TimeLogDate are plain strings. No format is parsed or
     * checked here, so the caller must build them in whatever form the receiver expects.
     */
    private String Duration;
    private String EndTime;
    private Integer GroupCode;
    private Integer GroupId;
    private Integer InternalRevisionNumber;
    private Integer IsBooking;
    private Integer IsOvertime;
    private Integer OrderId;
    private Integer ProcessId;
    private String Remarks;
    private String StartTime;
    private String SubActivity;
    private Integer SubActivityId;
    private Integer SystemId;
    private Integer TaskGenealogyKey;
    private Integer TaskId;
    private String TimeLogDate;
    /**
     * Like the other boxed fields, if left null Gson's default settings omit it from the JSON,
     * since null fields are skipped unless serializeNulls is enabled.
     */
    private Integer TimeLogId;
    /**
     * Also free-form text; nothing here ties it to the start and end time strings.
     */
    private String TimeZone;

    public NewTimeLogDetails() {
    }

    public Integer getActivityId() {
        return ActivityId;
    }

    public Integer getBillable() {
        return Billable;
    }

    public Integer getBookingCodeId() {
        return BookingCodeId;
    }

    public Integer getBudgetLineItemId() {
        return BudgetLineItemId;
    }

    public Double getCompletionPercentage() {
        return CompletionPercentage;
    }

    public String getDisciplineCode() {
        return DisciplineCode;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getDuration() {
        return Duration;
    }

    public String getEndTime() {
        return EndTime;
    }

    public Integer getGroupCode() {
        return GroupCode;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public Integer getInternalRevisionNumber() {
        return InternalRevisionNumber;
    }

    public Integer getIsBooking() {
        return IsBooking;
    }

    public Integer getIsOvertime() {
        return IsOvertime;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getSubActivity() {
        return SubActivity;
    }

    public Integer getSubActivityId() {
        return SubActivityId;
    }

    public Integer getSystemId() {
        return SystemId;
    }

    public Integer getTaskGenealogyKey() {
        return TaskGenealogyKey;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public String getTimeLogDate() {
        return TimeLogDate;
    }

    public Integer getTimeLogId() {
        return TimeLogId;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setActivityId(Integer activityId) {
        ActivityId = activityId;
    }

    public void setBillable(Integer billable) {
        Billable = billable;
    }

    public void setBookingCodeId(Integer bookingCodeId) {
        BookingCodeId = bookingCodeId;
    }

    public void setBudgetLineItemId(Integer budgetLineItemId) {
        BudgetLineItemId = budgetLineItemId;
    }

    public void setCompletionPercentage(Double completionPercentage) {
        CompletionPercentage = completionPercentage;
    }

    public void setDisciplineCode(String disciplineCode) {
        DisciplineCode = disciplineCode;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }

    public void setInternalRevisionNumber(Integer internalRevisionNumber) {
        InternalRevisionNumber = internalRevisionNumber;
    }

    public void setIsBooking(Integer isBooking) {
        IsBooking = isBooking;
    }

    public void setIsOvertime(Integer isOvertime) {
        IsOvertime = isOvertime;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setSubActivity(String subActivity) {
        SubActivity = subActivity;
    }

    public void setSubActivityId(Integer subActivityId) {
        SubActivityId = subActivityId;
    }

    public void setSystemId(Integer systemId) {
        SystemId = systemId;
    }

    public void setTaskGenealogyKey(Integer taskGenealogyKey) {
        TaskGenealogyKey = taskGenealogyKey;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    public void setTimeLogDate(String timeLogDate) {
        TimeLogDate = timeLogDate;
    }

    public void setTimeLogId(Integer timeLogId) {
        TimeLogId = timeLogId;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }
}
