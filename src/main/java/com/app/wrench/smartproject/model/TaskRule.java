package com.app.wrench.smartproject.model;

/**
 * Carries one rule result for an operation: a rule id, an operation id, an earned value, a
 * previous actual value and an actual finish date. The numbers are boxed Doubles and Integers, so
 * unset values are null, and the date is a String that is never parsed.
 */
public class TaskRule {
    private String ACT_FINISH_DATE;
    /**
     * The earned value and the previous actual value are stored independently, and no arithmetic
     * between them happens here.
     */
    private Double EARNED_VALUE;
    private Integer OPERATION_ID;
    private Double PREVIOUS_ACTUAL_VALUE;
    private Integer RULE_ID;

    public String getACT_FINISH_DATE() {
        return this.ACT_FINISH_DATE;
    }

    public Double getEARNED_VALUE() {
        return this.EARNED_VALUE;
    }

    public Integer getOPERATION_ID() {
        return this.OPERATION_ID;
    }

    public Double getPREVIOUS_ACTUAL_VALUE() {
        return this.PREVIOUS_ACTUAL_VALUE;
    }

    public Integer getRULE_ID() {
        return this.RULE_ID;
    }

    public void setACT_FINISH_DATE(String str) {
        this.ACT_FINISH_DATE = str;
    }

    public void setEARNED_VALUE(Double d) {
        this.EARNED_VALUE = d;
    }

    public void setOPERATION_ID(Integer num) {
        this.OPERATION_ID = num;
    }

    public void setPREVIOUS_ACTUAL_VALUE(Double d) {
        this.PREVIOUS_ACTUAL_VALUE = d;
    }

    public void setRULE_ID(Integer num) {
        this.RULE_ID = num;
    }
}
