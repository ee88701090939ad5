/*
 * Shows the filtered people as a lazily built list inside a column, with one DropdownItem per
 * person. Each row's click handler comes from UserSelectionItemClick, which receives the selection
 * callback, the current selection, the keyboard controller, and the shared expanded and query
 * states.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.TokenAutoComplete.Person

/**
 * En: LazyColumn for filtered people with DropdownItem per row.
 * Bn: Filtered people LazyColumn, প্রতি row DropdownItem।
 */
@Composable
private fun ColumnScope.UserSelectionCardContent(
    people: List<Person>,
    onSelected: (Person) -> Unit,
    selected: List<Person>,
    keyboard: SoftwareKeyboardController?,
    expanded: MutableState<Boolean>,
    query: MutableState<String>,
) {
    // The height is capped at 200dp, so longer lists scroll. With a null key, rows are identified
    // by position, so when the filter changes, any per-row state follows the index rather than the
    // person.
    LazyColumn(
        modifier = Modifier.heightIn(max = 200.dp),
        content = {
            items(
                count = people.size,
                key = null,
                contentType = { null },
                itemContent = {
                    val person = people[it]
                    DropdownItem(
                        person = person,
                        onClick = UserSelectionItemClick(
                            onSelected = onSelected,
                            selected = selected,
                            person = person,
                            keyboard = keyboard,
                            expanded = expanded,
                            query = query
                        )
                    )
                }
            )
        }
    )
}
