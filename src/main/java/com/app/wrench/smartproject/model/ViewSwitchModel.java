/*
 * A mutable bean that holds one UI entry for an object: the UI's ID, type, description and
 * accessibility, the object and linked-object IDs and types, and default, priority, status and
 * selection values. Every field is private and reached through a plain getter and setter pair,
 * with no validation. Unlike the UI_ITEM classes, it does not implement Serializable.
 */
package com.app.wrench.smartproject.model;

public class ViewSwitchModel {

    private Integer IS_DEFAULT;
    private Integer LINKED_OBJECT_ID;
    private Integer LINKED_OBJECT_TYPE;
    private Integer OBJECT_ID;
    private Integer OBJECT_TYPE;
    private Integer PRIORITY;
    private Integer STATUS;
    private Integer UI_ACCESSIBILITY;
    private String UI_DESCRIPTION;
    private Integer UI_ID;
    private Integer UI_TYPE;
    /**
     * This is the only field with an initial value: it reads 0 until setIsSelected is called,
     * while the rest read null. Callers can therefore unbox it without a null check unless null
     * has been set.
     */
    private Integer isSelected = 0;

    public Integer getIS_DEFAULT() {
        return IS_DEFAULT;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public Integer getLINKED_OBJECT_ID() {
        return LINKED_OBJECT_ID;
    }

    public Integer getLINKED_OBJECT_TYPE() {
        return LINKED_OBJECT_TYPE;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public Integer getPRIORITY() {
        return PRIORITY;
    }

    public Integer getSTATUS() {
        return STATUS;
    }

    public Integer getUI_ACCESSIBILITY() {
        return UI_ACCESSIBILITY;
    }

    public String getUI_DESCRIPTION() {
        return UI_DESCRIPTION;
    }

    public Integer getUI_ID() {
        return UI_ID;
    }

    public Integer getUI_TYPE() {
        return UI_TYPE;
    }

    /**
     * The setters accept null for any field, including isSelected. Once isSelected is cleared to
     * null, unboxing it throws NullPointerException.
     */
    public void setIS_DEFAULT(Integer IS_DEFAULT) {
        this.IS_DEFAULT = IS_DEFAULT;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public void setLINKED_OBJECT_ID(Integer LINKED_OBJECT_ID) {
        this.LINKED_OBJECT_ID = LINKED_OBJECT_ID;
    }

    public void setLINKED_OBJECT_TYPE(Integer LINKED_OBJECT_TYPE) {
        this.LINKED_OBJECT_TYPE = LINKED_OBJECT_TYPE;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setPRIORITY(Integer PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public void setSTATUS(Integer STATUS) {
        this.STATUS = STATUS;
    }

    public void setUI_ACCESSIBILITY(Integer UI_ACCESSIBILITY) {
        this.UI_ACCESSIBILITY = UI_ACCESSIBILITY;
    }

    public void setUI_DESCRIPTION(String UI_DESCRIPTION) {
        this.UI_DESCRIPTION = UI_DESCRIPTION;
    }

    public void setUI_ID(Integer UI_ID) {
        this.UI_ID = UI_ID;
    }

    public void setUI_TYPE(Integer UI_TYPE) {
        this.UI_TYPE = UI_TYPE;
    }
}
