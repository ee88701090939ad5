/*
 * Pairs a list of task-related file attachments with a task id; both can be replaced through
 * setters.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Wbs.AttachTaskRelatedFile;

import java.util.List;

public class FileIdUpdateEvent {

    /**
     * Holds the caller's list reference directly.
     */
    List attachTaskRelatedFile;
    /**
     * Boxed Integer, so a null task id is accepted and passed on unchanged.
     */
    Integer taskId;
    public FileIdUpdateEvent(List<AttachTaskRelatedFile> attachTaskRelatedFile, Integer taskId) {
        this.attachTaskRelatedFile = attachTaskRelatedFile;
        this.taskId = taskId;
    }

    public List<AttachTaskRelatedFile> getAttachTaskRelatedFile() {
        return attachTaskRelatedFile;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setAttachTaskRelatedFile(List<AttachTaskRelatedFile> attachTaskRelatedFile) {
        this.attachTaskRelatedFile = attachTaskRelatedFile;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
