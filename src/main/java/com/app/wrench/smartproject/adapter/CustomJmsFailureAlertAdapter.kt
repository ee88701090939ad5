/*
 * Shows failed items as rows of reference number and failure reason, one row per JmsErrorModel in
 * the list given at construction. Each row view registers itself as its own click listener, but
 * the handler is empty, so taps have no effect.
 */
package com.app.wrench.smartproject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.JmsErrorModel

/**
 * The list is fixed at construction, and this class has no setter to replace it.
 */
class CustomJmsFailureAlertAdapter(private val mDataset: List<JmsErrorModel>) : RecyclerView.Adapter<CustomJmsFailureAlertAdapter.ReasonViewHolder>() {
    override fun onBindViewHolder(viewHolder: ReasonViewHolder, i: Int) {
        val refno=mDataset[i].refNo
        val reason=mDataset[i].reason
        viewHolder.tv_refno.text=refno
        viewHolder.tv_failreason.text=reason
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ReasonViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_custom_jms_failure_alert, viewGroup, false)
        return ReasonViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    inner class ReasonViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var tv_refno: TextView = v.findViewById(R.id.tv_ref_no)
        var tv_failreason: TextView = v.findViewById(R.id.tv_reason_fail)

        init {
            // Each row view reports clicks to onClick below.
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {
        }
    }

    interface RecyclerViewItemClickListener {
        fun clickOnItem(data: String)
    }
}
