/*
 * Carries default-value data linked to a UI item and a property: integer key and filter-key
 * values, string values, and a field name.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

/**
 * Only FIELD_NAME has a setter. The four public fields can be assigned directly, but the private
 * ones, such as DEFAULT_VALUE_ID and UI_ITEM_ID, stay null for any instance built with new and the
 * methods shown.
 */
public class UI_ITEM_DEFAULT_VALUES implements Serializable {

    private Integer DEFAULT_PROPERTY_FILTER_KEY_VALUE;
    public Integer DEFAULT_PROPERTY_KEY_VALUE;
    private String DEFAULT_PROPERTY_KEY_VALUE_STRING;
    public String DEFAULT_PROPERTY_VALUE;
    private Integer DEFAULT_VALUE_ID;
    public String FIELD_NAME;
    public Integer GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE;
    private Integer PROPERTY_ID;
    private Integer PROPERTY_TYPE;
    private Integer UI_ITEM_ID;

    public Integer getDEFAULT_PROPERTY_FILTER_KEY_VALUE() {
        return DEFAULT_PROPERTY_FILTER_KEY_VALUE;
    }

    public Integer getDEFAULT_PROPERTY_KEY_VALUE() {
        return DEFAULT_PROPERTY_KEY_VALUE;
    }

    public String getDEFAULT_PROPERTY_KEY_VALUE_STRING() {
        return DEFAULT_PROPERTY_KEY_VALUE_STRING;
    }

    public String getDEFAULT_PROPERTY_VALUE() {
        return DEFAULT_PROPERTY_VALUE;
    }

    public Integer getDEFAULT_VALUE_ID() {
        return DEFAULT_VALUE_ID;
    }

    public String getFIELD_NAME() {
        return FIELD_NAME;
    }

    public Integer getGENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE() {
        return GENEALOGY_DEFAULT_PROPERTY_FILTER_KEY_VALUE;
    }

    public Integer getPROPERTY_ID() {
        return PROPERTY_ID;
    }

    public Integer getPROPERTY_TYPE() {
        return PROPERTY_TYPE;
    }

    public Integer getUI_ITEM_ID() {
        return UI_ITEM_ID;
    }

    public void setFIELD_NAME(String FIELD_NAME) {
        this.FIELD_NAME = FIELD_NAME;
    }
}
