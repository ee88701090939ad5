/*
 * Shows a form element's uploaded images as a horizontally scrolling row of thumbnails, each with
 * an optional remove button, and opens a dialog for a tapped image. The image list lives in the
 * caller's state, and each removal replaces it with a new list. A local dialogImage state holds
 * the tapped image's bytes: setting it opens the dialog, dismissing clears it, and
 * ImageDialogSurface reads it to draw the preview.
 */
package com.app.wrench.smartproject.dynamicForm.components

import android.util.Base64
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ImageUploadRowContent(
    state: MutableState<List<Value>>,
    element: FormElement,
    scope: CoroutineScope,
    impl: EventHandlerImpl
) {
    // The 6dp gap above the row is added only when there is at least one image, so an empty list
    // adds no gap.
    if (state.value.isNotEmpty()) Spacer(Modifier.height(6.dp))
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // A single holder serves every thumbnail, so at most one dialog is open at a time; null
        // means no dialog.
        val dialogImage = remember { mutableStateOf<ByteArray?>(null) }
        state.value.forEach { value ->
            // The url holds a base64 data URL; its payload is decoded once per value
            val imageData = remember(value) {
                value.url?.let {
                    // Everything after the first "base64," marker is decoded; if the marker is
                    // missing, substringAfter returns the whole string. A null url gives null
                    // bytes.
                    Base64.decode(it.substringAfter("base64,"), Base64.DEFAULT)
                }
            }
            Box(contentAlignment = Alignment.TopStart) {
                // Thumbnails are capped at 200dp in height and width and scaled with Fit. Tapping
                // one copies its bytes into dialogImage, which opens the dialog below.
                AsyncImage(
                    model = imageData,
                    contentDescription = null,
                    modifier = Modifier
                        .height(200.dp)
                        .widthIn(max = 200.dp)
                        .clickable { dialogImage.value = imageData },
                    onState = { },
                    contentScale = ContentScale.Fit
                )
                // Disabled elements show no remove button at all; otherwise enabled decides
                // whether it responds to taps.
                if (!element.disabled) {
                    val isEnabled = element.enabled
                    val colors = IconButtonDefaults.filledIconButtonColors(
                        containerColor = MaterialTheme.colorScheme.errorContainer
                    )
                    // A new list is built and assigned so the state change triggers recomposition;
                    // remove drops only the first value equal to this one.
                    FilledIconButton(
                        onClick = {
                            state.value =
                                state.value.toMutableList().apply { remove(value) }
                        },
                        modifier = Modifier.align(Alignment.TopEnd),
                        enabled = isEnabled,
                        colors = colors,
                        content = { Icon(Icons.Default.Close, contentDescription = null) }
                    )
                }
            }
        }
        if (dialogImage.value != null) {
            // Turning off the platform default width lets the dialog size itself to the image
            // rather than to the standard dialog width.
            BasicAlertDialog(
                onDismissRequest = { dialogImage.value = null },
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                ImageDialogSurface(dialogImage)
            }
        }
    }
}
