/*
 * Carries a list of object custom-property responses together with a from string; setters can
 * replace either one.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;

import java.util.ArrayList;

public class WorkflowCustomPropertyEvent {

    /**
     * Declared as a raw ArrayList, so the element type that
     * getWorkFLowobjectCustomPropertyResponse returns comes from an unchecked conversion and holds
     * only what the constructor or setter was given.
     */
    ArrayList workflowObjectCustomPropertyResponses;
    String from;

    public WorkflowCustomPropertyEvent(ArrayList<ObjectCustomPropertyResponse> workFLowCustomPropertyResponses, String from){
        workflowObjectCustomPropertyResponses=workFLowCustomPropertyResponses;
        this.from=from;
    }

    public String getFrom() {
        return from;
    }

    public ArrayList<ObjectCustomPropertyResponse> getWorkFLowobjectCustomPropertyResponse() {
        return workflowObjectCustomPropertyResponses;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setWorkFLowobjectCustomPropertyResponse(ArrayList<ObjectCustomPropertyResponse> workFLowobjectCustomPropertyResponses) {
        this.workflowObjectCustomPropertyResponses = workFLowobjectCustomPropertyResponses;
    }

}
