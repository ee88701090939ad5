/*
 * A modal multi-select dialog for choosing WBS task hierarchy items. A search field narrows the
 * list by serial number or hierarchy text, and tapping a row toggles that item's id in a local
 * selection. Apply then reports the chosen items to the caller. The selection lives only in
 * composable state, seeded from selectedValues, and nothing reaches the caller until Apply runs
 * onValueChange and then onDismissRequest, in that order. Item draws each toggleable row, and
 * MyTextField supplies the outlined search box.
 */
package com.app.wrench.smartproject

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.ripple
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

@Composable
fun WbsTaskHierarchyDialog(
    label: String,
    values: List<WbsTaskHierarchyItem>,
    selectedValues: List<WbsTaskHierarchyItem>,
    onDismissRequest: () -> Unit,
    onValueChange: (List<WbsTaskHierarchyItem>) -> Unit,
) {
    // Keyed on selectedValues, so when the caller passes a list that is not equal to the previous
    // one, the state is rebuilt and any local toggles are dropped. Only ids are kept, so the
    // membership checks below compare ids rather than whole items.
    var selectedIds by remember(selectedValues) {
        mutableStateOf(
            selectedValues.map { it.id }
        )
    }

    // Not keyed, so the query survives recompositions and changes to selectedValues for as long as
    // the dialog stays composed.
    var searchQuery by remember { mutableStateOf("") }


    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
    ) {
        Surface(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
            Column(
                modifier = Modifier.padding(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Text(
                    modifier = Modifier.padding(6.dp),
                    text = label,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(12.dp))


                // Each keystroke writes searchQuery, which recomposes the LazyColumn and re-runs
                // its filter.
                MyTextField(
                    "Search".capitalize(Locale.current), Icons.Rounded.Search, value = searchQuery,
                    onValueChange = {

                        searchQuery = it

                    }, modifier = Modifier.padding(horizontal = 6.dp)
                )
                Spacer(Modifier.height(12.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(6.dp),
                        text = "Sl.No",
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        modifier = Modifier.padding(6.dp).weight(2f),
                        text = "Hierarchy",
                        fontWeight = FontWeight.SemiBold
                    )
                }
                HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp))

                // weight(1f) gives the list only the height left in the Column, so the divider and
                // button row below stay on screen when there are many items.
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(
                        vertical = 8.dp
                    )
                ) {
                    // Case-insensitive substring match on either field, done by lowercasing both
                    // sides. For example, the query "civ" matches an item whose hierarchy is "Site
                    // > Civil Works". Rows are keyed by id, so ids must be unique as lazy list
                    // keys require, and each row keeps its remembered state while filtering shifts
                    // positions.
                    items(values.filter {
                        it.slNumber.lowercase().contains(
                            searchQuery.lowercase()
                        ) || it.hierarchy.lowercase().contains(searchQuery.lowercase())
                    }, key = { (it.id) }) {
                        // The checked state comes from membership in selectedIds, not from
                        // anything stored on the item.
                        if (selectedIds.any { that -> that == it.id }) {
                            // Works on a mutable copy and assigns it back, because mutating the
                            // current list in place would not trigger recomposition. The index
                            // check makes a repeated tap on an id that is already gone a no-op.
                            Item(
                                it,
                                true,
                                onClick = {
                                    val ids = selectedIds.toMutableList()
                                    ids.indexOfFirst { that -> that == it.id }.run {
                                        if (this >= 0) {
                                            ids.removeAt(this)
                                        }
                                    }
                                    selectedIds = ids
                                },
                            )
                        } else {
                            // Adds the id only when it is absent, which keeps selectedIds free of
                            // duplicates. For example, with [3, 7] selected, tapping item 5 gives
                            // [3, 7, 5].
                            Item(
                                it,
                                false,
                                onClick = {
                                    val ids = selectedIds.toMutableList()
                                    ids.indexOfFirst { that -> that == it.id }.run {
                                        if (this < 0) {
                                            ids.add(it.id)
                                        }
                                    }
                                    selectedIds = ids
                                },
                            )
                        }

                    }

                }

                HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp))

                Row(
                    modifier = Modifier.fillMaxWidth().padding(6.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    OutlinedButton(content = {
                        Text("Close".capitalize(Locale.current))
                    }, onClick = {

                        onDismissRequest()
                    })

                    Spacer(modifier = Modifier.width(6.dp))

                    // Maps ids back through the full values list, not the filtered one, so
                    // selections hidden by the current search are still reported. The result
                    // follows the order of values, not tap order, and ids with no matching item
                    // are dropped.
                    Button(
                        onClick = {
                            onValueChange(values.filter { it.id in selectedIds })
                            onDismissRequest()
                        }, content = {
                            Text("Apply Filter".capitalize(Locale.current))
                        })
                }
            }
        }
    }
}


@Composable
private fun Item(
    item: WbsTaskHierarchyItem,
    checked: Boolean,
    onClick: () -> Unit
) {
    // One interaction source is shared by the row's clickable and the Checkbox, so pressing either
    // shows the press feedback on both.
    val source = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.clickable(
            interactionSource = source,
            indication = ripple(),
            onClick = onClick
        ).background(Color.White).padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The fixed 96dp width keeps the hierarchy text starting at the same horizontal
            // position in every row, whatever the serial number's length. maxLines = 1 stops long
            // serials from wrapping.
            Row(
                modifier = Modifier.width(96.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // onCheckedChange ignores the boolean it receives and runs the same onClick as the
                // row. The displayed state therefore changes only through the parent's selectedIds
                // and the checked parameter.
                Checkbox(
                    checked = checked,
                    onCheckedChange = { onClick.invoke() },
                    modifier = Modifier.offset(x = -6.dp),
                    interactionSource = source
                )
                Text(
                    modifier = Modifier.padding(vertical = 6.dp).offset(x = (-6).dp),
                    text = item.slNumber,
                    maxLines = 1
                )
            }
            // weight(2f) lets the hierarchy text take the remaining width and wrap onto several
            // lines. align centres it against the checkbox column.
            Text(
                modifier = Modifier.weight(2f)
                    .padding(vertical = 6.dp).align(Alignment.CenterVertically),
                text = item.hierarchy
            )
        }
    }
}


/**
 * Returns one MutableInteractionSource per call site, kept across recompositions for as long as
 * that call stays in the composition.
 */
@Composable
fun rememberInteractionSource(): MutableInteractionSource {
    val source = remember { MutableInteractionSource() }
    return source
}


@Composable
private fun MyTextField(
    placeholder: String,
    leadingIcon: ImageVector,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // BasicTextField handles the editing, and DecorationBox draws the outline, the placeholder and
    // the search icon around innerTextField. Zero content padding keeps the box compact next to
    // the dialog's own padding.
    BasicTextField(
        modifier = modifier.background(Color.White),
        value = value,
        onValueChange = onValueChange,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = { innerTextField() },
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = rememberInteractionSource(),
                isError = false,
                placeholder = { Text(placeholder) },
                leadingIcon = { Icon(imageVector = leadingIcon, contentDescription = null) },
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            )
        },
    )

}


@Preview
@Composable
private fun PopupDialogPreview() {
    AppTheme {
        // With an empty values list, the preview renders only the title, the search field, the
        // column headers and the buttons.
        WbsTaskHierarchyDialog(
            label = "Filter",
            values = listOf(),
            selectedValues = emptyList(),
            onDismissRequest = { },
            onValueChange = {},
        )
    }
}
