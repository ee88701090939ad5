package com.akexorcist.snaptimepicker.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for SnapTimePicker's view model (no registry serves the library): holds the picked-time
 * event that SnapTimePickerUtil observes, backed by the committed TimePickedLiveData.
 */
class SnapTimePickerViewModel : ViewModel() {

    private val timePickedEvent = TimePickedLiveData<TimePickedEvent>()

    fun getTimePickedEvent(): LiveData<TimePickedEvent> = timePickedEvent
}
