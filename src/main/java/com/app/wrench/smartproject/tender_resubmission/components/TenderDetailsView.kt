/*
 * Shows a tender's fields as stacked read-only text fields, and a list row that expands to show
 * them. The first TenderDetailsView overload shows six fields, formats the bid submission date
 * with the caller's pattern, and adds a view button. The second overload shows four fields and has
 * no date and no button. TenderRow keeps its expanded flag in remembered local state, while
 * selection comes from the caller. When expanded, the row maps a TenderDetails to the first
 * overload, turning each null into an empty string and resolving the tender type through
 * TenderType.
 */
package com.app.wrench.smartproject.tender_resubmission.components

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.tender_resubmission.TenderDetails
import com.app.wrench.smartproject.tender_resubmission.TextField
import com.app.wrench.smartproject.tender_resubmission.models.TenderType
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Field order is reference number, specialisation, description, type, location and bid submission
 * date, each limited to three lines with 8dp gaps. The lint suppression covers the java.time calls
 * below. onViewClicked is passed straight to the icon button; the view does no work of its own on
 * click.
 */
@SuppressLint("NewApi")
@Composable
fun TenderDetailsView(
    tenderRefNo: String,
    specialisation: String,
    tenderDescription: String,
    tenderType: String,
    location: String,
    bidSubmissionDate: String,
    onViewClicked: () -> Unit,
    dateTimePattern: String
) {
    // Every field passes readOnly = true and an empty onValueChange, so the shown values change
    // only when the caller recomposes with new arguments.
    Column {
        TextField(
            value = tenderRefNo,
            label = stringResource(R.string.reference_number),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextField(
            value = specialisation,
            label = stringResource(R.string.specialisation),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextField(
            value = tenderDescription,
            label = stringResource(R.string.tender_details),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextField(
            value = tenderType,
            label = stringResource(R.string.tender_type),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextField(
            value = location,
            label = stringResource(R.string.location),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A blank input skips parsing and shows an empty field. Any other input goes to
        // LocalDateTime.parse, which expects ISO local date-time text such as
        // "yyyy-MM-ddTHH:mm:ss" and throws DateTimeParseException on anything else. With pattern
        // "dd-MM-yyyy", that ISO value is shown as day-month-year with the time dropped. An
        // invalid pattern makes ofPattern throw IllegalArgumentException.
        val date = if (bidSubmissionDate.isNotBlank()) {
            LocalDateTime.parse(bidSubmissionDate).format(
                DateTimeFormatter.ofPattern(dateTimePattern)
            )
        } else {
            ""
        }
        TextField(
            value = date,
            label = stringResource(R.string.bid_submission_date),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )

        // The button sits at the column's end edge. The document icon is tinted white, so it
        // depends on a dark enough background to be seen.
        IconButton(
            onClick = onViewClicked,
            modifier = Modifier.align(Alignment.End)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_document),
                contentDescription = stringResource(R.string.view),
                tint = Color.White
            )
        }
    }
}

/**
 * This overload shows project id, description, specialisation and location in that order. It has
 * no date parsing and no click callback, so every input is shown exactly as given.
 */
@SuppressLint("NewApi")
@Composable
fun TenderDetailsView(
    projectId: String,
    specialisation: String,
    tenderDescription: String,
    location: String,
) {
    // Unlike the six-field overload, description comes before specialisation here.
    Column {
        TextField(
            value = projectId,
            label = stringResource(R.string.project_id),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextField(
            value = tenderDescription,
            label = stringResource(R.string.tender_details),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextField(
            value = specialisation,
            label = stringResource(R.string.specialisation),
            onValueChange = {
                //no edits
            },
            readOnly = true,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextField(
            value = location,
            label = stringResource(R.string.location),
            readOnly = true,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            maxLines = 3
        )
    }
}

/**
 * Renders the six-field overload inside AppTheme and a Surface so it can be seen in the IDE
 * preview.
 */
@Preview
@Composable
private fun TenderDetailsPreview() {
    AppTheme {
        Surface {
            TenderDetailsView(
                "1",
                "2",
                "3",
                "4",
                "5",
                "16-07-2014",
                {},
                "dd-MM-yyyy"
            )
        }
    }
}


/**
 * One collapsible list entry. The header shows an avatar, three one-line summary texts and a
 * chevron. Tapping anywhere on the header toggles the expanded details below it. Selection is
 * drawn from the selected argument only; this row never changes it.
 */
@Composable
fun TenderRow(
    tenderDetails: TenderDetails,
    selected: Boolean,
    dateTimePattern: String,
    onViewClicked: () -> Unit
) {
    // Held with remember, so it lives only while this row stays in composition. It starts
    // collapsed each time the row is composed anew.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Animates the chevron between 0 and 180 degrees, so it points down when collapsed and up when
    // expanded.
    val rotationStyle by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
    )

    Column {
        // Clip comes before clickable, so the touch ripple follows the 12dp rounded corners.
        // Padding comes after clickable, so the 6dp padding is part of the tappable area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .clickable { expanded = !expanded }
                .padding(6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 45dp circular avatar that holds either the selection tick or the reference
            // number's first character.
            Box(
                modifier = Modifier
                    .size(45.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFE6B875)),
                contentAlignment = Alignment.Center
            ) {
                // Switches between the two avatar contents when selected changes, using
                // AnimatedContent's default transition.
                AnimatedContent(targetState = selected) {
                    if (it) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_tick_white),
                            contentDescription = null,
                            tint = Color.White
                        )
                    } else {
                        // take(1) on an empty reference number gives "", and a null one falls back
                        // to "", so the avatar is just the coloured circle in both cases.
                        val char = tenderDetails.TENDER_REF_NO?.take(1) ?: ""
                        Text(
                            text = char,
                            color = Color.White,
                            fontSize = 23.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier.padding(start = 12.dp)
            )
            Column {
                // All three summary lines cut off with an ellipsis after one line, and a null
                // field shows as empty.
                Text(
                    text = tenderDetails.TENDER_REF_NO ?: "",
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = tenderDetails.SPECIALISATION ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = tenderDetails.TENDER_STATUS_DESC ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The weighted spacer takes the row's leftover width, which pushes the chevron to the
            // far end.
            Spacer(Modifier.weight(1f))
            // The chevron is centred vertically and rotated in the graphics layer by the animated
            // angle.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .graphicsLayer { rotationZ = rotationStyle }
            )
        }
        // The details block enters and leaves with AnimatedVisibility's default animation. The
        // values inside are worked out only while it is composed.
        AnimatedVisibility(visible = expanded) {
            val refNo = tenderDetails.TENDER_REF_NO ?: ""
            val specialisation = tenderDetails.SPECIALISATION ?: ""
            val description = tenderDetails.TENDER_DESCRIPTION ?: ""
            // Finds the first TenderType entry whose value equals TENDER_TYPE and shows its
            // displayName. If no entry matches, the type field is empty.
            val type = TenderType.entries
                .firstOrNull { it.value == tenderDetails.TENDER_TYPE }?.displayName ?: ""
            val location = tenderDetails.LOCATION ?: ""
            // The bid date passes through unformatted, with null turned into "", so the blank
            // check in TenderDetailsView skips parsing for a missing date.
            TenderDetailsView(
                tenderRefNo = refNo,
                specialisation = specialisation,
                tenderDescription = description,
                tenderType = type,
                location = location,
                bidSubmissionDate = tenderDetails.BID_SUBMISSION_DATE ?: "",
                onViewClicked = onViewClicked,
                dateTimePattern = dateTimePattern
            )
        }
    }
}
