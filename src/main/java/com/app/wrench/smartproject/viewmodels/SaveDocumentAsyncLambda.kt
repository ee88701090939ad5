/*
 * Sends an add-document request through the view model's repository and returns its Resource
 * result unchanged, suspending until the repository call finishes.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse

public suspend fun saveDocumentAsyncLambda(model: OnlineCreateDocumentViewModel, request: AddDocumentRequest): Resource<AddDocumentResponse> =
        model.repository.saveDocumentRequest(request)
