/*
 * Response carrying a task's basic and defect property lists, a flag and message for denied edit
 * permission, and a latest-revision flag, on top of BaseResponse. Gson fills all five fields from
 * their annotated keys.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskBasicDetailsResponse extends BaseResponse {

/**
 * Boxed Boolean: a missing key yields null, so a caller that unboxes it in a condition must handle
 * null first.
 */
@SerializedName("EditPermissionDenied")
@Expose
private Boolean EditPermissionDenied;
@SerializedName("EditPermissionDeniedMessage")
@Expose
private String EditPermissionDeniedMessage;
/**
 * The accessors are named getLatesetRevision and setLatesetRevision, dropping the Is of the field;
 * the JSON key stays IsLatesetRevision.
 */
@SerializedName("IsLatesetRevision")
@Expose
private Boolean IsLatesetRevision;
/**
 * The field shares its name with its element type; Java keeps field and type names apart, so
 * List<TaskBasicProperties> still refers to the class.
 */
@SerializedName("TaskBasicProperties")
@Expose
private List<TaskBasicProperties> TaskBasicProperties;
@SerializedName("TaskDefectProperties")
@Expose
private List<TaskDefectProperties> TaskDefectProperties;

public Boolean getEditPermissionDenied() {
return EditPermissionDenied;
}

public String getEditPermissionDeniedMessage() {
return EditPermissionDeniedMessage;
}

public Boolean getLatesetRevision() {
return IsLatesetRevision;
}

public List<TaskBasicProperties> getTaskBasicProperties() {
return TaskBasicProperties;
}

public List<TaskDefectProperties> getTaskDefectProperties() {
return TaskDefectProperties;
}

public void setEditPermissionDenied(Boolean editPermissionDenied) {
EditPermissionDenied = editPermissionDenied;
}

public void setEditPermissionDeniedMessage(String editPermissionDeniedMessage) {
EditPermissionDeniedMessage = editPermissionDeniedMessage;
}

public void setLatesetRevision(Boolean latesetRevision) {
IsLatesetRevision = latesetRevision;
}

public void setTaskBasicProperties(List<TaskBasicProperties> taskBasicProperties) {
TaskBasicProperties = taskBasicProperties;
}

public void setTaskDefectProperties(List<TaskDefectProperties> taskDefectProperties) {
TaskDefectProperties = taskDefectProperties;
}

}
