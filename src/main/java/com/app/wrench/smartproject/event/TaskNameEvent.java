/*
 * Holds one task name String, set in the constructor and readable only.
 */
package com.app.wrench.smartproject.event;

public class TaskNameEvent {

    String taskName;

    public TaskNameEvent(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return taskName;
    }
}
