/*
 * Adapts a Kotlin function to a LiveData Observer, handing every emitted value straight to that
 * function.
 */
package com.app.wrench.smartproject

internal class LiveDataObserverAdapter(
    private val function: kotlin.jvm.functions.Function1<Any, Unit>
) : androidx.lifecycle.Observer<Any>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    // Adapters wrapping the same function compare equal
    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so an Observer that is not a FunctionAdapter never
        // compares equal.
        return if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * The hash comes from the wrapped function, so adapters that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
