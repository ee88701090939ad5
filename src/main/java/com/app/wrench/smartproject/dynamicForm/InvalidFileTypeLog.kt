/*
 * Writes a log line with a fixed prefix that names a file of invalid type.
 */
package com.app.wrench.smartproject.dynamicForm

internal suspend fun logInvalidFileType(model: DynamicFormViewModel, fileName: String) {
    model.log("DynamicForms: invalid file type found on init -> $fileName")
}
