/*
 * Carries one success string, fixed at construction since no setter exists.
 */
package com.app.wrench.smartproject.event;

public class WorkflowBackEvent {

    private String success;

    public WorkflowBackEvent(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }
}
