/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity on each call
 * rather than stored in this class.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
