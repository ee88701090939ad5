/*
 * Lists object properties for an alert, one row each, showing the group description beside the
 * field description with an asterisk added. The rows come from the list given at construction,
 * which the adapter never replaces, so the row count stays the size of that list.
 */
package com.app.wrench.smartproject.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList

class MandatoryPropertyAlertAdapter(
    private val mDataset: List<ObjectPropertiesList>,
    activity: Activity
) : RecyclerView.Adapter<MandatoryPropertyAlertAdapter.ReasonViewHolder>() {

    override fun onBindViewHolder(viewHolder: ReasonViewHolder, i: Int) {
        viewHolder.tv_group.text = mDataset[i].groupDescription
        // An asterisk is appended to every field description, so "Weight" is shown as "Weight*". A
        // null description would be shown as "null*".
        viewHolder.tv_property.text = mDataset[i].fieldDescription + "*"
    }

    interface RecyclerViewItemClickListener {
        fun clickOnItem(data: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ReasonViewHolder {
        val itemRow = LayoutInflater.from(parent.context).inflate(
            R.layout.row_mandatory_property_adapter,
            parent,
            false
        )
        return ReasonViewHolder(itemRow)
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    inner class ReasonViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var tv_group: TextView
        var tv_property: TextView

        override fun onClick(v: View) {

        }

        init {
            tv_group = v.findViewById<TextView>(R.id.tv_group)
            tv_property = v.findViewById<TextView>(R.id.tv_property)

            v.setOnClickListener(this)
        }

    }
}
