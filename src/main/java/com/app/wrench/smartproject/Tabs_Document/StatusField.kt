/*
 * Draws a labelled, read-only status selector: an uppercase status heading sits above a full-width
 * tappable area that uses the outlined text field's decoration but has no editable input. Tapping
 * the area calls onClick, and the trailing arrow button calls onClear. The caller holds the
 * selected value and decides what each callback does.
 */
package com.app.wrench.smartproject.Tabs_Document

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.wrench.smartproject.R
import java.util.Locale

/**
 * selectedItem is shown as plain text, and when it is empty the hint is drawn as the placeholder
 * instead.
 */
@Composable
fun StatusField(
    selectedItem:String,
    hint:String,
    onClick: () -> Unit,
    onClear: () -> Unit
){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Locale.ROOT makes the uppercasing independent of the device language, so letters such as
        // "i" are not changed by locale-specific rules.
        Text(
            text = stringResource(R.string.status).uppercase(Locale.ROOT),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The clickable modifier on this Box makes the whole field a single tap target for
        // onClick.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            // It is remembered so the same source survives recomposition. Nothing here sends focus
            // or press events into it, so the decoration keeps its unfocused look.
            val interactionSource = remember { MutableInteractionSource() }
            // All three indicator colors are light gray, so the outline looks the same whether the
            // field is focused, unfocused or disabled.
            val customColor = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.LightGray, // Light gray border when focused
                unfocusedIndicatorColor = Color.LightGray, // Light gray border when not focused
                disabledIndicatorColor = Color.LightGray // Light gray when disabled
            )
            // DecorationBox only draws the outline, placeholder and icon around innerTextField.
            // The trailing IconButton handles its own taps, so pressing the arrow runs onClear
            // rather than the Box's onClick.
            OutlinedTextFieldDefaults.DecorationBox(
                value = selectedItem,
                innerTextField = {
                    Text(
                        text = selectedItem,
                        modifier = Modifier.fillMaxWidth()
                    )
                },
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        text = hint,
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                },
                trailingIcon = {
                    IconButton(
                        onClick = onClear,
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.down_arrow_icon),
                                contentDescription = null,
                                tint = Color.Gray,
                                modifier = Modifier.padding(5.dp)

                            )
                        }
                    )
                },
                colors = customColor
            )
        }
    }
}
