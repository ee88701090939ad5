/*
 * Returns the activity's ViewModelStore on each call, reading it when invoked rather than when the
 * provider is built.
 */
package com.app.wrench.smartproject

import androidx.activity.ComponentActivity

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
