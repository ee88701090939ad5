/*
 * Shows diagnostic log entries as a list, with one row per LogDetailsTable showing its LOG_TEXT,
 * taken from the list last passed to setList.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.database.DiagnosticLogs.LogDetailsTable

class LogListAdapter: RecyclerView.Adapter<LogListAdapter.ViewHolder>() {
     /**
      * Starts empty, so the list shows no rows until setList supplies entries.
      */
     var logArrayList: List<LogDetailsTable> = java.util.ArrayList()
     var commonService: CommonService = CommonService()
     var activity: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemRow =
            LayoutInflater.from(parent.context).inflate(R.layout.log_list_each_row, parent, false)
        return ViewHolder(itemRow)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.logMessage.text =  logArrayList[position].LOG_TEXT
    }

    override fun getItemCount(): Int {

        return logArrayList.size
    }

    class ViewHolder(ItemView:View):RecyclerView.ViewHolder(ItemView){
        val logMessage: TextView = itemView.findViewById(R.id.log_message)

    }

    /**
     * Replaces the list and stores the context without calling notifyDataSetChanged, so rows
     * already on screen change only when the caller triggers a refresh.
     */
    fun setList(context: Context, diagnosticArrayList: List<LogDetailsTable>) {
       activity = context
        logArrayList = diagnosticArrayList

    }
}
