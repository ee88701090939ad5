package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context

import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse

/**
 * Handles error response when assigning workflow fails
 * Shows the response's errors to the user, or a generic error and closes when there is no response
 * 
 * @param context Android context
 * @param response Workflow assignment response (can be null)
 */
internal suspend fun DynamicFormViewModel.alertAssignWorkFlowFailed(
    context: Context,
    response: AssignWorkflowResponse?
) {
    // A null response carries no error message, so a fixed text is shown and the screen closes
    // instead.
    if (response != null) {
        val errorMsg = response.errorMsg
        // The callback casts context to Activity, so this path requires an Activity context or it
        // throws.
        commonService.showError(errorMsg, context) {
            // Refresh the document result and finish the activity
            (context as Activity).prepareDocumentRefreshResultAndFinish()
        }
    } else {
        showErrorAndClose("Assign workflow failed", context)
    }
}
