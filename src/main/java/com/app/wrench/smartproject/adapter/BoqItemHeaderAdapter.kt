/*
 * Shows a chain of BoQ items as header rows, each labelled with its item code, with an arrow after
 * every row except the last. setList supplies the chain and the SelectionBoqItemView listener.
 * Tapping any row except the last passes that row's item id, its position and the whole chain to
 * the listener, so setList must run before taps arrive.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.SelectionBoqItemView
import com.app.wrench.smartproject.model.BoqDetailsWithLevel

@Suppress("NAME_SHADOWING")
class BoqItemHeaderAdapter : RecyclerView.Adapter<BoqItemHeaderAdapter.ViewHolder>(), Filterable {
    /**
     * Ordered chain of BoQ items; the last entry is treated differently from the rest, both in
     * arrow display and in clicks.
     */
    var mList: List<BoqDetailsWithLevel> = ArrayList()
    var activity: Context? = null

    // variable declaration
    var sharedpreferences: SharedPreferences? = null
    val mypreference = "mypref"
    var editor: SharedPreferences.Editor? = null

    var selectionBoqItemView: SelectionBoqItemView? = null
    var commonService= CommonService()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.boq_item_header_each_row, parent, false)
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(view)
    }

    /**
     * The position is captured by the click lambda, which is why the lint warning about stale
     * positions is suppressed.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // The first check always holds for a bound position, so only the last row hides its arrow.
        // For example, with 3 rows, positions 0 and 1 show it and 2 does not. INVISIBLE keeps the
        // arrow's space, so row widths stay equal.
        if (mList!!.size != position && position != mList!!.size-1) {
            holder!!.rightArrow.setVisibility(View.VISIBLE)
        } else {
            holder!!.rightArrow.setVisibility(View.INVISIBLE)
        }
        // Every entry's details must be non-null, or this throws.
        holder!!.boqItemName.text = mList!![position].details!!.getBOQ_ITEM_CODE()

        holder!!.linearHeader.setOnClickListener {
            // Taps on the last row are ignored. Other rows require selectionBoqItemView to be set,
            // since it is force-unwrapped.
            if(position != mList!!.size-1) {
                selectionBoqItemView!!.getHeaderDetails(mList!![position].details!!.getBOQ_ITEM_ID(), position, mList!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    // function to set the BoQ header list
    fun setList(mList: List<BoqDetailsWithLevel>, context: Context, selectionBoqItemView: SelectionBoqItemView?) {
        this.mList = mList
        this.activity = context
        this.selectionBoqItemView = selectionBoqItemView
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        TODO("Not yet implemented")
    }

    // UI items definition
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val linearHeader: LinearLayout = itemView.findViewById(R.id.linear_header)
        val boqItemName: TextView = itemView.findViewById(R.id.boq_item_name)
        val rightArrow: ImageView = itemView.findViewById(R.id.right_arrow)
    }
}
