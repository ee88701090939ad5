/*
 * Starts the activity's viewModel from its idList; the caller needs a coroutine.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

private class OnCreateInitializer(
    private val activity: DefectItemCloseActivity
) {
    suspend fun initialize() {
        activity.viewModel.init(
            activity.idList!!
        )
    }
}
