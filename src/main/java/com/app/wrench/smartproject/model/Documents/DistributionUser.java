/*
 * Describes one user entry of a distribution list. It pairs the list's id, code and description
 * with the user's login name, display name, type and type name, disabled value, LCSCode and row
 * status. The accessors store and return these values unchanged.
 */
package com.app.wrench.smartproject.model.Documents;

public class DistributionUser {
      private String DistributionListCode;
     private String DistributionListDescription;
   /**
    * DistributionListId is an Integer, so it reads null when absent instead of 0.
    */
   private  Integer DistributionListId;
   private  String LCSCode;
  private   String LoginName;
  private   String RowStatus;
  /**
   * UserDisabled is an Integer, not a boolean, so it holds whatever number the sender supplies and
   * reads null when unset.
   */
  private   Integer UserDisabled;
   private  String UserName;
  /**
   * UserType holds a number and UserTypeName holds a separate string; nothing here keeps the two
   * in step.
   */
  private   Integer UserType;
    private String UserTypeName;

    public String getDistributionListCode() {
        return DistributionListCode;
    }

    public String getDistributionListDescription() {
        return DistributionListDescription;
    }

    public Integer getDistributionListId() {
        return DistributionListId;
    }

    public String getLCSCode() {
        return LCSCode;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getRowStatus() {
        return RowStatus;
    }

    public Integer getUserDisabled() {
        return UserDisabled;
    }

    public String getUserName() {
        return UserName;
    }

    public Integer getUserType() {
        return UserType;
    }

    public String getUserTypeName() {
        return UserTypeName;
    }

    public void setDistributionListCode(String distributionListCode) {
        DistributionListCode = distributionListCode;
    }

    public void setDistributionListDescription(String distributionListDescription) {
        DistributionListDescription = distributionListDescription;
    }

    public void setDistributionListId(Integer distributionListId) {
        DistributionListId = distributionListId;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to assign the field.
     */
    public void setLCSCode(String LCSCode) {
        this.LCSCode = LCSCode;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setRowStatus(String rowStatus) {
        RowStatus = rowStatus;
    }

    public void setUserDisabled(Integer userDisabled) {
        UserDisabled = userDisabled;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserType(Integer userType) {
        UserType = userType;
    }

    public void setUserTypeName(String userTypeName) {
        UserTypeName = userTypeName;
    }
}
