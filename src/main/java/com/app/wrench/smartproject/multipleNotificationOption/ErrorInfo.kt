/*
 * Pairs a document description with text naming its missing fields; documentId defaults to 0 and
 * isDeleted to false when omitted.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
 data class ErrorInfo(
    val documentInfo: String,
    val missingFields: String,
    val documentId: Int = 0,
    val isDeleted: Boolean = false
)
