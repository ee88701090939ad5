/*
 * Pairs an object id with a process id read from JSON. With no setters, only Gson's reflection
 * fills them, and missing keys leave 0.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NucleusObjectInfo {

    @SerializedName("ObjectId")
    @Expose
    private int ObjectId;
    @SerializedName("ProcessId")
    @Expose
    private int ProcessId;

    public int getObjectId() {
        return ObjectId;
    }

    public int getProcessId() {
        return ProcessId;
    }
}
