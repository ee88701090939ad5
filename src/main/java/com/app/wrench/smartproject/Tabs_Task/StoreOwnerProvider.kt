/*
 * Calls the producer and casts its result to ViewModelStoreOwner; any other result type throws
 * ClassCastException.
 */
package com.app.wrench.smartproject.Tabs_Task

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val producer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
