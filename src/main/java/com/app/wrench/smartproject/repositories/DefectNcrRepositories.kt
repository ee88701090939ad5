/*
 * Forwards module, security, status-history and task defect requests to one of two injected API
 * clients and returns each reply as a Resource built by safeApiCall. Beyond those clients the
 * class holds no state, so its methods can be called in any order.
 */
package com.app.wrench.smartproject.repositories

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Security.CheckSecurityRequest
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse
import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest
import com.app.wrench.smartproject.service.SafeApiCall
import javax.inject.Inject

/**
 * Both clients arrive through constructor injection; the method called alone decides which backend
 * a request reaches.
 */
class DefectNcrRepositories @Inject constructor(
    private val api: ApiInterfaceNew,
    private val nucleusApi: NucleusInterfaceNew
) : SafeApiCall {

    suspend fun getNCRModules(c: GetModuleLicenseDetailsRequest): Resource<DataResponse> =
        safeApiCall {nucleusApi.getDefectNcModules(c)}

    /**
     * Unlike the module lookup above, this security check goes through api rather than nucleusApi.
     */
    suspend fun getNCRModulesSecurity(c: CheckSecurityRequest): Resource<CheckSecurityResponse> =
        safeApiCall { api.manageSecurityNcrModules(c) }

    suspend fun getStatusHistory(c: DataRequest): Resource<DataResponse> =
        safeApiCall { nucleusApi.getStatusHistory(c) }

    suspend fun getStatusHistoryIssue(c: DataRequest): Resource<DataResponse> =
        safeApiCall { nucleusApi.getStatusHistoryIssue(c) }
    suspend fun getStatusHistoryNCR(c: DataRequest): Resource<DataResponse> =
        safeApiCall { nucleusApi.getStatusHistoryNCR(c) }

    /**
     * Also sent through api, this returns a TaskBasicDetailsResponse rather than a DataResponse.
     */
    suspend fun getTaskDefectNC(c: TaskDefectNcDataRequest): Resource<TaskBasicDetailsResponse> =
        safeApiCall {
            api.getTaskDefectNC(c)
        }
}
