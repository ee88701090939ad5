/*
 * Gson-bound payload identifying an object by id and type within a process.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveTaskRelatedItem {

    /**
     * Primitive int, unlike the Integer fields in RemoveTaskRelatedFile: an unset value is 0 and
     * is written as 0, never omitted, and a missing key reads back as 0.
     */
    @SerializedName("ProcessId")
    @Expose
    private int ProcessId;
    @SerializedName("ObjectId")
    @Expose
    private int ObjectId;
    @SerializedName("ObjectType")
    @Expose
    private int ObjectType;

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }
}
