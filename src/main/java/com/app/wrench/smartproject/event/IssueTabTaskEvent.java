/*
 * Carries a list of Integer task ids, stored raw and by reference, and returns it through a typed
 * getter.
 */
package com.app.wrench.smartproject.event;

import java.util.List;

public class IssueTabTaskEvent {

    List taskIdList;

    public IssueTabTaskEvent(List<Integer> taskIdList) {
        this.taskIdList = taskIdList;
    }

    public List<Integer> getTaskIdList() {
        return taskIdList;
    }
}
