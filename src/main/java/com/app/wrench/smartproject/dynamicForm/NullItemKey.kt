/*
 * Key function that ignores its argument and always returns null.
 */
package com.app.wrench.smartproject.dynamicForm

internal object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
