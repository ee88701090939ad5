/*
 * Request body selecting a task by id, revision and view, added to what BaseRequest supplies.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskBasicDetailsRequest extends BaseRequest {

/**
 * All three ids are Strings, so Gson writes them as quoted JSON strings, for example
 * "RevisionNo":"3" rather than 3.
 */
@SerializedName("RevisionNo")
@Expose
private String revisionNo;
@SerializedName("TaskID")
@Expose
private String taskID;
@SerializedName("ViewID")
@Expose
private String viewID;

public String getRevisionNo() {
return revisionNo;
}

public String getTaskID() {
return taskID;
}

public String getViewID() {
return viewID;
}

public void setRevisionNo(String revisionNo) {
this.revisionNo = revisionNo;
}

public void setTaskID(String taskID) {
this.taskID = taskID;
}

public void setViewID(String viewID) {
this.viewID = viewID;
}

}
