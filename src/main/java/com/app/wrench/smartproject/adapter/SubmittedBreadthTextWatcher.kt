/*
 * Keeps the submitted breadth of one row of MeasurementListAdapter in step with its edit field.
 * beforeTextChanged saves the pre-edit text in ref. onTextChanged skips edits that leave an empty
 * field empty; otherwise it stores the new breadth or null on adapter.mList[position] and calls
 * updateQuanityAndAmount with the row's claimed quantity, amount, measure and reference views.
 */
package com.app.wrench.smartproject.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

class SubmittedBreadthTextWatcher(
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
                // Entering a breadth clears SUBMITTED_QTY before the recompute; clearing the
                // breadth leaves SUBMITTED_QTY as it was.
                adapter.mList[position].SUBMITTED_QTY = null
                adapter.mList[position].SUBMITTED_BREADTH =
                    adapter.commonService.generateCommaSeperatedString("$s")
            } else {
                adapter.mList[position].SUBMITTED_BREADTH = null
            }
            adapter.updateQuanityAndAmount(
                adapter.mList[position],
                position,
                holder.et_qty_claimed,
                holder.et_amt_claimed,
                holder.tv_measure_desc,
                holder.tv_measure_qty,
                holder.tv_measure_amt,
                holder.et_jms_referenceNo
            )
        }

    }

}
