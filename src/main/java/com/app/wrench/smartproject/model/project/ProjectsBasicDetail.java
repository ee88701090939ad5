/*
 * Holds one project's basic details as read from a JSON response with Gson. Each private field is
 * bound to a fixed JSON key through @SerializedName, and plain getters and setters read and
 * overwrite those fields with no checks or conversion. Numbers are kept in boxed types and dates
 * as raw strings. Every value is therefore null until Gson fills it or a setter is called, and a
 * key missing from the JSON leaves its field null.
 */
package com.app.wrench.smartproject.model.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectsBasicDetail {
    /**
     * Integer fields such as this one expect a JSON number. Gson reads 1.0 as 1 but throws on a
     * fractional value such as 1.5, and an explicit JSON null or a missing key leaves this field
     * null.
     */
    @SerializedName("ConfidentialProject")
    @Expose
    private Integer confidentialProject;
    @SerializedName("CustomerCode")
    @Expose
    private String customerCode;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    /**
     * Kept as the raw JSON text; nothing in this class parses it or compares it with startDate.
     */
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON token: a string becomes String, a
     * number Double, an object a LinkedTreeMap and an array an ArrayList. Callers must check the
     * type before casting.
     */
    @SerializedName("EnquiryCustomerName")
    @Expose
    private Object enquiryCustomerName;
    @SerializedName("HasWBS")
    @Expose
    private Integer hasWBS;
    @SerializedName("MailGenoKey")
    @Expose
    private Integer mailGenoKey;
    @SerializedName("MailId")
    @Expose
    private String mailId;
    @SerializedName("MailPassword")
    @Expose
    private String mailPassword;
    /**
     * A Double, so a JSON value such as 42.5 keeps its fraction. The precision field below sits
     * beside it, but nothing in this class rounds by it.
     */
    @SerializedName("PercentageCompleted")
    @Expose
    private Double percentageCompleted;
    @SerializedName("PercentageDecimalPrecision")
    @Expose
    private Integer percentageDecimalPrecision;
    @SerializedName("PersonsHourRate")
    @Expose
    private Integer personsHourRate;
    @SerializedName("ProjectDescription")
    @Expose
    private String projectDescription;
    @SerializedName("ProjectExternalRevisionNumber")
    @Expose
    private String projectExternalRevisionNumber;
    @SerializedName("ProjectGenealogy")
    @Expose
    private String projectGenealogy;
    @SerializedName("ProjectGenoKey")
    @Expose
    private Integer projectGenoKey;
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;
    @SerializedName("ProjectInternalRevisionNumber")
    @Expose
    private Integer projectInternalRevisionNumber;
    @SerializedName("ProjectManagerDesignation")
    @Expose
    private String projectManagerDesignation;
    @SerializedName("ProjectManagerLoginName")
    @Expose
    private String projectManagerLoginName;
    @SerializedName("ProjectManagerUserName")
    @Expose
    private String projectManagerUserName;
    @SerializedName("ProjectNumber")
    @Expose
    private String projectNumber;
    @SerializedName("ProjectShortDescription")
    @Expose
    private String projectShortDescription;
    @SerializedName("ProjectStatus")
    @Expose
    private Integer projectStatus;
    @SerializedName("ProjectStatusDescription")
    @Expose
    private String projectStatusDescription;
    @SerializedName("ProjectType")
    @Expose
    private Integer projectType;
    /**
     * Typed as Object like enquiryCustomerName, with the same token-driven choice of String,
     * Double, map or list.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("RevisionSeriesId")
    @Expose
    private Integer revisionSeriesId;
    /**
     * Read the same way as endDate: a plain string with no date parsing or format check.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;

    /**
     * Each getter returns the stored reference as it is. The Integer and Double getters can return
     * null, and assigning such a result to an int or double unboxes it and throws
     * NullPointerException.
     */
    public Integer getConfidentialProject() {
        return confidentialProject;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns whatever runtime type Gson chose for the field, so the caller has to test it with
     * instanceof before use.
     */
    public Object getEnquiryCustomerName() {
        return enquiryCustomerName;
    }

    public Integer getHasWBS() {
        return hasWBS;
    }

    public Integer getMailGenoKey() {
        return mailGenoKey;
    }

    public String getMailId() {
        return mailId;
    }

    public String getMailPassword() {
        return mailPassword;
    }

    public Double getPercentageCompleted() {
        return percentageCompleted;
    }

    public Integer getPercentageDecimalPrecision() {
        return percentageDecimalPrecision;
    }

    public Integer getPersonsHourRate() {
        return personsHourRate;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public String getProjectExternalRevisionNumber() {
        return projectExternalRevisionNumber;
    }

    public String getProjectGenealogy() {
        return projectGenealogy;
    }

    public Integer getProjectGenoKey() {
        return projectGenoKey;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getProjectInternalRevisionNumber() {
        return projectInternalRevisionNumber;
    }

    public String getProjectManagerDesignation() {
        return projectManagerDesignation;
    }

    public String getProjectManagerLoginName() {
        return projectManagerLoginName;
    }

    public String getProjectManagerUserName() {
        return projectManagerUserName;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public String getProjectShortDescription() {
        return projectShortDescription;
    }

    public Integer getProjectStatus() {
        return projectStatus;
    }

    public String getProjectStatusDescription() {
        return projectStatusDescription;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public Object getRemarks() {
        return remarks;
    }

    public Integer getRevisionSeriesId() {
        return revisionSeriesId;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Each setter stores its argument without validation, so null is accepted. With Gson's default
     * settings a null field is left out when this object is serialized back to JSON.
     */
    public void setConfidentialProject(Integer confidentialProject) {
        this.confidentialProject = confidentialProject;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEnquiryCustomerName(Object enquiryCustomerName) {
        this.enquiryCustomerName = enquiryCustomerName;
    }

    public void setHasWBS(Integer hasWBS) {
        this.hasWBS = hasWBS;
    }

    public void setMailGenoKey(Integer mailGenoKey) {
        this.mailGenoKey = mailGenoKey;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setMailPassword(String mailPassword) {
        this.mailPassword = mailPassword;
    }

    public void setPercentageCompleted(Double percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }

    public void setPercentageDecimalPrecision(Integer percentageDecimalPrecision) {
        this.percentageDecimalPrecision = percentageDecimalPrecision;
    }

    public void setPersonsHourRate(Integer personsHourRate) {
        this.personsHourRate = personsHourRate;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public void setProjectExternalRevisionNumber(String projectExternalRevisionNumber) {
        this.projectExternalRevisionNumber = projectExternalRevisionNumber;
    }

    public void setProjectGenealogy(String projectGenealogy) {
        this.projectGenealogy = projectGenealogy;
    }

    public void setProjectGenoKey(Integer projectGenoKey) {
        this.projectGenoKey = projectGenoKey;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setProjectInternalRevisionNumber(Integer projectInternalRevisionNumber) {
        this.projectInternalRevisionNumber = projectInternalRevisionNumber;
    }

    public void setProjectManagerDesignation(String projectManagerDesignation) {
        this.projectManagerDesignation = projectManagerDesignation;
    }

    public void setProjectManagerLoginName(String projectManagerLoginName) {
        this.projectManagerLoginName = projectManagerLoginName;
    }

    public void setProjectManagerUserName(String projectManagerUserName) {
        this.projectManagerUserName = projectManagerUserName;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public void setProjectShortDescription(String projectShortDescription) {
        this.projectShortDescription = projectShortDescription;
    }

    public void setProjectStatus(Integer projectStatus) {
        this.projectStatus = projectStatus;
    }

    public void setProjectStatusDescription(String projectStatusDescription) {
        this.projectStatusDescription = projectStatusDescription;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setRevisionSeriesId(Integer revisionSeriesId) {
        this.revisionSeriesId = revisionSeriesId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
