/*
 * Describes one display group, made of its field name, its group order and its group id, together
 * with the list of UI_ITEMS that belong to it.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefectCreationModel implements Serializable {

    /**
     * The three display fields are public and also have setters, so values may be written either
     * way.
     */
    public String DISPLAY_FIELD_NAME;
    public Integer DISPLAY_GROUP_ORDER;
    public Integer UI_ITEM_GROUP_ID;
    /**
     * Starts as an empty ArrayList, so a new group can be iterated or appended to without a null
     * check. setCustomPropertyList replaces the list, and passing null there brings the null back.
     */
    private List<UI_ITEMS> customPropertyList = new ArrayList<>();


    public List<UI_ITEMS> getCustomPropertyList() {
        return customPropertyList;
    }

    public String getDISPLAY_FIELD_NAME() {
        return DISPLAY_FIELD_NAME;
    }

    public Integer getDISPLAY_GROUP_ORDER() {
        return DISPLAY_GROUP_ORDER;
    }

    public Integer getUI_ITEM_GROUP_ID() {
        return UI_ITEM_GROUP_ID;
    }

    public void setCustomPropertyList(List<UI_ITEMS> customPropertyList) {
        this.customPropertyList = customPropertyList;
    }

    public void setDISPLAY_FIELD_NAME(String DISPLAY_FIELD_NAME) {
        this.DISPLAY_FIELD_NAME = DISPLAY_FIELD_NAME;
    }

    public void setDISPLAY_GROUP_ORDER(Integer DISPLAY_GROUP_ORDER) {
        this.DISPLAY_GROUP_ORDER = DISPLAY_GROUP_ORDER;
    }

    public void setUI_ITEM_GROUP_ID(Integer UI_ITEM_GROUP_ID) {
        this.UI_ITEM_GROUP_ID = UI_ITEM_GROUP_ID;
    }
}
