/*
 * Displays a trail of task levels as a list, one row per SmartFolderTaskDetail, and reports taps
 * on a crumb to a WbsSelectLevelView. setList supplies the list and the listener. The listener
 * must be set before any row is tapped, because the click handler dereferences it with !!. Every
 * crumb except the last shows an arrow after it.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.WbsSelectLevelView
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail

class WbsLevelBreadCrumbsAdapter : RecyclerView.Adapter<WbsLevelBreadCrumbsAdapter.ViewHolder>() {

    val mypreference = "mypref"
    var sharedpreferences : SharedPreferences? = null
    var editor : SharedPreferences.Editor? = null
    var activity: Context? = null
    var wbsSelectLevelView: WbsSelectLevelView? = null
    /**
     * Starts empty, so getItemCount returns 0 until a list is given. setList stores the caller's
     * list itself, not a copy.
     */
    var breadCrumbList : MutableList<SmartFolderTaskDetail> = ArrayList()
    var commonService = CommonService()

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        val wbsCode: TextView = itemView.findViewById(R.id.wbs_code) as TextView
        val rightArrow: ImageView = itemView.findViewById(R.id.right_arrow)
        val linearHeader : LinearLayout = itemView.findViewById(R.id.linear_header) as LinearLayout
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(breadCrumbList[position]!!.taskName != null) {
            holder.wbsCode.text = breadCrumbList[position]!!.taskName
        }
        holder.linearHeader.setOnClickListener{
            // The lambda captures position as it was at bind time and passes the tapped crumb's
            // taskID together with the whole list.
            wbsSelectLevelView!!.getHeaderDetails(breadCrumbList[position]!!.taskID, position,breadCrumbList)
        }
        // The last crumb has no arrow after it
        if(breadCrumbList.size==position || position==breadCrumbList.size-1){
            // For example, with 3 crumbs, position 2 hides its arrow while positions 0 and 1 show
            // theirs.
            holder.rightArrow.visibility = View.INVISIBLE
        }else {
            holder.rightArrow.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.wbs_level_bread_crumbs, parent,false)
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int
    {
        return breadCrumbList.size
    }

    /**
     * Replaces the context, listener and list together but does not notify the adapter, so the
     * caller must refresh it for rows to change.
     */
    fun setList(
        breadCrumbList: MutableList<SmartFolderTaskDetail>,
        wbsSelectLevelView: WbsSelectLevelView, context: Context?
    ) {
        activity = context
        this.wbsSelectLevelView = wbsSelectLevelView
        this.breadCrumbList = breadCrumbList
    }
}
