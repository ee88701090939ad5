/*
 * Holds the workflow details of one object: object type, routing id, routing sub-id, team id and
 * team name.
 */
package com.app.wrench.smartproject.customDataClasses;

public class WorkflowObjectDetails {
    /**
     * The ids are primitive ints, so an id that was never set reads 0 and cannot be told apart
     * from a real 0. The setters accept any int, negatives included. Only workflowTeamName can be
     * null.
     */
    private int objectType;
    private int routingId;
    private int routingSubId;
    private int workflowTeamId;
    private String workflowTeamName;

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public int getRoutingId() {
        return routingId;
    }

    public void setRoutingId(int routingId) {
        this.routingId = routingId;
    }

    public int getRoutingSubId() {
        return routingSubId;
    }

    public void setRoutingSubId(int routingSubId) {
        this.routingSubId = routingSubId;
    }

    public int getWorkflowTeamId() {
        return workflowTeamId;
    }

    public void setWorkflowTeamId(int workflowTeamId) {
        this.workflowTeamId = workflowTeamId;
    }

    public String getWorkflowTeamName() {
        return workflowTeamName;
    }

    public void setWorkflowTeamName(String workflowTeamName) {
        this.workflowTeamName = workflowTeamName;
    }
}
