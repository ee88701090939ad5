/*
 * Pairs an object id with a process id; both are Integer, so either stays null until its setter is
 * called.
 */
package com.app.wrench.smartproject.model.Utilities;

public class SendMailObject {

    Integer ObjectId,ProcessId;

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

}
