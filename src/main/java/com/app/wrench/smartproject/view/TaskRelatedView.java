/*
 * Declares the callbacks for linking related items to a task: association-purpose loading, file
 * management, and attaching or updating a related entry, each paired with an error method that
 * takes a String message. Attach and update both report an UpdateTaskResponse but use separate
 * methods, so the implementer knows which request finished.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface TaskRelatedView {
    void getTaskRelatedViewResponse(AssociationPurposeResponse body);
    void getTaskRelatedViewError(String message);
    void getManageFileError(String message);
    void getManagedFileResponse(ManageFileResponse body);
    void getTaskAttachRelatedResponse(UpdateTaskResponse body);
    void getTaskAttachRelatedError(String message);
    void getTaskUpdateRelatedResponse(UpdateTaskResponse body);
    void getTaskUpdateRelatedError(String message);
}
