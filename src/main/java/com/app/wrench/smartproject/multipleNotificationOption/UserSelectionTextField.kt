/*
 * Builds a multi-user picker in Compose: a labelled text field that holds a horizontally scrolling
 * row of chips for the chosen users followed by the typing area, a popup of matching users while
 * the field is focused, and a dialog for reviewing and removing selections. The selected list
 * belongs to the caller and is never mutated here. Additions are reported as a new full list
 * through onUserSelection, and removals one user at a time through onUserRemove. The code then
 * relies on the caller passing the updated list back in. Local state covers only the typed query,
 * the focus flag and whether the dialog is open.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.TokenAutoComplete.Person

/**
 * Shows one suggestion row with the person's name above their user name, joined by a newline in a
 * single Text. The whole padded row is the click target and invokes onClick.
 */
@Composable
fun DropdownItem(user: Person, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(8.dp)
    ) {
        // Uses the same fixed blue-grey as the chip labels and icons in UserSelectionTextField.
        Icon(imageVector = Icons.Outlined.Person, contentDescription = null, tint = Color(0xFF95A6C8))
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = user.name + "\n" + user.userName,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Lets the user remove entries from a working copy of the selection. Each delete shrinks the copy
 * and also calls onUserDelete at once, so the caller hears of a removal even if the dialog is then
 * cancelled. Submit hands the remaining copy to onConfirm, while Cancel or an outside dismissal
 * only calls onDismiss.
 */
@Composable
fun RemoveUsersDialog(
    selectedUsers: List<Person>,
    onConfirm: (List<Person>) -> Unit,
    onDismiss: () -> Unit,
    onUserDelete: (Person) -> Unit
) {
    // Copied once when the dialog enters composition. Deleting a user in the dialog also drops it
    // from this copy, so Submit passes back the list without the removed users.
    var tempSelectedUsers by remember { mutableStateOf(selectedUsers.toMutableList()) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = { onConfirm(tempSelectedUsers) }) {
                Text("Submit")
            }
        },
        dismissButton = {
            Button(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("User List") },
        text = {
            if (tempSelectedUsers.isEmpty()) {
                // Shown when the dialog opens with an empty selection, or after every user has
                // been deleted from the copy.
                Text("No users selected.", modifier = Modifier.padding(8.dp))
            } else {
                LazyColumn {
                    itemsIndexed(tempSelectedUsers) { index, user ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp)
                        ) {
                            Text(
                                text = user.name,
                                modifier = Modifier.weight(1f).padding(end = 8.dp)
                            )
                            // Builds a new list instead of removing in place, so the state
                            // assignment sees a changed value and recomposes. minus drops only the
                            // first element equal to user.
                            IconButton(onClick = {
                                tempSelectedUsers = (tempSelectedUsers - user).toMutableList()
                                onUserDelete(user)
                            }) {
                                Icon(
                                    imageVector = Icons.Default.Delete,
                                    contentDescription = "Remove",
                                    tint = Color.Red
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Combines the caller's user lists with local query and focus state to render the chip field, the
 * suggestion popup and the review dialog. The caller must feed each reported change back through
 * selectedUsers for chips, filtering and the badge count to update.
 */
@Composable
fun UserSelectionTextField(
    fieldName: String,
    availableUsers: List<Person>,
    selectedUsers: List<Person>,
    onUserSelection: (List<Person>) -> Unit,
    onUserRemove: (Person) -> Unit
) {
    // Holds the typed query. It is cleared after every pick from the popup.
    var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
    // Gates the suggestion popup. It is set both by focus changes and by typing.
    var isFocused by remember { mutableStateOf(false) }
    // Gates RemoveUsersDialog. Only the arrow icon sets it true; confirm and dismiss reset it.
    var isExpanded by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // Keyed on the typed text and both user lists, so the list is rebuilt when any of them changes. An empty query
    // matches every name, because contains("") is true, so it offers all users not yet selected.
    val filteredUsers = remember(textFieldValue.text, availableUsers, selectedUsers) {
        // Matches on name only, not user name. Users already chosen are excluded by equality with
        // the entries of selectedUsers.
        availableUsers.filter {
            it.name.contains(textFieldValue.text, ignoreCase = true) && !selectedUsers.contains(it)
        }
    }
    // Starts at 2 and is never reassigned in this function. It only feeds the badge count and the
    // log effect at the end.
    var visibleChipCount by remember { mutableStateOf(2) }
    // Worked example: 5 selected gives 3 and a "+3" badge; 3 selected gives 1 and no badge. Badge
    // and arrow therefore appear only from four selected users upward.
    val hiddenCount = selectedUsers.size - visibleChipCount
    val showMoreChip = (hiddenCount > 1)
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(modifier = Modifier.padding(horizontal = 12.dp)) {
        // The nested padding insets the label and field by 24dp in total, while the popup card and
        // divider sit in the outer 12dp column.
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets the label take all free width, pushing the badge and arrow to
                // the end of the row.
                Text(
                    text = fieldName,
                    modifier = Modifier
                        .padding(start = 1.dp, top = 4.dp)
                        .weight(1f),
                    color = colorResource(id = R.color.bg_screen1)
                )

                if (showMoreChip) {
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp, end = 12.dp)
                            .align(Alignment.CenterVertically),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (hiddenCount > 1) {
                            Box(
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .background(
                                        colorResource(id = R.color.light_gray),
                                        shape = RoundedCornerShape(12.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 4.dp)
                            ) {
                                Text(
                                    text = "+$hiddenCount",
                                    style = MaterialTheme.typography.bodyMedium.copy(
                                        color = colorResource(id = R.color.text_color_black)
                                    )
                                )
                            }
                        }

                        if (hiddenCount > 1) {
                            // This arrow is the only way to open RemoveUsersDialog.
                            Icon(
                                imageVector = Icons.Outlined.ArrowForward,
                                contentDescription = "More",
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable { isExpanded = true }
                            )
                        }
                    }
                }
            }

            // Effect to observe changes in the selectedUsers
            LaunchedEffect(selectedUsers.size) {
                // Scroll right when the number of selected users changes
                scrollState.scrollTo(scrollState.maxValue)
            }

            // Typing marks the field focused so the popup can open, and losing focus clears the
            // flag through onFocusChanged. horizontalScroll covers the chips and input together,
            // which is what the size-keyed scrollTo effect above moves to the end.
            BasicTextField(
                value = textFieldValue,
                onValueChange = {
                    isFocused = true
                    textFieldValue = it
                },
                modifier = Modifier
                    .height(TextFieldDefaults.MinHeight)
                    .horizontalScroll(scrollState)
                    .onFocusChanged { focusState -> isFocused = focusState.hasFocus },
                decorationBox = { innerTextField ->


                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder appears only when there are no chips and no typed text,
                        // so it never overlaps either.
                        if (selectedUsers.isEmpty() && textFieldValue.text.isEmpty()) {
                            Text(
                                text = "Enter users...",
                                color = Color.Gray,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(3.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                                // Renders a chip for every selected user, not only
                                // visibleChipCount of them. The chip body has an empty onClick;
                                // only the close icon acts, passing that user to onUserRemove.
                                selectedUsers.forEachIndexed { index, user ->
                                    AssistChip(
                                        onClick = {
                                        },
                                        label = {
                                            Text(text = user.name)
                                        },
                                        leadingIcon = {
                                            Icon(
                                                imageVector = Icons.Outlined.Person,
                                                contentDescription = null
                                            )
                                        },
                                        trailingIcon = {
                                            Icon(
                                                imageVector = Icons.Default.Close,
                                                contentDescription = "Remove",
                                                modifier = Modifier.clickable { onUserRemove(user) }
                                            )
                                        },
                                        colors = SuggestionChipDefaults.suggestionChipColors(
                                            containerColor = Color(0xFFE7F1FA),
                                            labelColor = Color(0xFF95A6C8),
                                            iconContentColor = Color(0xFF95A6C8),
                                        ),
                                        border = SuggestionChipDefaults.suggestionChipBorder(
                                            enabled = true, borderColor = Color(0xFF95A6C8),
                                        ),
                                        shape = RoundedCornerShape(24.dp),
                                        )
                                }

                            // Placed after the chips so the caret and typed query follow the last
                            // chip in the same scrolling row.
                            innerTextField()
                        }

                    }
                }
            )


        }
        // The popup needs focus and at least one unselected user whose name contains the query.
        // Because an empty query matches all names, focusing an empty field lists every unselected
        // user.
        if (isFocused && filteredUsers.isNotEmpty()) {
            Popup(
                alignment = Alignment.TopStart
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    shape = RoundedCornerShape(8.dp),
                ) {
                    LazyColumn {
                        itemsIndexed(filteredUsers) { index, user ->
                            DropdownItem(user) {
                                // Appends to a copy and reports the whole new list. The chosen
                                // user drops out of filteredUsers only once the caller supplies
                                // the updated selectedUsers.
                                val updatedList = selectedUsers.toMutableList().apply { add(user) }
                                onUserSelection(updatedList)
                                isFocused = true
                                // Clearing the query resets the filter to all unselected users.
                                // Since isFocused stays true, the popup remains open for the next
                                // pick while any are left.
                                textFieldValue = TextFieldValue("")
                                // Hides the soft keyboard after each pick. The safe call skips
                                // this when no controller is available.
                                keyboardController?.hide()
                            }
                        }
                    }
                }
            }
        }

        HorizontalDivider(
            color = Color.Black.copy(alpha = 0.6f)
        )

        // Dialog listing all selected users
        if (isExpanded) {
            // The dialog is in composition only while isExpanded is true, so each opening
            // remembers a fresh copy of the current selection. Confirming passes the remaining
            // list to onUserSelection and closes the dialog. Each in-dialog delete is forwarded to
            // onUserRemove immediately.
            RemoveUsersDialog(
                selectedUsers = selectedUsers,
                onConfirm = { updatedList ->
                    onUserSelection(updatedList)
                    isExpanded = false
                },
                onDismiss = { isExpanded = false },
                onUserDelete = {
                    onUserRemove(it)
                }
            )
        }
    }

    // Keyed on a value nothing here changes, so it prints once when the field enters composition.
    LaunchedEffect(visibleChipCount) {
        println("Visible chips count: $visibleChipCount")
    }
}
