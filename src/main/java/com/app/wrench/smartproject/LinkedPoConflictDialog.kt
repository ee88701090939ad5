/*
 * Shows a modal Compose prompt when objects in a list carry different linked POs.
 * LinkedPoConflictDialog is a DialogFragment whose constructor receives the LinkedPoInfo list and
 * two callbacks, and whose view is a ComposeView running LinkedPoConflictDialogContent. The
 * content turns each LinkedPoInfo into a numbered JmsErrorModel for a table dialog that opens on
 * Review. Each of the other two buttons runs its callback and then closes the fragment. The row
 * and header composables render a two-column cell layout and are shown in the shown code only
 * through the previews.
 */
package com.app.wrench.smartproject

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.LinkedPoInfo
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

/**
 * Hosts LinkedPoConflictDialogContent. The two callbacks are held as fields set by the
 * constructor, and each one is run only from its matching button.
 */
class LinkedPoConflictDialog() : DialogFragment() {

    /**
     * Filled only by the secondary constructor, so an instance built through the no-argument
     * constructor leaves these three fields unset.
     */
    private lateinit var linkedPoInfo: List<LinkedPoInfo>
    private lateinit var onConfirm: () -> Unit
    private lateinit var onDismiss: () -> Unit

    constructor(
        linkedPoInfo: List<LinkedPoInfo>,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) : this() {
        this.linkedPoInfo = linkedPoInfo
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One the system makes again after a rotation or a restore has no list or callbacks of
        // its screen, so it closes.
        if (!::linkedPoInfo.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog body is pure Compose, so a ComposeView tied to this fragment's context is
        // returned as the fragment's view.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Both wrappers run the caller's callback first and then dismiss(), so the
                    // caller acts before the fragment closes.
                    LinkedPoConflictDialogContent(
                        linkedPoInfos = linkedPoInfo,
                        onDismiss = {
                            onDismiss()
                            dismiss()
                        },
                        onConfirm = {
                            onConfirm()
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun LinkedPoConflictDialogContent(
    linkedPoInfos: List<LinkedPoInfo>,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on the list and the context, so the table dialog and its adapter are built once and
    // rebuilt only when either key changes, not on every recomposition.
    val linkedPoAlertDialog = remember(linkedPoInfos, context) {
        // The index is made 1-based for the row number; with the preview list the first model is
        // ("Task #345678\n(Task)", "345678", 1).
        val jmsErrorModels = linkedPoInfos.mapIndexed { index, info ->
            JmsErrorModel(
                "${info.taskOrDocumentName}\n(${info.objectType})",
                info.linkedPo,
                index + 1
            )
        }

        val adapter = CustomJmsFailureAlertAdapter(jmsErrorModels)

        CommonTableFormatErrorDialog(
            context,
            adapter,
            context.getString(R.string.object_name_type),
            context.getString(R.string.objects_having_different_linked_pos),
            context.getString(R.string.linked_po)
        )
    }

    // The empty onDismissRequest means back presses and outside taps do nothing, so the dialog
    // closes only through Submit Later or OK.
    AlertDialog(
        onDismissRequest = { /* no dismiss on outside click */ },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("Submit Later")
            }
        },
        dismissButton = {
            TextButton(onClick = { linkedPoAlertDialog.show() }) {
                Text("Review")
            }
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        text = {
           Text(stringResource(R.string.message_same_linked_po_found))
        },
        containerColor = Color.White
    )
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun LinkedPoDialogPreview()  {
    AppTheme {
        LinkedPoConflictDialogContent(
            linkedPoInfos = listOf(
                LinkedPoInfo("Task #345678", "345678", 1, "Task"),
                LinkedPoInfo("12345", "345678", 2, "Doc")
            ),
            onDismiss = {

            },
            onConfirm = {

            }
        )
    }
}

@Composable
private fun LinkedPoHeader() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With IntrinsicSize.Max and fillMaxHeight, the Linked PO cell stretches its
        // primary-colored background to the height of a taller left heading; weight(1f) on each
        // cell splits the width evenly.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Document Number/ Task Name",
                color = Color.White,
                modifier = Modifier
                    .weight(1f)
                    .background(MaterialTheme.colorScheme.primary)
                    .padding(6.dp)
            )
            VerticalDivider()
            Text(
                text = "Linked PO",
                color = Color.White,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.primary)
                    .padding(6.dp)
            )
        }
        HorizontalDivider()
    }
}

@Composable
private fun LinkedPoRow(
    info: LinkedPoInfo
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min gives the row the height of its taller text, so the VerticalDivider
        // between the cells spans just that height instead of growing without bound.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "${info.taskOrDocumentName}\n(${info.objectType})",
                modifier = Modifier
                    .weight(1f)
                    .padding(6.dp)
            )
            VerticalDivider()
            Text(
                text = info.linkedPo,
                modifier = Modifier
                    .weight(1f)
                    .padding(6.dp)
            )
        }
        HorizontalDivider()
    }
}

@Preview(showBackground = true)
@Composable
fun LinkedPoRowPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Ten copies of the same sample row show how the dividers line up when rows are stacked.
        repeat(10) {
            LinkedPoRow(
                LinkedPoInfo("Task #123", "PO-45678", 1, "Task")
            )
        }
    }
}
