/*
 * One user or group entry from a user list: ids, login and display names, a mail id, discipline
 * details and several flags. Two extra fields, isFromDistributionGroup and sortName, have no JSON
 * annotations and are meant to be set from Java. The class implements Serializable, so instances
 * can pass through Java serialization as well as JSON.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUserListResponse implements Serializable {

    private Integer DISCIPLINE_ID;
    private String DISCIPLINE_CODE;
    private String DISCIPLINE_NAME;

    @SerializedName("UserId")
    @Expose
    private Integer UserId;

    @SerializedName("UserGroupId")
    @Expose
    private Integer UserGroupId;

    @SerializedName("ForDistributionList")
    @Expose
    private Integer ForDistributionList;

    @SerializedName("CombineBothNames")
    @Expose
    private Integer combineBothNames;

    @SerializedName("ResourceType")
    @Expose
    private Integer resourceType;

    /**
     * Unlike the other keys, this one is lowercase; the key match is case-sensitive.
     */
    @SerializedName("sequence")
    @Expose
    private Integer sequence;

    @SerializedName("LoginName")
    @Expose
    private String loginName;

    @SerializedName("UserName")
    @Expose
    private String userName;

    @SerializedName("MailId")
    @Expose
    private String MailId;

    public Integer getCombineBothNames() {
        return combineBothNames;
    }

    public String getDISCIPLINE_CODE() {
        return DISCIPLINE_CODE;
    }

    public Integer getDISCIPLINE_ID() {
        return DISCIPLINE_ID;
    }

    public String getDISCIPLINE_NAME() {
        return DISCIPLINE_NAME;
    }

    public Integer getForDistributionList() {
        return ForDistributionList;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMailId() {
        return MailId;
    }

    public boolean isFromDistributionGroup() {
        return isFromDistributionGroup;
    }

    /**
     * Starts false. Gson builds this class through its implicit no-arg constructor, so this
     * initializer runs and the flag stays false unless setFromDistributionGroup is called or the
     * JSON carries a matching key.
     */
    private boolean isFromDistributionGroup = false;
    public String getSortName() {
        return sortName;
    }
    /**
     * Starts as an empty string rather than null, so getSortName returns "" until a setter call or
     * deserialization changes it.
     */
    private String sortName = "";

    public Integer getResourceType() {
        return resourceType;
    }

    public Integer getSequence() {
        return sequence;
    }

    public Integer getUserGroupId() {
        return UserGroupId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCombineBothNames(Integer combineBothNames) {
        this.combineBothNames = combineBothNames;
    }

    public void setDISCIPLINE_CODE(String DISCIPLINE_CODE) {
        this.DISCIPLINE_CODE = DISCIPLINE_CODE;
    }

    public void setDISCIPLINE_ID(Integer DISCIPLINE_ID) {
        this.DISCIPLINE_ID = DISCIPLINE_ID;
    }

    public void setDISCIPLINE_NAME(String DISCIPLINE_NAME) {
        this.DISCIPLINE_NAME = DISCIPLINE_NAME;
    }

    public void setForDistributionList(Integer forDistributionList) {
        ForDistributionList = forDistributionList;
    }

    public void setFromDistributionGroup(boolean fromDistributionGroup) {
        isFromDistributionGroup = fromDistributionGroup;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMailId(String mailId) {
        MailId = mailId;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setUserGroupId(Integer userGroupId) {
        UserGroupId = userGroupId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
