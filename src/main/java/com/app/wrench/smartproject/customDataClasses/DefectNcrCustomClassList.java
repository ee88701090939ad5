/*
 * Holds a defect record made of three Integer ids and three String values.
 */
package com.app.wrench.smartproject.customDataClasses;

public class DefectNcrCustomClassList {

    private Integer defectId;
    private Integer defectType;
    private Integer processID;
    /**
     * REF_NO and DESCRIPTION are public, so they can be assigned directly without their setters,
     * while the other fields can only be reached through accessors. Either way of writing one of
     * these two fields changes the same value.
     */
    public String REF_NO;
    public String DESCRIPTION;
    /**
     * remarks is null until set, and it is stored without trimming or a length check.
     */
    private String remarks;


    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public Integer getDefectId() {
        return defectId;
    }

    public Integer getDefectType() {
        return defectType;
    }

    public Integer getProcessID() {
        return processID;
    }

    public String getREF_NO() {
        return REF_NO;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setDefectId(Integer defectId) {
        this.defectId = defectId;
    }

    public void setDefectType(Integer defectType) {
        this.defectType = defectType;
    }

    public void setProcessID(Integer processID) {
        this.processID = processID;
    }

    public void setREF_NO(String REF_NO) {
        this.REF_NO = REF_NO;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
