/*
 * Keeps the approved height of one row of MeasurementListAdapter in step with its edit field,
 * using the ref passed in to remember the text before each edit. A change is acted on only if the
 * old or the new text is non-empty. The row's APPROVED_HEIGHT is then set or cleared, and the
 * adapter recomputes the approved quantity and amount.
 */
package com.app.wrench.smartproject.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

class ApprovedHeightTextWatcher(
    val ref: Ref.ObjectRef<String>,
    val adapter: MeasurementListAdapter,
    val position: Int,
    val holder: MeasurementListAdapter.ViewHolder
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        println("text:$s")

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        ref.element = "$s"
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do when the field was empty and is still empty
        if (!TextUtils.isEmpty(ref.element) || !TextUtils.isEmpty("$s"))
        {
            if (!TextUtils.isEmpty("$s")) {
                adapter.mList[position].APPROVED_QTY = null
                adapter.mList[position].APPROVED_HEIGHT =
                    adapter.commonService.generateCommaSeperatedString("$s")
            } else {
                // For example, deleting the last digit "4" leaves "" here, so APPROVED_HEIGHT
                // becomes null while APPROVED_QTY is left as it was.
                adapter.mList[position].APPROVED_HEIGHT = null
            }
            adapter.updateQuanityAndAmountApproved(
                adapter.mList[position],
                position,
                holder.et_qty_approved,
                holder.et_amt_approved
            )
        }
    }

}
