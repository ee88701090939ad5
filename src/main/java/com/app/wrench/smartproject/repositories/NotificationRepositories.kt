/*
 * Fetches notification lists, notification details and document info, and updates mail and
 * notification status. Each method forwards its request to one of two injected API interfaces,
 * wrapped in safeApiCall, and returns the outcome as a Resource. The class keeps no state apart
 * from the two interfaces, so the methods can be called in any order. Each method is suspend and
 * must run in a coroutine.
 */
package com.app.wrench.smartproject.repositories

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest
import com.app.wrench.smartproject.model.Mail.NotificationDetailsRequest
import com.app.wrench.smartproject.model.Mail.NotificationDetailsResponse
import com.app.wrench.smartproject.model.Mail.ReceivedMailRequest
import com.app.wrench.smartproject.model.Mail.ReceivedMailResponse
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.service.SafeApiCall
import javax.inject.Inject

/**
 * The injector supplies both interfaces. nucleusApi serves only the two methods whose names end in
 * Nuclus, and api serves all the others.
 */
class NotificationRepositories @Inject constructor(private val api: ApiInterfaceNew, private val nucleusApi: NucleusInterfaceNew):SafeApiCall {
    companion object {
        const val NETWORK_PAGE_SIZE = 20
    }

    suspend fun getDocDetails(request: GetDocumentInfoRequest):Resource<DocumentInfoResponse>{
        return safeApiCall { api.GetDocumentDetails(request) }
    }



    suspend fun getNotifications(request: ReceivedMailRequest): Resource<ReceivedMailResponse> {
        return safeApiCall { api.GetNotificationsList(request) }
    }

    suspend fun getNotificationsDetails(request: NotificationDetailsRequest): Resource<NotificationDetailsResponse> {
        return safeApiCall { api.GetNotificationsDetails(request) }
    }

    /**
     * The Nuclus variants take and return the DefectAndNcr DataRequest and DataResponse models
     * instead of the Mail models used with api.
     */
    suspend fun getNotificationsDetailsNuclus(request: DataRequest): Resource<DataResponse> {
        return safeApiCall { nucleusApi.GetNotificationsDetail(request) }
    }

    suspend fun getNotificationsNuclus(request: DataRequest): Resource<DataResponse> {
        return safeApiCall { nucleusApi.GetNotificationsList(request) }
    }

    /**
     * Uses the same request and response types as getNotificationsDetails, so a status update
     * comes back in the same shape as a details fetch.
     */
    suspend fun updateMailStatus(request: NotificationDetailsRequest): Resource<NotificationDetailsResponse> {
        return safeApiCall { api.updateMailStatus(request) }
    }

    /**
     * Takes the generic BaseRequest and returns BaseResponse instead of a notification-specific
     * model.
     */
    suspend fun updateNotificationStatus(request: BaseRequest): Resource<BaseResponse> {
        return safeApiCall { api.updateNotificationStatus(request) }
    }
}
