/*
 * Binds a list of workflow stage header items to expandable cards in a RecyclerView, and each card
 * nests a second RecyclerView that lists that item's children through
 * HoldResumeStageSelectChildAdapter. onCreateViewHolder inflates stage_select_header_each_row, and
 * the ViewHolder looks up its views once. onBindViewHolder then fills them by position. The item's
 * objectType decides whether the card shows document fields (description and sheet number) or the
 * task-name layout. Each bind also gives the card a round badge with the name's first letter in a
 * random color, and wires the expand button to show or hide the details panel with a rotation
 * animation.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.WorkFlow.WfStageHeaderItem
import com.github.aakira.expandablelayout.Utils
import java.util.Random

/**
 * mContext supplies string resources and the nested list's layout manager, and the item list is
 * only read by position and size.
 */
class HoldResumeStageHeaderAdapter(
    var mContext: Context,
    private val wfStageHeaderItemList: List<WfStageHeaderItem>
) : RecyclerView.Adapter<HoldResumeStageHeaderAdapter.ViewHolder>() {


    /**
     * A fresh manager replaces this on every bind, so it holds only the one made for the row bound
     * last.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Each bind appends one random index from 0 to 10, and nothing clears the list, so its size
     * counts binds rather than rows.
     */
    var colorList: ArrayList<Int> = ArrayList()

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem: View = layoutInflater.inflate(R.layout.stage_select_header_each_row, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rv_stages.setHasFixedSize(true)
        // Only items whose objectType equals the DOCUMENT enum's value get the document layout,
        // and any other value is shown as a task.
        if (wfStageHeaderItemList.get(position).objectType == EnumeratorValues.ObjectType.DOCUMENT.objectType)
        {
            holder.doc_task_name_heading.setText(mContext.getString(R.string.Str_list_document_number))
            holder.sheet_number_tittle.setText(mContext.getString(R.string.Str_Sheet_Number))

            holder.doc_or_task_description.visibility = View.VISIBLE
            holder.sheet_number.visibility = View.VISIBLE
            holder.ll_description.visibility = View.VISIBLE
            holder.ll_sheet_number.visibility = View.VISIBLE
            // The description and sheet number go into both the summary fields and the expandable
            // detail fields.
            holder.doc_or_task_description.setText(wfStageHeaderItemList[position].objectDescription)
            holder.sheet_number.setText(wfStageHeaderItemList[position].sheetNumber)

            holder.tv_description.setText(wfStageHeaderItemList[position].objectDescription)
            holder.tv_sheet_number.setText(wfStageHeaderItemList[position].sheetNumber)

        }
        else
        {
            holder.doc_or_task_description.visibility = View.GONE
            holder.doc_task_name_heading.setText(mContext.getString(R.string.Str_Task_Name))
            holder.sheet_number.visibility = View.GONE

            holder.ll_description.visibility = View.GONE
            holder.ll_sheet_number.visibility = View.GONE
        }

        // Both layouts show objectNumber as the name, so it is set after the branch.
        holder.doc_or_task_name.setText(wfStageHeaderItemList[position].objectNumber)
        holder.tv_doc_task_name.setText(wfStageHeaderItemList[position].objectNumber)



        // A holder may be recycled from a row with a different children list, so each bind gives
        // the nested list a new layout manager and adapter.
        linearLayoutManager = LinearLayoutManager(mContext)
        holder.rv_stages.layoutManager = linearLayoutManager

        val hrchildAdapter =
            HoldResumeStageSelectChildAdapter(mContext,wfStageHeaderItemList[position].children)
        holder.rv_stages.adapter = hrchildAdapter

        // A row with more than one child starts with its details shown and the arrow turned 180
        // degrees over 50 ms, and rows with one child or none skip this step.
        if (wfStageHeaderItemList[position].children.size>1) {
            holder.expand_details.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(holder.expand_btn, "rotation", 0f, 180f)
            animator.duration = 50
            animator.interpolator = Utils.createInterpolator(8)
            animator.start()
        }

        // Trim leading and trailing whitespace/control characters before taking the initial
        val str: String = wfStageHeaderItemList[position].objectNumber
        // The loop scans inward from both ends and trims any char with code 32 or less. For "
        // AB-1 ", i stops at 2 and j at 5, which gives "AB-1" and the initial "A". For an empty or
        // all-blank string the loop ends with i past j, the result is empty, and the badge keeps
        // whatever text it had.
        var strlength = str.length
        var i = 0
        var j = strlength - 1
        var startCut = false
        var endCut = false
        while (i <= j) {
            val c: Char = if (!startCut) str[i] else str[j]
            if (!startCut) {
                if (c.code <= 32) i++ else startCut = true
            } else {
                if (c.code <= 32) j-- else endCut = true
            }
            if (startCut && endCut) break
        }
        val resultStr = str.subSequence(i, j + 1).toString()
        if (resultStr.length > 0) {
            val firstChar = resultStr.substring(0, 1)
            holder.tv_name_indicate.setText(firstChar)
        }

        // Each bind picks new red, green and blue values from 0 to 255, so a row's badge changes
        // color whenever it is rebound.
        val rand = Random()
        val n = 10
        val randomindex = rand.nextInt(n + 1)
        colorList.add(randomindex)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        val r = rand.nextInt(256)
        val g = rand.nextInt(256)
        val b = rand.nextInt(256)
        drawable.setColor(Color.rgb(r, g, b))
        holder.tv_name_indicate.setBackground(drawable)

        // The click checks whether expand_details is visible. If it is, the panel collapses and
        // the arrow rotates back from 180 to 0. Otherwise the panel expands and the arrow rotates
        // from 0 to 180, both over 50 ms.
        holder.expand_btn.setOnClickListener(View.OnClickListener {

            if (holder.expand_details.getVisibility() == View.VISIBLE) {
                holder.expand_details.setVisibility(View.GONE)
                val animator = ObjectAnimator.ofFloat(holder.expand_btn, "rotation", 180f, 0f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            } else {
                holder.expand_details.setVisibility(View.VISIBLE)
                val animator = ObjectAnimator.ofFloat(holder.expand_btn, "rotation", 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()
            }


        })





    }

    /**
     * The outer list has one card per header item, and the nested adapter counts the children.
     */
    override fun getItemCount(): Int {
        return wfStageHeaderItemList.size
    }

    /**
     * Every child view is looked up once at creation, so later binds reuse the references instead
     * of searching the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal val ll_description : LinearLayout = itemView.findViewById(R.id.ll_description) as LinearLayout
        val ll_sheet_number : LinearLayout = itemView.findViewById(R.id.ll_sheet_number) as LinearLayout
        val expand_btn : RelativeLayout = itemView.findViewById(R.id.expand_btn) as RelativeLayout
        var tv_name_indicate: TextView
        var rv_stages: RecyclerView
        var doc_or_task_name: TextView
        var doc_or_task_description: TextView
        var sheet_number: TextView
        val expand_details: LinearLayout

        var doc_task_name_heading: TextView
        var tv_doc_task_name: TextView

        var decription_heading: TextView
        var tv_description: TextView

        var sheet_number_tittle: TextView
        var tv_sheet_number: TextView

        init {
            tv_name_indicate = itemView.findViewById(R.id.tv_name_indicate) as TextView
            rv_stages = itemView.findViewById(R.id.rv_stages) as RecyclerView
            doc_or_task_name = itemView.findViewById(R.id.doc_or_task_name) as TextView
            sheet_number = itemView.findViewById(R.id.sheet_number) as TextView
            expand_details = itemView.findViewById(R.id.expand_details)
            doc_task_name_heading = itemView.findViewById(R.id.doc_task_name_heading)
            tv_doc_task_name = itemView.findViewById(R.id.tv_doc_task_name)
            doc_or_task_description = itemView.findViewById(R.id.doc_or_task_description)
            decription_heading = itemView.findViewById(R.id.decription_heading)
            tv_description = itemView.findViewById(R.id.tv_description)
            sheet_number_tittle = itemView.findViewById(R.id.sheet_number_tittle)
            tv_sheet_number = itemView.findViewById(R.id.tv_sheet_number)
        }
    }

}
