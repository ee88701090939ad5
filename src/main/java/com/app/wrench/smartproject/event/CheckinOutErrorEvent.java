/*
 * Immutable wrapper for one string, read back through getCheckListEvent.
 */
package com.app.wrench.smartproject.event;

public class CheckinOutErrorEvent {

    String checkListEvent;

    public CheckinOutErrorEvent(String checkListEvent) {
        this.checkListEvent = checkListEvent;
    }

    public String getCheckListEvent() {
        return checkListEvent;
    }
}
