/*
 * Carries one commitment header as a Serializable record: reference number, description, date,
 * origin, order numbers, amount, cost code and budget line item, plus a BOQ flag and a selection
 * marker. Accessors read or write their fields directly. The static getDisplayValue builds a label
 * from a reference number and description, and the instance version applies it to this
 * commitment's own two fields.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

public class JmsCommitmentResponseModel implements Serializable {

    public String COMMITMENT_DESCRIPTION;
    public Integer COMMITMENT_ID;
    public String COMMITMENT_REF_NO;
    public String COMMITMENT_DATE;
    String ORIGIN_CODE;
    Integer ORIGIN_ID;
    String ORIGIN_NAME;
    public String PO_NO;
    String PR_NO;
    String PAYMENT_DAYS;
    /**
     * Stored as Float, so the amount carries single-precision rounding; nothing here converts it.
     */
    Float TOTAL_AMOUNT;
    Integer COST_CODE_ID;
    String COST_CODE_DESCRIPTION;
    Integer COST_CODE;
    String BUDGET_LINEITEM_NO;
    Integer BUDGET_LINEITEM_ID;
    String BUDGET_LINEITEM_DESC;
    /**
     * Public Integer with no default; nothing in this class interprets its values.
     */
    public Integer HAS_BOQ;
    /**
     * Starts at -1, not null, so an unset selection reads as -1 rather than throwing when unboxed.
     */
    Integer isSelected = -1;

    /**
     * Chooses the label from which inputs are non-blank, where isBlank treats whitespace-only text
     * as blank: ref "C-7" and description "Steel" give "C-7(Steel)"; ref null with "Steel" gives
     * "Steel"; a blank or null description returns refNo unchanged, so the result can itself be
     * null or blank.
     */
    public static String getDisplayValue(String refNo, String description) {
        if(description != null && !description.isBlank()){
            // Reached only when the description has text, so the only choice left is whether to
            // prefix the reference number.
            if(refNo != null && !refNo.isBlank()){
                // The parenthesis follows the reference number with no space between them.
                return refNo+
                        "("+description+")";
            }else {
                return description;
            }
        }else {
            // The refNo is returned without a blank check, so a whitespace-only or null refNo
            // comes back as is.
            return refNo;
        }
    }

    /**
     * Applies the static rule to this record's COMMITMENT_REF_NO and COMMITMENT_DESCRIPTION;
     * returns null when both are null.
     */
    public String getDisplayValue() {
        return getDisplayValue(COMMITMENT_REF_NO, COMMITMENT_DESCRIPTION);
    }

    /***
     * BUDGET_LINEITEM_DESC
     ***/
    public String getBUDGET_LINEITEM_DESC() {
        return BUDGET_LINEITEM_DESC;
    }

    public void setBUDGET_LINEITEM_DESC(String BUDGET_LINEITEM_DESC) {
        this.BUDGET_LINEITEM_DESC = BUDGET_LINEITEM_DESC;
    }

    /***
     * BUDGET_LINEITEM_ID
     ***/
    public Integer getBUDGET_LINEITEM_ID() {
        return BUDGET_LINEITEM_ID;
    }

    public void setBUDGET_LINEITEM_ID(Integer BUDGET_LINEITEM_ID) {
        this.BUDGET_LINEITEM_ID = BUDGET_LINEITEM_ID;
    }

    /***
     * BUDGET_LINEITEM_NO
     ***/
    public String getBUDGET_LINEITEM_NO() {
        return BUDGET_LINEITEM_NO;
    }

    public void setBUDGET_LINEITEM_NO(String BUDGET_LINEITEM_NO) {
        this.BUDGET_LINEITEM_NO = BUDGET_LINEITEM_NO;
    }

    /***
     * COMMITMENT_DATE
     ***/
    public String getCOMMITMENT_DATE() {
        return COMMITMENT_DATE;
    }

    public void setCOMMITMENT_DATE(String COMMITMENT_DATE) {
        this.COMMITMENT_DATE = COMMITMENT_DATE;
    }

    /***
     * COMMITMENT_DESCRIPTION
     ***/
    public String getCOMMITMENT_DESCRIPTION() {
        return COMMITMENT_DESCRIPTION;
    }

    public void setCOMMITMENT_DESCRIPTION(String COMMITMENT_DESCRIPTION) {
        this.COMMITMENT_DESCRIPTION = COMMITMENT_DESCRIPTION;
    }

    /***
     * COMMITMENT_ID
     ***/
    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
    }

    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
    }

    /***
     * COMMITMENT_REF_NO
     ***/
    public String getCOMMITMENT_REF_NO() {
        return COMMITMENT_REF_NO;
    }

    public void setCOMMITMENT_REF_NO(String COMMITMENT_REF_NO) {
        this.COMMITMENT_REF_NO = COMMITMENT_REF_NO;
    }

    /***
     * COST_CODE
     ***/
    public Integer getCOST_CODE() {
        return COST_CODE;
    }

    public void setCOST_CODE(Integer COST_CODE) {
        this.COST_CODE = COST_CODE;
    }

    /***
     * COST_CODE_DESCRIPTION
     ***/
    public String getCOST_CODE_DESCRIPTION() {
        return COST_CODE_DESCRIPTION;
    }

    public void setCOST_CODE_DESCRIPTION(String COST_CODE_DESCRIPTION) {
        this.COST_CODE_DESCRIPTION = COST_CODE_DESCRIPTION;
    }

    /***
     * COST_CODE_ID
     ***/
    public Integer getCOST_CODE_ID() {
        return COST_CODE_ID;
    }

    public void setCOST_CODE_ID(Integer COST_CODE_ID) {
        this.COST_CODE_ID = COST_CODE_ID;
    }

    /***
     * HAS_BOQ
     ***/
    public Integer getHAS_BOQ() {
        return HAS_BOQ;
    }

    public void setHAS_BOQ(Integer HAS_BOQ) {
        this.HAS_BOQ = HAS_BOQ;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    /**
     * Accepts null, which replaces the -1 default and makes getIsSelected return null.
     */
    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    /***
     * ORIGIN_CODE
     ***/
    public String getORIGIN_CODE() {
        return ORIGIN_CODE;
    }

    public void setORIGIN_CODE(String ORIGIN_CODE) {
        this.ORIGIN_CODE = ORIGIN_CODE;
    }

    /***
     * ORIGIN_ID
     ***/
    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    /***
     * ORIGIN_NAME
     ***/
    public String getORIGIN_NAME() {
        return ORIGIN_NAME;
    }

    public void setORIGIN_NAME(String ORIGIN_NAME) {
        this.ORIGIN_NAME = ORIGIN_NAME;
    }

    /***
     * PAYMENT_DAYS
     ***/
    public String getPAYMENT_DAYS() {
        return PAYMENT_DAYS;
    }

    public void setPAYMENT_DAYS(String PAYMENT_DAYS) {
        this.PAYMENT_DAYS = PAYMENT_DAYS;
    }

    /***
     * PO_NO
     ***/
    public String getPO_NO() {
        return PO_NO;
    }

    public void setPO_NO(String PO_NO) {
        this.PO_NO = PO_NO;
    }

    /***
     * PR_NO
     ***/
    public String getPR_NO() {
        return PR_NO;
    }

    public void setPR_NO(String PR_NO) {
        this.PR_NO = PR_NO;
    }

    /***
     * TOTAL_AMOUNT
     ***/
    public Float getTOTAL_AMOUNT() {
        return TOTAL_AMOUNT;
    }

    /**
     * Stores the value as given, including null; no rounding or sign check is applied.
     */
    public void setTOTAL_AMOUNT(Float TOTAL_AMOUNT) {
        this.TOTAL_AMOUNT = TOTAL_AMOUNT;
    }

}
