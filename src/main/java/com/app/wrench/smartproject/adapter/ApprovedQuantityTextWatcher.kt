/*
 * Reacts only to edits made while et_qty_approved has focus; text that changes without focus
 * leaves the row and the flag untouched. Each handled edit stores the value or null on the row and
 * hands the row to updateApprovedQuantityIndependent together with the approved quantity and
 * amount fields.
 */
package com.app.wrench.smartproject.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

/**
 * Copies the approved quantity typed in one row into adapter.mList[position] and sets
 * isDataupdatedForApprove.
 */
class ApprovedQuantityTextWatcher(
    val holder: MeasurementListAdapter.ViewHolder,
    val adapter: MeasurementListAdapter,
    val position: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (holder.et_qty_approved.hasFocus()) {
            if (!TextUtils.isEmpty("$s")) {
                adapter.mList[position].APPROVED_QTY =
                    adapter.commonService.generateCommaSeperatedString("$s")
            } else {
                // An emptied field sets APPROVED_QTY to null instead of storing empty text.
                adapter.mList[position].APPROVED_QTY =
                    null
            }
            adapter.isDataupdatedForApprove = true
            adapter.updateApprovedQuantityIndependent(
                adapter.mList[position],
                position,
                holder.et_qty_approved,
                holder.et_amt_approved
            )
        }
    }

}
