/*
 * Describes one defect: its id, numeric type with its description, reference number, status text
 * and description, plus the responsible user's display and login names. The fields carry no Gson
 * annotations, so with default Gson their names are the JSON keys. The accessors store and return
 * values without checks.
 */
package com.app.wrench.smartproject.model.Wbs;

public class TaskDefectProperties {

    private String DefectDesc;

    private Integer DefectId;

    private String DefectRefNo;
    private String DefectResponsibleUser;
    private String DefectStatusDesc;
    /**
     * A numeric type code carried alongside DefectTypeDesc; nothing here keeps the two consistent.
     */
    private Integer DefectType;
    private String DefectTypeDesc;
    /**
     * Starts at 0, so an object built through the no-arg constructor reports 0 until it is set. A
     * payload lacking this key keeps that 0, while setHasCheckPoint(null) clears it to null.
     */
    private Integer HasCheckPoint = 0;
    private String ResponsibleUserLoginName;

    public String getDefectDesc() {
        return DefectDesc;
    }

    public Integer getDefectId() {
        return DefectId;
    }

    public String getDefectRefNo() {
        return DefectRefNo;
    }

    public String getDefectResponsibleUser() {
        return DefectResponsibleUser;
    }

    public String getDefectStatusDesc() {
        return DefectStatusDesc;
    }

    public Integer getDefectType() {
        return DefectType;
    }

    public String getDefectTypeDesc() {
        return DefectTypeDesc;
    }

    public Integer getHasCheckPoint() {
        return HasCheckPoint;
    }

    public String getResponsibleUserLoginName() {
        return ResponsibleUserLoginName;
    }

    public void setDefectDesc(String defectDesc) {
        DefectDesc = defectDesc;
    }

    public void setDefectId(Integer defectId) {
        DefectId = defectId;
    }

    public void setDefectRefNo(String defectRefNo) {
        DefectRefNo = defectRefNo;
    }

    public void setDefectResponsibleUser(String defectResponsibleUser) {
        DefectResponsibleUser = defectResponsibleUser;
    }

    public void setDefectStatusDesc(String defectStatusDesc) {
        DefectStatusDesc = defectStatusDesc;
    }

    public void setDefectType(Integer defectType) {
        DefectType = defectType;
    }

    public void setDefectTypeDesc(String defectTypeDesc) {
        DefectTypeDesc = defectTypeDesc;
    }

    public void setHasCheckPoint(Integer hasCheckPoint) {
        HasCheckPoint = hasCheckPoint;
    }

    public void setResponsibleUserLoginName(String responsibleUserLoginName) {
        ResponsibleUserLoginName = responsibleUserLoginName;
    }
}
