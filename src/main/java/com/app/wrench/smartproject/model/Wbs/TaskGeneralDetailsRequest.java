/*
 * Adds an int RevisionNumber and TaskID to BaseRequest under those JSON keys. Being primitives
 * they are always written, so a request built without calling the setters sends 0 for both.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskGeneralDetailsRequest extends BaseRequest{
    @Expose
    @SerializedName("RevisionNumber")
    private int RevisionNumber;
    @Expose
    @SerializedName("TaskID")
    private int TaskID;

    public int getRevisionNumber() {
        return RevisionNumber;
    }

    public int getTaskID() {
        return TaskID;
    }

    public void setRevisionNumber(int revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    public void setTaskID(int taskID) {
        TaskID = taskID;
    }
}
