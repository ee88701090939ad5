/*
 * Carries the same three keys as the defect category model (FieldName, ValueType and Value) but as
 * a separate class with no shared parent, so a change to one class does not carry over to the
 * other.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discipline_Mstr {

    @SerializedName("FieldName")
    @Expose
    private String FieldName;

    public String getFieldName() {
        return FieldName;
    }

    public String getValue() {
        return value;
    }

    public Integer getValueType() {
        return ValueType;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueType(Integer valueType) {
        ValueType = valueType;
    }

    @SerializedName("ValueType")
    @Expose
    private Integer ValueType;

    @SerializedName("Value")
    @Expose
    private String value;
}
