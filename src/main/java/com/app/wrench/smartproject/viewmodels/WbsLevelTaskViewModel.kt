/*
 * Builds authenticated requests for three project-structure queries and publishes each outcome to
 * its own LiveData for observers. Every public fetch launches a coroutine in viewModelScope and
 * reloads the login name, token and server id from the "mypref" preferences into shared fields. It
 * then fills a request object, awaits the matching WbsRepositories call and posts either Success
 * or a bare Failure. The smart-folder task fetch also chooses which columns to request: from a
 * saved list of visible task columns or, when none is saved, from the stored version number. The
 * fetches do not depend on each other and may be called in any order; a later result on the same
 * LiveData replaces the earlier one.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderObjectDetailsRequest
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse
import com.app.wrench.smartproject.model.VisibleColumnModel
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.WBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.WBSFilter
import com.app.wrench.smartproject.repositories.WbsRepositories
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class WbsLevelTaskViewModel @Inject constructor(private val repository: WbsRepositories) : ViewModel() {

    var commonService: CommonService? = null
    /**
     * Opened once in init and read by all three fetches; getSmartFolderTaskDetail reopens it if it
     * has been set to null.
     */
    var sharedpreferences: SharedPreferences?
    var Str_User: String? = null
    /**
     * Token, Str_User and serverId are overwritten at the start of every fetch, so concurrent
     * fetches share whatever values were read last; each fetch copies them into its request before
     * the network call.
     */
    var Token: String? = null
    /**
     * Stays -1 when no ServerId is stored, and is null only when the preferences object is null.
     */
    var serverId: Int? = null

    /**
     * Each backing LiveData belongs to one fetch: this one to getWbsLevels, the next to
     * getProjectBasedWbsDetails and the third to getSmartFolderTaskDetail.
     */
    private val _wbsItemLiveData = MutableLiveData<Resource<WBSDetailsResponse>>()
    private val _wbsDetailsItemLiveData =
        MutableLiveData<Resource<GetProjectBasedWBSDetailsResponse>>()
    private val _smartFolderDetailsItemLiveData =
        MutableLiveData<Resource<GetSmartFolderTaskDetailsResponse>>()

    /**
     * The public getters return the same mutable instances rather than read-only LiveData, so
     * callers can also post to them.
     */
    val smartFolderDetailsItemLiveData: MutableLiveData<Resource<GetSmartFolderTaskDetailsResponse>>
        get() = _smartFolderDetailsItemLiveData

    val wbsDetailsItemLiveData: MutableLiveData<Resource<GetProjectBasedWBSDetailsResponse>>
        get() = _wbsDetailsItemLiveData

    val wbsItemsLiveData: MutableLiveData<Resource<WBSDetailsResponse>>
        get() = _wbsItemLiveData

    /**
     * Runs on construction, so the preferences are ready before any fetch; MyApplication's context
     * must already be available at that point.
     */
    init {
        sharedpreferences = MyApplication.getAppContext()
            .getSharedPreferences("mypref", Context.MODE_PRIVATE)
    }

    /**
     * Fetches the WBS details of one project and posts them to wbsDetailsItemLiveData; it returns
     * the launched Job, so callers can cancel or join it.
     */
    fun getProjectBasedWbsDetails(projectId: Int) =
        viewModelScope.launch {
            commonService = CommonService()

            Str_User = sharedpreferences?.getString("Login", null)
            Token = sharedpreferences?.getString("Token", null)
            serverId = sharedpreferences?.getInt("ServerId", -1)

            val getProjectBasedWBSDetailsRequest = GetProjectBasedWBSDetailsRequest()
            getProjectBasedWBSDetailsRequest.setProjectID(projectId)
            getProjectBasedWBSDetailsRequest.setToken(Token)
            getProjectBasedWBSDetailsRequest.setServerId(serverId)
            getProjectBasedWBSDetailsRequest.setLoginName(Str_User)

            // The async block is awaited at once, so the call runs sequentially inside this
            // coroutine and gains no parallelism.
            val apiResult = async {
                repository.projectBasedWbsDetails(getProjectBasedWBSDetailsRequest)
            }
            when (val response = apiResult.await()) {
                // Api execution failed
                is Resource.Failure -> {
                    // Failure carries no message or code, so observers cannot tell a failed call
                    // from a server-reported error.
                    _wbsDetailsItemLiveData.postValue(Resource.Failure(false, null, null))
                }
                // Api execution Done
                is Resource.Success -> {
                    val data = response.value

                    // Only a null error message counts as success; any non-null value is posted as
                    // Failure.
                    if (data.getErrorMsg() == null) {
                        _wbsDetailsItemLiveData.postValue(Resource.Success(data))
                    } else {
                        _wbsDetailsItemLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }

            }
        }

    /**
     * Fetches one page of tasks from a smart folder, using a column list built from saved settings
     * or the stored version, and posts the page to smartFolderDetailsItemLiveData.
     */
    fun getSmartFolderTaskDetail(
        pagenum: Int,
        folderId: Int,
        from: String,
        filterCriteria: String
    ) =

        viewModelScope.launch {
            commonService = CommonService()

            Str_User = sharedpreferences?.getString("Login", null)
            Token = sharedpreferences?.getString("Token", null)
            serverId = sharedpreferences?.getInt("ServerId", -1)

            val getSmartFolderObjectDetailsRequest = GetSmartFolderObjectDetailsRequest()

            // Each page holds 20 rows and pagenum selects the page; the total count is not
            // requested.
            getSmartFolderObjectDetailsRequest.setPageSize(20)
            getSmartFolderObjectDetailsRequest.setPageNum(pagenum)
            getSmartFolderObjectDetailsRequest.setFolderId(folderId)
            getSmartFolderObjectDetailsRequest.setGetCount(false)
            getSmartFolderObjectDetailsRequest.setFolderType(1)
            getSmartFolderObjectDetailsRequest.setFilterCriteria(filterCriteria)
            getSmartFolderObjectDetailsRequest.setFolderCriteria(0)
            getSmartFolderObjectDetailsRequest.setFolderSubType(0)

            // Reopens the preferences if the field was cleared, so the non-null assertions below
            // cannot fail on a null field.
            if (sharedpreferences == null) {
                sharedpreferences = MyApplication.getAppContext()
                    .getSharedPreferences("mypref", Context.MODE_PRIVATE)
            }
            // Ends as a comma-separated list of matching field names, or stays empty when no saved
            // name matches.
            var str_fromView = ""
            var arrlist = ArrayList<VisibleColumnModel>()
            // A saved column list takes precedence over the version-based choice in the else
            // branch.
            var json = sharedpreferences!!.getString("taskVisibleColumns", null)

            if (json != null) {
                // Gson reads the saved JSON as a list of VisibleColumnModel; the TypeToken keeps
                // the generic element type, which a plain class literal would lose.
                val type = object : TypeToken<ArrayList<VisibleColumnModel?>?>() {}.type
                arrlist = Gson().fromJson(json, type)

                var s =
                    "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID,EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING"
                var visible_arr = s.split(",".toRegex()).toTypedArray()
                // The outer loop runs over the fixed field list, so matches follow that list's
                // order, not the saved order. A saved name that matches ignoring case is appended
                // once for each saved entry that matches it. Example: saved STATUS and ITEM_ID
                // give "ITEM_ID,STATUS"; saved names absent from the fixed list are dropped.
                for (i in 0 until visible_arr.size) {
                    for (m in 0 until arrlist.size) {
                        // Saved entries with a null or empty field name are skipped.
                        if (arrlist[m].getFIELD_NAME() != null && !arrlist[m].getFIELD_NAME()
                                .equals("", ignoreCase = true)
                        ) {
                            if (arrlist[m].getFIELD_NAME().equals(visible_arr[i], true)) {
                                if (str_fromView
                                        .equals("", true)
                                )
                                    str_fromView = visible_arr[i]
                                else
                                    str_fromView = str_fromView + "," + visible_arr[i]
                            }
                        }
                    }
                }

            } else {
                // Without saved columns, the stored version chooses between the standard list and
                // the list with two activity columns; an empty or missing version uses the
                // standard list.
                val version = sharedpreferences!!.getString("version_number", "")
                if (!version.equals("", true)) {
                    val version_arr = version!!.split("\\.".toRegex()).toTypedArray()
                    var version_num = ""
                    var bugfix = 0
                    // Collects the first two dot-separated parts into version_num, each followed
                    // by a dot, and stops at the third part, whose integer value becomes bugfix.
                    // Example: "2022.4.3" gives version_num "2022.4." and bugfix 3; "2022.5" gives
                    // "2022.5." and bugfix stays 0.
                    for (g in 0 until version_arr.size) {
                        if (g == 2) {
                            bugfix = version_arr[g].toInt()
                            break
                        }
                        version_num = version_num + version_arr[g] + "."
                    }

                    // Drops the trailing dot so the number part parses as a float. For example,
                    // "2022.4." becomes "2022.4", and with bugfix 3 the condition below selects
                    // the extended list.
                    val new_num = version_num.substring(0, version_num.length - 1)

                    // The two extra activity columns are requested when the number part is above
                    // 2022.4, or when it is 2022.4 and the third part is at least 2.
                    if (new_num.toFloat() > 2022.4f || (new_num.toFloat() >= 2022.4 && bugfix >= 2)) {
                        getSmartFolderObjectDetailsRequest.setVisibleColumns(
                            "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING,ACTIVITY_DESCRIPTION,SUB_ACTIVITY_DESCRIPTION"
                        )
                    } else {
                        getSmartFolderObjectDetailsRequest.setVisibleColumns(
                            "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING"
                        )
                    }
                } else {
                    getSmartFolderObjectDetailsRequest.setVisibleColumns(
                        "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING"
                    )
                }
            }

            // Applies the saved-column result. If no saved name matched the fixed list, the
            // standard list is sent instead of an empty one.
            if (json != null) {
                if (str_fromView.equals("", true)) {
                    getSmartFolderObjectDetailsRequest.setVisibleColumns(
                        "ITEM_ID,ITEM_NO,TASK_REVNO,DOC_NO,ITEM_DESCR,PERCENT_COMPLETED,STATUS,PROGRESS_VALUE_TYPE,FORECAST_QUANTITY,DOC_GENO_KEY,RULE_SET_ID,REMAINING_QUANTITY,TASK_UOM,BUDGETED_QUANTITY,EARNED_QUANTITY,DECIMAL_PRECISION,DOC_GENEALOGY,SHEET_NO,WBS_LEVEL_CODE,WBS_LEVEL_DESC,TASK_OBJ_NO,ORDER_ID, EARLY_PERCENT,LATE_PERCENT,GENO_KEY,WBS_ID,WBS_LEVEL_STRING"
                    )
                } else {
                    getSmartFolderObjectDetailsRequest.setVisibleColumns(str_fromView)
                }
            }
            // No sort column is named; an empty string is sent.
            getSmartFolderObjectDetailsRequest.setSortedColumn("")
            getSmartFolderObjectDetailsRequest.setToken(Token)
            getSmartFolderObjectDetailsRequest.setServerId(serverId)
            getSmartFolderObjectDetailsRequest.setLoginName(Str_User)

            val apiResult = async {
                repository.smartFolderTaskDetail(getSmartFolderObjectDetailsRequest)
            }
            when (val response = apiResult.await()) {
                // Api execution failed
                is Resource.Failure -> {
                    _smartFolderDetailsItemLiveData.postValue(Resource.Failure(false, null, null))
                }
                // Api execution Done
                is Resource.Success -> {
                    val data = response.value

                    // Unlike the other two fetches, an empty error list is also accepted as
                    // success here; only a non-empty list becomes Failure.
                    if (data.getErrorMsg() == null) {
                        _smartFolderDetailsItemLiveData.postValue(Resource.Success(data))
                    } else if (data.getErrorMsg().size == 0) {
                        _smartFolderDetailsItemLiveData.postValue(Resource.Success(data))
                    } else {
                        _smartFolderDetailsItemLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }

            }
        }

    /**
     * Fetches the levels of one WBS and posts them to wbsItemsLiveData; from selects the filter
     * set, and parent_Id is used only when from is "child".
     */
    fun getWbsLevels(wbsId: Int, from: String, parent_Id: Int) =
        viewModelScope.launch {
            commonService = CommonService()

            Str_User = sharedpreferences?.getString("Login", null)
            Token = sharedpreferences?.getString("Token", null)
            serverId = sharedpreferences?.getInt("ServerId", -1)

            val wbsDetailsRequest = WBSDetailsRequest()
            wbsDetailsRequest.setWBSId(wbsId)

            var taskFilterList = ArrayList<WBSFilter>()
            var taskFilter: WBSFilter

            // Both branches add the same second filter (condition 6, value "1") and differ only in
            // the condition-5 expression; a from value other than parent or child sends an empty
            // filter list.
            if (from.equals("parent", ignoreCase = true)) {
                taskFilter = WBSFilter()
                taskFilter.setCondition(5)
                // The parent filter selects rows with TASK_LEVEL 0 and a non-null WBS_CODE.
                taskFilter.setValue("(TASK_LEVEL=0) AND WBS_CODE IS NOT NULL")
                taskFilterList.add(taskFilter)

                taskFilter = WBSFilter()
                taskFilter.setCondition(6)
                taskFilter.setValue("1")
                taskFilterList.add(taskFilter)
            }
            if (from.equals("child", ignoreCase = true)) {
                taskFilter = WBSFilter()
                taskFilter.setCondition(5)
                // parent_Id is concatenated into the expression as text, so 42 gives
                // "ISNULL(PARENT_ID, 0) =42"; a parent id of 0 also matches rows whose PARENT_ID
                // is null.
                taskFilter.setValue("ISNULL(PARENT_ID, 0) =" + parent_Id)
                taskFilterList.add(taskFilter)

                taskFilter = WBSFilter()
                taskFilter.setCondition(6)
                taskFilter.setValue("1")
                taskFilterList.add(taskFilter)
            }

            // Only these seven task fields are requested for each level.
            wbsDetailsRequest.setTaskFieldList("PARENT_ID,TASK_ID,TASK_NAME,SLNO,WBS_CODE,HAS_CHILD_LEVEL,HAS_CHILD_TASK")
            var properties = ArrayList<Int>()
            properties.add(2)
            wbsDetailsRequest.setWBSProperties(properties)
            wbsDetailsRequest.setWbsFilter(taskFilterList)
            wbsDetailsRequest.setToken(Token)
            wbsDetailsRequest.setServerId(serverId)
            wbsDetailsRequest.setLoginName(Str_User)
            // The sorting column name comes from the string resource str_slno, read through the
            // application context.
            wbsDetailsRequest.setSortingColumn(MyApplication.getAppContext().getString(R.string.str_slno))

            val apiResult = async {
                repository.wbsLevelsCall(wbsDetailsRequest)
            }
            when (val response = apiResult.await()) {
                // Api execution failed
                is Resource.Failure -> {
                    _wbsItemLiveData.postValue(Resource.Failure(false, null, null))
                }
                // Api execution Done
                is Resource.Success -> {
                    val data = response.value

                    // As in getProjectBasedWbsDetails, only a null error message is posted as
                    // Success.
                    if (data.getErrorMsg() == null) {
                        _wbsItemLiveData.postValue(Resource.Success(data))
                    } else {
                        _wbsItemLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }

            }
        }


}
