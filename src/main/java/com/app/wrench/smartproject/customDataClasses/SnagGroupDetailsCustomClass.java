/*
 * Holds one snag group's details as plain mutable state: an id and name, the ISSUE_GROUP_ID, and
 * the specialisation, order, area, origin, approver and vendor values. Each value is read and
 * written only through its own getter and setter. No method checks, converts or links values, so
 * any combination is accepted, including one where every field is null. All fields are boxed
 * numbers or Strings, so each stays null until its setter runs.
 */
package com.app.wrench.smartproject.customDataClasses;

public class SnagGroupDetailsCustomClass {

    /**
     * Each accessor names its field exactly in its body, so renaming a field means editing both
     * its getter and its setter.
     */
    private Integer SNAG_GROUP_ID;

    private String GROUP_NAME;

    /**
     * These accessors sit above the ISSUE_GROUP_ID declaration. Java resolves fields regardless of
     * where they are declared, so they behave like the others.
     */
    public Integer getISSUE_GROUP_ID() {
        return ISSUE_GROUP_ID;
    }

    public void setISSUE_GROUP_ID(Integer ISSUE_GROUP_ID) {
        this.ISSUE_GROUP_ID = ISSUE_GROUP_ID;
    }

    /**
     * Null until setISSUE_GROUP_ID is called. Nothing ties it to SNAG_GROUP_ID, so both can be
     * set, or only one, or neither.
     */
    private Integer ISSUE_GROUP_ID;
    private Integer SPECIALISATION_ID;
    private Integer ORDER_ID;
    private Integer ORD_AREA_ID;
    private String AREA_CODE;
    private String ORIGIN_CODE;
    private String AREA_DESCRIPTION;
    private Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    private String SPECIALISATION_NAME;
    /**
     * APPROVER holds a number while APPROVER_NAME is a separate String. Setting one never updates
     * the other, so callers must keep the pair consistent.
     */
    private Integer APPROVER;
    private String APPROVER_NAME;
    /**
     * The vendor id, code and name are three independent fields, and no single setter fills them
     * together.
     */
    private Integer VENDOR_ID;
    private String VENDOR_CODE;
    private String VENDOR_NAME;

    public Integer getSNAG_GROUP_ID() {
        return SNAG_GROUP_ID;
    }

    public String getGROUP_NAME() {
        return GROUP_NAME;
    }

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public Integer getORD_AREA_ID() {
        return ORD_AREA_ID;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public String getAREA_DESCRIPTION() {
        return AREA_DESCRIPTION;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public String getSPECIALISATION_NAME() {
        return SPECIALISATION_NAME;
    }

    public void setSNAG_GROUP_ID(Integer SNAG_GROUP_ID) {
        this.SNAG_GROUP_ID = SNAG_GROUP_ID;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORD_AREA_ID(Integer ORD_AREA_ID) {
        this.ORD_AREA_ID = ORD_AREA_ID;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    public void setAREA_DESCRIPTION(String AREA_DESCRIPTION) {
        this.AREA_DESCRIPTION = AREA_DESCRIPTION;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setSPECIALISATION_NAME(String SPECIALISATION_NAME) {
        this.SPECIALISATION_NAME = SPECIALISATION_NAME;
    }

    public Integer getAPPROVER() {
        return APPROVER;
    }

    public void setAPPROVER(Integer APPROVER) {
        this.APPROVER = APPROVER;
    }

    public String getAPPROVER_NAME() {
        return APPROVER_NAME;
    }

    public void setAPPROVER_NAME(String APPROVER_NAME) {
        this.APPROVER_NAME = APPROVER_NAME;
    }

    public Integer getVENDOR_ID() {
        return VENDOR_ID;
    }

    public void setVENDOR_ID(Integer VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }

    public String getVENDOR_CODE() {
        return VENDOR_CODE;
    }

    public void setVENDOR_CODE(String VENDOR_CODE) {
        this.VENDOR_CODE = VENDOR_CODE;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public void setVENDOR_NAME(String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }
}
