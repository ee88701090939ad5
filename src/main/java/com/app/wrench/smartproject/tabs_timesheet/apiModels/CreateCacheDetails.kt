/*
 * Holds one cache entry that is sent wrapped in CreateCacheRequest. Gson maps each property to its
 * capitalized JSON key.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.google.gson.annotations.SerializedName

/**
 * processId defaults to 1 when callers leave it out.
 */
data class CreateCacheDetails(
    @SerializedName("CacheType")
    val cacheType: Int,
    @SerializedName("CacheTypeId")
    val cacheTypeId: Int,
    @SerializedName("CacheValue")
    val cacheValue: String,
    @SerializedName("ProcessId")
    val processId: Int = 1,
    @SerializedName("PageName")
    val pageName: String
)
