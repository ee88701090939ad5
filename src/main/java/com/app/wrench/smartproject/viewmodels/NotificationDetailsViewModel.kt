/*
 * Loads the details of one notification mail for a details screen and publishes the outcome as
 * Resource states through LiveData. On creation it reads the login name, token and server id from
 * the "mypref" shared preferences. It then requests the mail's data by MAIL_ID and parses the
 * mailbox, recipient, external recipient and attachment lists with CommonService before posting
 * Success or Failure. After that it calls updateMailStatus. getdocumentDetails and
 * getDetailsSnagIssueNCR read the Token, serverId and Str_User fields that this first load fills
 * in. Instances are built through a Dagger assisted factory that supplies the notification at
 * runtime.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest
import com.app.wrench.smartproject.model.Mail.NotificationDetailsRequest
import com.app.wrench.smartproject.model.Mail.NotificationDetailsResponse
import com.app.wrench.smartproject.model.Mail.NotificationMailAttachments
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse
import com.app.wrench.smartproject.model.Mail.ReceivedMailResponse
import com.app.wrench.smartproject.model.Notification.NotificationMailDetailsModel
import com.app.wrench.smartproject.model.Notification.NotificationMailRecepientsModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.repositories.NotificationRepositories

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The repository comes from the Dagger graph, while notificationData is passed in per screen
 * through NotificationDetailsViewModelFactory.
 */
class NotificationDetailsViewModel @AssistedInject constructor(private val repository: NotificationRepositories,
                                                               @Assisted private val notificationData: NotificationMailResponse
): ViewModel() {
    /**
     * Each details load posts Loading first, then exactly one Success or Failure.
     */
    private val _homeListDetailsItemLiveData = MutableLiveData<Resource<NotificationDetailsResponse>>()
    val homeListItemsLiveData: LiveData<Resource<NotificationDetailsResponse>>
        get() = _homeListDetailsItemLiveData

    private val _docDetailsItemLiveData = MutableLiveData<Resource<DocumentInfoResponse>>()
    val docItemsLiveData: LiveData<Resource<DocumentInfoResponse>>
        get() = _docDetailsItemLiveData

    /**
     * These fields stay null until getNotificationItemsDetails has read the preferences, so
     * requests built earlier carry null credentials.
     */
    var Str_User: String? = null
    var Token: String? = null
    var serverId: Int? = null
    var commonService: CommonService? = null

    var sharedpreferences: SharedPreferences? = null

    init {
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        // Passing 0 makes the load use notificationData.MAIL_ID as the mail id.
        getNotificationItemsDetails(0)
    }

    /**
     * Builds a one-item property list that filters on ISSUE_ID with the given Id, using whatever
     * Token the last details load stored.
     */
    fun getDetailsSnagIssueNCR(processType: Int, Id: Int): Job {
        return viewModelScope.launch {
            val operationParamaeters = DataRequest()
            val objectProperties = ArrayList<NucleusObjectProperties>()
            val objectPropertiesItem = NucleusObjectProperties()
            objectPropertiesItem.PROPERTY = "ISSUE_ID"
            objectPropertiesItem.PROPERTY_VALUE = Id
            objectProperties.add(objectPropertiesItem)
            operationParamaeters.objectProperties = objectProperties
            operationParamaeters.token = Token
            async { repository.getNotificationsNuclus(operationParamaeters) }
        }
    }

    /**
     * A parameter of 0 selects notificationData.MAIL_ID, and any other value is used as the id
     * itself. For example, 0 with MAIL_ID 42 gives Id 42, while 7 gives 7.
     */
    fun getNotificationItemsDetails(parameter: Int): Job {
        return viewModelScope.launch {
            commonService = CommonService()
           _homeListDetailsItemLiveData.postValue(Resource.Loading)
            val Id = if (parameter == 0) notificationData.MAIL_ID.toInt() else parameter
            val docId = 0
            val subId = 0

            // Document and sub-document ids are 0 here; this request is only used for the status
            // update at the end.
            val nucluesDetailsRequest = NotificationDetailsRequest(docId, subId, Id, 0)
            Str_User = sharedpreferences?.getString("Login", null)
            Token = sharedpreferences?.getString("Token", null)
            // Yields -1 when no server id has been saved.
            serverId = sharedpreferences?.getInt("ServerId", -1)

            nucluesDetailsRequest.apply {
                token = Token
                loginName = Str_User
                serverId = this@NotificationDetailsViewModel.serverId
            }

            val operationParamaeters = DataRequest()
            val objectProperties = ArrayList<NucleusObjectProperties>()
            val objectPropertiesItem = NucleusObjectProperties()
            // MAIL_IDS takes an int array, here holding the single id of the notification this
            // ViewModel was created for.
            val PROPERTY_VALUE = intArrayOf(notificationData.MAIL_ID.toInt())
            objectPropertiesItem.PROPERTY = "MAIL_IDS"
            objectPropertiesItem.PROPERTY_VALUE = PROPERTY_VALUE
            objectProperties.add(objectPropertiesItem)
            operationParamaeters.objectProperties = objectProperties
            operationParamaeters.token = Token
            val response =  async { repository.getNotificationsDetailsNuclus(operationParamaeters)}.await()
            when(response){
                is Resource.Success -> {
                    val docsInfoResponse = ReceivedMailResponse.UserNotification( 0, 0, "", "", "", 0, 0, 0, 0, 0, "", "", 0, 0, 0)
                    val docsList = ArrayList<ReceivedMailResponse.UserNotification>()
                    val mutableLivData = MutableLiveData<NotificationDetailsResponse>()
                    // Success means the first processDetails entry has no error details; get(0)
                    // throws if processDetails is empty.
                    if (response.value.processDetails.get(0).errorDetails.size == 0) {
                        response.value.let { docList ->
                            val mailBox = commonService!!.parseNucluesData(docList.dataList.MAIL_BOX, NotificationMailDetailsModel()) as List<NotificationMailDetailsModel>
                            val mailRecipients = commonService!!.parseNucluesData(docList.dataList.MAIL_RECIPIENTS, NotificationMailRecepientsModel()) as List<NotificationMailRecepientsModel>
                            // External recipients and attachments are optional. When the list is
                            // null or empty, an empty list is used instead of calling the parser.
                            // Mailbox and recipients are always parsed.
                            val mailRecipientsExternal = if(docList.dataList.MAIL_RECIPIENTS_EXTERNAL != null) if(docList.dataList.MAIL_RECIPIENTS_EXTERNAL.size > 0) commonService!!.parseNucluesData(docList.dataList.MAIL_RECIPIENTS_EXTERNAL, NotificationMailRecepientsModel()) as List<NotificationMailRecepientsModel> else ArrayList<NotificationMailRecepientsModel>() else ArrayList<NotificationMailRecepientsModel>()
                            val mailAttachments = if(docList.dataList.MAIL_ATTACHMENTS != null) if(docList.dataList.MAIL_ATTACHMENTS.size > 0) commonService!!.parseNucluesData(docList.dataList.MAIL_ATTACHMENTS, NotificationMailAttachments()) as List<NotificationMailAttachments> else ArrayList<NotificationMailAttachments>() else ArrayList<NotificationMailAttachments>()

                            // Arguments in order: an empty error list, the numeric process status,
                            // the returned token, an empty string, then the four parsed lists.
                            val responseItem = NotificationDetailsResponse(ArrayList<String>()
                                , docList.processDetails.get(0).processStatus.toInt()
                                , docList.token, "", mailBox, mailRecipients, mailAttachments, mailRecipientsExternal)
                            // This local LiveData is not observed by anything; the screen receives
                            // the result only through the post below.
                            mutableLivData.value = responseItem
                            _homeListDetailsItemLiveData.postValue(Resource.Success(responseItem))
                        }
                    }
                    else {
                        // Only the first error is reported. If its message is empty, the
                        // response-level errorMsg is posted instead.
                        val errorMsg = response.value.processDetails.get(0).errorDetails.get(0).errorMsg
                         val  strErrLst = ArrayList<String>()
                        strErrLst.add(errorMsg)

                        if (TextUtils.isEmpty(errorMsg))
                        {
                            _homeListDetailsItemLiveData.postValue(Resource.Failure(false, null,  response.value.errorMsg))
                        }
                        else
                        _homeListDetailsItemLiveData.postValue(Resource.Failure(false, null,  strErrLst))
                    }
                }
                is Resource.Failure -> {
                    // A failed call is reported without any message, so observers cannot tell why
                    // it failed.
                    _homeListDetailsItemLiveData.postValue(Resource.Failure(false, null, null))
                }
            }
            // The mail status is updated whatever the details result was
            val savestatus = async { repository.updateMailStatus(nucluesDetailsRequest)}.await()
        }
    }

    /**
     * Throws a NullPointerException if no "Login" value has been saved.
     */
    fun getUserName():String{
        return sharedpreferences?.getString("Login", null)!!
    }
    /**
     * The JVM name avoids a clash with the getToken() getter that Kotlin generates for the Token
     * property.
     */
    @JvmName("getToken1")
    fun getToken():String{
        // Rereads the preferences rather than using Token, so it returns the stored value even
        // before a details load; it returns an empty string when none is stored.
        sharedpreferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
        return sharedpreferences?.getString("Token", "")!!
    }
    /**
     * Version and revision -1 are passed alongside the document id, and only the General property
     * set is requested. Credentials come from the fields set by getNotificationItemsDetails.
     */
    fun getdocumentDetails( docSubId: Int): Job {
        return viewModelScope.launch {
            val getDocumentInfoRequest = GetDocumentInfoRequest()

            val documentOperationParameters = DocumentOperationParameters()
            documentOperationParameters.apply {
                setDocumentId(docSubId)
                setVersionNo(-1)
                setRevisionNo(-1)
            }
            val operationList = ArrayList<DocumentOperationParameters>()
            operationList.add(documentOperationParameters)
            getDocumentInfoRequest.documentOperationParameters = operationList
            val documentProperties = intArrayOf(
                EnumeratorValues.DocumentProperties.General.getDocumentProperties())
            getDocumentInfoRequest.documentProperties = documentProperties
            getDocumentInfoRequest.token = Token
            getDocumentInfoRequest.serverId = serverId
            getDocumentInfoRequest.loginName = Str_User
            val response = async { repository.getDocDetails(getDocumentInfoRequest)}.await()
            when(response){
                is Resource.Success -> {
                    val docsList = ArrayList<DocumentInfoResponse>()
                    // A null errorMsg is treated as success, and the whole response is posted.
                    if (response.value.errorMsg == null) {
                        docsList.add(response.value)
                        _docDetailsItemLiveData.postValue(Resource.Success(response.value))
                    }
                    else {
                        _docDetailsItemLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
                is Resource.Failure -> {
                    _docDetailsItemLiveData.postValue(Resource.Failure(false, null, null))
                }
            }
        }
    }

    companion object{
        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory so the notification can reach
         * the constructor. The unchecked cast assumes the requested class is
         * NotificationDetailsViewModel.
         */
        fun providesFactory(assistedFactory: NotificationDetailsViewModelFactory, notification: NotificationMailResponse): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(notification) as T
                }
            }
        }
    }

    /**
     * Dagger generates the implementation that combines injected dependencies with the mail passed
     * to create.
     */
    @AssistedFactory
    interface NotificationDetailsViewModelFactory{
        fun create(mailDetails: NotificationMailResponse) : NotificationDetailsViewModel
    }
}
