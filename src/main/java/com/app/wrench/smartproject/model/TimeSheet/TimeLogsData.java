/*
 * Holds one time-log row as a flat, mutable record that Gson can fill from JSON and that Java
 * serialization can carry whole. Almost every member is a plain field with a getter and a setter,
 * and nothing computes, validates or cross-checks a value. Most of the bulk is a grid indexed
 * first through seventh with an Nt and an Ot variant per index. Each of those 14 slots has four
 * fields: a week_ text value, its _color integer, a timeLogID string and a status integer.
 * Alongside the grid sit the row's own identifiers, names, durations and approval data, plus a
 * list of custom property details.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means writing an instance also writes every field, including the
 * customPropertyDetails list and each element in it. If any element's class is not serializable,
 * writeObject throws NotSerializableException. No serialVersionUID is declared, so the runtime
 * derives one from the class structure. After a field is added, removed or retyped, bytes written
 * by the earlier shape fail to read back with InvalidClassException.
 */
public class TimeLogsData implements Serializable {

    String Activity;
    String ActivityCode;
    String ActivityDescription;
    String ActivityId;
    String ApprovalStatus;
    String ApprovedBy;
    String ApprovedDuration;
    String Approver;
    String ApproverRemarks;
    String Approvers;
    /**
     * A primitive int, unlike the boxed Integer fields, so it can never be null. When the JSON has
     * no Billable key, or has it as null, the field keeps the Java default of 0, and callers
     * cannot tell that case from a real 0.
     */
    int Billable;
    String BillableDescription;
    Integer Booking;
    String BookingCode;
    String BookingCodeDesc;
    Integer BookingCodeId;
    String BudgetDuration;
    Integer BudgetLineItemId;
    String BudgetLineItemNo;
    String BudgetedDuration;
    /**
     * Stored as received, with no range check. A value above 100 or below 0 passes through
     * unchanged, as does null when the key is absent.
     */
    Double CompletionPercentage;
    String CurrentStatus;
    String DayName;
    String DisciplineCode;
    /**
     * Primitive like Billable: a missing or null DisciplineID key leaves 0, so 0 is both the
     * default and a possible real identifier.
     */
    int DisciplineID;
    String DisciplineName;
    Integer DocumentId;
    String DocumentNumber;
    /**
     * Duration, DurationBooked, ApprovedDuration, BudgetDuration and BudgetedDuration are Strings,
     * while PlannedDuration, RemainingDuration, TotalDuration and PendingDurationForApproval
     * further down are Floats. Gson fills a String field from either a JSON string or a JSON
     * number, keeping the number's text. Any arithmetic on these five therefore needs parsing
     * first, and an empty or non-numeric value will fail there, not here.
     */
    String Duration;
    String DurationBooked;
    /**
     * First of the 14 Integer status fields, one per slot: first through seventh, each with Nt and
     * Ot. Their names start lower-case, so their JSON keys must too, for example "fifthNtStatus".
     * Changing a slot means touching the matching status, timeLogID, week_ and week_..._color
     * fields together, because nothing links them in code.
     */
    Integer fifthNtStatus;
    Integer fifthOtStatus;
    Integer firstNtStatus;
    Integer firstOtStatus;
    Integer fourthNtStatus;
    Integer fourthOtStatus;
    Integer GroupCode;
    String GroupDescription;
    Integer GroupId;
    String InternalRevisionNumber;
    String InternalRevisionNumberValue;
    Integer IsActiveUser;
    /**
     * The Is... flags are boxed Integers, so a missing key gives null rather than 0. Passing one
     * of them where an int is expected, for example isOvertime == 1 after assigning to an int,
     * throws NullPointerException on unboxing when it is null.
     */
    Integer IsOvertime;
    Integer IsWorkingDay;
    String LoginName;
    String ModifiedOn;
    String MonthName;
    String OrderDescription;
    Integer OrderId;
    /**
     * Boxed Float, so null when the key is absent. Gson also accepts a numeric JSON string such as
     * "2.5" here and stores 2.5f, but a non-numeric string makes deserialization of the whole
     * object fail.
     */
    Float PendingDurationForApproval;
    Float PlannedDuration;
    String ProjectDescription;
    String ProjectNumber;
    String RejectedBy;
    String RejectedOn;
    Float RemainingDuration;
    String Remarks;
    String Resubmission;
    Integer secondNtStatus;
    Integer secondOtStatus;
    Integer seventhNtStatus;
    Integer seventhOtStatus;
    Integer sixthNtStatus;
    Integer sixthOtStatus;
    Integer Status;
    String SubActivity;
    String SubActivityDescription;
    Integer SubActivityId;
    String SubmittedBy;
    String SubmittedOn;
    String SystemCode;
    String SystemDescription;
    Integer SystemId;
    String TaskGenealogy;
    Integer TaskGenealogyKey;
    Integer TaskId;
    String TaskName;
    Integer thirdNtStatus;
    Integer thirdOtStatus;
    /**
     * Dates and timestamps here (TimeLogDate, ModifiedOn, SubmittedOn, RejectedOn) are kept as raw
     * text. No parsing or format check happens in this class, so their format is whatever the JSON
     * supplied.
     */
    String TimeLogDate;
    /**
     * One id string per slot, 14 in all, with the same first-through-seventh by Nt/Ot indexing as
     * the status fields. The index word sits in the middle and is capitalised, so the JSON key is
     * for example "timeLogIDFifthNt", which differs from the week_ fields' lower-case, underscore
     * spelling.
     */
    String timeLogIDFifthNt;
    String timeLogIDFifthOt;
    String timeLogIDFirstNt;
    String timeLogIDFirstOt;
    String timeLogIDFourthNt;
    String timeLogIDFourthOt;
    String timeLogIDSecondNt;
    String timeLogIDSecondOt;
    String timeLogIDSeventhNt;
    String timeLogIDSeventhOt;
    String timeLogIDSixthNt;
    String timeLogIDSixthOt;
    String timeLogIDThirdNt;
    String timeLogIDThirdOt;
    /**
     * The row-level id, separate from the 14 per-slot ids above. Setting one never updates the
     * others.
     */
    String TimeLogId;
    String TimeType;
    String TimeZone;
    Float TotalDuration;
    String UserName;
    /**
     * Spelled with the field and parameter names identical, which is why its setter needs the
     * this. prefix.
     */
    String WBSLevelString;
    Integer WeekNumber;
    /**
     * The week_ fields come in pairs: a String value and an Integer _color for the same slot, 28
     * fields for the 14 slots. The two halves of a pair are set independently, so a value can be
     * present with a null colour or the reverse.
     */
    String week_fifth_nt;
    Integer week_fifth_nt_color;
    String week_fifth_ot;
    Integer week_fifth_ot_color;
    String week_first_nt;
    Integer week_first_nt_color;
    String week_first_ot;
    Integer week_first_ot_color;
    String week_fourth_nt;
    Integer week_fourth_nt_color;
    String week_fourth_ot;
    Integer week_fourth_ot_color;
    String week_second_nt;
    Integer week_second_nt_color;
    String week_second_ot;
    Integer week_second_ot_color;
    String week_seventh_nt;
    Integer week_seventh_nt_color;
    String week_seventh_ot;
    Integer week_seventh_ot_color;
    String week_sixth_nt;
    Integer week_sixth_nt_color;
    String week_sixth_ot;
    Integer week_sixth_ot_color;
    String week_third_nt;
    Integer week_third_nt_color;
    String week_third_ot;
    Integer week_third_ot_color;
    @SerializedName("customPropertyDetails")
    @Expose
    private List<CustomPropertyDetail> customPropertyDetails = null;

    /**
     * Every getter returns its field directly, without conversion or defaulting. Boxed types may
     * return null, and the two int getters return 0 when nothing was set.
     */
    public String getActivity() {
        return Activity;
    }

    public String getActivityCode() {
        return ActivityCode;
    }

    public String getActivityDescription() {
        return ActivityDescription;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public String getApprovedDuration() {
        return ApprovedDuration;
    }

    public String getApprover() {
        return Approver;
    }

    public String getApproverRemarks() {
        return ApproverRemarks;
    }

    public String getApprovers() {
        return Approvers;
    }

    /**
     * Returns a primitive, so it cannot signal "unknown". An unset value and an explicit 0 both
     * come back as 0.
     */
    public int getBillable() {
        return Billable;
    }

    public String getBillableDescription() {
        return BillableDescription;
    }

    public Integer getBooking() {
        return Booking;
    }

    public String getBookingCode() {
        return BookingCode;
    }

    public String getBookingCodeDesc() {
        return BookingCodeDesc;
    }

    public Integer getBookingCodeId() {
        return BookingCodeId;
    }

    public String getBudgetDuration() {
        return BudgetDuration;
    }

    public Integer getBudgetLineItemId() {
        return BudgetLineItemId;
    }

    public String getBudgetLineItemNo() {
        return BudgetLineItemNo;
    }

    public String getBudgetedDuration() {
        return BudgetedDuration;
    }

    public Double getCompletionPercentage() {
        return CompletionPercentage;
    }

    public String getCurrentStatus() {
        return CurrentStatus;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing elements through
     * the result changes this object's state, and the result is null if the JSON lacked the key
     * and no setter was called.
     */
    public List<CustomPropertyDetail> getCustomPropertyDetails() {
        return customPropertyDetails;
    }

    public String getDayName() {
        return DayName;
    }

    public String getDisciplineCode() {
        return DisciplineCode;
    }

    /**
     * Returns 0 when the DisciplineID key was absent, because the field is a primitive int.
     */
    public int getDisciplineID() {
        return DisciplineID;
    }

    public String getDisciplineName() {
        return DisciplineName;
    }

    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getDuration() {
        return Duration;
    }

    public String getDurationBooked() {
        return DurationBooked;
    }

    /**
     * The slot status getters return Integer, so comparing with == against another Integer
     * compares references. Use equals or unbox after a null check.
     */
    public Integer getFifthNtStatus() {
        return fifthNtStatus;
    }

    public Integer getFifthOtStatus() {
        return fifthOtStatus;
    }

    public Integer getFirstNtStatus() {
        return firstNtStatus;
    }

    public Integer getFirstOtStatus() {
        return firstOtStatus;
    }

    public Integer getFourthNtStatus() {
        return fourthNtStatus;
    }

    public Integer getFourthOtStatus() {
        return fourthOtStatus;
    }

    public Integer getGroupCode() {
        return GroupCode;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public String getInternalRevisionNumber() {
        return InternalRevisionNumber;
    }

    public String getInternalRevisionNumberValue() {
        return InternalRevisionNumberValue;
    }

    public Integer getIsActiveUser() {
        return IsActiveUser;
    }

    public Integer getIsOvertime() {
        return IsOvertime;
    }

    public Integer getIsWorkingDay() {
        return IsWorkingDay;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public String getMonthName() {
        return MonthName;
    }

    public String getOrderDescription() {
        return OrderDescription;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    /**
     * Returns the boxed Float as stored. Unboxing for arithmetic throws NullPointerException when
     * the key was absent.
     */
    public Float getPendingDurationForApproval() {
        return PendingDurationForApproval;
    }

    public Float getPlannedDuration() {
        return PlannedDuration;
    }

    public String getProjectDescription() {
        return ProjectDescription;
    }

    public String getProjectNumber() {
        return ProjectNumber;
    }

    public String getRejectedBy() {
        return RejectedBy;
    }

    public String getRejectedOn() {
        return RejectedOn;
    }

    public Float getRemainingDuration() {
        return RemainingDuration;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getResubmission() {
        return Resubmission;
    }

    public Integer getSecondNtStatus() {
        return secondNtStatus;
    }

    public Integer getSecondOtStatus() {
        return secondOtStatus;
    }

    public Integer getSeventhNtStatus() {
        return seventhNtStatus;
    }

    public Integer getSeventhOtStatus() {
        return seventhOtStatus;
    }

    public Integer getSixthNtStatus() {
        return sixthNtStatus;
    }

    public Integer getSixthOtStatus() {
        return sixthOtStatus;
    }

    public Integer getStatus() {
        return Status;
    }

    public String getSubActivity() {
        return SubActivity;
    }

    public String getSubActivityDescription() {
        return SubActivityDescription;
    }

    public Integer getSubActivityId() {
        return SubActivityId;
    }

    public String getSubmittedBy() {
        return SubmittedBy;
    }

    public String getSubmittedOn() {
        return SubmittedOn;
    }

    public String getSystemCode() {
        return SystemCode;
    }

    public String getSystemDescription() {
        return SystemDescription;
    }

    public Integer getSystemId() {
        return SystemId;
    }

    public String getTaskGenealogy() {
        return TaskGenealogy;
    }

    public Integer getTaskGenealogyKey() {
        return TaskGenealogyKey;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public Integer getThirdNtStatus() {
        return thirdNtStatus;
    }

    public Integer getThirdOtStatus() {
        return thirdOtStatus;
    }

    public String getTimeLogDate() {
        return TimeLogDate;
    }

    /**
     * Getter names follow bean conventions on the field name, so timeLogIDFifthNt becomes
     * getTimeLogIDFifthNt. Tools that derive property names from getters will see this spelling,
     * not the JSON key.
     */
    public String getTimeLogIDFifthNt() {
        return timeLogIDFifthNt;
    }

    public String getTimeLogIDFifthOt() {
        return timeLogIDFifthOt;
    }

    public String getTimeLogIDFirstNt() {
        return timeLogIDFirstNt;
    }

    public String getTimeLogIDFirstOt() {
        return timeLogIDFirstOt;
    }

    public String getTimeLogIDFourthNt() {
        return timeLogIDFourthNt;
    }

    public String getTimeLogIDFourthOt() {
        return timeLogIDFourthOt;
    }

    public String getTimeLogIDSecondNt() {
        return timeLogIDSecondNt;
    }

    public String getTimeLogIDSecondOt() {
        return timeLogIDSecondOt;
    }

    public String getTimeLogIDSeventhNt() {
        return timeLogIDSeventhNt;
    }

    public String getTimeLogIDSeventhOt() {
        return timeLogIDSeventhOt;
    }

    public String getTimeLogIDSixthNt() {
        return timeLogIDSixthNt;
    }

    public String getTimeLogIDSixthOt() {
        return timeLogIDSixthOt;
    }

    public String getTimeLogIDThirdNt() {
        return timeLogIDThirdNt;
    }

    public String getTimeLogIDThirdOt() {
        return timeLogIDThirdOt;
    }

    public String getTimeLogId() {
        return TimeLogId;
    }

    public String getTimeType() {
        return TimeType;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public Float getTotalDuration() {
        return TotalDuration;
    }

    public String getUserName() {
        return UserName;
    }

    public String getWBSLevelString() {
        return WBSLevelString;
    }

    public Integer getWeekNumber() {
        return WeekNumber;
    }

    /**
     * The underscore-bearing field names carry into the getter names, for example
     * getWeek_fifth_nt. A rename of the field should rename its getter, setter and _color sibling
     * accessors in step.
     */
    public String getWeek_fifth_nt() {
        return week_fifth_nt;
    }

    public Integer getWeek_fifth_nt_color() {
        return week_fifth_nt_color;
    }

    public String getWeek_fifth_ot() {
        return week_fifth_ot;
    }

    public Integer getWeek_fifth_ot_color() {
        return week_fifth_ot_color;
    }

    public String getWeek_first_nt() {
        return week_first_nt;
    }

    public Integer getWeek_first_nt_color() {
        return week_first_nt_color;
    }

    public String getWeek_first_ot() {
        return week_first_ot;
    }

    public Integer getWeek_first_ot_color() {
        return week_first_ot_color;
    }

    public String getWeek_fourth_nt() {
        return week_fourth_nt;
    }

    public Integer getWeek_fourth_nt_color() {
        return week_fourth_nt_color;
    }

    public String getWeek_fourth_ot() {
        return week_fourth_ot;
    }

    public Integer getWeek_fourth_ot_color() {
        return week_fourth_ot_color;
    }

    public String getWeek_second_nt() {
        return week_second_nt;
    }

    public Integer getWeek_second_nt_color() {
        return week_second_nt_color;
    }

    public String getWeek_second_ot() {
        return week_second_ot;
    }

    public Integer getWeek_second_ot_color() {
        return week_second_ot_color;
    }

    public String getWeek_seventh_nt() {
        return week_seventh_nt;
    }

    public Integer getWeek_seventh_nt_color() {
        return week_seventh_nt_color;
    }

    public String getWeek_seventh_ot() {
        return week_seventh_ot;
    }

    public Integer getWeek_seventh_ot_color() {
        return week_seventh_ot_color;
    }

    public String getWeek_sixth_nt() {
        return week_sixth_nt;
    }

    public Integer getWeek_sixth_nt_color() {
        return week_sixth_nt_color;
    }

    public String getWeek_sixth_ot() {
        return week_sixth_ot;
    }

    public Integer getWeek_sixth_ot_color() {
        return week_sixth_ot_color;
    }

    public String getWeek_third_nt() {
        return week_third_nt;
    }

    public Integer getWeek_third_nt_color() {
        return week_third_nt_color;
    }

    public String getWeek_third_ot() {
        return week_third_ot;
    }

    public Integer getWeek_third_ot_color() {
        return week_third_ot_color;
    }

    /**
     * Setters only assign and accept any value, null included, with no validation. Gson does not
     * call them during deserialization; it writes the fields reflectively, so logic added to a
     * setter would not run for parsed objects.
     */
    public void setActivity(String activity) {
        Activity = activity;
    }

    public void setActivityCode(String activityCode) {
        ActivityCode = activityCode;
    }

    public void setActivityDescription(String activityDescription) {
        ActivityDescription = activityDescription;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedDuration(String approvedDuration) {
        ApprovedDuration = approvedDuration;
    }

    public void setApprover(String approver) {
        Approver = approver;
    }

    public void setApproverRemarks(String approverRemarks) {
        ApproverRemarks = approverRemarks;
    }

    public void setApprovers(String approvers) {
        Approvers = approvers;
    }

    /**
     * Takes a primitive int, so Billable cannot be cleared to null through this setter; 0 is the
     * closest reset.
     */
    public void setBillable(int billable) {
        Billable = billable;
    }

    public void setBillableDescription(String billableDescription) {
        BillableDescription = billableDescription;
    }

    public void setBooking(Integer booking) {
        Booking = booking;
    }

    public void setBookingCode(String bookingCode) {
        BookingCode = bookingCode;
    }

    public void setBookingCodeDesc(String bookingCodeDesc) {
        BookingCodeDesc = bookingCodeDesc;
    }

    public void setBookingCodeId(Integer bookingCodeId) {
        BookingCodeId = bookingCodeId;
    }

    public void setBudgetDuration(String budgetDuration) {
        BudgetDuration = budgetDuration;
    }

    public void setBudgetLineItemId(Integer budgetLineItemId) {
        BudgetLineItemId = budgetLineItemId;
    }

    public void setBudgetLineItemNo(String budgetLineItemNo) {
        BudgetLineItemNo = budgetLineItemNo;
    }

    public void setBudgetedDuration(String budgetedDuration) {
        BudgetedDuration = budgetedDuration;
    }

    public void setCompletionPercentage(Double completionPercentage) {
        CompletionPercentage = completionPercentage;
    }

    public void setCurrentStatus(String currentStatus) {
        CurrentStatus = currentStatus;
    }

    /**
     * Stores the caller's list reference as-is. Later changes the caller makes to that list show
     * up in this object, and passing null restores the missing-list state the getter then reports.
     */
    public void setCustomPropertyDetails(List<CustomPropertyDetail> customPropertyDetails) {
        this.customPropertyDetails = customPropertyDetails;
    }

    public void setDayName(String dayName) {
        DayName = dayName;
    }

    public void setDisciplineCode(String disciplineCode) {
        DisciplineCode = disciplineCode;
    }

    public void setDisciplineID(int disciplineID) {
        DisciplineID = disciplineID;
    }

    public void setDisciplineName(String disciplineName) {
        DisciplineName = disciplineName;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setDurationBooked(String durationBooked) {
        DurationBooked = durationBooked;
    }

    /**
     * Here the parameter has the same name as the lower-case field, so this. is required. Without
     * it the parameter would be assigned to itself and the field would keep its old value. The
     * capitalised fields above avoid this only because their parameters start lower-case.
     */
    public void setFifthNtStatus(Integer fifthNtStatus) {
        this.fifthNtStatus = fifthNtStatus;
    }

    public void setFifthOtStatus(Integer fifthOtStatus) {
        this.fifthOtStatus = fifthOtStatus;
    }

    public void setFirstNtStatus(Integer firstNtStatus) {
        this.firstNtStatus = firstNtStatus;
    }

    public void setFirstOtStatus(Integer firstOtStatus) {
        this.firstOtStatus = firstOtStatus;
    }

    public void setFourthNtStatus(Integer fourthNtStatus) {
        this.fourthNtStatus = fourthNtStatus;
    }

    public void setFourthOtStatus(Integer fourthOtStatus) {
        this.fourthOtStatus = fourthOtStatus;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }

    public void setInternalRevisionNumber(String internalRevisionNumber) {
        InternalRevisionNumber = internalRevisionNumber;
    }

    public void setInternalRevisionNumberValue(String internalRevisionNumberValue) {
        InternalRevisionNumberValue = internalRevisionNumberValue;
    }

    public void setIsActiveUser(Integer isActiveUser) {
        IsActiveUser = isActiveUser;
    }

    public void setIsOvertime(Integer isOvertime) {
        IsOvertime = isOvertime;
    }

    public void setIsWorkingDay(Integer isWorkingDay) {
        IsWorkingDay = isWorkingDay;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public void setMonthName(String monthName) {
        MonthName = monthName;
    }

    public void setOrderDescription(String orderDescription) {
        OrderDescription = orderDescription;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setPendingDurationForApproval(Float pendingDurationForApproval) {
        PendingDurationForApproval = pendingDurationForApproval;
    }

    public void setPlannedDuration(Float plannedDuration) {
        PlannedDuration = plannedDuration;
    }

    public void setProjectDescription(String projectDescription) {
        ProjectDescription = projectDescription;
    }

    public void setProjectNumber(String projectNumber) {
        ProjectNumber = projectNumber;
    }

    public void setRejectedBy(String rejectedBy) {
        RejectedBy = rejectedBy;
    }

    public void setRejectedOn(String rejectedOn) {
        RejectedOn = rejectedOn;
    }

    public void setRemainingDuration(Float remainingDuration) {
        RemainingDuration = remainingDuration;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setResubmission(String resubmission) {
        Resubmission = resubmission;
    }

    public void setSecondNtStatus(Integer secondNtStatus) {
        this.secondNtStatus = secondNtStatus;
    }

    public void setSecondOtStatus(Integer secondOtStatus) {
        this.secondOtStatus = secondOtStatus;
    }

    public void setSeventhNtStatus(Integer seventhNtStatus) {
        this.seventhNtStatus = seventhNtStatus;
    }

    public void setSeventhOtStatus(Integer seventhOtStatus) {
        this.seventhOtStatus = seventhOtStatus;
    }

    public void setSixthNtStatus(Integer sixthNtStatus) {
        this.sixthNtStatus = sixthNtStatus;
    }

    public void setSixthOtStatus(Integer sixthOtStatus) {
        this.sixthOtStatus = sixthOtStatus;
    }

    /**
     * Status is an Integer, distinct from the String fields ApprovalStatus and CurrentStatus.
     * Setting one leaves the others untouched.
     */
    public void setStatus(Integer status) {
        Status = status;
    }

    public void setSubActivity(String subActivity) {
        SubActivity = subActivity;
    }

    public void setSubActivityDescription(String subActivityDescription) {
        SubActivityDescription = subActivityDescription;
    }

    public void setSubActivityId(Integer subActivityId) {
        SubActivityId = subActivityId;
    }

    public void setSubmittedBy(String submittedBy) {
        SubmittedBy = submittedBy;
    }

    public void setSubmittedOn(String submittedOn) {
        SubmittedOn = submittedOn;
    }

    public void setSystemCode(String systemCode) {
        SystemCode = systemCode;
    }

    public void setSystemDescription(String systemDescription) {
        SystemDescription = systemDescription;
    }

    public void setSystemId(Integer systemId) {
        SystemId = systemId;
    }

    public void setTaskGenealogy(String taskGenealogy) {
        TaskGenealogy = taskGenealogy;
    }

    public void setTaskGenealogyKey(Integer taskGenealogyKey) {
        TaskGenealogyKey = taskGenealogyKey;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public void setThirdNtStatus(Integer thirdNtStatus) {
        this.thirdNtStatus = thirdNtStatus;
    }

    public void setThirdOtStatus(Integer thirdOtStatus) {
        this.thirdOtStatus = thirdOtStatus;
    }

    public void setTimeLogDate(String timeLogDate) {
        TimeLogDate = timeLogDate;
    }

    public void setTimeLogIDFifthNt(String timeLogIDFifthNt) {
        this.timeLogIDFifthNt = timeLogIDFifthNt;
    }

    public void setTimeLogIDFifthOt(String timeLogIDFifthOt) {
        this.timeLogIDFifthOt = timeLogIDFifthOt;
    }

    public void setTimeLogIDFirstNt(String timeLogIDFirstNt) {
        this.timeLogIDFirstNt = timeLogIDFirstNt;
    }

    public void setTimeLogIDFirstOt(String timeLogIDFirstOt) {
        this.timeLogIDFirstOt = timeLogIDFirstOt;
    }

    public void setTimeLogIDFourthNt(String timeLogIDFourthNt) {
        this.timeLogIDFourthNt = timeLogIDFourthNt;
    }

    public void setTimeLogIDFourthOt(String timeLogIDFourthOt) {
        this.timeLogIDFourthOt = timeLogIDFourthOt;
    }

    public void setTimeLogIDSecondNt(String timeLogIDSecondNt) {
        this.timeLogIDSecondNt = timeLogIDSecondNt;
    }

    public void setTimeLogIDSecondOt(String timeLogIDSecondOt) {
        this.timeLogIDSecondOt = timeLogIDSecondOt;
    }

    public void setTimeLogIDSeventhNt(String timeLogIDSeventhNt) {
        this.timeLogIDSeventhNt = timeLogIDSeventhNt;
    }

    public void setTimeLogIDSeventhOt(String timeLogIDSeventhOt) {
        this.timeLogIDSeventhOt = timeLogIDSeventhOt;
    }

    public void setTimeLogIDSixthNt(String timeLogIDSixthNt) {
        this.timeLogIDSixthNt = timeLogIDSixthNt;
    }

    public void setTimeLogIDSixthOt(String timeLogIDSixthOt) {
        this.timeLogIDSixthOt = timeLogIDSixthOt;
    }

    public void setTimeLogIDThirdNt(String timeLogIDThirdNt) {
        this.timeLogIDThirdNt = timeLogIDThirdNt;
    }

    public void setTimeLogIDThirdOt(String timeLogIDThirdOt) {
        this.timeLogIDThirdOt = timeLogIDThirdOt;
    }

    /**
     * Sets only the row-level id. The 14 per-slot timeLogID fields keep their values.
     */
    public void setTimeLogId(String timeLogId) {
        TimeLogId = timeLogId;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public void setTotalDuration(Float totalDuration) {
        TotalDuration = totalDuration;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * The parameter shadows the field WBSLevelString exactly, so the this. prefix is what makes
     * the assignment reach the field.
     */
    public void setWBSLevelString(String WBSLevelString) {
        this.WBSLevelString = WBSLevelString;
    }

    public void setWeekNumber(Integer weekNumber) {
        WeekNumber = weekNumber;
    }

    /**
     * Week value setters and their _color counterparts are separate calls. Code that fills a slot
     * must call both setters, or the value and colour for that slot can end up out of step.
     */
    public void setWeek_fifth_nt(String week_fifth_nt) {
        this.week_fifth_nt = week_fifth_nt;
    }

    public void setWeek_fifth_nt_color(Integer week_fifth_nt_color) {
        this.week_fifth_nt_color = week_fifth_nt_color;
    }

    public void setWeek_fifth_ot(String week_fifth_ot) {
        this.week_fifth_ot = week_fifth_ot;
    }

    public void setWeek_fifth_ot_color(Integer week_fifth_ot_color) {
        this.week_fifth_ot_color = week_fifth_ot_color;
    }

    public void setWeek_first_nt(String week_first_nt) {
        this.week_first_nt = week_first_nt;
    }

    public void setWeek_first_nt_color(Integer week_first_nt_color) {
        this.week_first_nt_color = week_first_nt_color;
    }

    public void setWeek_first_ot(String week_first_ot) {
        this.week_first_ot = week_first_ot;
    }

    public void setWeek_first_ot_color(Integer week_first_ot_color) {
        this.week_first_ot_color = week_first_ot_color;
    }

    public void setWeek_fourth_nt(String week_fourth_nt) {
        this.week_fourth_nt = week_fourth_nt;
    }

    public void setWeek_fourth_nt_color(Integer week_fourth_nt_color) {
        this.week_fourth_nt_color = week_fourth_nt_color;
    }

    public void setWeek_fourth_ot(String week_fourth_ot) {
        this.week_fourth_ot = week_fourth_ot;
    }

    public void setWeek_fourth_ot_color(Integer week_fourth_ot_color) {
        this.week_fourth_ot_color = week_fourth_ot_color;
    }

    public void setWeek_second_nt(String week_second_nt) {
        this.week_second_nt = week_second_nt;
    }

    public void setWeek_second_nt_color(Integer week_second_nt_color) {
        this.week_second_nt_color = week_second_nt_color;
    }

    public void setWeek_second_ot(String week_second_ot) {
        this.week_second_ot = week_second_ot;
    }

    public void setWeek_second_ot_color(Integer week_second_ot_color) {
        this.week_second_ot_color = week_second_ot_color;
    }

    public void setWeek_seventh_nt(String week_seventh_nt) {
        this.week_seventh_nt = week_seventh_nt;
    }

    public void setWeek_seventh_nt_color(Integer week_seventh_nt_color) {
        this.week_seventh_nt_color = week_seventh_nt_color;
    }

    public void setWeek_seventh_ot(String week_seventh_ot) {
        this.week_seventh_ot = week_seventh_ot;
    }

    public void setWeek_seventh_ot_color(Integer week_seventh_ot_color) {
        this.week_seventh_ot_color = week_seventh_ot_color;
    }

    public void setWeek_sixth_nt(String week_sixth_nt) {
        this.week_sixth_nt = week_sixth_nt;
    }

    public void setWeek_sixth_nt_color(Integer week_sixth_nt_color) {
        this.week_sixth_nt_color = week_sixth_nt_color;
    }

    public void setWeek_sixth_ot(String week_sixth_ot) {
        this.week_sixth_ot = week_sixth_ot;
    }

    public void setWeek_sixth_ot_color(Integer week_sixth_ot_color) {
        this.week_sixth_ot_color = week_sixth_ot_color;
    }

    public void setWeek_third_nt(String week_third_nt) {
        this.week_third_nt = week_third_nt;
    }

    public void setWeek_third_nt_color(Integer week_third_nt_color) {
        this.week_third_nt_color = week_third_nt_color;
    }

    public void setWeek_third_ot(String week_third_ot) {
        this.week_third_ot = week_third_ot;
    }

    /**
     * Last accessor of the 14-slot grid. Like every setter here it returns nothing and assigns
     * directly, so a sequence of setter calls leaves the object in whatever combined state those
     * calls produce.
     */
    public void setWeek_third_ot_color(Integer week_third_ot_color) {
        this.week_third_ot_color = week_third_ot_color;
    }

}
