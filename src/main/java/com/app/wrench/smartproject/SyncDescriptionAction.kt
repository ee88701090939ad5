/*
 * Copies the description box's current text into each attachment in the activity's list whose
 * OBJECT_ID matches the one on show, and marks each one as edited.
 */
package com.app.wrench.smartproject

class SyncDescriptionAction(private val activity: JmsAttachmentActivity) {
    fun syncDescriptions() {
        activity.dataList!!.forEach { attachment ->
            if (attachment.OBJECT_ID == activity.currentShowingData!!.OBJECT_ID) {
                attachment.DESCRIPTION = activity.binding.txtDescription.text.toString()
                attachment.isEdited = 1
            }
        }
    }
}
