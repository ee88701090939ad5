/*
 * Immutable event holding one string, set in the constructor and read back through its getter.
 */
package com.app.wrench.smartproject.event;

public class CheckINOutDialogDismiss {

    String checkInOutDismissEvent;

    public CheckINOutDialogDismiss(String checkInOutDismissEvent) {
        this.checkInOutDismissEvent = checkInOutDismissEvent;
    }

    public String getCheckINOutDismissEvent() {
        return checkInOutDismissEvent;
    }
}
