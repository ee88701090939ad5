/*
 * Gathers the filters for an activity list request on top of BaseRequest: a discipline code,
 * project, stage and WFID ids, and an unfiltered-from-masters indicator. Each filter is a boxed
 * value that stays null unless it is set.
 */
package com.app.wrench.smartproject.model.Utilities;

/**
 * This POJO class is for create request to get Activites List
 */

public class ActivityRequest extends BaseRequest {

    private String DisciplineCode;
    /**
     * The indicator is an Integer rather than a Boolean, so callers pass it as a number.
     */
    private Integer IsUnfilteredFromMasters;
    private Integer ProjectId;
    private Integer StageID;
    private Integer WFID;

    public String getDisciplineCode() {
        return DisciplineCode;
    }

    public Integer getIsUnfilteredFromMasters() {
        return IsUnfilteredFromMasters;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public Integer getStageID() {
        return StageID;
    }

    public Integer getWFID() {
        return WFID;
    }

    public void setDisciplineCode(String disciplineCode) {
        DisciplineCode = disciplineCode;
    }

    public void setIsUnfilteredFromMasters(Integer isUnfilteredFromMasters) {
        IsUnfilteredFromMasters = isUnfilteredFromMasters;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setStageID(Integer stageID) {
        StageID = stageID;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setWFID(Integer WFID) {
        this.WFID = WFID;
    }
}
