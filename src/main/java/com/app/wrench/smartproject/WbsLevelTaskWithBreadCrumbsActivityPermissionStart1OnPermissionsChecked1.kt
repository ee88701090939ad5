/*
 * Handles a chooser dialog pick. "Device" or the gallery string opens the chooser and then stores
 * attachType on the activity. Any other value is only shown as a toast.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.interfaces.ChooserDialogListener

class WbsLevelTaskWithBreadCrumbsActivityPermissionStart1OnPermissionsChecked1(
    private val activity: WbsLevelTaskWithBreadCrumbsActivity,
    private val attachType: String
) : ChooserDialogListener {
    override fun userSelectedAValue(value: String) {
        if ("Device" == value || value == activity.getString(R.string.gallery)) {
            activity.showChooser(value)
            activity.AttachType = attachType
        } else {
            activity.commonService.showToast(value, activity)
        }

    }

}
