/*
 * Shows a modal bottom sheet with one row per allowed attachment code, labelled with the
 * attachment's display value. Tapping a row reports that row's raw code through onSelect.
 * Dismissing the sheet calls onDismiss. A pick does not close the sheet by itself, so the caller
 * must stop showing it.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.AttachmentEnum

/**
 * Lets the user pick which kind of attachment a file upload field adds, from the attachment
 * type codes the field allows. Codes that name no attachment type are left out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentEnumBottomSheet(
    items: List<Int>,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open at full height instead of stopping half way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) {
        Column(Modifier.padding(bottom = 24.dp)) {
            items.forEach { code ->
                val attachment = AttachmentEnum.fromInt(code) ?: return@forEach
                Text(
                    text = attachment.displayValue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(code) }
                        .padding(horizontal = 24.dp, vertical = 16.dp)
                )
            }
        }
    }
}
