/*
 * Wraps an activity as a function that yields the activity's default ViewModel factory on each
 * call.
 */
package com.app.wrench.smartproject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory } }
