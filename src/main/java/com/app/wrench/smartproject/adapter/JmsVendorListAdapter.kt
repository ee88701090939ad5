/*
 * Shows a filterable list of vendors, each UserList row showing its code and name, with single
 * selection, and sends the chosen vendor to other code through CommitmentHelperRxBus when
 * fetchItems is called. The selection is kept in each row's isSelected flag, together with
 * selectedItem and previousPosition. Binding, the click handler and the filter all read and update
 * these three together, and every click or filter result redraws the whole list.
 */
package com.app.wrench.smartproject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.JmsCreationEditActivity
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList
import com.app.wrench.smartproject.event.VendorRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import java.util.Locale

class JmsVendorListAdapter(private var mDataset: List<UserList>, var jmsActivity: JmsCreationEditActivity) :
    RecyclerView.Adapter<JmsVendorListAdapter.ReasonViewHolder>(),Filterable {
    /**
     * The selected vendor, which fetchItems publishes. It is not cleared by filtering, so a vendor
     * hidden by the current filter can still be the one published.
     */
    var selectedItem: UserList? = null
    /**
     * A copy of the starting list. The filter always searches this copy, so rows come back when a
     * narrow search is widened, even after mDataset has been replaced.
     */
    private var dataSetFull: List<UserList> = mDataset.toList()
    /**
     * The index of the selected row in the current mDataset, or -1. The filter resets it to -1
     * because indices into the old list no longer match.
     */
    var previousPosition: Int = -1

    override fun onBindViewHolder(viewHolder: ReasonViewHolder, position: Int) {
        viewHolder.tv_refno.text = mDataset[position].ORIGIN_CODE
        viewHolder.tv_failreason.text = mDataset[position].ORIGIN_NAME

        // Binding a flagged row also rebuilds selectedItem and previousPosition, so after a redraw
        // they follow whichever row has isSelected 1.
        if(mDataset[position].isSelected==1){
            selectedItem=mDataset[position]
            previousPosition=position
            viewHolder.itemView.setBackgroundColor(jmsActivity.resources.getColor(R.color.background_color_selection))

        }
        else{
            viewHolder.itemView.setBackgroundColor(jmsActivity.resources.getColor(R.color.white))

        }

        viewHolder.itemView.setOnClickListener{

            if(previousPosition!=-1){

                // Clicking the row that is already selected changes only the stored index.
                if(mDataset[position].isSelected==1){
                    previousPosition=position
                }
                else{
                    viewHolder.itemView.setBackgroundColor(jmsActivity.resources.getColor(R.color.background_color_selection))

                    // Clearing the old row by its index keeps a single flagged row. For example,
                    // with row 2 selected, a click on row 5 sets row 2 to 0 and row 5 to 1, and
                    // previousPosition becomes 5.
                    mDataset[previousPosition].isSelected=0
                    mDataset[position].isSelected=1

                    previousPosition=position
                    selectedItem=mDataset[position]
                }
            }
            else{
                // After filtering, the index is -1, so the old selection is cleared through the
                // selectedItem reference instead. This works even if that row is missing from the
                // filtered list.
                viewHolder.itemView.setBackgroundColor(jmsActivity.resources.getColor(R.color.background_color_selection))


                selectedItem?.isSelected=0
                mDataset[position].isSelected=1
                previousPosition=position
                selectedItem=mDataset[position]


            }
            // Rebinding every row refreshes the colours and the positions captured by each click
            // listener.
            notifyDataSetChanged()

        }


    }

    interface RecyclerViewItemClickListener {
        fun clickOnItem(data: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {

        val itemRow = LayoutInflater.from(parent.context).inflate(
            R.layout.row_custom_jms_failure_alert,
            parent,
            false
        )
        return ReasonViewHolder(itemRow)
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    inner class ReasonViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var tv_refno: TextView
        var tv_failreason: TextView

        override fun onClick(v: View) {

        }

        init {
            tv_refno = v.findViewById<TextView>(R.id.tv_ref_no)
            tv_failreason = v.findViewById<TextView>(R.id.tv_reason_fail)


            v.setOnClickListener(this)
        }

    }

    /**
     * With no vendor chosen, this shows a toast and publishes nothing.
     */
    fun fetchItems() {
        if(selectedItem==null){
            Toast.makeText(jmsActivity,"Select a Vendor ",Toast.LENGTH_LONG).show()
        }
        else{
            CommitmentHelperRxBus.publish(VendorRXBusEvent.DataEvent(selectedItem!!))

        }

    }
    private val customFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val results = FilterResults()
            val tempList: MutableList<UserList> = java.util.ArrayList()
            val filterPattern = if (constraint == null || constraint.isBlank()) "" else constraint.toString().lowercase(Locale.ROOT)

            if (filterPattern.isEmpty()) {
                tempList.addAll(dataSetFull)
            } else {

                for (data in dataSetFull) {
                    // Matching is case-insensitive on name, then code. The else-if adds a row at
                    // most once, so the text "ab" lists a vendor named "Xab" with code "AB1" only
                    // once.
                    if (data.ORIGIN_NAME.lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))){
                        tempList.add(data)
                    }
                    else if (data.ORIGIN_CODE.lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))){
                        tempList.add(data)
                    }
                }
            }
            results.values = tempList
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
           mDataset = filterResults?.values as? List<UserList> ?: emptyList()
            previousPosition=-1
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return customFilter
    }

}
