/*
 * Binds a vendor to the callback held in onVendorSelect, looking it up through
 * tenderDetailsOnVendorSelect on each invoke and passing the vendor.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.runtime.State

import com.app.wrench.smartproject.tender_resubmission.models.VendorDetails

internal class VendorSelectAction(
    private val vendor: VendorDetails,
    private val onVendorSelect: State<(VendorDetails) -> Unit>
) : () -> Unit {
    override fun invoke() = tenderDetailsOnVendorSelect(onVendorSelect).invoke(vendor)
}
