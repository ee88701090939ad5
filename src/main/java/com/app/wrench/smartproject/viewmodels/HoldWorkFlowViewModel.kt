/*
 * Builds workflow hold and resume requests from the user's selection plus the Login, Token and
 * ServerId values read from the "mypref" shared preferences. It sends each request through
 * WorkflowRepositories and publishes the outcome on its own LiveData. getValidateHoldResumeDetails
 * feeds validateHoldResumeItemLiveData, and getHoldResumeDetails feeds
 * holdResumeDetailsResponseItemLiveData. The two calls share only the preferences, so this code
 * enforces no order between them. Each call runs in viewModelScope, so work still pending is
 * cancelled when the ViewModel is cleared.
 */
package com.app.wrench.smartproject.viewmodels

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DisplayBulkWFOperationObjectInfo
import com.app.wrench.smartproject.model.PurposeBlockModel
import com.app.wrench.smartproject.model.ValidateHoldResumeDetailsResponse
import com.app.wrench.smartproject.model.WorkFlow.HoldResumeDetailsResponse
import com.app.wrench.smartproject.model.WorkFlow.HoldStageDetailsRequest
import com.app.wrench.smartproject.model.WorkFlow.ValidateHoldResumeRequest
import com.app.wrench.smartproject.model.WorkFlow.ValidateWFRequest
import com.app.wrench.smartproject.model.WorkFlow.WFOperationModel
import com.app.wrench.smartproject.model.WorkFlow.WorkflowOperationModel
import com.app.wrench.smartproject.repositories.WorkflowRepositories

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class HoldWorkFlowViewModel @Inject constructor(private val repository: WorkflowRepositories) :
    ViewModel() {

    /**
     * The preferences are read again on every request, so the next call picks up any credentials
     * saved since the last one; mode 0 is MODE_PRIVATE.
     */
    var sharedpreferences: SharedPreferences? =
        MyApplication.getAppContext().getSharedPreferences("mypref", 0)

    private val _validateHoldResumeItemLiveData =
        MutableLiveData<Resource<ValidateHoldResumeDetailsResponse>>()
    /**
     * Receives one value per validation call, either a Success wrapping the response or a Failure
     * with no details; Loading is never posted.
     */
    val validateHoldResumeItemLiveData: MutableLiveData<Resource<ValidateHoldResumeDetailsResponse>>
        get() = _validateHoldResumeItemLiveData

    private val _holdResumeDetailsResponseItemLiveData =
        MutableLiveData<Resource<HoldResumeDetailsResponse>>()
    val holdResumeDetailsResponseItemLiveData: MutableLiveData<Resource<HoldResumeDetailsResponse>>
        get() = _holdResumeDetailsResponseItemLiveData

    /**
     * Copies only the run, routing, routing-sub and object ids and the object type of each
     * operation into new WFOperationModel items. It then adds the credentials, the operation code
     * and a workspace flag, and posts the repository's validation result.
     */
    fun getValidateHoldResumeDetails(
        workflowOperationList: List<WorkflowOperationModel>,
        objectType: Int,
        holdResumeTyp: Int,
        workspaceid: Int
    ) = viewModelScope.launch {
        var listItems = arrayListOf<WFOperationModel>()
        workflowOperationList.forEach() {
            var wfOperationModel = WFOperationModel()
            wfOperationModel.setRunId(it.getRunId())
            wfOperationModel.setRoutingSubId(it.getRoutingSubId())
            wfOperationModel.setRoutingId(it.getRoutingId())
            wfOperationModel.setObjectId(it.getObjectId())
            wfOperationModel.setObjectType(it.getObjectType())
            listItems.add(wfOperationModel)
        }
        // Any holdResumeTyp other than the Hold value, including an unknown one, maps to the
        // Resume operation.
        var operation = if (holdResumeTyp == EnumeratorValues.HoldResumeType.Hold.holdResumeType)
            EnumeratorValues.Operations.Hold.Operations
        else
            EnumeratorValues.Operations.Resume.Operations
        var isatztype = false
        // Only workspace ids 6 and 10 set this flag; every other id sends false.
        if (workspaceid == 6 || workspaceid == 10)
            isatztype = true

        val data = async {
            // A missing Token or Login reaches the request as the text "null", because toString is
            // called on the nullable value; a missing ServerId becomes -1.
            repository.getHoldResumeValidate(
                ValidateHoldResumeRequest(
                    listItems,
                    sharedpreferences?.getString("Token", null).toString(),
                    objectType,
                    sharedpreferences?.getInt("ServerId", -1) ?: -1,
                    sharedpreferences?.getString("Login", null).toString(),
                    holdResumeTyp,
                    operation,
                    isatztype
                )
            )
        }

        when (val result = data.await()) {
            is Resource.Failure -> {
                // The repository's failure details are dropped, so observers receive only a bare
                // Failure.
                _validateHoldResumeItemLiveData.postValue(
                    Resource.Failure(
                        false,
                        null,
                        null
                    )
                )
            }
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                _validateHoldResumeItemLiveData.postValue(Resource.Success(result.value))
            }

        }
    }


    /**
     * Builds one ValidateWFRequest per selected stage, each carrying the same type, comment and
     * purpose id, then posts the repository's stage-details result.
     */
    fun getHoldResumeDetails(
        selectedStageList: List<DisplayBulkWFOperationObjectInfo>,
        selectedPurposeBlockList: List<PurposeBlockModel>,
        holdResumeType: Int,
        comment: String
    ) = viewModelScope.launch {
        // running 1-based position of each stage in the selection
        var cnt = 1
        // Unlike in the validation request, missing Login and Token stay null here. ServerId is -1
        // when only the key is missing, and null when the preferences object itself is null.
        val request = HoldStageDetailsRequest().apply {
            loginName = sharedpreferences?.getString("Login", null)
            serverId = sharedpreferences?.getInt("ServerId", -1)
            token = sharedpreferences?.getString("Token", null)
            isHoldResumeType =
                if (holdResumeType == EnumeratorValues.HoldResumeType.Hold.holdResumeType)
                    EnumeratorValues.Operations.Hold.Operations
                else
                    EnumeratorValues.Operations.Resume.Operations
            // Only the first purpose block's FORWARD_PURPOSE_ID is used, for every stage; it is 0
            // when that list is empty, and null stage ids also fall back to 0.
            validateWFRequest = selectedStageList.map {
                // The counter is incremented before the request is built, so ProcessID = cnt - 1
                // gives 1, 2 and 3 for a three-stage selection.
                cnt++
                ValidateWFRequest(
                    IsHoldResumeType = holdResumeType,
                    RoutingComments = comment,
                    RoutingID = it.routingId ?: 0,
                    RunID = it.runId ?: 0,
                    ProcessID = cnt - 1,
                    it.routingSubId ?: 0,
                    selectedPurposeBlockList.firstOrNull()?.FORWARD_PURPOSE_ID
                        ?: 0
                )
            }
        }
        val data = async {
            repository.getHoldWStageDetails(request)
        }
        // A Loading result posts nothing, so observers see a value only on success or failure.
        when (val result = data.await()) {
            is Resource.Failure -> {
                _holdResumeDetailsResponseItemLiveData.postValue(
                    Resource.Failure(
                        false,
                        null,
                        null
                    )
                )
            }
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                _holdResumeDetailsResponseItemLiveData.postValue(Resource.Success(result.value))
            }
        }
    }

}
