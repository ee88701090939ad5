/*
 * Drives a Compose screen section that shows the selected task chips and a hierarchy picker
 * dialog, all reading and replacing the activity's immutable selectState. Each chip or dialog
 * action swaps in a new copy, which re-keys the first effect and, in flat view, reloads the folder
 * data. A second effect saves the view type per folder once initialisation is done. A local
 * searchState flag controls whether the dialog is shown.
 */
package com.app.wrench.smartproject

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase

class WbsLevelTaskWithBreadCrumbsActivityInitializeContent(
    private val activity: WbsLevelTaskWithBreadCrumbsActivity
) {

    @Composable
    fun invoke() {
        val searchState = remember { mutableStateOf(false) }

        // This reruns whenever selectState is replaced by a new copy. In flat view it clears the
        // task list and resets pagination before starting the load.
        LaunchedEffect(activity.selectState) {
            if (activity.selectedViewType == WbsLevelTaskWithBreadCrumbsActivity.ViewType.Flat) {
                activity.progressDialog.show()
                activity.wbsTaskCollectionList?.clear()
                activity.resetPaginationValues()
                activity.loadSmartFolderDetails()
            }
        }

        // Nothing is saved until isInitCompleted is set. Switching to Hierarchy resets the
        // selection to an empty SelectState, which re-keys the first effect, but that effect does
        // nothing outside flat view.
        LaunchedEffect(activity.selectedViewType) {
            if (activity.isInitCompleted.get()) {
                SmartFolderItemDatabase.getInstance(activity).smartFolderItemDao().setFlatViewValue(
                    activity.targetFolderId, activity.selectedViewType == WbsLevelTaskWithBreadCrumbsActivity.ViewType.Flat,
                )
                if (activity.selectedViewType == WbsLevelTaskWithBreadCrumbsActivity.ViewType.Hierarchy) activity.selectState =
                    SelectState()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TaskItem(
                activity.selectState.selectedItems,
                { task ->
                    activity.selectState = activity.selectState.copy(
                        selectedItems = activity.selectState.selectedItems - task,
                        selectedFilterItems = activity.selectState.selectedFilterItems - task
                    )
                },
                {
                    searchState.value = true
                },
                { task ->
                    activity.selectState = activity.selectState.copy(
                        selectedFilterItems = if (!activity.selectState.selectedFilterItems.contains(task)) activity.selectState.selectedFilterItems + task
                        else activity.selectState.selectedFilterItems - task
                    )
                },
                activity.selectState.selectedFilterItems
            )
        }

        // Both dismissing and confirming the dialog clear searchState, which hides it again.
        if (searchState.value) {
            WbsTaskHierarchyDialog(
                label = "WBS Task Hierarchy",
                values = activity.wbsTaskHierarchyItems,
                selectedValues = activity.selectState.selectedItems,
                onDismissRequest = {
                    searchState.value = false
                },
                onValueChange = { selectedItems ->
                    searchState.value = false
                    // Keep only filter items that are still selected
                    activity.selectState = activity.selectState.copy(
                        selectedItems = selectedItems,
                        selectedFilterItems = activity.selectState.selectedFilterItems.filter { selectedItems.contains(it) }
                    )


                }
            )
        }
    }
}
