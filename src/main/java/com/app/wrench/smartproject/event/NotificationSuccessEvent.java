/*
 * Holds one display String, set in the constructor and replaceable through the setter; the getter
 * returns the latest value, which may be null.
 */
package com.app.wrench.smartproject.event;

public class NotificationSuccessEvent {
    String displayValue;

    public NotificationSuccessEvent(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
