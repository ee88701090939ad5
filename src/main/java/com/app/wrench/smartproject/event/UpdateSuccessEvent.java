/*
 * Holds one display string, set at construction and replaceable through setDisplayValue. The
 * string is stored as given, including null.
 */
package com.app.wrench.smartproject.event;

public class UpdateSuccessEvent {

    String displayValue;

    public UpdateSuccessEvent(String displayValue) {

        this.displayValue=displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
