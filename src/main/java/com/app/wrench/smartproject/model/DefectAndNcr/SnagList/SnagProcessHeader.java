/*
 * Carries the header of one snag process log entry: which snag and process it concerns, who logged
 * it and when, its snag and rectification status codes, comments, remarks and an actual finish
 * date. Every field is bound to an upper-case JSON key of the same name. Dates are kept as plain
 * strings, so no parsing or format check happens here and the text is whatever the JSON held. Six
 * fields are public and four private, yet Gson reads and writes all of them alike, and callers may
 * assign the public ones directly, since the setters do nothing beyond assignment.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnagProcessHeader {
    @SerializedName("ACTUAL_FINISH_DATE")
    @Expose
    public String ACTUAL_FINISH_DATE;
    @SerializedName("COMMENTS")
    @Expose
    public String COMMENTS;
    @SerializedName("LOG_DATE")
    @Expose
    private String LOG_DATE;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("RECTIFICATION_REMARKS")
    @Expose
    public String RECTIFICATION_REMARKS;
    /**
     * Status codes are boxed Integers that are null when the key is absent; unboxing one into an
     * int while null throws NullPointerException.
     */
    @SerializedName("RECTIFICATION_STATUS")
    @Expose
    public Integer RECTIFICATION_STATUS;
    @SerializedName("SNAG_ID")
    @Expose
    public Integer SNAG_ID;
    @SerializedName("SNAG_PROCESS_ID")
    @Expose
    private Integer SNAG_PROCESS_ID;
    @SerializedName("SNAG_STATUS")
    @Expose
    public Integer SNAG_STATUS;
    @SerializedName("USER_ID")
    @Expose
    private Integer USER_ID;

    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public String getCOMMENTS() {
        return COMMENTS;
    }

    public String getLOG_DATE() {
        return LOG_DATE;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public String getRECTIFICATION_REMARKS() {
        return RECTIFICATION_REMARKS;
    }

    public Integer getRECTIFICATION_STATUS() {
        return RECTIFICATION_STATUS;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public Integer getSNAG_PROCESS_ID() {
        return SNAG_PROCESS_ID;
    }

    public Integer getSNAG_STATUS() {
        return SNAG_STATUS;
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

    public void setLOG_DATE(String LOG_DATE) {
        this.LOG_DATE = LOG_DATE;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setRECTIFICATION_REMARKS(String RECTIFICATION_REMARKS) {
        this.RECTIFICATION_REMARKS = RECTIFICATION_REMARKS;
    }

    public void setRECTIFICATION_STATUS(Integer RECTIFICATION_STATUS) {
        this.RECTIFICATION_STATUS = RECTIFICATION_STATUS;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public void setSNAG_PROCESS_ID(Integer SNAG_PROCESS_ID) {
        this.SNAG_PROCESS_ID = SNAG_PROCESS_ID;
    }

    public void setSNAG_STATUS(Integer SNAG_STATUS) {
        this.SNAG_STATUS = SNAG_STATUS;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }
}
