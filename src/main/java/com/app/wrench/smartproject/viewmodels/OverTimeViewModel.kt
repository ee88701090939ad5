/*
 * Sends three overtime operations (create, update and submit) to the server and publishes each
 * outcome as a Resource on its own LiveData. Session values are read once from the "mypref"
 * preferences when the instance is built, and are copied onto every outgoing request. Create and
 * update go through the repository, which already returns a Resource. Submit calls the API
 * directly and turns any thrown error into a Failure. Every call runs in viewModelScope, and
 * results are posted so that observers receive them on the main thread.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.CreateOtRequestDetail
import com.app.wrench.smartproject.model.OverTimeCreateRequest
import com.app.wrench.smartproject.model.OverTimeCreateResponse
import com.app.wrench.smartproject.model.OverTimeEditRequest
import com.app.wrench.smartproject.model.OverTimeEditResponse
import com.app.wrench.smartproject.model.TimeSheet.TimeLogInputDetails
import com.app.wrench.smartproject.model.UpdateOtRequestDetails
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.repositories.ApproveRepositories
import com.app.wrench.smartproject.tabs_timesheet.apiModels.SubmitOtRequestDetails
import com.app.wrench.smartproject.tabs_timesheet.apiModels.SubmitOvertimeRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class OverTimeViewModel  @Inject constructor(
    private val api: ApiInterfaceNew,
    private val repository: ApproveRepositories
) : ViewModel()  {
    /**
     * Stays null unless a caller assigns it. Create and update read loggedinUserId through it, so
     * without that assignment the field is sent as null.
     */
    var sharedpreferences: SharedPreferences? = null
    private val sharedPreferences =
        MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
    var commonService: CommonService? = null
    /**
     * These are read once at construction, so a later login does not refresh them. A missing key
     * yields null for the strings and -1 for the ids.
     */
    val userName =  sharedPreferences?.getString("Login", null)
    val token =   sharedPreferences?.getString("Token", null)
    val serverId =  sharedPreferences.getInt("ServerId", -1)
    val userId =   sharedPreferences.getInt("UserId", -1)

    private val _otCreateItemLiveData = MutableLiveData<Resource<OverTimeCreateResponse>>()
    private val _otUpdateItemLiveData = MutableLiveData<Resource<OverTimeEditResponse>>()
    private val _otSubmitItemLiveData = MutableLiveData<Resource<BaseResponse>>()

    // Fills in the stored session credentials that every request carries.
    private fun <T : BaseRequest> applyToken(request: T): T {
        // Mutates the given request and returns that same instance, so the call can be wrapped
        // inline around the request as it is passed to the API.
        request.token = this.token
        request.serverId = this.serverId
        request.loginName = this.userName
        return request
    }
    fun fetchOvertimeRequests(requestId: Int) = viewModelScope.launch {
        try {
            // The submit request carries exactly one detail and one log-input entry, both set to
            // process id 1.
            val requestDetail = SubmitOtRequestDetails(processId = 1, requestId = requestId)
            val overTimeLogInputDetails = TimeLogInputDetails().apply {
                this.processIdInput = 1
            }
            val request = SubmitOvertimeRequestModel(
                timeLogInputDetails = listOf(overTimeLogInputDetails),
                submitOtRequestDetails = listOf(requestDetail)
            )
            val response = api.submitOvertimeRequest(applyToken(request))
            _otSubmitItemLiveData.postValue(Resource.Success(response))
        }
        catch (_: Throwable){
            // Every error, whether from the network, parsing or elsewhere, becomes the same
            // detail-free Failure, so observers cannot tell causes apart.
            _otSubmitItemLiveData.postValue(Resource.Failure(false, null, null))
        }
    }

    /**
     * Each getter returns the backing object itself, so observers watch the same instance the
     * methods post to.
     */
    val otCreateItemLiveData: MutableLiveData<Resource<OverTimeCreateResponse>> get() = _otCreateItemLiveData
    val otSubmitItemLiveData: MutableLiveData<Resource<BaseResponse>> get() = _otSubmitItemLiveData
    val otUpdateItemLiveData: MutableLiveData<Resource<OverTimeEditResponse>> get() = _otUpdateItemLiveData
    /**
     * Wraps the single detail in a one-element list and fills the credentials by hand rather than
     * through applyToken. The request also carries loggedinUserId.
     */
    fun getCreateOverTimeRequest(createOtRequestDetail: CreateOtRequestDetail) = viewModelScope.launch {
        var otCreateResponse  = OverTimeCreateRequest()
        val overtimeCreateList = mutableListOf<CreateOtRequestDetail>()
        overtimeCreateList.add(createOtRequestDetail)
        otCreateResponse.createOtRequestDetails = overtimeCreateList
        otCreateResponse.loggedinUserId   = sharedpreferences?.getInt("UserId", -1)
        otCreateResponse.token= token
        otCreateResponse.serverId = serverId
        otCreateResponse.loginName = userName
        // The async block is awaited immediately, so it runs in sequence, just as a plain suspend
        // call would.
        val deferredResult = async {
            repository.getOverTimeCreate(otCreateResponse)
        }
        val otCreateResult = deferredResult.await()
        // Only Success and Failure are handled. On Failure, the repository's error details are
        // dropped and replaced with Failure(false, null, null).
        when(otCreateResult){
            is Resource.Success -> {
                val dt = otCreateResult.value
                _otCreateItemLiveData.postValue(Resource.Success(dt))
            }
            is Resource.Failure -> {
                _otCreateItemLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }

    /**
     * Mirrors the create flow, but uses the edit request and getOverTimeEdit, and publishes to
     * otUpdateItemLiveData.
     */
    fun getUpdateOverTimeRequest(updateOtRequestDetails: UpdateOtRequestDetails) = viewModelScope.launch {
        var otCreateResponse  = OverTimeEditRequest()
        val overtimeCreateList = mutableListOf<UpdateOtRequestDetails>()
        overtimeCreateList.add(updateOtRequestDetails)
        otCreateResponse.updateOtRequestDetails = overtimeCreateList
        otCreateResponse.loggedinUserId   = sharedpreferences?.getInt("UserId", -1)
        otCreateResponse.token= token
        otCreateResponse.serverId = serverId
        otCreateResponse.loginName = userName
        val deferredResult = async {
            repository.getOverTimeEdit(otCreateResponse)
        }
        val otCreateResult = deferredResult.await()
        when(otCreateResult){
            is Resource.Success -> {
                val dt = otCreateResult.value
                _otUpdateItemLiveData.postValue(Resource.Success(dt))
            }
            is Resource.Failure -> {
                _otUpdateItemLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }
}
