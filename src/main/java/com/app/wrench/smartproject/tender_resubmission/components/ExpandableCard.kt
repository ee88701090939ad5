/*
 * Draws a full-width card with a clickable title row and a content column that animates in and
 * out. One saved Boolean drives both the arrow icon and the content's visibility.
 */
package com.app.wrench.smartproject.tender_resubmission.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A titled card of the tender details screen. Tapping the title shows or hides its content; it
 * starts open.
 */
@Composable
fun ExpandableCard(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // rememberSaveable keeps the open or closed state across activity recreation, such as a
    // rotation, where plain remember would reset it to open.
    var expanded by rememberSaveable { mutableStateOf(true) }
    // The caller's modifier is applied first; full width and side padding are added after it.
    Card(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        // The whole row is the tap target, and the padding comes after clickable, so the padded
        // area responds to taps too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title the width left over after the icon, which keeps the arrow
            // at the right edge even with a long title.
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.weight(1f)
            )
            // The null description leaves the arrow out of accessibility reading; only the title
            // is announced.
            Icon(
                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
        }
        // When hidden, the content leaves composition after the exit animation, so any remembered
        // state inside it is lost.
        AnimatedVisibility(visible = expanded) {
            Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp), content = content)
        }
    }
}
