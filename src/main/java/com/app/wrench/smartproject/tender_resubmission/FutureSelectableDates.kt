package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.material3.SelectableDates

import java.time.LocalDate
import java.time.ZoneId

// Allows picking only today (UTC start of day) or later
class FutureSelectableDates : SelectableDates {

    /**
     * Fixed when the object is created, so it doesn't advance past midnight.
     */
    val today = LocalDate.now().atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()

    override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis >= today
}
