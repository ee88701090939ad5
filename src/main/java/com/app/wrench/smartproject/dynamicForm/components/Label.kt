/*
 * Supplies the text drawn around a form control: a full-width label styled and aligned from the
 * element's label properties, and an optional small hint taken from its placeholder.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.label
import com.app.wrench.smartproject.dynamicForm.placeHolder
import com.app.wrench.smartproject.dynamicForm.textAlign
import com.app.wrench.smartproject.dynamicForm.textStyle

@Composable
fun Label(element: FormElement, modifier: Modifier = Modifier) {
    // Full width lets textAlign place the text within the row; a wrap-content Text would show no
    // alignment.
    Text(
        text = element.label,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 2.dp),
        style = element.labelProperties.textStyle,
        textAlign = element.labelProperties.textAlign,
    )
}

/**
 * The control's details text, shown under the field only when the template turns showHint on.
 */
@Composable
fun Hint(element: FormElement) {
    // Both checks must pass: a null controlProperties counts as off, and a blank placeholder shows
    // nothing even when showHint is on.
    if (element.controlProperties?.showHint == true && element.placeHolder.isNotBlank()) {
        Text(
            text = element.placeHolder,
            modifier = Modifier.padding(top = 2.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
