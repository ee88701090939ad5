/*
 * Handles the result of a Dexter request for several permissions on the attachment screen. When
 * every permission is granted, it opens a source chooser dialog and routes the pick. Device or
 * gallery go to the activity's own chooser, and camera starts the in-app camera screen tagged as a
 * JMS attachment. If any permission is permanently denied, it instead shows the settings dialog.
 */
package com.app.wrench.smartproject

import android.content.Intent
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener

class JmsAttachmentPermissionListener(private val activity: JmsAttachmentActivity) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val dialogRelatedLink = ChooserDialogRelatedLink(activity, "", false)
            dialogRelatedLink.show()
            dialogRelatedLink.setRelatedItemDialogListener(object : RelatedItemDialogListener {
                override fun relatedItemDialogError(error: String) {}
                override fun relatedItemDialogValue(source: String, destination: String) {
                    // Source names are compared ignoring case; any other source, and the error
                    // callback, do nothing.
                    if (source.equals("device", ignoreCase = true) || source.equals(activity.getString(R.string.gallery), ignoreCase = true)) {
                        activity.showChooser(source)
                    }
                    if (source.equals("camera", ignoreCase = true)) {
                        val intent = Intent(activity, SmartCameraPage::class.java)
                        intent.putExtra("Type_Of_Attachment", "JmsAttachment")
                        activity.startActivity(intent)
                    }
                }
            })
        }
        if (report.isAnyPermissionPermanentlyDenied) {
            activity.commonService!!.showSettingsDialog(activity)
        }
    }

    /**
     * Tells Dexter to go on to the system prompt without showing a rationale first.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
