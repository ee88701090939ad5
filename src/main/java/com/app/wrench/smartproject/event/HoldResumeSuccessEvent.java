/*
 * Immutable wrapper for one hold status string, set once and read through getHoldStatus.
 */
package com.app.wrench.smartproject.event;

public class HoldResumeSuccessEvent {

    String holdStatus;

    public HoldResumeSuccessEvent(String holdStatus) {
        this.holdStatus = holdStatus;
    }

    public String getHoldStatus() {
        return holdStatus;
    }
}
