/*
 * Wraps a single ManageFileResponse passed to the constructor and returns it from getItem; the
 * String field beside it has a getter but no setter.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;

public class NewDocumentAttachFileIdEvent {
    ManageFileResponse item;

    String checkListEvent;

    public NewDocumentAttachFileIdEvent(ManageFileResponse item) {
        this.item = item;
    }

    public String getCheckListEvent() {
        return checkListEvent;
    }

    public ManageFileResponse getItem() {
        return item;
    }

}
