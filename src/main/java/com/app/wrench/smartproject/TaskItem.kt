/*
 * Shows a header with a "More WBS" button above a horizontally scrolling strip of task-hierarchy
 * cards, each selectable and removable, with a placeholder card when the list is empty. The caller
 * owns all state: it passes the items and the current selection and receives taps through three
 * callbacks. Nothing is selected or removed here until the caller changes those lists and the
 * composable recomposes. TaskHierarchyScreen only previews TaskItem inside AppTheme.
 */
package com.app.wrench.smartproject

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

/**
 * Both lists are empty, so the preview shows only the header and the placeholder card.
 */
@Preview(device = "id:pixel_7a", showSystemUi = true, showBackground = true)
@Composable
fun TaskHierarchyScreen() {
    AppTheme {
        TaskItem(
            values = listOf(),
            onRemoveClicked = {},
            onMoreClicked = {},
            onItemSelected = {},
            selectedItems = listOf()
        )
    }
}

@Composable
fun TaskItem(
    values: List<WbsTaskHierarchyItem>,
    onRemoveClicked: (WbsTaskHierarchyItem) -> Unit,
    onMoreClicked: () -> Unit,
    onItemSelected: (WbsTaskHierarchyItem) -> Unit,
    selectedItems: List<WbsTaskHierarchyItem>
) {
    // SpaceBetween has a single child here, so the Column simply sits at the start of the white
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // weight(1F) gives the title all leftover width, which pushes the button to the
                // right edge at its natural size. The button label is limited to one line and
                // ellipsized if space runs short.
                Text(
                    "Task Hierarchy",
                    modifier = Modifier.weight(1F)
                )

                Button(
                    onClick = onMoreClicked,
                    contentPadding = PaddingValues(
                        horizontal = 12.dp
                    ),
                    content = {
                        Text(
                            text = "More WBS",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                )
            }
            // The placeholder appears only for an empty list. The LazyRow below is still composed,
            // but it has nothing to draw.
            if (values.isEmpty()) {
                OutlinedCard(
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.primary
                    )
                ) {

                    Text(
                        text = "Task Hierarchy Path".uppercase(),
                        fontSize = 18.sp,
                        modifier = Modifier.padding(
                            horizontal = 10.dp,
                            vertical = 8.dp
                        )
                    )
                }
            }

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Keying by id keeps each card's animated border and scroll state tied to its item
                // when items are inserted or removed, and animateItem depends on these keys. Two
                // items with the same id would make the LazyRow throw.
                items(
                    values,
                    key = WbsTaskHierarchyItem::id
                ) { hierarchyItem ->
                    val isSelected = selectedItems.contains(hierarchyItem)
                    // Selection is tested with contains, so it uses WbsTaskHierarchyItem equality.
                    // When it flips, the border animates between 1dp and 2dp instead of jumping.
                    val borderWidth =
                        animateDpAsState(targetValue = if (isSelected) 2.dp else 1.dp).value
                    val border = BorderStroke(
                        width = borderWidth,
                        color = MaterialTheme.colorScheme.primary
                    )
                    val cardShape = RoundedCornerShape(12.dp)
                    // Selected cards get primaryContainer at half alpha. Unselected ones pass
                    // Color.Unspecified instead of a theme fill.
                    val cardColors = CardDefaults.outlinedCardColors(
                        containerColor =
                        if (isSelected)
                            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5F)
                        else Color.Unspecified
                    )
                    // A tap only reports the item to onItemSelected; whether that adds or toggles
                    // the selection is up to the caller. animateItem animates the card's placement
                    // when the list changes.
                    OutlinedCard(
                        onClick = {
                            onItemSelected(hierarchyItem)
                        },
                        modifier = Modifier.animateItem(),
                        shape = cardShape,
                        colors = cardColors,
                        border = border
                    ) {
                        // The card content has a fixed size of 250 by 60dp. After 8dp vertical
                        // padding on each side, 44dp of height is left for the text.
                        Row(
                            modifier = Modifier
                                .width(250.dp)
                                .height(60.dp)
                                .padding(horizontal = 10.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Long hierarchy paths scroll vertically inside that fixed height
                            // instead of growing the card. weight(1F) leaves room for the spacer
                            // and the icon.
                            Text(
                                text = hierarchyItem.hierarchy,
                                modifier = Modifier
                                    .weight(1F)
                                    .verticalScroll(rememberScrollState()),
                                fontSize = 13.sp
                            )
                            Spacer(Modifier.width(6.dp))
                            // The close icon has its own click handler, which calls
                            // onRemoveClicked with this item. The clip comes before clickable so
                            // the touch ripple is drawn as a circle.
                            Icon(
                                Icons.Default.Close,
                                contentDescription = "close",
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .clickable { onRemoveClicked(hierarchyItem) })
                        }
                    }
                }
            }
        }
    }

}
