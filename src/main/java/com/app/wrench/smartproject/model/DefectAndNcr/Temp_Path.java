/*
 * Holds one field-name, value-type and value triple that Gson maps to the JSON keys FieldName,
 * ValueType and Value.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Temp_Path {
 @SerializedName("FieldName")
        @Expose
  private String FieldName;
@SerializedName("ValueType")
@Expose
 private Integer ValueType;
/**
 * The lowercase field still maps to the key Value. It is a String whatever ValueType holds, so
 * callers convert it themselves.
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
