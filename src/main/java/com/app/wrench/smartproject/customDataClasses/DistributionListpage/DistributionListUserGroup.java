/*
 * Mutable holder that links one user group to a distribution list through DL_ID, together with the
 * group code, group description and user type. The accessors store and return values unchanged.
 */
package com.app.wrench.smartproject.customDataClasses.DistributionListpage;

public class DistributionListUserGroup {

    private Integer DL_ID;
    /**
     * GROUP_CODE is a boxed Integer, while USER_TYPE here is a String, unlike
     * DistributionUserExternal where it is an Integer. Values moved between these classes need
     * conversion.
     */
    private Integer GROUP_CODE;
    private String GROUP_DESC;
    private String USER_TYPE;

    public Integer getDL_ID() {
        return DL_ID;
    }

    public Integer getGROUP_CODE() {
        return GROUP_CODE;
    }

    public String getGROUP_DESC() {
        return GROUP_DESC;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setDL_ID(Integer DL_ID) {
        this.DL_ID = DL_ID;
    }

    public void setGROUP_CODE(Integer GROUP_CODE) {
        this.GROUP_CODE = GROUP_CODE;
    }

    public void setGROUP_DESC(String GROUP_DESC) {
        this.GROUP_DESC = GROUP_DESC;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

}
