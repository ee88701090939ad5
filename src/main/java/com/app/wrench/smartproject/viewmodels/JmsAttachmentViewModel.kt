/*
 * Loads the attachment list of one JMS record, changes its attachments, and fetches details of a
 * single document, posting each result to LiveData that the UI observes. getJmsDetails and
 * manageJmsRequest first copy the login name, token and server id from the "mypref" shared
 * preferences into public fields. getdocumentDetails reuses those fields without reading them
 * again, so it needs one of the other two calls to have run first. After a successful
 * manageJmsRequest, getJmsDetails runs again, so attachment-list observers get the refreshed list
 * along with the status message.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest
import com.app.wrench.smartproject.model.JmsBoqFetchModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.JmslistModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.repositories.JmsRespositories
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class JmsAttachmentViewModel @Inject constructor(
    val repository: JmsRespositories
) : ViewModel() {
    /**
     * Login name from preferences; it stays null until getJmsDetails or manageJmsRequest has run.
     */
    var Str_User: String? = null
    var Token: String? = null
    var commonService: CommonService? = null
    /**
     * Holds the parsed attachment list, or a Failure, from getJmsDetails.
     */
    private val _homeListItemsLiveData = MutableLiveData<Resource<List<JmsBoqFetchModel>>>()
    private val _manageListItemsLiveData = MutableLiveData<Resource<List<JmsListResponseModel>>>()
    /**
     * One-line status text from manageJmsRequest, set only on the main thread through setValue.
     */
    private val _messageLiveData = MutableLiveData<String>()
    /**
     * Holds the outcome of getdocumentDetails.
     */
    private val _docDetailsItemLiveData = MutableLiveData<Resource<DocumentInfoResponse>>()

    /**
     * Set from the "ServerId" preference, which falls back to -1 when the key is missing; only the
     * document request sends it.
     */
    var serverId: Int? = null

    var sharedpreferences: SharedPreferences? = MyApplication.getAppContext().getSharedPreferences(
        "mypref",
        Context.MODE_PRIVATE
    )

    /**
     * Asks the repository for a JMS record by id and posts its attachments to
     * _manageListItemsLiveData. If an exception is thrown anywhere in the block, including an
     * empty processDetails list, it is caught and nothing is posted.
     */
    fun getJmsDetails(jmsId: Int) {
        viewModelScope.launch {
            try {
                // Credentials are read again on every call, so a token saved in preferences after
                // login is picked up here.
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                val dataRequest = DataRequest()
                val npparam: MutableList<NucleusObjectProperties> = ArrayList()
                val npparam11 = NucleusObjectProperties()
                val npparamJms = NucleusObjectProperties()

                // The record is chosen by the JMS_ID property. The second property,
                // JMS_PROPERTIES, is sent with the fixed value 2.
                npparamJms.PROPERTY = "JMS_ID"
                npparamJms.PROPERTY_VALUE = jmsId
                npparam.add(npparamJms)

                npparam11.PROPERTY = "JMS_PROPERTIES"
                npparam11.PROPERTY_VALUE = 2
                npparam.add(npparam11)

                dataRequest.objectProperties = npparam
                dataRequest.token = Token
                dataRequest.loginName = Str_User

                // Starting async and awaiting it at once runs the call in order inside this
                // coroutine; the launch is what keeps it off the caller.
                val details = async {
                    repository.getJmsDetails(dataRequest)
                }

                when (val result = details.await()) {
                    is Resource.Success -> {
                        val manageList: ArrayList<JmslistModel> =
                            ArrayList<JmslistModel>()
                        var model = JmslistModel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                        val liveDataToBeReturned = MutableLiveData<Any?>()
                        // An empty error list in the first process detail means success. Any entry
                        // counts as a server-side failure even though the transport succeeded.
                        if (result.value.processDetails[0].errorDetails.size == 0) {
                            val dataLists = result.value.dataList
                            // A null attachment field and an empty one both post Success with an
                            // empty list, so the UI can show an empty state instead of an error.
                            if (dataLists.JMS_ATTACHMENTS != null) {
                                if (dataLists.JMS_ATTACHMENTS.size > 0) {
                                    // The generic parser is given a blank JmsListResponseModel as
                                    // the target type. Its result is cast unchecked to that list
                                    // type.
                                    val parsedData = commonService!!.parseNucluesData(
                                        dataLists.JMS_ATTACHMENTS,
                                        JmsListResponseModel()
                                    )
                                    _manageListItemsLiveData.postValue(
                                        Resource.Success(
                                            parsedData as List<JmsListResponseModel>
                                        )
                                    )
                                } else {
                                    _manageListItemsLiveData.postValue(
                                        Resource.Success(
                                            ArrayList()
                                        )
                                    )
                                }
                            } else {
                                _manageListItemsLiveData.postValue(
                                    Resource.Success(
                                        ArrayList()
                                    )
                                )
                            }
                        } else {
                            // Only the first error's message is reported.
                            val errorList = result.value.processDetails[0].errorDetails[0].errorMsg
                            val errorMsgList = ArrayList<String>()
                            errorMsgList.add(errorList)
                            // If that first message is blank, the response-level errorMsg is used
                            // instead. Otherwise the first message is wrapped in a one-item list.
                            if (TextUtils.isEmpty(errorList)) {
                                _manageListItemsLiveData.postValue(
                                    Resource.Failure(
                                        false,
                                        null,
                                        result.value.errorMsg
                                    )
                                )
                            } else
                                _manageListItemsLiveData.postValue(
                                    Resource.Failure(
                                        false,
                                        null,
                                        errorMsgList
                                    )
                                )

                        }
                    }

                    is Resource.Failure -> {
                        // A transport-level failure posts a Failure with no message.
                        _manageListItemsLiveData.postValue(
                            Resource.Failure(
                                false,
                                null,
                                null
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Fetches general properties of one document and posts them to _docDetailsItemLiveData. It
     * returns the launched Job. Unlike the other two calls it has no try/catch, and it sends
     * whatever Token, serverId and Str_User already hold.
     */
    fun getdocumentDetails(docId: Int) = viewModelScope.launch {
        val dataRequest = GetDocumentInfoRequest()
        val docOperParam = DocumentOperationParameters()
        docOperParam.DocumentId = docId
        // Version and revision are both sent as -1 alongside the document id.
        docOperParam.VersionNo = -1
        docOperParam.RevisionNo = -1
        val docOperParamList = ArrayList<DocumentOperationParameters>()
        docOperParamList.add(docOperParam)
        dataRequest.documentOperationParameters = docOperParamList
        // Only the General group of document properties is requested.
        dataRequest.documentProperties =
            intArrayOf(EnumeratorValues.DocumentProperties.General.documentProperties)
        dataRequest.token = Token
        dataRequest.serverId = serverId
        dataRequest.loginName = Str_User

        val details = async {
            repository.getDocDetails(dataRequest)
        }
        when (val detailds = details.await()) {
            is Resource.Success -> {
                val list = ArrayList<DocumentInfoResponse>()
                // A null errorMsg is the only success test here. Any non-null message, even an
                // empty one, posts a Failure with no message.
                if (detailds.value.errorMsg == null) {
                    list.add(detailds.value)
                    _docDetailsItemLiveData.postValue(
                        Resource.Success(
                            detailds.value
                        )
                    )
                } else {
                    _docDetailsItemLiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            null
                        )
                    )
                }

            }

            is Resource.Failure -> {
                _docDetailsItemLiveData.postValue(
                    Resource.Failure(
                        false,
                        null,
                        null
                    )
                )
            }
        }
    }

    /**
     * Read-only view of the document-detail result.
     */
    fun getDocItemsLiveData(): LiveData<Resource<DocumentInfoResponse>> {
        return _docDetailsItemLiveData
    }

    /**
     * Sends an attachment change for the given JMS record. On success it reloads that record's
     * attachments and sets a message chosen by attachedValue. The token and login name are written
     * into the caller's dataRequest object itself.
     */
    fun manageJmsRequest(
        dataRequest: JmsManageRequest,
        jmsId: Int,
        attachedValue: Int
    ) {
        // viewModelScope runs on the main dispatcher, which is why setValue can be used below
        // instead of postValue.
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                // serverId is refreshed but not placed on this request; only token and login name
                // are.
                dataRequest.token = Token
                dataRequest.loginName = Str_User
                val details = async {
                    repository.manageJmsList(dataRequest)
                }

                when (val result = details.await()) {
                    is Resource.Success -> {
                        val combinedList = ArrayList<Any>()
                        combinedList.add(result.value)
                        // Same success rule as getJmsDetails: no entries in the first process
                        // detail's error list.
                        if (result.value.processDetails[0].errorDetails.size == 0) {

                            // This starts a separate coroutine and does not wait for it. The
                            // message below is usually set before the refreshed list arrives.
                            getJmsDetails(jmsId)
                            // 0, 1 and 2 map to attach, update and remove messages. Any other
                            // value still refreshes the list but sets no message.
                            when (attachedValue) {
                                0 -> _messageLiveData.setValue("Files/Images attached successfully.")
                                1 -> _messageLiveData.setValue("File updated successfully.")
                                2 -> _messageLiveData.setValue("File removed successfully.")
                            }

                        } else {
                            // Only the first error's text is shown, and it is used even when
                            // blank.
                            val errorList =
                                result.value.processDetails[0].errorDetails[0].errorMsg
                            _messageLiveData.setValue(errorList)
                        }
                    }

                    is Resource.Failure -> {
                        // A repository Failure always becomes the fixed "Network error" text,
                        // whatever its cause.
                        _messageLiveData.setValue("Network error")
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Returns the mutable holder itself, so callers are able to post into the attachment list too.
     */
    fun getManageListItemsLiveData(): MutableLiveData<Resource<List<JmsListResponseModel>>> {
        return _manageListItemsLiveData
    }

    /**
     * Returns the mutable status-message holder; observers see each new message as it is set.
     */
    fun getMessageLiveData(): MutableLiveData<String> {
        return _messageLiveData
    }
}
