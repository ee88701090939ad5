/*
 * Loads the data for a task's defect screen through three coroutine calls, and each call publishes
 * a Resource into its own LiveData. Each call builds a request stamped with serverId -1 and with
 * the login name and token read from the "mypref" shared preferences. It sends the request through
 * the repository and maps the result to Success or to a bare Failure(false, null, null). The task
 * request comes in per instance through assisted injection, and provideFactory adapts the assisted
 * factory to ViewModelProvider.Factory. The three calls are independent, and none of them needs
 * another to run first.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Security.CheckSecurityRequest
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse
import com.app.wrench.smartproject.model.Utilities.FilterCriteria
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse
import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest
import com.app.wrench.smartproject.repositories.DefectNcrRepositories
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The assisted dataRequest is held for the ViewModel's whole life, and manageApiCalls overwrites
 * its serverId, loginName and token in place on every call.
 */
class TaskDefectNcFragmentViewModel @AssistedInject constructor(private val repository: DefectNcrRepositories,@Assisted private val dataRequest: TaskDefectNcDataRequest) : ViewModel() {

    private val _homeListItemsLiveData = MutableLiveData<Resource<List<TaskBasicDetailsResponse>>>()
    /**
     * A new CommonService replaces this one at the start of each call, but only the module call
     * actually uses it.
     */
    var commonService: CommonService? = null

    private val _homeListDefectNcrItemLiveData = MutableLiveData<Resource<List<ModuleDetailsCustom>>>()
    private val _homeListDefectNcrSecurityItemLiveData = MutableLiveData<Resource<List<CheckSecurityResponse>>>()

    var sharedpreferences: SharedPreferences? =
        MyApplication.getAppContext().getSharedPreferences(
            "mypref",
            Context.MODE_PRIVATE
        )
    /**
     * Both values are read once, when the ViewModel is built, so a later login or token change in
     * preferences is not seen here. If a key is missing, the value is null and is sent as null.
     */
    var Str_User = sharedpreferences?.getString("Login", null)
    var Token = sharedpreferences?.getString("Token", null)


    /**
     * These getters return the same MutableLiveData objects, so anything that observes them can
     * also post values into them.
     */
    val homeListDefectNcrItemLiveData: MutableLiveData<Resource<List<ModuleDetailsCustom>>>
        get() = _homeListDefectNcrItemLiveData

    val homeListDefectNcrSecurityItemLiveData: MutableLiveData<Resource<List<CheckSecurityResponse>>>
        get() = _homeListDefectNcrSecurityItemLiveData

    val homeListItemsLiveData: MutableLiveData<Resource<List<TaskBasicDetailsResponse>>>
        get() = _homeListItemsLiveData

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     * Because async is awaited straight away, the request runs one step at a time inside this
     * coroutine.
     */
    fun manageApiCalls(id:Int) = viewModelScope.launch {
        this.let {
            commonService = CommonService()
            dataRequest.serverId = -1
            dataRequest.loginName = Str_User
            dataRequest.token = Token

            val asyncHomeListItems = async { repository.getTaskDefectNC(dataRequest!!) }

            val responseHomeList = asyncHomeListItems.await()
            val homeList = ArrayList<TaskBasicDetailsResponse>()
            when (responseHomeList) {
                is Resource.Success -> {

                    // A Success whose body carries an errorMsg is reported as a Failure. A clean
                    // response is wrapped as the only element of a list.
                    if (responseHomeList.value.errorMsg ==null) {
                        homeList.add(responseHomeList.value)
                        _homeListItemsLiveData.postValue(Resource.Success(homeList))
                    } else {
                        _homeListItemsLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
                is Resource.Failure -> {
                    _homeListItemsLiveData.postValue(Resource.Failure(false, null, null))
                }
            }
        }

    }
    fun manageDefectNcModuleApiCalls() = viewModelScope.launch {
        this.let {
            commonService = CommonService()
            val getModuleLicenseDetailsRequest = GetModuleLicenseDetailsRequest()
            val filterCritria = FilterCriteria()
            // A single filter criterion with serial number 1 asks for modules whose
            // PARENT_MODULE_ID property matches 43.
            filterCritria.setdATATYPE(0)
            filterCritria.setoPERATOR(1)
            filterCritria.setpROPERTY("PARENT_MODULE_ID")
            filterCritria.setpROPERTYVALUE(43)
            filterCritria.setsLNO(1)
            val filterCriteriaArrayList = java.util.ArrayList<FilterCriteria>()
            filterCriteriaArrayList.add(filterCritria)
            getModuleLicenseDetailsRequest.filterCriteria=filterCriteriaArrayList
            getModuleLicenseDetailsRequest.serverId = -1
            getModuleLicenseDetailsRequest.loginName = Str_User
            getModuleLicenseDetailsRequest.token = Token

            val asyncHomeListItems = async { repository.getNCRModules(getModuleLicenseDetailsRequest!!) }

            val responseHomeList = asyncHomeListItems.await()
            val homeList = ArrayList<ModuleDetailsCustom>()
            when (responseHomeList) {
                is Resource.Success -> {

                    if (responseHomeList.value.errorMsg ==null) {
                        // A null moduleDetails and an empty one both post Success with an empty
                        // list, so observers see no modules instead of an error.
                        if(responseHomeList.value.dataList.moduleDetails !=null) {
                            if(responseHomeList.value.dataList.moduleDetails!!.size > 0) {
                                // The parsed result is cast through Any to
                                // List<ModuleDetailsCustom> without a check. Because generics are
                                // erased, a wrong element type only fails later, when an element
                                // is read.
                                @Suppress("UNCHECKED_CAST")
                                val moduleDetailsCustom =  commonService!!.parseNucluesData(responseHomeList.value.dataList.moduleDetails!!, ModuleDetailsCustom()) as Any as List<ModuleDetailsCustom>
                                _homeListDefectNcrItemLiveData.postValue(Resource.Success(moduleDetailsCustom))
                            } else {
                                _homeListDefectNcrItemLiveData.postValue(Resource.Success(homeList))
                            }
                        } else {
                            _homeListDefectNcrItemLiveData.postValue(Resource.Success(homeList))
                        }

                    } else {
                        _homeListDefectNcrItemLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
                is Resource.Failure -> {
                    _homeListDefectNcrItemLiveData.postValue(Resource.Failure(false, null, null))
                }
            }
        }

    }

    /**
     * Here d becomes objectId and may be null, c becomes the object, and securityType is fixed at
     * 0. Unlike the other two calls, this one never checks errorMsg, so every Success is forwarded
     * as a one-element list.
     */
    fun manageDefectNcModuleCheckSecurityApiCalls(d: Int?, c: Int) = viewModelScope.launch {
        this.let {
            commonService = CommonService()
            val checkSecurityRequest = CheckSecurityRequest()
            checkSecurityRequest.`object` =c
            checkSecurityRequest.objectId=d
            checkSecurityRequest.securityType = 0
            checkSecurityRequest.serverId = -1
            checkSecurityRequest.token = Token
            checkSecurityRequest.loginName = Str_User


            checkSecurityRequest.loginName = Str_User
            checkSecurityRequest.token = Token

            val asyncHomeListItems = async { repository.getNCRModulesSecurity(checkSecurityRequest!!) }

            val responseHomeList = asyncHomeListItems.await()
            val homeList = ArrayList<CheckSecurityResponse>()
            when (responseHomeList) {
                is Resource.Success -> {
                    homeList.add(responseHomeList.value)
                    _homeListDefectNcrSecurityItemLiveData.postValue(Resource.Success(homeList))
                }
                is Resource.Failure -> {
                    _homeListDefectNcrSecurityItemLiveData.postValue(Resource.Failure(false, null, null))
                }
            }
        }

    }

    companion object {
        fun provideFactory(
            assistedFactory: TaskDefectNCViewModelFactory,
            dataRequest: TaskDefectNcDataRequest
        ): ViewModelProvider.Factory {
            // The create method ignores modelClass and always returns the assisted instance
            // through an unchecked cast, so this factory must only be used to request this
            // ViewModel type.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(dataRequest) as T
                }

            }
        }
    }

    /**
     * Dagger generates the implementation of this interface, and the data argument is passed in as
     * the constructor's assisted dataRequest.
     */
    @AssistedFactory
    interface TaskDefectNCViewModelFactory {
        fun create(data: TaskDefectNcDataRequest): TaskDefectNcFragmentViewModel
    }
}
