/*
 * Holds one refresh flag; a null argument throws NullPointerException when it is unboxed into the
 * primitive field.
 */
package com.app.wrench.smartproject.event;

public class WorkflowRefreshEvent {

    boolean showRefresh = false;
    public WorkflowRefreshEvent(Boolean refresh){
        showRefresh=refresh;
    }

    public boolean isShowRefresh() {
        return showRefresh;
    }
}
