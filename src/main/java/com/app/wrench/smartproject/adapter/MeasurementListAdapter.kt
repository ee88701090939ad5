/*
 * Shows a list of JmsItemModel rows and keeps those models in step with the user's edits.
 * onBindViewHolder fills a row, decides from actionType, editStatus and approvedStatus which
 * fields are editable, and attaches watchers that write edits into mList at the bound position.
 * Edits reach the update methods, which after 1.5 s on the main thread recompute quantity from the
 * non-zero dimensions and amount from COMMITMENT_RATE, then store and show them. setList or
 * setUpdateList must run before binding, since activity is dereferenced with !!; setUpdateList
 * also subscribes for reference data. fetchDataToSave numbers the rows and passes them to the
 * activity.
 */
package com.app.wrench.smartproject.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.JmsCreationEditActivity
import com.app.wrench.smartproject.JmsRefrenceListDialog
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.event.JmsRefernceRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.DecimalDigitsInputFilter
import com.app.wrench.smartproject.helper.DecimalDigitsInputFilterWithComma
import com.app.wrench.smartproject.model.JmsItemModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.github.aakira.expandablelayout.Utils
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * One instance serves the lists of every BOQ row, so its fields are shared by all of them: the
 * claimed and approved working floats and the text* view references hold whatever the most recent
 * update call or delayed run put there, whichever row that was.
 */
class MeasurementListAdapter :
    RecyclerView.Adapter<MeasurementListAdapter.ViewHolder>() {
    /**
     * Every listener reads and writes mList[position] with the position captured at bind time, and
     * the model objects are changed in place, so a caller holding the same list sees each edit.
     */
    var mList: List<JmsItemModel> = ArrayList()
    /**
     * Set to the model of the row being bound; the listeners use mList[position] instead, because
     * by the time they fire this field may point at another row.
     */
    lateinit var ItemsViewModel: JmsItemModel
    var editor: SharedPreferences.Editor? = null
    var selectionCount = 0
    /**
     * Name of the preferences file that onCreateViewHolder opens into sharedpreferences.
     */
    val mypreference = "mypref"
    var imageId = 0
    /**
     * Read by updateQuantityIndependent when it is called, to choose whether its delayed run
     * refreshes the summary views; that run sets it back to false.
     */
    var isDataUpdated = false
    /**
     * Read by the delayed run of updateApprovedQuantityIndependent when it executes, not at the
     * call, and cleared by that run when found set.
     */
    var isDataupdatedForApprove = false
    /**
     * Chooses the row mode in onBindViewHolder: 1 and 2 hide the approved section and any other
     * value shows it; 3 and 4 lock the claimed fields, 3 with editStatus opens the approved ones,
     * and 4 keeps the approved fields and approver remarks disabled.
     */
    var actionType: Int = 0
    var activity: JmsCreationEditActivity? = null
    var heightClaimed = 0F
    var lengthClaimed = 0F
    var bredthClaimed = 0F
    /**
     * qtyClaimed, amtClaimed, qtyApproved and amtApproved are scratch values of the delayed runs
     * in the update methods; each run resets them before use, but runs for different rows share
     * the same fields.
     */
    var qtyClaimed = 0F
    var amtClaimed = 0F
    var noClaimed = 0F
    var heightApproved = 0F
    var lengthApproved = 0F
    var bredthApproved = 0F
    var qtyApproved = 0F
    var amtApproved = 0F
    var noApproved = 0F
    /**
     * Copied from isEnable by setList and setUpdateList; while it is false the approved fields are
     * disabled on bind and tv_approve is drawn in text_color_black.
     */
    var approvedStatus = false
    var commonService = CommonService()
    var boqAdapter: BqqListAdapter? = null
    /**
     * Set only by setList, so setUpdateList keeps the earlier value; false locks every claimed
     * field on bind.
     */
    var editStatus = false
    var actionModeStatus = false
    /**
     * Assigned once subscribe returns; the handler disposes it from inside, so events must not
     * arrive before that assignment.
     */
    private lateinit var referenceDisposable: Disposable
    var refernceDailaog : JmsRefrenceListDialog? = null
    /**
     * Row that bus events handled in updateReferenceList apply to; set when that row's reference
     * field is tapped, just before the activity is asked for data.
     */
    var referencePosition: Int = 0
    var statusType = 0
    /**
     * The text* fields keep the views passed to the latest update call; the delayed runs work on
     * their own parameters, not on these.
     */
    var textQtyApproved : EditText? = null
    var textamtApproved : EditText? = null
    var textQtyClaim : EditText? = null
    var textAmountClaim : EditText? = null
    var textMeasureQty: TextView? = null
    var textMeasureDescription: TextView? = null
    var textRefNumber : EditText? = null
    var textMeasureAmt: TextView? = null
    var sharedpreferences : SharedPreferences? = null
    /**
     * Last holder bound, whichever row that was.
     */
    var holdernew : ViewHolder? = null

    /**
     * Runs for new and recycled holders alike, so every listener is attached again capturing this
     * bind's position; focus and click listeners replace the old ones, and text watchers are
     * swapped through holder.watchers.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holdernew = holder
        ItemsViewModel = mList[position]
        // Filters are replaced on every bind. Number and quantity fields pass true as the third
        // argument and the dimension fields false, while approved breadth and height use
        // DecimalDigitsInputFilter instead.
        holder.et_no_claimed.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterWithComma(5, 3, true))
        holder.et_no_approved.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterWithComma(5, 3, true))
        holder.et_length_claimed.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterWithComma(5, 3, false))
        holder.et_length_approved.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterWithComma(5, 3, false))
        holder.et_bredth_claimed.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterWithComma(5, 3, false))
        holder.et_bredth_approved.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 3))
        holder.et_height_claimed.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterWithComma(5, 3, false))
        holder.et_height_approved.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 3))
        holder.et_qty_claimed.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterWithComma(15, 5, true))
        holder.et_qty_approved.filters = arrayOf<InputFilter>(DecimalDigitsInputFilterWithComma(15, 5, true))
        // Amount fields start disabled on each bind; only the editStatus with actionType 3 branch
        // below reopens et_amt_approved, and the approvedStatus check after it can close it again.
        holder.et_amt_approved.isEnabled = false
        holder.et_amt_claimed.isEnabled = false
        holder.et_amt_approved.isClickable = false
        holder.et_amt_claimed.isClickable = false
        // A row is shown only in the list of the BOQ row with its BOQ_ITEM_ID, which that list
        // keeps as its tag; every BOQ row's list shares this adapter. Hidden rows still count in
        // getItemCount but get 0×0 layout params, and shown rows get the layout's own back.
        if(ItemsViewModel.BOQ_ITEM_ID == holder.measurements.tag) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }else{
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }

        when(actionType){
            // Type 1 hides the approved section and leaves description and claim remarks editable,
            // approver remarks not.
            1 -> {
                holder.lyt_approved.visibility = View.GONE
                holder.tv_approve.setTextColor(activity!!.getColor(R.color.bg_screen1))
                holder.et_workDescription.isEnabled = true
                holder.et_rmarks_claim.isEnabled = true
                holder.et_rmarks_approved.isEnabled = false
            }
            // Type 2 is type 1 with tv_claim coloured by editStatus instead of tv_approve being
            // coloured.
            2 ->{
                holder.lyt_approved.visibility = View.GONE
                if(editStatus) {
                    holder.tv_claim.setTextColor(activity!!.getColor(R.color.bg_screen1))
                }else{
                    holder.tv_claim.setTextColor(activity!!.getColor(R.color.text_color_black))
                }
                holder.et_workDescription.isEnabled = true
                holder.et_rmarks_claim.isEnabled = true
                holder.et_rmarks_approved.isEnabled = false
            }
            else ->{
                holder.lyt_approved.visibility = View.VISIBLE
                if(approvedStatus){
                    holder.tv_approve.setTextColor(activity!!.getColor(R.color.bg_screen1))
                }else{
                    holder.tv_approve.setTextColor(activity!!.getColor(R.color.text_color_black))
                }
                // Any other type shows the approved section and locks description and claim
                // remarks.
                holder.et_workDescription.isEnabled = false
                holder.et_rmarks_claim.isEnabled = false
                // For example actionType 3 with approvedStatus true enables approver remarks,
                // while actionType 4 disables them whatever approvedStatus is.
                holder.et_rmarks_approved.isEnabled = actionType != 4 && approvedStatus
                holder.et_rmarks_approved.requestFocus()
            }
        }

        // A null errorMsg leaves the icon as this holder last had it; clearValidationError uses an
        // empty string, which hides it.
        if(ItemsViewModel.errorMsg != null){
            if(TextUtils.isEmpty(ItemsViewModel.errorMsg)){
                holder.iv_measure_error.visibility = View.GONE
            }else{
                holder.iv_measure_error.visibility = View.VISIBLE
            }
        }

        // Summary line: with neither description nor quantity it shows the centred prompt and
        // hides description and amount. With a quantity but no description it blanks all three,
        // and the checks below put quantity and amount back when they are non-null. Gravity and
        // visibility are not reset in the other branches, so they stay as this holder's last bind
        // or update left them.
        if(TextUtils.isEmpty(ItemsViewModel.WORK_DESCRIPTION) && TextUtils.isEmpty(ItemsViewModel.SUBMITTED_QTY)) {
            holder.tv_measure_qty.text = activity!!.getString(R.string.Str_provide_measure_details)
            holder.tv_measure_qty.gravity = Gravity.CENTER
            holder.tv_measure_desc.visibility = View.INVISIBLE
            holder.tv_measure_amt.visibility = View.INVISIBLE
        }else if(TextUtils.isEmpty(ItemsViewModel.WORK_DESCRIPTION)){
            holder.tv_measure_desc.text = ""
            holder.tv_measure_amt.text = ""
            holder.tv_measure_qty.text = ""
       }else{
            holder.tv_measure_desc.text = ItemsViewModel.WORK_DESCRIPTION
        }
        // Stored numbers must parse as floats here, since manageMathRounding calls toFloat and a
        // NumberFormatException raised during bind is not caught.
        if(ItemsViewModel.SUBMITTED_AMOUNT != null) {
            holder.tv_measure_amt.text = commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.SUBMITTED_AMOUNT))
        }
        if(ItemsViewModel.SUBMITTED_QTY != null) {
            holder.tv_measure_qty.text = commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.SUBMITTED_QTY))
        }
        // Selected references are joined with commas, e.g. selected A and C out of A, B, C give
        // "A,C". The text is shown only when SUBMITTED_AMOUNT is negative, blanked when it is zero
        // or positive, and the field is left alone when the amount is empty.
        if(ItemsViewModel.referenceList != null) {
            var jmsRefno = ""
            for (item in ItemsViewModel.referenceList) {
                if (item.isSelected) {
                    if (!TextUtils.isEmpty(jmsRefno)) {
                        jmsRefno = jmsRefno + "," + item.jmS_REF_NO
                    } else {
                        jmsRefno = item.jmS_REF_NO
                    }
                }
            }
            if(!TextUtils.isEmpty(ItemsViewModel.SUBMITTED_AMOUNT)) {
                if(ItemsViewModel.SUBMITTED_AMOUNT.toFloat() < 0) {
                    holder.et_jms_referenceNo.setText(jmsRefno)
                }else{
                    holder.et_jms_referenceNo.setText("")
                }
            }
        }

        // Reads mList at click time, so the message shown is the current one rather than the one
        // present at bind.
        holder.iv_measure_error.setOnClickListener {
            if(mList[position].errorMsg != null) {
                commonService.showAlert(mList[position].errorMsg, activity!!)
            }
        }

        // Only a claimed quantity whose text parses to a negative float, e.g. "-3", asks for
        // references; referencePosition is saved first so the bus handler in updateReferenceList
        // writes the answer to this row.
        holder.et_jms_referenceNo.setOnClickListener {
            if(!TextUtils.isEmpty(holder.et_qty_claimed.text.toString()) && holder.et_qty_claimed.text.toString().toFloat() < 0) {
                referencePosition = position
                activity!!.manageRefernceApi(mList[position].COMMITMENT_BOQ_ID.toInt(), holder.et_qty_claimed.text.toString())
            }
        }

        // The watchers added by an earlier bind still write to the row bound then, so they go
        // before the setText calls below, which would fire them.
        holder.watchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        holder.watchers.clear()
        // The new watchers are attached only after every setText below, so filling the fields
        // writes nothing back to the model and posts no delayed update.
        holder.et_workDescription.setText(ItemsViewModel.WORK_DESCRIPTION)
        holder.et_rmarks_claim.setText(ItemsViewModel.SUBMITTER_REMARKS)
        holder.et_rmarks_approved.setText(ItemsViewModel.APPROVER_REMARKS)

        // Each field is set only when its model value is non-null; a null leaves the text the
        // recycled holder already had.
        if(mList[position].SUBMITTED_NUMBER != null) {
            holder.et_no_claimed.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.SUBMITTED_NUMBER)))
        }

        if(mList[position].SUBMITTED_LENGTH != null) {
            holder.et_length_claimed.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.SUBMITTED_LENGTH)))
        }

        if(mList[position].SUBMITTED_HEIGHT != null) {
            holder.et_height_claimed.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.SUBMITTED_HEIGHT)))
        }

        if(mList[position].SUBMITTED_BREADTH != null) {
            holder.et_bredth_claimed.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.SUBMITTED_BREADTH)))
        }

        if(mList[position].SUBMITTED_QTY != null) {
            holder.et_qty_claimed.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.SUBMITTED_QTY)))
        }

        if(mList[position].SUBMITTED_AMOUNT != null) {
            holder.et_amt_claimed.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.SUBMITTED_AMOUNT)))
        }

        if(mList[position].APPROVED_NUMBER != null) {
            val apprNo =  manageMathRounding(mList[position].APPROVED_NUMBER)
            println("apprNo:" +  commonService.convertDecimalToCommaString(apprNo))
            holder.et_no_approved.setText(commonService.convertDecimalToCommaString(apprNo))
        }

        if(mList[position].APPROVED_LENGTH != null) {
            holder.et_length_approved.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.APPROVED_LENGTH)))
        }

        if(mList[position].APPROVED_HEIGHT != null) {
            holder.et_height_approved.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.APPROVED_HEIGHT)))
        }

        if(mList[position].APPROVED_BREADTH != null) {
            holder.et_bredth_approved.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.APPROVED_BREADTH)))
        }

        if(mList[position].APPROVED_QTY != null) {
            holder.et_qty_approved.setText(commonService.convertDecimalToCommaString(manageMathRounding(mList[position].APPROVED_QTY)))
        }

        if(mList[position].APPROVED_AMOUNT != null) {
            holder.et_amt_approved.setText(commonService.convertDecimalToCommaString(manageMathRounding(ItemsViewModel.APPROVED_AMOUNT)))
        }

        // Claimed fields stay locked unless editStatus is true and actionType is neither 3 nor 4.
        // In the locked case the approved fields open only for editStatus with actionType 3, and
        // tv_claim turns black, overriding the colour set in the when above.
        if(!editStatus || actionType == 4|| actionType == 3){
            holder.et_no_claimed.isClickable = false
            holder.et_no_claimed.isEnabled = false
            holder.et_height_claimed.isEnabled = false
            holder.et_height_claimed.isClickable = false
            holder.et_length_claimed.isEnabled = false
            holder.et_length_claimed.isClickable = false
            holder.et_bredth_claimed.isEnabled = false
            holder.et_bredth_claimed.isClickable = false
            holder.et_qty_claimed.isEnabled = false
            holder.et_qty_claimed.isClickable = false
            holder.et_amt_claimed.isEnabled = false
            holder.et_amt_claimed.isClickable = false
            if(editStatus && actionType == 3) {
                holder.et_no_approved.isClickable = true
                holder.et_no_approved.isEnabled = true
                holder.et_length_approved.isEnabled = true
                holder.et_length_approved.isClickable = true
                holder.et_height_approved.isEnabled = true
                holder.et_height_approved.isClickable = true
                holder.et_bredth_approved.isEnabled = true
                holder.et_bredth_approved.isClickable = true
                holder.et_qty_approved.isEnabled = true
                holder.et_qty_approved.isClickable = true
                holder.et_amt_approved.isEnabled = true
                holder.et_amt_approved.isClickable = true
            }else{
                holder.et_no_approved.isClickable = false
                holder.et_no_approved.isEnabled = false
                holder.et_length_approved.isEnabled = false
                holder.et_length_approved.isClickable = false
                holder.et_height_approved.isEnabled = false
                holder.et_height_approved.isClickable = false
                holder.et_bredth_approved.isEnabled = false
                holder.et_bredth_approved.isClickable = false
                holder.et_qty_approved.isEnabled = false
                holder.et_qty_approved.isClickable = false
                holder.et_amt_approved.isEnabled = false
                holder.et_amt_approved.isClickable = false
            }
            holder.tv_claim.setTextColor(activity!!.getColor(R.color.text_color_black))
        }else{
            holder.tv_claim.setTextColor(activity!!.getColor(R.color.bg_screen1))
        }

        // This check runs last and disables the approved fields whenever approvedStatus is false
        // or actionType is 4, undoing any enabling above; e.g. actionType 3 with editStatus but
        // approvedStatus false leaves them disabled. Its tv_approve colour also overrides the
        // earlier one.
        if(!approvedStatus || actionType == 4){
            holder.et_no_approved.isClickable = false
            holder.et_no_approved.isEnabled = false
            holder.et_length_approved.isEnabled = false
            holder.et_length_approved.isClickable = false
            holder.et_height_approved.isEnabled = false
            holder.et_height_approved.isClickable = false
            holder.et_bredth_approved.isEnabled = false
            holder.et_bredth_approved.isClickable = false
            holder.et_qty_approved.isEnabled = false
            holder.et_qty_approved.isClickable = false
            holder.et_amt_approved.isEnabled = false
            holder.et_amt_approved.isClickable = false
            holder.tv_approve.setTextColor(activity!!.getColor(R.color.text_color_black))
        }else{
            holder.tv_approve.setTextColor(activity!!.getColor(R.color.bg_screen1))
        }

        // Expansion is kept in the model, so a recycled holder shows the state of the row it now
        // holds.
        if(ItemsViewModel.isExpanded) {
            holder.lyt_basic_measures.visibility = View.VISIBLE
        }else{
            holder.lyt_basic_measures.visibility = View.GONE
        }

        // Toggles by the section's current visibility, stores the result in isExpanded and turns
        // the arrow between 0 and 180 degrees over 50 ms.
        holder.iv_measure_expand.setOnClickListener {

            if (holder.lyt_basic_measures.visibility == View.VISIBLE) {
                mList[position].isExpanded = false
                holder.lyt_basic_measures.visibility = View.GONE
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(holder.iv_measure_expand, "rotation", 180f, 0f).setDuration(50)
                animator.interpolator = Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR)
                animator.start()
            } else {
                // Prints the whole list as JSON on each expand.
                println("measurmentList" + Gson().toJson(mList))
                mList[position].isExpanded = true
                holder.lyt_basic_measures.visibility = View.VISIBLE
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(holder.iv_measure_expand, "rotation",  0f,180f).setDuration(50)
                animator.interpolator = Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR)
                animator.start()
            }

        }

        // Description is stored after generateCommaSeperatedString, or as null when empty, and
        // every change schedules its own recalculation of quantity and amount 1.5 s later.
        holder.watch(holder.et_workDescription, object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(!TextUtils.isEmpty(s.toString())) {
                    mList[position].WORK_DESCRIPTION = commonService.generateCommaSeperatedString(s.toString())
                }else{
                    mList[position].WORK_DESCRIPTION = null
                }
                updateQuanityAndAmount(
                    mList[position], position, holder.et_qty_claimed,
                    holder.et_amt_claimed, holder.tv_measure_desc, holder.tv_measure_qty,
                    holder.tv_measure_amt, holder.et_jms_referenceNo
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // One holder per bind, handed to all eight dimension watchers below, claimed and approved
        // alike.
        val tempStr = Ref.ObjectRef<String>()
        tempStr.element = ""

        holder.watch(holder.et_no_claimed,
            SubmittedNumberTextWatcher(
                tempStr,
                this,
                position,
                holder
            )
        )

         // On focus gain the text is passed through generateCommaSeperatedString, on loss through
         // convertDecimalToCommaString; both setText calls go through the watcher just attached,
         // so a focus change also counts as an edit.
         holder.et_no_claimed.setOnFocusChangeListener { view, b ->
            if(b) {
                holder.et_no_claimed.setText(
                    commonService.generateCommaSeperatedString(
                        holder.et_no_claimed.text.toString()
                    )
                )
            }else{
                holder.et_no_claimed.setText(
                    commonService.convertDecimalToCommaString(
                        holder.et_no_claimed.text.toString()
                    )
                )
            }
        }

        // Claim remarks are stored as typed, with no conversion and no recalculation.
        holder.watch(holder.et_rmarks_claim, object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mList[position].SUBMITTER_REMARKS = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Approver remarks are likewise stored as typed.
        holder.watch(holder.et_rmarks_approved, object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mList[position].APPROVER_REMARKS = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        holder.watch(holder.et_length_claimed,
            SubmittedLengthTextWatcher(
                tempStr,
                this,
                position,
                holder
            )
        )

        // Length, height and breadth fields also switch to a decimal number keyboard on focus; the
        // number and quantity fields do not.
        holder.et_length_claimed.setOnFocusChangeListener { view, b ->
            if(b) {
                showNumericKeyboard(holder.et_length_claimed)
                holder.et_length_claimed.setText(commonService.generateCommaSeperatedString(holder.et_length_claimed.text.toString()))
            }else{
                holder.et_length_claimed.setText(commonService.convertDecimalToCommaString(holder.et_length_claimed.text.toString()))
            }
        }

        holder.watch(holder.et_height_claimed,
            SubmittedHeightTextWatcher(
                tempStr,
                this,
                position,
                holder
            )
        )

        holder.et_height_claimed.setOnFocusChangeListener { view, b ->
            if(b) {
                showNumericKeyboard(holder.et_height_claimed)
                holder.et_height_claimed.setText(
                    commonService.generateCommaSeperatedString(
                        holder.et_height_claimed.text.toString()
                    )
                )
            }else{
                holder.et_height_claimed.setText(
                    commonService.convertDecimalToCommaString(
                        holder.et_height_claimed.text.toString()
                    )
                )
            }
        }

        holder.watch(holder.et_bredth_claimed,
            SubmittedBreadthTextWatcher(
                tempStr,
                this,
                position,
                holder
            )
        )

        holder.et_bredth_claimed.setOnFocusChangeListener { view, b ->
            if(b) {
                showNumericKeyboard(holder.et_bredth_claimed)
                holder.et_bredth_claimed.setText(commonService.generateCommaSeperatedString(holder.et_bredth_claimed.text.toString()))
            }else{
                holder.et_bredth_claimed.setText(commonService.convertDecimalToCommaString(holder.et_bredth_claimed.text.toString()))
            }
        }

        holder.et_qty_claimed.setOnClickListener {
        }

        // The quantity watchers take the holder, adapter and position but not tempStr.
        holder.watch(holder.et_qty_claimed, ClaimedQuantityTextWatcher(holder, this, position))

        holder.et_qty_claimed.setOnFocusChangeListener { view, b ->
            if(b) {
                holder.et_qty_claimed.setText(commonService.generateCommaSeperatedString(holder.et_qty_claimed.text.toString()))
            }else{
                holder.et_qty_claimed.setText(commonService.convertDecimalToCommaString(holder.et_qty_claimed.text.toString()))
            }
        }

        holder.watch(holder.et_no_approved,
            ApprovedNumberTextWatcher(
                tempStr,
                this,
                position,
                holder
            )
        )

        holder.et_no_approved.setOnFocusChangeListener { view, b ->
            if(b) {
                holder.et_no_approved.setText(
                    commonService.generateCommaSeperatedString(
                        holder.et_no_approved.text.toString()
                    )
                )
            }else{
                holder.et_no_approved.setText(
                    commonService.convertDecimalToCommaString(
                        holder.et_no_approved.text.toString()
                    )
                )
            }
        }

        holder.watch(holder.et_length_approved,
            ApprovedLengthTextWatcher(
                tempStr,
                this,
                position,
                holder
            )
        )

        holder.et_length_approved.setOnFocusChangeListener { view, b ->
            if(b) {
                showNumericKeyboard(holder.et_length_approved)
                holder.et_length_approved.setText(commonService.generateCommaSeperatedString(holder.et_length_approved.text.toString()))
            }else{
                holder.et_length_approved.setText(commonService.convertDecimalToCommaString(holder.et_length_approved.text.toString()))
            }
        }

        holder.watch(holder.et_height_approved,
            ApprovedHeightTextWatcher(
                tempStr,
                this,
                position,
                holder
            )
        )

        holder.et_height_approved.setOnFocusChangeListener { view, b ->
            if(b) {
                showNumericKeyboard(holder.et_height_approved)
                holder.et_height_approved.setText(
                    commonService.generateCommaSeperatedString(
                        holder.et_height_approved.text.toString()
                    )
                )
            }else{
                holder.et_height_approved.setText(
                    commonService.convertDecimalToCommaString(
                        holder.et_height_approved.text.toString()
                    )
                )
            }
        }

        holder.watch(holder.et_bredth_approved,
            ApprovedBreadthTextWatcher(
                tempStr,
                this,
                position,
                holder
            )
        )

        holder.et_bredth_approved.setOnFocusChangeListener { view, b ->
            if(b) {
                showNumericKeyboard(holder.et_bredth_approved)
                holder.et_bredth_approved.setText(
                    commonService.generateCommaSeperatedString(
                        holder.et_bredth_approved.text.toString()
                    )
                )
            }else{
                holder.et_bredth_approved.setText(
                    commonService.convertDecimalToCommaString(
                        holder.et_bredth_approved.text.toString()
                    )
                )
            }
        }

        holder.watch(holder.et_qty_approved, ApprovedQuantityTextWatcher(holder, this, position))

        holder.et_qty_approved.setOnFocusChangeListener { view, b ->
            if(b) {
                holder.et_qty_approved.setText(commonService.generateCommaSeperatedString(holder.et_qty_approved.text.toString()))
            }else{
                holder.et_qty_approved.setText(commonService.convertDecimalToCommaString(holder.et_qty_approved.text.toString()))
            }
        }

        holder.lyt_measure_main_data.setOnClickListener {
        }
    }

    /**
     * Passing parent as measurements ties each holder to the list that created it, which the tag
     * check in onBindViewHolder compares against.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_measure_item_layout, parent, false)
        // Reopened for every holder created.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        return ViewHolder(adapterLayout, parent)
    }

    /**
     * Sets a decimal numeric input type, then asks for the soft keyboard only if the view holds
     * focus afterwards; needs activity to be set.
     */
    private fun showNumericKeyboard(view: EditText) {
        view.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        if (view.requestFocus()) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Stores the state used for binding but neither notifies nor subscribes, so the caller must
     * refresh the list itself. editStatus and boqAdapter are set only here.
     */
    fun setList(mList: List<JmsItemModel>, isEnable : Boolean, jmsListActivity: JmsCreationEditActivity,
                actionType: Int, editSecurityStaus : Boolean, bqqListAdapter: BqqListAdapter) {
        this.mList = mList
        activity = jmsListActivity
        this.actionType = actionType
        this.approvedStatus = isEnable
        val tempMList = ArrayList<JmsItemModel>()
        this.editStatus = editSecurityStaus
        this.boqAdapter = bqqListAdapter
    }

    /**
     * Replaces the list and mode, renews the reference subscription and rebinds every row;
     * editStatus keeps its earlier value.
     */
    fun setUpdateList(mList: List<JmsItemModel>, isEnable : Boolean, jmsListActivity: JmsCreationEditActivity,
                actionType: Int) {
        this.mList = mList
        activity = jmsListActivity
        this.actionType = actionType
        this.approvedStatus = isEnable
        updateReferenceList()
        notifyDataSetChanged()
    }

    /**
     * Each call ends the subscription the last call opened and subscribes anew. The handler
     * disposes its own subscription after any event carrying data, or after an empty event of type
     * 3; an empty event of any other type leaves it listening. Results always go to the row at
     * referencePosition.
     */
    @SuppressLint("CheckResult")
    fun updateReferenceList() {

        if (::referenceDisposable.isInitialized) referenceDisposable.dispose()
        // The handler's own dispose calls read referenceDisposable when an event arrives, relying
        // on the assignment at the end of this method having happened by then.
        val disposable1: Disposable =
            CommitmentHelperRxBus.listen(JmsRefernceRXBusEvent.DataEvent::class.java).subscribe({
                    event: JmsRefernceRXBusEvent.DataEvent ->
            if(!event.jmsData.isEmpty()){
                // Type 1 opens the picker. Incoming references matching a selected one of the row
                // are marked selected; in actionType 3 only references matching any of the row's
                // are offered. Example: the row has X selected and Y, the event brings X, Y, Z;
                // actionType 3 offers X (selected) and Y, other types offer X (selected), Y and Z.
                // An actionType 3 event with no match offers everything.
                if(event.type == 1){
                    val selectedList = ArrayList<JmsListResponseModel>()
                    if(mList[referencePosition].referenceList != null) {
                        for (selected in mList[referencePosition].referenceList) {
                            for (list in event.jmsData) {
                                if (list.jmS_REF_NO == selected.jmS_REF_NO) {
                                    if (selected.isSelected) {
                                        list.isSelected = true
                                    }
                                    if(actionType == 3) {
                                        selectedList.add(list)
                                    }
                                }
                            }
                        }
                    }
                    val adapter = JmsReferenceListAdapter()
                    if(!selectedList.isEmpty()){
                        adapter.setList(selectedList, true, activity!!)
                    }else{
                        selectedList.addAll(event.jmsData)
                        adapter.setList(event.jmsData, true, activity!!)
                    }

                    // A freshly built dialog is not yet showing, so show runs for each type 1
                    // event; touching outside does not close it.
                    val dialog: Dialog = JmsRefrenceListDialog(activity!!, selectedList)
                    if(!dialog.isShowing) {
                        dialog.show()
                        dialog.setCanceledOnTouchOutside(false)
                    }
                    referenceDisposable.dispose()
                }else if(event.type == 2){
                    // Type 2 tags every incoming reference with its own jmS_ID as OBJECT_ID and
                    // OBJECT_TYPE 91, makes them the row's list and hands the whole list to the
                    // activity to refresh.
                    for(jms in event.jmsData){
                        jms.setOBJECT_ID(jms.jmS_ID)
                        jms.setOBJECT_TYPE(91)
                    }
                    mList[referencePosition].referenceList = event.jmsData
                    activity!!.refreshMeasurementAdapter(mList)
                    referenceDisposable.dispose()
                }else{
                    // Other types with data mark each old reference with OPERATION_ID 2, its id,
                    // type 91 and a blank number, then replace the list; a row with no list keeps
                    // null. notifyItemChanged then rebinds the row.
                    if(mList[referencePosition].referenceList != null) {
                        for (jms in mList[referencePosition].referenceList) {
                            jms.jmS_REF_NO = ""
                            jms.setOPERATION_ID(2)
                            jms.setOBJECT_ID(jms.jmS_ID)
                            jms.setOBJECT_TYPE(91)
                        }
                        mList[referencePosition].referenceList = event.jmsData
                    }
                    notifyItemChanged(referencePosition, mList[referencePosition])
                    referenceDisposable.dispose()
                }
            }else{
                // An empty event does the same only for type 3, leaving the row with an empty
                // list; other empty events keep the subscription open.
                if(event.type == 3){

                    if(mList[referencePosition].referenceList != null) {
                        for (jms in mList[referencePosition].referenceList) {
                            jms.jmS_REF_NO = ""
                            jms.setOPERATION_ID(2)
                            jms.setOBJECT_ID(jms.jmS_ID)
                            jms.setOBJECT_TYPE(91)
                        }
                        mList[referencePosition].referenceList = event.jmsData
                    }
                    notifyItemChanged(referencePosition, mList[referencePosition])
                    referenceDisposable.dispose()
                }
            }
            }, ReferenceListErrorHandler)
        referenceDisposable = disposable1
    }

    fun fetchSelectedData(): List<JmsListResponseModel> {
        val selectedMasterDatas = ArrayList<JmsListResponseModel>()
        for (commitment in mList) {
        }
        return selectedMasterDatas
    }

    /**
     * Uses "" rather than null, which makes every row hide its error icon on the rebind.
     */
    fun clearValidationError() {
        for( jms in mList) {
            jms.errorMsg = ""
        }
        notifyDataSetChanged()
    }

    /**
     * Passes the list, with all edits made so far, to the activity.
     */
    fun collectRefreshData(){
        activity!!.refreshMeasurementAdapter(mList)
    }

    // Recomputes the claimed quantity and amount 1.5 s later on the main thread
    fun updateQuanityAndAmount(jmsItem: JmsItemModel, position: Int, etQtyClaimed : EditText,
                               etAmtClaimed : EditText, tvMeasureDesc : TextView,
                               tvMeasureQty : TextView, tvMeasureAmt : TextView,
                               etJmsReferenceno : EditText) {
        // The update runs 1.5 s after each call and no earlier run is cancelled, so fast typing
        // queues several runs that all read the model values current when they execute.
        textQtyClaim = etQtyClaimed
        textAmountClaim = etAmtClaimed
        textMeasureDescription = tvMeasureDesc
        textMeasureAmt = tvMeasureAmt
        textMeasureQty = tvMeasureQty
        textRefNumber = etJmsReferenceno
        // The runnable writes to the views passed to this call, so an update still pending when
        // another row is edited fills its own row. qtyClaimed and amtClaimed are adapter fields
        // shared by every row and every pending runnable.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Whatever the branch, qtyClaimed starts from 0 before the dimensions are applied.
                if (jmsItem.SUBMITTED_NUMBER == null && jmsItem.SUBMITTED_LENGTH == null
                    && jmsItem.SUBMITTED_HEIGHT == null && jmsItem.SUBMITTED_BREADTH == null
                ) {
                    qtyClaimed = 0.0f
                } else if (jmsItem.SUBMITTED_NUMBER == null && jmsItem.SUBMITTED_LENGTH == null
                    && jmsItem.SUBMITTED_HEIGHT == null && jmsItem.SUBMITTED_BREADTH == null
                ) {
                    qtyClaimed = 0.0f
                } else {
                    qtyClaimed = 0.0f
                }

                // Each dimension that parses and does not round to "0.0" multiplies the running
                // quantity, and the first such one seeds it. Example: number 2, length 0, height
                // 3.5, breadth 4 gives 2 × 3.5 × 4 = 28.0; 0.004 rounds to "0.0" and is skipped; a
                // value that fails to parse is skipped too.
                if (jmsItem.SUBMITTED_NUMBER != null) {
                    try {
                        val subNo = jmsItem.SUBMITTED_NUMBER
                        if (manageMathRounding(subNo) != "0.0") {
                            qtyClaimed = subNo.toFloat()
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

                if (jmsItem.SUBMITTED_LENGTH != null) {
                    try {
                        val subLength = jmsItem.SUBMITTED_LENGTH
                        if (manageMathRounding(subLength) != "0.0") {
                            if (qtyClaimed == 0f) {
                                qtyClaimed = subLength.toFloat()
                            } else {
                                qtyClaimed *= subLength.toFloat()
                            }
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

                if (jmsItem.SUBMITTED_HEIGHT != null) {
                    try {
                        val subHeight = jmsItem.SUBMITTED_HEIGHT
                        if (manageMathRounding(subHeight) != "0.0") {
                            if (qtyClaimed == 0f) {
                                qtyClaimed = subHeight.toFloat()
                            } else {
                                qtyClaimed *= subHeight.toFloat()
                            }
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

                if (jmsItem.SUBMITTED_BREADTH != null) {
                    try {
                        val subBreadth = jmsItem.SUBMITTED_BREADTH
                        if (manageMathRounding(subBreadth) != "0.0") {
                            if (qtyClaimed == 0f) {
                                qtyClaimed = subBreadth.toFloat()
                            } else {
                                qtyClaimed *= subBreadth.toFloat()
                            }
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

                // The model gets the quantity as Float.toString, e.g. "28.0"; the field gets the
                // formatted text, and that setText passes through whatever watcher etQtyClaimed
                // has at run time.
                mList[position].SUBMITTED_QTY = qtyClaimed.toString()
                etQtyClaimed.setText(commonService.convertDecimalToCommaString(qtyClaimed.toString()))
                amtClaimed = 0F
                // Amount is quantity × COMMITMENT_RATE, e.g. 28.0 × 10 = 280.0; a missing or
                // unparsable rate leaves it 0.
                if(jmsItem.COMMITMENT_RATE != null) {
                    try {
                        val subRate = jmsItem.COMMITMENT_RATE
                        amtClaimed = qtyClaimed * subRate.toFloat()
                    } catch (e: NumberFormatException) {

                    }
                }
                etAmtClaimed.setText(commonService.convertDecimalToCommaString(amtClaimed.toString()))

                // With a description the summary shows left-aligned description, quantity and
                // amount; without one the description and amount are hidden and the quantity line
                // is centred.
                if(!TextUtils.isEmpty(mList[position].WORK_DESCRIPTION)) {
                    tvMeasureQty.gravity = Gravity.START
                    tvMeasureDesc.visibility = View.VISIBLE
                    tvMeasureAmt.visibility = View.VISIBLE
                }else{
                    tvMeasureQty.text = activity!!.getString(R.string.Str_provide_measure_details)
                    tvMeasureQty.gravity = Gravity.CENTER
                    tvMeasureDesc.visibility = View.INVISIBLE
                    tvMeasureAmt.visibility = View.INVISIBLE
                }
                tvMeasureDesc.text = mList[position].WORK_DESCRIPTION
                tvMeasureAmt.text = commonService.convertDecimalToCommaString(amtClaimed.toString())
                tvMeasureQty.text = commonService.convertDecimalToCommaString(qtyClaimed.toString())
                mList[position].SUBMITTED_AMOUNT = amtClaimed.toString()

                // A positive amount clears the reference field and marks each of the row's
                // references with OPERATION_ID 2; zero or negative keeps them, matching
                // onBindViewHolder, which shows references only for negative amounts.
                if(amtClaimed > 0) {
                    etJmsReferenceno.setText("")
                    if(mList[position].referenceList != null) {
                        for(jms in mList[position].referenceList) {
                            jms.setOPERATION_ID(2)
                        }
                    }
                }
            }catch (e: ArithmeticException){

            }

        }, 1500L)
    }

    /**
     * A quantity already in the model is used as is; otherwise the quantity is 0 when the checked
     * fields are all null and 1 when any is set. Model values are always written. The summary
     * views are refreshed only when isDataUpdated was set at the call, and that flag is cleared
     * after one use.
     */
    fun updateQuantityIndependent(jmsItem: JmsItemModel, position: Int, etQtyClaimed : EditText, etAmtClaimed : EditText,
                                  tvMeasureDesc : TextView, tvMeasureAmt: TextView, tvMeasureQty: TextView, etJmsReferenceno: EditText) {
        textQtyClaim = etQtyClaimed
        textAmountClaim = etAmtClaimed
        textMeasureDescription = tvMeasureDesc
        textMeasureQty = tvMeasureQty
        textMeasureAmt = tvMeasureAmt
        textRefNumber = etJmsReferenceno
        val refreshViews = isDataUpdated
        // refreshViews is captured before posting, so changing isDataUpdated during the 1.5 s
        // delay does not affect this run.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Example: SUBMITTED_QTY "7.5" with COMMITMENT_RATE "2" stores "7.5" and "15.0".
                if (jmsItem.SUBMITTED_QTY != null) {
                    try {
                        val subNo = jmsItem.SUBMITTED_QTY
                        qtyClaimed = subNo.toFloat()
                    } catch (e: NumberFormatException) {
                    }
                } else if (jmsItem.SUBMITTED_NUMBER == null && jmsItem.SUBMITTED_LENGTH == null
                    && jmsItem.SUBMITTED_HEIGHT == null && jmsItem.SUBMITTED_BREADTH == null
                ) {
                    qtyClaimed = 0F
                } else {
                    qtyClaimed = 1F
                }

                mList[position].SUBMITTED_QTY = qtyClaimed.toString()
                amtClaimed = 0F
                if (jmsItem.COMMITMENT_RATE != null) {
                    try {
                        val subRate = jmsItem.COMMITMENT_RATE
                        amtClaimed = qtyClaimed * subRate.toFloat()
                    } catch (e: NumberFormatException) {
                    }
                }
                mList[position].SUBMITTED_AMOUNT = amtClaimed.toString()
                // etQtyClaimed is not written by this method, even when the views are refreshed.
                if(refreshViews){
                    tvMeasureDesc.text = mList[position].WORK_DESCRIPTION
                    tvMeasureAmt.text = commonService.convertDecimalToCommaString(amtClaimed.toString())
                    tvMeasureQty.text = commonService.convertDecimalToCommaString(qtyClaimed.toString())
                    etAmtClaimed.setText(commonService.convertDecimalToCommaString(amtClaimed.toString()))

                    isDataUpdated = false
                }

                if(amtClaimed > 0) {
                    etJmsReferenceno.setText("")
                    if(mList[position].referenceList != null) {
                        for(jms in mList[position].referenceList) {
                            jms.setOPERATION_ID(2)
                        }
                    }
                }
            }catch(e: ArithmeticException){

            }
        }, 1500L)
    }

    /**
     * Approved counterpart of updateQuanityAndAmount, with the same product-of-dimensions rule
     * (e.g. 2 × 3.5 × 4 = 28.0) times COMMITMENT_RATE for the amount. Model fields are written
     * before the views, and the views are those passed to the call.
     */
    fun updateQuanityAndAmountApproved(jmsItem: JmsItemModel, position: Int, etQtyApproved : EditText, etAmtApproved : EditText) {
        textamtApproved = etAmtApproved
        textQtyApproved = etQtyApproved
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Both branches start qtyApproved from 0.
                if (jmsItem.APPROVED_NUMBER == null && jmsItem.APPROVED_LENGTH == null
                    && jmsItem.APPROVED_HEIGHT == null && jmsItem.APPROVED_BREADTH == null
                ) {
                    qtyApproved = 0.0f
                } else {
                    qtyApproved = 0.0f
                }

                if (jmsItem.APPROVED_NUMBER != null) {
                    try {
                        val subNo = jmsItem.APPROVED_NUMBER
                        if (manageMathRounding(subNo) != "0.0") {
                            qtyApproved = subNo.toFloat()
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

                if (jmsItem.APPROVED_LENGTH != null) {
                    try {
                        val subLength = jmsItem.APPROVED_LENGTH
                        if (manageMathRounding(subLength) != "0.0") {
                            if (qtyApproved == 0f) {
                                qtyApproved = subLength.toFloat()
                            } else {
                                qtyApproved *= subLength.toFloat()
                            }
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

                if (jmsItem.APPROVED_HEIGHT != null) {
                    try {
                        val subHeight = jmsItem.APPROVED_HEIGHT
                        if (manageMathRounding(subHeight) != "0.0") {
                            if (qtyApproved == 0f) {
                                qtyApproved = subHeight.toFloat()
                            } else {
                                qtyApproved *= subHeight.toFloat()

                            }
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

                if (jmsItem.APPROVED_BREADTH != null) {
                    try {
                        val subBreadth = jmsItem.APPROVED_BREADTH
                        if (manageMathRounding(subBreadth) != "0.0") {
                            if (qtyApproved == 0f) {
                                qtyApproved = subBreadth.toFloat()
                            } else {
                                qtyApproved *= subBreadth.toFloat()
                            }
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

                // As on the claimed side, zero-rounded or unparsable approved dimensions are
                // skipped; e.g. only APPROVED_LENGTH "5" set gives quantity 5.0.
                mList[position].APPROVED_QTY = qtyApproved.toString()
                amtApproved = 0F
                if (jmsItem.COMMITMENT_RATE != null) {
                    try {
                        val subRate = jmsItem.COMMITMENT_RATE
                        amtApproved = qtyApproved * subRate.toFloat()
                    } catch (e: NumberFormatException) {

                    }
                }
                mList[position].APPROVED_AMOUNT = amtApproved.toString()
                // These setText calls pass through the watchers attached to the approved fields at
                // run time.
                etQtyApproved.setText(commonService.convertDecimalToCommaString(qtyApproved.toString()))
                etAmtApproved.setText(commonService.convertDecimalToCommaString(amtApproved.toString()))
            }catch (e: ArithmeticException){

            }
        }, 1500L)
    }

    /**
     * Approved counterpart of updateQuantityIndependent: a stored APPROVED_QTY is used as is,
     * otherwise 0 when all four approved dimensions are null and 1 when any is set, and the amount
     * is that times COMMITMENT_RATE. Unlike the claimed version it writes etAmtApproved on every
     * run and never touches the summary views.
     */
    fun updateApprovedQuantityIndependent(jmsItem: JmsItemModel, position: Int, etQtyApproved : EditText, etAmtApproved : EditText) {
        textamtApproved = etAmtApproved
        textQtyApproved = etQtyApproved
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // Example: APPROVED_QTY "3" with rate "12.5" stores "3.0" and "37.5"; no quantity
                // but APPROVED_LENGTH set gives 1.0 and the rate itself, 12.5, as amount.
                if (jmsItem.APPROVED_QTY != null) {
                    try {
                        val subNo = jmsItem.APPROVED_QTY
                        qtyApproved = subNo.toFloat()
                    }catch (e: NumberFormatException) {}
                } else if (jmsItem.APPROVED_NUMBER == null && jmsItem.APPROVED_LENGTH == null
                    && jmsItem.APPROVED_HEIGHT == null && jmsItem.APPROVED_BREADTH == null
                ) {
                    qtyApproved = 0F
                } else {
                    qtyApproved = 1F
                }

                mList[position].APPROVED_QTY = qtyApproved.toString()

                amtApproved = 0F
                if (jmsItem.COMMITMENT_RATE != null) {
                    try {
                        val subRate = jmsItem.COMMITMENT_RATE
                        amtApproved = qtyApproved * subRate.toFloat()
                    } catch (e: NumberFormatException) {

                    }
                }
                mList[position].APPROVED_AMOUNT = amtApproved.toString()
                etAmtApproved.setText(commonService.convertDecimalToCommaString(amtApproved.toString()))
                // When the flag is set this run also clears it.
                if(isDataupdatedForApprove){
                    etAmtApproved.setText(commonService.convertDecimalToCommaString(amtApproved.toString()))
                    isDataupdatedForApprove = false
                }
            }catch (e: ArithmeticException){

            }
        }, 1500)
    }

    // Rounds to two decimal places (half up)
    fun manageMathRounding(value: String): String {
        // Example: "2.346" gives 234.6, rounded to 235, then "2.35"; 0.004 or -0.004 give "0.0",
        // the text the update methods compare against. A non-numeric string throws
        // NumberFormatException.
        val text =  (Math.round(value.toFloat() * 100.0) / 100.0).toString()
        return text
    }

    fun enableApproved(enable: Boolean) {

    }

    /**
     * Serial numbers run 1..n in list order, and rows hidden under other BOQ rows are counted too.
     */
    fun fetchDataToSave(){
        // Example: three rows get ITEM_SLNO 1, 2 and 3. The cast needs mList to be a MutableList
        // at run time.
        var count = 1
        for(jms in mList) {
            jms.ITEM_SLNO = count
            count++
        }
        activity!!.saveOrUpdateData(mList as MutableList<JmsItemModel>)
    }

    /**
     * Views are looked up once per holder and reused across binds. tv_approve maps to
     * R.id.tv_approved. measurements is the list the holder was made for.
     */
    class ViewHolder(ItemView: View, val measurements: ViewGroup) : RecyclerView.ViewHolder(ItemView) {
        val tv_measure_desc: TextView = itemView.findViewById(R.id.tv_measure_desc)
        val tv_measure_qty: TextView = itemView.findViewById(R.id.tv_measure_qty)
        val tv_measure_amt: TextView = itemView.findViewById(R.id.tv_measure_amt)
        val et_jms_referenceNo: EditText = itemView.findViewById(R.id.et_jms_referenceNo)
        val et_no_claimed: EditText = itemView.findViewById(R.id.et_no_claimed)
        val et_qty_claimed: EditText = itemView.findViewById(R.id.et_qty_claimed)
        val et_no_approved: EditText = itemView.findViewById(R.id.et_no_approved)
        val et_qty_approved: EditText = itemView.findViewById(R.id.et_qty_approved)
        val et_length_claimed: EditText = itemView.findViewById(R.id.et_length_claimed)
        val et_length_approved: EditText = itemView.findViewById(R.id.et_length_approved)
        val et_bredth_claimed: EditText = itemView.findViewById(R.id.et_bredth_claimed)
        val et_bredth_approved: EditText = itemView.findViewById(R.id.et_bredth_approved)
        val et_height_claimed: EditText = itemView.findViewById(R.id.et_height_claimed)
        val et_height_approved: EditText = itemView.findViewById(R.id.et_height_approved)
        val et_amt_claimed: EditText = itemView.findViewById(R.id.et_amt_claimed)
        val et_amt_approved: EditText = itemView.findViewById(R.id.et_amt_approved)
        val et_workDescription: EditText = itemView.findViewById(R.id.et_workDescription)
        val lyt_approved: LinearLayout = itemView.findViewById(R.id.lyt_approved)
        val tv_claim: TextView = itemView.findViewById(R.id.tv_claim)
        val tv_approve: TextView = itemView.findViewById(R.id.tv_approved)
        val et_rmarks_claim: EditText = itemView.findViewById(R.id.et_rmarks_claim)
        val et_rmarks_approved: EditText = itemView.findViewById(R.id.et_rmarks_approved)
        val iv_measure_expand : ImageView = itemView.findViewById(R.id.iv_measure_expand)
        val lyt_basic_measures : LinearLayout = itemView.findViewById(R.id.lyt_basic_measures)
        val lyt_measure_main_data : LinearLayout =itemView.findViewById(R.id.lyt_measure_main_data)
        val iv_measure_error : ImageView = itemView.findViewById(R.id.iv_measure_error)
        /** The text watchers the last bind added, each with its field. */
        val watchers = ArrayList<Pair<EditText, TextWatcher>>()

        /**
         * Each watcher added here is removed at the start of this holder's next bind; one added
         * with addTextChangedListener directly would stay and keep writing to its old row.
         */
        fun watch(field: EditText, watcher: TextWatcher) {
            field.addTextChangedListener(watcher)
            watchers.add(Pair(field, watcher))
        }
    }
}
