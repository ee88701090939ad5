/*
 * Applies a chosen originator to the edit activity: view model selection, originator text field,
 * the first basic-details record, and finally a reset of dependent values.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.jms.components.OriginItem

internal class OriginatorSelectionHandler(
    private val activity: JmsCreationEditActivity
) : kotlin.jvm.functions.Function1<OriginItem, Unit> {
    override fun invoke(originItem: OriginItem) {
        activity.mainViewModel.selectedOriginator = originItem
        activity.binding.etOriginator.setText(originItem.name)
        activity.basicDetails.getOrNull(0)?.apply {
            originatoR_ORIGIN_ID = originItem.id
            originatoR_ORIGIN_NAME = originItem.name
            vendoR_ORIGIN = originItem.originType
        }
        // Runs last, after the selection and detail fields are written, even when basicDetails is
        // empty.
        activity.resetDependentValues()
    }
}
