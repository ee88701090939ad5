/*
 * Renders a dynamic-form element as a Compose text input that keeps typed text in local state and
 * writes it back to the element's values on each accepted edit. A regex built from the element's
 * field limits, and for numeric keyboards its digits and decimals, filters every edit before it
 * reaches that state. A debounced effect re-validates the typed text and shows any failure message
 * under the field. A read-only element whose starting text passes isUrl is shown as selectable
 * clickable text in a bordered box instead of a text field. fieldLength merges the element's limit
 * and field size into one length cap.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.ControlProperties
import com.app.wrench.smartproject.dynamicForm.FieldTypes
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.LabelProperties
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.Mapping
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.utils.ValidationResult
import com.app.wrench.smartproject.dynamicForm.utils.validate
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlin.math.min

@Composable
fun TextFieldElement(
    element: FormElement,
    keyboardType: KeyboardType = KeyboardType.Unspecified,
    maxLines: Int = 1
) {
    // Seeded from the first value's text, or empty when there are no values; the remember key
    // means a different element instance resets the text.
    val state = remember(element) { mutableStateOf(element.values.firstOrNull()?.text.orEmpty()) }
    val regex =
        remember(element) {
            when (keyboardType) {
                KeyboardType.Number -> {
                    // Example: digits 10, fieldSize 12, decimals 2 gives leftLength 10,
                    // rightLength 2, finalLeftLength 8, so the pattern is ^-?\d{0,8}(\.\d{0,2})?$.
                    // Without digits or fieldSize, each side is capped at 20.
                    val decimals = element.controlProperties?.decimals ?: 0
                    val leftLength =
                        (element.controlProperties?.digits ?: 20)
                            .coerceAtMost(element.mapping.fieldSize ?: 20)
                    val rightLength =
                        decimals
                            .coerceAtMost(element.mapping.fieldSize ?: 20)
                    // The integer part gets whatever is left after the decimal places
                    val finalLeftLength = leftLength - rightLength

                    // With no decimals the pattern has no fractional group, so a typed dot is
                    // rejected; the optional leading minus is not counted against the digit limit.
                    if (decimals > 0) {
                        Regex("^-?\\d{0,${finalLeftLength}}(\\.\\d{0,${rightLength}})?$")
                    } else {
                        Regex("^-?\\d{0,${finalLeftLength}}$")
                    }
                }

                else -> {
                    // With no limit set, fieldLength is Integer.MAX_VALUE, so ".*" is used instead
                    // of a {0,n} bound with that count. The dot takes line breaks too, so a
                    // multi-line field takes Enter.
                    Regex(if (element.fieldLength == Integer.MAX_VALUE) ".*" else "^.{0,${element.fieldLength}}$", RegexOption.DOT_MATCHES_ALL)
                }
            }
        }
    val maxValue =
        remember(element) { element.controlProperties?.maxValue ?: Double.MAX_VALUE }

    // Keyed on the error flag, so flipping it rebuilds the holder with a message computed from the
    // element's current values.
    val error = remember(element.error) {
        mutableStateOf(
            if(element.error) getErrorMessage(element) else null
        )
    }
    // Checked once on the starting text, so later edits never switch between the link view and the
    // text field.
    val urlDetected = remember(element) { isUrl(element.values.firstOrNull()?.text.orEmpty()) }

    // Restarts with the state and error holders, which a different element or error flag replaces.
    // drop(1) skips the starting value, so the initial message comes only from element.error.
    // debounce(300) validates only after 300 ms without typing.
    LaunchedEffect(state, error) {
        snapshotFlow { state.value }
            .debounce(300)
            .drop(1)
            .collectLatest { value ->
                val validation = element.copy(values = arrayListOf(Value(text = value))).validate()
                // A failed check puts its message under the field and a successful one clears it.
                error.value = when (validation) {
                    is ValidationResult.Failed -> validation.message
                    ValidationResult.Success -> null
                }
            }
    }

    ErrorContainer(element) {
        Column(modifier = Modifier.fillMaxWidth()) {

            Label(element, modifier = Modifier.padding(start = 3.dp))
            Spacer(modifier = Modifier.height(3.dp))
            val primaryColor = MaterialTheme.colorScheme.primary

            // Only a read-only element gets the link view, so editable fields always stay
            // typeable.
            if (!element.enabled && urlDetected) {
                Box(
                    modifier =
                    Modifier.fillMaxWidth()
                        .border(
                            width = TextFieldDefaults.UnfocusedIndicatorThickness,
                            color = Color.Black.copy(alpha = 0.2f),
                            shape = TextFieldDefaults.shape
                        )
                        .then(
                            if (maxLines == 1) {
                                // A single-line box keeps the text field's minimum height and
                                // scrolls sideways rather than wrapping, matching the look of the
                                // other branch.
                                Modifier.height(TextFieldDefaults.MinHeight)
                            } else {
                                Modifier
                            }
                        )
                        .padding(
                            TextFieldDefaults.contentPaddingWithoutLabel()
                        )
                        .then(
                            if (maxLines == 1) {
                                Modifier.horizontalScroll(rememberScrollState())
                            } else {
                                Modifier
                            }
                        ),
                ) {
                    SelectionContainer {
                        ClickableTextElement(
                            maxLines = maxLines,
                            text = state.value,
                            spanStyle =
                                SpanStyle(color = primaryColor),
                        )
                    }
                }
            } else {
                // Used for every editable element and for read-only ones whose starting text did
                // not pass isUrl.
                OutlinedTextField(
                    value = state.value,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                    onValueChange = { value ->
                        if (value.matches(regex)) {
                            // Empty text matches the regex but does not parse as a number, so the
                            // empty branch below is what lets a numeric field be cleared. A lone
                            // minus starts a negative number; other non-parsing input is dropped
                            // and the old value kept.
                            if (keyboardType != KeyboardType.Number || value.toDoubleOrNull() != null || value == "-") {
                                state.value = value
                            } else if (value.isEmpty()) {
                                state.value = ""
                            }
                            // The form reads and saves the element's values
                            element.values = listOf(Value(text = state.value))
                        }
                    },
                    singleLine = maxLines == 1,
                    minLines = maxLines,
                    colors =
                        OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = if (element.enabled)
                                Color.Unspecified else Color.LightGray,
                            unfocusedBorderColor = Color.LightGray,
                            focusedTextColor =
                                if (element.enabled) Color.Unspecified else Color.LightGray,
                            unfocusedTextColor =
                                if (element.enabled) Color.Unspecified else Color.LightGray
                        ),
                    supportingText = error.value?.let { { Text(it) } },
                    readOnly = !element.enabled
                )
            }

            Hint(element)
        }
    }
}

/**
 * Validates the element against its own stored values and returns the failure message, or null
 * when it passes.
 */
fun getErrorMessage(element: FormElement): String?
    = when (val validation = element.validate()) {
        is ValidationResult.Failed -> validation.message
        ValidationResult.Success -> null
}



/**
 * Takes the smaller of the control limit and the mapping's field size, for example limit 50 and
 * field size 30 give 30; with neither set it is Int.MAX_VALUE, which the regex treats as no cap.
 */
val FormElement.fieldLength: Int
    get() = min(
        controlProperties?.limit?.toInt() ?: Int.MAX_VALUE,
        mapping.fieldSize ?: Int.MAX_VALUE
    )

private fun openBrowser(text: String, context: Context) {
    runCatching {
        val uri = text.trim().let { if (it.startsWith("http")) it else "http://$it" }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }.onFailure {
        Toast.makeText(context, "No browser app found", Toast.LENGTH_SHORT).show()
    }
}

@Composable
@Preview
private fun TextFieldElementPreview() {
    AppTheme {
        // A text box with no field size and a blank value, used as the base that the preview
        // copies.
        val textFieldElement =
            FormElement(
                id = "40d7f768-a570-47fb-bdb3-b2514bca61f4",
                type = FieldTypes.TextBox.id,
                mapping = Mapping(fieldSize = null),
                values = arrayListOf(Value(text = "")),
                labelProperties = LabelProperties(label = "System email"),
                controlProperties = ControlProperties()
            )

        // The copy supplies a filled-in value and sets error to false, so the preview opens with
        // no error message under the field.
        TextFieldElement(
            element =
                textFieldElement.copy(
                    values = arrayListOf(Value(text = "sample.user@mail.example")),
                    error = false
                )
        )
    }
}
