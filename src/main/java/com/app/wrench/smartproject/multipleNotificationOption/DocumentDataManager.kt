/*
 * Keeps a single NotifyData in a process-wide object; reads return null until setDocumentData is
 * first called, and each later set overwrites it.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object DocumentDataManager {
    private var documentData: NotifyData? = null

    fun getDocumentData(): NotifyData? = documentData

    fun setDocumentData(data: NotifyData) {
        documentData = data
    }
}
