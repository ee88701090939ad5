/*
 * Renders one defect item as an expandable card in Jetpack Compose. The card shows the item's
 * reference number and description, and its arrow button flips a shared expanded flag. When that
 * flag is true, a detail section appears with labelled fields, a remarks text field, a select
 * button and a bounded list of the item's process images. The card owns no state. The expanded
 * flag is read and written directly, remarks edits go out through onRemarksChange, and the text
 * shown comes back from list.remarks.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles

/**
 * Holds everything one card needs. expanded is a MutableState owned by the caller, so toggling it
 * here recomposes every reader of that state. activity supplies string resources and is passed on
 * to the select and image helpers.
 */
internal class IssueCardContent(
    private val expanded: MutableState<Boolean>,
    private val activity: DefectItemCloseActivity,
    private val list: DefetItemCloseClassList,
    private val showAttachment: Boolean,
    private val onImageClick: ((SnagStatusFiles) -> Unit)?,
    private val onRemarksChange: (String) -> Unit
) {
    /**
     * Runs as a ColumnScope extension, so callers must invoke it inside a Column. It reads
     * expanded.value during composition, so each toggle rebuilds the body.
     */
    @Composable
    fun ColumnScope.Content() {
        // The target angle follows the flag: expanded true gives 0f and false gives 180f. A toggle
        // animates between them instead of jumping, and the State object itself is handed to the
        // arrow icon.
        val arrowRotation = animateFloatAsState(targetValue = if (expanded.value) 0f else 180f)



        Column(modifier = Modifier.padding(2.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
        {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top)
            {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)

                {
                    // REF_NO and DESCRIPTION are dereferenced with !!, so a null in either throws
                    // during composition. Both must be set before the card is shown.
                    Text(
                        text = list.REF_NO!!,
                        modifier = Modifier.padding(2.dp),
                        color = colorResource(id = R.color.text_color_black),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = list.DESCRIPTION!!,
                        modifier = Modifier.padding(2.dp),
                        color = colorResource(id = R.color.text_color_black),
                    )

                    // The attach icon is purely visual. It has no click handler, and images open
                    // only through the expanded image list.
                    if (showAttachment) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_attach_left_drawable),
                            contentDescription = "Attach Image",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                }
                // Flipping expanded here is the only place the card toggles itself. Any other code
                // holding the same MutableState can also collapse or expand it.
                IconButton(
                    onClick = { expanded.value = !expanded.value },
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = colorResource(id = R.color.text_color_black)
                    ),
                ) {
                    // The helper is constructed with the animated State and then invoked, so the
                    // rotation value is read inside it on each animation frame.
                    IssueCardArrowIcon(arrowRotation)()
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            // Everything below exists only while expanded. Collapsing removes the remarks field
            // and image list from composition entirely, not just visually.
            if (expanded.value)
            {

                Spacer(modifier = Modifier.height(8.dp))
                Divider(color = colorResource(id = R.color.background_color_card), thickness = 1.dp)

                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)

                {
                    Text(
                        text = activity.getString(R.string.Str_reference_number),
                        modifier = Modifier.padding(2.dp),
                        color = colorResource(id = R.color.bg_screen1),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = list.REF_NO!!,
                        modifier = Modifier.padding(2.dp),
                        color = colorResource(id = R.color.text_sub_color_black)
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    Divider(
                        color = colorResource(id = R.color.background_color_card),
                        thickness = 1.dp

                    )

                }

                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)

                {


                    Text(
                        text = activity.getString(R.string.description),
                        modifier = Modifier.padding(2.dp),
                        color = colorResource(id = R.color.bg_screen1),
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    Text(
                        text = list.DESCRIPTION!!,
                        modifier = Modifier.padding(2.dp),
                        color = colorResource(id = R.color.text_sub_color_black)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Divider(
                        color = colorResource(id = R.color.background_color_card),
                        thickness = 1.dp

                    )

                }

                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Remarks",
                    modifier = Modifier.padding(2.dp),
                    color = colorResource(id = R.color.bg_screen1),
                )
                Spacer(modifier = Modifier.height(4.dp))

                // A null remarks value is shown as an empty field, which lets the placeholder
                // appear.
                val remarks  = list.remarks ?: ""
                // Maximum length accepted for remarks
                val maxChar = 512

                // This field is controlled. It always displays list.remarks, so typed text only
                // appears if onRemarksChange causes list.remarks to change and the card to
                // recompose. Edits longer than maxChar are dropped whole rather than truncated.
                // For example, with 510 characters present, pasting 5 more gives 515, the callback
                // is skipped and the field keeps the 510.
                TextField(
                    value = remarks,
                    onValueChange = { if (it.length <= maxChar) onRemarksChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp))
                        .padding(4.dp),
                    placeholder = { Text("Enter remarks") },
                    isError = false,
                    singleLine = false,
                    shape = RoundedCornerShape(8.dp),

                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.White,

                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )


                Spacer(modifier = Modifier.height(8.dp))
                Divider(
                    color = colorResource(id = R.color.background_color_card),
                    thickness = 1.dp

                )
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top)
                {


                    // The weighted spacer absorbs the row's free width, which pushes the select
                    // button to the right edge.
                    Spacer(modifier = Modifier.weight(1f))

                    // IssueCardSelectClick is built on every recomposition and is the handler
                    // that the button calls.
                    IconButton(
                        onClick = IssueCardSelectClick(activity, list)
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.ic_scan_cross_mark),
                            contentDescription = "Expand/Collapse",
                            tint = Color.Black,

                            )
                    }
                }



                // Images are read from the item on each recomposition. A null or empty list skips
                // the LazyColumn entirely, so no empty scroll area is laid out.
                val snagStatusFiles = list.processImages

                if (snagStatusFiles != null && snagStatusFiles.isNotEmpty()) {
                    // The max height bounds the LazyColumn inside its parent Column. Up to 500dp
                    // of images lay out in place, and anything taller scrolls within that box.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 0.dp, max = 500.dp) // Constrain height
                    ) {
                        // A null onImageClick leaves the images' delete buttons without an action.
                        IssueCardItemsBlock(list, activity, onImageClick ?: {})(this)
                    }

                }

            }
        }
    }
}
