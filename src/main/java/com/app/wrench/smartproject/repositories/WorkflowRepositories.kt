/*
 * Wraps two ApiInterfaceNew workflow endpoints, one to validate a hold or resume and one to fetch
 * hold stage details. Each is a suspend call run through safeApiCall that returns a Resource.
 */
package com.app.wrench.smartproject.repositories

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.ValidateHoldResumeDetailsResponse
import com.app.wrench.smartproject.model.WorkFlow.HoldResumeDetailsResponse
import com.app.wrench.smartproject.model.WorkFlow.HoldStageDetailsRequest
import com.app.wrench.smartproject.model.WorkFlow.ValidateHoldResumeRequest
import com.app.wrench.smartproject.service.SafeApiCall

import javax.inject.Inject

class WorkflowRepositories @Inject constructor(
    private val api: ApiInterfaceNew,
    private val nucleusApi : NucleusInterfaceNew
) : SafeApiCall{

    /**
     * The parameter is nullable but forced with !! inside the safeApiCall block, so a null request
     * raises NullPointerException there rather than at the call site.
     */
    suspend fun getHoldResumeValidate(c: ValidateHoldResumeRequest?
    ): Resource<ValidateHoldResumeDetailsResponse>{
        return safeApiCall {
            api.validateHoldResumeDetails(c!!)
        }
    }

    suspend fun getHoldWStageDetails(c: HoldStageDetailsRequest?
    ): Resource<HoldResumeDetailsResponse>{
        return safeApiCall {
            api.holdWStageDetails(c!!)
        }
    }
}
