package com.app.wrench.smartproject

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.activity.viewModels
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.BqqListAdapter
import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter
import com.app.wrench.smartproject.adapter.JmsVendorListAdapter
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.event.JmsListRefreshRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.app.wrench.smartproject.model.JmsItemModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.viewmodels.JmsCreateEditViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Security results go to editSecurityStaus when securityType is 15 and to approvedSecurityStatus
 * for any other value.
 */
@AndroidEntryPoint
class JmsCreationEditActivity : Hilt_JmsCreationEditActivity() {
    lateinit var progress: TransparentProgressDialog
    var projectId = 0
    var projectName: String? = null
    private var validationMessage: String? = null
    lateinit var binding: ActivityJmsCreationEditLayoutBinding
    var commonServices: CommonService? = null
    private val draw = GradientDrawable()
    private var measurementList: ArrayList<JmsItemModel>? = null
    lateinit var basicDetails: ArrayList<JmsListResponseModel>
    lateinit var dataAdapter: JmsCommitmentListAdapter
    lateinit var vendorDailaog: JmsVendorsListDialog
    private var jmsCommitmentDialog: JmsCommitmentListDialog? = null
    private var vendorAdapter: JmsVendorListAdapter? = null
    val mainViewModel by viewModels<JmsCreateEditViewModel>()
    private var callback: JmsListActivity.MyActionModeCallbackTask? = null
    var oderNo: String? = ""
    private val homeRecyclerViewAdapter = BqqListAdapter()
    var actionType: Int? = 1
    private var commitmentsList: ArrayList<JmsCommitmentResponseModel>? = null
    var jmsId: Int? = 0
    var itemDetails: List<JmsItemModel> = ArrayList()
    /**
     * Evaluated once when the activity instance is created. Later changes to the reported version
     * are not picked up.
     */
    private val isAfter2025_2_2: Boolean =
        CommonService.isCurrentVersionGreaterThanOrEqualTo(VERSION_2025_2_2)
    /**
     * Both flags start true, so nothing is locked until a security response arrives.
     */
    var approvedSecurityStatus = true
    var editSecurityStaus = true
    private var removingItems: List<JmsItemModel> = ArrayList()
    private var processId = 1
    private var itemSlno = 1
    var validationType: String = ""
    var boqListWithoutSame: List<JmsItemModel> = ArrayList()
    private var boqRequestList: List<JmsItemModel> = ArrayList()
    var securityType = 15

    private fun commonDataManagement() {

        mainViewModel.manageSecurityLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    // A failed check still rebuilds the item list, using whatever flag values are
                    // current.
                    progress.dismiss()
                    commonServices?.showError(resource.errorBody, this)

                    if (itemDetails.isNotEmpty()) {
                        manageItemsDataAdapter()
                    }
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    progress.dismiss()

                    // Reads only the first element. An empty list throws here.
                    val data = resource.value as java.util.ArrayList<BulkCheckSecurityResponse>
                    var serviceIdList = java.util.ArrayList<Int>()
                    // Any denied entry discards the ids granted so far
                    data[0].securityResponses?.forEach {
                        if (it.securityAccess == 1) {
                            serviceIdList.add(it.objectId)
                        } else {
                            serviceIdList.clear()

                            if (securityType == 15) {
                                editSecurityStaus = false
                            } else {
                                approvedSecurityStatus = false
                            }
                        }
                    }

                    System.out.println("securityType" + securityType)
                    // Non-empty only if some grant comes after the last denial. For example,
                    // grant, deny, grant leaves one id, and the flag set false in the loop is
                    // restored to true below.
                    if (serviceIdList.isNotEmpty()) {
                        if (securityType == 15) {
                            editSecurityStaus = true
                        } else {
                            approvedSecurityStatus = true

                            // Only the approve path refreshes items here. The edit path relies on
                            // fieldEditmanage.
                            if (itemDetails.isNotEmpty()) {
                                manageItemsDataAdapter()
                            }
                        }

                        fieldEditmanage(1)
                        // A missing originType reads as -1, so it is treated as non-internal. This
                        // runs after fieldEditmanage(1), so these two fields end up disabled
                        // whatever that call set.
                        if (preferences.getInt("originType",-1) != EnumeratorValues.OriginType.Internal.originType){
                            if (isAfter2025_2_2){
                                binding.etOriginator.isEnabled = false
                                binding.etApprover.isEnabled = false
                            }
                        }
                    } else {
                        if (securityType == 15) {
                            editSecurityStaus = false

                            if (data[0].securityResponses != null) {
                                // Shows the first response's failureMessage. The generic string is
                                // used only when there are no responses.
                                if (data[0].securityResponses.size > 0) {
                                    commonServices?.showToast(
                                        data[0].securityResponses[0].failureMessage,
                                        this
                                    )
                                } else {
                                    commonServices?.showToast(
                                        getString(R.string.Str_edit_disabled),
                                        this
                                    )
                                }
                            } else {
                                commonServices?.showToast(getString(R.string.Str_edit_disabled), this)
                            }

                            if (itemDetails.isNotEmpty()) {
                                manageItemsDataAdapter()
                            }

                            fieldEditmanage(2)
                        } else {
                            if (data[0].securityResponses != null) {
                                if (data[0].securityResponses.size > 0) {
                                    commonServices?.showToast(
                                        data[0].securityResponses[0].failureMessage,
                                        this
                                    )
                                } else {
                                    commonServices?.showToast(
                                        getString(R.string.Str_approve_disabled),
                                        this
                                    )
                                }
                            } else {
                                commonServices?.showToast(
                                    getString(R.string.Str_approve_disabled),
                                    this
                                )
                            }

                            if (itemDetails.isNotEmpty()) {
                                manageItemsDataAdapter()
                            }

                            approvedSecurityStatus = false
                        }
                    }
                }
            }
        }

        // This list is shared across emissions and is recreated on each Success, so errors never
        // carry over between calls.
        var commitemErrorList: ArrayList<String>? = null
        mainViewModel.manageListItemsLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    progress.dismiss()
                    commonServices?.showError(resource.errorBody, this)
                }

                Resource.Loading -> {
                }

                is Resource.Success -> {
                    commitemErrorList = ArrayList()
                    progress.show()

                    val data = resource.value as java.util.ArrayList<DataResponse>
                    // If processDetails is null or empty, the save/validate outcome is skipped.
                    // Item markers and the adapter are still refreshed below.
                    if (data[0].processDetails != null && data[0].processDetails.size > 0) {

                        if (itemDetails.size > 0) {
                            for (i in itemDetails.indices) {
                                for (j in data[0].processDetails.indices) {
                                    // Items with a null ITEM_SLNO are never matched and contribute
                                    // no errors.
                                    if (itemDetails[i].ITEM_SLNO != null) {
                                        if (itemDetails[i].ITEM_SLNO == data[0].processDetails[j].objectId) {
                                            if (data[0].processDetails[j].errorDetails.size > 0) {
                                                // Only the first error of a matching detail is kept.
                                                // A later matching detail overwrites it.
                                                itemDetails[i].errorMsg =
                                                    data[0].processDetails[j].errorDetails[0].errorMsg
                                            }
                                        } else {
                                            // A detail that doesn't match the current item goes
                                            // into the general list at most once. It is checked
                                            // again for every item, so without the contains test
                                            // it would repeat.
                                            if (commitemErrorList!!.size > 0) {
                                                if (data[0].processDetails[j].errorDetails.size > 0 && !commitemErrorList!!.contains(data[0].processDetails[j].errorDetails[0].errorMsg)) {
                                                    commitemErrorList!!.add(data[0].processDetails[j].errorDetails[0].errorMsg)
                                                }
                                            } else {
                                                if (data[0].processDetails[j].errorDetails.size > 0) {
                                                    commitemErrorList!!.add(data[0].processDetails[j].errorDetails[0].errorMsg)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no items, only the first detail's first error is collected.
                            if (data[0].processDetails[0] != null && data[0].processDetails[0].errorDetails.size > 0) {
                                commitemErrorList!!.add(data[0].processDetails[0].errorDetails[0].errorMsg)
                            }
                        }

                        // Success is judged from the first detail alone. Errors on later details
                        // do not block it.
                        if ((data[0].processDetails[0].processStatus != -1) && data[0].processDetails[0].errorDetails.isEmpty()) {
                            // The comparison ignores case. Any validationType other than the save
                            // string is reported as a validation.
                            if (validationType.equals(getString(R.string.save_btn), true)) {
                                CommitmentHelperRxBus.publish(
                                    JmsListRefreshRXBusEvent.DataEvent(true)
                                )
                                // actionType is set to 3 before manageEdit so the reload runs in
                                // that mode. A null objectId throws on the next line.
                                actionType = 3
                                progress.show()
                                jmsId = data[0].objectInfo[0].objectId!!
                                manageEdit()
                                commonServices?.showToast(
                                    "JMS Details Saved Successfully.",
                                    this,
                                )
                            } else {
                                commonServices?.showToast(
                                    "JMS Details validated Successfully.",
                                    this,
                                )
                            }
                        } else {
                            commonServices?.showError(commitemErrorList, this)
                        }
                    }

                    System.out.println("MEASURELists:" + Gson().toJson(itemDetails))

                    // A BOQ row is flagged when any item with the same BOQ_ITEM_ID has an error.
                    // The row gets a fixed marker value, and the text stays on the item.
                    itemDetails.forEach { itemModel ->
                        if (!TextUtils.isEmpty(itemModel.errorMsg)) {
                            val childBoqId = itemModel.BOQ_ITEM_ID
                            boqListWithoutSame.forEach {
                                if (childBoqId == it.BOQ_ITEM_ID) {
                                    it.boqItemError = "errorMsg"
                                }
                            }
                        }
                    }

                    // Only the validation type rebuilds the list by type. Every other type
                    // refreshes the full item adapter.
                    if (!validationType.equals(getString(R.string.validation), true)) {
                        manageItemsDataAdapter()
                    } else {
                        manageAdapterItemBasedOnType()
                    }
                    progress.dismiss()
                    // Focus moves to lytMain first so the keyboard can be hidden from it.
                    binding.lytMain.requestFocus()
                    hideKeybaord(binding.lytMain)
                }
            }
        }

        mainViewModel.manageCommonMessageLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    progress.dismiss()
                    commonServices?.showError(resource.errorBody, this)
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    progress.dismiss()
                }
            }

            // progressDialog is separate from progress. It is dismissed on every emission,
            // including Loading.
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }


    companion object {
        const val VERSION_2025_2_2 = "2025.2.2"
        val RESULT_TYPE_POPUP = 1
        val RESULT_TYPE_DISPLAY = 2
    }

}
