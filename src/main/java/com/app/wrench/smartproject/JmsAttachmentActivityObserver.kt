/*
 * Wraps a function as a lifecycle Observer, passing each changed value to it unchanged.
 */
package com.app.wrench.smartproject

import androidx.lifecycle.Observer

class JmsAttachmentActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
