/*
 * Drives a time log approval screen: it pages time logs from the API, keeps filter choices, and
 * approves or rejects the selected logs. Filter choices are held twice. The setters only stage Ui
 * copies. onSearchClicked copies them into the applied fields, rebuilds filter with makeFilter,
 * resets pageNumber and reloads the first page. loadMoreTimeLogItems then appends later pages
 * using the same filter and pageNumber. Approve and reject work on selectedTimeLogs, patch
 * statuses in _timeLogData, and report every outcome as text through uiToastChannel.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass
import com.app.wrench.smartproject.customDataClasses.ProjectDetails
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.Masters.GetMasterDataRequest
import com.app.wrench.smartproject.model.Masters.UserDataNew
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogRequest
import com.app.wrench.smartproject.model.Utilities.ActivityLists
import com.app.wrench.smartproject.model.Utilities.ActivityResponse
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.Utilities.UserListRequest
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter
import com.app.wrench.smartproject.tabs_timesheet.ApproveTimeLogView
import com.app.wrench.smartproject.tabs_timesheet.TimeLogStatus
import com.app.wrench.smartproject.tabs_timesheet.apiModels.ActivityTimeLogApproval
import com.app.wrench.smartproject.tabs_timesheet.apiModels.TimeLogApprovalRequest
import com.app.wrench.smartproject.tabs_timesheet.apiModels.TimeLogApprovalResponse
import com.app.wrench.smartproject.tabs_timesheet.apiModels.TimeLogRejectionRequest
import com.app.wrench.smartproject.tabs_timesheet.apiModels.TimesheetSubmission
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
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

@HiltViewModel
class TimeLogViewModel @Inject constructor(
    private val api: ApiInterfaceNew,
    private val nucleusApi: NucleusInterfaceNew
) : ViewModel() {
    /**
     * Only onSearchClicked sets projectDetails, from projectDetailsUi, and makeFilter reads it for
     * ORDER_ID. projectDetailsUi is read directly by onActivityClicked.
     */
    private var projectDetails: ProjectDetails? = null
    private var projectDetailsUi: ProjectDetails? = null

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until the UI
     * receives the message.
     */
    val uiToastChannel = Channel<String>()
    /**
     * Empty means no extra conditions. Otherwise it holds makeFilter output starting with " AND ",
     * and fetchTimeLog sends it with every page request.
     */
    internal var filter = ""

    /**
     * Filled only by the presenter callback below, after onActivityClicked requests activity data.
     */
    val activityResponse = MutableStateFlow<ActivityResponse?>(null)

    private val approveTimeLogView = object : ApproveTimeLogView {
        override fun getActivityResponse(response: ActivityResponse?) {
            activityResponse.update { response }
        }

        // Errors from the activity request are dropped, so activityResponse simply keeps its
        // previous value.
        override fun getActivityResponseError(error: String?) {
        }

    }

    /**
     * The presenter reports back through approveTimeLogView, which places its results in
     * activityResponse.
     */
    private val createTimeSheetPresenter = CreateTimeSheetPresenter(approveTimeLogView)

    // Plain lists hold the applied filter, Ui lists hold the selection made in the filter UI
    private var selectedActivity: List<ActivityLists> = emptyList()
    var selectedActivityUi: List<ActivityLists> = emptyList()
        private set
    var disciplineNewCustomClassList: List<DisciplineNewCustomClass> = emptyList()
        private set
    private var selectedDisciplines: List<DisciplineNewCustomClass> = emptyList()
    var selectedDisciplinesUi: List<DisciplineNewCustomClass> = emptyList()
        private set
    /**
     * These defaults only matter once onSearchClicked builds a filter. The first load in init
     * sends the empty filter, so it has no status condition.
     */
    private var selectedTimeLogStatus = listOf(TimeLogStatus.Submitted, TimeLogStatus.Reviewed)
    var selectedTimeLogStatusUi = listOf(TimeLogStatus.Submitted, TimeLogStatus.Reviewed)
        private set
    var userListResponse = emptyList<GetUserListResponse>()
        private set
    private var selectedUsers = emptyList<GetUserListResponse>()
    var selectedUsersUi = emptyList<GetUserListResponse>()
        private set
    /**
     * Starts true so that loadMoreTimeLogItems refuses to run until the first load in init has
     * finished.
     */
    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val pageSize = 20
    /**
     * The next page to request. Each successful fetch increments it, and onSearchClicked resets it
     * to 1 before reloading.
     */
    internal var pageNumber = 1
    internal val commonService = CommonService()
    internal val _timeLogData = MutableStateFlow<List<ActivityTimeLogApproval>>(emptyList())
    val timeLogData: StateFlow<List<ActivityTimeLogApproval>> = _timeLogData.asStateFlow()
    /**
     * Cleared on a new search and after a successful approve or reject, so that rows from old
     * results cannot be submitted.
     */
    val selectedTimeLogs = mutableSetOf<ActivityTimeLogApproval>()
    private val sharedPreferences: SharedPreferences =
        MyApplication.getAppContext()
            .getSharedPreferences("mypref", Context.MODE_PRIVATE)
    val datePattern = sharedPreferences.getString("dateFormatOnly", "dd-MMM-yyyy")!!

    val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
    val userName = sharedPreferences.getString("Login", null)
    val token = sharedPreferences.getString("Token", null)
    /**
     * Falls back to -1 when no server id is stored, and applyToken sends it as is.
     */
    val serverId = sharedPreferences.getInt("ServerId", -1)

    var oldUserListApi = false

    /**
     * The two child coroutines run at the same time, so a failure loading disciplines does not
     * stop the time log load. Loading ends in either case, and pageNumber moves from 1 to 2 only
     * when the first page succeeds.
     */
    init {
        viewModelScope.launch {
            launch {
                runCatching { fetchDisciplines() }.onFailure { it.printStackTrace() }
            }
            launch(Dispatchers.IO) {
                runCatching {
                    fetchTimeLog().data ?: emptyList()
                }
                    .onSuccess { list ->
                        _timeLogData.update { list }
                        pageNumber++
                    }
                    .onFailure { it.printStackTrace() }
                _isLoading.update { false }
            }
        }
    }

    /**
     * Fills disciplineNewCustomClassList from the master data response, asking only for records
     * whose ORIGIN equals the internal origin type.
     */
    internal suspend fun fetchDisciplines() {
        val data = GetMasterDataRequest()
        data.token = token
        data.masterId = 90
        data.criteria = "ORIGIN = " + EnumeratorValues.OriginType.Internal.originType
        nucleusApi.getOriginNameRequest(data).let {
            disciplineNewCustomClassList =
                commonService.parseNucluesData(
                    it.dataList.origin,
                    DisciplineNewCustomClass()
                ) as List<DisciplineNewCustomClass>
        }
    }

    /**
     * Reads pageNumber and filter but does not change them. Callers increment pageNumber after
     * success, so two calls without an increment fetch the same page.
     */
    internal suspend fun fetchTimeLog(pageSize: Int = this.pageSize): TimeLogApprovalResponse = withContext(Dispatchers.IO) {
        val timeLog = GetTimeLogRequest()
        timeLog.pageSize = pageSize
        timeLog.pageNumber = pageNumber
        timeLog.filtering = filter
        applyToken(timeLog).let { api.getTimeLogApproval(it) }
    }

    /**
     * Always fetches page 1 with the given query. pageSize is assigned to itself, so it keeps
     * whatever value GetTimeLogRequest starts with.
     */
    private suspend fun fetchTimeLogsByQuery(query: String): TimeLogApprovalResponse = withContext(Dispatchers.IO) {
        val timeLog = GetTimeLogRequest()
        timeLog.pageSize = timeLog.pageSize
        timeLog.pageNumber = 1
        timeLog.filtering = query
        applyToken(timeLog).let { api.getTimeLogApproval(it) }
    }

    /**
     * The filter always uses yyyy-MM-dd, whatever pattern the user chose for showing dates in
     * datePattern.
     */
    private fun formatDateInFilterFormat(calendar: Calendar): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    internal fun makeFilter(from: Calendar?, to: Calendar?): String {
        val requestedFromDate =
            from?.let { "TL_DATE >= '${formatDateInFilterFormat(it)} 00:00'" }
        val requestedToDate =
            to?.let { "TL_DATE <= '${formatDateInFilterFormat(it)} 23:59'" }
        // Only the first selected activity, and below the first selected discipline, go into the
        // filter, even when several are selected.
        val activity = selectedActivity.firstOrNull()?.activityId?.let { "ACTIVITY_ID = $it" }
        val project = projectDetails?.orderId?.let { "ORDER_ID = $it" }
        val discipline = selectedDisciplines.firstOrNull()?.let { "DISCIPLINE_CODE = ${quoteLiteral(it.ORIGIN_CODE)}" }
        val timeLogStatus = if (selectedTimeLogStatus.isEmpty()) {
            null
        } else {
            selectedTimeLogStatus.joinToString(prefix = "STATUS IN(", postfix = ")") {
                it.id.toString()
            }
        }
        val user = if (selectedUsers.isEmpty()) {
            null
        } else {
            selectedUsers.joinToString(prefix = "LOGIN_NAME in (", postfix = ")") { quoteLiteral(it.loginName) }
        }

        val finalFilter = listOfNotNull(
            timeLogStatus, requestedFromDate, requestedToDate,
            activity, project, discipline, user
        ).takeIf { it.isNotEmpty() }

        // Every condition is joined with " AND ", including one in front. For example, one
        // selected user with login ab'c and no other choices gives " AND LOGIN_NAME in ('ab''c')".
        // With nothing chosen the result is "".
        return finalFilter?.joinToString(prefix = " AND ", separator = " AND ") ?: ""
    }

    /**
     * Wraps the value in single quotes and doubles any quote inside it, so ab'c becomes 'ab''c'. A
     * null value becomes 'null'.
     */
    private fun quoteLiteral(value: Any?): String =
        "'" + value.toString().replace("'", "''") + "'"

    /**
     * The isLoading guard stops overlapping page requests. New rows are added to the end of the
     * current list and are not replaced.
     */
    fun loadMoreTimeLogItems() {
        if (isLoading.value) return
        _isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                fetchTimeLog().data ?: emptyList()
            }
                .onSuccess { list ->
                    _timeLogData.update { list1 -> list1 + list }
                    pageNumber++
                    _isLoading.update { false }
                }
                .onFailure {
                    _isLoading.update { false }
                    it.printStackTrace()
                }
        }
    }

    fun onActivityClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the staged Ui project and discipline, not the applied ones. A missing project
            // or a non-numeric orderId is sent as -1. The result arrives later through
            // activityResponse.
            createTimeSheetPresenter.getActivityData(
                projectDetailsUi?.orderId?.toIntOrNull() ?: -1,
                selectedDisciplinesUi.firstOrNull()?.ORIGIN_CODE,
                null,
                null,
                null,
                -2
            )
        }
    }

    /**
     * Sends the selected logs with sequence numbers from 1 in set order, each carrying the same
     * rejection message.
     */
    fun onReject(message: String) {
        if (!validateTimeLogSelection()) return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                selectedTimeLogs.mapIndexed { index, item ->
                    TimesheetSubmission(item.timeLogId, index + 1, message)
                }.let {
                    TimeLogRejectionRequest(timeLogRejectDetails = it)
                }.let {
                    api.rejectTimeSheet(applyToken(it))
                }.let {
                    // The error check runs on the main thread, and its Boolean decides whether the
                    // success path below runs at all.
                    val showMessage = withContext(Dispatchers.Main) {
                        onRejectShowError(it.errorMsg)
                    }

                    if (showMessage) {
                        uiToastChannel.send("Timelogs rejected successfully.")
                        selectedTimeLogs.clear()
                        // Only entries with processStatus 1 are marked Rejected, and only in the
                        // local list. Nothing is fetched again, unlike confirmApproval.
                        val list = it.timesheetOperationStatus.filter { item ->
                            item.processStatus == 1
                        }.map { item -> item.timesheetId }
                        _timeLogData.update { list1 ->
                            list1.map { item ->
                                if (list.contains(item.timeLogId)) {
                                    item.copy(status = TimeLogStatus.Rejected.id)
                                } else {
                                    item
                                }
                            }
                        }
                    }
                }
            }
                .onFailure {
                    it.printStackTrace()
                    // Any exception in the block, not only a network error, produces this same
                    // message.
                    uiToastChannel.send("No internet")
                }
        }
    }

    /**
     * Returns false and leaves the applied filter untouched when the dates are out of order.
     * Otherwise it snapshots every Ui selection with toList before building the filter.
     */
    fun onSearchClicked(from: Calendar?, to: Calendar?): Boolean {
        if (!validateDate(from, to)) {
            viewModelScope.launch {
                uiToastChannel.send("‘Requested From’ date should not be greater than ‘Requested To’ date")
            }
            return false
        }

        selectedUsers = selectedUsersUi.toList()
        projectDetails = projectDetailsUi
        selectedActivity = selectedActivityUi.toList()
        selectedDisciplines = selectedDisciplinesUi.toList()
        selectedTimeLogStatus = selectedTimeLogStatusUi.toList()

        filter = makeFilter(from, to)

        // viewModelScope launches on the main dispatcher here. fetchTimeLog switches to IO itself.
        viewModelScope.launch {
            pageNumber = 1
            _isLoading.update { true }
            _timeLogData.update { emptyList() }
            selectedTimeLogs.clear()
            runCatching {
                fetchTimeLog().data ?: emptyList()
            }
                .onSuccess { list ->
                    _timeLogData.update { list }
                    pageNumber++
                }
                .onFailure { it.printStackTrace() }
            _isLoading.update { false }
        }

        return true
    }

    /**
     * Toggles membership, so tapping the same log twice leaves it unselected.
     */
    fun onSelectTimeLogData(timeLogItem: ActivityTimeLogApproval) {
        if (selectedTimeLogs.contains(timeLogItem)) {
            selectedTimeLogs.remove(timeLogItem)
        } else {
            selectedTimeLogs.add(timeLogItem)
        }
    }

    fun onSelectTimeLogStatus(timeLogStatuses: List<TimeLogStatus>) {
        selectedTimeLogStatusUi = timeLogStatuses
    }

    fun setFilterProject(projectDetails: ProjectDetails?) {
        projectDetailsUi = projectDetails
    }

    fun setSelectedActivity(data: List<ActivityLists>) {
        selectedActivityUi = data
    }

    fun setSelectedDiscipline(newList: List<DisciplineNewCustomClass>) {
        selectedDisciplinesUi = newList
    }

    fun setSelectedUsers(list: List<GetUserListResponse>) {
        selectedUsersUi = list
    }

    /**
     * Fetches the current status of the given ids and patches only those rows. For example, ids 5
     * and 9 give the query " AND TL_ID IN(5,9)". Rows missing from the response keep their old
     * status.
     */
    private suspend fun updateUi(submittedIds: List<Int>) {
        val query = " AND ${
            submittedIds.joinToString(prefix = "TL_ID IN(", postfix = ")") {
                it.toString()
            }
        }"
        val timeLogStatusMap = fetchTimeLogsByQuery(query).data?.associate {
            // Every returned status must match a TimeLogStatus id, otherwise !! throws and the
            // caller's onFailure handles it.
            val timeLogStatus = TimeLogStatus.values().find { it1 -> it1.id == it.status }!!
            it.timeLogId to timeLogStatus
        } ?: emptyMap()

        _timeLogData.update {
            it.map { item ->
                timeLogStatusMap[item.timeLogId]?.let { item.copy(status = it.id) } ?: item
            }
        }
    }

    /**
     * Works like onReject but sends no message. After success it fetches the real statuses again
     * through updateUi instead of assuming a value.
     */
    fun confirmApproval() {
        if (!validateTimeLogSelection()) return

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                selectedTimeLogs.mapIndexed { index, item ->
                    TimesheetSubmission(item.timeLogId, index + 1)
                }.let {
                    TimeLogApprovalRequest(timeLogApproveDetails = it)
                }.let {
                    api.approveTimeSheet(applyToken(it))
                }.let {
                    val timeLogApprovalMessage = withContext(Dispatchers.Main) {
                        confirmApprovalShowError(it.errorMsg)
                    }
                    if (timeLogApprovalMessage) {
                        uiToastChannel.send("Timelogs approved successfully.")
                        selectedTimeLogs.clear()
                        updateUi(
                            it.timesheetOperationStatus.filter { item ->
                                item.processStatus == 1
                            }.map { it.timesheetId }
                        )
                    }
                }
            }
                .onFailure {
                    it.printStackTrace()
                    uiToastChannel.send("No internet")
                }
        }
    }

    /**
     * Changes the given request in place and returns that same object, so it can be chained inside
     * let.
     */
    private fun <T : BaseRequest> applyToken(request: T): T {
        request.token = token
        request.serverId = serverId
        request.loginName = userName
        return request
    }

    /**
     * A null or empty list sets oldUserListApi and loads users from the API in the background.
     * Otherwise it copies name, id and login from the given list right away.
     */
    fun updateUserList(userList: List<UserDataNew>?) {
        if (userList.isNullOrEmpty()) {
            oldUserListApi = true
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    applyToken(UserListRequest())
                        .let { api.getUserList(it) }
                        .let { userListResponse = it.userListResponseCollection }
                }.onFailure { it.printStackTrace() }
            }
        } else {
            userListResponse = userList.map {
                val userListResponse = GetUserListResponse()
                userListResponse.userName = it.USER_NAME
                userListResponse.userId = it.USER_ID
                userListResponse.loginName = it.LOGIN_NAME
                userListResponse
            }
        }
    }

    /**
     * When either date is missing, the range counts as valid. Equal dates also pass.
     */
    private fun validateDate(from: Calendar?, to: Calendar?): Boolean {
        if (to == null) return true
        if (from == null) return true
        return from.timeInMillis <= to.timeInMillis
    }

    /**
     * One month before the current moment, taken from the device's default time zone.
     */
    fun defaultFromDate(): Calendar = Calendar.getInstance().apply {
        add(Calendar.MONTH, -1)
    }

    /**
     * Sends a toast and returns false when nothing is selected, or when any selected log is
     * neither Submitted nor Reviewed.
     */
    fun validateTimeLogSelection(): Boolean {
        if (selectedTimeLogs.isEmpty()) {
            viewModelScope.launch {
                uiToastChannel.send("Select any Submitted/Reviewed status timelog.")
            }
            return false
        }

        val allowedStatuses = listOf(TimeLogStatus.Submitted.id, TimeLogStatus.Reviewed.id)
        if (selectedTimeLogs.any { it.status !in allowedStatuses }) {
            viewModelScope.launch {
                uiToastChannel.send("Select only Submitted/Reviewed status timelog.")
            }
            return false
        }

        return true
    }
}
