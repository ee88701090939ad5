/*
 * Supplies the activity's ViewModelStore, read on each call, as the holder for created viewModels.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
