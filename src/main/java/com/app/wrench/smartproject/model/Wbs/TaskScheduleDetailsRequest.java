/*
 * Request body that adds a revision number, task id and view id, as JSON strings under the keys
 * RevisionNumber, TaskID and ViewID, to what it inherits from BaseRequest.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskScheduleDetailsRequest extends BaseRequest {

  @SerializedName("RevisionNumber")
  @Expose
  private String revisionNo;
  /**
   * taskID is a String, so Gson writes it quoted, as "TaskID":"42", not as the number 42.
   */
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
