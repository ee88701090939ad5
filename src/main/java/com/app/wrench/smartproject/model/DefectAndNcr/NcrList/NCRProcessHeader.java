/*
 * Carries the header of one NCR process log entry as Gson maps it. It holds ids for the NCR, the
 * process, the operation and the user, two status codes, comment and remark text, and two dates.
 * Each accessor only reads or replaces its field, so nothing is checked or converted here.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRProcessHeader {

    /**
     * Dates are plain Strings, so Gson does no date parsing; the text keeps whatever format the
     * JSON carries, and sorting the strings orders the dates only if that format sorts that way.
     */
    @SerializedName("ACTUAL_FINISH_DATE")
    @Expose
    private String aCTUALFINISHDATE;
    @SerializedName("COMMENTS")
    @Expose
    private String cOMMENTS;
    @SerializedName("LOG_DATE")
    @Expose
    private String lOGDATE;
    @SerializedName("NCR_ID")
    @Expose
    private Integer nCRID;
    @SerializedName("NCR_PROCESS_ID")
    @Expose
    private Integer nCRPROCESSID;
    /**
     * Both status fields are raw Integer codes with no meaning defined in this class; a missing
     * key leaves them null, not 0.
     */
    @SerializedName("NCR_STATUS")
    @Expose
    private Integer nCRSTATUS;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer oPERATIONID;
    @SerializedName("RECTIFICATION_REMARKS")
    @Expose
    private String rECTIFICATIONREMARKS;
    @SerializedName("RECTIFICATION_STATUS")
    @Expose
    private Integer rECTIFICATIONSTATUS;
    @SerializedName("USER_ID")
    @Expose
    private Integer uSERID;

    public String getACTUAL_FINISH_DATE() {
        return aCTUALFINISHDATE;
    }

    public String getCOMMENTS() {
        return cOMMENTS;
    }

    public String getLOG_DATE() {
        return lOGDATE;
    }

    public Integer getNCR_ID() {
        return nCRID;
    }

    public Integer getNCR_PROCESS_ID() {
        return nCRPROCESSID;
    }

    public Integer getNCR_STATUS() {
        return nCRSTATUS;
    }

    public Integer getOPERATION_ID() {
        return oPERATIONID;
    }

    public String getRECTIFICATION_REMARKS() {
        return rECTIFICATIONREMARKS;
    }

    public Integer getRECTIFICATION_STATUS() {
        return rECTIFICATIONSTATUS;
    }

    public Integer getUSER_ID() {
        return uSERID;
    }

    public void setACTUAL_FINISH_DATE(String aCTUALFINISHDATE) {
        this.aCTUALFINISHDATE = aCTUALFINISHDATE;
    }

    public void setCOMMENTS(String cOMMENTS) {
        this.cOMMENTS = cOMMENTS;
    }

    public void setLOG_DATE(String lOGDATE) {
        this.lOGDATE = lOGDATE;
    }

    public void setNCR_ID(Integer nCRID) {
        this.nCRID = nCRID;
    }

    public void setNCR_PROCESS_ID(Integer nCRPROCESSID) {
        this.nCRPROCESSID = nCRPROCESSID;
    }

    public void setNCR_STATUS(Integer nCRSTATUS) {
        this.nCRSTATUS = nCRSTATUS;
    }

    public void setOPERATION_ID(Integer oPERATIONID) {
        this.oPERATIONID = oPERATIONID;
    }

    public void setRECTIFICATION_REMARKS(String rECTIFICATIONREMARKS) {
        this.rECTIFICATIONREMARKS = rECTIFICATIONREMARKS;
    }

    public void setRECTIFICATION_STATUS(Integer rECTIFICATIONSTATUS) {
        this.rECTIFICATIONSTATUS = rECTIFICATIONSTATUS;
    }

    public void setUSER_ID(Integer uSERID) {
        this.uSERID = uSERID;
    }

}
