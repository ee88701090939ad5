/*
 * Reacts to a commitment dialog callback by having the activity collect commitment data; the model
 * and dialog are ignored.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.model.JmsCommitmentResponseModel

internal class CommitmentConfirmedHandler(
    private val activity: JmsCreationEditActivity
) : kotlin.jvm.functions.Function2<JmsCommitmentResponseModel?, JmsCommitmentListDialog, Unit> {
    override fun invoke(model: JmsCommitmentResponseModel?, dialog: JmsCommitmentListDialog) {
        activity.collectCommitmentData()
    }
}
