package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource

// Filter lambda function that compares with the login name
class LoginNameFilter(private val loginName: String) : (WorkflowStageResource) -> Boolean {
    /**
     * True when names differ, so filtering keeps every resource except this login; null counts as
     * different.
     */
    override fun invoke(resource: WorkflowStageResource): Boolean {
        // Compare the login name in the object with the property
        return !loginName.equals(resource.loginName, ignoreCase = true)
    }
}
