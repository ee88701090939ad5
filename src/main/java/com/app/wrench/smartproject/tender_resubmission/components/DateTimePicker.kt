/*
 * Shows a two-step dialog that collects a day and then a time of day, and returns them as one
 * epoch-millisecond timestamp. A remembered PickerType value switches the dialog body between the
 * Material3 DatePicker and TimePicker. The date and time states are created once, outside that
 * switch, so a choice made in either step survives going back and forth. All buttons sit in the
 * dismiss slot and change with the step: Next moves from date to time, and OK combines both states
 * and calls onConfirm.
 */
package com.app.wrench.smartproject.tender_resubmission.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date

/**
 * Renders the dialog in its first (date) step with every day selectable and no Clear button; the
 * callbacks do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun DatePickerPreview() {
    AppTheme {
        DateTimePicker(
            onConfirm = {},
            onDismiss = {}
        )
    }
}

/**
 * The java.time calls in the OK handler exist only from API level 26, and this suppression turns
 * off lint's check for that. A null initialDateMillis leaves no day preselected and seeds the
 * clock with the current time. Clear appears only when onClear is given.
 */
@SuppressLint("NewApi")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateTimePicker(
    selectableDates: SelectableDates = DatePickerDefaults.AllDates,
    initialDateMillis: Long? = null,
    onClear: (() -> Unit)? = null,
    onConfirm: (timestamp: Long) -> Unit,
    onDismiss: () -> Unit
) {

    // The dialog always opens on the date step; remember keeps the step across recompositions
    // only.
    val pickerType =  remember {
        mutableStateOf(PickerType.DATE)
    }

    // Built once, in the device's default zone, only to seed the clock's hour and minute. For
    // example, initialDateMillis = 0 in a UTC+5:30 zone starts the clock at 05:30.
    val calendar = remember {
        Calendar.getInstance().apply {
            time = Date(initialDateMillis ?: System.currentTimeMillis())
        }
    }

    // selectedDateMillis stays null until a day is picked when no initial value is given, which
    // keeps Next disabled.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialDateMillis,
        selectableDates = selectableDates
    )

    // The clock shows a 12-hour dial, while the state's hour is still read as 0–23 when building
    // the result.
    val timeState = rememberTimePickerState(
        initialHour = calendar[Calendar.HOUR_OF_DAY], initialMinute = calendar[Calendar.MINUTE], is24Hour = false
    )

    // confirmButton is empty, so every action is laid out in the single Row below.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
           Row(
               horizontalArrangement = Arrangement.Start,
               verticalAlignment = Alignment.Top
           ){
               // Clear only calls onClear and does not close the dialog itself.
               onClear?.let {
                   TextButton(
                       onClick = it,
                       modifier = Modifier.padding(start = 12.dp)
                   ) {
                       Text(stringResource(R.string.clear))
                   }
               }

               // The weighted spacer keeps Clear at the start and pushes Cancel and Next/OK to the
               // end.
               Spacer(modifier = Modifier.weight(1f))

               TextButton(
                   onClick = onDismiss
               ) {
                   Text(stringResource(R.string.cancel))
               }

               // Example: a day stored as UTC midnight with 14:30 chosen gives 14:30 local time,
               // so in a UTC+2 zone onConfirm receives 12:30 UTC of that day. OK does not close
               // the dialog; that is left to onConfirm or onDismiss.
               if(pickerType.value == PickerType.TIME){
                   // The `!!` holds because this button only appears in TIME mode, which is
                   // reached only through Next, and Next is enabled only once a date is selected.
                   // The chosen hour and minute replace those of the selected day, which is read
                   // in UTC; the result is taken in the device's default zone.
                   Button(
                       onClick = {
                           val selectedDate = LocalDateTime.ofInstant(
                               Instant.ofEpochMilli(state.selectedDateMillis!!),
                               ZoneOffset.UTC
                           ).withHour(timeState.hour).withMinute(timeState.minute)
                           val millis = selectedDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                           onConfirm(millis)
                       }
                   ) {
                       Text(stringResource(R.string.ok))
                   }
               }else{
                   // Next only changes the step, so the selected day stays in the date state.
                   TextButton(
                       onClick = {
                           pickerType.value = PickerType.TIME
                       },
                       enabled = state.selectedDateMillis != null
                   ) {
                       Text(stringResource(R.string.next))
                   }
               }
           }
        }
    ) {
        // Both picker states live outside this branch, so switching steps keeps what was chosen.
        when(pickerType.value){
            PickerType.DATE ->{
                DatePicker(
                    state = state
                )
            }

            PickerType.TIME ->{
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    Row(
                        modifier = Modifier.padding(12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Back returns to the date step with the earlier day still selected.
                        FilledTonalIconButton(
                            onClick = { pickerType.value = PickerType.DATE }
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                                contentDescription = null
                            )
                        }

                        Text(
                            modifier = Modifier.padding(start = 6.dp),
                            text = stringResource(R.string.select_time),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    // The clock is centered, while the Back row above stays aligned to the start.
                    TimePicker(
                        state = timeState,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }
}
