/*
 * Supplies the activity's default view model factory as a zero-argument function, for lookups that
 * take the factory lazily.
 */
package com.app.wrench.smartproject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class JmsAttachmentActivityViewModelFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
