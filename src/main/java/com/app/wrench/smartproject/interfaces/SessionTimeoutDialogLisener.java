/*
 * Notified when a relogin from the session timeout dialog succeeds.
 */
package com.app.wrench.smartproject.interfaces;

public interface SessionTimeoutDialogLisener {
    public void reloginSuccess();
}
