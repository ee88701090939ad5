/*
 * Shows JMS reference items as rows with a checkbox, a reference number, a description and a
 * detail section that an arrow opens and closes. setList stores one list as both the displayed
 * list and the unfiltered source. The filter matches descriptions against that source by
 * case-insensitive prefix and then swaps the displayed list. Checkbox changes write selection and
 * toggle an edited flag on the model, and fetchSelectedData later reads those flags to assign
 * operation ids. setList should be called before filtering, or the source list is empty.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.JmsCreationEditActivity
import com.app.wrench.smartproject.JmsListActivity
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.view.TaskDefectNcView
import com.github.aakira.expandablelayout.Utils

@SuppressLint("NotifyDataSetChanged")
class JmsReferenceListAdapter : RecyclerView.Adapter<JmsReferenceListAdapter.ViewHolder>(), Filterable {
    /**
     * Rows bind from mList, which setList and publishResults both replace, so adapter positions
     * always index the current, possibly filtered, list.
     */
    var mList: List<JmsListResponseModel> = ArrayList()
    var activity: JmsCreationEditActivity? = null
    var actionMode: ActionMode? = null
    var selectionCount = 0
    var actionModeStatus = false
    var imageId = 0
    var ItemsViewModel: JmsListResponseModel? = null
    val mypreference = "mypref"
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var commonService = CommonService()
    var taskDefectNcview: TaskDefectNcView? = null
    var callbackJms: JmsListActivity.MyActionModeCallbackTask? = null
    var statusType = 0

    /**
     * The displayed list and the source list share one reference, so a later empty constraint
     * restores exactly this list.
     */
    fun setList(mList: List<JmsListResponseModel>, isEnable: Boolean, jmsListActivity: JmsCreationEditActivity) {
        this.mList = mList
        mListFull = mList
        activity = jmsListActivity
        notifyDataSetChanged()
        this.taskDefectNcview = taskDefectNcview
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are kept out of recycling, so each one stays tied to the position its listeners
        // captured.
        holder.setIsRecyclable(false)
        // ItemsViewModel is a shared field that is overwritten on every bind and only ever holds
        // the last bound item.
        ItemsViewModel = mList[position]

        holder.tv_refno.text = ItemsViewModel!!.getJMS_REF_NO()
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, 10, 0, 0)
        // When a description is null, both description views keep the text the layout gives them.
        if (ItemsViewModel!!.getJMS_DESCRIPTION() != null)
            holder.tv_description.text = ItemsViewModel!!.getJMS_DESCRIPTION()
        holder.tv_refnoExpand.text = ItemsViewModel!!.getJMS_REF_NO()
        if (ItemsViewModel!!.getJMS_DESCRIPTION() != null)
            holder.tv_refDescExpand.text = ItemsViewModel!!.getJMS_DESCRIPTION()

        // The checked state is set before the listener is attached, so binding does not flip the
        // model's edited flag.
        holder.cb_select.isChecked = ItemsViewModel!!.isSelected()

        // The listener writes to whatever item sits at the captured index in the current mList.
        // Because the edited flag flips on each change, checking and then unchecking returns it to
        // its starting value.
        holder.cb_select.setOnCheckedChangeListener { buttonView, isChecked ->
            mList.get(position).setSelected(isChecked)
            mList.get(position).setItemEdited(!mList.get(position).isItemEdited())
        }

        holder.expand.setOnClickListener {
            // Opening the section rotates the arrow from 0 to 180 degrees over 50 ms, and closing
            // it rotates the arrow back.
            if (holder.lyt_expand.visibility == View.VISIBLE) {
                holder.lyt_expand.setVisibility(View.GONE)
                val mAnimator = ObjectAnimator.ofFloat(
                    holder.expand,
                    "rotation",
                    180F,
                    0F
                )
                mAnimator.duration = 50
                mAnimator.interpolator = Utils.createInterpolator(8)
                mAnimator.start()
            } else {
                holder.lyt_expand.setVisibility(View.VISIBLE)
                val mAnimator = ObjectAnimator.ofFloat(
                    holder.expand,
                    "rotation",
                    0F,
                    180F
                )
                mAnimator.duration = 50
                mAnimator.interpolator = Utils.createInterpolator(8)
                mAnimator.start()
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reference_list_raw_layout, parent, false)
        // Preferences are read again each time a holder is created, under the same name as
        // mypreference, in private mode.
        sharedpreferences =
            MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        return ViewHolder(view)
    }

    /**
     * Only mListFiltered is reset here; mList and the rows on screen stay as they are until the
     * next published result.
     */
    fun clearList() {
        mListFiltered = ArrayList()
    }

    // Every item is returned; unselected ones are marked with operation id 2
    fun fetchSelectedData():List<JmsListResponseModel>{
        var selectedItems=ArrayList<JmsListResponseModel>()
        // The models are changed in place. For example, three items with only the second one
        // selected come back as all three items, with operation ids 2, 0 and 2.
        for (i in mList.indices) {
            if (mList.get(i).isSelected()) {
                mList.get(i).setOPERATION_ID(0)
            }
            else{
                mList.get(i).setOPERATION_ID(2)
            }
            selectedItems.add(mList.get(i))
        }
        return selectedItems
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    /**
     * lyt_expand is the detail section that the expand arrow toggles.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val expand: ImageView = itemView.findViewById(R.id.iv_expand)
        val tv_refno: TextView = itemView.findViewById(R.id.tv_refno)
        val tv_description: TextView = itemView.findViewById(R.id.tv_refDesc)
        var lyt_expand:LinearLayout=itemView.findViewById(R.id.ref_no_layout)
        val cb_select:CheckBox=itemView.findViewById(R.id.cb_refItem)
        val tv_refnoExpand: TextView = itemView.findViewById(R.id.tv_refnoExpand)
        val tv_refDescExpand: TextView = itemView.findViewById(R.id.tv_refDescExpand)
    }

    /**
     * This holds the last published filter result; performFiltering builds its own local list with
     * the same name.
     */
    var mListFiltered: MutableList<JmsListResponseModel> = ArrayList()
    private var mListFull: List<JmsListResponseModel> = ArrayList()
    /**
     * Every call returns the same Filter instance.
     */
    override fun getFilter(): Filter {
        return customFilter
    }

    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val mListFiltered = ArrayList<JmsListResponseModel>()
            if (constraint == null || constraint.length == 0) {
                // Matches are collected in a new list built from the list given to setList().
                mListFiltered.addAll(mListFull)
            } else {
                for (data in mListFull) {
                    // A constraint of "Pu" matches "pump check" and "PUMP" but not "Re-pump", and
                    // null descriptions never match.
                    if (data.getJMS_DESCRIPTION()?.lowercase()?.startsWith(constraint.toString().lowercase()
                        ) == true) {
                        mListFiltered.add(data)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = mListFiltered
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null result values produce an empty list, which clears the rows on screen.
            mListFiltered = if (results?.values == null) ArrayList() else results.values as ArrayList<JmsListResponseModel>
            // mList is replaced by the filtered list. A later empty constraint refills
            // from the list given to setList().
            mList = mListFiltered
            notifyDataSetChanged()
        }
    }
}
