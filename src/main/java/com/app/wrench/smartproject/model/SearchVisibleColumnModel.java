package com.app.wrench.smartproject.model;

/**
 * Pairs a field name with its description for one column. Both are plain Strings, stored and
 * returned unchanged.
 */
public class SearchVisibleColumnModel {
    private String Description;
    private String FieldName;

    public String getDescription() {
        return this.Description;
    }

    public String getFieldName() {
        return this.FieldName;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setFieldName(String str) {
        this.FieldName = str;
    }
}
