/*
 * Holds one stored value of a custom property for one object: the characteristic id, the object's
 * type, id and revision number, the chosen LOV_ID and its display text. Every field is an Integer
 * except LOV_DISPLAY. The accessors only store and return their fields, and every field starts
 * null.
 */
package com.app.wrench.smartproject.customDataClasses.SnagDetails;

public class SnagCustomPropertyValues {
    public Integer getLOV_ID() {
        return LOV_ID;
    }

    public void setLOV_ID(Integer LOV_ID) {
        this.LOV_ID = LOV_ID;
    }

    private Integer LOV_ID;

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public Integer getCHAR_ID() {
        return CHAR_ID;
    }

    public void setCHAR_ID(Integer CHAR_ID) {
        this.CHAR_ID = CHAR_ID;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public Integer getOBJECT_REV_NO() {
        return OBJECT_REV_NO;
    }

    public void setOBJECT_REV_NO(Integer OBJECT_REV_NO) {
        this.OBJECT_REV_NO = OBJECT_REV_NO;
    }

    public String getLOV_DISPLAY() {
        return LOV_DISPLAY;
    }

    public void setLOV_DISPLAY(String LOV_DISPLAY) {
        this.LOV_DISPLAY = LOV_DISPLAY;
    }

    private Integer OBJECT_TYPE;

    private Integer CHAR_ID;

    /**
     * OBJECT_REV_NO is stored apart from OBJECT_ID and is not checked against it.
     */
    private Integer OBJECT_ID;
    private Integer OBJECT_REV_NO;
    private String LOV_DISPLAY;
}
