/*
 * Groups the optional approval requirement, life cycle status and revision series results into one
 * value, so all three can be passed or emitted together.
 */
package com.app.wrench.smartproject.model.Documents

import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse

data class CombinedLcsAndRevisionModel(
    val approvalDetails : ApprovalRequirementListResponse?,
    val lifeCycleStatus: LifeCycleStatusListResponse?,
    val revisionSeriesDetails: RevisionSeriesDetailsList?,
)
