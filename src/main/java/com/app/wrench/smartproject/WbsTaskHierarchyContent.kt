/*
 * Shows a searchable list of WBS task hierarchy items with a checkbox on each row, a tri-state
 * select-all checkbox, and CANCEL/OK buttons. The caller owns the selection and the search text as
 * MutableState. Each interaction replaces their values, so the caller sees changes as they happen.
 * The search only narrows which rows are shown. Select-all and OK always work on the full items
 * list. OK reports the chosen items in items order, and CANCEL only calls back.
 */
package com.app.wrench.smartproject

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.components.MyTextField

/**
 * Items are matched by the equality of WbsTaskHierarchyItem, because selection is tested with Set
 * contains, containsAll, plus and minus.
 */
@Composable
internal fun WbsTaskHierarchyContent(
    title: String,
    selectedItems: MutableState<Set<WbsTaskHierarchyItem>>,
    searchQuery: MutableState<String>,
    items: List<WbsTaskHierarchyItem>,
    onCancel: () -> Unit,
    onConfirm: (List<WbsTaskHierarchyItem>) -> Unit
) {

    val context = LocalContext.current
    Column(
        modifier = Modifier.background(color = Color.LightGray.copy(alpha = 0.2f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,

        )

        // weight(1f) gives this block whatever height the title and button row leave over, so the
        // list scrolls inside it and the buttons stay at the bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f)
        ) {
            // Every keystroke writes to the shared query state, which makes the derived filter
            // below compute again.
            MyTextField(
                label = "Search",
                icon = Icons.Default.Search,
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                modifier = Modifier.padding(vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // All selected -> On, none selected -> Off, otherwise Indeterminate
                val selectAllState by remember {
                    // The state is worked out from the full items list, not the filtered rows. For
                    // example, with 3 items and 1 selected it gives Indeterminate. With no items
                    // and an empty selection it gives Off, because the first branch needs items to
                    // be non-empty.
                    derivedStateOf {
                        when {
                            items.isNotEmpty() && selectedItems.value.containsAll(items) -> ToggleableState.On
                            selectedItems.value.isEmpty() -> ToggleableState.Off
                            else -> ToggleableState.Indeterminate
                        }
                    }
                }

                Row(
                    modifier = Modifier.width(100.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only the On state clears the selection. From Off or Indeterminate, a click
                    // selects every item, including items hidden by the current search. For
                    // example, 1 of 3 selected becomes all 3.
                    TriStateCheckbox(
                        state = selectAllState,
                        onClick = {
                            selectedItems.value =
                                if (selectAllState == ToggleableState.On) emptySet() else items.toSet()
                        },
                        modifier = Modifier.offset(x = (-6).dp)
                    )

                    Text(
                        text = "Sl.No",
                        modifier = Modifier.offset(x = (-8).dp),
                        color = Color.Black.copy(alpha = 0.75f),
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                Text(
                    text = "WBS Task Hierarchy",
                    modifier = Modifier.weight(2f),
                    color = Color.Black.copy(alpha = 0.75f),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Spacer(modifier = Modifier.height(2.dp))

            val filteredValues by remember {
                derivedStateOf {
                    // An item matches when its toString text contains the query, ignoring case. An
                    // empty query matches every item, since any string contains the empty string.
                    items.filter { it.toString().contains(searchQuery.value, ignoreCase = true) }
                }
            }

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(1.dp),
            ) {
                items(filteredValues) { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Set plus and minus build a new set, and assigning that set to the
                        // state's value is what tells Compose to redraw. Adding an item that is
                        // already present, or removing one that is absent, leaves the contents the
                        // same.
                        Checkbox(
                            checked = selectedItems.value.contains(item),
                            onCheckedChange = { checked ->
                                selectedItems.value =
                                    if (checked) selectedItems.value + item else selectedItems.value - item
                            },
                        )

                        Text(text = item.toString(), )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(2.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            Box(
                modifier = Modifier.weight(1f)
                    .height(50.dp)
                    .clickable {
                        // The selection is not reset here, so whatever was checked is still in the
                        // caller's state after cancelling.
                        onCancel()
                    }
                    .shadow(1.dp)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "CANCEL")
            }
            Spacer(modifier = Modifier.width(1.dp))

            Box(
                modifier = Modifier.weight(1f)
                    .height(50.dp)
                    .clickable {
                        // Filtering items instead of converting the set keeps the result in items
                        // order. It also drops any selected entry that is not in items. Selected
                        // items that the search currently hides are still included.
                        onConfirm(items.filter { selectedItems.value.contains(it) })
                    }
                    .background(MaterialTheme.colorScheme.primary),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "OK",
                    color = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
    }
}
