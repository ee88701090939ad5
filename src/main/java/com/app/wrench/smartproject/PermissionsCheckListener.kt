/*
 * Handles the result of a Dexter multi-permission request made from
 * WbsLevelTaskWithBreadCrumbsActivity, choosing what to do by the type string given at
 * construction. When every permission is granted, the device and gallery types open the activity's
 * chooser. The camera type stores the back-facing camera id in shared preferences, then launches
 * SmartCameraPage with the attachment type. Separately, any permanently denied permission shows
 * the settings dialog.
 */
package com.app.wrench.smartproject

import android.content.Context
import android.content.Intent
import android.hardware.Camera
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionsCheckListener (private val type: String,private val activity: WbsLevelTaskWithBreadCrumbsActivity) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken) {
        // Continues at once without showing any rationale to the user.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // Gallery matches the localized string case-insensitively, while device must match
            // exactly.
            if (type == "device" || type.equals(activity.getString(R.string.gallery), ignoreCase = true)) {
                activity.showChooser(type)
            }
            if (type == "camera") {
                activity.preferences = activity.getSharedPreferences("mypref", Context.MODE_PRIVATE)
                activity.preferencesEditor = activity.preferences.edit()
                @Suppress("DEPRECATION")
                activity.preferencesEditor.putInt("Camera_Id", Camera.CameraInfo.CAMERA_FACING_BACK)
                activity.preferencesEditor.apply()
                val intent = Intent(activity, SmartCameraPage::class.java)
                intent.putExtra("Type_Of_Attachment", activity.AttachType)
                activity.startActivity(intent)
            }
        }
        if (report.isAnyPermissionPermanentlyDenied) {
            activity.commonService.showSettingsDialog(activity)
        }
    }
}
