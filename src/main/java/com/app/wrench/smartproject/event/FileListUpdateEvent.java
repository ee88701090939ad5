/*
 * Carries one boxed Boolean flag, which may be null, replaceable through setUpdate.
 */
package com.app.wrench.smartproject.event;

public class FileListUpdateEvent {

    Boolean update;

    public FileListUpdateEvent(Boolean update) {
        this.update = update;
    }

    public Boolean getUpdate() {
        return update;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }
}
