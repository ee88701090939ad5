/*
 * Forwards an approval-requirement request to the view model's repository and returns its Resource
 * unchanged, for fetchApiResponses to run alongside the other fetches.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse

internal suspend  fun OnlineCreateDocumentViewModel.fetchApprovalDetails(request: ApprovalRequirementListRequest): Resource<ApprovalRequirementListResponse> {
    return repository.getApproveRequest(request)
}
