/*
 * Loads the status history of one snag, issue or NCR item and publishes it through LiveData. The
 * constructor's itemType picks the property names and which repository call to use. manageApiCalls
 * builds a two-property request with the item id, sends it with the token read in init, and parses
 * the history and image tables. On success it posts a single-element list. Every failure path
 * posts a Failure instead. Instances are built through the assisted factory, which supplies
 * itemType at runtime while Dagger injects the repository.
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
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagImage
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryWithImagesModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.repositories.DefectNcrRepositories
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StatusHistoryFragmentViewModel @AssistedInject constructor( private val repository : DefectNcrRepositories, @Assisted private val itemType: Int)  : ViewModel() {
    /**
     * Has no initializer; it is assigned in init, so any use before construction finishes would
     * see it unset.
     */
    private val _homeListItemsLiveData: MutableLiveData<Resource<List<StatusHistoryWithImagesModel>>>
    var commonService: CommonService? = null
    var sharedpreferences: SharedPreferences? = null

    var Str_User: String? = null
    var Token: String? = null
    val homeListItemsLiveData: MutableLiveData<Resource<List<StatusHistoryWithImagesModel>>>
        get() = _homeListItemsLiveData

    /**
     * itemId must be non-null, or the !! below throws inside the coroutine and nothing is posted;
     * the Token from init must already be set.
     */
    fun manageApiCalls(itemId:Int?) = viewModelScope.launch {
        commonService= CommonService()
        val dataRequest= DataRequest()
        val propertyValue:IntArray= intArrayOf(9,4)
        val arrayList:ArrayList<NucleusObjectProperties> = ArrayList()
        val nucleusObjectProperty = NucleusObjectProperties()
        // item type 69 is a snag, 70 an issue, anything else an NCR
        if(itemType == 69){
            nucleusObjectProperty.PROPERTY = "SNAG_ID"
        }else if(itemType == 70){
            nucleusObjectProperty.PROPERTY = "ISSUE_ID"
        }else{
            nucleusObjectProperty.PROPERTY = "NCR_ID"
        }

        nucleusObjectProperty.PROPERTY_VALUE = itemId!!
        arrayList.add(nucleusObjectProperty)

        val nucleusObjectProperty1:NucleusObjectProperties = NucleusObjectProperties()
        if(itemType == 69){
            nucleusObjectProperty1.PROPERTY = "SNAG_PROPERTIES"
        }else if(itemType == 70){
            nucleusObjectProperty1.PROPERTY = "ISSUE_PROPERTIES"
        }else{
            nucleusObjectProperty1.PROPERTY = "NCR_PROPERTIES"
        }

        // The properties entry carries the int array rather than a single id, so the request holds
        // an id entry followed by a properties entry.
        nucleusObjectProperty1.PROPERTY_VALUE = propertyValue
        arrayList.add(nucleusObjectProperty1)

        dataRequest.objectProperties = arrayList
        dataRequest.token = Token

        // Each branch awaits its own async at once, so exactly one repository call runs and this
        // coroutine suspends until it returns.
        val res:Resource<DataResponse>? = if(itemType == 69){
             val deferred = async {
                repository.getStatusHistory(dataRequest)
            }
            deferred.await()
        }else if(itemType == 70){
             val deferred = async {
                repository.getStatusHistoryIssue(dataRequest)
            }
            deferred.await()
        }else{
             val deferred = async {
                repository.getStatusHistoryNCR(dataRequest)
            }
            deferred.await()
        }

        // Only Success and Failure are handled; any other Resource value leaves the LiveData
        // unchanged.
        when (res) {
            is Resource.Success -> {
                // Only the first processDetails entry is checked, so an empty processDetails list
                // would throw here.
                if (res.value.processDetails[0].errorDetails.size == 0) {
                    val tempList = ArrayList<StatusHistoryWithImagesModel>()

                    var historyList:List<StatusHistoryModel>
                    // Posts a message-less Failure only when all three history fields are null,
                    // whatever the item type; a null field for this type alone still goes on to
                    // parsing.
                    if( res.value!!.dataList!!.SNAG_HISTORY == null &&  res.value!!.dataList!!.ISSUE_HISTORY == null  &&  res.value!!.dataList!!.NCR_HISTORY == null){
                        _homeListItemsLiveData.postValue(Resource.Failure(false, null, null))
                        return@launch
                    }
                    if(itemType== 69){
                        historyList = commonService!!.parseNucluesData(res.value!!.dataList!!.SNAG_HISTORY,StatusHistoryModel()) as List<StatusHistoryModel>
                    }else if(itemType== 70){
                        historyList = commonService!!.parseNucluesData(res.value!!.dataList!!.ISSUE_HISTORY,StatusHistoryModel()) as List<StatusHistoryModel>
                    }else{
                        historyList = commonService!!.parseNucluesData(res.value!!.dataList!!.NCR_HISTORY,StatusHistoryModel()) as List<StatusHistoryModel>
                    }

                    val imageList:List<SnagImage>
                    // Images are parsed from the same response for every item type.
                    imageList = commonService!!.parseNucluesData(res.value!!.dataList!!.IMAGES, SnagImage()) as List<SnagImage>

                    val statusHistoryWithImagesModel = StatusHistoryWithImagesModel()
                    statusHistoryWithImagesModel.historyList = historyList
                    statusHistoryWithImagesModel.mageStatusList = imageList
                    // On success the list always holds exactly one model, which bundles the whole
                    // history and all images.
                    tempList.add(statusHistoryWithImagesModel)
                    _homeListItemsLiveData.postValue(Resource.Success(tempList))
                } else {
                    val errorList: MutableList<String> = mutableListOf()
                    // Only the first error message is passed on, even if the server returned
                    // several.
                    errorList.add(res.value.processDetails[0].errorDetails[0].errorMsg)
                    _homeListItemsLiveData.postValue(
                        Resource.Failure(
                            false,
                            null,
                            errorList
                        )
                    )
                }
            }

            is Resource.Failure -> {
                // Repository failure details are dropped. Observers get the same Failure(false,
                // null, null) as in the empty-history case, so the two cannot be told apart.
                _homeListItemsLiveData.postValue(
                    Resource.Failure(
                        false, null, null
                    )
                )
            }
        }
    }
    /**
     * Runs once per instance, so a token changed in preferences later is not picked up by this
     * ViewModel.
     */
    init {
        _homeListItemsLiveData = MutableLiveData<Resource<List<StatusHistoryWithImagesModel>>>()

        sharedpreferences=MyApplication.getAppContext().getSharedPreferences("mypref",Context.MODE_PRIVATE)
        Str_User=sharedpreferences?.getString("Login",null)
        Token=sharedpreferences?.getString("Token",null)
    }

    companion object{
        /**
         * Captures itemType in a Factory for ViewModelProvider, so the value survives provider
         * lookups without a no-arg constructor.
         */
        fun provideFactory(
            assistedFactory: StatusHistoryViewModelFactory,
            itemType: Int
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always builds this ViewModel; the unchecked cast means
                // asking for any other class fails at the caller.
                return assistedFactory.create(itemType) as T
            }
        }
    }

    @AssistedFactory
    interface StatusHistoryViewModelFactory {
        fun create(itemType: Int): StatusHistoryFragmentViewModel
    }
}
