/*
 * Holds the basic details of one project as loose values. Ids, revision numbers, status, type and
 * time-booking settings are boxed Integers; the completion percentage and hourly rate are Doubles;
 * names, descriptions, dates and mail details are Strings. Each getter returns its field as
 * stored, and each setter replaces it with no validation or conversion. Every field is therefore
 * null until set, and the dates stay in whatever text form they arrived in.
 */
package com.app.wrench.smartproject.model.project;

public class ProjectBasicInfo {
    /**
     * Flags such as this one, ConfidentialProject and HasWBS are Integers, not booleans. No value
     * range is enforced here, and null means the value was never set.
     */
    private Integer AllowTimeLog;
    private Integer ConfidentialProject;
    private String CustomerCode;
    private String CustomerName;
    /**
     * The end and start dates are plain Strings, and nothing here parses or orders them; comparing
     * them as dates needs parsing by the caller in the format they were received in.
     */
    private String EndDate;
    private String EnquiryCustomerName;
    private Integer HasWBS;
    private Integer MailGenoKey;
    /**
     * The mail id and password are stored and returned exactly as given.
     */
    private String MailId;
    private String MailPassword;
    /**
     * These are Double wrappers, so arithmetic on a null value throws a NullPointerException when
     * it is unboxed; check before use.
     */
    private Double PercentageCompleted;
    /**
     * The precision count is kept separately from PercentageCompleted, and nothing here rounds the
     * percentage to it.
     */
    private Integer PercentageDecimalPrecision;
    private Double PersonsHourRate;
    private String ProjectDescription;

    /**
     * The external revision number is text while the internal one is an Integer, so the two cannot
     * be compared directly.
     */
    private String ProjectExternalRevisionNumber;
    /**
     * The genealogy is held as one String, and nothing here splits it into parts.
     */
    private String ProjectGenealogy;
    private Integer ProjectGenoKey;
    /**
     * ProjectId is boxed, so comparing two ids with == compares Integer references. For example,
     * two Integer values of 1000 may be != while holding the same number, so use equals or
     * intValue instead.
     */
    private Integer ProjectId;
    private Integer ProjectInternalRevisionNumber;
    private String ProjectManagerDesignation;
    private String ProjectManagerLoginName;
    private String ProjectManagerUserName;
    private String ProjectNumber;
    private String ProjectShortDescription;
    /**
     * The numeric status and its description text are separate fields, and setting one does not
     * update the other.
     */
    private Integer ProjectStatus;

    private String ProjectStatusDescription;
    private Integer ProjectType;
    private Integer RBSId;
    private String Remarks;
    private Integer RevisionSeriesId;
    private Integer SmartFolderId;
    private String StartDate;
    /**
     * The time-booking level and mode are raw Integers, and their meanings are not defined in this
     * class.
     */
    private Integer TimeBookingLevel;
    private Integer TimeBookingMode;


    /**
     * Returns the boxed value unchanged; assigning it to an int when it is null throws.
     */
    public Integer getAllowTimeLog() {
        return AllowTimeLog;
    }

    public Integer getConfidentialProject() {
        return ConfidentialProject;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEnquiryCustomerName() {
        return EnquiryCustomerName;
    }

    public Integer getHasWBS() {
        return HasWBS;
    }

    public Integer getMailGenoKey() {
        return MailGenoKey;
    }

    public String getMailId() {
        return MailId;
    }

    public String getMailPassword() {
        return MailPassword;
    }

    /**
     * May return null; for example, double p = getPercentageCompleted() throws if the value was
     * never set.
     */
    public Double getPercentageCompleted() {
        return PercentageCompleted;
    }

    public Integer getPercentageDecimalPrecision() {
        return PercentageDecimalPrecision;
    }

    public Double getPersonsHourRate() {
        return PersonsHourRate;
    }

    public String getProjectDescription() {
        return ProjectDescription;
    }

    public String getProjectExternalRevisionNumber() {
        return ProjectExternalRevisionNumber;
    }

    public String getProjectGenealogy() {
        return ProjectGenealogy;
    }

    public Integer getProjectGenoKey() {
        return ProjectGenoKey;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public Integer getProjectInternalRevisionNumber() {
        return ProjectInternalRevisionNumber;
    }

    public String getProjectManagerDesignation() {
        return ProjectManagerDesignation;
    }

    public String getProjectManagerLoginName() {
        return ProjectManagerLoginName;
    }

    public String getProjectManagerUserName() {
        return ProjectManagerUserName;
    }

    public String getProjectNumber() {
        return ProjectNumber;
    }

    public String getProjectShortDescription() {
        return ProjectShortDescription;
    }

    public Integer getProjectStatus() {
        return ProjectStatus;
    }

    public String getProjectStatusDescription() {
        return ProjectStatusDescription;
    }

    public Integer getProjectType() {
        return ProjectType;
    }

    public Integer getRBSId() {
        return RBSId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public Integer getRevisionSeriesId() {
        return RevisionSeriesId;
    }

    public Integer getSmartFolderId() {
        return SmartFolderId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public Integer getTimeBookingLevel() {
        return TimeBookingLevel;
    }

    public Integer getTimeBookingMode() {
        return TimeBookingMode;
    }

    /**
     * Stores the argument unchanged; null is accepted and clears the value.
     */
    public void setAllowTimeLog(Integer allowTimeLog) {
        AllowTimeLog = allowTimeLog;
    }

    public void setConfidentialProject(Integer confidentialProject) {
        ConfidentialProject = confidentialProject;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEnquiryCustomerName(String enquiryCustomerName) {
        EnquiryCustomerName = enquiryCustomerName;
    }

    public void setHasWBS(Integer hasWBS) {
        HasWBS = hasWBS;
    }

    public void setMailGenoKey(Integer mailGenoKey) {
        MailGenoKey = mailGenoKey;
    }

    public void setMailId(String mailId) {
        MailId = mailId;
    }

    public void setMailPassword(String mailPassword) {
        MailPassword = mailPassword;
    }

    /**
     * There is no range check, so values below 0 or above 100 are stored as given.
     */
    public void setPercentageCompleted(Double percentageCompleted) {
        PercentageCompleted = percentageCompleted;
    }

    public void setPercentageDecimalPrecision(Integer percentageDecimalPrecision) {
        PercentageDecimalPrecision = percentageDecimalPrecision;
    }

    public void setPersonsHourRate(Double personsHourRate) {
        PersonsHourRate = personsHourRate;
    }

    public void setProjectDescription(String projectDescription) {
        ProjectDescription = projectDescription;
    }

    public void setProjectExternalRevisionNumber(String projectExternalRevisionNumber) {
        ProjectExternalRevisionNumber = projectExternalRevisionNumber;
    }

    public void setProjectGenealogy(String projectGenealogy) {
        ProjectGenealogy = projectGenealogy;
    }

    public void setProjectGenoKey(Integer projectGenoKey) {
        ProjectGenoKey = projectGenoKey;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setProjectInternalRevisionNumber(Integer projectInternalRevisionNumber) {
        ProjectInternalRevisionNumber = projectInternalRevisionNumber;
    }

    public void setProjectManagerDesignation(String projectManagerDesignation) {
        ProjectManagerDesignation = projectManagerDesignation;
    }

    public void setProjectManagerLoginName(String projectManagerLoginName) {
        ProjectManagerLoginName = projectManagerLoginName;
    }

    public void setProjectManagerUserName(String projectManagerUserName) {
        ProjectManagerUserName = projectManagerUserName;
    }

    public void setProjectNumber(String projectNumber) {
        ProjectNumber = projectNumber;
    }

    public void setProjectShortDescription(String projectShortDescription) {
        ProjectShortDescription = projectShortDescription;
    }

    /**
     * Does not touch ProjectStatusDescription, so callers must keep the two in step.
     */
    public void setProjectStatus(Integer projectStatus) {
        ProjectStatus = projectStatus;
    }

    public void setProjectStatusDescription(String projectStatusDescription) {
        ProjectStatusDescription = projectStatusDescription;
    }

    public void setProjectType(Integer projectType) {
        ProjectType = projectType;
    }

    /**
     * The parameter shares the field's name, hence the this. qualifier.
     */
    public void setRBSId(Integer RBSId) {
        this.RBSId = RBSId;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRevisionSeriesId(Integer revisionSeriesId) {
        RevisionSeriesId = revisionSeriesId;
    }

    public void setSmartFolderId(Integer smartFolderId) {
        SmartFolderId = smartFolderId;
    }

    /**
     * Any text is accepted, and no date format is checked.
     */
    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTimeBookingLevel(Integer timeBookingLevel) {
        TimeBookingLevel = timeBookingLevel;
    }

    public void setTimeBookingMode(Integer timeBookingMode) {
        TimeBookingMode = timeBookingMode;
    }

}
