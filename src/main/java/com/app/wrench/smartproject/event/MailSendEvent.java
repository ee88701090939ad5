/*
 * Holds one display String that the constructor sets and the setter may later replace; the getter
 * returns whatever was stored last.
 */
package com.app.wrench.smartproject.event;

public class MailSendEvent {
    String displayValue;

    public MailSendEvent(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
