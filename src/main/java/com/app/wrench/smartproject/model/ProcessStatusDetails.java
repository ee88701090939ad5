/*
 * Describes the outcome of one process for one object: an error code and message, the object's id,
 * type and description, and the process's id, description and status. All numeric fields are
 * primitive ints, so an unset value reads as 0 rather than null. A caller therefore cannot tell
 * "never set" from an explicit 0 without other context. The accessors pass values through
 * unchanged.
 */
package com.app.wrench.smartproject.model;

public class ProcessStatusDetails {
    /**
     * The error code and message are independent fields; setting one never clears or fills the
     * other.
     */
    private int ErrorCode;
    private String ErrorMsg;
    private String ObjectDescription;
    /**
     * The object's id, type and description are stored separately, and nothing checks that they
     * describe the same object.
     */
    private int ObjectId;
    private int ObjectType;
    private String ProcessDescription;
    /**
     * ProcessStatus defaults to 0 when it is not set, just like ProcessId.
     */
    private int ProcessId;
    private int ProcessStatus;

    public int getErrorCode() {
        return this.ErrorCode;
    }

    public String getErrorMsg() {
        return this.ErrorMsg;
    }

    public String getObjectDescription() {
        return this.ObjectDescription;
    }

    public int getObjectId() {
        return this.ObjectId;
    }

    public int getObjectType() {
        return this.ObjectType;
    }

    public String getProcessDescription() {
        return this.ProcessDescription;
    }

    public int getProcessId() {
        return this.ProcessId;
    }

    public int getProcessStatus() {
        return this.ProcessStatus;
    }

    public void setErrorCode(int i) {
        this.ErrorCode = i;
    }

    public void setErrorMsg(String str) {
        this.ErrorMsg = str;
    }

    public void setObjectDescription(String str) {
        this.ObjectDescription = str;
    }

    public void setObjectId(int i) {
        this.ObjectId = i;
    }

    public void setObjectType(int i) {
        this.ObjectType = i;
    }

    public void setProcessDescription(String str) {
        this.ProcessDescription = str;
    }

    public void setProcessId(int i) {
        this.ProcessId = i;
    }

    public void setProcessStatus(int i) {
        this.ProcessStatus = i;
    }
}
