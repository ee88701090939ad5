package com.app.wrench.smartproject.tender_resubmission.components

/**
 * The step the date-time picker dialog shows: the date first, then the time.
 */
enum class PickerType {
    DATE,
    TIME
}
