/*
 * Declares the callbacks for a task custom-property edit dialog: one delivers a
 * CustomPropertyLOVResponse and the other the result of updating the task, each with an error
 * method that takes a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface TaskCustomPropertyEditDialogView {
    void getCustomPropertyResponse(CustomPropertyLOVResponse body);
    void getCustomPropertyResponseError(String message);
    void getUpdateTaskResponse(UpdateTaskResponse body);
    void getUpdateTaskResponseError(String message);
}
