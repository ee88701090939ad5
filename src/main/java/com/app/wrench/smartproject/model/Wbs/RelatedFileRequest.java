/*
 * Request body naming a task and its revision, added to the fields BaseRequest supplies, bound to
 * the keys TaskId and TaskRevisionNumber.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedFileRequest extends BaseRequest {

@SerializedName("TaskId")
@Expose
private Integer TaskId;
/**
 * Boxed, so with Gson's default settings an unset value is left out of the JSON rather than
 * written as 0.
 */
@SerializedName("TaskRevisionNumber")
@Expose
private Integer TaskRevisionNumber;

public Integer getTaskId() {
return TaskId;
}

public Integer getTaskRevisionNumber() {
return TaskRevisionNumber;
}

public void setTaskId(Integer taskId) {
TaskId = taskId;
}

public void setTaskRevisionNumber(Integer taskRevisionNumber) {
TaskRevisionNumber = taskRevisionNumber;
}

}
