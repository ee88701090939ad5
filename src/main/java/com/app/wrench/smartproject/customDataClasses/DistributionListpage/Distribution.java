/*
 * Gson-mapped record for one distribution entry. Each field's @SerializedName gives the
 * capitalised JSON key, such as DistributionCode, DistributionId or UserName. Each field also
 * carries @Expose, so a Gson instance set to require @Expose still reads and writes all six
 * fields. The boxed Integer fields stay null when the JSON leaves them out, and the accessors pass
 * values through unchanged.
 */
package com.app.wrench.smartproject.customDataClasses.DistributionListpage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distribution {
    @Expose
    @SerializedName("DistributionCode")
    private String distributionCode;
    @Expose
    @SerializedName("DistributionDescription")
    private String distributionDescription;
    @Expose
    @SerializedName("DistributionId")
    private Integer distributionId;
    @Expose
    @SerializedName("LoginName")
    private String loginName;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("UserType")
    private Integer userType;

    public String getDistributionCode() {
        return distributionCode;
    }

    public String getDistributionDescription() {
        return distributionDescription;
    }

    public Integer getDistributionId() {
        return distributionId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public void setDistributionDescription(String distributionDescription) {
        this.distributionDescription = distributionDescription;
    }

    public void setDistributionId(Integer distributionId) {
        this.distributionId = distributionId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
