/*
 * Increments the shared counter state by one on each invocation.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.runtime.MutableState

class CounterIncrementSecond(private val counter: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        counter.value++
    }
}
