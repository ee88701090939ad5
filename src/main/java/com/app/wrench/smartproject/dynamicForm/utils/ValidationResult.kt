/*
 * Validation outcome: a single Success, or a Failed carrying its message.
 */
package com.app.wrench.smartproject.dynamicForm.utils

sealed interface ValidationResult {
    data class Failed(val message: String) : ValidationResult
    data object Success : ValidationResult
}
