/*
 * Gson target describing a document linked to a snag and an operation. It holds IDOC_ID, DOC_NO,
 * sheet and order numbers, a description and a creation time, each read from the upper-case JSON
 * key that matches the field name.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnagDocument {

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public String getDOC_DESCRIPTION() {
        return DOC_DESCRIPTION;
    }

    public String getDOC_NO() {
        return DOC_NO;
    }

    public Integer getIDOC_ID() {
        return IDOC_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public Integer getSHEET_NO() {
        return SHEET_NO;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public void setDOC_DESCRIPTION(String DOC_DESCRIPTION) {
        this.DOC_DESCRIPTION = DOC_DESCRIPTION;
    }

    public void setDOC_NO(String DOC_NO) {
        this.DOC_NO = DOC_NO;
    }

    public void setIDOC_ID(Integer IDOC_ID) {
        this.IDOC_ID = IDOC_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setSHEET_NO(Integer SHEET_NO) {
        this.SHEET_NO = SHEET_NO;
    }

    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    /**
     * SHEET_NO, IDOC_ID, SNAG_ID and OPERATION_ID are Integer, so a missing key leaves null rather
     * than 0.
     */
    @SerializedName("SHEET_NO")
    @Expose
    private Integer SHEET_NO;

    @SerializedName("IDOC_ID")
    @Expose
    private Integer IDOC_ID;

    @SerializedName("ORDER_NO")
    @Expose
    private String ORDER_NO;

    @SerializedName("DOC_DESCRIPTION")
    @Expose
    private String DOC_DESCRIPTION;

    @SerializedName("SNAG_ID")
    @Expose
    private Integer SNAG_ID;

    /**
     * CREATED_ON is kept as the raw JSON string; no date parsing happens here, so any formatting
     * or comparison is left to the reader.
     */
    @SerializedName("CREATED_ON")
    @Expose
    private String CREATED_ON;

    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;

    /**
     * DOC_NO is a String, so letters or leading zeros sent as text are kept as they are.
     */
    @SerializedName("DOC_NO")
    @Expose
    private String DOC_NO;
}
