/*
 * Pulls error text from a ProcessResponse: the top-level errorMsg list if non-empty, else the
 * first nested error wrapped in a one-element list, else null.
 */
@file:JvmName("TenderDetailsViewModelKt")

package com.app.wrench.smartproject.tender_resubmission

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse

fun ProcessResponse.errorMessage(): List<String>? =
    errorMsg?.takeIf { it.isNotEmpty() } ?: processDetails?.firstOrNull()?.errorDetails?.firstOrNull()?.errorMsg.let {
        if (it != null) listOf(it) else null
    }
