/*
 * Wraps one workflow message string, set once at construction with no setter.
 */
package com.app.wrench.smartproject.event;

public class WorkflowEvent {

    String workflowMessage;
    public WorkflowEvent(String message){
        workflowMessage=message;
    }

    public String getWorkflowMessage() {
        return workflowMessage;
    }
}
