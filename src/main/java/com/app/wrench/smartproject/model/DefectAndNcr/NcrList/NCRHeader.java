/*
 * Holds NCR header data as a flat Gson bean: related order, area, vendor, BOQ item and commitment
 * ids, status and priority codes, free text, and dates kept as strings. Each accessor reads or
 * writes one field directly, so the class adds no validation, conversion or defaults, and callers
 * see exactly what the JSON carries. Fields are declared after all accessors, and several
 * lower-case Java names are mapped to upper-case JSON keys through @SerializedName.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.NcrList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NCRHeader {

    public Integer getAPPROVER() {
        return APPROVER;
    }

    /**
     * Returns the raw date string from the JSON with no parsing, so callers must handle the
     * server's format and a null when the key was missing.
     */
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

    /**
     * The duration is a Double, so a fractional value such as 1.5 survives. Its unit code is held
     * separately in compliance_duration_type, and the class never combines the two.
     */
    public Double getCompliance_duration() {
        return compliance_duration;
    }

    public Integer getCompliance_duration_type() {
        return compliance_duration_type;
    }

    public Integer getDEFECT_CATEGORY_ID() {
        return DEFECT_CATEGORY_ID;
    }

    /**
     * This is an Integer, not a boolean, and whatever numeric code arrives is kept unchanged.
     */
    public Integer getIS_MODIFIED() {
        return IS_MODIFIED;
    }


    public String getNCR_DESCRIPTION() {
        return NCR_DESCRIPTION;
    }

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

    public Integer getNCR_STATUS() {
        return NCR_STATUS;
    }

    public Integer getNCR_TYPE_ID() {
        return NCR_TYPE_ID;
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

    /**
     * Backed by the field penality, which Gson reads and writes under the JSON key PENALTY, so
     * renaming the Java field does not change the name used in the JSON.
     */
    public String getPenality() {
        return penality;
    }

    public String getRECTIFICAION_REMARKS() {
        return RECTIFICAION_REMARKS;
    }

    public Integer getRECTIFICAION_STATUS() {
        return RECTIFICAION_STATUS;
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

    /**
     * Like the other date fields, TARGET_DATE stays a String, so any comparison or sort on it is
     * text-based unless a caller parses it first.
     */
    public String getTARGET_DATE() {
        return TARGET_DATE;
    }

    public Integer getVENDOR_ID() {
        return VENDOR_ID;
    }

    /**
     * Setters assign the argument directly, so passing null clears the field and, under default
     * Gson settings, drops its key from the next serialized output.
     */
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

    public void setIS_MODIFIED(Integer IS_MODIFIED) {
        this.IS_MODIFIED = IS_MODIFIED;
    }


    public void setNCR_DESCRIPTION(String NCR_DESCRIPTION) {
        this.NCR_DESCRIPTION = NCR_DESCRIPTION;
    }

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

    public void setNCR_STATUS(Integer NCR_STATUS) {
        this.NCR_STATUS = NCR_STATUS;
    }

    public void setNCR_TYPE_ID(Integer NCR_TYPE_ID) {
        this.NCR_TYPE_ID = NCR_TYPE_ID;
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

    public void setRECTIFICAION_STATUS(Integer RECTIFICAION_STATUS) {
        this.RECTIFICAION_STATUS = RECTIFICAION_STATUS;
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

    @SerializedName("APPROVER")
    @Expose
    private Integer APPROVER;
    /**
     * The Java name and the JSON key differ here: Gson uses ACTUAL_FINISH_DATE, while code reaches
     * the value through actual_finish_date's getter and setter.
     */
    @SerializedName("ACTUAL_FINISH_DATE")
    @Expose
    private String actual_finish_date;
    @SerializedName("BOQ_ITEM_ID")
    @Expose
    private Integer BOQ_ITEM_ID;
    @SerializedName("COMMITMENT_ID")
    @Expose
    private Integer COMMITMENT_ID;
    @SerializedName("CREATED_ON")
    @Expose
    private String CREATED_ON;
    /**
     * The Double and Integer wrappers allow null, which keeps a value that was not sent apart from
     * a real 0 or 0.0.
     */
    @SerializedName("COMPLIANCE_DURATION")
    @Expose
    private Double compliance_duration;

    @SerializedName("COMPLIANCE_DURATION_TYPE")
    @Expose
    private Integer compliance_duration_type;
    @SerializedName("DEFECT_CATEGORY_ID")
    @Expose
    private Integer DEFECT_CATEGORY_ID;
    @SerializedName("IS_MODIFIED")
    @Expose
    private Integer IS_MODIFIED;

    @SerializedName("NCR_DESCRIPTION")
    @Expose
    private String NCR_DESCRIPTION;
    @SerializedName("NCR_ID")
    @Expose
    private Integer NCR_ID;
    @SerializedName("NCR_LOCATION")
    @Expose
    private String NCR_LOCATION;
    @SerializedName("NCR_PRIORITY")
    @Expose
    private Integer NCR_PRIORITY;
    @SerializedName("NCR_REF_NO")
    @Expose
    private String NCR_REF_NO;
    @SerializedName("NCR_REMARKS")
    @Expose
    private String NCR_REMARKS;
    @SerializedName("NCR_STATUS")
    @Expose
    private Integer NCR_STATUS;

    @SerializedName("NCR_TYPE_ID")
    @Expose
    private Integer NCR_TYPE_ID;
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
    /**
     * The lower-case Java name maps to PARENT_TASK_ID; the id is only stored, never resolved to a
     * task object.
     */
    @SerializedName("PARENT_TASK_ID")
    @Expose
    private Integer parent_task_id;
    /**
     * Stored as a String rather than a number, so any amount or code arrives as text and is not
     * parsed.
     */
    @SerializedName("PENALTY")
    @Expose
    private String penality;
    @SerializedName("RECTIFICAION_REMARKS")
    @Expose
    private String RECTIFICAION_REMARKS;
    @SerializedName("RECTIFICAION_STATUS")
    @Expose
    private Integer RECTIFICAION_STATUS;
    @SerializedName("ROOT_CAUSE")
    @Expose
    private String root_cause;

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
}
