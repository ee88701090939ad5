/*
 * Stores one record as private fields, and each field is read and written only through its own
 * getter and setter with no other logic. Every field is a boxed Integer or a String, so a field
 * that was never set reads back as null, not as zero or an empty string. Callers that unbox an
 * Integer getter into an int must check for null first, or they get a NullPointerException.
 * Setters store exactly what they receive, with no validation, trimming or range check. No field
 * is computed from another, so the class itself keeps no rule linking its values.
 */
package com.app.wrench.smartproject.customDataClasses;

public class BoqItemListCustomClass {

    /**
     * Identifier fields are Integer rather than int, so "never set" (null) stays distinct from a
     * real value of 0.
     */
    private Integer BOQ_ID;
    private String BOQ_ITEM_CODE;
    private String BOQ_ITEM_DESCRIPTION;
    /**
     * BOQ_ITEM_ID and BOQ_PARENT_ITEM_ID are independent values; nothing here links an item to its
     * parent, so a caller that builds a hierarchy has to match these numbers itself.
     */
    private Integer BOQ_ITEM_ID;
    private Integer BOQ_ITEM_STATUS;
    private Integer BOQ_ITEM_TYPE;
    private Integer BOQ_PARENT_ITEM_ID;
    /**
     * CREATED_BY is a String, while LAST_EDITED_BY is an Integer, so code that copies one into the
     * other has to convert between the types.
     */
    private String CREATED_BY;
    private String CREATED_BY_USER;
    /**
     * CREATED_ON and LAST_EDITED_ON are plain Strings with no date parsing, so comparing them
     * orders by characters, not by time.
     */
    private String CREATED_ON;
    private String CURRENCY;
    private String CURRENCY_DESC;
    private Integer CURRENCY_ID;
    /**
     * HAS_CHILD is an Integer set only through its setter; it is not derived from whether any
     * other record names this one as its parent, so it can be null or out of step with the real
     * data.
     */
    private Integer HAS_CHILD;
    private Integer IS_RATE_ONLY;
    private Integer LAST_EDITED_BY;
    private String LAST_EDITED_BY_USER;
    private String LAST_EDITED_ON;
    /**
     * LEVEL is stored as given and is not checked against PARENT_ITEM_CODE_STRING or any other
     * field.
     */
    private Integer LEVEL;
    private String MAKE;
    private String MODEL;
    private Integer ORDER_ID;
    private Integer ORDER_SPECIALISATION_ID;
    private String PARENT_BOQ_ITEM_CODE;
    private String PARENT_BOQ_ITEM_DESCRIPTION;
    private String PARENT_ITEM_CODE_STRING;
    /**
     * QTY, RATE, TAX_AMOUNT, TAX_PERCENTAGE and TOTAL_AMOUNT are Strings, and no arithmetic
     * happens here. For example, QTY "2" and RATE "10" do not make TOTAL_AMOUNT "20" unless a
     * caller sets it, so the amounts can disagree. Code that needs numbers must parse them and
     * handle null or text that does not parse.
     */
    private String QTY;
    private String RATE;
    private String REMARKS;
    private Integer SPECIALISATION_ID;
    private String SPECIALISATION_NAME;
    private String TAX_AMOUNT;
    private String TAX_PERCENTAGE;
    private String TOTAL_AMOUNT;
    private String UOM_CODE;
    private Integer UOM_ID;

    public Integer getBOQ_ID() {
        return BOQ_ID;
    }

    public void setBOQ_ID(Integer BOQ_ID) {
        this.BOQ_ID = BOQ_ID;
    }

    public String getBOQ_ITEM_CODE() {
        return BOQ_ITEM_CODE;
    }

    public void setBOQ_ITEM_CODE(String BOQ_ITEM_CODE) {
        this.BOQ_ITEM_CODE = BOQ_ITEM_CODE;
    }

    public String getBOQ_ITEM_DESCRIPTION() {
        return BOQ_ITEM_DESCRIPTION;
    }

    public void setBOQ_ITEM_DESCRIPTION(String BOQ_ITEM_DESCRIPTION) {
        this.BOQ_ITEM_DESCRIPTION = BOQ_ITEM_DESCRIPTION;
    }

    public Integer getBOQ_ITEM_ID() {
        return BOQ_ITEM_ID;
    }

    public void setBOQ_ITEM_ID(Integer BOQ_ITEM_ID) {
        this.BOQ_ITEM_ID = BOQ_ITEM_ID;
    }

    public Integer getBOQ_ITEM_STATUS() {
        return BOQ_ITEM_STATUS;
    }

    public void setBOQ_ITEM_STATUS(Integer BOQ_ITEM_STATUS) {
        this.BOQ_ITEM_STATUS = BOQ_ITEM_STATUS;
    }

    public Integer getBOQ_ITEM_TYPE() {
        return BOQ_ITEM_TYPE;
    }

    public void setBOQ_ITEM_TYPE(Integer BOQ_ITEM_TYPE) {
        this.BOQ_ITEM_TYPE = BOQ_ITEM_TYPE;
    }

    public Integer getBOQ_PARENT_ITEM_ID() {
        return BOQ_PARENT_ITEM_ID;
    }

    public void setBOQ_PARENT_ITEM_ID(Integer BOQ_PARENT_ITEM_ID) {
        this.BOQ_PARENT_ITEM_ID = BOQ_PARENT_ITEM_ID;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getCREATED_BY_USER() {
        return CREATED_BY_USER;
    }

    public void setCREATED_BY_USER(String CREATED_BY_USER) {
        this.CREATED_BY_USER = CREATED_BY_USER;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    public String getCURRENCY_DESC() {
        return CURRENCY_DESC;
    }

    public void setCURRENCY_DESC(String CURRENCY_DESC) {
        this.CURRENCY_DESC = CURRENCY_DESC;
    }

    public Integer getCURRENCY_ID() {
        return CURRENCY_ID;
    }

    public void setCURRENCY_ID(Integer CURRENCY_ID) {
        this.CURRENCY_ID = CURRENCY_ID;
    }

    public Integer getHAS_CHILD() {
        return HAS_CHILD;
    }

    public void setHAS_CHILD(Integer HAS_CHILD) {
        this.HAS_CHILD = HAS_CHILD;
    }

    public Integer getIS_RATE_ONLY() {
        return IS_RATE_ONLY;
    }

    public void setIS_RATE_ONLY(Integer IS_RATE_ONLY) {
        this.IS_RATE_ONLY = IS_RATE_ONLY;
    }

    public Integer getLAST_EDITED_BY() {
        return LAST_EDITED_BY;
    }

    public void setLAST_EDITED_BY(Integer LAST_EDITED_BY) {
        this.LAST_EDITED_BY = LAST_EDITED_BY;
    }

    public String getLAST_EDITED_BY_USER() {
        return LAST_EDITED_BY_USER;
    }

    public void setLAST_EDITED_BY_USER(String LAST_EDITED_BY_USER) {
        this.LAST_EDITED_BY_USER = LAST_EDITED_BY_USER;
    }

    public String getLAST_EDITED_ON() {
        return LAST_EDITED_ON;
    }

    public void setLAST_EDITED_ON(String LAST_EDITED_ON) {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public Integer getLEVEL() {
        return LEVEL;
    }

    public void setLEVEL(Integer LEVEL) {
        this.LEVEL = LEVEL;
    }

    public String getMAKE() {
        return MAKE;
    }

    public void setMAKE(String MAKE) {
        this.MAKE = MAKE;
    }

    public String getMODEL() {
        return MODEL;
    }

    public void setMODEL(String MODEL) {
        this.MODEL = MODEL;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public Integer getORDER_SPECIALISATION_ID() {
        return ORDER_SPECIALISATION_ID;
    }

    public void setORDER_SPECIALISATION_ID(Integer ORDER_SPECIALISATION_ID) {
        this.ORDER_SPECIALISATION_ID = ORDER_SPECIALISATION_ID;
    }

    public String getPARENT_BOQ_ITEM_CODE() {
        return PARENT_BOQ_ITEM_CODE;
    }

    public void setPARENT_BOQ_ITEM_CODE(String PARENT_BOQ_ITEM_CODE) {
        this.PARENT_BOQ_ITEM_CODE = PARENT_BOQ_ITEM_CODE;
    }

    public String getPARENT_BOQ_ITEM_DESCRIPTION() {
        return PARENT_BOQ_ITEM_DESCRIPTION;
    }

    public void setPARENT_BOQ_ITEM_DESCRIPTION(String PARENT_BOQ_ITEM_DESCRIPTION) {
        this.PARENT_BOQ_ITEM_DESCRIPTION = PARENT_BOQ_ITEM_DESCRIPTION;
    }

    public String getPARENT_ITEM_CODE_STRING() {
        return PARENT_ITEM_CODE_STRING;
    }

    public void setPARENT_ITEM_CODE_STRING(String PARENT_ITEM_CODE_STRING) {
        this.PARENT_ITEM_CODE_STRING = PARENT_ITEM_CODE_STRING;
    }

    public String getQTY() {
        return QTY;
    }

    /**
     * The quantity text is kept exactly as passed, so "2.50" stays "2.50" and is not shortened to
     * "2.5"; any formatting is up to the caller.
     */
    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public Integer getSPECIALISATION_ID() {
        return SPECIALISATION_ID;
    }

    public void setSPECIALISATION_ID(Integer SPECIALISATION_ID) {
        this.SPECIALISATION_ID = SPECIALISATION_ID;
    }

    public String getSPECIALISATION_NAME() {
        return SPECIALISATION_NAME;
    }

    public void setSPECIALISATION_NAME(String SPECIALISATION_NAME) {
        this.SPECIALISATION_NAME = SPECIALISATION_NAME;
    }

    public String getTAX_AMOUNT() {
        return TAX_AMOUNT;
    }

    public void setTAX_AMOUNT(String TAX_AMOUNT) {
        this.TAX_AMOUNT = TAX_AMOUNT;
    }

    public String getTAX_PERCENTAGE() {
        return TAX_PERCENTAGE;
    }

    public void setTAX_PERCENTAGE(String TAX_PERCENTAGE) {
        this.TAX_PERCENTAGE = TAX_PERCENTAGE;
    }

    public String getTOTAL_AMOUNT() {
        return TOTAL_AMOUNT;
    }

    public void setTOTAL_AMOUNT(String TOTAL_AMOUNT) {
        this.TOTAL_AMOUNT = TOTAL_AMOUNT;
    }

    public String getUOM_CODE() {
        return UOM_CODE;
    }

    public void setUOM_CODE(String UOM_CODE) {
        this.UOM_CODE = UOM_CODE;
    }

    public Integer getUOM_ID() {
        return UOM_ID;
    }

    /**
     * Like every setter here, this accepts null and overwrites any earlier value without a check.
     */
    public void setUOM_ID(Integer UOM_ID) {
        this.UOM_ID = UOM_ID;
    }
}
