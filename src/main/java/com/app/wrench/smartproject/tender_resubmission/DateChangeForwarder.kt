/*
 * Passes each string it receives to whatever lambda the given Compose State holds at the moment of
 * the call.
 */
package com.app.wrench.smartproject.tender_resubmission

import androidx.compose.runtime.State

import kotlin.jvm.functions.Function1

internal class DateChangeForwarder (
    private val handler: State<(String) -> Unit>
) : Function1<String, Unit> {
    override fun invoke(
        value: String
    ) = handler.value.invoke(
        value
    )
}
