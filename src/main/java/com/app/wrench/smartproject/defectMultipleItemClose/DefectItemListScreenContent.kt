/*
 * Draws a full-width top app bar with a centred white title and a back arrow that hands off to the
 * activity's back handling. The class holds only the title text and the activity. Its invoke is
 * composable, so it must be called from inside a composition.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.app.wrench.smartproject.R

class DefectItemListScreenContent(
    private val title: String,
    private val activity: DefectItemCloseActivity
) {
    @Composable
    operator fun invoke() {
        // The Box gives a blue full-width background, and the bar is drawn over it in the theme's
        // primary color.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Blue),
            contentAlignment = Alignment.TopStart
        ) {
            // The title Text fills the bar width, so TextAlign.Center centres it across the whole
            // bar and not just within the text's own width.
            TopAppBar(
                title = {
                    Text(
                        title,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { activity.onBackPressed() }) {
                        // The back arrow comes from a vector resource and is tinted white to match
                        // the title. Its content description lets screen readers announce it as
                        // Back.
                        Icon(
                            painterResource(id = R.drawable.ic_baseline_arrow_back_24),
                            contentDescription = "Back",
                            tint = Color.White
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primary
                )
            )
        }
    }
}
