/*
 * Holds the timesheet settings reply as Gson maps it from JSON. Each field's @SerializedName gives
 * the exact, case-sensitive key it is read from and written to, so the Java field names play no
 * part on the wire. The top level carries scalar settings plus status and message fields. The
 * timesheetSettingsOperations key holds a list of nested TimesheetSettingsOperation records with
 * further flags and colour values. Every value is a boxed type or Object, so a key missing from
 * the JSON leaves its field null rather than zero, and the accessors only read and write fields
 * without any check or conversion.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTimesheetSettingsResponse {

    @SerializedName("AllowedWeekHours")
    @Expose
    private Double allowedWeekHours;
    @SerializedName("ApprovalDuration")
    @Expose
    private Integer approvalDuration;
    @SerializedName("ConfigView")
    @Expose
    private Integer configView;
    /**
     * A list of strings: an empty JSON array gives an empty list and an absent key gives null, so
     * callers must handle both.
     */
    @SerializedName("ErrorMsg")
    @Expose
    private List<String> ErrorMsg;
    @SerializedName("FilterTimesheetApprover")
    @Expose
    private Integer filterTimesheetApprover;
    @SerializedName("FutureTimelogDays")
    @Expose
    private Integer futureTimelogDays;
    /**
     * This key starts lowercase, as does timesheetSettingsOperations, unlike the other keys; Gson
     * matches keys exactly, so spelling it InheritCustProperty would leave the field null. It is
     * typed Object, so with default Gson settings a JSON number becomes a Double, a string a
     * String and an object a LinkedTreeMap, and callers must check the runtime type before
     * casting.
     */
    @SerializedName("inheritCustProperty")
    @Expose
    private Object inheritCustProperty;
    @SerializedName("IsProjectMandatory")
    @Expose
    private Integer isProjectMandatory;
    @SerializedName("OperationStatus")
    @Expose
    private Integer operationStatus;
    @SerializedName("SelectedTemplateId")
    @Expose
    private Integer selectedTemplateId;
    /**
     * The explicit null matches the default. Gson leaves the field untouched when the key is
     * absent, so callers of getTimesheetSettingsOperations must handle null as well as an empty
     * list.
     */
    @SerializedName("timesheetSettingsOperations")
    @Expose
    private List<TimesheetSettingsOperation> timesheetSettingsOperations = null;
    /**
     * Token and WarningMsg are typed Object like inheritCustProperty, so their runtime type
     * depends on the JSON value; a JSON null or a missing key leaves them null.
     */
    @SerializedName("Token")
    @Expose
    private Object token;
    @SerializedName("WarningMsg")
    @Expose
    private Object warningMsg;

    public Double getAllowedWeekHours() {
        return allowedWeekHours;
    }

    public Integer getApprovalDuration() {
        return approvalDuration;
    }

    public Integer getConfigView() {
        return configView;
    }

    public List<String> getErrorMsg() {
        return ErrorMsg;
    }

    public Integer getFilterTimesheetApprover() {
        return filterTimesheetApprover;
    }

    public Integer getFutureTimelogDays() {
        return futureTimelogDays;
    }

    public Object getInheritCustProperty() {
        return inheritCustProperty;
    }

    public Integer getIsProjectMandatory() {
        return isProjectMandatory;
    }

    public Integer getOperationStatus() {
        return operationStatus;
    }

    public Integer getSelectedTemplateId() {
        return selectedTemplateId;
    }

    public List<TimesheetSettingsOperation> getTimesheetSettingsOperations() {
        return timesheetSettingsOperations;
    }

    public Object getToken() {
        return token;
    }

    public Object getWarningMsg() {
        return warningMsg;
    }

    public void setAllowedWeekHours(Double allowedWeekHours) {
        this.allowedWeekHours = allowedWeekHours;
    }

    public void setApprovalDuration(Integer approvalDuration) {
        this.approvalDuration = approvalDuration;
    }

    public void setConfigView(Integer configView) {
        this.configView = configView;
    }

    public void setErrorMsg(List<String> errorMsg) {
        // Assigns without this because the field is ErrorMsg and the parameter errorMsg; they
        // differ in case, so the parameter does not shadow the field.
        ErrorMsg = errorMsg;
    }

    public void setFilterTimesheetApprover(Integer filterTimesheetApprover) {
        this.filterTimesheetApprover = filterTimesheetApprover;
    }

    public void setFutureTimelogDays(Integer futureTimelogDays) {
        this.futureTimelogDays = futureTimelogDays;
    }

    public void setInheritCustProperty(Object inheritCustProperty) {
        this.inheritCustProperty = inheritCustProperty;
    }

    public void setIsProjectMandatory(Integer isProjectMandatory) {
        this.isProjectMandatory = isProjectMandatory;
    }

    public void setOperationStatus(Integer operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setSelectedTemplateId(Integer selectedTemplateId) {
        this.selectedTemplateId = selectedTemplateId;
    }

    public void setTimesheetSettingsOperations(List<TimesheetSettingsOperation> timesheetSettingsOperations) {
        this.timesheetSettingsOperations = timesheetSettingsOperations;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public void setWarningMsg(Object warningMsg) {
        this.warningMsg = warningMsg;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing response, as in
     * response.new TimesheetSettingsOperation(). Each element of the timesheetSettingsOperations
     * list is one of these, filled key by key from a JSON object. All its fields are Integer, so
     * flags and colours alike arrive as whole numbers or null.
     */
    public class TimesheetSettingsOperation implements Serializable {

        /**
         * The Allow and mode fields are Integer rather than Boolean, so the JSON carries numbers,
         * and nothing here limits them to 0 or 1. Comparing two Integer values with == compares
         * references outside the small cached range, so use equals, or unbox after a null check.
         */
        @SerializedName("AllowApproveFutureTimelog")
        @Expose
        private Integer allowApproveFutureTimelog;
        @SerializedName("AllowEditingSubmittedTimelogs")
        @Expose
        private Integer allowEditingSubmittedTimelogs;
        @SerializedName("AllowUserChangeDiscipline")
        @Expose
        private Integer allowUserChangeDiscipline;
        /**
         * Background and text colours come in pairs for the Approved, Created, Forwarded, Rejected
         * and Submitted keys; each is a raw Integer and this class applies no colour format to it.
         */
        @SerializedName("ApprovedBackgroundColor")
        @Expose
        private Integer approvedBackgroundColor;
        @SerializedName("ApprovedTextColor")
        @Expose
        private Integer approvedTextColor;
        @SerializedName("CreatedBackgroundColor")
        @Expose
        private Integer createdBackgroundColor;
        @SerializedName("CreatedTextColor")
        @Expose
        private Integer createdTextColor;
        @SerializedName("DayWiseSubmission")
        @Expose
        private Integer dayWiseSubmission;
        @SerializedName("ForwardedBackgroundColor")
        @Expose
        private Integer forwardedBackgroundColor;
        @SerializedName("ForwardedTextColor")
        @Expose
        private Integer forwardedTextColor;
        @SerializedName("MultiLevelApprover")
        @Expose
        private Integer multiLevelApprover;
        @SerializedName("RejectedBackgroundColor")
        @Expose
        private Integer rejectedBackgroundColor;
        @SerializedName("RejectedTextColor")
        @Expose
        private Integer rejectedTextColor;
        @SerializedName("RestrictLogMoreThanCalHrs")
        @Expose
        private Integer restrictLogMoreThanCalHrs;
        /**
         * The key SubMissionMode has a capital M in the middle; it must keep that spelling to
         * match the JSON, whatever the getter is called.
         */
        @SerializedName("SubMissionMode")
        @Expose
        private Integer subMissionMode;
        @SerializedName("SubmitApproveMode")
        @Expose
        private Integer SubmitApproveMode;
        @SerializedName("SubmittedBackgroundColor")
        @Expose
        private Integer submittedBackgroundColor;
        @SerializedName("SubmittedTextColor")
        @Expose
        private Integer submittedTextColor;
        /**
         * WeekwiseSubmission and DayWiseSubmission differ in the case of the w, and each key must
         * match the JSON exactly.
         */
        @SerializedName("WeekwiseSubmission")
        @Expose
        private Integer weekwiseSubmission;

        public Integer getAllowApproveFutureTimelog() {
            return allowApproveFutureTimelog;
        }

        public Integer getAllowEditingSubmittedTimelogs() {
            return allowEditingSubmittedTimelogs;
        }

        public Integer getAllowUserChangeDiscipline() {
            return allowUserChangeDiscipline;
        }

        public Integer getApprovedBackgroundColor() {
            return approvedBackgroundColor;
        }

        public Integer getApprovedTextColor() {
            return approvedTextColor;
        }

        public Integer getCreatedBackgroundColor() {
            return createdBackgroundColor;
        }

        public Integer getCreatedTextColor() {
            return createdTextColor;
        }

        public Integer getDayWiseSubmission() {
            return dayWiseSubmission;
        }

        public Integer getForwardedBackgroundColor() {
            return forwardedBackgroundColor;
        }

        public Integer getForwardedTextColor() {
            return forwardedTextColor;
        }

        public Integer getMultiLevelApprover() {
            return multiLevelApprover;
        }

        public Integer getRejectedBackgroundColor() {
            return rejectedBackgroundColor;
        }

        public Integer getRejectedTextColor() {
            return rejectedTextColor;
        }

        public Integer getRestrictLogMoreThanCalHrs() {
            return restrictLogMoreThanCalHrs;
        }

        public Integer getSubMissionMode() {
            return subMissionMode;
        }

        public Integer getSubmitApproveMode() {
            return SubmitApproveMode;
        }

        public Integer getSubmittedBackgroundColor() {
            return submittedBackgroundColor;
        }

        public Integer getSubmittedTextColor() {
            return submittedTextColor;
        }

        public Integer getWeekwiseSubmission() {
            return weekwiseSubmission;
        }

        public void setAllowApproveFutureTimelog(Integer allowApproveFutureTimelog) {
            this.allowApproveFutureTimelog = allowApproveFutureTimelog;
        }

        public void setAllowEditingSubmittedTimelogs(Integer allowEditingSubmittedTimelogs) {
            this.allowEditingSubmittedTimelogs = allowEditingSubmittedTimelogs;
        }

        public void setAllowUserChangeDiscipline(Integer allowUserChangeDiscipline) {
            this.allowUserChangeDiscipline = allowUserChangeDiscipline;
        }

        public void setApprovedBackgroundColor(Integer approvedBackgroundColor) {
            this.approvedBackgroundColor = approvedBackgroundColor;
        }

        public void setApprovedTextColor(Integer approvedTextColor) {
            this.approvedTextColor = approvedTextColor;
        }

        public void setCreatedBackgroundColor(Integer createdBackgroundColor) {
            this.createdBackgroundColor = createdBackgroundColor;
        }

        public void setCreatedTextColor(Integer createdTextColor) {
            this.createdTextColor = createdTextColor;
        }

        public void setDayWiseSubmission(Integer dayWiseSubmission) {
            this.dayWiseSubmission = dayWiseSubmission;
        }

        public void setForwardedBackgroundColor(Integer forwardedBackgroundColor) {
            this.forwardedBackgroundColor = forwardedBackgroundColor;
        }

        public void setForwardedTextColor(Integer forwardedTextColor) {
            this.forwardedTextColor = forwardedTextColor;
        }

        public void setMultiLevelApprover(Integer multiLevelApprover) {
            this.multiLevelApprover = multiLevelApprover;
        }

        public void setRejectedBackgroundColor(Integer rejectedBackgroundColor) {
            this.rejectedBackgroundColor = rejectedBackgroundColor;
        }

        public void setRejectedTextColor(Integer rejectedTextColor) {
            this.rejectedTextColor = rejectedTextColor;
        }

        public void setRestrictLogMoreThanCalHrs(Integer restrictLogMoreThanCalHrs) {
            this.restrictLogMoreThanCalHrs = restrictLogMoreThanCalHrs;
        }

        public void setSubMissionMode(Integer subMissionMode) {
            this.subMissionMode = subMissionMode;
        }

        /**
         * No this is needed because the field SubmitApproveMode and the parameter
         * submitApproveMode differ in the case of the first letter.
         */
        public void setSubmitApproveMode(Integer submitApproveMode) {
            SubmitApproveMode = submitApproveMode;
        }

        public void setSubmittedBackgroundColor(Integer submittedBackgroundColor) {
            this.submittedBackgroundColor = submittedBackgroundColor;
        }

        public void setSubmittedTextColor(Integer submittedTextColor) {
            this.submittedTextColor = submittedTextColor;
        }

        public void setWeekwiseSubmission(Integer weekwiseSubmission) {
            this.weekwiseSubmission = weekwiseSubmission;
        }
    }
}
