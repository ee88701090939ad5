/*
 * Mutable pair of a name and an int value, created empty and filled through the setters.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import androidx.annotation.NonNull;

public class ComplianceModel {
    String complianceName;
    int complianceValue;


    public ComplianceModel() {

    }

    public String getComplianceName() {
        return complianceName;
    }

    public int getComplianceValue() {
        return complianceValue;
    }

    public void setComplianceName(String complianceName) {
        this.complianceName = complianceName;
    }

    public void setComplianceValue(int complianceValue) {
        this.complianceValue = complianceValue;
    }

    /**
     * toString shows only the name, so two models that differ only in value look the same wherever
     * they are shown as text.
     */
    @NonNull
    @Override
    public String toString() {
        return complianceName;
    }
}
