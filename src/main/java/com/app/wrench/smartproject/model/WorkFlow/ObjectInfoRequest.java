/*
 * Request naming the objects a workflow lookup is about, with their object type and project;
 * PreValidateSendRequest embeds one.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class ObjectInfoRequest extends BaseRequest {

    private Integer ObjectType;
    private Integer ProjectId;
    private List<SelectedObjects> ObjectIds;


    public List<SelectedObjects> getObjectIds() {
        return ObjectIds;
    }

    public void setObjectIds(List<SelectedObjects> objectIds) {
        ObjectIds = objectIds;
    }

    /**
     * Takes a primitive int, so a null Integer argument throws NullPointerException on unboxing;
     * the field is null only before the first call.
     */
    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }
}
