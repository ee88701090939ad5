/*
 * Builds server requests for task-progress approval and WBS/project lookups, sends them through
 * the injected repository, and publishes each outcome as a Resource in LiveData. Every public
 * method launches a coroutine in viewModelScope and first re-reads the login name, token and
 * server id from the "mypref" preferences into shared fields. It then builds its own request,
 * awaits one repository call, and posts to its own LiveData. Because each method reads the
 * preferences itself, none depends on another having run first. getWBSTaskRuleList turns rows into
 * TaskRulesInfo items, and getApproveTaskProgress sends such items back with edited quantities.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.ApproveTaskProgress
import com.app.wrench.smartproject.model.ApproveTaskProgressRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.TaskRule
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo
import com.app.wrench.smartproject.model.Wbs.WBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.WBSFilter
import com.app.wrench.smartproject.model.WbsTaskRules
import com.app.wrench.smartproject.model.project.ProjectDetailsRequest
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse
import com.app.wrench.smartproject.repositories.ApproveRepositories
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository. Each private MutableLiveData is exposed through a getter that
 * returns the same mutable object, so observers can also post to it. Every posted result follows
 * one rule: Success only when the call succeeded and the response's errorMsg is null, and
 * otherwise Failure(false, null, null), with the cause dropped.
 */
@HiltViewModel
class ApproveViewModel @Inject constructor(
    private val repository: ApproveRepositories
) : ViewModel() {

    /**
     * Written only by getWbsLevels.
     */
    private val _wbsLevelItemLiveData =
        MutableLiveData<Resource<WBSDetailsResponse>>()
    val wbsLevelItemLiveData: MutableLiveData<Resource<WBSDetailsResponse>>
        get() = _wbsLevelItemLiveData
    /**
     * Both are reassigned at the start of every launched method. serverId becomes -1 when the
     * "ServerId" preference is missing, and commonService gets a fresh CommonService each time.
     */
    var serverId: Int? = null
    var commonService: CommonService? = null

    /**
     * Login name and token from preferences, null when absent. They are overwritten by whichever
     * method starts last, then copied into that method's request.
     */
    var Token: String? = null
    var Str_User: String? = null

    /**
     * Written only by getWBSTaskRuleList. On success it may hold an empty list when the server
     * returns no rows.
     */
    private val _approveLiveData =
        MutableLiveData<Resource<List<TaskRulesInfo>>>()
    val approveLiveData: MutableLiveData<Resource<List<TaskRulesInfo>>>
        get() = _approveLiveData

    /**
     * Written only by getProjectBasedWbsDetails.
     */
    private val _wbsDetailsBasedProjectItemLiveData =
        MutableLiveData<Resource<GetProjectBasedWBSDetailsResponse>>()
    val wbsDetailsBasedProjectItemLiveData: MutableLiveData<Resource<GetProjectBasedWBSDetailsResponse>>
        get() = _wbsDetailsBasedProjectItemLiveData

    /**
     * Written only by getApproveTaskProgress, with the raw DataResponse on success.
     */
    private val _approveStatusProgressItemLiveData =
        MutableLiveData<Resource<DataResponse>>()
    val approveStatusProgressItemLiveData: MutableLiveData<Resource<DataResponse>>
        get() = _approveStatusProgressItemLiveData

    /**
     * Written only by getProjectSettings.
     */
    private val _projectSettingsItemLiveData =
        MutableLiveData<Resource<ProjectSettingsResponse>>()
    val projectSettingsItemLiveData: MutableLiveData<Resource<ProjectSettingsResponse>>
        get() = _projectSettingsItemLiveData

    /**
     * Opened once through the application context when the ViewModel is created. Every method
     * reads Login, Token and ServerId from it. getApproveTaskProgress also reads
     * enablePrevAchvQty, and getWBSTaskRuleList also reads ServerTimeZoneID.
     */
    var sharedpreferences: SharedPreferences? =
        MyApplication.getAppContext().getSharedPreferences(
            "mypref",
            Context.MODE_PRIVATE
        )
    // Helper function to convert List<Int> to IntArray
    fun convertIntegers(integers: List<Int>): IntArray? {
        // Copies the values in list order; for example, [4, 7] gives an IntArray holding 4 then 7.
        // An empty list gives an empty array, and the code never returns null despite the nullable
        // return type.
        val array = IntArray(integers.size)
        var index = 0
        for (element in integers) {
            array[index++] = element
        }
        return array
    }

    // approve task progress details
    fun getApproveTaskProgress(taskRuleInfoList: List<TaskRulesInfo>) = viewModelScope.launch {
        // Credentials are refreshed before the request is built so the request carries the latest
        // stored login.
        commonService = CommonService()
        Str_User = sharedpreferences?.getString("Login", null)
        Token = sharedpreferences?.getString("Token", null)
        serverId = sharedpreferences?.getInt("ServerId", -1)

        val request = ApproveTaskProgressRequest()
        val approveTaskProgressList = ArrayList<ApproveTaskProgress>()
        val taskRules = mutableListOf<TaskRule>()
        request.setToken(Token)
        request.setServerId(serverId)
        request.setLoginName(Str_User)

        // Each input item becomes one ApproveTaskProgress with a single TaskRule, so two items
        // give a list of two entries with one rule each. An empty input still sends a request,
        // with an empty list.
        taskRuleInfoList.forEach { subTaskRulesInfo ->
            val approveTaskProgress = ApproveTaskProgress()
            approveTaskProgress.setTASK_ID(subTaskRulesInfo.getTaskId())
            approveTaskProgress.setPROCESS_ID(subTaskRulesInfo.getPROCESS_ID())

            val taskRule = TaskRule()
            // Operation id 1 is set on every rule. Rule id, finish date and earned value all come
            // from the same input item.
            taskRule.setOPERATION_ID(1)
            taskRule.setRULE_ID(subTaskRulesInfo.getRuleID())
            taskRule.setACT_FINISH_DATE(subTaskRulesInfo.getSubmittedOn())
            taskRule.setEARNED_VALUE(subTaskRulesInfo.getAchievedQtyEdt().toDouble())
            val sharedPref = sharedpreferences!!
            // The previous cumulative quantity is sent only when the enablePrevAchvQty preference
            // equals 1. With the default 0, that field stays unset on the rule.
            if (sharedPref.getInt("enablePrevAchvQty",0)==1){
                taskRule.setPREVIOUS_ACTUAL_VALUE(subTaskRulesInfo.getPrevCumAchievedQtyEdt().toDouble())
            }

            approveTaskProgress.setTaskRules(mutableListOf(taskRule))
            approveTaskProgressList.add(approveTaskProgress)
        }
        request.setApproveTaskProgress(approveTaskProgressList)

        // async followed at once by await runs the call and waits for it inside this coroutine, so
        // the result is in hand before branching.
        val approveResponse = async {
            repository.getApproveTask(request)
        }.await()

        // A Success whose response carries an errorMsg is still posted as Failure. A result that
        // is neither Success nor Failure posts nothing.
        if (approveResponse is Resource.Success) {
            val response = approveResponse.value
            if (response.errorMsg == null) {
                _approveStatusProgressItemLiveData.postValue(
                    Resource.Success(response)
                )
            } else {
                _approveStatusProgressItemLiveData.postValue(
                    Resource.Failure(false, null, null)
                )
            }
        } else if (approveResponse is Resource.Failure) {
            _approveStatusProgressItemLiveData.postValue(
                Resource.Failure(false, null, null)
            )
        }
    }

    // get Project based wbs details
    fun getProjectBasedWbsDetails(projectId: Int) = viewModelScope.launch {
        // Same pattern as the other lookups: refresh credentials, fill the request with the
        // project id, await the repository, then post the result.
        commonService = CommonService()
        Str_User = sharedpreferences?.getString("Login", null)
        Token = sharedpreferences?.getString("Token", null)
        serverId = sharedpreferences?.getInt("ServerId", -1)
        val request = GetProjectBasedWBSDetailsRequest()
        request.setProjectID(projectId)
        request.setToken(Token)
        request.setServerId(serverId)
        request.setLoginName(Str_User)
        val response = async {
            repository.projectBasedWbsDetails(request)
        }.await()
        // A server-side errorMsg inside a successful call is reported as Failure, just like a
        // failed call.
        if (response is Resource.Success) {
            val wbsResponse = response.value
            if (wbsResponse.errorMsg == null)
                _wbsDetailsBasedProjectItemLiveData.postValue(
                    Resource.Success(wbsResponse)
                )
            else
                _wbsDetailsBasedProjectItemLiveData.postValue(
                    Resource.Failure(false, null, null)
                )
        } else if (response is Resource.Failure) {
            _wbsDetailsBasedProjectItemLiveData.postValue(
                Resource.Failure(false, null, null)
            )
        }
    }

    // get ProjectSettingsResponse
    fun getProjectSettings(projectId: Int) = viewModelScope.launch {
        // Fetches settings for one project and reports them through projectSettingsItemLiveData
        // under the same Success/Failure rule.
        commonService = CommonService()
        Str_User = sharedpreferences?.getString("Login", null)
        Token = sharedpreferences?.getString("Token", null)
        serverId = sharedpreferences?.getInt("ServerId", -1)
        val request = ProjectDetailsRequest()
        request.setProjectId(projectId)
        request.setToken(Token)
        request.setServerId(serverId)
        request.setLoginName(Str_User)
        val projectSettingsResponse = async {
            repository.getProjectSettingsResponse(request)
        }.await()
        // As elsewhere, only a Success with a null errorMsg reaches observers as Success.
        if (projectSettingsResponse is Resource.Success) {
            val settingsResponse = projectSettingsResponse.value
            if (settingsResponse.errorMsg == null)
                _projectSettingsItemLiveData.postValue(
                    Resource.Success(settingsResponse)
                )

            else
                _projectSettingsItemLiveData.postValue(
                    Resource.Failure(false, null, null)
                )
        } else if (projectSettingsResponse is Resource.Failure) {
            _projectSettingsItemLiveData.postValue(
                Resource.Failure(false, null, null)
            )
        }
    }

    // Get WBSTaskRulesList based on taksId,approval status and by submitted date
    fun getWBSTaskRuleList(status: Boolean, taskIdList: List<Int>, fromDate:String?,toDate:String?,levelNameId:Int?,levels:Int, wbsLevelName:String)=
        viewModelScope.launch {
        // Assembles a DataRequest from two lists: object properties that shape the result and
        // filter criteria that restrict the rows. It then maps the returned rows into
        // TaskRulesInfo for approveLiveData.
        commonService = CommonService()
        Str_User = sharedpreferences?.getString("Login", null)
        Token = sharedpreferences?.getString("Token", null)
        serverId = sharedpreferences?.getInt("ServerId", -1)

        val sharedPref = sharedpreferences!!
        // Defaults to an empty string when the preference is missing, and in that case the date
        // conversion blocks below are skipped.
        val serverTimeZone = sharedPref.getString("ServerTimeZoneID", "")
        var wbsTaskRulesList: List<WbsTaskRules> = ArrayList<WbsTaskRules>()
        val taskRulesInfoList = ArrayList<TaskRulesInfo>()
        val dataRequest = DataRequest()
        val filterCriteriaList = ArrayList<FilterCriteria>()
        val nucleusObjectProperties = ArrayList<NucleusObjectProperties>()

            // Task ids restrict the query only when status is true and the list is non-empty.
            // Otherwise no TASK_ID property is sent.
            if (taskIdList.isNotEmpty() && status==true) {
                val objectProperties = NucleusObjectProperties()
                objectProperties.setPROPERTY("TASK_ID")
                objectProperties.setPROPERTY_VALUE(convertIntegers(taskIdList))
                nucleusObjectProperties.add(objectProperties)
            }

        //wbs level
            val objectProperties = NucleusObjectProperties()
            // This property is added on every request, whatever the arguments.
            objectProperties.setPROPERTY("WBS_LEVEL_STRING_REQUIRED")
            objectProperties.setPROPERTY_VALUE(1)
            nucleusObjectProperties.add(objectProperties)

         // Both null and 0 mean no WBS restriction; for example, levelNameId 12 adds WBS_ID with
         // value 12.
         if (levelNameId != null && levelNameId != 0) {
            val objectProperties = NucleusObjectProperties()
            objectProperties.setPROPERTY("WBS_ID")
            objectProperties.setPROPERTY_VALUE(levelNameId)
            nucleusObjectProperties.add(objectProperties)
        }

                // These three criteria are sent on every call, all with SL_NO 1. The second and
                // third are joined with "AND". The first compares WTR.APPROVAL_STATUS to 0 and the
                // second compares WD.PROGRESS_VALUE_TYPE to 2.
                val filterCriteria = FilterCriteria()
                filterCriteria.setSL_NO(1)
                filterCriteria.setPROPERTY("WTR.APPROVAL_STATUS")
                filterCriteria.setCONDITION_END1("")
                filterCriteria.setCONDITION_START1("")
                filterCriteria.setOPERATOR(1)
                filterCriteria.setDATA_TYPE(1)
                filterCriteria.setPROPERTY_VALUE(0)
                filterCriteriaList.add(filterCriteria)

                val filterCriteria1 = FilterCriteria()
                filterCriteria1.setSL_NO(1)
                filterCriteria1.setPROPERTY("WD.PROGRESS_VALUE_TYPE")
                filterCriteria1.setCONDITION_START1("AND")
                filterCriteria1.setOPERATOR(1)
                filterCriteria1.setDATA_TYPE(1)
                filterCriteria1.setPROPERTY_VALUE(2)
                filterCriteriaList.add(filterCriteria1)

                val filterCriteria2 = FilterCriteria()
                filterCriteria2.setSL_NO(1)
                // This criterion carries only the operator and data type codes, with no property
                // value set.
                filterCriteria2.setPROPERTY("SUBMITTED_ON")
                filterCriteria2.setCONDITION_START1("AND")
                filterCriteria2.setOPERATOR(12)
                filterCriteria2.setDATA_TYPE(3)
                filterCriteriaList.add(filterCriteria2)

                // Only an empty string skips this block. A null fromDate is not equal to "", so it
                // adds a criterion whose value is null.
                if (fromDate != "") {
                    val filterCriteria3 = FilterCriteria()
                    filterCriteria3.setSL_NO(1)
                    filterCriteria3.setPROPERTY("WTR.SUBMITTED_ON")
                    filterCriteria3.setCONDITION_START1("AND")
                    filterCriteria3.setOPERATOR(9)
                    filterCriteria3.setDATA_TYPE(3)
                    if (serverTimeZone != "") {
                        // Any exception from the conversion calls is printed and swallowed, so the
                        // date criterion is still added.
                        try {
                            if (!fromDate.equals("", ignoreCase = true)) {
                                // the converted value is not used; the filter keeps the entered date
                                val local: String? =
                                    commonService!!.convertLocalToServerFormat(fromDate)
                                if (local == null || TextUtils.isEmpty(local)) {
                                    commonService!!.convertLocalToServerWithDefaultLocal(fromDate)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    filterCriteria3.setPROPERTY_VALUE(fromDate)
                    filterCriteriaList.add(filterCriteria3)
                }

                // Mirrors the fromDate block on the same WTR.SUBMITTED_ON column, using operator
                // code 10 instead of 9.
                if (toDate != "") {
                    val filterCriteria3 = FilterCriteria()
                    filterCriteria3.setSL_NO(1)
                    filterCriteria3.setPROPERTY("WTR.SUBMITTED_ON")
                    filterCriteria3.setCONDITION_START1("AND")
                    filterCriteria3.setOPERATOR(10)
                    filterCriteria3.setDATA_TYPE(3)
                    if (serverTimeZone != "") {
                        try {
                            if (!toDate.equals("", ignoreCase = true)) {
                                // the converted value is not used; the filter keeps the entered date
                                val local: String? =
                                    commonService!!.convertLocalToServerFormat(toDate)
                                if (local == null || TextUtils.isEmpty(local)) {
                                    commonService!!.convertLocalToServerWithDefaultLocal(toDate)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    filterCriteria3.setPROPERTY_VALUE(toDate)
                    filterCriteriaList.add(filterCriteria3)
                }

                // Added only when both a level name and a non-zero level are given. The column
                // name embeds the level number, so levels 3 with name "A1" filters WD.LEVEL_CODE_3
                // equal to "A1" with data type 0.
                if(wbsLevelName != ""&&levels!=0){
                    val filterCriteria4 = FilterCriteria()
                    filterCriteria4.setSL_NO(1)
                    filterCriteria4.setPROPERTY("WD.LEVEL_CODE_$levels")
                    filterCriteria4.setCONDITION_START1("AND")
                    filterCriteria4.setOPERATOR(1)
                    filterCriteria4.setDATA_TYPE(0)
                    filterCriteria4.setPROPERTY_VALUE(wbsLevelName)
                    filterCriteriaList.add(filterCriteria4)
                }
            // The request is sent only after every property and criterion has been collected,
            // along with the current token and login name.
            dataRequest.setObjectProperties(nucleusObjectProperties)
            dataRequest.setFilterCriteria(filterCriteriaList)
            dataRequest.setToken(Token)
            dataRequest.setLoginName(Str_User)

        val getWBSTaskRulesResponse = async {
            repository.getWBSTaskRuleListDetails(dataRequest)
        }.await()
        if (getWBSTaskRulesResponse is Resource.Success) {
            val response = getWBSTaskRulesResponse.value
            if (response.errorMsg == null) {
                // Rows are parsed only when wbS_TASK_RULES exists and has at least one entry.
                // Otherwise wbsTaskRulesList stays the empty list created above.
                if (response.dataList != null && response.dataList?.wbS_TASK_RULES != null && response.dataList?.wbS_TASK_RULES!!.size > 0)
                    // parseNucluesData is given a blank WbsTaskRules as the row type, and its
                    // result is cast to a list of that type.
                    wbsTaskRulesList = commonService!!.parseNucluesData(
                        response.dataList?.wbS_TASK_RULES, WbsTaskRules()) as List<WbsTaskRules>
                if (wbsTaskRulesList.isNotEmpty()) {
                    // Each parsed row becomes one TaskRulesInfo, so the output keeps the row count
                    // and order.
                    for (wbsTaskRules in wbsTaskRulesList) {
                        val taskRulesInfo = TaskRulesInfo()
                        // Nullable numeric fields are converted to Float only when present. A
                        // missing value leaves the TaskRulesInfo field at whatever default it
                        // already has.
                        wbsTaskRules.getEARNED_VALUE()?.let { taskRulesInfo.setEarnedValue(it.toFloat()) }
                        taskRulesInfo.setRuleID(wbsTaskRules.getRULE_ID())
                        taskRulesInfo.setTaskId(wbsTaskRules.getTASK_ID())
                        taskRulesInfo.setActualFinishDate(wbsTaskRules.getACT_FINISH_DATE())
                        // Approval status is narrowed with toInt before it is stored.
                        wbsTaskRules.getAPPROVAL_STATUS()
                            ?.let { taskRulesInfo.setApprovalStatus(it.toInt()) }
                        taskRulesInfo.setForecastFinishDate(wbsTaskRules.getFORECAST_FINISH_DATE())
                        taskRulesInfo.setForecastedQuantity(wbsTaskRules.getFORECASTED_VALUE())
                        wbsTaskRules.getPREVIOUS_SUBMITTED_VALUE()
                            ?.let { taskRulesInfo.setPreviousSubmittedValue(it.toFloat()) }
                        wbsTaskRules.getSUBMITTED_VALUE()
                            ?.let { taskRulesInfo.setSubmittedValue(it.toFloat()) }
                        wbsTaskRules.getPREVIOUS_ACTUAL_VALUE()
                            ?.let { taskRulesInfo.setPrevCumulativeAchQuantity(it.toFloat()) }
                        taskRulesInfo.setRuleName(wbsTaskRules.getRULE_DESCRIPTION())
                        taskRulesInfo.setSUBMITTED_BY(wbsTaskRules.getSUBMITTED_BY())
                        taskRulesInfo.setSubmittedOn(wbsTaskRules.getSUBMITTED_ON())

                        taskRulesInfo.setORIGIN_NAME(wbsTaskRules.getORIGIN_NAME())
                        taskRulesInfo.setWBS_LEVEL_STRING(wbsTaskRules.getWBS_LEVEL_STRING())
                        taskRulesInfo.setTaskName(wbsTaskRules.getTASK_NAME())

                        taskRulesInfoList.add(taskRulesInfo)
                    }
                }
                // Success is posted even when no rows matched, so observers receive an empty list
                // rather than Failure.
                _approveLiveData.postValue(
                    Resource.Success(taskRulesInfoList)
                )
            } else {
                _approveLiveData.postValue(
                    Resource.Failure(false, null, null)
                )
            }
        } else if (getWBSTaskRulesResponse is Resource.Failure) {
            _approveLiveData.postValue(
                Resource.Failure(false, null, null)
            )
        }

    }

    // get wbs level details
    fun getWbsLevels(projectId: Int, from: String,taskId:Int)=
        viewModelScope.launch {
        // Loads WBS levels for a project and reports them through wbsLevelItemLiveData.
        commonService = CommonService()
        Str_User = sharedpreferences?.getString("Login", null)
        Token = sharedpreferences?.getString("Token", null)
        serverId = sharedpreferences?.getInt("ServerId", -1)
        val request = WBSDetailsRequest()
        // The project id is passed as the WBS id of the request.
        request.setWBSId(projectId)
            val wbsFilters = arrayListOf<WBSFilter>()
            // Only "parent", matched ignoring case, adds filters. The first uses condition 5 with
            // an expression that limits rows to TASK_LEVEL 0 or 1 with a non-null WBS_CODE. The
            // second uses condition 6 with value "1". Any other value sends an empty filter list.
            if (from.equals("parent",true)) {
                val wbsFilter = WBSFilter().apply {
                    setCondition(5)
                    setValue("(TASK_LEVEL=0 OR TASK_LEVEL=1) AND WBS_CODE IS NOT NULL")
                }
                wbsFilters.add(wbsFilter)

                val wbsFilter5 = WBSFilter().apply {
                    setCondition(6)
                    setValue("1")
                }
                wbsFilters.add(wbsFilter5)
            }
        // Only these comma-separated columns are requested. WBS property 2 is always sent, and
        // rows are sorted by the column named in the str_slno string resource.
        request.setTaskFieldList("PARENT_ID,TASK_ID,TASK_NAME,SLNO,WBS_CODE,HAS_CHILD_LEVEL,HAS_CHILD_TASK")
        val wbsProperties = ArrayList<Int>()
        wbsProperties.add(2)
        request.setWBSProperties(wbsProperties)
        request.setWbsFilter(wbsFilters)
        request.setToken(Token)
        request.setServerId(serverId)
        request.setLoginName(Str_User)
        request.setSortingColumn(MyApplication.getAppContext().getString(R.string.str_slno))

        val taskResponse = async {
            repository.wbsLevelsCall(request)
        }.await()
        // The result reaches observers as Success only when errorMsg is null. Otherwise both kinds
        // of failure become the same Failure(false, null, null).
        if (taskResponse is Resource.Success) {
            val response = taskResponse.value
            if (response.errorMsg == null) {
                _wbsLevelItemLiveData.postValue(
                    Resource.Success(response)
                )
            } else {
                _wbsLevelItemLiveData.postValue(
                    Resource.Failure(false, null, null)
                )
            }
        } else if (taskResponse is Resource.Failure) {
            _wbsLevelItemLiveData.postValue(
                Resource.Failure(false, null, null)
            )
        }
    }
}
