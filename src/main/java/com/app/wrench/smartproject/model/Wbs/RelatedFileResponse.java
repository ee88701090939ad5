/*
 * Response wrapper carrying a list of TaskRelatedFiles on top of BaseResponse.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedFileResponse extends BaseResponse {

/**
 * The key here is lower camel case taskRelatedFiles, unlike the capitalised keys elsewhere, and
 * must match the reply exactly or the list stays null.
 */
@SerializedName("taskRelatedFiles")
@Expose
private List<TaskRelatedFiles> taskRelatedFiles;

public List<TaskRelatedFiles> getTaskRelatedFiles() {
return taskRelatedFiles;
}

public void setTaskRelatedFiles(List<TaskRelatedFiles> taskRelatedFiles) {
this.taskRelatedFiles = taskRelatedFiles;
}

}
