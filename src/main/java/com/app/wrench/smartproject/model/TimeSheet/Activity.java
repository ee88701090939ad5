/*
 * Holds one activity record as three nullable fields with plain getters and setters, and renders
 * them in a fixed text form through toString.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import androidx.annotation.NonNull;

public class Activity {

    private String ACTIVITY_CODE;
    private String ACTIVITY_DESCRIPTION;
    private Integer ACTIVITY_ID;

    public String getACTIVITY_CODE() {
        return ACTIVITY_CODE;
    }

    public String getACTIVITY_DESCRIPTION() {
        return ACTIVITY_DESCRIPTION;
    }

    public Integer getACTIVITY_ID() {
        return ACTIVITY_ID;
    }

    public void setACTIVITY_CODE(String ACTIVITY_CODE) {
        this.ACTIVITY_CODE = ACTIVITY_CODE;
    }

    public void setACTIVITY_DESCRIPTION(String ACTIVITY_DESCRIPTION) {
        this.ACTIVITY_DESCRIPTION = ACTIVITY_DESCRIPTION;
    }

    public void setACTIVITY_ID(Integer ACTIVITY_ID) {
        this.ACTIVITY_ID = ACTIVITY_ID;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds the text by concatenation, so it is never null even when the fields are: with
        // only ACTIVITY_ID set to 5 it yields Activity{ACTIVITY_ID=5, ACTIVITY_CODE='null',
        // ACTIVITY_DESCRIPTION='null'}. The ID is printed first, ahead of declaration order.
        return "Activity{" +
                "ACTIVITY_ID=" + ACTIVITY_ID +
                ", ACTIVITY_CODE='" + ACTIVITY_CODE + '\'' +
                ", ACTIVITY_DESCRIPTION='" + ACTIVITY_DESCRIPTION + '\'' +
                '}';
    }
}
