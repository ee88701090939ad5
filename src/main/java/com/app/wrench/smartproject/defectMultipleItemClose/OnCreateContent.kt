/*
 * Emits the item list screen first, then the loading screen bound to the activity's viewModel.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.Composable

@Composable
internal fun OnCreateContent(activity: DefectItemCloseActivity) {
    activity.DefectItemListScreen()

    activity.LoadingScreen(activity.viewModel)
}
