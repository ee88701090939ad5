/*
 * Holds one origin record as plain data: text fields for address, contact and edit details, and
 * Integer fields for ids, size limit and usage. It has no logic beyond one getter and one setter
 * per field, and no setter checks or changes its value. Each getter returns null until its setter
 * has been called.
 */
package com.app.wrench.smartproject.customDataClasses;

public class DisciplineNewCustomClass {

    /**
     * All String fields start as null. A caller that reads a field it never set gets null, not an
     * empty string.
     */
    private String ADDR1;
    private String ADDR2;
    private String ADDR3;
    private String CITY;
    private String DOC_ORIGIN;
    private String EMAIL;
    private String FAX;
    private String LAST_EDITED_BY;
    private String LAST_EDITED_ON;
    /**
     * The Integer fields are boxed and start as null. Unboxing an unset value into an int, for
     * example through getMAXIMUM_ALLOWED_FILE_SIZE(), throws a NullPointerException.
     */
    private Integer MAXIMUM_ALLOWED_FILE_SIZE;
    private String MOBILE;
    private Integer ORIGIN;
    /**
     * This is the only public field in the class. Code can write it directly or through
     * setORIGIN_CODE, and both paths change the same value that getORIGIN_CODE returns.
     */
    public String ORIGIN_CODE;
    private Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    private String ORIGIN_STR;
    private String ORIGIN_TYPE;
    private String PHONE;
    private Integer SRV_ID;
    private Integer USED_IN_DOCCAT;


    /**
     * Each getter returns the stored field unchanged, with no default substituted. An unset String
     * therefore comes back as null, and an unset Integer comes back as null too.
     */
    public String getADDR1() {
        return ADDR1;
    }

    public String getADDR2() {
        return ADDR2;
    }

    public String getADDR3() {
        return ADDR3;
    }

    public String getCITY() {
        return CITY;
    }

    public String getDOC_ORIGIN() {
        return DOC_ORIGIN;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getFAX() {
        return FAX;
    }

    public String getLAST_EDITED_BY() {
        return LAST_EDITED_BY;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public Integer getMAXIMUM_ALLOWED_FILE_SIZE() {
        return MAXIMUM_ALLOWED_FILE_SIZE;
    }

    public String getMOBILE() {
        return MOBILE;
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

    public String getORIGIN_STR() {
        return ORIGIN_STR;
    }

    public String getORIGIN_TYPE() {
        return ORIGIN_TYPE;
    }

    public String getPHONE() {
        return PHONE;
    }

    public Integer getSRV_ID() {
        return SRV_ID;
    }

    public Integer getUSED_IN_DOCCAT() {
        return USED_IN_DOCCAT;
    }

    /**
     * Each setter assigns its argument as given, including null. A later call replaces the earlier
     * value, so the last write wins.
     */
    public void setADDR1(String ADDR1) {
        this.ADDR1 = ADDR1;
    }

    public void setADDR2(String ADDR2) {
        this.ADDR2 = ADDR2;
    }

    public void setADDR3(String ADDR3) {
        this.ADDR3 = ADDR3;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setDOC_ORIGIN(String DOC_ORIGIN) {
        this.DOC_ORIGIN = DOC_ORIGIN;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setFAX(String FAX) {
        this.FAX = FAX;
    }

    public void setLAST_EDITED_BY(String LAST_EDITED_BY) {
        this.LAST_EDITED_BY = LAST_EDITED_BY;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public void setMAXIMUM_ALLOWED_FILE_SIZE(Integer MAXIMUM_ALLOWED_FILE_SIZE) {
        this.MAXIMUM_ALLOWED_FILE_SIZE = MAXIMUM_ALLOWED_FILE_SIZE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setORIGIN(Integer ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    /**
     * Gives the same result as assigning the public ORIGIN_CODE field directly.
     */
    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setORIGIN_STR(String ORIGIN_STR) {
        this.ORIGIN_STR = ORIGIN_STR;
    }

    public void setORIGIN_TYPE(String ORIGIN_TYPE) {
        this.ORIGIN_TYPE = ORIGIN_TYPE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setSRV_ID(Integer SRV_ID) {
        this.SRV_ID = SRV_ID;
    }

    public void setUSED_IN_DOCCAT(Integer USED_IN_DOCCAT) {
        this.USED_IN_DOCCAT = USED_IN_DOCCAT;
    }
}
