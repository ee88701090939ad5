/*
 * Keeps the document info response in LiveData so observers see each change, and reads the
 * revision and version numbers from the first entry of that response. The property reads and
 * writes the LiveData's value, so observers and direct callers share one state.
 */
package com.app.wrench.smartproject.Tabs_Document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse

class DocumentDetailsViewModel : ViewModel() {


    private val _documentInfoResponseLiveData = MutableLiveData<DocumentInfoResponse?>(null)
    val documentInfoResponseLiveData: LiveData<DocumentInfoResponse?> = _documentInfoResponseLiveData
    /**
     * The setter calls MutableLiveData.setValue, so it must be called on the main thread.
     */
    var documentInfoResponse: DocumentInfoResponse?
        get() = _documentInfoResponseLiveData.value
        set(value) {
            _documentInfoResponseLiveData.value = value
        }



    // Utility: fetch revision number from DocumentInfoResponse
    @JvmOverloads
    fun getRevisionNumber(documentInfo: DocumentInfoResponse? = documentInfoResponse): Int? {
        // Any null link in the chain gives null, as does an empty list. Only the first entry is
        // read, and any later entries are ignored.
        return documentInfo
            ?.documentInfo
            ?.firstOrNull()
            ?.documentDetails
            ?.internalRevisionNumber
    }

    // Utility: fetch version number from DocumentInfoResponse
    @JvmOverloads
    fun getVersionNumber(documentInfo: DocumentInfoResponse? = documentInfoResponse): Int? {
        return documentInfo
            ?.documentInfo
            ?.firstOrNull()
            ?.documentDetails
            ?.versionNumber
    }

}
