/*
 * Turns a Boolean callback into the no-arg action from selectableVendorCallback(state), ignoring
 * the checked value.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.runtime.State

private class SelectableVendorToggle(
    private val state: State<() -> Unit>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = selectableVendorCallback(state).invoke()
}
