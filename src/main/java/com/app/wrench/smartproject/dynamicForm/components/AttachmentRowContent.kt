/*
 * Renders one attachment of a form element as a row with an attachment icon, the file name, an
 * optional caption giving attachment type, uploader and date, and a delete button. The caller
 * supplies two shared states. `values` is the element's attachment list and `selected` holds the
 * attachment picked for later handling. Deleting either hands the value to `selected`, when its
 * assoId is above 1, or removes it from `values` at once and copies the list back into
 * element.values so the element and the UI state stay in step.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.dynamicForm.AttachmentEnum
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.toCommonDateFormat
import com.app.wrench.smartproject.dynamicForm.utils.asLabel

@Composable
fun ColumnScope.AttachmentRowContent(
    element: FormElement,
    value: Value,
    selected: MutableState<Value?>,
    values: MutableState<List<Value>>
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.baseline_attachment_24),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 0.dp).size(20.dp),
        )
        Column(
            modifier = Modifier.widthIn(max = 285.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(value.name!!, fontSize = 14.sp)
            if (value.attachmentType != null) {
                // Builds the type prefix. The None type gives an empty string, any other type
                // gives "[Label] " from the enum name via asLabel, and an int that fromInt does
                // not map gives "[] ".
                val ae = AttachmentEnum.fromInt(value.attachmentType).let {
                    if (value.attachmentType != AttachmentEnum.None.value) "[${
                        it?.name?.asLabel ?: ""
                    }] " else ""
                }
                val fileAddedBy = "${value.createdByUserName}"
                // attachedOn is parsed as a Long. A missing value, a non-numeric one or one of
                // zero or less drops the " on ..." suffix. Otherwise it is formatted using the
                // "mypref" shared preferences.
                val fileAddedOn = value.attachedOn?.toLongOrNull()?.let {
                    if (it > 0) " on ${
                        it.toCommonDateFormat(
                            sharedPreferences = LocalContext.current.getSharedPreferences(
                                "mypref",
                                Context.MODE_PRIVATE
                            )
                        )
                    }" else ""
                } ?: ""
                Text(
                    text = "${ae}File added by $fileAddedBy$fileAddedOn",
                    color = Color.DarkGray,
                    fontSize = 13.sp
                )
            }
        }
        // Only attachments whose assoId is greater than 1 go to `selected` and stay in the list.
        // All others, including a null assoId, are removed outright.
        IconButton(
            onClick = {
                if (value.assoId != null && (value.assoId!! > 1)) {
                    selected.value = value
                } else {
                    // List minus removes only the first element equal to `value`, and the element
                    // is then given the new list.
                    values.value -= value
                    element.values = values.value
                }
            },
            enabled = element.enabled,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = MaterialTheme.colorScheme.onSurface,
            ),
            content = { Icon(Icons.Filled.Delete, null) }
        )
    }
}
