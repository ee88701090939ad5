package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse

suspend fun OnlineCreateDocumentViewModel.fetchApprovalRequirementList(
    approvalRequirementListRequest: ApprovalRequirementListRequest
)
:Resource<ApprovalRequirementListResponse> {
    // Suspends, so callers need a coroutine. The repository's Resource comes back as is.
    return repository.getApproveRequest(approvalRequirementListRequest)
}
