/*
 * Immutable wrapper for a list of selected snag status files, handed on as the caller's own list.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;

import java.util.List;

public class FileDiskEvent {

    List fileSelectList;

    public FileDiskEvent(List<SnagStatusFiles> fileSelectList) {
        this.fileSelectList = fileSelectList;
    }

    public List<SnagStatusFiles> getFileSelectList() {
        return fileSelectList;
    }
}
