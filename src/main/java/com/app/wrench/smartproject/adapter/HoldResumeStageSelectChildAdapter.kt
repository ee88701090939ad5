/*
 * Shows workflow stage items as checkable rows with stage name, sender and a sent date converted
 * to the local time zone, and lets the user toggle each item's selected flag. Selection lives on
 * the list items themselves, so getSelectedItems and isFullySelected read back whatever taps
 * changed. onCreateViewHolder creates commonService and the preferences that onBindViewHolder
 * uses, so binding depends on a holder having been created first.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.DisplayBulkWFOperationObjectInfo

class HoldResumeStageSelectChildAdapter(
    var mContext: Context,
    private val childList: List<DisplayBulkWFOperationObjectInfo>
) : RecyclerView.Adapter<HoldResumeStageSelectChildAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder; reading it in a bind before any create would throw.
     */
    private lateinit var commonService: CommonService
    private var sharedpreferences: SharedPreferences? = null
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val stageName: TextView
        val fromUser: TextView
        val sentDate: TextView
        val checkStage: CheckBox
        val linearStage: LinearLayout

        init {
            stageName = itemView.findViewById(R.id.stage_name)
            fromUser = itemView.findViewById(R.id.from_user)
            sentDate = itemView.findViewById(R.id.sent_date)
            checkStage = itemView.findViewById(R.id.check_stage)
            linearStage = itemView.findViewById(R.id.linear_stage)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.stageName.setText(childList[position].stageName)
        // The sentDate view carries the sender line, and the fromUser view below carries the date
        // line.
        holder.sentDate.text =
            mContext.getString(R.string.sent_by_str) + " " + childList[position].sentBy
        val sentDate = childList[position].sentDate
        // Recycled holders may still show an earlier row's date, so it is cleared before a null or
        // empty date leaves it blank.
        holder.fromUser.text = ""
        if (!(sentDate == null || sentDate.isEmpty())) {
            val config_dtformat = sharedpreferences?.getString(
                "CommonDateFormatwithTime", "dd/MMM/yyyy hh:mm aaa"
            )
            val commonDateDefaultFormat = sharedpreferences?.getString(
                "CommonDateFormat", "dd-MMM-yyyy HH:mm"
            )
            // Try the known server formats in turn, then keep only the date part
            var finalCovertedDate = commonService.convertLocalTimeZone(
                sentDate,
                "yyyy-MM-dd HH:mm:ss.SSS", commonDateDefaultFormat
            )
            // An empty result counts as a failed parse, so the next input pattern is tried; the
            // final fallback uses the configured date-time format.
            if (finalCovertedDate!!.isEmpty()) finalCovertedDate = commonService.convertLocalTimeZone(
                sentDate,
                "M/d/yyyy h:mm:ss a", commonDateDefaultFormat
            )
            if (finalCovertedDate!!.isEmpty()) finalCovertedDate =
                commonService.convertLocalTimeZone(sentDate, config_dtformat, commonDateDefaultFormat)
            if (finalCovertedDate!!.isNotEmpty()) {
                // With the default output pattern "dd-MMM-yyyy HH:mm", splitting at the space
                // keeps only the dd-MMM-yyyy part.
                val splitSpace = finalCovertedDate.split(" ")
                if (splitSpace.isNotEmpty()) finalCovertedDate = splitSpace[0]
            }
            holder.fromUser.text =
                mContext.getString(R.string.sent_date_str) + " " + finalCovertedDate
        }

        // A single-stage list is shown ticked; with more rows each box follows the item's
        // selected flag on bind.
        holder.checkStage.isChecked = childList.size == 1 || childList[position].isSelected
        // The position is captured at bind time, so a click toggles the item that was bound to
        // this holder.
        holder.linearStage.setOnClickListener { setSelection(holder, position) }
        holder.checkStage.setOnClickListener { setSelection(holder, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.stage_select_child_each_row, parent, false)
        val viewHolder = ViewHolder(itemView)
        commonService = CommonService()
        // Reopened on every holder creation; the same "mypref" file feeds the date format keys
        // read in binding.
        sharedpreferences = mContext.getSharedPreferences("mypref", Context.MODE_PRIVATE)
        return viewHolder
    }

    private fun setSelection(viewHolder: ViewHolder, pos: Int) {
        // Flips both the box and the item flag together, so the item state and the visible tick
        // stay in step.
        if (childList[pos].isSelected) {
            viewHolder.checkStage.isChecked = false
            childList[pos].isSelected = false
        } else {
            viewHolder.checkStage.isChecked = true
            childList[pos].isSelected = true
        }
    }

    override fun getItemCount(): Int {
        return childList.size
    }

    fun getSelectedItems(): List<DisplayBulkWFOperationObjectInfo> {
        val selectedWfActionList: MutableList<DisplayBulkWFOperationObjectInfo> =
            ArrayList()
        // Walks the list in order, so the result keeps the display order of the selected items.
        for (singleStage in childList) if (singleStage.isSelected == true) selectedWfActionList.add(
            singleStage
        )
        return selectedWfActionList
    }

    val isFullySelected: Boolean
        get() {
            // With an empty list no item fails the check, so the result is true.
            for (singleStage in childList) if (singleStage.isSelected == false) return false
            return true
        }
}
