/*
 * Holds one message String, set in the constructor, replaceable through the setter and returned as
 * it is.
 */
package com.app.wrench.smartproject.event;

public class OverTimeSuccessEvent {
    String message;

    public OverTimeSuccessEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
