/*
 * Lays out a notification card's detail rows and, for the selected item, refresh and delete icons
 * that go through a yes/no confirmation dialog. itemType 0 picks document labels and adds the
 * sheet number row; any other value, including null, shows task and project labels. The icons do
 * not act directly: each writes the caller-owned actionType (0 delete, 1 refresh) and sets
 * showDialog, and the next composition reads both to build the dialog. Pressing Yes sends the
 * documentId to onDeleteClick or onRefreshClick according to actionType, and either button clears
 * showDialog, which removes the dialog from composition.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Documents.DocumentDetails

/** Animated column body inside [NotificationCard]. */
@Composable
internal fun AnimatedVisibilityScope.NotificationCardAnimatedContent(
    itemType: Int?,
    details: DocumentDetails,
    status: String,
    selectedId: Int,
    context: Context,
    actionType: MutableIntState,
    showDialog: MutableState<Boolean>,
    onDeleteClick: (Int) -> Unit,
    onRefreshClick: (Int) -> Unit,
) {
    // Separator above the first label row; the same color and 1 dp thickness repeat between each
    // label/value pair.
    Divider(
        modifier = Modifier, 
        color = colorResource(id = R.color.background_color_card), 
        thickness = 1.dp
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // itemType 0 means a document; any other value, including null, falls to the task wording.
        Text(
            text = if (itemType == 0) "Document Number" else "Task Name",
            fontSize = 14.sp,
            color = colorResource(id = R.color.text_sub_color_black),
            modifier = Modifier.padding(4.dp)
        )
        
        // The value row reads documentNumber for both item types, so a task also shows that field
        // under Task Name.
        Text(
            text = details.documentNumber!!,
            fontSize = 13.sp,
            color = colorResource(id = R.color.text_color_black),
            modifier = Modifier.padding(4.dp)
        )
        
        Divider(
            modifier = Modifier,
            color = colorResource(id = R.color.background_color_card),
            thickness = 1.dp
        )

        Text(
            text = if (itemType == 0) "Document Description" else "Project Description",
            fontSize = 14.sp,
            color = colorResource(id = R.color.text_sub_color_black),
            modifier = Modifier.padding(4.dp)
        )
        
        // The description source switches with itemType; a null description shows as an empty line
        // rather than being skipped.
        Text(
            text = if (itemType == 0) (details.documentDescription ?: "") else (details.orderDescription ?: ""),
            fontSize = 13.sp,
            color = colorResource(id = R.color.text_color_black),
            modifier = Modifier.padding(4.dp)
        )
        
        Divider(
            modifier = Modifier,
            color = colorResource(id = R.color.background_color_card),
            thickness = 1.dp
        )
        
        // Sheet number rows exist only for documents; tasks go straight from the description to
        // the action box.
        if (itemType == 0) {
            Text(
                text = "Sheet Number",
                fontSize = 14.sp,
                color = colorResource(id = R.color.text_sub_color_black),
                modifier = Modifier.padding(4.dp)
            )
            
            Text(
                text = details.sheetNumber!!,
                fontSize = 13.sp,
                color = colorResource(id = R.color.text_color_black),
                modifier = Modifier.padding(4.dp)
            )
            
            Divider(
                modifier = Modifier,
                color = colorResource(id = R.color.background_color_card),
                thickness = 1.dp
            )
        }

        Box(
            Modifier
                .fillMaxWidth()
                .padding(8.dp),
            contentAlignment = Alignment.TopStart  
        ) {
            // Actions appear only on the card whose documentId matches selectedId, and only when
            // status is exactly "True" or "Partial"; a null documentId never matches. For example,
            // status "Partial" with a match shows refresh alone.
            if ((status == "True" || status == "Partial") && details.documentId != null && selectedId == details.documentId) {
                Row(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_refresh),
                        contentDescription = "Refresh Icon",
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(Color.Black),
                        modifier = Modifier.size(30.dp).clickable { 
                            // 1 marks refresh; the dialog below reads it to pick its message and
                            // the callback that Yes calls.
                            actionType.intValue = 1
                            showDialog.value = true
                        }
                    )
                    
                    Spacer(Modifier.width(15.dp))
                    
                    // Delete is offered only for "True"; "Partial" allows refresh but not delete.
                    if (status == "True") {
                        Image(
                            painter = painterResource(id = R.drawable.ic_delete_svg_black),
                            contentDescription = "Delete Icon",
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(30.dp).clickable(onClick = remember {
                                {
                                    // 0 marks delete for both the message text and the Yes branch.
                                    actionType.intValue = 0
                                    showDialog.value = true
                                }
                            })
                        )
                    }

                    // The dialog is shown once while showDialog is set
                    if (showDialog.value) {
                        // actionType 0 gives the delete prompt; any other value, such as 1 from
                        // refresh, gives the refresh prompt.
                        val msg = if (actionType.intValue == 0) "Do you want to remove all mail details from the selected object? " else "Do you want to refresh the mail details?"
                        val builder = AlertDialog.Builder(context)
                        // Not cancelable, so back or an outside tap cannot close it; only Yes or
                        // No clear showDialog.
                        builder.setCancelable(false)
                        builder.setTitle(R.string.Str_Message)
                        builder.setMessage(msg)
                        // actionType is read when Yes is pressed, not when the dialog is built.
                        builder.setPositiveButton("Yes") { dialog, _ ->
                            if (actionType.intValue == 0) {
                                onDeleteClick(details.documentId!!)
                            } else {
                                onRefreshClick(details.documentId!!)
                            }
                            // Clearing showDialog drops this branch on recomposition, which runs
                            // the onDispose below.
                            showDialog.value = false
                            dialog.dismiss()
                        }
                        val onDismiss = remember {
                            { dialog: DialogInterface, _: Int ->
                                showDialog.value = false
                                dialog.dismiss()
                            }
                        }
                        // No only closes the dialog and resets the flag; neither callback runs.
                        builder.setNegativeButton("No") { dialog, which -> onDismiss(dialog, which) }
                        
                        // The dialog is created and shown when this branch enters composition;
                        // onDispose dismisses it when showDialog turns false or the card leaves
                        // composition, so the window does not outlive the composable.
                        DisposableEffect(Unit) {
                            val alert = builder.create()
                            alert.show()
                            onDispose { alert.dismiss() }
                        }
                    }
                }
            }
        }
    }
}
