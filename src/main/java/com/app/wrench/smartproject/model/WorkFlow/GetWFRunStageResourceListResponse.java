/*
 * Resource row of a workflow run stage. It names the run, routing, stage and object, the
 * resource's type, login and user name, the team, order, origin and discipline codes, and the
 * stage and resource statuses. Unlike the annotated classes in this package, its fields carry no
 * annotations, so under Gson's default naming their JSON keys are the upper-case field names
 * themselves.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

/**
 * Extends BaseResponse, so each instance carries whatever that class declares alongside the row
 * fields.
 */
public class GetWFRunStageResourceListResponse extends BaseResponse {
    /**
     * The fields have package-private access, so other classes in this package can read and write
     * them directly, bypassing the accessors.
     */
    Integer RUN_ID;
    Integer ROUTING_ID;
    Integer RESOURCE_TYPE;
    String LOGIN_NAME;
    Integer WF_TEAM_ID;
    Integer ORDER_ID;
    String ORIGIN_CODE;
    /**
     * Statuses and types are raw Integers; no meaning is attached to their values here, and they
     * are null when the value is absent.
     */
    Integer STAGE_STATUS;
    Integer STAGE_ID;
    Integer OBJECT_TYPE;
    Integer OBJECT_ID;
    String DISPLN_CODE;
    Integer RESOURCE_STATUS;
    String USER_NAME;

    public String getDISPLN_CODE() {
        return DISPLN_CODE;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public Integer getRESOURCE_STATUS() {
        return RESOURCE_STATUS;
    }

    public Integer getRESOURCE_TYPE() {
        return RESOURCE_TYPE;
    }

    public Integer getROUTING_ID() {
        return ROUTING_ID;
    }

    public Integer getRUN_ID() {
        return RUN_ID;
    }

    public Integer getSTAGE_ID() {
        return STAGE_ID;
    }

    public Integer getSTAGE_STATUS() {
        return STAGE_STATUS;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public Integer getWF_TEAM_ID() {
        return WF_TEAM_ID;
    }

    public void setDISPLN_CODE(String DISPLN_CODE) {
        this.DISPLN_CODE = DISPLN_CODE;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setRESOURCE_STATUS(Integer RESOURCE_STATUS) {
        this.RESOURCE_STATUS = RESOURCE_STATUS;
    }

    public void setRESOURCE_TYPE(Integer RESOURCE_TYPE) {
        this.RESOURCE_TYPE = RESOURCE_TYPE;
    }

    public void setROUTING_ID(Integer ROUTING_ID) {
        this.ROUTING_ID = ROUTING_ID;
    }

    public void setRUN_ID(Integer RUN_ID) {
        this.RUN_ID = RUN_ID;
    }

    public void setSTAGE_ID(Integer STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setSTAGE_STATUS(Integer STAGE_STATUS) {
        this.STAGE_STATUS = STAGE_STATUS;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setWF_TEAM_ID(Integer WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }
}
