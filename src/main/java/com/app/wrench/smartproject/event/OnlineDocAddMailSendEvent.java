/*
 * Wraps one display String that the constructor sets and the setter can replace; the getter
 * returns it unchanged.
 */
package com.app.wrench.smartproject.event;

public class OnlineDocAddMailSendEvent {
    String displayValue;

    public OnlineDocAddMailSendEvent(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
