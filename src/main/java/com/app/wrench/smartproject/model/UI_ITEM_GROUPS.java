/*
 * Describes a UI item group through its ID, name, a UI ID and a display order, each exposed only
 * by a getter.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;

/**
 * All fields are private and have no setters, so an instance made with new keeps every value null.
 */
public class UI_ITEM_GROUPS implements Serializable {

    private Integer DISPLAY_GROUP_ORDER;
    private Integer UI_ID;
    private Integer UI_ITEM_GROUP_ID;
    private String UI_ITEM_GROUP_NAME;

    public Integer getDISPLAY_GROUP_ORDER() {
        return DISPLAY_GROUP_ORDER;
    }

    public Integer getUI_ID() {
        return UI_ID;
    }

    public Integer getUI_ITEM_GROUP_ID() {
        return UI_ITEM_GROUP_ID;
    }

    public String getUI_ITEM_GROUP_NAME() {
        return UI_ITEM_GROUP_NAME;
    }
}
