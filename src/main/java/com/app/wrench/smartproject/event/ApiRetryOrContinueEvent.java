/*
 * Mutable pair of a type string and a status string, passed together as one event object.
 */
package com.app.wrench.smartproject.event;

public class ApiRetryOrContinueEvent {

    String type;
    String status;

    /**
     * Both values can be replaced later through the setters, so a receiver reads whatever was set
     * last.
     */
    public ApiRetryOrContinueEvent(String type, String status) {
        this.type = type;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
