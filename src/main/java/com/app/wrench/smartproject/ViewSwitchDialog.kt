/*
 * Shows a dialog that lists ViewSwitchModel entries in a RecyclerView, lets the user select one by
 * tapping a row, narrows the rows through a search box and reports the choice to a
 * ViewSwitchListener. onCreate inflates the layout, runs initviews, builds the inner adapter and
 * wires the buttons and the text watcher. The inner adapter reads and writes the dialog's own
 * viewId, so a row tap changes viewId and the OK handler compares it with the value captured at
 * startup. The listener is called only when OK is pressed with an item selected and viewId differs
 * from that starting value.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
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
import com.app.wrench.smartproject.interfaces.ViewSwitchListener
import com.app.wrench.smartproject.model.ViewSwitchModel
import java.util.ArrayList
import java.util.Locale

class ViewSwitchDialog(var mContext: Context, responseCodeList: List<ViewSwitchModel>, viewId: Int) : Dialog(mContext), View.OnClickListener {

    var commonService: CommonService? = null
    var responseCodeAdapter: ViewListAdapter? = null
    var btn_cancel_dialog: Button? = null
    var btn_ok_dialog: Button? = null
    var heading_tv: TextView? = null
    var search_et: EditText? = null
    var recycler_response_code: RecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    var responseCodeListTemp: List<ViewSwitchModel>? = null
    /**
     * Snapshot of viewId taken in initviews; OK compares against it so that confirming the
     * unchanged view skips the listener.
     */
    var previousViewId:Int = 0
    var viewsList: List<ViewSwitchModel>? = null
    var responseCodeListener: ViewSwitchListener? = null
    var fieldName: String = ""
    /**
     * uI_ID of the selected row, or 0 after the user deselects. It is set from the constructor in
     * init, then changed by adapter row clicks.
     */
    var viewId:Int



    private fun initviews() {

        // Runs from onCreate before the adapter exists, so the snapshot always holds the
        // constructor value, not a later tap.
        previousViewId = viewId
        heading_tv = findViewById(R.id.heading_tv)
        this.search_et = findViewById(R.id.search_et) as EditText
        this.btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog) as Button
        this.btn_ok_dialog = findViewById(R.id.btn_ok_dialog) as Button
        this.recycler_response_code = findViewById(R.id.rv_view_list) as RecyclerView
        recycler_response_code!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        recycler_response_code!!.setLayoutManager(layoutManager)


    }

    init {
        this.viewsList = responseCodeList
        this.viewId = viewId
    }


    override fun onClick(v: View) {
        when (v.id) {
            // With nothing selected, OK only shows a toast and the dialog stays open.
            R.id.btn_ok_dialog -> if (responseCodeAdapter!!.fetchCurrentSelectedItem() == null) {
                try {

                    commonService!!.showToast(context.getString(R.string.Str_selectView), context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // If the user ends up back on the original view, for example by tapping away and
                // then back to id 5 when the dialog opened on 5, the dialog closes without
                // notifying the listener. A changed selection with no listener set throws here.
                if (previousViewId != viewId) {
                    responseCodeListener!!.viewSwitchalueSelected(responseCodeAdapter!!.fetchCurrentSelectedItem()!!)
                }
                this.dismiss()

            }
            R.id.btn_cancel_dialog -> this.dismiss()
        }
    }


    //#################Recycler VIew Adapter START#######################

    // The viewId argument is accepted but the adapter reads and updates the dialog's viewId.
    inner class ViewListAdapter(responseCodeList: List<ViewSwitchModel>, viewId:Int) : RecyclerView.Adapter<ViewListAdapter.ViewHolder>(), Filterable {

        var responseCodeList: List<ViewSwitchModel> = responseCodeList
        var selectedItem : ViewSwitchModel ?= null

        var previousPosition = -1
        /**
         * Starts as the full list; publishResults swaps in filtered results, and every position in
         * onBindViewHolder indexes this list.
         */
        var mFilteredList: List<ViewSwitchModel>  = responseCodeList

        override fun getItemCount(): Int {
            return mFilteredList.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.adapter_view_dailog_layout_row, viewGroup, false)

            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

            try {
                // Selection on bind comes from viewId, not the stored flag. After each
                // notifyDataSetChanged, only the row whose uI_ID matches viewId is highlighted and
                // becomes selectedItem, and every other row's flag is reset to 0.
                if (viewId == mFilteredList[position].uI_ID) {
                    selectedItem = mFilteredList[position]
                    mFilteredList[position].setIsSelected(1)
                    viewHolder.itemView.setBackgroundColor(context.resources.getColor(R.color.background_selection_list))
                } else {
                    mFilteredList[position].setIsSelected(0)
                }

                viewHolder.viewName.text = mFilteredList[position].uI_DESCRIPTION

                // Keeps holders out of the recycle pool, so the highlight colour from one row is
                // not reused for another; the else branch never resets the background.
                viewHolder.setIsRecyclable(false)

                // Toggles the tapped row. For an unselected row with uI_ID 7, the flag becomes 1,
                // viewId becomes 7 and selectedItem points at that row. Tapping it again sets the
                // flag to 0, viewId to 0 and selectedItem to null. The full rebind then clears any
                // previously selected row.
                viewHolder.itemView.setOnClickListener {
                    if(mFilteredList[position].isSelected == null || mFilteredList[position].isSelected != 1){
                        mFilteredList[position].setIsSelected(1)
                        viewId = mFilteredList[position].uI_ID
                        selectedItem = mFilteredList[position]
                    }else{
                        mFilteredList[position].setIsSelected(0)
                        viewId = 0
                        selectedItem = null
                    }
                    notifyDataSetChanged()
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        fun fetchCurrentSelectedItem(): ViewSwitchModel? {
            return selectedItem
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var viewName: TextView = itemView.findViewById(R.id.tv_view_name) as TextView

        }

        override fun getFilter(): Filter {
            return object : Filter() {

                /**
                 * An empty query returns the full list. Otherwise a row is kept when its
                 * lowercased description contains the query, which arrives already lowercased from
                 * the text watcher. For example, "site" matches "Main Site Plan".
                 */
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()

                    val resultList = if (charString.isEmpty()) {

                        responseCodeList
                    } else {

                        val filteredList = ArrayList<ViewSwitchModel>()

                        for (androidVersion in responseCodeList) {
                            if (androidVersion.uI_DESCRIPTION.lowercase(Locale.getDefault()).contains(charString)) {

                                filteredList.add(androidVersion)
                            }
                        }

                        filteredList
                    }

                    val filterResults = FilterResults()
                    filterResults.values = resultList
                    return filterResults
                }

                override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
                    // Replaces the visible rows; selection still follows viewId, so a selected row
                    // hidden by the filter keeps viewId and selectedItem unchanged.
                    mFilteredList = filterResults.values as List<ViewSwitchModel>
                    notifyDataSetChanged()
                }
            }

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_view_change_dialog)
        commonService  = CommonService()
        initviews()

        // Requires viewsList to be non-null; it is assigned from the constructor in init.
        responseCodeAdapter = ViewListAdapter(viewsList!!,viewId)
        responseCodeAdapter!!.notifyDataSetChanged()
        recycler_response_code!!.setAdapter(responseCodeAdapter)

        this.btn_ok_dialog!!.setOnClickListener(this)
        this.btn_cancel_dialog!!.setOnClickListener(this)



        search_et!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Lowercases with the same default locale that performFiltering applies to
                // descriptions, so matching ignores case on both sides.
                responseCodeAdapter!!.filter.filter(s.toString().lowercase(Locale.getDefault()))
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

    }

    /**
     * Must be called before the user confirms a changed view, since onClick dereferences the
     * listener with !!.
     */
    fun setViewSetListener(viewswitchListener: ViewSwitchListener?) {

        this.responseCodeListener = viewswitchListener
    }

}
