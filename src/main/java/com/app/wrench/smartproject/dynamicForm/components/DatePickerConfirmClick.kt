/*
 * Handles the confirm press of the date picker. It stores the picked date, turns it into text,
 * hides the picker, and then hands the text to SignAndEmitImageUpload in a new coroutine.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import com.app.wrench.smartproject.dynamicForm.EventHandlerImpl
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.SignatureSettingsDataProvider
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DatePickerConfirmClick(private val datePickerState: DatePickerState, private val scope: CoroutineScope, private val selectedDate: MutableState<Long?>, private val formatter: DateTimeFormatter, private val showDatePicker: MutableState<Boolean>, private val dataProvider: SignatureSettingsDataProvider, private val eventHandler: EventHandlerImpl, private val element: FormElement) : () -> Unit {
    override fun invoke() {
        // The selection is copied even when it is null, so confirming with no date also sets the
        // shared date to null.
        selectedDate.value = datePickerState.selectedDateMillis
        val selectedLocalDate = selectedDate.value?.toLocalDateTime()
        // A missing date and a formatter failure both become an empty string, so the upload step
        // always gets non-null text.
        val formattedDate = selectedLocalDate?.let { localDate ->
            runCatching { localDate.format(formatter) }.getOrNull()
        } ?: ""
        showDatePicker.value = false
        // The picker is hidden before this work starts, and the click handler returns without
        // waiting for it.
        scope.launch {
            SignAndEmitImageUpload(formattedDate, dataProvider, eventHandler, element).invoke(this)
        }
    }
}
