/*
 * Hands a revision-series request to the view model's repository and returns its Resource
 * unchanged; fetchApiResponses keeps only a Resource.Success value and treats anything else as
 * null.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest

internal  suspend fun OnlineCreateDocumentViewModel.fetchRevisionSeriesDetails(request: RevisionSeriesDetailsListRequest): Resource<RevisionSeriesDetailsList> {
    return repository.getRevisionDetailsRequest(request)
}
