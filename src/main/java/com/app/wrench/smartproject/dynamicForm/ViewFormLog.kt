/*
 * Logs the document's file type as invalid; missing details print null.
 */
package com.app.wrench.smartproject.dynamicForm

internal suspend fun DynamicFormViewModel.viewFormLog() {
    log("DynamicForms: invalid file type found on VIEW FORM -> ${basicDocumentDetails?.fileType}")
}
