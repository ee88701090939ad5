/*
 * Closes one item by calling the activity's view model with the activity, the item id and the
 * activity type.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

class DefectItemListScreenDoItemClose(
    private val activity: DefectItemCloseActivity,
    private val itemId: String
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.doItemClose(activity, itemId, activity.type)
    }
}
