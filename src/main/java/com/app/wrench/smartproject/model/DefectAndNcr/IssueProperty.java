/*
 * One issue property as Gson maps it: a field name, a separate name for display, and a boxed
 * property id that stays null when absent.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueProperty {

    /**
     * Read from "DisplayFieldName", while fieldName comes from "FieldName"; the two strings are
     * independent and need not match.
     */
    @SerializedName("DisplayFieldName")
    @Expose
    private String displayFieldName;
    @SerializedName("FieldName")
    @Expose
    private String fieldName;
    @SerializedName("PropertyId")
    @Expose
    private Integer propertyId;

    public String getDisplayFieldName() {
        return displayFieldName;
    }

    public void setDisplayFieldName(String displayFieldName) {
        this.displayFieldName = displayFieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

}
