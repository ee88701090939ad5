/*
 * Immutable wrapper for a single string, read back through getClose.
 */
package com.app.wrench.smartproject.event;

public class CloseDialogEvent {

    String close;
    public CloseDialogEvent(String close) {
        this.close = close;
    }

    public String getClose() {
        return close;
    }
}
