/*
 * Request to reassign workflow work. It carries ReassignRequestInfo entries giving process, run,
 * stage and routing comments, the ReassignUserInfo resources to reassign, and the object type and
 * workflow operation type.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class ReassignRequest extends BaseRequest {
    /**
     * None of these fields has SerializedName, so under Gson's default naming their capitalised
     * names become the JSON keys, and renaming a field changes the wire name.
     */
    private Integer ObjectType;
    private List<ReassignRequestInfo> ReassignRequestInformations;
    private List<ReassignUserInfo> ResourcesToReassign;
    private Integer WFOperationType;

    public Integer getObjectType() {
        return ObjectType;
    }

    public List<ReassignRequestInfo> getReassignRequestInformations() {
        return ReassignRequestInformations;
    }

    public List<ReassignUserInfo> getResourcesToReassign() {
        return ResourcesToReassign;
    }

    public Integer getWFOperationType() {
        return WFOperationType;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setReassignRequestInformations(List<ReassignRequestInfo> reassignRequestInformations) {
        ReassignRequestInformations = reassignRequestInformations;
    }

    public void setResourcesToReassign(List<ReassignUserInfo> resourcesToReassign) {
        ResourcesToReassign = resourcesToReassign;
    }

    public void setWFOperationType(Integer WFOperationType) {
        this.WFOperationType = WFOperationType;
    }
}
