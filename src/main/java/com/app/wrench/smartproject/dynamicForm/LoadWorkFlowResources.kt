/*
 * Hands off to fetchWorkFlowResources, passing the context through unchanged and returning its
 * list as is.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context

internal suspend fun DynamicFormViewModel.loadWorkFlowResources(context: Context):
        List<com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource> {
    return fetchWorkFlowResources(context)
}
