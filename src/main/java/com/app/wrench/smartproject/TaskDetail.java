package com.app.wrench.smartproject;

/**
 * The task a comment screen is opened for, handed on as JSON in the "commentValue" extra.
 */
public class TaskDetail {
    private String TaskObjectNo;
    private String TaskObjectID;

    public void setTaskObjectNo(String taskObjectNo) {
        TaskObjectNo = taskObjectNo;
    }

    public void setTaskObjectID(String taskObjectID) {
        TaskObjectID = taskObjectID;
    }
}
