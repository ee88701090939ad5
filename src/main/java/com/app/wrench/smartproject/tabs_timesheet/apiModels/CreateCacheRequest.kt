/*
 * Wraps one CreateCacheDetails under the plain property-name key createCacheDetails.
 */
package com.app.wrench.smartproject.tabs_timesheet.apiModels

import com.app.wrench.smartproject.model.Utilities.BaseRequest

data class CreateCacheRequest(
    val createCacheDetails: CreateCacheDetails
) : BaseRequest()
