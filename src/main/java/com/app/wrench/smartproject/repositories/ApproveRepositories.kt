/*
 * Each suspend function sends one request through one of two injected API interfaces, api or
 * nucleusApi. It runs that call inside safeApiCall from the SafeApiCall interface the class
 * implements, so callers receive that wrapper's result rather than the raw response.
 */
package com.app.wrench.smartproject.repositories

import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.ApproveTaskProgressRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.OverTimeCreateRequest
import com.app.wrench.smartproject.model.OverTimeEditRequest
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.WBSDetailsRequest
import com.app.wrench.smartproject.model.project.ProjectDetailsRequest
import com.app.wrench.smartproject.service.SafeApiCall
import javax.inject.Inject

class ApproveRepositories @Inject constructor(private val api: ApiInterfaceNew,private val nucleusApi: NucleusInterfaceNew): SafeApiCall {


    /**
     * The request is nullable but forced with !!, so a null request throws a NullPointerException
     * inside the safeApiCall block, and what the caller then sees depends on that wrapper.
     */
    suspend fun getOverTimeCreate(request: OverTimeCreateRequest?) = safeApiCall {
        api.getCreateOt(request!!)

    }

    suspend fun getOverTimeEdit(request: OverTimeEditRequest?) = safeApiCall {
        api.getUpdateRequestOt(request!!)
    }

    suspend fun getProjectSettingsResponse(request: ProjectDetailsRequest) = safeApiCall {
        api.getProjectSettings(request)
    }

    suspend fun getWBSTaskRuleListDetails(request: DataRequest?) = safeApiCall {
        // Goes to nucleusApi rather than api, and like the overtime calls it forces a nullable
        // request with !!.
        nucleusApi.getWBSTaskRuleList(request!!)
    }

    suspend fun getApproveTask(request: ApproveTaskProgressRequest?) = safeApiCall {
        nucleusApi.getApproveTaskProgress(request!!)
    }

    suspend fun projectBasedWbsDetails(getProjectBasedWBSDetailsRequest: GetProjectBasedWBSDetailsRequest) = safeApiCall {
        api.getProjectBasedWBSDetailsCallPost(getProjectBasedWBSDetailsRequest)
    }
    suspend fun wbsLevelsCall(wbsDetailsRequest: WBSDetailsRequest) = safeApiCall {
        api.getWBSDetailsResponseCall(wbsDetailsRequest)
    }

}
