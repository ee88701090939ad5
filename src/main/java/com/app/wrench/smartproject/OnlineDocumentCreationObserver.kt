/*
 * Wraps a function as a LiveData Observer that forwards each value to it. Equality and hashing
 * follow the wrapped function, so wrappers of the same function compare equal.
 */
package com.app.wrench.smartproject

import androidx.lifecycle.Observer

class OnlineDocumentCreationObserver<T>(

    private val function: (T) -> Unit

) : Observer<T> {

    override fun onChanged(value: T) {

        function(value)

    }

    override fun equals(other: Any?): Boolean {

        return other is OnlineDocumentCreationObserver<*> && function == other.function

    }

    override fun hashCode(): Int {

        return function.hashCode()

    }

}
