/*
 * Builds a group element by passing each child to BuildElement in list order, in a column with 6
 * dp between children; with no children the column is empty.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.BuildElement
import com.app.wrench.smartproject.dynamicForm.FormElement

@Composable
internal fun Container(element: FormElement){
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        element.childrens.forEach { child ->
            BuildElement(child)
        }
    }
}
