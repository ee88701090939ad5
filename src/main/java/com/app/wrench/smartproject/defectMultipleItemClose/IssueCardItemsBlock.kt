/*
 * Supplies LazyColumn content. As a function of LazyListScope, it can go wherever a content lambda
 * is expected, and it emits one activity.ImageCard for each entry of list.processImages, all
 * sharing the same onDelete.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.foundation.lazy.items

// Lists the process images of an issue, one ImageCard each
class IssueCardItemsBlock(
    private val list: com.app.wrench.smartproject.defectMultipleItemClose.DefetItemCloseClassList,
    private val activity: com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity,
    private val onDelete: (com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles) -> Unit
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        // Read on every invocation, so rebuilt content sees the list as it is then.
        val item = list.processImages
        lazyListScope.items(item) { files ->
            activity.ImageCard(files, onDelete)
        }
    }
}
