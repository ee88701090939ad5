/*
 * Runs the approval-requirement, lifecycle-status and revision-series requests of an
 * OnlineCreateDocumentViewModel side by side and posts one combined model to the given LiveData.
 * Any result that is not Resource.Success becomes null, so one failed request leaves only its own
 * slot empty. An exception from any request skips the normal post and posts a model with all three
 * fields null.
 */
package com.app.wrench.smartproject.viewmodels

import androidx.lifecycle.MutableLiveData
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.CombinedLcsAndRevisionModel
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.fetchApiResponses(
    combinedResponseModalLiveData: MutableLiveData<CombinedLcsAndRevisionModel?>,
    viewModel: OnlineCreateDocumentViewModel,
    approvalRequest: ApprovalRequirementListRequest,
    lifecycleRequest: LifeCycleStatusListRequest,
    revisionRequest: RevisionSeriesDetailsListRequest
) {
    try {

        // All three requests start in the caller's scope before any await, so they overlap instead
        // of running one after another.
        val approvalDeferred = async { viewModel.fetchApprovalDetails(approvalRequest) }
        val lifecycleDeferred = async { viewModel.fetchLifeCycleStatus(lifecycleRequest) }
        val revisionDeferred = async { viewModel.fetchRevisionSeriesDetails(revisionRequest) }


        val approvalData = (approvalDeferred.await() as? Resource.Success)?.value
        val lifecycleData = (lifecycleDeferred.await() as? Resource.Success)?.value
        val revisionData = (revisionDeferred.await() as? Resource.Success)?.value

        // postValue, unlike setValue, may be called from a thread other than the main one.
        combinedResponseModalLiveData.postValue(
            CombinedLcsAndRevisionModel(
                approvalData,
                lifecycleData,
                revisionData
            )
        )
    } catch (e: Exception) {
        combinedResponseModalLiveData.postValue(CombinedLcsAndRevisionModel(null, null, null))
    }
}
