/*
 * Gets the distribution resources for the stage held in plannedFinishDateStage, or none when they
 * do not apply.
 */
package com.app.wrench.smartproject.dynamicForm

internal suspend fun DynamicFormViewModel.fetchDistributionResources():
        List<com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource> {
    // The result is empty when the form is not a project document, or when bypassFirstStageOnStart
    // equals 1.
    if (!isProjectDocument() || bypassFirstStageOnStart == 1) return emptyList()

    return getDistributionResources(plannedFinishDateStage)
}
