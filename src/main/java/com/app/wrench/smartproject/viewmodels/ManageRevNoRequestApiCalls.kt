/*
 * Forwards the RevisionSeriesDetailsListRequest unchanged to repository.getRevisionDetailsRequest
 * and returns whatever it returns.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest

internal suspend fun OnlineCreateDocumentViewModel.manageRevNoRequestApiCalls(
    request: RevisionSeriesDetailsListRequest,
) = repository.getRevisionDetailsRequest(request)
