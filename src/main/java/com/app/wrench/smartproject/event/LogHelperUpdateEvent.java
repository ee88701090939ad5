/*
 * Carries one String given to the constructor; getLogHelperUpdateEvent returns it unchanged, and
 * there is no setter.
 */
package com.app.wrench.smartproject.event;

public class LogHelperUpdateEvent {
    String logHelperUpdate;

    public LogHelperUpdateEvent(String logHelperUpdate) {
        this.logHelperUpdate = logHelperUpdate;
    }

    public String getLogHelperUpdateEvent() {
        return logHelperUpdate;
    }
}
