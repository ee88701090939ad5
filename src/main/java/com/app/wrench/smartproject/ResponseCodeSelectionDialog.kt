/*
 * Shows a dialog in which the user picks one response code from a searchable list and hands the
 * choice back through a ResponseCodeListener. The constructor seeds responseCodeListTemp with the
 * saved selection. onCreate builds the views, the inner adapter and a text watcher that drives the
 * adapter's filter. The adapter and the OK button share responseCodeListTemp: a row tap replaces
 * or clears the single selected entry, rows matching it get the selection background, and OK
 * passes the list on only when it is not empty. setResponseCodeSetListener must be called before
 * OK is pressed with a selection.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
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
import com.app.wrench.smartproject.interfaces.ResponseCodeListener
import com.app.wrench.smartproject.model.WorkFlow.ResponseCode
import java.util.Locale

class ResponseCodeSelectionDialog : Dialog, View.OnClickListener {
    var mContext: Context
    var responseCodeList: List<ResponseCode> = emptyList()
    var responseCodeListener: ResponseCodeListener? = null
    var commonService: CommonService? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    var recycler_response_code: RecyclerView? = null
    var responseCodeAdapter: ResponseCodeAdapter? = null
    var heading_tv: TextView? = null
    var search_et: EditText? = null
    var btn_cancel_dialog: Button? = null
    var btn_ok_dialog: Button? = null
    var fieldName = ""

    // Holds at most one selected code; entries are nulled out and purged on deselection
    var responseCodeListTemp: MutableList<ResponseCode?> = mutableListOf()

    constructor(
        mContext: Context,
        responseCodeList: List<ResponseCode>,
        fieldName: String,
        savedList: List<ResponseCode>?
    ) : super(mContext) {
        this.mContext = mContext
        this.responseCodeList = responseCodeList
        this.fieldName = fieldName
        // savedList must be non-null, though it may be empty; its entries are copied into
        // responseCodeListTemp so that a previous choice shows highlighted when the dialog opens.
        responseCodeListTemp.addAll(savedList!!)
    }

    /**
     * Must run after setContentView, since every lookup searches the dialog's inflated layout.
     */
    private fun initviews() {
        heading_tv = findViewById(R.id.heading_tv)
        search_et = findViewById(R.id.search_et)
        btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog)
        btn_ok_dialog = findViewById(R.id.btn_ok_dialog)
        recycler_response_code = findViewById(R.id.recycler_snag_discipline)
        recycler_response_code!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        recycler_response_code!!.layoutManager = layoutManager
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel_dialog -> dismiss()
            R.id.btn_ok_dialog ->{
                // With nothing selected, the dialog stays open and only a toast is shown.
                if(responseCodeListTemp.size == 0){
                    commonService!!.showToast(
                        context.getString(R.string.Str_Please_Select_An_Item),
                        context
                    )
                }else {
                    // The listener receives responseCodeListTemp itself, not a copy, holding the
                    // one chosen code.
                    responseCodeListener!!.responseCodeValueSelected(responseCodeListTemp)
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.response_code_dialog)
        commonService = CommonService()
        //set layout
        initviews()

        heading_tv!!.text = fieldName

        // The adapter starts with the full list; its filter later replaces only the adapter's own
        // filtered view of it.
        responseCodeAdapter = ResponseCodeAdapter(responseCodeList)
        responseCodeAdapter!!.notifyDataSetChanged()
        recycler_response_code!!.adapter = responseCodeAdapter

        btn_ok_dialog!!.setOnClickListener(this)
        btn_cancel_dialog!!.setOnClickListener(this)

        search_et!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                // The query is lowercased here while performFiltering lowercases each row, so
                // matching ignores case; clearing the text restores the full list.
                responseCodeAdapter!!.filter.filter(
                    charSequence.toString().lowercase(Locale.getDefault())

                )
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

            }

        })
    }

    fun setResponseCodeSetListener(responseCodeListener: ResponseCodeListener?) {
        this.responseCodeListener = responseCodeListener
    }


    /**
     * Inner class so rows can read and change the dialog's responseCodeListTemp and use the
     * dialog's context.
     */
    inner class ResponseCodeAdapter(list: List<ResponseCode>) :
        RecyclerView.Adapter<ResponseCodeAdapter.ViewHolder>(), Filterable {

        var responseCodeList: List<ResponseCode> = ArrayList()
        /**
         * The rows currently shown; positions passed to bind and click handlers index this list,
         * not responseCodeList.
         */
        var mFilteredList: List<ResponseCode> = ArrayList()


        init {
            this.responseCodeList = list
            this.mFilteredList = responseCodeList
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var origin_code: TextView = itemView.findViewById(R.id.origin_code)
            var origin_name: TextView = itemView.findViewById(R.id.origin_name)
        }


        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {

            val v = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.response_code_row,
                viewGroup, false
            )
            return ViewHolder(v)
        }

        override fun onBindViewHolder(
            viewHolder: ViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            try {
                // Only the first selected entry is compared. When the dialog's context is a
                // DocumentDetails, rows match by responseCode, otherwise by responseID.
                if (responseCodeListTemp.size > 0) {
                    if (context is DocumentDetails) {
                        if (mFilteredList[position].responseCode == responseCodeListTemp[0]!!.responseCode) {
                            viewHolder.itemView.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.background_selection_list
                                )
                            )
                        }
                    } else {
                        if (mFilteredList[position].responseID == responseCodeListTemp[0]!!.responseID) {
                            viewHolder.itemView.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.background_selection_list
                                )
                            )
                        }
                    }
                }
                viewHolder.origin_code.text = mFilteredList[position].responseCode
                viewHolder.origin_name.text = mFilteredList[position].response
                // Turns off view reuse for this row, so a selection background set here is not
                // carried onto another position's row.
                viewHolder.setIsRecyclable(false)
                // The tap handler always matches by responseID, regardless of context.
                viewHolder.itemView.setOnClickListener {
                    // Index of the matching selected entry, or size when not selected yet
                    var flag = responseCodeListTemp.size

                    for (j in responseCodeListTemp.indices) {
                        if (responseCodeListTemp[j]!!.responseID == mFilteredList[position].responseID) {
                            flag = j
                            break
                        }
                    }

                    // Not yet selected: the tapped code replaces any earlier one, keeping at most
                    // one entry, and the row is highlighted. For example, with [A] selected,
                    // tapping B gives [B].
                    if (flag == responseCodeListTemp.size) {
                        responseCodeListTemp.clear()
                        responseCodeListTemp.add(mFilteredList[position])
                        viewHolder.itemView.setBackgroundColor(
                            context.resources.getColor(
                                R.color.background_selection_list
                            )
                        )
                        notifyDataSetChanged()
                    } else {
                        // Already selected: the row turns white and the entry is removed. With [A]
                        // and A tapped, flag is 0, removeAt gives [], inserting null gives [null],
                        // and the loop strips nulls back to [], so OK then shows the toast.
                        viewHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                        responseCodeListTemp.removeAt(flag)
                        responseCodeListTemp.add(flag, null)
                        while (responseCodeListTemp.remove(null));
                        notifyDataSetChanged()
                    }
                }
            } catch (e: Resources.NotFoundException) {
                // Only a missing color resource is caught and logged; the row keeps whatever was
                // bound before the failure.
                e.printStackTrace()
            }
        }


        override fun getItemCount(): Int {
            return mFilteredList.size
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Android's Filter runs this off the main thread and publishResults on it, so only
                 * publishResults touches mFilteredList.
                 */
                override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {

                    val charString = charSequence.toString()

                    // An empty query returns the original list object; otherwise a new list is
                    // built of rows whose lowercased code or response text contains the query.
                    val resultList = if (charString
                            .isEmpty()
                    ) responseCodeList else {
                        val filteredList = ArrayList<ResponseCode>()


                        for (row in responseCodeList) {

                            // match on either the code or the response text
                            if (row.responseCode.lowercase(Locale.getDefault()).contains(charString)||
                                row.response.lowercase(Locale.getDefault()).contains(charString)
                                ) {
                                filteredList.add(row)
                            }
                        }
                        filteredList
                    }
                    val filterResults = Filter.FilterResults()
                    filterResults.values = resultList

                    return filterResults
                }

                override fun publishResults(
                    charSequence: CharSequence,
                    filterResults: Filter.FilterResults
                ) {
                    // Replacing mFilteredList and then notifying makes getItemCount and binding
                    // use the filtered rows; taps on them still update the shared selection.
                    mFilteredList = filterResults.values as List<ResponseCode>
                    notifyDataSetChanged()
                }
            }
        }
    }

}
