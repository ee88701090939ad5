/*
 * Success and error callbacks for a status-history file download, where the error message is
 * non-null.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse

interface StatusHistoryView {
    fun getSatatusHistoryDownloadResponse(downloadFileResponse: DownloadFileResponse)
    fun getSatatusHistoryDownloadResponseError(error: String)
}
