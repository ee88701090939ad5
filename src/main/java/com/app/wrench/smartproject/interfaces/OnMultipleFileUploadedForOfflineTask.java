/*
 * Upload completion callback that also hands back the smart folder task details, so the result and
 * the task list arrive together.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;

import java.util.List;

public interface OnMultipleFileUploadedForOfflineTask {

    void onTaskCompleted(String result, List<SmartFolderTaskDetail> smartFolderTaskDetailList);

}
