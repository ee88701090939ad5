/*
 * Holds six nullable Integer values: the three settings APPLY_TO_SAME_CODE, EXTEND_TO_CHILD and
 * INHERIT_FROM_PARENT, and the three ids OBJECT_ID, OBJECT_TYPE_ID and OPERATION_ID. Each has a
 * plain getter and setter, and no value is checked against another. Every field starts null, so
 * any getter can return null until its setter runs.
 */
package com.app.wrench.smartproject.model.FileManager;

public class OControlSettingMain {

    /**
     * The accessor names copy these upper-case field names with the same casing, for example
     * getAPPLY_TO_SAME_CODE, so a renamed field needs its getter and setter renamed to match.
     */
    private Integer APPLY_TO_SAME_CODE;
    private Integer EXTEND_TO_CHILD;
    private Integer INHERIT_FROM_PARENT;
    private Integer OBJECT_ID;
    private Integer OBJECT_TYPE_ID;
    private Integer OPERATION_ID;

    public Integer getAPPLY_TO_SAME_CODE() {
        return APPLY_TO_SAME_CODE;
    }

    public Integer getEXTEND_TO_CHILD() {
        return EXTEND_TO_CHILD;
    }

    public Integer getINHERIT_FROM_PARENT() {
        return INHERIT_FROM_PARENT;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE_ID() {
        return OBJECT_TYPE_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setAPPLY_TO_SAME_CODE(Integer APPLY_TO_SAME_CODE) {
        this.APPLY_TO_SAME_CODE = APPLY_TO_SAME_CODE;
    }

    public void setEXTEND_TO_CHILD(Integer EXTEND_TO_CHILD) {
        this.EXTEND_TO_CHILD = EXTEND_TO_CHILD;
    }

    public void setINHERIT_FROM_PARENT(Integer INHERIT_FROM_PARENT) {
        this.INHERIT_FROM_PARENT = INHERIT_FROM_PARENT;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE_ID(Integer OBJECT_TYPE_ID) {
        this.OBJECT_TYPE_ID = OBJECT_TYPE_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }
}
