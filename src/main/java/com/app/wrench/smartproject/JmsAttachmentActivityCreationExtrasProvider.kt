/*
 * Supplies CreationExtras for a view model lookup, using the given function's result when a
 * function is given and otherwise the activity's default extras.
 */
package com.app.wrench.smartproject

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class JmsAttachmentActivityCreationExtrasProvider(private val function: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
