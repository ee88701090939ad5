/*
 * Returns the message commonService.multipleFileTypeAndSizeManage builds for the given paths.
 */
package com.app.wrench.smartproject.dynamicForm

internal suspend fun DynamicFormViewModel.uploadFilesToVaultMessage(paths: List<String>): String {
    return commonService.multipleFileTypeAndSizeManage(paths)
}
