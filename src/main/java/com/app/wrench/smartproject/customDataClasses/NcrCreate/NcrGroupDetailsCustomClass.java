/*
 * Bundles sixteen flat fields that pair ids with codes or names for an approver, area, group,
 * order, origin, specialisation and vendor, so one object carries both keys and labels. Each
 * accessor stores or returns a single field with no checks. Every field starts null, so an object
 * is only as complete as the setters a caller has run.
 */
package com.app.wrench.smartproject.customDataClasses.NcrCreate;

public class NcrGroupDetailsCustomClass {

    /**
     * APPROVER holds an Integer id and APPROVER_NAME a string beside it. They are set separately,
     * and nothing here keeps them consistent.
     */
    private Integer APPROVER;
    private String APPROVER_NAME;
    /**
     * AREA_CODE and AREA_DESCRIPTION are plain strings set independently of ORD_AREA_ID. None is
     * checked against the others.
     */
    private String AREA_CODE;
    private String AREA_DESCRIPTION;
    private String GROUP_NAME;
    private Integer NCR_GROUP_ID;
    /**
     * ORDER_ID and ORD_AREA_ID are separate Integer fields. Setting one leaves the other
     * unchanged, and null if never set.
     */
    private Integer ORDER_ID;
    private Integer ORD_AREA_ID;
    /**
     * The origin and vendor groups each consist of a code, an id and a name filled by three
     * separate setters. A caller that sets only the id leaves the code and name null.
     */
    private String ORIGIN_CODE;
    private Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    private Integer SPECIALISATION_ID;
    private String SPECIALISATION_NAME;
    private String VENDOR_CODE;
    private Integer VENDOR_ID;
    private String VENDOR_NAME;


    public Integer getAPPROVER() {
        return APPROVER;
    }

    public String getAPPROVER_NAME() {
        return APPROVER_NAME;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public String getAREA_DESCRIPTION() {
        return AREA_DESCRIPTION;
    }

    public String getGROUP_NAME() {
        return GROUP_NAME;
    }

    /**
     * getNCR_GROUP_ID returns null until setNCR_GROUP_ID runs, so unboxing it into an int on an
     * unfilled object throws NullPointerException.
     */
    public Integer getNCR_GROUP_ID() {
        return NCR_GROUP_ID;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public Integer getORD_AREA_ID() {
        return ORD_AREA_ID;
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

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public String getSPECIALISATION_NAME() {
        return SPECIALISATION_NAME;
    }

    public String getVENDOR_CODE() {
        return VENDOR_CODE;
    }

    public Integer getVENDOR_ID() {
        return VENDOR_ID;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public void setAPPROVER(Integer APPROVER) {
        this.APPROVER = APPROVER;
    }

    public void setAPPROVER_NAME(String APPROVER_NAME) {
        this.APPROVER_NAME = APPROVER_NAME;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public void setAREA_DESCRIPTION(String AREA_DESCRIPTION) {
        this.AREA_DESCRIPTION = AREA_DESCRIPTION;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }

    public void setNCR_GROUP_ID(Integer NCR_GROUP_ID) {
        this.NCR_GROUP_ID = NCR_GROUP_ID;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORD_AREA_ID(Integer ORD_AREA_ID) {
        this.ORD_AREA_ID = ORD_AREA_ID;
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

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public void setSPECIALISATION_NAME(String SPECIALISATION_NAME) {
        this.SPECIALISATION_NAME = SPECIALISATION_NAME;
    }

    public void setVENDOR_CODE(String VENDOR_CODE) {
        this.VENDOR_CODE = VENDOR_CODE;
    }

    public void setVENDOR_ID(Integer VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }

    public void setVENDOR_NAME(String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }
}
