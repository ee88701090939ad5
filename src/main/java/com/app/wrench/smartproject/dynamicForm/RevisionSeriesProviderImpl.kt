/*
 * Supplies revision series values and caches them on the view model. A non-empty cache is returned
 * as is; otherwise the series of the current revision data is fetched and stored.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest

class RevisionSeriesProviderImpl(private val viewModel: DynamicFormViewModel): RevisionSeriesProvider {
    override suspend fun getRevisionSeries(): List<Value> {
        if (viewModel.revisionSeries.isNotEmpty()) {
            return viewModel.revisionSeries
        }

        // Without revision data there is no series id, so an empty list is returned and nothing is
        // cached.
        val docDetails = viewModel.userRevisionData ?: return emptyList()
        val seriesId = docDetails.seriesId

        val response = viewModel.api.getRevisionDetailsRequest(viewModel.applyToken(
            RevisionSeriesDetailsListRequest().apply {
                setRevisionSeriesId(seriesId)
                viewModel.genoKey?.let { setGenoKey(it) }
            })
        )

        // Each value shows the internal revision number and holds the external one; a null
        // collection caches an empty list, so the next call fetches again.
        viewModel.revisionSeries = response.revisionSeriesDetailsResponseCollection?.map {
            Value(
                displayText = it.internalRevisionNumber.toString(),
                lovValue = it.externalRevisionNumber
            )
        }.orEmpty()

        return viewModel.revisionSeries
    }
}
