/*
 * Draws a read-only field that looks like an outlined text field, with Label above and Hint below,
 * both given the element. A tap anywhere on the field calls onClick, so the caller can open its
 * own picker and pass the chosen text back as value. element.enabled both turns the click on or
 * off and fades the text.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.enabled

@Composable
internal fun ClickableTextField(
    element: FormElement,
    value: String = "",
    innerTextField: @Composable() (() -> Unit)? = null,
    placeHolder : String,
    onClick: () -> Unit,
){
    Column(modifier = Modifier) {
        Label(element, modifier = Modifier.padding(start = 3.dp))

        Spacer(modifier = Modifier.height(3.dp))

        // The Box holds the click because DecorationBox only paints the outline, text and
        // placeholder; without this modifier nothing would react to a tap.
        Box(modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = element.enabled) {
                onClick()
            }) {
            // value is passed so the placeholder shows only while it is empty. The remembered
            // interaction source never gets focus, so the field always keeps its unfocused look,
            // here a light gray border.
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = {
                    if (innerTextField == null){
                        // With no innerTextField from the caller, value is shown as plain text,
                        // drawn at alpha 0.5f when disabled and 1f otherwise.
                        Text(
                            value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .alpha(if (element.enabled) 1f else 0.5f),
                        )
                    }else{
                        innerTextField()
                    }
                },
                visualTransformation = VisualTransformation.None,
                enabled = element.enabled,
                singleLine = true,
                interactionSource = remember { MutableInteractionSource() },
                placeholder = {
                    Text(placeHolder)
                },
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedBorderColor = Color.LightGray,
                )
            )
        }

        Hint(element)
    }
}
