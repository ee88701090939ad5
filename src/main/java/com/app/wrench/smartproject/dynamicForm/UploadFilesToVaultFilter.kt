/*
 * Passes the given paths through commonService.filterStringPath and returns its list.
 */
package com.app.wrench.smartproject.dynamicForm

internal suspend fun DynamicFormViewModel.uploadFilesToVaultFilter(paths: List<String>): List<String> {
    return commonService.filterStringPath(paths)
}
