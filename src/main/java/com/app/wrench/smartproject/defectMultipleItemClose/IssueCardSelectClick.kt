/*
 * Click handler that records the card's row id on the activity and then opens the permission
 * chooser.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

class IssueCardSelectClick(
    private val activity: com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity,
    private val list: com.app.wrench.smartproject.defectMultipleItemClose.DefetItemCloseClassList
) : Function0<Unit > {
    override fun invoke() {
        // Set first, so the row id is already in place when the chooser is shown.
        activity.selectedRowId = list.id.toInt()
        this.activity.showChoosePermission()
    }
}
