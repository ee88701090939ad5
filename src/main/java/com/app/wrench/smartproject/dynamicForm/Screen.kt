/*
 * Closed, serializable set of screens: the single Form object, or a View that carries a path.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.Serializable

@Serializable
sealed interface Screen {

    @Serializable
    data object Form : Screen

    @Serializable
    data class View(val path: String) : Screen
}
