/*
 * A modal dialog that loads forward-purpose master data through CreateSnagPresenter and shows it
 * in a searchable RecyclerView. The user picks one purpose there, and the choice is handed to a
 * listener. onCreate inflates the layout and calls initViews, which wires the search box and
 * buttons, shows a progress dialog and requests the data. The presenter calls back getMasterData
 * or getMasterDataResponseError, and both hide the progress dialog. getMasterData builds the
 * adapter, whose init seeds selectedPurposeList from savedList; the row clicks and the OK button
 * share that list. setPurposeItem must be called before OK is pressed with a selection, because
 * the listener is dereferenced with !!.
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
import com.app.wrench.smartproject.interfaces.PurposeBlockItemListListener
import com.app.wrench.smartproject.interfaces.PurposeBlockingView
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.PurposeBlockModel
import com.app.wrench.smartproject.presenter.CreateSnagPresenter
import java.util.Locale

class PurposeBlockingProgressDialog(private val activity: Activity, private val savedList: List<PurposeBlockModel>?) : Dialog(activity), PurposeBlockingView {

    var commonService: CommonService? = null
    private lateinit var progressDialog: TransparentProgressDialog
    var purposeBlockItemListListener: PurposeBlockItemListListener? = null
    var headingTv: TextView? = null
    var rvPurpose: RecyclerView? = null
    private lateinit var purposeBlockingAdapter: PurposeBlockingAdapter
    var layoutManager: RecyclerView.LayoutManager? = null
    var searchEt: EditText? = null
    /**
     * Assigned only in the adapter's init, so it stays uninitialized until master data arrives;
     * the OK handler checks for that.
     */
    lateinit var selectedPurposeList: MutableList<PurposeBlockModel?>

    private fun initViews() {
        commonService = CommonService()
        progressDialog = TransparentProgressDialog(activity)
        headingTv = findViewById<View>(R.id.heading_tv) as TextView
        searchEt = findViewById<View>(R.id.search_et) as EditText
        rvPurpose = findViewById<View>(R.id.rv_purpose) as RecyclerView
        rvPurpose!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        rvPurpose!!.layoutManager = layoutManager
        searchEt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The adapter exists only after master data arrives, so any typing before then is
                // ignored instead of touching the uninitialized lateinit.
                if (this@PurposeBlockingProgressDialog::purposeBlockingAdapter.isInitialized) {
                    // Matching is a case-insensitive substring test on FORWARD_PURPOSE; for
                    // example, the query "rev" keeps a purpose named "For Review".
                    purposeBlockingAdapter.filter.filter(s.toString().lowercase(Locale.getDefault()))
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        val cancelBtn = findViewById<View>(R.id.btn_cancel_dialog) as Button
        cancelBtn.setOnClickListener { dismiss() }

        val valueSelectedBtn = findViewById<View>(R.id.btn_ok_dialog) as Button
        valueSelectedBtn.setOnClickListener {
            // This covers OK pressed before data has loaded as well as OK pressed after the last
            // selection was tapped off.
            if (!this@PurposeBlockingProgressDialog::selectedPurposeList.isInitialized || selectedPurposeList.size == 0) {
                commonService!!.showToast(activity.getString(R.string.Str_Please_Select_An_Item), context)
            } else {
                // The listener receives the live selectedPurposeList object itself.
                purposeBlockItemListListener!!.ValueSelected(selectedPurposeList)
                dismiss()
            }
        }

        // Shown before the request is sent; each presenter callback dismisses it.
        progressDialog.show()
        val presenter = CreateSnagPresenter(this)
        presenter.getSpecialisation()
    }

    override fun getMasterData(dataResponse: DataResponse?) {
        progressDialog.dismiss()
        var arrayData: List<PurposeBlockModel?> = ArrayList()
        arrayData = commonService!!.parseNucluesData(dataResponse!!.dataList.FORWARD_PURPOSE_MASTER,
            PurposeBlockModel()) as List<PurposeBlockModel?>
        // Nulls from the parse are dropped here. Each successful response builds a new adapter,
        // which reseeds selectedPurposeList from savedList and discards earlier taps.
        purposeBlockingAdapter = PurposeBlockingAdapter(arrayData.filterNotNull().toMutableList())
        rvPurpose!!.adapter = purposeBlockingAdapter
    }

    /**
     * Only the progress dialog is hidden, so the list stays empty and OK just shows the toast.
     */
    override fun getMasterDataResponseError(error: String?) {
        progressDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.purpose_blocking_dialog_layout)
        initViews()
    }

    fun setPurposeItem(purposeBlockItemListListener: PurposeBlockItemListListener?) {
        this.purposeBlockItemListListener = purposeBlockItemListListener
    }

    inner class PurposeBlockingAdapter(private var purposeListData: MutableList<PurposeBlockModel>) :
        RecyclerView.Adapter<PurposeBlockingAdapter.ViewHolder>(), Filterable {

        /**
         * The rows actually shown; it starts as the same list as purposeListData and is replaced
         * by publishResults, so click positions index into this list.
         */
        private var mFilteredList: List<PurposeBlockModel>

        init {
            selectedPurposeList = ArrayList()
            selectedPurposeList.addAll(savedList!!)
            mFilteredList = purposeListData
        }


        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            try {
                // Highlighting compares rows only against selectedPurposeList[0], so with several
                // saved entries only the first one is marked. The DocumentDetails branch and the
                // other branch apply the same colour.
                if (selectedPurposeList.size > 0) {
                    if (activity is DocumentDetails) {
                        if (mFilteredList[position].FORWARD_PURPOSE_ID == selectedPurposeList[0]!!.FORWARD_PURPOSE_ID) {
                            holder.itemView.setBackgroundColor(activity.resources.getColor(R.color.background_selection_list))
                        }
                    } else {
                        if (mFilteredList[position].FORWARD_PURPOSE_ID == selectedPurposeList[0]!!.FORWARD_PURPOSE_ID) {
                            holder.itemView.setBackgroundColor(activity.resources.getColor(R.color.background_selection_list))
                        }
                    }
                }
                holder.purpose.text = mFilteredList[position].FORWARD_PURPOSE

                // Holders are never recycled, so a highlight set on one row's view is not carried
                // onto another row through view reuse.
                holder.setIsRecyclable(false)

                // Single choice: tapping an unselected item selects it, tapping the selected one clears it
                holder.itemView.setOnClickListener {
                    // Linear search for the tapped row's FORWARD_PURPOSE_ID; value ends equal to
                    // size when there is no match. With the list [A], tapping B gives value 1 ==
                    // size, and the list becomes [B]. Tapping A instead gives value 0, which takes
                    // the removal branch.
                    var value = 0
                    while (value < selectedPurposeList.size) {
                        if (selectedPurposeList[value]!!.FORWARD_PURPOSE_ID == mFilteredList[position].FORWARD_PURPOSE_ID) {
                            break
                        }
                        value++
                    }
                    if (value == selectedPurposeList.size) {
                        selectedPurposeList.clear()
                        selectedPurposeList.add(mFilteredList[position])
                        holder.itemView.setBackgroundColor(activity.resources.getColor(R.color.background_selection_list))
                        // Rebinds the rows against the updated list so the highlight follows the
                        // new single selection.
                        notifyDataSetChanged()
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                        selectedPurposeList.removeAt(value)
                        // The match is replaced with null, and then every null is removed. This
                        // deletes the entry and also any other null slots in the list.
                        selectedPurposeList.add(value,null)
                        while (selectedPurposeList.remove(null));
                        notifyDataSetChanged()
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.purpose_block_each_row, parent, false)
            return ViewHolder(view)
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence): FilterResults {
                    val query: CharSequence = constraint.toString().lowercase(Locale.getDefault())
                    // An empty query returns the full purposeListData, so clearing the search box
                    // restores every row.
                    val resultList = if (query.isEmpty()) {
                        purposeListData
                    } else {
                        val filteredList = ArrayList<PurposeBlockModel>()
                        for (response in purposeListData) {
                            if (response.FORWARD_PURPOSE.lowercase(Locale.getDefault()).contains(query)) {
                                filteredList.add(response)
                            }
                        }
                        filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = resultList
                    return filterResults
                }

                /**
                 * Swaps the displayed list and rebinds. The unchecked cast relies on
                 * performFiltering always storing a List<PurposeBlockModel> in values.
                 */
                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    mFilteredList = filterResults.values as List<PurposeBlockModel>
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Counts the filtered rows, not the full purposeListData.
         */
        override fun getItemCount(): Int {
            return mFilteredList.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val purpose: TextView = itemView.findViewById<View>(R.id.purpose) as TextView
        }
    }
}
