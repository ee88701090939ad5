/*
 * Request that names a task by TaskID and RevisionNumber. Gson writes both values together with
 * the fields inherited from BaseRequest.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskRelatedDocumentsDetailsRequest extends BaseRequest {

    /**
     * Both values are boxed Integers. Under Gson's default settings, one left unset is dropped
     * from the JSON instead of being sent as 0.
     */
    @SerializedName("RevisionNumber")
    @Expose
    private Integer revisionNumber;
    @SerializedName("TaskID")
    @Expose
    private Integer taskID;

    public Integer getRevisionNumber() {
        return revisionNumber;
    }

    public Integer getTaskID() {
        return taskID;
    }

    public void setRevisionNumber(Integer revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public void setTaskID(Integer taskID) {
        this.taskID = taskID;
    }

}
