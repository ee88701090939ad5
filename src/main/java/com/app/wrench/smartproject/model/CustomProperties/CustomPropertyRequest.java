/*
 * Extends ObjectPropertyRequest with workflow inputs for a custom-property request: a routing id,
 * a list of stage ids used to check mandatory workflow custom properties, and a flag that selects
 * workflow-stage properties.
 */
package com.app.wrench.smartproject.model.CustomProperties;

import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest;

import java.util.List;

public class CustomPropertyRequest extends ObjectPropertyRequest {
    private Integer RoutingID;

    private List<Integer> StagesToCheckMandatoryWFCustomProps;

    /**
     * A primitive boolean, so it starts as false and can never be null, unlike RoutingID and the
     * stage list; an unset flag cannot be told apart from an explicit false.
     */
    private boolean ForWorkflowStageCustomProperties;

    public Integer getRoutingID() {
        return RoutingID;
    }

    public List<Integer> getStagesToCheckMandatoryWFCustomProps() {
        return StagesToCheckMandatoryWFCustomProps;
    }

    public boolean isForWorkflowStageCustomProperties() {
        return ForWorkflowStageCustomProperties;
    }

    public void setForWorkflowStageCustomProperties(boolean forWorkflowStageCustomProperties) {
        ForWorkflowStageCustomProperties = forWorkflowStageCustomProperties;
    }

    public void setRoutingID(Integer routingID) {
        RoutingID = routingID;
    }

    public void setStagesToCheckMandatoryWFCustomProps(List<Integer> stagesToCheckMandatoryWFCustomProps) {
        StagesToCheckMandatoryWFCustomProps = stagesToCheckMandatoryWFCustomProps;
    }
}
