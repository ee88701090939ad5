/*
 * Plain holder of a field name with an int value and an int value type; it has no Gson
 * annotations, so any JSON mapping uses the Java field names as they stand.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

public class BaseDataType {
    private String FieldName;
    public int getValue() {
        return Value;
    }
    public void setValue(int value) {
        Value = value;
    }
    public int getValueType() {
        return ValueType;
    }
    public void setValueType(int valueType) {
        ValueType = valueType;
    }
    public String getFieldName() {
        return FieldName;
    }
    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }
    private int Value;
    private int ValueType;
}
