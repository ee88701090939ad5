/*
 * Holds a list of ObjectWorkFlowInformation entries for a workflow-information response; its own
 * field has no Gson annotations.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ObjectWorkFlowInformationResponse extends BaseResponse {
    /**
     * Without SerializedName, Gson's default naming uses the field name objectWorkFlowInformation
     * as the JSON key; the list is null until set.
     */
    private List<ObjectWorkFlowInformation> objectWorkFlowInformation;

    public List<ObjectWorkFlowInformation> getObjectWorkFlowInformation() {
        return objectWorkFlowInformation;
    }

    public void setObjectWorkFlowInformation(List<ObjectWorkFlowInformation> objectWorkFlowInformation) {
        this.objectWorkFlowInformation = objectWorkFlowInformation;
    }
}
