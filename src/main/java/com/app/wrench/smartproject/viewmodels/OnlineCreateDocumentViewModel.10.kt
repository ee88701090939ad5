package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Masters.GetMasterDataRequest
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.model.Masters.ProcessDetail
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest
import com.app.wrench.smartproject.model.Masters.SheetSizeList
import com.app.wrench.smartproject.model.SmartFolder.NucleusErrorDetail
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Each manage* call starts one coroutine in viewModelScope, so clearing the ViewModel cancels it;
 * the returned Job lets the caller cancel or join it. Results go out through postValue, so a later
 * post before delivery replaces an earlier one.
 */
@HiltViewModel
class OnlineCreateDocumentViewModel @Inject constructor() : ViewModel() {

    private val _sheetSizeLiveData = MutableLiveData<Resource<MutableList<SheetSizeList>>>()
    private val _originResponseLiveData = MutableLiveData<Resource<MutableList<OriginTypeResponse>>>()
    private val _originNamesResponseLiveData = MutableLiveData<Resource<MutableList<GetMasterDataResponse>>>()
    private val _revisionDetailsResponseLiveData = MutableLiveData<Resource<MutableList<RevisionSeriesDetailsList>>>()



    /**
     * Loads origin names for the given file type and posts them, or the server's first error, to
     * _originNamesResponseLiveData.
     */
    fun manageOriginNameRequestApiCalls(fileType: Int): Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val request = GetMasterDataRequest()
            request.masterId = 90
            // For fileType 3 this gives the criteria "ORIGIN =3".
            request.criteria = "ORIGIN =${fileType}"
            request.token = token
                // The deferred is awaited at once, so this fetch runs alone and the branches below
                // always see its finished result.
                val originNameResponse = async {
                    fetchOriginNames(request) }
            when (val originNames = originNameResponse.await()) {
                is Resource.Success -> {
                    val originList =
                        originNames.value
                    // The first processDetails entry must exist and be a ProcessDetail; otherwise
                    // this line throws and nothing is posted.
                    val procedDetail                                             =   originList.processDetails[0] as  ProcessDetail
                    if(procedDetail.errorDetails.isEmpty()){
                        if (procedDetail.errorDetails.size == 0) {
                            val originNameList : MutableList<GetMasterDataResponse> = ArrayList()
                            originNameList.add(originNames.value)
                            // The single response is wrapped in a one-element list to fit the
                            // LiveData type.
                            _originNamesResponseLiveData.postValue(Resource.Success(originNameList))
                        } else{
                            val originNameFailureList : MutableList<String> = ArrayList()
                            if(procedDetail.errorDetails !=null) {
                                originNameFailureList.add((procedDetail.errorDetails[0] as NucleusErrorDetail).errorMsg)
                            }
                            _originNamesResponseLiveData.postValue(
                                Resource.Failure(false  ,null ,originNameFailureList))
                        }

                    }else{
                        // Report only the first error the server returned
                        val originNameFailureList : MutableList<String> = ArrayList()
                        if(procedDetail.errorDetails !=null) {
                            originNameFailureList.add((procedDetail.errorDetails[0] as NucleusErrorDetail).errorMsg)
                        }
                        _originNamesResponseLiveData.postValue(Resource.Failure(false  ,null ,originNameFailureList))
                    }
                }
                is Resource.Failure -> {
                    // A failed fetch posts a Failure with no messages, unlike a server-reported
                    // error, which carries text.
                    _originNamesResponseLiveData.postValue(Resource.Failure(false  ,null ,null))
                }
            }
        }
    }


    /**
     * Loads origin types and posts them to _originResponseLiveData.
     */
    fun manageOriginRequestApiCalls(): Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val request = BaseRequest()
            request.token=token
            request.serverId=serverId
            request.loginName=str_User
            val originResponse = async { fetchOriginTypes(
                request) }
            when (val origin = originResponse.await()) {
                is Resource.Success -> {
                    val hhh =origin.value.errorMsg
                    // A null errorMsg is the only success signal; any non-null text is posted as a
                    // Failure.
                    if(hhh == null){
                        val originList : MutableList<OriginTypeResponse> = ArrayList()
                        originList.add(origin.value)
                         _originResponseLiveData.postValue(Resource.Success(originList))
                    }else{
                        _originResponseLiveData.postValue(Resource.Failure(false  ,null ,origin.value.errorMsg))
                    }
                }
                is Resource.Failure -> {
                     // A transport failure carries no message, so observers need their own
                     // fallback text.
                     _originResponseLiveData.postValue(Resource.Failure(false  ,null ,null))
                }
            }
        }
    }

    /**
     * Loads revision numbers for the given project, item and revision series and posts them to
     * _revisionDetailsResponseLiveData.
     */
    fun manageRevNoRequestApiCalls( projectId:Int,
        genokey:Int,
        objectType:Int,
        revisionSeriesId:Int)
    : Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val request = RevisionSeriesDetailsListRequest()
            request.loginName=str_User
            request.token=token
            request.objectType=objectType
            request.genoKey=genokey
            request.projectId=projectId
            request.revisionSeriesId=revisionSeriesId
            request.serverId=serverId

            val revisionDetailsResponse = async { fetchRevisionDetails(
                request) }
            when (val revisionDetails = revisionDetailsResponse.await()) {
                is Resource.Success -> {
                    val hhh =revisionDetails.value.errorMsg
                    // Same success rule as the origin types: the result counts as valid only when
                    // errorMsg is null.
                    if(hhh == null){
                        val revDetailsList : MutableList<RevisionSeriesDetailsList> = ArrayList()
                        revDetailsList.add(revisionDetails.value)
                        _revisionDetailsResponseLiveData.postValue(Resource.Success(revDetailsList))
                    }else{
                        _revisionDetailsResponseLiveData.postValue(Resource.Failure(false  ,null ,revisionDetails.value.errorMsg))
                    }
                }
                is Resource.Failure -> {

                    _revisionDetailsResponseLiveData.postValue((Resource.Failure(false  ,null ,null)))
                }
            }
        }
    }

    /**
     * Loads sheet sizes with no request fields set here and posts them to _sheetSizeLiveData.
     */
    fun manageSheetSizeApiCalls(): Job {
        return viewModelScope.launch {
            commonService = CommonService()
            val sheetSizeResponse = async { fetchSheetSizes() }
            when (val sheetDetails = sheetSizeResponse.await()) {
                is Resource.Success -> {
                    val hhh = sheetDetails.value.errorMsg
                    // A non-null errorMsg turns an otherwise successful fetch into a Failure
                    // carrying that text.
                    if (hhh == null) {
                        val sheetList: MutableList<SheetSizeList> = ArrayList()
                        sheetList.add(sheetDetails.value)
                        _sheetSizeLiveData.postValue(Resource.Success(sheetList))
                    } else {
                        _sheetSizeLiveData.postValue(
                            Resource.Failure(
                                false,
                                null,
                                sheetDetails.value.errorMsg
                            )
                        )
                    }
                }
                is Resource.Failure -> {
                    _sheetSizeLiveData.postValue(Resource.Failure(false, null, null))
                }
            }
        }
    }

}
