/*
 * Binds one vendor to a selection callback, so invoking it calls onSelect with that vendor.
 */
package com.app.wrench.smartproject.tender_resubmission

import com.app.wrench.smartproject.tender_resubmission.models.VendorDetails

internal class VendorCallbackAction(
    private val onSelect: (VendorDetails) -> Unit,
    private val vendor: VendorDetails
) : () -> Unit {
    override fun invoke() = onSelect(vendor)
}
