/*
 * Holds one snag's header record as a mutable bean of String and Integer fields named in upper
 * case with underscores. Each field has a getter and a setter that only read or store it. Values
 * enter through the setters, or by direct assignment for the five public fields, and leave through
 * the getters unchanged, with no checks or conversion. Every field starts as null, and no field is
 * derived from another, so the caller must set related values together.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

/**
 * Only the implicit no-argument constructor exists, and no equals, hashCode or toString is
 * declared. Two instances holding the same values are therefore still unequal under equals.
 */
public class SnagHeaderDetails {

    /**
     * ACTUAL_FINISH_DATE, CREATED_ON, LAST_EDITED_ON, NOTIFICATION_SENT_ON and TARGET_DATE are
     * plain Strings, with no parsing or format check here.
     */
    private String ACTUAL_FINISH_DATE;
    /**
     * APPROVER is an Integer and APPROVER_USER is a String, held apart, so changing one does not
     * change the other.
     */
    private Integer APPROVER;
    private String APPROVER_USER;
    private String AREA_CODE;
    private String AREA_DESCRIPTION;
    private String BOQ_ITEM_CODE;
    private String BOQ_ITEM_DESCRIPTION;
    private Integer BOQ_ITEM_ID;
    private String CATEGORY_CODE;
    private String CATEGORY_DESCRIPTION;
    /**
     * COMPLIANCE_DURATION is held as a String and COMPLIANCE_DURATION_TYPE as an Integer, with no
     * check that they agree.
     */
    private String COMPLIANCE_DURATION;
    private Integer COMPLIANCE_DURATION_TYPE;
    private Integer CREATED_BY;
    private String CREATED_BY_USER;
    private String CREATED_ON;
    private Integer DEFECT_CATEGORY_ID;
    private Integer LAST_EDITED_BY;
    private String LAST_EDITED_BY_USER;
    private String LAST_EDITED_ON;
    private String NOTIFICATION_SENT_ON;
    private Integer NOTIFICATION_STATUS;
    /**
     * ORDER_ID and ORDER_NO are public, so code can assign them directly as well as through
     * setORDER_ID and setORDER_NO. Both routes write the same field, because the accessors add no
     * logic.
     */
    public Integer ORDER_ID;
    public String ORDER_NO;
    /**
     * ORD_AREA_ID is private, unlike ORDER_ID, so it can be reached only through its getter and
     * setter.
     */
    private Integer ORD_AREA_ID;
    private String ORIGIN_CODE;
    /**
     * ORIGIN_ID is public while ORIGIN_CODE and ORIGIN_NAME are private, so a direct assignment to
     * ORIGIN_ID leaves the code and name untouched.
     */
    public Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    private String PENALTY;
    /**
     * PRIORITY and SNAG_PRIORITY are two separate Integer fields, and setting one never updates
     * the other.
     */
    private Integer PRIORITY;
    private String RECTIFICATION_REMARKS;
    /**
     * RECTIFICATION_STATUS and RECTIFICATION_STATUS_STR are independent, so a caller that changes
     * the number must set the string as well if both are used.
     */
    private Integer RECTIFICATION_STATUS;
    private String RECTIFICATION_STATUS_STR;
    /**
     * ROLES is held as one String, with no splitting or validation.
     */
    private String ROLES;
    private String ROOT_CAUSE;
    private Integer SEVERITY;
    private String SNAG_DESCRIPTION;
    /**
     * SNAG_ID and SNAG_STATUS are public Integers. They can be null, and they can be reassigned
     * directly without going through their setters.
     */
    public Integer SNAG_ID;
    private String SNAG_LOCATION;
    private Integer SNAG_PRIORITY;
    private String SNAG_REF_NO;
    private String SNAG_REMARKS;
    /**
     * SNAG_STATUS and SNAG_STATUS_STR are stored separately, so assigning SNAG_STATUS, directly or
     * by setter, leaves SNAG_STATUS_STR as it was.
     */
    public Integer SNAG_STATUS;
    private String SNAG_STATUS_STR;
    private Integer SPECIALISATION_ID;
    private String SPECIALISATION_NAME;
    private String TARGET_DATE;
    private Integer VENDOR_ID;
    private String VENDOR_NAME;

    /**
     * Getters return the stored value unchanged. An Integer field that was never set returns null,
     * and unboxing that null into an int throws NullPointerException.
     */
    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public Integer getAPPROVER() {
        return APPROVER;
    }

    public String getAPPROVER_USER() {
        return APPROVER_USER;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public String getAREA_DESCRIPTION() {
        return AREA_DESCRIPTION;
    }

    public String getBOQ_ITEM_CODE() {
        return BOQ_ITEM_CODE;
    }

    public String getBOQ_ITEM_DESCRIPTION() {
        return BOQ_ITEM_DESCRIPTION;
    }

    public Integer getBOQ_ITEM_ID() {
        return BOQ_ITEM_ID;
    }

    public String getCATEGORY_CODE() {
        return CATEGORY_CODE;
    }

    public String getCATEGORY_DESCRIPTION() {
        return CATEGORY_DESCRIPTION;
    }

    public String getCOMPLIANCE_DURATION() {
        return COMPLIANCE_DURATION;
    }

    public Integer getCOMPLIANCE_DURATION_TYPE() {
        return COMPLIANCE_DURATION_TYPE;
    }

    public Integer getCREATED_BY() {
        return CREATED_BY;
    }

    public String getCREATED_BY_USER() {
        return CREATED_BY_USER;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public Integer getDEFECT_CATEGORY_ID() {
        return DEFECT_CATEGORY_ID;
    }

    public Integer getLAST_EDITED_BY() {
        return LAST_EDITED_BY;
    }

    public String getLAST_EDITED_BY_USER() {
        return LAST_EDITED_BY_USER;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public String getNOTIFICATION_SENT_ON() {
        return NOTIFICATION_SENT_ON;
    }

    public Integer getNOTIFICATION_STATUS() {
        return NOTIFICATION_STATUS;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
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

    public String getPENALTY() {
        return PENALTY;
    }

    public Integer getPRIORITY() {
        return PRIORITY;
    }

    public String getRECTIFICATION_REMARKS() {
        return RECTIFICATION_REMARKS;
    }

    public Integer getRECTIFICATION_STATUS() {
        return RECTIFICATION_STATUS;
    }

    public String getRECTIFICATION_STATUS_STR() {
        return RECTIFICATION_STATUS_STR;
    }

    public String getROLES() {
        return ROLES;
    }

    public String getROOT_CAUSE() {
        return ROOT_CAUSE;
    }

    public Integer getSEVERITY() {
        return SEVERITY;
    }

    public String getSNAG_DESCRIPTION() {
        return SNAG_DESCRIPTION;
    }

    public Integer getSNAG_ID() {
        return SNAG_ID;
    }

    public String getSNAG_LOCATION() {
        return SNAG_LOCATION;
    }

    public Integer getSNAG_PRIORITY() {
        return SNAG_PRIORITY;
    }

    public String getSNAG_REF_NO() {
        return SNAG_REF_NO;
    }

    public String getSNAG_REMARKS() {
        return SNAG_REMARKS;
    }

    public Integer getSNAG_STATUS() {
        return SNAG_STATUS;
    }

    public String getSNAG_STATUS_STR() {
        return SNAG_STATUS_STR;
    }

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public String getSPECIALISATION_NAME() {
        return SPECIALISATION_NAME;
    }

    public String getTARGET_DATE() {
        return TARGET_DATE;
    }

    public Integer getVENDOR_ID() {
        return VENDOR_ID;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    // Setter Methods

    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        // Setters accept any value, including null, and replace the earlier one with no
        // validation, so the last call wins.
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    public void setAPPROVER(Integer APPROVER) {
        this.APPROVER = APPROVER;
    }

    public void setAPPROVER_USER(String APPROVER_USER) {
        this.APPROVER_USER = APPROVER_USER;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public void setAREA_DESCRIPTION(String AREA_DESCRIPTION) {
        this.AREA_DESCRIPTION = AREA_DESCRIPTION;
    }

    public void setBOQ_ITEM_CODE(String BOQ_ITEM_CODE) {
        this.BOQ_ITEM_CODE = BOQ_ITEM_CODE;
    }

    public void setBOQ_ITEM_DESCRIPTION(String BOQ_ITEM_DESCRIPTION) {
        this.BOQ_ITEM_DESCRIPTION = BOQ_ITEM_DESCRIPTION;
    }

    public void setBOQ_ITEM_ID(Integer BOQ_ITEM_ID) {
        this.BOQ_ITEM_ID = BOQ_ITEM_ID;
    }

    public void setCATEGORY_CODE(String CATEGORY_CODE) {
        this.CATEGORY_CODE = CATEGORY_CODE;
    }

    public void setCATEGORY_DESCRIPTION(String CATEGORY_DESCRIPTION) {
        this.CATEGORY_DESCRIPTION = CATEGORY_DESCRIPTION;
    }

    public void setCOMPLIANCE_DURATION(String COMPLIANCE_DURATION) {
        this.COMPLIANCE_DURATION = COMPLIANCE_DURATION;
    }

    public void setCOMPLIANCE_DURATION_TYPE(Integer COMPLIANCE_DURATION_TYPE) {
        this.COMPLIANCE_DURATION_TYPE = COMPLIANCE_DURATION_TYPE;
    }

    public void setCREATED_BY(Integer CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public void setCREATED_BY_USER(String CREATED_BY_USER) {
        this.CREATED_BY_USER = CREATED_BY_USER;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public void setDEFECT_CATEGORY_ID(Integer DEFECT_CATEGORY_ID) {
        this.DEFECT_CATEGORY_ID = DEFECT_CATEGORY_ID;
    }

    public void setLAST_EDITED_BY(Integer LAST_EDITED_BY) {
        this.LAST_EDITED_BY = LAST_EDITED_BY;
    }

    public void setLAST_EDITED_BY_USER(String LAST_EDITED_BY_USER) {
        this.LAST_EDITED_BY_USER = LAST_EDITED_BY_USER;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public void setNOTIFICATION_SENT_ON(String NOTIFICATION_SENT_ON) {
        this.NOTIFICATION_SENT_ON = NOTIFICATION_SENT_ON;
    }

    public void setNOTIFICATION_STATUS(Integer NOTIFICATION_STATUS) {
        this.NOTIFICATION_STATUS = NOTIFICATION_STATUS;
    }

    /**
     * Has the same effect as assigning ORDER_ID directly, because the field is public.
     */
    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setORD_AREA_ID(Integer ORD_AREA_ID) {
        this.ORD_AREA_ID = ORD_AREA_ID;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    /**
     * Has the same effect as assigning the public ORIGIN_ID field directly, and it does not touch
     * ORIGIN_CODE or ORIGIN_NAME.
     */
    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setPENALTY(String PENALTY) {
        this.PENALTY = PENALTY;
    }

    /**
     * Changes only PRIORITY; SNAG_PRIORITY keeps its own value.
     */
    public void setPRIORITY(Integer PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public void setRECTIFICATION_REMARKS(String RECTIFICATION_REMARKS) {
        this.RECTIFICATION_REMARKS = RECTIFICATION_REMARKS;
    }

    public void setRECTIFICATION_STATUS(Integer RECTIFICATION_STATUS) {
        this.RECTIFICATION_STATUS = RECTIFICATION_STATUS;
    }

    public void setRECTIFICATION_STATUS_STR(String RECTIFICATION_STATUS_STR) {
        this.RECTIFICATION_STATUS_STR = RECTIFICATION_STATUS_STR;
    }

    public void setROLES(String ROLES) {
        this.ROLES = ROLES;
    }

    public void setROOT_CAUSE(String ROOT_CAUSE) {
        this.ROOT_CAUSE = ROOT_CAUSE;
    }

    /**
     * No range is enforced, so zero and negative values are stored as given.
     */
    public void setSEVERITY(Integer SEVERITY) {
        this.SEVERITY = SEVERITY;
    }

    public void setSNAG_DESCRIPTION(String SNAG_DESCRIPTION) {
        this.SNAG_DESCRIPTION = SNAG_DESCRIPTION;
    }

    /**
     * Has the same effect as assigning the public SNAG_ID field directly.
     */
    public void setSNAG_ID(Integer SNAG_ID) {
        this.SNAG_ID = SNAG_ID;
    }

    public void setSNAG_LOCATION(String SNAG_LOCATION) {
        this.SNAG_LOCATION = SNAG_LOCATION;
    }

    public void setSNAG_PRIORITY(Integer SNAG_PRIORITY) {
        this.SNAG_PRIORITY = SNAG_PRIORITY;
    }

    public void setSNAG_REF_NO(String SNAG_REF_NO) {
        this.SNAG_REF_NO = SNAG_REF_NO;
    }

    public void setSNAG_REMARKS(String SNAG_REMARKS) {
        this.SNAG_REMARKS = SNAG_REMARKS;
    }

    /**
     * Leaves SNAG_STATUS_STR unchanged, so set it too when the status changes.
     */
    public void setSNAG_STATUS(Integer SNAG_STATUS) {
        this.SNAG_STATUS = SNAG_STATUS;
    }

    public void setSNAG_STATUS_STR(String SNAG_STATUS_STR) {
        this.SNAG_STATUS_STR = SNAG_STATUS_STR;
    }

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public void setSPECIALISATION_NAME(String SPECIALISATION_NAME) {
        this.SPECIALISATION_NAME = SPECIALISATION_NAME;
    }

    public void setTARGET_DATE(String TARGET_DATE) {
        this.TARGET_DATE = TARGET_DATE;
    }

    /**
     * VENDOR_ID and VENDOR_NAME are independent, so a new id keeps the old name until
     * setVENDOR_NAME is called.
     */
    public void setVENDOR_ID(Integer VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }

    public void setVENDOR_NAME(String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }
}
