/*
 * Carries the definition and current value of one custom property: its name, id, value, default,
 * data type, field name and size, permission flags, class and object type links, and list
 * settings. Every field is exposed through a plain getter and setter pair with no validation, so
 * whatever the caller stores, including null, comes back unchanged.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

public class IssueCustomProperty {
    /**
     * The permission, existence, mandatory, modified, obsolete and MULTIPLE_LOV fields are held as
     * strings, not booleans, so callers compare them against whatever text form the data uses;
     * nothing in this class converts them.
     */
    private String CAN_ADD;
    private String CAN_MODIFY;
    private String CAN_VIEW;
    /**
     * CHAR_ID, CLASS_ID, LOV_TYPE and OBJ_TYPE are Integer, so each can be null until set, whereas
     * OBJ_TYPE_ID, O_C_LINK_ID and TABLE_ID are strings even though they are named as ids.
     */
    private Integer CHAR_ID;
    private String CHAR_NAME;
    /**
     * CHAR_VALUE and DEFAULT_VALUE are plain strings whatever DATA_TYPE holds, so any parsing into
     * the declared type is left to the caller.
     */
    private String CHAR_VALUE;
    private Integer CLASS_ID;
    private String CLASS_NAME;
    private String CUST_EXISTS;
    private String DATA_TYPE;
    private String DEFAULT_VALUE;
    private String FIELD_NAME;
    /**
     * FIELD_SIZE is a string, so a numeric size has to be parsed before use, and the stored text
     * may be null or not a number.
     */
    private String FIELD_SIZE;
    private String IS_MANDATORY;
    private String IS_MODIFIED;
    private String IS_OBSOLETE;
    private Integer LOV_TYPE;
    private String MULTIPLE_LOV;
    private Integer OBJ_TYPE;
    private String OBJ_TYPE_ID;
    private String O_C_LINK_ID;
    private String TABLE_ID;

    /**
     * The no-argument constructor leaves every field null, since this class gives no field a
     * default, unlike the fields set to 0 in the other issue classes.
     */
    public IssueCustomProperty() {
    }

    public String getCAN_ADD() {
        return CAN_ADD;
    }

    public String getCAN_MODIFY() {
        return CAN_MODIFY;
    }

    public String getCAN_VIEW() {
        return CAN_VIEW;
    }

    public Integer getCHAR_ID() {
        return CHAR_ID;
    }

    public String getCHAR_NAME() {
        return CHAR_NAME;
    }

    public String getCHAR_VALUE() {
        return CHAR_VALUE;
    }

    public Integer getCLASS_ID() {
        return CLASS_ID;
    }

    public String getCLASS_NAME() {
        return CLASS_NAME;
    }

    public String getCUST_EXISTS() {
        return CUST_EXISTS;
    }

    public String getDATA_TYPE() {
        return DATA_TYPE;
    }

    public String getDEFAULT_VALUE() {
        return DEFAULT_VALUE;
    }

    public String getFIELD_NAME() {
        return FIELD_NAME;
    }

    public String getFIELD_SIZE() {
        return FIELD_SIZE;
    }

    public String getIS_MANDATORY() {
        return IS_MANDATORY;
    }

    public String getIS_MODIFIED() {
        return IS_MODIFIED;
    }

    public String getIS_OBSOLETE() {
        return IS_OBSOLETE;
    }

    public Integer getLOV_TYPE() {
        return LOV_TYPE;
    }

    public String getMULTIPLE_LOV() {
        return MULTIPLE_LOV;
    }

    public Integer getOBJ_TYPE() {
        return OBJ_TYPE;
    }

    public String getOBJ_TYPE_ID() {
        return OBJ_TYPE_ID;
    }

    public String getO_C_LINK_ID() {
        return O_C_LINK_ID;
    }

    public String getTABLE_ID() {
        return TABLE_ID;
    }

    public void setCAN_ADD(String CAN_ADD) {
        this.CAN_ADD = CAN_ADD;
    }

    public void setCAN_MODIFY(String CAN_MODIFY) {
        this.CAN_MODIFY = CAN_MODIFY;
    }

    public void setCAN_VIEW(String CAN_VIEW) {
        this.CAN_VIEW = CAN_VIEW;
    }

    public void setCHAR_ID(Integer CHAR_ID) {
        this.CHAR_ID = CHAR_ID;
    }

    public void setCHAR_NAME(String CHAR_NAME) {
        this.CHAR_NAME = CHAR_NAME;
    }

    public void setCHAR_VALUE(String CHAR_VALUE) {
        this.CHAR_VALUE = CHAR_VALUE;
    }

    public void setCLASS_ID(Integer CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setCLASS_NAME(String CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public void setCUST_EXISTS(String CUST_EXISTS) {
        this.CUST_EXISTS = CUST_EXISTS;
    }

    public void setDATA_TYPE(String DATA_TYPE) {
        this.DATA_TYPE = DATA_TYPE;
    }

    public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
        this.DEFAULT_VALUE = DEFAULT_VALUE;
    }

    public void setFIELD_NAME(String FIELD_NAME) {
        this.FIELD_NAME = FIELD_NAME;
    }

    public void setFIELD_SIZE(String FIELD_SIZE) {
        this.FIELD_SIZE = FIELD_SIZE;
    }

    public void setIS_MANDATORY(String IS_MANDATORY) {
        this.IS_MANDATORY = IS_MANDATORY;
    }

    public void setIS_MODIFIED(String IS_MODIFIED) {
        this.IS_MODIFIED = IS_MODIFIED;
    }

    public void setIS_OBSOLETE(String IS_OBSOLETE) {
        this.IS_OBSOLETE = IS_OBSOLETE;
    }

    public void setLOV_TYPE(Integer LOV_TYPE) {
        this.LOV_TYPE = LOV_TYPE;
    }

    public void setMULTIPLE_LOV(String MULTIPLE_LOV) {
        this.MULTIPLE_LOV = MULTIPLE_LOV;
    }

    public void setOBJ_TYPE(Integer OBJ_TYPE) {
        this.OBJ_TYPE = OBJ_TYPE;
    }

    public void setOBJ_TYPE_ID(String OBJ_TYPE_ID) {
        this.OBJ_TYPE_ID = OBJ_TYPE_ID;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment writes the field O_C_LINK_ID.
     */
    public void setO_C_LINK_ID(String o_C_LINK_ID) {
        O_C_LINK_ID = o_C_LINK_ID;
    }

    public void setTABLE_ID(String TABLE_ID) {
        this.TABLE_ID = TABLE_ID;
    }
}
