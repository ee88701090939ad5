/*
 * Compose form fields that show a label above a value. The public TextField passes its arguments
 * on to BasicTextField, which picks a layout from readOnly. A read-only value is drawn as a
 * StaticTextField, and a long press on it opens WbsLevelCommonDialog with the full value. An
 * editable value becomes a Material3 TextField with transparent container and indicator colours
 * and a divider beneath it. StaticTextField draws the label, the value cut off at maxLines, and an
 * optional trailing slot. pxToDp converts pixel counts to dp using the current screen density.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.WbsLevelCommonDialog
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

/**
 * Shows the read-only layout with an empty value, so only the label and the divider appear.
 */
@Preview
@Composable
private fun TextPreview() {
    AppTheme {
        TextField(
            modifier = Modifier,
            value = "",
            label = "QR Code",
            onValueChange = {},
            readOnly = true
        )
    }
}

/**
 * isEditable defaults to the opposite of readOnly; in read-only mode it only chooses the label
 * colour.
 */
@Composable
fun TextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClearClick: (() -> Unit)? = null,
    readOnly: Boolean = false,
    isEditable: Boolean = !readOnly,
    maxLines: Int = 3,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // The arguments are passed by position, in BasicTextField's order, where onClearClick comes
    // before modifier.
    BasicTextField(
        value,
        label,
        onValueChange,
        onClearClick,
        modifier,
        readOnly,
        isEditable,
        maxLines,
        keyboardType,
    )
}

@Composable
private fun BasicTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    onClearClick: (() -> Unit)?,
    modifier: Modifier,
    readOnly: Boolean,
    isEditable: Boolean,
    maxLines: Int,
    keyboardType: KeyboardType,
) {
    val context = LocalContext.current
    // Only label, value, isEditable and maxLines reach StaticTextField here. The empty onClick is
    // there because combinedClickable requires one, so only a long press does anything.
    if (readOnly) {
        // In read-only mode
        StaticTextField(
            modifier = Modifier.combinedClickable(
                onLongClick = {
                    WbsLevelCommonDialog(context, value).show()
                },
                onClick = {},
            ),
            label = label,
            value = value,
            isHighlighted = isEditable,
            maxLines = maxLines,
        )
    } else {
        Column {
            // In editable mode
            val keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
            val unfocusedLabelColor =
                if (readOnly) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary
            // Focused label colour example: readOnly false with isEditable true gives primary, and
            // isEditable false gives outline.
            val focusedLabelColor =
                if (isEditable) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
            // This resolves to the Material3 TextField because label is passed as a composable
            // lambda. trailingIcon stays null when onClearClick is null, so no close button is
            // shown.
            TextField(
                modifier = modifier,
                value = value,
                onValueChange = onValueChange,
                readOnly = readOnly,
                label = {
                    Text(text = label)
                },
                trailingIcon =
                onClearClick?.let {
                    {
                        // Tapping only calls onClearClick; the shown text changes only when the
                        // caller passes a new value.
                        IconButton(
                            onClick = { it() },
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_close),
                                    contentDescription = "Cancel icon",
                                )
                            },
                        )
                    }
                },
                keyboardOptions = keyboardOptions,
                singleLine = false,
                maxLines = maxLines,
                colors =
                TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    focusedLabelColor = focusedLabelColor,
                    unfocusedLabelColor = unfocusedLabelColor,
                ),
            )
            // The divider takes the place of the indicator line, which is made transparent above.
            HorizontalDivider()
        }
    }
}

/**
 * The label is drawn in primary when isHighlighted is true and in outline when it is false.
 */
@Composable
fun StaticTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    isHighlighted: Boolean = true,
    maxLines: Int = 3,
    content: @Composable (() -> Unit)? = null,
) {
    Column(modifier = modifier) {
        // Indents the label and value 12 dp from the start, matching the Box padding on the right.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .padding(top = 3.dp),
        ) {
            Text(
                text = label,
                color =
                if (isHighlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall,
            )
            Row(verticalAlignment = Alignment.Top) {
                // weight(1f) lets the value take all width left over after the trailing Box, so
                // the Box stays at the end. Longer text is cut at maxLines with an ellipsis.
                Text(
                    value,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                )
                // The Box and its 12 dp padding on each side are laid out even when content is
                // null, which keeps 24 dp reserved beside the value.
                Box(modifier = Modifier.padding(horizontal = 12.dp), contentAlignment = Alignment.TopStart) { content?.invoke() }
            }
        }
        // The 4 dp gap separates the value from the divider in both modes.
        Spacer(modifier = Modifier.height(4.dp))
        HorizontalDivider(modifier = Modifier)
    }
}

/**
 * Only Float and Int convert, through Density.toDp. For example, 48 at density 2.0 gives 24.dp.
 * Any other Number, such as Double or Long, throws IllegalStateException.
 */
@Composable
fun Number.pxToDp() = when (this) {
    is Float -> with(LocalDensity.current) { toDp() }
    is Int -> with(LocalDensity.current) { toDp() }
    else -> error("please use int or float")
}

/**
 * Shows StaticTextField with an edit icon filling the trailing content slot.
 */
@Preview
@Composable
private fun TextDummyPreview() {
    AppTheme {
        Column {
            StaticTextField(
                value = "Some value",
                label = "Some title",
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_edit),
                        contentDescription = "Edit",
                    )
                },
            )
        }
    }
}
