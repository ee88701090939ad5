/*
 * Separates creating, updating and viewing a form into three fixed modes.
 */
package com.app.wrench.smartproject.dynamicForm.models

enum class FormViewMode {
    CREATE,
    UPDATE,
    VIEW
}
