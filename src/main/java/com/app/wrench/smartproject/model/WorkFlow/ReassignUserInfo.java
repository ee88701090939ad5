/*
 * Mutable holder for one reassignment entry: a login name, a plan date and five boxed integer
 * codes, each with a getter and setter that store and return the value unchanged. The fields carry
 * no annotations, so a reflection-based JSON mapper with default naming uses the capitalised field
 * names themselves, such as LoginName and PlanDate, as keys.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class ReassignUserInfo {
    private String LoginName;
    private Integer OperationType;
    /**
     * PlanDate is kept as raw text; nothing here parses or checks its format.
     */
    private String PlanDate;
    private Integer ProcessId;
    private Integer ResourceType;
    private Integer RoutingSubId;
    private Integer Sequence;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public Integer getOperationType() {
        return OperationType;
    }

    public void setOperationType(Integer operationType) {
        OperationType = operationType;
    }

    public String getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(String planDate) {
        PlanDate = planDate;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public Integer getResourceType() {
        return ResourceType;
    }

    public void setResourceType(Integer resourceType) {
        ResourceType = resourceType;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public Integer getSequence() {
        return Sequence;
    }

    public void setSequence(Integer sequence) {
        Sequence = sequence;
    }
}
