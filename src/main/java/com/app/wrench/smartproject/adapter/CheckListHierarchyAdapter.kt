/*
 * Shows a tree of ChecklistItem objects in a RecyclerView, one row per item, and nests a new
 * adapter of the same class inside each row that has children. Tapping a row flips its isExpanded
 * flag and rebinds that position. The rebind shows or hides the child list and switches the arrow
 * icon. Long-pressing sends the row's text to the HierarchyView. Leaf rows with a non-empty
 * objectDesc are passed to the HierarchyView each time they are bound. Any exception during
 * binding is caught and printed, so a row can end up only partly bound.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.interfaces.HierarchyView
import com.app.wrench.smartproject.model.ChecklistItem

class CheckListHierarchyAdapter(
    private val checkListHierarchyList: List<ChecklistItem>,
    private val hierarchyView: HierarchyView
) :
    RecyclerView.Adapter<CheckListHierarchyAdapter.ViewHolder>() {
    var commonService: CommonService = CommonService()

    private var sharedpreferences: SharedPreferences? = null

    private val mypreference = "mypref"

    private var editor: SharedPreferences.Editor? = null

    private var mContext: Context? = null


    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        var description: TextView = itemView.findViewById(R.id.item_description)
        var arrow: ImageView = itemView.findViewById(R.id.arrow_image)
        var childRecyclerView: RecyclerView = itemView.findViewById(R.id.child_recycler_view)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: CheckListHierarchyAdapter.ViewHolder, position: Int) {
        try {
            val item = checkListHierarchyList[position]
            holder.description.setText(
                item.itemDescription ?: ""
            )

            // Set the arrow direction based on whether the item is expanded
            holder.arrow.setImageResource(if (item.isExpanded) R.drawable.ic_arrow_up_checklist else R.drawable.ic_arrow_down_checklist)

            // Handle child items
            if (item.children.isNotEmpty()) {
                holder.childRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
                // A fresh child adapter is built on every bind, so expansion state is kept only in
                // the ChecklistItem objects, and nesting depth follows the data.
                holder.childRecyclerView.adapter = CheckListHierarchyAdapter(item.children, hierarchyView)
                holder.childRecyclerView.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
                holder.arrow.visibility = View.VISIBLE
            } else {
                holder.childRecyclerView.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the arrow's space, so leaf text lines up with
                // the text of parent rows.
                holder.arrow.visibility = View.INVISIBLE

                // This runs on every bind, so a leaf scrolled back into view is reported to
                // objectTypeDetails again.
                if ((item.objectDesc!=null) && item.objectDesc!="") {
                    hierarchyView.objectTypeDetails(item)
                }
            }

            // Long press shows the full description; click toggles child visibility
            holder.itemView.setOnLongClickListener{
                hierarchyView.descriptionFull(holder.description.text.toString())
                true
            }
            holder.itemView.setOnClickListener{
                item.isExpanded = !item.isExpanded
                // Rebinding re-runs the arrow and visibility logic above with the flipped flag;
                // for example, a collapsed parent becomes VISIBLE with the up arrow.
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListHierarchyAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.checklist_hierarchy_each_row, parent, false)
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        return CheckListHierarchyAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return checkListHierarchyList.size
    }


    fun setList(mContext : Context) {
        this.mContext = mContext

    }
}
