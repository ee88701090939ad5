/*
 * Shows a project's JMS items, newest first, and lets the user filter them, open a summary of
 * selected items, delete them after confirmation, or open the creation screen once a permission
 * check passes. onCreate reads the project extras, requests the list, then registers LiveData
 * observers for three view model results: the list, the delete result and the security check. Item
 * selection runs through MyActionModeCallbackTask, which reads the selection from the shared
 * adapter. For deletes, the callback stores the sent items in mList so that errors in the response
 * can be matched back to reference numbers. A bus event reloads the list while the activity is not
 * finishing.
 */
package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListPopupWindow
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter
import com.app.wrench.smartproject.adapter.JmsListAdapter
import com.app.wrench.smartproject.databinding.ActivityJmslistBinding
import com.app.wrench.smartproject.event.JmsListRefreshRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.Wbs.JmsItemManageModel
import com.app.wrench.smartproject.viewmodels.JmsViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class JmsListActivity : Hilt_JmsListActivity() {
    /**
     * Inflated in onCreate; every view access before setContentView would throw.
     */
    private lateinit var binding: ActivityJmslistBinding
    val mainViewModel: JmsViewModel by viewModels()
    /**
     * Created in onCreate. It is shown before each request and dismissed by the matching observer.
     */
    lateinit var progress: TransparentProgressDialog
    /**
     * Comes from the "order_no_jms" extra; it becomes the grey search hint and is passed on to the
     * creation screen.
     */
    var orderNo: String? = ""
    /**
     * Holds the last list loaded from the server, already sorted; it is replaced on each
     * successful load.
     */
    var jmsList: ArrayList<JmsListResponseModel>? = null
    var projectId: Int = 0
    var projectName: String? = null
    /**
     * The one adapter instance is shared with the action mode callback, which reads the selected
     * rows through fetchSelectedData.
     */
    val homeRecyclerViewAdapter = JmsListAdapter()
    /**
     * Mirrors the search view text; it drives both the adapter filter and the search icon's
     * visibility.
     */
    private var searchString: String = ""
    var searchText: String? = ""
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * Built in onCreate and handed to the adapter each time a list loads.
     */
    var callback: MyActionModeCallbackTask? = null
    internal var customDialog: CustomJmsFailureDialog? = null
    /**
     * Items last sent for deletion, set before the request. The delete observer matches response
     * process ids against them to recover each item's reference number.
     */
    var mList: List<JmsItemManageModel>? = null
    /**
     * Kept so onDestroy can dispose the bus subscription; otherwise the subscription would keep
     * referring to this activity after it is gone.
     */
    private var refreshSubscription: Disposable? = null
    /**
     * Registers the list and delete-result observers after wiring the recycler. The progress shown
     * here is dismissed by the list observer.
     */
    private fun manageAdapter() {
        // The font tag makes the order number appear in grey as the hint.
        binding.svJmsList.setQueryHint(Html.fromHtml("<font color = #C0C0C0>" + orderNo + "</font>"))
        progress.show()
        binding.recyclerJmsList.setHasFixedSize(true)
        binding.recyclerJmsList.layoutManager = LinearLayoutManager(this)
        binding.recyclerJmsList.adapter = homeRecyclerViewAdapter
        // Delete-result observer. Error rows are collected only when the first DataResponse's
        // first process detail has at least one error. Each process detail is then matched to
        // mList by PROCESS_ID, and its first error message is paired with that item's refNo.
        mainViewModel.manageListItemsLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    val response = it.value as ArrayList<DataResponse>
                    val jmsError = arrayListOf<JmsErrorModel>()
                    if ((response.size > 0) && (response[0] != null && response[0].processDetails != null && response[0].processDetails.size > 0 && response[0].processDetails[0].errorDetails != null && response[0].processDetails[0].errorDetails.size > 0) && mList != null && mList!!.size > 0) {
                        for (processIds in response[0].processDetails) {
                            for (mlName in mList!!) {
                                if (mlName.PROCESS_ID == processIds.processId && !processIds.errorDetails.isNullOrEmpty()) {
                                    // Example: mList holds process ids 1 and 3 with refNos A and
                                    // B, and process 3 reports "Locked"; the result is one row (B,
                                    // "Locked", 0).
                                    jmsError.add(JmsErrorModel(mlName.refNo, processIds.errorDetails[0].errorMsg, 0))
                                }
                            }
                        }
                    }
                    var operationStatus = JmsManageRequest()
                    // Any collected error opens the failure dialog; with no errors, a removal
                    // toast is shown instead.
                    val showDialog: Boolean = (jmsError.size > 0)
                    if (showDialog) {
                        val adapter = CustomJmsFailureAlertAdapter(jmsError)
                        customDialog = CustomJmsFailureDialog(this, adapter)
                        customDialog!!.show()
                        customDialog!!.setCanceledOnTouchOutside(false)
                        customDialog!!.setCustomHtmlDialogListener {

                        }
                    } else {
                        commonService.showToast(getString(R.string.jms_removed), this)
                    }

                }
                is Resource.Failure -> {
                    progress.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                Resource.Loading -> {
                }
            }
        }
        // List observer: it sorts, toggles the list and the no-data views, and refreshes the
        // adapter.
        mainViewModel.homeListItemsLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    progress.dismiss()
                    jmsList = it.value as ArrayList<JmsListResponseModel>
                    // The arguments are swapped (o2 before o1), so the order is descending.
                    // LAST_EDITED_ON is used, falling back to CREATED_ON, then to an empty string.
                    // compareValues ranks null lowest, so items whose date is missing or cannot be
                    // parsed sink to the end.
                    jmsList = jmsList?.sortedWith(Comparator { o1, o2 ->
                        compareValues(
                            parseDateJms(o2.LAST_EDITED_ON ?: o2.CREATED_ON ?: ""),
                            parseDateJms(o1.LAST_EDITED_ON ?: o1.CREATED_ON ?: "")
                        )
                    })?.let { sorted -> ArrayList(sorted) }
                    // A null or empty list hides the recycler and shows the no-data text instead.
                    if (jmsList != null && jmsList!!.isNotEmpty()) {
                        binding.recyclerJmsList.visibility = View.VISIBLE
                        binding.tvNodata.visibility = View.GONE
                        homeRecyclerViewAdapter.setList(jmsList ?: emptyList(), this, callback)
                    } else {
                        binding.tvNodata.visibility = View.VISIBLE
                        binding.recyclerJmsList.visibility = View.GONE
                    }
                    // Called in both branches, so rows from an earlier load are redrawn even when
                    // the new list is empty.
                    homeRecyclerViewAdapter.notifyDataSetChanged()
                }
                is Resource.Failure -> {
                    progress.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                Resource.Loading -> {
                }
            }
        }
    }

    /**
     * Security result observer. Every object with securityAccess 1 is collected; if any are
     * granted, the creation screen opens with the project extras and the ForCreate action type.
     */
    private fun manageCommonChecks() {
        mainViewModel.manageSecurityLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    progress.dismiss()
                    val response = it.value as ArrayList<BulkCheckSecurityResponse>
                    var objectIds = arrayListOf<Int>()
                    if (response[0].securityResponses != null) {
                        for (securityResponse in response[0].securityResponses) {
                            if (securityResponse.securityAccess == 1) {
                                objectIds.add(securityResponse.objectId)
                            }
                        }
                    }
                    if (objectIds.isNotEmpty()) {
                        val intent = Intent(this, JmsCreationEditActivity::class.java)
                        intent.putExtra(getString(R.string.projectIdJms), projectId)
                        intent.putExtra(getString(R.string.project_description_jms), projectName)
                        intent.putExtra("order_no_jms", orderNo)
                        intent.putExtra(
                                getString(R.string.action_type), EnumeratorValues.ActionType.ForCreate.getactionType()
                        )
                        startActivity(intent)
                    } else {
                        // When nothing is granted, the first response's failureMessage is shown,
                        // or a default message if there are no responses.
                        if (response[0].securityResponses != null) {
                            if (response[0].securityResponses.size > 0) {
                                commonService.showToast(response[0].securityResponses[0].failureMessage, this)
                            } else {
                                commonService.showToast("No permission to view data", this)
                            }
                        } else {
                            commonService.showToast("No permission to view data", this)
                        }
                    }
                }
                is Resource.Failure -> {
                    progress.dismiss()
                    commonService!!.showError(it.errorBody, this)
                }
                Resource.Loading -> {
                }
            }
        }
    }

    /**
     * ActionMode callback for multi-select. processId is a field, so it keeps counting across
     * deletions made through this callback instance.
     */
    class MyActionModeCallbackTask(jmsListActivity: JmsListActivity) : ActionMode.Callback {
        var processId = 0
        var activity: JmsListActivity = jmsListActivity
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.jms_menu, menu)
            return true
        }

        /**
         * Returning false means the menu is never changed after creation.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        /**
         * Summary: every selected item must share the first item's COMMITMENT_ID. Example: ids 5,
         * 5, 7 give the alert, while 0, 7 skip the check because the first id is 0. The handler
         * always returns false, and any exception is swallowed.
         */
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            try {
                when (item.itemId) {
                    R.id.actionbar_summary -> {
                        var commitmentID = 0
                        val clickList = activity.homeRecyclerViewAdapter.fetchSelectedData()
                        if (clickList.isNotEmpty()) {
                            commitmentID = clickList[0].COMMITMENT_ID.toInt()
                        }
                        val selectedSize = clickList.size.toString()
                        if (clickList.isNotEmpty()) {
                            if (clickList.size > 1) {
                                for (i in clickList.indices) {
                                    if (commitmentID != 0 && (clickList[i].COMMITMENT_ID == null || clickList[i].COMMITMENT_ID != commitmentID)) {
                                        CommonService().showAlert("Select a single Commitment's JMS item and try again.", activity) // show a dialog when user select any over commitment
                                        return false
                                    }
                                }
                            }
                            val intent = Intent(activity, JmsCommitmentSummaryActivity::class.java)
                            val args = Bundle()
                            // The selection is wrapped in a Bundle under "summary_details", and
                            // that Bundle is stored under the jms_details extra.
                            args.putSerializable("summary_details", clickList as Serializable)
                            intent.putExtra(
                                    activity.getString(R.string.jms_details), args
                            )
                            intent.putExtra("clickAction", "enable")
                            activity.startActivity(intent)
                        }
                    }
                    // Delete: one JmsItemManageModel is built per selected item, with OPERATION_ID
                    // 2 and the item's JMS_REF_NO. processId rises twice per item, so the first
                    // delete of three items uses ids 1, 3 and 5. The list is stored via
                    // setManageList, and then the removal confirmation is requested.
                    R.id.actionbar_delete -> {
                        var manageRequest = JmsManageRequest()
                        val jmsList = ArrayList<JmsItemManageModel>()
                        val list = activity.homeRecyclerViewAdapter.fetchSelectedData()
                        if (list != null) {
                            if (list.size > 0) {
                                for (lst in list) {
                                    processId++
                                    val jmsManageRemove = JmsItemManageModel()
                                    val jmsListModel = JmsListResponseModel()
                                    jmsListModel.COMMITMENT_ID = lst.COMMITMENT_ID
                                    jmsListModel.JMS_ID = lst.JMS_ID
                                    jmsListModel.OPERATION_ID = 2
                                    jmsManageRemove.jmsDetails = jmsListModel
                                    jmsManageRemove.PROCESS_ID = processId
                                    jmsManageRemove.refNo = lst.JMS_REF_NO
                                    jmsList.add(jmsManageRemove)
                                    processId++
                                }
                                activity.setManageList(jmsList)
                                manageRequest.jms = jmsList
                                activity.manageJmsListOperations(manageRequest, 2)
                            } else {
                                // An empty selection only shows an informational dialog; no
                                // request is built.
                                var jmsError = arrayListOf<JmsErrorModel>()
                                val message = activity.getString(R.string.Select_JMS)
                                activity.showAlertDialogDeletion(message, 1, manageRequest, jmsError)
                            }
                        }
                    }
                }
            } catch (Ex: Exception) {
                Ex.toString()
            }
            return false
        }


        override fun onDestroyActionMode(mode: ActionMode) {
            // Ending the action mode, by any route, clears the adapter's selection.
            activity.homeRecyclerViewAdapter.clearActionMode()
        }
    }


    private fun manageEvents() {
        binding.ftAdd.setOnLongClickListener {
            val v = it
            commonService.CommonToolTipForButton(getString(R.string.Str_Add), v)
            true
        }
        // Sends a bulk security check for this project with the JMS object type and the
        // create-sheet measurement. The manageCommonChecks observer acts on the result and
        // dismisses the progress.
        binding.ftAdd.setOnClickListener {
            val objects = arrayListOf<SelectedObjects>()
            val objectItem = SelectedObjects()
            objectItem.objectId = projectId
            objects.add(objectItem)
            mainViewModel.manageBulkCheckSecurity(
                    EnumeratorValues.ObjectType.JMS.getObjectType(), objects, EnumeratorValues.JmsMeasurement.CreateJointMeasurementSheet.getJmsMeasurement()
            )
            progress.show()
        }
        binding.svJmsList.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // inside on query text change method we are
                // calling a method to filter our recycler view.
                searchString = newText
                homeRecyclerViewAdapter.filterList(searchString)
                manageSearchIconVisibility()
                return false
            }
        })
    }

    /**
     * The search icon is shown only while the query is empty.
     */
    private fun manageSearchIconVisibility() {
        val enable = TextUtils.isEmpty(searchString)
        if (enable) {
            binding.ivJmsSerch.visibility = View.VISIBLE
        } else {
            binding.ivJmsSerch.visibility = View.GONE
        }
    }

    /**
     * Each bus event with jmsDataRefresh true reloads the list, unless the activity is finishing.
     * The results arrive through the list observer registered in manageAdapter.
     */
    @SuppressLint("CheckResult")
    private fun refreshList() {
        val observable = CommitmentHelperRxBus.listen(JmsListRefreshRXBusEvent.DataEvent::class.java)
        refreshSubscription = observable.subscribe {
            if (it.jmsDataRefresh) {
                if (!isFinishing) {
                    progress.show()
                    mainViewModel.getMovieList(projectId)
                }
            }
        }
    }

    override fun onDestroy() {
        refreshSubscription?.dispose()
        super.onDestroy()
    }

    /**
     * status 1 shows an Ok-only message. status 2 asks for confirmation; Yes sends the delete
     * request and clears the selection. Any other status asks first and then shows errorReasonList
     * in the failure dialog.
     */
    private fun showAlertDialogDeletion(msg: String, status: Int, dataRequest: JmsManageRequest, errorReasonList: ArrayList<JmsErrorModel>) {
        val builder = AlertDialog.Builder(this)
        when (status) {
            1 -> {
                builder.setMessage(msg).setCancelable(false).setPositiveButton("Ok") { dialog, _ ->
                    dialog.dismiss()
                }
            }
            2 -> {
                builder.setMessage(msg).setCancelable(false).setPositiveButton("Yes") { dialog, _ ->
                    dialog.dismiss()
                    mainViewModel.manageJmsRequest(dataRequest, projectId)
                    clearActionMode()
                }.setNegativeButton("N0") { dialog, _ -> dialog.dismiss() }
            }
            else -> {
                builder.setMessage(msg).setCancelable(false).setPositiveButton("Yes") { dialog, _ ->
                    dialog.dismiss()
                    val adapter = CustomJmsFailureAlertAdapter(errorReasonList)
                    customDialog = CustomJmsFailureDialog(this, adapter)
                    customDialog!!.show()
                    customDialog!!.setCanceledOnTouchOutside(false)
                    customDialog!!.setCustomHtmlDialogListener {

                    }
                }.setNegativeButton("N0") { dialog, _ -> dialog.dismiss() }
            }
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Clears the selection only when at least one row is selected.
     */
    fun clearActionMode() {
        if (homeRecyclerViewAdapter.fetchSelcetedCount() > 0) {
            homeRecyclerViewAdapter.clearActionMode()
        }
    }

    /**
     * The first back press with rows selected only clears the selection. Otherwise the activity
     * opens HomePage with a custom transition and finishes.
     */
    override fun onBackPressed() {
        if (homeRecyclerViewAdapter.fetchSelcetedCount() > 0) {
            homeRecyclerViewAdapter.clearActionMode()
        } else {
            startActivity(Intent(this, HomePage::class.java))
            overridePendingTransition(R.anim.enter, R.anim.exit)
            finish()
            super.onBackPressed()
        }
    }

    /**
     * progress and callback are created before manageAdapter and the list load, because
     * manageAdapter shows the progress and each loaded list is handed the callback.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // Falls back to project id 1 when the extra is absent.
        projectId = intent.getIntExtra(getString(R.string.projectIdJms), 1)
        projectName = intent.getStringExtra("project_description_jms")
        orderNo = intent.getStringExtra("order_no_jms")
        binding = ActivityJmslistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progress = TransparentProgressDialog(this)
        commonService = CommonService()
        listPopupWindow = ListPopupWindow(this@JmsListActivity)
        callback = MyActionModeCallbackTask(this@JmsListActivity)
        mainViewModel.getMovieList(projectId)
        manageAdapter()
        manageEvents()
        manageSearchIconVisibility()
        manageCommonChecks()
        refreshList()
    }


    override fun onResume() {
        super.onResume()
    }

    fun setManageList(mlist: ArrayList<JmsItemManageModel>) {
        this.mList = mlist
    }

    /**
     * Always shows the remove confirmation with status 2; Yes then sends dataRequest for this
     * project.
     */
    fun manageJmsListOperations(dataRequest: JmsManageRequest, operationStatus: Int) {
        val jmsError = arrayListOf<JmsErrorModel>()
        val message = getString(R.string.remove_JMS)
        showAlertDialogDeletion(message, 2, dataRequest, jmsError)
    }
    /**
     * Returns null for a null or blank string, for the literal "null", or when parsing fails. The
     * text is read as local time in the default zone. parse reads from the start of the text, so
     * trailing text after the seconds, such as fractions, is ignored.
     */
    fun parseDateJms(str: String?): Date? {
        var testDate: Date? = null
        try {
            if (!str.isNullOrBlank() && str.lowercase(Locale.ROOT) != "null") {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                testDate = formatter.parse(str)
            }
        } catch (ex: Exception) {
        }
        return testDate
    }
}
