/*
 * Handles a commitment pick by calling the activity's collectCommitmentData; the model and dialog
 * arguments go unused.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.JmsCommitmentResponseModel

internal class CommitmentPickedHandler(
    private val activity: JmsCreationEditActivity
) : kotlin.jvm.functions.Function2<JmsCommitmentResponseModel?, JmsCommitmentListDialog, Unit> {
    override fun invoke(model: JmsCommitmentResponseModel?, dialog: JmsCommitmentListDialog) {
        activity.collectCommitmentData()
    }
}
