/*
 * Gives callers suspend functions that each forward one request model unchanged to a matching
 * ApiInterfaceNew endpoint and return the outcome wrapped in Resource. Every call runs inside
 * safeApiCall, inherited from SafeApiCall, so callers get a Resource rather than the raw response.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.app.wrench.smartproject.repositories

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderObjectDetailsRequest
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.WBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse
import com.app.wrench.smartproject.service.SafeApiCall

import javax.inject.Inject

class WbsRepositories @Inject constructor(
    private val api : ApiInterfaceNew,
    private val nucleusApi : NucleusInterfaceNew
) : SafeApiCall{

    /**
     * This must be called from a coroutine, and the endpoint's response type fixes the Resource's
     * type parameter.
     */
    suspend fun projectBasedWbsDetails(c : GetProjectBasedWBSDetailsRequest) : Resource<GetProjectBasedWBSDetailsResponse>{
        return safeApiCall {
            api.getProjectBasedWBSDetailsCallPost(c)
        }
    }
    suspend fun wbsLevelsCall(c : WBSDetailsRequest) : Resource<WBSDetailsResponse>{
        return safeApiCall {
            api.getWBSDetailsResponseCall(c)
        }
    }
 /**
  * Document search and smart folder lookups share this repository with the WBS calls and use the
  * same wrapping.
  */
 suspend fun searchObjectResponse(c : SearchObjectRequest) : Resource<SearchObjectResponse>{
        return safeApiCall {
            api.getSearchObjectResponseCall(c)
        }
    }
     suspend fun smartFolderTaskDetail(c : GetSmartFolderObjectDetailsRequest) : Resource<GetSmartFolderTaskDetailsResponse>{
        return safeApiCall {
            api.getSmartFolderTaskDetail(c)
        }
    }
}
