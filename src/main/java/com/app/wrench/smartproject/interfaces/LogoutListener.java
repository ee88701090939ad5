/*
 * Callback whose single argument-free method is called on session logout.
 */
package com.app.wrench.smartproject.interfaces;

public interface LogoutListener {
    public void onSessionLogout();
}
