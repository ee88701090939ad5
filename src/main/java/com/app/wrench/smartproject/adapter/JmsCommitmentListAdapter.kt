/*
 * Lists commitments in a RecyclerView with single selection and text search. Each row is bound
 * from mDataset, and the model's isSelected flag (1 means selected) drives the row highlight.
 * selectedItem and previousPosition carry the current choice across binds and clicks. Filtering
 * always searches dataListFull and replaces only mDataset, so the full list survives any
 * narrowing. Callers read the choice through getSelectedItems or send it on the commitment bus
 * with fetchItems, and updateCommitmentss replaces both lists.
 */
package com.app.wrench.smartproject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.event.CommitmentRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel

/**
 * mDataset holds the rows on screen and may be a filtered subset; context supplies colours and
 * toasts.
 */
class JmsCommitmentListAdapter(
    private var mDataset: List<JmsCommitmentResponseModel>,
    var context: Context,
) :
    RecyclerView.Adapter<JmsCommitmentListAdapter.ReasonViewHolder>(), Filterable {

    // 1️⃣ Full list (replaced only by updateCommitmentss)
    private var dataListFull: List<JmsCommitmentResponseModel> = mDataset.toList()

    /**
     * Set when a row whose flag is 1 is bound, when a row is clicked, and by selectItemById.
     */
    var selectedItem: JmsCommitmentResponseModel? = null
    /**
     * -1 means no selected row has been bound or clicked yet; the click handler uses it to decide
     * whether an earlier choice's flag must be cleared.
     */
    var previousPosition: Int = -1

    override fun getItemCount(): Int = mDataset.size

    // 2️⃣ ViewHolder
    inner class ReasonViewHolder(v: View) : RecyclerView.ViewHolder(v),
        View.OnClickListener {

        var tv_refno: TextView = v.findViewById(R.id.tv_ref_no)
        var tv_failreason: TextView = v.findViewById(R.id.tv_reason_fail)
        var tv_po_no: TextView = v.findViewById(R.id.tv_po_no)

        init {
            // onBindViewHolder replaces this listener with its own, so onClick below does not run
            // once a row is bound.
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // row clicks are handled in onBindViewHolder
        }
    }

    interface RecyclerViewItemClickListener {
        fun clickOnItem(data: String)
    }

    // 3️⃣ Bind data + handle click
    override fun onBindViewHolder(viewHolder: ReasonViewHolder, position: Int) {
        viewHolder.tv_refno.text = mDataset[position].COMMITMENT_REF_NO
        viewHolder.tv_failreason.text = mDataset[position].COMMITMENT_DESCRIPTION
        // When PO_NO is null the text reads "(null)", but the next statement hides the view, so it
        // is not seen.
        viewHolder.tv_po_no.text = "(" + mDataset[position].PO_NO + ")"
        viewHolder.tv_po_no.visibility =
            if (mDataset[position].PO_NO != null) View.VISIBLE else View.GONE

        // apply initial highlight from the "isSelected" flag
        if (mDataset[position].isSelected == null || mDataset[position].isSelected != 1) {
            viewHolder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        } else {
            // Binding a flagged row also records it as the current choice, so a selection restored
            // from the model survives scrolling and rebinds.
            selectedItem = mDataset[position]
            previousPosition = position
            viewHolder.itemView.setBackgroundColor(
                context.resources.getColor(R.color.background_color_selection)
            )
        }

        // position is captured at bind time; each rebind sets a fresh listener.
        viewHolder.itemView.setOnClickListener {
            if (previousPosition != -1) {
                // Example: row 2 is selected and row 5 is clicked. Row 2's flag drops to 0 and row
                // 5's becomes 1, then notifyDataSetChanged repaints row 2 white and row 5
                // highlighted.
                if (mDataset[position].isSelected == null || mDataset[position].isSelected != 1) {
                    viewHolder.itemView.setBackgroundColor(
                        context.resources.getColor(R.color.background_color_selection)
                    )
                    selectedItem?.isSelected = 0
                    mDataset[position].isSelected = 1
                    previousPosition = position
                    selectedItem = mDataset[position]
                } else {
                    selectedItem = mDataset[position]
                    previousPosition = position
                }
            } else {
                // With no earlier choice recorded, no old flag is cleared here.
                viewHolder.itemView.setBackgroundColor(
                    context.resources.getColor(R.color.background_color_selection)
                )
                mDataset[position].isSelected = 1
                previousPosition = position
                selectedItem = mDataset[position]
            }
            // Rebinding every row is what removes the highlight from the old row, since this
            // handler only paints the clicked one.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_custom_jms_failure_alert, parent, false)
        return ReasonViewHolder(v)
    }

    // helper: normalize nullable to lowercase
    private fun String?.lowercaseOrBlank(): String = this?.lowercase() ?: ""


    /**
     * Shows a toast when nothing is selected; otherwise it publishes the choice as a DataEvent to
     * bus subscribers.
     */
    fun fetchItems() {
        if (selectedItem == null) {
            Toast.makeText(context, "Select a Commitment ", Toast.LENGTH_LONG).show()
        } else {
            CommitmentHelperRxBus.publish(CommitmentRXBusEvent.DataEvent(selectedItem!!))
        }
    }

    // 6️⃣ Filtering using dataListFull (not mDataset)
    override fun getFilter(): Filter = customFilter


    // 5️⃣ Custom Filter implementation
    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank constraint becomes null, which keeps every item.
            val query = constraint?.toString()?.lowercase()?.takeIf { it.isNotBlank() }

            // An item matches when its description, reference number, PO number or date contains
            // the query, ignoring case. Null fields count as empty. Example: the query "po1"
            // matches PO_NO "PO123".
            val filtered = dataListFull.filter { item ->
                query == null ||
                        item.COMMITMENT_DESCRIPTION.lowercaseOrBlank().contains(query) ||
                        item.COMMITMENT_REF_NO.lowercaseOrBlank().trim()
                            .contains(query.trim()) ||
                        item.PO_NO.lowercaseOrBlank().contains(query) ||
                        item.COMMITMENT_DATE.lowercaseOrBlank().trim()
                            .contains(query.trim())
            }

            return FilterResults().apply { values = filtered }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Any result that is not a list yields an empty list.
            mDataset = results?.values as? List<JmsCommitmentResponseModel> ?: emptyList()
            notifyDataSetChanged()
        }
    }

    // return the single selected item
    fun getSelectedItems(): JmsCommitmentResponseModel? {
        // Returns the one selected commitment, or shows a toast and returns null when none is
        // chosen.
        if (selectedItem == null) {
            Toast.makeText(context, "Select a Commitment ", Toast.LENGTH_LONG).show()
            return null
        } else {
            return selectedItem
        }
    }

    // Pre-select the commitment with the given id
    fun selectItemById(commitmentId: Int?) {
        // Ids that are null, zero or negative are ignored.
        if (commitmentId == null || commitmentId <= 0) return

        // Find the commitment in current dataset
        val target = mDataset.find { it.COMMITMENT_ID == commitmentId } ?: return

        // Mark it selected in the model
        target.isSelected = 1

        // Update single-selection helpers
        selectedItem = target
    }

    /**
     * dataListFull is replaced too, so filtering searches the new list.
     */
    fun updateCommitmentss(vendorsList: ArrayList<JmsCommitmentResponseModel>) {
        // mDataset takes the passed list itself, while dataListFull gets a copy of it. A later
        // filter therefore searches this snapshot.
        mDataset = vendorsList
        dataListFull = vendorsList.toList()
        notifyDataSetChanged()
    }

}
