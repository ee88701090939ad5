/*
 * Holds one row describing a workflow distribution group entry: team, stage, origin, document and
 * resource ids, a group code and description, and user and login names. It only stores values, and
 * its initializers give a few fields their starting values.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class DistributionGroupResponseModel {

   /**
    * In this multi-field declaration each initializer applies only to the field it follows, so a
    * new instance has WF_TEAM_ID 0 and STAGE_ID -1, while DISPLN_CODE, ORIGIN_CODE, documentId,
    * STAGE_TYPE and RESOURCE_TYPE start as null.
    */
   Integer WF_TEAM_ID = 0, DISPLN_CODE, STAGE_ID = -1, ORIGIN_CODE, documentId, STAGE_TYPE, RESOURCE_TYPE;
    /**
     * This is a primitive int, unlike the Integer ids above, so it can never be null and reads 0
     * until set; setGROUP_CODE cannot accept null.
     */
    int GROUP_CODE=0;
   /**
    * All four Strings start as null.
    */
   String STAGE_NAME, GROUP_DESC, USER_NAME, LOGIN_NAME;

    public Integer getDISPLN_CODE() {
        return DISPLN_CODE;
    }

    public Integer getDocumentId() {
        return documentId;
    }

    public int getGROUP_CODE() {
        return GROUP_CODE;
    }

    public String getGROUP_DESC() {
        return GROUP_DESC;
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

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public Integer getWF_TEAM_ID() {
        return WF_TEAM_ID;
    }

    public void setDISPLN_CODE(Integer DISPLN_CODE) {
        this.DISPLN_CODE = DISPLN_CODE;
    }

    public void setDocumentId(Integer documentId) {
        this.documentId = documentId;
    }

    public void setGROUP_CODE(int GROUP_CODE) {
        this.GROUP_CODE = GROUP_CODE;
    }

    public void setGROUP_DESC(String GROUP_DESC) {
        this.GROUP_DESC = GROUP_DESC;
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

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setWF_TEAM_ID(Integer WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }
}
