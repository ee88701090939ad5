/*
 * Renders a form that edits the status and remarks of one or more checklist items at once, and
 * reports to onSave only the fields the user changed. Both fields start from values that
 * EditCheckListDialog helpers derive from the selected items, and a hint appears when the items
 * disagree. A ChecklistStatusDialog sends picked statuses back through a listener that writes into
 * the same state the form reads, while per-field flags record what was edited. Save checks those
 * flags against the starting values, then dismisses, calls onSave directly for a single item, or
 * asks for confirmation first when several are selected.
 */
package com.app.wrench.smartproject.Tabs_Document

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import com.app.wrench.smartproject.ChecklistStatusDialog
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListDetailCustom

/**
 * The defaults let the preview render with an empty list. onSave receives the new remarks and the
 * new status id. A null argument means that field was left unchanged, and Int.MIN_VALUE as the
 * status means the user cleared it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun EditCheckListDialogContent(
    list: List<CheckListDetailCustom> = listOf(),
    onDismiss: () -> Unit = {},
    onSave: (String?, Int?) -> Unit = { _, _ -> }
) {
    val detailList = list
    Surface(modifier = Modifier.fillMaxWidth()) {
        // These four states are keyed on detailList, so they are rebuilt from the helpers whenever
        // a different list instance arrives. The two changed flags below are not keyed and keep
        // their values.
        val hasRemarksMismatch = remember(detailList) {
            mutableStateOf(!EditCheckListDialog.areRemarksIdentical(detailList))
        }
        val hasStatusMismatch = remember(detailList) {
            mutableStateOf(!EditCheckListDialog.areStatusIdentical(detailList))
        }
        val remarks = remember(detailList) {
            mutableStateOf(EditCheckListDialog.initialRemarks(detailList))
        }
        // Status is held as a pair of id and label. The id goes to onSave and to the picker, and
        // the label is the text the field shows.
        val status = remember(detailList) {
            mutableStateOf(EditCheckListDialog.initialStatus(detailList))
        }
        // A flag is set on the first edit of its field. It is cleared only by Reset or by Save's
        // comparison with the starting value.
        val isRemarksChanged = remember {
            mutableStateOf(false)
        }
        val isStatusChanged = remember {
            mutableStateOf(false)
        }
        val showConfirmation = remember {
            mutableStateOf(false)
        }
        val focusManager = LocalFocusManager.current
        val context = LocalContext.current
        // The picker is built once per list from the distinct checklist ids and the starting
        // status id. Later changes to status reach it through setSelection before each show.
        val statusDialog = remember(detailList) {
            ChecklistStatusDialog(
                context,
                detailList.map { it.CHECKLIST_ID }.distinct(),
                status.value.first
            ).apply {
                // Any pick marks status as changed and drops the "different status" hint. The pair
                // is stored as id to label, the same order initialStatus and onClear use.
                setChecklistStatusListener { s, id ->
                    if (!isStatusChanged.value) {
                        isStatusChanged.value = true
                    }
                    if (hasStatusMismatch.value) {
                        hasStatusMismatch.value = false
                    }
                    status.value = id to s
                }
            }
        }
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primary)
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.update_completed_checklist),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The hint is the empty string unless the items began with differing statuses and
                // nothing has been picked or cleared since. Clearing counts as an edit and stores
                // Int.MIN_VALUE with an empty label, the sentinel Save compares against.
                // resetSelection keeps the picker in step.
                StatusField(
                    status.value.second, stringResource(
                        id = R.string.selected_check_points_have_different_status
                    ).takeIf { hasStatusMismatch.value } ?: "",
                    onClick = {
                        statusDialog.setSelection(status.value.first)
                        statusDialog.show()
                    },
                    onClear = {
                        if (!isStatusChanged.value) {
                            isStatusChanged.value = true
                        }
                        if (hasStatusMismatch.value) {
                            hasStatusMismatch.value = false
                        }
                        statusDialog.resetSelection()
                        status.value = Int.MIN_VALUE to ""
                    })
                Column {
                    Text(
                        text = "REMARKS",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Input is capped at 128 characters by rejecting the whole edit, not by
                    // cutting it. A paste that would make the text 129 characters long is dropped,
                    // and the previous text stays.
                    OutlinedTextField(
                        value = remarks.value,
                        onValueChange = {
                            if (it.length <= 128) {
                                // Any accepted keystroke hides the differing-remarks placeholder
                                // and marks remarks as changed, even if the text ends up equal to
                                // the original. Save sorts that case out later.
                                remarks.value = it
                                if (hasRemarksMismatch.value) {
                                    hasRemarksMismatch.value = false
                                }
                                if (!isRemarksChanged.value) {
                                    isRemarksChanged.value = true
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = {
                            Text(
                                text = if (hasRemarksMismatch.value) stringResource(
                                    id = R.string.selected_check_points_have_different_remarks
                                ) else {
                                    ""
                                },
                                color = Color.Gray,
                                fontSize = 14.sp
                            )
                        },
                        maxLines = 5,
                        minLines = 5,
                        colors = TextFieldDefaults.colors(
                            focusedIndicatorColor = Color.LightGray,
                            unfocusedIndicatorColor = Color.LightGray,
                            disabledIndicatorColor = Color.LightGray,
                            unfocusedLabelColor = MaterialTheme.colorScheme.primary
                        )
                    )
                }
                // This note tells the user that an emptied field is still written to every
                // selected item.
                Text(
                    text = stringResource(
                        id = R.string.any_changes_made_by_you_including_empty_values_will_be_applied_to_all_selected_checkpoints
                    ),
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Italic
                )
            }
            // The three buttons share the width equally through weight(1f), and the offset moves
            // the row down by 3dp.
            Row(
                modifier = Modifier.offset(y = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Reset recomputes every starting value and mismatch hint from the helpers and
                // clears both flags. It does not touch the picker, which is why the status field's
                // onClick calls setSelection before showing it. clearFocus takes focus off the
                // remarks field.
                Button(
                    onClick = {
                        hasRemarksMismatch.value = !EditCheckListDialog.areRemarksIdentical(detailList)
                        hasStatusMismatch.value = !EditCheckListDialog.areStatusIdentical(detailList)
                        remarks.value =
                            EditCheckListDialog.initialRemarks(detailList)
                        status.value = EditCheckListDialog.initialStatus(detailList)
                        isRemarksChanged.value = false
                        isStatusChanged.value = false
                        focusManager.clearFocus()
                    }, modifier = Modifier.weight(1f),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.LightGray,
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                ) { Text(text = stringResource(id = R.string.reset)) }
                // Cancel dismisses without reporting anything and leaves the state untouched.
                Button(
                    onClick = onDismiss, modifier = Modifier.weight(1f),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.LightGray,
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                ) { Text(text = stringResource(id = R.string.cancel)) }
                // Save re-checks a changed flag only when every item shared the same value,
                // because only then is there a single original to compare with. When the values
                // differed, any edit counts as a change.
                Button(onClick = {
                    if (EditCheckListDialog.areRemarksIdentical(detailList) && isRemarksChanged.value) {
                        // Remarks are compared after trimming. If all items had "ok" and the user
                        // typed "ok " with a trailing space, the flag turns false.
                        isRemarksChanged.value =
                            remarks.value.trim() != EditCheckListDialog.initialRemarks(
                                detailList
                            )
                    }
                    if (EditCheckListDialog.areStatusIdentical(detailList) && isStatusChanged.value) {
                        val initial = EditCheckListDialog.initialStatus(detailList)
                        // Pair equality compares both id and label. Picking the same status the
                        // items already had, with the same label, turns the flag back off.
                        isStatusChanged.value = status.value != initial
                        // A cleared status is no change when the items had no status to begin with
                        if (status.value.first == Int.MIN_VALUE && initial.first == -1) {
                            isStatusChanged.value = false
                        }
                    }
                    if (!isStatusChanged.value && !isRemarksChanged.value) {
                        // Nothing changed after the checks above, so the form closes without
                        // calling onSave.
                        onDismiss()
                    } else if (detailList.size == 1) {
                        // A single item is saved without confirmation, with the remarks trimmed.
                        onSave(
                            if (isRemarksChanged.value) remarks.value.trim() else null,
                            if (isStatusChanged.value) status.value.first else null
                        )
                    } else {
                        // With two or more items, the confirmation dialog below takes over. It
                        // uses the flags as they stand after the checks above, so at least one of
                        // them is true.
                        showConfirmation.value = true
                    }
                }, modifier = Modifier.weight(1f),
                    shape = RectangleShape
                ) { Text(text = stringResource(id = R.string.save)) }
            }
        }
        // The confirmation appears only after Save with several items. Dismissing it returns to
        // the form with its edits intact.
        if (showConfirmation.value) {
            // usePlatformDefaultWidth is off, so the horizontal padding and fillMaxWidth decide
            // the dialog's width.
            BasicAlertDialog(
                onDismissRequest = { showConfirmation.value = false },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                Surface(shape = RoundedCornerShape(3.dp)) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(top = 16.dp, bottom = 12.dp)
                    ) {
                        Text(text = stringResource(id = R.string.update), fontSize = 17.sp)
                        Spacer(modifier = Modifier.height(12.dp))
                        // The message names the fields that will be overwritten, chosen from the
                        // flags: both, status only, or otherwise remarks only. The last branch
                        // always means remarks alone, because Save never opens this with both
                        // flags false.
                        Text(
                            text = stringResource(
                                id = R.string.specified_will_be_applied_to_all_selected_items_do_you_wish_to_continue,
                                if (isStatusChanged.value && isRemarksChanged.value) {
                                    stringResource(id = R.string.status_remarks)
                                } else if (isStatusChanged.value) {
                                    stringResource(id = R.string.status)
                                } else {
                                    stringResource(id = R.string.remarks_str)
                                }
                            ), fontSize = 14.sp,
                            lineHeight = 17.sp
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .align(Alignment.End),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TextButton(onClick = { showConfirmation.value = false }) {
                                Text(stringResource(id = R.string.cancel))
                            }
                            // Continue closes the confirmation and hands onSave the remarks text
                            // and the status id. Each is null when its flag is off.
                            TextButton(onClick = {
                                showConfirmation.value = false
                                onSave(
                                    if (isRemarksChanged.value) remarks.value else null,
                                    if (isStatusChanged.value) status.value.first else null
                                )
                            }) {
                                Text(stringResource(id = R.string.continue_str))
                            }
                        }
                    }
                }
            }
        }
    }
}
