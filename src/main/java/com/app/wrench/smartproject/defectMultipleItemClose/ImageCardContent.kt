/*
 * Builds one horizontal row for an attached image inside a Column: a 50dp rounded thumbnail loaded
 * from uri, the name of file, and a red close button. The row shows uri and file but hands only
 * files to onDelete, so the caller has to pass three values that describe the same attachment.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// Card content for one attached image: thumbnail, file name and a delete button
class ImageCardContent(
    private val uri: android.net.Uri,
    private val file: java.io.File,
    private val onDelete: (com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles) -> Unit,
    private val files: com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
) {
    /**
     * Declared as an operator extension on ColumnScope, so code inside a Column can draw the row
     * by calling the instance like a function.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        androidx.compose.foundation.layout.Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(0.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // Coil's painter loads the uri asynchronously and is remembered across recompositions;
            // a null description leaves the thumbnail out of accessibility.
            androidx.compose.foundation.Image(
                painter = coil.compose.rememberAsyncImagePainter(
                    model = uri
                ),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier
                    .size(50.dp)
                    .clip(
                        androidx.compose.foundation.shape.RoundedCornerShape(
                            8.dp
                        )
                    )
            )
            androidx.compose.foundation.layout.Spacer(
                modifier = androidx.compose.ui.Modifier.width(8.dp)
            )
            // weight(1f) gives the name whatever width is left after the fixed 50dp image, 8dp
            // spacer and 24dp button (82dp in all), so a long name wraps instead of pushing the
            // button out of the row.
            androidx.compose.material3.Text(
                text = file.name,
                modifier = androidx.compose.ui.Modifier
                    .weight(1f)
                    .padding(0.dp),
                color = androidx.compose.ui.graphics.Color.Black
            )
            androidx.compose.material3.IconButton(
                onClick = { onDelete(files) },
                modifier = androidx.compose.ui.Modifier
                    .size(24.dp)
                    .padding(0.dp)
            ) {
                androidx.compose.material3.Icon(
                    imageVector = androidx.compose.material.icons.Icons.Filled.Close,
                    contentDescription = "Delete",
                    tint = androidx.compose.ui.graphics.Color.Red
                )
            }
        }
    }
}
