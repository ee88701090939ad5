/*
 * Carries one primitive boolean, set in the constructor and changed through setRefresh; isRefresh
 * returns it, and it can never be null.
 */
package com.app.wrench.smartproject.event;

public class ReferenceDocRefreshEvent {

    boolean refresh;

    public ReferenceDocRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
