/*
 * Records one processing step on an issue: comments, a new ISSUE_STATUS, rectification status and
 * remarks, and the actual finish date, along with USER_ID, LOG_DATE and PROCESS_LOG_ID.
 * IssueProcessLog pairs one of these with the step's images. Every field is boxed, so anything
 * unset is null and, under default Gson, missing from the output.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Some fields are public and others private. Callers may assign ACTUAL_FINISH_DATE, COMMENTS,
 * ISSUE_ID, ISSUE_STATUS and the two RECTIFICATION fields directly instead of through the setters;
 * both routes write the same storage.
 */
public class IssueProcessHeader {

    /**
     * Dates are kept as raw strings, so their format is whatever the sender and receiver agree on;
     * nothing here parses or checks them.
     */
    @SerializedName("ACTUAL_FINISH_DATE")
    @Expose
    public String ACTUAL_FINISH_DATE;
    @SerializedName("COMMENTS")
    @Expose
    public String COMMENTS;
    @SerializedName("ISSUE_ID")
    @Expose
    public Integer ISSUE_ID;
    @SerializedName("ISSUE_STATUS")
    @Expose
    public Integer ISSUE_STATUS;
    @SerializedName("LOG_DATE")
    @Expose
    private String LOG_DATE;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("PROCESS_LOG_ID")
    @Expose
    private Integer PROCESS_LOG_ID;
    @SerializedName("USER_ID")
    @Expose
    private Integer USER_ID;
    /**
     * The explicit null is the same as the default for a reference field. Left null, both
     * rectification keys are omitted by default Gson.
     */
    @SerializedName("RECTIFICATION_STATUS")
    @Expose
    public Integer RECTIFICATION_STATUS=null;
    @SerializedName("RECTIFICATION_REMARKS")
    @Expose
    public String RECTIFICATION_REMARKS=null;

    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public String getCOMMENTS() {
        return COMMENTS;
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public Integer getISSUE_STATUS() {
        return ISSUE_STATUS;
    }

    public String getLOG_DATE() {
        return LOG_DATE;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getPROCESS_LOG_ID() {
        return PROCESS_LOG_ID;
    }

    public String getRECTIFICATION_REMARKS() {
        return RECTIFICATION_REMARKS;
    }

    public Integer getRECTIFICATION_STATUS() {
        return RECTIFICATION_STATUS;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    public void setCOMMENTS(String COMMENTS) {
        this.COMMENTS = COMMENTS;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setISSUE_STATUS(Integer ISSUE_STATUS) {
        this.ISSUE_STATUS = ISSUE_STATUS;
    }

    public void setLOG_DATE(String LOG_DATE) {
        this.LOG_DATE = LOG_DATE;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setPROCESS_LOG_ID(Integer PROCESS_LOG_ID) {
        this.PROCESS_LOG_ID = PROCESS_LOG_ID;
    }

    public void setRECTIFICATION_REMARKS(String RECTIFICATION_REMARKS) {
        this.RECTIFICATION_REMARKS = RECTIFICATION_REMARKS;
    }

    public void setRECTIFICATION_STATUS(Integer RECTIFICATION_STATUS) {
        this.RECTIFICATION_STATUS = RECTIFICATION_STATUS;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }
}
