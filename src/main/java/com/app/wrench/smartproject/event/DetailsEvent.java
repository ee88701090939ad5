/*
 * Holds one message string set at construction and replaceable later through setMessage.
 */
package com.app.wrench.smartproject.event;

public class DetailsEvent {

    String message;

    public DetailsEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
