/*
 * Writes the claimed quantity typed in one row of MeasurementListAdapter into SUBMITTED_QTY of
 * adapter.mList[position], but only while et_qty_claimed has focus. Each such edit also sets
 * adapter.isDataUpdated. It then passes the row with its claimed quantity, amount, measure and
 * reference views to updateQuantityIndependent.
 */
package com.app.wrench.smartproject.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class ClaimedQuantityTextWatcher(
    val holder: MeasurementListAdapter.ViewHolder,
    val adapter: MeasurementListAdapter,
    val position: Int
) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Without focus the change is ignored, so the row and isDataUpdated stay as they were.
        if (holder.et_qty_claimed.hasFocus()) {
            if (!TextUtils.isEmpty("$s")) {
                adapter.mList[position].SUBMITTED_QTY =
                    adapter.commonService.generateCommaSeperatedString("$s")
            } else {
                adapter.mList[position].SUBMITTED_QTY = null
            }
            adapter.isDataUpdated = true
            adapter.updateQuantityIndependent(
                adapter.mList[position],
                position,
                holder.et_qty_claimed,
                holder.et_amt_claimed,
                holder.tv_measure_desc,
                holder.tv_measure_amt,
                holder.tv_measure_qty,
                holder.et_jms_referenceNo
            )
        }
    }

}
