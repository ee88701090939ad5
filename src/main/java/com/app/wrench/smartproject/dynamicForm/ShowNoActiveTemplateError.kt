/*
 * Reports a missing active template for the genealogy through showErrorAndClose, using a fixed
 * message.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context

internal suspend fun DynamicFormViewModel.showNoActiveTemplateError(context: Context) {
    showErrorAndClose("Assign an active template for the genealogy to perform the operation.", context)
}
