/*
 * Loads a JMS commitment summary, builds a list of top-level BOQ items each labelled with its
 * chain of ancestor item codes, and publishes it through LiveData. It also submits or approves a
 * JMS and publishes that outcome. Both request methods read the login name and token from the
 * "mypref" shared preferences and build a request. Each awaits the repository inside
 * viewModelScope and maps four outcomes onto Resource values posted to its own LiveData: success,
 * server-reported errors, repository failure and thrown exceptions. The fields hierarchyLevel and
 * boqItemIDparentID are shared working state: getSummaryCommitments seeds them for each item, and
 * hierarchyLevelsSetup walks parent links to extend them.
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
import com.app.wrench.smartproject.model.Jm
import com.app.wrench.smartproject.model.JmsCommitmentModel
import com.app.wrench.smartproject.model.JmsCommitmentSummaryDetailsResponse
import com.app.wrench.smartproject.model.JmsDetails
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.model.StatusRequest
import com.app.wrench.smartproject.model.StatusUpdateResponse
import com.app.wrench.smartproject.repositories.JmsRespositories
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the repository that performs both network calls, and viewModelScope ties every
 * request to this ViewModel's lifetime.
 */
@HiltViewModel
class JmsBoqSummaryViewModel @Inject constructor(private val repository: JmsRespositories):ViewModel() {

     var commonService: CommonService? = null
    var Str_User: String? = null
    var Token: String? = null
    var serverId: Int? = null
    /**
     * Read once at construction from the application context, so both request methods see the
     * latest saved login values on every call.
     */
    var sharedpreferences: SharedPreferences? = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
    /**
     * Holds the label being built for the current item, for example "A -> B -> C". It is
     * overwritten for each type-1 item in getSummaryCommitments.
     */
    var hierarchyLevel: String = ""
    /**
     * The BOQ_ITEM_ID of the next ancestor to look up. A value of 0 stops the upward walk in
     * hierarchyLevelsSetup.
     */
    var boqItemIDparentID: Int = 0

    private val _jmsBoqSummaryDetailsLiveData = MutableLiveData<Resource<JmsCommitmentSummaryDetailsResponse>>()
    val jmsBoqSummaryDetailsLiveData: MutableLiveData<Resource<JmsCommitmentSummaryDetailsResponse>>
        get() = _jmsBoqSummaryDetailsLiveData
    /**
     * Posts exactly one Resource to jmsBoqSummaryDetailsLiveData per call: a success with the
     * filtered list, or a failure.
     */
    fun getSummaryCommitments(jmsId: Int) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                serverId = sharedpreferences?.getInt("ServerId", -1)
                val request = DataRequest()
                val objectPropertyValues: MutableList<NucleusObjectProperties> = ArrayList()
                val requestModel1 = NucleusObjectProperties()
                // The request carries two property filters: PROPERTY_VALUE set to an int array
                // holding 3, and JMS_ID set to the caller's id.
                requestModel1.setPROPERTY("PROPERTY_VALUE")
                requestModel1.setPROPERTY_VALUE(intArrayOf(3))
                objectPropertyValues.add(requestModel1)
                val requestModel = NucleusObjectProperties()
                requestModel.setPROPERTY("JMS_ID")
                requestModel.setPROPERTY_VALUE(jmsId)
                objectPropertyValues.add(requestModel)
                request.objectProperties = objectPropertyValues
                request.token = Token
                request.loginName = Str_User

                val result = async {
                    repository.getJmsCommitmentSummary(request)
                }.await()
                if (result is Resource.Success) {
                    // Only the first processDetails entry is checked, and an empty errorDetails
                    // list means success. An empty processDetails throws an exception, which the
                    // catch below turns into a Failure.
                    if (result.value.processDetails[0].errorDetails.size == 0) {
                        val uwData: DataResponse? = result.value
                        var jmsBoqFinalList: List<JmsCommitmentModel>? = null
                        val jmsCommitmentModelNew = JmsCommitmentModel()
                        // A null or empty summary becomes an empty list, so both passes below do
                        // nothing and an empty result is still posted as a Success.
                        if (uwData!!.dataList.getJMS_BOQ_SUMMARY() != null) {
                            if (uwData.dataList.getJMS_BOQ_SUMMARY().size > 0) {
                                // parseNucluesData takes a blank JmsCommitmentModel as the
                                // template for the rows it produces, and its result is cast to a
                                // list of that model.
                                jmsBoqFinalList = commonService!!.parseNucluesData(uwData.dataList.getJMS_BOQ_SUMMARY(), jmsCommitmentModelNew) as List<JmsCommitmentModel>
                            } else {
                                jmsBoqFinalList = ArrayList()
                            }
                        } else {
                            jmsBoqFinalList = ArrayList()
                        }
                        val jmsBoq: MutableList<JmsCommitmentModel>? = ArrayList()
                        // First pass: for each item whose BOQ_ITEM_TYPE is 1, the label starts as
                        // its own code and gains ancestor codes. Example: item C has parent 20, id
                        // 20 has code B and parent 10, id 10 has code A and no parent, giving "A
                        // -> B -> C".
                        if(jmsBoqFinalList.isNotEmpty()) {
                           jmsBoqFinalList.forEach { jb->
                               if( jb!!.getBOQ_ITEM_TYPE() != null){
                                   val litem = jb.getBOQ_ITEM_TYPE().toInt()
                                   if (litem == 1) {
                                       hierarchyLevel = ""
                                       hierarchyLevel = jb.getBOQ_ITEM_CODE()
                                       if (jb.getBOQ_PARENT_ITEM_ID() != null) {
                                           boqItemIDparentID = jb.getBOQ_PARENT_ITEM_ID().toInt()
                                           hierarchyLevelsSetup(jmsBoqFinalList)
                                       }
                                       // An item with no parent keeps just its own code as its
                                       // hierarchy label.
                                       jb.setBOQ_HIERARCHY(hierarchyLevel)
                                       var lvl = jb.getBOQ_HIERARCHY()
                                  }
                               }
                           }
                        }

                        // Logs the full parsed list, with labels already set, to standard output.
                        val jsonAllNewValues = Gson().toJson(jmsBoqFinalList)
                        println("jmsSummaryNewValues:${jsonAllNewValues}")
                        // Second pass keeps only items that have a JMS_ID and a BOQ_ITEM_TYPE
                        // equal to 1, so child rows used for labels are dropped from the result.
                        if(jmsBoqFinalList.isNotEmpty()) {
                            jmsBoqFinalList.forEach { jb->
                                if( jb!!.getJMS_ID() != null){
                                    var typ = jb.getBOQ_ITEM_TYPE()
                                    if(typ!= null) {
                                        var litem = typ
                                        if (litem == 1) {
                                            jmsBoq!!.add(jb)
                                        }
                                    }
                                }
                            }
                        }
                        val finalListResult = JmsCommitmentSummaryDetailsResponse()
                        finalListResult.setJMS_BOQ_LIST(jmsBoq as List<JmsCommitmentModel>?)
                        val jsonTemp = Gson().toJson(jmsBoq)
                        println("jmsBoqSummaryTemp:${jsonTemp}")
                        _jmsBoqSummaryDetailsLiveData.postValue(Resource.Success(finalListResult))
                    } else {
                        // Uses the first error's message. If that message is empty, it falls back
                        // to the response's top-level errorMsg.
                        val errorMessage = result.value.processDetails[0].errorDetails[0].errorMsg
                        val errorMessages: MutableList<String> = ArrayList()
                        errorMessages.add(errorMessage)
                        if (TextUtils.isEmpty(errorMessage)) {
                            _jmsBoqSummaryDetailsLiveData.postValue(Resource.Failure(false, null, result.value.errorMsg))
                        } else {
                            _jmsBoqSummaryDetailsLiveData.postValue(Resource.Failure(false, null, errorMessages))
                        }
                    }
                } else if (result is Resource.Failure) {
                    // A repository failure and an exception both post a Failure with null
                    // messages, so observers cannot tell the two cases apart.
                    _jmsBoqSummaryDetailsLiveData.postValue(Resource.Failure(false, null, null))
                }
            } catch (e: Exception) {
                val exceptionMessage = e.message
                _jmsBoqSummaryDetailsLiveData.postValue(Resource.Failure(false, null, null))
            }
        }
    }

    /**
     * Scans the whole list for the item whose BOQ_ITEM_ID matches boqItemIDparentID and prepends
     * its code. It then moves to that item's parent and recurses, rescanning from the start for
     * each level. If no item matches, the label is left unchanged.
     */
    fun hierarchyLevelsSetup(jmsSummary: List<JmsCommitmentModel>?) {
        val itemList = jmsSummary
        itemList!!.forEach { it ->
            if (boqItemIDparentID == it!!.getBOQ_ITEM_ID()) {
                hierarchyLevel = it.getBOQ_ITEM_CODE() + " -> " + hierarchyLevel
                if (it.getBOQ_PARENT_ITEM_ID() == null) {
                    boqItemIDparentID = 0
                }
                else {
                    boqItemIDparentID = it.getBOQ_PARENT_ITEM_ID().toInt()
                }
                if(boqItemIDparentID != 0) {
                    hierarchyLevelsSetup(itemList)
                }
                // This is a non-local return from the inline forEach, so only the first matching
                // item is used at each level.
                return
            }
        }
    }

   // JmsStatusUpdateLiveData

    private val _jmsStatusUpdateLiveData = MutableLiveData<Resource<StatusUpdateResponse>>()
    val jmsStatusUpdateLiveData: MutableLiveData<Resource<StatusUpdateResponse>>
        get() = _jmsStatusUpdateLiveData
    /**
     * Only the first element of jmsDetails is used. An empty list throws an exception, which is
     * caught and posted as a Failure.
     */
    fun getSubmitApproveJms(jmsDetails: List<JmsCommitmentModel>, operationId: Int, processStepId: Int) {
        viewModelScope.launch {
            try {
                commonService = CommonService()
                Str_User = sharedpreferences?.getString("Login", null)
                Token = sharedpreferences?.getString("Token", null)
                var j = JmsCommitmentModel()
                var jds = jmsDetails[0]
                // A missing commitment id defaults to 0, and a missing description or reference
                // number defaults to an empty string.
                var objectId = 0
                if(jds?.getCOMMITMENT_ID() != null){
                    objectId = jds.getCOMMITMENT_ID()!!
                }
                var commitmentDesc = ""
                if(jds?.getCOMMITMENT_DESCRIPTION() != null){
                    commitmentDesc = jds.getCOMMITMENT_DESCRIPTION()!!
                }
                var jmsRefNo = ""
                if(jds?.getJMS_REF_NO() != null){
                    jmsRefNo = jds.getJMS_REF_NO()!!
                }
                // This local value shadows the jmsDetails parameter for the rest of the method.
                val jmsDetails = JmsDetails(objectId, commitmentDesc,  jds.getJMS_ID().toInt(),  jmsRefNo, operationId,processStepId)
                var jp = Jm(1,jmsDetails)
                // Missing login or token in preferences makes these assertions throw, and the
                // catch block posts a Failure.
                val dataRequest = StatusRequest(Str_User!!, Token!!, listOf(jp))
                var result = async {
                    // An operationId of 3 routes to the submit call, and any other value routes to
                    // the approve call. Both calls take the same request.
                    if(operationId == 3 )
                        repository.getSubmitStatus(dataRequest)
                    else
                        repository.getApproveStatus(dataRequest)
                }.await()
                if(result is  Resource.Success) {
                    if (result.value!!.processDetails!![0].errorDetails!!.size == 0) {
                        val sts = StatusUpdateResponse()
                        sts.dataResponse = result.value
                        // The operation id is attached so observers can tell whether a submit or
                        // an approve completed.
                        sts.operationID = operationId
                        _jmsStatusUpdateLiveData.postValue( Resource.Success(sts))
                    } else {
                        // Same error mapping as in the summary request: use the first error
                        // message, or the top-level errorMsg when that message is empty.
                        val errorMessage = result.value.processDetails[0].errorDetails[0].errorMsg
                        val errorMessages: MutableList<String> = ArrayList()
                        errorMessages.add(errorMessage)
                        if (TextUtils.isEmpty(errorMessage)) {
                            _jmsStatusUpdateLiveData.postValue(Resource.Failure(false, null, result.value.errorMsg))
                        } else {
                            _jmsStatusUpdateLiveData.postValue(Resource.Failure(false, null, errorMessages))
                        }
                    }
                }
                else if(result is Resource.Failure){
                    _jmsStatusUpdateLiveData.postValue(Resource.Failure(false, null, null))
                }

            } catch (e: Exception) {

                    val exceptionMessage = e.message
                    _jmsStatusUpdateLiveData.postValue(Resource.Failure(false, null, null))

            }
        }
    }
}
