/*
 * Holds one display value string that the receiver reads and may overwrite through the setter.
 */
package com.app.wrench.smartproject.event;

public class CheckInUploadMailSendEvent {

    String displayValue;

    public CheckInUploadMailSendEvent(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
