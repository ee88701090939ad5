/*
 * Renders TenderDetailsView for one TenderDetails record as a composable lambda.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.runtime.Composable

import com.app.wrench.smartproject.tender_resubmission.components.TenderDetailsView

internal class TenderDetailsContent(
    private val details: TenderDetails
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each null field becomes an empty string, so the view always receives non-null text;
        // ORDER_NO feeds projectId.
        TenderDetailsView(
            projectId = details.ORDER_NO ?: "",
            specialisation = details.SPECIALISATION ?: "",
            tenderDescription = details.TENDER_DESCRIPTION ?: "",
            location = details.LOCATION ?: ""
        )
    }
}
