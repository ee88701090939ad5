/*
 * Callback whose single method takes no arguments, acting purely as a signal to the implementer.
 */
package com.app.wrench.smartproject.interfaces;

public interface CustomDialogChangePwdListener {
    public void setCustomDialogChangePWdListener();
}
