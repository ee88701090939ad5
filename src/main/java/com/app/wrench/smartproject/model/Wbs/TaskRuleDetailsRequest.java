/*
 * Request body for fetching task rule details: a filter string plus a list of TaskDetail entries,
 * together with whatever BaseRequest contributes. The setters keep the caller's list reference as
 * given, and the getters return it directly.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskRuleDetailsRequest  extends BaseRequest{
    /**
     * The filter text is sent as given; this class neither builds nor checks it.
     */
    @SerializedName("FilterCondition")
    @Expose
    private String filterCondition;
    /**
     * Starts as null. Gson leaves null fields out of its output unless serializeNulls is enabled,
     * so an unset list sends no "TaskDetails" key at all rather than an empty array.
     */
    @SerializedName("TaskDetails")
    @Expose
    private List<TaskDetail> taskDetails = null;

    /**
     * 
     * @return
     *     The filterCondition
     */
    public String getFilterCondition() {
        return filterCondition;
    }

    /**
     * 
     * @param filterCondition
     *     The FilterCondition
     */
    public void setFilterCondition(String filterCondition) {
        this.filterCondition = filterCondition;
    }

    /**
     * 
     * @return
     *     The taskDetails
     */
    public List<TaskDetail> getTaskDetails() {
        return taskDetails;
    }

    /**
     * 
     * @param taskDetails
     *     The TaskDetails
     */
    public void setTaskDetails(List<TaskDetail> taskDetails) {
        this.taskDetails = taskDetails;
    }
}
