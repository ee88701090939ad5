/*
 * Holds one rule criterion as three strings, read from and written to the JSON keys in the
 * annotations.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One criterion of a smart folder rule: the field and the value (shown and internal) it
 * matches.
 */
public class SmartFolderRuleCriterion {
    /**
     * All three fields are nullable Strings with no default value.
     */
    @SerializedName("CriteriaFieldName")
    @Expose
    private String CriteriaFieldName;

    /**
     * CriteriaValue and CriteriaInternalValue are separate fields: setting one never changes the
     * other, so code that edits a criterion has to keep both in step.
     */
    @SerializedName("CriteriaValue")
    @Expose
    private String CriteriaValue;

    @SerializedName("CriteriaInternalValue")
    @Expose
    private String CriteriaInternalValue;

    public String getCriteriaFieldName() {
        return CriteriaFieldName;
    }

    public void setCriteriaFieldName(String criteriaFieldName) {
        CriteriaFieldName = criteriaFieldName;
    }

    public String getCriteriaValue() {
        return CriteriaValue;
    }

    public void setCriteriaValue(String criteriaValue) {
        CriteriaValue = criteriaValue;
    }

    public String getCriteriaInternalValue() {
        return CriteriaInternalValue;
    }

    public void setCriteriaInternalValue(String criteriaInternalValue) {
        CriteriaInternalValue = criteriaInternalValue;
    }
}
