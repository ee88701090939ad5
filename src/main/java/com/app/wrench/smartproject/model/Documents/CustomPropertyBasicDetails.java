/*
 * Holds one custom property of a class as received from JSON, together with local display state.
 * Fields annotated with Expose and SerializedName map to JSON keys of the same name. displayValue,
 * selected, slNo and IsCorrespondenceProperty carry no annotations, so a Gson instance built to
 * honor Expose skips them and they keep their initial values. Each accessor reads or writes one
 * field directly.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomPropertyBasicDetails {

    /**
     * displayValue starts as an empty string, so it can be appended to or compared without a null
     * check until setDisplayValue(null) is called.
     */
    String displayValue = "";
    /**
     * selected and slNo start as false and 0 and are set only through their setters.
     */
    boolean selected;
    int slNo;
    @Expose
    @SerializedName("CharCaption")
    String CharCaption;
    @Expose
    @SerializedName("CharId")
    int CharId;
    @Expose
    @SerializedName("CharName")
    String CharName;
    @Expose
    @SerializedName("CharValue")
    String CharValue;
    @Expose
    @SerializedName("ClassId")
    int ClassId;
    /**
     * DataType, DecimalSize and FieldSize are plain ints, so each reads 0 when its key is absent
     * from the JSON.
     */
    @Expose
    @SerializedName("DataType")
    int DataType;
    @Expose
    @SerializedName("DecimalSize")
    int DecimalSize;
    @Expose
    @SerializedName("FieldSize")
    int FieldSize;
    /**
     * IsMandatory, LovType and MultipleLov are int codes, and 0 stands in for both an absent key
     * and a real 0.
     */
    @Expose
    @SerializedName("IsMandatory")
    int IsMandatory;
    @Expose
    @SerializedName("LovType")
    int LovType;
    @Expose
    @SerializedName("MultipleLov")
    int MultipleLov;
    /**
     * IsCorrespondenceProperty starts at 1, so every new instance reads 1 until
     * setIsCorrespondenceProperty changes it. Under Expose-only Gson it stays 1 after
     * deserialization.
     */
    int IsCorrespondenceProperty = 1;

    public String getCharCaption() {
        return CharCaption;
    }

    public int getCharId() {
        return CharId;
    }

    public String getCharName() {
        return CharName;
    }

    public String getCharValue() {
        return CharValue;
    }

    public int getClassId() {
        return ClassId;
    }

    public int getDataType() {
        return DataType;
    }

    public int getDecimalSize() {
        return DecimalSize;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getFieldSize() {
        return FieldSize;
    }

    public int getIsCorrespondenceProperty() {
        return IsCorrespondenceProperty;
    }

    public int getIsMandatory() {
        return IsMandatory;
    }

    public int getLovType() {
        return LovType;
    }

    public int getMultipleLov() {
        return MultipleLov;
    }

    public int getSlNo() {
        return slNo;
    }

    /**
     * Named with the is prefix of a boolean property, so bean-style tools see a property called
     * selected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setCharCaption(String charCaption) {
        CharCaption = charCaption;
    }

    public void setCharId(int charId) {
        CharId = charId;
    }

    public void setCharName(String charName) {
        CharName = charName;
    }

    public void setCharValue(String charValue) {
        CharValue = charValue;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    /**
     * The this qualifier is needed because the parameter DataType shadows the field of the same
     * name.
     */
    public void setDataType(int DataType) {
        this.DataType = DataType;
    }

    public void setDecimalSize(int decimalSize) {
        DecimalSize = decimalSize;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setFieldSize(int fieldSize) {
        FieldSize = fieldSize;
    }

    public void setIsCorrespondenceProperty(int isCorrespondenceProperty) {
        IsCorrespondenceProperty = isCorrespondenceProperty;
    }

    public void setIsMandatory(int isMandatory) {
        IsMandatory = isMandatory;
    }

    public void setLovType(int lovType) {
        LovType = lovType;
    }

    public void setMultipleLov(int multipleLov) {
        MultipleLov = multipleLov;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }
}
