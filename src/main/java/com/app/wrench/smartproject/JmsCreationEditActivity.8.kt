package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.text.TextUtils
import com.app.wrench.smartproject.adapter.BqqListAdapter
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.event.BoqItemAddRXBusEvent
import com.app.wrench.smartproject.event.CommitmentRXBusEvent
import com.app.wrench.smartproject.event.ReferenceNumberRXBusEvent
import com.app.wrench.smartproject.event.VendorRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.model.JmsItemModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JmsCreationEditActivity : Hilt_JmsCreationEditActivity() {
    private var validationMessage:String?=null
    var actionType: Int?=null
    var approvedSecurityStatus: Boolean = false

    lateinit var homeRecyclerViewAdapter: BqqListAdapter
    var commonServices: CommonService?=null

    var jmsCommitmentDialog : JmsCommitmentListDialog?=null
    private val isAfter2025_2_2: Boolean = false
    lateinit var binding : ActivityJmsCreationEditLayoutBinding

    @SuppressLint("CheckResult")
    private fun updateBoqList() {
        CommitmentHelperRxBus.listen(BoqItemAddRXBusEvent.DataEvent::class.java).subscribe({
            if (it?.jmsData != null){
                println("jmsItems:" + Gson().toJson(it?.jmsData))
                val tempModel = arrayListOf<JmsItemModel>()
                it?.jmsData?.let {
                    it.forEach {
                        val model = JmsItemModel()
                        // With no VENDOR_RATE, both rates keep JmsItemModel's defaults; otherwise
                        // both take the same rounded value.
                        if (it.VENDOR_RATE != null) {
                            model.COMMITMENT_RATE = manageMathRounding(it.VENDOR_RATE)
                            model.ESTIMATED_RATE = manageMathRounding(it.VENDOR_RATE)
                        }
                        model.COMMITMENT_BOQ_ID = it.COMMITMENT_BOQ_ID
                        model.JMS_REF_NO = it.TENDER_REF_NO
                        model.BOQ_ITEM_ID = it.BOQ_ITEM_ID
                        model.BOQ_ITEM_CODE = it.BOQ_ITEM_CODE
                        model.BOQ_ITEM_DESCRIPTION = it.BOQ_ITEM_DESCRIPTION
                        model.BOQ_TYPE_DESCRIPTION = it.BOQ_TYPE_DESCRIPTION
                        model.MATERIAL_CODE = it.MATERIAL_CODE
                        model.BOQ_ITEM_SHORT_DESCRIPTION = it.BOQ_ITEM_SHORT_DESCRIPTION
                        model.UOM = it.UOM
                        model.isSelected = false
                        model.boqExpanded = true
                        if (it.JMS_APPROVED_QTY != null) {
                            model.JMS_APPROVED_QTY = it.JMS_APPROVED_QTY
                        }
                        // PO_QUANTITY is stored as text in COMMITMENT_QTY.
                        if (it.PO_QUANTITY != null) {
                            model.COMMITMENT_QTY = it.PO_QUANTITY.toString() }
                        model.BUDGET_LINEITEM_NO =
                            it.BUDGET_LINEITEM_NO
                        tempModel.add(model)
                    }
                }
                // Appends to the existing items; entries already in the list are not replaced or
                // filtered.
                itemDetails.addAll(tempModel)
                manageItemsDataAdapter()
            }

        },{
            it.printStackTrace()
        })
    }
    @SuppressLint("CheckResult")
    private fun updateCVendor(){
        CommitmentHelperRxBus.listen(VendorRXBusEvent.DataEvent::class.java).subscribe({
            if (it.jmsData.ORIGIN_NAME != null) {
                vendorDailaog.dismiss()
                // The flag decides which pair of fields on basicDetails[0] receives the selection.
                if (isAfter2025_2_2){
                    // basicDetails must hold at least one entry before any of these events fire.
                    basicDetails[0].ORIGINATOR_ORIGIN_ID = it.jmsData.ORIGIN_ID
                    basicDetails[0].ORIGINATOR_ORIGIN_NAME = it.jmsData.ORIGIN_NAME
                }else{
                    basicDetails[0].ORIGIN_ID = it.jmsData.ORIGIN_ID
                    basicDetails[0].ORIGIN_NAME = it.jmsData.ORIGIN_NAME
                }
                binding.etOriginator.setText(it.jmsData.ORIGIN_NAME)
                // Reference, PO, commitment and description belong to the previous originator, so
                // they are cleared along with the item list.
                binding.etRefno .setText("")
                binding.etPonumber.setText("")
                binding.etCommitment.setText("")
                binding.etDescription.setText("")
                // Current items go to removingItems before itemDetails is replaced, so they stay
                // tracked after the list is emptied.
                removingItems.addAll(itemDetails)
                itemDetails = arrayListOf()
                homeRecyclerViewAdapter.setList(
                    arrayListOf(),
                    approvedSecurityStatus,this,
                    actionType!!,
                    arrayListOf(),
                    editSecurityStaus
                )
            }
        },{
            it.printStackTrace()
        })
    }
    @SuppressLint("CheckResult")
    private fun updatePOInfo(){
        CommitmentHelperRxBus.listen(CommitmentRXBusEvent.DataEvent::class.java).subscribe({
            if (it.jmsData.COMMITMENT_DESCRIPTION != null) {
                jmsCommitmentDialog!!.dismiss()
                basicDetails[0].COMMITMENT_ID = it.jmsData.COMMITMENT_ID
                basicDetails[0].COMMITMENT_REF_NO = it.jmsData.COMMITMENT_REF_NO
                binding.etCommitment.setText(it.jmsData.COMMITMENT_DESCRIPTION)
                binding.etRefno.setText("")
                binding.etPonumber.setText("")
                // Selecting a commitment clears reference and PO but keeps the description.
                removingItems.addAll(itemDetails)
                itemDetails = arrayListOf()
                homeRecyclerViewAdapter.setList(
                    arrayListOf(),
                    approvedSecurityStatus,this,
                    actionType!!,
                    arrayListOf(),
                    editSecurityStaus
                )
                // Only commitments that have BOQ line items can load a template
                if (it.jmsData.HAS_BOQ!=null&&it.jmsData.HAS_BOQ==1){
                    // The dialog stays up while the template request runs; the no-BOQ branch
                    // dismisses any dialog still showing before reporting the error.
                    progressDialog.show()
                    mainViewModel.manageTemplateRequest(basicDetails[0].ORDER_ID.toInt(),basicDetails[0].ORDER_NO, it.jmsData.COMMITMENT_REF_NO)
                }else{
                    if (progressDialog.isShowing){
                        progressDialog.dismiss()
                    }
                    commonServices?.showErrorMsg2("There are no BOQ Line items available against the selected commitment.",this)
                }
            }
            // Checked separately from the description, so a PO number is applied even when
            // COMMITMENT_DESCRIPTION is null.
            if (it.jmsData.PO_NO!=null){
                basicDetails[0].PO_NO  = it.jmsData.PO_NO.toString()
                binding.etPonumber.setText(it.jmsData.PO_NO.toString())
            }
        },{
            it.printStackTrace()
        })
    }
    @SuppressLint("CheckResult")
    private fun updateRefNumber(){
        CommitmentHelperRxBus.listen(ReferenceNumberRXBusEvent.DataEvent::class.java).subscribe({
            // An empty reference leaves the field, basicDetails and the progress dialog unchanged.
            if (!TextUtils.isEmpty(it.jmsData)) {
                progressDialog.dismiss()
                basicDetails[0].JMS_REF_NO  = it.jmsData
                binding.etRefno.setText(it.jmsData)
            }
        })
    }
    /**
     * Returns "" when every field is filled, otherwise "(…) is mandatory" listing the missing
     * fields in check order. Originator and description use "," while the others go through
     * appendError with ", ".
     */
    private fun validateField():String{
        // Reset on each call so errors from an earlier validation never carry over.
        validationMessage = ""
        if (TextUtils.isEmpty(binding.etOriginator.text.toString())) {
            validationMessage = if (isAfter2025_2_2) getString(R.string.originator) else getString(R.string.Str_vendor)
        }
        if (isAfter2025_2_2){
            if (binding.etApprover.text.toString().isNullOrBlank()) {
                val errorMessage = getString(R.string.approver)
                appendError(this@JmsCreationEditActivity,errorMessage)
            }
            if (binding.etType.text.toString().isNullOrBlank()) {
               val errorMessage =  getString(R.string.type)
                appendError(this@JmsCreationEditActivity,errorMessage)
            }
        }
        if (TextUtils.isEmpty(binding.etCommitment.text.toString())) {
            if (isAfter2025_2_2){
                val errorMessage  = getString(R.string.commitment_receivable_number)
                appendError(this@JmsCreationEditActivity,errorMessage)
            }else{
                val errorMessage = getString(R.string.str_commitment)
                appendError(this@JmsCreationEditActivity,errorMessage)
            }
        }
        if (TextUtils.isEmpty(binding.etRefno.text.toString())) {
            val errorMessage = getString(R.string.str_reference_number)
            appendError(this@JmsCreationEditActivity,errorMessage)
        }
        if (TextUtils.isEmpty(binding.etDescription.text.toString())) {
            // Description is last, so a non-empty message here already holds earlier errors.
            if (TextUtils.isEmpty(validationMessage)) {
                validationMessage = getString(R.string.str_jms_description)
            } else {
                validationMessage += "," + getString(R.string.str_jms_description)
            }
        }
        if (!TextUtils.isEmpty(validationMessage)) {
            validationMessage = "(" + validationMessage + ") is mandatory"
        }
        return validationMessage!!
    }
    /**
     * Joins with joinToString's default ", ", so "A" followed by "B" gives "A, B"; a null or empty
     * message contributes nothing, so the first error stands alone.
     */
    private fun appendError(activity: JmsCreationEditActivity, errorMessage:String) {
        activity.validationMessage = listOfNotNull(activity.validationMessage.takeUnless { it.isNullOrEmpty() }, errorMessage).joinToString()
    }

    fun collectCommitmentData(){
        dataAdapter.fetchItems()
    }

}
