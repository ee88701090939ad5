/*
 * Holds one field's display and validation settings as Gson reads them from a JSON object, with
 * one private field per key and a plain getter and setter for each. Gson fills the annotated
 * fields by reflection, so the key in each @SerializedName must match the server's JSON exactly,
 * while the Java names can change freely. Numeric flags are plain ints, so a missing key leaves 0
 * rather than null. propertyName has no annotations and gets a value only through its setter.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileObjectFieldSettings {

    @SerializedName("ClassId")
    @Expose
    private int ClassId;
    @SerializedName("ClassName")
    @Expose
    private String ClassName;
    @SerializedName("ControlType")
    @Expose
    private int ControlType;
    @SerializedName("DataType")
    @Expose
    private int DataType;
    @SerializedName("DecimalSize")
    @Expose
    private int DecimalSize;
    @SerializedName("FieldDescription")
    @Expose
    private String FieldDescription;
    @SerializedName("FieldName")
    @Expose
    private String FieldName;
    @SerializedName("FieldSize")
    @Expose
    private int FieldSize;
    /**
     * IsCustomProperty, IsLov, IsMultipleLOV and Mandatory are held as ints, not booleans, so
     * callers must compare them with a number such as 1 instead of testing them as conditions.
     */
    @SerializedName("IsCustomProperty")
    @Expose
    private int IsCustomProperty;
    @SerializedName("IsLov")
    @Expose
    private int IsLov;
    @SerializedName("IsMultipleLOV")
    @Expose
    private int IsMultipleLOV;
    /**
     * IsSelected is a boxed Boolean, so it stays null when the key is absent, and unboxing
     * getSelected() in a condition then throws a NullPointerException.
     */
    @SerializedName("IsSelected")
    @Expose
    private Boolean IsSelected;
    @SerializedName("Mandatory")
    @Expose
    private int Mandatory;
    /**
     * When reading, either " OrderSerialNo" with its leading space or plain "OrderSerialNo" fills
     * this field. When writing, Gson emits the value form, leading space included.
     */
    @SerializedName(value = " OrderSerialNo", alternate = {"OrderSerialNo"})
    @Expose
    private int OrderSerialNo;
    @SerializedName("PropertyId")
    @Expose
    private int PropertyId;
    @SerializedName("RangeId")
    @Expose
    private int RangeId;
    private String propertyName;



    public int getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getControlType() {
        return ControlType;
    }

    public int getDataType() {
        return DataType;
    }

    public int getDecimalSize() {
        return DecimalSize;
    }

    public String getFieldDescription() {
        return FieldDescription;
    }

    public String getFieldName() {
        return FieldName;
    }

    public int getFieldSize() {
        return FieldSize;
    }

    public int getIsCustomProperty() {
        return IsCustomProperty;
    }

    public int getIsLov() {
        return IsLov;
    }

    public int getIsMultipleLOV() {
        return IsMultipleLOV;
    }

    public int getMandatory() {
        return Mandatory;
    }

    public int getOrderSerialNo() {
        return OrderSerialNo;
    }

    public int getPropertyId() {
        return PropertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public int getRangeId() {
        return RangeId;
    }

    public Boolean getSelected() {
        return IsSelected;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setControlType(int controlType) {
        ControlType = controlType;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public void setDecimalSize(int decimalSize) {
        DecimalSize = decimalSize;
    }

    public void setFieldDescription(String fieldDescription) {
        FieldDescription = fieldDescription;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setFieldSize(int fieldSize) {
        FieldSize = fieldSize;
    }

    public void setIsCustomProperty(int isCustomProperty) {
        IsCustomProperty = isCustomProperty;
    }

    public void setIsLov(int isLov) {
        IsLov = isLov;
    }

    public void setIsMultipleLOV(int isMultipleLOV) {
        IsMultipleLOV = isMultipleLOV;
    }

    public void setMandatory(int mandatory) {
        Mandatory = mandatory;
    }

    public void setOrderSerialNo(int orderSerialNo) {
        OrderSerialNo = orderSerialNo;
    }

    public void setPropertyId(int propertyId) {
        PropertyId = propertyId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setRangeId(int rangeId) {
        RangeId = rangeId;
    }

    public void setSelected(Boolean selected) {
        IsSelected = selected;
    }
}
