/*
 * Once the state holds a non-null message, it shows that message as a toast and navigates back.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.runtime.State

suspend fun defectItemListScreenEffect(state: State<String?>, activity: DefectItemCloseActivity) {
    if (state.value != null) {
        // If commonService is null, the toast is skipped but navigation still happens.
        activity.commonService?.showToast(
            state.value, activity
        )
        activity.navigateBackToPreviousActivity()
    }
}
