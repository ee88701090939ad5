/*
 * Holds one issue's header record as mutable properties: identifiers, codes and text for the issue
 * and for its order, area, BOQ item, category, commitment, origin, specialisation, task, vendor
 * and WBS, plus approver, creator, editor, notification and rectification details. Each field is
 * written by a plain setter and read by a plain getter with no checks or conversion, so any field
 * stays null until something sets it. Date-like values are kept as strings and never parsed here.
 * The only computed member, getDisplayValue, passes the commitment reference number and
 * description to JmsCommitmentResponseModel.getDisplayValue. Five fields are also public, so code
 * can read or change them without their accessors.
 */
package com.app.wrench.smartproject.customDataClasses.IssueDetails;

import com.app.wrench.smartproject.model.JmsCommitmentResponseModel;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null and
 * must be filled field by field before callers read it.
 */
public class IssueHeaderCustom {

    /**
     * Kept as text exactly as set; no date format is checked or enforced here, and the same holds
     * for CREATED_ON, LAST_EDITED_ON, NOTIFICATION_SENT_ON, RECTIFIED_ON and TARGET_DATE.
     */
    private String ACTUAL_FINISH_DATE;
    /**
     * APPROVER and APPROVER1 are two separate Integer fields with their own accessors; nothing in
     * this class copies one into the other or keeps them equal.
     */
    private Integer APPROVER;
    private Integer APPROVER1;
    /**
     * The approver's login and user name are stored apart from the numeric APPROVER ids, and
     * setting one does not update the others.
     */
    private String APPROVER_LOGIN;
    private String APPROVER_USER;
    /**
     * The area code and description are held here, while the numeric area id sits separately in
     * ORD_AREA_ID.
     */
    private String AREA_CODE;
    private String AREA_DESCRIPTION;
    /**
     * The BOQ item code, description and id are three independent fields with no cross-check
     * between them.
     */
    private String BOQ_ITEM_CODE;
    private String BOQ_ITEM_DESCRIPTION;
    private Integer BOQ_ITEM_ID;
    private String CATEGORY_CODE;
    private String CATEGORY_DESCRIPTION;
    /**
     * COMMITMENT_DESCRIPTION and COMMITMENT_REF_NO are the two inputs that getDisplayValue reads,
     * so changing either one changes its next result.
     */
    private String COMMITMENT_DESCRIPTION;
    private Integer COMMITMENT_ID;
    private String COMMITMENT_REF_NO;
    /**
     * The duration is a String while its type is an Integer; no unit conversion or pairing between
     * the two is done in this class.
     */
    private String COMPLIANCE_DURATION;
    private Integer COMPLIANCE_DURATION_TYPE;
    /**
     * The creator is held both as a numeric id and as the CREATED_BY_USER string, with no link
     * kept between them.
     */
    private Integer CREATED_BY;
    private String CREATED_BY_USER;
    private String CREATED_ON;
    private Integer DEFECT_CATEGORY_ID;
    private String ISSUE_DESCRIPTION;
    /**
     * Public, so code can assign ISSUE_ID directly as well as through setISSUE_ID; both paths
     * write the same field that getISSUE_ID returns.
     */
    public Integer ISSUE_ID;
    private String ISSUE_LOCATION;
    /**
     * ISSUE_PRIORITY and PRIORITY are separate fields; setting one leaves the other unchanged.
     */
    private Integer ISSUE_PRIORITY;
    private String ISSUE_REF_NO;
    private String ISSUE_REMARKS;
    /**
     * Public like ISSUE_ID; ISSUE_STATUS_STR is a separate String, and nothing here updates it
     * when this number changes.
     */
    public Integer ISSUE_STATUS;
    private String ISSUE_STATUS_STR;
    /**
     * The last editor is held as an id, a user string and a timestamp string, each set on its own.
     */
    private Integer LAST_EDITED_BY;
    private String LAST_EDITED_BY_USER;
    private String LAST_EDITED_ON;
    /**
     * The notification timestamp string and the NOTIFICATION_STATUS number are independent fields.
     */
    private String NOTIFICATION_SENT_ON;
    private Integer NOTIFICATION_STATUS;
    private String ORDER_DESCRIPTION;
    /**
     * ORDER_ID and ORDER_NO are public, so either can be changed without going through its setter.
     */
    public Integer ORDER_ID;
    public String ORDER_NO;
    private Integer ORD_AREA_ID;
    private String ORIGIN_CODE;
    /**
     * Public, unlike ORIGIN_CODE and ORIGIN_NAME, which are only reachable through their
     * accessors.
     */
    public Integer ORIGIN_ID;
    private String ORIGIN_NAME;
    /**
     * PARENT_TASK_ID, TASK_LEVEL and TASK_NAME are stored as given; no task hierarchy is checked
     * or derived here.
     */
    private Integer PARENT_TASK_ID;
    private String PENALTY;
    private Integer PRIORITY;
    /**
     * Rectification status is kept both as a number and as RECTIFICATION_STATUS_STR; the two are
     * set separately and can disagree.
     */
    private String RECTIFICATION_REMARKS;
    private Integer RECTIFICATION_STATUS;
    private String RECTIFICATION_STATUS_STR;
    private String RECTIFIED_ON;
    /**
     * A single String, so more than one role, if present, arrives as whatever text the caller set.
     */
    private String ROLES;
    private String ROOT_CAUSE;
    private Integer SEVERITY;
    private Integer SPECIALISATION_ID;
    private String SPECIALISATION_NAME;
    private String TARGET_DATE;
    private Integer TASK_LEVEL;
    private String TASK_NAME;
    /**
     * Vendor and WBS each keep an id, a code and, for vendors, a name, with no lookup between
     * them.
     */
    private String VENDOR_CODE;
    private Integer VENDOR_ID;
    private String VENDOR_NAME;
    private String WBS_CODE;
    private Integer WBS_ID;

    /**
     * Every getter in this class returns its field exactly as stored, so a field never set comes
     * back as null.
     */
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
     * Has no backing field: the value is recomputed on every call by passing COMMITMENT_REF_NO
     * first and COMMITMENT_DESCRIPTION second to the static
     * JmsCommitmentResponseModel.getDisplayValue, so it always reflects the latest setter calls.
     * Because it follows the getter naming pattern and has no matching setter, tools that read
     * JavaBeans properties would see a read-only property named displayValue.
     */
    public String getDisplayValue(){
        return JmsCommitmentResponseModel.getDisplayValue(COMMITMENT_REF_NO,COMMITMENT_DESCRIPTION);
    }

    public String getISSUE_DESCRIPTION() {
        return ISSUE_DESCRIPTION;
    }

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public String getISSUE_LOCATION() {
        return ISSUE_LOCATION;
    }

    public Integer getISSUE_PRIORITY() {
        return ISSUE_PRIORITY;
    }

    public String getISSUE_REF_NO() {
        return ISSUE_REF_NO;
    }

    public String getISSUE_REMARKS() {
        return ISSUE_REMARKS;
    }

    public Integer getISSUE_STATUS() {
        return ISSUE_STATUS;
    }

    public String getISSUE_STATUS_STR() {
        return ISSUE_STATUS_STR;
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

    /**
     * Every setter stores its argument as is, accepting null and doing no range or format check.
     */
    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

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

    public void setCOMMITMENT_DESCRIPTION(String COMMITMENT_DESCRIPTION) {
        this.COMMITMENT_DESCRIPTION = COMMITMENT_DESCRIPTION;
    }

    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
    }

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

    public void setISSUE_DESCRIPTION(String ISSUE_DESCRIPTION) {
        this.ISSUE_DESCRIPTION = ISSUE_DESCRIPTION;
    }

    /**
     * Writes the same public field that callers may also assign directly.
     */
    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setISSUE_LOCATION(String ISSUE_LOCATION) {
        this.ISSUE_LOCATION = ISSUE_LOCATION;
    }

    public void setISSUE_PRIORITY(Integer ISSUE_PRIORITY) {
        this.ISSUE_PRIORITY = ISSUE_PRIORITY;
    }

    public void setISSUE_REF_NO(String ISSUE_REF_NO) {
        this.ISSUE_REF_NO = ISSUE_REF_NO;
    }

    public void setISSUE_REMARKS(String ISSUE_REMARKS) {
        this.ISSUE_REMARKS = ISSUE_REMARKS;
    }

    /**
     * Updates only the number; ISSUE_STATUS_STR has to be set separately to match it.
     */
    public void setISSUE_STATUS(Integer ISSUE_STATUS) {
        this.ISSUE_STATUS = ISSUE_STATUS;
    }

    public void setISSUE_STATUS_STR(String ISSUE_STATUS_STR) {
        this.ISSUE_STATUS_STR = ISSUE_STATUS_STR;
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

    public void setORDER_DESCRIPTION(String ORDER_DESCRIPTION) {
        this.ORDER_DESCRIPTION = ORDER_DESCRIPTION;
    }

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
     * Changes only the numeric status; RECTIFICATION_STATUS_STR is left as it was.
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
