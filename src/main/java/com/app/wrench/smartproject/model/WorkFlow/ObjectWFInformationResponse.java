/*
 * Response holding the workflow state of each requested object as ObjectWorkFlowInformation
 * entries read from the JSON key objectWorkFlowInformation.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectWFInformationResponse extends BaseResponse {

    @SerializedName("objectWorkFlowInformation")
    @Expose
    private java.util.List<ObjectWorkFlowInformation> objectWorkFlowInformation = null;
    public java.util.List<ObjectWorkFlowInformation> getObjectWorkFlowInformation() {
        return objectWorkFlowInformation;
    }

    public void setObjectWorkFlowInformation(java.util.List<ObjectWorkFlowInformation> objectWorkFlowInformation) {
        this.objectWorkFlowInformation = objectWorkFlowInformation;
    }

}
