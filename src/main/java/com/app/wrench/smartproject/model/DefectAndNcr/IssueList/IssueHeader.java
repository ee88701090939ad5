/*
 * Holds the header record of one issue for Gson. Each field is bound to an upper-case JSON key by
 * @SerializedName, and the getters and setters only read and write those fields, with no checks or
 * conversion. CREATED_ON, TARGET_DATE and ACTUAL_FINISH_DATE stay as raw strings from the payload,
 * so any parsing or formatting happens in callers. An IssueList carries one instance under
 * "issueHeader".
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed Integer, String or Double, so a key missing from the JSON leaves the
 * field null rather than 0. Gson's default settings leave null fields out when serializing; for
 * example, a header with only setISSUE_ID(5) called writes as {"ISSUE_ID":5}.
 */
public class IssueHeader {
    @SerializedName("BOQ_ITEM_ID")
    @Expose
    private Integer BOQ_ITEM_ID;
    @SerializedName("COMMITMENT_ID")
    @Expose
    private Integer COMMITMENT_ID;
    @SerializedName("CREATED_ON")
    @Expose
    private String CREATED_ON;
    @SerializedName("DEFECT_CATEGORY_ID")
    @Expose
    private Integer DEFECT_CATEGORY_ID;
    @SerializedName("ISSUE_DESCRIPTION")
    @Expose
    private String ISSUE_DESCRIPTION;

    @SerializedName("ISSUE_ID")
    @Expose
    private Integer ISSUE_ID;

    @SerializedName("ISSUE_LOCATION")
    @Expose
    private String ISSUE_LOCATION;

    @SerializedName("ISSUE_PRIORITY")
    @Expose
    private Integer ISSUE_PRIORITY;

    @SerializedName("ISSUE_REF_NO")
    @Expose
    private String ISSUE_REF_NO;

    @SerializedName("ISSUE_REMARKS")
    @Expose
    private String ISSUE_REMARKS;

    @SerializedName("ISSUE_STATUS")
    @Expose
    private Integer ISSUE_STATUS;

    @SerializedName("IS_MODIFIED")
    @Expose
    private Integer IS_MODIFIED;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("ORDER_ID")
    @Expose
    private Integer ORDER_ID;
    @SerializedName("ORD_AREA_ID")
    @Expose
    private Integer ORD_AREA_ID;
    @SerializedName("ORIGIN_ID")
    @Expose
    private Integer ORIGIN_ID;
    @SerializedName("PENALTY")
    @Expose
    private String penality;

    /**
     * Gson matches the key string letter for letter and case-sensitively, so it must stay exactly
     * as the other side spells it even if the field is renamed.
     */
    @SerializedName("RECTIFICAION_REMARKS")
    @Expose
    private String RECTIFICAION_REMARKS;
    @SerializedName("SEVERITY")
    @Expose
    private Integer SEVERITY;
    @SerializedName("SPECIALISATION_ID")
    @Expose
    private Integer SPECIALISATION_ID;
    @SerializedName("TARGET_DATE")
    @Expose
    private String TARGET_DATE;
    @SerializedName("VENDOR_ID")
    @Expose
    private Integer VENDOR_ID;
    @SerializedName("APPROVER")
    @Expose
    private Integer APPROVER;
    /**
     * From here on, fields use lower-case Java names while the keys stay upper-case. Only the key
     * strings affect the JSON, so this naming split does not show on the wire.
     */
    @SerializedName("PARENT_TASK_ID")
    @Expose
    private Integer parent_task_id;

    @SerializedName("ROOT_CAUSE")
    @Expose
    private String root_cause;

    /**
     * compliance_duration is a Double, so it can hold fractional values such as 1.5. Nothing in
     * this class ties it to compliance_duration_type; a caller can set one and leave the other
     * null.
     */
    @SerializedName("COMPLIANCE_DURATION_TYPE")
    @Expose
    private Integer compliance_duration_type;

    @SerializedName("COMPLIANCE_DURATION")
    @Expose
    private Double compliance_duration;

    @SerializedName("ACTUAL_FINISH_DATE")
    @Expose
    private String actual_finish_date;

    /**
     * Accessors follow the field names, including their mixed case (getAPPROVER,
     * getParent_task_id), and do nothing but read or assign. A setter given null clears the field,
     * which then drops out of default Gson output.
     */
    public Integer getAPPROVER() {
        return APPROVER;
    }

    public String getActual_finish_date() {
        return actual_finish_date;
    }

    public Integer getBOQ_ITEM_ID() {
        return BOQ_ITEM_ID;
    }

    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public Double getCompliance_duration() {
        return compliance_duration;
    }

    public Integer getCompliance_duration_type() {
        return compliance_duration_type;
    }

    public Integer getDEFECT_CATEGORY_ID() {
        return DEFECT_CATEGORY_ID;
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

    public Integer getIS_MODIFIED() {
        return IS_MODIFIED;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public Integer getORD_AREA_ID() {
        return ORD_AREA_ID;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public Integer getParent_task_id() {
        return parent_task_id;
    }

    public String getPenality() {
        return penality;
    }

    public String getRECTIFICAION_REMARKS() {
        return RECTIFICAION_REMARKS;
    }

    public String getRoot_cause() {
        return root_cause;
    }

    public Integer getSEVERITY() {
        return SEVERITY;
    }

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public String getTARGET_DATE() {
        return TARGET_DATE;
    }

    public Integer getVENDOR_ID() {
        return VENDOR_ID;
    }

    public void setAPPROVER(Integer APPROVER) {
        this.APPROVER = APPROVER;
    }

    public void setActual_finish_date(String actual_finish_date) {
        this.actual_finish_date = actual_finish_date;
    }

    public void setBOQ_ITEM_ID(Integer BOQ_ITEM_ID) {
        this.BOQ_ITEM_ID = BOQ_ITEM_ID;
    }

    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public void setCompliance_duration(Double compliance_duration) {
        this.compliance_duration = compliance_duration;
    }

    public void setCompliance_duration_type(Integer compliance_duration_type) {
        this.compliance_duration_type = compliance_duration_type;
    }

    public void setDEFECT_CATEGORY_ID(Integer DEFECT_CATEGORY_ID) {
        this.DEFECT_CATEGORY_ID = DEFECT_CATEGORY_ID;
    }

    public void setISSUE_DESCRIPTION(String ISSUE_DESCRIPTION) {
        this.ISSUE_DESCRIPTION = ISSUE_DESCRIPTION;
    }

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

    public void setISSUE_STATUS(Integer ISSUE_STATUS) {
        this.ISSUE_STATUS = ISSUE_STATUS;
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

    public void setORD_AREA_ID(Integer ORD_AREA_ID) {
        this.ORD_AREA_ID = ORD_AREA_ID;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public void setParent_task_id(Integer parent_task_id) {
        this.parent_task_id = parent_task_id;
    }

    public void setPenality(String penality) {
        this.penality = penality;
    }

    public void setRECTIFICAION_REMARKS(String RECTIFICAION_REMARKS) {
        this.RECTIFICAION_REMARKS = RECTIFICAION_REMARKS;
    }

    public void setRoot_cause(String root_cause) {
        this.root_cause = root_cause;
    }

    public void setSEVERITY(Integer SEVERITY) {
        this.SEVERITY = SEVERITY;
    }

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public void setTARGET_DATE(String TARGET_DATE) {
        this.TARGET_DATE = TARGET_DATE;
    }

    public void setVENDOR_ID(Integer VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }
}
