/*
 * Wraps one display String, set in the constructor and replaceable through its setter, with no
 * check for null or empty values.
 */
package com.app.wrench.smartproject.event;

public class MessageEvent {
    String displayValue;

    public MessageEvent(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
