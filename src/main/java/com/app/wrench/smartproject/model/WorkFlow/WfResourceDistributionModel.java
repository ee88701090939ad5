/*
 * Carries one workflow distribution entry: a user's login and display name, the stage (id, name,
 * type) and team it sits in, discipline and origin codes, a document id, and a flag telling
 * whether the entry came from a distribution group. The fields are boxed Integers, so each can
 * hold null. All fields except the flag are package-private, so classes in the same package can
 * read or write them without going through the accessors.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class WfResourceDistributionModel {


     Integer DISPLN_CODE;
     Integer documentId;
     String LOGIN_NAME;
     Integer ORIGIN_CODE;
     String RESOURCE_TYPE;
     /**
      * STAGE_ID starts at -1 and WF_TEAM_ID at 0, so a fresh instance reports these values rather
      * than null; passing null to their setters replaces the defaults with null.
      */
     Integer STAGE_ID = -1;
     String STAGE_NAME;
     Integer STAGE_TYPE;
     String USER_NAME;
     Integer WF_TEAM_ID = 0;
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

     public String getRESOURCE_TYPE() {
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

     public boolean isFromDistributionGroup() {
          return isFromDistributionGroup;
     }

     public void setDISPLN_CODE(Integer DISPLN_CODE) {
          this.DISPLN_CODE = DISPLN_CODE;
     }

     public void setDocumentId(Integer documentId) {
          this.documentId = documentId;
     }

     /**
      * Bean-style setter for the boolean property fromDistributionGroup; it writes the field that
      * isFromDistributionGroup reads, which stays false until this is called.
      */
     public void setFromDistributionGroup(boolean fromDistributionGroup) {
          isFromDistributionGroup = fromDistributionGroup;
     }

     public void setLOGIN_NAME(String LOGIN_NAME) {
          this.LOGIN_NAME = LOGIN_NAME;
     }

     public void setORIGIN_CODE(Integer ORIGIN_CODE) {
          this.ORIGIN_CODE = ORIGIN_CODE;
     }

     public void setRESOURCE_TYPE(String RESOURCE_TYPE) {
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
