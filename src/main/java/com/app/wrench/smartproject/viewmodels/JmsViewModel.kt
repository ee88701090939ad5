/*
 * Loads the JMS list for an order, runs a bulk security check and submits JMS manage requests
 * through the repository, publishing each result as a Resource on one of three LiveData streams.
 * Every public method launches in viewModelScope, re-reads login, token and server id from the
 * "mypref" preferences, builds a request, awaits the repository and maps the reply to Success or
 * Failure with postValue. A successful manage request calls getMovieList, so the refreshed list
 * later arrives on the home stream. Exceptions inside a call become a Failure with no message.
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
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.JmslistModel
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.repositories.JmsRespositories
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class JmsViewModel @Inject constructor(
    private val repository: JmsRespositories
) : ViewModel() {
    /**
     * Holds the parsed JMS rows for the last getMovieList call, or a Failure carrying error text.
     */
    private val _homeListItemsLiveData = MutableLiveData<Resource<List<JmsListResponseModel>>>()
    private val _manageListItemsLiveData = MutableLiveData<Resource<List<DataResponse>>>()
    /**
     * Str_User, Token and serverId are overwritten from shared preferences at the start of every
     * public call, so they reflect whichever call ran last rather than values fixed at
     * construction.
     */
    var Str_User: String? = null
    var Token: String? = null
    var serverId: Int? = null
    private val _manageSecurityLiveData = MutableLiveData<Resource<List<BulkCheckSecurityResponse>>>()
    var commonService: CommonService? = null
    /**
     * Returns the backing MutableLiveData itself, so observers and this class share one object per
     * stream.
     */
    val homeListItemsLiveData: MutableLiveData<Resource<List<JmsListResponseModel>>>
        get() = _homeListItemsLiveData

    val manageListItemsLiveData: MutableLiveData<Resource<List<DataResponse>>>
        get() = _manageListItemsLiveData

    val manageSecurityLiveData: MutableLiveData<Resource<List<BulkCheckSecurityResponse>>>
        get() = _manageSecurityLiveData
    /**
     * Opened once when the ViewModel is created, through the application context, in private mode;
     * every call reads its credentials from here.
     */
    var sharedpreferences: SharedPreferences? =
        MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)


    /**
     * Requests the JMS list filtered by a single ORDER_ID property; for example CheckOrderId 42
     * yields one NucleusObjectProperties entry with PROPERTY "ORDER_ID" and PROPERTY_VALUE 42.
     */
    fun getMovieList(CheckOrderId: Int) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                val sp: SharedPreferences? = sharedpreferences
                Str_User = sp?.getString("Login", null)
                Token = sp?.getString("Token", null)
                // getInt falls back to -1 when no ServerId is stored.
                serverId = sp?.getInt("ServerId", -1)
                val dataRequest = DataRequest()
                val nucleusObjectProperties: ArrayList<NucleusObjectProperties> =
                    ArrayList<NucleusObjectProperties>()

                val nucleusObjectPropertiesItem = NucleusObjectProperties()
                nucleusObjectPropertiesItem.PROPERTY = "ORDER_ID"
                nucleusObjectPropertiesItem.PROPERTY_VALUE = CheckOrderId
                nucleusObjectProperties.add(nucleusObjectPropertiesItem)
                dataRequest.objectProperties = nucleusObjectProperties
                dataRequest.token = Token
                dataRequest.loginName = Str_User
                // Suspends until the repository returns, then branches on whether the Resource is
                // a Failure or a Success.
                when (val movieResponse = async { repository.getJmsList(dataRequest) }.await()) {
                    is Resource.Failure -> _homeListItemsLiveData.postValue(
                        Resource.Failure(false, null, null)
                    )
                    is Resource.Success -> {
                        var dataList: List<JmsListResponseModel>  = ArrayList()
                        var jmsModel: JmslistModel? =
                            JmslistModel("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
                        val apiResponse: MutableLiveData<List<JmslistModel>> = MutableLiveData()
                        // Treats the reply as successful only when the first processDetails entry
                        // has an empty errorDetails list; a null processDetails or null
                        // errorDetails compares as null to 0 and goes to the error branch, while
                        // an empty processDetails list makes get(0) throw and ends in the catch.
                        if (movieResponse.value.processDetails?.get(0)?.errorDetails?.size == 0) {
                            if (movieResponse.value.dataList?.JMS_LIST != null) {
                                // parseNucluesData is given an empty JmsListResponseModel as the
                                // row template and its result is cast to a list; a null or empty
                                // JMS_LIST instead produces an empty list, so observers get
                                // Success with zero items rather than a Failure.
                                dataList = if (movieResponse.value.dataList?.JMS_LIST != null && movieResponse.value.dataList?.JMS_LIST?.size!! > 0) {
                                    commonService!!.parseNucluesData(
                                        movieResponse.value.dataList?.JMS_LIST,
                                        JmsListResponseModel()
                                    ) as List<JmsListResponseModel>
                                } else {
                                    ArrayList()
                                }
                            } else {
                                dataList = ArrayList()
                            }
                            _homeListItemsLiveData.postValue(Resource.Success(dataList))
                        } else {
                            // Only the first error detail's message is reported; any further
                            // errors are dropped.
                            val errorMsg=movieResponse.value.processDetails?.get(0)?.errorDetails?.get(0)?.errorMsg
                            var errorList: MutableList<String> = ArrayList()
                            if (errorMsg != null) {
                                errorList.add(errorMsg)
                            }
                            // When the first message is null or empty, the response-level errorMsg
                            // is posted instead; otherwise a one-element list holding that message
                            // is posted.
                            if (TextUtils.isEmpty(errorMsg)) {
                                _homeListItemsLiveData.postValue(Resource.Failure(false, null, movieResponse.value.errorMsg))
                            } else {
                                _homeListItemsLiveData.postValue(Resource.Failure(false, null, errorList))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, including an out-of-range get(0) above, is reported as a Failure
                // with no message.
                _homeListItemsLiveData.postValue(Resource.Failure(false, null, null))
                e.message
            }
        }
    }

    /**
     * Sends the object type, selected objects and security type together with the stored login,
     * token and server id, which is -1 when none is stored.
     */
    fun manageBulkCheckSecurity(
        objectType: Int,
        selectedObjectsListPermission: MutableList<SelectedObjects>,
        securityType: Int
    ) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                val sp: SharedPreferences? = sharedpreferences
                Str_User = sp?.getString("Login", null)
                Token = sp?.getString("Token", null)
                serverId = sp?.getInt("ServerId", -1)
                val bulkCheckSecurityRequest = BulkCheckSecurityRequest()
                bulkCheckSecurityRequest.objectType = objectType
                bulkCheckSecurityRequest.selectedObjects = selectedObjectsListPermission
                bulkCheckSecurityRequest.securityType = securityType
                bulkCheckSecurityRequest.token = Token
                bulkCheckSecurityRequest.loginName = Str_User
                bulkCheckSecurityRequest.serverId = serverId


                when (val movieResponse =
                    async { repository.manageBulkSecurity(bulkCheckSecurityRequest) }.await()) {
                    is Resource.Failure -> _manageSecurityLiveData.postValue(
                        Resource.Failure(false, null, null)
                    )
                    is Resource.Success -> {
                        // The single response object is wrapped in a one-element list so it fits
                        // the stream's list type.
                        val lstproject: MutableList<BulkCheckSecurityResponse> = ArrayList()
                        lstproject.add(movieResponse.value)

                        // A null errorMsg means success; otherwise its first entry is used, and an
                        // empty error collection makes get(0) throw, which ends in the catch.
                        if (movieResponse.value.errorMsg == null) {

                            _manageSecurityLiveData.postValue(Resource.Success(lstproject))

                        } else {
                            val errorMsg=movieResponse.value.errorMsg?.get(0)
                            var errorList: MutableList<String> = ArrayList()
                            if (errorMsg != null) {
                                errorList.add(errorMsg)
                            }
                            if (TextUtils.isEmpty(errorMsg)) {
                                // A blank first message yields a Failure without text rather than
                                // an empty string in the list.
                                _manageSecurityLiveData.postValue(Resource.Failure(false, null, null))
                            } else {
                                _manageSecurityLiveData.postValue(Resource.Failure(false, null, errorList))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _manageSecurityLiveData.postValue(Resource.Failure(false, null, null))
                e.message
            }
        }
    }

    /**
     * Writes the stored token and login name into the caller's own dataRequest object before
     * sending it, so the caller's instance is changed.
     */
    fun manageJmsRequest(
        dataRequest: JmsManageRequest,
        CheckOrderId: Int
    ) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                val sp: SharedPreferences? = sharedpreferences
                Str_User = sp?.getString("Login", null)
                Token = sp?.getString("Token", null)
                serverId = sp?.getInt("ServerId", -1)

                dataRequest.apply {
                    token = Token
                    loginName = Str_User
                }

                when (val movieResponse =
                    async { repository.manageJmsList(dataRequest) }.await()) {
                    is Resource.Failure -> _manageListItemsLiveData.postValue(
                        Resource.Failure(false, null, null)
                    )
                    is Resource.Success -> {
                        val lstproject: MutableList<DataResponse> = ArrayList()
                        lstproject.add(movieResponse.value)
                        // Both branches post Success carrying the raw response, so observers must
                        // read its processDetails to tell an error apart; only the error-free case
                        // reloads the list.
                        if (movieResponse.value.processDetails?.get(0)?.errorDetails?.size == 0) {

                            // Reload the list after a successful change
                            getMovieList(CheckOrderId)
                            // getMovieList starts its own coroutine and returns at once, so this
                            // Success is posted before the reloaded list reaches
                            // homeListItemsLiveData.
                            _manageListItemsLiveData.postValue(Resource.Success(lstproject))

                        } else {
                            _manageListItemsLiveData.postValue(Resource.Success(lstproject))
                        }

                    }
                }
            } catch (e: Exception) {
                // An exception here posts Failure on the manage stream only; the home list is not
                // reloaded.
                _manageListItemsLiveData.postValue(Resource.Failure(false, null, null))
                e.message
            }
        }
    }

}
