/*
 * Holds one custom property: a name, a value in several forms (plain text, date text, LOV id and
 * LOV value), a data-type code, an LOV-type code, a class id and a list of CustomPropertyLOV
 * options. Every member is a plain getter or setter with no checks, so which value field applies
 * for a given DataType is decided by the caller, not here.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;

import java.util.List;

public class CustomProperty {
    private String CharName;
    private String CharValue;
    private Integer ClassId;
    /**
     * Null until set, and the setter keeps the given list itself rather than a copy.
     */
    private List<CustomPropertyLOV> CustomPropertyLOVValues;
    private Integer DataType;
    private String DateValue;
    private Integer LOVType;
    private Integer LovID;
    private String LovValue;
    /**
     * Starts at -1 rather than null, so a new object reports -1 until setSelectedValuesId is
     * called; passing null to the setter replaces it with null.
     */
    private Integer selectedValuesId = -1;

    public String getCharName() {
        return CharName;
    }

    public String getCharValue() {
        return CharValue;
    }

    public Integer getClassId() {
        return ClassId;
    }

    public List<CustomPropertyLOV> getCustomPropertyLOVValues() {
        return CustomPropertyLOVValues;
    }

    public Integer getDataType() {
        return DataType;
    }

    public String getDateValue() {
        return DateValue;
    }

    public Integer getLOVType() {
        return LOVType;
    }

    public Integer getLovID() {
        return LovID;
    }

    public String getLovValue() {
        return LovValue;
    }

    public Integer getSelectedValuesId() {
        return selectedValuesId;
    }

    public void setCharName(String charName) {
        CharName = charName;
    }

    public void setCharValue(String charValue) {
        CharValue = charValue;
    }

    public void setClassId(Integer classId) {
        ClassId = classId;
    }

    public void setCustomPropertyLOVValues(List<CustomPropertyLOV> customPropertyLOVValues) {
        CustomPropertyLOVValues = customPropertyLOVValues;
    }

    public void setDataType(Integer dataType) {
        DataType = dataType;
    }

    public void setDateValue(String dateValue) {
        DateValue = dateValue;
    }

    public void setLOVType(Integer LOVType) {
        this.LOVType = LOVType;
    }

    public void setLovID(Integer lovID) {
        LovID = lovID;
    }

    public void setLovValue(String lovValue) {
        LovValue = lovValue;
    }

    public void setSelectedValuesId(Integer selectedValuesId) {
        this.selectedValuesId = selectedValuesId;
    }
}
