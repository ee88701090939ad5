/*
 * Wraps one ManageFileResponse given to the constructor and exposes it, and a second String field,
 * through getters; neither field has a setter.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;

public class JmsAttachFileIdEvent {
    ManageFileResponse item;

    String checkListEvent;

    public JmsAttachFileIdEvent(ManageFileResponse item) {
        this.item = item;
    }

    public String getCheckListEvent() {
        return checkListEvent;
    }

    public ManageFileResponse getItem() {
        return item;
    }
}
