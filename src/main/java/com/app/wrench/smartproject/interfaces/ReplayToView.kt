/*
 * View callbacks that deliver menu settings with a document flag, a download prevalidation result
 * and a downloaded document. Each has an error counterpart, and the menu-settings error callback
 * carries no message.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.model.Administration.GetMenuSettingsResponse
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse

interface ReplayToView {
    fun getMenuSettingsResponse(menuResponse: GetMenuSettingsResponse?, isDocument: Boolean)
    fun getMenuSettingsError()
    fun getDownloadFileResponse(downloadDocumentResponse: DownloadDocumentResponse?)
    fun getDownloadFileError(error: String?)
    fun getPrevalidateDownloadDocumentResponse(prevalidateDownloadDocumentResponse: PrevalidateDownloadDocumentResponse?)
    fun getPrevalidateDownloadDocumentResponseError(error: String?)
}
