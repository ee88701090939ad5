/*
 * Request extending BaseRequest that selects workflow resources for a set of objects of one type.
 * The selection is narrowed by project, area code, system code and workflow team, with a flag for
 * also including stages that have no resource. Only setters exist, and every field is boxed and
 * stays null until set, so Gson's default null handling leaves any unset field out of the request.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkflowResourceRequest extends BaseRequest { //Request class for WorkflowResource

    @SerializedName("AreaCodeId")
    @Expose
    private Integer AreaCodeId;

    @SerializedName("IncludeStageWithoutResource")
    @Expose
    private Boolean includeStageWithoutResource;

    /**
     * The setter stores the caller's list itself, so later changes to that list show up when the
     * request is serialized.
     */
    @SerializedName("ObjectIds")
    @Expose
    private List<Integer> ObjectIds;

    @SerializedName("ObjectType")
    @Expose
    private Integer objectType;

    @SerializedName("ProjectId")
    @Expose
    private Integer ProjectId;

    @SerializedName("SystemCodeId")
    @Expose
    private Integer SystemCodeId;

    @SerializedName("WorkflowTeamId")
    @Expose
    private Integer workflowTeamId;

    public void setAreaCodeId(Integer areaCodeId) {
        AreaCodeId = areaCodeId;
    }

    public void setIncludeStageWithoutResource(Boolean includeStageWithoutResource) {
        this.includeStageWithoutResource = includeStageWithoutResource;
    }

    public void setObjectIds(List<Integer> objectIds) {
        ObjectIds = objectIds;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setSystemCodeId(Integer systemCodeId) {
        SystemCodeId = systemCodeId;
    }

    public void setWorkflowTeamId(Integer workflowTeamId) {
        this.workflowTeamId = workflowTeamId;
    }

}
