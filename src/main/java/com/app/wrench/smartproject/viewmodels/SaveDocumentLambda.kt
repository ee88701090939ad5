/*
 * Combines the caller's documents and custom properties into one add-document request stamped with
 * the model's token, user and server id. The request goes through saveDocumentAsyncLambda to the
 * repository, and the returned Resource is mapped onto _getsaveDocumentResponseLiveData.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Builds the add-document request, saves it asynchronously and posts the outcome to the view model's live data.
public suspend fun CoroutineScope.saveDocumentLambda(model: OnlineCreateDocumentViewModel, addBasicDocuments: List<AddBasicDocument>, saveCustomProperties: ArrayList<SaveCustomProperty>, mailFlag: Int) {
    val request = AddDocumentRequest()
    request.setAddBasicDocuments(addBasicDocuments)
    request.setSaveCustomProperties(saveCustomProperties)
    request.setCanAddOldRevision(true)
    // Only a mailFlag of exactly 1 turns notification mail on; 0, 2 or any other value leaves it
    // off.
    if (mailFlag == 1) {
        request.setSendNotificationMail(true)
    } else {
        request.setSendNotificationMail(false)
    }
    request.setToken(model.Token)
    request.setLoginName(model.Str_User)
    request.setServerId(model.serverId)
    val deferred = async {
        saveDocumentAsyncLambda(model, request)
    }.await()
    var allDocumentVersionResponseArrayList = ArrayList<AddDocumentResponse>()
    // A Success whose body has a null error message is wrapped in a one-element list. A Success
    // that carries a message becomes a Failure with that message.
    if (deferred is Resource.Success) {
        if (deferred.value.getErrorMsg() == null) {
            allDocumentVersionResponseArrayList.add(deferred.value)
            model._getsaveDocumentResponseLiveData.postValue(Resource.Success(allDocumentVersionResponseArrayList))
        } else {
            model._getsaveDocumentResponseLiveData.postValue(Resource.Failure(false, null, deferred.value.getErrorMsg()))
        }
    } else if (deferred is Resource.Failure) {
        // A repository Failure is posted again without a message, and any other Resource state
        // posts nothing.
        model._getsaveDocumentResponseLiveData.postValue(Resource.Failure(false, null, null))
    }

}
