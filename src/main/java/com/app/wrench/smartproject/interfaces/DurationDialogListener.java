/*
 * Callback that returns a chosen duration as a string rather than as a number.
 */
package com.app.wrench.smartproject.interfaces;

public interface DurationDialogListener {
    public void getDurationDialogData(String hoursInString);
}
