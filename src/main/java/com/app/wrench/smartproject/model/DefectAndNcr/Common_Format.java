/*
 * Gson-mapped pair of a field name and a string value, plus a boxed value type that stays null
 * when absent; @Expose matters only if Gson is built to skip unexposed fields.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Common_Format {
    @SerializedName("FieldName")
    @Expose
    private String FieldName;
    /**
     * The Java field is lowercase but still reads and writes the JSON key "Value".
     */
    @SerializedName("Value")
    @Expose
    private String value;

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    @SerializedName("ValueType")
    @Expose
    private Integer ValueType;

    public Integer getValueType() {
        return ValueType;
    }

    public void setValueType(Integer valueType) {
        ValueType = valueType;
    }

}
