/*
 * Carries the values of one budget line item as mutable fields, each with a getter and setter, and
 * has no logic of its own. Amount, rate and PR_VALUE are primitive floats, so they read 0.0 when
 * never set and can never be null, while the Integer and String fields start as null.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class BudgetLineItemModel {

    /**
     * Primitive float, like BUDGET_RATE and PR_VALUE; a float holds only about seven significant
     * digits, so an amount such as 12345678.9 is stored as 12345679.0.
     */
    private float BUDGET_AMOUNT;
    /**
     * The description, ID and number fields are public, so other code can read or write them
     * directly without going through the setters, and any logic later added to a setter would not
     * see those writes.
     */
    public String BUDGET_LINEITEM_DESC;
    public Integer BUDGET_LINEITEM_ID;
    public String BUDGET_LINEITEM_NO;
    /**
     * Boxed Integer, so getBUDGET_QUANTITY returns null when unset, and using that value in
     * arithmetic unboxes it and throws NullPointerException.
     */
    private Integer BUDGET_QUANTITY;
    private float BUDGET_RATE;
    private Integer BUDGET_REVISION;
    private Integer BUDGET_TYPE;
    private String COST_CODE;
    private String COST_CODE_DESCRIPTION;
    private Integer COST_CODE_ID;
    /**
     * Stored as an Integer rather than a boolean, and the class does not restrict it to any range
     * of values.
     */
    private Integer HAS_PAYMENT_TERM;
    private Integer ORDER_ID;
    private String ORDER_NO;
    private float PR_VALUE;
    private Integer RULE_SET_ID;

    public float getBUDGET_AMOUNT() {
        return BUDGET_AMOUNT;
    }

    public String getBUDGET_LINEITEM_DESC() {
        return BUDGET_LINEITEM_DESC;
    }

    public Integer getBUDGET_LINEITEM_ID() {
        return BUDGET_LINEITEM_ID;
    }

    public String getBUDGET_LINEITEM_NO() {
        return BUDGET_LINEITEM_NO;
    }

    public Integer getBUDGET_QUANTITY() {
        return BUDGET_QUANTITY;
    }

    public float getBUDGET_RATE() {
        return BUDGET_RATE;
    }

    public Integer getBUDGET_REVISION() {
        return BUDGET_REVISION;
    }

    public Integer getBUDGET_TYPE() {
        return BUDGET_TYPE;
    }

    public String getCOST_CODE() {
        return COST_CODE;
    }

    public String getCOST_CODE_DESCRIPTION() {
        return COST_CODE_DESCRIPTION;
    }

    public Integer getCOST_CODE_ID() {
        return COST_CODE_ID;
    }

    public Integer getHAS_PAYMENT_TERM() {
        return HAS_PAYMENT_TERM;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public float getPR_VALUE() {
        return PR_VALUE;
    }

    public Integer getRULE_SET_ID() {
        return RULE_SET_ID;
    }

    /**
     * Takes a primitive float, so passing a null Float unboxes it and throws NullPointerException
     * before the field changes.
     */
    public void setBUDGET_AMOUNT(float BUDGET_AMOUNT) {
        this.BUDGET_AMOUNT = BUDGET_AMOUNT;
    }

    public void setBUDGET_LINEITEM_DESC(String BUDGET_LINEITEM_DESC) {
        this.BUDGET_LINEITEM_DESC = BUDGET_LINEITEM_DESC;
    }

    public void setBUDGET_LINEITEM_ID(Integer BUDGET_LINEITEM_ID) {
        this.BUDGET_LINEITEM_ID = BUDGET_LINEITEM_ID;
    }

    public void setBUDGET_LINEITEM_NO(String BUDGET_LINEITEM_NO) {
        this.BUDGET_LINEITEM_NO = BUDGET_LINEITEM_NO;
    }

    public void setBUDGET_QUANTITY(Integer BUDGET_QUANTITY) {
        this.BUDGET_QUANTITY = BUDGET_QUANTITY;
    }

    public void setBUDGET_RATE(float BUDGET_RATE) {
        this.BUDGET_RATE = BUDGET_RATE;
    }

    public void setBUDGET_REVISION(Integer BUDGET_REVISION) {
        this.BUDGET_REVISION = BUDGET_REVISION;
    }

    public void setBUDGET_TYPE(Integer BUDGET_TYPE) {
        this.BUDGET_TYPE = BUDGET_TYPE;
    }

    public void setCOST_CODE(String COST_CODE) {
        this.COST_CODE = COST_CODE;
    }

    public void setCOST_CODE_DESCRIPTION(String COST_CODE_DESCRIPTION) {
        this.COST_CODE_DESCRIPTION = COST_CODE_DESCRIPTION;
    }

    public void setCOST_CODE_ID(Integer COST_CODE_ID) {
        this.COST_CODE_ID = COST_CODE_ID;
    }

    public void setHAS_PAYMENT_TERM(Integer HAS_PAYMENT_TERM) {
        this.HAS_PAYMENT_TERM = HAS_PAYMENT_TERM;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setPR_VALUE(float PR_VALUE) {
        this.PR_VALUE = PR_VALUE;
    }

    public void setRULE_SET_ID(Integer RULE_SET_ID) {
        this.RULE_SET_ID = RULE_SET_ID;
    }
}
