/*
 * Holds a field's label, its value and whether it shows as a switch.
 */
package com.app.wrench.smartproject.tabs_timesheet

data class UiItem(
    val fieldName: String,
    val fieldValue: String,
    val isToggleSwitch: Boolean = false
)
