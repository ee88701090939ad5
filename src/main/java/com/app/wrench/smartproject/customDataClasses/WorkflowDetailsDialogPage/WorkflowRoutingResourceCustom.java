/*
 * Holds a login name with a route sub-type and a stage id; the two ints start at 0 and the name at
 * null until their setters run.
 */
package com.app.wrench.smartproject.customDataClasses.WorkflowDetailsDialogPage;

public class WorkflowRoutingResourceCustom {
    int routeSubType,stageId;
    String loginName;

    public String getLoginName() {
        return loginName;
    }

    public int getRouteSubType() {
        return routeSubType;
    }

    public int getStageId() {
        return stageId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setRouteSubType(int routeSubType) {
        this.routeSubType = routeSubType;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }
}
