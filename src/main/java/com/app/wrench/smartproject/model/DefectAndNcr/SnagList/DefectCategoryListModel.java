/*
 * Holds one field-name, value-type and value triple that Gson maps to and from the JSON keys
 * FieldName, ValueType and Value.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefectCategoryListModel {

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

    @SerializedName("FieldName")
    @Expose
    private String FieldName;

    @SerializedName("ValueType")
    @Expose
    private Integer ValueType;

    /**
     * The JSON key comes from the annotation, not from the lowercase field name, so renaming the
     * field does not change the JSON.
     */
    @SerializedName("Value")
    @Expose
    private String value;
}
