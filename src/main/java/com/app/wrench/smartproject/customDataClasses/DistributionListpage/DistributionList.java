/*
 * Mutable holder for one distribution list row: a code, a description and an id, plus a type and
 * the id and type of an associated object. The numeric fields are boxed Integers that stay null
 * until set.
 */
package com.app.wrench.smartproject.customDataClasses.DistributionListpage;

public class DistributionList {
    /**
     * DL_CODE, DL_DESC and DL_ID are public and can be written directly without the setters, while
     * the other three fields are private.
     */
    public String DL_CODE;
    public String DL_DESC;
    public Integer DL_ID;
    private Integer DL_TYPE;
    private Integer OBJECT_ID;
    private Integer OBJECT_TYPE;

    public String getDL_CODE() {
        return DL_CODE;
    }

    public String getDL_DESC() {
        return DL_DESC;
    }

    public Integer getDL_ID() {
        return DL_ID;
    }

    public Integer getDL_TYPE() {
        return DL_TYPE;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public void setDL_CODE(String DL_CODE) {
        this.DL_CODE = DL_CODE;
    }

    public void setDL_DESC(String DL_DESC) {
        this.DL_DESC = DL_DESC;
    }

    public void setDL_ID(Integer DL_ID) {
        this.DL_ID = DL_ID;
    }

    public void setDL_TYPE(Integer DL_TYPE) {
        this.DL_TYPE = DL_TYPE;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }
}
