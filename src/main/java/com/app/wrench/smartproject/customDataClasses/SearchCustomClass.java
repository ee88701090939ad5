/*
 * Holds the settings of one search field as a serializable bean: codes and names, display texts, a
 * data type, LOV and range markers as integers, an object type and ids. Callers fill it through
 * setters and read it back through getters. No method checks, converts or derives a value, so each
 * getter returns exactly what was last set. Boxed Integer fields read null until set, while
 * editTextId, a primitive int, reads 0.
 */
package com.app.wrench.smartproject.customDataClasses;

import java.io.Serializable;

public class SearchCustomClass implements Serializable {

    private String code;
    private String FieldName;
    private String valueDescription;
    private String Description;
    private String caption;
    private Integer dataType;
    /**
     * Boxed, so getIsLov returns null when it was never set, and unboxing that null into an int
     * throws NullPointerException.
     */
    private Integer IsLov;
    private String objectType;
    private Integer RangeType;
    /**
     * Primitive int, so an unset id reads back as 0, not null as the Integer fields do.
     */
    private int editTextId;
    private Integer internalId;

    public Integer getIsCustom() {
        return IsCustom;
    }

    public void setIsCustom(Integer isCustom) {
        IsCustom = isCustom;
    }

    /**
     * Declared after its accessors; where a field sits in the class body has no effect on their
     * access to it.
     */
    private Integer IsCustom;

    public String getCode() {
        return code;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getDescription() {
        return Description;
    }

    public int getEditTextId() {
        return editTextId;
    }

    public String getFieldName() {
        return FieldName;
    }

    public Integer getInternalId() {
        return internalId;
    }

    public Integer getIsLov() {
        return IsLov;
    }

    public String getObjectType() {
        return objectType;
    }

    public Integer getRangeType() {
        return RangeType;
    }

    public String getValueDescription() {
        return valueDescription;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEditTextId(int editTextId) {
        this.editTextId = editTextId;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setInternalId(Integer internalId) {
        this.internalId = internalId;
    }

    public void setIsLov(Integer isLov) {
        IsLov = isLov;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setRangeType(Integer rangeType) {
        RangeType = rangeType;
    }

    public void setValueDescription(String valueDescription) {
        this.valueDescription = valueDescription;
    }

}
