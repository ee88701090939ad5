/*
 * Suspending source of revision series values that returns either a list or null.
 */
package com.app.wrench.smartproject.dynamicForm

interface RevisionSeriesProvider {
    suspend fun getRevisionSeries(): List<Value>?
}
