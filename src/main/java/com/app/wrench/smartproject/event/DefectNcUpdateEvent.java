/*
 * Carries one primitive boolean update flag, never null, replaceable through setUpdate.
 */
package com.app.wrench.smartproject.event;

public class DefectNcUpdateEvent {

    boolean update;

    public DefectNcUpdateEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
