/*
 * Holds one user's profile values: ids, login and display names, designation, external mail id,
 * image file id, disabled state, primary user group and several origin values. The fields are
 * plain storage with no validation. Each getter returns what was last set, or the field's default.
 */
package com.app.wrench.smartproject.customDataClasses.HomePage;

public class UserInfoDetails {
    /**
     * DESIGNATION, EXT_MAIL_ID, LOGIN_NAME, ORIGIN_NAME, ORIGIN_TYPE and USER_NAME are public and
     * can be assigned directly, bypassing the setters; the remaining seven fields are private.
     */
    public String DESIGNATION;
    public String EXT_MAIL_ID;
    /**
     * IMAGE_FILE_ID is the only primitive field, so it reads 0 rather than null when never set,
     * and it cannot hold a missing value.
     */
    private int IMAGE_FILE_ID;
    private Integer IS_DISABLED_USER;
    public String LOGIN_NAME;
    /**
     * ORIGIN and ORIGIN_ID are separate Integer fields with independent setters, and nothing keeps
     * them equal.
     */
    private Integer ORIGIN;
    private String ORIGIN_CODE;
    private Integer ORIGIN_ID;
    public String ORIGIN_NAME;
    /**
     * ORIGIN_TYPE is held as a String, unlike the int originType in DocOfflineCustom, so
     * converting between the two needs parsing.
     */
    public String ORIGIN_TYPE;
    private String PRIMARY_USER_GROUP;
    private Integer USER_ID;
    public String USER_NAME;

    public String getDESIGNATION() {
        return DESIGNATION;
    }

    public String getEXT_MAIL_ID() {
        return EXT_MAIL_ID;
    }

    public int getIMAGE_FILE_ID() {
        return IMAGE_FILE_ID;
    }

    public Integer getIS_DISABLED_USER() {
        return IS_DISABLED_USER;
    }

    public String getLOGIN_NAME() {
        return LOGIN_NAME;
    }

    public Integer getORIGIN() {
        return ORIGIN;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public String getORIGIN_TYPE() {
        return ORIGIN_TYPE;
    }

    public String getPRIMARY_USER_GROUP() {
        return PRIMARY_USER_GROUP;
    }

    public Integer getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setDESIGNATION(String DESIGNATION) {
        this.DESIGNATION = DESIGNATION;
    }

    public void setEXT_MAIL_ID(String EXT_MAIL_ID) {
        this.EXT_MAIL_ID = EXT_MAIL_ID;
    }

    public void setIMAGE_FILE_ID(int IMAGE_FILE_ID) {
        this.IMAGE_FILE_ID = IMAGE_FILE_ID;
    }

    public void setIS_DISABLED_USER(Integer IS_DISABLED_USER) {
        this.IS_DISABLED_USER = IS_DISABLED_USER;
    }

    public void setLOGIN_NAME(String LOGIN_NAME) {
        this.LOGIN_NAME = LOGIN_NAME;
    }

    public void setORIGIN(Integer ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setORIGIN_TYPE(String ORIGIN_TYPE) {
        this.ORIGIN_TYPE = ORIGIN_TYPE;
    }

    public void setPRIMARY_USER_GROUP(String PRIMARY_USER_GROUP) {
        this.PRIMARY_USER_GROUP = PRIMARY_USER_GROUP;
    }

    public void setUSER_ID(Integer USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
