/*
 * Wraps a form element in a composable lambda that stacks DropDownMultiSelect above
 * DropDownElement in a top-start aligned column, passing both the same element instance.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.app.wrench.smartproject.dynamicForm.FormElement

internal fun DropDownMultiSelectPreviewContent(element: FormElement): @Composable () -> Unit {
    return {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DropDownMultiSelect(element)
            DropDownElement(element)
        }
    }
}
