/*
 * Shows BOQ items as RecyclerView rows, each with a code and description and a check icon when the
 * item's isSelected is 2. setList supplies the items and the SelectionBoqItemView callback, and
 * the long-press and icon-tap handlers depend on both. Each row keeps the text, color and icon it
 * was inflated with and restores them for unselected items, so a recycled row does not keep a
 * selected look.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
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

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.SelectionBoqItemView
import com.app.wrench.smartproject.model.BoqDetailsWithLevel

class BoqCartItemAdapter() : RecyclerView.Adapter<BoqCartItemAdapter.ViewHolder>(), Filterable {
    /**
     * Rows in display order; the bound position indexes straight into this list.
     */
    var selectedItemsList: List<BoqDetailsWithLevel> = ArrayList()
    var selectionBoqItemView: SelectionBoqItemView? = null
    val mypreference = "mypref"
    var activity: Context? = null
    var commonService: CommonService
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var boqItemWithLevels: HashMap<Int, BoqDetailsWithLevel>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.boq_item_cart_each_row, parent, false)
        val context = MyApplication.getAppContext()
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the value 2 counts as selected; any other value shows the row's inflated defaults.
        if (selectedItemsList[position].isSelected == 2) {
            holder.boqCheckbox.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.bg_screen1))
            holder.checkSelection.setImageResource(R.drawable.ic_checkbox_check)
            // The text reads "code ( description )", and a null part becomes empty. For example,
            // code A1 with a null description gives "A1 (  )".
            holder.boqCheckbox.text = selectedItemsList[position].details!!.getBOQ_ITEM_CODE()
                    .takeIf { it != null }?.let { selectedItemsList[position].details!!.getBOQ_ITEM_CODE() }.orEmpty() +
                    " ( " + selectedItemsList[position].details!!.getBOQ_ITEM_DESCRIPTION()
                        .takeIf { it != null }?.let { selectedItemsList[position].details!!.getBOQ_ITEM_DESCRIPTION() }.orEmpty() + " )"
        } else {
            // Views are recycled, so restoring the defaults is needed; without it, a reused row
            // would keep the selected color, icon and text.
            holder.boqCheckbox.setTextColor(holder.defaultTextColors)
            holder.checkSelection.setImageDrawable(holder.defaultIcon)
            holder.boqCheckbox.text = holder.defaultText
        }


        // A long press sends the item id, the parent id as an Int, a "code (description)" label
        // and hasChildren to the callback. Returning true consumes the long click.
        holder.jmsRowLayout.setOnLongClickListener {
            val selectedItem = selectedItemsList[position].details!!.getBOQ_ITEM_CODE() +
                    " (" +selectedItemsList[position].details!!.getBOQ_ITEM_DESCRIPTION() + ")"

            selectionBoqItemView!!.getItemSelectedForHierarchy(
                selectedItemsList[position].details!!.getBOQ_ITEM_ID(),
                selectedItemsList[position].details!!.getBOQ_PARENT_ITEM_ID().toInt(),
                selectedItem,
                selectedItemsList[position].hasChildren)
            true
        }

        // A tap on the icon is reported only for selected rows and passes the wrapper's itemId and
        // parentId.
        holder.checkSelection.setOnClickListener {
            if(selectedItemsList[position].isSelected == 2){
                selectionBoqItemView!!.getSelectedItem(selectedItemsList[position].itemId, selectedItemsList[position].parentId)
            }
        }
    }

    override fun getItemCount(): Int {
        return selectedItemsList?.size ?: 0
    }

    /**
     * Run this before rows are pressed, because both handlers dereference selectionBoqItemView
     * with !! and throw if it is unset.
     */
    fun setList(
        selectedItemsList: List<BoqDetailsWithLevel>,
        boqItemWithLevels: HashMap<Int, BoqDetailsWithLevel>,
        context: Context,
        selectionBoqItemView: SelectionBoqItemView
    ) {
        this.selectedItemsList = selectedItemsList
        this.boqItemWithLevels = boqItemWithLevels
        this.selectionBoqItemView =selectionBoqItemView
        activity = context

    }

    override fun getFilter(): Filter {
        TODO("Not yet implemented")
    }

    /**
     * Looks up the row's views once so that binding does not search the layout again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val boqCheckbox: TextView
        val checkSelection: ImageView
        val selectionLayout: LinearLayout
        val jmsRowLayout: RelativeLayout

        init {
            boqCheckbox = itemView.findViewById(R.id.boq_checkbox)
            checkSelection = itemView.findViewById(R.id.check_selection)
            selectionLayout = itemView.findViewById(R.id.selection_layout)
            jmsRowLayout = itemView.findViewById(R.id.jms_row_layout)
        }

        /**
         * Kotlin runs initializers in declaration order, so these run after init and capture the
         * layout's original look. Placed above init, they would read boqCheckbox before it is set.
         */
        val defaultTextColors = boqCheckbox.textColors
        val defaultIcon = checkSelection.drawable
        val defaultText: CharSequence = boqCheckbox.text
    }

    init {
        commonService = CommonService()
    }

}
