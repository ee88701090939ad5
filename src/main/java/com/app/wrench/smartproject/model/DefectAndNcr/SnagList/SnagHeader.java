/*
 * Carries one snag record between JSON and Java, using Gson to map each field to the upper-case
 * JSON key named in its @SerializedName annotation, for reading and for writing. Every field also
 * carries @Expose, so it stays included when the Gson instance is built to skip fields without
 * that annotation. The class has no logic beyond getters and setters: it does no validation, sets
 * no defaults and needs no call order. All numeric fields use wrapper types, so a key that is
 * absent or null in the JSON leaves the field null rather than zero. Dates are kept as the strings
 * received and are never parsed here.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnagHeader {

    /**
     * The numeric approver id and the login and user strings after it are independent fields.
     * Setting one does not fill in or check the others.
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
    /**
     * The Java name is lower case while the key is upper case. Gson matches on the annotation, and
     * the accessor names getActual_finish_date and setActual_finish_date follow the Java spelling.
     */
    @SerializedName("ACTUAL_FINISH_DATE")
    @Expose
    private String actual_finish_date;
    @SerializedName("BOQ_ITEM_DESCRIPTION")
    @Expose
    private String BOQ_ITEM_DESCRIPTION;
    /**
     * The BOQ item id and its description are stored separately. Nothing here looks one up from
     * the other, so callers must keep the pair consistent when editing.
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
    @SerializedName("COMMITMENT_ID")
    @Expose
    private Integer COMMITMENT_ID;
    @SerializedName("CREATED_BY")
    @Expose
    private Integer CREATED_BY;
    @SerializedName("CREATED_BY_USER")
    @Expose
    private String CREATED_BY_USER;
    /**
     * The creation timestamp is held as the raw string from the server. Comparing or sorting these
     * values compares text, not time, unless the caller parses them first.
     */
    @SerializedName("CREATED_ON")
    @Expose
    private String CREATED_ON;
    @SerializedName("DEFECT_CATEGORY_ID")
    @Expose
    private Integer DEFECT_CATEGORY_ID;
    /**
     * This flag is an Integer rather than a boolean, so callers test its numeric value. It is null
     * when the key is missing.
     */
    @SerializedName("IS_MODIFIED")
    @Expose
    private Integer IS_MODIFIED;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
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
    @SerializedName("RECTIFICATION_REMARKS")
    @Expose
    private String RECTIFICATION_REMARKS;
    @SerializedName("RECTIFICATION_STATUS_STR")
    @Expose
    private String RECTIFICATION_STATUS_STR;
    /**
     * Severity is a plain Integer with no range enforced in this class. Any number the JSON
     * carries is accepted as is.
     */
    @SerializedName("SEVERITY")
    @Expose
    private Integer SEVERITY;
    @SerializedName("SNAG_DESCRIPTION")
    @Expose
    private String SNAG_DESCRIPTION;
    /**
     * The snag id is a boxed Integer, so compare ids with equals, not ==. Two Integer objects
     * holding 1000 give false under == because only values from -128 to 127 are cached, while
     * equals gives true.
     */
    @SerializedName("SNAG_ID")
    @Expose
    private Integer SNAG_ID;
    @SerializedName("SNAG_LOCATION")
    @Expose
    private String SNAG_LOCATION;
    /**
     * Priority, like severity, is an unchecked Integer. Ordering by it must handle null for
     * records that lack the key.
     */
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
     * The numeric status and the two text forms below arrive as separate keys. Setting one does
     * not update the others, so a caller that changes the status code must also set the text
     * fields if they are displayed or sent back.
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
    /**
     * The target date is an unparsed string, like the other date fields.
     */
    @SerializedName("TARGET_DATE")
    @Expose
    private String TARGET_DATE;
    @SerializedName("TASK_LEVEL")
    @Expose
    private Integer TASK_LEVEL;
    @SerializedName("TASK_NAME")
    @Expose
    private String TASK_NAME;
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
    @SerializedName("PARENT_TASK_ID")
    @Expose
    private Integer parent_task_id;
    /**
     * The duration is a Double, so a JSON value of 3 reads as 3.0. The class never combines it
     * with the type code below; any interpretation of the pair happens elsewhere.
     */
    @SerializedName("COMPLIANCE_DURATION")
    @Expose
    private Double compliance_duration;
    @SerializedName("COMPLIANCE_DURATION_TYPE")
    @Expose
    private Integer compliance_duration_type;
    /**
     * The Java field and its accessors are spelled penality, while the JSON key is PENALTY. Code
     * must call getPenality and setPenality, and the value is carried as a string, not a number.
     */
    @SerializedName("PENALTY")
    @Expose
    private String penality;
    @SerializedName("ROOT_CAUSE")
    @Expose
    private String root_cause;

    /**
     * Each getter returns the stored reference unchanged. That reference is null when the JSON
     * lacked the key or held null, and assigning such an Integer result to an int unboxes it and
     * throws NullPointerException.
     */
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

    public String getActual_finish_date() {
        return actual_finish_date;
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

    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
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

    public Integer getIS_MODIFIED() {
        return IS_MODIFIED;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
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

    public String getRECTIFICATION_REMARKS() {
        return RECTIFICATION_REMARKS;
    }

    public String getRECTIFICATION_STATUS_STR() {
        return RECTIFICATION_STATUS_STR;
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
     * Each setter stores its argument with no check. Gson fills fields directly by reflection and
     * does not call these setters, so they serve code that builds or edits a record before
     * serializing it. A field set to null is left out of Gson output unless that Gson instance is
     * configured to serialize nulls.
     */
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

    public void setActual_finish_date(String actual_finish_date) {
        this.actual_finish_date = actual_finish_date;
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

    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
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

    public void setRECTIFICATION_REMARKS(String RECTIFICATION_REMARKS) {
        this.RECTIFICATION_REMARKS = RECTIFICATION_REMARKS;
    }

    public void setRECTIFICATION_STATUS_STR(String RECTIFICATION_STATUS_STR) {
        this.RECTIFICATION_STATUS_STR = RECTIFICATION_STATUS_STR;
    }

    public void setSEVERITY(Integer SEVERITY) {
        this.SEVERITY = SEVERITY;
    }

    public void setSNAG_DESCRIPTION(String SNAG_DESCRIPTION) {
        this.SNAG_DESCRIPTION = SNAG_DESCRIPTION;
    }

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

    /**
     * This field uses a lower-case Java name mapped to PARENT_TASK_ID. Its accessors sit below the
     * main getter and setter blocks but behave the same way.
     */
    public Integer getParent_task_id() {
        return parent_task_id;
    }

    public void setParent_task_id(Integer parent_task_id) {
        this.parent_task_id = parent_task_id;
    }

    /**
     * Returns the duration as a Double, which is null when absent. Unboxing to double in that case
     * throws NullPointerException.
     */
    public Double getCompliance_duration() {
        return compliance_duration;
    }

    public void setCompliance_duration(Double compliance_duration) {
        this.compliance_duration = compliance_duration;
    }

    /**
     * Returns the Integer code paired with the duration. This class does not check that the code
     * is set whenever the duration is.
     */
    public Integer getCompliance_duration_type() {
        return compliance_duration_type;
    }

    public void setCompliance_duration_type(Integer compliance_duration_type) {
        this.compliance_duration_type = compliance_duration_type;
    }

    public String getPenality() {
        return penality;
    }

    /**
     * The stored string is written under the key PENALTY when serialized.
     */
    public void setPenality(String penality) {
        this.penality = penality;
    }

    /**
     * The root cause is free text mapped to ROOT_CAUSE, and it is null when the JSON omitted it.
     */
    public String getRoot_cause() {
        return root_cause;
    }

    public void setRoot_cause(String root_cause) {
        this.root_cause = root_cause;
    }
}
