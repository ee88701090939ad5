/*
 * Declares the callbacks for a task detail screen: task details, task completion updates, basic
 * project details and default UI details, each with an error method that takes a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;

import java.util.List;

public interface TaskDetailView {
    void taskDetailViewResponse(DisplayTaskDetailsResponse body);
    void taskDetailViewError(String message);
    void updateTaskCompletionViewResponse(UpdateTaskCompletionResponse body);
    void updateTaskCompletionViewError(String message);
    void getProjectBasicDetailsViewResponse(GetProjectBasicDetailsResponse body);
    void getProjectBasicDetailsViewError(String message);
    /**
     * Passes an ObjectPropertiesList list next to the DataResponse, so the implementer receives
     * the property list and the response in one call.
     */
    void getDefaultUIDetailsResponse(List<ObjectPropertiesList> list, DataResponse body);
    void getDefaultUIDetailsResponseError(String message);
}
