/*
 * Supplies CreationExtras for a viewModel lookup: the producer's result when a producer is given,
 * otherwise the activity's default extras.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
