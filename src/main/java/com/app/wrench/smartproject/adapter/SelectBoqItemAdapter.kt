/*
 * Shows BOQ items as RecyclerView rows, each with a three-state check icon, an expand arrow and a
 * long-press action. The adapter holds no data until setList injects the visible list, the full
 * item map, the breadcrumb header adapter and list, and the SelectionBoqItemView callback; the
 * click handlers dereference these with !!. Tapping the check icon reports the toggle to the
 * callback and then rebinds every row. Tapping the expand arrow appends the row to the breadcrumb
 * list and refreshes BoqItemHeaderAdapter. It then replaces the visible rows with the mList
 * entries whose parentId equals that row's BOQ_ITEM_ID.
 */
package com.app.wrench.smartproject.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.SelectionBoqItemView
import com.app.wrench.smartproject.model.BoqDetailsWithLevel

@StabilityInferred(parameters = 0)
class SelectBoqItemAdapter : RecyclerView.Adapter<SelectBoqItemAdapter.ViewHolder>(), Filterable {
    var sharedpreferences: SharedPreferences? = null
    /**
     * Holds every known item; the Int key is ignored on expand, when the values are scanned by
     * parentId.
     */
    var mList = HashMap<Int, BoqDetailsWithLevel>()
    /**
     * Breadcrumb of expanded parents; each expand appends one entry, and the list object is the
     * one given to setList and passed on to BoqItemHeaderAdapter.
     */
    var parentHeaderList: MutableList<BoqDetailsWithLevel>? = null
    var boqItemHeaderAdapter: BoqItemHeaderAdapter? = null
    var selectionBoqItemView: SelectionBoqItemView? = null
    val mypreference = "mypref"
    var activity: Context? = null
    var commonService: CommonService = CommonService()
    var editor: SharedPreferences.Editor? = null
    /**
     * Rows currently displayed and the source of getItemCount; after setList this is the caller's
     * own list object, so clearing or adding here changes it for the caller too.
     */
    var topBoqItemsList: MutableList<BoqDetailsWithLevel> = mutableListOf()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.boq_item_selection_each_row, parent, false)
        // Runs on each view holder creation and overwrites the field every time.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, MODE_PRIVATE)
        return ViewHolder(v)
    }


    @SuppressLint("RecyclerView", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val boqItemListNumber = topBoqItemsList[position].details!!.BOQ_ITEM_CODE ?: ""
        val boqItemListDescription = topBoqItemsList[position].details!!.BOQ_ITEM_DESCRIPTION ?: ""
        holder.boqText.text = "$boqItemListNumber ( $boqItemListDescription )"

        // Only items whose BOQ_ITEM_TYPE equals 0 get the expand arrow; any other value, null
        // included, hides it.
        if (topBoqItemsList[position].details!!.BOQ_ITEM_TYPE.equals(0)){
            holder.boqChildExpand.visibility = View.VISIBLE
        }else{
            holder.boqChildExpand.visibility = View.GONE
        }

        // isSelected means 0 unchecked, 1 indeterminate and 2 checked; any other value leaves the
        // text colour and icon from the recycled row.
        when (topBoqItemsList[position].isSelected) {
            0 -> {
                // not selected
                holder.boqText.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.getAppContext(), R.color.black
                    )
                )
                holder.checkSelection.setImageResource(R.drawable.ic_uncheck_checkbox)
            }

            1 -> {
                // indeterminate
                holder.boqText.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.getAppContext(), R.color.black
                    )
                )
                holder.checkSelection.setImageResource(R.drawable.ic_unspecified_bg)
            }

            2 -> {
                // selected
                holder.boqText.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.getAppContext(), R.color.bg_screen1
                    )
                )
                holder.checkSelection.setImageResource(R.drawable.ic_checkbox_check)
            }
        }

        // isSelected is not changed here; the callback receives true when leaving state 0 or 1 and
        // false when leaving state 2.
        holder.checkSelection.setOnClickListener {
            when (topBoqItemsList[position].isSelected) {
                0 -> {
                    holder.checkSelection.setImageResource(R.drawable.ic_checkbox_check)
                    selectionBoqItemView!!.getCheckBoqUnCheck(
                        topBoqItemsList[position].details!!.BOQ_ITEM_ID, topBoqItemsList[position].details, true
                    )
                }
                1 -> {
                    holder.checkSelection.setImageResource(R.drawable.ic_checkbox_check)
                    selectionBoqItemView!!.getCheckBoqUnCheck(
                        topBoqItemsList[position].details!!.BOQ_ITEM_ID, topBoqItemsList[position].details, true
                    )

                }
                2 -> {
                    holder.checkSelection.setImageResource(R.drawable.ic_uncheck_checkbox)
                    selectionBoqItemView!!.getCheckBoqUnCheck(
                        topBoqItemsList[position].details!!.BOQ_ITEM_ID, topBoqItemsList[position].details, false
                    )

                }
            }

            // The full rebind redraws each icon from isSelected, so the icon set above lasts only
            // until then unless the callback changed isSelected.
            notifyDataSetChanged()
        }


        // Long click reports the item for hierarchy selection
        holder.jmsRowLayout.setOnLongClickListener {
            // Label has no spaces inside the parentheses, unlike the bound row text, and skips the
            // null-to-empty fallback used there.
            val itemListText = topBoqItemsList[position].details!!.BOQ_ITEM_CODE + " (" + topBoqItemsList[position].details!!.BOQ_ITEM_DESCRIPTION + ")"
            // Handle the item at the current position
            selectionBoqItemView!!.getItemSelectedForHierarchy(topBoqItemsList[position].details!!.BOQ_ITEM_ID,
                topBoqItemsList[position].details?.BOQ_PARENT_ITEM_ID!!,
                itemListText,
                topBoqItemsList[position].hasChildren)


            // Return true to indicate that the long click event has been consumed
            true
        }


        holder.boqChildExpand.setOnClickListener {
            // The breadcrumb is extended before the visible list is cleared, while this position
            // still refers to the tapped row.
            parentHeaderList!!.add(topBoqItemsList[position])
            boqItemHeaderAdapter!!.setList(
                parentHeaderList!!, MyApplication.getAppContext(), selectionBoqItemView
            )
            boqItemHeaderAdapter!!.notifyDataSetChanged()

            // Read before clearViews, which empties topBoqItemsList and would leave this position
            // out of range.
            val parentId = topBoqItemsList[position].details?.BOQ_ITEM_ID!!
            clearViews()
            // Example: if mList holds ids 7 and 9 with parentId 5, expanding item 5 leaves exactly
            // rows 7 and 9, in HashMap iteration order.
            for (entry in mList.entries) {
                val (_, value1) = entry
                if (value1.parentId == parentId) {
                    topBoqItemsList.add(value1)
                }
            }

            notifyDataSetChanged()

            // Hands the callback the freshly filled child list together with the string flag
            // "true".
            selectionBoqItemView!!.getChildBoq("true", topBoqItemsList)

        }
    }

    /**
     * Removes index 0 once per original element, so the list ends empty, then reports a removal of
     * positions 0 through size minus one; an empty list triggers no notification.
     */
    fun clearViews() {
        val size: Int = topBoqItemsList.size
        if (size > 0) {
            for (i in 0 until size) {
                topBoqItemsList.removeAt(0)
            }

            this.notifyItemRangeRemoved(0, size)
        }
    }

    override fun getItemCount(): Int {
        return topBoqItemsList.size
    }

    override fun getFilter(): Filter {
        TODO("Not yet implemented")
    }

    // View holder on which we will attach values
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        // to get reference of particular
        // views of the BOQ item row
        val boqText: TextView = itemView.findViewById(R.id.boq_checkbox)
        val selectionLayout: LinearLayout = itemView.findViewById(R.id.selection_layout)
        val checkSelection: ImageView = itemView.findViewById(R.id.check_selection)
        val boqChildExpand: ImageView = itemView.findViewById(R.id.boq_child_expand)
        val jmsRowLayout : RelativeLayout = itemView.findViewById(R.id.jms_row_layout)
    }

    /**
     * Stores the given references without copying them; it must run before any row is clicked,
     * since the handlers assume every one of these fields is set.
     */
    fun setList(
        topBoqItemsList: MutableList<BoqDetailsWithLevel>,
        mList: HashMap<Int, BoqDetailsWithLevel>,
        boqItemHeaderAdapter: BoqItemHeaderAdapter,
        selectionBoqItemView: SelectionBoqItemView,
        context: Context, parentHeaderList: MutableList<BoqDetailsWithLevel>
    ) {
        this.boqItemHeaderAdapter = boqItemHeaderAdapter
        this.topBoqItemsList = topBoqItemsList
        this.mList = mList
        this.activity = context
        this.selectionBoqItemView = selectionBoqItemView
        this.parentHeaderList = parentHeaderList
        notifyDataSetChanged()
    }
}
