/*
 * Declares the callbacks for a task schedule screen: schedule details, actual start and finish
 * date updates, project rule lists, rule details, task updates, security configuration, related
 * files, custom properties and task details. Each result has its own error method that takes a
 * String message. The start and finish updates both return UpdateTaskCompletionResponse but use
 * separate methods, so the implementer knows which date was saved.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.ProjectRuleListResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedFileResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskScheduleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface TaskScheduleView {
    void taskScheduleDetailView(TaskScheduleDetailsResponse body);
    void taskScheduleDetailError(String message);
    void updateActualStartDateView(UpdateTaskCompletionResponse body);
    void updateActualStartDateError(String message);
    void updateActualFinishDateView(UpdateTaskCompletionResponse body);
    void updateActualFinishDateError(String message);
    void taskProjectRuleListView(ProjectRuleListResponse body);
    void taskProjectRuleListError(String message);
    void taskRuleDetailsView(TaskRuleDetailsResponse body);
    void taskRuleDetailsError(String message);
    void updateTaskView(UpdateTaskResponse body);
    void updateTaskError(String message);
    /**
     * This has the same signature as in TaskRelatedFileView, so a class implementing both
     * interfaces satisfies both with one method.
     */
    void getSecurityConfigurationView(BulkCheckSecurityResponse body, String message);
    void getSecurityConfigurationError(String message);
    void getTaskRelatedFilesResponse(RelatedFileResponse body);
    void getTaskRelatedFilesError(String message);
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse body);
    void getCustomPropertyResponseDataError(String message);
    /**
     * This matches TaskDetailView's taskDetailViewResponse and taskDetailViewError signatures, so
     * an implementer of both interfaces serves both with one pair.
     */
    void taskDetailViewResponse(DisplayTaskDetailsResponse body);
    void taskDetailViewError(String message);
}
