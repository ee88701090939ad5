/*
 * Carries one BOQ item's data for a selection list: codes, descriptions, quantities, rates and
 * amounts as strings, ids as boxed Integers, and boolean flags. It also holds two pieces of state,
 * childPresent and isSelectItem. Every field has a getter and setter that do no checks or
 * conversion, and some fields are also public, so they can be read or written directly. It
 * implements Serializable, and every field is a String, Integer or boolean, so an instance can go
 * through Java serialization as is.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

public class BoqItemsSelectionModel implements Serializable {
    /**
     * Public, like several fields below, so direct writes and setBOQ_ITEM_ID change the same
     * value.
     */
    public Integer BOQ_ITEM_ID;
    public String BOQ_ITEM_CODE;
    public String BOQ_ITEM_DESCRIPTION;
    public String BOQ_ITEM_SHORT_DESCRIPTION;
    /**
     * Quantities, rates and amounts are stored as text, so no parsing or rounding happens here.
     * Any arithmetic must parse them first.
     */
    private String BOQ_QUANTITY;
    private Integer UOM_ID;
    private String UOM_CODE;
    public String UOM;
    private String ESTIMATED_RATE;
    private String ESTIMATED_AMOUNT;
    private String COP_APPROVED_QTY;
    private String COP_APPROVED_AMOUNT;
    public String JMS_APPROVED_QTY;
    public String PO_QUANTITY;
    /**
     * Starts at 0 rather than null, so an item never given a parent reads back 0. The setter can
     * still store null.
     */
    public Integer BOQ_PARENT_ITEM_ID = 0;
    private Integer BOQ_TYPE_ID;
    public Integer BOQ_ITEM_TYPE;
    public String BOQ_TYPE_DESCRIPTION;
    private String BOQ_PARENT_ITEM_DESCRIPTION;
    private Integer BUDGET_LINEITEM_ID;
    public String BUDGET_LINEITEM_NO;
    private String BUDGET_LINEITEM_DESC;
    private String COMMITMENT_RATE;
    private Integer COMMITMENT_ID;
    public Integer COMMITMENT_BOQ_ID;
    private Integer TENDER_ID;
    public String TENDER_REF_NO;
    private String COST_CODE;
    private String COST_CODE_DESCRIPTION;
    private Integer CURRENCY_ID;
    /**
     * Primitive booleans start false when never set, while the Integer fields start null.
     */
    private boolean IS_RATE_ONLY;
    private boolean IS_JMS_LINKED;
    /**
     * Unlike the other quantities this one is an Integer, so it cannot hold a fractional value.
     */
    private Integer USED_BOQ_QTY;
    public String MATERIAL_CODE;
    public String VENDOR_RATE;
    private String VENDOR_AMOUNT;
    /**
     * Defaults to false and is changed through setChildPresent.
     */
    private boolean childPresent = false;
    private boolean IS_QTY_AREA_SPLITUP_AVAILABLE;
    /**
     * Selection state, false for a new item. Because the field is private, it is written only
     * through setSelectItem.
     */
    private boolean isSelectItem = false;

    public String getBOQ_ITEM_CODE() {
        return BOQ_ITEM_CODE;
    }

    public String getBOQ_ITEM_DESCRIPTION() {
        return BOQ_ITEM_DESCRIPTION;
    }

    /**
     * Returns null when never set, so unboxing the result into an int throws NullPointerException.
     * The same holds for every Integer getter here except getBOQ_PARENT_ITEM_ID.
     */
    public Integer getBOQ_ITEM_ID() {
        return BOQ_ITEM_ID;
    }

    public String getBOQ_ITEM_SHORT_DESCRIPTION() {
        return BOQ_ITEM_SHORT_DESCRIPTION;
    }

    public Integer getBOQ_ITEM_TYPE() {
        return BOQ_ITEM_TYPE;
    }

    public String getBOQ_PARENT_ITEM_DESCRIPTION() {
        return BOQ_PARENT_ITEM_DESCRIPTION;
    }

    /**
     * Returns 0 for an item whose parent id was never set.
     */
    public Integer getBOQ_PARENT_ITEM_ID() {
        return BOQ_PARENT_ITEM_ID;
    }

    /**
     * Returns the stored text unchanged, e.g. "12.50" stays a string.
     */
    public String getBOQ_QUANTITY() {
        return BOQ_QUANTITY;
    }

    public String getBOQ_TYPE_DESCRIPTION() {
        return BOQ_TYPE_DESCRIPTION;
    }

    public Integer getBOQ_TYPE_ID() {
        return BOQ_TYPE_ID;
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

    public Integer getCOMMITMENT_BOQ_ID() {
        return COMMITMENT_BOQ_ID;
    }

    public Integer getCOMMITMENT_ID() {
        return COMMITMENT_ID;
    }

    public String getCOMMITMENT_RATE() {
        return COMMITMENT_RATE;
    }

    public String getCOP_APPROVED_AMOUNT() {
        return COP_APPROVED_AMOUNT;
    }

    public String getCOP_APPROVED_QTY() {
        return COP_APPROVED_QTY;
    }

    public String getCOST_CODE() {
        return COST_CODE;
    }

    public String getCOST_CODE_DESCRIPTION() {
        return COST_CODE_DESCRIPTION;
    }

    public Integer getCURRENCY_ID() {
        return CURRENCY_ID;
    }

    public String getESTIMATED_AMOUNT() {
        return ESTIMATED_AMOUNT;
    }

    public String getESTIMATED_RATE() {
        return ESTIMATED_RATE;
    }

    /**
     * Backed by a public field, so the value may have been written directly rather than through
     * the setter.
     */
    public String getJMS_APPROVED_QTY() {
        return JMS_APPROVED_QTY;
    }

    public String getMATERIAL_CODE() {
        return MATERIAL_CODE;
    }

    public String getPO_QUANTITY() {
        return PO_QUANTITY;
    }

    public Integer getTENDER_ID() {
        return TENDER_ID;
    }

    public String getTENDER_REF_NO() {
        return TENDER_REF_NO;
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

    /**
     * Unlike the other quantity getters, this returns an Integer, which may be null.
     */
    public Integer getUSED_BOQ_QTY() {
        return USED_BOQ_QTY;
    }

    public String getVENDOR_AMOUNT() {
        return VENDOR_AMOUNT;
    }

    public String getVENDOR_RATE() {
        return VENDOR_RATE;
    }

    /**
     * True only after setChildPresent(true); a new item reports false.
     */
    public boolean isChildPresent() {
        return childPresent;
    }

    public boolean isIS_JMS_LINKED() {
        return IS_JMS_LINKED;
    }

    public boolean isIS_QTY_AREA_SPLITUP_AVAILABLE() {
        return IS_QTY_AREA_SPLITUP_AVAILABLE;
    }

    public boolean isIS_RATE_ONLY() {
        return IS_RATE_ONLY;
    }

    /**
     * Reads the field of the same name. Java keeps method and field names apart, so both can be
     * called isSelectItem.
     */
    public boolean isSelectItem() {
        return isSelectItem;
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

    public void setBOQ_PARENT_ITEM_DESCRIPTION(String BOQ_PARENT_ITEM_DESCRIPTION) {
        this.BOQ_PARENT_ITEM_DESCRIPTION = BOQ_PARENT_ITEM_DESCRIPTION;
    }

    /**
     * Accepts null, which replaces the 0 default.
     */
    public void setBOQ_PARENT_ITEM_ID(Integer BOQ_PARENT_ITEM_ID) {
        this.BOQ_PARENT_ITEM_ID = BOQ_PARENT_ITEM_ID;
    }

    public void setBOQ_QUANTITY(String BOQ_QUANTITY) {
        this.BOQ_QUANTITY = BOQ_QUANTITY;
    }

    public void setBOQ_TYPE_DESCRIPTION(String BOQ_TYPE_DESCRIPTION) {
        this.BOQ_TYPE_DESCRIPTION = BOQ_TYPE_DESCRIPTION;
    }

    public void setBOQ_TYPE_ID(Integer BOQ_TYPE_ID) {
        this.BOQ_TYPE_ID = BOQ_TYPE_ID;
    }

    /**
     * The parameter name differs from the field, but the value is written to BUDGET_LINEITEM_DESC.
     */
    public void setBUDGET_LINEITEM_DESC(String BUDGET_LINEITEM_DESG) {
        this.BUDGET_LINEITEM_DESC = BUDGET_LINEITEM_DESG;
    }

    public void setBUDGET_LINEITEM_ID(Integer BUDGET_LINEITEM_ID) {
        this.BUDGET_LINEITEM_ID = BUDGET_LINEITEM_ID;
    }

    public void setBUDGET_LINEITEM_NO(String BUDGET_LINEITEM_NO) {
        this.BUDGET_LINEITEM_NO = BUDGET_LINEITEM_NO;
    }

    public void setCOMMITMENT_BOQ_ID(Integer commiteBOQID) {
        this.COMMITMENT_BOQ_ID = commiteBOQID;
    }

    public void setCOMMITMENT_ID(Integer commitedID) {
        this.COMMITMENT_ID = commitedID;
    }

    public void setCOMMITMENT_RATE(String COMMITMENT_RATE) {
        this.COMMITMENT_RATE = COMMITMENT_RATE;
    }

    public void setCOP_APPROVED_AMOUNT(String COP_APPROVED_AMOUNT) {
        this.COP_APPROVED_AMOUNT = COP_APPROVED_AMOUNT;
    }

    public void setCOP_APPROVED_QTY(String COP_APPROVED_QTY) {
        this.COP_APPROVED_QTY = COP_APPROVED_QTY;
    }

    public void setCOST_CODE(String COST_CODE) {
        this.COST_CODE = COST_CODE;
    }

    public void setCOST_CODE_DESCRIPTION(String COST_CODE_DESCRIPTION) {
        this.COST_CODE_DESCRIPTION = COST_CODE_DESCRIPTION;
    }

    public void setCURRENCY_ID(Integer CURRENCY_ID) {
        this.CURRENCY_ID = CURRENCY_ID;
    }

    /**
     * The field is private, so outside serialization this is the only way to change childPresent.
     */
    public void setChildPresent(boolean childAvl) {
        this.childPresent = childAvl;
    }

    public void setESTIMATED_AMOUNT(String ESTIMATED_AMOUNT) {
        this.ESTIMATED_AMOUNT = ESTIMATED_AMOUNT;
    }

    public void setESTIMATED_RATE(String ESTIMATED_RATE) {
        this.ESTIMATED_RATE = ESTIMATED_RATE;
    }

    public void setIS_JMS_LINKED(boolean IS_JMS_LINKED) {
        this.IS_JMS_LINKED = IS_JMS_LINKED;
    }

    /**
     * Stores the flag as given; no other field is updated with it.
     */
    public void setIS_QTY_AREA_SPLITUP_AVAILABLE(boolean isQtyAreaSplitUp) {
        this.IS_QTY_AREA_SPLITUP_AVAILABLE = isQtyAreaSplitUp;
    }

    public void setIS_RATE_ONLY(boolean isRateOnly) {
        this.IS_RATE_ONLY = isRateOnly;
    }

    public void setJMS_APPROVED_QTY(String JMS_APPROVED_QTY) {
        this.JMS_APPROVED_QTY = JMS_APPROVED_QTY;
    }

    public void setMATERIAL_CODE(String MATERIAL_CODE) {
        this.MATERIAL_CODE = MATERIAL_CODE;
    }

    public void setPO_QUANTITY(String PO_QUANTITY) {
        this.PO_QUANTITY = PO_QUANTITY;
    }

    /**
     * Writes the field without this., which works because the parameter is named selectItem.
     */
    public void setSelectItem(boolean selectItem) {
        isSelectItem = selectItem;
    }

    public void setTENDER_ID(Integer TENDER_ID) {
        this.TENDER_ID = TENDER_ID;
    }

    public void setTENDER_REF_NO(String TENDER_REF_NO) {
        this.TENDER_REF_NO = TENDER_REF_NO;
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

    /**
     * Accepts null, which getUSED_BOQ_QTY then returns as is.
     */
    public void setUSED_BOQ_QTY(Integer usedBoqQty) {
        this.USED_BOQ_QTY = usedBoqQty;
    }

    public void setVENDOR_AMOUNT(String VENDOR_AMOUNT) {
        this.VENDOR_AMOUNT = VENDOR_AMOUNT;
    }

    /**
     * VENDOR_RATE is public, so this setter is not the only way it can change.
     */
    public void setVENDOR_RATE(String VENDOR_RATE) {
        this.VENDOR_RATE = VENDOR_RATE;
    }
}
