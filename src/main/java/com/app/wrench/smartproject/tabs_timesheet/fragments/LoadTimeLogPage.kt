/*
 * Loads a time log page by filtering from defaultFromDate to now, fetching with 20, and then
 * publishing the result or clearing loading.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import java.util.Calendar

private suspend fun TimeLogViewModel.loadTimeLogPage() {
    runCatching {
        filter = makeFilter(defaultFromDate(), Calendar.getInstance())
        // Null data becomes an empty list, so that case still counts as success and advances
        // pageNumber.
        fetchTimeLog(20).data ?: listOf()
    }.onSuccess {
        _timeLogData.value = it
        pageNumber++
        _isLoading.value = false
    }.onFailure {
        _isLoading.value = false
        it.printStackTrace()
    }
}
