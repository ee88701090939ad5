/*
 * Holds one commitment line as a plain Serializable record: identifiers, reference numbers,
 * descriptions, unit of measure, BOQ item data and submitted, approved and committed figures. Each
 * getter and setter reads or writes its field directly, with no checks or conversion. Quantities,
 * rates and amounts are stored as String, so any arithmetic needs the caller to parse them. The
 * type nests through boQlist, which holds further JmsCommitmentModel rows. Only subJmsCount starts
 * non-null, at 1; every other field is null until set.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;
import java.util.List;

public class JmsCommitmentModel implements Serializable {

    /**
     * Public fields can be written directly as well as through their setters; the setters add
     * nothing, so both routes leave the object in the same state.
     */
    public Integer COMMITMENT_ID;
    public Integer ORDER_ID;
    public String PO_NO;
    public String COMMITMENT_REF_NO;
    public String ORDER_NO;
    public String COMMITMENT_DESCRIPTION;
    /**
     * No initializer, so this stays null until setCount is called; unboxing getCount() into an int
     * before then throws NullPointerException.
     */
    Integer count;
    /**
     * Starts at 1 rather than null, so a freshly built row reports one sub-entry without any
     * setter call.
     */
    Integer subJmsCount = 1;
    /**
     * Package-private fields such as this one can be reached from other packages only through
     * their getter and setter.
     */
    Integer BOQ_ITEM_ID;
    public String BOQ_HIERARCHY;
    public String BOQ_ITEM_DESCRIPTION;
    public String BOQ_ITEM_SHORT_DESCRIPTION;
    Integer BOQ_ITEM_TYPE;
    Integer BOQ_PARENT_ITEM_ID;
    public String BOQ_TYPE_DESCRIPTION;
    String BOQ_TYPE_ID;
    public String UOM;
    Integer UOM_ID;
    String UOM_CODE;
    /**
     * Figures from here on are text, not numbers; the class never parses or validates them, so
     * null, empty or non-numeric strings pass through unchanged.
     */
    public String SUBMITTED_QTY;
    public String SUBMITTED_AMOUNT;
    public String APPROVED_QTY;
    public String APPROVED_AMOUNT;
    public String COMMITMENT_QTY;
    public String COMMITMENT_RATE;
    String ESTIMATED_RATE;
    public String JMS_APPROVED_AMOUNT;
    public String JMS_APPROVED_QTY;
    /**
     * The numeric status and JMS_STATUS_DESC are set independently; nothing here keeps the code
     * and its description in step.
     */
    public Integer JMS_STATUS;
    String JMS_STATUS_DESC;
    public Integer JMS_ID;
    public String JMS_REF_NO;
    String JMS_DESCRIPTION;
    public String MATERIAL_CODE;
    public String BOQ_ITEM_CODE;
    /**
     * Child rows of the same type; null by default, so callers must check for null before
     * iterating rather than expecting an empty list.
     */
    private List<JmsCommitmentModel> boQlist = null;

    public String getAPPROVED_AMOUNT() {
        return APPROVED_AMOUNT;
    }

    public String getAPPROVED_QTY() {
        return APPROVED_QTY;
    }

    public String getBOQ_HIERARCHY() {
        return BOQ_HIERARCHY;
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

    public String getBOQ_ITEM_SHORT_DESCRIPTION() {
        return BOQ_ITEM_SHORT_DESCRIPTION;
    }

    public Integer getBOQ_ITEM_TYPE() {
        return BOQ_ITEM_TYPE;
    }

    public Integer getBOQ_PARENT_ITEM_ID() {
        return BOQ_PARENT_ITEM_ID;
    }

    public String getBOQ_TYPE_DESCRIPTION() {
        return BOQ_TYPE_DESCRIPTION;
    }

    public String getBOQ_TYPE_ID() {
        return BOQ_TYPE_ID;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned list show up in
     * this object.
     */
    public List<JmsCommitmentModel> getBoQlist() {
        return boQlist;
    }

    public String getCOMMITMENT_DESCRIPTION() {
        return COMMITMENT_DESCRIPTION;
    }

    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
    }

    public String getCOMMITMENT_QTY() {
        return COMMITMENT_QTY;
    }

    public String getCOMMITMENT_RATE() {
        return COMMITMENT_RATE;
    }

    public String getCOMMITMENT_REF_NO() {
        return COMMITMENT_REF_NO;
    }

    /**
     * May return null when setCount was never called.
     */
    public Integer getCount() {
        return count;
    }

    public String getESTIMATED_RATE() {
        return ESTIMATED_RATE;
    }

    public String getJMS_APPROVED_AMOUNT() {
        return JMS_APPROVED_AMOUNT;
    }

    public String getJMS_APPROVED_QTY() {
        return JMS_APPROVED_QTY;
    }

    public String getJMS_DESCRIPTION() {
        return JMS_DESCRIPTION;
    }

    public Integer getJMS_ID() {
        return JMS_ID;
    }

    public String getJMS_REF_NO() {
        return JMS_REF_NO;
    }

    public Integer getJMS_STATUS() {
        return JMS_STATUS;
    }

    public String getJMS_STATUS_DESC() {
        return JMS_STATUS_DESC;
    }

    public String getMATERIAL_CODE() {
        return MATERIAL_CODE;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getPO_NO() {
        return PO_NO;
    }

    public String getSUBMITTED_AMOUNT() {
        return SUBMITTED_AMOUNT;
    }

    public String getSUBMITTED_QTY() {
        return SUBMITTED_QTY;
    }

    /**
     * Returns 1 unless setSubJmsCount has replaced the default, possibly with null.
     */
    public Integer getSubJmsCount() {
        return subJmsCount;
    }

    public String getUOM() {
        return UOM;
    }

    public String getUOM_CODE() {
        return UOM_CODE;
    }

    public Integer getUOM_ID() {
        return UOM_ID;
    }

    public void setAPPROVED_AMOUNT(String APPROVED_AMOUNT) {
        this.APPROVED_AMOUNT = APPROVED_AMOUNT;
    }

    public void setAPPROVED_QTY(String APPROVED_QTY) {
        this.APPROVED_QTY = APPROVED_QTY;
    }

    public void setBOQ_HIERARCHY(String BOQ_HIERARCHY) {
        this.BOQ_HIERARCHY = BOQ_HIERARCHY;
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

    public void setBOQ_ITEM_SHORT_DESCRIPTION(String BOQ_ITEM_SHORT_DESCRIPTION) {
        this.BOQ_ITEM_SHORT_DESCRIPTION = BOQ_ITEM_SHORT_DESCRIPTION;
    }

    public void setBOQ_ITEM_TYPE(Integer BOQ_ITEM_TYPE) {
        this.BOQ_ITEM_TYPE = BOQ_ITEM_TYPE;
    }

    public void setBOQ_PARENT_ITEM_ID(Integer BOQ_PARENT_ITEM_ID) {
        this.BOQ_PARENT_ITEM_ID = BOQ_PARENT_ITEM_ID;
    }

    public void setBOQ_TYPE_DESCRIPTION(String BOQ_TYPE_DESCRIPTION) {
        this.BOQ_TYPE_DESCRIPTION = BOQ_TYPE_DESCRIPTION;
    }

    public void setBOQ_TYPE_ID(String BOQ_TYPE_ID) {
        this.BOQ_TYPE_ID = BOQ_TYPE_ID;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible here; passing null restores the unset state.
     */
    public void setBoQlist(List<JmsCommitmentModel> boQlist) {
        this.boQlist = boQlist;
    }

    public void setCOMMITMENT_DESCRIPTION(String COMMITMENT_DESCRIPTION) {
        this.COMMITMENT_DESCRIPTION = COMMITMENT_DESCRIPTION;
    }

    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
    }

    public void setCOMMITMENT_QTY(String COMMITMENT_QTY) {
        this.COMMITMENT_QTY = COMMITMENT_QTY;
    }

    public void setCOMMITMENT_RATE(String COMMITMENT_RATE) {
        this.COMMITMENT_RATE = COMMITMENT_RATE;
    }

    public void setCOMMITMENT_REF_NO(String COMMITMENT_REF_NO) {
        this.COMMITMENT_REF_NO = COMMITMENT_REF_NO;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setESTIMATED_RATE(String ESTIMATED_RATE) {
        this.ESTIMATED_RATE = ESTIMATED_RATE;
    }

    public void setJMS_APPROVED_AMOUNT(String JMS_APPROVED_AMOUNT) {
        this.JMS_APPROVED_AMOUNT = JMS_APPROVED_AMOUNT;
    }

    public void setJMS_APPROVED_QTY(String JMS_APPROVED_QTY) {
        this.JMS_APPROVED_QTY = JMS_APPROVED_QTY;
    }

    public void setJMS_DESCRIPTION(String JMS_DESCRIPTION) {
        this.JMS_DESCRIPTION = JMS_DESCRIPTION;
    }

    public void setJMS_ID(Integer JMS_ID) {
        this.JMS_ID = JMS_ID;
    }

    public void setJMS_REF_NO(String JMS_REF_NO) {
        this.JMS_REF_NO = JMS_REF_NO;
    }

    /**
     * Accepts any Integer, including null; no range or known-value check is made against
     * JMS_STATUS_DESC.
     */
    public void setJMS_STATUS(Integer JMS_STATUS) {
        this.JMS_STATUS = JMS_STATUS;
    }

    public void setJMS_STATUS_DESC(String JMS_STATUS_DESC) {
        this.JMS_STATUS_DESC = JMS_STATUS_DESC;
    }

    public void setMATERIAL_CODE(String MATERIAL_CODE) {
        this.MATERIAL_CODE = MATERIAL_CODE;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setPO_NO(String PO_NO) {
        this.PO_NO = PO_NO;
    }

    public void setSUBMITTED_AMOUNT(String SUBMITTED_AMOUNT) {
        this.SUBMITTED_AMOUNT = SUBMITTED_AMOUNT;
    }

    public void setSUBMITTED_QTY(String SUBMITTED_QTY) {
        this.SUBMITTED_QTY = SUBMITTED_QTY;
    }

    /**
     * Overwrites the default of 1; passing null makes getSubJmsCount return null.
     */
    public void setSubJmsCount(Integer subJmsCount) {
        this.subJmsCount = subJmsCount;
    }

    public void setUOM(String UOM) {
        this.UOM = UOM;
    }

    public void setUOM_CODE(String UOM_CODE) {
        this.UOM_CODE = UOM_CODE;
    }

    public void setUOM_ID(Integer UOM_ID) {
        this.UOM_ID = UOM_ID;
    }
}
