/*
 * Runs the screen for creating, editing and viewing a JMS record: its header fields and its BOQ
 * measurement rows. onCreate reads the action type from the intent. For a new record it builds a
 * header from the stored origin preference (manageCreation); for an edit it requests the saved
 * record (manageEdit). It then registers LiveData observers on JmsCreateEditViewModel and RxBus
 * listeners that receive picks from the vendor, originator, commitment and BOQ screens. Shared
 * state is basicDetails[0] as the header, itemDetails as the shown rows and removingItems as rows
 * to delete on the next save, plus two permission flags that bulk security responses set. Validate
 * and save both run validateField, then build the request in saveOrUpdateData (directly when there
 * are no rows, otherwise through the row adapter's fetchDataForSave), and the result observer in
 * commonDataManagement uses validationType to decide whether to reload as an edit.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.CostCategory
import com.app.wrench.smartproject.adapter.BqqListAdapter
import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter
import com.app.wrench.smartproject.adapter.JmsVendorListAdapter
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom
import com.app.wrench.smartproject.databinding.ActivityJmsCreationEditLayoutBinding
import com.app.wrench.smartproject.event.BoqItemAddRXBusEvent
import com.app.wrench.smartproject.event.CommitmentRXBusEvent
import com.app.wrench.smartproject.event.JmsListRefreshRXBusEvent
import com.app.wrench.smartproject.event.JmsRefernceRXBusEvent
import com.app.wrench.smartproject.event.JmsStatusUpdateRXBusEvent
import com.app.wrench.smartproject.event.ReferenceNumberRXBusEvent
import com.app.wrench.smartproject.event.VendorRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.jms.components.OriginItem
import com.app.wrench.smartproject.jms.components.OriginTypeNameDialogFragment
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsBoqFetchModel
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.app.wrench.smartproject.model.JmsItemModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.Wbs.JmsItemManageModel
import com.app.wrench.smartproject.viewmodels.JmsCreateEditViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Activity whose state sits in plain fields. The observers, the RxBus listeners and the companion
 * helpers, which take the activity as a parameter, all read and write these fields directly.
 */
@AndroidEntryPoint
class JmsCreationEditActivity : Hilt_JmsCreationEditActivity() {
    /**
     * Overlay shown while requests run. It is created in onCreate before any path calls show, so
     * nothing may use it before that point.
     */
    lateinit var progress: TransparentProgressDialog
    /**
     * Stays 0 in view mode. The create and edit paths read it from the intent extra, with 1 as the
     * fallback. It is sent as ORDER_ID and as the object id for the security check in
     * fieldEditmanage.
     */
    var projectId = 0
    var projectName: String? = null
    /**
     * Built by validateField and appendError. An empty string means every mandatory field is
     * filled.
     */
    private var validationMessage: String? = null
    lateinit var binding: ActivityJmsCreationEditLayoutBinding // UI using data binding
    var commonServices: CommonService? = null
    val draw = GradientDrawable()
    var measurementList: ArrayList<JmsItemModel>? = null
    /**
     * Header list whose index 0 describes this record. manageCreation assigns it, and the details
     * response in manageEdit replaces it. Handlers that index [0] need it to be set first, so in
     * view mode, where neither path runs, it stays unassigned.
     */
    lateinit var basicDetails: ArrayList<JmsListResponseModel>
    /**
     * Created each time a commitment list arrives. searchOnCommitmentAdapter filters it and
     * collectCommitmentData reads the pick from it.
     */
    lateinit var dataAdapter: JmsCommitmentListAdapter
    /**
     * Built when a non-empty vendor list arrives in manageVendors. updateCVendor dismisses it when
     * a vendor is picked.
     */
    lateinit var vendorDailaog: JmsVendorsListDialog
    /**
     * Rebuilt for each commitment response. updatePOInfo dismisses it once a commitment with a
     * description is picked.
     */
    var jmsCommitmentDialog: JmsCommitmentListDialog? = null
    /**
     * Adapter behind the vendor dialog. searchOnVendorAdapter and collectVendorData dereference it
     * with !!, so both expect a vendor list to have been shown.
     */
    var vendorAdapter: JmsVendorListAdapter? = null
    /**
     * View model obtained through the viewModels delegate. Every LiveData observed on this screen,
     * plus the selected originator and approver, live on it.
     */
    val mainViewModel by viewModels<JmsCreateEditViewModel>()
    var callback: JmsListActivity.MyActionModeCallbackTask? = null
    /**
     * Order number from the intent extra. It is shown in the project field on create and passed
     * with !! to the commitment dialog, so both paths expect the extra to be present.
     */
    var oderNo: String? = ""
    /**
     * Single row adapter for the BOQ list. Each setList call hands it the current rows, the
     * grouped list and both permission flags, so it must be called again whenever those change.
     */
    val homeRecyclerViewAdapter = BqqListAdapter()
    //region variables
    var actionType: Int? = 1 //Identifies the Action type
    /**
     * Last commitment list received; kept alongside the dialog that shows it.
     */
    var commitmentsList: ArrayList<JmsCommitmentResponseModel>? = null
    /**
     * Starts at 0. The edit path reads it from the intent; after a successful save it is replaced
     * by the saved object's id, then the screen reloads through manageEdit.
     */
    var jmsId: Int? = 0
    /**
     * Current measurement rows. Several reset paths replace the list instead of clearing it, so
     * code holding the old instance will not see later changes. After each replacement the adapter
     * is refreshed through setList.
     */
    var itemDetails: MutableList<JmsItemModel> = ArrayList()
    // Use the originator fields from the model when >= 2025.2.2, else the legacy vendor fields.
    /**
     * Evaluated once when the activity instance is created. Later changes to the reported version
     * are not picked up.
     *
     * Compares only the major part of API_VERSION, digits only: "2.3.1" gives 2 (true), "1.9"
     * gives 1 (false), and a missing version counts as "1" (false).
     */
    private val isAfter2025_2_2: Boolean =
        CommonService.isCurrentVersionGreaterThanOrEqualTo(VERSION_2025_2_2)
    /**
     * Starts true. The security observer lowers or raises it when securityType is not 15, and it
     * is passed to every adapter setList call.
     */
    var approvedSecurityStatus = true
    /**
     * Starts true. The security observer sets it while securityType is 15. fieldEditmanage(1) only
     * makes validate and summary clickable while it is true.
     */
    var editSecurityStaus = true
    /**
     * Rows dropped by a reset, by a new originator, vendor or commitment, or by confirmed removal.
     * In non-create modes, saveOrUpdateData sends those that have a JMS_ITEM_ID with operation 2.
     * A successful save clears it.
     */
    var removingItems: MutableList<JmsItemModel> = ArrayList()
    /**
     * Holds every RxBus subscription so that onDestroy can dispose them together.
     */
    private val busSubscriptions = CompositeDisposable()
    /**
     * Reset to 1 for a request with rows, stamped on the request entry, then incremented. The
     * row-less branch stamps the current value without resetting it.
     */
    var processId = 1
    /**
     * Reset to 1 per request with rows and incremented once for each row that goes into the
     * request.
     */
    var itemSlno = 1
    /**
     * Holds the text of either the save_btn or the validation string resource. saveOrUpdateData
     * uses it to choose between the save and validation calls, and the result observer uses it to
     * choose the follow-up step.
     */
    var validationType: String = ""
    /**
     * One row per BOQ_ITEM_ID, rebuilt by manageItemsDataAdapter and passed to the adapter as its
     * grouped list. The result observer marks entries here whose BOQ id has an errored row.
     */
    var boqListWithoutSame: MutableList<JmsItemModel> = ArrayList()
    /**
     * Item list of the last request built by saveOrUpdateData.
     */
    var boqRequestList: MutableList<JmsItemModel> = ArrayList()
    /**
     * Chooses which flag the next security response updates: 15 updates the edit flag, any other
     * value the approve flag. fieldEditmanage(1) switches it from 15 to 19 so that a second check
     * updates the approve flag.
     */
    var securityType = 15
    /**
     * Set on the first manageEdit call. Without it, each reload after a save or a status event
     * would add another set of observers, and one details response would be handled several times.
     */
    private var editObserversRegistered = false

    /**
     * Registers the observers for the bulk security check, for save and validation results, and
     * for generic messages. onCreate calls it once, after the first requests have been started.
     */
    private fun commonDataManagement() {

        // Sets one permission flag per response. securityType decides whether it is the edit flag
        // or the approve flag.
        mainViewModel.manageSecurityLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    // Even on failure the rows are still drawn, using the flag values held so far.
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

                    // Only the first result of the bulk response is read.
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
                    // A non-empty list means at least one access was granted after the last
                    // denial.
                    if (serviceIdList.isNotEmpty()) {
                        if (securityType == 15) {
                            editSecurityStaus = true
                        } else {
                            approvedSecurityStatus = true

                            // Only the approve pass redraws the rows here. On the edit pass,
                            // fieldEditmanage(1) either starts the approve check or draws the rows
                            // itself.
                            if (itemDetails.isNotEmpty()) {
                                manageItemsDataAdapter()
                            }
                        }

                        // On the edit pass with permission granted, this opens the fields and, for
                        // a record with status 1, requests the approve check. That second response
                        // comes back through this same observer with securityType 19.
                        fieldEditmanage(1)
                        // fieldEditmanage(1) has just enabled every field. Users whose stored
                        // origin type is not Internal (the key defaults to -1) get the originator
                        // and approver fields locked again on the new version.
                        if (preferences.getInt("originType",-1) != EnumeratorValues.OriginType.Internal.originType){
                            if (isAfter2025_2_2){
                                binding.etOriginator.isEnabled = false
                                binding.etApprover.isEnabled = false
                            }
                        }
                    } else {
                        // No granted id remains, so the action is denied and the user is told why.
                        if (securityType == 15) {
                            editSecurityStaus = false

                            // Prefers the server's failure text from the first response. It falls
                            // back to the generic disabled message when the list is empty or null.
                            if (data[0].securityResponses != null) {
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

                            // Locks the form and hides the add, remove and validate buttons,
                            // keeping the summary visible.
                            fieldEditmanage(2)
                        } else {
                            // Approve denied: same message choice as for edit, using the
                            // approve-disabled text as fallback.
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

        // Error messages that could not be attached to a row. It is recreated for each successful
        // response and shown as one error if the save or validation failed.
        var commitemErrorList: ArrayList<String>? = null
        // Handles the result of both save and validation requests. validationType tells the two
        // apart.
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
                    // Stays up while the response is merged into the rows. It is dismissed at the
                    // end of this branch.
                    progress.show()

                    val data = resource.value as java.util.ArrayList<DataResponse>
                    // Nothing is merged or reported when the response has no process details.
                    if (data[0].processDetails != null && data[0].processDetails.size > 0) {

                        if (itemDetails.size > 0) {
                            // Pairs each row with each process detail by ITEM_SLNO and objectId. A
                            // matching detail's first error goes on the row. Errors from
                            // non-matching details are gathered, each text once, into the common
                            // list. Rows with a null ITEM_SLNO take no part.
                            for (i in itemDetails.indices) {
                                for (j in data[0].processDetails.indices) {
                                    if (itemDetails[i].ITEM_SLNO != null) {
                                        if (itemDetails[i].ITEM_SLNO == data[0].processDetails[j].objectId) {
                                            if (data[0].processDetails[j].errorDetails.size > 0) {
                                                itemDetails[i].errorMsg =
                                                    data[0].processDetails[j].errorDetails[0].errorMsg
                                            }
                                        } else {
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
                            // With no rows on screen, the first detail's first error is the only
                            // one gathered.
                            if (data[0].processDetails[0] != null && data[0].processDetails[0].errorDetails.size > 0) {
                                commitemErrorList!!.add(data[0].processDetails[0].errorDetails[0].errorMsg)
                            }
                        }

                        // Success is judged on the first process detail alone: its status must not
                        // be -1 and it must carry no error.
                        if ((data[0].processDetails[0].processStatus != -1) && data[0].processDetails[0].errorDetails.isEmpty()) {
                            if (validationType.equals(getString(R.string.save_btn), true)) {
                                // Notifies the list screen to refresh. Then the pending removals
                                // are dropped and the screen reloads in edit mode with the id of
                                // the saved object.
                                CommitmentHelperRxBus.publish(
                                    JmsListRefreshRXBusEvent.DataEvent(true)
                                )
                                removingItems.clear()
                                actionType = EnumeratorValues.ActionType.ForEdit.actionType
                                progress.show()
                                // objectInfo[0].objectId is unwrapped with !!, so a successful
                                // save must return an object id.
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
                            // Shows the gathered messages. Errors that were attached to rows
                            // appear on those rows instead.
                            commonServices?.showError(commitemErrorList, this)
                        }
                    }

                    System.out.println("MEASURELists:" + Gson().toJson(itemDetails))

                    // For each row holding an error, the grouped entry with the same BOQ_ITEM_ID
                    // gets the fixed error marker, so the group shows that one of its rows failed.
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

                    // After a save the grouped list is rebuilt from the rows. After a validation
                    // the adapter just receives the existing lists again with the new error texts.
                    if (!validationType.equals(getString(R.string.validation), true)) {
                        manageItemsDataAdapter()
                    } else {
                        manageAdapterItemBasedOnType()
                    }
                    progress.dismiss()
                    // Moving focus to the main layout and hiding the keyboard keeps a field from
                    // staying focused over the refreshed list.
                    binding.lytMain.requestFocus()
                    hideKeybaord(binding.lytMain)
                }
            }
        }

        // Only the loading overlays are handled. Success shows nothing beyond dismissing them.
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

            // This runs after the when for every emission, Loading included, so any
            // template-request overlay is closed as soon as a message state arrives.
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }


    companion object {
        /**
         * Version passed to CommonService when the activity creates isAfter2025_2_2.
         */
        const val VERSION_2025_2_2 = "2025.2.2"
        /**
         * Result type sent with reference-list events from manageReferenceList.
         */
        val RESULT_TYPE_POPUP = 1
        val RESULT_TYPE_DISPLAY = 2

        /**
         * Clears the originator and everything that depends on it: origin id, reference, PO and
         * commitment in the header, the matching fields on screen, and all rows. The rows are
         * appended to removingItems so the next save deletes them. The originator text is cleared
         * even when no header exists.
         */
        private fun manageEventsLambda11(activity: JmsCreationEditActivity, it: View?) {
            activity.binding.etOriginator.setText("")
            // getOrNull keeps an empty header list from throwing. The later get(0) calls are then
            // guaranteed an element.
            if(activity.basicDetails?.getOrNull(0) != null){
                activity.basicDetails?.get(0)?.ORIGIN_ID = null
                activity.basicDetails?.get(0)?.JMS_REF_NO = null
                activity.basicDetails?.get(0)?.PO_NO = null
                activity.basicDetails?.get(0)?.COMMITMENT_ID = null
                activity.binding.etOriginator.setText("")
                activity.binding.etRefno.setText("")
                activity.binding.etPonumber.setText("")
                activity.binding.etCommitment.setText("")
                activity.binding.etDescription.setText("")
                // Rows are moved to the removal list before itemDetails gets a new empty list.
                // Reversing the order would lose them.
                activity.removingItems.addAll(activity.itemDetails)
                activity.itemDetails = mutableListOf()
                // The adapter receives empty row and group lists so the screen matches the emptied
                // itemDetails.
                activity.homeRecyclerViewAdapter.setList(
                    ArrayList(),
                    activity.approvedSecurityStatus, activity, activity.actionType!!, ArrayList(),
                    activity.editSecurityStaus
                )
            }
        }

        /**
         * Clears the commitment, its reference number and the dependent fields and rows, but keeps
         * the originator. The rows go to removingItems as in manageEventsLambda11.
         */
        private fun manageEventsLambda12(activity: JmsCreationEditActivity, it: View?) {

            if (activity.basicDetails?.get(0) != null) {
                activity.basicDetails?.get(0)?.COMMITMENT_ID = null
                activity.basicDetails?.get(0)?.COMMITMENT_REF_NO = null
                activity.binding.etCommitment.setText("")
                activity.binding.etRefno.setText("")
                activity.binding.etPonumber.setText("")
                activity.binding.etDescription.setText("")

                activity.removingItems.addAll(activity.itemDetails)

                activity.itemDetails = mutableListOf()

                activity.homeRecyclerViewAdapter.setList(
                    ArrayList(),
                    activity.approvedSecurityStatus, activity, activity.actionType!!, ArrayList(),
                    activity.editSecurityStaus
                )
            }

        }

        /**
         * Bound to the clear icon of the reference field. The header value becomes an empty
         * string, not null, and the text watcher writes the same empty value again when the field
         * is cleared.
         */
        private fun manageEventsLambda13(activity: JmsCreationEditActivity, it: View?) {
            if (activity.basicDetails?.get(0) != null) {
                activity.basicDetails?.get(0)?.JMS_REF_NO = ""
                activity.binding.etRefno.setText("")
            }
        }

        /**
         * Bound to the end icon of the description layout. It clears both the field and the header
         * DESCRIPTION.
         */
        private fun manageEventsLambda14(activity: JmsCreationEditActivity, it: View?) {
            if (activity.basicDetails?.get(0) != null) {
                activity.binding.etDescription.setText("")
                activity.basicDetails?.get(0)?.DESCRIPTION = ""
            }
        }

        /**
         * Originator picker. On the old version it requests the vendor list; the
         * vendorListItemsLiveData observer in manageVendors then shows the vendor dialog. On the
         * new version it opens the origin dialog seeded with the current originator, or with a
         * blank item (id -1, origin type 3) when none is set.
         */
        private fun manageEventsLambda15(activity: JmsCreationEditActivity, it: View?) {
            if (!activity.isAfter2025_2_2) {
                activity.mainViewModel.getVendorDetails(activity.projectId,
                    EnumeratorValues.CostCategory.Commitment.costCategory)
            } else {
                // Origin selection dialog
                val originItem = activity.mainViewModel.selectedOriginator ?: OriginItem("", "", -1, 3)
                // The callback from manageEventsDialog16 runs when the user confirms a choice in
                // the dialog.
                val dialog = OriginTypeNameDialogFragment(originItem, manageEventsDialog16(activity))
                dialog.show(activity.supportFragmentManager, "OriginTypeNameDialog")
            }
        }

        /**
         * Approver picker: opens the origin dialog seeded with the view model's current approver,
         * and manageEventsDialog17 applies the choice.
         */
        private fun manageEventsLambda16(activity: JmsCreationEditActivity, it: View?) {
            // Approver selection dialog
            val originItem = activity.mainViewModel.selectedApprover
            val dialog = OriginTypeNameDialogFragment(originItem, manageEventsDialog17(activity))
            dialog.show(activity.supportFragmentManager, "OriginTypeNameDialog")
        }

        /**
         * A confirmed originator is kept for the request and shown; like a vendor pick, it clears
         * the reference, PO, commitment, description and item rows of the previous originator.
         */
        private fun manageEventsDialog16(activity: JmsCreationEditActivity): (OriginItem) -> Unit = { origin ->
            manageEventsLambda11(activity, null)
            activity.mainViewModel.selectedOriginator = origin
            activity.basicDetails[0].ORIGINATOR_ORIGIN_ID = origin.id
            activity.basicDetails[0].ORIGINATOR_ORIGIN_NAME = origin.name
            activity.basicDetails[0].ORIGINATOR_ORIGIN_TYPE = origin.originType
            activity.binding.etOriginator.setText(origin.name)
        }

        /**
         * A confirmed approver is kept for the request and shown.
         */
        private fun manageEventsDialog17(activity: JmsCreationEditActivity): (OriginItem) -> Unit = { origin ->
            activity.mainViewModel.selectedApprover = origin
            activity.basicDetails[0].APPROVER_ORIGIN_ID = origin.id
            activity.basicDetails[0].APPROVER_ORIGIN_NAME = origin.name
            activity.basicDetails[0].APPROVER_ORIGIN = origin.originType
            activity.binding.etApprover.setText(origin.name)
        }

        /**
         * Opens the type dropdown on a plain tap, so the list appears without typing.
         */
        private fun manageEventsLambda17(activity: JmsCreationEditActivity, it: View?) {
            activity.binding.etType.showDropDown()
        }

        /**
         * Item click handler of the type dropdown. lastSelectedType is one holder shared across
         * clicks.
         */
        private fun manageEventsLambda18(
            lastSelectedType: Ref.ObjectRef<String?>,
            activity: JmsCreationEditActivity,
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {

            val newSelectedType = parent.getItemAtPosition(position) as String
            // Reset dependent values only when the type actually changes
            if (newSelectedType != lastSelectedType.element) {
                lastSelectedType.element = newSelectedType

                activity.resetDependentValues()
            }

        }

        /**
         * Commitment picker. It checks that an originator or vendor is filled in, then requests
         * commitments for the project, the cost category and the origin id. The response is shown
         * by the commitmentLiveData observer in manageCommitments.
         */
        private fun manageEventsLambda19(activity: JmsCreationEditActivity, it: View?) {

            val errors = mutableListOf<String>()

            // Get the type of commitment (Commitment or Receivable)
            val type = activity.binding.etType.text?.toString()
            // "Receivable" selects the Receivable category. Any other text, including an empty
            // one, selects Commitment.
            val costCategory = if (type == "Receivable") {
                EnumeratorValues.CostCategory.Receivable.costCategory
            } else {
                EnumeratorValues.CostCategory.Commitment.costCategory
            }

            // Fetch origin ID from basicDetails (originator or vendor origin)
            val firstItem = activity.basicDetails.firstOrNull()
            // On the new version the originator id is used, otherwise the legacy vendor ORIGIN_ID.
            val originId: Int? = if (activity.isAfter2025_2_2) {
                firstItem?.ORIGINATOR_ORIGIN_ID
            } else {
                firstItem?.ORIGIN_ID
            }

            // Check if originator/vendor is selected, else add validation error
            if (activity.binding.etOriginator.text.isNullOrEmpty()) {
                val party = if (activity.isAfter2025_2_2) "an originator" else "a vendor"
                errors.add("Select $party")
            }

            // If there are any validation errors, show them
            if (errors.isNotEmpty()) {
                val errorMessage = errors.joinToString("\n")
                activity.commonServices?.showToast(errorMessage, activity)
                return
            }

            // Proceed to fetch JMS Commitment data from ViewModel
            activity.mainViewModel.getJmsCommitment(activity.projectId, costCategory, originId!!)

        }

        /**
         * Long-click tooltip for the add action. Returning true consumes the long click so no
         * plain click follows.
         */
        private fun manageEventsLambda2(activity: JmsCreationEditActivity, it: View?): Boolean {
            activity.commonServices?.CommonToolTipForButton(
                activity.getString(R.string.Str_Add),
                it
            )
            return true
        }

        /**
         * Opens the attachment screen with header data. It does nothing when no header exists.
         */
        private fun manageEventsLambda22(activity: JmsCreationEditActivity, it: View?) {
            val jmsAttachIntent =
                Intent(activity, JmsAttachmentActivity::class.java)
            if (activity.basicDetails.isNotEmpty()) {
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.jms_id),
                    activity.jmsId
                )
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.Str_reference_number),
                    activity.basicDetails[0].JMS_REF_NO
                )
                // ORDER_ID, COMMITMENT_ID and JMS_STATUS are unboxed with toInt, so a header
                // missing any of them cannot open attachments.
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.Str_Project_Id),
                    activity.basicDetails[0].ORDER_ID.toInt()
                )
                jmsAttachIntent.putExtra(

                    activity.getString(R.string.Str_commitment_id),
                    activity.basicDetails[0].COMMITMENT_ID.toInt()
                )
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.Str_Description),
                    activity.basicDetails[0].JMS_DESCRIPTION
                )
                // Approver and originator ids are added only when present, so the attachment
                // screen sees a missing extra rather than a placeholder.
                if (activity.basicDetails[0].APPROVER_ORIGIN_ID != null) {
                    jmsAttachIntent.putExtra(
                        "approverOriginId",
                        activity.basicDetails[0].APPROVER_ORIGIN_ID!!.toInt()
                    )
                }
                if (activity.basicDetails[0].ORIGINATOR_ORIGIN_ID != null) {
                    jmsAttachIntent.putExtra(
                        "originatorOriginId",
                        activity.basicDetails[0].ORIGINATOR_ORIGIN_ID!!.toInt()
                    )
                }


                jmsAttachIntent.putExtra("project_number", activity.basicDetails[0].ORDER_NO)
                jmsAttachIntent.putExtra(
                    "project_description",
                    activity.basicDetails[0].ORDER_DESCRIPTION
                )
                jmsAttachIntent.putExtra(
                    activity.getString(R.string.str_status),
                    activity.basicDetails[0].JMS_STATUS.toInt()
                )

                activity.startActivity(jmsAttachIntent)
            }
        }

        /**
         * Reference-number generator. It needs a commitment; otherwise it names the missing cost
         * category, for example "Select a receivable before generating JMS Reference Number" when
         * the type is Receivable.
         */
        private fun manageEventsLambda24(activity: JmsCreationEditActivity, it: View?) {
            if (activity.basicDetails[0].COMMITMENT_ID == null) {
                val type = with(activity) {
                    binding.etType.text.toString().toCostCategory().name.lowercase(
                        Locale.ROOT)
                }

                activity.commonServices?.showToast(
                    "Select a $type before generating JMS Reference Number",
                    activity
                )
            } else {
                // Requests a template for the order and commitment reference. updateRefNumber is
                // the listener that writes a received reference number into the header and field.
                activity.mainViewModel.manageTemplateRequest(
                    activity.basicDetails[0].ORDER_ID.toInt(),
                    activity.basicDetails[0].ORDER_NO, activity.basicDetails[0].COMMITMENT_REF_NO
                )
            }
        }

        /**
         * Opens the BOQ summary screen. The bundle carries a JmsCommitmentModel built from the
         * header fields and the header itself, each in its own list.
         */
        private fun manageEventsLambda25(activity: JmsCreationEditActivity, it: View?) {
            val projectList = ArrayList<Any>()
            val item = JmsCommitmentModel()
            item.JMS_ID = activity.basicDetails[0].JMS_ID
            item.PO_NO = activity.basicDetails[0].PO_NO
            item.ORDER_NO = activity.basicDetails[0].ORDER_NO
            item.ORDER_ID = activity.basicDetails[0].ORDER_ID
            item.COMMITMENT_REF_NO = activity.basicDetails[0].COMMITMENT_REF_NO
            item.COMMITMENT_DESCRIPTION = activity.basicDetails[0].COMMITMENT_DESCRIPTION
            item.COMMITMENT_ID = activity.basicDetails[0].COMMITMENT_ID
            item.JMS_STATUS = activity.basicDetails[0].JMS_STATUS
            item.JMS_REF_NO = activity.basicDetails[0].JMS_REF_NO
            projectList.add(activity.basicDetails[0])
            val boqSummaryIntent =
                Intent(activity, JmsBoqSummaryActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK makes the summary screen start as a new task instead of in
            // this activity's task.
            boqSummaryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle()
            bundle.putSerializable(
                "summary_details",
                listOf(item) as Serializable
            )
            bundle.putSerializable("jms_list_page_details", projectList)
            boqSummaryIntent.putExtra(
                activity.getString(R.string.jms_details),
                bundle
            )
            // The "from" extra tells the summary screen which page opened it.
            boqSummaryIntent.putExtra("from", "jmsListPage")
            activity.startActivity(boqSummaryIntent)
        }

        /**
         * Long-click tooltip for the remove action. It consumes the event like the other tooltip
         * helpers.
         */
        private fun manageEventsLambda3(activity: JmsCreationEditActivity, it: View?): Boolean {
            activity.commonServices?.CommonToolTipForButton(
                activity.getString(R.string.Str_Remove),
                it
            )
            return true
        }

        /**
         * Long-click tooltip for the attach action.
         */
        private fun manageEventsLambda4(activity: JmsCreationEditActivity, it: View?): Boolean {
            activity.commonServices?.CommonToolTipForButton(
                activity.getString(R.string.Str_Attach),
                it
            )
            return true
        }

        /**
         * Validate button. On a complete form it clears old row errors and marks the request as a
         * validation. With rows it hands off to the adapter's fetchDataForSave; with none it
         * builds an empty-row request at once. On a failed check, validateField runs a second time
         * to produce the message.
         */
        private fun manageEventsLambda5(activity: JmsCreationEditActivity, it: View?) {
            if (TextUtils.isEmpty(activity.validateField())) {
                activity.homeRecyclerViewAdapter.clearValidationErrors()
                activity.validationType = activity.getString(R.string.validation)
                if (activity.itemDetails.size > 0) {
                    activity.homeRecyclerViewAdapter.fetchDataForSave()
                } else {
                    activity.saveOrUpdateData(ArrayList())
                }
            } else {
                activity.commonServices?.showErrorMsg2(activity.validateField(), activity)
            }
        }

        /**
         * Save button. Same flow as validate, except the request is marked as a save and old row
         * errors are not cleared first.
         */
        private fun manageEventsLambda6(activity: JmsCreationEditActivity, it: View?) {

            if (TextUtils.isEmpty(activity.validateField())) {
                activity.validationType = activity.getString(R.string.save_btn)
                if (activity.itemDetails.size > 0) {
                    activity.homeRecyclerViewAdapter.fetchDataForSave()
                } else {
                    activity.saveOrUpdateData(ArrayList())
                }
            } else {
                activity.commonServices?.showErrorMsg2(activity.validateField(), activity)
            }
        }
    }

    // Type 1 opens the form for editing (locked again unless the JMS status is 0),
    // types 2 and 3 lock the form fields.
    private fun fieldEditmanage(type: Int) {
        // Only types 1, 2 and 3 do anything; any other value leaves the form unchanged.
        when (type) {
            1 -> {
                // The security check is made against the project id, wrapped as the single
                // selected object.
                val selectedObject: ArrayList<SelectedObjects> = arrayListOf()
                val objList = SelectedObjects() ; objList.objectId = projectId ; selectedObject.add(objList)
                // Only the first pass, with edit permission granted, moves securityType to 19. A
                // status-1 record then asks for the approve check; any other status draws the rows
                // at once.
                if ((securityType == 15) && editSecurityStaus) {
                    securityType = 19
                    if(basicDetails[0].JMS_STATUS == 1) {
                        mainViewModel.manageBulkCheckSecurity(
                            EnumeratorValues.ObjectType.JMS.objectType, selectedObject,
                            EnumeratorValues.JmsMeasurement.ApproveJointMeasurementSheet.jmsMeasurement
                        )
                        progress.show()
                    }
                    else {
                        if(itemDetails.isNotEmpty()){
                            manageItemsDataAdapter()
                        }
                    }
                }
                // Everything is enabled first. A record whose status is not 0 has the fields
                // disabled again below, so only status 0 stays editable.
                binding.etProjectID.isEnabled = true;binding.etProjectID.isClickable = true;binding.etOriginator.isEnabled = true;binding.etOriginator.isClickable = true
                binding.etType.isEnabled = true;binding.etType.isClickable = true;binding.etApprover.isEnabled = true;binding.etApprover.isClickable = true
                binding.etCommitment.isEnabled = true;binding.etCommitment.isClickable = true;binding.etRefno.isEnabled = true;binding.etRefno.isClickable = true
                binding.tlRefno.isEnabled = true;binding.tlRefno.isClickable = true;binding.etDescription.isEnabled = true;binding.etDescription.isClickable = true
                binding.tvStatus.isEnabled = true;binding.etPonumber.isEnabled = true;binding.etPonumber.isClickable = true;binding.ivBoqCreatEditAttach.isClickable = true
                binding.ivAddboq.isClickable = true;binding.ivRemovenboq.isClickable = true
                // Validate and summary become clickable only with edit permission, so a denied
                // edit keeps them inert.
                if(editSecurityStaus){
                    binding.ivBoqCreatEditValidate.isClickable = true
                    binding.ivBoqCreatEditSummary.isClickable = true
                }
                // Besides locking the fields, the add and remove row buttons are hidden for
                // records past status 0.
                if (basicDetails[0].JMS_STATUS != 0) {
                    binding.ivAddboq.visibility = View.GONE;binding.ivRemovenboq.visibility = View.GONE
                    binding.etProjectID.isEnabled = false;binding.etProjectID.isClickable = false
                    binding.etOriginator.isEnabled = false;binding.etOriginator.isClickable = false
                    binding.etType.isEnabled = false;binding.etType.isClickable = false
                    binding.etApprover.isEnabled = false;binding.etApprover.isClickable = false
                    binding.etCommitment.isEnabled = false;binding.etCommitment.isClickable = false
                    binding.etRefno.isEnabled = false;binding.etRefno.isClickable = false
                    binding.tlRefno.isEnabled = false;binding.tlRefno.isClickable = false
                    binding.etDescription.isEnabled = false;binding.etDescription.isClickable = false
                    binding.tvStatus.isEnabled = false;binding.etPonumber.isEnabled = false
                    binding.etPonumber.isClickable = false;binding.tlRefno.isEnabled = false
                    binding.tlRefno.isClickable = false;binding.tlDescription.isEnabled = false
                    binding.tlDescription.isClickable = false;binding.tlCommitment.isEnabled = false
                    binding.tlCommitment.isClickable = false;binding.etOriginator.isEnabled = false
                    binding.etOriginator.isClickable = false;binding.etType.isEnabled = false
                    binding.etType.isClickable = false;binding.etApprover.isEnabled = false
                    binding.etApprover.isClickable = false
                }
            }

            // Full lock after a denied edit. Attach stays clickable and summary stays visible, so
            // the record can still be inspected.
            2 -> {
                binding.etProjectID.isEnabled = false;binding.etProjectID.isClickable = false;binding.etOriginator.isEnabled = false;binding.etOriginator.isClickable = false
                binding.etType.isEnabled = false;binding.etType.isClickable = false;binding.etApprover.isEnabled = false;binding.etApprover.isClickable = false
                binding.etCommitment.isEnabled = false;binding.etCommitment.isClickable = false;binding.etRefno.isEnabled = false;binding.etRefno.isClickable = false
                binding.tlRefno.isEnabled = false;binding.tlRefno.isClickable = false;binding.etDescription.isEnabled = false;binding.etDescription.isClickable = false
                binding.tvStatus.isEnabled = false;binding.etPonumber.isEnabled = false;binding.etPonumber.isClickable = false;binding.ivBoqCreatEditAttach.isClickable = true
                binding.ivAddboq.visibility = View.GONE;binding.ivRemovenboq.visibility = View.GONE;binding.ivBoqCreatEditValidate.visibility = View.GONE
                binding.ivBoqCreatEditSummary.visibility = View.VISIBLE
            }

            // Lock used when the loaded record is not in status 0. Unlike type 2, it leaves the
            // validate and summary buttons as they are.
            3 -> {
                binding.ivAddboq.visibility = View.GONE
                binding.ivRemovenboq.visibility = View.GONE
                binding.etProjectID.isEnabled = false;binding.etProjectID.isClickable = false;binding.etOriginator.isEnabled = false;binding.etOriginator.isClickable = false
                 binding.etType.isEnabled = false;binding.etType.isClickable = false;binding.etApprover.isEnabled = false;binding.etApprover.isClickable = false
                binding.etCommitment.isEnabled = false;binding.etCommitment.isClickable = false;binding.etRefno.isEnabled = false;binding.etRefno.isClickable = false
                binding.etDescription.isEnabled = false;binding.etDescription.isClickable = false;binding.tvStatus.isEnabled = false;binding.etPonumber.isEnabled = false
                binding.etPonumber.isClickable = false
            }
        }
    }

    /**
     * Hides the soft keyboard using the given view's window token. Flags 0 means no extra
     * conditions.
     */
    private fun hideKeybaord(v: View) {
        val imm: InputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }

    //region Manage Basic Details
    private fun manageBasicDetails(basicData: JmsListResponseModel) {

        // The status is read from basicDetails[0], not from the basicData parameter. The one
        // caller passes basicDetails[0], so both hold the same record.
        val statusVal = basicDetails[0].JMS_STATUS
        // A missing or non-zero status locks the header before the fields are filled.
        if (statusVal == null || statusVal != 0) {
             fieldEditmanage(3)
        }

        // Edit-only views are made visible here. The audit rows are hidden again below unless the
        // action is an edit.
        binding.cvStatus.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        binding.ivBoqCreatEditSummary.visibility = View.VISIBLE
        binding.ivBoqCreatEditAttach.visibility = View.VISIBLE

        binding.tpJmsCreatedby.visibility = View.VISIBLE
        binding.etJmsCreatedby.visibility = View.VISIBLE
        binding.tpJmsCreatedOn.visibility = View.VISIBLE
        binding.etJmsCreatedOn.visibility = View.VISIBLE
        binding.tpJmsEditedby.visibility = View.VISIBLE
        binding.etJmsEditedby.visibility = View.VISIBLE
        binding.tpJmsEditedon.visibility = View.VISIBLE
        binding.etJmsEditedon.visibility = View.VISIBLE

        // ORDER_NO and ORDER_DESCRIPTION are both required. For example, "P-7" and "Block A"
        // display as "P-7(Block A)".
        binding.etProjectID.setText(basicData.ORDER_NO!! + "(" + basicData.ORDER_DESCRIPTION!! + ")")

        // Use the originator fields on the new version, the vendor fields otherwise
        val originatorName = if (isAfter2025_2_2) basicData.ORIGINATOR_ORIGIN_NAME ?: "" else basicData.VENDOR_NAME ?: ""
        // Empty strings stand in for missing names and codes, so the originator item below never
        // receives null text.
        val originatorCode = if (isAfter2025_2_2) basicData.ORIGINATOR_ORIGIN_CODE ?: "" else basicData.VENDOR_CODE ?: ""
        val originatorId = if (isAfter2025_2_2) basicData.ORIGINATOR_ORIGIN_ID else basicData.ORIGIN_ID

        binding.etOriginator.setText(originatorName)

        // Always show "Internal" if id == -1
        if (originatorId == -1) {
            binding.etOriginator.setText("Internal")
        }
        // On the new version, also check ORIGINATOR_ORIGIN_ID directly
        if (isAfter2025_2_2) {
            basicData.ORIGINATOR_ORIGIN_ID?.let {
                if (it == -1) binding.etOriginator.setText("Internal")
            }
        }

        // Always show "Internal" if approver id == -1
        basicData.APPROVER_ORIGIN_ID?.let {
            // Shows "Internal" for approver id -1. A non-null APPROVER_ORIGIN_NAME further down
            // replaces this text.
            if (it == -1) binding.etApprover.setText("Internal")
        }

        // Set model for logic
        mainViewModel.selectedOriginator = (
            OriginItem(
                name = if (originatorId == -1) "Internal" else originatorName,
                code = if (originatorId == -1) "Internal" else originatorCode,
                id   = originatorId ?: 1,
                originType  = basicData.ORIGINATOR_ORIGIN_TYPE ?: 1
            )
        )

        // Set approver model for logic
        val approverName = if (basicData.APPROVER_ORIGIN_ID == -1) "Internal" else (basicData.APPROVER_ORIGIN_NAME ?: "")
        // Approver id -1 yields "Internal" for name and code. Otherwise the stored values are
        // used, with empty strings for missing ones.
        val approverCode = if (basicData.APPROVER_ORIGIN_ID == -1) "Internal" else (basicData.APPROVER_ORIGIN_CODE ?: "")
        val approverId = basicData.APPROVER_ORIGIN_ID ?: 1
        val approverType = basicData.APPROVER_ORIGIN ?: 1

        mainViewModel.selectedApprover = (
            OriginItem(
                name = approverName,
                code = approverCode,
                id   = approverId,
                originType  = approverType
            )
        )

        // Display approver name in UI
        basicData.APPROVER_ORIGIN_NAME?.let {
            // Runs after the "Internal" check, so a stored name wins over it.
            binding.etApprover.setText(it)
        }

        // A category equal to the Commitment cost category shows "Commitment"; any other value
        // shows "Receivable". The false argument sets the text without filtering, so neither the
        // dropdown nor the reset handler fires.
        basicData.CATEGORY_ID?.let {
            val value = it.toInt()
            binding.etType.setText(
                if(value == EnumeratorValues.CostCategory.Commitment.costCategory) "Commitment" else "Receivable",false )
        }

        binding.etCommitment.setText(basicData.COMMITMENT_DESCRIPTION)
        binding.etRefno.setText(basicData.JMS_REF_NO)
        binding.etDescription.setText(basicData.JMS_DESCRIPTION)
        binding.tvStatus.setText(basicData.JMS_STATUS_DESC)

        binding.etPonumber.setText(basicData.PO_NO)
        binding.etJmsCreatedby.setText(basicData.CREATED_BY_USER_NAME)
        var dateval: String? =basicData.CREATED_ON
        // Dates are formatted only when present and not the literal text "null". Otherwise the
        // field keeps its previous text.
        if (!dateval.isNullOrBlank() && (dateval.lowercase() != "null"))
            binding.etJmsCreatedOn.setText(commonServices?.DateParserJms(dateval))
        binding.etJmsSubmittedby.setText(basicData.SUBMITTED_BY_USER_NAME)
        dateval = basicData.SUBMITTED_ON
        if (!dateval.isNullOrBlank() && (dateval.lowercase() != "null"))
            binding.etJmsSubmittedon.setText(commonServices?.DateParserJms(dateval))
        binding.etJmsEditedby.setText(basicData.LAST_EDITED_BY_USER_NAME)
        dateval = basicData.LAST_EDITED_ON
        if (!dateval.isNullOrBlank() && (dateval.lowercase() != "null"))
            binding.etJmsEditedon.setText(commonServices?.DateParserJms(dateval))
        binding.etJmsApprovedby.setText(basicData.APPROVED_BY_USER_NAME)
        dateval = basicData.APPROVED_ON
        if (!dateval.isNullOrBlank() && (dateval.lowercase() != "null"))
            binding.etJmsApprovedon.setText(commonServices?.DateParserJms(dateval))

        // Created and edited rows are shown only for an edit action. Other action types hide them.
        if(actionType != EnumeratorValues.ActionType.ForEdit.actionType)
        {
            binding.tpJmsCreatedby.visibility = View.GONE
            binding.tpJmsCreatedOn.visibility = View.GONE
            binding.tpJmsEditedby.visibility = View.GONE
            binding.tpJmsEditedon.visibility = View.GONE
        }
        else
        {
            binding.tpJmsCreatedby.visibility = View.VISIBLE
            binding.tpJmsCreatedOn.visibility = View.VISIBLE
            binding.tpJmsEditedby.visibility = View.VISIBLE
            binding.tpJmsEditedon.visibility = View.VISIBLE
        }

        // Status 0 shows orange; 1 shows blue with the submitted rows; any other value shows green
        // with the submitted and approved rows.
        if(basicData.JMS_STATUS == 0)
        {
            binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.orange_color_picker))
        }
        else if(basicData.JMS_STATUS == 1)
        {
            binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.blue_color_picker))
            binding.tpJmsSubmittedby.visibility = View.VISIBLE
            binding.tpJmsSubmittedon.visibility = View.VISIBLE
        }
        else
        {
            binding.tpJmsSubmittedby.visibility = View.VISIBLE
            binding.tpJmsSubmittedon.visibility = View.VISIBLE
            binding.tpJmsApprovedby.visibility = View.VISIBLE
            binding.tpJmsApprovedon.visibility = View.VISIBLE
            binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.green_color_picker))
        }

        // Card styling is applied after the colour, on every load.
        binding.cvStatus.useCompatPadding= true
        binding.cvStatus.setContentPadding(1,1,1,0)
        binding.cvStatus.preventCornerOverlap= true
        binding.cvStatus.cardElevation= 2.1F
        binding.cvStatus.radius= 5F
        binding.cvStatus.maxCardElevation= 7F


    }
    //endregion

    private fun manageCommitments() {
        // Shows the commitment picker once the list arrives. Failures dismiss the overlay and show
        // the server error.
        mainViewModel.commitmentLiveData.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    progress.dismiss()
                    commonServices?.showError(it.errorBody, this)
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    val commitmentData = it.value as ArrayList<JmsCommitmentResponseModel>

                    // The commitment already on the header is pre-marked as selected in the list.
                    commitmentData.find { g -> g.COMMITMENT_ID == basicDetails[0].COMMITMENT_ID }?.isSelected = 1

                    commitmentsList = commitmentData

                    // A fresh adapter for each response. The dialog's search and OK handlers reach
                    // it through dataAdapter.
                    dataAdapter = JmsCommitmentListAdapter(commitmentData, this)

                    if (basicDetails.isNotEmpty()) {
                        // Without an ORIGIN_NAME the dialog gets no origin label. With one, the
                        // vendor name and the "Vendor" label appear only on the old version.
                        if (basicDetails[0].ORIGIN_NAME == null) jmsCommitmentDialog = JmsCommitmentListDialog(
                            this,
                            dataAdapter,
                            oderNo!!,
                            "",
                            "",
                            onSearch = this@JmsCreationEditActivity::searchOnCommitmentAdapter,
                            onOkClicked = { _, _ -> collectCommitmentData() },
                            -1,
                            type = binding.etType.text.toString()

                        )
                        else jmsCommitmentDialog = JmsCommitmentListDialog(
                            this,
                            dataAdapter,
                            oderNo!!,
                            originName = basicDetails[0].VENDOR_NAME.takeIf { it != null && !isAfter2025_2_2 },
                            if (isAfter2025_2_2) "" else "Vendor",
                            onSearch = this@JmsCreationEditActivity::searchOnCommitmentAdapter,
                            onOkClicked = { _, _ -> collectCommitmentData() },
                            -1,
                            type = binding.etType.text.toString()
                        )
                    }

                    // Shows the dialog built above. With an empty header list nothing is built, so
                    // this relies on the header being present.
                    jmsCommitmentDialog!!.show()
                    // Touches outside the dialog do not close it, so a choice or an explicit close
                    // is needed.
                    jmsCommitmentDialog!!.setCanceledOnTouchOutside(false)

                }
            }
        }
    }

    /**
     * Prepares a new record. Edit-only views are hidden, and the header is seeded from the user's
     * stored origin.
     */
    private fun manageCreation() {
        binding.cvStatus.hide()
        binding.tvStatus.hide()
        binding.ivBoqCreatEditSummary.hide()
        binding.ivBoqCreatEditAttach.hide()
        binding.tpJmsCreatedby.hide()
        binding.etJmsCreatedby.hide()
        binding.tpJmsCreatedOn.hide()
        binding.etJmsCreatedOn.hide()
        binding.tpJmsEditedby.hide()
        binding.etJmsEditedby.hide()
        binding.tpJmsEditedon.hide()
        binding.etJmsEditedon.hide()
        // Reads the OriginCustom JSON saved under the "OriginCustomTimeSheet" preference. The !!
        // below requires that it exists and parses.
        val responseData = Gson().fromJson(
            preferences.getString("OriginCustomTimeSheet", ""), OriginCustom::class.java
        )
        val originId = responseData!!.originId
        val originCode = responseData.originCode

        // A new record starts at status 0 for the intent's project and order number.
        var headerData = JmsListResponseModel().apply {
            ORDER_ID = projectId
            ORDER_NO = oderNo
            JMS_STATUS = 0
        }
        // basicDetails gets a new list that will hold only this header, added at the end of this
        // method.
        basicDetails = ArrayList()
        val originCodeId = responseData.originCodeId
        headerData.ORIGIN_ID = originId
        headerData.ORIGIN_NAME = responseData.originName

        // New version: the user's origin becomes the originator. Users whose origin type is not
        // Internal get it locked, plus vendor fields and an originator item built with !! on each
        // stored value.
        if (isAfter2025_2_2) {
            headerData.ORIGINATOR_ORIGIN_ID = originId
            headerData.ORIGINATOR_ORIGIN_NAME = responseData.originName

            if (originCodeId != EnumeratorValues.OriginType.Internal.originType) {
                binding.etOriginator.isEnabled = false
                binding.etApprover.isEnabled = false

                mainViewModel.selectedOriginator = (
                    OriginItem(
                        responseData.originName!!,
                        responseData.disciplinCode!!,
                        responseData.originId!!,
                        responseData.originCodeId!!
                    )
                )
                binding.etOriginator.setText(responseData.originName)
                headerData.VENDOR_ORIGIN = responseData.originCodeId
                headerData.ORIGIN_ID = responseData.originId
                headerData.VENDOR_NAME = responseData.originName
            }


            // The approver always defaults to Internal, with id -1 and origin type 3, whatever the
            // user's origin.
            mainViewModel.selectedApprover = (
                OriginItem(
                    "Internal",
                    "Internal",
                    -1,
                    EnumeratorValues.OriginType.Internal.originType
                )
            )

            headerData.APPROVER_ORIGIN_NAME = "Internal"
            headerData.APPROVER_ORIGIN_ID = -1
            headerData.APPROVER_ORIGIN = 3
            binding.etApprover.setText("Internal")
        } else {
            // Old version: only a positive origin id with origin code "V" prefills and locks the
            // vendor field. Other users pick a vendor themselves.
            if (originId!! > 0 && originCode == "V") {
                headerData.ORIGIN_ID = originId
                headerData.ORIGIN_NAME = responseData.originName
                binding.etOriginator.setText(responseData.originName)
                binding.etOriginator.isEnabled = false
            }
        }

        basicDetails.add(headerData)

        // oderNo!! requires the order number extra. An empty value leaves the project field blank.
        if (oderNo!!.isNotEmpty())
            binding.etProjectID.setText(oderNo)

    }

    /**
     * Reloads the record in edit mode and registers the edit observers once. It is called on
     * start, after a save and after status events, and each call collapses the basic section.
     */
    @Suppress("DEPRECATION")
    private fun manageEdit() {
        binding.lytBasic.visibility = View.GONE
        binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.arrow_down_white,
            0
        )
        binding.ivBoqCreatEditAttach.visibility = View.VISIBLE
        if (actionType == EnumeratorValues.ActionType.ForEdit.actionType) {
            progress.show()
            // jmsId!! relies on the field being set, by the intent extra or by the save response.
            mainViewModel.getJmsDetails(jmsId!!)
        }
        if (editObserversRegistered) return
        editObserversRegistered = true
        // Errors are observed but not shown here.
        mainViewModel.errorLiveData.observe(this) {
        }
        mainViewModel.messageLiveData.observe(this) {
            commonServices?.showToast(it.toString(), this@JmsCreationEditActivity)
        }
        // Handles the saved record: header, rows and item references.
        mainViewModel.homeListItemsLiveData.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    progress.dismiss()
                    commonServices?.showError(it.errorBody, this@JmsCreationEditActivity)
                }

                Resource.Loading -> {

                }

                is Resource.Success -> {
                    // Shown while the response is merged, and dismissed at the end of this branch.
                    progress.show()
                    val data = it.value as ArrayList<JmsBoqFetchModel>
                    if (data.size > 0) {
                        // Header and rows are replaced by the server's lists, dropping any unsaved
                        // local rows.
                        basicDetails = data[0].detailsList
                        itemDetails = data[0].itemList as MutableList<JmsItemModel>
                        val reference = data[0].JMS_REFERENCE
                        if (itemDetails != null && reference != null) {
                            // Attach the saved references that belong to each item
                            for (item in itemDetails!!) {
                                val referenceList = mutableListOf<JmsListResponseModel>()
                                for (itemReference in reference) {
                                    // Ids are compared as text, ignoring case, so a reference
                                    // matches its row even when the two sides hold the id in
                                    // different types.
                                    if (item.JMS_ITEM_ID.toString()
                                            .equals(itemReference.JMS_ITEM_ID.toString(), true)
                                    ) {
                                        val referenceModel = JmsListResponseModel()
                                        referenceModel.JMS_REF_NO = itemReference.JMS_REF_NO
                                        referenceModel.JMS_ID = itemReference.JMS_ID
                                        referenceModel.JMS_ITEM_ID =
                                            itemReference.JMS_ITEM_ID.toString()
                                        referenceModel.OBJECT_ID = itemReference.OBJECT_ID
                                        referenceModel.OBJECT_TYPE = itemReference.OBJECT_TYPE
                                        referenceModel.isSelected = true
                                        referenceList.add(referenceModel)
                                        // Both fields get the same list instance, refreshed on
                                        // each match, so the row's current and previously saved
                                        // references start identical. Rows with no match keep
                                        // whatever lists they had.
                                        item.referenceList = referenceList
                                        item.oldJMSReferences = referenceList
                                    }
                                }
                            }
                        }
                        // The edit permission check runs against the order id. Its response is
                        // routed by securityType, so on reloads after the first check it updates
                        // approvedSecurityStatus instead.
                        if (basicDetails.isNotEmpty()) {
                            val selectedList = mutableListOf<SelectedObjects>()
                            val model = SelectedObjects()
                            model.objectId = basicDetails[0].ORDER_ID
                            selectedList.add(model)
                            mainViewModel.manageBulkCheckSecurity(
                                EnumeratorValues.ObjectType.JMS.getObjectType(),
                                selectedList,
                                EnumeratorValues.JmsMeasurement.EditJointMeasurementSheet.getJmsMeasurement()
                            )
                            manageBasicDetails(basicDetails[0])
                        }
                    }
                    progress.dismiss()
                }
            }
        }
    }

    /**
     * Binds all click, long-click, dropdown and text listeners. onCreate calls it once.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun manageEvents() {

        // Long clicks on the action icons show tooltips and consume the event.
        binding.ivBoqCreatEditValidate.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.Str_validate), it)
            true
        }
        binding.ftSave.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.Str_Save), it)
            true
        }
        binding.ivAddboq.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.Str_add_boq), it)
            true
        }
        binding.ivRemovenboq.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.Str_remove_boq), it)
            true
        }
        binding.ivBoqCreatEditAttach.setOnLongClickListener {
            commonServices?.CommonToolTipForButton(getString(R.string.attach_summary), it)
            true
        }
        binding.ivBoqCreatEditValidate.setOnClickListener {
            manageEventsLambda5(this, it)
        }
        // Save runs the same validation path as the validate button.
        binding.ftSave.setOnClickListener {
            manageEventsLambda6(this, it)
        }

        // Adding rows needs a commitment; onBoqAddClick checks that first.
        binding.ivAddboq.setOnClickListener {
            onBoqAddClick(it)
        }
        binding.ivRemovenboq.setOnClickListener {
            onRemoveItemsClick(it)
        }

        // Toggles the basic-details section and flips its arrow icon to match.
        binding.tvBasicexpand.setOnClickListener {
            if (binding.lytBasic.isVisible) {
                binding.lytBasic.visibility = View.GONE
                binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_down_white,
                    0
                )
            } else {
                binding.lytBasic.visibility = View.VISIBLE
                binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_up_white,
                    0
                )
            }
        }

        // Toggles the BOQ rows section in the same way.
        binding.tvBoqexpand.setOnClickListener {
            if (binding.lytBoqdata.isVisible) {
                binding.lytBoqdata.visibility = View.GONE
                binding.tvBoqexpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_down_white,
                    0
                )
            } else {
                binding.lytBoqdata.visibility = View.VISIBLE
                binding.tvBoqexpand.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_up_white,
                    0
                )
            }
        }

        // The originator end icon and a tap on the field itself open the same picker.
        binding.tlOriginator.setEndIconOnClickListener {
            manageEventsLambda15(this, it)
        }

        binding.tlCommitment.setEndIconOnClickListener {
            manageEventsLambda19(this, it)
        }
        binding.tlRefno.setEndIconOnClickListener {
            manageEventsLambda24(this, it)
        }

        binding.tlDescription.setEndIconOnClickListener {
            manageEventsLambda14(this, it)
        }
        binding.etOriginator.setOnClickListener {
            manageEventsLambda15(this, it)
        }
        // Tapping the approver field opens the approver origin dialog.
        binding.etApprover.setOnClickListener {
            manageEventsLambda16(this, it)
        }
        // The type dropdown offers exactly these two entries. The first is preset without
        // filtering.
        val approvalList = listOf("Commitment", "Receivable")
        val approvalAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            approvalList
        )
        binding.etType.setAdapter(approvalAdapter)
        binding.etType.setText(approvalList.first(), false)
        binding.etType.setOnClickListener {
            manageEventsLambda17(this, it)
        }

        // Holder shared by the dropdown listener so it can tell a real type change from a repeated
        // pick.
        val lastSelectedType = Ref.ObjectRef<String?>()

        binding.etType.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                manageEventsLambda18(lastSelectedType, this, parent, view, position, id)
            }

        binding.etCommitment.setOnClickListener {
            manageEventsLambda19(this, it)
        }
        binding.ivBoqCreatEditAttach.setOnClickListener {
            manageEventsLambda22(this, it)
        }
        // Every change to the reference field, including setText calls from resets, is written
        // into the header at once.
        binding.etRefno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                basicDetails[0].JMS_REF_NO = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.ivClearRefno.setOnClickListener {
            manageEventsLambda13(this, it)
        }
        binding.ivBoqCreatEditSummary.setOnClickListener {
            manageEventsLambda25(this, it)
        }
    }

    /**
     * A commitment must be chosen before rows can be added. The message names the type, for
     * example "Select a commitment for adding a BOQ Line Item". updateBoqList appends the rows
     * published as BoqItemAddRXBusEvent.
     */
    private fun onBoqAddClick(view: View) {
        if (basicDetails[0].COMMITMENT_ID == null) {
            commonServices?.showToast("Select a ${binding.etType.text.toString().toCostCategory().name.lowercase()} for adding a BOQ Line Item",this)
        } else {
            val intent = Intent(this, JmsBoqItemSelectActivity::class.java)
            intent.putExtra(
                getString(R.string.str_commitment),
                basicDetails[0].COMMITMENT_ID.toInt()
            )
            startActivity(intent)

        }
    }

    private fun onRemoveItemsClick(view: View) {
        // The marked rows join the removal list only once the removal is confirmed.
        val markedItems = homeRecyclerViewAdapter.fetchMarkedItems().toMutableList()
        // An empty selection gets a hint instead of the confirmation dialog.
        if (markedItems.isNotEmpty())
            showAlertDialogDeletion(markedItems)
        else
            commonServices?.showToast("Select an item to remove",this)
    }

    /**
     * Toggles the basic section and its arrow, the same way as the tvBasicexpand listener in
     * manageEvents.
     */
    private fun onBasicExpandClick(view: View) {
        if (binding.lytBasic.visibility == View.VISIBLE) {
            binding.lytBasic.visibility = View.GONE
            binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_white, 0)
        } else {
            binding.lytBasic.visibility = View.VISIBLE
            binding.tvBasicexpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_white, 0)
        }
    }

    /**
     * Binds the adapter and rebuilds the grouped list, then hands both lists to the adapter.
     */
    private fun manageItemsDataAdapter() {
        binding.rvBqqItems.setHasFixedSize(false)
        binding.rvBqqItems.layoutManager = LinearLayoutManager(this)
        binding.rvBqqItems.adapter = homeRecyclerViewAdapter
        binding.rvBqqItems.isNestedScrollingEnabled = false
        boqListWithoutSame = mutableListOf()
        // Keep only the first item for each BOQ item id; fall back to all items if none has one
        val refArray: MutableList<Int> = mutableListOf()
        itemDetails.forEach {
            // Both branches keep the first row per non-null BOQ_ITEM_ID. For example, rows with
            // ids 5, 5, 7 and null give groups 5 and 7.
            if(refArray.isNullOrEmpty()){
                if(it.BOQ_ITEM_ID != null) {
                    refArray.add(it.BOQ_ITEM_ID!!)
                    boqListWithoutSame!!.add(it)
                }
            }else if(!refArray.contains(it.BOQ_ITEM_ID)){
                if(it.BOQ_ITEM_ID != null) {
                    refArray.add(it.BOQ_ITEM_ID!!)
                    boqListWithoutSame!!.add(it)
                }
            }
        }

        // If no row has a BOQ id, the grouped list becomes itemDetails itself, the same instance.
        if(boqListWithoutSame.isNullOrEmpty()){
            boqListWithoutSame = itemDetails
        }


        manageAdapterItemBasedOnType()
    }

    /**
     * The old version relabels the originator and commitment fields and hides the approver row.
     * The new version keeps the layout as it is.
     */
    private fun manageOldVersion() {
        if (isAfter2025_2_2) {
            return
        } else {
            binding.tlOriginator.hint=getString(R.string.Str_vendor)
            binding.approverTypeLL.visibility = View.GONE
            binding.tlCommitment.hint=getString(R.string.str_commitment)
        }
    }

    /**
     * Shows the vendor picker once the list arrives. An empty result opens nothing.
     */
    private fun manageVendors() {
        mainViewModel.vendorListItemsLiveData.observe(this) {
            when (it) {
                is Resource.Failure -> {
                    progress!!.dismiss()
                    commonServices?.showError(it.errorBody, this)
                }
                is Resource.Success -> {
                    val temp = it.value
                    val data: MutableList<UserList> = ArrayList()
                    if (temp is ArrayList<*>) {
                        for (i in temp) {
                            // Entries without an ORIGIN_ID are left out of the picker.
                            if(i.ORIGIN_ID!=null) {
                                data.add(i)
                            }

                        }
                    }

                    if (data.isNotEmpty()) {
                        for (i in data) {
                            if (basicDetails.isNotEmpty()){
                                // The header's current vendor is pre-marked as selected.
                                if (i.ORIGIN_ID == basicDetails[0].ORIGIN_ID) {
                                    i.setSelected(1)
                                }
                            }

                        }
                        vendorAdapter = JmsVendorListAdapter(data, this)
                        vendorDailaog = JmsVendorsListDialog(this, vendorAdapter!!)
                        vendorDailaog.show()
                        vendorDailaog.setCanceledOnTouchOutside(false)
                    }
                }
                else -> Unit
            }
        }

    }

    /**
     * Reacts to status events. Status 0 marks the record as created; 1 marks it submitted and
     * reloads it as an edit; any other value marks it approved and reloads. Errors are ignored.
     */
    @SuppressLint("CheckResult")
    private fun refreshList() {
        busSubscriptions.add(CommitmentHelperRxBus.listen(JmsStatusUpdateRXBusEvent.DataEvent::class.java)
            .subscribe({
                if(it.status == 0){
                    homeRecyclerViewAdapter.enableApproveSection(true)
                    binding.tvStatus.text = getString(R.string.str_created)
                    binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.orange_color_picker))
                }else if(it.status == 1){
                    binding.tvStatus.text = getString(R.string.str_submitted)
                    binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.blue_color_picker))
                    binding.tpJmsSubmittedby.visibility = View.VISIBLE
                    binding.tpJmsSubmittedon.visibility = View.VISIBLE
                    homeRecyclerViewAdapter.enableApproveSection(true)
                    actionType = EnumeratorValues.ActionType.ForEdit.actionType
                    manageEdit()
                }else{
                    binding.tvStatus.text = getString(R.string.str_approved)
                    binding.tpJmsSubmittedby.visibility = View.VISIBLE
                    binding.tpJmsSubmittedon.visibility = View.VISIBLE
                    binding.tpJmsApprovedby.visibility = View.VISIBLE
                    binding.tpJmsApprovedon.visibility = View.VISIBLE
                    binding.cvStatus.setCardBackgroundColor(resources.getColor(R.color.green_color_picker))
                    actionType = EnumeratorValues.ActionType.ForEdit.actionType
                    // Storing ForEdit back into the intent makes later reads of the intent see the
                    // record as an edit.
                    intent.putExtra(getString(R.string.action_type), EnumeratorValues.ActionType.ForEdit.actionType)
                    manageEdit()
                }
            }, {
            }))
    }


    /**
     * Called when the dropdown type changes. It clears PO, commitment and reference in the header
     * and on screen, and moves all rows to removingItems so the next save deletes them.
     */
    fun resetDependentValues(){
        binding.etPonumber.setText("")
        binding.etCommitment.setText("")
        binding.etRefno.setText("")
        basicDetails.getOrNull(0)?.let {
            it.PO_NO = ""
            it.JMS_REF_NO = ""
            it.COMMITMENT_DESCRIPTION = ""
            it.COMMITMENT_ID = null
        }
        removingItems.addAll(itemDetails)
        itemDetails = mutableListOf()
        homeRecyclerViewAdapter.setList(ArrayList(), approvedSecurityStatus, this, actionType!!,ArrayList(),editSecurityStaus)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun showAlertDialogDeletion(removingItems: MutableList<JmsItemModel>) {
        // The parameter shadows the field, so this.removingItems is the activity's pending-removal
        // list. On "Yes" the adapter drops its marked rows, and the same rows are queued for
        // deletion and removed from itemDetails.
        AlertDialog.Builder(this).setMessage("Do you wish to remove the all the selected measurement details?")
            .setCancelable(false).setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                homeRecyclerViewAdapter.deleteItems()
                this.removingItems.addAll(removingItems)
                deleteItems(removingItems)
            }.setNegativeButton("N0") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()

            }.create().show()
    }

    /**
     * Any text other than "Receivable", including an empty one, maps to Commitment.
     */
    private fun String.toCostCategory(): CostCategory = when (this) {
        "Receivable" -> CostCategory.Receivable

        "Commitment" -> CostCategory.Commitment

        else -> CostCategory.Commitment

    }

    /**
     * Turns each published BOQ item into a new row, appends it to itemDetails and redraws. New
     * rows carry no JMS_ITEM_ID, so a save sends them with operation 0.
     */
    @SuppressLint("CheckResult")
    private fun updateBoqList() {
        busSubscriptions.add(CommitmentHelperRxBus.listen(BoqItemAddRXBusEvent.DataEvent::class.java).subscribe({
            if (it?.jmsData != null){
                println("jmsItems:" + Gson().toJson(it?.jmsData))
                val tempModel = arrayListOf<JmsItemModel>()
                it?.jmsData?.let {
                    it.forEach {
                        val model = JmsItemModel()
                        if (it.VENDOR_RATE != null) {
                            // VENDOR_RATE must be numeric text; it is rounded into both rates. For
                            // example, "12.3456" becomes "12.35".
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
                        model.isBoqExpanded = true
                        if (it.JMS_APPROVED_QTY != null) {
                            model.JMS_APPROVED_QTY = it.JMS_APPROVED_QTY
                        }
                        if (it.PO_QUANTITY != null) {
                            model.COMMITMENT_QTY = it.PO_QUANTITY.toString() }
                        model.BUDGET_LINEITEM_NO =
                            it.BUDGET_LINEITEM_NO
                        tempModel.add(model)
                    }
                }
                itemDetails.addAll(tempModel)
                manageItemsDataAdapter()
            }

        },{
            it.printStackTrace()
        }))
    }
    /**
     * Vendor or originator pick from the dialog. On the new version it sets the originator fields,
     * otherwise ORIGIN_ID and ORIGIN_NAME, then clears dependent fields and queues all rows for
     * removal.
     */
    @SuppressLint("CheckResult")
    private fun updateCVendor(){
        busSubscriptions.add(CommitmentHelperRxBus.listen(VendorRXBusEvent.DataEvent::class.java).subscribe({
            if (it.jmsData.ORIGIN_NAME != null) {
                // vendorDailaog is lateinit, so this handler needs the vendor dialog to have been
                // built.
                vendorDailaog.dismiss()
                if (isAfter2025_2_2){
                    basicDetails[0].ORIGINATOR_ORIGIN_ID = it.jmsData.ORIGIN_ID
                    basicDetails[0].ORIGINATOR_ORIGIN_NAME = it.jmsData.ORIGIN_NAME
                }else{
                    basicDetails[0].ORIGIN_ID = it.jmsData.ORIGIN_ID
                    basicDetails[0].ORIGIN_NAME = it.jmsData.ORIGIN_NAME
                }
                binding.etOriginator.setText(it.jmsData.ORIGIN_NAME)
                binding.etRefno .setText("")
                binding.etPonumber.setText("")
                binding.etCommitment.setText("")
                binding.etDescription.setText("")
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
        }))
    }
    /**
     * Commitment pick: stores the id and reference, clears reference and PO, and queues the rows
     * for removal. A commitment flagged HAS_BOQ 1 then requests a template; any other value shows
     * a message instead.
     */
    @SuppressLint("CheckResult")
    private fun updatePOInfo(){
        busSubscriptions.add(CommitmentHelperRxBus.listen(CommitmentRXBusEvent.DataEvent::class.java).subscribe({
            if (it.jmsData.COMMITMENT_DESCRIPTION != null) {
                jmsCommitmentDialog!!.dismiss()
                basicDetails[0].COMMITMENT_ID = it.jmsData.COMMITMENT_ID
                basicDetails[0].COMMITMENT_REF_NO = it.jmsData.COMMITMENT_REF_NO
                binding.etCommitment.setText(it.jmsData.COMMITMENT_DESCRIPTION)
                binding.etRefno.setText("")
                binding.etPonumber.setText("")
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
                    progressDialog.show()
                    mainViewModel.manageTemplateRequest(basicDetails[0].ORDER_ID.toInt(),basicDetails[0].ORDER_NO, it.jmsData.COMMITMENT_REF_NO)
                }else{
                    if (progressDialog.isShowing){
                        progressDialog.dismiss()
                    }
                    commonServices?.showErrorMsg2("There are no BOQ Line items available against the selected commitment.",this)
                }
            }
            // PO_NO is applied independently of the description check. Because it runs after the
            // clearing above, a picked PO number stays shown.
            if (it.jmsData.PO_NO!=null){
                basicDetails[0].PO_NO  = it.jmsData.PO_NO.toString()
                binding.etPonumber.setText(it.jmsData.PO_NO.toString())
            }
        },{
            it.printStackTrace()
        }))
    }
    /**
     * Writes a non-empty reference number into the header and field and closes the overlay. Empty
     * values are ignored.
     */
    @SuppressLint("CheckResult")
    private fun updateRefNumber(){
        busSubscriptions.add(CommitmentHelperRxBus.listen(ReferenceNumberRXBusEvent.DataEvent::class.java).subscribe({
            if (!TextUtils.isEmpty(it.jmsData)) {
                progressDialog.dismiss()
                basicDetails[0].JMS_REF_NO  = it.jmsData
                binding.etRefno.setText(it.jmsData)
            }
        }))
    }
    /**
     * Returns "" when complete. Otherwise it returns the missing field labels, wrapped.
     * appendError joins with ", " while the description uses ","; with originator O, reference R
     * and description D missing the result is "(O, R,D) is mandatory".
     */
    private fun validateField():String{
        validationMessage = ""
        if (TextUtils.isEmpty(binding.etOriginator.text.toString())) {
            validationMessage = if (isAfter2025_2_2) getString(R.string.originator) else getString(R.string.Str_vendor)
        }
        // Approver and type are required only on the new version.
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
    private fun appendError(activity: JmsCreationEditActivity, errorMessage:String) {
        // An empty or null message is dropped before joining, so the first entry gets no leading
        // separator.
        activity.validationMessage = listOfNotNull(activity.validationMessage.takeUnless { it.isNullOrEmpty() }, errorMessage).joinToString()
    }

    fun collectCommitmentData(){
        // The OK handler of the commitment dialog calls this to read the chosen item.
        dataAdapter.fetchItems()
    }

    fun collectVendorData() {
        vendorAdapter!!.fetchItems()
    }
   fun createJmsItemRequestList()
    {
    }
    /**
     * Removes every row whose BOQ_ITEM_ID equals that of any given row, so all rows sharing a BOQ
     * id go together. Rows with a null id stay.
     */
    fun deleteItems(removingItems: MutableList<JmsItemModel>) {
        val iterator = itemDetails.listIterator()
        while (iterator.hasNext()) {
            val boqItemId = iterator.next().BOQ_ITEM_ID
            for (model in removingItems) {
                if (boqItemId != null && boqItemId == model.BOQ_ITEM_ID) {
                    iterator.remove()
                }
            }
        }
    }
    /**
     * Outside edit mode the adapter gets actionType. In edit mode, status 0 gets mode 1, status 2
     * gets mode 4, and any other or missing status gets actionType.
     */
    fun manageAdapterItemBasedOnType() {

        if(actionType != EnumeratorValues.ActionType.ForEdit.actionType)
        {
            homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType!!, boqListWithoutSame, editSecurityStaus)

        }else {
            if(basicDetails[0].JMS_STATUS != null)
            {
                if(basicDetails[0].JMS_STATUS == 0 || basicDetails[0].JMS_STATUS == 2)
                {
                    if( basicDetails[0].JMS_STATUS == 0)
                    {
                        homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, 1, boqListWithoutSame, editSecurityStaus)

                    }else {
                        homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, 4, boqListWithoutSame, editSecurityStaus)

                    }

                }else {
                    homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType!!, boqListWithoutSame, editSecurityStaus)

                }

            }else {
                homeRecyclerViewAdapter.setList(itemDetails, approvedSecurityStatus, this, actionType!!, boqListWithoutSame, editSecurityStaus)

            }

        }

    }

    // Rounds the numeric text to two decimal places
    fun manageMathRounding(value: String): String {
        // value must parse as a float or toFloat throws. Rounding runs on the float, so for
        // example "2.5" gives "2.5" and "1.005" can give "1.0".
        return (Math.round(value.toFloat() * 100.0) / 100.0).toString()
    }

    /**
     * Handles reference lists for a row. A non-empty list refreshes the adapter's references and
     * is published as a popup event; an empty one is ignored.
     */
    fun manageReferenceList() {
        mainViewModel.homeReferenceItemsLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Failure -> {
                    progress.dismiss()
                    commonServices?.showError(resource.errorBody, this)
                }
                is Resource.Success -> {
                    val list = resource.value as ArrayList<JmsListResponseModel>
                    if (list.size > 0) {
                        subScribeReferenceList()
                        CommitmentHelperRxBus.publish(JmsRefernceRXBusEvent.DataEvent(list, RESULT_TYPE_POPUP))
                    }
                }
                Resource.Loading -> {
                }
            }
        }
    }

    fun manageRefernceApi(commitmentBoqId: Int, qty: String) {
        // The result arrives in homeReferenceItemsLiveData, observed by manageReferenceList.
        mainViewModel.getJmsReference(projectId, basicDetails[0].JMS_STATUS, commitmentBoqId, qty)
    }


    /**
     * Copies the given rows into a new list, so later changes to mList do not reach itemDetails,
     * then redraws.
     */
    fun refreshMeasurementAdapter(mList: List<JmsItemModel>) {
        itemDetails = mutableListOf()
        itemDetails.addAll(mList)
        manageItemsDataAdapter()
    }


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Disposing the RxBus subscriptions first stops listeners from touching views while the
     * activity is destroyed.
     */
    override fun onDestroy() {
        busSubscriptions.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reopens the list screen with the project extras, then finishes this one.
        val intent = Intent(this, JmsListActivity::class.java)
        intent.putExtra("project_id_jms", projectId)
        intent.putExtra("order_no_jms", oderNo)
        intent.putExtra("project_description_jms", projectName)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // A missing extra makes the screen a view, which loads no data and sets no header.
        actionType = intent.getIntExtra(
            getString(R.string.action_type),
            EnumeratorValues.ActionType.ForView.actionType
        )

        binding = ActivityJmsCreationEditLayoutBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        // Requires the theme to supply an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progress = TransparentProgressDialog(this)
        commonServices = CommonService()

        // Runs before either path so the labels match the version from the start.
        manageOldVersion()
        if(actionType == EnumeratorValues.ActionType.ForView.actionType) {
            print("View Enabled")

        }else if (actionType == EnumeratorValues.ActionType.ForCreate.actionType) {


             // Create mode: project, name and order number come from the intent before
             // manageCreation reads them.
             projectId = intent.getIntExtra(getString(R.string.projectIdJms), 1)
            projectName = intent.getStringExtra("project_description_jms")
            oderNo = intent.getStringExtra("order_no_jms")

            manageCreation()

        }
        else
        {
            // Edit mode starts the permission flow with the edit check.
            securityType = 15
             projectId = intent.getIntExtra(getString(R.string.projectIdJms), 1)
            projectName = intent.getStringExtra("project_description_jms")
             jmsId = intent.getIntExtra(getString(R.string.jms_id),0)
            oderNo = intent.getStringExtra("order_no_jms")

            progress.show()
            manageEdit()

        }

        // LiveData hands any value set before these registrations to the observer once the
        // activity is started, so responses to requests made above are not lost.
        commonDataManagement()
        manageEvents()
        manageVendors()
        manageCommitments()
        updatePOInfo()
        updateCVendor()
        updateRefNumber()
        manageReferenceList()
        updateBoqList()
        refreshList()

    }

    /**
     * itemDetails becomes the same list as dataList. In non-create modes, queued removals with a
     * JMS_ITEM_ID are set to operation 2 and appended, so they also appear in itemDetails.
     */
    fun saveOrUpdateData(dataList: List<JmsItemModel>) {
        itemDetails=dataList as MutableList<JmsItemModel>
        if (removingItems.isNotEmpty()){
            if (actionType!=EnumeratorValues.ActionType.ForCreate.actionType) {
                removingItems.forEach {
                    it.setOPERATION_ID(2)
                    if (it.getJMS_ITEM_ID() != null) {
                        dataList.add(it)
                    }
                }
            }
        }
       val request=JmsManageRequest()
        val jmsList= ArrayList<JmsItemManageModel>()
        // A request with rows carries the header and one item per row. Without rows, only the
        // header is sent.
        if (dataList.isNotEmpty()) {
            processId = 1
            itemSlno=1
            val jmsItemsList=ArrayList<JmsItemModel>()
            val model= JmsItemManageModel()
            val jmsModel= JmsListResponseModel()

           // Non-create modes update the existing record (operation 1 with JMS_ID). Create sends
           // operation 0.
           if (actionType!=EnumeratorValues.ActionType.ForCreate.actionType){
               jmsModel.setOPERATION_ID(1)
               jmsModel.setJMS_ID(jmsId)

           }else{
               jmsModel.setOPERATION_ID(0)

           }
            jmsModel.setORDER_ID(projectId)
            jmsModel.setCOMMITMENT_ID(basicDetails[0].getCOMMITMENT_ID())
            jmsModel.setJMS_REF_NO(basicDetails[0].getJMS_REF_NO())
            jmsModel.setJMS_DESCRIPTION(binding.etDescription.text.toString())
            jmsModel.setAPPROVER_ORIGIN_ID(basicDetails[0].getAPPROVER_ORIGIN_ID())
            jmsModel.setORIGINATOR_ORIGIN_NAME(basicDetails[0].getORIGINATOR_ORIGIN_NAME())
            model.setJmsDetails(jmsModel)



                // Rows without COMMITMENT_BOQ_ID are not sent.
                for (jmsItemModel in dataList) {
                    if (jmsItemModel.getCOMMITMENT_BOQ_ID() != null) {
                        val item = JmsItemModel()
                        item.setCOMMITMENT_BOQ_ID(jmsItemModel.getCOMMITMENT_BOQ_ID())
                        item.setJMS_ITEM_ID(jmsItemModel.getJMS_ITEM_ID())
                        // Saved rows keep their operation, or 1 if none is set. New rows send 2
                        // when marked selected and 0 otherwise.
                        if (jmsItemModel.getJMS_ITEM_ID() != null) {
                            if (jmsItemModel.getOPERATION_ID() != null) {
                                item.setOPERATION_ID(jmsItemModel.getOPERATION_ID())
                            } else {
                                item.setOPERATION_ID(1)
                            }
                        } else {
                            if (jmsItemModel.isSelected()) {
                                item.setOPERATION_ID(2)
                            } else {
                                item.setOPERATION_ID(0)
                            }
                        }

                        // Approved values are sent only in edit mode. Blank dimensions go as "0",
                        // while an empty approved quantity is left unset.
                        if (actionType == EnumeratorValues.ActionType.ForEdit.actionType) {
                            if (jmsItemModel.getAPPROVED_QTY() != null) {
                                if (jmsItemModel.getAPPROVED_QTY().length != 0) {
                                    item.setAPPROVED_QTY(jmsItemModel.getAPPROVED_QTY())
                                }
                            }
                            if (!TextUtils.isEmpty(jmsItemModel.getAPPROVED_LENGTH())) {
                                item.setAPPROVED_LENGTH(jmsItemModel.getAPPROVED_LENGTH())
                            } else {
                                item.setAPPROVED_LENGTH("0")
                            }
                            if (!TextUtils.isEmpty(jmsItemModel.getAPPROVED_HEIGHT())) {
                                item.setAPPROVED_HEIGHT(jmsItemModel.getAPPROVED_HEIGHT())
                            } else {
                                item.setAPPROVED_HEIGHT("0")

                            }
                            if (!TextUtils.isEmpty(jmsItemModel.getAPPROVED_BREADTH())) {
                                item.setAPPROVED_BREADTH(jmsItemModel.getAPPROVED_BREADTH())
                            } else {
                                item.setAPPROVED_BREADTH("0")
                            }
                            item.setAPPROVED_AMOUNT(jmsItemModel.getAPPROVED_AMOUNT())
                            item.setAPPROVED_NUMBER(jmsItemModel.getAPPROVED_NUMBER())
                        }

                            item.setITEM_SLNO(jmsItemModel.getITEM_SLNO())

                        // Blank submitted values are sent as "0" and a blank work description as
                        // "", so the request carries no null here.
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_NUMBER())) {
                            item.setSUBMITTED_NUMBER(jmsItemModel.getSUBMITTED_NUMBER())
                        } else {
                            item.setSUBMITTED_NUMBER("0")
                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_QTY())) {
                            item.setSUBMITTED_QTY(jmsItemModel.getSUBMITTED_QTY())
                        } else {
                            item.setSUBMITTED_QTY("0")

                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_LENGTH())) {
                            item.setSUBMITTED_LENGTH(jmsItemModel.getSUBMITTED_LENGTH())
                        } else {
                            item.setSUBMITTED_LENGTH("0")
                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_HEIGHT())) {
                            item.setSUBMITTED_HEIGHT(jmsItemModel.getSUBMITTED_HEIGHT())
                        } else {
                            item.setSUBMITTED_HEIGHT("0")
                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_BREADTH())) {
                            item.setSUBMITTED_BREADTH(jmsItemModel.getSUBMITTED_BREADTH())
                        } else {
                            item.setSUBMITTED_BREADTH("0")
                        }
                        if (!TextUtils.isEmpty(jmsItemModel.getSUBMITTED_AMOUNT())) {
                            item.setSUBMITTED_AMOUNT(jmsItemModel.getSUBMITTED_AMOUNT())
                        } else {
                            item.setSUBMITTED_AMOUNT("0")
                        }


                        if (!TextUtils.isEmpty(jmsItemModel.getWORK_DESCRIPTION())) {
                            item.setWORK_DESCRIPTION(jmsItemModel.getWORK_DESCRIPTION())
                        } else {
                            item.setWORK_DESCRIPTION("")
                        }
                        item.setSUBMITTER_REMARKS(jmsItemModel.getSUBMITTER_REMARKS())
                        item.setAPPROVER_REMARKS(jmsItemModel.getAPPROVER_REMARKS())


                        // Only edited references are sent, filtered against the previously saved ones
                        if (jmsItemModel.getReferenceList() != null) {
                            var selectedList= ArrayList<JmsListResponseModel>()
                            var oldReferenceList:ArrayList<String?>?=null
                            var finalReferenceList=ArrayList<JmsListResponseModel>()
                            val value: List<JmsListResponseModel> =
                                jmsItemModel.getReferenceList()
                                // Only references flagged as edited are candidates.
                                value.forEach {
                                    if (it.isItemEdited()) {
                                        selectedList.add(it)
                                    }
                                }

                            // Old references with operation 2 are sent, and others only if not
                            // already saved. For example, old R1 with candidates R1 op 2, R2 op 0
                            // and R1 op 0 sends R1 op 2 and R2. An empty old list sends nothing.
                            if (jmsItemModel.getOldJMSReferences() != null) {
                                if (jmsItemModel.getOldJMSReferences().size > 0) {
                                    oldReferenceList = ArrayList()
                                    jmsItemModel.getOldJMSReferences().forEach {
                                        oldReferenceList.add(it.getJMS_REF_NO())
                                    }
                                }
                                println("selectedList"+ Gson().toJson(selectedList))
                                println("oldReferenceList"+Gson().toJson(oldReferenceList))
                                oldReferenceList?.let {
                                    selectedList.forEach {
                                        if (it.getOPERATION_ID()!=null && it.getOPERATION_ID()==2){
                                            if (oldReferenceList.contains(it.getJMS_REF_NO())){
                                                finalReferenceList.add(it)
                                            }
                                        }else{
                                            if (!oldReferenceList.contains(it.getJMS_REF_NO())){
                                                finalReferenceList.add(it)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Without old references, only candidates with operation 0 (new
                                // ones) are sent.
                                selectedList.forEach {
                                    if (it.getOPERATION_ID()==0){
                                        finalReferenceList.add(it)
                                    }
                                }
                            }

                            item.setReferenceList(finalReferenceList)
                        }
                        itemSlno=itemSlno+1
                        jmsItemsList.add(item)
                    }

                }
                // Kept as the last sent item list before the request entry is finished.
                boqRequestList=jmsItemsList
                model.setJmsItems(jmsItemsList)
                model.setPROCESS_ID(processId)
                model.setRefNo(basicDetails[0].getJMS_REF_NO())
                jmsList.add(model)
                processId=processId+1
                request.setJms(jmsList)

        }else{
            // Header-only request: no items, and the current processId is used without resetting
            // it.
            val model= JmsItemManageModel()
            val jmsModel= JmsListResponseModel()
            if (actionType!=EnumeratorValues.ActionType.ForCreate.actionType){
                jmsModel.setOPERATION_ID(1)
                jmsModel.setJMS_ID(jmsId)

            }else{
                jmsModel.setOPERATION_ID(0)

            }
            jmsModel.setORDER_ID(projectId)
            jmsModel.setCOMMITMENT_ID(basicDetails[0].getCOMMITMENT_ID())
            jmsModel.setAPPROVER_ORIGIN_ID(basicDetails[0].getAPPROVER_ORIGIN_ID())
            jmsModel.setJMS_REF_NO(basicDetails[0].getJMS_REF_NO())
            jmsModel.setJMS_DESCRIPTION(binding.etDescription.text.toString())
            model.setJmsDetails(jmsModel)
            model.setPROCESS_ID(processId)
            model.setRefNo(basicDetails[0].getJMS_REF_NO())
            jmsList.add(model)
            request.setJms(jmsList)
        }

        // Save goes to manageJmsRequest and validation to manageJmsValidationRequest, with 1 for
        // existing and 0 for new. In create mode jmsId is still 0 here. The result observer in
        // commonDataManagement reads validationType to choose its follow-up.
        if (validationType.equals(getString(R.string.save_btn), ignoreCase = true)) {
            if (actionType!=EnumeratorValues.ActionType.ForCreate.actionType) {
                mainViewModel.manageJmsRequest(request, jmsId!!, 1)
            }else{
                mainViewModel.manageJmsRequest(request, jmsId!!, 0)

            }
        } else {
            if (actionType!=EnumeratorValues.ActionType.ForCreate.actionType) {
                mainViewModel.manageJmsValidationRequest(request, 1)
            }else{
                mainViewModel.manageJmsValidationRequest(request,0)

            }
        }

    }

    @SuppressLint("NewApi")
    fun searchOnCommitmentAdapter(searchString: String) {
        // Filters the commitment dialog's list with the typed text.
        dataAdapter.filter.filter(searchString)
    }

    @SuppressLint("NewApi")
    fun searchOnVendorAdapter(searchString: String) {
        // Filters the vendor dialog's list. vendorAdapter!! requires the vendor dialog to have
        // been shown.
        vendorAdapter!!.filter.filter(searchString)
    }

    fun subScribeReferenceList() {
        // Tells the row adapter to refresh its references before the popup event is published.
        homeRecyclerViewAdapter.updateReferenceList()
    }


    fun approverDropdownRequest() {

    }

}
