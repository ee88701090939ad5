/*
 * Holds one row of a defect listing: its id, reference number, description, type, status, owning
 * order and object type, the creation date text, and the current responsible user by name and by
 * login. The getters and setters only pass values through. Ids and codes use Integer, so any of
 * them can hold null if a setter is given null.
 */
package com.app.wrench.smartproject.model;

public class DefectListModel {

    /**
     * The creation date is kept as a plain string, and no parsing or format check happens here.
     */
    private String CREATED_ON;
    private String CURRENT_RESPONSIBLE_USER;
    private String CURRENT_RESPONSIBLE_USER_LOGIN_NAME;
    private String DEFECT_DESCRIPTION;
    /**
     * DEFECT_ID, DEFECT_OBJECT_TYPE, DEFECT_TYPE and ORDER_ID start at 0 rather than null, so on a
     * new instance their getters return 0 and unboxing does not throw. Passing null to their
     * setters removes that guarantee.
     */
    private Integer DEFECT_ID = 0;
    private Integer DEFECT_OBJECT_TYPE = 0;
    private String DEFECT_REF_NO;
    /**
     * Has no initial value, so getDEFECT_STATUS returns null until it is set. Comparing it with ==
     * against an int literal before then throws a NullPointerException.
     */
    private Integer DEFECT_STATUS;
    private String DEFECT_STATUS_DESC;
    private Integer DEFECT_TYPE = 0;
    private String DEFECT_TYPE_DESCRIPTION;
    private Integer ORDER_ID = 0;

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public String getCURRENT_RESPONSIBLE_USER() {
        return CURRENT_RESPONSIBLE_USER;
    }

    public String getCURRENT_RESPONSIBLE_USER_LOGIN_NAME() {
        return CURRENT_RESPONSIBLE_USER_LOGIN_NAME;
    }

    public String getDEFECT_DESCRIPTION() {
        return DEFECT_DESCRIPTION;
    }

    public Integer getDEFECT_ID() {
        return DEFECT_ID;
    }

    public Integer getDEFECT_OBJECT_TYPE() {
        return DEFECT_OBJECT_TYPE;
    }

    public String getDEFECT_REF_NO() {
        return DEFECT_REF_NO;
    }

    public Integer getDEFECT_STATUS() {
        return DEFECT_STATUS;
    }

    public String getDEFECT_STATUS_DESC() {
        return DEFECT_STATUS_DESC;
    }

    public Integer getDEFECT_TYPE() {
        return DEFECT_TYPE;
    }

    public String getDEFECT_TYPE_DESCRIPTION() {
        return DEFECT_TYPE_DESCRIPTION;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public void setCURRENT_RESPONSIBLE_USER(String CURRENT_RESPONSIBLE_USER) {
        this.CURRENT_RESPONSIBLE_USER = CURRENT_RESPONSIBLE_USER;
    }

    public void setCURRENT_RESPONSIBLE_USER_LOGIN_NAME(String CURRENT_RESPONSIBLE_USER_LOGIN_NAME) {
        this.CURRENT_RESPONSIBLE_USER_LOGIN_NAME = CURRENT_RESPONSIBLE_USER_LOGIN_NAME;
    }

    public void setDEFECT_DESCRIPTION(String DEFECT_DESCRIPTION) {
        this.DEFECT_DESCRIPTION = DEFECT_DESCRIPTION;
    }

    public void setDEFECT_ID(Integer DEFECT_ID) {
        this.DEFECT_ID = DEFECT_ID;
    }

    public void setDEFECT_OBJECT_TYPE(Integer DEFECT_OBJECT_TYPE) {
        this.DEFECT_OBJECT_TYPE = DEFECT_OBJECT_TYPE;
    }

    public void setDEFECT_REF_NO(String DEFECT_REF_NO) {
        this.DEFECT_REF_NO = DEFECT_REF_NO;
    }

    public void setDEFECT_STATUS(Integer DEFECT_STATUS) {
        this.DEFECT_STATUS = DEFECT_STATUS;
    }

    public void setDEFECT_STATUS_DESC(String DEFECT_STATUS_DESC) {
        this.DEFECT_STATUS_DESC = DEFECT_STATUS_DESC;
    }

    public void setDEFECT_TYPE(Integer DEFECT_TYPE) {
        this.DEFECT_TYPE = DEFECT_TYPE;
    }

    public void setDEFECT_TYPE_DESCRIPTION(String DEFECT_TYPE_DESCRIPTION) {
        this.DEFECT_TYPE_DESCRIPTION = DEFECT_TYPE_DESCRIPTION;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }
}
