/*
 * Holds one resource row for workflow distribution: team, stage, origin, document and resource
 * ids, user and login names, a sort name, and a flag telling whether the row came from a
 * distribution group. It mirrors DistributionGroupResponseModel without the group code and
 * description, and adds the sort name and the flag.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class DistributionResourcesResponseModel {

   /**
    * These Integer fields are public, so code can read or change them without the accessors. As in
    * the group model, WF_TEAM_ID starts at 0, STAGE_ID at -1 and the rest at null.
    */
   public Integer WF_TEAM_ID = 0, DISPLN_CODE, STAGE_ID = -1, ORIGIN_CODE, documentId, STAGE_TYPE, RESOURCE_TYPE;
   /**
    * sort_name starts as an empty string rather than null, so calling a String method on it does
    * not throw until it is set to null; the other three Strings start as null.
    */
   String STAGE_NAME,  sort_name="", USER_NAME, LOGIN_NAME;

   private boolean isFromDistributionGroup = false;

    public Integer getDISPLN_CODE() {
        return DISPLN_CODE;
    }

    public Integer getDocumentId() {
        return documentId;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public Integer getRESOURCE_TYPE() {
        return RESOURCE_TYPE;
    }

    public Integer getSTAGE_ID() {
        return STAGE_ID;
    }

    public String getSTAGE_NAME() {
        return STAGE_NAME;
    }

    public Integer getSTAGE_TYPE() {
        return STAGE_TYPE;
    }

    public String getSort_name() {
        return sort_name;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public Integer getWF_TEAM_ID() {
        return WF_TEAM_ID;
    }

    public boolean isFromDistributionGroup() {
        return isFromDistributionGroup;
    }

    public void setDISPLN_CODE(Integer DISPLN_CODE) {
        this.DISPLN_CODE = DISPLN_CODE;
    }

    public void setDocumentId(Integer documentId) {
        this.documentId = documentId;
    }

    public void setFromDistributionGroup(boolean fromDistributionGroup) {
        isFromDistributionGroup = fromDistributionGroup;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setORIGIN_CODE(Integer ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setRESOURCE_TYPE(Integer RESOURCE_TYPE) {
        this.RESOURCE_TYPE = RESOURCE_TYPE;
    }

    public void setSTAGE_ID(Integer STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setSTAGE_NAME(String STAGE_NAME) {
        this.STAGE_NAME = STAGE_NAME;
    }

    public void setSTAGE_TYPE(Integer STAGE_TYPE) {
        this.STAGE_TYPE = STAGE_TYPE;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setWF_TEAM_ID(Integer WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }
}
