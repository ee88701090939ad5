/*
 * Holds one property of a search result: its name, value, data type and an optional date value. It
 * also carries two client-side fields, a second data-type string and an image-changed flag. It is
 * Serializable, so result rows can pass through Java serialization.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchResultObjectInfo implements Serializable {
    /**
     * A separate string beside PropertyValue, null when the server sends no "DatePropertyValue".
     */
    @SerializedName("DatePropertyValue")
    @Expose
    private String DatePropertyValue;
    @SerializedName("PropertyDataType")
    @Expose
    private String PropertyDataType;
    /**
     * Unannotated, so Gson fills it from JSON only if the key exactly matches the field name, and
     * otherwise only the setter assigns it.
     */
    private String PropertyDatePropertyValueDataType;
    @SerializedName("PropertyName")
    @Expose
    private String PropertyName;
    @SerializedName("PropertyValue")
    @Expose
    private String PropertyValue;
    /**
     * Public and also reachable through the isImageChanged/setImageChanged pair, so writes can
     * bypass the setter. As a primitive it starts as false.
     */
    public boolean isImageChanged;

    public String getDatePropertyValue() {
        return DatePropertyValue;
    }

    public String getPropertyDataType() {
        return PropertyDataType;
    }

    public String getPropertyDatePropertyValueDataType() {
        return PropertyDatePropertyValueDataType;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public String getPropertyValue() {
        return PropertyValue;
    }

    /**
     * The getter shares its name with the field, which Java allows because fields and methods live
     * in separate namespaces.
     */
    public boolean isImageChanged() {
        return isImageChanged;
    }

    public void setDatePropertyValue(String datePropertyValue) {
        DatePropertyValue = datePropertyValue;
    }

    public void setImageChanged(boolean imageChanged) {
        isImageChanged = imageChanged;
    }

    public void setPropertyDataType(String propertyDataType) {
        PropertyDataType = propertyDataType;
    }

    public void setPropertyDatePropertyValueDataType(String propertyDatePropertyValueDataType) {
        PropertyDatePropertyValueDataType = propertyDatePropertyValueDataType;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
    }

    public void setPropertyValue(String propertyValue) {
        PropertyValue = propertyValue;
    }
}
