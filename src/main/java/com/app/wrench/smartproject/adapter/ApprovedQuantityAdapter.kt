/*
 * Shows a list of task rules for approving achieved quantities, with two editable quantity fields
 * per row and a tap-to-select rule badge. setList supplies the rules, the context, the callback
 * view and the screen mode, and it must run before any row binds, because binding dereferences
 * mContext and the callback with !!. onBindViewHolder hides or shows sections based on fromAction
 * and two integer flags in the "mypref" preferences. It also installs TextWatchers that write
 * typed quantities back into the same TaskRulesInfo objects the caller passed in.
 * fetchApprovedData and fetchSelectedTaskRulesForApprove then read those edited objects back.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.app.wrench.smartproject.ApprovedAchievedQuantityDetails
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.helper.DecimalDigitsInputFilterForApprove
import com.app.wrench.smartproject.interfaces.ApproveQuantityView
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo
import com.github.aakira.expandablelayout.Utils

import java.util.Locale
import java.util.Random

class ApprovedQuantityAdapter : RecyclerView.Adapter<ApprovedQuantityAdapter.ViewHolder>() {
    /**
     * Holds the caller's list reference as given by setList, so field edits made here change the
     * caller's TaskRulesInfo objects.
     */
    private var taskRuleInfoList: List<TaskRulesInfo> = ArrayList<TaskRulesInfo>()
    var commonService: CommonService = CommonService()
    /**
     * Assigned in onCreateViewHolder, so it is non-null before the first bind, which reads it with
     * !!.
     */
    var sharedpreferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    val mypreference: String = "mypref"
    var mContext: Context? = null
    var approveQuantityView: ApproveQuantityView? = null
    /**
     * Compared with the R.string.task_schedule text to choose which sections are hidden and how
     * the submitted date is formatted.
     */
    var fromAction: String? = null

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        var tvNameIndicate: TextView
        val earnedQuantity: TextView
        val taskName: TextView
        val expandButton: RelativeLayout
        val expandApproveDetails: LinearLayout
        val tvRuleName: TextView
        val submittedPrevCumQty: TextView
        val tvSubmittedQuantity: TextView
        val tvActualFinishDate: TextView
        val tvApprovalStatus: TextView
        val edtPrevAchievedQuantity: EditText
        val edtAchievedQuantity: EditText
        var moreButton: ImageView
        val linearApprovalStatus: LinearLayout
        val tvTaskName: TextView
        val taskLinear: LinearLayout
        val llSubmittedQty: LinearLayout
        val llSubmittedPrevCumQty: LinearLayout
        val llPrevAchievedQuantity: LinearLayout
        val errorTv: ImageView

        /**
         * Each lookup is cast to a concrete widget type, so a layout missing one of these ids, or
         * using another widget type, throws when the holder is created.
         */
        init
        {
            tvNameIndicate = itemView.findViewById<View>(R.id.tv_name_indicate) as TextView
            earnedQuantity = itemView.findViewById<View>(R.id.earned_quantity) as TextView
            taskName = itemView.findViewById<View>(R.id.task_name) as TextView
            expandButton = itemView.findViewById<View>(R.id.expand_btn) as RelativeLayout
            expandApproveDetails = itemView.findViewById<View>(R.id.expand_approve_details) as LinearLayout
            tvRuleName = itemView.findViewById<View>(R.id.tv_rule_name) as TextView
            submittedPrevCumQty = itemView.findViewById<View>(R.id.submitted_prev_cum_qty) as TextView
            tvSubmittedQuantity = itemView.findViewById<View>(R.id.tv_submitted_qty) as TextView
            tvActualFinishDate = itemView.findViewById<View>(R.id.tv_actual_finish_date) as TextView
            tvApprovalStatus = itemView.findViewById<View>(R.id.tv_approval_status) as TextView
            edtPrevAchievedQuantity = itemView.findViewById<View>(R.id.tv_prev_achieved_quantity) as EditText
            edtAchievedQuantity = itemView.findViewById<View>(R.id.achieved_quantity) as EditText
            moreButton = itemView.findViewById<View>(R.id.more_button) as ImageView
            linearApprovalStatus = itemView.findViewById<View>(R.id.linear_approval_status) as LinearLayout
            tvTaskName = itemView.findViewById<View>(R.id.tv_task_name) as TextView
            taskLinear = itemView.findViewById<View>(R.id.task_linear) as LinearLayout
            llSubmittedQty = itemView.findViewById<View>(R.id.ll_submitted_qty) as LinearLayout
            llSubmittedPrevCumQty = itemView.findViewById<View>(R.id.ll_submitted_prev_cum_qty) as LinearLayout
            llPrevAchievedQuantity = itemView.findViewById<View>(R.id.ll_prev_achieved_quantity) as LinearLayout
            errorTv = itemView.findViewById<View>(R.id.error_tv) as ImageView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_approved_qunatity_row, parent, false)
        // Fetched on every holder creation from the application context, so it does not depend on
        // mContext having been set yet.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(view)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception during binding is printed and swallowed, and every step after the failing
        // one is skipped for that row.
        try {
            // Kotlin's String?.equals returns false for a null fromAction, which gives the
            // non-schedule layout. Schedule mode hides the more button, both task name views and
            // the approval status row.
            if (fromAction.equals(mContext!!.getString(R.string.task_schedule))) {
                holder.moreButton.visibility = View.GONE
                holder.taskName.visibility = View.GONE
                holder.taskLinear.visibility = View.GONE
                holder.linearApprovalStatus.visibility = View.GONE
            } else {
                holder.linearApprovalStatus.visibility = View.GONE
            }
            // The submitted previous cumulative row shows only when both flags equal 1. For
            // example, approval=1 and enablePrevAchvQty=0 hides it, and approval=0 hides it
            // whatever the other flag is.
            if (sharedpreferences!!.getInt("ApprovalRequiredForAchievedQuantity", 0) == 1) {
                if (sharedpreferences!!.getInt("enablePrevAchvQty", 0) == 1) {
                    holder.llSubmittedPrevCumQty.visibility = View.VISIBLE
                } else {
                    holder.llSubmittedPrevCumQty.visibility = View.GONE
                }
            }
            else{
                holder.llSubmittedPrevCumQty.visibility = View.GONE
            }

            // This only ever sets VISIBLE. When the flag is not 1, the row keeps whatever
            // visibility it already had.
            if(sharedpreferences!!.getInt("enablePrevAchvQty", 0) == 1) {
                holder.llPrevAchievedQuantity.visibility = View.VISIBLE
            }

            // Without required approval there is nothing submitted to show, so the submitted
            // quantity and approval status rows are hidden.
            if(sharedpreferences!!.getInt("ApprovalRequiredForAchievedQuantity", 0) != 1){
                holder.llSubmittedQty.visibility = View.GONE
                holder.linearApprovalStatus.visibility = View.GONE
            }

            // Both fields get the same filter, with arguments 14 and 4, and it is reapplied on
            // every bind.
            holder.edtAchievedQuantity.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterForApprove(14, 4))
            holder.edtPrevAchievedQuantity.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterForApprove(14, 4))

            // A null ruleName leaves the name, initial and badge colour as they were on the
            // recycled view.
            if (taskRuleInfoList[position].ruleName != null) {
                holder.earnedQuantity.text = taskRuleInfoList[position].ruleName.toString()
                holder.tvRuleName.text = taskRuleInfoList[position].ruleName

                // The badge shows the rule's first character in upper case. This requires a
                // non-empty name, because substring(0, 1) throws on an empty string.
                val ruleDisplayName = taskRuleInfoList[position].ruleName!!.substring(0, 1).uppercase(Locale.getDefault())
                holder.tvNameIndicate.text = ruleDisplayName

                // Random background colour for the rule's initial
                val rnd = Random()
                // A new colour is drawn on every bind, so the same rule can change colour when it
                // is scrolled away and back.
                val red = rnd.nextInt(256)
                val green = rnd.nextInt(256)
                val blue = rnd.nextInt(256)

                val shapeDrawable = GradientDrawable()
                shapeDrawable.shape = GradientDrawable.OVAL
                shapeDrawable.setColor(Color.rgb(red, green, blue))

                holder.tvNameIndicate.background = shapeDrawable
            }

            // Chk whether the earned qty row is already selected
            if (taskRuleInfoList[position].isSelected) {
                // A selected rule shows the tick text instead of the initial, matching the toggle
                // in the badge click handler.
                holder.tvNameIndicate.text = mContext!!.resources.getString(R.string.ic_tick)
            }

            // Show the error icon only when the rule has an approve error
            if(taskRuleInfoList[position].approveError!=null && !TextUtils.isEmpty(taskRuleInfoList[position].approveError))
            {
                // Both null and empty text count as no error.
                holder.errorTv.visibility=View.VISIBLE
            }
            else
            {
                holder.errorTv.visibility=View.GONE
            }
            // Attached on every row, but it only matters while the icon is visible.
            holder.errorTv.setOnClickListener(View.OnClickListener {
                commonService!!.showAlertError(
                    taskRuleInfoList[position].approveError,
                    mContext
                )
            })
            if (taskRuleInfoList[position].taskName != null) {
                holder.taskName.text = taskRuleInfoList[position].taskName
                holder.tvTaskName.text = taskRuleInfoList[position].taskName
            }
            // On every bind, the edit copies are reset from the server values: the previous value
            // always, and the achieved value only when submittedValue is non-null.
            taskRuleInfoList[position].previous_cum_achieved_quantity_edit =
                taskRuleInfoList[position].previousSubmittedValue
            holder.submittedPrevCumQty.text = taskRuleInfoList[position].previousSubmittedValue.toString()
            if (taskRuleInfoList[position].submittedValue != null) {
                taskRuleInfoList[position].achieved_quantity_edit =
                    taskRuleInfoList[position].submittedValue!!

                // The submitted value is shown through the comma-formatting helper, while the
                // stored edit copy keeps the raw number.
                holder.tvSubmittedQuantity.text = commonService!!.convertDecimalToCommaString( taskRuleInfoList[position].submittedValue.toString())
            }

            (holder.edtAchievedQuantity.tag as? TextWatcher)?.let { holder.edtAchievedQuantity.removeTextChangedListener(it) }
            (holder.edtPrevAchievedQuantity.tag as? TextWatcher)?.let { holder.edtPrevAchievedQuantity.removeTextChangedListener(it) }

            if (taskRuleInfoList[position].achievedQtyEdt != null) {

                // The field shows the user's last edit, not the submitted value. A null edit
                // clears the field so a recycled view shows no stale text.
                holder.edtAchievedQuantity.setText(commonService!!.convertDecimalToCommaString( taskRuleInfoList[position].achievedQtyEdt.toString()))
            } else {
                holder.edtAchievedQuantity.setText("")
            }

            if (taskRuleInfoList[position].prevCumAchievedQtyEdt != null) {
                holder.edtPrevAchievedQuantity.setText(commonService!!.convertDecimalToCommaString( taskRuleInfoList[position].prevCumAchievedQtyEdt.toString()))
            } else {
                holder.edtPrevAchievedQuantity.setText("")
            }

            // Schedule mode uses DateParsor. Otherwise the date is converted to 12-hour text, and
            // it is moved to the local zone only when a ServerTimeZoneID preference is stored.
            if (taskRuleInfoList[position].submittedOn != null) {
                if (fromAction.equals(mContext!!.getString(R.string.task_schedule))) {
                    holder.tvActualFinishDate.text = commonService!!.DateParsor(
                        taskRuleInfoList[position].submittedOn
                    )
                } else {

                    if (sharedpreferences!!.getString("ServerTimeZoneID", "").equals("")) {
                        holder.tvActualFinishDate.text =
                            commonService!!.convertTo12HourFormat(
                                commonService!!.removeUnwantedLetterDate(
                                    taskRuleInfoList[position].submittedOn
                                )
                            )
                    } else {
                        val timeWith12hrFormat = commonService!!.convertTo12HourFormat(
                            commonService!!.removeUnwantedLetterDate(
                                taskRuleInfoList[position].submittedOn
                            )
                        )
                        if (timeWith12hrFormat != null) {
                            // The two stored date format patterns are passed along, with their
                            // default patterns used when they are absent.
                            var convert_time_format: String? = commonService!!.convertLocalTimeZone(
                                timeWith12hrFormat,
                                sharedpreferences!!.getString(
                                    "CommonDateFormatwithTime",
                                    "dd/MMM/yyyy hh:mm aaa"
                                ),
                                sharedpreferences!!.getString(
                                    "CommonDateFormat",
                                    "dd-MMM-yyyy HH:mm"
                                )
                            )
                            // An empty result is retried with the static-format converter. If that
                            // also gives null or empty text, the unconverted 12-hour text is
                            // shown.
                            if (convert_time_format.equals("", true))
                                convert_time_format =
                                    commonService!!.convertLocalTimeZoneStaticFormatCustom(timeWith12hrFormat)
                            if (convert_time_format == null) {
                                holder.tvActualFinishDate.setText(timeWith12hrFormat)
                            } else if (convert_time_format.equals("", true)) {
                                holder.tvActualFinishDate.setText(timeWith12hrFormat)
                            } else {
                                holder.tvActualFinishDate.setText(convert_time_format)
                            }
                        }
                    }
                }
            }

            if (taskRuleInfoList[position].approvalStatus != null) {
                // Only the Approval enum value shows the approved text. Every other non-null
                // status shows pending, and a null status leaves the text as it was.
                if (taskRuleInfoList[position].approvalStatus == EnumeratorValues.ApprovalStatus.Approval.approvalStatus)
                    holder.tvApprovalStatus.text =
                        mContext!!.getString(R.string.approval_str)
                else
                    holder.tvApprovalStatus.text =
                        mContext!!.getString(R.string.approval_pending_str)
            }

            // Writes to prevCumAchievedQtyEdt of the rule at the position captured by this bind.
            val prevWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                )
                {
                    // Blank text leaves the stored value as it was. Otherwise the text is
                    // stripped of its grouping commas and stored as a Float.
                    if (charSequence.toString().trim() != "") {
                        val qty: String = charSequence.toString()
                        val str = commonService!!.generateCommaSeperatedString(qty)
                        // Non-numeric text after conversion makes toFloat throw. This callback
                        // runs later, outside the bind's try block.
                        taskRuleInfoList[position].prevCumAchievedQtyEdt = str!!.toFloat()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            // Kept in the tag so the next bind of this holder can find and remove it.
            holder.edtPrevAchievedQuantity.tag = prevWatcher
            holder.edtPrevAchievedQuantity.addTextChangedListener(prevWatcher)
            // On focus, the field switches to the helper's unformatted text for editing. On blur,
            // it is reformatted with commas. Each setText fires the watcher, which stores the
            // value again.
            holder.edtPrevAchievedQuantity
                .setOnFocusChangeListener({ v, hasFocus ->
                    if (hasFocus) {
                        val quantity = commonService!!.generateCommaSeperatedString(holder.edtPrevAchievedQuantity.text.toString())
                        holder.edtPrevAchievedQuantity.setText(quantity)
                    } else {
                        val quantity = commonService!!.convertDecimalToCommaString(holder.edtPrevAchievedQuantity.text.toString())
                        holder.edtPrevAchievedQuantity.setText(quantity)
                    }
                })


            // Mirrors the previous-quantity watcher, but writes to achievedQtyEdt.
            val achievedWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (charSequence.toString().trim() != "") {
                        val qty:String = charSequence.toString()
                        val str = commonService!!.generateCommaSeperatedString(qty)
                        taskRuleInfoList[position].achievedQtyEdt = str!!.toFloat()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            // Stored in the tag for removal on the next bind, as with the previous-quantity field.
            holder.edtAchievedQuantity.tag = achievedWatcher
            holder.edtAchievedQuantity.addTextChangedListener(achievedWatcher)

            // Same focus formatting round trip as the previous-quantity field.
            holder.edtAchievedQuantity
                .setOnFocusChangeListener({ v, hasFocus ->
                    if (hasFocus) {
                        val quantity = commonService!!.generateCommaSeperatedString(holder.edtAchievedQuantity.text.toString())
                        holder.edtAchievedQuantity.setText(quantity)
                    } else {
                        val quantity = commonService!!.convertDecimalToCommaString(holder.edtAchievedQuantity.text.toString())
                        holder.edtAchievedQuantity.setText(quantity)
                    }
                })

            holder.expandButton.setOnClickListener {
                // Toggles the details panel and spins the button between 0 and 180 degrees over 50
                // ms, so its angle tracks whether the panel is open.
                if (holder.expandApproveDetails.visibility == View.VISIBLE) {
                    holder.expandApproveDetails.visibility = View.GONE
                    val animator = ObjectAnimator.ofFloat(holder.expandButton, "rotation", 180f, 0f)
                    animator.setDuration(50)
                    animator.interpolator = Utils.createInterpolator(8)
                    animator.start()
                } else {
                    holder.expandApproveDetails.visibility = View.VISIBLE
                    val animator = ObjectAnimator.ofFloat(holder.expandButton, "rotation", 0f, 180f)
                    animator.setDuration(50)
                    animator.interpolator = Utils.createInterpolator(8)
                    animator.start()
                }
            }

            // Hidden in schedule mode. Otherwise it opens the details screen with the whole rule
            // as an extra, which requires TaskRulesInfo to match a Parcelable or Serializable
            // putExtra overload.
            holder.moreButton.setOnClickListener {
                val intent = Intent(mContext, ApprovedAchievedQuantityDetails::class.java)
                intent.putExtra(mContext!!.getString(R.string.approved_details), taskRuleInfoList[position])
                mContext!!.startActivity(intent)
            }

            // Selection state is read from the badge's text rather than from isSelected, and then
            // written back to isSelected.
            holder.tvNameIndicate.setOnClickListener {
                val textHolder = holder.tvNameIndicate.text.toString()

                // A tick means the rule is selected; toggle back to the initial
                if (textHolder.matches("[ ✓ ]*".toRegex())) {
                    val ruleDisplayName = taskRuleInfoList[position].ruleName!!.substring(0, 1)
                        .uppercase(Locale.getDefault())
                    holder.tvNameIndicate.text = ruleDisplayName
                    taskRuleInfoList[position].isSelected = false
                } else {
                    holder.tvNameIndicate.text = mContext!!.resources.getString(R.string.ic_tick)
                    taskRuleInfoList[position].isSelected = true
                }

                // Sends the whole list, not only the selected rules, to the view after every
                // toggle, so it can recompute from isSelected.
                approveQuantityView!!.getSelectedRules(taskRuleInfoList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a new list holding the same rule objects, so later adds or removes on the result do
     * not affect the adapter, but field edits are shared with it.
     */
    fun fetchApprovedData(): List<TaskRulesInfo>
    {
        val taskRulesList: MutableList<TaskRulesInfo> = ArrayList()
        taskRulesList.addAll(taskRuleInfoList)
        return taskRulesList
    }

    /**
     * Keeps list order and returns an empty list when nothing is selected.
     */
    fun fetchSelectedTaskRulesForApprove(): List<TaskRulesInfo>
    {
        val selectedTaskRulesList: MutableList<TaskRulesInfo> = ArrayList()
        for (taskRuleInfo in taskRuleInfoList)
        {
            if (taskRuleInfo.isSelected)
            {
                selectedTaskRulesList.add(taskRuleInfo)
            }
        }
        return selectedTaskRulesList
    }

    override fun getItemCount(): Int {
        return taskRuleInfoList.size
    }

    /**
     * Replaces the data, the callback and the context together, then redraws every row. It must be
     * called before the first bind.
     */
    fun setList(
        approveQuantityView: ApproveQuantityView,
        taskRuleInfoList: List<TaskRulesInfo>,
        mContext: Context,
        fromAction: String
    )
    {
        this.approveQuantityView=approveQuantityView
        // The list is not copied, so changes the caller makes to it later show up on the next
        // bind.
        this.taskRuleInfoList = taskRuleInfoList
        this.mContext = mContext
        this.fromAction = fromAction
        notifyDataSetChanged()
    }


}
