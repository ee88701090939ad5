/*
 * Acts on the source picked in a related-item dialog for OnlineDocumentCreation. "device" or the
 * gallery string opens the activity's chooser, and "camera" starts SmartCameraPage. All
 * comparisons ignore case.
 */
package com.app.wrench.smartproject

import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi

import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener

class ChoosePermissionListener(private val onlineDocumentCreationActivity: OnlineDocumentCreation) :
    RelatedItemDialogListener {
    override fun relatedItemDialogError(error: String) {

    }

    /**
     * This callback may only be called on API level 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun relatedItemDialogValue(source: String, destination: String) {
        if (source.equals("device", ignoreCase = true) || source.equals(
                onlineDocumentCreationActivity.getString(
                    R.string.gallery
                ), ignoreCase = true
            )
        ) {
            onlineDocumentCreationActivity.showChooser(source)
        }
        // This is a separate check from the one above, not an else branch.
        if (source.equals("camera", ignoreCase = true)) {
            val intent =
                Intent(onlineDocumentCreationActivity, SmartCameraPage::class.java)
            // SmartCameraPage receives "OnlineDocumentAdd" under the Type_Of_Attachment key.
            intent.putExtra("Type_Of_Attachment", "OnlineDocumentAdd")
            onlineDocumentCreationActivity.startActivity(intent)
        }
    }
}
