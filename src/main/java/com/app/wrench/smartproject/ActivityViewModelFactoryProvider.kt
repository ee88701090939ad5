/*
 * Returns the activity's default ViewModel factory on each call, so the factory is read when
 * invoked rather than when the provider is built.
 */
package com.app.wrench.smartproject

import androidx.activity.ComponentActivity

class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
