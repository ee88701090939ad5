/*
 * Holds one measured line item as a plain mutable record: quantities, rates, dimensions, codes,
 * remarks and ids for both the submitted and the approved side, plus a few selection and expansion
 * flags. State flows in only through setters or direct writes to fields, and out through getters;
 * no method computes, checks or converts a value. Items can nest, since measurementList holds
 * further JmsItemModel instances, and two more lists hold JmsListResponseModel references. No call
 * order is needed: every object field starts null and every boolean false, and
 * boqMeaureItemIsSeleced starts at 0.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java serialization derives one
 * from the class shape, and adding, removing or retyping a field changes it; the nested lists
 * serialize only if their element classes are Serializable too.
 */
public class JmsItemModel implements Serializable {

    /**
     * Public fields can be read and written directly as well as through the accessors; both routes
     * share the same storage, so a direct write is seen by the getter at once.
     */
    public String BOQ_TYPE_DESCRIPTION;
    public String BOQ_ITEM_SHORT_DESCRIPTION;
    public String ESTIMATED_RATE;
    public String MATERIAL_CODE;
    public String BOQ_ITEM_CODE;
    public String BOQ_ITEM_DESCRIPTION;
    /**
     * Quantities and amounts are kept as text, not numbers; whoever does arithmetic on them must
     * parse them and handle null or non-numeric strings, because nothing in this class does.
     */
    public String SUBMITTED_QTY;
    /**
     * UOM, UOM_CODE and UOM_ID are three independent unit fields; setting one does not fill the
     * others.
     */
    public String UOM;
    public String BUDGET_LINEITEM_NO;

    /**
     * This rate is a whole-number Integer, unlike ESTIMATED_RATE and COMMITMENT_RATE, which are
     * strings, so a fractional value cannot be held here. Package-private fields such as this one
     * are reachable from outside the package only through their accessors.
     */
    Integer RATE;
    /**
     * Stored as an Integer, not a boolean; the accessors pass any value through, so callers decide
     * what particular values mean.
     */
    Integer IS_RATE_ONLY;

    public String SUBMITTED_NUMBER;
    public String SUBMITTED_AMOUNT;

    Integer COST_CODE;
    public Integer OBJECT_ID;
    public Integer OBJECT_TYPE;
    Integer OPERATION_ID;

    public String WORK_DESCRIPTION;
    /**
     * The three submitted dimensions are independent strings; nothing here multiplies them into
     * SUBMITTED_QTY or keeps the two in step, so a caller that changes one must update the other.
     */
    public String SUBMITTED_LENGTH;
    public String SUBMITTED_BREADTH;
    public String SUBMITTED_HEIGHT;

    public String SUBMITTER_REMARKS;
    String CREATED_ON;

    String CREATED_BY;
    public String APPROVED_QTY;
    String BUDGET_LINEITEM_DESC;

    public String JMS_APPROVED_QTY;
    String COST_CODE_DESCRIPTION;
    String PARENT_ITEM_CODE_STRING;
    String PARENT_BOQ_ITEM_DESCRIPTION;

    String PARENT_BOQ_ITEM_CODE;
    public String COMMITMENT_QTY;
    public String COMMITMENT_RATE;

    String CREATED_BY_LOGIN_NAME;
    public String JMS_REF_NO;

    /**
     * The approved fields mirror the submitted ones name for name (number, amount, remarks,
     * length, breadth, height) but are stored separately, so setting one side never alters the
     * other.
     */
    public String APPROVED_NUMBER;
    public String APPROVED_AMOUNT;
    public String APPROVER_REMARKS;
    public String APPROVED_LENGTH;
    public String APPROVED_BREADTH;
    public String APPROVED_HEIGHT;


    /**
     * Identifiers are boxed Integers, so an unset id reads as null, and unboxing one into an int
     * before it is set throws NullPointerException.
     */
    public Integer JMS_ITEM_ID;
    Integer COST_CODE_ID;
    public Integer JMS_ID;
    Integer UOM_ID;
    public Integer COMMITMENT_BOQ_ID;
    public Integer BOQ_ITEM_ID;
    Integer BOQ_PARENT_ITEM_ID;
    Integer BOQ_TYPE_ID;
    public Integer ITEM_SLNO;

    /**
     * Only these two approved values are Floats; they are separate from the string APPROVED_QTY
     * and APPROVED_AMOUNT, and no code here converts between them.
     */
    Float COP_APPROVED_QTY;
    Float COP_APPROVED_AMOUNT;

    String UOM_CODE;

    /**
     * Error text for the item, kept apart from errorMsg; each has its own accessors, and this
     * class never sets either one itself.
     */
    String boqItemError;

    /**
     * Children of the same type, which makes a tree of items; it starts null rather than empty, so
     * callers must null-check before iterating, and the setter stores the list passed in without
     * copying it.
     */
    List<JmsItemModel> measurementList = null;

    List<JmsListResponseModel> oldJMSReferences;

    /**
     * Read and written through getReferenceList and setReferenceList, whose names do not match
     * this field; oldJMSReferences is a separate list with its own accessors.
     */
    List<JmsListResponseModel> JMSReferences;

    /**
     * Plain Integer key with its own accessors, independent of JMS_ITEM_ID and the other ids;
     * setting one does not change another.
     */
    Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Declared after its accessors; Java fields are visible throughout the class whatever their
     * order, so this placement has no effect.
     */
    String errorMsg;

    /**
     * The boolean flags start false on construction and change only through their setters or
     * through direct access from the same package.
     */
    boolean isSelected = false;

    /**
     * Despite the name, this selection marker is an Integer that starts at 0 and is separate from
     * the boolean isSelected; the two can disagree, because no code here links them.
     */
    public Integer getBoqMeaureItemIsSeleced() {
        return boqMeaureItemIsSeleced;
    }

    public void setBoqMeaureItemIsSeleced(Integer boqMeaureItemIsSeleced) {
        this.boqMeaureItemIsSeleced = boqMeaureItemIsSeleced;
    }

    Integer boqMeaureItemIsSeleced = 0;


    boolean isVisible = false;

    /**
     * isBoqExpanded and isExpanded are two independent flags, each with its own accessors;
     * toggling one leaves the other unchanged.
     */
    public boolean isBoqExpanded() {
        return isBoqExpanded;
    }

    public void setBoqExpanded(boolean boqExpanded) {
        isBoqExpanded = boqExpanded;
    }

    boolean isBoqExpanded= false;
    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    boolean isExpanded = false;


    /**
     * Accessors from here on return or store the field exactly as given, with no validation,
     * trimming or conversion; null is accepted and returned.
     */
    public String getSUBMITTED_QTY() {
        return SUBMITTED_QTY;
    }

    public void setSUBMITTED_QTY(String SUBMITTED_QTY) {
        this.SUBMITTED_QTY = SUBMITTED_QTY;
    }

    public String getUOM() {
        return UOM;
    }

    public void setUOM(String UOM) {
        this.UOM = UOM;
    }

    public String getBOQ_TYPE_DESCRIPTION() {
        return BOQ_TYPE_DESCRIPTION;
    }

    public void setBOQ_TYPE_DESCRIPTION(String BOQ_TYPE_DESCRIPTION) {
        this.BOQ_TYPE_DESCRIPTION = BOQ_TYPE_DESCRIPTION;
    }

    public String getBOQ_ITEM_SHORT_DESCRIPTION() {
        return BOQ_ITEM_SHORT_DESCRIPTION;
    }

    public void setBOQ_ITEM_SHORT_DESCRIPTION(String BOQ_ITEM_SHORT_DESCRIPTION) {
        this.BOQ_ITEM_SHORT_DESCRIPTION = BOQ_ITEM_SHORT_DESCRIPTION;
    }

    public String getESTIMATED_RATE() {
        return ESTIMATED_RATE;
    }

    public void setESTIMATED_RATE(String ESTIMATED_RATE) {
        this.ESTIMATED_RATE = ESTIMATED_RATE;
    }

    public String getMATERIAL_CODE() {
        return MATERIAL_CODE;
    }

    public void setMATERIAL_CODE(String MATERIAL_CODE) {
        this.MATERIAL_CODE = MATERIAL_CODE;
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

    public String getSUBMITTED_NUMBER() {
        return SUBMITTED_NUMBER;
    }

    public void setSUBMITTED_NUMBER(String SUBMITTED_NUMBER) {
        this.SUBMITTED_NUMBER = SUBMITTED_NUMBER;
    }

    public String getSUBMITTED_AMOUNT() {
        return SUBMITTED_AMOUNT;
    }

    public void setSUBMITTED_AMOUNT(String SUBMITTED_AMOUNT) {
        this.SUBMITTED_AMOUNT = SUBMITTED_AMOUNT;
    }

    public Integer getCOST_CODE() {
        return COST_CODE;
    }

    public void setCOST_CODE(Integer COST_CODE) {
        this.COST_CODE = COST_CODE;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public String getWORK_DESCRIPTION() {
        return WORK_DESCRIPTION;
    }

    public void setWORK_DESCRIPTION(String WORK_DESCRIPTION) {
        this.WORK_DESCRIPTION = WORK_DESCRIPTION;
    }

    public String getSUBMITTED_LENGTH() {
        return SUBMITTED_LENGTH;
    }

    public void setSUBMITTED_LENGTH(String SUBMITTED_LENGTH) {
        this.SUBMITTED_LENGTH = SUBMITTED_LENGTH;
    }

    public String getSUBMITTED_BREADTH() {
        return SUBMITTED_BREADTH;
    }

    public void setSUBMITTED_BREADTH(String SUBMITTED_BREADTH) {
        this.SUBMITTED_BREADTH = SUBMITTED_BREADTH;
    }

    public String getSUBMITTED_HEIGHT() {
        return SUBMITTED_HEIGHT;
    }

    public void setSUBMITTED_HEIGHT(String SUBMITTED_HEIGHT) {
        this.SUBMITTED_HEIGHT = SUBMITTED_HEIGHT;
    }

    public String getSUBMITTER_REMARKS() {
        return SUBMITTER_REMARKS;
    }

    public void setSUBMITTER_REMARKS(String SUBMITTER_REMARKS) {
        this.SUBMITTER_REMARKS = SUBMITTER_REMARKS;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getAPPROVED_QTY() {
        return APPROVED_QTY;
    }

    public void setAPPROVED_QTY(String APPROVED_QTY) {
        this.APPROVED_QTY = APPROVED_QTY;
    }

    public String getBUDGET_LINEITEM_NO() {
        return BUDGET_LINEITEM_NO;
    }

    public void setBUDGET_LINEITEM_NO(String BUDGET_LINEITEM_NO) {
        this.BUDGET_LINEITEM_NO = BUDGET_LINEITEM_NO;
    }

    public String getBUDGET_LINEITEM_DESC() {
        return BUDGET_LINEITEM_DESC;
    }

    public void setBUDGET_LINEITEM_DESC(String BUDGET_LINEITEM_DESC) {
        this.BUDGET_LINEITEM_DESC = BUDGET_LINEITEM_DESC;
    }

    /**
     * Returns the Integer rate, which is null until set.
     */
    public Integer getRATE() {
        return RATE;
    }

    public void setRATE(Integer RATE) {
        this.RATE = RATE;
    }

    public String getJMS_APPROVED_QTY() {
        return JMS_APPROVED_QTY;
    }

    public void setJMS_APPROVED_QTY(String JMS_APPROVED_QTY) {
        this.JMS_APPROVED_QTY = JMS_APPROVED_QTY;
    }

    public String getCOST_CODE_DESCRIPTION() {
        return COST_CODE_DESCRIPTION;
    }

    public void setCOST_CODE_DESCRIPTION(String COST_CODE_DESCRIPTION) {
        this.COST_CODE_DESCRIPTION = COST_CODE_DESCRIPTION;
    }

    public String getPARENT_ITEM_CODE_STRING() {
        return PARENT_ITEM_CODE_STRING;
    }

    public void setPARENT_ITEM_CODE_STRING(String PARENT_ITEM_CODE_STRING) {
        this.PARENT_ITEM_CODE_STRING = PARENT_ITEM_CODE_STRING;
    }

    public String getPARENT_BOQ_ITEM_DESCRIPTION() {
        return PARENT_BOQ_ITEM_DESCRIPTION;
    }

    public void setPARENT_BOQ_ITEM_DESCRIPTION(String PARENT_BOQ_ITEM_DESCRIPTION) {
        this.PARENT_BOQ_ITEM_DESCRIPTION = PARENT_BOQ_ITEM_DESCRIPTION;
    }

    public String getPARENT_BOQ_ITEM_CODE() {
        return PARENT_BOQ_ITEM_CODE;
    }

    public void setPARENT_BOQ_ITEM_CODE(String PARENT_BOQ_ITEM_CODE) {
        this.PARENT_BOQ_ITEM_CODE = PARENT_BOQ_ITEM_CODE;
    }

    public String getCOMMITMENT_QTY() {
        return COMMITMENT_QTY;
    }

    public void setCOMMITMENT_QTY(String COMMITMENT_QTY) {
        this.COMMITMENT_QTY = COMMITMENT_QTY;
    }

    public String getCOMMITMENT_RATE() {
        return COMMITMENT_RATE;
    }

    public void setCOMMITMENT_RATE(String COMMITMENT_RATE) {
        this.COMMITMENT_RATE = COMMITMENT_RATE;
    }

    public Integer getCOMMITMENT_BOQ_ID() {
        return COMMITMENT_BOQ_ID;
    }

    public void setCOMMITMENT_BOQ_ID(Integer COMMITMENT_BOQ_ID) {
        this.COMMITMENT_BOQ_ID = COMMITMENT_BOQ_ID;
    }

    public Integer getIS_RATE_ONLY() {
        return IS_RATE_ONLY;
    }

    public void setIS_RATE_ONLY(Integer IS_RATE_ONLY) {
        this.IS_RATE_ONLY = IS_RATE_ONLY;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this item's
     * children; the result is null if the list was never set.
     */
    public List<JmsItemModel> getMeasurementList() {
        return measurementList;
    }

    public void setMeasurementList(List<JmsItemModel> measurementList) {
        this.measurementList = measurementList;
    }

    public String getCREATED_BY_LOGIN_NAME() {
        return CREATED_BY_LOGIN_NAME;
    }

    public void setCREATED_BY_LOGIN_NAME(String CREATED_BY_LOGIN_NAME) {
        this.CREATED_BY_LOGIN_NAME = CREATED_BY_LOGIN_NAME;
    }

    public String getJMS_REF_NO() {
        return JMS_REF_NO;
    }

    public void setJMS_REF_NO(String JMS_REF_NO) {
        this.JMS_REF_NO = JMS_REF_NO;
    }


    public Integer getJMS_ITEM_ID() {
        return JMS_ITEM_ID;
    }

    public void setJMS_ITEM_ID(Integer JMS_ITEM_ID) {
        this.JMS_ITEM_ID = JMS_ITEM_ID;
    }

    public Integer getCOST_CODE_ID() {
        return COST_CODE_ID;
    }

    public void setCOST_CODE_ID(Integer COST_CODE_ID) {
        this.COST_CODE_ID = COST_CODE_ID;
    }

    /**
     * Returns null until set, so unboxing the result to a float without a check can throw.
     */
    public Float getCOP_APPROVED_QTY() {
        return COP_APPROVED_QTY;
    }

    public void setCOP_APPROVED_QTY(Float COP_APPROVED_QTY) {
        this.COP_APPROVED_QTY = COP_APPROVED_QTY;
    }

    public Float getCOP_APPROVED_AMOUNT() {
        return COP_APPROVED_AMOUNT;
    }

    public void setCOP_APPROVED_AMOUNT(Float COP_APPROVED_AMOUNT) {
        this.COP_APPROVED_AMOUNT = COP_APPROVED_AMOUNT;
    }

    /**
     * Reads the JMSReferences field; because the accessor name differs from the field name, tools
     * that derive property names from accessor names see a property called referenceList.
     */
    public List<JmsListResponseModel> getReferenceList() {
        return JMSReferences;
    }

    public void setReferenceList(List<JmsListResponseModel> referenceList) {
        this.JMSReferences = referenceList;
    }

    public List<JmsListResponseModel> getOldJMSReferences() {
        return oldJMSReferences;
    }

    public void setOldJMSReferences(List<JmsListResponseModel> oldJMSReferences) {
        this.oldJMSReferences = oldJMSReferences;
    }

    public String getBoqItemError() {
        return boqItemError;
    }

    public void setBoqItemError(String boqItemError) {
        this.boqItemError = boqItemError;
    }

    public String getAPPROVED_NUMBER() {
        return APPROVED_NUMBER;
    }

    public void setAPPROVED_NUMBER(String APPROVED_NUMBER) {
        this.APPROVED_NUMBER = APPROVED_NUMBER;
    }

    public String getAPPROVED_AMOUNT() {
        return APPROVED_AMOUNT;
    }

    public void setAPPROVED_AMOUNT(String APPROVED_AMOUNT) {
        this.APPROVED_AMOUNT = APPROVED_AMOUNT;
    }

    public String getAPPROVER_REMARKS() {
        return APPROVER_REMARKS;
    }

    public void setAPPROVER_REMARKS(String APPROVER_REMARKS) {
        this.APPROVER_REMARKS = APPROVER_REMARKS;
    }

    public String getAPPROVED_LENGTH() {
        return APPROVED_LENGTH;
    }

    public void setAPPROVED_LENGTH(String APPROVED_LENGTH) {
        this.APPROVED_LENGTH = APPROVED_LENGTH;
    }

    public String getAPPROVED_BREADTH() {
        return APPROVED_BREADTH;
    }

    public void setAPPROVED_BREADTH(String APPROVED_BREADTH) {
        this.APPROVED_BREADTH = APPROVED_BREADTH;
    }

    public String getAPPROVED_HEIGHT() {
        return APPROVED_HEIGHT;
    }

    public void setAPPROVED_HEIGHT(String APPROVED_HEIGHT) {
        this.APPROVED_HEIGHT = APPROVED_HEIGHT;
    }

    /**
     * The boolean accessors use the is prefix, so isSelected() and the field isSelected share a
     * name without clashing, since Java keeps methods and fields in separate namespaces.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * JMS_ID and JMS_ITEM_ID are separate Integers; nothing here checks that an item's JMS_ID
     * matches those of its parent or of the children in measurementList.
     */
    public Integer getJMS_ID() {
        return JMS_ID;
    }

    public void setJMS_ID(Integer JMS_ID) {
        this.JMS_ID = JMS_ID;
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

    public void setUOM_ID(Integer UOM_ID) {
        this.UOM_ID = UOM_ID;
    }

    public Integer getBOQ_ITEM_ID() {
        return BOQ_ITEM_ID;
    }

    public void setBOQ_ITEM_ID(Integer BOQ_ITEM_ID) {
        this.BOQ_ITEM_ID = BOQ_ITEM_ID;
    }

    public Integer getBOQ_PARENT_ITEM_ID() {
        return BOQ_PARENT_ITEM_ID;
    }

    public void setBOQ_PARENT_ITEM_ID(Integer BOQ_PARENT_ITEM_ID) {
        this.BOQ_PARENT_ITEM_ID = BOQ_PARENT_ITEM_ID;
    }

    public Integer getBOQ_TYPE_ID() {
        return BOQ_TYPE_ID;
    }

    public void setBOQ_TYPE_ID(Integer BOQ_TYPE_ID) {
        this.BOQ_TYPE_ID = BOQ_TYPE_ID;
    }

    /**
     * The serial number is whatever the caller sets; nothing here assigns or renumbers it when
     * items are added to a measurementList.
     */
    public Integer getITEM_SLNO() {
        return ITEM_SLNO;
    }

    public void setITEM_SLNO(Integer ITEM_SLNO) {
        this.ITEM_SLNO = ITEM_SLNO;
    }
}
