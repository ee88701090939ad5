/*
 * Lays out a popup picker dialog with a centered title, a search field, an optional header row, a
 * lazily built item list and OK/Cancel buttons. Two caller-owned MutableStates tie these parts
 * together. searchText feeds the field and is passed to the list builder. selectedState is shared
 * by the header checkbox, the list rows and the confirm handler. Cancel calls onCancel directly,
 * while OK goes through confirmClick, which is given onConfirm, the items and the selection.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun PopupDialogContent(
    title: String,
    onCancel: () -> Unit,
    showSelectAll: Boolean,
    searchText: MutableState<String>,
    selectable: Boolean,
    showDescription: Boolean,
    items: List<Any>,
    selectedState: MutableState<Any>,
    onConfirm: (Any) -> Unit
) {
    // The faint gray background covers the title, the content and the buttons, since all three sit
    // in this outer column.
    Column(
        modifier = Modifier.background(color = Color.LightGray.copy(0.2f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            textAlign = TextAlign.Center,
        )

        // Content
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .heightIn(max = 400.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Search Field
            MyTextField(
                "Search",
                Icons.Default.Search,
                searchText.value,
                remember {
                    // The handler is built once and reused on every recomposition, so the text
                    // field gets the same callback object each time it is redrawn.
                    searchTextChange(searchText)
                },
                Modifier.fillMaxWidth()
            )

            // Select all header (optional)
            if (showSelectAll) {
                // The header row, including its "Value" and "Description" labels, is shown only
                // when showSelectAll is true, even if selectable is false.
                Spacer(Modifier.height(2.dp))
                Row(
                    modifier = Modifier.padding(vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Select all tri-state checkbox (optional)
                    if (selectable) {
                        // derivedStateOf reruns selectAllStateOf whenever state it reads changes,
                        // such as selectedState, so the checkbox redraws after row clicks too.
                        val selectAllState: State<ToggleableState> =
                            remember {
                                derivedStateOf { selectAllStateOf(items, selectedState) }
                            }
                        // The click handler gets the derived state itself, not a snapshot, so
                        // toggleAll can read the state that was current when the click happened.
                        TriStateCheckbox(
                            state = selectAllState.value,
                            onClick = {
                                toggleAll(
                                    items,
                                    selectAllState,
                                    selectedState
                                )
                            },
                            modifier = Modifier.offset(x = (-6).dp)
                        )
                    }
                    // When the checkbox precedes the label, the label is shifted 8dp left to close
                    // the gap left by the checkbox's own -6dp offset.
                    Text(
                        text = "Value",
                        modifier = Modifier
                            .weight(1f)
                            .offset(x = if (selectable) (-8).dp else 0.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // With both labels present, each label takes weight 1f, so each gets half of
                    // the row width left after the checkbox.
                    if (showDescription) {
                        Text(
                            text = "Description",
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }

            // List of the items
            Spacer(Modifier.height(2.dp))
            // This list sits inside the content column, whose height is capped at 400dp, so a long
            // item list scrolls instead of pushing the buttons off the dialog.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                popupItems(
                    items,
                    searchText,
                    selectable,
                    selectedState
                )
            }

        }

        // Action buttons
        Spacer(Modifier.height(2.dp))
        // The context is read here, in composable scope, because a composition local cannot be
        // read inside the plain click lambda below.
        val context = LocalContext.current
        OkCancelButtonRow(
            onCancel,
            {
                confirmClick(
                    context,
                    onConfirm,
                    items,
                    selectedState
                )
            }
        )
    }
}
