/*
 * Renders the body of one attachment card: the file name, an optional line naming the attachment
 * type and the uploader, and a delete button. The delete callback comes from
 * FileUploadDeleteClick, which receives the card's value with the element and both the list and
 * selection states. The button is enabled only when the element is enabled.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.wrench.smartproject.dynamicForm.AttachmentEnum
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.utils.asLabel

@Composable
internal fun ColumnScope.FileUploadCardContent(
    element: FormElement,
    value: Value,
    state: MutableState<List<Value>>,
    state1: MutableState<Value?>
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .padding(vertical = 3.dp)
                .widthIn(max = 300.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is asserted non-null, so a value without a name throws here while
            // composing.
            Text(text = value.name!!)
            // The type line is shown only when an attachment type is set. With no type, the card
            // shows the name alone.
            if (value.attachmentType != null) {
                // Prefix with the attachment type label unless the type is None
                val label = if (value.attachmentType == null || value.attachmentType != AttachmentEnum.None.value)
                    "[${AttachmentEnum.fromInt(value.attachmentType)?.name?.asLabel ?: ""}] "
                else ""
                val text = "${label}File added by ${value.createdByUserName}"
                Text(text = text, color = Color.DarkGray, fontSize = 13.sp)
            }
        }
        IconButton(
            onClick = FileUploadDeleteClick(value, element, state, state1),
            enabled = element.enabled,
            content = fileUploadIconButtonContent()
        )
    }
}
