/*
 * Gathers the header of one NCR as a single flat mutable bean, together with the display text of
 * what it links to: approvers, area, BOQ item, category, commitment, order, origin, task,
 * specialisation, vendor and WBS. Each id sits beside its code, name or description in separate
 * fields, and no setter keeps such pairs in step. Five fields are public, so code can change them
 * without going through a setter. The only derived value is getDisplayValue, which builds text
 * from the commitment reference and description through JmsCommitmentResponseModel.
 */
package com.app.wrench.smartproject.customDataClasses.NcrDetails;

import com.app.wrench.smartproject.model.JmsCommitmentResponseModel;

public class NcrHeaderCustom {
    /**
     * Every date and time in this class, this one included, is held as a string with no parsing.
     * Ordering or comparing them depends on the format the caller supplies.
     */
    private String ACTUAL_FINISH_DATE;
    /**
     * APPROVER and APPROVER1 are two separate integers, and the approver login and user name below
     * are stored apart from both. Setting one leaves the others unchanged.
     */
    private Integer APPROVER;
    private Integer APPROVER1;
    private String APPROVER_LOGIN;
    private String APPROVER_USER;
    /**
     * Area code and description are kept apart from ORD_AREA_ID, and nothing here checks that they
     * describe the same area.
     */
    private String AREA_CODE;
    private String AREA_DESCRIPTION;
    /**
     * The BOQ code and description are independent of BOQ_ITEM_ID, so whoever fills them must keep
     * the three consistent.
     */
    private String BOQ_ITEM_CODE;
    private String BOQ_ITEM_DESCRIPTION;
    private Integer BOQ_ITEM_ID;
    /**
     * Category code and description sit beside DEFECT_CATEGORY_ID, with no link between them
     * enforced.
     */
    private String CATEGORY_CODE;
    private String CATEGORY_DESCRIPTION;
    /**
     * These two strings are the only inputs to getDisplayValue; COMMITMENT_ID plays no part in it.
     */
    private String COMMITMENT_DESCRIPTION;
    private Integer COMMITMENT_ID;
    private String COMMITMENT_REF_NO;
    /**
     * The duration is a string while its type is an integer, so any arithmetic on the duration
     * needs the caller to parse it first.
     */
    private String COMPLIANCE_DURATION;
    private Integer COMPLIANCE_DURATION_TYPE;
    /**
     * The numeric creator id and the creator's display name are separate fields and can drift
     * apart if only one of them is set.
     */
    private Integer CREATED_BY;
    private String CREATED_BY_USER;
    private String CREATED_ON;
    private Integer DEFECT_CATEGORY_ID;
    /**
     * The editor fields are split the same way as the creator fields: the id, display name and
     * edit time are each set on their own.
     */
    private Integer LAST_EDITED_BY;
    private String LAST_EDITED_BY_USER;
    private String LAST_EDITED_ON;
    private String NCR_DESCRIPTION;
    /**
     * This field is public, as are NCR_STATUS, ORDER_ID, ORDER_NO and ORIGIN_ID. Direct writes to
     * any of them bypass the setter.
     */
    public Integer NCR_ID;
    private String NCR_LOCATION;
    /**
     * NCR_PRIORITY and PRIORITY are distinct fields; reading one never returns the other.
     */
    private Integer NCR_PRIORITY;
    private String NCR_REF_NO;
    private String NCR_REMARKS;
    /**
     * NCR_STATUS holds the number and NCR_STATUS_STR holds the text. They are set independently,
     * so a status change must update both.
     */
    public Integer NCR_STATUS;
    private String NCR_STATUS_STR;
    private String NCR_TYPE_DESCRIPTION;
    private Integer NCR_TYPE_ID;
    /**
     * The sent-on time is a string and the notification status an integer, and each is set on its
     * own.
     */
    private String NOTIFICATION_SENT_ON;
    private Integer NOTIFICATION_STATUS;
    private String ORDER_DESCRIPTION;
    public Integer ORDER_ID;
    public String ORDER_NO;
    private Integer ORD_AREA_ID;
    private String ORIGIN_CODE;
    public Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    /**
     * The task fields hold the parent id, level and name exactly as given; no hierarchy is walked
     * or checked here.
     */
    private Integer PARENT_TASK_ID;
    /**
     * Held as a string, so a numeric penalty must be parsed by the caller before any calculation.
     */
    private String PENALTY;
    private Integer PRIORITY;
    private String RECTIFICATION_REMARKS;
    /**
     * As with the NCR status, the numeric rectification status and its text form are kept in
     * separate fields.
     */
    private Integer RECTIFICATION_STATUS;
    private String RECTIFICATION_STATUS_STR;
    private String RECTIFIED_ON;
    /**
     * A single string holds all roles; any splitting into separate roles is left to the caller.
     */
    private String ROLES;
    private String ROOT_CAUSE;
    private Integer SEVERITY;
    /**
     * Specialisation id and name are independent fields.
     */
    private Integer SPECIALISATION_ID;
    private String SPECIALISATION_NAME;
    private String TARGET_DATE;
    private Integer TASK_LEVEL;
    private String TASK_NAME;
    /**
     * Vendor id, code and name are stored apart, so changing VENDOR_ID leaves the code and name as
     * they were.
     */
    private String VENDOR_CODE;
    private Integer VENDOR_ID;
    private String VENDOR_NAME;
    /**
     * WBS code and id follow the same pattern: two fields, each set separately.
     */
    private String WBS_CODE;
    private Integer WBS_ID;

    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public Integer getAPPROVER() {
        return APPROVER;
    }

    public Integer getAPPROVER1() {
        return APPROVER1;
    }

    public String getAPPROVER_LOGIN() {
        return APPROVER_LOGIN;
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

    public String getCOMMITMENT_DESCRIPTION() {
        return COMMITMENT_DESCRIPTION;
    }

    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
    }

    public String getCOMMITMENT_REF_NO() {
        return COMMITMENT_REF_NO;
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

    /**
     * Computed on every call from COMMITMENT_REF_NO and COMMITMENT_DESCRIPTION by
     * JmsCommitmentResponseModel.getDisplayValue. It always reflects their current values and has
     * no setter of its own. How a null in either input is handled is decided by that method.
     */
    public String getDisplayValue() {
        return JmsCommitmentResponseModel.getDisplayValue(COMMITMENT_REF_NO,COMMITMENT_DESCRIPTION);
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

    public String getNCR_DESCRIPTION() {
        return NCR_DESCRIPTION;
    }

    /**
     * Returns the public field, so it also reflects any value assigned to NCR_ID directly.
     */
    public Integer getNCR_ID() {
        return NCR_ID;
    }

    public String getNCR_LOCATION() {
        return NCR_LOCATION;
    }

    public Integer getNCR_PRIORITY() {
        return NCR_PRIORITY;
    }

    public String getNCR_REF_NO() {
        return NCR_REF_NO;
    }

    public String getNCR_REMARKS() {
        return NCR_REMARKS;
    }

    /**
     * Returns only the number. The matching text comes from getNCR_STATUS_STR and is not derived
     * from this value.
     */
    public Integer getNCR_STATUS() {
        return NCR_STATUS;
    }

    public String getNCR_STATUS_STR() {
        return NCR_STATUS_STR;
    }

    public String getNCR_TYPE_DESCRIPTION() {
        return NCR_TYPE_DESCRIPTION;
    }

    public Integer getNCR_TYPE_ID() {
        return NCR_TYPE_ID;
    }

    public String getNOTIFICATION_SENT_ON() {
        return NOTIFICATION_SENT_ON;
    }

    public Integer getNOTIFICATION_STATUS() {
        return NOTIFICATION_STATUS;
    }

    public String getORDER_DESCRIPTION() {
        return ORDER_DESCRIPTION;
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

    /**
     * Reads the public field, so a value assigned directly to ORIGIN_ID shows up here as well.
     */
    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public Integer getPARENT_TASK_ID() {
        return PARENT_TASK_ID;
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

    public String getRECTIFIED_ON() {
        return RECTIFIED_ON;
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

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public String getSPECIALISATION_NAME() {
        return SPECIALISATION_NAME;
    }

    public String getTARGET_DATE() {
        return TARGET_DATE;
    }

    public Integer getTASK_LEVEL() {
        return TASK_LEVEL;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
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

    public String getWBS_CODE() {
        return WBS_CODE;
    }

    public Integer getWBS_ID() {
        return WBS_ID;
    }

    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    /**
     * Sets only the first approver id; APPROVER1, APPROVER_LOGIN and APPROVER_USER keep their
     * values.
     */
    public void setAPPROVER(Integer APPROVER) {
        this.APPROVER = APPROVER;
    }

    public void setAPPROVER1(Integer APPROVER1) {
        this.APPROVER1 = APPROVER1;
    }

    public void setAPPROVER_LOGIN(String APPROVER_LOGIN) {
        this.APPROVER_LOGIN = APPROVER_LOGIN;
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

    /**
     * Changes the second input of getDisplayValue, so the displayed commitment text changes on the
     * next call.
     */
    public void setCOMMITMENT_DESCRIPTION(String COMMITMENT_DESCRIPTION) {
        this.COMMITMENT_DESCRIPTION = COMMITMENT_DESCRIPTION;
    }

    /**
     * Changes only the id. COMMITMENT_REF_NO, COMMITMENT_DESCRIPTION and therefore getDisplayValue
     * stay as they were.
     */
    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
    }

    /**
     * Changes the first input of getDisplayValue. Setting the reference number without also
     * setting the description mixes old and new commitment text.
     */
    public void setCOMMITMENT_REF_NO(String COMMITMENT_REF_NO) {
        this.COMMITMENT_REF_NO = COMMITMENT_REF_NO;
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

    public void setNCR_DESCRIPTION(String NCR_DESCRIPTION) {
        this.NCR_DESCRIPTION = NCR_DESCRIPTION;
    }

    /**
     * Writes the same public field that callers may also assign directly, so both routes end in
     * the same stored value.
     */
    public void setNCR_ID(Integer NCR_ID) {
        this.NCR_ID = NCR_ID;
    }

    public void setNCR_LOCATION(String NCR_LOCATION) {
        this.NCR_LOCATION = NCR_LOCATION;
    }

    public void setNCR_PRIORITY(Integer NCR_PRIORITY) {
        this.NCR_PRIORITY = NCR_PRIORITY;
    }

    public void setNCR_REF_NO(String NCR_REF_NO) {
        this.NCR_REF_NO = NCR_REF_NO;
    }

    public void setNCR_REMARKS(String NCR_REMARKS) {
        this.NCR_REMARKS = NCR_REMARKS;
    }

    /**
     * Does not touch NCR_STATUS_STR, so callers must set the text form separately to keep the pair
     * matching.
     */
    public void setNCR_STATUS(Integer NCR_STATUS) {
        this.NCR_STATUS = NCR_STATUS;
    }

    public void setNCR_STATUS_STR(String NCR_STATUS_STR) {
        this.NCR_STATUS_STR = NCR_STATUS_STR;
    }

    public void setNCR_TYPE_DESCRIPTION(String NCR_TYPE_DESCRIPTION) {
        this.NCR_TYPE_DESCRIPTION = NCR_TYPE_DESCRIPTION;
    }

    public void setNCR_TYPE_ID(Integer NCR_TYPE_ID) {
        this.NCR_TYPE_ID = NCR_TYPE_ID;
    }

    public void setNOTIFICATION_SENT_ON(String NOTIFICATION_SENT_ON) {
        this.NOTIFICATION_SENT_ON = NOTIFICATION_SENT_ON;
    }

    public void setNOTIFICATION_STATUS(Integer NOTIFICATION_STATUS) {
        this.NOTIFICATION_STATUS = NOTIFICATION_STATUS;
    }

    public void setORDER_DESCRIPTION(String ORDER_DESCRIPTION) {
        this.ORDER_DESCRIPTION = ORDER_DESCRIPTION;
    }

    /**
     * ORDER_NO and ORDER_DESCRIPTION are not updated from the id, so set them too when the order
     * changes.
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
     * ORIGIN_CODE and ORIGIN_NAME stay unchanged when the id is replaced.
     */
    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    public void setPARENT_TASK_ID(Integer PARENT_TASK_ID) {
        this.PARENT_TASK_ID = PARENT_TASK_ID;
    }

    public void setPENALTY(String PENALTY) {
        this.PENALTY = PENALTY;
    }

    public void setPRIORITY(Integer PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public void setRECTIFICATION_REMARKS(String RECTIFICATION_REMARKS) {
        this.RECTIFICATION_REMARKS = RECTIFICATION_REMARKS;
    }

    /**
     * Leaves RECTIFICATION_STATUS_STR untouched; the text form needs its own setter call.
     */
    public void setRECTIFICATION_STATUS(Integer RECTIFICATION_STATUS) {
        this.RECTIFICATION_STATUS = RECTIFICATION_STATUS;
    }

    public void setRECTIFICATION_STATUS_STR(String RECTIFICATION_STATUS_STR) {
        this.RECTIFICATION_STATUS_STR = RECTIFICATION_STATUS_STR;
    }

    public void setRECTIFIED_ON(String RECTIFIED_ON) {
        this.RECTIFIED_ON = RECTIFIED_ON;
    }

    public void setROLES(String ROLES) {
        this.ROLES = ROLES;
    }

    public void setROOT_CAUSE(String ROOT_CAUSE) {
        this.ROOT_CAUSE = ROOT_CAUSE;
    }

    public void setSEVERITY(Integer SEVERITY) {
        this.SEVERITY = SEVERITY;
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

    public void setTASK_LEVEL(Integer TASK_LEVEL) {
        this.TASK_LEVEL = TASK_LEVEL;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public void setVENDOR_CODE(String VENDOR_CODE) {
        this.VENDOR_CODE = VENDOR_CODE;
    }

    /**
     * Vendor code and name are not refreshed from the new id.
     */
    public void setVENDOR_ID(Integer VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }

    public void setVENDOR_NAME(String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }

    public void setWBS_CODE(String WBS_CODE) {
        this.WBS_CODE = WBS_CODE;
    }

    public void setWBS_ID(Integer WBS_ID) {
        this.WBS_ID = WBS_ID;
    }
}
