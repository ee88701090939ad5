/*
 * Reports that HTML forms are not supported through showErrorAndClose, using a fixed message.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context

internal suspend fun DynamicFormViewModel.showHtmlFormsNotSupportedError(context: Context) {
    showErrorAndClose("HTML forms are not supported", context)
}
