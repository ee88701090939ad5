/*
 * Holds one name/value pair: a field name, an integer value type and the value itself. The value
 * is stored as text whatever ValueType holds, so any conversion falls to the caller.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Snag_List {
    @SerializedName("FieldName")
    @Expose
    private String FieldName;

    @SerializedName("ValueType")
    @Expose
    private Integer ValueType;

    /**
     * The JSON key is "Value" while the field is lower-case value; the key, not the field name,
     * decides the match.
     */
    @SerializedName("Value")
    @Expose
    private String value;

    public String getFieldName() {
        return FieldName;
    }

    public String getValue() {
        return value;
    }

    public Integer getValueType() {
        return ValueType;
    }

    public void setFieldName(String FieldName) {
        this.FieldName = FieldName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueType(Integer ValueType) {
        this.ValueType = ValueType;
    }
}
