/*
 * Fetches one item's status history off the main thread and publishes it to observers. Each call
 * to manageApiCalls builds its own service and repository. It fills a DataRequest with an id
 * property and a properties property whose names follow the item type, and sends it to the
 * repository call for that type. It then picks the matching history list from the reply and parses
 * it into StatusHistoryModel objects. The only shared state is historyLiveData, which each
 * successful call overwrites, so the last call to succeed wins.
 */
package com.app.wrench.smartproject.helper

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties
import com.app.wrench.smartproject.repositories.DefectNcrRepositories
import com.app.wrench.smartproject.service.RemoteDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the status history of one snag (item type 69), issue (70) or NCR (any other type) when a
 * list screen has loaded, with the same request as the status history tab. The history is posted
 * to historyLiveData; a failed load posts nothing.
 */
class StatusHistoryHelperViewmodel {
    /**
     * Written with postValue from the IO coroutine. Observers receive the value on the main
     * thread, and only the latest one if several are posted before it runs.
     */
    val historyLiveData = MutableLiveData<List<StatusHistoryModel>>()

    fun manageApiCalls(itemId: Int?, itemType: Int) {
        // A null id ends the call before any coroutine starts, so nothing is posted.
        if (itemId == null) return
        // The scope is created per call and is not tied to any lifecycle, so the load runs to its
        // end even after the screen that asked for it is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE)
            val remoteDataService = RemoteDataService()
            val repository = DefectNcrRepositories(
                remoteDataService.buildApi(ApiInterfaceNew::class.java),
                remoteDataService.getNucleusAPI(NucleusInterfaceNew::class)
            )
            val idProperty = NucleusObjectProperties()
            val propertiesProperty = NucleusObjectProperties()
            // Any item type other than Snag and Issues falls to the NCR names, here and in the two
            // branches below, so the three switches must stay in step.
            when (itemType) {
                EnumeratorValues.Objects.Snag.objects -> {
                    idProperty.PROPERTY = "SNAG_ID"
                    propertiesProperty.PROPERTY = "SNAG_PROPERTIES"
                }
                EnumeratorValues.Objects.Issues.objects -> {
                    idProperty.PROPERTY = "ISSUE_ID"
                    propertiesProperty.PROPERTY = "ISSUE_PROPERTIES"
                }
                else -> {
                    idProperty.PROPERTY = "NCR_ID"
                    propertiesProperty.PROPERTY = "NCR_PROPERTIES"
                }
            }
            idProperty.PROPERTY_VALUE = itemId
            propertiesProperty.PROPERTY_VALUE = intArrayOf(9, 4)
            val dataRequest = DataRequest()
            dataRequest.objectProperties = arrayListOf(idProperty, propertiesProperty)
            // The token is read from the "mypref" preferences. With no stored token it is null,
            // and the request carries a null token.
            dataRequest.token = preferences.getString("Token", null)

            val result = when (itemType) {
                EnumeratorValues.Objects.Snag.objects -> repository.getStatusHistory(dataRequest)
                EnumeratorValues.Objects.Issues.objects -> repository.getStatusHistoryIssue(dataRequest)
                else -> repository.getStatusHistoryNCR(dataRequest)
            }
            // Failure and Loading results fall through, so an error posts nothing and leaves the
            // last posted history in place.
            if (result is Resource.Success) {
                // A reply without dataList, or without the history list for this item type, ends
                // the coroutine quietly.
                val dataList = result.value.dataList ?: return@launch
                val history = when (itemType) {
                    EnumeratorValues.Objects.Snag.objects -> dataList.SNAG_HISTORY
                    EnumeratorValues.Objects.Issues.objects -> dataList.ISSUE_HISTORY
                    else -> dataList.NCR_HISTORY
                } ?: return@launch
                // The cast is unchecked: the element type is not verified here, so a mismatch
                // would only surface when an observer reads the items.
                @Suppress("UNCHECKED_CAST")
                historyLiveData.postValue(
                    CommonService().parseNucluesData(history, StatusHistoryModel()) as List<StatusHistoryModel>
                )
            }
        }
    }
}
