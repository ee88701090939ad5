/*
 * Holds a String named success, not a boolean, set in the constructor and replaceable through its
 * setter.
 */
package com.app.wrench.smartproject.event;

public class SaveEvent {

    String success;

    public SaveEvent(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
