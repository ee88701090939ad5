/*
 * Holds the attributes of one UI item as a serializable bean: IDs that tie it to a UI, a group, a
 * parent item, a class and a property, plus display order, control and data type, length,
 * precision, scale, default values and edit, mandatory and read-only values. Each value sits in
 * its own field, and its getter and setter store and return it unchanged, with no validation or
 * cross-field rules. Twelve of the fields are also public, so code can write them directly and
 * skip the setter; both paths change the same field. Only two fields start with a value, and the
 * rest stay null until set.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change will
 * no longer deserialize.
 */
public class UI_ITEMS implements Serializable {

    /**
     * Public Integer fields such as this one can be read and assigned without the accessors.
     * Because they are Integer rather than int, they may be null, and unboxing a null one in
     * arithmetic or an int comparison throws NullPointerException.
     */
    public Integer ALLOW_MANUAL_EDIT;
    private Integer CLASS_ID;
    public Integer CONTROL_TYPE;
    public Integer DATA_TYPE;
    /**
     * This is kept apart from DEFAULT_VALUE, DEFAULT_VALUE_INTERNAL and
     * defaultValueInternalString. The class never copies between these default-related fields, so
     * setting one leaves the others as they were.
     */
    private String DEFAULT_PROPERTY_VALUE;
    public String DEFAULT_VALUE;
    public Integer DEFAULT_VALUE_INTERNAL;
    /**
     * No equals or hashCode is defined, so two instances holding the same UI_ITEM_ID are still
     * distinct objects in sets and maps and compare unequal.
     */
    private Integer UI_ITEM_ID;
    public String DISPLAY_FIELD_NAME;
    private Integer DISPLAY_GROUP_ORDER;
    private Integer DISPLAY_IN_UI;
    private Integer DISPLAY_ORDER;
    private String DOC_ORIGIN;
    private String DOC_ORIGIN_TYPE;
    public String FIELD_NAME;
    public Integer LENGTH;
    public Integer LOV_TYPE;
    private Integer MANDATORY_ATTRIBUTE;
    public Integer MULTIPLE_LOV;
    private Integer PRECISION;
    private Integer PROPERTY_ID;
    public Integer PROPERTY_TYPE;
    private Integer SCALE;
    private Integer UI_ID;
    private Integer UI_ITEM_CATEGORY;
    private String UI_ITEM_DISPLAY_NAME;
    private Integer UI_ITEM_FILE_ID;
    private Integer UI_ITEM_GROUP_ID;
    private String UI_ITEM_GROUP_NAME;
    private String UI_ITEM_NAME;
    private Integer UI_ITEM_TYPE;
    private Integer UI_PARENT_ITEM_ID;
    /**
     * This is the only Integer field with an initial value: it reads 0 until set, while every
     * other Integer field reads null. Passing null to its setter is allowed and removes that
     * non-null starting value.
     */
    public Integer READ_ONLY_ATTRIBUTE = 0;
    /**
     * It starts non-null, so getDefaultValueInternalString returns a String even if the setter was
     * never called. It is separate from the Integer DEFAULT_VALUE_INTERNAL, and nothing here
     * converts between the two.
     */
    private String defaultValueInternalString = "";

    public Integer getALLOW_MANUAL_EDIT() {
        return ALLOW_MANUAL_EDIT;
    }

    public Integer getCLASS_ID() {
        return CLASS_ID;
    }

    public Integer getCONTROL_TYPE() {
        return CONTROL_TYPE;
    }

    public Integer getDATA_TYPE() {
        return DATA_TYPE;
    }

    public String getDEFAULT_PROPERTY_VALUE() {
        return DEFAULT_PROPERTY_VALUE;
    }

    public String getDEFAULT_VALUE() {
        return DEFAULT_VALUE;
    }

    public Integer getDEFAULT_VALUE_INTERNAL() {
        return DEFAULT_VALUE_INTERNAL;
    }

    public String getDISPLAY_FIELD_NAME() {
        return DISPLAY_FIELD_NAME;
    }

    public Integer getDISPLAY_GROUP_ORDER() {
        return DISPLAY_GROUP_ORDER;
    }

    public Integer getDISPLAY_IN_UI() {
        return DISPLAY_IN_UI;
    }

    public Integer getDISPLAY_ORDER() {
        return DISPLAY_ORDER;
    }

    public String getDOC_ORIGIN() {
        return DOC_ORIGIN;
    }

    public String getDOC_ORIGIN_TYPE() {
        return DOC_ORIGIN_TYPE;
    }

    public String getDefaultValueInternalString() {
        return defaultValueInternalString;
    }

    public String getFIELD_NAME() {
        return FIELD_NAME;
    }

    public Integer getLENGTH() {
        return LENGTH;
    }

    public Integer getLOV_TYPE() {
        return LOV_TYPE;
    }

    public Integer getMANDATORY_ATTRIBUTE() {
        return MANDATORY_ATTRIBUTE;
    }

    public Integer getMULTIPLE_LOV() {
        return MULTIPLE_LOV;
    }

    public Integer getPRECISION() {
        return PRECISION;
    }

    public Integer getPROPERTY_ID() {
        return PROPERTY_ID;
    }

    public Integer getPROPERTY_TYPE() {
        return PROPERTY_TYPE;
    }

    public Integer getREAD_ONLY_ATTRIBUTE() {
        return READ_ONLY_ATTRIBUTE;
    }

    public Integer getSCALE() {
        return SCALE;
    }

    public Integer getUI_ID() {
        return UI_ID;
    }

    public Integer getUI_ITEM_CATEGORY() {
        return UI_ITEM_CATEGORY;
    }

    public String getUI_ITEM_DISPLAY_NAME() {
        return UI_ITEM_DISPLAY_NAME;
    }

    public Integer getUI_ITEM_FILE_ID() {
        return UI_ITEM_FILE_ID;
    }

    public Integer getUI_ITEM_GROUP_ID() {
        return UI_ITEM_GROUP_ID;
    }

    public String getUI_ITEM_GROUP_NAME() {
        return UI_ITEM_GROUP_NAME;
    }

    public Integer getUI_ITEM_ID() {
        return UI_ITEM_ID;
    }

    public String getUI_ITEM_NAME() {
        return UI_ITEM_NAME;
    }

    public Integer getUI_ITEM_TYPE() {
        return UI_ITEM_TYPE;
    }

    public Integer getUI_PARENT_ITEM_ID() {
        return UI_PARENT_ITEM_ID;
    }

    /**
     * Each setter stores its argument as given, null included, with no range or consistency check.
     * Assigning a public field directly has the same effect as calling its setter.
     */
    public void setALLOW_MANUAL_EDIT(Integer ALLOW_MANUAL_EDIT) {
        this.ALLOW_MANUAL_EDIT = ALLOW_MANUAL_EDIT;
    }

    public void setCLASS_ID(Integer CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public void setCONTROL_TYPE(Integer CONTROL_TYPE) {
        this.CONTROL_TYPE = CONTROL_TYPE;
    }

    public void setDATA_TYPE(Integer DATA_TYPE) {
        this.DATA_TYPE = DATA_TYPE;
    }

    public void setDEFAULT_PROPERTY_VALUE(String DEFAULT_PROPERTY_VALUE) {
        this.DEFAULT_PROPERTY_VALUE = DEFAULT_PROPERTY_VALUE;
    }

    public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
        this.DEFAULT_VALUE = DEFAULT_VALUE;
    }

    public void setDEFAULT_VALUE_INTERNAL(Integer DEFAULT_VALUE_INTERNAL) {
        this.DEFAULT_VALUE_INTERNAL = DEFAULT_VALUE_INTERNAL;
    }

    public void setDISPLAY_FIELD_NAME(String DISPLAY_FIELD_NAME) {
        this.DISPLAY_FIELD_NAME = DISPLAY_FIELD_NAME;
    }

    public void setDISPLAY_GROUP_ORDER(Integer DISPLAY_GROUP_ORDER) {
        this.DISPLAY_GROUP_ORDER = DISPLAY_GROUP_ORDER;
    }

    public void setDISPLAY_IN_UI(Integer DISPLAY_IN_UI) {
        this.DISPLAY_IN_UI = DISPLAY_IN_UI;
    }

    public void setDISPLAY_ORDER(Integer DISPLAY_ORDER) {
        this.DISPLAY_ORDER = DISPLAY_ORDER;
    }

    public void setDOC_ORIGIN(String DOC_ORIGIN) {
        this.DOC_ORIGIN = DOC_ORIGIN;
    }

    public void setDOC_ORIGIN_TYPE(String DOC_ORIGIN_TYPE) {
        this.DOC_ORIGIN_TYPE = DOC_ORIGIN_TYPE;
    }

    public void setDefaultValueInternalString(String defaultValueInternalString) {
        this.defaultValueInternalString = defaultValueInternalString;
    }

    public void setFIELD_NAME(String FIELD_NAME) {
        this.FIELD_NAME = FIELD_NAME;
    }

    public void setLENGTH(Integer LENGTH) {
        this.LENGTH = LENGTH;
    }

    public void setLOV_TYPE(Integer LOV_TYPE) {
        this.LOV_TYPE = LOV_TYPE;
    }

    public void setMANDATORY_ATTRIBUTE(Integer MANDATORY_ATTRIBUTE) {
        this.MANDATORY_ATTRIBUTE = MANDATORY_ATTRIBUTE;
    }

    public void setMULTIPLE_LOV(Integer MULTIPLE_LOV) {
        this.MULTIPLE_LOV = MULTIPLE_LOV;
    }

    public void setPRECISION(Integer PRECISION) {
        this.PRECISION = PRECISION;
    }

    public void setPROPERTY_ID(Integer PROPERTY_ID) {
        this.PROPERTY_ID = PROPERTY_ID;
    }

    public void setPROPERTY_TYPE(Integer PROPERTY_TYPE) {
        this.PROPERTY_TYPE = PROPERTY_TYPE;
    }

    public void setREAD_ONLY_ATTRIBUTE(Integer READ_ONLY_ATTRIBUTE) {
        this.READ_ONLY_ATTRIBUTE = READ_ONLY_ATTRIBUTE;
    }

    public void setSCALE(Integer SCALE) {
        this.SCALE = SCALE;
    }

    public void setUI_ID(Integer UI_ID) {
        this.UI_ID = UI_ID;
    }

    public void setUI_ITEM_CATEGORY(Integer UI_ITEM_CATEGORY) {
        this.UI_ITEM_CATEGORY = UI_ITEM_CATEGORY;
    }

    public void setUI_ITEM_DISPLAY_NAME(String UI_ITEM_DISPLAY_NAME) {
        this.UI_ITEM_DISPLAY_NAME = UI_ITEM_DISPLAY_NAME;
    }

    public void setUI_ITEM_FILE_ID(Integer UI_ITEM_FILE_ID) {
        this.UI_ITEM_FILE_ID = UI_ITEM_FILE_ID;
    }

    public void setUI_ITEM_GROUP_ID(Integer UI_ITEM_GROUP_ID) {
        this.UI_ITEM_GROUP_ID = UI_ITEM_GROUP_ID;
    }

    public void setUI_ITEM_GROUP_NAME(String UI_ITEM_GROUP_NAME) {
        this.UI_ITEM_GROUP_NAME = UI_ITEM_GROUP_NAME;
    }

    public void setUI_ITEM_ID(Integer UI_ITEM_ID) {
        this.UI_ITEM_ID = UI_ITEM_ID;
    }

    public void setUI_ITEM_NAME(String UI_ITEM_NAME) {
        this.UI_ITEM_NAME = UI_ITEM_NAME;
    }

    public void setUI_ITEM_TYPE(Integer UI_ITEM_TYPE) {
        this.UI_ITEM_TYPE = UI_ITEM_TYPE;
    }

    public void setUI_PARENT_ITEM_ID(Integer UI_PARENT_ITEM_ID) {
        this.UI_PARENT_ITEM_ID = UI_PARENT_ITEM_ID;
    }
}
