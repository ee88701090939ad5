/*
 * Holds the state for an overtime request screen. It loads the user's requests from the API,
 * filters them by date range and status, tracks which ones the user has picked, and sends delete
 * or submit calls for the picked ones. applyToken attaches the login values read from shared
 * preferences at construction to each request. The list lives in a StateFlow that is reloaded
 * after each successful delete or submit, and isLoading is raised around the network work.
 * Messages for the UI go out through uiToastChannel, and notifyInitialResponse receives one value
 * after the first load.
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
import com.app.wrench.smartproject.tabs_timesheet.apiModels.DeleteOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.GetOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.GetOvertimeResponseModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.OvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.SubmitOtRequestDetails
import com.app.wrench.smartproject.tabs_timesheet.apiModels.SubmitOvertimeRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.time.measureTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OverTimeRequestViewModel @Inject constructor(
    private val api: ApiInterfaceNew
) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Default status filter is Created plus Rejected. Outside code can change it only through
     * onSelectStatus, and getFilteredData reads it.
     */
    var selectedTimeLogStatus: List<OvertimeRequestStatus> = listOf(OvertimeRequestStatus.Created, OvertimeRequestStatus.Rejected)
        private set

    private val commonService = CommonService()
    // Shared preference
    private val sharedPreferences: SharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
    /**
     * The same pattern formats each item's start date and parses the filter bounds in
     * getFilteredData, so both sides always use one format.
     */
    val datePattern: String = sharedPreferences.getString("dateFormatOnly", "dd-MMM-yyyy")!!
    val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
    val userName = sharedPreferences.getString("Login", null)
    val token = sharedPreferences.getString("Token", null)
    /**
     * ServerId and UserId fall back to -1 when not stored. userId is sent in
     * GetOvertimeRequestModel.
     */
    val serverId = sharedPreferences.getInt("ServerId", -1)
    val userId = sharedPreferences.getInt("UserId", -1)

    private val _overtimeRequests = MutableStateFlow<List<OvertimeRequestModel>>(emptyList())
    val overtimeRequests: StateFlow<List<OvertimeRequestModel>> = _overtimeRequests.asStateFlow()

    /**
     * Membership uses the model's equals and hashCode. The set is toggled by
     * onSelectOvertimeRequest, checked by validate, read by onDelete and onSubmit, and emptied by
     * getFilteredData.
     */
    val selectedOvertimeRequests = mutableSetOf<OvertimeRequestModel>()
    /**
     * A default Channel is rendezvous, so send suspends until the UI receives. That is why the
     * non-suspending methods send from a launched coroutine.
     */
    val uiToastChannel = Channel<String>()
    /**
     * Sent once, after the first fetch returns, whether it succeeded or not, because
     * fetchOvertimeRequests catches its own errors.
     */
    val notifyInitialResponse = Channel<Boolean>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.update { true }

            measureTime { fetchOvertimeRequests() }.also {
                "fetchOvertimeRequest took: $it"
            }
            notifyInitialResponse.send(true)
            measureTime { _isLoading.update { false } }.also {
                "loading update took: $it"
            }
        }
    }

    /** Adds the API token to the request **/
    private fun <T : BaseRequest> applyToken(request: T): T {
        // Mutates the given request and returns the same instance, so it can wrap a constructor
        // call inline.
        request.token = token
        request.serverId = serverId
        request.loginName = userName
        return request
    }

    /**
     * Errors are kept in the Result instead of thrown. Only on success is the list replaced, with
     * null data becoming an empty list, so a failed fetch leaves the previous list showing.
     */
    private suspend fun fetchOvertimeRequests(): Result<GetOvertimeResponseModel> = withContext(Dispatchers.IO) {
        runCatching {
            api.getOvertimeRequestDetails(applyToken(GetOvertimeRequestModel(userId)))
        }.onSuccess {
            _overtimeRequests.emit(it.data ?: emptyList())
        }
    }

    private fun validateDate(from: Long, to: Long) = from <= to

    fun getFilteredData(startDate: String, endDate: String): List<OvertimeRequestModel>? {
        // A blank or unparseable bound becomes 0 for the start or Long.MAX_VALUE for the end. With
        // both fields empty the range is 0..Long.MAX_VALUE, and only the status filter applies.
        val startDate = runCatching { dateFormat.parse(startDate)?.time }.getOrNull() ?: 0L
        val endDate = runCatching { dateFormat.parse(endDate)?.time }.getOrNull() ?: Long.MAX_VALUE
        if (!validateDate(startDate, endDate)) {
            viewModelScope.launch {
                uiToastChannel.send("\u2018Requested From\u2019 date should not be greater than \u2018Requested To\u2019 date")
            }
            // A null return signals that validation failed and a toast was queued. The selection
            // is left untouched in that case.
            return null
        }
        val selectedStatusIds = selectedTimeLogStatus.map { it.id }
        if (selectedStatusIds.isEmpty()) {
            viewModelScope.launch {
                uiToastChannel.send("Select at least on overtime request status.")
            }
            return null
        }
        // Cleared before filtering so that no request hidden by the new filter stays selected.
        selectedOvertimeRequests.clear() // clear the selected
        return overtimeRequests.value.filter {
            val item = it.toTimeLogItem(datePattern)
            // Both bounds are inclusive. The item date is formatted with datePattern and parsed
            // back with the same pattern; a request without a readable start date is left out.
            val itemTime = runCatching { dateFormat.parse(item.startDate)?.time }.getOrNull()
            it.status in selectedStatusIds && itemTime != null && itemTime >= startDate && itemTime <= endDate
        }
    }

    /**
     * isLoading is raised before the coroutine starts. Each exit path of the coroutine lowers it
     * again.
     */
    fun onDelete(context: Context) {
        _isLoading.update { true }
        viewModelScope.launch {
            runCatching {
                // Sequence numbers start at 1 in the set's iteration order. A null requestId
                // throws here and lands in onFailure as a toast.
                val details = selectedOvertimeRequests.mapIndexed { index, it ->
                    SubmitOtRequestDetails(index + 1, it.requestId!!)
                }
                val res = api.deleteOvertimeRequest(applyToken(DeleteOvertimeRequestModel(details)))
                // The success branch runs only when showError returns true for the response's
                // errorMsg. Only then is the selection cleared and the list reloaded.
                if (commonService.showError(res.errorMsg, context)) {
                    uiToastChannel.send("Overtime requests are deleted successfully")
                    selectedOvertimeRequests.clear()
                    fetchOvertimeRequests()
                    _isLoading.update { false }
                }
                _isLoading.update { false }
            }.onFailure { throwable ->
                _isLoading.update { false }
                // A throwable without a message sends an empty string to the UI.
                uiToastChannel.send(throwable.message ?: "")
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Toggles membership: a second call with an equal model deselects it.
     */
    fun onSelectOvertimeRequest(timeLogItem: OvertimeRequestModel) {
        if (selectedOvertimeRequests.contains(timeLogItem)) {
            selectedOvertimeRequests.remove(timeLogItem)
        } else {
            selectedOvertimeRequests.add(timeLogItem)
        }
    }

    fun onSelectStatus(data: List<OvertimeRequestStatus>) {
        selectedTimeLogStatus = data
    }

    fun onSubmit(context: Context) {
        // Validation runs first, and then any call made while a load is in progress is ignored. A
        // repeated tap during a request therefore does nothing.
        if (!validate())  return
        if (_isLoading.value) return
        _isLoading.update { true }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val details = selectedOvertimeRequests.mapIndexed { index, it ->
                    SubmitOtRequestDetails(index + 1, it.requestId!!)
                }
                // One TimeLogInputDetails per selected request, each carrying the processId of the
                // matching detail entry.
                val timeLogInputDetails = details.map { TimeLogInputDetails().apply {
                    setProcessIdInput(it.processId) // All are set to ProcessId
                } }
                val res = api.submitOvertimeRequest(
                    applyToken(
                        SubmitOvertimeRequestModel(
                              timeLogInputDetails,
                            details
                        )
                    )
                )
                // showError runs on the main dispatcher, while the network call and the rest of
                // this coroutine run on IO.
                if (withContext(Dispatchers.Main) {
                    commonService.showError(res.errorMsg, context)
                }) {
                    uiToastChannel.send("Created/Rejected status overtime requests are submitted successfully")
                    // The list is reloaded before the selection is cleared. isLoading stays true
                    // until the reload finishes.
                    fetchOvertimeRequests()
                    selectedOvertimeRequests.clear()
                }
                _isLoading.update { false }
            }.onFailure { throwable ->
                _isLoading.update { false }
                uiToastChannel.send(throwable.message ?: "")
                throwable.printStackTrace()
            }
        }
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.update { true }
            // The Result is not inspected, so a failed refresh simply keeps the current list while
            // the flag still drops.
            fetchOvertimeRequests()
            _isLoading.update { false }
        }
    }

    /** Selected overtime request status check **/
    fun validate(): Boolean {
        // An empty selection fails with its own message before the status loop runs.
        if (selectedOvertimeRequests.isEmpty()) {
            viewModelScope.launch {
                uiToastChannel.send("Select an overtime request")
            }
            return false
        }
        // iterate through the select list, all must be Created/Rejected
        for (item in selectedOvertimeRequests) {
            // A single item outside Created or Rejected fails the whole selection with one toast.
            // Items are compared by status id.
            if (item.status == OvertimeRequestStatus.Created.id || item.status == OvertimeRequestStatus.Rejected.id) {
                continue // skip the check if it is created/rejected status
            }
            viewModelScope.launch {
                uiToastChannel.send("Select any Created/Rejected status overtime request")
            }
            return false
        }

        return true
    }
    private val TAG: String = "#TAG"
}
