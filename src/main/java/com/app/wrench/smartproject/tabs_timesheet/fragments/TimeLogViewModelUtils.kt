/*
 * Parses .NET JSON dates such as /Date(millis+0000)/ into epoch milliseconds and formats them as
 * text in the device's default time zone.
 */
@file:JvmName("TimeLogViewModelKt")

package com.app.wrench.smartproject.tabs_timesheet.fragments

import android.annotation.SuppressLint

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun parseDotNetDateMillis(dotNetDateTime: String): Long? {
    // Only a +0000 offset matches, so "/Date(1000+0000)/" yields 1000 and any other input yields
    // null.
    val regex = Regex("/Date\\((\\d+)\\+0000\\)/")
    return regex.find(dotNetDateTime)?.let {
        val millisecondsString = it.groups[1]?.value
        val milliseconds = millisecondsString?.toLongOrNull()
        return milliseconds
    }
}


@SuppressLint("NewApi")
fun parseDotNetDateTime(dotNetDateTime: String, pattern: String = "dd/MM/yyyy"): String? {
    val millis = parseDotNetDateMillis(dotNetDateTime) ?: return null

    val instant = Instant.ofEpochMilli(millis)
    val formatter = DateTimeFormatter.ofPattern(pattern)
    // Millis 0 with pattern dd/MM/yyyy gives 01/01/1970 when the zone is UTC.
    return formatter.format(instant.atZone(ZoneId.systemDefault()))
}
