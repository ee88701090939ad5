/*
 * Immutable wrapper for one string, read back through getHasEvent.
 */
package com.app.wrench.smartproject.event;

public class HasImageEvent {

    String hasEvent;

    public HasImageEvent(String hasEvent) {
        this.hasEvent = hasEvent;
    }

    public String getHasEvent() {
        return hasEvent;
    }
}
