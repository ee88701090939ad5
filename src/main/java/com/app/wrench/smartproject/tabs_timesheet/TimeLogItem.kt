/*
 * Holds one timesheet entry's details as plain strings and ids, with a requestId that is -1 unless
 * the caller supplies one.
 */
package com.app.wrench.smartproject.tabs_timesheet

data class TimeLogItem(
    val date: String,
    val role: String,
    val activity: String,
    val discipline: String,
    val documentNumber: String,
    val task: String,
    val taskHierarchy: String,
    val projectId: String,
    val status: String,
    val wbsLevel: String,
    val id: Int,
    val duration: String,
    val startDate: String,
    val endDate: String,
    val requestId: Int = -1 // Default value set to -1
)
