/*
 * Holds one text/value pair from the Text and Value JSON keys, plus a fieldName.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LOVDetails{
    @SerializedName("Text")
    @Expose
    private String text;
    @SerializedName("Value")
    @Expose
    private String value;
    String fieldName;

    public String getFieldName() {
        return fieldName;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
