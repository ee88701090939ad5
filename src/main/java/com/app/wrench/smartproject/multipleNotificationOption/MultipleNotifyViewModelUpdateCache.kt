/*
 * Stores the given name as a cache entry through the API's createCache call. The page name depends
 * on fileType, and the view model's loading flag is set to false afterwards. The Retrofit call
 * uses execute(), which runs synchronously, so the calling coroutine waits for the response.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.tabs_timesheet.apiModels.CreateCacheDetails
import com.app.wrench.smartproject.tabs_timesheet.apiModels.CreateCacheRequest
import retrofit2.Response

internal suspend fun MultipleNotifyViewModel.updateCacheEntry(fileType: Int, name: String) {
    // Any fileType other than the document-release mail cache type is sent as "Replace/Checkin".
    val cacheListType = if (fileType == EnumeratorValues.CacheType.SendMailOnDocumentRelease.CacheTypeFlag) {
        "Release/Complete"
    } else {
        "Replace/Checkin"
    }
    val createCacheDetails = CreateCacheDetails(
        cacheType = fileType,
        cacheTypeId = EnumeratorValues.CacheItemType.General.CacheItemTypeFlag,
        cacheValue = name,
        processId = 1,
        pageName = cacheListType
    )
    val updateCacheRequest = CreateCacheRequest(createCacheDetails)
    // The request carries the view model's current username and token.
    updateCacheRequest.loginName = username
    updateCacheRequest.token = token

    // The response body is never read. The finally block clears the loading flag on success, on
    // failure and when an exception is thrown.
    try {
        val response: Response<BaseResponse> = api.createCache(updateCacheRequest).execute()
        if (response.isSuccessful && response.body() != null) {
            _loadingState.value = false
        }
        else{
            _loadingState.value = false
        }
    } catch (e: Exception) {
        _loadingState.value = false
    }
    finally {
        _loadingState.value = false
    }
}
