/*
 * Shows a searchable, single-pick list of budget line items in a dialog and hands the picked item
 * back through a listener. The constructor copies savedList into budgetLineListTemp, the selection
 * that both the inner adapter and the OK handler read and change. onCreate binds the views and
 * attaches BudgetLineAdapter, and each keystroke in the search box reruns the adapter's Filter.
 * Tapping a row replaces or clears the selection, and OK passes a non-empty selection to the
 * listener. setBudgetListener must be called before OK is pressed, because onClick dereferences
 * the listener with !!.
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

import com.app.wrench.smartproject.interfaces.BudgetItemListListener
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel

import java.util.ArrayList
import java.util.Locale

class BudgetLineItemDialog(
    context: Activity,
    budgetLineListResponse: List<BudgetLineItemModel>,
    savedList: List<BudgetLineItemModel>?
) :
    Dialog(context), View.OnClickListener {
    var budgetLineListResponse: List<BudgetLineItemModel> = ArrayList()
    var commonService: CommonService? = null
    var budgetItemListListener: BudgetItemListListener? = null
    var context: Activity
    var btn_cancel_dialog: Button? = null
    var btn_ok_dialog: Button? = null
    var recycler_budget: RecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    var buddgetLineAdapter: BudgetLineAdapter? = null
    var heading_tv: TextView? = null
    /**
     * Current selection, nullable only so that deselecting can briefly put a null placeholder in
     * it before the nulls are stripped out again.
     */
    lateinit var budgetLineListTemp: MutableList<BudgetLineItemModel?>
    var search_et: EditText? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.budget_dialog_layout)
        commonService = CommonService()
        // initViews must run first, because every view field is null until it has looked them up
        // and the next lines use them with !!.
        initViews()
        heading_tv!!.text = context.getString(R.string.Str_budget_line_item)
        buddgetLineAdapter = BudgetLineAdapter(budgetLineListResponse)
        buddgetLineAdapter!!.notifyDataSetChanged()
        recycler_budget!!.adapter = buddgetLineAdapter
        btn_ok_dialog!!.setOnClickListener(this)
        btn_cancel_dialog!!.setOnClickListener(this)
        search_et!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The query is lowercased here, and performFiltering lowercases only the item
                // fields, so matching ignores case: typing "Lab" filters on "lab".
                buddgetLineAdapter!!.getFilter().filter(
                    charSequence.toString().lowercase(Locale.getDefault())
                )
            }
        })
    }

    private fun initViews() {
        heading_tv = findViewById(R.id.heading_tv)
        search_et = findViewById(R.id.search_et)
        btn_cancel_dialog = findViewById(R.id.btn_cancel_dialog)
        btn_ok_dialog = findViewById(R.id.btn_ok_dialog)
        recycler_budget = findViewById(R.id.recycler_snag_discipline)
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recycler_budget!!.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(getContext())
        recycler_budget!!.layoutManager = layoutManager
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel_dialog -> dismiss()
            R.id.btn_ok_dialog -> {
                // With nothing selected, OK only shows a toast and leaves the dialog open.
                if (budgetLineListTemp.size == 0)
                    commonService!!.showToast(
                        context.getString(R.string.Str_Please_Select_An_Item),
                        getContext()
                    )
                else {
                    // Deselection strips every null, so this cast sees only real items.
                    budgetItemListListener!!.ValueSelected(budgetLineListTemp as List<BudgetLineItemModel>)
                    dismiss()
                }
            }
        }
    }

    fun setBudgetListener(budgetItemListListener: BudgetItemListListener?) {
        this.budgetItemListListener = budgetItemListListener
    }

    /**
     * disciplineListResponse stays the full list, while mFilteredList is the subset currently
     * shown; getItemCount and binding use only the latter.
     */
    inner class BudgetLineAdapter(var disciplineListResponse: List<BudgetLineItemModel>) :
        RecyclerView.Adapter<BudgetLineAdapter.ViewHolder>(), Filterable {
        var mFilteredList: List<BudgetLineItemModel>

        init {
            mFilteredList = disciplineListResponse
        }

        public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.snag_discipline_row, viewGroup, false)
            return ViewHolder(view)
        }

        public override fun onBindViewHolder(
            viewHolder: ViewHolder,
            @SuppressLint("RecyclerView") position: Int
        ) {
            try {
                // Only the first selected entry decides the highlight. Inside DocumentDetails the
                // row's BUDGET_LINEITEM_NO is compared with that entry's BUDGET_LINEITEM_DESC;
                // anywhere else the two BUDGET_LINEITEM_IDs are compared.
                if (budgetLineListTemp.size > 0) {
                    if (context is DocumentDetails) {
                        if (mFilteredList[position].BUDGET_LINEITEM_NO
                            == budgetLineListTemp[0]!!.BUDGET_LINEITEM_DESC
                        ) viewHolder.itemView.setBackgroundColor(
                            context.getResources().getColor(R.color.background_selection_list)
                        )
                    } else if (mFilteredList[position].BUDGET_LINEITEM_ID
                        == budgetLineListTemp[0]!!.BUDGET_LINEITEM_ID
                    ) viewHolder.itemView.setBackgroundColor(
                        context.getResources().getColor(R.color.background_selection_list)
                    )
                }
                viewHolder.origin_code.text = mFilteredList[position].BUDGET_LINEITEM_NO
                viewHolder.origin_name.text = mFilteredList[position].BUDGET_LINEITEM_DESC
                // The bind code only ever sets the highlight and never clears it, so holders are
                // kept out of reuse to stop one row's color showing up on another row.
                viewHolder.setIsRecyclable(false)
                // Selects this item as the only one, or deselects it if it was already selected
                viewHolder.itemView.setOnClickListener(View.OnClickListener {
                    // Linear search by BUDGET_LINEITEM_ID; i is left equal to the size when the
                    // tapped row is not selected.
                    var i: Int
                    i = 0
                    while (i < budgetLineListTemp.size) {
                        if (budgetLineListTemp[i]!!.BUDGET_LINEITEM_ID == mFilteredList[position].BUDGET_LINEITEM_ID) break
                        i++
                    }
                    // Not selected yet: the selection is replaced by this row alone, e.g. [A]
                    // becomes [B] when B is tapped.
                    if (i == budgetLineListTemp.size) {
                        budgetLineListTemp.clear()
                        budgetLineListTemp.add(mFilteredList[position])
                        viewHolder.itemView.setBackgroundColor(
                            context.getResources().getColor(R.color.background_selection_list)
                        )
                        notifyDataSetChanged()
                    } else {
                        // Already selected: the entry at i is swapped for null, and then all nulls
                        // are removed, so [A] tapped on A ends as [].
                        viewHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                        budgetLineListTemp.removeAt(i)
                        budgetLineListTemp.add(i, null)
                        while (budgetLineListTemp.remove(null));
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

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * An empty query restores the full list. Otherwise an item is kept when its
                 * lowercased number or description contains the query, e.g. "12" keeps an item
                 * numbered "BL-120".
                 */
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    val newList: List<BudgetLineItemModel> = if (charString.isEmpty()) disciplineListResponse
                    else {
                        val filteredList: MutableList<BudgetLineItemModel> = ArrayList()
                        for (name in disciplineListResponse) {
                            if (name.BUDGET_LINEITEM_NO.lowercase(Locale.getDefault())
                                    .contains(charString) ||
                                name.BUDGET_LINEITEM_DESC.lowercase(Locale.getDefault())
                                    .contains(charString)
                            ) {
                                filteredList.add(name)
                            }
                        }
                        filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = newList
                    return filterResults
                }

                override fun publishResults(
                    charSequence: CharSequence,
                    filterResults: FilterResults
                ) {
                    // The visible list is swapped for the filter result and redrawn; positions
                    // captured by row click listeners index into this list.
                    mFilteredList = filterResults.values as List<BudgetLineItemModel>
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Caches the code and name text views of one snag_discipline_row so binding does not
         * search the layout again.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var origin_code: TextView
            var origin_name: TextView

            init {
                origin_code = itemView.findViewById(R.id.origin_code)
                origin_name = itemView.findViewById(R.id.origin_name)
            }
        }
    }

    /**
     * Runs after the property initializers and fills the selection with a separate copy of
     * savedList, so selecting and deselecting never change the caller's list. A null savedList
     * throws here.
     */
    init {
        this.budgetLineListResponse = budgetLineListResponse
        this.context = context
        budgetLineListTemp = ArrayList()
        budgetLineListTemp.addAll(savedList!!)
    }
}
