package com.app.wrench.smartproject.dynamicForm

import android.content.Context

/**
 * Checks filteredPathLocal, not path, so that field must be set before this call.
 */
internal suspend fun DynamicFormViewModel.uploadFilesToVaultSuccess(path: List<String>, defectId: Boolean, onSuccess: (Any?) -> Unit, urls: List<String>, context: Context) {

    // Only run the success handler when some paths passed the filter
    if (filteredPathLocal.isNotEmpty()) {
        this.uploadFilesToVaultOnSuccess(path, defectId, onSuccess, urls, context)
        return
    }
}
