/*
 * Holds one day's timesheet entry as a mutable bean: a normal-time block (duration, comment, log
 * id, process ids, status) and a parallel overtime block, plus the day as text and as a Date, and
 * a selection flag. Nothing here computes or validates anything, so each getter returns exactly
 * what its setter last stored. Every boxed field starts as null except overtimeStatus,
 * nrmlTimeStatus and isSelected, so a caller that unboxes any other Integer, or the Double, must
 * set it first or check it for null.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import java.util.Date;

public class TimeSheetWeekData {

    /**
     * These are text forms of the day and are never parsed here, so date, actualDate and dateTime
     * stay consistent only if the caller sets them together.
     */
    String date,dayName;
    /**
     * Duration is text rather than a number, so any sum or comparison of durations needs the
     * caller to parse it.
     */
    Double CompletionPerc;String Duration;
    /**
     * The overtime values have their own fields beside the normal ones, so one day can carry a
     * different log id, comment and duration for overtime than for normal time.
     */
    String normalComment,oTimeComment,overTimeDuration,timeLogId,actualDate,oTimelogId;
    /**
     * overtimeStatus starts at 0, so it can be unboxed before any setter runs; every other Integer
     * here starts null and throws NullPointerException if it is unboxed while unset.
     */
    Integer ProcessId,GroupCode,overtimeStatus=0,TaskId,SubActivityId,BookingCodeId,IsoTimeSubmitted,IsSubmitted,oTimeProcessId,TempProcessId;
    Date dateTime;
    /**
     * This field starts at 0 like overtimeStatus, so both status fields have a non-null default.
     */
    Integer nrmlTimeStatus=0;

    /**
     * Reads isSelected, which is declared below the accessors and is false until setSelected runs.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    /**
     * Passing null replaces the false default, and a later unboxing of getSelected() would then
     * throw.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    Boolean isSelected=false;

    public String getActualDate() {
        return actualDate;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public Integer getBookingCodeId() {
        return BookingCodeId;
    }

    public void setBookingCodeId(Integer bookingCodeId) {
        BookingCodeId = bookingCodeId;
    }

    public Double getCompletionPerc() {
        return CompletionPerc;
    }

    public void setCompletionPerc(Double completionPerc) {
        CompletionPerc = completionPerc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public Integer getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public Integer getIsSubmitted() {
        return IsSubmitted;
    }

    public void setIsSubmitted(Integer isSubmitted) {
        IsSubmitted = isSubmitted;
    }

    public Integer getIsoTimeSubmitted() {
        return IsoTimeSubmitted;
    }

    public void setIsoTimeSubmitted(Integer isoTimeSubmitted) {
        IsoTimeSubmitted = isoTimeSubmitted;
    }

    public String getNormalComment() {
        return normalComment;
    }

    public void setNormalComment(String normalComment) {
        this.normalComment = normalComment;
    }

    public Integer getNrmlTimeStatus() {
        return nrmlTimeStatus;
    }

    public void setNrmlTimeStatus(Integer nrmlTimeStatus) {
        this.nrmlTimeStatus = nrmlTimeStatus;
    }

    public String getOverTimeDuration() {
        return overTimeDuration;
    }

    public void setOverTimeDuration(String overTimeDuration) {
        this.overTimeDuration = overTimeDuration;
    }

    public Integer getOvertimeStatus() {
        return overtimeStatus;
    }

    public void setOvertimeStatus(Integer overtimeStatus) {
        this.overtimeStatus = overtimeStatus;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public Integer getSubActivityId() {
        return SubActivityId;
    }

    public void setSubActivityId(Integer subActivityId) {
        SubActivityId = subActivityId;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    public Integer getTempProcessId() {
        return TempProcessId;
    }

    public void setTempProcessId(Integer tempProcessId) {
        TempProcessId = tempProcessId;
    }

    public String getTimeLogId() {
        return timeLogId;
    }

    public void setTimeLogId(String timeLogId) {
        this.timeLogId = timeLogId;
    }

    /**
     * The overtime accessors are spelled with a lower-case o after get and set, and callers must
     * use those names as written.
     */
    public String getoTimeComment() {
        return oTimeComment;
    }

    public void setoTimeComment(String oTimeComment) {
        this.oTimeComment = oTimeComment;
    }

    public Integer getoTimeProcessId() {
        return oTimeProcessId;
    }

    public void setoTimeProcessId(Integer oTimeProcessId) {
        this.oTimeProcessId = oTimeProcessId;
    }

    public String getoTimelogId() {
        return oTimelogId;
    }

    public void setoTimelogId(String oTimelogId) {
        this.oTimelogId = oTimelogId;
    }
}
