/*
 * Maps one set of application configuration values received as JSON through Gson: date format
 * strings, service and report addresses, size and session limits, and numeric flags. Every field
 * carries @SerializedName with a key identical to the field name, so renaming a Java field leaves
 * the JSON key unchanged, while editing the key string breaks the mapping for that value. @Expose
 * keeps each field included when Gson is built to skip fields without that annotation. Any key
 * missing from the JSON leaves its field null.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This POJO class is ApplicationConfigDetails for getting the Application Configs from web
 */

public class ApplicationConfigDetails {
    @SerializedName("ClientCode")
    @Expose
    private String ClientCode;
    /**
     * Gson fills this field directly from the JSON value under the key given here, so the setter
     * is not part of deserialization.
     */
    @SerializedName("CompareOption")
    @Expose
    private Integer CompareOption;
    /**
     * Format patterns arrive as plain strings and are neither parsed nor checked here, so a bad
     * pattern shows up only where a caller builds a formatter from it.
     */
    @SerializedName("CustomDateFormatWithTime")
    @Expose
    private String CustomDateFormatWithTime;
    @SerializedName("CustomDateFormatWithTimeExcelTemplate")
    @Expose
    private String CustomDateFormatWithTimeExcelTemplate;
    @SerializedName("CustomDateFormatWithoutTime")
    @Expose
    private String CustomDateFormatWithoutTime;
    /**
     * Flags like this one are Integers rather than Booleans, so callers compare numbers and must
     * handle null when the key is absent.
     */
    @SerializedName("DisableSqCReplace")
    @Expose
    private Integer DisableSqCReplace;
    @SerializedName("EnableAttachReferenceDocument")
    @Expose
    private Integer EnableAttachReferenceDocument;
    @SerializedName("IntervalNotificationCount")
    @Expose
    private Integer IntervalNotificationCount;
    @SerializedName("LogError")
    @Expose
    private Integer LogError;
    /**
     * The number is passed through unchanged, and no unit or limit is applied here.
     */
    @SerializedName("MaxAllowedFileSize")
    @Expose
    private Integer MaxAllowedFileSize;
    @SerializedName("MetrixWorkflowResourceDestribution")
    @Expose
    private Integer MetrixWorkflowResourceDestribution;
    /**
     * Address strings are stored as received, with no check of their form.
     */
    @SerializedName("PDFViewerURL")
    @Expose
    private String PDFViewerURL;
    /**
     * Kept as one string, with no parsing here.
     */
    @SerializedName("PagesizeOptions")
    @Expose
    private String PagesizeOptions;
    /**
     * This field is an Integer, so a JSON number outside the int range cannot be stored and makes
     * deserialization fail.
     */
    @SerializedName("PerformanceBenchMarkInMilliSeconds")
    @Expose
    private Integer PerformanceBenchMarkInMilliSeconds;
    @SerializedName("ReportServerDomain")
    @Expose
    private String ReportServerDomain;
    @SerializedName("ReportServerPassword")
    @Expose
    private String ReportServerPassword;
    @SerializedName("ReportServerURL")
    @Expose
    private String ReportServerURL;
    @SerializedName("ReportServerUserName")
    @Expose
    private String ReportServerUserName;
    @SerializedName("ResourceUtilityFilePath")
    @Expose
    private String ResourceUtilityFilePath;
    @SerializedName("SSRSReportViewerSplit")
    @Expose
    private String SSRSReportViewerSplit;
    @SerializedName("SendMailAfterRouting")
    @Expose
    private Integer SendMailAfterRouting;
    /**
     * Null when the key is absent, so unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("SessionTime")
    @Expose
    private Integer SessionTime;
    @SerializedName("ShowSSRSReportViewer")
    @Expose
    private Integer ShowSSRSReportViewer;
    @SerializedName("TeamName")
    @Expose
    private String TeamName;
    @SerializedName("UsergroupName")
    @Expose
    private String UsergroupName;
    @SerializedName("WorkAsOneURL")
    @Expose
    private String WorkAsOneURL;
    @SerializedName("WrenchWebAPIURL")
    @Expose
    private String WrenchWebAPIURL;

    /**
     * The accessors only pass values through, and the JSON mapping does not depend on them because
     * Gson works on the annotated fields.
     */
    public Integer getCompareOption() {
        return CompareOption;
    }

    public void setCompareOption(Integer compareOption) {
        CompareOption = compareOption;
    }

    public String getCustomDateFormatWithTime() {
        return CustomDateFormatWithTime;
    }

    public void setCustomDateFormatWithTime(String customDateFormatWithTime) {
        CustomDateFormatWithTime = customDateFormatWithTime;
    }

    public String getCustomDateFormatWithTimeExcelTemplate() {
        return CustomDateFormatWithTimeExcelTemplate;
    }

    public void setCustomDateFormatWithTimeExcelTemplate(String customDateFormatWithTimeExcelTemplate) {
        CustomDateFormatWithTimeExcelTemplate = customDateFormatWithTimeExcelTemplate;
    }

    public String getCustomDateFormatWithoutTime() {
        return CustomDateFormatWithoutTime;
    }

    public void setCustomDateFormatWithoutTime(String customDateFormatWithoutTime) {
        CustomDateFormatWithoutTime = customDateFormatWithoutTime;
    }

    public Integer getDisableSqCReplace() {
        return DisableSqCReplace;
    }

    public void setDisableSqCReplace(Integer disableSqCReplace) {
        DisableSqCReplace = disableSqCReplace;
    }

    public Integer getEnableAttachReferenceDocument() {
        return EnableAttachReferenceDocument;
    }

    public void setEnableAttachReferenceDocument(Integer enableAttachReferenceDocument) {
        EnableAttachReferenceDocument = enableAttachReferenceDocument;
    }

    public Integer getIntervalNotificationCount() {
        return IntervalNotificationCount;
    }

    public void setIntervalNotificationCount(Integer intervalNotificationCount) {
        IntervalNotificationCount = intervalNotificationCount;
    }

    public Integer getLogError() {
        return LogError;
    }

    public void setLogError(Integer logError) {
        LogError = logError;
    }

    public Integer getMaxAllowedFileSize() {
        return MaxAllowedFileSize;
    }

    public void setMaxAllowedFileSize(Integer maxAllowedFileSize) {
        MaxAllowedFileSize = maxAllowedFileSize;
    }

    public Integer getMetrixWorkflowResourceDestribution() {
        return MetrixWorkflowResourceDestribution;
    }

    public void setMetrixWorkflowResourceDestribution(Integer metrixWorkflowResourceDestribution) {
        MetrixWorkflowResourceDestribution = metrixWorkflowResourceDestribution;
    }

    public String getPDFViewerURL() {
        return PDFViewerURL;
    }

    /**
     * The parameter has the same name as the field, so this. is required here and in
     * setSSRSReportViewerSplit; without it the setter would assign the parameter to itself.
     */
    public void setPDFViewerURL(String PDFViewerURL) {
        this.PDFViewerURL = PDFViewerURL;
    }

    public String getPagesizeOptions() {
        return PagesizeOptions;
    }

    public void setPagesizeOptions(String pagesizeOptions) {
        PagesizeOptions = pagesizeOptions;
    }

    public Integer getPerformanceBenchMarkInMilliSeconds() {
        return PerformanceBenchMarkInMilliSeconds;
    }

    public void setPerformanceBenchMarkInMilliSeconds(Integer performanceBenchMarkInMilliSeconds) {
        PerformanceBenchMarkInMilliSeconds = performanceBenchMarkInMilliSeconds;
    }

    public String getReportServerDomain() {
        return ReportServerDomain;
    }

    public void setReportServerDomain(String reportServerDomain) {
        ReportServerDomain = reportServerDomain;
    }

    public String getResourceUtilityFilePath() {
        return ResourceUtilityFilePath;
    }

    public void setResourceUtilityFilePath(String resourceUtilityFilePath) {
        ResourceUtilityFilePath = resourceUtilityFilePath;
    }

    public String getSSRSReportViewerSplit() {
        return SSRSReportViewerSplit;
    }

    public void setSSRSReportViewerSplit(String SSRSReportViewerSplit) {
        this.SSRSReportViewerSplit = SSRSReportViewerSplit;
    }

    public Integer getSendMailAfterRouting() {
        return SendMailAfterRouting;
    }

    public void setSendMailAfterRouting(Integer sendMailAfterRouting) {
        SendMailAfterRouting = sendMailAfterRouting;
    }

    public Integer getSessionTime() {
        return SessionTime;
    }

    public void setSessionTime(Integer sessionTime) {
        SessionTime = sessionTime;
    }

    public Integer getShowSSRSReportViewer() {
        return ShowSSRSReportViewer;
    }

    public void setShowSSRSReportViewer(Integer showSSRSReportViewer) {
        ShowSSRSReportViewer = showSSRSReportViewer;
    }

    public String getUsergroupName() {
        return UsergroupName;
    }

    public void setUsergroupName(String usergroupName) {
        UsergroupName = usergroupName;
    }

    public String getWorkAsOneURL() {
        return WorkAsOneURL;
    }

    public void setWorkAsOneURL(String workAsOneURL) {
        WorkAsOneURL = workAsOneURL;
    }

    public String getWrenchWebAPIURL() {
        return WrenchWebAPIURL;
    }

    public void setWrenchWebAPIURL(String wrenchWebAPIURL) {
        WrenchWebAPIURL = wrenchWebAPIURL;
    }

}
