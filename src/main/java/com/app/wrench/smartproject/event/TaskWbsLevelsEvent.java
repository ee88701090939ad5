/*
 * Holds a typed list of SmartFolderTaskDetail given to the constructor and returns that same
 * reference from its getter; there is no setter to replace it.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;

import java.util.List;

public class TaskWbsLevelsEvent {

    List<SmartFolderTaskDetail> smartFolderTaskDetails;

    public TaskWbsLevelsEvent(List<SmartFolderTaskDetail> smartFolderTaskDetails) {
        this.smartFolderTaskDetails = smartFolderTaskDetails;
    }

    public List<SmartFolderTaskDetail> getSmartFolderTaskDetails() {
        return smartFolderTaskDetails;
    }
}
