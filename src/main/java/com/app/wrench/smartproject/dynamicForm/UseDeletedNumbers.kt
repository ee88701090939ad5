/*
 * Returns the Boolean result of confirmUseDeletedNumbers for the given context unchanged.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context

internal suspend fun DynamicFormViewModel.useDeletedNumbers(context: Context): Boolean {
    return confirmUseDeletedNumbers(context)
}
