/*
 * Loads a page of the signed-in user's notification mails for a screen and publishes it through
 * LiveData. The setters store paging, search text, sort order and mail-type filter in mutable
 * fields. getNotificationItems reads those fields and the stored login, token and server id,
 * builds a DataRequest and sends it through the repository. On success it parses the mail rows,
 * posts them, then asks the repository to update notification status. Callers change the fields
 * first and then call getNotificationItems again to reload.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse
import com.app.wrench.smartproject.model.Mail.ReceivedMailRequest
import com.app.wrench.smartproject.model.Mail.ReceivedMailResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.repositories.NotificationRepositories
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val repository: NotificationRepositories) : ViewModel() {
    /**
     * Page number, sent both in ReceivedMailRequest and as the PAGE_COUNT property; setPage
     * overwrites it.
     */
    var pageNo: Int=1
    var pageSize:Int=20
    /**
     * Search text; when empty, no filter criteria are attached to the request.
     */
    var filterData:String=""
    /**
     * Sent as ORDER_BY_FIELDS; the default orders by DATE_SENT, newest first.
     */
    var sortData:String="DATE_SENT DESC"
    /**
     * Value 1 leaves MAIL_OPERATION_LIST out of the request, so mail types are not restricted; any
     * other value sends filterArray.
     */
    var filterType:Int=1
    private val _homeListItemsLiveData = MutableLiveData<Resource<List<NotificationMailResponse>>>()

    /**
     * Emits Loading at the start of each load, then Success with the parsed list or Failure.
     */
    val homeListItemsLiveData: MutableLiveData<Resource<List<NotificationMailResponse>>>
        get() = _homeListItemsLiveData

    var commonService: CommonService? = null
    var Token: String? = null
    var Str_User: String ?= null
    var serverId:Int?=null
    /**
     * Login, Token and ServerId are read from these preferences again on every load, so a changed
     * login is picked up on the next call.
     */
    var sharedpreferences: SharedPreferences? = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)

    // Loading starts once the preferences are available
    init {
        getNotificationItems()
    }

    private var filterArray: IntArray? = intArrayOf(14, 15)
    fun getNotificationItems()= viewModelScope.launch {
        _homeListItemsLiveData.postValue(Resource.Loading)
        // A new CommonService is created on each load; it is dereferenced with !! when parsing, so
        // it must be set before a successful response arrives.
        commonService = CommonService()
        val notificationRequest= ReceivedMailRequest(pageNo, pageSize, filterData)
        Str_User = sharedpreferences?.getString("Login", null);
        Token = sharedpreferences?.getString("Token", null);
        // ServerId falls back to -1 when it was never stored.
        serverId = sharedpreferences?.getInt("ServerId",-1);
        notificationRequest.loginName=Str_User
        notificationRequest.token=Token
        notificationRequest.serverId = serverId
        val request=DataRequest()
        var objectProperties =ArrayList<NucleusObjectProperties>()
        var objectProperty=NucleusObjectProperties()
        objectProperty.PROPERTY="SENT_TO"
        objectProperty.PROPERTY_VALUE=Str_User
        objectProperties.add(objectProperty)

        var objectProperty2=NucleusObjectProperties()
        objectProperty2.PROPERTY="ORDER_BY_FIELDS"
        objectProperty2.PROPERTY_VALUE=sortData
        objectProperties.add(objectProperty2)

        var objectProperty3=NucleusObjectProperties()
        objectProperty3.PROPERTY="ROW_COUNT"
        // Row count is sent as the fixed value 25.
        objectProperty3.PROPERTY_VALUE=25
        objectProperties.add(objectProperty3)
        var objectProperty4=NucleusObjectProperties()
        objectProperty4.PROPERTY="PAGE_COUNT"
        objectProperty4.PROPERTY_VALUE=pageNo
        objectProperties.add(objectProperty4)
        // For example, after setFilterCriteria(2), filterType is 2 and the list holds only the
        // Correspondance_Notification mode.
        if(filterType!=1){
            var objectProperty5=NucleusObjectProperties()
            objectProperty5.PROPERTY="MAIL_OPERATION_LIST"
            objectProperty5.PROPERTY_VALUE=filterArray
            objectProperties.add(objectProperty5)
        }
        request.objectProperties=objectProperties
        // A non-empty search builds one grouped condition: "(" opens on SL_NO 1 and ")" closes on
        // SL_NO 3, giving (MAIL_FROM contains X OR SUBJECT contains X OR MESSAGE contains X).
        if(!TextUtils.isEmpty(filterData)){
            var filterCriteria=ArrayList<FilterCriteria>()
            var filterCriteria1=FilterCriteria()
            filterCriteria1.CONDITION_END1=""
            filterCriteria1.CONDITION_END2=null
            filterCriteria1.CONDITION_START1="("
            filterCriteria1.CONDITION_START2=""
            filterCriteria1.DATA_TYPE=EnumeratorValues.DataTypes.String.dataTypes
            filterCriteria1.OPERATOR=EnumeratorValues.Operator.Contains.operator
            filterCriteria1.PROPERTY="MAIL_FROM"
            filterCriteria1.PROPERTY_VALUE=filterData
            filterCriteria1.SL_NO=1
            filterCriteria.add(filterCriteria1)
            var filterCriteria2=FilterCriteria()
            filterCriteria2.CONDITION_END1=""
            filterCriteria2.CONDITION_END2=null
            filterCriteria2.CONDITION_START1=""
            filterCriteria2.CONDITION_START2="OR"
            filterCriteria2.DATA_TYPE=EnumeratorValues.DataTypes.String.dataTypes
            filterCriteria2.OPERATOR=EnumeratorValues.Operator.Contains.operator
            filterCriteria2.PROPERTY="SUBJECT"
            filterCriteria2.PROPERTY_VALUE=filterData
            filterCriteria2.SL_NO=2
            filterCriteria.add(filterCriteria2)
            var filterCriteria3=FilterCriteria()
            filterCriteria3.CONDITION_END1=""
            filterCriteria3.CONDITION_END2=")"
            filterCriteria3.CONDITION_START1=""
            filterCriteria3.CONDITION_START2="OR"
            filterCriteria3.DATA_TYPE=EnumeratorValues.DataTypes.String.dataTypes
            filterCriteria3.OPERATOR=EnumeratorValues.Operator.Contains.operator
            filterCriteria3.PROPERTY="MESSAGE"
            filterCriteria3.PROPERTY_VALUE=filterData
            filterCriteria3.SL_NO=3
            filterCriteria.add(filterCriteria3)
            request.filterCriteria=filterCriteria
        }
        request.token=Token
        // Built before the fetch but sent only after a successful, error-free response.
        var updateRequest= BaseRequest()
        updateRequest.token=Token
        updateRequest.serverId=1
        updateRequest.loginName=Str_User
        // The result is awaited at once, so the fetch runs in sequence with the rest of this
        // coroutine.
        val responseToGetNotifications = async { repository.getNotificationsNuclus(request) }
        when(val notificationResponse =responseToGetNotifications.await()) {
            is Resource.Success -> {
                var userNotificatioResponse: ReceivedMailResponse.UserNotification =ReceivedMailResponse.UserNotification(0,0,"","","",0,0,0,0,0,"","",0,0,0)
                val gson = Gson()
                println("notificationResponse:"+gson.toJson(notificationResponse.value.processDetails.get(0).errorDetails))
                // The response counts as good only when the first process detail has no errors;
                // otherwise only the first error message is shown.
                if(notificationResponse.value.processDetails.get(0).errorDetails.size==0){
                    // MAIL_DETAILS is converted using an empty NotificationMailResponse as the
                    // target type, then cast to a list of that type.
                    val responseConverter= commonService!!.parseNucluesData(notificationResponse.value.dataList.MAIL_DETAILS,NotificationMailResponse())
                    val responseData= ArrayList<NotificationMailResponse>()
                    responseData.addAll(responseConverter as List<NotificationMailResponse>)
                    _homeListItemsLiveData.postValue(Resource.Success(responseData))
                    // Runs after the list is posted, so the screen does not wait on it; its result
                    // is not inspected.
                    async {        repository.updateNotificationStatus(updateRequest)
                    }
                } else{
                    val errResponse= ArrayList<String>()
                    errResponse.add(notificationResponse.value.processDetails.get(0).errorDetails.get(0).errorMsg)
                    _homeListItemsLiveData.postValue(Resource.Failure(false,null,errResponse))
                }


            }
            is Resource.Failure -> {_homeListItemsLiveData.postValue(Resource.Failure(false,null,null))}
            else -> {}
        }

    }

    /**
     * Only stores the choice; getNotificationItems must be called to apply it. Value 1 restores
     * the default pair, 2 selects correspondence notifications, and any other value selects five
     * mail operation modes.
     */
    fun setFilterCriteria(filterData: Int) {
        this.filterType=filterData
        if(filterData==1){
            filterArray = intArrayOf(14, 15)
        }
        else if(filterData==2){
            filterArray = intArrayOf(EnumeratorValues.MailOperationList.Correspondance_Notification.MailOperationMode)
        }
        else{
            filterArray = intArrayOf(EnumeratorValues.MailOperationList.Mail_NewMail.MailOperationMode,EnumeratorValues.MailOperationList.Transmittal_Release.MailOperationMode,EnumeratorValues.MailOperationList.PasswordReset.MailOperationMode,EnumeratorValues.MailOperationList.LiveCommentingExpiryAlert.MailOperationMode,EnumeratorValues.MailOperationList.UserAccount.MailOperationMode)
        }

    }

    /**
     * Sets both the page and the search text in one call; a new search is usually paired with page
     * 1 by the caller.
     */
    fun setPage(data:String,page:Int){
        this.pageNo=page
        filterData=data

    }
    /**
     * The JvmName avoids a clash with the getPageNo getter that Kotlin already generates for the
     * pageNo property.
     */
    @JvmName("getPageNo1")
    fun  getPageNo(): Int{
        return pageNo
    }

    /**
     * Takes effect as ORDER_BY_FIELDS on the next load.
     */
    fun setSortingCriteria(sortData: String) {
        this.sortData=sortData
    }


}
