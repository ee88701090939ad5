/*
 * Shows a dialog for picking one or more Value entries from a list, with an optional search field,
 * a select-all row and an OK/Cancel bar. PopupDialog keeps the pending choice as a list of the
 * values' text strings and a search string. It filters the list by that search string and draws
 * each entry with Item. In single-select mode a tap reports the choice at once; in multi-select
 * mode taps only change the pending list and OK reports it. Selection is matched by text, so
 * values that share a text are selected or cleared together.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

/**
 * Draws one list entry, showing lovValue and lovDescription rather than text. The Checkbox and the
 * row's clickable share one MutableInteractionSource, so press state from either reaches the same
 * source; a checkbox toggle and a row tap both call the same onClick.
 */
@Composable
fun Item(
    value: Value,
    showCheckbox: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Holds the cell body used by both layouts below. With a checkbox, the checkbox and the text
    // both shift 6dp left; without one, the text is not shifted.
    val valueComposable: @Composable (String) -> Unit = {
        if (showCheckbox) {
            Checkbox(
                checked = selected,
                onCheckedChange = { onClick() },
                modifier = Modifier.offset(x = (-6).dp),
                interactionSource = interactionSource,
            )
        }
        Text(
            text = it,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .offset(x = if (showCheckbox) (-6).dp else 0.dp),
            maxLines = 1
        )
    }

    // The primaryContainer background is drawn over the white one only for a selected entry in
    // single-select mode; multi-select shows selection through the checkbox alone.
    Row(
        modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = ripple(), onClick = onClick)
            .background(Color.White)
            .then(if (!showCheckbox && selected) Modifier.background(MaterialTheme.colorScheme.primaryContainer) else Modifier)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a non-blank lovValue, the value (after any checkbox) takes one weighted half and
        // lovDescription the other half. For example, "Value 3" and "Description 3" appear side by
        // side. If lovDescription is null, only the value cell is drawn.
        if (!value.lovValue.isNullOrBlank()) {
            Row(verticalAlignment = Alignment.Top) {
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    valueComposable(value.lovValue)
                }
                value.lovDescription?.also { Text(text = it, modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp), maxLines = 1) }
            }
        } else {
            // Without a lovValue, lovDescription fills the row on its own, and an empty string is
            // shown when it is null too.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                valueComposable(value.lovDescription ?: "")
            }
        }
    }
}

/**
 * Each call site gets its own source, kept across recompositions by remember.
 */
@Composable
fun rememberInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }

/**
 * Single-line text field with a leading icon; the label shows as placeholder text, which the
 * decoration box displays only while value is empty. Zero content padding keeps the text tight
 * against the icon.
 */
@Composable
internal fun MyTextField(
    label: String,
    icon: ImageVector,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
  ) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .background(Color.White),
        decorationBox = {
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = it,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = rememberInteractionSource(),
                isError = false,
                placeholder = { Text(label) },
                leadingIcon = {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                    )
                },
                contentPadding = PaddingValues(),
            )
        },
    )
}

/**
 * Two equal-width 50dp buttons split the row with a 1dp gap between them. CANCEL only calls
 * onDismissRequest; OK only calls onOkClick.
 */
@Composable
fun OkCancelButtonRow(
    onDismissRequest: () -> Unit,
    onOkClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(50.dp)
                .clickable { onDismissRequest() }
                .shadow(1.dp)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Text("CANCEL")
        }

        Spacer(modifier = Modifier.width(1.dp))

        Box(
            modifier = Modifier
                .weight(1f)
                .height(50.dp)
                .clickable(onClick = onOkClick)
                .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center
        ) {
            Text("OK", color = MaterialTheme.colorScheme.onPrimary)
        }
    }
}

/**
 * Both callbacks belong to the caller: the dialog never closes itself after reporting a selection.
 * Dismissing the dialog by any route calls only onDismissRequest, so a pending multi-select choice
 * is dropped.
 */
@Composable
fun PopupDialog(
    label: String,
    multiSelect: Boolean,
    values: List<Value>,
    selectedValues: List<Value>,
    showSearch: Boolean = true,
    onDismissRequest: () -> Unit,
    onValueChange: (selection: List<Value>) -> Unit
) {
    // Values with null text are left out of the pending list. Keying remember on selectedValues
    // resets the pending list whenever the caller passes a different list.
    var selectedTexts by remember(selectedValues) { mutableStateOf(selectedValues.mapNotNull { it.text }) }
    // Starts empty, which matches every text, so the whole list shows until the user types.
    var searchText by remember { mutableStateOf("") }

    val allHaveLovValue = remember { values.all{ value -> !value.lovValue.isNullOrBlank() } }

    // Back presses and outside taps go to onDismissRequest, like the close icon and CANCEL.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // title and search
                Surface(
                    shadowElevation = 4.dp,
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 12.dp, end = 8.dp)
                        ) {
                            // The search field takes the place of the title, so the label then
                            // appears only inside the placeholder text. The close button sits over
                            // the field's right end in the same Box.
                            if (showSearch) {
                                MyTextField(
                                    label = "Search $label",
                                    icon = Icons.Default.Search,
                                    value = searchText,
                                    onValueChange = {
                                        searchText = it
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.TopStart))
                            } else {
                                Text(
                                    text = label,
                                    modifier = Modifier
                                        .align(Alignment.TopStart)
                                        .padding(vertical = 10.dp),
                                    fontSize = 20.sp
                                )
                            }
                            IconButton(
                                modifier = Modifier.align(Alignment.TopEnd),
                                onClick = onDismissRequest
                            ) {
                                Icon(Icons.Default.Close, contentDescription = null, tint = Color.Black)
                            }
                        }
                        // The select-all row appears only when search and multi-select are both
                        // on, so a dialog with showSearch false has no select-all.
                        if (showSearch && multiSelect) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                            ) {
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Compares the pending count with the full list size. With
                                        // 20 values and 20 pending the list is cleared; with 5
                                        // pending all 20 texts become pending.
                                        selectedTexts =
                                            if (selectedTexts.size == values.size) listOf() else values.mapNotNull { it.text }
                                    }, verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Runs the same toggle as the row, so tapping the box or the
                                    // row gives the same result.
                                    Checkbox(
                                        checked = selectedTexts.size == values.size,
                                        onCheckedChange = {
                                            selectedTexts =
                                                if (selectedTexts.size == values.size) listOf() else values.mapNotNull { it.text }
                                        },
                                    )
                                    Text(
                                        text = if (selectedTexts.size == values.size) "Unselect all" else "Select all",
                                        modifier = Modifier
                                            .padding(bottom = 6.dp)
                                    )
                                }

                                // Shown only while at least one text is pending.
                                if (selectedTexts.isNotEmpty()) {
                                    TextButton(modifier = Modifier
                                        .align(Alignment.Center),
                                        onClick = { selectedTexts = selectedTexts.reversed() },
                                    ) {
                                        Text("Reverse Selection")
                                    }
                                }
                                // Counts entries in the pending list, not the rows shown after
                                // filtering.
                                Text(
                                    "${selectedTexts.size} selected",
                                    modifier = Modifier
                                        .padding(end = 6.dp)
                                        .align(Alignment.CenterEnd),
                                    style = MaterialTheme.typography.labelMedium
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(2.dp))

                // The non-filling weight lets the list take at most the height left by the header
                // and the OK bar. heightIn keeps it between 100dp and 400dp.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)) {
                    LazyColumn(
                        modifier = Modifier.heightIn(100.dp, 400.dp)
                    ) {
                        // Rebuilt each time the list content runs, using a case-insensitive
                        // substring test. Searching "item 1" keeps "Item 1" and "Item 10" to "Item
                        // 19". A value with null text stays visible for any search.
                        val filteredValues = values.filter { value ->
                            value.text?.let { it.lowercase().contains(searchText.lowercase()) } ?: true
                        }
                        // A row counts as selected when its text is in the pending list. Two
                        // values with the same text therefore show the same state.
                        items(filteredValues) { value ->
                            Item(
                                value = value,
                                showCheckbox = multiSelect,
                                selected = value.text in selectedTexts,
                                onClick = {
                                    if (multiSelect) {
                                        // Multi-select only toggles the pending set. Nothing is
                                        // reported until OK is pressed. A value with null text
                                        // is left out of it, as select-all leaves it out.
                                        selectedTexts = if (selectedTexts.contains(value.text))
                                            // With "Item 1" pending, tapping "Item 2" gives ["Item
                                            // 1", "Item 2"], and tapping "Item 1" then gives
                                            // ["Item 2"].
                                            selectedTexts - setOfNotNull(value.text)
                                        else
                                            selectedTexts + setOfNotNull(value.text)

                                    } else {
                                        // Single select has no OK step. Tapping a value that is
                                        // already selected just closes the dialog; any other tap
                                        // reports the tapped value alone, in place of the old one.
                                        if (value.text in selectedTexts) onDismissRequest()
                                        else onValueChange(listOf(value))
                                    }
                                }
                            )
                        }
                    }
                }

                // OK reports values in their order in values, not the order they were tapped.
                // Every value whose text is pending is included, so values that share a text come
                // back together.
                if (multiSelect) {
                    // ok cancel buttons
                    OkCancelButtonRow(
                        onDismissRequest = onDismissRequest,
                        onOkClick = { onValueChange(values.filter { value ->
                            value.text in selectedTexts
                        }) }
                    )
                }
            }
        }
    }
}

/**
 * Shows multi-select with search off, so the select-all row stays hidden and only the title, list
 * and OK/Cancel bar appear.
 */
@Preview
@Composable
private fun PopupDialogPreview() {
    AppTheme {
        // Builds 20 values, each with a text, description and lovValue, so every row uses the
        // two-column layout: "Value 1" beside "Description 1" up to "Value 20" beside "Description
        // 20".
        val values = (1..20).map { Value(text = "Item $it", lovDescription = "Description $it", lovValue = "Value $it") }
        PopupDialog(
            label = "Items",
            multiSelect = true,
            values = values,
            selectedValues = listOf(),
            showSearch = false,
            onDismissRequest = {},
            onValueChange = {}
        )
    }
}
