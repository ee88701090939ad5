/*
 * Adapts a plain function into an Observer, passing each changed value straight to that function.
 */
package com.app.wrench.smartproject

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any) {
        function(value)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * Hashes the function itself, matching the equality rule above.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
