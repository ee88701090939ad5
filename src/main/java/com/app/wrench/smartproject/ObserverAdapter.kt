/*
 * Wraps a Kotlin lambda as a lifecycle Observer that forwards each change to it, with equality and
 * hashing based on the wrapped function.
 */
package com.app.wrench.smartproject

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * An adapter from kotlin [function] to [Observer]
 */
internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun equals(other: Any?): Boolean {
        // Equal only to another observer that is also a function adapter with an equal delegate,
        // so two adapters around the same lambda match; hashCode uses that same delegate.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
