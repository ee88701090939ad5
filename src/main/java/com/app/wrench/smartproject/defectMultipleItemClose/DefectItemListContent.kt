/*
 * Builds the lazy list body with one issue card per entry. A card's remove and remark-change
 * actions go to the activity's view model for that same item.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.foundation.lazy.LazyListScope

class DefectItemListContent(
    private val list: List<DefetItemCloseClassList>,
    private val activity: DefectItemCloseActivity,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            list.size,
            { list[it].getID() },
            { null },
            { index ->
                val item = list[index]
                activity.IssueCard(item, { activity.viewModel.removeIt(item, it) }, { activity.viewModel.onRemarkChange(item, it) })
            }
        )
    }
}
