/*
 * Response model that Gson fills from a reply carrying a TaskProgressDetails array, adding that
 * list to whatever fields BaseResponse contributes.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTasksProgressDetailsResponse extends BaseResponse {

/**
 * Stays null, not an empty list, when the reply lacks the key, so callers must check before
 * iterating.
 */
@SerializedName("TaskProgressDetails")
@Expose
private List<TaskProgressDetail> taskProgressDetails = null;

public List<TaskProgressDetail> getTaskProgressDetails() {
return taskProgressDetails;
}

public void setTaskProgressDetails(List<TaskProgressDetail> taskProgressDetails) {
this.taskProgressDetails = taskProgressDetails;
}

}
