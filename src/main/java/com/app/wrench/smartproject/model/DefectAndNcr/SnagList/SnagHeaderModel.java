/*
 * Holds one snag header record as a flat set of nullable values that Gson reads from, or writes
 * to, JSON whose keys are the upper-case names given in each @SerializedName. Nothing is computed
 * or checked on the way in: each getter returns its stored field and each setter overwrites it, so
 * a field stays null until the JSON supplies its key or a setter runs. The one derived value,
 * getDisplayValue, passes two of the three unannotated commitment fields to a static helper on
 * JmsCommitmentResponseModel. Dates and durations are kept as raw strings, so any parsing or
 * formatting is left to callers.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.app.wrench.smartproject.model.JmsCommitmentResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class relies on the implicit no-argument constructor, which Gson uses to create an instance
 * before it sets fields by reflection; adding a constructor with parameters removes it, and Gson
 * would then build the object without running any constructor at all.
 */
public class SnagHeaderModel {

    @SerializedName("ACTUAL_FINISH_DATE")
    @Expose
    private String ACTUAL_FINISH_DATE;
    /**
     * APPROVER holds an Integer while APPROVER_LOGIN and APPROVER_USER are separate strings;
     * nothing keeps the three in step, so setting one leaves the others as they were.
     */
    @SerializedName("APPROVER")
    @Expose
    private Integer APPROVER;
    @SerializedName("APPROVER_LOGIN")
    @Expose
    private String APPROVER_LOGIN;
    @SerializedName("APPROVER_USER")
    @Expose
    private String APPROVER_USER;
    @SerializedName("AREA_CODE")
    @Expose
    private String AREA_CODE;
    @SerializedName("AREA_DESCRIPTION")
    @Expose
    private String AREA_DESCRIPTION;
    @SerializedName("BOQ_ITEM_CODE")
    @Expose
    private String BOQ_ITEM_CODE;
    @SerializedName("BOQ_ITEM_DESCRIPTION")
    @Expose
    private String BOQ_ITEM_DESCRIPTION;
    /**
     * Integer fields are wrappers, not int: a key that is missing or set to JSON null leaves them
     * null, and unboxing such a value into an int throws NullPointerException.
     */
    @SerializedName("BOQ_ITEM_ID")
    @Expose
    private Integer BOQ_ITEM_ID;
    @SerializedName("CATEGORY_CODE")
    @Expose
    private String CATEGORY_CODE;
    @SerializedName("CATEGORY_DESCRIPTION")
    @Expose
    private String CATEGORY_DESCRIPTION;

    private String COMMITMENT_DESCRIPTION;
    private Integer COMMITMENT_ID;
    private String COMMITMENT_REF_NO;



    /**
     * Stored as a String, so a JSON number under this key still comes through, as its text,
     * because Gson's String adapter accepts numbers as well as strings.
     */
    @SerializedName("COMPLIANCE_DURATION")
    @Expose
    private String COMPLIANCE_DURATION;
    @SerializedName("COMPLIANCE_DURATION_TYPE")
    @Expose
    private Integer COMPLIANCE_DURATION_TYPE;
    @SerializedName("CREATED_BY")
    @Expose
    private Integer CREATED_BY;
    @SerializedName("CREATED_BY_USER")
    @Expose
    private String CREATED_BY_USER;
    /**
     * Like the other date fields, CREATED_ON is plain text with no format check; whatever string
     * the JSON carries is returned unchanged by getCREATED_ON.
     */
    @SerializedName("CREATED_ON")
    @Expose
    private String CREATED_ON;
    @SerializedName("DEFECT_CATEGORY_ID")
    @Expose
    private Integer DEFECT_CATEGORY_ID;
    /**
     * IS_MODIFIED is an Integer, not a boolean, so callers test it against a number and must allow
     * for null when the key was absent.
     */
    @SerializedName("IS_MODIFIED")
    @Expose
    private Integer IS_MODIFIED;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("ORDER_DESCRIPTION")
    @Expose
    private String ORDER_DESCRIPTION;
    /**
     * ORDER_ID, ORDER_NO and ORDER_DESCRIPTION are set independently; changing one through its
     * setter does not refresh the other two.
     */
    @SerializedName("ORDER_ID")
    @Expose
    private Integer ORDER_ID;
    @SerializedName("ORDER_NO")
    @Expose
    private String ORDER_NO;
    @SerializedName("ORD_AREA_ID")
    @Expose
    private Integer ORD_AREA_ID;
    @SerializedName("ORIGIN_CODE")
    @Expose
    private String ORIGIN_CODE;
    @SerializedName("ORIGIN_ID")
    @Expose
    private Integer ORIGIN_ID;
    @SerializedName("ORIGIN_NAME")
    @Expose
    private String ORIGIN_NAME;
    @SerializedName("PARENT_TASK_ID")
    @Expose
    private Integer PARENT_TASK_ID;
    @SerializedName("PENALTY")
    @Expose
    private String PENALTY;
    @SerializedName("RECTIFICATION_REMARKS")
    @Expose
    private String RECTIFICATION_REMARKS;
    @SerializedName("RECTIFICATION_STATUS_STR")
    @Expose
    private String RECTIFICATION_STATUS_STR;
    @SerializedName("RECTIFIED_ON")
    @Expose
    private String RECTIFIED_ON;
    @SerializedName("ROOT_CAUSE")
    @Expose
    private String ROOT_CAUSE;
    /**
     * SEVERITY, like SNAG_PRIORITY and SNAG_STATUS, holds whatever integer the JSON carries; no
     * range or allowed set of values is enforced here.
     */
    @SerializedName("SEVERITY")
    @Expose
    private Integer SEVERITY;
    @SerializedName("SNAG_DESCRIPTION")
    @Expose
    private String SNAG_DESCRIPTION;
    @SerializedName("SNAG_ID")
    @Expose
    private Integer SNAG_ID;
    @SerializedName("SNAG_LOCATION")
    @Expose
    private String SNAG_LOCATION;
    @SerializedName("SNAG_PRIORITY")
    @Expose
    private Integer SNAG_PRIORITY;
    @SerializedName("SNAG_REF_NO")
    @Expose
    private String SNAG_REF_NO;
    @SerializedName("SNAG_REMARKS")
    @Expose
    private String SNAG_REMARKS;
    /**
     * SNAG_STATUS_DESC and SNAG_STATUS_STR are separate strings next to the numeric SNAG_STATUS;
     * setSNAG_STATUS does not touch them, so after a status change they keep their old text unless
     * they are set too.
     */
    @SerializedName("SNAG_STATUS")
    @Expose
    private Integer SNAG_STATUS;
    @SerializedName("SNAG_STATUS_DESC")
    @Expose
    private String SNAG_STATUS_DESC;
    @SerializedName("SNAG_STATUS_STR")
    @Expose
    private String SNAG_STATUS_STR;
    @SerializedName("SPECIALISATION_ID")
    @Expose
    private Integer SPECIALISATION_ID;
    @SerializedName("SPECIALISATION_NAME")
    @Expose
    private String SPECIALISATION_NAME;
    @SerializedName("TARGET_DATE")
    @Expose
    private String TARGET_DATE;
    @SerializedName("TASK_LEVEL")
    @Expose
    private Integer TASK_LEVEL;
    @SerializedName("TASK_NAME")
    @Expose
    private String TASK_NAME;
    @SerializedName("VENDOR_CODE")
    @Expose
    private String VENDOR_CODE;
    /**
     * VENDOR_ID, VENDOR_CODE and VENDOR_NAME are stored apart, and a partial update can leave an
     * id alongside the code and name of an earlier value.
     */
    @SerializedName("VENDOR_ID")
    @Expose
    private Integer VENDOR_ID;
    @SerializedName("VENDOR_NAME")
    @Expose
    private String VENDOR_NAME;
    @SerializedName("WBS_CODE")
    @Expose
    private String WBS_CODE;
    @SerializedName("WBS_ID")
    @Expose
    private Integer WBS_ID;

    /**
     * Getters hand back the stored reference with no defaulting, so a field that was never set
     * returns null rather than an empty string or zero.
     */
    public String getACTUAL_FINISH_DATE() {
        return ACTUAL_FINISH_DATE;
    }

    public Integer getAPPROVER() {
        return APPROVER;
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

    /**
     * The commitment getters are the only way other code can read these private, unannotated
     * fields, and they return null until the matching setters have run if Gson skipped the fields.
     */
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
     * Computed on every call from COMMITMENT_REF_NO first and COMMITMENT_DESCRIPTION second,
     * passed as they stand, null included; Gson serializes fields and never calls getters, so this
     * value does not appear in JSON written from this object.
     */
    public String getDisplayValue() {
        return JmsCommitmentResponseModel.getDisplayValue(COMMITMENT_REF_NO,COMMITMENT_DESCRIPTION);
    }

    public Integer getIS_MODIFIED() {
        return IS_MODIFIED;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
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

    public String getRECTIFICATION_REMARKS() {
        return RECTIFICATION_REMARKS;
    }

    public String getRECTIFICATION_STATUS_STR() {
        return RECTIFICATION_STATUS_STR;
    }

    public String getRECTIFIED_ON() {
        return RECTIFIED_ON;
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

    public String getSNAG_STATUS_DESC() {
        return SNAG_STATUS_DESC;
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
     * Setters assign without any check, so null or any string or number is accepted and simply
     * replaces the previous value.
     */
    public void setACTUAL_FINISH_DATE(String ACTUAL_FINISH_DATE) {
        this.ACTUAL_FINISH_DATE = ACTUAL_FINISH_DATE;
    }

    public void setAPPROVER(Integer APPROVER) {
        this.APPROVER = APPROVER;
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
     * Setting the commitment fields is how getDisplayValue gets its inputs when Gson has skipped
     * them; changing either the reference number or the description changes the next
     * getDisplayValue result, while COMMITMENT_ID plays no part in it.
     */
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

    public void setIS_MODIFIED(Integer IS_MODIFIED) {
        this.IS_MODIFIED = IS_MODIFIED;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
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

    public void setRECTIFICATION_REMARKS(String RECTIFICATION_REMARKS) {
        this.RECTIFICATION_REMARKS = RECTIFICATION_REMARKS;
    }

    public void setRECTIFICATION_STATUS_STR(String RECTIFICATION_STATUS_STR) {
        this.RECTIFICATION_STATUS_STR = RECTIFICATION_STATUS_STR;
    }

    public void setRECTIFIED_ON(String RECTIFIED_ON) {
        this.RECTIFIED_ON = RECTIFIED_ON;
    }

    public void setROOT_CAUSE(String ROOT_CAUSE) {
        this.ROOT_CAUSE = ROOT_CAUSE;
    }

    public void setSEVERITY(Integer SEVERITY) {
        this.SEVERITY = SEVERITY;
    }

    public void setSNAG_DESCRIPTION(String SNAG_DESCRIPTION) {
        this.SNAG_DESCRIPTION = SNAG_DESCRIPTION;
    }

    /**
     * setSNAG_ID only stores the value; nothing here checks that it matches SNAG_REF_NO or any
     * other field.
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

    public void setSNAG_STATUS(Integer SNAG_STATUS) {
        this.SNAG_STATUS = SNAG_STATUS;
    }

    public void setSNAG_STATUS_DESC(String SNAG_STATUS_DESC) {
        this.SNAG_STATUS_DESC = SNAG_STATUS_DESC;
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

    /**
     * WBS_CODE and WBS_ID are set separately, so a caller moving a snag to another WBS must set
     * both or the code and id will disagree.
     */
    public void setWBS_CODE(String WBS_CODE) {
        this.WBS_CODE = WBS_CODE;
    }

    public void setWBS_ID(Integer WBS_ID) {
        this.WBS_ID = WBS_ID;
    }

}
