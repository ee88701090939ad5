/*
 * Immutable form UI state; the data class's copy() derives changed states.
 */
package com.app.wrench.smartproject.dynamicForm

data class FormUiState(val loadingElement: String, val enableEditing: Boolean)
