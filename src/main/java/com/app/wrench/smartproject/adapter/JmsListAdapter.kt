/*
 * Shows JMS records as expandable cards in a RecyclerView hosted by JmsListActivity, which setList
 * supplies together with the action-mode callback. setList keeps the records as both the visible
 * list mList and the master list mListFull, and gives each record a random color for its round
 * initial badge. Tapping a badge toggles the record's isSelected flag and selectionCount, then
 * starts, retitles or finishes the activity's action mode; clearActionMode and fetchSelectedData
 * reset or read that shared selection state. filterList and getFilter both search mListFull and
 * replace mList, so the master list is only set by setList. Taps on the card or its icons open the
 * edit or summary screen, or send a delete request through the activity.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.JmsBoqSummaryActivity
import com.app.wrench.smartproject.JmsCreationEditActivity
import com.app.wrench.smartproject.JmsListActivity
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.Wbs.JmsItemManageModel
import com.app.wrench.smartproject.view.TaskDefectNcView
import com.github.aakira.expandablelayout.Utils

import java.io.Serializable
import java.util.Locale
import java.util.Random

class JmsListAdapter : RecyclerView.Adapter<JmsListAdapter.ViewHolder>() , Filterable {

    /**
     * Assigned in onCreateViewHolder from the application context, using the mypreference file in
     * mode 0 (private).
     */
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    val mypreference = "mypref"
    /**
     * Visible list, indexed by adapter position; replaced by every search, so positions refer to
     * the filtered order.
     */
    var mList: List<JmsListResponseModel> = listOf()
    /**
     * Master copy set only by setList; searches always start from it, so clearing a search brings
     * back every record.
     */
    var mListFull: List<JmsListResponseModel> = listOf()
    var imageId: Int = 0
    /**
     * Must be set through setList before any row is bound, because binding and every click handler
     * dereference it with !!.
     */
    var activity: JmsListActivity? = null
    var statusType: Int = 0
    var actionMode: ActionMode? = null
    /**
     * Records whether this adapter has started the action mode, so later selections only change
     * the title instead of starting it again.
     */
    var actionModeStatus: Boolean = false
    /**
     * Running count changed by badge taps and reset by clearActionMode; it is not recounted from
     * the isSelected flags.
     */
    var selectionCount: Int = 0
    var callbackJms: JmsListActivity.MyActionModeCallbackTask? = null
    var taskDefectNcview: TaskDefectNcView? = null
    /**
     * The version check runs once, on first access, and the result is cached for the adapter's
     * lifetime; it chooses originator or vendor names and whether the approver row is shown.
     */
    val isAfter2025_2_2 by lazy { CommonService.isCurrentVersionGreaterThanOrEqualTo("2025.2.2") }

    var commonService = CommonService()

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are kept out of the recycle pool; the listeners below capture the bind-time
        // position and use it to index mList.
        holder.setIsRecyclable(false)
        val mlist = mList[position]
        holder.jms_caption_desc.text = mlist.jmS_REF_NO

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 10, 0, 0)
        holder.tv_vendor_jmsId.text = mlist.jmS_DESCRIPTION
        // For status 0 the submitted-by and submitted-on rows are hidden further down. For any
        // other status, each field is filled only when non-empty, so an empty value leaves the
        // view's earlier text.
        if (mlist.jmS_STATUS != null && mlist.jmS_STATUS == 0) {

        } else {
            if (!TextUtils.isEmpty(mlist.submitteD_BY))
                holder.tv_submittedby.text = mlist.submitteD_BY
            if (!TextUtils.isEmpty(mlist.submitteD_ON))
                holder.tv_submittedon.text = commonService.DateParserJms(mlist.submitteD_ON)
        }
        holder.tv_jmsStatus.text = mlist.jmS_STATUS_DESC
        // Status color: 0 is orange with the submission rows hidden, 1 is blue, and any other
        // value, including null, is green with the rows shown.
        if (mlist.jmS_STATUS != null && mlist.jmS_STATUS == 0) {
            holder.tv_jmsStatus.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.orange_color_picker
                )
            )
            holder.lyt_submittedBy.visibility = View.GONE
            holder.lyt_submittedon.visibility = View.GONE
        } else if (mlist.jmS_STATUS != null && mlist.jmS_STATUS == 1) {
            holder.tv_jmsStatus.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.blue_color_picker
                )
            )
            holder.lyt_submittedBy.visibility = View.VISIBLE
            holder.lyt_submittedon.visibility = View.VISIBLE
        } else {
            holder.tv_jmsStatus.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.green_color_picker
                )
            )
            holder.lyt_submittedBy.visibility = View.VISIBLE
            holder.lyt_submittedon.visibility = View.VISIBLE
        }

        holder.tv_commitment.text = mlist.commitmenT_DESCRIPTION
        // Uses the originator name when the version check passes, otherwise the vendor name.
        holder.tv_vendor.text = if (isAfter2025_2_2) {
            mlist.originatoR_ORIGIN_NAME
        } else {
            mlist.vendoR_NAME
        }
        holder.tv_po_number.text = mlist.pO_NO
        holder.tv_referenceNumber.text = mlist.jmS_REF_NO
        holder.tv_projectId.text = mlist.ordeR_NO
        holder.tv_description.text = mlist.jmS_DESCRIPTION

        // A null approver shows as empty text rather than the string "null".
        holder.approverTv.text = mlist.approveR_ORIGIN_NAME ?:  "";

        // An origin id of -1 replaces the name with "Internal". For the originator this only
        // happens when the version check passes; for the approver it always applies.
        if (isAfter2025_2_2) {
            if (mlist.originatoR_ORIGIN_ID != null && mlist.originatoR_ORIGIN_ID == -1) {
                holder.tv_vendor.text = "Internal"
            }
        }

        if (mlist.approveR_ORIGIN_ID != null && mlist.approveR_ORIGIN_ID == -1) {
            holder.approverTv.text = "Internal"
        }

        // A null expanded flag counts as collapsed. An expanded record gets its arrow turned from
        // 0 to 180 degrees over 50 ms, so a rebound card matches its stored state.
        if (mlist.expanded != null) {
            if (mlist.expanded!!) {
                holder.lyt_expand_jmsDetails.visibility = View.VISIBLE
                val animator = ObjectAnimator.ofFloat(holder.jms_expand_btn, "rotation", 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()

            } else {
                holder.lyt_expand_jmsDetails.visibility = View.GONE
            }
        } else {
            holder.lyt_expand_jmsDetails.visibility = View.GONE
        }
        // commitmenT_DESCRIPTION must be non-empty, because substring(0, 1) throws on an empty
        // string; for example "steel works" gives the badge text "S".
        var namewithspace = mlist.commitmenT_DESCRIPTION
        var nameIndicator = namewithspace.substring(0, 1)
            .uppercase(
                Locale.getDefault()
            )

        holder.tv_name_indicate.text = nameIndicator

        val random = Random()
        val color =
            Color.rgb(
                random.nextInt(256),
                random.nextInt(256),
                random.nextInt(256)
            )
        val textDrawable =
            TextDrawable.builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRound(nameIndicator, color)
        // The badge background uses the color that setList stored on the record, so a card keeps
        // the same color on every rebind.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        // color is only assigned in setList, so records that reach mList without passing through
        // it would fail this !!.
        shape.setColor(mlist.color!!)

        holder.tv_name_indicate.background = shape
        // Selected records show the tick instead of their initial, which is also how the click
        // handler below tells the two states apart.
        if (mlist.isSelected) {
            holder.tv_name_indicate.text = activity!!.resources.getString(R.string.ic_tick)
        }
        holder.tv_name_indicate.setOnClickListener {
            var checkedStatus = holder.tv_name_indicate.text.toString()

            // A tick mark means the item is currently selected
            if (Regex("[ ✓ ]*").matches(checkedStatus)) {
                // Deselect branch: the initial is rebuilt from the record, the flag is cleared and
                // the count drops by one.
                nameIndicator = mList[position].commitmenT_DESCRIPTION.substring(0, 1)
                holder.tv_name_indicate.text = nameIndicator
                mList[position].isSelected = false
                selectionCount--
                if (selectionCount > 0) {
                    if (!actionModeStatus) {
                        actionMode = activity!!.startActionMode(callbackJms)
                        actionModeStatus = false
                    }
                    // The title is the count, a space and the title string, for example "2 "
                    // followed by R.string.Str_Actionbar_title.
                    actionMode!!.title =
                        selectionCount.toString() + " " + activity!!.resources.getString(R.string.Str_Actionbar_title)
                } else {
                    // When the count reaches 0, the action mode is finished; actionMode must
                    // already hold a mode started by an earlier selection.
                    actionModeStatus = false
                    actionMode!!.finish()
                }
            } else {
                // Select branch: the tick replaces the initial, the count rises and the record's
                // flag is set, so fetchSelectedData will include it.
                holder.tv_name_indicate.text = activity!!.resources.getString(R.string.ic_tick)
                selectionCount++
                mList[position].isSelected = true
                if (selectionCount > 0) {
                    // Only the first selection starts the action mode through the activity with
                    // callbackJms. After three separate selections the count is 3 and the mode is
                    // only retitled.
                    if (!actionModeStatus) {
                        actionMode = activity!!.startActionMode(callbackJms)
                        actionModeStatus = true
                    }
                    actionMode!!.title =
                        selectionCount.toString() + " " + activity!!.resources.getString(R.string.Str_Actionbar_title)
                } else {
                    actionModeStatus = false
                    actionMode!!.finish()
                }
            }
        }

        // A card tap opens JmsCreationEditActivity in edit mode with the order id, order
        // description, order number and JMS id; ordeR_ID and jmS_ID must be non-null or the !!
        // throws.
        holder.itemView.setOnClickListener {
            val newIntent = Intent(activity!!, JmsCreationEditActivity::class.java)
            newIntent.putExtra(
                activity!!.getString(R.string.action_type),
                EnumeratorValues.ActionType.ForEdit.getactionType()
            )
            newIntent.putExtra(
                activity!!.getString(R.string.projectIdJms),
                mList[position].ordeR_ID!!
            )
            newIntent.putExtra(
                activity!!.getString(R.string.project_description_jms),
                mList[position].ordeR_DESCRIPTION
            )
            newIntent.putExtra("order_no_jms", mList[position].ordeR_NO)
            newIntent.putExtra(
                activity!!.getString(R.string.jms_id),
                mList[position].jmS_ID!!
            )
            activity!!.startActivity(newIntent)
        }
        // Copies the summary fields of this record into a JmsCommitmentModel and sends one-element
        // lists of both the copy and the original record in a bundle under the jms_details key,
        // with "from" naming this page as the source.
        holder.iv_summary.setOnClickListener {

            val mOriginatelist: MutableList<JmsListResponseModel> = mutableListOf()
            val data = JmsCommitmentModel()
            data.jmS_ID = mList[position].jmS_ID
            data.pO_NO = mList[position].pO_NO
            data.ordeR_NO = mList[position].ordeR_NO
            data.ordeR_ID = mList[position].ordeR_ID
            data.commitmenT_REF_NO = mList[position].commitmenT_REF_NO
            data.commitmenT_DESCRIPTION = mList[position].commitmenT_DESCRIPTION
            data.commitmenT_ID = mList[position].commitmenT_ID
            data.jmS_STATUS = mList[position].jmS_STATUS
            data.jmS_REF_NO = mList[position].jmS_REF_NO
            mOriginatelist.add(mList[position])
            val newIntent = Intent(activity, JmsBoqSummaryActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle()
            // The Serializable casts only change the static type; the list contents are written by
            // Java serialization when the intent is parceled, so the model classes must be
            // serializable.
            bundle.putSerializable("summary_details", listOf(data) as Serializable)
            bundle.putSerializable("jms_list_page_details", mOriginatelist as Serializable)
            newIntent.putExtra(activity!!.getString(R.string.jms_details), bundle)
            newIntent.putExtra("from", "jmsListPage")
            activity!!.startActivity(newIntent)
        }
        // The expanded state is stored on the record, so the check near the top of this method
        // restores it on rebind. Collapsing runs the rotation in reverse, from 180 back to 0
        // degrees.
        holder.jms_expand_btn.setOnClickListener {
            if (holder.lyt_expand_jmsDetails.visibility == View.VISIBLE) {
                mList[position].expanded = false
                holder.lyt_expand_jmsDetails.visibility = View.GONE
                val animator = ObjectAnimator.ofFloat(holder.jms_expand_btn, "rotation", 180f, 0f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()

            } else {
                mList[position].expanded = true
                holder.lyt_expand_jmsDetails.visibility = View.VISIBLE
                val animator = ObjectAnimator.ofFloat(holder.jms_expand_btn, "rotation", 0f, 180f)
                animator.duration = 50
                animator.interpolator = Utils.createInterpolator(8)
                animator.start()

            }
        }

        // Opens the same edit screen with the same extras as a tap on the card itself.
        holder.iv_details.setOnClickListener {
            val newIntent = Intent(activity!!, JmsCreationEditActivity::class.java)
            newIntent.putExtra(
                activity!!.getString(R.string.action_type),
                EnumeratorValues.ActionType.ForEdit.getactionType()
            )
            newIntent.putExtra(
                activity!!.getString(R.string.projectIdJms),
                mList[position].ordeR_ID!!
            )
            newIntent.putExtra("order_no_jms", mList[position].ordeR_NO)
            newIntent.putExtra(
                activity!!.getString(R.string.project_description_jms),
                mList[position].ordeR_DESCRIPTION
            )
            newIntent.putExtra(
                activity!!.getString(R.string.jms_id),
                mList[position].jmS_ID!!
            )
            activity!!.startActivity(newIntent)
        }
        // Builds a request holding one item for this JMS, with operation id 2 and process id 1.
        // The same list goes to setManageList before manageJmsListOperations is called with 2, so
        // the activity has the item list before the request runs.
        holder.iv_delete.setOnClickListener {
            val manageRequestModel = JmsManageRequest()
            val data: ArrayList<JmsItemManageModel> = arrayListOf()
            val data1 = JmsItemManageModel()
            val itemsForManage = JmsListResponseModel()
            itemsForManage.commitmenT_ID = mList[position].commitmenT_ID

            itemsForManage.jmS_ID = mList[position].jmS_ID
            itemsForManage.operatioN_ID = 2
            data1.jmsDetails = itemsForManage
            data1.procesS_ID = 1
            data1.refNo = mList[position].jmS_REF_NO

            data.add(data1)
            manageRequestModel.jms = data
            activity!!.setManageList(data)
            activity!!.manageJmsListOperations(manageRequestModel, 2)

        }
        // Each long press shows a tooltip label; returning true consumes the event, so a normal
        // click does not follow.
        holder.iv_delete.setOnLongClickListener { v ->
            commonService.CommonToolTipForButton(activity!!.getString(R.string.Str_Delete), v)
            true
        }
        holder.iv_details.setOnLongClickListener { v ->
            commonService.CommonToolTipForButton(activity!!.getString(R.string.Str_Details), v)
            true
        }
        holder.jms_expand_btn.setOnLongClickListener { v ->
            commonService.CommonToolTipForButton(
                "Expand details",
                v
            )
            true
        }
        holder.iv_summary.setOnLongClickListener { v ->
            commonService.CommonToolTipForButton(activity!!.getString(R.string.Str_summary), v)
            true
        }

        // The label reads "receivable" only for the Receivable cost category; every other category
        // id, including null, uses the commitment label.
        val context = holder.commitmentLabel.context

        holder.commitmentLabel.text = context.getString(
            when (mlist.categorY_ID) {
                    EnumeratorValues.CostCategory.Receivable.costCategory -> R.string.str_receivable
                    else -> R.string.str_commitment
                }
        )

        // Before the version threshold, the approver row is hidden and the originator column is
        // relabelled as vendor. Otherwise the layout's own labels stay.
        if (!isAfter2025_2_2) {
            holder.approverLayout.visibility = View.GONE
            holder.originatorLabel.text = context.getString(R.string.Str_vendor)
        }
    }

    /**
     * The row is inflated without attaching it (false), because RecyclerView adds it itself. The
     * preferences are fetched again for every new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jms_list_raw, parent, false)
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, 0)
        return ViewHolder(v)


    }

    /**
     * Counts the visible, possibly filtered list, not the master list.
     */
    override fun getItemCount(): Int {

        return if (mList == null)
            return 0
        else mList!!.size
    }

    /**
     * map returns the same record objects after setting their color, so mList and mListFull share
     * instances. Colors, selection and expanded flags therefore carry over between filtered and
     * unfiltered views. callbackJms is read only when a badge is tapped.
     */
    fun setList(
        mList: List<JmsListResponseModel>,
        jmsListActivity: JmsListActivity,
        callback: JmsListActivity.MyActionModeCallbackTask?
    ) {
        this.mList = mList
        mListFull = mList.map { it ->
            it.color = randomColor()
            it
        }
        this.activity = jmsListActivity
        notifyDataSetChanged()
        this.callbackJms = callback


    }

    /**
     * areItemsTheSame compares by reference, so two equal strings held in different instances
     * count as different items; areContentsTheSame compares by value.
     */
    public class ArticoliComparator : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Looks up each child view once per inflated row from item_jms_list_raw; iv_summary is bound
     * to the iv_menu id.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {

        val tvNameIndicatestatus: ImageView = itemView.findViewById(R.id.jms_list_item_icon)
        val jms_caption_desc: TextView = itemView.findViewById(R.id.jms_desc)
        val tv_vendor_jmsId: TextView = itemView.findViewById(R.id.tv_jmsId)
        val tv_jmsStatus: TextView = itemView.findViewById(R.id.tv_jms_status)
        val tv_commitment: TextView = itemView.findViewById(R.id.tv_commitment)
        val tv_vendor: TextView = itemView.findViewById(R.id.tv_vendor)
        val tv_po_number: TextView = itemView.findViewById(R.id.tv_po_number)
        val tv_referenceNumber: TextView = itemView.findViewById(R.id.tv_referenceNumber)
        val tv_projectId: TextView = itemView.findViewById(R.id.tv_projectId)
        val tv_description: TextView = itemView.findViewById(R.id.tv_description)
        val jms_expand_btn: RelativeLayout = itemView.findViewById(R.id.jms_expand_btn)
        var lyt_expand_jmsDetails: LinearLayout = itemView.findViewById(R.id.lyt_expand_jmsDetails)
        var tv_name_indicate: TextView = itemView.findViewById(R.id.tv_name_indicate)
        val tv_submittedby: TextView = itemView.findViewById(R.id.tv_submittedby)
        val tv_submittedon: TextView = itemView.findViewById(R.id.tv_submittedon)
        val lyt_submittedBy: LinearLayout = itemView.findViewById(R.id.lyt_submittedby)
        val lyt_submittedon: LinearLayout = itemView.findViewById(R.id.lyt_submittedon)
        val iv_delete: ImageView = itemView.findViewById(R.id.iv_delete)
        val iv_summary: ImageView = itemView.findViewById(R.id.iv_menu)
        val iv_details: ImageView = itemView.findViewById(R.id.iv_details)
        val commitmentLabel: TextView = itemView.findViewById(R.id.commitmentLabel)
        val originatorLabel: TextView = itemView.findViewById(R.id.originatorLabel)
        val approverLayout: LinearLayout = itemView.findViewById(R.id.approverLL)
        val approverTv: TextView = itemView.findViewById(R.id.tv_approver)

    }

    /**
     * Each channel is drawn independently from 0 to 255 and the result is fully opaque, for
     * example rgb(12, 200, 77).
     */
    private fun randomColor(): Int {
        val random = Random()
        return Color.rgb(
            random.nextInt(256),
            random.nextInt(256),
            random.nextInt(256)
        )
    }

    /**
     * actionMode must have been started, since it is finished with !!. Only records in the visible
     * mList are unselected; records hidden by a search keep their flag. The full rebind then swaps
     * the ticks back to initials.
     */
    fun clearActionMode() {
        actionModeStatus = false
        actionMode!!.finish()
        for (item in mList) {
            item.isSelected = false
        }
        selectionCount = 0

        notifyDataSetChanged()
    }




    /**
     * Returns the running counter as it stands, not a fresh count of the isSelected flags.
     */
    fun fetchSelcetedCount(): Int {
        return selectionCount
    }

    /**
     * Collects selected records from the visible list only, in display order.
     */
    fun fetchSelectedData(): List<JmsListResponseModel> {
        var mlistloop: MutableList<JmsListResponseModel> = arrayListOf()
        for (model in mList) {
            if (model.isSelected)
                mlistloop.add(model)
        }
        return mlistloop
    }

    /**
     * The query is lowercased with Locale.ROOT and trimmed, then each master record is kept if any
     * of six fields contains it. For example, "po-1" matches the PO number "PO-12", and an empty
     * query matches every record because contains("") is true.
     */
    fun filterList(query: String) {
        val filteredList: MutableList<JmsListResponseModel> = ArrayList()
        val searchQuery = query.lowercase(Locale.ROOT).trim()

        filteredList.clear()

        // Nullable fields are compared with ?. and == true, so a null field never counts as a
        // match.
        val matchingItems = mListFull.filter { model ->
            model.commitmenT_DESCRIPTION.lowercase(Locale.ROOT).contains(searchQuery) ||
                    model.jmS_REF_NO.lowercase(Locale.ROOT).contains(searchQuery) ||
                    model.jmS_DESCRIPTION?.lowercase(Locale.ROOT)?.contains(searchQuery) == true ||
                    model.pO_NO?.lowercase(Locale.ROOT)?.contains(searchQuery) == true ||
                    model.jmS_STATUS_DESC?.lowercase(Locale.ROOT)?.contains(searchQuery) == true ||
                    model.vendoR_NAME?.lowercase(Locale.ROOT)?.contains(searchQuery) == true
        }

        filteredList.addAll(matchingItems)

        // Replaces the visible list with a new list; mListFull is left unchanged.
        mList = filteredList
        notifyDataSetChanged()
    }

    /**
     * Every caller gets the same Filter instance.
     */
    override fun getFilter(): Filter {
        return customFilter
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so mList is only replaced on the main thread.
     */
    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<JmsListResponseModel> = ArrayList()

            // A null, empty or whitespace-only constraint brings back the whole master list.
            if (constraint == null || constraint.isEmpty() || constraint.isBlank()) {
                filteredList.addAll(mListFull)
            } else {
                // Unlike filterList, this search does not look at jmS_DESCRIPTION, it trims field
                // values before matching, and it checks the PO number only when it is non-null.
                val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()

                // Each item is added at most once, on its first matching field
                for (item in mListFull) {
                    if (item.commitmenT_DESCRIPTION.lowercase(Locale.ROOT).contains(filterPattern)) {
                        filteredList.add(item)
                        continue
                    }
                    if (item.jmS_REF_NO.lowercase(Locale.ROOT).trim().contains(filterPattern)) {
                        filteredList.add(item)
                        continue
                    }
                    if (item.pO_NO != null) {
                        if (item.pO_NO.lowercase(Locale.ROOT).trim().contains(filterPattern)) {
                            filteredList.add(item)
                            continue
                        }
                    }
                    if (item.jmS_STATUS_DESC.lowercase(Locale.ROOT).trim().contains(filterPattern)) {
                        filteredList.add(item)
                        continue
                    }
                    if (item.vendoR_NAME.lowercase(Locale.ROOT).trim().contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // If the results are not a MutableList, the safe cast gives null and an empty list is
            // shown.
            mList = filterResults?.values as? MutableList<JmsListResponseModel> ?: listOf()
            notifyDataSetChanged()
        }
    }

}
