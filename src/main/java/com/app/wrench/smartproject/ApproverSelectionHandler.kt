/*
 * Applies a picked approver to the edit activity by storing it on the view model, showing its name
 * and copying its id, name and origin type into the first basic-details entry.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.jms.components.OriginItem

internal class ApproverSelectionHandler(
    private val activity: JmsCreationEditActivity
) : kotlin.jvm.functions.Function1<OriginItem, Unit> {
    override fun invoke(originItem: OriginItem) {
        activity.mainViewModel.selectedApprover = originItem
        activity.binding.etApprover.setText(originItem.name)
        // An empty basicDetails list skips this block, but the view model and text field are still
        // updated.
        activity.basicDetails.getOrNull(0)?.apply {
            approveR_ORIGIN_ID = originItem.id
            approveR_ORIGIN_NAME = originItem.name
            approveR_ORIGIN = originItem.originType
        }
    }
}
