/*
 * Accepts a String and does nothing with it, returning Unit.
 */
package com.app.wrench.smartproject.tender_resubmission

private object SelectableVendorNoOp1 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
