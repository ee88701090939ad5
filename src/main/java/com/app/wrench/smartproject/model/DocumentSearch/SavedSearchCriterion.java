/*
 * Holds one criterion stored in a saved search: the field it targets, its operator, its range type
 * and the entered value. Gson fills it from the response's "SavedSearchCriteria" array, and the
 * setters let callers change or rebuild entries.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedSearchCriterion {
    @SerializedName("CriteriaId")
    @Expose
    private Integer CriteriaId;
    @SerializedName("FieldName")
    @Expose
    private String FieldName;
    /**
     * An Integer flag, not a boolean, so callers compare it with a number.
     */
    @SerializedName("IsCustomProperty")
    @Expose
    private Integer IsCustomProperty;
    /**
     * Kept separate from Value, so a criterion can hold both a key and a display value.
     */
    @SerializedName("KeyValue")
    @Expose
    private String KeyValue;
    @SerializedName("Operator")
    @Expose
    private Integer Operator;
    @SerializedName("RangeType")
    @Expose
    private Integer RangeType;
    @SerializedName("Value")
    @Expose
    private String Value;

    public Integer getCriteriaId() {
        return CriteriaId;
    }

    public String getFieldName() {
        return FieldName;
    }

    public Integer getIsCustomProperty() {
        return IsCustomProperty;
    }

    public String getKeyValue() {
        return KeyValue;
    }

    public Integer getOperator() {
        return Operator;
    }

    public Integer getRangeType() {
        return RangeType;
    }

    public String getValue() {
        return Value;
    }

    public void setCriteriaId(Integer criteriaId) {
        CriteriaId = criteriaId;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setIsCustomProperty(Integer isCustomProperty) {
        IsCustomProperty = isCustomProperty;
    }

    public void setKeyValue(String keyValue) {
        KeyValue = keyValue;
    }

    public void setOperator(Integer operator) {
        Operator = operator;
    }

    public void setRangeType(Integer rangeType) {
        RangeType = rangeType;
    }

    public void setValue(String value) {
        Value = value;
    }
}
