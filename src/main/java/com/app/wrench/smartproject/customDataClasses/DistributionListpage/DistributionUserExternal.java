/*
 * Mutable holder for one external member of a distribution list, identified by DL_ID and
 * EXTERNAL_USER_ID. It also stores company, designation, email, phone, user name and a numeric
 * user type. Unlike DistributionUser it has no login name. Every setter stores its argument
 * unchanged, so email and phone formats are never checked here.
 */
package com.app.wrench.smartproject.customDataClasses.DistributionListpage;

public class DistributionUserExternal {
    private String COMPANY_NAME;
    private String DESIGNATION;
    private Integer DL_ID;
    private String EMAIL_ID;
    private Integer EXTERNAL_USER_ID;
    private String PHONE;
    private String USER_NAME;
    /**
     * USER_TYPE is an Integer here but a String in DistributionUser and DistributionListUserGroup,
     * so merging external and internal members into one collection needs an explicit conversion.
     */
    private Integer USER_TYPE;

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public String getDESIGNATION() {
        return DESIGNATION;
    }

    public Integer getDL_ID() {
        return DL_ID;
    }

    public String getEMAIL_ID() {
        return EMAIL_ID;
    }

    public Integer getEXTERNAL_USER_ID() {
        return EXTERNAL_USER_ID;
    }

    public String getPHONE() {
        return PHONE;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public Integer getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public void setDESIGNATION(String DESIGNATION) {
        this.DESIGNATION = DESIGNATION;
    }

    public void setDL_ID(Integer DL_ID) {
        this.DL_ID = DL_ID;
    }

    public void setEMAIL_ID(String EMAIL_ID) {
        this.EMAIL_ID = EMAIL_ID;
    }

    public void setEXTERNAL_USER_ID(Integer EXTERNAL_USER_ID) {
        this.EXTERNAL_USER_ID = EXTERNAL_USER_ID;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUSER_TYPE(Integer USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }
}
