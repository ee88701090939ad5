/*
 * Pairs a field name and an int id with an int isLov value and a MobileObjectFieldSettings
 * reference. The class only stores and returns these values.
 */
package com.app.wrench.smartproject.customDataClasses;

import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;

public class ProjectReset {
    /**
     * These ints have package access and read as 0 until set. isLov is kept as a number rather
     * than a boolean.
     */
    int id ,isLov;
    String FieldName  ;
    /**
     * Holds the reference passed to the setter, not a copy. The field is null until
     * setMobileObjectFieldSettings is called.
     */
    MobileObjectFieldSettings mobileObjectFieldSettings;

    public String getFieldName() {
        return FieldName;
    }

    public int getId() {
        return id;
    }

    public int getIsLov() {
        return isLov;
    }

    public MobileObjectFieldSettings getMobileObjectFieldSettings() {
        return mobileObjectFieldSettings;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLov(int isLov) {
        this.isLov = isLov;
    }

    public void setMobileObjectFieldSettings(MobileObjectFieldSettings mobileObjectFieldSettings) {
        this.mobileObjectFieldSettings = mobileObjectFieldSettings;
    }
}
