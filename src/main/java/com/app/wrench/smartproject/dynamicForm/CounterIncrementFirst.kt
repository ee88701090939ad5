/*
 * Increments the shared counter state by one each time it is invoked.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.runtime.MutableState

class CounterIncrementFirst(private val counter: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        counter.value++
    }
}
