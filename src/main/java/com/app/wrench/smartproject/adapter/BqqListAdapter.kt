/*
 * A RecyclerView adapter that shows one row per BOQ item, with read-out fields, a coloured initial
 * badge that toggles selection, and a collapsible nested list of measurements. Every row's nested
 * list uses one shared MeasurementListAdapter and one shared measurement list. setList must run
 * before any row is bound, because binding dereferences the activity with !!. Tapping a badge sets
 * isSelected on the item, and fetchMarkedItems, fetchSelectedData and deleteItems read that flag.
 * Save, refresh, approval and validation calls are passed on to the measurement adapter.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.JmsCreationEditActivity
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.WbsLevelCommonDialog
import com.app.wrench.smartproject.interfaces.CommonDiloagListener
import com.app.wrench.smartproject.model.JmsItemModel
import com.github.aakira.expandablelayout.Utils
import java.util.Locale
import java.util.Random

class BqqListAdapter() : RecyclerView.Adapter<BqqListAdapter.ViewHolder>() {

    lateinit var ItemsViewModel: JmsItemModel
    /**
     * Rows shown by the adapter. setList fills it from its boqListWithoutSame argument, not from
     * its own mList parameter.
     */
    var mList: List<JmsItemModel> = ArrayList()
    /**
     * Holds the measurements for every BOQ row in one list. The add button appends to it, and the
     * same list is handed to measureAdapter.
     */
    var measurmentList: ArrayList<JmsItemModel> = ArrayList()
    /**
     * Must be set through setList before binding. onBindViewHolder and the click handlers use it
     * with !! for colours, strings and dialogs.
     */
    var activity: JmsCreationEditActivity? = null
    val mypreference = "mypref"
    var imageId: Int = 0
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var commonService: CommonService = CommonService()
    /**
     * One instance serves as the adapter of every row's nested RecyclerView, so a setList call on
     * it affects all rows at once.
     */
    var measureAdapter: MeasurementListAdapter = MeasurementListAdapter()
    var statusType = 0
    /**
     * Values 3 and 4 hide the add-measurement button, even when approvedStatus would show it.
     */
    var actionType = 0
    var actionModeStatus = false
    /**
     * Raised by one each time a badge tap switches a row to the tick.
     */
    var selectionCount = 0
    /**
     * Decides whether the add button is shown, and is also passed to the measurement adapter on
     * every setList.
     */
    var approvedStatus = true
    var editSecurityStaus = true

    /**
     * Looks up the views of raw_item_bqq_layout once per holder.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvBoqId: TextView = itemView.findViewById(R.id.tv_boq_id)
        val jms_caption_desc: TextView = itemView.findViewById(R.id.tv_boq_description)
        val tv_indicate: TextView = itemView.findViewById(R.id.tv_boq_item_indicator)
        val tv_add_boq: TextView = itemView.findViewById(R.id.tv_add_boq)
        val iv_details: ImageView = itemView.findViewById(R.id.iv_boq_expand)
        val et_boqCode: EditText = itemView.findViewById(R.id.et_boqcode)
        val et_boqDescription: EditText = itemView.findViewById(R.id.et_boqDescription)
        val et_boq_type: EditText = itemView.findViewById(R.id.et_boq_type)
        val et_material_code: EditText = itemView.findViewById(R.id.et_material_code)
        val et_boq_short_description: EditText = itemView.findViewById(R.id.et_boq_short_description)
        val et_uom: EditText = itemView.findViewById(R.id.et_uom)
        val et_rate: EditText = itemView.findViewById(R.id.et_rate)
        val rv_measurements: RecyclerView = itemView.findViewById(R.id.rv_measurements)
        var lyt_measurement: LinearLayout = itemView.findViewById(R.id.lyt_measurement)
        val lyt_basic: LinearLayout = itemView.findViewById(R.id.lyt_basic)
        val etCommitmentQty: EditText = itemView.findViewById(R.id.et_boqCommitmentQty)
        val etboqBudgetLine: EditText = itemView.findViewById(R.id.et_boqBudgetLine)
        val et_cum_qty: EditText = itemView.findViewById(R.id.et_cum_qty)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_item_bqq_layout, parent, false)
        // The preferences handle is reopened for each new holder and kept in the field.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(
            mypreference,
            Context.MODE_PRIVATE
        )
        return ViewHolder(view);
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are never reused. Tags, listeners and backgrounds set during binding therefore
        // stay with the row they were set for.
        holder.setIsRecyclable(false)
        val itemViewModel = mList[position]
        // Serial numbers follow the current position and start at 1, so the third row gets 3. They
        // are rewritten on every bind.
        itemViewModel.setITEM_SLNO(position + 1);
        // Every measurement is marked expanded. When OPERATION_ID isn't 2, this row's
        // measurement list is narrowed to the row's BOQ_ITEM_ID, which it keeps as its tag; when
        // it is 2, the list keeps the id it had. The measurements are shared by all rows, so the
        // id lives on each row's own list.
        measurmentList.forEach { measure ->
            measure.isExpanded = true;
        }
        //check operation id
        if (itemViewModel.getOPERATION_ID() != 2) {
            holder.rv_measurements.tag = itemViewModel.getBOQ_ITEM_ID()
        }
        // The shared adapter is attached only once per holder. Later binds only refresh its data
        // through setList.
        if (holder.rv_measurements.adapter == null) {
            holder.rv_measurements.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                adapter = measureAdapter
                isNestedScrollingEnabled = false;
            }
        }
        measureAdapter.setList(measurmentList, approvedStatus, activity!!, actionType, editSecurityStaus, this)
        holder.tv_add_boq.visibility = if (approvedStatus) View.VISIBLE else View.GONE

        holder.tvBoqId.text = itemViewModel.getBOQ_ITEM_CODE()
        holder.jms_caption_desc.text = itemViewModel.getBOQ_ITEM_DESCRIPTION()
        holder.et_boqCode.setText(itemViewModel.getBOQ_ITEM_CODE())
        holder.et_boqDescription.setText(itemViewModel.getBOQ_ITEM_DESCRIPTION())
        holder.et_boq_type.setText(itemViewModel.getBOQ_TYPE_DESCRIPTION())
        holder.et_material_code.setText(itemViewModel.getMATERIAL_CODE())
        holder.et_boq_short_description.setText(itemViewModel.getBOQ_ITEM_SHORT_DESCRIPTION())

        // The quantity is written only when it is non-null. Otherwise the field keeps whatever
        // text the layout gave it.
        itemViewModel.getCOMMITMENT_QTY()?.let {
            holder.etCommitmentQty.setText(commonService.convertDecimalToCommaString(manageMathRounding(it)))
        }
        holder.etboqBudgetLine.setText(itemViewModel.getBUDGET_LINEITEM_NO())
        holder.et_uom.setText(itemViewModel.getUOM())

        // COMMITMENT_RATE wins. ESTIMATED_RATE is shown only when the commitment rate is null, and
        // if both are null the field is left as it is.
        itemViewModel.getCOMMITMENT_RATE()?.let {
            holder.et_rate.setText(commonService.convertDecimalToCommaString(manageMathRounding(it)))
        } ?: run {
            itemViewModel.getESTIMATED_RATE()?.let {
                holder.et_rate.setText(commonService.convertDecimalToCommaString(manageMathRounding(it)))
            }
        }

        val angle = if (itemViewModel.isBoqExpanded) 180f else 0f
        val visibilty = if (itemViewModel.isBoqExpanded) View.VISIBLE else View.GONE
        holder.lyt_measurement.visibility = visibilty

        ObjectAnimator.ofFloat(holder.iv_details, "rotation", angle, 0f)
            .apply {
                duration = 50
                interpolator = Utils.createInterpolator(8)
                start()
            }

        itemViewModel.getJMS_APPROVED_QTY()?.let {
            holder.et_cum_qty.setText(commonService.convertDecimalToCommaString(manageMathRounding(it)))
        }

        // boqItemError is used only when errorMsg is null. An empty errorMsg hides boqItemError
        // and leaves the row without the red background.
        val errorMsg = itemViewModel.errorMsg ?: itemViewModel.boqItemError
        if (!TextUtils.isEmpty(errorMsg)){
            holder.lyt_basic.setBackgroundColor(activity!!.getColor(R.color.red_orange_color_picker))
        }

        // The first character of the code, upper-cased. It becomes an empty string when the code
        // is null.
        val alphabet = itemViewModel.getBOQ_ITEM_CODE()?.take(1)?.uppercase(Locale.getDefault()) ?: ""

        holder.tv_indicate.text = alphabet
        // A fresh random colour is picked on every bind, so a row's badge colour changes each time
        // it is rebound.
        val rnd = Random()
        val color = Color.rgb(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))

        val drawable = TextDrawable.builder()
            .beginConfig()
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRound(alphabet, color)

        holder.tv_indicate.setBackground(drawable)
        val shape = GradientDrawable().apply {
            setShape(GradientDrawable.OVAL)
            setColor(color)
        }

        holder.tv_indicate.setBackground(shape)
        // Opens a dialog showing the full description, but only when the field has text. Closing
        // the dialog triggers no action.
        holder.et_boqDescription.setOnClickListener {
            if (!TextUtils.isEmpty(holder.et_boqDescription.text)) {
                WbsLevelCommonDialog(
                    activity!!,
                    holder.et_boqDescription.text.toString()
                ).also { wbscode -> wbscode.show();
                    wbscode.setCommonDilaogListener(object : CommonDiloagListener{
                        override fun commonDialogClosed() {

                        }

                    }) }
            }
        }
        holder.tv_indicate.setOnClickListener {

            val text = holder.tv_indicate.text.toString();
            // Text made only of spaces and U+2713 check marks, empty text included, counts as
            // already selected. A tap then deselects the row and restores the initial. Because
            // empty text always matches, a row whose code is null or empty can never be selected
            // by tapping.
            if (Regex("[ \u2713 ]*").matches(text)) {
                holder.tv_indicate.setText(alphabet);
                itemViewModel.isSelected = false;
            } else {
                holder.tv_indicate.text = activity!!.resources.getString(R.string.ic_tick);
                selectionCount = selectionCount + 1;
                itemViewModel.isSelected = true;

            }
        }
        if (actionType == 3 || actionType == 4) {
            holder.tv_add_boq.visibility = View.GONE
        }
        // Builds a new measurement that copies this row's rates and ids. It is appended to the
        // shared list, the list is pushed to the measurement adapter again, and only this row is
        // redrawn.
        holder.tv_add_boq.setOnClickListener {
            val measureModel = JmsItemModel().apply {
                setCOMMITMENT_RATE(itemViewModel.getCOMMITMENT_RATE())
                setESTIMATED_RATE(itemViewModel.getESTIMATED_RATE())
                setCOMMITMENT_BOQ_ID(itemViewModel.getCOMMITMENT_BOQ_ID())
                setBOQ_ITEM_ID(itemViewModel.getBOQ_ITEM_ID())
                // Taken from the BOQ row count, not the measurement count. For example, 3 rows
                // give the new measurement serial number 5.
                setITEM_SLNO(mList.size + 2)
            }
            measurmentList.add(measureModel)
            measureAdapter.setList(measurmentList, approvedStatus, activity!!, actionType, editSecurityStaus, this@BqqListAdapter)
            notifyItemChanged(position);
        }

        holder.iv_details.setOnClickListener {

            // The toggle reads the layout's current visibility rather than isBoqExpanded, then
            // brings the flag back into line with it.
            if (holder.lyt_measurement.visibility == View.VISIBLE) {
                itemViewModel.isBoqExpanded = false;
                holder.lyt_measurement.visibility = View.GONE
                ObjectAnimator.ofFloat(holder.iv_details, "rotation", 180f, 0f)
                    .apply {
                        duration = 50
                        interpolator = Utils.createInterpolator(8)
                        start()
                    }
            } else {

                // Expanding always narrows this row's measurements to its BOQ_ITEM_ID, whatever
                // its OPERATION_ID.
                holder.rv_measurements.tag = itemViewModel.getBOQ_ITEM_ID()
                itemViewModel.isBoqExpanded = true;
                holder.lyt_measurement.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(holder.iv_details, "rotation", 0f, 180f)
                    .apply {
                        duration = 50
                        interpolator = Utils.createInterpolator(8)
                        start()
                    }



            }

        }

    }

    /**
     * Parses the text as a Float, scales it by 100, rounds to a whole number and divides back. For
     * example, "1.236" becomes 123.6, then 124, then "1.24", and "3" becomes "3.0". Text that is
     * not numeric throws NumberFormatException.
     */
    fun manageMathRounding(value: String): String {
        val math = Math.round(value.toFloat() * 100.0) / 100.0
        return math.toString()
    }

    fun refreshMeasurementAdapter() {
        measureAdapter.collectRefreshData()
    }

    fun updateReferenceList() {
        measureAdapter.updateReferenceList()
    }

    /**
     * Returns the items whose badge was last left in the selected state.
     */
    fun fetchMarkedItems(): List<JmsItemModel> {
        return mList.filter { it.isSelected }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearValidationErrors(){
        mList.forEach { boq ->
            boq.errorMsg ="";
            boq.boqItemError ="";
        }
        if (measureAdapter != null) {
            measureAdapter.clearValidationError()
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the same items as fetchMarkedItems, as a new read-only list.
     */
    fun fetchSelectedData(): List<JmsItemModel> {

        val items = mList.filter { it.isSelected }
        val mutableList = items.toMutableList()
        val iterator = mutableList.listIterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (!value.isSelected) iterator.remove();
        }
        return mutableList.toList();
    }

    /**
     * Asks the measurement adapter to collect data only when at least one BOQ row exists.
     */
    fun fetchDataForSave() {
        if (mList.isNotEmpty()) {
            measureAdapter.fetchDataToSave()
        }
    }


    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * The first argument becomes the shared measurement list and boqListWithoutSame becomes the
     * rows. Both are kept by reference, so later additions and deletions change the caller's
     * lists.
     */
    fun setList(
        mList: List<JmsItemModel>,
        isEnable: Boolean,
        jmsListActivity: JmsCreationEditActivity,
        actionType: Int,
        boqListWithoutSame: MutableList<JmsItemModel>,
        editSecurityStaus: Boolean
    ) {
        // The cast succeeds only for an ArrayList. Any other List implementation throws
        // ClassCastException here.
        this.measurmentList = mList as ArrayList<JmsItemModel>
        this.mList = boqListWithoutSame
        this.activity = jmsListActivity
        this.actionType = actionType
        this.approvedStatus = isEnable
        this.editSecurityStaus = editSecurityStaus
        notifyDataSetChanged()
    }

    fun enableApproveSection(editable: Boolean) {
        measureAdapter.enableApproved(editable);
    }

    /**
     * Removes every selected row from mList itself, which needs the list set through setList to be
     * mutable, and then redraws all rows. The shared measurement list is left unchanged.
     */
    fun deleteItems() {

        (mList.listIterator() as MutableListIterator<JmsItemModel>).let { iterator ->
            while (iterator.hasNext()) {
                if (iterator.next().isSelected) iterator.remove();
            }
        }
        notifyDataSetChanged();
    }
}
