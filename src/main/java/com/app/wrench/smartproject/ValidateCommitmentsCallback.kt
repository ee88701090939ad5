/*
 * Invoking it tells the activity to post its task WBS-level event.
 */
package com.app.wrench.smartproject

class ValidateCommitmentsCallback(private val activity: WbsLevelTaskWithBreadCrumbsActivity) : () -> Unit {
    override fun invoke() {
        activity.postTaskWbsLevelsEvent()
    }
}
