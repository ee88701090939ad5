/*
 * Serves the JMS create and edit screens: it fetches commitments, JMS details, earlier JMS
 * references and vendors, runs bulk security checks, submits save and validation requests, and
 * generates a reference number. Every public method starts its own coroutine in viewModelScope and
 * writes the shared credential fields before building its request, so calls made at the same time
 * overwrite those fields with the same preference values. Reference numbers come from a chain of
 * calls: manageTemplateRequest picks a template, manageNumberingBlocksRequest fills in the block
 * values, and generateRefNo sends them. The chain delivers the generated number on
 * CommitmentHelperRxBus, and its failures on manageCommonMessageLiveData.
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
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList
import com.app.wrench.smartproject.event.ReferenceNumberRXBusEvent
import com.app.wrench.smartproject.helper.CommitmentHelperRxBus
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.jms.components.OriginItem
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.JmsBoqFetchModel
import com.app.wrench.smartproject.model.JmsCommitmentResponseModel
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.JmsItemModel
import com.app.wrench.smartproject.model.JmsListResponseModel
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.JmslistModel
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.repositories.JmsRespositories
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * ViewModel for creating or editing a JMS. Each call reads the login, token and server id afresh
 * from preferences, sends one request through the repository, and reports the result on its
 * own LiveData as Resource.Success or Resource.Failure.
 */
@HiltViewModel
class JmsCreateEditViewModel @Inject constructor (internal val repository: JmsRespositories) : ViewModel() {

    /**
     * Written only by getJmsReference, with the JMS_LIST rows that match its three filter
     * criteria.
     */
    private val _homeReferenceItemsLiveData = MutableLiveData<Resource<List<JmsListResponseModel>>>()
    private val _errorLiveData = MutableLiveData<List<JmsErrorModel>>()
    /**
     * Set to "Network error" by manageJmsRequest and manageJmsValidationRequest when the
     * repository returns Failure. It is assigned with .value rather than postValue, which works
     * because viewModelScope runs its coroutines on the main thread.
     */
    private val _messageLiveData = MutableLiveData<String>()
    /**
     * Written only by getJmsDetails. On success the list holds at most one JmsBoqFetchModel.
     */
    private val _homeListItemsLiveData = MutableLiveData<Resource<List<JmsBoqFetchModel>>>()
    /**
     * Written only by getVendorDetails, with COMMITMENT_VENDOR_LIST rows parsed into UserList.
     */
    private val _vendorListLiveData = MutableLiveData<Resource<List<UserList>>>()
    /**
     * Written only by getJmsCommitment.
     */
    private val _commitmentsListLiveData = MutableLiveData<Resource<List<JmsCommitmentResponseModel>>>()
    /**
     * Shared by manageJmsRequest and manageJmsValidationRequest, so an observer cannot tell from
     * the value alone which of the two calls produced it.
     */
    private val _manageListItemsLiveData = MutableLiveData<Resource<List<DataResponse>>>()
    /**
     * Shared by the three steps of the numbering chain: manageTemplateRequest,
     * manageNumberingBlocksRequest and generateRefNo. Only Resource.Failure values are ever posted
     * here, because a successful chain reports on the RxBus instead.
     */
    private val _manageCommonMessageLiveData = MutableLiveData<Resource<String>>()
    /**
     * Written only by manageBulkCheckSecurity. On success it holds a list with exactly one
     * response.
     */
    private val _manageSecurityLiveData = MutableLiveData<Resource<List<BulkCheckSecurityResponse>>>()


    /**
     * The selected originator and approver live in the ViewModel, so they survive configuration
     * changes of the screen that sets them.
     */
    var selectedOriginator: OriginItem? = null
    var selectedApprover: OriginItem? = null
    /**
     * The preferences object is taken once, from the application context, when the ViewModel is
     * built. Its values are still read again on every call, so a new login or token saved later is
     * picked up.
     */
    var sharedpreferences: SharedPreferences? = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
    /**
     * Str_User, Token and serverId are overwritten at the start of every method's coroutine.
     * serverId falls back to -1 when the "ServerId" key is missing, and the other two fall back to
     * null.
     */
    var Str_User: String? = null
    /**
     * Replaced with a new instance on every call. The parseNucluesData calls below use
     * commonService!!, which relies on the assignment made earlier in the same coroutine.
     */
    var commonService: CommonService? = null
    var Token : String? = null
    var serverId : Int? = null

    

    /**
     * Last step of the numbering chain. It sends the template id and the filled block list, and on
     * success it publishes the first generated number as ReferenceNumberRXBusEvent.DataEvent
     * instead of posting to LiveData.
     */
    fun generateRefNo(templateId: Int, blockDetailsList : List<BlockDetails>) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)
                val requestDocNumber = GenerateNumberRequest()
                // These fixed values ask for a single number (object count 1), which matches
                // reading only index 0 of the generated numbers below.
                requestDocNumber.setConsiderUnusedNumber(0)
                requestDocNumber.setProcessId(1)
                requestDocNumber.setObjectCount(1)
                requestDocNumber.setTemplateId(templateId)
                requestDocNumber.setBlockDetails(blockDetailsList)
                requestDocNumber.setToken(Token)
                requestDocNumber.setLoginName(Str_User)
                requestDocNumber.setServerId(serverId)

                // The async call is awaited straight away, so the request runs in order inside the
                // launched coroutine. The other methods use the same pattern.
                val asyncResultDocResponse = async { repository.generateRefNo(requestDocNumber) }
                when (val result =  asyncResultDocResponse.await()) {
                    is Resource.Success -> {
                        val errorList = mutableListOf<String>()
                        // A null error message means success. If the generated-number list is null
                        // or empty, no event is published and nothing is posted, so observers get
                        // no signal at all.
                        if (result.value.getErrorMsg() == null) {
                            if (result.value.getGeneratedNumbers() != null && result.value.getGeneratedNumbers().size > 0)
                            {  CommitmentHelperRxBus.publish(ReferenceNumberRXBusEvent.DataEvent(result.value.getGeneratedNumbers()[0].getGeneratedNumbers())) }
                        } else {
                            if (result.value.getErrorMsg() != null) {
                                // Only the first server error message is passed on to the UI.
                                errorList.add(result.value.getErrorMsg()[0])
                                _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, errorList))
                            } else {
                                errorList.add("Numbergeneration not available")
                                _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, errorList))
                            }
                        }
                    }

                    is Resource.Failure -> {
                        // A transport failure is posted with a null error list, so observers of
                        // manageCommonMessageLiveData must handle a Failure that carries no
                        // messages.
                        _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
            } catch(e: Exception) {
                // Any exception ends the call after reading its message, and nothing is posted for
                // it.
                val errorMsg = e.message
            }

        }
    }

    /**
     * Each getter returns the mutable backing object itself, not a read-only view, so callers can
     * also set values on it.
     */
    val homeReferenceItemsLiveData: MutableLiveData<Resource<List<JmsListResponseModel>>>
        get() = _homeReferenceItemsLiveData

    val errorLiveData: MutableLiveData<List<JmsErrorModel>>
        get() = _errorLiveData

    val messageLiveData: MutableLiveData<String>
        get() = _messageLiveData
    val homeListItemsLiveData: MutableLiveData<Resource<List<JmsBoqFetchModel>>>
        get() = _homeListItemsLiveData

    val vendorListItemsLiveData: MutableLiveData<Resource<List<UserList>>>
        get() = _vendorListLiveData

    val commitmentLiveData: MutableLiveData<Resource<List<JmsCommitmentResponseModel>>>
        get() = _commitmentsListLiveData

    val manageListItemsLiveData: MutableLiveData<Resource<List<DataResponse>>>
        get() = _manageListItemsLiveData

    val manageCommonMessageLiveData: MutableLiveData<Resource<String>>
        get() = _manageCommonMessageLiveData

    val manageSecurityLiveData: MutableLiveData<Resource<List<BulkCheckSecurityResponse>>>
        get() = _manageSecurityLiveData

    fun getJmsCommitment(
        orderId: Int,
        costCategory: Int,
        originId: Int
    ,                    ) {

        // Sends one filter criterion, which selects by origin, plus ORDER_ID and CATEGORY_ID as
        // object properties. The COMMITMENT_LISTS rows in the reply become
        // JmsCommitmentResponseModel items.
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                val dataRequest = DataRequest()
                val objectProperties = ArrayList<NucleusObjectProperties>()
                val filterCriterialist = arrayListOf<FilterCriteria>()

                val filterCriteria = FilterCriteria()
                filterCriteria.setCONDITION_START1("")
                filterCriteria.setDATA_TYPE(EnumeratorValues.DataTypes.String.dataTypes)
                filterCriteria.setOPERATOR(EnumeratorValues.Operator.Equal.operator)
                // The filter column depends on the cost category. Example: costCategory is not
                // Receivable and originId is 5, giving CC.ORIGIN_ID = 5. Receivable with originId
                // 5 gives UM.ORIGIN_ID = 5. Receivable with originId -1 gives UM.ORIGIN_CODE =
                // "I". PROPERTY_VALUE is set as an Int even though DATA_TYPE is String, except in
                // the "I" case.
                filterCriteria.setPROPERTY("CC.ORIGIN_ID")
                filterCriteria.setPROPERTY_VALUE(originId)

                if (costCategory == EnumeratorValues.CostCategory.Receivable.costCategory) {
                    filterCriteria.setPROPERTY("UM.ORIGIN_ID")
                    if (originId == -1) {
                        filterCriteria.setPROPERTY("UM.ORIGIN_CODE")
                        filterCriteria.setPROPERTY_VALUE("I")
                    }
                }
                // This is the only criterion, so SL_NO is 1 and CONDITION_START1 is empty. The
                // later criteria in getJmsReference start with "AND" instead.
                filterCriteria.setSL_NO(1)
                filterCriterialist.add(filterCriteria)

                dataRequest.setFilterCriteria(filterCriterialist)

                val nucleusObjectProperties = NucleusObjectProperties()
                nucleusObjectProperties.setPROPERTY("ORDER_ID")
                nucleusObjectProperties.setPROPERTY_VALUE(orderId)

                objectProperties.add(nucleusObjectProperties)
                val nucleusObjectProperties1 = NucleusObjectProperties()
                nucleusObjectProperties1.setPROPERTY("CATEGORY_ID")
                nucleusObjectProperties1.setPROPERTY_VALUE(costCategory)

                objectProperties.add(nucleusObjectProperties1)
                dataRequest.setObjectProperties(objectProperties)
                dataRequest.setToken(Token)
                dataRequest.setLoginName(Str_User)

                val asyncResultDataResponse = async { repository.getJmsCommitments(dataRequest) }
                when (val result = asyncResultDataResponse.await()) {
                    is Resource.Success -> {
                        val errorList = mutableListOf<String>()
                        // Success is judged by an empty error-detail list on the first process
                        // detail, so the reply must carry at least one process detail. If it has
                        // none, indexing it throws, the exception lands in the catch block, and
                        // nothing is posted.
                        if (result.value.getProcessDetails()[0].getErrorDetails().size == 0) {

                            // A null or empty COMMITMENT_LISTS is still reported as Success with
                            // an empty list, so the UI sees success with no rows.
                            val responseList = if(result.value.getDataList().getCOMMITMENT_LISTS() != null){
                                if(result.value.getDataList().getCOMMITMENT_LISTS().size > 0) {
                                    // parseNucluesData gets the raw rows together with a new
                                    // JmsCommitmentResponseModel instance, and its untyped result
                                    // is cast to the model list.
                                    commonService!!.parseNucluesData(result.value.getDataList().getCOMMITMENT_LISTS(), JmsCommitmentResponseModel()) as List<JmsCommitmentResponseModel>
                                }else{
                                    ArrayList()
                                }
                            }else{
                                ArrayList()
                            }

                            _commitmentsListLiveData.postValue(Resource.Success(responseList))

                        } else {
                            // Only the first error detail is used. When its message is empty, the
                            // reply's top-level error message list is posted instead.
                            val errorMsg = result.value.getProcessDetails()[0].getErrorDetails()[0].getErrorMsg()
                            errorList.add(errorMsg)
                            if(TextUtils.isEmpty(errorMsg))
                                _commitmentsListLiveData.postValue(Resource.Failure(false, null, result.value.getErrorMsg() as List<String>))
                            else  _commitmentsListLiveData.postValue(Resource.Failure(false, null, errorList))
                        }
                    }

                    is Resource.Failure -> {
                        // A transport failure is posted with a null error list.
                        _commitmentsListLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
            } catch (e: Exception) {
                val errorMsg = e.message
            }
        }
    }

    

    /*Get JMS Details*/
    fun getJmsDetails(
        jmsId: Int
    ,                    ) {
        // Looks up a single JMS by sending only JMS_ID as an object property, with no filter
        // criteria. The header, item and reference rows in the reply are combined into one
        // JmsBoqFetchModel.
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                val dataRequest = DataRequest()
                /*Object Properties*/
                val objectProperties = ArrayList<NucleusObjectProperties>()
                val nucleusObjectProperties = NucleusObjectProperties()
                nucleusObjectProperties.setPROPERTY("JMS_ID")
                nucleusObjectProperties.setPROPERTY_VALUE(jmsId)

                objectProperties.add(nucleusObjectProperties)

                dataRequest.setObjectProperties(objectProperties)
                dataRequest.setToken(Token)
                dataRequest.setLoginName(Str_User)

                val asyncResultDataResponse = async { repository.getJmsDetails(dataRequest) }
                when (val result = asyncResultDataResponse.await()) {
                    is Resource.Success -> {
                        val errorList = mutableListOf<String>()
                        val commitmentBoqList = mutableListOf<JmsListResponseModel>()
                        val recievableItemBoqList = mutableListOf<JmsItemModel>()
                        val contractorBoqList = mutableListOf<JmsItemModel>()
                        val jmsListItems = JmslistModel(
                            "","","","",
                            "","",
                            "","","","","","","",
                            "","",""
                        )
                        val headerTitleItem = MutableLiveData<JmslistModel>()

                        if (result.value.getProcessDetails()[0].getErrorDetails().size == 0) {

                            // The list is wrapped in MutableLiveData only to be unwrapped at the
                            // post below. The MutableLiveData(value) constructor stores the value,
                            // so the value!! there is never null.
                            val mainFinalList : MutableLiveData<List<JmsBoqFetchModel>> = if(result.value.getDataList().getJMS_DETAILS() != null){

                                val dataArrayList = ArrayList<JmsBoqFetchModel>()
                                // Items and references are parsed only when JMS_DETAILS has rows.
                                // Example: no header rows but three JMS_ITEMS rows posts an empty
                                // list. One header row with a null JMS_REFERENCE posts one model
                                // whose reference list is empty.
                                if(result.value.getDataList().getJMS_DETAILS().size > 0) {
                                    val commitmentList = commonService!!.parseNucluesData(result.value.getDataList().getJMS_DETAILS(), JmsListResponseModel()) as List<JmsListResponseModel>
                                    val itemList: List<JmsItemModel> = if(result.value.getDataList().getJMS_ITEMS() != null){
                                        if(result.value.getDataList().getJMS_ITEMS().size > 0) {
                                            commonService!!.parseNucluesData(result.value.getDataList().getJMS_ITEMS(), JmsItemModel()) as List<JmsItemModel>
                                        }else{
                                            ArrayList()
                                        }
                                    }else{
                                        ArrayList()
                                    }
                                    val referenceList: List<JmsItemModel> = if(result.value.getDataList().getJMS_REFERENCE() != null){
                                        if(result.value.getDataList().getJMS_REFERENCE().size > 0) {
                                            commonService!!.parseNucluesData(result.value.getDataList().getJMS_REFERENCE(), JmsItemModel()) as List<JmsItemModel>
                                        }else{
                                            ArrayList()
                                        }
                                    }else{
                                        ArrayList()
                                    }
                                    // The casts to ArrayList require parseNucluesData to return
                                    // ArrayList instances. A ClassCastException here would fall
                                    // into the catch block, and no result would be posted.
                                    dataArrayList.add(JmsBoqFetchModel(commitmentList as ArrayList<JmsListResponseModel>, itemList, referenceList as ArrayList<JmsItemModel>))
                                }else{
                                    ArrayList<JmsBoqFetchModel>()
                                }
                                MutableLiveData(dataArrayList)

                            }else{
                                MutableLiveData(ArrayList<JmsBoqFetchModel>())
                            }

                            // The posted list is empty when JMS_DETAILS is null or empty, and
                            // holds one element otherwise.
                            _homeListItemsLiveData.postValue(Resource.Success(mainFinalList.value!!));

                        } else {
                            // Error handling matches getJmsCommitment: the first error detail is
                            // used, and when its message is empty the top-level error list is
                            // posted.
                            val errorMsg = result.value.getProcessDetails()[0].getErrorDetails()[0].getErrorMsg()
                            errorList.add(errorMsg)
                            if(TextUtils.isEmpty(errorMsg))
                                _homeListItemsLiveData.postValue(Resource.Failure(false, null, result.value.getErrorMsg() as List<String>))
                            else  _homeListItemsLiveData.postValue(Resource.Failure(false, null, errorList))
                        }
                    }

                    is Resource.Failure -> {
                        // A transport failure is posted with a null error list.
                        _homeListItemsLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
            } catch (e: Exception) {
                val errorMsg = e.message
            }
        }
    }

    /**
     * Fetches earlier JMS rows for one commitment BOQ line and posts them to
     * homeReferenceItemsLiveData. The three filter criteria are joined with AND and numbered 1 to
     * 3 through SL_NO.
     */
    fun getJmsReference(
        orderId: Int,
        jmsStatus: Int,
        commitmentBoqId: Int
        ,qty:String        ) {

        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                val dataRequest = DataRequest()
                val objectProperties = ArrayList<NucleusObjectProperties>()
                val filterCriterialist = arrayListOf<FilterCriteria>()

                val filterCriteria = FilterCriteria()
                filterCriteria.setCONDITION_START1("")
                filterCriteria.setDATA_TYPE(EnumeratorValues.DataTypes.String.dataTypes)
                filterCriteria.setOPERATOR(EnumeratorValues.Operator.Equal.operator)
                filterCriteria.setPROPERTY("JD.COMMITMENT_BOQ_ID")
                // The BOQ id is sent as a string. Example: commitmentBoqId 15 and qty "0" give
                // COMMITMENT_BOQ_ID = "15" AND JMS_STATUS = 2 AND APPROVED_QTY > "0".
                filterCriteria.setPROPERTY_VALUE(commitmentBoqId.toString())
                filterCriteria.setSL_NO(1)
                filterCriterialist.add(filterCriteria)

                val filterCriteria2 = FilterCriteria()
                filterCriteria2.setCONDITION_START1("AND")
                filterCriteria2.setDATA_TYPE(EnumeratorValues.DataTypes.String.dataTypes)
                filterCriteria2.setOPERATOR(EnumeratorValues.Operator.Equal.operator)
                filterCriteria2.setPROPERTY("JH.JMS_STATUS")
                // The status is compared with the fixed value 2.
                filterCriteria2.setPROPERTY_VALUE(2)
                filterCriteria2.setSL_NO(2)
                filterCriterialist.add(filterCriteria2)

                val filterCriteria3 = FilterCriteria()
                filterCriteria3.setCONDITION_START1("AND")
                filterCriteria3.setDATA_TYPE(EnumeratorValues.DataTypes.String.dataTypes)
                // This criterion uses GreaterThan where the first two use Equal, so only rows
                // whose approved quantity is above qty are returned.
                filterCriteria3.setOPERATOR(EnumeratorValues.Operator.GreaterThan.operator)
                filterCriteria3.setPROPERTY("APPROVED_QTY")
                filterCriteria3.setPROPERTY_VALUE(qty)
                filterCriteria3.setSL_NO(3)
                filterCriterialist.add(filterCriteria3)

                dataRequest.setFilterCriteria(filterCriterialist)

                val nucleusObjectProperties = NucleusObjectProperties()
                nucleusObjectProperties.setPROPERTY("ORDER_ID")
                nucleusObjectProperties.setPROPERTY_VALUE(orderId)

                objectProperties.add(nucleusObjectProperties)

                dataRequest.setObjectProperties(objectProperties)
                dataRequest.setToken(Token)
                dataRequest.setLoginName(Str_User)

                // Goes through repository.getJmsList, and reads the JMS_LIST rows from the reply.
                val asyncResultDataResponse = async { repository.getJmsList(dataRequest) }
                when (val result = asyncResultDataResponse.await()) {
                    is Resource.Success -> {
                        val errorList = mutableListOf<String>()
                        if (result.value.getProcessDetails()[0].getErrorDetails().size == 0) {

                            val responseList = if(result.value.getDataList().getJMS_LIST() != null){
                                if(result.value.getDataList().getJMS_LIST().size > 0) {
                                    commonService!!.parseNucluesData(result.value.getDataList().getJMS_LIST(), JmsListResponseModel()) as List<JmsListResponseModel>
                                }else{
                                    ArrayList()
                                }
                            }else{
                                ArrayList()
                            }

                            // A null or empty JMS_LIST is posted as Success with an empty list.
                            _homeReferenceItemsLiveData.postValue(Resource.Success(responseList))

                        } else {
                            // The first error detail is used, falling back to the top-level error
                            // list when its message is empty.
                            val errorMsg = result.value.getProcessDetails()[0].getErrorDetails()[0].getErrorMsg()
                            errorList.add(errorMsg)
                            if(TextUtils.isEmpty(errorMsg))
                                _homeReferenceItemsLiveData.postValue(Resource.Failure(false, null, result.value.getErrorMsg() as List<String>))
                            else  _homeReferenceItemsLiveData.postValue(Resource.Failure(false, null, errorList))
                        }
                    }

                    is Resource.Failure -> {
                        // A transport failure is posted with a null error list.
                        _homeReferenceItemsLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
            } catch (e: Exception) {
                val errorMsg = e.message
            }

        }
    }
    /**
     * Sends ORDER_ID and CATEGORY_ID with no filter criteria, and parses COMMITMENT_VENDOR_LIST
     * rows into UserList items for vendorListItemsLiveData.
     */
    fun getVendorDetails(orderId: Int, categoryId: Int) {

        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                val dataRequest = DataRequest()

                /*Object Properties*/
                val objectProperties = ArrayList<NucleusObjectProperties>()

                val nucleusObjectProperties = NucleusObjectProperties()
                nucleusObjectProperties.setPROPERTY("ORDER_ID")
                nucleusObjectProperties.setPROPERTY_VALUE(orderId)

                objectProperties.add(nucleusObjectProperties)

                val nucleusObjectProperties1 = NucleusObjectProperties()
                nucleusObjectProperties1.setPROPERTY("CATEGORY_ID")
                nucleusObjectProperties1.setPROPERTY_VALUE(categoryId)

                objectProperties.add(nucleusObjectProperties1)

                dataRequest.setObjectProperties(objectProperties)
                dataRequest.setToken(Token)
                dataRequest.setLoginName(Str_User)

                val asyncResultDataResponse = async { repository.getJmsVendors(dataRequest) }
                when (val result = asyncResultDataResponse.await()) {
                    is Resource.Success -> {
                        val errorList = mutableListOf<String>()
                        if (result.value.getProcessDetails()[0].getErrorDetails().size == 0) {

                            // A null or empty vendor list is posted as Success with an empty list.
                            val responseList = if(result.value.getDataList().getCOMMITMENT_VENDOR_LIST() != null){
                                if(result.value.getDataList().getCOMMITMENT_VENDOR_LIST().size > 0) {
                                    commonService!!.parseNucluesData(result.value.getDataList().getCOMMITMENT_VENDOR_LIST(), UserList()) as List<UserList>
                                }else{
                                    ArrayList()
                                }
                            }else{
                                ArrayList()
                            }

                            _vendorListLiveData.postValue(Resource.Success(responseList))

                        } else {
                            // Same error handling as the other list calls: the first error detail,
                            // or the top-level error list when that message is empty.
                            val errorMsg = result.value.getProcessDetails()[0].getErrorDetails()[0].getErrorMsg()
                            errorList.add(errorMsg)
                            if(TextUtils.isEmpty(errorMsg))
                                _vendorListLiveData.postValue(Resource.Failure(false, null, result.value.getErrorMsg() as List<String>))
                            else  _vendorListLiveData.postValue(Resource.Failure(false, null, errorList))
                        }
                    }

                    is Resource.Failure -> {
                        // A transport failure is posted with a null error list.
                        _vendorListLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
            } catch (e: Exception) {
                val errorMsg = e.message
            }

        }
    }

    /**
     * Sends one BulkCheckSecurityRequest for the given objects and security type, and posts the
     * single response wrapped in a list.
     */
    fun manageBulkCheckSecurity(objectType : Int, selectedObjectsListPermission: List<SelectedObjects> , securityType : Int) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                val dataRequest =  BulkCheckSecurityRequest()
                dataRequest.setObjectType(objectType)
                dataRequest.setSelectedObjects(selectedObjectsListPermission)
                dataRequest.setSecurityType(securityType)
                dataRequest.setToken(Token)
                dataRequest.setLoginName(Str_User)
                dataRequest.setServerId(serverId)

                val asyncResultDataResponse = async { repository.manageBulkSecurity(dataRequest) }
                when (val result = asyncResultDataResponse.await()) {
                    is Resource.Success -> {
                        val responseList = mutableListOf<BulkCheckSecurityResponse>()
                        responseList.add(result.value)
                        val errorList = mutableListOf<String>()
                        // Success here depends on the response's own error message being null, not
                        // on process details as in the list calls.
                        if (result.value.getErrorMsg() == null) {
                            _manageSecurityLiveData.postValue(Resource.Success(responseList))
                        } else {
                            errorList.add(result.value.getErrorMsg()[0])
                            // An empty first error message is posted as a Failure with a null
                            // list, so the UI gets no text for it.
                            if (TextUtils.isEmpty(result.value.getErrorMsg()[0]))
                                _manageSecurityLiveData.postValue(Resource.Failure(false, null, null))
                            else  _manageSecurityLiveData.postValue(Resource.Failure(false, null, errorList))
                        }
                    }

                    is Resource.Failure -> {
                        // A transport failure is posted with a null error list.
                        _manageSecurityLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
            } catch (e: Exception) {
                // This is the only list method whose catch block also posts a Failure, so
                // observers of manageSecurityLiveData always get a result even when an exception
                // is thrown.
                _manageSecurityLiveData.postValue(Resource.Failure(false, null, null))
                val errorMsg = e.message
            }
        }
    }

    /**
     * The caller builds the whole JmsManageRequest; only the token and login name are added here.
     * Whatever DataResponse the repository returns is posted as Success without looking at its
     * errors, so observers must check the response themselves.
     */
    fun manageJmsRequest(dataRequest: JmsManageRequest, jmsId: Int,
                         operationId: Int)
    {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)
                dataRequest.setToken(Token)
                dataRequest.setLoginName(Str_User)
                val responseList = mutableListOf<DataResponse>()
                val asyncResultDataResponse = async { repository.manageJmsList(dataRequest) }
                when (val result = asyncResultDataResponse.await()) {
                    is Resource.Success -> {
                        responseList.add(result.value)
                        _manageListItemsLiveData.postValue(Resource.Success(responseList))
                    }
                    is Resource.Failure -> {
                        // A transport failure goes to messageLiveData, not to
                        // manageListItemsLiveData, so the screen must watch both.
                        _messageLiveData.value = "Network error"
                    }
                }
            } catch (e: Exception) {
                val errorMsg = e.message
            }
        }
    }
    /**
     * Mirrors manageJmsRequest but calls the validation endpoint. The results go to the same
     * manageListItemsLiveData.
     */
    fun manageJmsValidationRequest(dataRequest: JmsManageRequest,
                                   operationId: Int)
    {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)
                dataRequest.setToken(Token)
                dataRequest.setLoginName(Str_User)
                val responseList = mutableListOf<DataResponse>()
                val asyncResultDataResponse = async { repository.manageJmsValidationList(dataRequest) }
                when (val result = asyncResultDataResponse.await()) {
                    is Resource.Success -> {
                        responseList.add(result.value)
                        _manageListItemsLiveData.postValue(Resource.Success(responseList))
                    }
                    is Resource.Failure -> {
                        _messageLiveData.value = "Network error"
                    }
                }
            } catch (e: Exception) {
                val errorMsg = e.message
                // Unlike manageJmsRequest, an exception here also reports "Network error", so the
                // UI is told about the failure.
                _messageLiveData.value = "Network error"
            }
        }
    }
    /**
     * Middle step of the numbering chain. It fetches the blocks of the given template, builds a
     * BlockDetails for each one, and passes the list to generateRefNo.
     */
    fun manageNumberingBlocksRequest(templateId: Int, orderNo : String, refNo: String ) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                val requestBlocks = NumberingBlockRequest()
                requestBlocks.setLoginName(Str_User)
                requestBlocks.setToken(Token)
                requestBlocks.setServerId(serverId)
                requestBlocks.setTemplateId(templateId)
                val asyncResultBlockResponse = async { repository.getNumberingBlocks(requestBlocks) }
                when (val resultBlock = asyncResultBlockResponse.await()) {
                    is Resource.Success -> {
                        val errorList = mutableListOf<String>()
                        if (resultBlock.value.getErrorMsg() == null) {
                            val numberGeneratedRequest = resultBlock.value

                            val blockDetailsList= mutableListOf<BlockDetails>()

                            if (numberGeneratedRequest.getNumberingBlocks() != null) {

                                // Each block gets its id, its type and process id 1. Its value is
                                // set only when one of the three checks below matches, and blocks
                                // that match none of them are sent with no value.
                                for (i in 0 until numberGeneratedRequest.getNumberingBlocks().size) {
                                    val blockRequest = BlockDetails()

                                    var numberingBlocks = numberGeneratedRequest.getNumberingBlocks()[i]
                                    blockRequest.setBlockId(numberingBlocks.getBlockId())
                                    blockRequest.setBlockType(numberingBlocks.getBlockType())

                                    blockRequest.setProcessId(1)
                                    val mappingFieldName =
                                        numberGeneratedRequest.getNumberingBlocks()[i].getMappingFieldName() ?: ""

                                     // Each check uses the block's default when that default is
                                     // not "". A null default also counts as not "", so the null
                                     // is passed through as the value.
                                     if(mappingFieldName.equals("PROJ_NO",ignoreCase = true)){
                                         if(numberingBlocks.getDefaultValue().equals("",true)){
                                             blockRequest.setBlockValue(orderNo) // orderNo
                                         }else{
                                             blockRequest.setBlockValue(numberingBlocks.getDefaultValue())
                                         }
                                     }
                                    // The checks are independent ifs, so a block that matches more
                                    // than one of them keeps the value set by the last match.
                                    // Example: a PROJ_NO block with code JMS_INTERNAL and no
                                    // default ends up with "JMS", not orderNo.
                                    if(numberingBlocks.getBlockCode().equals("JMS_INTERNAL",ignoreCase = true)){
                                        if(numberingBlocks.getDefaultValue().equals("",true)){
                                            blockRequest.setBlockValue("JMS")
                                        }else{
                                            blockRequest.setBlockValue(numberingBlocks.getDefaultValue())
                                        }
                                    }
                                    // Example: orderNo "P1", refNo "R9", and blocks PROJ_NO
                                    // (default ""), JMS_INTERNAL (default "") and
                                    // COMMITMENT_REF_NO (default "X") give the values "P1", "JMS"
                                    // and "X".
                                    if( mappingFieldName.equals("COMMITMENT_REF_NO",ignoreCase = true)){
                                        if(numberingBlocks.getDefaultValue().equals("",true)){
                                            blockRequest.setBlockValue(refNo)
                                        }else{
                                            blockRequest.setBlockValue(numberingBlocks.getDefaultValue())
                                        }
                                    }
                                    blockDetailsList.add(blockRequest)
                                }
                             // generateRefNo starts its own coroutine, so this call returns at
                             // once and does not wait for the number. It is called even with an
                             // empty block list, but it is skipped entirely when
                             // getNumberingBlocks() is null, and then nothing is posted.
                             generateRefNo(templateId,blockDetailsList)
                            }

                        } else {
                            // Any server error message is replaced by this fixed text.
                            errorList.add("NumberingBlocks not available")
                            _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, errorList))
                        }
                    }
                    is Resource.Failure -> {
                        // A transport failure is posted with a null error list.
                        _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
            } catch (e: Exception) {
                val errorMsg = e.message
            }
        }
    }

    /**
     * Entry point of the numbering chain. It asks for the numbering templates of the order and
     * continues with manageNumberingBlocksRequest, passing orderNo and refNo through unchanged.
     */
    fun manageTemplateRequest(orderId:Int,orderNo: String, refNo: String) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)

                val request = NumberingTemplateRequest()
                request.setLoginName(Str_User)
                request.setToken(Token)
                request.setServerId(serverId)
                // The module and the object type are both sent as the fixed value 91.
                request.setModules(91)
                request.setOrderId(orderId)
                request.setObjectType(91)

                val asyncResultResponse = async { repository.getTemplates(request) }
                when (val result = asyncResultResponse.await()) {
                    is Resource.Success -> {
                        val errorList = mutableListOf<String>()
                        if (result.value.getErrorMsg() == null) {
                            if (result.value.getNumberingTemplateList() != null) {
                                if(result.value.getNumberingTemplateList().size > 0) {
                                    // Only the first template is used; any others in the list are
                                    // ignored.
                                    manageNumberingBlocksRequest(result.value.getNumberingTemplateList()[0].getTemplateId(), orderNo,refNo)
                                }else{
                                    // An empty list, a null list and a server error all post the
                                    // same "Templates not available" message.
                                    errorList.add("Templates not available")
                                    _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, errorList))
                                }
                            }else{
                                errorList.add("Templates not available")
                                _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, errorList))
                            }
                        } else {
                            errorList.add("Templates not available")
                            _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, errorList))
                        }
                    }
                    is Resource.Failure -> {
                        // A transport failure is posted with a null error list.
                        _manageCommonMessageLiveData.postValue(Resource.Failure(false, null, null))
                    }
                }
            } catch (e: Exception) {
                // Any exception ends the chain here, and nothing is posted for it.
                val errorMsg = e.message
            }

        }
    }

}
