/*
 * Supplies the CreationExtras used to create a view model by trying a chain of sources, so a value
 * is always returned.
 */
package com.app.wrench.smartproject.Tabs_Task

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's result comes first, then the owner's default extras, then
        // CreationExtras.Empty; the owner is resolved only if the producer is absent or gives
        // null.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
