/*
 * Lets the user pick one distribution list from a searchable list and hands the choice back
 * through a DistributionListListener. The dialog keeps the full list and a mutable selection,
 * disciplineListTemp, seeded from savedList. The inner DisciplineAdapter shows a filtered view of
 * the full list, highlights the selected row and toggles the selection when a row is tapped.
 * Typing in the search box runs the adapter's Filter. OK passes the selection to the listener,
 * which must be set with setDistributionListener before OK is pressed.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionList
import com.app.wrench.smartproject.interfaces.DistributionListListener
import java.util.Locale

class DistributionListDialog(context: Activity, disciplineListResponse: List<DistributionList>, fieldName: String, savedList: List<DistributionList>?) : Dialog(context), View.OnClickListener {
    var heading_tv: TextView? = null
    /**
     * This default heading is always replaced by the constructor's fieldName in the init block.
     */
    var fieldName: String = "Distribution List"
    var search_et: EditText? = null
    var recycler_snag_discipline: RecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    var disciplineAdapter: DisciplineAdapter? = null
    var commonService: CommonService? = null
    var btn_ok_dialog: Button? = null
    var btn_cancel_dialog: Button? = null
    /**
     * The Activity is kept apart from Dialog's own getContext() so the adapter can check whether
     * the host is DocumentDetails.
     */
    var context: Activity
    var disciplineListResponse: List<DistributionList> = ArrayList<DistributionList>()
    /**
     * Holds the current selection; the click handler leaves at most one entry, though savedList
     * may seed more, and a null entry exists only briefly while a row is being deselected.
     */
    var disciplineListTemp: MutableList<DistributionList?>
    var distributionListListener: DistributionListListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.distribution_dialog_layout)
        commonService = CommonService()
        initviews()
        heading_tv!!.setText(fieldName)
        disciplineAdapter = DisciplineAdapter(disciplineListResponse)
        disciplineAdapter!!.notifyDataSetChanged()
        recycler_snag_discipline!!.adapter = disciplineAdapter
        btn_ok_dialog!!.setOnClickListener(this)
        btn_cancel_dialog!!.setOnClickListener(this)
        search_et!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The query is lowercased here because performFiltering compares it against
                // lowercased code and description text without lowering it again.
                disciplineAdapter!!.getFilter().filter(charSequence.toString().lowercase(Locale.getDefault()))
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun initviews() {
        heading_tv = findViewById(R.id.heading_tv)
        search_et = findViewById(R.id.search_et)
        btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog)
        btn_ok_dialog = findViewById(R.id.btn_ok_dialog)
        recycler_snag_discipline = findViewById(R.id.recycler_snag_discipline)
        recycler_snag_discipline!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(getContext())
        recycler_snag_discipline!!.setLayoutManager(layoutManager)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ok_dialog -> {
                // An empty selection keeps the dialog open with a toast instead of notifying the
                // listener.
                if (disciplineListTemp.size == 0) {
                    commonService!!.showToast(context.getString(R.string.Str_Please_Select_An_Item), getContext())
                } else {
                    // The listener receives the live selection list itself, and then the dialog
                    // closes.
                    distributionListListener!!.DistributionValueSelected(disciplineListTemp)
                    dismiss()
                }
            }
            R.id.btn_cancel_dialog -> dismiss()
        }
    }

    inner class DisciplineAdapter(disciplineListResponse: List<DistributionList>) : RecyclerView.Adapter<DisciplineAdapter.ViewHolder>(), Filterable {
        var disciplineListResponse: List<DistributionList>
        var mFilteredList: List<DistributionList>
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var origin_code: TextView
            var origin_name: TextView

            init {
                origin_code = itemView.findViewById(R.id.origin_code)
                origin_name = itemView.findViewById(R.id.origin_name)
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val v: View = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.snag_discipline_row, viewGroup, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val holder = viewHolder
            try {
                // Only the first selected entry is compared, matched by DL_CODE when the host is
                // DocumentDetails and by DL_ID otherwise.
                if (disciplineListTemp.size > 0) {
                    if (context is DocumentDetails) {
                        if (mFilteredList[position].DL_CODE == disciplineListTemp[0]!!.DL_CODE) {
                            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.background_selection_list))
                        }
                    } else {
                        if (mFilteredList[position].DL_ID == disciplineListTemp[0]!!.DL_ID) {
                            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.background_selection_list))
                        }
                    }
                }
                holder.origin_code.setText((mFilteredList[position].DL_CODE))
                holder.origin_name.setText((mFilteredList[position].DL_DESC))
                // Holders are marked not recyclable, so a background color set directly on one
                // row's view is not carried into another row through reuse.
                holder.setIsRecyclable(false)
                holder.itemView.setOnClickListener(View.OnClickListener {
                    // Linear search of the selection for this row's DL_ID; i ends equal to the
                    // selection size when the row is not selected.
                    var i: Int
                    i = 0
                    while (i < disciplineListTemp.size) {
                        if (disciplineListTemp[i]!!.DL_ID == mFilteredList[position].DL_ID) {
                            break
                        }
                        i++
                    }
                    // Not selected: the selection is replaced rather than extended, so tapping B
                    // while A is selected leaves [B].
                    if (i == disciplineListTemp.size) {
                        disciplineListTemp.clear()
                        disciplineListTemp.add(mFilteredList[position])
                        holder.itemView.setBackgroundColor(context.resources.getColor(R.color.background_selection_list))
                        notifyDataSetChanged()
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                        disciplineListTemp.removeAt(i)
                        // The net effect removes the tapped entry: with selection [A] and tapping
                        // A, removeAt gives [], the insert gives [null], and the loop below
                        // empties it again.
                        disciplineListTemp.add(i, null)
                        while (disciplineListTemp.remove(null));
                        // A full refresh rebinds every row so the highlight follows the new
                        // selection.
                        notifyDataSetChanged()
                    }
                })
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return mFilteredList.size
        }

        // keeps the full list and starts with it unfiltered
        init {
            this.disciplineListResponse = disciplineListResponse
            mFilteredList = disciplineListResponse
        }

        //search filter view
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    // An empty query restores the full list. Otherwise a row is kept when its
                    // lowercased DL_CODE or DL_DESC contains the query, so "ab" matches a code
                    // "XAB1" or a description "Abc".
                    val result = if (charString.length == 0) {
                        disciplineListResponse
                    } else {
                        val filteredList: MutableList<DistributionList> = ArrayList()
                        for (androidVersion in disciplineListResponse) {
                            if (androidVersion.DL_CODE.lowercase(Locale.getDefault()).contains(charString) ||
                                    androidVersion.DL_DESC.lowercase(Locale.getDefault()).contains(charString)) {
                                filteredList.add(androidVersion)
                            }
                        }
                        filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // Replacing mFilteredList changes the item count and positions, and the full
                    // refresh rebinds every row against the new list.
                    mFilteredList = filterResults.values as List<DistributionList>
                    notifyDataSetChanged()
                }
            }
        }

    }

    fun setDistributionListener(distributionListener: DistributionListListener?) {
        distributionListListener = distributionListener
    }

    init {
        this.context = context
        this.disciplineListResponse = disciplineListResponse
        this.fieldName = fieldName
        disciplineListTemp = ArrayList()
        // savedList is asserted non-null, so passing null throws here during construction. Its
        // entries are copied into a new list, so the selection toggles never change the caller's
        // list.
        disciplineListTemp.addAll(savedList!!)
    }
}
