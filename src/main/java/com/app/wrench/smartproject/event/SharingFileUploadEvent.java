/*
 * Wraps one primitive boolean success flag, set in the constructor and changed through setSuccess;
 * it can never be null.
 */
package com.app.wrench.smartproject.event;

public class SharingFileUploadEvent {

    boolean success;

    public SharingFileUploadEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
