/*
 * Asks for progress details of tasks on top of BaseRequest, naming them by a list of task ids and
 * a WBS id.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTasksProgressDetailsRequest extends BaseRequest {

    /**
     * The list starts null, and the setter keeps the caller's own reference, so later edits to
     * that list still reach the request.
     */
    @SerializedName("TaskIDs")
    @Expose
    private List<Integer> taskIDs = null;
    @SerializedName("WBSId")
    @Expose
    private Integer wBSId;

    public List<Integer> getTaskIDs() {
        return taskIDs;
    }

    /**
     * The getter keeps the field's lower-case w, so callers must use getwBSId, while the JSON key
     * is WBSId.
     */
    public Integer getwBSId() {
        return wBSId;
    }

    public void setTaskIDs(List<Integer> taskIDs) {
        this.taskIDs = taskIDs;
    }

    public void setwBSId(Integer wBSId) {
        this.wBSId = wBSId;
    }
}
