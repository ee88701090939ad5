/*
 * View callbacks in two success and error pairs. The first pair carries file details together with
 * the selected objects, and the second carries a download file response.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse

interface NotificationDetailsView {

    fun getAssociatedDownloadDocumentPre(fileDetailsReseponse: FileDetailsReseponse,selectedObjectsList:List<SelectedObjects>)
    fun getAssociatedDownloadDocumentPreError(error: String?)
    fun getDownloadAssociatedDocumentResponse(downloadFileResponse: DownloadFileResponse)
    fun getDownloadAssociatedDocumentResponseError(error: String?)
}
