/*
 * Holds the approver's overtime list and selection for the approval screen, and sends approve or
 * reject calls for the selected requests. On creation it loads, through ApiInterfaceNew, the
 * requests for the stored user id, with the token, server id and login name from shared
 * preferences, into overtimeRequests. getFilteredData narrows that list by date range and chosen
 * statuses, and it clears the selection. The screen toggles requests into
 * selectedOvertimeRequests, checks them with validateSelectedRequest, then calls confirmApproval
 * or onReject. Those two post messages to uiToastChannel and reload the list after a successful
 * call, while _isLoading turns away a second send while one runs.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.tabs_timesheet.OvertimeRequestStatus
import com.app.wrench.smartproject.tabs_timesheet.apiModels.ApproveOtRequestDetails
import com.app.wrench.smartproject.tabs_timesheet.apiModels.ApproveOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.GetOvertimeApproveResponseModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.GetOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.OvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.RejectOtRequestDetails
import com.app.wrench.smartproject.tabs_timesheet.apiModels.RejectOvertimeRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The approver's side of the overtime requests: lists the requests waiting for this user and
 * approves or rejects the selected ones. Built like OverTimeRequestViewModel.
 */
@HiltViewModel
class OverTimeApprovalViewModel @Inject constructor(
    private val api: ApiInterfaceNew
) : ViewModel() {

    /**
     * True while the first load or an approve or reject call runs; confirmApproval and onReject
     * return at once while it is set.
     */
    private val _isLoading = MutableStateFlow(false)

    /**
     * Only Submitted and Reviewed requests wait for an approver.
     */
    var selectedTimeLogStatus: List<OvertimeRequestStatus> = listOf(OvertimeRequestStatus.Submitted, OvertimeRequestStatus.Reviewed)
        private set

    private val commonService = CommonService()
    /**
     * The login name, token, server id, user id and date pattern are read once, when the view
     * model is made, so later changes to these preferences are not seen by this instance.
     */
    private val sharedPreferences: SharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
    /**
     * The same pattern formats each row's dates and parses the filter's dates; without a stored
     * value it is day, short month name and four-digit year.
     */
    val datePattern: String = sharedPreferences.getString("dateFormatOnly", "dd-MMM-yyyy")!!
    val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
    val userName = sharedPreferences.getString("Login", null)
    val token = sharedPreferences.getString("Token", null)
    val serverId = sharedPreferences.getInt("ServerId", -1)
    /**
     * Both ints default to -1 when their key is absent.
     */
    val userId = sharedPreferences.getInt("UserId", -1)

    private val _overtimeRequests = MutableStateFlow<List<OvertimeRequestModel>>(emptyList())
    val overtimeRequests: StateFlow<List<OvertimeRequestModel>> = _overtimeRequests.asStateFlow()

    /**
     * Holds whole models, so data-class equality applies: contains and remove match by field
     * values, and two requests with identical fields count as one entry.
     */
    val selectedOvertimeRequests = mutableSetOf<OvertimeRequestModel>()
    /**
     * Channel() is a rendezvous channel: send suspends until the screen receives, so every message
     * is sent from a coroutine.
     */
    val uiToastChannel = Channel<String>()

    init {
        // Runs the first load off the main thread with the loading flag set around it; a failed
        // fetch leaves the list empty.
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.update { true }
            fetchOvertimeRequests()
            _isLoading.update { false }
        }
    }

    fun isLoading(): StateFlow<Boolean> = _isLoading.asStateFlow()

    /** Adds the API token to the request **/
    private fun <T : BaseRequest> applyToken(request: T): T {
        // Sets the fields on the passed request itself and returns it, so a call can wrap a
        // constructor directly.
        request.token = token
        request.serverId = serverId
        request.loginName = userName
        return request
    }

    /**
     * Failures come back in the Result and the current list is kept.
     */
    private suspend fun fetchOvertimeRequests(): Result<GetOvertimeApproveResponseModel> = withContext(Dispatchers.IO) {
        // An exception from the network call ends up in the returned Result; only a success
        // replaces the list, and null data becomes an empty list.
        runCatching {
            api.getApproverOvertimeRequestDetails(applyToken(GetOvertimeRequestModel(userId)))
        }.onSuccess {
            _overtimeRequests.emit(it.data ?: emptyList())
        }
    }

    /**
     * Equal values pass, so From and To may be the same day.
     */
    private fun validateDate(from: Long, to: Long) = from <= to

    fun getFilteredData(startDate: String, endDate: String): List<OvertimeRequestModel>? {
        // An empty or unparseable date leaves that side of the range open.
        val startDate = runCatching { dateFormat.parse(startDate)?.time }.getOrNull() ?: 0L
        // Both bounds parse to the start of their day in dateFormat. An item dated on the To day
        // parses to that same instant and is kept, because its start is re-parsed the same way
        // below.
        val endDate = runCatching { dateFormat.parse(endDate)?.time }.getOrNull() ?: Long.MAX_VALUE
        if (!validateDate(startDate, endDate)) {
            viewModelScope.launch {
                uiToastChannel.send("\u2018Requested From\u2019 date should not be greater than \u2018Requested To\u2019 date")
            }
            // null means the filter was refused, unlike an empty list, which means nothing
            // matched.
            return null
        }
        val selectedStatusIds = selectedTimeLogStatus.map { it.id }
        if (selectedStatusIds.isEmpty()) {
            viewModelScope.launch {
                uiToastChannel.send("Select at least on overtime request status.")
            }
            return null
        }
        // Any earlier selection is dropped, so no request hidden by the new filter stays selected.
        selectedOvertimeRequests.clear()
        return overtimeRequests.value.filter {
            val item = it.toTimeLogItem(datePattern)
            // The start is formatted with datePattern and parsed back, which drops anything the
            // pattern leaves out, such as the time of day with the default pattern. A request
            // whose start can't be parsed is left out of the result.
            val itemTime = runCatching { dateFormat.parse(item.startDate)?.time }.getOrNull()
            it.status in selectedStatusIds && itemTime != null && itemTime >= startDate && itemTime <= endDate
        }
    }

    /**
     * Toggles: a second tap on an equal request removes it.
     */
    fun onSelectOvertimeRequest(timeLogItem: OvertimeRequestModel) {
        if (selectedOvertimeRequests.contains(timeLogItem)) {
            selectedOvertimeRequests.remove(timeLogItem)
        } else {
            selectedOvertimeRequests.add(timeLogItem)
        }
    }

    fun onSelectStatus(data: List<OvertimeRequestStatus>) {
        // An empty list is accepted here; getFilteredData refuses it later.
        selectedTimeLogStatus = data
    }

    /** Selected overtime request status check: all must be Submitted/Reviewed **/
    fun validateSelectedRequest(): Boolean {
        if (selectedOvertimeRequests.isEmpty()) {
            viewModelScope.launch {
                uiToastChannel.send("Select an overtime request")
            }
            return false
        }
        // The status filter can show requests of other statuses, so each selected one is checked
        // against these two.
        val allowedStatuses = listOf(OvertimeRequestStatus.Submitted.id, OvertimeRequestStatus.Reviewed.id)
        if (selectedOvertimeRequests.any { it.status !in allowedStatuses }) {
            viewModelScope.launch {
                uiToastChannel.send("Select any Submitted/Reviewed status overtime request")
            }
            return false
        }
        return true
    }

    fun confirmApproval(context: Context) {
        // A load or another send is still running, so this call is ignored.
        if (_isLoading.value) return
        _isLoading.update { true }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Details are numbered from 1, one per selected request.
                val details = selectedOvertimeRequests.mapIndexed { index, it ->
                    ApproveOtRequestDetails(index + 1, it.requestId!!)
                }
                // Copies each detail's processId into a TimeLogInputDetails, so the two lists sent
                // have the same order and length. A selected request with a null requestId throws
                // in the mapping just above, and that ends in onFailure with its message shown.
                val timeLogInputDetails = details.map { TimeLogInputDetails().apply {
                    setProcessIdInput(it.processId)
                } }
                val res = api.approveOvertimeRequest(
                    applyToken(ApproveOvertimeRequestModel(timeLogInputDetails, details))
                )
                // showError is called on the main thread with the context. The success message,
                // clearing and reload happen only when it returns true.
                if (withContext(Dispatchers.Main) {
                    commonService.showError(res.errorMsg, context)
                }) {
                    uiToastChannel.send("Overtime requests are approved successfully")
                    selectedOvertimeRequests.clear()
                    // The reload keeps the old list if it fails, and the loading flag is cleared
                    // only after the reload returns.
                    fetchOvertimeRequests()
                }
                _isLoading.update { false }
            }.onFailure { throwable ->
                _isLoading.update { false }
                // An exception without a message sends an empty toast.
                uiToastChannel.send(throwable.message ?: "")
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Follows the same steps as confirmApproval but with the reject call; the one remarks string
     * is put into every detail.
     */
    fun onReject(remarks: String, context: Context) {
        if (_isLoading.value) return
        _isLoading.update { true }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val details = selectedOvertimeRequests.mapIndexed { index, it ->
                    RejectOtRequestDetails(index + 1, it.requestId!!, remarks)
                }
                val timeLogInputDetails = details.map { TimeLogInputDetails().apply {
                    setProcessIdInput(it.processId)
                } }
                val res = api.rejectOvertimeRequest(
                    applyToken(RejectOvertimeRequestModel(timeLogInputDetails, details))
                )
                if (withContext(Dispatchers.Main) {
                    commonService.showError(res.errorMsg, context)
                }) {
                    uiToastChannel.send("Overtime requests are rejected successfully")
                    selectedOvertimeRequests.clear()
                    fetchOvertimeRequests()
                }
                _isLoading.update { false }
            }.onFailure { throwable ->
                _isLoading.update { false }
                uiToastChannel.send(throwable.message ?: "")
                throwable.printStackTrace()
            }
        }
    }
}
