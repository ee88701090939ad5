/*
 * Holds a shorter summary of a JMS record: its commitment, order, vendor, status and submission
 * values, plus a selection flag for list use. All fields are package-private, so code outside this
 * package goes through the getter and setter pairs, and each pair reads or writes one field
 * directly, without validation. It implements Serializable, and every field is a String, Integer
 * or boolean, so an instance can be written by Java serialization.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

/**
 * No explicit constructor, so every field except isSelected starts as null, and isSelected starts
 * as false.
 */
public class JmsSummaryDetailsModel implements Serializable {


    /**
     * COMMITMENT_CREATED_ON and SUBMITTED_ON are raw strings; nothing here parses, sorts or
     * compares them as dates.
     */
    String COMMITMENT_CREATED_ON;
    String COMMITMENT_DESCRIPTION;
    /**
     * Ids, ORIGIN_ID and the status are Integer, so an absent value stays null and must be checked
     * before unboxing.
     */
    Integer COMMITMENT_ID;
    String COMMITMENT_REF_NO;
    String JMS_DESCRIPTION;
    Integer JMS_ID;
    String JMS_REF_NO;
    /**
     * The status code and JMS_STATUS_DESC are stored separately; changing one leaves the other as
     * it was.
     */
    Integer JMS_STATUS;
    String JMS_STATUS_DESC;
    Integer OPERATION_ID;
    String ORDER_DESCRIPTION;
    Integer ORDER_ID;
    String ORDER_NO;
    Integer ORIGIN_ID;
    String PO_NO;
    String SUBMITTED_BY_USER_NAME;
    String SUBMITTED_ON;
    String VENDOR_CODE;
    String VENDOR_NAME;
    /**
     * A primitive boolean, so the selection is never null; it defaults to false until setSelected
     * changes it.
     */
    boolean isSelected;

    public String getCOMMITMENT_CREATED_ON() {
        return COMMITMENT_CREATED_ON;
    }

    public void setCOMMITMENT_CREATED_ON(String COMMITMENT_CREATED_ON) {
        this.COMMITMENT_CREATED_ON = COMMITMENT_CREATED_ON;
    }

    public String getCOMMITMENT_DESCRIPTION() {
        return COMMITMENT_DESCRIPTION;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCOMMITMENT_DESCRIPTION(String COMMITMENT_DESCRIPTION) {
        this.COMMITMENT_DESCRIPTION = COMMITMENT_DESCRIPTION;
    }

    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
    }

    public void setCOMMITMENT_ID(Integer COMMITMENT_ID) {
        this.COMMITMENT_ID = COMMITMENT_ID;
    }

    public String getCOMMITMENT_REF_NO() {
        return COMMITMENT_REF_NO;
    }

    public void setCOMMITMENT_REF_NO(String COMMITMENT_REF_NO) {
        this.COMMITMENT_REF_NO = COMMITMENT_REF_NO;
    }

    public String getJMS_DESCRIPTION() {
        return JMS_DESCRIPTION;
    }

    public void setJMS_DESCRIPTION(String JMS_DESCRIPTION) {
        this.JMS_DESCRIPTION = JMS_DESCRIPTION;
    }

    public Integer getJMS_ID() {
        return JMS_ID;
    }

    public void setJMS_ID(Integer JMS_ID) {
        this.JMS_ID = JMS_ID;
    }

    public String getJMS_REF_NO() {
        return JMS_REF_NO;
    }

    public void setJMS_REF_NO(String JMS_REF_NO) {
        this.JMS_REF_NO = JMS_REF_NO;
    }

    public Integer getJMS_STATUS() {
        return JMS_STATUS;
    }

    public void setJMS_STATUS(Integer JMS_STATUS) {
        this.JMS_STATUS = JMS_STATUS;
    }

    public String getJMS_STATUS_DESC() {
        return JMS_STATUS_DESC;
    }

    public void setJMS_STATUS_DESC(String JMS_STATUS_DESC) {
        this.JMS_STATUS_DESC = JMS_STATUS_DESC;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public String getORDER_DESCRIPTION() {
        return ORDER_DESCRIPTION;
    }

    public void setORDER_DESCRIPTION(String ORDER_DESCRIPTION) {
        this.ORDER_DESCRIPTION = ORDER_DESCRIPTION;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public Integer getORIGIN_ID() {
        return ORIGIN_ID;
    }

    public void setORIGIN_ID(Integer ORIGIN_ID) {
        this.ORIGIN_ID = ORIGIN_ID;
    }

    public String getPO_NO() {
        return PO_NO;
    }

    public void setPO_NO(String PO_NO) {
        this.PO_NO = PO_NO;
    }

    /**
     * SUBMITTED_BY_USER_NAME can be reached only through this pair named SUBMITTED_BY; this class
     * has no accessor named after the field itself.
     */
    public String getSUBMITTED_BY() {
        return SUBMITTED_BY_USER_NAME;
    }

    public void setSUBMITTED_BY(String SUBMITTED_BY_USER_NAME) {
        this.SUBMITTED_BY_USER_NAME = SUBMITTED_BY_USER_NAME;
    }

    public String getSUBMITTED_ON() { return SUBMITTED_ON; }

    public void setSUBMITTED_ON(String SUBMITTED_ON) {
        this.SUBMITTED_ON = SUBMITTED_ON;
    }

    public String getVENDOR_CODE() {
        return VENDOR_CODE;
    }

    public void setVENDOR_CODE(String VENDOR_CODE) {
        this.VENDOR_CODE = VENDOR_CODE;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public void setVENDOR_NAME(String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }
}
