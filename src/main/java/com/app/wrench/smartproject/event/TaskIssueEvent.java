/*
 * Wraps a typed list of SmartFolderTaskDetail passed to the constructor. getSmartFolderTaskDetails
 * returns that same list reference, so every holder sees changes made to it.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;

import java.util.List;

public class TaskIssueEvent {

    List<SmartFolderTaskDetail> smartFolderTaskDetails;

    public TaskIssueEvent(List<SmartFolderTaskDetail> smartFolderTaskDetails) {
        this.smartFolderTaskDetails = smartFolderTaskDetails;
    }

    public List<SmartFolderTaskDetail> getSmartFolderTaskDetails() {
        return smartFolderTaskDetails;
    }
}
