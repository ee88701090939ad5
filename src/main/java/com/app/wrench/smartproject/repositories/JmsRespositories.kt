/*
 * Forwards each request unchanged to one of two injected API clients and returns that client's
 * result wrapped by safeApiCall as a Resource. The calls for the Jms list, details, vendors,
 * commitments, BOQ items and submit or approve status go through nucleusApi. The calls for
 * document details, bulk security, numbering blocks, templates and reference numbers go through
 * api. No state is kept between calls, so they need no particular order.
 */
package com.app.wrench.smartproject.repositories

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.StatusRequest
import com.app.wrench.smartproject.service.SafeApiCall

import javax.inject.Inject

/**
 * Both clients come in through injection, and each method is tied to one client and one endpoint;
 * nothing is chosen at runtime.
 */
class JmsRespositories @Inject constructor(private val api: ApiInterfaceNew, private val nucleusApi: NucleusInterfaceNew) : SafeApiCall {

    /**
     * manageJmsList and manageJmsValidationList take the same JmsManageRequest type but reach
     * different nucleusApi endpoints, so swapping the two calls would send a request to the other
     * endpoint without any type error.
     */
    suspend fun manageJmsList(request: JmsManageRequest): Resource<DataResponse> {
        return safeApiCall { nucleusApi.manageJmsList(request) }
    }

    suspend fun manageJmsValidationList(request: JmsManageRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.manageJmsValidationList(request) }
    }

    /**
     * The read calls from here through getBoqItemsForSelecting all take a DataRequest and return a
     * DataResponse; they differ only in the nucleusApi endpoint they call.
     */
    suspend fun getJmsList(request: DataRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.getJmsList(request) }
    }

    suspend fun getJmsDetails(request: DataRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.getJmsDetails(request) }
    }

    suspend fun getJmsVendors(request: DataRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.getJmsVendors(request) }
    }

    suspend fun getJmsCommitmentSummary(request: DataRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.getJmsCommitmentSummary(request) }
    }

    suspend fun getJmsCommitments(request: DataRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.getJmsCommitments(request) }
    }

    /**
     * Backed by nucleusApi.getBoqDetails, so the method name does not match the endpoint name it
     * calls.
     */
    suspend fun getBoqItemsForSelecting(request: DataRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.getBoqDetails(request) }
    }

    /**
     * From here through generateRefNo the calls use api rather than nucleusApi, and each one has
     * its own typed request and response.
     */
    suspend fun getDocDetails(request: GetDocumentInfoRequest): Resource<DocumentInfoResponse>{
        return safeApiCall { api.GetDocumentDetails(request) }
    }

    suspend fun manageBulkSecurity(request: BulkCheckSecurityRequest): Resource<BulkCheckSecurityResponse>{
        return safeApiCall { api.manageSecurity(request) }
    }

    suspend fun getNumberingBlocks(request: NumberingBlockRequest): Resource<NumberingBlocksResponse>{
        return safeApiCall { api.getNumberingBlocks(request) }
    }

    suspend fun getTemplates(request: NumberingTemplateRequest): Resource<NumberingTemplateResponse>{
        return safeApiCall { api.getNumberingTemplates(request) }
    }

    suspend fun generateRefNo(request: GenerateNumberRequest): Resource<GeneratedNumberResponse>{
        return safeApiCall { api.getnerateRefNo(request) }
    }

    /**
     * getSubmitStatus and getApproveStatus both take a StatusRequest and return a DataResponse.
     * They are routed to the submit and approve status-update endpoints on nucleusApi, in that
     * order.
     */
    suspend fun getSubmitStatus(request: StatusRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.getJmsSubmitStatusUpdate(request) }
    }

    suspend fun getApproveStatus(request: StatusRequest): Resource<DataResponse>{
        return safeApiCall { nucleusApi.getJmsApproveStatusUpdate(request) }
    }

}
