/*
 * Handles a pick in the commitment list dialog: a selection that carries a COMMITMENT_ID closes
 * the dialog and links it through updateCommitment. For task objects that already had a commitment
 * linked on load, picking a different one asks the user to confirm first, and picking the same one
 * does nothing more.
 */
package com.app.wrench.smartproject

import android.app.AlertDialog
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel

class CommitmentSelectionCallback(private val creation: OnlineDocumentCreation) : (JmsCommitmentResponseModel?, JmsCommitmentListDialog) -> Unit {
    override fun invoke(model: JmsCommitmentResponseModel?, dialog: JmsCommitmentListDialog) {
        // A null model, or a model with no COMMITMENT_ID, leaves the dialog open and links
        // nothing.
        if (model != null) {
            if (model.COMMITMENT_ID != null) {
                dialog.dismiss()
                if (creation.objectType == EnumeratorValues.ObjectType.TASK.objectType) {
                    // A loaded ID of 0 or less means nothing was linked on load, so the link goes
                    // ahead without asking; e.g. loaded 12 and picked 15 prompts, while loaded 12
                    // and picked 12 skips both the prompt and the update.
                    if (creation.onloadCommitmentIdvalue > 0) {
                        // Only ask for confirmation when a different commitment was linked on load
                        if (creation.onloadCommitmentIdvalue != (model.COMMITMENT_ID
                                ?: Int.MIN_VALUE)
                        ) {
                            val builder = AlertDialog.Builder(creation)
                            // The prompt can't be cancelled, so it closes only through Yes or No.
                            builder.setCancelable(false)
                            builder.setMessage(creation.getString(R.string.str_the_linked_po_alert))
                            // No only dismisses the activity's progress dialog and keeps the
                            // existing link.
                            builder.setNegativeButton(R.string.Str_No) { _, _ ->
                                creation.progress!!.dismiss()
                            }
                            builder.setPositiveButton(R.string.Str_Yes) { _, _ ->
                                creation.updateCommitment(model)
                            }
                            builder.show()
                        }
                    } else {
                        creation.updateCommitment(model)
                    }
                } else {
                    creation.updateCommitment(model)
                }
            }
        }
    }
}
