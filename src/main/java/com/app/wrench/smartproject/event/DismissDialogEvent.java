/*
 * Immutable wrapper for one string, read back through getDismiss.
 */
package com.app.wrench.smartproject.event;

public class DismissDialogEvent {

    String dismiss;
    public DismissDialogEvent(String dismiss) {
        this.dismiss = dismiss;
    }

    public String getDismiss() {
        return dismiss;
    }
}
